/*
 * A bottom sheet that lets the user share a meetup; onCreateDialog reads the title, content and
 * bean from the arguments, then runs initUI, initData and initEvent in that order. initData copies
 * the link, card text, card title and image URL from the bean's share config into fields that the
 * WeChat, Moments, QQ and copy-link buttons all read. Picking a person or a group routes to a
 * picker with request code 1 or 2. When a picker result arrives in onActivityResult, the meetup
 * card is sent to the first chosen id through the group service. onStart expands the sheet, so it
 * relies on onCreateDialog having already set mBehavior.
 */
package com.evrelin.model_meetup.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.RsUmengHelper;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.model_meetup.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.netease.nim.uikit.common.CommonUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * description: 分享到，复制链接
 */
public class SignUpWaitDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateDialog from the bottom-sheet container, so it is null until that method has
     * run.
     */
    private BottomSheetBehavior mBehavior;
    private AppCompatTextView tv_title, tv_content;

    private View view;
    /**
     * The "" defaults are overwritten from the arguments, and Bundle.getString gives null for a
     * missing key.
     */
    private String title = "", content = "";
    private MeetupActiveBean bean;
    /**
     * Filled only by initData and then read by every share and copy handler, so the handlers
     * depend on initData having run first.
     */
    private String shareUrl, contentShare, nicknameShare, imageUrl;

    public SignUpWaitDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Title, content and bean go into the arguments, so they are restored when the system
     * recreates this fragment from saved state.
     */
    public SignUpWaitDialogFragment(String title, String content, MeetupActiveBean bean) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putParcelable("entity", bean);
        setArguments(args);
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            bean = getArguments().getParcelable("entity");
        }
        // The view is inflated with no parent, so after setContentView its parent is the
        // bottom-sheet container that BottomSheetBehavior.from expects.
        view = View.inflate(getContext(), R.layout.layout_pop_sign_up_wait, null);
        dialog.setContentView(view);
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Making the container transparent leaves only the layout's own background visible.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(Color.TRANSPARENT));

        // The order matters: initUI shows the title and content read above, and the handlers added
        // in initEvent use the share fields that initData sets. initData dereferences bean, so a
        // fragment built without an "entity" argument fails here.
        initUI(view);
        initData();
        initEvent(view);
        return dialog;
    }

    private void initEvent(View contentView) {
        contentView.findViewById(R.id.tv_share_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The share page gets both the meetup detail URL and the whole bean, and the sheet
                // closes once navigation starts.
                bundle.putString("url", bean.getMeetupDetailUrl());
                bundle.putParcelable("entity", bean);
                ARouter.getInstance().build("/meetup/share")
                        .withTransition(R.anim.picture_anim_up_in, 0)
                        .with(bundle)
                        .navigation(getActivity());
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the share call starts, and the listener only reports
                // errors and cancels. onStart and onResult do nothing.
                dismiss();
                RsUmengHelper.getInstance().shareWithUrl(getActivity(), SHARE_MEDIA.WEIXIN
                        , shareUrl, contentShare, new UMImage(getActivity(), imageUrl), nicknameShare, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                // The platform's error message goes into the toast text; for
                                // example, a message "timeout" shows as 分享出错:timeout.
                                ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("取消分享");
                            }
                        });
            }
        });
        contentView.findViewById(R.id.tv_share_wx_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // This is the same as the WeChat handler except that it shares to
                // SHARE_MEDIA.WEIXIN_CIRCLE.
                RsUmengHelper.getInstance().shareWithUrl(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE
                        , shareUrl, contentShare, new UMImage(getActivity(), imageUrl), nicknameShare, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("取消分享");
                            }
                        });
            }
        });
        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // This is the same as the WeChat handler except that it shares to SHARE_MEDIA.QQ.
                RsUmengHelper.getInstance().shareWithUrl(getActivity(), SHARE_MEDIA.QQ
                        , shareUrl, contentShare, new UMImage(getActivity(), imageUrl), nicknameShare, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.showShort(String.format("分享出错:%s", throwable.getMessage()));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtils.showShort("取消分享");
                            }
                        });
            }
        });
        // Request code 1 marks a person pick and is matched in onActivityResult.
        contentView.findViewById(R.id.tv_share_know_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 路由到选择联系人页面
                ARouter.getInstance().build("/message/forward_friend")
                        .navigation(getActivity(),1);
                dismiss();
            }
        });
        // Request code 2 marks a group pick and is matched in onActivityResult.
        contentView.findViewById(R.id.tv_share_know_team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 路由到选择群聊页面
                ARouter.getInstance().build("/message/forward_team")
                        .navigation(getActivity(),2);
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_share_copy_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copied text is shareUrl, which initData filled from the share config's page
                // URL.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", shareUrl);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showLong("已复制");
                dismiss();
            }
        });
    }

    private void initData() {
        // The share config is used without a null check, so both bean and its config must be
        // present.
        UserShareConfig userShareConfig = bean.getUserShareConfig();
        shareUrl = userShareConfig.getPageUrl();
        contentShare = userShareConfig.getCardContent();
        nicknameShare = userShareConfig.getCardTitle();
        imageUrl = userShareConfig.getCardImageUrl();
    }


    private void initUI(View contentView) {
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText(content);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting STATE_EXPANDED on each start opens the sheet at full height instead of the
        // collapsed peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and any other result code is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // A result with no intent, or with a missing or empty "RESULT_DATA" list, ends
                // here without a message.
                if (data == null) {
                    return;
                }
                ArrayList<String> userIdList = data.getStringArrayListExtra("RESULT_DATA");
                if (CommonUtil.isEmpty(userIdList)) {
                    return;
                }
                // Only the first id is used; for example, with ["a","b"] and request code 2, only
                // "a" gets the card, with target type 2. Request codes other than 1 and 2 send
                // nothing.
                switch (requestCode) {
                    case 1:
                        // 发送给个人
                        requestSendMeetupToIm(bean.getMeetupId(), userIdList.get(0), 1);
                        break;
                    case 2:
                        // 发送给群组
                        requestSendMeetupToIm(bean.getMeetupId(), userIdList.get(0), 2);
                        break;
                }
                break;
        }
    }

    /**
     * 发送到个人 或者 群
     */
    public void requestSendMeetupToIm(int meetupId, String targetId, int targetType) {
        // The meetup id goes over as a string (42 becomes "42") with the "sendMeetup" tag. The
        // outcome is shown as a success toast or as the errorMsg that BaseObserver passes to
        // onFailure.
        ApiUtils.getInstance().getGroupService().sendCardToIm(meetupId + "", targetId, targetType, "sendMeetup")
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        ToastUtils.showLong("发送成功");

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }
}
