/*
 * Third step of publishing a meetup: it edits the text, shows a three-column grid of photos and
 * videos, and creates the meetup. The grid list picItems holds media from the passed-in entity
 * (server paths) and media picked in the gallery, plus one shared "add" item of type 2. On submit,
 * local photos go up in one multipart request, then each local video goes up on its own, and the
 * returned URLs are appended to viewModel.detailMedias before the create request. The order is
 * photos, then videos, then the create request. storedDetailMedias and the two upload lists are
 * shared state that the isHideLoading observer resets after each attempt.
 */
package com.evrelin.model_meetup.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.moment.PublishMomentVO;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.GridSpacingItemDecoration;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.ChoosePhotoVideoAdapter;
import com.evrelin.model_meetup.bean.PublishMediaBean;
import com.evrelin.model_meetup.databinding.ActivityPublishMeetupThirdBinding;
import com.evrelin.model_meetup.viewmodel.PublishMeetupThirdViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * entity is read in initData with no null check, so it must be set before initData runs; back and
 * cancel both finish with RESULT_OK, and only back attaches data.
 */
public class PublishMeetupThirdActivity extends BaseActivity<ActivityPublishMeetupThirdBinding, PublishMeetupThirdViewModel> {

    /**
     * Request code for the gallery picker; onActivityResult handles only this code.
     */
    public static final int SELECT_PHOTO_VIDEO = 1002;

    /**
     * Grid data: media beans, with the add item (type 2) kept last by refreshPicLayout and
     * deleteImg; positions here are the adapter positions used by preview and delete.
     */
    private ArrayList<PublishMediaBean> picItems;
    private ChoosePhotoVideoAdapter choosePhotoVideoAdapter;
    private PublishMediaBean mAddNormalImage;//添加加号的图片
    private PictureWindowAnimationStyle pictureWindowAnimationStyle;
    /**
     * Copy of picItems without the add item, made at each submit; its indexes are the keys of
     * photoResult and videoResult.
     */
    private ArrayList<PublishMediaBean> result;
    private ArrayList<LocalMedia> picForUpload;
    /**
     * Its size is the number of finished videos that uploadVideo waits for before creating the
     * meetup.
     */
    private ArrayList<LocalMedia> videoForUpload;
    /**
     * Collects each video that finished, whether uploaded or skipped; recreated by preUploadVideos
     * at every submit.
     */
    private List<LocalMedia> successVideoList;
    private Map<Integer, LocalMedia> photoResult;
    private Map<Integer, LocalMedia> videoResult;

    public MeetupActiveBean entity;

    private String personCountChooseBeanName;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_meetup_third;
    }

    @Override
    public int initVariableId() {
        return BR.publishMeetupThirdModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected boolean isUserTouchOtherHideKeyboardEnabled() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

        // The view model gets the activity and the binding gets this activity, so layout click
        // handlers such as onCancelDeployClicked can reach it.
        viewModel.setActivity(this);
        binding.setPublishMeetupThirdAct(this);

        initTopBar();
        // initView must run before loadEntityData, because executeBaseMediaData adds to picItems,
        // which initChoosePhotoVideo creates.
        initView();
        initEvent();
        loadEntityData();
        initInputTextMeetupDialog();


        KLog.e("initData");
    }

    /**
     * 输入框
     */
    private void initInputTextMeetupDialog() {
        //监听键盘弹出
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // 键盘弹出时显示输入浮层，收起时隐藏
                        binding.layoutDialog.setVisibility(isPopup ? View.VISIBLE : View.GONE);
                    }
                }).init();
    }



    /**
     * 取消发布
     */
    public void onCancelDeployClicked(View view) {
        // The left button finishes with RESULT_OK but no intent data, unlike onBackClicked, so the
        // caller gets no edited bean back from a cancel.
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(PublishMeetupThirdActivity.this,
                "取消发布",
                "退出此页面后\n本次编辑的内容将不再保留",
                "取消发布",
                "继续编辑",
                v -> {
                    CommonDialog.getInstance().dismissDialog();
                    setResult(RESULT_OK);
                    finish();
                },
                v -> CommonDialog.getInstance().dismissDialog());
    }

    /**
     * Back keeps the edits: the submit bean built from entity and the view model goes back to the
     * caller under the "entity" extra.
     */
    public void onBackClicked(View view) {
        Intent intent = new Intent();
        // createSubmitBean is called twice here, once for the result and once for the log, so each
        // call builds its own bean.
        intent.putExtra("entity", viewModel.createSubmitBean(entity));
        KLog.e(FastJsonUtils.objectToJson(viewModel.createSubmitBean(entity)));

        setResult(RESULT_OK, intent);
        finish();
    }

    private void initCheckedSetting() {
        if (!TextUtils.isEmpty(entity.getTid())) {
            viewModel.isCheckedDeployIndex.setValue(false);
            viewModel.isCheckedNeedReview.setValue(false);
            binding.tvDeployIndex.setAlpha(0.5f);
            binding.tvDeployIndex.setTextColor(Color.parseColor("#A8AFBA"));

        }
        viewModel.isClickableDeployIndex.setValue(TextUtils.isEmpty(entity.getTid()));
    }

    private void loadEntityData() {
        if (!TextUtils.isEmpty(entity.getDetailedContent())) {
            viewModel.strContent.setValue(entity.getDetailedContent());
        }
        // Examine 1 turns review on and 2 turns it off; any other value leaves the view model's
        // default.
        if (entity.getExamine() == 1) {
            viewModel.isCheckedNeedReview.setValue(true);
        }
        if (entity.getExamine() == 2) {
            viewModel.isCheckedNeedReview.setValue(false);
        }


        // Server media first replace detailMedias and are then mirrored into picItems in the same
        // order, so their grid positions equal their detailMedias indexes, which deleteImg relies
        // on.
        List<MeetupActiveBean.MeetUpInfoDtoItem> infoDtoItems = entity.getMeetupInfoList();

        if (infoDtoItems != null && infoDtoItems.size() > 0) {

            viewModel.detailMedias.clear();
            viewModel.detailMedias.addAll(infoDtoItems);

            //初始化图片、视频
            executeBaseMediaData(infoDtoItems);

        }
    }



    /**
     * 相册选择图片、视频后的回调，把结果加入picItems并刷新UI
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; picks are appended after the current items, then
        // refreshPicLayout moves the add item back to the end, e.g. [A, B, +] plus pick C gives
        // [A, B, +, C] and then [A, B, C, +].
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_PHOTO_VIDEO:
                //相册
                List<LocalMedia> selectedPicture = PictureSelector.obtainMultipleResult(data);
                if (selectedPicture != null && selectedPicture.size() > 0) {
                    for (int i = 0; i < selectedPicture.size(); i++) {
                        PublishMediaBean publishMediaBean = new PublishMediaBean();
                        publishMediaBean.setLocalMedia(selectedPicture.get(i));
                        picItems.add(publishMediaBean);
                    }
                    //刷新UI
                    refreshPicLayout();

                }

                break;

        }
    }


    private void initEvent() {

        // Appends the expected-count label to the current text, on a blank line if text exists,
        // then focuses the field and places the cursor at the length of strContent, capped at 500.
        findViewById(R.id.tv_num).setOnClickListener(v -> {
            binding.etContent.setText(!TextUtils.isEmpty(viewModel.strContent.getValue()) ? viewModel.strContent.getValue() + "\n\n👻 期望人数 : " : "👻 期望人数 : ");
            binding.etContent.setCursorVisible(true);
            binding.etContent.setFocusableInTouchMode(true);
            binding.etContent.requestFocus();
            binding.etContent.setSelection(Math.min(viewModel.strContent.getValue().length(), 500));
        });

        // Same as the count button, with the expected-cost label; here the cursor is placed before
        // the focus calls.
        findViewById(R.id.tv_money).setOnClickListener(v -> {
            binding.etContent.setText(!TextUtils.isEmpty(viewModel.strContent.getValue()) ? viewModel.strContent.getValue() + "\n\n👛 预计花费 : " : "👛 预计花费 : ");
            binding.etContent.setSelection(Math.min(viewModel.strContent.getValue().length(), 500));
            binding.etContent.setCursorVisible(true);
            binding.etContent.setFocusableInTouchMode(true);
            binding.etContent.requestFocus();
        });

        viewModel.strContent.observe(this, s -> {
            KLog.e(s.length());
        });


        viewModel.isHideLoading.observe(this, isHideLoading->{
            // Resets detailMedias to its content before the uploaded media were added, after a
            // submit finishes or fails, so a retry does not add the same media twice.
            if (isHideLoading){
                //提交完或者提交失败才清空
                if (storedDetailMedias != null) {
                    viewModel.detailMedias.clear();
                    viewModel.detailMedias.addAll(storedDetailMedias);
                    storedDetailMedias = null;
                }
                // Upload results are also dropped so the next submit starts with empty lists.
                uploadPhotosList.clear();
                uploadVideosList.clear();
            }
        });
    }

    private void initView() {
        initChoosePhotoVideo();
        publishMeetupClickSubscribe();
    }

    private void initChoosePhotoVideo() {
        picItems = new ArrayList<>();
        // Three columns: itemWidth is the screen width minus 50dp, split in three and turned back
        // into dp, e.g. 1080px at density 3 gives (1080 - 150) / 3 = 310px, about 103dp.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvPhoto.setLayoutManager(gridLayoutManager);
        int screenWidth = ScreenUtils.getScreenWidth();
        int margin = ScreenUtils.dp2px(50);
        int itemWidth = ScreenUtils.px2dp((screenWidth - margin) / 3);
        int spacing = ScreenUtils.dp2px(5);
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(spacing));

        choosePhotoVideoAdapter = new ChoosePhotoVideoAdapter(itemWidth) {
            // Preview skips the add item; since that item is always last, pos still indexes the
            // same media in selectList.
            @Override
            public void onItemClick(PublishMediaBean publishMediaBean, int pos) {
                List<LocalMedia> selectList = new ArrayList<>();
                for (PublishMediaBean bean : picItems) {
                    if (bean.getType() != 2) {
                        selectList.add(bean.getLocalMedia());
                    }
                }


                PictureSelector.create(PublishMeetupThirdActivity.this)
                        .themeStyle(R.style.picture_WeChat_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())// 外部预览图片
                        .openExternalPreview(pos, selectList);
            }
        };
        binding.rvPhoto.setAdapter(choosePhotoVideoAdapter);
        choosePhotoVideoAdapter.setOnAllClickListener(new ChoosePhotoVideoAdapter.AllClickListener() {
            @Override
            public void imgClick(int position) {


            }

            @Override
            public void imgAddClick() {
                // picItems counts the add item too, so a size of 10 means nine media plus the add
                // item.
                if (picItems.size() >= 10) {
                    ToastUtils.showShortSafe("已达到选取上限");
                } else {
                    go2ChoosePhoto();
                }

            }

            @Override
            public void imgEdit(int position) {

            }

            @Override
            public void clickLongMyChannel(RecyclerView.ViewHolder viewHolder) {

            }

            @Override
            public void imgDelete(int position) {

                CommonDialog.getInstance().showTwoButtonAndTitleDialog(PublishMeetupThirdActivity.this,
                        "",
                        "确定要删除吗？",
                        "是",
                        "否",
                        (v) -> {//确定
                            // deleteImg runs only after the user confirms; the dialog is dismissed
                            // after the list is updated.
                            deleteImg(position);
                            CommonDialog.getInstance().dismissDialog();
                        },
                        (v) -> CommonDialog.getInstance().dismissDialog());
            }

            @Override
            public void videoClick(int position) {


            }

            @Override
            public void videoDelete(int position) {


            }
        });


    }


    /**
     * 把进来的图片和视频压入picItems集合中显示UI
     */
    private void executeBaseMediaData(List<MeetupActiveBean.MeetUpInfoDtoItem> infoDtoItems) {

        // Server media become LocalMedia whose path is the server content string; since that path
        // is no local file, uploadPictures skips them and uploadVideo counts them finished, so
        // only new media are uploaded.
        for (int i = 0; i < infoDtoItems.size(); i++) {
            PublishMediaBean publishMediaBean = new PublishMediaBean();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(infoDtoItems.get(i).getContent());

            // The mime type "video" or "image" is what operationPhotoAndVideo uses to sort the
            // item; types other than 30 and 20 get none and are left out of both upload lists.
            if (infoDtoItems.get(i).getType() == 30) {   //30 视频
                localMedia.setMimeType("video");
            }
            if (infoDtoItems.get(i).getType() == 20) {   // 20 图片
                localMedia.setMimeType("image");
            }

            publishMediaBean.setLocalMedia(localMedia);
            picItems.add(publishMediaBean);
        }
        //刷新UI
        refreshPicLayout();
    }

    /**
     * Drops every add item, counts the media, and adds one add item only for 1 to 8 media, e.g. 9
     * media give no add item and 0 media give an empty list; then the list is handed to the
     * adapter.
     */
    private void refreshPicLayout() {
        int picCount = 0;
        Iterator<PublishMediaBean> it = picItems.iterator();
        while (it.hasNext()) {
            PublishMediaBean bean = it.next();
            if (bean.getType() == 2) {
                it.remove();
                continue;
            }
            picCount++;
        }

        if (picCount > 0 && picCount < 9) {
            picItems.add(addNormalIcon());
        }

        if (choosePhotoVideoAdapter != null) {
            choosePhotoVideoAdapter.setDatas(picItems);
            choosePhotoVideoAdapter.notifyDataSetChanged();
        }

    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);//沉浸式状态栏

        // The spacer view is sized to the status bar height so the content starts below the bar.
        ViewGroup.LayoutParams linearParams = binding.statusSpace.getLayoutParams(); //取控件statusSpace当前的布局参数
        linearParams.height = BarUtils.getStatusBarHeight();// 控件的高设成状态栏高度
        binding.statusSpace.setLayoutParams(linearParams); //使设置好的布局参数应用到控件statusSpace
        binding.topBar.setTitle("");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        // The top bar's back arrow takes the same path as the system back key.
        binding.topBar.setLeftClickListener(v -> onBackClicked(binding.ivBack));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    public void publishMeetupClickSubscribe() {
        // throttleFirst keeps only the first tap in each 800 ms window, so a quick double tap does
        // not start two submits.
        RxView.clicks(binding.ivNext)
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(unit -> submitData());
    }

    /**
     * Checks run in order: real-name auth, then the bean, then whether there is media; with auth
     * not equal to 1 it only shows the prompt and returns.
     */
    private void submitData() {
        MeetupActiveBean submitBean = viewModel.createSubmitBean(entity);

        if (UserSpHelper.getAuth() != 1) {
            CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(PublishMeetupThirdActivity.this,
                    "请先完成实名认证",
                    "实名认证信息仅用于身份核验\n" +
                            "不会公开展示 我们将采取严格的技术措施保护你的个人信息安全",
                    "忽略",
                    "去认证",
                    (v) -> {//左边 <忽略> 的回调
                        CommonDialog.getInstance().dismissDialog();
                    },
                    (v) -> {//右边 <去认证> 的回调
                        ARouter.getInstance().build("/mine/authentication")
                                .withInt("type", 1)
                                .navigation();
                        CommonDialog.getInstance().dismissDialog();

                    });

            return;
        }

        if (submitBean == null) {
            return;
        }

        // With no grid items the meetup is created at once; any item, even a server-only one, goes
        // through operationPhotoAndVideo, which ends in deployMeetup.
        if (picItems == null || picItems.isEmpty()) {
            viewModel.requestCreateMeetup(submitBean);
        } else {
            operationPhotoAndVideo();
        }
    }

    /**
     * Filled by the upload callbacks with server URLs; cleared on any upload failure and by the
     * isHideLoading observer.
     */
    List<PublishMomentVO.PublishMomentInfoVosBean> uploadVideosList = new ArrayList<>();
    List<PublishMomentVO.PublishMomentInfoVosBean> uploadPhotosList = new ArrayList<>();
    /**
     * Copy of detailMedias taken before upload URLs are appended, restored by the isHideLoading
     * observer.
     */
    private List<MeetupActiveBean.MeetUpInfoDtoItem> storedDetailMedias;

    /**
     * 把已上传好的视频、图片地址加入详情媒体列表，然后请求创建聚会
     */
    private void deployMeetup(){
        // The copy must be taken before appending so that a failed or finished request can put
        // detailMedias back as it was.
        storedDetailMedias = new ArrayList<>(viewModel.detailMedias);
        if (uploadVideosList != null  && !uploadVideosList.isEmpty()){
            for (int i = 0; i < uploadVideosList.size(); i++) {
                // Uploaded videos are appended with type 30 before uploaded photos with type 20,
                // so the created meetup lists its new videos first.
                viewModel.detailMedias.add(new MeetupActiveBean.MeetUpInfoDtoItem(Integer.valueOf(uploadVideosList.get(i).getCheckId()),uploadVideosList.get(i).getUrl(),30 ));
            }
        }

        if (uploadPhotosList != null && !uploadPhotosList.isEmpty()) {
            for (int i = 0; i < uploadPhotosList.size(); i++) {
                viewModel.detailMedias.add(new MeetupActiveBean.MeetUpInfoDtoItem(Integer.valueOf(uploadPhotosList.get(i).getCheckId()),uploadPhotosList.get(i).getUrl(),20 ));
            }
        }

        // The bean is rebuilt here instead of reusing the one from submitData, so it includes the
        // media just appended.
        viewModel.requestCreateMeetup(viewModel.createSubmitBean(entity));
    }



    private void operationPhotoAndVideo() {
        /* 上传图片 */
        result = new ArrayList<>();
        picForUpload = new ArrayList<>();
        videoForUpload = new ArrayList<>();
        photoResult = new HashMap<>();
        videoResult = new HashMap<>();
        // The add item is removed from picItems itself, not from a copy, so the grid list holds no
        // add item until the next refresh.
        if (picItems != null && picItems.size() > 0) {

            //除去加号
            Iterator<PublishMediaBean> it = picItems.iterator();
            while (it.hasNext()) {
                PublishMediaBean bean = it.next();
                if (bean.getType() == 2) {
                    it.remove();
                }
            }

            result.addAll(picItems);
            KLog.e("除去加号图片和视频result size=" + result.size());
        }
        for (int i = 0; i < result.size(); i++) {
            LocalMedia localMedia = result.get(i).getLocalMedia();
            // Each item goes into one upload list by mime type; its index in result is kept as the
            // key in photoResult or videoResult.
            int mediaType = PictureMimeType.getMimeType(localMedia.getMimeType());
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    photoResult.put(i, localMedia);
                    picForUpload.add(localMedia);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    videoResult.put(i, localMedia);
                    videoForUpload.add(localMedia);
                    break;
                default:
                    break;
            }
        }
        // The loading dialog stays up until an upload failure dismisses it or the create request
        // finishes.
        showDialog("");//显示加载框


        //第一步：先判断图片是否存在，存在就先上传图片
        if (picForUpload != null && !picForUpload.isEmpty()) {
            preUploadPhoto(picForUpload);

        } else {
            //第二步：图片无数据，此处判断视频是否存在，存在再上传视频
            if (videoForUpload != null && !videoForUpload.isEmpty()) {
                checkUploadVideo();

            } else {
                //第三步：视频也无数据，直接请求创建聚会
                deployMeetup();
            }
        }

    }

    /**
     * 先判断是否有有效地址
     *
     * @param picForUpload 要上传的图片集合
     */
    private void preUploadPhoto(List<LocalMedia> picForUpload) {
        // Returns without effect on an empty list; operationPhotoAndVideo only calls it with a
        // non-empty one.
        if (picForUpload == null || picForUpload.isEmpty()) return;
        KLog.e("picForUpload size=" + picForUpload.size());

        uploadPictures(picForUpload);
    }

    /**
     * 图片上传完后准备上传视频
     */
    private void checkUploadVideo() {
        // Runs after the photo step or when there are no photos, and moves on to videos or
        // straight to the create request.
        if (videoForUpload != null && !videoForUpload.isEmpty()) {
            preUploadVideos(videoForUpload);

        } else {
            deployMeetup();  //请求创建聚会
        }
    }

    /**
     * 上传图片
     *
     * @param localMedias 本地图片列表
     */
    private void uploadPictures(List<LocalMedia> localMedias) {

        // Only files that exist on the device are sent, all in one request, each as a "file" part
        // labelled image/png.
        List<MultipartBody.Part> uploadParts = new ArrayList<>();
        String uploadFilePath;
        for (int i = 0; i < localMedias.size(); i++) {
            uploadFilePath = getUploadFilePathFromLocalMedia(localMedias.get(i));
            if (FileUtils.isFileExists(uploadFilePath)) {
                File uploadFile = new File(uploadFilePath);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                        uploadFile.getName(),
                        RequestBody.create(uploadFile, MediaType.parse("image/png")));
                uploadParts.add(part);
            }
        }

        KLog.e("uploadParts size=" + uploadParts.size());
        // When no file exists, as when all photos are server paths, the photo request is skipped
        // and the flow goes on to videos.
        if (uploadParts.size() < 1) {
            checkUploadVideo();
            return;
        }


        ApiUtils.getInstance().getMeetupService().uploadPictures(uploadParts)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        ToastUtils.showShortSafe("图片上传成功");

                        // Each returned URL becomes one photo entry of type 20, with its checkId
                        // taken from the URL.
                        for (String s : result) {
                            KLog.e(s);
                            PublishMomentVO.PublishMomentInfoVosBean publishMomentInfoVosBean = new PublishMomentVO.PublishMomentInfoVosBean();
                            publishMomentInfoVosBean.setUrl(s);
                            publishMomentInfoVosBean.setCheckId(getCheckIdFromUrl(s));
                            publishMomentInfoVosBean.setType(20);
                            uploadPhotosList.add(publishMomentInfoVosBean);
                        }

                        checkUploadVideo();
                    }


                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure both upload lists are cleared and the flow stops, so no
                        // create request is sent for this attempt.
                        dismissDialog();
                        //清空已上传的地址
                        uploadVideosList.clear();
                        uploadPhotosList.clear();
                        ToastUtils.showShortSafe(String.format("图片上传失败（%s）", errorMsg));
                    }
                });
    }

    /**
     * Takes the text after the last "checkId=" once spaces are removed, e.g. "a?checkId=42" gives
     * 42; a missing marker, empty input or a non-numeric tail, such as "42&x=1", gives 0.
     */
    private Integer getCheckIdFromUrl(String url) {
        if (TextUtils.isEmpty(url)) return 0;
        String opeUrl;
        try {
            opeUrl = url.replace(" ", "");
            if (!opeUrl.contains("checkId=")) return 0;

            String[] sArray = opeUrl.split("checkId=");
            return Integer.valueOf(sArray[sArray.length - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取要上传的文件路径。优先级：裁剪图路径-->压缩图路径-->真实路径
     */
    private String getUploadFilePathFromLocalMedia(LocalMedia localMedia) {
        if (localMedia == null) {
            return null;
        }
        String filePath = null;
        if (localMedia.isCut()) {
            filePath = localMedia.getCutPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }

        if (localMedia.isCompressed()) {
            filePath = localMedia.getCompressPath();
        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        }

        return localMedia.getRealPath();
    }


    /**
     * 上传视频
     *
     * @param fileList 本地视频集合
     */
    private void preUploadVideos(List<LocalMedia> fileList) {
        // successVideoList is reset before the empty check, so each submit counts finished videos
        // from zero.
        successVideoList = new ArrayList<>();

        if (fileList == null || fileList.isEmpty()) return;
        for (int i = 0; i < fileList.size(); i++) {
            LocalMedia media = fileList.get(i);
            String path;
            // The real path is used when that file exists, otherwise the media's plain path, which
            // for server media is the server string.
            if (!FileUtils.isFileExists(media.getRealPath())) {
                path = media.getPath();
            } else {
                path = media.getRealPath();
            }
            // Every video starts its own request at once, so the callbacks can finish in any
            // order.
            uploadVideo(path, media);
        }
    }

    /**
     * The create request starts once successVideoList reaches the size of videoForUpload, whether
     * the last finished video was skipped or uploaded.
     */
    private void uploadVideo(String filePath, LocalMedia media) {

        // A missing file, such as a stored server video, counts as finished without an upload.
        if (!FileUtils.isFileExists(filePath)) {
            successVideoList.add(media);
            if (successVideoList.size() == videoForUpload.size()) {
                deployMeetup();  //请求创建聚会
            }
            return;
        }
        File uploadFile = new File(filePath);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                uploadFile.getName(),
                RequestBody.create(uploadFile, MediaType.parse("video/mp4")));

        ApiUtils.getInstance().getMeetupService().uploadVideo(part)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<HashMap<String, String>>() {

                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        // A reply without a "url" key still counts the video as finished but adds
                        // no media entry.
                        if (result.containsKey("url")) {
                            ToastUtils.showShortSafe("视频上传成功");
                            PublishMomentVO.PublishMomentInfoVosBean publishMomentInfoVosBean = new PublishMomentVO.PublishMomentInfoVosBean();
                            publishMomentInfoVosBean.setUrl(result.get("url"));
                            publishMomentInfoVosBean.setType(30);
                            uploadVideosList.add(publishMomentInfoVosBean);
                        }
                        successVideoList.add(media);
                        if (successVideoList.size() == videoForUpload.size()) {

                            deployMeetup();  //请求创建聚会
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed video clears both upload lists and is never counted, so the
                        // create request does not go out in this attempt.
                        dismissDialog();
                        //清空已上传的地址
                        uploadVideosList.clear();
                        uploadPhotosList.clear();
                        ToastUtils.showShortSafe(String.format("视频上传失败（%s）", errorMsg));
                    }
                });
    }

    /**
     * 删除item，并确定是否需要再add添加图片按钮，以免加号重复添加。
     *
     * @param position 要删除的位置
     */
    private void deleteImg(int position) {
        // Positions outside the grid list are ignored.
        if (position < 0 || position > picItems.size() - 1) return;

        PublishMediaBean modelBean = picItems.get(position);
        if (modelBean == null) return;
        if (choosePhotoVideoAdapter == null || position > choosePhotoVideoAdapter.getItemCount())
            return;


        // After removal the add item is put back if it was missing, e.g. a full grid of nine media
        // shows the add item again once one is deleted.
        picItems.remove(position);
        boolean isHasImageAdd = false;
        for (PublishMediaBean model : picItems) {
            if (model.getType() == 2) {
                isHasImageAdd = true;
                break;
            }
        }
        if (!isHasImageAdd) {
            picItems.add(addNormalIcon());
        }

        // If only the add item is left, the list is emptied, keeping an empty grid with no media
        // at zero items.
        if (picItems.size() == 1 && picItems.get(0).getType() == 2) {
            picItems.clear();
        }
        choosePhotoVideoAdapter.notifyDataSetChanged();


        // The same index is removed from detailMedias only when it is in range, since server media
        // fill the first grid positions, e.g. with detailMedias [S1, S2] and grid [S1, S2, L1, +],
        // deleting S2 at 1 removes it from both, while deleting L1 at 2 touches only the grid.
        if ((viewModel.detailMedias != null && !viewModel.detailMedias.isEmpty()) || (entity.getMeetupId() != 0)) {
            if (viewModel.detailMedias.size() > position){
                viewModel.detailMedias.remove(position);
            }
        }

    }

    /**
     * 获取加号图。mAddNormalImage作用：公用，减小内存消耗。
     *
     * @return 加号图-PublishMediaBean
     */
    private PublishMediaBean addNormalIcon() {

        // A single add item is made lazily and reused; it is type 2 with an empty LocalMedia, and
        // refreshPicLayout and deleteImg find it by that type.
        if (mAddNormalImage == null) {
            mAddNormalImage = new PublishMediaBean();
            mAddNormalImage.setType(2);
            mAddNormalImage.setLocalMedia(new LocalMedia());

        }
        return mAddNormalImage;
    }

    /**
     * 选择照片视频
     **/
    private void go2ChoosePhoto() {
        // The picker limit is 9 for an empty grid, else 9 minus the list size plus one for the add
        // item, e.g. [A, B, +] has size 3 and allows 7 more.
        pictureWindowAnimationStyle = new PictureWindowAnimationStyle();
        pictureWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);//底部弹入弹出
        // Results come back to onActivityResult under SELECT_PHOTO_VIDEO; images are compressed at
        // quality 80, files are limited to 60 MB and recordings to 15 seconds.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.MULTIPLE) //多选 or 单选PictureConfig.SINGLE
                .maxSelectNum(picItems.size() == 0 ? 9 : 9 - picItems.size() + 1)// 最大图片选择数量
                .maxVideoSelectNum(picItems.size() == 0 ? 9 : 9 - picItems.size() + 1)
                .imageSpanCount(3)// 每行显示个数
                .isWeChatStyle(true)
                .theme(R.style.picture_WeChat_style)
                .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .isPreviewVideo(false)//是否可预览视频
                .isPreviewImage(true) // 是否可预览图片
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)//是否能剪切图片
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .isGif(false)// 是否显示gif图片
                .queryMaxFileSize(60)// 只查多少M以内的图片、视频、音频  单位M
                .videoQuality(1) // 视频录制质量 0 or 1
                .recordVideoSecond(15)//视频录制秒数
                .forResult(SELECT_PHOTO_VIDEO);//结果回调
    }


    @Override
    public void onBackPressed() {
        // The system back key also returns the edited bean to the caller instead of discarding it.
        onBackClicked(binding.ivBack);
    }
}
