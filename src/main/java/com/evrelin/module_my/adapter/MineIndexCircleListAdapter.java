/*
 * Feeds a RecyclerView with a user's moment posts, one row per MomentListBean, showing the publish
 * day and month image, text, address, like and comment counts, a photo/video grid and an optional
 * linked meetup card. The caller supplies the backing list with setMomentListBeans and may grow it
 * with appendUserInfo, which inserts rows at the end. onBindViewHolder reads directly from that
 * shared list. Taps go either to the registered OnItemClickListener, looked up at click time, or
 * straight to ARouter routes and the PictureSelector previewer. The photo grid gets a new layout
 * manager and adapter on every bind, with columns and cell size chosen from the media count.
 */
package com.evrelin.module_my.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.adapters.CirclePhotoAdapter;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.GridSpacingItemDecoration;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.R;
import com.evrelin.module_my.utils.MyVideoSelectedPlayCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MineIndexCircleListAdapter extends RecyclerView.Adapter<MineIndexCircleListAdapter.IntersectionHolder> {
    private Activity activity;
    private boolean isMine;
    private List<MomentListBean> momentListBeans;
    private String color;
    private GridSpacingItemDecoration gridSpacingItemDecoration;
    /**
     * Replaced by a new manager on every bind that has media, so it holds only the most recently
     * created one; each row's RecyclerView keeps the manager it was given.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Screen width in pixels from the last bind that measured it; the four-item case does not
     * update it.
     */
    private int screenWidth;
    /**
     * May stay null; every click handler checks it at click time, so it can be registered after
     * rows are bound.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The activity is kept as the host for PictureSelector's external image preview.
     */
    public MineIndexCircleListAdapter(Activity activity, boolean isMine) {
        this.activity = activity;
        this.isMine = isMine;
    }

    /**
     * Appends posts to the list already set through setMomentListBeans and announces only the new
     * range, so existing rows are not rebound; that list must be non-null before this is called,
     * because its size is read first.
     */
    public void appendUserInfo(List<MomentListBean> newMomentListBeans) {
        //判断List不为null和空
        if (newMomentListBeans == null || newMomentListBeans.isEmpty()) {
            return;
        }
        // The old size is the index of the first new item: with 10 posts loaded and 5 appended,
        // rows 10 to 14 are announced as inserted.
        int startPosition = momentListBeans.size();
        momentListBeans.addAll(newMomentListBeans);
        int endPosition = momentListBeans.size();

        //startPosition 到 endPosition, itemCount是endPosition - startPosition
        notifyItemRangeInserted(startPosition, newMomentListBeans.size());
    }

    /**
     * Stores the caller's list by reference and sends no change notification, so later appends
     * also change the caller's list.
     */
    public void setMomentListBeans(List<MomentListBean> momentListBeans) {
        this.momentListBeans = momentListBeans;
    }

    /**
     * Returns the same list instance the adapter reads from, so changes made through it affect
     * what is bound.
     */
    public List<MomentListBean> getMomentListBeans() {
        return momentListBeans;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @NonNull
    @Override
    public IntersectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_index_circle_list, parent, false);
        return new IntersectionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntersectionHolder holder, int position) {
        // Each call binds every view in the row, including hiding optional ones, because recycled
        // holders still show the previous post.
        MomentListBean momentListBean = momentListBeans.get(position);
        holder.tv_head_day.setText(momentListBean.getPublishDay());
        Glide.with(holder.itemView.getContext())
                .load(momentListBean.getPublishMonthImage())
                .into(holder.iv_head_month);
        // Content that is null, empty or only whitespace hides the text view rather than leaving a
        // blank gap.
        if (TextUtils.isEmpty(momentListBean.getContent()) || momentListBean.getContent().trim().length() == 0) {
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setText(momentListBean.getContent());
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        holder.tv_time.setText(momentListBean.getPublishTime());
        if (!TextUtils.isEmpty(momentListBean.getAddress())) {
            holder.tv_address.setVisibility(View.VISIBLE);
            // Long addresses are cut to 20 characters; tapping opens the map route with the post's
            // details, specific address, latitude and longitude.
            holder.tv_address.setText(setAddress(momentListBean.getAddress()));
            holder.tv_address.setOnClickListener(view -> ARouter.getInstance().build("/circle/mapAddress").withString("addressDetails", momentListBean.getAddressDetails()).withString("addressSpecific", momentListBean.getAddressSpecific()).withDouble("lat", momentListBean.getLat()).withDouble("lon", momentListBean.getLon()).navigation());
        } else {
            holder.tv_address.setVisibility(View.GONE);
        }

        List<String> namesLiked = new ArrayList<>();
        if (momentListBean.getMomentLikeVos() != null && !momentListBean.getMomentLikeVos().isEmpty()) {
            for (int i = 0; i < momentListBean.getMomentLikeVos().size(); i++) {
                if (i == 0) {
                    namesLiked.add("  " + momentListBean.getMomentLikeVos().get(i).getNickname());
                } else {
                    namesLiked.add(momentListBean.getMomentLikeVos().get(i).getNickname());
                }
            }
        }
        // A count of zero shows no number, leaving only the icon; otherwise the count is shown as
        // text.
        holder.tv_lick.setText(momentListBean.getMomentLikeNum() == 0 ? "" : momentListBean.getMomentLikeNum() + "");
        holder.tv_comment.setText(momentListBean.getMomentCommentNum() == 0 ? "" : momentListBean.getMomentCommentNum() + "");

        Drawable drawableLicked = holder.itemView.getResources().getDrawable(R.drawable.icon_circle_licked);
        Drawable drawableUnlick = holder.itemView.getResources().getDrawable(R.drawable.icon_circle_unlick);
        // setCompoundDrawables draws with the drawable's own bounds, so without these setBounds
        // calls the icons would have zero size and not appear.
        drawableLicked.setBounds(0, 0, drawableLicked.getMinimumWidth(), drawableLicked.getMinimumHeight());
        drawableUnlick.setBounds(0, 0, drawableUnlick.getMinimumWidth(), drawableUnlick.getMinimumHeight());
        Drawable drawable = momentListBean.getIsLiked() == 1 ? drawableLicked : drawableUnlick;
        holder.tv_lick.setCompoundDrawables(drawable, null, null, null);
        // Like and comment controls appear only when relation is -1 or 1; any other relation value
        // hides both.
        holder.tv_lick.setVisibility(momentListBean.getRelation() == -1 || momentListBean.getRelation() == 1 ? View.VISIBLE : View.GONE);
        holder.tv_comment.setVisibility(momentListBean.getRelation() == -1 || momentListBean.getRelation() == 1 ? View.VISIBLE : View.GONE);

        if (momentListBean.getMomentInfoList() != null && !momentListBean.getMomentInfoList().isEmpty()) {
            holder.rv_photo.setVisibility(View.VISIBLE);
            List<MomentListBean.MomentInfoListBean> momentInfoList = momentListBean.getMomentInfoList();
            CirclePhotoAdapter circlePhotoAdapter = null;
            // The media count picks the grid: 1 gives one column, 2 and 4 give two columns, 3 and
            // 5 or more give three. Cell size is computed from screen width minus fixed dp
            // margins, then converted with px2dip before going to CirclePhotoAdapter.
            switch (momentInfoList.size()) {
                case 1:
                    // 单 长宽相同
                    gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 1);
                    holder.rv_photo.setLayoutManager(gridLayoutManager);
                    screenWidth = ScreenUtils.getScreenWidth();
                    // On a 1080 px screen where 116 dp is 348 px, the single cell gets px2dip of
                    // 732 px.
                    int paddingOne = ScreenUtils.dp2px(110 + 6);
                    int sizeOne = ScreenUtils.px2dip(screenWidth - paddingOne);
                    circlePhotoAdapter = new CirclePhotoAdapter(momentInfoList, sizeOne);
                    break;
                case 2:
                    // 两张 长宽相同
                    gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
                    holder.rv_photo.setLayoutManager(gridLayoutManager);
                    screenWidth = ScreenUtils.getScreenWidth();
                    // Two cells share the width left after a 121 dp margin: on a 1080 px screen
                    // where that margin is 363 px, each gets px2dip of 358 px.
                    int paddingTow = ScreenUtils.dp2px(110 + 6 + 5);
                    int size = ScreenUtils.px2dip((screenWidth - paddingTow) / 2);
                    circlePhotoAdapter = new CirclePhotoAdapter(momentInfoList, size);
                    break;
                case 3:
                    // 多 长宽相同
                    gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
                    holder.rv_photo.setLayoutManager(gridLayoutManager);
                    screenWidth = ScreenUtils.getScreenWidth(holder.itemView.getContext());
                    // Three cells share the width left after a 126 dp margin: where that margin is
                    // 378 px on a 1080 px screen, each gets px2dip of 234 px.
                    int padding = ScreenUtils.dp2px(110 + 6 + 10);
                    int sizeOf = ScreenUtils.px2dip((screenWidth - padding) / 3);
                    circlePhotoAdapter = new CirclePhotoAdapter(momentInfoList, sizeOf);
                    break;
                case 4:
                    // 多 长宽相同
                    gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
                    holder.rv_photo.setLayoutManager(gridLayoutManager);
                    // Four items use a fixed cell size of 85 in a 2-by-2 grid instead of a
                    // width-based size.
                    circlePhotoAdapter = new CirclePhotoAdapter(momentInfoList, 85);
                    break;
                // Five or more items use the same three-column sizing as three items, wrapping
                // into extra rows.
                default:
                    // 多 长宽相同
                    gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
                    holder.rv_photo.setLayoutManager(gridLayoutManager);
                    screenWidth = ScreenUtils.getScreenWidth(holder.itemView.getContext());
                    int paddingMore = ScreenUtils.dp2px(110 + 6 + 10);
                    int sizeOfMore = ScreenUtils.px2dip((screenWidth - paddingMore) / 3);
                    circlePhotoAdapter = new CirclePhotoAdapter(momentInfoList, sizeOfMore);
                    break;
            }
            holder.rv_photo.setAdapter(circlePhotoAdapter);
            // Tapping any cell builds one LocalMedia per item in list order, so position1 indexes
            // the same item in both the grid and the preview list.
            circlePhotoAdapter.setmItemClickListener(position1 -> {
                List<LocalMedia> selectList = new ArrayList<>();
                if (!momentInfoList.isEmpty()) {
                    for (int i = 0; i < momentInfoList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        // Type 20 items are previewed as JPEG images from their big URL; every
                        // other type is treated as an MP4 video from its plain URL.
                        if (momentInfoList.get(i).getType() == 20) {
                            localMedia.setPosition(i);
                            localMedia.setMimeType("image/jpeg");
                            localMedia.setPath(momentInfoList.get(i).getMomentsBigUrl());
                        } else {
                            localMedia.setPosition(i);
                            localMedia.setMimeType("video/mp4");
                            localMedia.setPath(momentInfoList.get(i).getUrl());
                        }
                        selectList.add(localMedia);
                    }
                }
                // An image tap opens PictureSelector's preview over the whole list, starting at
                // the tapped index. A video tap opens the video preview route for that single URL,
                // with deletion turned off.
                if (selectList.get(position1).getMimeType().equals("image/jpeg")) {
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .bindCustomPlayVideoCallback(new MyVideoSelectedPlayCallback(holder.itemView.getContext()))
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position1, selectList);
                } else {
                    Postcard postcard = ARouter.getInstance().build("/meetup/view_preview");
                    postcard.withString("url", selectList.get(position1).getPath());
                    postcard.withBoolean("show_delete", false);
                    postcard.withString("title", "视频预览");
                    postcard.navigation();
                }
            });
        } else {
            holder.rv_photo.setVisibility(View.GONE);
        }

        //约伴信息
        if (momentListBean.getMomentLinkVo() == null) {
            holder.layout_meetup_info.setVisibility(View.GONE);
        } else {
            holder.layout_meetup_info.setVisibility(View.VISIBLE);
            holder.tv_sponsorName.setText(momentListBean.momentLinkVo.nickname);
            String str = "";
            if (momentListBean.momentLinkVo.meetupTitle != null && !momentListBean.momentLinkVo.meetupTitle.equals("")) {
                // Title and detail are joined with two spaces so the title can be styled apart
                // from the detail text.
                String meetupTitleDetailStr = momentListBean.momentLinkVo.meetupTitle + "  " + momentListBean.momentLinkVo.getDetailedContent();
                SpannableString titleStr = new SpannableString(meetupTitleDetailStr);
                titleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#4E4E4E")), 0, momentListBean.momentLinkVo.meetupTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                titleStr.setSpan(new StyleSpan(Typeface.BOLD), 0, momentListBean.momentLinkVo.meetupTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // For a title "Hike" and detail "Sat", the text "Hike  Sat" has length 9: grey
                // bold covers indexes 0 to 4 and the darker colour covers 5 to 8.
                titleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), momentListBean.momentLinkVo.meetupTitle.length() + 1, meetupTitleDetailStr.length() - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                holder.tvSponsorTitle.setText(titleStr);
            } else {
                holder.tvSponsorTitle.setText(momentListBean.momentLinkVo.getDetailedContent());
            }

            // The address view is hidden when the meetup has no address details, but its text is
            // still set.
            holder.tvSponsorAdd.setVisibility(TextUtils.isEmpty(momentListBean.momentLinkVo.getAddressDetails())?View.GONE:View.VISIBLE);
            holder.tvSponsorAdd.setText(momentListBean.momentLinkVo.getAddressDetails());

            String mBeginTime = "";
            String mConductTime = "";
            // When a duration follows, the begin text ends with a dash so that begin time and
            // duration read as one range.
            if (momentListBean.momentLinkVo.getBeginTimeFormat() != null && !momentListBean.momentLinkVo.getBeginTimeFormat().equals("")) {
                if (momentListBean.momentLinkVo.getAboutMeetupTime() == 0) {
                    mBeginTime = momentListBean.momentLinkVo.getBeginTimeFormat() + "开始";
                } else {
                    mBeginTime = momentListBean.momentLinkVo.getBeginTimeFormat()  + "开始 - ";
                }
            }
            // aboutMeetupTime is a duration in hours. 0 shows no duration, 24 shows one day,
            // values below 24 show hours, and values above 24 show more than a day. For example, 5
            // gives the 5-hour text after the begin time.
            switch (momentListBean.momentLinkVo.getAboutMeetupTime()) {
                case 0:
                    mConductTime = "";
                    break;
                case 24:
                    mConductTime = "预计进行1天";
                    break;
                default:
                    if (momentListBean.momentLinkVo.getAboutMeetupTime() < 24) {
                        mConductTime = "预计进行" + momentListBean.momentLinkVo.getAboutMeetupTime() + "小时";
                    } else {
                        mConductTime = "预计进行1天以上";
                    }
                    break;
            }
            str = mBeginTime + mConductTime;
            // The time line is hidden only when both the begin time and the duration are empty.
            holder.tvSponsorTime.setVisibility(mBeginTime.equals("") && mConductTime.equals("") ? View.GONE : View.VISIBLE);
            holder.tvSponsorTime.setText(str);
            Glide.with(holder.itemView.getContext())
                    .load(momentListBean.getMomentLinkVo().picture)
                    .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(ScreenUtils.dip2px(5))))
                    .into(holder.iv_sponsorPhoto);

            holder.layout_meetup_info.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The detail screen receives the meetup id with preview set to false.
                bundle.putInt("meetup_id", momentListBean.getMomentLinkVo().getMeetupId());
                bundle.putBoolean("preview", false);
                ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
            });
        }

        //只有自己动态发布时的状态小图标；3-已发布、1-仅自己可见 2-仅好友可见
        if (momentListBean.getStatus() != 3) {
            // The visibility icon is shown only when the post belongs to the logged-in user and
            // its status is not 3. Status 1 gets the self-only icon, and any other non-3 status
            // gets the friends-only icon.
            if (momentListBean.getUserId() == UserSpHelper.getUserId()) {
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setImageDrawable(ResUtils.getDrawable(momentListBean.getStatus() == 1 ? R.drawable.icon_only_self_see : R.drawable.icon_only_friend_see));
            } else {
                holder.iv_status.setVisibility(View.GONE);
            }
        } else {
            holder.iv_status.setVisibility(View.GONE);
        }

        // These three handlers forward to the listener with the post id. The like handler also
        // passes the row position and like state captured when the row was bound.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(momentListBean.getMomentId());
            }
        });
        holder.tv_lick.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onLickClick(position, momentListBean.getIsLiked(), momentListBean.getMomentId());
            }
        });
        holder.tv_comment.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMomentClick(momentListBean.getMomentId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before
        // setMomentListBeans is called.
        return momentListBeans != null && !momentListBeans.isEmpty() ? momentListBeans.size() : 0;
    }

    /**
     * Addresses longer than 20 characters keep their first 20 and gain "..."; a 25-character
     * address becomes 20 characters plus the ellipsis, while one of exactly 20 is returned
     * unchanged.
     */
    private String setAddress(String address) {
        // 地址 超出 就截取
        String str = address;
        if (address.length() > 20) {
            str = address.substring(0, 20) + "...";
        }
        return str;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for row taps: the adapter's handlers call onItemClick from the whole row,
     * onMomentClick from the comment count and onLickClick from the like count.
     */
    public interface OnItemClickListener {
        void onItemClick(Long momentId);

        void onMomentClick(Long momentId);

        void onLickClick(int position, int isLiked, Long momentId);

        void onMoreClick(int position, Long momentId);
    }

    /**
     * Looks up every child view once when the row is inflated, so that binding does not repeat the
     * findViewById searches.
     */
    static class IntersectionHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tv_time, tv_address, tv_content;
        private RecyclerView rv_photo;
        private ConstraintLayout layout_meetup_info;
        private ShapeTextView tv_meetup_type;
        private AppCompatTextView tv_lick, tv_comment;
        private AppCompatImageView iv_head_month;
        private AppCompatTextView tv_head_day;
        private AppCompatImageView iv_status;
        private AppCompatImageView iv_sponsorPhoto;
        private AppCompatTextView tv_sponsorName,tvSponsorTitle,tvSponsorTime,tvSponsorAdd;

        IntersectionHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_content = itemView.findViewById(R.id.tv_content);
            rv_photo = itemView.findViewById(R.id.rv_photo);
            layout_meetup_info = itemView.findViewById(R.id.layout_meetup_info);
            tv_meetup_type =itemView. findViewById(R.id.tv_meetup_type);
            tv_lick = itemView.findViewById(R.id.tv_lick);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            iv_head_month = itemView.findViewById(R.id.iv_head_month);
            tv_head_day = itemView.findViewById(R.id.tv_head_day);
            iv_status = itemView.findViewById(R.id.iv_status);
            iv_sponsorPhoto = itemView.findViewById(R.id.iv_sponsorPhoto);
            tv_sponsorName = itemView.findViewById(R.id.tv_sponsorName);
            tvSponsorTitle = itemView.findViewById(R.id.tv_sponsor_title);
            tvSponsorTime = itemView.findViewById(R.id.tv_sponsorTime);
            tvSponsorAdd = itemView.findViewById(R.id.tv_sponsorAdd);
        }
    }
}
