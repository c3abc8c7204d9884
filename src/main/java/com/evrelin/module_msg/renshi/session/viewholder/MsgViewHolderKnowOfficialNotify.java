/*
 * Shows an official notice: its content text, a rounded picture only for the Notify_Know_Official
 * attachment type, and a tap that opens the notice's URL. bindContentView stores the attachment in
 * a field, and onItemClick reads that field to check and route the URL.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.KnowOfficialAttachment;
import com.evrelin.module_msg.session.extension.CustomAttachmentType;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderKnowOfficialNotify extends MsgViewHolderBase {
    private AppCompatTextView notice;
    private AppCompatImageView ivPhoto;

    public MsgViewHolderKnowOfficialNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public int getContentResId() {
        return R.layout.layout_know_official_notify;
    }

    @Override
    public void inflateContentView() {
        notice = view.findViewById(R.id.tv_notice);
        ivPhoto = view.findViewById(R.id.iv_photo);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) return;
        KnowOfficialAttachment attachment = (KnowOfficialAttachment) message.getAttachment();
        // Stored before the notify null check, so onItemClick's own check on getNotify() covers a
        // notice without a notify bean.
        this.attachment = attachment;
        if (attachment == null)
            return;

        if (attachment.getNotify() == null)
            return;

        notice.setText(attachment.getNotify().getContent());

        // only type 117 carries a picture
        if (attachment.getType() == CustomAttachmentType.Notify_Know_Official) {
            Glide.with(view.getContext())
                    .load(attachment.getNotify().getPicture())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                    .into(ivPhoto);
        } else {
            // Clears any picture the recycled view still shows from an earlier bind, so other
            // types show none.
            Glide.with(view.getContext()).clear(ivPhoto);
        }
    }

    @Override
    public void onItemClick() {
        // Opens a non-empty string that matches the URL pattern, in the web container when it is on
        // the app's own web host, else in the common web page; anything else makes the click a no-op.
        if (attachment.getNotify() == null
                || TextUtils.isEmpty(attachment.getNotify().getUrl()) || !RegexUtils.isURL(attachment.getNotify().getUrl())) {
            return;
        } else {
            new Router(KnowConfig.isH5Url(attachment.getNotify().getUrl()) ? "/mine/web_container" : "/mine/common_web").build().withString("url", attachment.getNotify().getUrl()).navigation();
        }
    }


    /**
     * Null until bindContentView has seen a message with an attachment.
     */
    private KnowOfficialAttachment attachment;
}
