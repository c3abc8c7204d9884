/*
 * Renders the same meetup card layout as SubActivitiesAdapter, but as pages of a banner. The
 * banner base class receives the data list and passes each item straight to onBindView. Binding
 * fills in the truncated nickname, gender icon, signature, title, time and rounded avatar. Unlike
 * the list adapter, this adapter sets no click listener, no layout parameters and no card
 * background.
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
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SubMeetBannerAdapter extends BannerAdapter<MeetupActiveBean.FromMeetupInfo, SubMeetBannerAdapter.BannerViewHolder> {


    /**
     * The list goes to the banner base class, which supplies each item to onBindView.
     */
    public SubMeetBannerAdapter(List<MeetupActiveBean.FromMeetupInfo> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submeet,parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, MeetupActiveBean.FromMeetupInfo data, int position, int size) {
        // Names over 13 characters keep their first 13 followed by "...". For example, a
        // 20-character name shows 13 characters and the ellipsis.
        holder.tv_nickname.setText(data.getNickname().length() > 13 ? data.getNickname().substring(0, 13) + "..." : data.getNickname());
        // Sex 1 shows the man icon. Any other value shows the woman icon at the end of the text.
        holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ResUtils.getDrawable(data.getSex() == 1 ? R.drawable.icon_man : R.drawable.icon_woman),
                null);
        holder.tv_signature.setText(data.getSignature());
        holder.tv_title.setText(data.getMeetupTitle());
        holder.tv_time.setText(data.getBeginTimeFormat());
        // The tag remembers the last URL loaded into this view. If it differs, the old request is
        // cleared so a reused page does not show the previous avatar.
        if (holder.iv_photo.getTag() != null && !holder.iv_photo.getTag().equals(data.getPicture())) {
            // 清理图片
            Glide.with(holder.itemView.getContext()).clear(holder.iv_photo);
        }
        // Center-crops, then rounds the corners by 10dp, with the circle avatar as the
        // placeholder.
        Glide.with(holder.itemView.getContext())
                .load(data.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dip2px(10f))))
                .into(holder.iv_photo);
        // Stored so the next bind can compare URLs.
        holder.iv_photo.setTag(data.getPicture());

    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder{
        private AppCompatImageView iv_photo;
        private AppCompatTextView tv_nickname;
        private AppCompatTextView tv_signature;
        private AppCompatTextView tv_title;
        private AppCompatTextView tv_time;

        public BannerViewHolder(View view){
            super(view);
            iv_photo = view.findViewById(R.id.iv_photo);
            tv_nickname = view.findViewById(R.id.tv_nickname);
            tv_signature = view.findViewById(R.id.tv_signature);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }

}
