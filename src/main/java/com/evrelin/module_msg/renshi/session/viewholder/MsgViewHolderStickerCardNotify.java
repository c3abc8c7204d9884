/*
 * Renders a sticker-card notification message in the chat list. bindContentView casts the message
 * attachment, paints the root background and loads the notify URL image into ivPhoto with Glide.
 * The image view's tag remembers the URL it last loaded, so a reused holder can drop the old
 * request before starting a new one. inflateContentView has to run before binding, because binding
 * uses the views it finds.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.StickerCardAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderStickerCardNotify extends MsgViewHolderBase {
    private ConstraintLayout root;
    private AppCompatImageView ivPhoto;//头像
    private StickerCardAttachment attachment;

    public MsgViewHolderStickerCardNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_know_sticker_card_notify;
    }

    @Override
    public void onItemClick() {

    }

    @Override
    public void inflateContentView() {
        root = view.findViewById(R.id.root);
        ivPhoto = view.findViewById(R.id.iv_photo);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null){
            return;
        }
        // 要显示的消息
        attachment = (StickerCardAttachment) message.getAttachment();
        // Stops before touching any view when the card has no notify payload, so the holder keeps
        // whatever it showed last.
        if (attachment == null || attachment.getNotify() == null){
            return;
        }
        if (NimUIKit.getAccount().equals(message.getFromAccount())) {
            // 右侧的消息
            root.setBackgroundColor(ResUtils.getColor(R.color.base_bg_color));
        } else {
            // 左侧的消息
            root.setBackgroundColor(ResUtils.getColor(R.color.base_bg_color));
        }
        // If the tag set by an earlier bind names a different URL, this holder was reused for
        // another message, so the old Glide request is cleared; a null tag (first bind) or the
        // same URL skips the clear.
        if (ivPhoto.getTag() != null && !ivPhoto.getTag().equals(attachment.getNotify().getUrl())){
            Glide.with(view.getContext()).clear(ivPhoto);
        }
        Glide.with(view.getContext()).load(attachment.getNotify().getUrl()).into(ivPhoto);
        // The tag is stored after the load so the next bind can compare against it.
        ivPhoto.setTag(attachment.getNotify().getUrl());
    }
}
