/*
 * Builds a one-off dialog whose look is picked by a type constant: a tappable image, a confirm
 * box, a confirm/cancel box, a box with an input field, or a loading view. Callers chain setters
 * on the shared instance from init(). getView then inflates the layout and runs initUI, which
 * reads the stored fields once, so setters must be called before the view is created. Button taps
 * go through onClick, which notifies whichever listeners are set and then dismisses. onDismiss
 * clears the shared instance, so the next init() starts from default fields.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evrelin.lib_common.R;

/**
 * 自定义弹窗
 */

public class LinCustomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "CustomDialogFragment";
    /**
     * Single shared instance handed out by init(); until the dialog is dismissed, every caller of
     * init() gets and configures this same object.
     */
    private static LinCustomDialogFragment customDialogFragment;

    private TextView tv_title, tv_content, tv_sure, tv_cancel;
    private EditText et_content;

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_SURE = 1;
    public static final int TYPE_CANCLE = 2;
    public static final int TYPE_EDITEXT = 3;
    public static final int TYPE_LOADING = 4;

    private ImageView mImageView;
    /**
     * mipmap is the drawable resource id used by TYPE_IMAGE when no bitmap is set; size is the
     * image's bottom padding in pixels, default 0.
     */
    private int mipmap, size = 0;
    private Bitmap bitmap = null;
    private String title, content, editContent;
    /**
     * Defaults to 0, which equals TYPE_IMAGE, so a dialog built without setType takes the image
     * branch.
     */
    private int DialogType;

    public OnSureListener onSureListener;

    public OnSureCancleListener onSureCancleListener;

    /**
     * Lazily creates the shared instance; after a dismiss the field is null again, so this returns
     * a fresh object with default fields.
     */
    public static LinCustomDialogFragment init() {
        if (customDialogFragment == null) {
            customDialogFragment = new LinCustomDialogFragment();
        }
        return customDialogFragment;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // 指定布局
        View view = inflater.inflate(R.layout.fragment_dialog_custom, container, false);
        initUI(view);
        return view;
    }

    // 初始化
    private void initUI(View view) {
        //获取相关控件
        LinearLayout ll_dialog_fragment = (LinearLayout) view.findViewById(R.id.ll_dialog_fragment);
        mImageView = (ImageView) view.findViewById(R.id.iv_dialog_fragment);
        LinearLayout ll_dialog_fragment_sure = (LinearLayout) view.findViewById(R.id.ll_dialog_fragment_sure);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        View view_divider = view.findViewById(R.id.view_divider);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        et_content = (EditText) view.findViewById(R.id.et_content);
        LinearLayout ll_dialog_fragment_loading = (LinearLayout) view.findViewById(R.id.ll_dialog_fragment_loading);


        // Each branch only switches on the parts its type needs; any part not touched here keeps
        // the state the inflated layout gives it.
        switch (DialogType) {
            case TYPE_IMAGE:
                //用图片 作为dialog内容时 背景应该为透明
                ll_dialog_fragment.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));

                //设置padding
                mImageView.setPadding(0, 0, 0, size);
                mImageView.setVisibility(View.VISIBLE);

                //设置 图片
                if (bitmap == null) {
                    mImageView.setImageResource(mipmap);
                } else {
                    mImageView.setImageBitmap(bitmap);
                }

                //设置点击监听
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case TYPE_SURE:
                //显示按钮区域和标题
                common(ll_dialog_fragment_sure, tv_title);

                //设置内容
                if (!TextUtils.isEmpty(content)) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(content);
                } else {
                    tv_content.setVisibility(View.GONE);
                }
                setGravity(Gravity.CENTER);
                break;
            case TYPE_CANCLE:
                //显示按钮区域和标题
                common(ll_dialog_fragment_sure, tv_title);

                //设置内容
                if (!TextUtils.isEmpty(content)) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(content);
                } else {
                    tv_content.setVisibility(View.GONE);
                }
                //显示取消按钮
                tv_cancel.setVisibility(View.VISIBLE);
                view_divider.setVisibility(View.VISIBLE);
                setGravity(Gravity.CENTER);
                break;
            case TYPE_EDITEXT:
                //显示按钮区域和标题
                common(ll_dialog_fragment_sure, tv_title);

                //设置内容
                if (!TextUtils.isEmpty(content)) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(content);
                } else {
                    tv_content.setVisibility(View.GONE);
                }

                // 设置控件
                tv_cancel.setVisibility(View.VISIBLE);
                view_divider.setVisibility(View.VISIBLE);
                et_content.setVisibility(View.VISIBLE);
                // 设置初始化内容
                if (!TextUtils.isEmpty(editContent)) {
                    et_content.setText(editContent);
                    et_content.setSelection(editContent.length());
                } else {
                    et_content.setText("");
                }
                setGravity(Gravity.CENTER);
                break;
            // Loading only shows its own area; the title, content and button area are not made
            // visible here.
            case TYPE_LOADING:
                ll_dialog_fragment_loading.setVisibility(View.VISIBLE);
                setGravity(Gravity.CENTER);
                break;
        }
    }

    // 抽离公共方法
    private void common(LinearLayout dialog_fragment, TextView tv_title) {
        dialog_fragment.setVisibility(View.VISIBLE);

        //设置标题
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
    }

    public LinCustomDialogFragment setEditedContent(String s) {
        this.editContent = s;

        return this;
    }

    //资源为 mipmap资源
    public LinCustomDialogFragment setImage(int imagesUrl) {
        this.mipmap = imagesUrl;
        bitmap = null;

        return this;
    }

    //资源为bitmap
    public LinCustomDialogFragment setImage(Bitmap bitmap) {
        this.bitmap = bitmap;

        return this;
    }


    //设置图片的padding
    public LinCustomDialogFragment setImagePadding(int padding) {
        this.size = padding;
        return this;
    }

    //设置标题
    public LinCustomDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    //设置内容
    public LinCustomDialogFragment setContent(String masageText) {
        this.content = masageText;
        return this;
    }

    //设置Dialog 类型
    public LinCustomDialogFragment setType(int type) {
        this.DialogType = type;
        return this;
    }

    @Override
    public void onClick(View view) {
        // The sure button calls both listeners if both are set; the second gets the input field's
        // untrimmed text, even for types where the field is not made visible.
        int id = view.getId();
        if (id == R.id.tv_sure) {
            //设置 监听器
            if (onSureListener != null) {
                onSureListener.clickSure();
            }
            if (onSureCancleListener != null) {
                onSureCancleListener.clickSure(et_content.getText()
                        .toString());
            }
        } else if (id == R.id.tv_cancel) {
            if (onSureCancleListener != null) {
                onSureCancleListener.clickCancle();
            }
        }
        // Runs for either button after the listeners return, so listeners need not dismiss the
        // dialog themselves.
        dismiss();
    }

    /**
     * The two overloads fill separate fields, so setting one does not clear the other, and both
     * can fire on the sure button.
     */
    public LinCustomDialogFragment setOnClickListener(OnSureListener l) {
        this.onSureListener = l;
        return this;
    }
    public LinCustomDialogFragment setOnClickListener(OnSureCancleListener l) {
        this.onSureCancleListener = l;
        return this;
    }

    //销毁对话框时触发
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Resetting the shared instance keeps a later init() from reusing this dialog's title,
        // type or listeners.
        super.onDismiss(dialog);

        //销毁单例对象
        if (customDialogFragment != null) {
            customDialogFragment.onDestroy();
            customDialogFragment = null;
        }
    }


    /**
     * clickSure gets the input field text; clickCancle is called only from the cancel button.
     */
    public interface OnSureCancleListener {
        void clickSure(String content);

        void clickCancle();
    }

    public interface OnSureListener {
        void clickSure();
    }
}
