/*
 * Renders a recommended-meetup card in a chat session from the MeetupDetails inside a
 * MeetupAttachment. bindContentView fills the cover image, organizer avatar, nickname, title,
 * address, time and cost. It stores the last loaded image URL in each image view's tag, so a
 * recycled view cancels a Glide load meant for another message before starting a new one. The
 * cover's rounded corners depend on whether the current account sent the message. onItemClick
 * reads the attachment stored by the last bind and either opens the meetup's detail page or shows
 * an "expired" toast.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.global.KnowConfig;
import com.evrelin.lib_common.utils.MyRoundedCornersTransformation;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.MeetupAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 推荐聚会
 */
public class MsgViewHolderMeetup extends MsgViewHolderBase {

    private AppCompatImageView ivPhoto;//图片
    private AppCompatTextView nickName;//发起人昵称
    private AppCompatImageView iv_user_photo;

    private AppCompatTextView title;//标题
    private AppCompatImageView iv_organizing_right;
    private AppCompatTextView address;//地址
    private AppCompatTextView date;//时间
    private AppCompatTextView tv_cost_range;//费用

    /**
     * Set by bindContentView and read by onItemClick, so a click uses whichever message was bound
     * last.
     */
    private MeetupAttachment meetupAttachment;

    public MsgViewHolderMeetup(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_meetup;
    }

    @Override
    public void inflateContentView() {
        ivPhoto = (AppCompatImageView) view.findViewById(R.id.iv_photo);
        nickName = (AppCompatTextView) view.findViewById(R.id.tv_nickname);
        iv_user_photo = (AppCompatImageView) view.findViewById(R.id.iv_user_photo);

        iv_organizing_right = (AppCompatImageView) view.findViewById(R.id.iv_organizing_right);
        title = (AppCompatTextView) view.findViewById(R.id.tv_notice);

        date = (AppCompatTextView) view.findViewById(R.id.tv_date_time);
        address = (AppCompatTextView) view.findViewById(R.id.tv_location);
        tv_cost_range = (AppCompatTextView) view.findViewById(R.id.tv_cost_range);

    }


    @Override
    public void bindContentView() {
        // With no attachment, nothing is rebound and the views and meetupAttachment keep their
        // earlier values.
        if (this.message.getAttachment() == null) {
            return;
        }
        meetupAttachment = (MeetupAttachment) this.message.getAttachment();
        title.setTextColor(ResUtils.getColor(R.color.im_meetup_msg_left_text_color));
        date.setTextColor(Color.parseColor("#8B929D"));
        address.setTextColor(Color.parseColor("#8B929D"));
        nickName.setTextColor(ResUtils.getColor(R.color.blue_98aadb));


        // Four single-corner transformations, each with a 10dp radius and no margin; three of them
        // are combined below.
        MyRoundedCornersTransformation transformationTopLeft = new MyRoundedCornersTransformation(ScreenUtils.dp2px(10f), 0, MyRoundedCornersTransformation.CornerType.TOP_LEFT);
        MyRoundedCornersTransformation transformationTopRight = new MyRoundedCornersTransformation(ScreenUtils.dp2px(10f), 0, MyRoundedCornersTransformation.CornerType.TOP_RIGHT);


        MyRoundedCornersTransformation transformationBottomLeft = new MyRoundedCornersTransformation(ScreenUtils.dp2px(10f), 0, MyRoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        MyRoundedCornersTransformation transformationBottomRight = new MyRoundedCornersTransformation(ScreenUtils.dp2px(10f), 0, MyRoundedCornersTransformation.CornerType.BOTTOM_RIGHT);

        MultiTransformation<Bitmap> transformation;


        // Own messages round top-left, bottom-left and bottom-right; other senders round top-right
        // and both bottom corners. CenterCrop runs first so the corners are cut from the cropped
        // bitmap.
        if (NimUIKit.getAccount().equals(this.message.getFromAccount())) {
            transformation = new MultiTransformation<>(new CenterCrop(), transformationTopLeft, transformationBottomLeft, transformationBottomRight);
        } else {
            transformation = new MultiTransformation<>(new CenterCrop(), transformationTopRight, transformationBottomLeft, transformationBottomRight);
        }


        // The tag holds the URL last loaded into ivPhoto. When the first info item's content
        // differs, the old request is cleared so its image cannot land on this reused view.
        if (ivPhoto.getTag() != null &&
                meetupAttachment.getMeetupDetails().getMeetupInfoList() != null &&
                !meetupAttachment.getMeetupDetails().getMeetupInfoList().isEmpty() &&
                !ivPhoto.getTag().equals(meetupAttachment.getMeetupDetails().getMeetupInfoList().get(0).getContent())) {
            Glide.with(view.getContext()).clear(ivPhoto);

        }
        // The cover is the content of the first info entry; with a null or empty list no load
        // starts and the tag keeps its old value.
        if (meetupAttachment.getMeetupDetails().getMeetupInfoList() != null && !meetupAttachment.getMeetupDetails().getMeetupInfoList().isEmpty()) {
            Glide.with(view.getContext()).load(meetupAttachment.getMeetupDetails().getMeetupInfoList().get(0).getContent())
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(ivPhoto);

            ivPhoto.setTag(meetupAttachment.getMeetupDetails().getMeetupInfoList().get(0).getContent());
        }


        title.setText(TextUtils.isEmpty(meetupAttachment.getMeetupDetails().getMeetupTitle()) ? "暂无标题" : meetupAttachment.getMeetupDetails().getMeetupTitle());

        // The tag is compared with the act picture URL, and that URL is also what gets stored
        // below, whichever URL is actually loaded.
        if (iv_user_photo.getTag() != null && !iv_user_photo.getTag().equals(meetupAttachment.getMeetupDetails().getActPicture())) {
            Glide.with(view.getContext()).clear(iv_user_photo);
        }

        // Meetup types 1 and 4 show the act picture; any other type shows the plain picture. For
        // example, type 2 loads getPicture().
        Glide.with(view.getContext())
                .load(meetupAttachment.getMeetupDetails().getMeetupTypeId() != 1 &&
                        meetupAttachment.getMeetupDetails().getMeetupTypeId() != 4 ?
                        meetupAttachment.getMeetupDetails().getPicture() :
                        meetupAttachment.getMeetupDetails().getActPicture())
                .placeholder(R.drawable.card_photo_loading)
                .error(R.drawable.card_photo_loading)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10f))))
                .into(iv_user_photo);

        iv_user_photo.setTag(meetupAttachment.getMeetupDetails().getActPicture());


        if (meetupAttachment.getMeetupDetails().getMeetupTypeId() != 1 && meetupAttachment.getMeetupDetails().getMeetupTypeId() != 4) {
            // The same type rule picks the nickname source. A non-empty name gets an "@" prefix
            // after shortening; an empty one shows the literal fallback.
            nickName.setText(!TextUtils.isEmpty(meetupAttachment.getMeetupDetails().getNickname()) ? "@" + executeName(meetupAttachment.getMeetupDetails().getNickname()) : "nick name");
        } else {
            nickName.setText(!TextUtils.isEmpty(meetupAttachment.getMeetupDetails().getActNickName()) ? "@" + executeName(meetupAttachment.getMeetupDetails().getActNickName()) : "nick name");
        }


        address.setText(meetupAttachment.getMeetupDetails().getAddressDetails());

        // The address line is hidden entirely when empty rather than shown blank.
        address.setVisibility(TextUtils.isEmpty(meetupAttachment.getMeetupDetails().getAddressDetails()) ? View.GONE : View.VISIBLE);


        // A non-empty begin time gets a trailing space; a null or empty one leaves time as "".
        String time = "";
        if (meetupAttachment.getMeetupDetails().getBeginTimeFormat() != null && !meetupAttachment.getMeetupDetails().getBeginTimeFormat().equals("")) {
            time = meetupAttachment.getMeetupDetails().getBeginTimeFormat() + " ";
        }

        // equals is called directly on getAboutMeetupTimeStr(), so it must be non-null. The row
        // stays visible if either string is non-empty, but only the begin time is written into it.
        date.setVisibility(time.equals("") && meetupAttachment.getMeetupDetails().getAboutMeetupTimeStr().equals("") ? View.GONE : View.VISIBLE);

        date.setText(time);


        if (meetupAttachment.getMeetupDetails().getCost() != null && !TextUtils.isEmpty(meetupAttachment.getMeetupDetails().getCost())) {
            // Costs without "起" are shown as they are; otherwise the text is spanned.
            if (!meetupAttachment.getMeetupDetails().getCost().contains("起")) {
                tv_cost_range.setText(meetupAttachment.getMeetupDetails().getCost());
            } else {
                String str = meetupAttachment.getMeetupDetails().getCost();
                SpannableString spanString = new SpannableString(str);
                // Only the last character gets a 12dp size and normal style, whether or not "起"
                // sits there. For "¥50起", length 4, the span covers index 3 to 4, which is "起".
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
                spanString.setSpan(span, str.length() - 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan sp = new StyleSpan(Typeface.NORMAL);
                spanString.setSpan(sp, str.length() - 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_cost_range.setText(spanString);
            }
        } else {
            // Cleared explicitly so a recycled view does not keep another meetup's cost.
            tv_cost_range.setText("");
        }

    }

    /**
     * Names longer than 10 UTF-16 units are cut to the first 10 plus "...". A 12-character name
     * becomes 10 characters and "...", while a name of exactly 10 is returned unchanged.
     */
    private String executeName(String name) {
        String subStr = name;
        if (name.length() > 10) {
            subStr = name.substring(0, 10) + "...";
        }
        return subStr;
    }


    @Override
    public void onItemClick() {
        // A meetupId of 0 means the meetup is expired. Otherwise KnowConfig.isH5Url decides
        // between the two web routes, and both receive the same detail page URL.
        if (meetupAttachment.getMeetupDetails().getMeetupId() != 0) {
            new Router(KnowConfig.isH5Url(meetupAttachment.getMeetupDetails().getMeetupDetailPageUrl()) ? "/mine/web_container" : "/mine/common_web").build()
                    .withString("url", meetupAttachment.getMeetupDetails().getMeetupDetailPageUrl())
                    .navigation();
        } else {
            ToastUtils.showShortSafe("该活动已失效");
        }

    }
}
