/*
 * Shows meetup cards from the list given to the constructor. The list reference is kept, so
 * changes to it appear after a notify. Each card shows a shortened nickname with a gender icon,
 * the signature, title, start time and a rounded avatar loaded by Glide. A tap on the card passes
 * its bean to OnSelectedListener. Each bind also forces full width, wrap-content height and 20dp
 * side margins on the card.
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

import java.util.List;

public class SubActivitiesAdapter extends RecyclerView.Adapter<SubActivitiesAdapter.SubMeetHolder> {

    private OnSelectedListener listener;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<MeetupActiveBean.FromMeetupInfo> mList;
    public SubActivitiesAdapter(List<MeetupActiveBean.FromMeetupInfo> mList){
        this.mList = mList;
    }

    @Override
    public SubMeetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submeet,parent, false);
        return new SubMeetHolder(view);
    }

    @Override
    public void onBindViewHolder(SubMeetHolder holder, int position) {
        MeetupActiveBean.FromMeetupInfo bean = mList.get(position);
        // Nicknames longer than 13 characters are cut to their first 13 plus "...". A 15-character
        // name shows 13 characters and the ellipsis, while a 13-character name stays whole.
        holder.tv_nickname.setText(bean.getNickname().length() > 13 ? bean.getNickname().substring(0, 13) + "..." : bean.getNickname());
        // Sex 1 shows the man icon and any other value shows the woman icon, drawn at the end of
        // the text.
        holder.tv_nickname.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ResUtils.getDrawable(bean.getSex() == 1 ? R.drawable.icon_man : R.drawable.icon_woman),
                null);
        holder.tv_signature.setText(bean.getSignature());
        holder.tv_title.setText(bean.getMeetupTitle());
        holder.tv_time.setText(bean.getBeginTimeFormat());
        // A recycled view whose tag holds a different picture URL has its old request cleared
        // before the new load starts.
        if (holder.iv_photo.getTag() != null && !holder.iv_photo.getTag().equals(bean.getPicture())) {
            // 清理图片
            Glide.with(holder.itemView.getContext()).clear(holder.iv_photo);
        }
        // Center-crops, then rounds the corners by 10dp. Only a placeholder is set, with no
        // separate error drawable.
        Glide.with(holder.itemView.getContext())
                .load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dip2px(10f))))
                .into(holder.iv_photo);
        // Stores the URL so the next bind of this view can compare it.
        holder.iv_photo.setTag(bean.getPicture());
        holder.itemView.setOnClickListener(v -> {
            if(listener != null){
                listener.onSelected(bean);
            }
        });
        // The cast works because RecyclerView's layout params extend MarginLayoutParams. -1 and -2
        // are MATCH_PARENT and WRAP_CONTENT.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)holder.itemView.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.leftMargin = ScreenUtils.dp2px(20);
        layoutParams.rightMargin = ScreenUtils.dp2px(20);
        holder.itemView.setLayoutParams(layoutParams);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class SubMeetHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView iv_photo;
        private AppCompatTextView tv_nickname;
        private AppCompatTextView tv_signature;
        private AppCompatTextView tv_title;
        private AppCompatTextView tv_time;

        public SubMeetHolder(View view) {
            super(view);
            iv_photo = view.findViewById(R.id.iv_photo);
            tv_nickname = view.findViewById(R.id.tv_nickname);
            tv_signature = view.findViewById(R.id.tv_signature);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            // The white rounded background is set once, when the holder is created, not on every
            // bind.
            view.setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_white_10));
        }
    }

    public void setListener(OnSelectedListener listener){
        this.listener = listener;
    }

    public interface OnSelectedListener{
        void onSelected(MeetupActiveBean.FromMeetupInfo bean);
    }

}
