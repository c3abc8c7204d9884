/*
 * Renders a custom card message in a NetEase NIM chat list and opens the card's page when it is
 * tapped. bindContentView casts the attachment to CommonCardAttachment and keeps it in a field.
 * For type 999 only, it fills the image and text and picks colours by whether the current account
 * sent the message. onItemClick reads that same field to route to the page URL, so it relies on a
 * bind having stored it first.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.RegexUtils;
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
import com.evrelin.module_msg.renshi.session.extension.CommonCardAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 通用卡片
 */
public class MsgViewHolderCommonCardNotify extends MsgViewHolderBase {
    private AppCompatImageView ivPhoto;
    private AppCompatTextView tv_tips;
    private AppCompatTextView tv_title;
    private ConstraintLayout layout_content;
    /**
     * Set by bindContentView and read by onItemClick. It stays null until a bind gets past the
     * attachment check, which the click guard covers.
     */
    private CommonCardAttachment attachment;

    public MsgViewHolderCommonCardNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_know_common_card_notify;
    }

    @Override
    public void onItemClick() {
        if (attachment == null || attachment.getNotify() == null
                || TextUtils.isEmpty(attachment.getNotify().getPageUrl())) {
            // A missing attachment, notify data or page URL shows a long toast and stops instead
            // of navigating.
            ToastUtils.showLong("链接异常，请稍后再试");
            return;
        }
        KLog.e(attachment.getNotify().getPageUrl());
        // A well-formed URL opens a web route chosen by KnowConfig.isH5Url, with the address
        // passed as the "url" extra. Any other string is parsed into a Uri and handed to the
        // Router to resolve.
        if (RegexUtils.isURL(attachment.getNotify().getPageUrl())) {
            new Router(KnowConfig.isH5Url(attachment.getNotify().getPageUrl()) ? "/mine/web_container" : "/mine/common_web").build().withString("url",
                    attachment.getNotify().getPageUrl()).navigation();
        } else {
            Uri uri = Uri.parse(attachment.getNotify().getPageUrl());
            Router router = new Router(uri);
            router.build().navigation();
        }
    }

    @Override
    public void inflateContentView() {
        tv_tips = (AppCompatTextView) view.findViewById(R.id.tv_tips);
        ivPhoto = (AppCompatImageView) view.findViewById(R.id.iv_photo);
        tv_title = (AppCompatTextView) view.findViewById(R.id.tv_title);
        layout_content = (ConstraintLayout) view.findViewById(R.id.layout_content);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        attachment = (CommonCardAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        if (attachment.getNotify() == null) {
            return;
        }
        // Only type 999 is drawn. Any other type leaves the views as the previous message bound
        // into this reused holder left them.
        if (attachment.getType() == 999) {
            // Own messages get white text on the blue background; others get the common text
            // colour on the light background. Both branches set all three views, so no styling
            // carries over from reuse.
            if (NimUIKit.getAccount().equals(message.getFromAccount())) {
                tv_tips.setTextColor(ResUtils.getColor(R.color.white));
                layout_content.setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_blue_10));
                tv_title.setTextColor(ResUtils.getColor(R.color.white));
            } else {
                tv_tips.setTextColor(ResUtils.getColor(R.color.common_text_color));
                layout_content.setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_eff2f9_10));
                tv_title.setTextColor(ResUtils.getColor(R.color.common_text_color));
            }
            // The image is centre-cropped, then its corners are rounded by 10dp converted to
            // pixels.
            Glide.with(view.getContext())
                    .load(attachment.getNotify().getCardImageUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10.0F))))
                    .into(ivPhoto);
            tv_tips.setText(attachment.getNotify().getCardTitle());
            tv_title.setText(attachment.getNotify().getCardContent());
        }
    }

}
