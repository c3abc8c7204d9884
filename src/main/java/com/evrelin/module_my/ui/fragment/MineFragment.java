/*
 * Shows the signed-in user's profile page: header values read from local user storage, a
 * horizontal auto-scrolling strip of up to three cover images, an editable signature,
 * activity-account details and an embedded list fragment. initData builds the views, subscribes to
 * bus events and asks the view model for profile data; the userInfoMutableLiveData observer then
 * fills the adapter and rebuilds uploadPhotosFinishedList, which is the shared state that preview,
 * delete, add and replace all read and write. Adding or replacing a cover goes through a
 * storage-permission check, the picture selector, onActivityResult, a multipart upload and finally
 * saveUserInfo with the whole list. isReUploadCover and positionCover carry replace mode across
 * those asynchronous steps and are reset on each cancel or failure path. Auto-scroll runs only
 * while exactly three covers exist, and it is stopped when the fragment pauses or is hidden.
 */
package com.evrelin.module_my.ui.fragment;

import aiven.guide.view.SmartGuide;
import aiven.guide.view.clip.ViewRectClip;
import aiven.guide.view.face.IntroPanel;
import aiven.guide.view.layer.GuidView;
import aiven.guide.view.util.SmartUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.bean.user.UserInfo;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.MineHomeUpdateEvent;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.network.entity.user.SaveUserInfoReq;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.DeviceInfoUtil;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.SoftKeyBoardListener;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.adapter.AutoPollAdapter;
import com.evrelin.module_my.databinding.FragmentMineBinding;
import com.evrelin.module_my.viewmodel.MineViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Request code shared by the multi-select and single-select picker launches, so
     * onActivityResult cannot tell them apart by code; only isReUploadCover distinguishes a
     * replacement from an addition.
     */
    public static final int SELECT_PHOTO = 1001;
    private AutoPollAdapter autoPollAdapter;
    private CustomPopWindow coverManagerPopView;
    /**
     * Server URLs of the current covers in display order; rebuilt from each profile emission,
     * extended or edited in place after an upload, shrunk on delete, and its size limits how many
     * more photos the picker allows.
     */
    private ArrayList<String> uploadPhotosFinishedList;

    /**
     * Index of the cover tapped in the strip; set before the cover pop window opens because
     * preview, delete and replace all read it.
     */
    private int positionCover;
    /**
     * Accumulates every media item returned by the picker across successful picks.
     */
    private ArrayList<LocalMedia> picItems;
    /**
     * Signature last received from the server, used as the baseline in executeSignature;
     * initialised non-null so the equals call works before the first load.
     */
    private String signatureLocal="";
    private PictureWindowAnimationStyle pictureWindowAnimationStyle;
    /**
     * True from the moment "re-upload" is chosen until the upload finishes, fails or is cancelled;
     * while true, uploaded URLs replace the entry at positionCover instead of being appended.
     */
    private boolean isReUploadCover;
    /**
     * Child list fragment; the refresh event resets its paging and reloads it.
     */
    private MineMeetFragment mDeployFragment;
    private Disposable mUpdateUserInfoEventSubscription;

    /**
     * Request code whose result only triggers a fresh profile query.
     */
    public static final int TO_COVER_MANAGER=10;

    private Disposable mMineHomeUpdateSubscriptionEvent;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    /**
     * Data-binding variable id under which the view model is bound to the layout.
     */
    @Override
    public int initVariableId() {
        return BR.mineVM;
    }

    @Override
    public void initData() {
        super.initData();
        initBarView();
        initCoreView();
        // Must run before initEvent, which sets a listener on autoPollAdapter and whose observer
        // writes into uploadPhotosFinishedList; both are created here.
        initAutoPollRecyclerView();
        registerRxbus();
        initEvent();
        // Queries start after initEvent has registered the observers, so the results reach the
        // adapter, cover list and badge flags.
        viewModel.queryMineInfo();
        viewModel.getMeetupSignupExamineCount();
        initMineMeetListFragment();

    }

    /**
     * 加载我的约局的fragment
     */
    private void initMineMeetListFragment() {
        // The child fragment manager nests the list fragment inside this fragment's own lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The route is looked up by path and the returned instance is cast, so the path must
        // resolve to a MineMeetFragment or a ClassCastException is thrown.
        mDeployFragment = (MineMeetFragment)ARouter.getInstance().build("/mine/mine_meet").navigation();
        transaction.add(R.id.layout_fragment, mDeployFragment);
        transaction.commit();
    }

    @SuppressLint("SetTextI18n")
    private void registerRxbus() {
        //修改用户信息
        mUpdateUserInfoEventSubscription = RxBus.getDefault().toObservable(UpdateUserInfoEvent.class)
                .subscribe(updateUserInfoEvent -> {
                    // Type 666 reloads the header from local storage and re-queries the server;
                    // type 9 only rewrites the resident-city text from stored preferences; any
                    // other type is ignored.
                    if(updateUserInfoEvent.getType() ==666){
                        initCoreView();
                        viewModel.queryMineInfo();
                    }else if (updateUserInfoEvent.getType() == 9){
                        viewModel.residentCity.setValue("常驻城市 :  "+ UserSpHelper.getResidentCity());
                    }
                });
        //刷新数据
        mMineHomeUpdateSubscriptionEvent = RxBus.getDefault().toObservable(MineHomeUpdateEvent.class)
                .subscribe(event -> {
                    // Refresh sequence: re-query the profile, reset the list's paging before
                    // asking it for data, then scroll the page back to the top.
                    viewModel.queryMineInfo();
                    mDeployFragment.resetPageInfo();
                    mDeployFragment.getListDataAfter();

                    binding.scrollView.scrollTo(0,0);
                });

        // Both subscriptions are registered here so removeRxbus can take them out again in
        // onDestroy.
        RxSubscriptions.add(mUpdateUserInfoEventSubscription);
        RxSubscriptions.add(mMineHomeUpdateSubscriptionEvent);
    }

    private void removeRxbus() {
        RxSubscriptions.remove(mUpdateUserInfoEventSubscription);
        RxSubscriptions.remove(mMineHomeUpdateSubscriptionEvent);
    }

    @SuppressLint("SetTextI18n")
    private void initCoreView() {
        //初始化页面各处要显示的内容
        viewModel.isRealName.postValue(UserSpHelper.getAuth()==1);
        viewModel.nickname.postValue(UserSpHelper.getNickName());
        viewModel.knowCode.postValue("认识号："+UserSpHelper.getUserCode());
        // CenterCrop runs before RoundedCorners, so the 15dp corners are cut from the already
        // cropped image rather than being lost in the crop.
        Glide.with(getContext()).load(UserSpHelper.getPicture())
                .apply(new RequestOptions().transform( new CenterCrop(),new RoundedCorners(ScreenUtils.dip2px(15))))
                .into(binding.ivPhoto);

        // Only a stored value of exactly 1 shows the comment-and-like badge; any other value hides
        // it.
        int unreadCommentLikeNoticeCnt = SPUtils.getInstance().getInt("hasNewNoticeCommentAndLike");
        viewModel.showUnreadCommentLikeNotice.postValue(unreadCommentLikeNoticeCnt == 1);

    }

    /**
     * Auto-scroll runs only when the profile has exactly three covers; null profile data or a list
     * of any other size stops it, e.g. two covers leave the strip still.
     */
    private void coverAutoScroll(UserInfo userInfo) {
        if (userInfo!=null){
            if (userInfo.getBackgroundImages().size()==3){
                binding.autoPollRecyclerView.start();
            }else {
                binding.autoPollRecyclerView.stop();
            }
        }else {
            binding.autoPollRecyclerView.stop();
        }

    }

    /**
     * Requests READ_EXTERNAL_STORAGE through a UsesPermission instance, whose onTrue and onFalse
     * callbacks decide the next step.
     */
    private void checkPermissions() {
        String[] arr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        new UsesPermission(getActivity(), getActivity(), arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                // Records the grant under the key that the huawei-channel check reads, so the
                // explanation dialog is skipped on later taps.
                SPUtils.getInstance().put("READ_EXTERNAL_STORAGE",1);
                go2ChoosePhoto();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,  ArrayList<String> invalidPermissions) {
                //开启未授予的权限
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(),
                        "温馨提示",
                        "当前缺少存储权限，请点击[设置]-[权限]-打开所需权限。",
                        "取消", "去授权", v -> CommonDialog.getInstance().dismissDialog(),
                        v -> {
                            // Opens the system details page for this app, built from a "package:"
                            // URI with the application's package name, so the user can grant the
                            // permission by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        });
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,  ArrayList<String> invalidPermissions) {

            }
        };
    }

    @SuppressLint("SetTextI18n")
    private void initEvent() {
        // Badge rule: null, empty or "0" hides it; "99+" is matched before parsing, so it never
        // reaches parseInt; any other value shows the badge only if it parses above zero, e.g. "5"
        // becomes 5 and the badge shows, while "-1" leaves the flag unchanged.
        viewModel.examineSignupCount.observe(this, s -> {
            if (TextUtils.isEmpty(s)||s.equals("0")){
                viewModel.showExamineSignupCount.setValue(false);
            }else {
                if (s.equals("99+")||Integer.parseInt(s)>0){
                    viewModel.showExamineSignupCount.setValue(true);
                }
            }
        });
        viewModel.userInfoMutableLiveData.observe(this, userInfo -> {

            //刷新个人封面
            autoPollAdapter.setList(userInfo.getBackgroundImages());
            // The adapter is re-attached after each new list so the strip redraws with the latest
            // covers.
            binding.autoPollRecyclerView.setAdapter(autoPollAdapter);

            // The list is cleared and refilled rather than replaced because the same instance is
            // later pushed to the view model and edited by the upload and delete code; e.g. a
            // server list [a, b] leaves it as [a, b], and the next multi-select then allows one
            // more photo.
            if (uploadPhotosFinishedList!=null&&!uploadPhotosFinishedList.isEmpty())uploadPhotosFinishedList.clear();
            uploadPhotosFinishedList.addAll(userInfo.getBackgroundImages());
            viewModel.uploadPhotosFinishedListMutableLiveData.setValue(uploadPhotosFinishedList);

            coverAutoScroll(userInfo);
            //刷新个性签名
            viewModel.signature.setValue(userInfo.getUserBaseInfoDTO().getSignature());
            // Baseline for executeSignature, so dismissing the keyboard without editing sends
            // nothing.
            signatureLocal = userInfo.getUserBaseInfoDTO().getSignature();

            //刷新常驻城市
            viewModel.residentCity.setValue("常驻城市 :  "+ userInfo.getUserBaseInfoDTO().getResidentCity());

             //刷新活动信息
            if (userInfo.getActivitiesUserDTO()!=null&& userInfo.getActivitiesUserDTO().getActUserId()!=0){
                viewModel.actNickname.setValue("@"+userInfo.getActivitiesUserDTO().getNickname());
                viewModel.activityUserUrl.setValue(userInfo.getActivitiesUserDTO().getActivityUserUrl());
                // The count text is set only when non-zero, and the next statement hides the view
                // for zero, e.g. 2 shows "2场活动进行中" while 0 hides it.
                if (userInfo.getActivitiesUserDTO().getInProgressMeetup()!=0){
                     binding.tvActivityDoingNum.setText(userInfo.getActivitiesUserDTO().getInProgressMeetup()+"场活动进行中");
                }
                 binding.tvActivityDoingNum.setVisibility(userInfo.getActivitiesUserDTO().getInProgressMeetup()!=0?View.VISIBLE:View.GONE);
                Glide.with(getContext()).load(userInfo.getActivitiesUserDTO().getPicture())
                        .apply(new RequestOptions().transform( new CenterCrop(),new RoundedCorners(ScreenUtils.dip2px(10))))
                        .into( binding.ivActivityPhoto);

            }
             binding.ivUnActivity.setVisibility(( userInfo.getActivitiesUserDTO() != null&& userInfo.getActivitiesUserDTO().getActUserId()!=0)?View.GONE:View.VISIBLE);
             binding.layoutActivityCodeInfo.setVisibility(( userInfo.getActivitiesUserDTO() != null&& userInfo.getActivitiesUserDTO().getActUserId()!=0)?View.VISIBLE:View.GONE);
        });

        //AutoPoll相关监听
        autoPollAdapter.setListener(new AutoPollAdapter.OnCustomClickListener() {
            @Override
            public void onGo2ChoosePhotoClicked() {
                // Fast path when storage access is already granted; otherwise the huawei channel
                // without a stored grant flag first sees an explanation dialog, and every other
                // case requests the permission directly.
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    go2ChoosePhoto();
                }else {

                    if (DeviceInfoUtil.getAppMetaData(getActivity(),"UMENG_CHANNEL").equals("huawei")&&SPUtils.getInstance().getInt("READ_EXTERNAL_STORAGE")!=1){
                        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(),
                                "访问存储权限使用说明",
                                "「认识」需要申请访问存储权限,用于从本地图库中选择照片",
                                "取消", "确定", v1 -> CommonDialog.getInstance().dismissDialog(),
                                v2 -> {
                                    CommonDialog.getInstance().dismissDialog();
                                    checkPermissions();
                                });
                    }else {
                        checkPermissions();
                    }
                }

            }

            @Override
            public void onGo2CoverManagerClicked(int position) {
                //进入封面管理
                positionCover = position;
                showCoverManagerPopView();
            }
        });
        binding.autoPollRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs only with exactly three covers; it reverses the auto-poll direction at
                // either edge, setting leftToRight when the last item's right edge meets the
                // content edge and clearing it when item 0's left edge meets the computed left
                // bound.
                if (viewModel.userInfoMutableLiveData!=null&& viewModel.userInfoMutableLiveData.getValue()!=null){
                    if (viewModel.userInfoMutableLiveData.getValue().getBackgroundImages()!=null
                            &&!viewModel.userInfoMutableLiveData.getValue().getBackgroundImages().isEmpty()
                    && viewModel.userInfoMutableLiveData.getValue().getBackgroundImages().size()==3){

                        // 判断是否滚动到头和尾
                        View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                        if(lastChildView==null){
                            return;
                        }
                        int lastChildRight = lastChildView.getRight();
                        int recyclerViewRight = recyclerView.getRight() - recyclerView.getPaddingRight();
                        int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);

                        View firstChildView = recyclerView.getLayoutManager().getChildAt(0);
                        int firtstChildRight = firstChildView.getLeft();
                        int recyclerViewLeft = recyclerView.getLeft() - recyclerView.getPaddingLeft();
                        int firstPosition = recyclerView.getLayoutManager().getPosition(firstChildView);

                        // Both the edge match and the adapter position are required, so a child
                        // that only happens to line up with the edge is not treated as the end.
                        if(lastChildRight==recyclerViewRight && lastPosition==recyclerView.getLayoutManager().getItemCount()-1) {
                            //滚动到尾部
                            binding.autoPollRecyclerView.leftToRight=true;
                        }
                        if(firtstChildRight==recyclerViewLeft && firstPosition==0){
                            //滚动到头部
                            binding.autoPollRecyclerView.leftToRight=false;
                        }

                    }else {
                        // With any cover count other than three, each scroll event stops the
                        // auto-poll.
                        binding.autoPollRecyclerView.stop();
                    }
                }else {
                    return;
                }

            }
        });



        // 软键盘监听
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The cursor is visible only while the keyboard is up.
                binding.etSignature.setCursorVisible(true);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.etSignature.setCursorVisible(false);
                // Hiding the keyboard is the only point where an edited signature is submitted.
                executeSignature();//执行
            }
        });
    }

    /**
     * 封面管理pop
     */
    private void showCoverManagerPopView() {
        // The pop window and its three buttons are built anew on each tap; each button dismisses
        // it before acting.
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_pop_cover_manager, null);
        AppCompatTextView btn_see_big_pic = contentView.findViewById(R.id.btn_see_big_pic);
        AppCompatTextView btn_re_upload = contentView.findViewById(R.id.btn_re_upload);
        AppCompatTextView btn_delete = contentView.findViewById(R.id.btn_delete);
        btn_see_big_pic.setOnClickListener(v -> {
            if(coverManagerPopView!=null){
                coverManagerPopView.dissmiss();
            }
            // Each cover URL is wrapped in a LocalMedia with an "image" mime type so the external
            // preview can page through all covers, starting at the tapped one, with download
            // disabled.
            List<LocalMedia> selectList = new ArrayList<>();
            for (int i=0; i<uploadPhotosFinishedList.size();i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(uploadPhotosFinishedList.get(i));
                localMedia.setMimeType("image");
                selectList.add(localMedia);
            }
            PictureSelector.create(getActivity())
                    .themeStyle(R.style.picture_WeChat_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(positionCover,selectList);

        });

        btn_re_upload.setOnClickListener(v -> {

            if(coverManagerPopView!=null){
                coverManagerPopView.dissmiss();
            }
            // Set before the permission flow because the picker result reads it; cancelling the
            // explanation dialog or denying the permission resets it.
            isReUploadCover = true;//标记是重上传封面
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                go2ChoosePhotoSingle();
            }else {
                if (DeviceInfoUtil.getAppMetaData(getActivity(),"UMENG_CHANNEL").equals("huawei")&&SPUtils.getInstance().getInt("READ_EXTERNAL_STORAGE")!=1){
                    CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(),
                            "访问存储权限使用说明",
                            "「认识」需要申请访问存储权限,用于从本地图库中选择照片",
                            "取消", "确定", v1 -> {
                                isReUploadCover = false;
                                CommonDialog.getInstance().dismissDialog();
                            },
                            v2 -> {
                                CommonDialog.getInstance().dismissDialog();
                                checkPermissionsSingle();
                            });
                }else {
                    checkPermissionsSingle();
                }
            }
        });
        btn_delete.setOnClickListener(v -> {

            if (coverManagerPopView!=null){
                coverManagerPopView.dissmiss();
            }
            // Guard against an empty list; otherwise the server is asked to delete the URL at
            // positionCover, and the same index is then removed from the local list.
            if (uploadPhotosFinishedList.isEmpty()){
                return;
            }
            viewModel.deleteCover(uploadPhotosFinishedList.get(positionCover));
            uploadPhotosFinishedList.remove(positionCover);
        });
        // size(-1, -2) gives MATCH_PARENT width and WRAP_CONTENT height, and the window is
        // anchored at the bottom of the activity's decor view with a 0.7 dimmed background.
        coverManagerPopView = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)// 是否PopWindow 以外触摸dissmiss
                .size(-1, -2)//show的view的widthMeasureSpec和heightMeasureSpec
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Same flow as checkPermissions, except that a grant opens the single-photo picker and a
     * denial also clears isReUploadCover so a later pick is treated as an addition.
     */
    private void checkPermissionsSingle() {
        String[] arr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        new UsesPermission(getActivity(), getActivity(), arr) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                SPUtils.getInstance().put("READ_EXTERNAL_STORAGE",1);
                go2ChoosePhotoSingle();
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,  ArrayList<String> invalidPermissions) {
                isReUploadCover = false;
                //开启未授予的权限
                CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(getActivity(),
                        "温馨提示",
                        "当前缺少存储权限，请点击[设置]-[权限]-打开所需权限。",
                        "取消", "去授权", v -> CommonDialog.getInstance().dismissDialog(),
                        v -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        });
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,  ArrayList<String> invalidPermissions) {

            }
        };
    }


    /**
     * Saves only when the bound text differs from the server baseline, e.g. a baseline of "hi"
     * edited to "hi!" is saved while an unchanged "hi" is not.
     */
    private void executeSignature() {
        if (!signatureLocal.equals(viewModel.signature.getValue())){
            viewModel.saveSignature(viewModel.signature.getValue());
        }
    }

    /**
     * 初始化autopoll相关
     */
    private void initAutoPollRecyclerView() {
        // Creates the shared lists and the adapter that initEvent and the upload path depend on.
        picItems = new ArrayList<>();
        uploadPhotosFinishedList = new ArrayList<>();
        binding.autoPollRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        autoPollAdapter = new AutoPollAdapter(getContext());
    }

    /**
     * 顶部栏留出状态栏高度
     */
    private void initBarView() {
        // Top padding equal to the status bar height keeps the bar's content below the system
        // status bar.
        binding.topBar.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
    }

    private void go2ChoosePhoto(){

        pictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        pictureWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(uploadPhotosFinishedList.size()==0?3:3-uploadPhotosFinishedList.size())// 最大图片选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isWeChatStyle(true)// 开启模仿微信风格
                .theme(R.style.picture_WeChat_style)// 主题样式
                .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)// 自定义页面启动动画
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在选择模式=多选 有效
                .isPreviewVideo(true)//是否预览视频
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)//压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(false)
                .queryMaxFileSize(60f)
                .videoQuality(1)
                .recordVideoSecond(15)
                .forResult(SELECT_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty pick is recorded and uploaded; a null or empty result, such as a cancelled
        // picker, clears the re-upload flag so the next pick is not treated as a replacement.
        if (requestCode == SELECT_PHOTO) {
            // 图片选择结果回调
            List<LocalMedia> selectedPicture = PictureSelector.obtainMultipleResult(data);
            if (selectedPicture!=null&&selectedPicture.size()>0){
                for (int i=0;i<selectedPicture.size();i++){
                    picItems.add(selectedPicture.get(i));
                }
                preUploadPhoto(selectedPicture);
            }else {
                isReUploadCover = false;//这里上传取消也需要false
            }
        }
        // Returning from the cover manager only refreshes the profile data.
        if(requestCode == TO_COVER_MANAGER){
            viewModel.queryMineInfo();
        }
    }

    /**
     * 预上传选择的图片
     */
    private void preUploadPhoto(List<LocalMedia> picForUpload) {
        if (picForUpload != null && !picForUpload.isEmpty()) {
            //有图片则上传
            uploadPictures(picForUpload);
        }

    }

    private void uploadPictures(List<LocalMedia> localMedias) {
        // Each existing file becomes a multipart part named "file" with type image/png; paths
        // whose file is missing are skipped without notice.
        List<MultipartBody.Part> uploadParts = new ArrayList<>();

        for (int i = 0; i < localMedias.size(); i++) {
            String uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
            if (FileUtils.isFileExists(uploadFilePath)) {
                File uploadFile = new File(uploadFilePath);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(),
                        RequestBody.create(uploadFile, MediaType.parse("image/png")));
                uploadParts.add(part);
            }
        }

        // If no file survived, the upload is abandoned with a toast and replace mode is reset.
        if (uploadParts.size() < 1) {
            isReUploadCover = false;
            ToastUtils.showShortSafe("图片文件有误，请稍后重试");
            return;
        }

        ApiUtils.getInstance().getMeetupService().uploadPictures(uploadParts)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<List<String>>() {

                    @Override
                    public void onSuccess(List<String> result) {
                        ToastUtils.showShortSafe("图片上传成功");
                        // Replace mode swaps the entry at positionCover, e.g. [a, b, c] with
                        // position 1 and result [x] becomes [a, x, c]; otherwise results are
                        // appended, e.g. [a] plus [x, y] becomes [a, x, y].
                        for (String s : result) {
                            if (isReUploadCover){
                                uploadPhotosFinishedList.remove(positionCover);
                                uploadPhotosFinishedList.add(positionCover,s);
                            }else {
                                uploadPhotosFinishedList.add( s);
                            }

                        }

                        //重传一张封面
                        isReUploadCover = false;
                        // The whole cover list, not just the new URLs, is sent to be saved as the
                        // profile's background images.
                        SaveUserInfoReq saveUserInfoReq = new SaveUserInfoReq();
                        saveUserInfoReq.setBackgroundImages(uploadPhotosFinishedList);
                        viewModel.saveUserInfo(saveUserInfoReq);




                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure closes any progress dialog, leaves the cover list untouched and
                        // clears replace mode before showing the server message.
                        dismissDialog();
                        isReUploadCover = false;
                        ToastUtils.showShortSafe(String.format("图片上传失败（%s）", errorMsg));
                    }
                });
    }

    private Integer getCheckIdFromUrl(String url) {
        if (TextUtils.isEmpty(url)) return 0;
        try {
            String opeUrl = url.replace(" ", "");
            if (!opeUrl.contains("checkId=")) return 0;
            String[] sArray = opeUrl.split("checkId=");
            return Integer.valueOf(sArray[sArray.length - 1]);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Path preference: the crop path if cut and non-empty, else the compressed path if compressed
     * and non-empty, else the real path; with cropping off and compression on in both pickers, the
     * compressed path is the one expected.
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) return null;
        String filePath = null;
        // 再次判断是否经过裁剪，裁剪过执行裁剪逻辑
        if (localMedia.isCut()) {
            filePath = localMedia.getCutPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }

        // 再次判断是否经过压缩，压缩过执行压缩逻辑
        if (localMedia.isCompressed()) {
            filePath = localMedia.getCompressPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }

        // 执行原生逻辑
        filePath = localMedia.getRealPath();
        return filePath;
    }

    /**
     * Used only for replacing one cover: at most one photo, no mixing of images and videos, and
     * the same SELECT_PHOTO code so the result takes the shared upload path.
     */
    private void go2ChoosePhotoSingle(){

        pictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        pictureWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isWeChatStyle(true)// 开启模仿微信风格
                .theme(R.style.picture_WeChat_style)// 主题样式
                .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)// 自定义页面启动动画
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在选择模式=多选 有效
                .isPreviewVideo(true)//是否预览视频
                .isPreviewImage(true)
                .isMaxSelectEnabledMask(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)//压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(false)
                .queryMaxFileSize(60f)
                .videoQuality(1)
                .recordVideoSecond(15)
                .forResult(SELECT_PHOTO);
    }



  ///引导页面
    /**
     * 封面
     */
    private void showGlideMineCover() {
        if(SPUtils.getInstance().getInt("isShowGlideMine")==1){
            return;
        }
        SPUtils.getInstance().put("isShowGlideMine",1);
        SmartGuide.newGuide(this)
                .initBaseColor(0x80000000)//全局背景色
                .newLayer("TAG_COVER")//引导层的唯一标识
                .buildViewRectClip(new SmartGuide.ClipPositionBuilder<ViewRectClip>() {
                    //裁剪绘制，定位于某个控件
                    @Override
                    public ViewRectClip buildTarget() {
                        return ViewRectClip.newClipPos()
                                .setDstView(R.id.auto_poll_recyclerView)//目标控件
                                .setPadding(SmartUtils.dip2px(getContext(), 0))//目标控件增加外边距
                                .clipRadius(SmartUtils.dip2px(getContext(), -5));//目标区域的裁剪半径
                    }
                })
                .buildIntroPanel(new SmartGuide.IntroPanelBuilder() {
                    @Override
                    public IntroPanel buildFacePanel() {
                        return IntroPanel.newIntroPanel(getContext())
                                .setIntroBmp(R.drawable.img_guide_mine_cover)//设置说明引导图片
                                .setAlign(SmartGuide.AlignX.ALIGN_LEFT, SmartGuide.AlignY.ALIGN_BOTTOM)
                                .setSize(SmartUtils.dip2px(getContext(), 344), SmartUtils.dip2px(getContext(), 40))
                                .setOffset(SmartUtils.dip2px(getContext(), -350), 30);
                    }
                })
                //设置引导层被点击时的回调，以便于进行下一步操作
                .setOnGuidClickListener(new SmartGuide.OnGuidClickListener() {

                    @Override
                    public boolean emptyErrorClicked(SmartGuide smartGuide) {
                        showGlideSignature(smartGuide);
                        return false;
                    }

                    @Override
                    public void clipClicked(SmartGuide guide, GuidView view, String tag) {
                        showGlideSignature(guide);
                    }

                    @Override
                    public void introClicked(SmartGuide guide, GuidView view, String tag) {
                        showGlideSignature(guide);
                    }


                })
                .show();
    }

    /**
     * 个性签名
     */
    private void showGlideSignature(SmartGuide guide) {

        guide.clearLayers();
        guide.newLayer("TAG_SIGNATURE")//引导层的唯一标识
                .buildViewRectClip(new SmartGuide.ClipPositionBuilder<ViewRectClip>() {
                    //裁剪绘制，定位于某个控件
                    @Override
                    public ViewRectClip buildTarget() {
                        return ViewRectClip.newClipPos()
                                .setDstView(R.id.et_signature)//目标控件
                                .setPadding(SmartUtils.dip2px(getContext(), 0))//目标控件增加外边距
                                .clipRadius(SmartUtils.dip2px(getContext(), 10));//目标区域的裁剪半径
                    }
                })
                .buildIntroPanel(new SmartGuide.IntroPanelBuilder() {
                    @Override
                    public IntroPanel buildFacePanel() {
                        return IntroPanel.newIntroPanel(getContext())
                                .setIntroBmp(R.drawable.img_guide_mine_signature)//设置说明引导图片
                                .setAlign(SmartGuide.AlignX.ALIGN_LEFT, SmartGuide.AlignY.ALIGN_BOTTOM)
                                .setSize(SmartUtils.dip2px(getContext(), 202), SmartUtils.dip2px(getContext(), 40))
                                .setOffset(SmartUtils.dip2px(getContext(), -200), 50);
                    }
                })
                //设置引导层被点击时的回调
                .setOnGuidClickListener(new SmartGuide.OnGuidClickListener() {

                    @Override
                    public boolean emptyErrorClicked(SmartGuide smartGuide) {
                        return true;
                    }

                    @Override
                    public void clipClicked(SmartGuide guide, GuidView view, String tag) {

                    }

                    @Override
                    public void introClicked(SmartGuide guide, GuidView view, String tag) {

                    }


                })
                .show();
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both bus subscriptions when the fragment is destroyed.
        removeRxbus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The strip stops polling while the fragment is paused.
        binding.autoPollRecyclerView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates the three-cover rule with the latest profile value, which may still be null
        // and then keeps the strip stopped.
        coverAutoScroll(viewModel.userInfoMutableLiveData.getValue());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding through a fragment transaction does not pause or resume the fragment,
        // so the same stop and restart is applied here.
        if (hidden){
            KLog.e("onPause hidden 隐藏了了");
            binding.autoPollRecyclerView.stop();
        }else {
            KLog.e("onPause  false 看见了");
            coverAutoScroll(viewModel.userInfoMutableLiveData.getValue());
        }
    }
}
