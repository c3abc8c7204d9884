/*
 * Renders a meetup push notification as a full-width card in the chat list and opens the meetup's
 * detail page on tap. bindContentView reads the attachment's notify bean and fills the title,
 * badge, date, location and cost views. It also starts two Glide loads for the cover and organizer
 * pictures. It keeps the attachment in a field that onItemClick reads later to choose a route for
 * the detail URL. View tags remember each picture between binds, so a recycled view drops an
 * outdated load before starting the next one.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.network.entity.meetup.ActivitiesPushBean;
import com.evrelin.lib_common.utils.MyRoundedCornersTransformation;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.FlowActivitiesPushAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderFlowActivitiesPushNotify extends MsgViewHolderBase {
    private AppCompatTextView notice;
    private AppCompatTextView tv_nickname;
    private AppCompatImageView ivPhoto;
    private AppCompatImageView iv_user_photo;
    private AppCompatImageView iv_organizing_right;
    private AppCompatTextView tv_date_time;
    private AppCompatTextView tv_location;
    private AppCompatTextView tv_cost_range;

    public MsgViewHolderFlowActivitiesPushNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public int getContentResId() {
        return R.layout.layout_know_flow_push_notify;
    }

    @Override
    public void inflateContentView() {
        notice = view.findViewById(R.id.tv_notice);
        tv_nickname = view.findViewById(R.id.tv_nickname);
        ivPhoto = view.findViewById(R.id.iv_photo);
        iv_user_photo = view.findViewById(R.id.iv_user_photo);
        iv_organizing_right = view.findViewById(R.id.iv_organizing_right);
        tv_date_time = view.findViewById(R.id.tv_date_time);
        tv_location = view.findViewById(R.id.tv_location);
        tv_cost_range = view.findViewById(R.id.tv_cost_range);

    }

    @Override
    public void bindContentView() {
        // Hidden before the attachment check, so even a message with no attachment shows no left
        // avatar.
        avatarLeft.setVisibility(View.GONE);
        if (message.getAttachment() == null) return;
        // Stretches the content container to the full screen width, so the card does not use the
        // usual bubble width.
        setLayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, contentContainer);
        FlowActivitiesPushAttachment attachment = (FlowActivitiesPushAttachment) message.getAttachment();
        // Stored before the notify null check, so onItemClick always sees this bind's attachment
        // and relies on its own null checks.
        this.attachment = attachment;
        if (attachment == null)
            return;

        if (attachment.getNotify() == null)
            return;


        notice.setText(attachment.getNotify().getMeetupTitle());

        // Type id 1 keeps the badge's space in the layout but hides it (INVISIBLE); any other id
        // removes it from the layout (GONE).
        iv_organizing_right.setVisibility(attachment.getNotify().getMeetupTypeId() == 1 ? View.INVISIBLE : View.GONE);
        // Stays empty when the info list is empty or its first entry is null, and is passed to
        // Glide as is.
        String photoUrl = "";
        if (!attachment.getNotify().getMeetupInfoList().isEmpty() && attachment.getNotify().getMeetupInfoList().get(0) != null) {
            // type 30 uses the video cover, anything else the content itself
            if (attachment.getNotify().getMeetupInfoList().get(0).getType() == 30) {
                photoUrl = attachment.getNotify().getMeetupInfoList().get(0).getVideoCover();
            } else {
                photoUrl = attachment.getNotify().getMeetupInfoList().get(0).getContent();
            }
        }
        // One transformation per corner type, TOP_RIGHT, BOTTOM_LEFT and BOTTOM_RIGHT, each with a
        // 10 dp radius and 0 as the second argument; no TOP_LEFT transformation is added.
        MyRoundedCornersTransformation transformationTopRight = new MyRoundedCornersTransformation(ScreenUtils.dp2px(10), 0, MyRoundedCornersTransformation.CornerType.TOP_RIGHT);
        MyRoundedCornersTransformation transformationBottomLeft = new MyRoundedCornersTransformation(ScreenUtils.dp2px(10), 0, MyRoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        MyRoundedCornersTransformation transformationBottomRight = new MyRoundedCornersTransformation(ScreenUtils.dp2px(10), 0, MyRoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        // MultiTransformation applies its steps in order: the bitmap is center-cropped first, then
        // the three corner transformations run on the cropped result.
        MultiTransformation<Bitmap> mationTopRight = new MultiTransformation<>(new CenterCrop(), transformationTopRight, transformationBottomLeft, transformationBottomRight);
        // The tag holds the picture value from the previous bind of this view; when it differs,
        // any pending or shown load is cleared before the new request.
        if (ivPhoto.getTag() != null && !ivPhoto.getTag().equals(attachment.getNotify().getPicture())) {
            Glide.with(view.getContext()).clear(ivPhoto);
        }

        Glide.with(view.getContext())
                .load(photoUrl)
                .apply(RequestOptions.bitmapTransform(mationTopRight))
                .into(ivPhoto);
        // Records getPicture(), not photoUrl, as the value the next bind compares against above.
        ivPhoto.setTag(attachment.getNotify().getPicture());

        tv_nickname.setText("@" + attachment.getNotify().getActNickName());

        ActivitiesPushBean bean = attachment.getNotify();

        String dataStr = "";
        // A null or empty begin time leaves dataStr empty, so the text view is set to an empty
        // string.
        if (bean.getBeginTimeFormat() != null && !bean.getBeginTimeFormat().equals("")) {
            dataStr = bean.getBeginTimeFormat();
        }

        tv_date_time.setText(dataStr);
        // Visible when either the begin time or the about-meetup time string is non-empty,
        // although only the begin time is put into the text.
        tv_date_time.setVisibility(!dataStr.equals("") || !bean.getAboutMeetupTimeStr().equals("") ? View.VISIBLE : View.GONE);

        tv_location.setText(bean.getAddressDetails());

        // A null or empty cost clears the text, so a recycled view does not keep the previous
        // message's price.
        if (bean.getCost() != null && !TextUtils.isEmpty(bean.getCost())) {
            // Without the character 起 the cost string is shown unchanged; with it, the last
            // character gets its own styling.
            if (!bean.getCost().contains("起")) {
                tv_cost_range.setText(bean.getCost());
            } else {
                String cost = bean.getCost();
                SpannableString costStr = new SpannableString(cost);
                AbsoluteSizeSpan costStr1 = new AbsoluteSizeSpan(12, true);
                // Covers only the last character: for a 4-character cost the span runs from 3 to
                // 4. The true flag makes the size 12 a dp value.
                costStr.setSpan(costStr1, cost.length() - 1, cost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan costStr2 = new StyleSpan(Typeface.NORMAL);
                // Adds a Typeface.NORMAL StyleSpan over that same last character.
                costStr.setSpan(costStr2, cost.length() - 1, cost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_cost_range.setText(costStr);
            }
        } else {
            tv_cost_range.setText("");
        }

        // The organizer picture uses the same tag pattern as the cover picture, keyed on
        // getActPicture().
        if (iv_user_photo.getTag() != null && !iv_user_photo.getTag().equals(attachment.getNotify().getActPicture())) {
            Glide.with(view.getContext()).clear(iv_user_photo);
        }

        // Glide's RoundedCorners rounds all four corners, here by 8 dp, after the center crop.
        Glide.with(view.getContext())
                .load(attachment.getNotify().getActPicture())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(8))))
                .into(iv_user_photo);
        iv_user_photo.setTag(attachment.getNotify().getActPicture());
    }

    @Override
    public void onItemClick() {
        // A meetup id of 0 counts as no meetup, so the tap does nothing.
        if (attachment == null || attachment.getNotify() == null || attachment.getNotify().getMeetupId() == 0) {
            return;
        } else {
            // URLs accepted by KnowConfig.isH5Url open in /mine/web_container and all others in
            // /mine/common_web; the URL is passed as the "url" string extra.
            new Router(KnowConfig.isH5Url(attachment.getNotify().getMeetupDetailPageUrl()) ? "/mine/web_container" : "/mine/common_web").build().withString("url", attachment.getNotify().getMeetupDetailPageUrl()).navigation();
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Set on every bind that has an attachment and read by onItemClick; it stays null until such a
     * bind.
     */
    private FlowActivitiesPushAttachment attachment;
}
