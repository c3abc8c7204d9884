/*
 * Shows one moment (text, media, likes, comments and an optional linked meetup) and lets the
 * viewer like it, comment on it, share it and preview its media; the owner can also change its
 * visibility or delete it. initData asks MomentDetailViewModel for the detail by momentId, then
 * builds the top bar, looks up the views and subscribes to two LiveData streams. Every non-null
 * MomentDetailBean that arrives reruns the init* helpers, which rebuild the like list, the comment
 * list and their adapters from scratch and reattach click listeners. The status field is set from
 * the bean and from the status stream, and it chooses the owner menu and the visibility icons.
 * Like and comment taps update the screen locally first and then send the request through the view
 * model.
 */
package com.evrelin.module_circle.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.bean.moment.LikesBean;
import com.evrelin.lib_common.dialog.InputTextMsgDialog;
import com.evrelin.lib_common.dialog.fragment.ShareDialogFragment;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.moment.MomentDetailBean;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ShareHelper;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_circle.BR;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.adapter.CommentCircleAdapter;
import com.evrelin.module_circle.adapter.MomentDetailPhotoAdapter;
import com.evrelin.module_circle.adapter.PopSelectListAdapter;
import com.evrelin.module_circle.databinding.ActivityMomentDetailBinding;
import com.evrelin.module_circle.utils.MyVideoSelectedPlayCallback;
import com.evrelin.module_circle.view.CommentModel;
import com.evrelin.module_circle.view.TopicTextView;
import com.evrelin.module_circle.viewmodel.MomentDetailViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The generic arguments fix the types of the binding and viewModel fields that BaseActivity
 * supplies and that every method below uses.
 */
public class MomentDetailActivity extends BaseActivity<ActivityMomentDetailBinding, MomentDetailViewModel> {

    /**
     * These views belong to the included moment layout and are looked up once by initView; they
     * stay null until then, so no helper that touches them may run earlier. iv_lick receives the
     * like toggle in initLikeCore.
     */
    private AppCompatImageView iv_avatar, iv_lick, iv_comment, iv_sponsorPhoto, iv_share_moment, iv_status;
    private AppCompatTextView tv_name, tv_time, tv_content, tv_address, tv_sponsorName, tvSponsorTitle, tvSponsorTime, tvSponsorAdd;
    private RecyclerView rv_photo, rv_comment;
    private View view_line;
    TopicTextView topicTextView;
    private ConstraintLayout layout_meetup_info;

    /**
     * Holds the most recently built owner menu popup; each menu's item handler dismisses whatever
     * popup this field holds at tap time, and opening a menu again replaces it.
     */
    private CustomPopWindow editPopView;

    //状态
    private int status = 0;
    /**
     * 评论
     */
    private InputTextMsgDialog inputTextMsgDialog;
    /**
     * Comment rows backing the current CommentCircleAdapter. initCommentData replaces this list on
     * every detail emission, and postComment appends the user's new comments to it before the
     * server has answered.
     */
    private List<CommentModel> commentList;
    /**
     * Used for the detail request and by every owner menu action. Nothing in this class assigns
     * it, so it must already be set when initData runs, or the requests carry 0.
     */
    long momentId;
    /**
     * Likers shown by topicTextView. initLikeData rebuilds the list, and the like toggle edits it
     * in place, matching the current user by display name when removing.
     */
    List<LikesBean> namesLiked;

    /**
     * When true, initCommentData opens the comment input once on the first detail emission and
     * then clears the flag, so later emissions do not pop the keyboard again.
     */
    boolean isNeedShowKeyBoard;

    /**
     * Created lazily on the first share tap and reused after that; its item listener is replaced
     * on every tap.
     */
    ShareDialogFragment shareDialogFragment;
    /**
     * Filled on each share tap from the tapped emission's bean and read back inside the share
     * dialog's item callback.
     */
    String shareUrl;
    String contentShare;
    String nicknameShare;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moment_detail;
    }

    @Override
    public int initVariableId() {
        return BR.momentDetailVM;
    }

    @Override
    public void initParam() {
        // ARouter's inject fills this activity's fields that are marked for injection from the
        // extras of the launching route.
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // The detail request is sent before initEvent attaches the observer; the result still
        // arrives because LiveData hands its latest value to an observer when it becomes active.
        // initView has to come before initEvent, since every observer callback writes into the
        // looked-up views.
        super.initData();
        viewModel.requestMomentDetailData(momentId);
        viewModel.momentIDMutableLiveData.setValue(momentId);
        initTopBar();
        initView();
        initEvent();
    }

    /**
     * Sets the fixed title, status-bar padding and a transparent background, and makes the back
     * arrow finish the activity. The right "more" icon opens one of three owner menus, chosen by
     * the value of status at tap time rather than when the listener was attached.
     */
    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("动态详情");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> {
            finish();
        });
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        Drawable drawable = ResUtils.getDrawable(R.drawable.ic_more_black);
        binding.topBar.setRightIconDrawable(drawable);
        binding.topBar.setRightClickListener(v -> {
            // Status 1, 2 and 3 each open a menu offering the other two visibility settings plus
            // delete. Status 0 (no detail loaded yet) or any other value makes the tap do nothing.
            switch (status) {
                case 1:
                    showSelfPopViewClicked();
                    break;
                case 2:
                    showFriendPopViewClicked();
                    break;
                case 3:
                    showOpenPopViewClicked();
                    break;
            }

        });

    }

    private void initView() {
        // All lookups go through the included moment layout rather than the activity root, so the
        // ids must exist inside that layout.
        View itemView = binding.layoutMomentDetail;
        iv_avatar = itemView.findViewById(R.id.iv_avatar);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_address = itemView.findViewById(R.id.tv_address);
        tv_content = itemView.findViewById(R.id.tv_content);
        topicTextView = itemView.findViewById(R.id.topicTextView);
        rv_photo = itemView.findViewById(R.id.rv_photo);
        layout_meetup_info = itemView.findViewById(R.id.layout_meetup_info);
        iv_lick = itemView.findViewById(R.id.iv_lick);
        rv_comment = itemView.findViewById(R.id.rv_comment);
        view_line = itemView.findViewById(R.id.view_line);
        iv_comment = itemView.findViewById(R.id.iv_comment);
        iv_sponsorPhoto = itemView.findViewById(R.id.iv_sponsorPhoto);
        tv_sponsorName = itemView.findViewById(R.id.tv_sponsorName);
        tvSponsorTitle = itemView.findViewById(R.id.tv_sponsor_title);
        tvSponsorTime = itemView.findViewById(R.id.tv_sponsorTime);
        tvSponsorAdd = itemView.findViewById(R.id.tv_sponsorAdd);
        iv_share_moment = itemView.findViewById(R.id.iv_share_moment);
        iv_status = itemView.findViewById(R.id.iv_status);
    }

    private void initEvent() {
        // Each non-null detail runs the helpers in this order. initLikeCore must follow
        // initLikeData and initCommentData because it reads the sizes of the namesLiked and
        // commentList lists they create; on the first emission both would still be null.
        // initCoreMomentData must precede initShare so the badge and share button see this bean's
        // status.
        viewModel.momentDetailMutableLiveData.observe(this, momentDetailBean -> {
            if (momentDetailBean != null) {
                updateTopbar(momentDetailBean);
                initCoreMomentData(momentDetailBean);
                initLikeData(momentDetailBean);
                initCommentData(momentDetailBean);
                initLikeCore(momentDetailBean);
                initPhotoAndVideoData(momentDetailBean);
                initWithMeetupInfo(momentDetailBean);
                initLikeAndCommentIcon(momentDetailBean);
                initShare(momentDetailBean);
            }
        });
        // The status stream only updates the field used by later menu taps; the badge and share
        // button in initShare change only on the next detail emission.
        viewModel.momentStatusMutableLiveData.observe(this,newStatus -> {
            status=newStatus;
        });

    }

    private void initShare(MomentDetailBean momentDetailBean) {
        // The visibility badge appears only on the viewer's own moment when it is not public.
        // Status 1 shows the only-self icon; any other non-3 status, 0 included, shows the friends
        // icon.
        if (status==3||momentDetailBean.getUserId()!= UserSpHelper.getUserId()){
            iv_status.setVisibility(View.GONE);
        }else{
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageDrawable(ResUtils.getDrawable(status == 1 ? R.drawable.icon_only_self_see : R.drawable.icon_only_friend_see));
        }

        // The share button is shown only to the owner of a public moment, meaning status 3 and the
        // bean's user id equal to the stored user id.
        iv_share_moment.setVisibility(status == 3&&momentDetailBean.getUserId()==UserSpHelper.getUserId() ? View.VISIBLE : View.GONE);
        if (status==3&&momentDetailBean.getUserId()==UserSpHelper.getUserId()){
            // The listener is attached only in the shown case. A listener from an earlier emission
            // stays on the view, but the view is hidden whenever the condition fails.
            iv_share_moment.setOnClickListener(v -> {
                // Protects the getPicture call in the share callback, which reads the current
                // LiveData value rather than the captured bean.
                if (viewModel.momentDetailMutableLiveData.getValue()==null){
                    return;
                }

                shareUrl = momentDetailBean.getMomenth5Url();
                // Empty content falls back to a fixed sentence, so the shared card always has
                // text.
                contentShare = TextUtils.isEmpty(momentDetailBean.getContent()) ? "在「认识」发了一条动态" : momentDetailBean.getContent();
                nicknameShare = momentDetailBean.getNickname();
                if (shareDialogFragment==null){
                    shareDialogFragment = new ShareDialogFragment(false, false, false);
                }

                // A fresh listener on each tap makes the callback use the url, text and nickname
                // just stored in the fields; isShareFriend picks the share target inside
                // ShareHelper.
                shareDialogFragment.setLinstener(new ShareDialogFragment.ItemClickLinstener() {
                    @Override
                    public void itemClick(int type, boolean isShareFriend) {
                        ShareHelper.init(MomentDetailActivity.this).shareWebLink(isShareFriend, shareUrl, viewModel.momentDetailMutableLiveData.getValue().getPicture(), contentShare, nicknameShare);
                    }
                });
                shareDialogFragment.show(getSupportFragmentManager(), Gravity.BOTTOM);
            });
        }
    }

    private void initLikeAndCommentIcon(MomentDetailBean momentDetailBean) {
        // Relation -1 and 1 show both like and comment buttons, 0 hides both, and 2 shows only the
        // like button. Any other value leaves whatever visibility an earlier emission or the
        // layout set.
        switch (momentDetailBean.getRelation()) {
            case -1:
            case 1:
                iv_lick.setVisibility(View.VISIBLE);
                iv_comment.setVisibility(View.VISIBLE);
                break;
            case 0:
                iv_lick.setVisibility(View.GONE);
                iv_comment.setVisibility(View.GONE);
                break;
            case 2:
                iv_lick.setVisibility(View.VISIBLE);
                iv_comment.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void updateTopbar(MomentDetailBean bean) {
        // Only the owner sees the right menu icon. For anyone else the tap listener is also
        // removed, and no method in this class attaches it again.
        binding.topBar.setRightIconVisible(bean.getUserId() == UserSpHelper.getUserId());
        if (bean.getUserId() != UserSpHelper.getUserId()) {
            binding.topBar.setRightClickListener(null);
        }
    }

    private void initPhotoAndVideoData(MomentDetailBean bean) {

        // Chooses a grid shape from the media count and passes the adapter a cell size. One item
        // spans the screen less 65 dp; two items share the screen less 70 dp across two columns;
        // exactly four use a fixed 100 in a 2-by-2 grid; three or five and more split the screen
        // less 75 dp across three columns. A null or empty list hides the grid.
        if (bean.getMomentInfoList() != null && !bean.getMomentInfoList().isEmpty()) {
            rv_photo.setVisibility(View.VISIBLE);
            List<MomentDetailBean.MomentInfoListBean> photoList = bean.getMomentInfoList();
            switch (photoList.size()) {
                case 1:
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                    rv_photo.setLayoutManager(gridLayoutManager);
                    // The single cell's width is the screen width in px minus 65 dp of margins
                    // converted to px; px2dip then converts the result for the adapter.
                    int width = ScreenUtils.getScreenWidth();
                    int horizontalMargins = ScreenUtils.dp2px(65);
                    int itemWidth = width - horizontalMargins;
                    MomentDetailPhotoAdapter circlePhotoAdapter = new MomentDetailPhotoAdapter(photoList,  ScreenUtils.px2dip(itemWidth));
                    rv_photo.setAdapter(circlePhotoAdapter);
                    // A tap on any cell rebuilds a LocalMedia list of all items so the preview can
                    // page through the whole moment. The four click handlers in this switch are
                    // identical and must be changed together.
                    circlePhotoAdapter.setmItemClickListener(position -> {
                        List<LocalMedia> selectList = new ArrayList<>();

                        if (!photoList.isEmpty()) {
                            for (int i = 0; i < photoList.size(); i++) {
                                LocalMedia media = new LocalMedia();
                                // Type 20 items are treated as JPEG images and use the large url.
                                // Every other type is treated as an mp4 video whose url serves as
                                // both path and real path.
                                if (photoList.get(i).getType() == 20) {
                                    media.setPosition(i);
                                    media.setMimeType("image/jpeg");
                                    media.setPath(photoList.get(i).getMomentsBigUrl());
                                } else {
                                    media.setPosition(i);
                                    media.setMimeType("video/mp4");
                                    media.setPath(photoList.get(i).getUrl());
                                    media.setRealPath(photoList.get(i).getUrl());
                                }
                                selectList.add(media);
                            }
                        }

                        // A tap on an image opens PictureSelector's external preview at that index
                        // over the full list, with the custom callback for video pages and
                        // downloading turned off. A tap on a video routes instead to the
                        // standalone video preview page, with no delete option.
                        if (selectList.get(position).getMimeType().equals("image/jpeg")) {
                            PictureSelector.create(this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(-1)
                                    .isNotPreviewDownload(true)
                                    .bindCustomPlayVideoCallback(new MyVideoSelectedPlayCallback(this))
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                        } else {
                            ARouter.getInstance()
                                    .build("/meetup/view_preview")
                                    .withString("url", selectList.get(position).getPath())
                                    .withBoolean("show_delete", false)
                                    .withString("title", "视频预览")
                                    .navigation();
                        }
                    });
                    break;
                case 2:
                    // Two items use two columns, each (screen width - 70 dp) / 2 px wide before
                    // px2dip; the integer division drops an odd pixel.
                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
                    rv_photo.setLayoutManager(gridLayoutManager2);
                    int twoWidth = ScreenUtils.getScreenWidth();
                    int twoMargins = ScreenUtils.dp2px(70);
                    int twoItemWidth = twoWidth - twoMargins;
                    MomentDetailPhotoAdapter circlePhotoTwoAdapter = new MomentDetailPhotoAdapter(photoList, ScreenUtils.px2dip(twoItemWidth / 2));
                    // Same image-or-video preview handler as in the single-item case.
                    circlePhotoTwoAdapter.setmItemClickListener(position -> {
                        List<LocalMedia> selectList = new ArrayList<>();
                        if (!photoList.isEmpty()) {
                            for (int i = 0; i < photoList.size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                if (photoList.get(i).getType() == 20) {
                                    localMedia.setPosition(i);
                                    localMedia.setMimeType("image/jpeg");
                                    localMedia.setPath(photoList.get(i).getMomentsBigUrl());
                                } else {
                                    localMedia.setPosition(i);
                                    localMedia.setMimeType("video/mp4");
                                    localMedia.setPath(photoList.get(i).getUrl());
                                    localMedia.setRealPath(photoList.get(i).getUrl());
                                }
                                selectList.add(localMedia);
                            }
                        }

                        if (selectList.get(position).getMimeType().equals("image/jpeg")) {
                            PictureSelector.create(this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(-1)
                                    .isNotPreviewDownload(true)
                                    .bindCustomPlayVideoCallback(new MyVideoSelectedPlayCallback(this))
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                        } else {
                            ARouter.getInstance()
                                    .build("/meetup/view_preview")
                                    .withString("url", selectList.get(position).getPath())
                                    .withBoolean("show_delete", false)
                                    .withString("title", "视频预览")
                                    .navigation();
                        }

                    });
                    rv_photo.setAdapter(circlePhotoTwoAdapter);
                    break;
                case 4:
                    // Exactly four items use a 2-by-2 grid. The value 100 is passed as is, without
                    // the px2dip conversion the other cases apply.
                    GridLayoutManager gridLayoutManagerFour = new GridLayoutManager(this, 2);
                    rv_photo.setLayoutManager(gridLayoutManagerFour);
                    int fourWidth = 100;
                    MomentDetailPhotoAdapter circlePhotoFourAdapter = new MomentDetailPhotoAdapter(photoList, fourWidth);
                    // Same preview handler as the other cases.
                    circlePhotoFourAdapter.setmItemClickListener(position -> {
                        List<LocalMedia> selectList = new ArrayList<>();
                        if (!photoList.isEmpty()) {
                            for (int i = 0; i < photoList.size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                if (photoList.get(i).getType() == 20) {
                                    localMedia.setPosition(i);
                                    localMedia.setMimeType("image/jpeg");
                                    localMedia.setPath(photoList.get(i).getMomentsBigUrl());
                                } else {
                                    localMedia.setPosition(i);
                                    localMedia.setMimeType("video/mp4");
                                    localMedia.setPath(photoList.get(i).getUrl());
                                    localMedia.setRealPath(photoList.get(i).getUrl());
                                }
                                selectList.add(localMedia);
                            }
                        }
                        if (selectList.get(position).getMimeType().equals("image/jpeg")) {
                            PictureSelector.create(this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(-1)
                                    .isNotPreviewDownload(true)
                                    .bindCustomPlayVideoCallback(new MyVideoSelectedPlayCallback(this))
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                        } else {
                            ARouter.getInstance()
                                    .build("/meetup/view_preview")
                                    .withString("url", selectList.get(position).getPath())
                                    .withBoolean("show_delete", false)
                                    .withString("title", "视频预览")
                                    .navigation();
                        }
                    });
                    rv_photo.setAdapter(circlePhotoFourAdapter);
                    break;
                default:
                    // Three items and five or more use three columns.
                    GridLayoutManager gridLayoutManagerDef = new GridLayoutManager(this, 3);
                    rv_photo.setLayoutManager(gridLayoutManagerDef);
                    // Example: on a screen 1080 px wide where dp2px(75) gives 225, each cell is
                    // (1080 - 225) / 3 = 285 px before px2dip converts it.
                    int screenWidth = ScreenUtils.getScreenWidth(this);
                    int screenMargin = ScreenUtils.dp2px(75);
                    int screenWidthDef = (screenWidth - screenMargin) / 3;
                    MomentDetailPhotoAdapter circlePhotoDefAdapter = new MomentDetailPhotoAdapter(photoList, ScreenUtils.px2dip(screenWidthDef));
                    circlePhotoDefAdapter.setmItemClickListener(position -> {
                        List<LocalMedia> selectList = new ArrayList<>();

                        if (!photoList.isEmpty()) {
                            for (int i = 0; i < photoList.size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                if (photoList.get(i).getType() == 20) {
                                    localMedia.setPosition(i);
                                    localMedia.setMimeType("image/jpeg");
                                    localMedia.setPath(photoList.get(i).getMomentsBigUrl());
                                } else {
                                    localMedia.setPosition(i);
                                    localMedia.setMimeType("video/mp4");
                                    localMedia.setPath(photoList.get(i).getUrl());
                                    localMedia.setRealPath(photoList.get(i).getUrl());
                                }
                                selectList.add(localMedia);
                            }
                        }
                        if (selectList.get(position).getMimeType().equals("image/jpeg")) {
                            PictureSelector.create(this)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(-1)
                                    .isNotPreviewDownload(true)
                                    .bindCustomPlayVideoCallback(new MyVideoSelectedPlayCallback(this))
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                        } else {
                            ARouter.getInstance()
                                    .build("/meetup/view_preview")
                                    .withString("url", selectList.get(position).getPath())
                                    .withBoolean("show_delete", false)
                                    .withString("title", "视频预览")
                                    .navigation();
                        }
                    });
                    rv_photo.setAdapter(circlePhotoDefAdapter);
                    break;
            }
        } else {
            // With no media the grid is removed from the layout, so it takes no space.
            rv_photo.setVisibility(View.GONE);
        }
    }

    private void initWithMeetupInfo(MomentDetailBean bean) {
        // Fills the linked-meetup card when momentLinkVo is present and hides the whole card
        // otherwise.
        if (bean.getMomentLinkVo() == null) {
            layout_meetup_info.setVisibility(View.GONE);
        } else {
            layout_meetup_info.setVisibility(View.VISIBLE);
            tv_sponsorName.setText(bean.momentLinkVo.nickname);
            // With a title, the text becomes title, two spaces, then detail. The title range gets
            // a grey colour and bold, and the detail range a darker colour. Example: title "Hike"
            // and detail "Sunday" give "Hike  Sunday", 12 chars. The title spans cover 0 to 4 and
            // the detail colour 5 to 11.
            if (bean.momentLinkVo.meetupTitle != null && !bean.momentLinkVo.meetupTitle.equals("")) {
                //标题与详情
                String title = bean.momentLinkVo.meetupTitle + "  " + bean.momentLinkVo.getDetailedContent();
                SpannableString titleStr = new SpannableString(title);
                //标题文字颜色的设置
                titleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#4E4E4E")), 0, bean.momentLinkVo.meetupTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                //标题加粗
                titleStr.setSpan(new StyleSpan(Typeface.BOLD), 0, bean.momentLinkVo.meetupTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //详情文字颜色的设置
                titleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), bean.momentLinkVo.meetupTitle.length() + 1, title.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvSponsorTitle.setText(titleStr);
            } else {
                //只有详情
                tvSponsorTitle.setText(bean.momentLinkVo.getDetailedContent());
            }
            // The address line shows only when the address is non-empty; the text is set either
            // way.
            tvSponsorAdd.setVisibility(TextUtils.isEmpty(bean.momentLinkVo.getAddressDetails()) ? View.GONE : View.VISIBLE);
            tvSponsorAdd.setText(bean.momentLinkVo.getAddressDetails());

            // isStart holds the begin time plus the start suffix. When a duration follows, it also
            // ends with a dash separator so the two parts read as one range.
            String isStart = "";
            if (bean.momentLinkVo.getBeginTimeFormat() != null && !bean.momentLinkVo.getBeginTimeFormat().equals("")) {
                if (bean.momentLinkVo.getAboutMeetupTime() == 0) {
                    //单时间
                    isStart = bean.momentLinkVo.getBeginTimeFormat() + "开始";
                } else {
                    //双时间
                    isStart = bean.momentLinkVo.getBeginTimeFormat() + "开始 - ";
                }
            }
            // The duration in hours becomes text: 0 gives nothing, 1 to 23 the hour count, 24 one
            // day and anything above 24 more than one day; a negative value also falls into the
            // hour branch. Example: begin "10:00" with 3 gives "10:00开始 - 预计进行3小时".
            int aboutMeet = bean.momentLinkVo.getAboutMeetupTime();
            String aboutTime = "";
            if (aboutMeet == 0) {
                aboutTime = "";
            } else if (aboutMeet < 24) {
                aboutTime = "预计进行" + aboutMeet + "小时";
            } else if (aboutMeet == 24) {
                aboutTime = "预计进行1天";
            } else {
                aboutTime = "预计进行1天以上";
            }
            String mTime = isStart + aboutTime;
            // The time line is hidden only when both parts are empty, for example with no begin
            // time and a duration of 0.
            tvSponsorTime.setVisibility(( "".equals(isStart)&&"".equals(aboutTime)) ? View.GONE : View.VISIBLE);
            tvSponsorTime.setText(mTime);
            // The cover is cropped to fill the view first and then rounded by 5 dp, so the corners
            // apply to the cropped image.
            Glide.with(this)
                    .load(bean.getMomentLinkVo().getPicture())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(5))))
                    .into(iv_sponsorPhoto);
            // Opens the meetup detail page for this meetup id, not in preview mode.
            layout_meetup_info.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("meetup_id", bean.getMomentLinkVo().getMeetupId());
                bundle.putBoolean("preview", false);
                ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
            });
        }
    }

    //指定 动态 点赞
    private void initLikeCore(MomentDetailBean momentDetailBean) {
        // The icon reflects isLiked == 1. A tap toggles optimistically: it flips the icon, edits
        // namesLiked and the bean's isLiked, and only then sends requestCircleLiked. Repeated taps
        // therefore alternate without waiting for the server.
        iv_lick.setImageResource(momentDetailBean.getIsLiked() == 1 ? R.drawable.icon_circle_licked : R.drawable.icon_circle_unlick);
        iv_lick.setOnClickListener(v -> {
            String nick_name = null;
            // tempNickName is reset to "" on every tap, so the unlike branch always matches on the
            // nickname stored in UserSpHelper.
            String tempNickName="";
            nick_name = UserSpHelper.getNickName();
            // Unlike path: a short 0.8-to-1 scale pulse over 150 ms. The attached listener's
            // callbacks are all empty.
            if (momentDetailBean.getIsLiked() == 1) { // 已经赞
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_lick, "scaleY", 0.8f, 1f);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_lick, "scaleX", 0.8f, 1f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(scaleY, scaleX);
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animSet.setDuration(150);
                animSet.start();
                iv_lick.setImageResource(R.drawable.icon_circle_unlick);
                String myName=TextUtils.isEmpty(tempNickName) ? nick_name : tempNickName;
                // Removes every liker whose name equals that nickname; matching is by display
                // name, not by user id.
                namesLiked.removeIf(person -> person.getName().equals(myName));
                topicTextView.setTopicsBean(namesLiked);
                momentDetailBean.setIsLiked(0);
                viewModel.requestCircleLiked(0, momentDetailBean.getMomentId());
            } else { //未赞
                // Like path: a stronger 0.6-to-1 pulse, after which the user is appended with
                // their id and nickname and the likers line is redrawn.
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_lick, "scaleY", 0.6f, 1f);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_lick, "scaleX", 0.6f, 1f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(scaleY, scaleX);
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animSet.setDuration(150);
                animSet.start();
                iv_lick.setImageResource(R.drawable.icon_circle_licked);
                tempNickName=nick_name;
                LikesBean likesBean = new LikesBean();
                likesBean.setUserID(UserSpHelper.getUserId());
                likesBean.setName(tempNickName);
                namesLiked.add(likesBean);
                topicTextView.setTopicsBean(namesLiked);
                momentDetailBean.setIsLiked(1);
                viewModel.requestCircleLiked(1, momentDetailBean.getMomentId());
            }
            // After either branch the likers line and the divider are recomputed. The divider
            // between likes and comments shows only when both lists are non-empty.
            topicTextView.setVisibility(namesLiked.size() > 0 ? View.VISIBLE : View.GONE);
            if (namesLiked.size() > 0 && commentList.size() > 0) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
        });
        // The same divider rule runs once per emission. It reads commentList, which is why
        // initEvent calls initCommentData first.
        if (namesLiked.size() > 0 && commentList.size() > 0) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }
    }

    //评论
    private void initCommentData(MomentDetailBean bean) {
        // This local momentId comes from the bean and shadows the field inside this method and its
        // lambdas.
        long momentId = bean.getMomentId();
        commentList = new ArrayList<>();
        List<MomentDetailBean.MomentCommentVosBean> momentCommentVos = bean.getMomentCommentVos();
        // Converts each server comment into a CommentModel. For both the author and the reply
        // target, a non-empty remark name is used in place of the nickname.
        if (momentCommentVos != null && !momentCommentVos.isEmpty()) {
            for (int i = 0; i < momentCommentVos.size(); i++) {
                MomentDetailBean.MomentCommentVosBean commentVosBean = momentCommentVos.get(i);
                CommentModel commentModel = new CommentModel();
                commentModel.setCommentId(commentVosBean.getCommentId());
                commentModel.setMomentId(momentId);
                commentModel.setReplyUid(commentVosBean.getToUid());
                commentModel.setReplyUName(TextUtils.isEmpty(commentVosBean.getToNicknameMarks()) ? commentVosBean.getToNickname() : commentVosBean.getToNicknameMarks());
                commentModel.setReviewUName(TextUtils.isEmpty(commentVosBean.getNicknameMarks()) ? commentVosBean.getNickname() : commentVosBean.getNicknameMarks());
                commentModel.setReviewContent(commentVosBean.getContent());
                commentModel.setReviewUid(commentVosBean.getUserId());
                commentList.add(commentModel);
            }
            rv_comment.setVisibility(View.VISIBLE);
        } else {
            rv_comment.setVisibility(View.GONE);
        }
        // The layout manager and a fresh adapter are set even when the list is empty and hidden,
        // so postComment always has an adapter to notify.
        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        rv_comment.setHasFixedSize(true);
        CommentCircleAdapter commentCircleAdapter = new CommentCircleAdapter(commentList);
        rv_comment.setAdapter(commentCircleAdapter);

        // The comment button opens a new input dialog on each tap, sending replies to this
        // emission's list and adapter.
        iv_comment.setOnClickListener(v -> postComment(momentId, commentList, commentCircleAdapter, this, "", String.valueOf(bean.getMomentId())));

        //需要时进入页面直接打开评论输入框
        if (isNeedShowKeyBoard) {
            postComment(momentId, commentList, commentCircleAdapter, this, "", String.valueOf(bean.getMomentId()));
        }
        isNeedShowKeyBoard = false;

        // Replies raised inside the adapter pass their own comment id, moment id and text straight
        // to requestAddComment, while postComment always sends 0 as the comment id.
        commentCircleAdapter.setOnItemCommentClickListener((momentId1, commentId, msg) -> {
            viewModel.requestAddComment(commentId, momentId1,  msg);
        });

    }

    /**
     * Creates and shows a new InputTextMsgDialog on every call. On send, blank or whitespace-only
     * text shows a toast and leaves the dialog open. Any other text is appended locally, the list
     * is shown, the dialog is closed, and requestAddComment goes out with comment id 0.
     */
    private void postComment(long momentId, List<CommentModel> commentList, CommentCircleAdapter commentCircleAdapter, Context context, String name, String replay_id) {
        inputTextMsgDialog = new InputTextMsgDialog(context);
        inputTextMsgDialog.show();
        inputTextMsgDialog.setUserName("");
        // The keyboard is requested twice: through the dialog window's soft-input state and by
        // toggling the input method directly.
        inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputTextMsgDialog.setOnMessageListener(msg -> {
            if (TextUtils.isEmpty(msg.trim())) {
                ToastUtils.showShort("评论不能为空");
                return;
            }
            // The local row has no comment id and carries reply uid 0 with the placeholder reply
            // name "123". It stays in the list until the next detail emission rebuilds
            // commentList.
            CommentModel commentModel = new CommentModel();
            commentModel.setReplyUid(0);
            commentModel.setReplyUName("123");
            commentModel.setReviewUName(UserSpHelper.getNickName());
            commentModel.setReviewContent(msg);
            commentList.add(commentModel);
            commentCircleAdapter.notifyDataSetChanged();
            inputTextMsgDialog.dismiss();
            // The list was hidden when the moment had no comments, so the first local comment has
            // to make it visible.
            if (rv_comment.getVisibility() == View.GONE) {
                rv_comment.setVisibility(View.VISIBLE);
            }
            viewModel.requestAddComment(0, momentId, msg);
            // The divider rule from initLikeCore is checked again now that commentList has grown.
            if (namesLiked.size() > 0 && commentList.size() > 0) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
        });

    }

    private void initLikeData(MomentDetailBean bean) {
        // Rebuilds namesLiked from the server likes, showing a non-empty remark name or else the
        // nickname. With no likes the likers line is hidden but still receives the empty list.
        namesLiked = new ArrayList<>();
        if (bean.getMomentLikeVos() != null && !bean.getMomentLikeVos().isEmpty()) {
            for (int i = 0; i < bean.getMomentLikeVos().size(); i++) {
                LikesBean likesBean = new LikesBean();
                String markName = !TextUtils.isEmpty(bean.getMomentLikeVos().get(i).getNicknameMarks()) ? bean.getMomentLikeVos().get(i).getNicknameMarks() : bean.getMomentLikeVos().get(i).getNickname();
                if (i == 0) {
                    likesBean.setName(markName);
                    likesBean.setUserID(bean.getMomentLikeVos().get(i).getUserId());
                } else {
                    likesBean.setName(markName);
                    likesBean.setUserID(bean.getMomentLikeVos().get(i).getUserId());
                }
                namesLiked.add(likesBean);
            }
            topicTextView.setVisibility(View.VISIBLE);
        } else {
            topicTextView.setVisibility(View.GONE);
        }
        // Tapping a name opens that user's home page. Id 0 or the viewer's own id opens the
        // viewer's home with the stored user id.
        topicTextView.setTextTopicClickListener((view, topic, userID) -> {
            //点击看他人userID
            if (userID == 0 || userID == UserSpHelper.getUserId()) {
                ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", UserSpHelper.getUserId()).navigation();
            } else {
                ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", userID).navigation();
            }
        });
        topicTextView.setTopicsBean(namesLiked);
    }

    private void initCoreMomentData(MomentDetailBean bean) {
        // Copies the bean's status into the field that initShare, the badge and the menu tap read
        // later.
        status = bean.getStatus();
        // The avatar is loaded with 10 dp rounded corners.
        Glide.with(this)
                .load(bean.getPicture())
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(ScreenUtils.dp2px(10))))
                .into(iv_avatar);

        // Content that is empty or only whitespace hides the text view; the text is set either
        // way.
        if (TextUtils.isEmpty(bean.getContent()) || bean.getContent().trim().length() == 0) {
            tv_content.setVisibility(View.GONE);
        }
        tv_content.setText(bean.getContent());
        tv_name.setText(bean.getNickname());
        tv_time.setText(bean.getPublishTime());
        //地址
        if (TextUtils.isEmpty(bean.getAddress()) || bean.getAddress().trim().length() <= 0) {
            tv_address.setVisibility(View.GONE);
        } else {
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText(setAddress(bean.getAddress()));
            tv_address.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/circle/mapAddress")
                        .withString("addressDetails", bean.getAddressDetails())
                        .withString("addressSpecific", bean.getAddressSpecific())
                        .withDouble("lat", bean.getLat())
                        .withDouble("lon", bean.getLon())
                        .navigation();
            });
        }
    }

    /**
     * Cuts addresses longer than 20 characters to their first 20 plus "...", so a 25-character
     * address shows as 23 characters. The caller has already excluded null and empty values.
     */
    private String setAddress(String address) {
        if (address.length() > 20) {
            return address.substring(0, 20) + "...";
        }
        return address;
    }

    /**
     * Owner menu for a moment visible only to its author. It offers friends-only (code 2), public
     * (code 3) and delete.
     */
    public void showSelfPopViewClicked() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new PopSelectListAdapter<String>(Arrays.asList("设为仅好友可见", "设为公开可见", "删除", "取消"), (t, pos) -> {
            // The switch matches on the label text, so each case string must stay identical to its
            // entry in the list above. Every choice, cancel included, then dismisses the popup.
            switch (t) {
                case "设为仅好友可见":
                    //修改权限
                    viewModel.requestPermissionUpdate(2, momentId);
                    break;
                case "设为公开可见":
                    viewModel.requestPermissionUpdate(3, momentId);
                    break;
                case "删除":
                    //删除
                    viewModel.requestDeleteMoment(momentId);
                    break;
                case "取消":
                    break;
            }
            if (editPopView != null) {
                editPopView.dissmiss();
            }
        }) {
            @Override
            public String getItemName(String s) {
                return s;
            }
        });
        // A full-width popup sized to its content, anchored at the bottom of the window over a
        // background dimmed to 0.7 and closed by an outside touch. It is stored so the item
        // handler can dismiss it.
        editPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true) //是否PopupWindow 以外触摸dissmiss
                .enableOutsideTouchableDissmiss(true)//点击外部dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()//创建PopupWindow
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//显示PopupWindow

    }

    /**
     * Owner menu for a friends-only moment. It offers only-self (code 1), public (code 3) and
     * delete.
     */
    public void showFriendPopViewClicked() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new PopSelectListAdapter<String>(Arrays.asList("设为仅自己可见", "设为公开可见", "删除", "取消"), (t, pos) -> {
            // The same rule applies here: each case label must match its list entry exactly, and
            // the popup is dismissed after any choice.
            switch (t) {
                case "设为仅自己可见":
                    viewModel.requestPermissionUpdate(1, momentId);
                    break;
                case "设为公开可见":
                    viewModel.requestPermissionUpdate(3, momentId);
                    break;
                case "删除":
                    viewModel.requestDeleteMoment(momentId);
                    break;
                case "取消":
                    break;
            }
            if (editPopView != null) {
                editPopView.dissmiss();
            }
        }) {
            @Override
            public String getItemName(String s) {
                return s;
            }
        });
        editPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true) //是否PopupWindow 以外触摸dissmiss
                .enableOutsideTouchableDissmiss(true)//点击外部dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()//创建PopupWindow
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//显示PopupWindow

    }

    /**
     * Owner menu for a public moment. It offers friends-only (code 2), only-self (code 1) and
     * delete.
     */
    public void showOpenPopViewClicked() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_pop_list_window, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new PopSelectListAdapter<String>(Arrays.asList("设为仅好友可见", "设为仅自己可见", "删除", "取消"), (t, pos) -> {
            // As in the other menus, matching is by label text, and the stored popup is dismissed
            // after every choice.
            switch (t) {
                case "设为仅好友可见":
                    viewModel.requestPermissionUpdate(2, momentId);
                    break;
                case "设为仅自己可见":
                    viewModel.requestPermissionUpdate(1, momentId);
                    break;
                case "删除":
                    viewModel.requestDeleteMoment(momentId);
                    break;
                case "取消":
                    break;
            }
            if (editPopView != null) {
                editPopView.dissmiss();
            }
        }) {
            @Override
            public String getItemName(String s) {
                return s;
            }
        });
        // Replaces editPopView with this menu's popup, which the handler above dismisses.
        editPopView = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //控制亮度
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true) //是否PopupWindow 以外触摸dissmiss
                .enableOutsideTouchableDissmiss(true)//点击外部dissmiss
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()//创建PopupWindow
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//显示PopupWindow
    }

}
