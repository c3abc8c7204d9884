/*
 * Lists meetups with each one as its own group, which has no header, a single child row, and a
 * divider footer under the last group only. A caller sets the list and a type; the type decides
 * which action buttons a row shows and which listener callback each one fires. setMeetupVoList()
 * only stores the list, while append() and clear() also notify the grouped adapter.
 * onBindChildViewHolder() reads the group's item by position and fills date, cost, avatar, tag,
 * title, location and counts.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeTextView;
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

import me.goldze.mvvmhabit.utils.KLog;

/** 活动管理的MeetupVo的Adapter */
public class ManagerMeetupAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Values for setType(); 101 shows the two-button layout, 103 the again button and 201 the
     * cancel-signup button, while 102, 202, 203 and any other value hide all buttons.
     */
    public static final int TYPE_DEPLOY_UNSTART = 101;
    public static final int TYPE_DEPLOY_ON = 102;
    public static final int TYPE_DEPLOY_FINISHED = 103;
    public static final int TYPE_SIGN_UNAUDIT = 201;
    public static final int TYPE_SIGN_JOINING = 202;
    public static final int TYPE_SIGN_ENDED = 203;

    private List<MeetupVo> meetupVoList;

    /**
     * Read on each child bind, so rows show buttons for a new type only once they are rebound.
     */
    private int type;
    private OnCustomClickListener listener;

    public ManagerMeetupAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the reference as given and sends no notify; append() later adds into this same list
     * object.
     */
    public void setMeetupVoList(List<MeetupVo> meetupVoList) {
        this.meetupVoList = meetupVoList;
    }

    public List<MeetupVo> getMeetupVoList() {
        return meetupVoList;
    }

    /**
     * When no list is held yet, the new items are copied into a fresh list and the insertion
     * starts at group 0.
     */
    public void append(List<MeetupVo> list) {
        int oldLoc = 0;
        if (meetupVoList == null) {
            meetupVoList = new ArrayList<>(list);
        } else {
            // With 3 existing items this gives 3, so the notified insertion range starts
            // at the first new item.
            oldLoc = meetupVoList.size();
            meetupVoList.addAll(list);
        }
        notifyGroupRangeInserted(oldLoc, list.size());
        // The old last group is no longer last, so its footer divider goes.
        if (oldLoc > 0) notifyGroupChanged(oldLoc - 1);
    }

    public void clear() {
        // Notifies only when there were items, so clearing an empty or unset list causes no
        // rebind.
        if (meetupVoList != null && !meetupVoList.isEmpty()) {
            meetupVoList.clear();
            notifyDataChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return meetupVoList == null ? 0 : meetupVoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        if (meetupVoList == null || meetupVoList.size() == 0) {
            return false;
        }
        // With 3 items only group 2 gets the divider footer; groups 0 and 1 have none.
        return groupPosition == meetupVoList.size() - 1;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_footer_divider;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.layout_item_manager;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {}

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Each group has one child, so the group position alone selects the item; a null entry
        // leaves the recycled row as an earlier bind left it.
        MeetupVo bean = meetupVoList.get(groupPosition);
        if (bean == null) {
            return;
        }
        // 日期和时间
        holder.setText(R.id.tv_date_time, bean.getBeginTimeFormat());
        // 费用
        switch (bean.getCostType()) {
            // Type 0 shows a fixed label, and type 1 shows one amount when both ends match, e.g.
            // 50 and 50 give 50元, or else a range, e.g. 50 and 80 give 50元-80元. Other types keep
            // the earlier text, and type 2 hides the view below.
            case 0:
                holder.setText(R.id.tv_cost_range, "免费");
                break;
            case 1:
                if (bean.getCostBegin() == bean.getCostEnd()) {
                    holder.setText(R.id.tv_cost_range, bean.getCostBegin() + "元");
                } else {
                    holder.setText(R.id.tv_cost_range, bean.getCostBegin() + "元-" + bean.getCostEnd() + "元");
                }
                break;
            default:
                break;
        }
        // 期望人数
        holder.setText(R.id.tv_apply_number, bean.getSignupNum() + "/" + bean.getMeetupNum() + " (报名/期望)");
        // 发起人头像
        ImageView ivAvatar = holder.itemView.findViewById(R.id.iv_avatar);
        if (ivAvatar.getTag() != null && !ivAvatar.getTag().equals(bean.getPicture())) {
            Glide.with(mContext).clear(ivAvatar);
        }
        // Loads the picture as a bitmap, center-cropped with corners rounded by 7dp converted to
        // pixels, and shows the default avatar while loading and on error.
        Glide.with(ivAvatar.getContext())
                .asBitmap()
                .load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_rec)
                .error(R.drawable.default_avatar_rec)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dip2px(7.0F))))
                .into(ivAvatar);
        ivAvatar.setTag(bean.getPoster());
        // 昵称
        holder.setText(R.id.tv_name, bean.getNickname());
        // 推荐理由
        if (TextUtils.isEmpty(bean.getRecommendReason())) {
            // Without a recommend reason, the iv_ta icon is hidden and a fixed label takes the
            // reason's place.
            holder.setVisible(R.id.iv_ta, View.GONE);
            holder.setText(R.id.tv_reason, "发起人");
        } else {
            holder.setVisible(R.id.iv_ta, View.VISIBLE);
            holder.setText(R.id.tv_reason, bean.getRecommendReason());
        }
        // 标签
        ShapeTextView tvTypeName = (ShapeTextView) holder.get(R.id.tv_type_name);
        tvTypeName.setText(bean.getMeetupType());

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
        // non-empty bgColor must be a color string it accepts; an empty one falls back to black.
        if (TextUtils.isEmpty(bean.getBgColor())) {
            ShapeBuilder builder = tvTypeName.getShapeBuilder();
            builder.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.black)).into(tvTypeName);
        } else {
            ShapeBuilder builder = tvTypeName.getShapeBuilder();
            builder.setShapeSolidColor(Color.parseColor(bean.getBgColor())).into(tvTypeName);
        }
        //标题
        if (bean.getMeetupTitle() != null && !bean.getMeetupTitle().equals("")) {
            // Title and detail are joined by two spaces; the range from 0 to the title's length
            // gets the dark color and bold, and the grey span starts one past the title, inside
            // the gap.
            String content = bean.getMeetupTitle() + "  " + bean.getDetailedContent();
            SpannableString titleStr = new SpannableString(content);
            titleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#4E4E4E")), 0, bean.getMeetupTitle().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            titleStr.setSpan(new StyleSpan(Typeface.BOLD), 0, bean.getMeetupTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#777777")), bean.getMeetupTitle().length() + 1, content.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            AppCompatTextView tv_title = (AppCompatTextView) holder.get(R.id.tv_title);

            tv_title.setText(titleStr);
        } else {
            holder.setText(R.id.tv_title, bean.getDetailedContent());

        }

        String str = "";

        //日期和时间
        if (bean.getBeginTimeFormat() != null && !bean.getBeginTimeFormat().equals("")) {
            str += bean.getBeginTimeFormat();
        }
        holder.setText(R.id.tv_date_time, str + bean.getAboutMeetupTimeStr());
        holder.setVisible(R.id.tv_date_time, str.equals("") && bean.getAboutMeetupTimeStr().equals("") ? false : true);
        //位置
        holder.setText(R.id.tv_location, bean.getAddressDetails());
        holder.setVisible(R.id.tv_location, bean.getAddressDetails() == null || bean.getAddressDetails().equals("") ? false : true);
        //是否显示费用范围
        holder.setVisible(R.id.tv_cost_range, bean.getCostType() != 2);
        //期望人数 和报名人数
        holder.setText(R.id.tv_apply_number, "期望" + bean.getMeetupNumStr() + "人  已通过" + bean.getPassNum() + "人" + ResUtils.getString(R.string.num_split_meetup_detail)
                + "报名" + bean.getSignupNum() + "人");
        KLog.e("Adapter type="+type);
        // Every case sets all three button areas, because holders are recycled and a row bound
        // under another type could keep buttons visible.
        switch (type) {
            case TYPE_DEPLOY_UNSTART:
                holder.setVisible(R.id.layout_deploy_two_btn, true);
                holder.setVisible(R.id.tv_again, false);
                holder.setVisible(R.id.tv_cancel_sign_out, false);
                // 取消发布事件
                holder.get(R.id.tv_cancel_deploy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is checked at click time, so setListener() may run after
                        // binding; the callback gets the position and item captured when this row
                        // was bound.
                        if (listener != null) {
                            listener.onCancelDeployClicked(groupPosition, bean);
                        }
                    }
                });
                // 去审核事件
                holder.get(R.id.tv_review).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onGo2ReviewClicked(groupPosition, bean);
                        }
                    }
                });
                break;
            case TYPE_DEPLOY_FINISHED:
                holder.setVisible(R.id.layout_deploy_two_btn, false);
                holder.setVisible(R.id.tv_again, true);
                holder.setVisible(R.id.tv_cancel_sign_out, false);
                // 再来一个事件
                holder.get(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAgainDeployClicked(groupPosition, bean);
                        }
                    }
                });
                break;
            case TYPE_SIGN_UNAUDIT:
                holder.setVisible(R.id.layout_deploy_two_btn, false);
                holder.setVisible(R.id.tv_again, false);
                holder.setVisible(R.id.tv_cancel_sign_out, true);
                // 取消报名事件
                holder.get(R.id.tv_cancel_sign_out).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCancelSignOutClicked(groupPosition, bean);
                        }
                    }
                });
                break;
            default:
                holder.setVisible(R.id.layout_deploy_two_btn, false);
                holder.setVisible(R.id.tv_again, false);
                holder.setVisible(R.id.tv_cancel_sign_out, false);
                break;
        }

    }

    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the row buttons; each gets the group position and the MeetupVo bound to that
     * row, and the adapter type decides which of them can fire.
     */
    public interface OnCustomClickListener {
        void onCancelDeployClicked(int position, MeetupVo meetupVo);

        void onAgainDeployClicked(int position, MeetupVo meetupVo);

        void onGo2ReviewClicked(int position, MeetupVo meetupVo);

        void onCancelSignOutClicked(int position, MeetupVo meetupVo);
    }

}
