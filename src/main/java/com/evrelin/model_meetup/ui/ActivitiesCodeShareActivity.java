/*
 * Builds a share card for one activities page and sends it out. The card is a view tree (qrRoot)
 * filled from two view-model LiveData streams: the organiser and QR data, and the organiser's
 * meetups. ARouter injects uid and actUserId in initParam, and initData then observes both streams
 * and starts both requests. Picture shares and gallery saves turn the same qrRoot into a bitmap at
 * the moment of the tap. IM cards go through the forward pickers: their result comes back in
 * onActivityResult, which sends the card with businessId().
 */
package com.evrelin.model_meetup.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.meetup.ShareActivitiesIndexMeetBean;
import com.evrelin.lib_common.permission.UsesPermission;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.ShareDownloadPicUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.databinding.ActivityActivitiesCodeShareBinding;
import com.evrelin.model_meetup.util.SharePicCreateUtil;
import com.evrelin.model_meetup.viewmodel.ActivitiesCodeShareViewModel;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shares an organiser's activities page as a card: the organiser, the QR code of the page and the
 * first of its running meetups. The card goes out as a picture (WeChat, Moments, QQ, Weibo, the
 * gallery) or as an IM card to a friend or a group.
 */
@Route(path = "/meetup/share_activities_code")
public class ActivitiesCodeShareActivity extends BaseActivity<ActivityActivitiesCodeShareBinding, ActivitiesCodeShareViewModel> {
    /**
     * onActivityResult matches these request codes to pick the IM card target type: 1 for a friend
     * and 2 for a group.
     */
    private static final int REQUEST_FRIEND = 1;
    private static final int REQUEST_TEAM = 2;

    /** The user whose activities page is shared. */
    @Autowired
    public String uid;

    /** The activities page (organiser) id, sent with IM cards. */
    @Autowired
    public String actUserId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_activities_code_share;
    }

    @Override
    public int initVariableId() {
        return BR.activitiesCodeShareVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injection must run here, before initData reads uid and actUserId.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.setActivitiesCodeShareAct(this);
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setLeftClickListener(v -> finish());

        // uid takes priority for loading. For example, with uid empty and actUserId "42" the page
        // loads for "42". If both are empty, the screen shows a toast and closes before any
        // observer or request is set up.
        String userId = TextUtils.isEmpty(uid) ? actUserId : uid;
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showShort("参数异常");
            finish();
            return;
        }
        // The bean goes to the binding even when it is null. The avatar is loaded only for a
        // non-null bean, using a circle crop.
        viewModel.shareActivitiesCodeLiveData.observe(this, bean -> {
            binding.setShareBean(bean);
            if (bean != null) {
                Glide.with(this).load(bean.getPicture()).apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.default_avatar_circle).into(binding.ivAvatar);
            }
        });
        viewModel.meetBeanMutableLiveData.observe(this, meet -> {
            binding.setMeetBean(meet);
            // showMeet is written on every reply, so a null reply or an empty meetup list sets it
            // to false. In that case the cover image is not touched.
            boolean hasMeet = meet != null && meet.getActivitiesMeetupIndexVos() != null
                    && !meet.getActivitiesMeetupIndexVos().isEmpty();
            viewModel.showMeet.setValue(hasMeet);
            if (hasMeet) {
                ShareActivitiesIndexMeetBean.ActivitiesMeetupIndexVo first = meet.getActivitiesMeetupIndexVos().get(0);
                // The cover is the meetup's first picture (type 1), else the organiser's picture.
                String cover = first.getPicture();
                // Takes the first entry with type 1 and a non-empty middleUrl. For entries [type
                // 2, type 1 with url U], the cover is U. If nothing matches, the cover stays
                // first.getPicture().
                if (first.getMeetupInfoList() != null) {
                    for (ShareActivitiesIndexMeetBean.MeetupInfoListBean info : first.getMeetupInfoList()) {
                        if (info.getType() == 1 && !TextUtils.isEmpty(info.getMiddleUrl())) {
                            cover = info.getMiddleUrl();
                            break;
                        }
                    }
                }
                Glide.with(this).load(cover).into(binding.ivCover);
            }
        });
        // The two requests are independent. Each reply drives its own part of the layout through
        // its own observer, so the order they arrive in does not matter.
        viewModel.requestShareCityTeamQrCodeData(userId);
        viewModel.requestMeetupsByUser(userId);
    }

    /**
     * This uses the reverse priority from initData: actUserId first, then uid. With uid "7" and
     * actUserId "9", the page loads for "7" but IM cards carry "9".
     */
    private String businessId() {
        return TextUtils.isEmpty(actUserId) ? uid : actUserId;
    }

    public void onShareKnowPersonClick(View view) {
        // Opened for a result, so the picked friend comes back through onActivityResult with
        // REQUEST_FRIEND.
        ARouter.getInstance().build("/message/forward_friend").navigation(this, REQUEST_FRIEND);
    }

    public void onShareKnowTeamClick(View view) {
        ARouter.getInstance().build("/message/forward_team").navigation(this, REQUEST_TEAM);
    }

    public void onShareWechat(View view) {
        shareCard(SHARE_MEDIA.WEIXIN);
    }

    public void onShareWeChatCircle(View view) {
        shareCard(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void onShareQQ(View view) {
        shareCard(SHARE_MEDIA.QQ);
    }

    public void onShareSina(View view) {
        shareCard(SHARE_MEDIA.SINA);
    }

    /** Shares the card (qrRoot) as a picture. */
    private void shareCard(SHARE_MEDIA platform) {
        // The bitmap is taken from qrRoot as it looks at the tap, on a white background. A tap
        // before the data arrives shares whatever the card shows then. Result, error and cancel
        // all end in dismissDialog.
        RsUmengHelper.getInstance().shareImage(this, platform,
                ShareDownloadPicUtils.viewConversionBitmap(binding.qrRoot, ResUtils.getColor(R.color.white)),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        dismissDialog();
                    }
                });
    }

    /** Saves the card into the gallery. */
    public void onDownloadClick(View view) {
        // Permission requests run through UsesPermission. onTrue runs once storage access is
        // granted, and onFalse runs on any refusal.
        new UsesPermission(this, this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            @Override
            protected void onTrue(ArrayList<String> lowerPermissions) {
                showDialog("保存中。。。");
                // The file name includes the current time in milliseconds, so each save writes a
                // new file. The dialog opened just above is closed on both success and failure.
                SharePicCreateUtil.createSharePicOne(ActivitiesCodeShareActivity.this,
                        "know_share_activities_code" + System.currentTimeMillis() + ".jpeg",
                        binding.qrRoot, ResUtils.getColor(R.color.white), new SharePicCreateUtil.SavePicListener() {
                            @Override
                            public void onSuccess() {
                                dismissDialog();
                                ToastUtils.showShort("已存");
                            }

                            @Override
                            public void onFailure() {
                                dismissDialog();
                                ToastUtils.showShort("保存失败,请检查设置");
                            }
                        });
            }

            @Override
            protected void onFalse(ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,
                                   ArrayList<String> invalidPermissions) {
                ToastUtils.showShort("请允许「认识」使用存储权限");
            }

            @Override
            protected void onComplete(ArrayList<String> resolvePermissions, ArrayList<String> lowerPermissions,
                                      ArrayList<String> rejectFinalPermissions, ArrayList<String> rejectPermissions,
                                      ArrayList<String> invalidPermissions) {
            }
        };
    }

    /**
     * UMShareAPI gets every result first, whatever the request code, so the sharing library still
     * sees its own returns. After that, only picker results with data go on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The picker returns ids under "RESULT_DATA" and only the first one is used. A missing or
        // empty list, or an empty businessId(), sends nothing.
        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        if (selected == null || selected.isEmpty() || TextUtils.isEmpty(businessId())) {
            return;
        }
        if (requestCode == REQUEST_FRIEND) {
            // The last argument gives the target kind: 1 for a friend (REQUEST_FRIEND) and 2 for a
            // group (REQUEST_TEAM). Any other request code sends nothing.
            viewModel.requestSendCardToIm(businessId(), selected.get(0), 1);
        } else if (requestCode == REQUEST_TEAM) {
            viewModel.requestSendCardToIm(businessId(), selected.get(0), 2);
        }
    }
}
