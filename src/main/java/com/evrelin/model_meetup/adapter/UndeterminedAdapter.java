/*
 * Displays meetups in a grouped RecyclerView, where each MeetupVo is one group holding exactly one
 * child card and no header. Only the last group has a footer, a divider layout, so adding groups
 * must also refresh the group that was last before. Cards for meetupTypeId 1 use the activity
 * name, activity picture and their own logo and background. Other cards use the creator's
 * nickname, sex icon and signature. Taps report the meetup id to the listener, and long presses
 * report it together with the group position.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class UndeterminedAdapter extends GroupedRecyclerViewAdapter {

    private List<MeetupVo> meetupVoList;

    public UndeterminedAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the list reference and redraws every group.
     */
    public void setMeetupVoList(List<MeetupVo> meetupVoList) {
        this.meetupVoList = meetupVoList;
        notifyDataChanged();
    }

    /**
     * pos is a group index. The full refresh also moves the footer when the last group is removed.
     */
    public void removePosition(int pos){
        meetupVoList.remove(pos);
        notifyDataChanged();
    }

    /**
     * Copies list when nothing is held yet, and otherwise extends the held list in place. Example:
     * with 5 groups held and 3 appended, oldLoc is 5, groups 5 to 7 are inserted and group 4 is
     * refreshed.
     */
    public void append(List<MeetupVo> list) {
        // Stays 0 for a null or empty list, so insertion starts at group 0 and no earlier group is
        // refreshed.
        int oldLoc = 0;
        if (meetupVoList == null)
            meetupVoList = new ArrayList<>(list);
        else {
            if (!meetupVoList.isEmpty())
                oldLoc = meetupVoList.size();
            meetupVoList.addAll(list);
        }
        notifyGroupRangeInserted(oldLoc, list.size());
        // The old last group is no longer last, so its footer divider goes.
        if (oldLoc > 0) notifyGroupChanged(oldLoc - 1);
    }
    /**
     * Returns early when there is nothing to clear, which skips a full refresh.
     */
    public void clear() {
        if (meetupVoList ==null || meetupVoList.isEmpty()){
            return;
        }
        meetupVoList.clear();
        notifyDataChanged();
    }
    @Override
    public int getGroupCount() {
        return meetupVoList == null?0:meetupVoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each meetup group has exactly one child, so childPosition is 0 in onBindChildViewHolder.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        if (meetupVoList == null || meetupVoList.size() == 0) return false;
        // Only the last group gets the footer, and an empty list has none.
        return  groupPosition == meetupVoList.size()-1;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // No layout id is needed, because hasHeader is false for every group.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer_divider;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.layout_item_undetermine;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // groupPosition indexes meetupVoList directly, since each group maps to one meetup.
        final MeetupVo bean = meetupVoList.get(groupPosition);

        if (bean == null){
            return;
        }
        holder.setText(R.id.tv_title,bean.getMeetupTitle());
        // The content view is hidden when the detailed content consists only of digits.
        holder.setVisible(R.id.tv_content,!TextUtils.isDigitsOnly(bean.getDetailedContent()));
        holder.setText(R.id.tv_content,bean.getDetailedContent());

        AppCompatImageView ivAvatar = (AppCompatImageView) holder.get(R.id.iv_avatar);
        // The tag holds the picture URL from the last bind. A different value clears the pending
        // Glide request before the new load starts.
        if (holder.get(R.id.iv_avatar).getTag() != null && !holder.get(R.id.iv_avatar).getTag().equals(bean.getPicture())){
            Glide.with(mContext).clear(ivAvatar);
        }
        // Loads the activity picture for meetupTypeId 1 and the personal picture otherwise. The
        // placeholder and the error image are the same default image.
        Glide.with(ivAvatar.getContext()).asBitmap()
                .load(bean.getMeetupTypeId() == 1 ? bean.getActPicture() : bean.getPicture())
                .placeholder(R.drawable.default_avatar_rec)
                .error(R.drawable.default_avatar_rec)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(ScreenUtils.dip2px(7f))))
                .into(ivAvatar);
        ivAvatar.setTag(bean.getPicture());

        AppCompatTextView tv_name = (AppCompatTextView) holder.get(R.id.tv_name);

        // Both branches shorten names longer than 12 characters to the first 12 plus "...". For
        // example, a 15-character name shows its first 12 characters followed by the dots.
        if (bean.getMeetupTypeId() == 1){
            //活动局
            holder.setText(R.id.tv_name,
                    bean.getActNickName().length()>12?
                            bean.getActNickName().substring(0,12)+"...":
                            bean.getActNickName());//活动局名称
            holder.setText(R.id.tv_reason,"\uD83C\uDF89 活动号");//活动局备注
            holder.setImageDrawable(R.id.iv_logo_copy_right,ResUtils.getDrawable(R.drawable.img_icon_logo_yellow));
            holder.setBackgroundRes(R.id.card_view,R.drawable.bg_share_bg_fffce6_10);
        }else {
            //私局
            Drawable d = ResUtils.getDrawable(bean.getSex() == 1?R.drawable.icon_man:R.drawable.icon_woman);
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null,null,d,null);

            holder.setText(R.id.tv_name,bean.getNickname().length()>12?bean.getNickname().substring(0,12)+"...":bean.getNickname());//昵称
            holder.setText(R.id.tv_reason,bean.getSignature());//签名
            holder.setImageDrawable(R.id.iv_logo_copy_right,ResUtils.getDrawable(R.drawable.img_icon_logo_white));
            holder.setBackgroundRes(R.id.card_view,R.drawable.bg_share_bg_efe2f9_10);
        }

        String sHead = "";
        if (bean.getBeginTimeFormat() != null && !bean.getBeginTimeFormat().equals("")){
            sHead = bean.getBeginTimeFormat()+" ";
        }
        holder.setText(R.id.tv_date_time,bean.getBeginTimeFormat());//时间
        // Address and distance share one line, separated by five spaces.
        holder.setText(R.id.tv_location,bean.getAddressDetails()+"     "+bean.getDistince());//地址和距离

        // The listener is read at tap time, so it may be set after binding.
        holder.itemView.setOnClickListener(v -> {
            if (listener !=null){
                listener.onClickCardClicked(bean.getMeetupId());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener !=null){
                // groupPosition is the value from bind time. It matches the index removePosition
                // expects as long as rows have been rebound since the last change, which
                // notifyDataChanged causes.
                listener.onLongClickCardClicked(bean.getMeetupId(),groupPosition);
            }
            // The long press is consumed, so no click follows it on release.
            return true;
        });
    }

    private OnCustomClickListener listener;

    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }

    public interface OnCustomClickListener{
        void onClickCardClicked(int meetupId);
        void onLongClickCardClicked(int meetupId,int pos);
    }
}
