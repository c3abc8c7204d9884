/*
 * Shows followed users as a rounded picture and a nickname. An entry whose picture value is
 * "custom" is drawn with a local "more" icon instead of a remote image. The list passed to
 * setmList is kept by reference and the whole list is redrawn. Later changes to that same list
 * therefore appear only after another refresh. Taps report the bean and its bound position to the
 * listener.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.meetup.FlowUserListBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;

import java.util.List;

public class FlowUserIndexAdapter extends RecyclerView.Adapter<FlowUserIndexAdapter.TypeHolder> {
    private List<FlowUserListBean.FlowUserBean> mList;
    private OnItemClickListener itemClickListener;

    public void setmList(List<FlowUserListBean.FlowUserBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_flow_user_index_item, parent, false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {

        // mList is null until setmList is called, but getItemCount returns 0 in that case, so
        // binding is not reached.
        final FlowUserListBean.FlowUserBean bean = mList.get(position);
        holder.name.setText(bean.getNickname());

        AppCompatImageView iv = holder.photo;
        // The tag holds the picture value last loaded into this view. A different value means the
        // holder was recycled, so its earlier Glide request is cleared first.
        if(iv.getTag() != null)
        {
            if(!iv.getTag().equals(bean.getPicture()))
            {
                Glide.with(holder.itemView.getContext()).clear(iv);
            }
        }
        // getPicture must be non-null here because equals is called on it. The value "custom"
        // resolves to the drawable resource; any other value is passed to Glide as the source to
        // load. Corners are rounded by 15 dp.
        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .load(bean.getPicture().equals("custom")? R.drawable.icon_more_index:bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(15))))
                .into(iv);
        iv.setTag(bean.getPicture());
        holder.itemView.setOnClickListener(v -> {
            if(itemClickListener != null)
            {
                // position is the value captured at bind time, not read again when the tap
                // happens.
                itemClickListener.onItemClick(bean,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }



    /**
     * Holds the picture and name views found once per inflated row.
     */
    static class TypeHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView photo;
        private AppCompatTextView name;

        public TypeHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            name = itemView.findViewById(R.id.name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FlowUserListBean.FlowUserBean bean, int position);
    }

}
