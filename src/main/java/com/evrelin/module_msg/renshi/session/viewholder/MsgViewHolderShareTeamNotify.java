/*
 * Binds a shared-group card. bindContentView checks in turn for an attachment, a notify object and
 * type 119, then styles the card by sender. It loads the group icon and shows the group name with
 * its number. For notify type 1 it also fills the meetup detail, begin time and address rows from
 * getMeetupDetailVo. onItemClick later reads the same attachment field, so it relies on an earlier
 * bind having set it.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.ShareTeamAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * Renders a shared group-chat card for attachment type 119; tapping opens the group's H5 page in the
 * web container when it is on the app's own web host, and any other link in the common web page.
 */
public class MsgViewHolderShareTeamNotify extends MsgViewHolderBase {
    private AppCompatTextView tv_tips, tv_title, tv_detail, tv_time, tv_address;
    private AppCompatImageView ivPhoto;
    private ConstraintLayout layout_content, root;
    /**
     * Assigned before the notify and type checks, so even a bind that stops early replaces it.
     */
    private ShareTeamAttachment attachment;
    private View view_line;

    public MsgViewHolderShareTeamNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_know_share_team_notify;
    }

    @Override
    public void onItemClick() {
        // An empty URL, or a card without data, shows an error toast instead of navigating.
        // Attachment is only set by bindContentView, so clicking an item that returned early there
        // may find it null or stale.
        if (attachment.getNotify() == null || TextUtils.isEmpty(attachment.getNotify().getGroupChatH5Url())) {
            ToastUtils.showLong("链接异常，请稍后再试");
            return;
        }
        // KnowConfig.isH5Url picks between the two routes, and both routes receive the same URL
        // under "url".
        new Router(KnowConfig.isH5Url(attachment.getNotify().getGroupChatH5Url()) ? "/mine/web_container" : "/mine/common_web")
                .build()
                .withString("url", attachment.getNotify().getGroupChatH5Url())
                .navigation();
    }

    @Override
    public void inflateContentView() {
        tv_tips = view.findViewById(R.id.tv_tips);
        ivPhoto = view.findViewById(R.id.iv_photo);
        tv_title = view.findViewById(R.id.tv_title);
        tv_detail = view.findViewById(R.id.tv_detail);
        tv_time = view.findViewById(R.id.tv_time);
        tv_address = view.findViewById(R.id.tv_address);
        view_line = view.findViewById(R.id.view_line);
        layout_content = view.findViewById(R.id.layout_content);
        root = view.findViewById(R.id.root);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // Cast requires a ShareTeamAttachment; any other attachment type throws
        // ClassCastException.
        attachment = (ShareTeamAttachment) message.getAttachment();

        if (attachment == null) {
            return;
        }

        if (attachment.getNotify() == null) {
            return;
        }

        // Any other attachment type leaves the card's previous content untouched.
        if (attachment.getType() != 119) {
            return;
        }

        //自己发送系统通知是白色
        if (NimUIKit.getAccount().equals(message.getFromAccount())) {
            // Own cards change only the root background. Incoming cards also recolor the tips,
            // title, detail, divider, time and address, and tint the content block.
            root.setBackgroundResource(R.drawable.base_bg_message_right_white);
        } else {
            //别人发送的系统通知
            root.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_tips.setTextColor(ResUtils.getColor(R.color.common_text_color));
            layout_content.setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_eff2f9_10));
            tv_title.setTextColor(ResUtils.getColor(R.color.common_text_color));
            tv_detail.setTextColor(ResUtils.getColor(R.color.common_text_color));
            //修改文本颜色
            view_line.setBackgroundColor(Color.parseColor("#C8D7FF"));
            tv_time.setTextColor(Color.parseColor("#8B929D"));
            tv_address.setTextColor(Color.parseColor("#8B929D"));
        }
        // Icon is center-cropped with 10dp rounded corners.
        Glide.with(view.getContext()).load(attachment.getNotify().getIcon()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))).into(ivPhoto);
        // Example: group name "Hiking" with number 12 shows "Hiking(12)".
        tv_title.setText(attachment.getNotify().getTname() + "(" + attachment.getNotify().getNumber() + ")");
        // These four rows appear only for notify type 1. The type 1 block below can hide detail,
        // time or address again when its data is empty.
        tv_detail.setVisibility(attachment.getNotify().getType() == 1 ? View.VISIBLE : View.GONE);
        view_line.setVisibility(attachment.getNotify().getType() == 1 ? View.VISIBLE : View.GONE);
        tv_time.setVisibility(attachment.getNotify().getType() == 1 ? View.VISIBLE : View.GONE);
        tv_address.setVisibility(attachment.getNotify().getType() == 1 ? View.VISIBLE : View.GONE);
        if (attachment.getNotify().getType() == 1) {
            // getMeetupDetailVo is dereferenced without a null check, so a type 1 notify must
            // carry a detail object.
            tv_detail.setText(TextUtils.isEmpty(attachment.getNotify().getMeetupDetailVo().getDetailedContent()) ? "" : attachment.getNotify().getMeetupDetailVo().getDetailedContent());
            tv_detail.setVisibility(!TextUtils.isEmpty(attachment.getNotify().getMeetupDetailVo().getDetailedContent()) ? View.VISIBLE : View.GONE);
            //时间
            String target = "";
            // A non-empty begin time gets a trailing space, e.g. "10:00" becomes "10:00 "; a null
            // or empty one leaves target empty.
            if (attachment.getNotify().getMeetupDetailVo().getBeginTimeFormat() != null && !attachment.getNotify().getMeetupDetailVo().getBeginTimeFormat().equals("")) {
                target = attachment.getNotify().getMeetupDetailVo().getBeginTimeFormat() + " ";
            }
            // The row stays visible if either the begin time or getAboutMeetupTimeStr is
            // non-empty, but only the begin time is written. getAboutMeetupTimeStr must not be
            // null, since equals is called on it.
            tv_time.setVisibility(!target.equals("") || !attachment.getNotify().getMeetupDetailVo().getAboutMeetupTimeStr().equals("") ? View.VISIBLE : View.GONE);
            tv_time.setText(target);
            //地址
            tv_address.setText(!TextUtils.isEmpty(attachment.getNotify().getMeetupDetailVo().getAddressDetails()) ? attachment.getNotify().getMeetupDetailVo().getAddressDetails() : "");
            // Address row is hidden when the address is null or empty, so no blank row remains.
            tv_address.setVisibility(!TextUtils.isEmpty(attachment.getNotify().getMeetupDetailVo().getAddressDetails()) ? View.VISIBLE : View.GONE);
        }
    }
}
