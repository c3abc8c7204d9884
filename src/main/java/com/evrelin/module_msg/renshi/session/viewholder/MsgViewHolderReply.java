/*
 * Binds a quoted-reply chat bubble from the message's MsgReplyAttachment. inflateContentView
 * caches views from layout_msg_reply, so it must run before bindContentView writes to them.
 * Binding reads one MsgReplyBean. It aligns and colors the bubble by whether the logged-in account
 * sent the message, renders the reply text with emoji, and fills the quoted line. It then shows an
 * optional thumbnail. The bean's type (1 text, 2 image, 3 video) sets the padding, quote text,
 * width cap, thumbnail and video-mark visibility, and what a tap opens.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.MsgReplyAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.input.MsgReplyBean;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderReply extends MsgViewHolderBase {
    private LinearLayout root;
    private ConstraintLayout layout_replay;
    private TextView title, content;
    private ImageView vMark, avatar;

    /**
     * Holds the attachment from the last bind that got past the null check; each such bind
     * replaces it.
     */
    private MsgReplyAttachment attachment;
    private static final String TAG = MsgReplyAttachment.class.getSimpleName();

    public MsgViewHolderReply(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_reply;
    }

    @Override
    public void inflateContentView() {
        root = (LinearLayout) view.findViewById(R.id.root);
        title = (TextView) view.findViewById(R.id.content);
        content = (TextView) view.findViewById(R.id.tv_replay_content);
        avatar = view.findViewById(R.id.iv_photo);
        vMark = view.findViewById(R.id.iv_video_mark);
        layout_replay = view.findViewById(R.id.layout_replay);
    }

    @Override
    public void bindContentView() {
        // Without an attachment the views keep whatever an earlier bind set on this holder.
        if (message.getAttachment() == null) return;
        // The cast requires that this holder only ever receives MsgReplyAttachment; any other
        // attachment type throws ClassCastException.
        attachment = (MsgReplyAttachment) message.getAttachment();
        MsgReplyBean bean = attachment.getBean();
        //设置背景颜色
        root.setBackgroundColor(ResUtils.getColor(R.color.base_bg_color));

        // 靠左 (右)
        LinearLayout.LayoutParams title_lp = (LinearLayout.LayoutParams) title.getLayoutParams();
        LinearLayout.LayoutParams replay_lp = (LinearLayout.LayoutParams) layout_replay.getLayoutParams();
        // Outgoing bubbles get the right selector, white text and blue links, pushed right;
        // incoming ones get the left selector, common text color and white links, on the left.
        // Each branch sets every property, so a reused holder never keeps the other side's
        // styling.
        if (message.getFromAccount().equals(NimUIKit.getAccount())) {
            title.setBackground(ResUtils.getDrawable(R.drawable.base_message_item_right_selector));
            title.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
            title.setLinkTextColor(ResUtils.getColor(R.color.blue));
            root.setGravity(Gravity.RIGHT);
            title_lp.gravity = Gravity.RIGHT;
            replay_lp.gravity = Gravity.RIGHT;
        } else {
            title.setBackground(ResUtils.getDrawable(R.drawable.base_message_item_left_selector));
            title.setTextColor(ContextCompat.getColor(view.getContext(), R.color.common_text_color));
            title.setLinkTextColor(ResUtils.getColor(R.color.white));
            root.setGravity(Gravity.LEFT);
            title_lp.gravity = Gravity.LEFT;
            replay_lp.gravity = Gravity.LEFT;
        }
        // Setting the params back makes the gravity change take effect on the next layout pass.
        title.setLayoutParams(title_lp);
        layout_replay.setLayoutParams(title_lp);

        //如果是文本
        if (bean.getMsgType() == 1) {
            // Text quotes get 10dp on both sides, while media quotes get only 4dp on the right.
            layout_replay.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(4), ScreenUtils.dp2px(10), ScreenUtils.dp2px(4));
        } else {
            layout_replay.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(4), ScreenUtils.dp2px(4), ScreenUtils.dp2px(4));
        }
        // Converts emoji codes in the reply body into image spans aligned to the text bottom.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), title, bean.getContent(), ImageSpan.ALIGN_BOTTOM);
        // Example: quote name N with type 1 and quote "ok" shows "N: ok"; image or video quotes
        // show only "N: ", since the thumbnail stands for the content.
        content.setText(bean.getMsgType() == 1 ? (bean.getQuoteName() + ": " + bean.getQuoteMsg()) : bean.getQuoteName() + ": ");
        // Text quotes may grow to 260dp, other types are capped 28dp narrower at 232dp.
        content.setMaxWidth(ScreenUtils.dip2px(bean.getMsgType() == 1 ? 260 : 232));
        // With no URL nothing is loaded; the visibility step below hides the thumbnail instead.
        if (bean.getUrl() != null && !bean.getUrl().isEmpty()) {
            // Loads a still bitmap, center-cropped with 6dp rounded corners, shows the placeholder
            // meanwhile, and caches both source and transformed data on disk.
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(bean.getUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(6))))
                    .placeholder(R.drawable.default_avatar_circle)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(avatar);
        }
        // Thumbnail is visible only for non-text types with a URL, the video mark only for type 3
        // with a URL.
        avatar.setVisibility(bean.getMsgType() != 1 && bean.getUrl() != null && !bean.getUrl().isEmpty() ? View.VISIBLE : View.GONE);
        vMark.setVisibility(bean.getMsgType() == 3 && bean.getUrl() != null && !bean.getUrl().isEmpty() ? View.VISIBLE : View.GONE);
        // Only text quotes open the full-text preview; taps on other types do nothing. The lambda
        // captures this bind's bean, and each bind installs a new listener.
        content.setOnClickListener((v -> {
            if (bean.getMsgType() == 1) {
                ARouter.getInstance()
                        .build("/message/preview_text")
                        .withString("content", bean.getQuoteMsg())
                        .navigation();
            }
        }));
        // Image URLs open the big-photo page, video URLs open the preview without a delete option;
        // a missing URL or another type ignores the tap.
        avatar.setOnClickListener(v -> {
            if (bean.getUrl() == null || bean.getUrl().isEmpty()) {
                return;
            }
            if (bean.getMsgType() == 2) {// 图片类型
                ARouter.getInstance()
                        .build("/message/renshi/ui/big_photo")
                        .withString("url", bean.getUrl())
                        .navigation();
            } else if (bean.getMsgType() == 3) {// 视频类型
                ARouter.getInstance()
                        .build("/meetup/view_preview")
                        .withString("url", bean.getUrl())
                        .withBoolean("show_delete", false)
                        .withString("title", "视频预览")
                        .navigation();
            }
        });
    }

}
