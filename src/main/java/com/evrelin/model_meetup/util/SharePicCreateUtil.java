/*
 * Renders share pictures from views and writes them as JPEG files under a share folder on external
 * storage. createSharePicOne captures a view that is already laid out through viewConversionBitmap
 * and hands the bitmap to saveBitmap, which reports back through SavePicListener. The two style
 * methods inflate a layout, fill its texts and QR code from a MeetupShareInfo, and wait for any
 * Glide photo loads before handing the root view to SharePicCreateView. SharePicCreateView draws
 * into the same folder, which getShareFileDirPath supplies to both paths.
 */
package com.evrelin.model_meetup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evrelin.lib_common.utils.ZxingQrCodeUtil;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.MeetupShareInfo;
import com.evrelin.model_meetup.view.SharePicCreateView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SharePicCreateUtil {

    /**
     * Passes color 0, which viewConversionBitmap turns into a white background.
     */
    public static void createSharePicOne(Context context, String fileName, View va, SavePicListener listener) {
        Bitmap bt = viewConversionBitmap(va, 0);
        saveBitmap(context, bt, fileName, listener);
    }

    /**
     * Same as the other overload but with a caller-chosen background; 0 still means white.
     */
    public static void createSharePicOne(Context context, String fileName, View va, int color, SavePicListener listener) {
        Bitmap bt = viewConversionBitmap(va, color);
        saveBitmap(context, bt, fileName, listener);
    }

    /**
     * Draws the view onto a bitmap of its current width and height over a solid background. The
     * view must already be measured and laid out, since Bitmap.createBitmap rejects a zero width
     * or height.
     */
    public static Bitmap viewConversionBitmap(View v, int color) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // 0, which is also Color.TRANSPARENT, stands for white, so this method never yields a
        // transparent background.
        if (color == 0) {
            color = Color.WHITE;
        }
        c.drawColor(color);
        // Lays the view out again at the origin with its own size so it draws from the bitmap's
        // top-left corner.
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }


    /**
     * Writes the bitmap as a quality-100 JPEG named bitName into the share folder, then registers
     * the file with the media store. onSuccess fires only after both steps; an exception at any
     * step is logged and turned into onFailure.
     */
    private static void saveBitmap(Context context, Bitmap bitmap, String bitName, SavePicListener listener) {
        String fileName = bitName;
        File file = new File(getShareFileDirPath(context));
        // Creates the share folder and any missing parents on first use.
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(getShareFileDirPath(context), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Adds the saved file to the device's image collection, titled with the file name.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(),
                    fileName, null);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure();
            }
        } finally {
            // Closing again here covers the case where compress or flush threw before the close in
            // the try block was reached.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Builds the first share style. Text fields and the QR code are filled at once, while the user
     * and sponsor photos may load asynchronously, so the draw waits until both photo slots have
     * reported through the shared flags list.
     */
    public static void createShareStyle1Pic(Context context, String fileName, MeetupShareInfo shareInfo, SharePicCreateView.Listener shareListener) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_share_style_1, null, false);
        AppCompatImageView ivUserPhoto = rootView.findViewById(R.id.iv_user_photo);
        AppCompatTextView tvUserName = rootView.findViewById(R.id.tv_user_name);
        AppCompatTextView tvMeetupTitle = rootView.findViewById(R.id.tv_meetup_title);
        AppCompatTextView tvTime = rootView.findViewById(R.id.tv_time);
        AppCompatTextView tvPos = rootView.findViewById(R.id.tv_pos);
        AppCompatTextView tvFee = rootView.findViewById(R.id.tv_fee);
        AppCompatImageView ivSponsorPhoto = rootView.findViewById(R.id.iv_sponsor_photo);
        AppCompatTextView tvSponsorName = rootView.findViewById(R.id.tv_sponsor_name);
        AppCompatImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
        View layoutQrCode = rootView.findViewById(R.id.layout_qr_code);

        tvSponsorName.setText(shareInfo.getSponsorName());
        tvMeetupTitle.setText(shareInfo.getMeetupTitle());
        tvTime.setText(shareInfo.getTime());
        tvPos.setText(shareInfo.getPos());
        tvFee.setText(shareInfo.getFee());
        // The user name is shown after a fixed greeting prefix.
        tvUserName.setText("hi，我是" + shareInfo.getUserName());

        // Only a null QR URL hides the block, and INVISIBLE keeps its space so the rest of the
        // layout stays in place. An empty but non-null URL still goes to the QR generator.
        if (shareInfo.getQrcodeUrl() == null) {
            layoutQrCode.setVisibility(View.INVISIBLE);

        } else {
            // 创造二维码图
            layoutQrCode.setVisibility(View.VISIBLE);
            // Requests a 260 by 260 QR bitmap for the URL.
            Bitmap bitmap = ZxingQrCodeUtil.createQRImage(shareInfo.getQrcodeUrl(), 260, 260);
            ivQrCode.setImageBitmap(bitmap);
        }


        // Counts finished photo slots; createPic draws only when the list holds two entries.
        // Example: with no user photo URL and a sponsor URL, the first add makes the size 1 and
        // returns, and the sponsor's Glide callback later makes it 2 and triggers the draw.
        List<Boolean> flags = new ArrayList<>();
        if (TextUtils.isEmpty(shareInfo.getUserPhotoUrl())) {
            flags.add(true);
            createPic(context, flags, rootView, fileName, shareListener);
        } else {
            Glide.with(context).load(shareInfo.getUserPhotoUrl()).into(new DrawableImageViewTarget(ivUserPhoto) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Calling super first puts the drawable into the image view, so the captured
                    // picture includes the photo.
                    super.onResourceReady(resource, transition);
                    flags.add(true);
                    createPic(context, flags, rootView, fileName, shareListener);
                }
            });
        }

        if (TextUtils.isEmpty(shareInfo.getSponsorPhotoUrl())) {
            flags.add(true);
            createPic(context, flags, rootView, fileName, shareListener);
        } else {
            Glide.with(context).load(shareInfo.getSponsorPhotoUrl()).into(new DrawableImageViewTarget(ivSponsorPhoto) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    super.onResourceReady(resource, transition);
                    flags.add(true);
                    createPic(context, flags, rootView, fileName, shareListener);
                }
            });
        }
    }

    /**
     * Builds the second share style, which has only a sponsor photo. It draws straight away when
     * there is no sponsor URL and otherwise draws from the Glide ready callback, so no counting is
     * needed.
     */
    public static void createShareStyle2Pic(Context context, String fileName, MeetupShareInfo shareInfo, SharePicCreateView.Listener shareListener) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_share_style_2, null, false);
        AppCompatImageView ivSponsorPhoto = rootView.findViewById(R.id.iv_sponsor_photo);
        AppCompatImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
        AppCompatTextView tvSponsorName = rootView.findViewById(R.id.tv_sponsor_name);
        AppCompatTextView tvMeetupTitle = rootView.findViewById(R.id.tv_meetup_title);
        AppCompatTextView tvTime = rootView.findViewById(R.id.tv_time);
        AppCompatTextView tvPos = rootView.findViewById(R.id.tv_pos);
        AppCompatTextView tvFee = rootView.findViewById(R.id.tv_fee);

        tvSponsorName.setText(shareInfo.getSponsorName());
        tvMeetupTitle.setText(shareInfo.getMeetupTitle());
        tvTime.setText(shareInfo.getTime());
        tvPos.setText(shareInfo.getPos());
        tvFee.setText(shareInfo.getFee());

        // Unlike style 1, this hides just the QR image view rather than a surrounding block.
        if (shareInfo.getQrcodeUrl() == null) {
            ivQrCode.setVisibility(View.INVISIBLE);

        } else {
            // 创造二维码图
            ivQrCode.setVisibility(View.VISIBLE);
            Bitmap bitmap = ZxingQrCodeUtil.createQRImage(shareInfo.getQrcodeUrl(), 260, 260);
            ivQrCode.setImageBitmap(bitmap);
        }

        if (TextUtils.isEmpty(shareInfo.getSponsorPhotoUrl())) {
            SharePicCreateView createPicUtil = new SharePicCreateView(context, rootView, 750, 1334);
            createPicUtil.setListener(shareListener);
            createPicUtil.startDraw(getShareFileDirPath(context), fileName);
        } else {
            Glide.with(context).load(shareInfo.getSponsorPhotoUrl()).into(new DrawableImageViewTarget(ivSponsorPhoto) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    super.onResourceReady(resource, transition);
                    SharePicCreateView createPicUtil = new SharePicCreateView(context, rootView, 750, 1334);
                    createPicUtil.setListener(shareListener);
                    createPicUtil.startDraw(getShareFileDirPath(context), fileName);
                }
            });
        }
    }

    /**
     * 多个资源判断是否加载完成
     */
    private static void createPic(Context context, List<Boolean> flags, View rootView, String fileName, SharePicCreateView.Listener shareListener) {
        // An earlier report leaves the size at 1 and returns; the report that brings it to 2
        // starts the draw.
        if (flags.size() == 2) {
            SharePicCreateView createPicUtil = new SharePicCreateView(context, rootView, 750, 1334);
            createPicUtil.setListener(shareListener);
            createPicUtil.startDraw(getShareFileDirPath(context), fileName);
        }
    }

    private static String getShareFileDirPath(Context context){
        // The folder shared by saveBitmap and every SharePicCreateView: the external storage root
        // followed by /know/share/.
        return getCacheRootDir(context) + "/know/share/";
    }
    private static String getCacheRootDir(Context ctx){
        File cacheDir = Environment.getExternalStorageDirectory();
        return cacheDir.getAbsolutePath();
    }


    /**
     * Callback for createSharePicOne. onSuccess follows a completed write and gallery insert, and
     * onFailure follows a caught exception, both on the calling thread.
     */
    public interface SavePicListener {
        void onSuccess();
        void onFailure();
    }
}
