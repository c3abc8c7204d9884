/*
 * Renders a website-card notification: a tips text with clickable links, an icon, the site host
 * and a title, inside a bubble styled by sender. A tap on the card and a tap on a link in the tips
 * text both pass the URL through isPortalUrl. That check picks one of two router paths, and the
 * app then navigates with the URL as the "url" extra. bindContentView stores the attachment in a
 * field that onItemClick reads later, so a click depends on an earlier bind.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.WebsiteCardAttachment;
import com.evrelin.module_msg.session.extension.CustomAttachmentType;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.LinkMovementMethodEx;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.Locale;

public class MsgViewHolderWebsiteCardNotify extends MsgViewHolderBase {
    private AppCompatTextView tv_tips;
    private AppCompatImageView ivPhoto;//图
    private AppCompatTextView tv_link_desc;//描叙
    private AppCompatTextView tv_link_url;//链接地址
    private WebsiteCardAttachment attachment;
    private ConstraintLayout layout_content;
    private ConstraintLayout root;

    public MsgViewHolderWebsiteCardNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_know_website_card_notify;
    }

    @Override
    public void onItemClick() {
        // When the notify URL is empty, a long toast appears and nothing is opened.
        if (TextUtils.isEmpty(attachment.getNotify().getUrl())){
            ToastUtils.showLong("链接异常，请稍后再试");
            return;
        }
        String mURL = attachment.getNotify().getUrl();
        Router mRouter = new Router(isPortalUrl(mURL) ? "/mine/web_container" : "/mine/common_web");
        mRouter.build().withString("url", mURL).navigation();
    }

    private static boolean isPortalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Relative or opaque strings parse without a scheme or host, so they count as not portal.
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!"https".equals(scheme) && !"http".equals(scheme)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("portal.example") || host.endsWith(".portal.example");
    }

    @Override
    public void inflateContentView() {
        tv_tips = view.findViewById(R.id.tv_tips);
        ivPhoto = view.findViewById(R.id.iv_photo);
        tv_link_url = view.findViewById(R.id.tv_link_url);
        tv_link_desc = view.findViewById(R.id.tv_link_desc);//描叙
        layout_content = view.findViewById(R.id.layout_content);
        root = view.findViewById(R.id.root);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null){
            return;
        }
        attachment = (WebsiteCardAttachment) message.getAttachment();
        if (attachment == null){
            return;
        }
        if (attachment.getNotify() == null){
            return;
        }
        // 要显示的消息
        if (attachment.getType() == CustomAttachmentType.Notify_WebSite_Card){
            // Each bind installs a fresh link handler that routes tapped links the same way
            // onItemClick routes the card URL.
            tv_tips.setMovementMethod(new LinkMovementMethodEx(new LinkMovementMethodEx.LinkClickListener() {
                @Override
                public boolean onLinkClick(String mURL) {
                    Router mRouter = new Router(isPortalUrl(mURL) ? "/mine/web_container" : "/mine/common_web");
                    mRouter.build().withString("url", mURL).navigation();
                    return true;
                }
            }));
            if (NimUIKit.getAccount().equals(this.message.getFromAccount())) {
                // 右侧的消息
                root.setBackgroundResource(R.drawable.base_bg_message_right_white);
            } else {
                // 左侧的消息
                root.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
                // Messages from other accounts use the UIKit's configured left bubble. They also
                // recolor the tips, link, url and description text and swap the content panel
                // background.
                int color_current = ResUtils.getColor(R.color.common_text_color);
                tv_tips.setLinkTextColor(color_current);
                tv_tips.setTextColor(color_current);
                layout_content.setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_eff2f9_10));
                tv_link_url.setTextColor(ResUtils.getColor(R.color.hint_text_color));
                tv_link_desc.setTextColor(Color.parseColor("#8B929D"));
            }
            // Loads the icon as a bitmap and shows the error drawable until it arrives. The icon
            // is then center-cropped and its corners rounded by 3 dp converted to pixels.
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(attachment.getNotify().getIcon())
                    .placeholder(R.drawable.icon_error)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(3.0f))))
                    .into(ivPhoto);
            tv_tips.setText(attachment.getNotify().getContent());
            tv_link_url.setText(attachment.getNotify().getHost());
            tv_link_desc.setText(attachment.getNotify().getTitle());
        }
    }
}
