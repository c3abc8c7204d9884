/*
 * Renders one share card for a meetup in one of two layouts chosen by an int style. newInstance
 * stores the share info and style in the arguments, and onCreateView reads them back, inflates the
 * matching data-binding layout and binds the info. Avatars are loaded with Glide as circles, and a
 * QR code bitmap 105dp square is drawn from the QR URL. Any style other than 1 or 2 throws. The
 * binding is kept in a field and unbound in onDestroyView.
 */
package com.evrelin.model_meetup.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.utils.ZxingQrCodeUtil;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.MeetupShareInfo;
import com.evrelin.model_meetup.databinding.FragmentShareStyle1Binding;
import com.evrelin.model_meetup.databinding.FragmentShareStyle2Binding;

public class ShareItemFragment extends Fragment {

    /**
     * Typed as the common base because the style selects one of two generated binding classes;
     * each branch casts it to its own class.
     */
    private ViewDataBinding binding = null;

    private MeetupShareInfo shareInfo;
    /**
     * Only 1 and 2 are handled in onCreateView.
     */
    private int style;

    /**
     * Create instances with newInstance; the framework keeps the arguments when it recreates
     * the fragment, so the arguments read in onCreateView are always set.
     */
    public ShareItemFragment() {

    }

    /**
     * The keys "entity" and "type" must match the ones onCreateView reads; the info goes in as a
     * Parcelable so it survives recreation.
     */
    public static ShareItemFragment newInstance(MeetupShareInfo shareInfo, int style) {
        Bundle args = new Bundle();
        args.putParcelable("entity", shareInfo);
        args.putInt("type", style);

        ShareItemFragment fragment = new ShareItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        shareInfo = getArguments().getParcelable("entity");
        style = getArguments().getInt("type");

        // Style 1 shows the user's photo, name and sponsor photo, with the QR code optional. Style
        // 2 shows only the sponsor photo and always draws the QR code.
        switch (style) {
            case 1:
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_style_1, container, false);
                Glide.with(this).load(shareInfo.getUserPhotoUrl()).apply(RequestOptions.circleCropTransform()).into(((FragmentShareStyle1Binding) binding).ivUserPhoto);
                ((FragmentShareStyle1Binding) binding).setInfo(shareInfo);
                ((FragmentShareStyle1Binding) binding).tvUserName.setText("hi，我是" + shareInfo.getUserName());
                Glide.with(this).load(shareInfo.getUserPhotoUrl()).apply(RequestOptions.circleCropTransform()).into(((FragmentShareStyle1Binding) binding).ivUserPhoto);
                Glide.with(this).load(shareInfo.getSponsorPhotoUrl()).apply(RequestOptions.circleCropTransform()).into(((FragmentShareStyle1Binding) binding).ivSponsorPhoto);
                // With no QR URL the QR area is made INVISIBLE, not GONE, so it keeps its space
                // and the card layout does not shift.
                if (shareInfo.getQrcodeUrl() == null) {
                    ((FragmentShareStyle1Binding) binding).layoutQrCode.setVisibility(View.INVISIBLE);
                } else {
                    ((FragmentShareStyle1Binding) binding).layoutQrCode.setVisibility(View.VISIBLE);
                    // 105dp is converted to pixels for the screen density, so the code has the
                    // same physical size on every device.
                    Bitmap bitmap = ZxingQrCodeUtil.createQRImage(shareInfo.getQrcodeUrl(), DensityUtil.dip2px(getContext(), 105), DensityUtil.dip2px(getContext(), 105));
                    ((FragmentShareStyle1Binding) binding).ivQrCode.setImageBitmap(bitmap);
                }
                break;
            case 2:
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_style_2, container, false);
                ((FragmentShareStyle2Binding) binding).setInfo(shareInfo);
                Glide.with(this).load(shareInfo.getSponsorPhotoUrl()).apply(RequestOptions.circleCropTransform()).into(((FragmentShareStyle2Binding) binding).ivSponsorPhoto);
                Bitmap bitmap = ZxingQrCodeUtil.createQRImage(shareInfo.getQrcodeUrl(), DensityUtil.dip2px(getContext(), 105), DensityUtil.dip2px(getContext(), 105));
                ((FragmentShareStyle2Binding) binding).ivQrCode.setImageBitmap(bitmap);
                break;
            default:
                // An unknown style fails during view creation instead of returning an empty view.
                throw new RuntimeException("不支持的类型");
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // binding stays null if onCreateView never assigned it, so unbind is guarded.
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

}
