/*
 * Runs a form screen for creating a meetup: it collects title, address, fee, visibility, friend
 * and invitation picks, a cover image and a detailed introduction, and then posts them as JSON to
 * the meetup service. initData sets up the views and reads the meetup type from the intent. It
 * restores earlier input from the view model's initWithData LiveData or from SharedPreferences,
 * and closes the screen if viewModel.init rejects the intent. Sub-screens and the crop tool report
 * back through onActivityResult, keyed by the request-code constants, and their results are
 * written into the view model or the two selection lists. Every change to a required input calls
 * isNext, which sets viewModel.isNext. Back press offers to save the form through
 * viewModel.saveCache, and initWithCache reads it back once on the next launch.
 */
package com.evrelin.model_meetup.ui;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.allen.library.helper.ShapeBuilder;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.event.MeetupFragmentEvent;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.entity.meetup.RsAddrSelectBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.permission.Permission;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.KeyboardUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MeetupCoverSelectAdapter;
import com.evrelin.model_meetup.bean.EstimateTimeChooseBean;
import com.evrelin.model_meetup.databinding.ActivityCreateMeetupBinding;
import com.evrelin.model_meetup.dialog.ChooseMeetupCoverDialog;
import com.evrelin.model_meetup.dialog.MeetupInformationIntroduceDialog;
import com.evrelin.model_meetup.viewmodel.CreateMeetupViewModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * desc it is not use !!!
 */
@Deprecated()
public class CreateMeetupActivity extends BaseActivity<ActivityCreateMeetupBinding, CreateMeetupViewModel> {

    /**
     * Read only at the end of initData, where it picks which type's cover data
     * viewModel.getMeetupCoverById loads when isNeedRequestCover is true.
     */
    public int meetupTypeId;
    /**
     * When true, initData asks for cover data by id. The reply arrives through the
     * coverByIDMutableLiveData observer set up in initCoreView.
     */
    public boolean isNeedRequestCover;

    /**
     * Request codes for sub-screens opened through ARouter navigation for result. onActivityResult
     * switches on these values. The crop result uses UCrop.REQUEST_CROP, which is handled in a
     * separate branch before the switch.
     */
    private static final int CODE_REQUEST_ADDR = 7;
    private static final int CODE_REQUEST_DETAIL = 8;

    /**
     * Stays null until a poster list is known, either from the intent type or from the cover-by-id
     * reply. Both cover click handlers check for null, so until then those taps do nothing.
     */
    private ChooseMeetupCoverDialog chooseMeetupCoverDialog;
    /**
     * Built in initData and rebuilt lazily in onDetailedIntroductionClick. Its listener writes the
     * edited text and media back into the view model.
     */
    private MeetupInformationIntroduceDialog meetupInformationIntroduceDialog;

    private static final int CODE_REQUEST_FRIENDS = 17;
    private static final int CODE_REQUEST_INVITATION = 18;
    /**
     * Current picks for the friends-only audience and for invitations. Each onActivityResult reply
     * replaces a list as a whole. The lists are passed to the picker as preselection, and to
     * saveCache and createSaveBean.
     */
    private ArrayList<ContactUserInfo> selectedFriends = new ArrayList<>();
    private ArrayList<ContactUserInfo> selectedInvitation = new ArrayList<>();

    /**
     * First taken from the intent extra "type", then replaced by each non-null cover-by-id reply.
     * setShapeInfo and initView check it for null.
     */
    private MeetupType meetupTypes;
    /**
     * Copied from meetupTypes in setShapeInfo and passed to createSaveBean. It keeps its default 0
     * if no type was ever known.
     */
    private int online;
    /**
     * Local path of the last cropped cover, from getRealFilePath. It can be null for URI schemes
     * that method does not resolve.
     */
    private String localCropPicUrl = "";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_meetup;
    }

    /**
     * Gives the binding variable id the base activity uses to attach the view model.
     */
    @Override
    public int initVariableId() {
        return BR.model;
    }

    /**
     * Order matters here. The binding and the submit click are wired up before the view model is
     * initialised. initView and the intro dialog are built only after viewModel.init succeeds, so
     * a rejected intent never builds the cover or intro dialogs.
     */
    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        binding.setModel(viewModel);
        binding.setAct(this);

        initIntent();
        initCoreView();
        initConfirmBtnClick();
        // A null bean means there is no existing meetup to edit, so the keep-edits cache is tried.
        // A non-null bean fills the form directly.
        viewModel.initWithData.observe(this, meetupActiveBean -> {
            if (meetupActiveBean == null) {
                // A failure anywhere in the restore only prints a stack trace, so the form can be
                // left partly filled.
                try {
                    //初始化缓存数据
                    initWithCache();
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                // Passing null lists leaves selectedFriends and selectedInvitation, and their
                // labels and avatars, as they are.
                initWithValue(meetupActiveBean, null, null);
            }
        });
        //恢复保存数据需要在initWithCache判断完成后才执行viewModel的initWithData.observe
        boolean initStatus = viewModel.init(getIntent());
        // When viewModel.init returns false the screen closes at once, and none of the later setup
        // runs.
        if (!initStatus) {
            finish();
            return;
        }

        //UI初始化
        initView();
        //初始化详细介绍dialog
        initMeetupInformationIntroduceDialog();
        // The reply rebuilds the cover dialog and the type tag through the observer registered in
        // initCoreView.
        if (isNeedRequestCover)
            viewModel.getMeetupCoverById(this.meetupTypeId);
    }

    /**
     * Seeds the dialog with the view model's current text and media. Empty text is not pushed, so
     * the dialog keeps whatever text it already held.
     */
    private void initMeetupInformationIntroduceDialog() {
        meetupInformationIntroduceDialog = new MeetupInformationIntroduceDialog();
        //初始化展示数据
        if (viewModel.detailMedias != null)
            meetupInformationIntroduceDialog.setDetailMedias(viewModel.detailMedias);
        if (!TextUtils.isEmpty(viewModel.detailContent.get())) {
            meetupInformationIntroduceDialog.setDetailContent(viewModel.detailContent.get());
        }
        // Runs when the dialog closes. Null text is stored as "" so later isEmpty checks stay
        // simple, and then isNext runs again because the introduction is a required field.
        meetupInformationIntroduceDialog.setListener((result, etContent) -> {
            //关闭页面 保存内容
            viewModel.detailContent.set(etContent != null ? etContent : "");
            // Clearing first makes the dialog's list replace the stored media instead of adding to
            // it. A null result leaves the media empty.
            viewModel.detailMedias.clear();
            if (result != null)
                viewModel.detailMedias.addAll(result);
            //dialog销毁
            meetupInformationIntroduceDialog.dismiss();
            //主按钮依据数据切换状态
            isNext();
        });
    }

    /**
     * Reads the meetup type the caller passed in. On a null intent it goes through onBackPressed,
     * which here opens the keep-edits dialog instead of closing the screen directly.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (null == intent) {
            ToastUtils.showShort("无可选类型");
            onBackPressed();
            return;
        }
        // May be null when the extra is missing, which setShapeInfo and initView allow for.
        meetupTypes = (MeetupType) intent.getParcelableExtra("type");
    }

    /**
     * Colours the type tag from the type's background colour string using Color.parseColor, which
     * throws IllegalArgumentException on a string it cannot parse. It also copies the online flag
     * and shows or hides the address block to match. It runs once at start-up and again for each
     * cover-by-id reply.
     */
    private void setShapeInfo() {
        if (null != meetupTypes) {
            ShapeBuilder builder = binding.tvMeetupType.getShapeBuilder();
            builder.setShapeSolidColor(Color.parseColor(meetupTypes.getBgColor())).into(binding.tvMeetupType);
            online = meetupTypes.getOnline();
            if (online == 2) {
                //线上赛 不需要填写地址
                binding.layoutAddress.setVisibility(View.GONE);
            } else {
                //线下赛 需要填写地址
                binding.layoutAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initCoreView() {
        // 必填项加粗
        binding.tvTitle.getPaint().setFakeBoldText(true);
        binding.tvStartTimeTitle.getPaint().setFakeBoldText(true);
        binding.tvMeetupType.getPaint().setFakeBoldText(true);
        binding.tvTimeTitle.getPaint().setFakeBoldText(true);
        binding.tvAddressTitle.getPaint().setFakeBoldText(true);
        binding.tvMoneyTitle.getPaint().setFakeBoldText(true);
        binding.tvPersonTitle.getPaint().setFakeBoldText(true);
        binding.tvIntroduceTitle.getPaint().setFakeBoldText(true);
        binding.tvDeployRange.getPaint().setFakeBoldText(true);
        binding.tvAddInvitationTitle.getPaint().setFakeBoldText(true);

        // At this point meetupTypes holds only the intent value, because viewModel.init has not
        // run yet.
        setShapeInfo();

        // A non-null reply replaces the whole type, so the colour, the online flag and the poster
        // list all follow the server data. A new cover dialog replaces any earlier one. A null
        // reply is ignored.
        viewModel.coverByIDMutableLiveData.observe(this, data -> {
            if (null != data) {
                meetupTypes = data;
                setShapeInfo();
                if (null != meetupTypes.getMeetupPosterVo()) {
                    initChooseCoverDialog(meetupTypes.getMeetupPosterVo());
                }
            }
        });

        //相应互动消息
        binding.etTheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The title text is bold only while it is non-empty. Each edit re-runs isNext so
                // the submit state follows the field.
                if (s.toString().length() != 0) {
                    binding.etTheme.getPaint().setFakeBoldText(true);
                } else {
                    binding.etTheme.getPaint().setFakeBoldText(false);
                }
                isNext();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The specific-address text is one of the required fields in isNext, so each change checks
        // the form again.
        binding.etAddrInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isNext();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The fee bounds affect isNext only while the AA option is checked. With the free option
        // selected, their content is ignored.
        binding.etFeeStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isNext();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same as the start bound: both ends must be non-empty for AA, but their values are never
        // compared.
        binding.etFeeEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isNext();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 同步分享动态设置点击
     *
     * @param v
     */
    public void onChooseMomentClick(View v) {
        // Turning moment sharing off is always allowed. Turning it on is refused while the
        // friends-only audience is checked. initView sets the value to true before any click, so
        // unboxing getValue() has a value to work with.
        if (viewModel.isChooseMoment.getValue()) {
            viewModel.isChooseMoment.setValue(false);
        } else {
            if (binding.rgWhoVisible.getCheckedRadioButtonId() == R.id.rb_who_friends) {
                //指定好友无法同步分享动态
                ToastUtils.showShort("暂只支持发布范围为公开的Meetup同步分享到动态哦");
                return;
            }
            viewModel.isChooseMoment.setValue(true);
        }
    }

    /**
     * UI初始化
     */
    private void initView() {
        //状态栏处理
        StatusBar.fitSystemBar(this);

        // Sharing to moments starts on. The audience listener and initWithValue switch it off when
        // friends-only is chosen.
        viewModel.isChooseMoment.setValue(true);
        // Shows a cover the view model already holds, with 16dp rounded corners, the same
        // transform used everywhere else in this class.
        if (!TextUtils.isEmpty(viewModel.coverUrl.getValue())) {
            Glide.with(this)
                    .load(viewModel.coverUrl.getValue())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(16))))
                    .into(binding.ivCover);
        }
        //如果有数据就生成数据结构
        if (meetupTypes != null) {
            // Builds the cover picker from the intent type's posters. A later cover-by-id reply
            // may replace it.
            if (meetupTypes.getMeetupPosterVo() != null)
                initChooseCoverDialog(meetupTypes.getMeetupPosterVo());
        }
        // The button label follows coverUrl: it shows 编辑 once a cover exists and 选择封面 while the
        // cover is empty.
        viewModel.coverUrl.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                binding.tvChooseEditCover.setText("编辑");
            } else {
                binding.tvChooseEditCover.setText("选择封面");
            }
        });

        // With a cover already set, a tap crops it. Without one, a tap opens the picker, if the
        // picker has been built.
        binding.tvChooseEditCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(viewModel.coverUrl.getValue())) {
                    //起始图片
                    Uri sourceUri = Uri.parse(viewModel.coverUrl.getValue());
                    //目标图片
                    Uri destination = Uri.fromFile(new File(CreateMeetupActivity.this.getCacheDir(), "cropped" + ImageUtils.getPhotoFileName() + ".jpg"));
                    // The crop output goes to a new, uniquely named jpg in the cache directory.
                    // The result comes back in onActivityResult under UCrop.REQUEST_CROP, which
                    // then uploads the file.
                    UCrop.Options options = new UCrop.Options();
                    //设置状态栏颜色
                    options.isOpenWhiteStatusBar(false);
                    options.setHideBottomControls(true);
                    options.setStatusBarColor(ResUtils.getColor(R.color.black));
                    options.setToolbarColor(ResUtils.getColor(R.color.black));
                    options.setToolbarWidgetColor(ResUtils.getColor(R.color.white));

                    UCrop.of(sourceUri, destination)
                            .withOptions(options)
                            .withAspectRatio(3, 4)
                            .useSourceImageAspectRatio()
                            .start(CreateMeetupActivity.this);
                } else {
                    // The picker may still be null when no poster list has been seen yet. The tap
                    // is then ignored.
                    if (chooseMeetupCoverDialog != null) {
                        chooseMeetupCoverDialog.show(getSupportFragmentManager(), "choose Meetup Cover Dialog");
                    }
                }
            }
        });


        // Tapping the image always reopens the picker, even when a cover is set. An instance that
        // is still added is removed first, because showing an already-added fragment throws
        // IllegalStateException.
        binding.ivCover.setOnClickListener(v -> {
            if (chooseMeetupCoverDialog != null) {
                if (chooseMeetupCoverDialog.isAdded())
                    getSupportFragmentManager().beginTransaction().remove(chooseMeetupCoverDialog).commit();
                chooseMeetupCoverDialog.show(getSupportFragmentManager(), "choose Meetup Cover Dialog");
            }
        });

        // The fee inputs are shown only for AA, and isNext runs again because the fee bounds are
        // required only in that case.
        binding.rgFee.setOnCheckedChangeListener((group, checkedId) -> {
            //费用输入显示区
            viewModel.showFeeInputLayout.set(checkedId == R.id.rb_aa_fee);
            isNext();
        });
        // Choosing friends-only forces moment sharing off, which matches the refusal in
        // onChooseMomentClick. Switching back to public does not turn sharing on again.
        binding.rgWhoVisible.setOnCheckedChangeListener((group, checkedId) -> {
            //展示好友选择区
            viewModel.showFriendsChooseLayout.set(checkedId == R.id.rb_who_friends);
            if (checkedId == R.id.rb_who_friends)
                viewModel.isChooseMoment.setValue(false);
        });
    }

    /**
     * 初始化选择组件
     */
    private void initChooseCoverDialog(List<MeetupType.MeetupPosterVo> meetupPosterVoList) {
        // Each call builds a new dialog over the given poster list and replaces the field.
        chooseMeetupCoverDialog = new ChooseMeetupCoverDialog(meetupPosterVoList);
        chooseMeetupCoverDialog.setListener(new ChooseMeetupCoverDialog.OnFinishClickListener() {
            @Override
            public void OnFinishClick(MeetupCoverSelectAdapter.CoverSelectListItemEntity selectCover) {
                // A picked poster's URL is stored directly as coverUrl, with no upload. Only
                // cropped images go through uploadPicture.
                viewModel.coverUrl.setValue(selectCover.getUrl());
                Glide.with(CreateMeetupActivity.this)
                        .load(selectCover.getUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(16))))
                        .into(binding.ivCover);
                chooseMeetupCoverDialog.dismiss();
                binding.tvChooseEditCover.setText("编辑");
                isNext();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The crop branch and the request-code switch are independent. After a crop, the switch
        // also runs, but UCrop.REQUEST_CROP matches none of its cases.
        super.onActivityResult(requestCode, resultCode, data);
        // 图片裁剪返回
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Shows the cropped file at once, then resolves its path and uploads it. Any exception
            // in this block ends it silently, so the preview can change while no upload starts.
            final Uri resultUri = UCrop.getOutput(data);
            try {
                Glide.with(this)
                        .load(resultUri)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(16))))
                        .into(binding.ivCover);
                localCropPicUrl = getRealFilePath(this, resultUri);
                //裁剪成功上传图片
                uploadPicture(localCropPicUrl);
            } catch (Exception e) {
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error shows UCrop's error message as a toast.
            ToastUtils.showShort(UCrop.getError(data).getMessage());
        }

        // The sub-screen replies below are accepted when the result code is either RESULT_OK or
        // 102.
        if (resultCode == RESULT_OK || resultCode == 102) {
            switch (requestCode) {
                case CODE_REQUEST_ADDR:
                    //位置填写为地址序列化对象
                    RsAddrSelectBean selectBean = null;
                    // The address chooser returns its selection as a parcelable under "entity".
                    // With no selection, the stored address is left unchanged.
                    if (data != null)
                        selectBean = data.getParcelableExtra("entity");
                    if (selectBean != null) {
                        viewModel.addrInfo.set(selectBean);
                        viewModel.showAddrInputLayout.set(true);

                        //更新地址情况
                        String address = viewModel.addrInfo.get().getCity() + viewModel.addrInfo.get().getCounty() + viewModel.addrInfo.get().getName();
                        // The label joins city, county and name, and is cut to keep it short. For
                        // example, a 20-character string shows its first 14 characters plus "...",
                        // while a 14-character string is shown whole.
                        if (address.length() < 15)
                            binding.tvChooseAdress.setText(address);
                        else
                            binding.tvChooseAdress.setText(address.substring(0, 14) + "...");
                        //输入框加焦点
                        binding.etAddrInput.requestFocus();
                        // Focus moves to the specific-address field and the keyboard opens, so the
                        // street-level detail can be typed right away.
                        KeyboardUtils.showKeyboard(getCurrentFocus());
                    }
                    break;
                //详细简介设置to local save
                case CODE_REQUEST_DETAIL:
                    // Null text is stored as "". isNext runs here, before the media list is
                    // replaced, so it sees the media held before this reply.
                    if (data != null) {
                        String contentStr = data.getStringExtra("content");
                        ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> mediasList = data.getParcelableArrayListExtra("entities_array");

                        viewModel.detailContent.set(contentStr != null ? contentStr : "");
                        isNext();

                        viewModel.detailMedias.clear();
                        if (mediasList != null)
                            viewModel.detailMedias.addAll(mediasList);
                    }
                    break;
                case CODE_REQUEST_FRIENDS:
                    /**好友多选*/
                    if (data != null) {
                        // 好友信息()
                        ArrayList<ContactUserInfo> result = data.getParcelableArrayListExtra("result");
                        // A non-empty reply replaces the picks, redraws the avatars and shows the
                        // count. For example, 7 friends gives the label 已选好友(7) with 5 avatars. An
                        // empty or null list clears the picks and hides the avatars.
                        if (result != null && result.size() > 0) {
                            selectedFriends.clear();
                            selectedFriends.addAll(result);
                            refreshFriendsPhotos();
                            binding.tvFriendsChooseLabel.setText(String.format("已选好友(%d)", selectedFriends.size()));
                            binding.avatarViewFriends.setVisibility(View.VISIBLE);
                        } else {
                            selectedFriends.clear();
                            binding.tvFriendsChooseLabel.setText("已选好友(0)");
                            binding.avatarViewFriends.setVisibility(View.GONE);
                        }
                    }
                    break;
                case CODE_REQUEST_INVITATION:
                    /**邀请好友多选*/
                    if (data != null) {
                        ArrayList<ContactUserInfo> result = data.getParcelableArrayListExtra("result");
                        // Same handling as friends but with no count label. An empty reply clears
                        // the invitations and hides their avatar row.
                        if (result != null && result.size() > 0) {
                            selectedInvitation.clear();
                            selectedInvitation.addAll(result);
                            refreshInvitationPhotos();
                            binding.avatarViewInvitation.setVisibility(View.VISIBLE);
                        } else {
                            selectedInvitation.clear();
                            binding.avatarViewInvitation.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Every back press opens this dialog, including the call from initIntent. 是 passes the
     * view-held inputs, the free-fee and public flags, and both selection lists to saveCache, then
     * closes. 否 closes without saving.
     */
    @Override
    public void onBackPressed() {
        CommonDialog.getInstance().showTwoButtonDialog(this,
                "是否保留编辑？",
                "是",
                "否",
                v -> {
                    viewModel.saveCache(
                            binding.etTheme.getText().toString(),
                            binding.etAddrInput.getText().toString(),
                            binding.etFeeStart.getText().toString(),
                            binding.etFeeEnd.getText().toString(),
                            binding.rgFee.getCheckedRadioButtonId() == R.id.rb_free_fee,
                            binding.rgWhoVisible.getCheckedRadioButtonId() == R.id.rb_who_all,
                            selectedFriends,
                            selectedInvitation);
                    CommonDialog.getInstance().dismissDialog();
                    finish();
                },
                v -> {
                    CommonDialog.getInstance().dismissDialog();
                    finish();
                });
    }

    /**
     * 上传裁剪后的图片
     *
     * @param uploadFilePath
     */
    private void uploadPicture(String uploadFilePath) {
        // Nothing is sent unless the file exists at the given path.
        if (!FileUtils.isFileExists(uploadFilePath))
            return;
        File uploadFile = new File(uploadFilePath);
        // The file goes out as the multipart form field "file", under its own file name.
        RequestBody fileRQ = RequestBody.create(uploadFile, MediaType.parse("image/png"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), fileRQ);
        ApiUtils.getInstance().getMeetupService()
                .uploadPicture(part).compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        // coverUrl takes the server URL only when the reply contains "url". On
                        // failure nothing changes.
                        if (result.containsKey("url")) {
                            viewModel.coverUrl.setValue(result.get("url"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * 通过Uri，获取图片真实的路径地址
     *
     * @param context 上下文
     * @param uri     Uri
     * @return 图片路径
     */
    public String getRealFilePath(Context context, Uri uri) {
        // A null URI gives null.
        if (uri == null) {
            return null;
        }
        String data = null;
        String scheme = uri.getScheme();
        // A URI with no scheme, or a file URI, is treated as a plain path and returned as is. A
        // content URI is looked up in the DATA column of its first row. Any other scheme gives
        // null.
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            //文件路径
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Files.FileColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row or the column was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * GPS 定位是否打开
     *
     * @return
     */
    private boolean isLocServiceEnable() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS or the network provider being enabled counts as location being on.
        return gps || network;
    }

    /**
     * 选定地点列表
     *
     * @param v
     */
    public void onAddressSelectClick(View v) {
        // When location is off, the user is offered the system location settings and this tap ends
        // without navigating. The user has to tap again after turning location on.
        if (!isLocServiceEnable()) {
            new AlertDialog.Builder(this).setMessage("需要使用定位服务，是否前往开启？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        dialog.dismiss();
                    }).setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            }).create().show();
            return;
        }

        // Only fine location is requested.
        String permission[] = new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION
        };
        // 请求权限
        new UsesPermission(this, this, permission) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                KLog.i("低版本权限无需申请: " + join(lowerPermissions));
                // The chosen address comes back in onActivityResult under CODE_REQUEST_ADDR.
                ARouter.getInstance()
                        .build("/meetup/address_choose")
                        .navigation(CreateMeetupActivity.this, CODE_REQUEST_ADDR);
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 拒绝: " + join(rejectPermissions)
                        + "\n 永久拒绝: " + join(rejectFinalPermissions)
                        + "\n 无效: " + join(invalidPermissions));
                ToastUtils.showShort("请授权后重试");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions, ArrayList<String> rejectFinalPermissions,
                                      ArrayList<String> rejectPermissions, ArrayList<String> invalidPermissions) {
                KLog.i("\n 已授权: " + join(resolvePermissions) + "\n"
                        + "低版本权限无需申请: " + join(lowerPermissions) + "\n"
                        + "拒绝: " + join(rejectPermissions) + "\n"
                        + "永久拒绝: " + join(rejectFinalPermissions) + "\n"
                        + "无效: " + join(invalidPermissions));
            }
        };
    }

    /**
     * Maps each permission through Permission.QueryName and joins the names with commas. Two
     * entries give "A,B", because the trailing comma is cut by setLength. An empty list gives "-".
     */
    private String join(ArrayList<String> ss) {
        StringBuilder str = new StringBuilder();
        for (String s : ss) {
            str.append(Permission.QueryName(s));
            str.append(",");
        }
        if (str.length() > 0) {
            str.setLength(str.length() - 1);
        } else {
            str.append("-");
        }
        return str.toString();
    }

    /**
     * Pushes the current media and non-empty text into the dialog before showing it, so values
     * restored from the cache or from onActivityResult appear. The dialog is built first if it
     * does not exist yet.
     */
    public void onDetailedIntroductionClick(View v) {
        //初始化详细介绍dialog
        if (meetupInformationIntroduceDialog == null)
            initMeetupInformationIntroduceDialog();
        //初始化展示数据
        if (viewModel.detailMedias != null)
            meetupInformationIntroduceDialog.setDetailMedias(viewModel.detailMedias);
        if (!TextUtils.isEmpty(viewModel.detailContent.get())) {
            meetupInformationIntroduceDialog.setDetailContent(viewModel.detailContent.get());
        }
        //弹窗
        meetupInformationIntroduceDialog.show(getSupportFragmentManager(), "meetupInformationIntroduceDialog");
    }

    /**
     * Passes the current picks as "data" so the picker opens preselected. The reply is handled
     * under CODE_REQUEST_FRIENDS.
     */
    public void onVisibleFriendsChooseClick(View v) {
        //跳转选择列表
        ARouter.getInstance()
                .build("/message/renshi/ui/select_friend")
                .withInt("type", 4)
                .withParcelableArrayList("data", selectedFriends)
                .navigation(this, CODE_REQUEST_FRIENDS);
    }

    /**
     * Same picker route and type as the friend choice, but seeded with the invitation list. The
     * reply is handled under CODE_REQUEST_INVITATION.
     */
    public void onInvitationBtnClick(View v) {
        //跳转选择列表
        ARouter.getInstance()
                .build("/message/renshi/ui/select_friend")
                .withInt("type", 4)
                .withParcelableArrayList("data", selectedInvitation)
                .navigation(this, CODE_REQUEST_INVITATION);
    }

    //刷新按钮的可用状态
    private void isNext() {
        //除申请费用选项外，其他均为非空状态才可
        if (TextUtils.isEmpty(viewModel.coverUrl.getValue())
                || TextUtils.isEmpty(binding.etTheme.getText().toString().trim())
                || TextUtils.isEmpty(binding.etAddrInput.getText().toString().trim())) {
            // Cover, title and specific address must all be non-blank after trimming. A title of
            // only spaces still keeps submit off.
            viewModel.isNext.setValue(false);
            return;
        }

        //主题简介
        if (TextUtils.isEmpty(viewModel.detailContent.get()) && viewModel.detailMedias.isEmpty()) {
            // The introduction counts as filled when it has either text or at least one media
            // item.
            viewModel.isNext.setValue(false);
            return;
        }

        // The free option allows submit at once. AA needs both bounds non-blank, so a start of
        // "50" with an empty end gives false.
        if (binding.rgFee.getCheckedRadioButtonId() == R.id.rb_free_fee) {
            viewModel.isNext.setValue(true);
        } else if (TextUtils.isEmpty(binding.etFeeStart.getText().toString().trim())
                || TextUtils.isEmpty(binding.etFeeEnd.getText().toString().trim())) {
            viewModel.isNext.setValue(false);
        } else {
            viewModel.isNext.setValue(true);
        }
    }

    public void initConfirmBtnClick() {
        // throttleFirst drops any tap that comes within 300 ms of an accepted one. While a request
        // is running, setBtnEnable(false) blocks taps as well.
        RxView.clicks(binding.submit)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    //数据校验
                    submitData();
                });
    }

    /**
     * 提交数据-并检验数据合法性
     */
    private void submitData() {
        // Builds the request from trimmed inputs, with moment sharing encoded as 1 or 0. A null
        // bean ends submission without a request.
        MeetupActiveBean saveBean = viewModel.createSaveBean(
                viewModel.isChooseMoment.getValue() ? 1 : 0,
                online,
                binding.etTheme.getText().toString().trim(),
                binding.etAddrInput.getText().toString().trim(),
                binding.etFeeStart.getText().toString().trim(),
                binding.etFeeEnd.getText().toString().trim(),
                binding.rgFee.getCheckedRadioButtonId() == R.id.rb_free_fee,
                binding.rgWhoVisible.getCheckedRadioButtonId() == R.id.rb_who_all,
                selectedFriends,
                selectedInvitation);
        // Unless the stored auth flag is 1, a verification prompt appears and nothing is posted.
        // 去认证 opens the authentication page with type 1.
        if (UserSpHelper.getAuth() != 1) {
            CommonDialog.getInstance().showTwoButtonDialog(this,
                    "请实名认证！实名认证仅出于安全考虑，我们不会公开展示您的实名信息",
                    "放弃发布", "去认证",
                    v1 -> CommonDialog.getInstance().dismissDialog(),
                    v2 -> {
                        CommonDialog.getInstance().dismissDialog();
                        ARouter.getInstance()
                                .build("/mine/authentication")
                                .withInt("type", 1)
                                .navigation();
                    });
            return;
        }
        if (saveBean == null) {
            return;
        }
        // A progress dialog is shown and the button is made unclickable until the call returns.
        showDialog("正在创建meetup...");
        setBtnEnable(false);
        // The bean is serialised with FastJsonUtils and sent as a UTF-8 JSON body.
        ApiUtils.getInstance().getMeetupService()
                .postCreateMeetupActive(RequestBody.create(FastJsonUtils.objectToJson(saveBean), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<HashMap<String, Integer>>() {
                    @Override
                    public void onSuccess(HashMap<String, Integer> result) {
                        //结束上传动画、界面消失回到主页面
                        dismissDialog();
                        // Only a reply containing "meetupId" counts as created. It posts
                        // MeetupFragmentEvent(2) on the bus, then closes this screen.
                        if (result.containsKey("meetupId")) {
                            ToastUtils.showShort("meetup创建成功");
                            //界面切换
                            RxBus.getDefault().post(new MeetupFragmentEvent(2));
                            // The detail page opens, with preview false, only for a positive id.
                            if (result.get("meetupId") > 0) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("meetup_id", result.get("meetupId"));
                                bundle.putBoolean("preview", false);
                                ARouter.getInstance()
                                        .build("/meetup/ui/detail")
                                        .with(bundle)
                                        .navigation();
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The button becomes clickable again on every failure. An error message
                        // equal to "80003" brings up the same verification prompt as the
                        // pre-check.
                        dismissDialog();
                        setBtnEnable(true);
                        if (errorMsg.equals("80003")) {
                            CommonDialog.getInstance().showTwoButtonDialog(CreateMeetupActivity.this,
                                    "请实名认证！实名认证仅出于安全考虑，我们不会公开展示您的实名信息",
                                    "放弃发布", "去认证",
                                    v1 -> {
                                        CommonDialog.getInstance().dismissDialog();
                                    },
                                    v2 -> {
                                        CommonDialog.getInstance().dismissDialog();
                                        ARouter.getInstance()
                                                .build("/mine/authentication")
                                                .withInt("type", 1)
                                                .navigation();
                                    });
                        }
                    }
                });
    }

    private void setBtnEnable(boolean b) {
        // Only clickability changes. The view's enabled state is left as it is.
        binding.submit.setClickable(b);
    }

    /**
     * meetup预览
     *
     * @param v
     */
    public void onPreviewBtnClick(View v) {
        // Builds the same bean as submit but from untrimmed input, and checks neither the auth
        // flag nor isNext. A null bean ends the preview.
        MeetupActiveBean entityData = viewModel.createSaveBean(
                viewModel.isChooseMoment.getValue() ? 1 : 0,
                online,
                binding.etTheme.getText().toString(),
                binding.etAddrInput.getText().toString(),
                binding.etFeeStart.getText().toString(),
                binding.etFeeEnd.getText().toString(),
                binding.rgFee.getCheckedRadioButtonId() == R.id.rb_free_fee,
                binding.rgWhoVisible.getCheckedRadioButtonId() == R.id.rb_who_all,
                selectedFriends,
                selectedInvitation
        );
        if (entityData == null) {
            return;
        }
        //手动填补的空缺用户信息
        entityData.setNickname(UserSpHelper.getNickName());
        entityData.setAge(UserSpHelper.getAge());
        entityData.setSex(UserSpHelper.getSex());
        entityData.setRealNameStatus(UserSpHelper.getAuth());
        entityData.setPicture(UserSpHelper.getPicture());
        // 通过viewModel的selectMeetupType拿到type类型数据
        entityData.setMeetupType(viewModel.selectMeetupType.getValue().getType());
        // The detail page gets the bean as "entity" with preview true.
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entityData);
        bundle.putBoolean("preview", true);

        ARouter.getInstance()
                .build("/meetup/ui/detail")
                .with(bundle)
                .navigation();
    }

    /**
     * 读取本地缓存并恢复界面数据：meetup数据、选定的好友列表、邀请的好友列表
     */
    private void initWithCache() {
        // A cache is present only when the keep-edits dialog saved one. Each key is cleared right
        // after it is read, so a cache is restored at most once.
        String cacheVal = SPUtils.getInstance().getString("create_meetup_cache","");
        //是否存在用于维护的数据缓存
        if (TextUtils.isEmpty(cacheVal))
            return;
        SPUtils.getInstance().put("create_meetup_cache", "", true);
        MeetupActiveBean cacheBean = null;

            try {
                // When parsing fails the method returns at the null check below. The main key is
                // already cleared at that point, while the two list keys are left as they are.
                cacheBean = JSON.parseObject(cacheVal, MeetupActiveBean.class);
            } catch (Exception e){
                e.printStackTrace();
            }

        if (cacheBean == null)
            return;


        List<ContactUserInfo> friends;
        String friendsCacheVal = SPUtils.getInstance().getString("create_meetup_cache_select_friends","");
        try {
            if (!TextUtils.isEmpty(friendsCacheVal)) {
                // An empty or unparsable friend cache becomes an empty list, so initWithValue
                // still gets a non-null list.
                friends = JSON.parseArray(friendsCacheVal, ContactUserInfo.class);
            } else {
                friends = new ArrayList<>();
            }
        } catch (Exception e){
            e.printStackTrace();
            friends = new ArrayList<>();
        }
        SPUtils.getInstance().put("create_meetup_cache_select_friends", "", true);
        List<ContactUserInfo> invitations;
        String invitationsCacheVal = SPUtils.getInstance().getString("create_meetup_cache_select_invitation","");
        try {
            if (!TextUtils.isEmpty(invitationsCacheVal)) {
                // Same rule for invitations: an empty or unparsable value becomes an empty list.
                invitations = JSON.parseArray(invitationsCacheVal, ContactUserInfo.class);
            } else {
                invitations = new ArrayList<>();
            }
        } catch (Exception e){
            e.printStackTrace();
            invitations =new ArrayList<>();
        }
        SPUtils.getInstance().put("create_meetup_cache_select_invitation", "", true);

        // Both lists are non-null here, unlike the call from the initWithData observer.
        initWithValue(cacheBean, friends, invitations);
    }

    private void initWithValue(MeetupActiveBean cacheBean, List<ContactUserInfo> friends, List<ContactUserInfo> invitations) {
        if (cacheBean == null)
            return;
        //1,meetup主题
        if (!TextUtils.isEmpty(cacheBean.getMeetupTitle()))
            binding.etTheme.setText(cacheBean.getMeetupTitle());
        //2,Meetup开始时间(精确到分钟) YYYY-MM-DD hh:mm:ss
        if (!TextUtils.isEmpty(cacheBean.getBeginTime())) {
            // startTimeVal keeps the raw string with seconds. The displayed text drops the seconds
            // and ends with 开始.
            viewModel.startTimeVal = cacheBean.getBeginTime();
            viewModel.startTimeShowStr.set(
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(
                            TimeUtils.string2Date(cacheBean.getBeginTime(), "yyyy-MM-dd HH:mm:ss")) + "开始"
            );
        }
        //3,预计进行时间，0表示10天以上
        int aboutMeetupTime = cacheBean.getAboutMeetupTime();
        // The duration is in hours, and 0 means more than ten days. Values below 24 show as hours,
        // for example 5 gives 5小时. Larger values use integer division into days, so 36 gives 1天
        // and 48 gives 2天.
        String conductTime;
        if (aboutMeetupTime == 0)
            conductTime = "10天以上";
        else if (aboutMeetupTime < 24)
            conductTime = aboutMeetupTime + "小时";
        else
            conductTime = aboutMeetupTime / 24 + "天";
        viewModel.estimateTime.set(new EstimateTimeChooseBean(conductTime, cacheBean.getAboutMeetupTime()));
        //4,地址
        if (cacheBean.getAdCode() != null) {
            // The address is rebuilt only when an adCode is present. getAddressDetails is passed
            // in two argument positions, and the last argument is an empty string.
            viewModel.addrInfo.set(new RsAddrSelectBean(cacheBean.getAddressDetails(),
                    cacheBean.getAdCode(),
                    cacheBean.getCity(),
                    cacheBean.getCounty(),
                    cacheBean.getGpsLatitude(),
                    cacheBean.getGpsLongitude(),
                    cacheBean.getProvince(),
                    cacheBean.getStreet(),
                    cacheBean.getAddressDetails(),
                    ""));
            //地址控件
            viewModel.showAddrInputLayout.set(true);
        }
        //5,地址填写
        if (!TextUtils.isEmpty(cacheBean.getAddressSpecific()))
            binding.etAddrInput.setText(cacheBean.getAddressSpecific());
        //6.追加费用
        if (cacheBean.getCostType() == 0) {
            // A cost type of 0 selects free. Any other value selects AA and shows the fee inputs.
            binding.rgFee.check(R.id.rb_free_fee);  //免费
        } else {
            binding.rgFee.check(R.id.rb_aa_fee);  //AA
            viewModel.showFeeInputLayout.set(true);
            // A null bound becomes -1 and leaves its field blank. For example, begin 20 with a
            // null end fills only the start field.
            int startFee = -1;
            if (cacheBean.getCostBegin() != null) {
                startFee = cacheBean.getCostBegin();
            }
            int endFee = -1;
            if (cacheBean.getCostEnd() != null) {
                endFee = cacheBean.getCostEnd();
            }
            if (-1 != startFee)
                binding.etFeeStart.setText(String.valueOf(startFee));
            if (-1 != endFee)
                binding.etFeeEnd.setText(String.valueOf(endFee));
        }
        //7.限制人数
        viewModel.expectCount = cacheBean.getMeetupNum();
        // The limit is shown with 人 appended, so 8 gives 8人.
        viewModel.expectCountShowVal.set(cacheBean.getMeetupNum() + "人");
        //8,详细简介
        if (!TextUtils.isEmpty(cacheBean.getDetailedContent()))
            viewModel.detailContent.set(cacheBean.getDetailedContent());
        // Media are replaced only by a non-empty list. Otherwise the media already held stay.
        List<MeetupActiveBean.MeetUpInfoDtoItem> infoDtoItems = cacheBean.getMeetupInfoList();
        if (infoDtoItems != null && infoDtoItems.size() > 0) {
            viewModel.detailMedias.clear();
            viewModel.detailMedias.addAll(infoDtoItems);
        }
        //   9,公开设置
        if (cacheBean.getSetting() == 1) {
            // A setting of 1 hides the friend chooser and turns moment sharing on. Any other value
            // shows the chooser, turns sharing off, and restores the friends only when a list was
            // given.
            viewModel.showFriendsChooseLayout.set(false);
            viewModel.isChooseMoment.setValue(true);
        } else {
            viewModel.showFriendsChooseLayout.set(true);
            viewModel.isChooseMoment.setValue(false);
            //好友选择 数据更新
            if (friends != null) {
                selectedFriends.clear();
                selectedFriends.addAll(friends);
                binding.tvFriendsChooseLabel.setText(String.format("已选好友(%d)", selectedFriends.size()));
                refreshFriendsPhotos();
                // Checking the radio button also fires the rgWhoVisible listener set up in
                // initView.
                binding.rbWhoFriends.setChecked(true);
            }
        }
        //邀请设置
        if (invitations != null) {
            // Restores the invitations when a list is given. The avatar row's visibility is not
            // changed here.
            selectedInvitation.clear();
            selectedInvitation.addAll(invitations);
            refreshInvitationPhotos();
        }

        //最后整体判定Meetup是否可以下一步
        isNext();
    }

    /**
     * 刷新指定好友WithAvatarImageView的引用图源
     */
    private void refreshFriendsPhotos() {
        // Collects the pictures of at most the first five friends. The counter is increased before
        // the check, so items 1 to 5 are added and the sixth stops the loop. Seven friends give 5
        // URLs, and no friends give an empty list.
        ArrayList<String> photos = new ArrayList<>();
        if (selectedFriends != null && selectedFriends.size() > 0) {
            int i = 0;
            for (ContactUserInfo item : selectedFriends) {
                i++;
                if (i > 5) {
                    break;
                }
                photos.add(item.getPicture());
            }
        }
        binding.avatarViewFriends.initDatas(photos);
    }

    /**
     * 刷新邀请好友WithAvatarImageView的引用图源
     */
    private void refreshInvitationPhotos() {
        // Same five-picture cap as refreshFriendsPhotos, applied to the invitation list and its
        // avatar view.
        ArrayList<String> photos = new ArrayList<>();
        if (selectedInvitation != null && selectedInvitation.size() > 0) {
            int i = 0;
            for (ContactUserInfo item : selectedInvitation) {
                i++;
                if (i > 5) {
                    break;
                }
                photos.add(item.getPicture());
            }
        }
        binding.avatarViewInvitation.initDatas(photos);
    }
}
