/*
 * Renders a chat message carrying a LocationAddressAttachment as a location card.
 * inflateContentView looks up the map image and two text views in the layout named by
 * getContentResId. bindContentView fills them from the attachment's notify data and picks text
 * color and image by who sent the message. onItemClick opens the map route with the address and
 * coordinates, reading the attachment field that the last bind stored.
 */
package com.evrelin.module_msg.renshi.session.viewholder;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.session.extension.LocationAddressAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import me.goldze.mvvmhabit.utils.ResUtils;

/**
 * 位置消息ViewHolder
 */
@Deprecated
public class MsgViewHolderLocationAddressNotify extends MsgViewHolderBase {

    private MsgThumbImageView mapView;
    private AppCompatTextView addressText;
    private AppCompatTextView message_item_location_detail;
    private LocationAddressAttachment attachment;


    public MsgViewHolderLocationAddressNotify(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_location;
    }

    @Override
    public void inflateContentView() {
        mapView = (MsgThumbImageView) view.findViewById(R.id.message_item_location_image);
        addressText = (AppCompatTextView) view.findViewById(R.id.message_item_location_address);
        message_item_location_detail = (AppCompatTextView) view.findViewById(R.id.message_item_location_detail);
    }

    @Override
    public void bindContentView() {
        if (this.message.getAttachment() == null) {
            return;
        }
        // The attachment is kept in a field so onItemClick can reuse it; binding another message
        // replaces it.
        attachment = (LocationAddressAttachment) this.message.getAttachment();

        if (attachment == null) {
            return;
        }

        if (attachment.getNotify() == null) {
            return;
        }

        addressText.setText(attachment.getNotify().getSpecific());
        message_item_location_detail.setText(attachment.getNotify().getAddress());

        // Messages sent by the logged-in account get white address text and the "self" image; all
        // others get the common text color and the "other" image.
        if (NimUIKit.getAccount().equals(this.message.getFromAccount())) {
            addressText.setTextColor(ResUtils.getColor(R.color.white));
            mapView.setImageResource(R.drawable.img_im_location_self);
        } else {
            addressText.setTextColor(ResUtils.getColor(R.color.common_text_color));
            mapView.setImageResource(R.drawable.img_im_location_other);

        }
    }


    @Override
    public void onItemClick() {
        // Latitude and longitude are strings parsed with Double.parseDouble, so a non-numeric
        // value throws NumberFormatException and a null value throws NullPointerException before
        // navigation.
        if (attachment != null && attachment.getNotify() != null) {
            ARouter.getInstance().build("/circle/mapAddress")
                    .withString("addressDetails", attachment.getNotify().getAddress())
                    .withString("addressSpecific", attachment.getNotify().getSpecific())
                    .withDouble("lat", Double.parseDouble(attachment.getNotify().getLatitude()))
                    .withDouble("lon", Double.parseDouble(attachment.getNotify().getLongitude()))
                    .navigation();
        }

    }
}
