/*
 * Binds followed-user entries from an indexed AZ list into rows that show a rounded avatar, a
 * nickname and an optional count of activities in progress, and reports row taps to a listener.
 * Rows are read from the base adapter's mDataList, whose entries wrap each bean and expose it
 * through getValue. Callers fill the data with setDataList, which also triggers the base refresh.
 * They may register the click callback with setListener at any time, since the row handler reads
 * the listener only when the row is tapped.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.network.entity.meetup.FlowUserListBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.azlist.AZBaseAdapter;
import com.evrelin.model_meetup.R;

import java.util.List;

public class FlowUserAdapter extends AZBaseAdapter<FlowUserListBean.FlowUserBean, FlowUserAdapter.ItemViewHolder> {

    /**
     * Context used both for inflating rows and as the scope of Glide requests.
     */
    private Context mContext;
    private String key = "";
    /**
     * Null until setListener is called; until then taps do nothing.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onUserClicked(FlowUserListBean.FlowUserBean bean);
    }

    public FlowUserAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void setDataList(List<AZItemEntity<FlowUserListBean.FlowUserBean>> dataList) {
        // The list goes to the base adapter first, so refresh works on the new entries.
        super.setDataList(dataList);
        refresh();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.know_item_flow_user,parent,false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final FlowUserListBean.FlowUserBean bean = mDataList.get(position).getValue();
        AppCompatImageView iv = holder.avatar;
        // The avatar's tag records the picture last requested for this view. When a recycled
        // holder is rebound to a different picture, its pending Glide request is cleared so the
        // old avatar does not flash before the new one loads. On a first bind there is no tag and
        // this step is skipped.
        if(iv.getTag() != null)
        {
            if(!iv.getTag().equals(bean.getPicture()))
            {
                Glide.with(mContext).clear(iv);
            }
        }
        // Loads the picture as a bitmap, center-cropped and rounded by 10 dp converted to pixels.
        // The circle placeholder shows meanwhile, and both the source and the transformed result
        // are cached on disk.
        Glide.with(mContext)
                .asBitmap().load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                .into(iv);
        iv.setTag(bean.getPicture());
        holder.name.setText(bean.getNickname());
        // The label is hidden when the bean has no meetup summary or zero meetups in progress, and
        // shown otherwise. Its text is set only when it is shown: a count of 3 gives "3场活动进行中".
        holder.tv_activity_doing_num.setVisibility(bean.getActivitiesUserMineMeetupListVos() ==null || bean.getActivitiesUserMineMeetupListVos().getInProgressMeetup() ==0? View.GONE:View.VISIBLE);
        if(bean.getActivitiesUserMineMeetupListVos() !=null && bean.getActivitiesUserMineMeetupListVos().getInProgressMeetup() !=0)
        {
            holder.tv_activity_doing_num.setText(bean.getActivitiesUserMineMeetupListVos().getInProgressMeetup()+"场活动进行中");
        }
        // The bean is captured at each bind, so a recycled row reports the user it was last bound
        // to.
        holder.itemView.setOnClickListener(v -> {
            if(listener != null)
            {
                listener.onUserClicked(bean);
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Views are looked up once per inflated row and reused on every rebind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView avatar;
        public TextView name;
        public AppCompatTextView tv_activity_doing_num;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = (AppCompatImageView) itemView.findViewById(R.id.iv_avatar);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_activity_doing_num = itemView.findViewById(R.id.tv_activity_doing_num);
        }
    }
}
