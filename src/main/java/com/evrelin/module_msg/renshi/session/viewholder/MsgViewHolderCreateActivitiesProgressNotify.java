/*
 * Renders activity notification cards in a NetEase NIM chat list: a notice line, a description,
 * and a bottom bar whose label depends on the attachment type. bindContentView casts the
 * attachment to CreateActivitiesProgressAttachment, stores it in a field and switches on its type.
 * Only the progress type shows the two info rows and calls executePhoto. executePhoto parses the
 * notify content as a JSON array to pick the bottom label and load up to three thumbnails. Taps
 * are handled by a listener set on the bottom bar during each bind, not by onItemClick.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.CreateActivitiesProgressAttachment;
import com.evrelin.module_msg.session.extension.CustomAttachmentType;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建活动进度通知
 */
public class MsgViewHolderCreateActivitiesProgressNotify extends MsgViewHolderBase {

    // 公告
    private TextView notice;
    // 描述
    private TextView desc;
    // 第一块时间下的线
    private View viewLine1;
    // 第一块块区域
    private LinearLayout ll1;
    // 第一个标签
    private TextView label1;
    // 第二块区域
    private LinearLayout ll2;
    // 第二个标签
    private TextView label2;
    // 第二个内容
    private TextView content2;
    // 底部标签
    private TextView tv_bottom_lable1;
    // 底部区域
    private RelativeLayout rl_go_progress;
    /**
     * Thumbnail slots that executePhoto fills in order from the first three entries of the content
     * array.
     */
    private AppCompatImageView iv_pic_one;
    private AppCompatImageView iv_pic_two;
    private AppCompatImageView iv_pic_three;
    /**
     * Replaced on every bind. The bottom-bar listener reads this field when clicked, so it acts on
     * the message most recently bound.
     */
    private CreateActivitiesProgressAttachment attachment;

    public MsgViewHolderCreateActivitiesProgressNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_create_activities_progress_notify;
    }

    @Override
    public void inflateContentView() {
        notice = (TextView) view.findViewById(R.id.tv_notice);
        desc = (TextView) view.findViewById(R.id.tv_desc);
        viewLine1 = view.findViewById(R.id.view_line_1);
        ll1 = (LinearLayout) view.findViewById(R.id.ll_one);
        label1 = (TextView) view.findViewById(R.id.tv_label1);
        ll2 = (LinearLayout) view.findViewById(R.id.ll_two);
        label2 = (TextView) view.findViewById(R.id.tv_label2);
        content2 = (TextView) view.findViewById(R.id.tv_content2);
        rl_go_progress = (RelativeLayout) view.findViewById(R.id.rl_go_progress);
        tv_bottom_lable1 = (TextView) view.findViewById(R.id.tv_bottom_lable_one);
        iv_pic_one = (AppCompatImageView) view.findViewById(R.id.iv_pic_one);
        iv_pic_two = (AppCompatImageView) view.findViewById(R.id.iv_pic_two);
        iv_pic_three = (AppCompatImageView) view.findViewById(R.id.iv_pic_three);
    }

    @Override
    public void bindContentView() {
        // Any missing piece returns before a view is touched, which leaves the previous binding's
        // text and images in place.
        if (message.getAttachment() == null) {
            return;
        }
        attachment = (CreateActivitiesProgressAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        if (attachment.getNotify() == null) {
            return;
        }
        notice.setText(attachment.getNotify().getNotice());
        // A TextView scrolls a marquee only while selected, so this matters if the layout sets
        // marquee ellipsizing on the notice.
        notice.setSelected(true);
        desc.setText(attachment.getNotify().getDescription());
        // Types not listed here keep the row visibility and bottom label from the previous bind.
        switch (attachment.getType()) {
            // The progress card is the only type that shows both rows and the divider. Its bottom
            // label is not set here; executePhoto sets it from the content entry count.
            case CustomAttachmentType.Notify_Create_Activities_Progress:
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                viewLine1.setVisibility(View.VISIBLE);
                label1.setText("辅助用户");
                label2.setText("创建时间");
                content2.setText(TimeUtils.getNotifyTime(attachment.getNotify().getTime()));
                executePhoto(attachment);
                break;
            case CustomAttachmentType.Notify_Activities_Flow:
                // The other four types hide both rows and the divider and differ only in their
                // bottom label. They never call executePhoto, so the three image slots are neither
                // cleared nor reloaded for them.
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
                tv_bottom_lable1.setText("前往查看");
                break;
            case CustomAttachmentType.Notify_Activities_Audit_Failed:
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
                tv_bottom_lable1.setText("前往修改");
                break;
            case CustomAttachmentType.Notify_Activities_Audit_Success:
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
                tv_bottom_lable1.setText("前往查看");
                break;
            case CustomAttachmentType.Notify_Join_City:
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
                tv_bottom_lable1.setText("前往聊天");
                break;
        }
        // An empty page URL, or one RegexUtils does not accept as a URL, does nothing. A URL opens
        // the web route chosen by KnowConfig.isH5Url, with the address as the "url" extra. Unlike
        // the common card, there is no Uri fallback and no toast.
        rl_go_progress.setOnClickListener(v -> {
            if (attachment == null || attachment.getNotify() == null) {
                return;
            }
            if (TextUtils.isEmpty(attachment.getNotify().getPageUrl())) {
                return;
            }
            if (RegexUtils.isURL(attachment.getNotify().getPageUrl())) {
                new Router(KnowConfig.isH5Url(attachment.getNotify().getPageUrl()) ? "/mine/web_container" : "/mine/common_web").build().withString("url",
                        attachment.getNotify().getPageUrl()).navigation();
            }
        });
    }

    /**
     * Left empty; this card navigates only through the bottom-bar listener set in bindContentView.
     */
    @Override
    public void onItemClick() {

    }

    /**
     * Expects content such as [{"picture": "a"}, {"picture": "b"}]. A length of 3 gives the 前往活动号
     * label, and any other length gives 查看进度. All three slots are cleared first so a reused holder
     * drops earlier images. With length 2, for example, slots one and two load entries 0 and 1
     * while slot three stays empty. Length 0, or more than 3, loads nothing.
     */
    private void executePhoto(CreateActivitiesProgressAttachment attachment) {
        String content = attachment.getNotify().getContent();
        try {
            // If content does not parse as a JSON array, the catch below ends the method before
            // any label or image changes.
            JSONArray jsonArray = new JSONArray(content);
            // 条目数量
            int length = jsonArray.length();
            if (length == 3) {
                tv_bottom_lable1.setText("前往活动号");
            } else {
                tv_bottom_lable1.setText("查看进度");
            }
            Glide.with(view.getContext())
                    .clear(iv_pic_one);
            Glide.with(view.getContext())
                    .clear(iv_pic_two);
            Glide.with(view.getContext())
                    .clear(iv_pic_three);
            if (length == 1) {
                JSONObject item = (JSONObject) jsonArray.get(0);
                String picture = item.optString("picture");
                Glide.with(view.getContext())
                        .clear(iv_pic_one);
                // Each thumbnail is centre-cropped and then given 5dp rounded corners, converted
                // to pixels.
                Glide.with(view.getContext())
                        .load(picture)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(5.0F))))
                        .into(iv_pic_one);
            }
            if (length == 2) {
                JSONObject item = (JSONObject) jsonArray.get(0);
                String picture = item.optString("picture");
                Glide.with(view.getContext())
                        .clear(iv_pic_one);
                Glide.with(view.getContext())
                        .load(picture)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(5.0F))))
                        .into(iv_pic_one);
                JSONObject item2 = (JSONObject) jsonArray.get(1);
                String picture2 = item2.optString("picture");
                Glide.with(view.getContext())
                        .clear(iv_pic_two);
                Glide.with(view.getContext())
                        .load(picture2)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(5.0F))))
                        .into(iv_pic_two);
            }
            if (length == 3) {
                JSONObject item = (JSONObject) jsonArray.get(0);
                String picture = item.optString("picture");
                Glide.with(view.getContext())
                        .clear(iv_pic_one);
                Glide.with(view.getContext())
                        .load(picture)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(5.0F))))
                        .into(iv_pic_one);
                JSONObject item2 = (JSONObject) jsonArray.get(1);
                String picture2 = item2.optString("picture");
                Glide.with(view.getContext())
                        .clear(iv_pic_two);
                Glide.with(view.getContext())
                        .load(picture2)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(5.0F))))
                        .into(iv_pic_two);

                JSONObject item3 = (JSONObject) jsonArray.get(2);
                String picture3 = item3.optString("picture");
                Glide.with(view.getContext())
                        .clear(iv_pic_three);
                Glide.with(view.getContext())
                        .load(picture3)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(5.0F))))
                        .into(iv_pic_three);
            }
        } catch (JSONException exception) {

        }
    }

}
