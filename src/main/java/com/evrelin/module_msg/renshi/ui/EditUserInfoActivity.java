/*
 * Turns the one int `type` into a single-field editor. initData raises one view-model flag per
 * type to pick the layout, fills the field from UserSpHelper, and puts either "更换" (avatar) or
 * "保存" (all others) on the top bar. save checks the input for the current type and hands it to the
 * matching view-model update. An avatar is never saved through save: choosing a picture uploads it
 * right away. The school editor also asks for university suggestions while the user types and
 * drops them once one is tapped.
 */
package com.evrelin.module_msg.renshi.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.login.UniversityInfoRes;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityEditUserInfoBinding;
import com.evrelin.module_msg.renshi.adapter.UniversityAdapter;
import com.evrelin.module_msg.renshi.viewmodel.EditUserInfoViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Edits one field of my profile, the one the type names (UpdateUserInfoEvent's codes): 1 the
 * avatar (shown large; "更换" picks a new picture), 2 the nickname, 6 the school (with university
 * suggestions while typing), 7 the background and experience, 8 the passions of life. "保存"
 * stores the field and closes.
 */
@Route(path = "/message/renshi/ui/edit_user_info")
public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoBinding, EditUserInfoViewModel> {
    /**
     * The longest background text allowed. The counter shows it as "n/200", and save refuses
     * anything longer.
     */
    private static final int MAX_BACK = 200;
    /**
     * Filled by ARouter's inject in initParam. It is compared against UpdateUserInfoEvent's
     * TYPE_CLICK_ constants.
     */
    @Autowired
    public int type;

    private UniversityAdapter universityAdapter;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.editUserInfoVM;
    }

    @Override
    protected void initImmersionBar() {
        // The status-bar text is dark on every screen except the avatar screen.
        ImmersionBar.with(this).statusBarDarkFont(type != UpdateUserInfoEvent.TYPE_CLICK_AVATAR).keyboardEnable(true).init();
    }

    @Override
    public void initData() {
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> finish());
        // A known type sets exactly one flag to true; an unknown type leaves every flag false.
        viewModel.isAvatarType.setValue(type == UpdateUserInfoEvent.TYPE_CLICK_AVATAR);
        viewModel.isNickType.setValue(type == UpdateUserInfoEvent.TYPE_CLICK_NICK);
        viewModel.isSchoolType.setValue(type == UpdateUserInfoEvent.TYPE_CLICK_SCHOOL);
        viewModel.isBackType.setValue(type == UpdateUserInfoEvent.TYPE_CLICK_BACK);
        viewModel.isLifeType.setValue(type == UpdateUserInfoEvent.TYPE_CLICK_LIFE);
        switch (type) {
            case UpdateUserInfoEvent.TYPE_CLICK_AVATAR:
                binding.topBar.setTitle("头像");
                binding.topBar.setRightText("更换");
                binding.topBar.setRightClickListener(v -> pickAvatar());
                // Shows the large picture when one is stored and falls back to the regular picture
                // otherwise.
                viewModel.imageUrl.setValue(TextUtils.isEmpty(UserSpHelper.getBigPicture()) ? UserSpHelper.getPicture() : UserSpHelper.getBigPicture());
                // Returns rather than breaks, so that the "保存" button set after the switch does
                // not replace "更换".
                return;
            case UpdateUserInfoEvent.TYPE_CLICK_NICK:
                binding.topBar.setTitle("昵称");
                viewModel.nickName.observe(this, s -> viewModel.showClear.setValue(!TextUtils.isEmpty(s)));
                viewModel.nickName.setValue(UserSpHelper.getNickName());
                break;
            case UpdateUserInfoEvent.TYPE_CLICK_SCHOOL:
                binding.topBar.setTitle("学校");
                initSchool();
                break;
            case UpdateUserInfoEvent.TYPE_CLICK_BACK:
                binding.topBar.setTitle("背景经历");
                // For example, 35 characters show "35/200"; a null text counts as 0.
                viewModel.expBack.observe(this, s -> viewModel.backCount.setValue((s == null ? 0 : s.length()) + "/" + MAX_BACK));
                viewModel.expBack.setValue(UserSpHelper.getExperienceBackground());
                break;
            case UpdateUserInfoEvent.TYPE_CLICK_LIFE:
                binding.topBar.setTitle("生活热情");
                viewModel.aboutMe.observe(this, s -> viewModel.lifeCount.setValue(String.valueOf(s == null ? 0 : s.length())));
                viewModel.aboutMe.setValue(UserSpHelper.getAboutMe());
                break;
            // For an unknown type no title is set, and save just closes the screen.
            default:
                break;
        }
        binding.topBar.setRightText("保存");
        binding.topBar.setRightClickListener(v -> save());
    }

    private void initSchool() {
        // Tapping a suggestion records it as currentSchool, puts its name in the field and clears
        // the suggestions. The cleared value, null, reaches the adapter as an empty list.
        universityAdapter = new UniversityAdapter(this, school -> {
            viewModel.setCurrentSchool(school);
            viewModel.newSchool.setValue(school.getUniversity());
            viewModel.universityList.setValue(null);
        });
        binding.recyclerSchool.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSchool.setAdapter(universityAdapter);
        viewModel.universityList.observe(this, list -> {
            // The list is copied, so later changes to the view model's list do not reach the
            // adapter.
            universityAdapter.updateUniversity(list == null ? new ArrayList<>() : new ArrayList<>(list));
        });
        viewModel.newSchool.observe(this, s -> {
            viewModel.showClearSchool.setValue(!TextUtils.isEmpty(s));
            // When the text equals the school just tapped, no new query is made. Without this
            // check, the newSchool change made by the tap would query again and reopen the
            // suggestions.
            boolean picked = viewModel.currentSchool != null && TextUtils.equals(s, viewModel.currentSchool.getUniversity());
            // A query runs only for non-empty text that is not the tapped school, and only while
            // the school field has focus. The trimmed text is used both as the adapter's highlight
            // key and as the query.
            if (!TextUtils.isEmpty(s) && !picked && binding.editSchool.hasFocus()) {
                universityAdapter.setKey(s.trim());
                viewModel.queryUniversityInfo(s.trim());
            }
        });
        viewModel.newSchool.setValue(UserSpHelper.getSchool());
        // Pushes the pending binding values to the views now, before the field takes focus on the
        // next line.
        binding.executePendingBindings();
        binding.editSchool.requestFocus(); // what is typed from here on asks for suggestions
    }

    private void save() {
        switch (type) {
            case UpdateUserInfoEvent.TYPE_CLICK_NICK: {
                // The nickname is trimmed before it is checked and sent, so "  Tom " is stored as
                // "Tom" and a blank name is refused.
                String nick = viewModel.nickName.getValue() == null ? "" : viewModel.nickName.getValue().trim();
                if (TextUtils.isEmpty(nick)) {
                    ToastUtils.showShortSafe("昵称不能为空");
                    return;
                }
                viewModel.updateNickName(nick);
                break;
            }
            case UpdateUserInfoEvent.TYPE_CLICK_SCHOOL:
                // A null, empty or all-space school is refused. updateSchool takes its values from
                // the view model's own state, not from arguments.
                if (TextUtils.isEmpty(viewModel.newSchool.getValue()) || TextUtils.isEmpty(viewModel.newSchool.getValue().trim())) {
                    ToastUtils.showShortSafe("学校不能为空");
                    return;
                }
                viewModel.updateSchool();
                break;
            case UpdateUserInfoEvent.TYPE_CLICK_BACK: {
                // A null text is treated as "". A text of 201 or more characters is refused.
                String back = viewModel.expBack.getValue() == null ? "" : viewModel.expBack.getValue();
                if (back.length() > MAX_BACK) {
                    ToastUtils.showShortSafe("最多" + MAX_BACK + "字");
                    return;
                }
                viewModel.updateExpBack(back);
                break;
            }
            case UpdateUserInfoEvent.TYPE_CLICK_LIFE:
                // The passions text is sent without any check; null becomes "".
                viewModel.updateHotLife(viewModel.aboutMe.getValue() == null ? "" : viewModel.aboutMe.getValue());
                break;
            // Any other type, including an unknown one, only closes the screen.
            default:
                finish();
                break;
        }
    }

    private void pickAvatar() {
        // Asks for READ_EXTERNAL_STORAGE. onTrue opens the picker, and onFalse only shows a toast.
        new UsesPermission(this, this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}) {
            @Override
            protected void onTrue(ArrayList<String> acceptPermission) {
                // The picker allows a single image or a camera shot, cropped to a square and
                // compressed; GIFs are excluded.
                PictureSelector.create(EditUserInfoActivity.this).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .isCompress(true)
                        .isGif(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result == null || result.isEmpty()) {
                                    return;
                                }
                                LocalMedia media = result.get(0);
                                // The cropped file is preferred, then the compressed file, then
                                // the real path. If the chosen one is empty, getPath is used
                                // instead.
                                String path = media.isCut() ? media.getCutPath()
                                        : media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                                if (TextUtils.isEmpty(path)) {
                                    path = media.getPath();
                                }
                                // The picked picture is shown at once, and then it is uploaded.
                                viewModel.imageUrl.setValue(path);
                                viewModel.uploadAvatar(path);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            protected void onFalse(ArrayList<String> unApplyPermission, ArrayList<String> deniedPermission, ArrayList<String> noExplainPermission) {
                ToastUtils.showShortSafe("当前缺少存储权限");
            }

            @Override
            protected void onComplete(ArrayList<String> must_permission, ArrayList<String> unApplyPermission, ArrayList<String> deniedPermission, ArrayList<String> noExplainPermission, ArrayList<String> rejectPermission) {
            }
        };
    }
}
