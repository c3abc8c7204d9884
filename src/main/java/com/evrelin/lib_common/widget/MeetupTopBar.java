/*
 * Builds a title bar by inflating a layout into this LinearLayout. The layout has a status-bar
 * spacer, a left back area, a title, and a right area holding two text buttons. Initial content
 * comes from XML attributes read through the MineTopBar styleable and applied by the same setters
 * callers use later. Most setters return this so calls can be chained, while the visibility
 * setters return nothing. Text and icon setters ignore empty or zero input, so inflated content
 * stays until a real value arrives. Click handling is attached per region: the whole left area,
 * the right container, or each right text.
 */
package com.evrelin.lib_common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evrelin.lib_common.R;

/**
 * 基础顶栏
 */
@Deprecated
public class MeetupTopBar extends LinearLayout {
    /**
     * Root of the inflated layout; setBackgroundColor paints this view rather than the bar itself.
     */
    private LinearLayout mRootLayout;  //整体布局
    /**
     * Spacer reserving room under the system status bar; its height is set only by
     * setStatusHeight.
     */
    private View viewStatus;  //状态栏高度
    private RelativeLayout rlLeft;  //左边布局
    private ImageView ivBack;  //返回按钮
    private TextView tvTitle;  //标题
    private LinearLayout rlRight;  //右边布局
    private TextView tvRitht1;  //右边文字
    private TextView tvRitht2;  //右边文字

    public MeetupTopBar(Context context) {
        this(context, null);
    }

    public MeetupTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeetupTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MeetupTopBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Passing this as the inflate root attaches the layout to the bar, so the returned view is the
     * bar and each findViewById searches its new children. Every view field must be assigned
     * before the setters below run, since they dereference those fields.
     */
    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_meetup_top_bar, this);
        mRootLayout = view.findViewById(R.id.root_layout);
        viewStatus = view.findViewById(R.id.view_status);
        rlLeft = view.findViewById(R.id.rl_left);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        rlRight = view.findViewById(R.id.rl_right);
        tvRitht1 = view.findViewById(R.id.tv_right1);
        tvRitht2 = view.findViewById(R.id.tv_right2);
        // Reads the MineTopBar styleable, so XML for this bar uses the same attribute names as
        // MineTopBar.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineTopBar);
        int leftIcon = array.getResourceId(R.styleable.MineTopBar_mLeftIcon, 0);
        boolean leftVisible = array.getBoolean(R.styleable.MineTopBar_mLeftVisible, true);
        String title = array.getString(R.styleable.MineTopBar_titleText);
        // Read as a resource id with 0 when absent; setTitleColor turns 0 into black.
        int titleColor = array.getResourceId(R.styleable.MineTopBar_titleColor, 0);
        String rightText1 = array.getString(R.styleable.MineTopBar_mRightText1);
        String rightText2 = array.getString(R.styleable.MineTopBar_mRightText2);
        boolean rightText1Visible = array.getBoolean(R.styleable.MineTopBar_mText1Visible, false);
        boolean rightText2Visible = array.getBoolean(R.styleable.MineTopBar_mText2Visible, false);
        // Defaults: the left area is visible, while both right texts and the right region are
        // hidden unless the XML turns them on.
        boolean rightVisible = array.getBoolean(R.styleable.MineTopBar_mRightVisible, false);

        this.setBackIcon(leftIcon);//返回图标 res
        this.setLeftVisible(leftVisible);//返回按钮可见
        this.setTitle(title);//标题
        this.setTitleColor(titleColor);//标题颜色
        this.setRightText1(rightText1);//右侧文字
        this.setRightText2(rightText2);//右侧文字
        this.setRightText1Visible(rightText1Visible);//右侧文字是否可见
        this.setRightText2Visible(rightText2Visible);//右侧文字是否可见
        // Applied after the per-text flags; a GONE right container hides both texts whatever their
        // own visibility is.
        this.setRightVisible(rightVisible);//右侧区域是否可见
        // All values were copied out above, so the array can be released here and must not be read
        // afterwards.
        array.recycle();
    }

    /**
     * Switches between the black and the grey rounded backgrounds by enabled state; the text
     * colour is white in both states.
     */
    public void setRightText2Enable(boolean isEnable) {
        tvRitht2.setEnabled(isEnable);
        tvRitht2.setBackgroundResource(isEnable ? R.drawable.bg_rectangle_black_13 : R.drawable.bg_rectangle_e6e6e6_13);
        tvRitht2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * 设置状态栏高度
     *
     * @param vheight .
     * @return MeetupTopBar
     */
    public MeetupTopBar setStatusHeight(int vheight) {
        // Zero collapses the spacer with GONE so it takes no space. Any other value is a pixel
        // height; for example, 72 gives a 72 px spacer. The cast to LinearLayout.LayoutParams
        // requires the spacer's parent in the layout to be a LinearLayout.
        if (vheight == 0) {
            viewStatus.setVisibility(GONE);
        } else {
            viewStatus.setVisibility(VISIBLE);
            LayoutParams linearParams = (LayoutParams) viewStatus.getLayoutParams();
            linearParams.height = vheight;
            // Reassigning the params makes the view re-layout with the new height.
            viewStatus.setLayoutParams(linearParams);
        }
        return this;
    }

    /**
     * 设置返回图标
     *
     * @param backIcon .
     * @return MeetupTopBar
     */
    public MeetupTopBar setBackIcon(int backIcon) {
        // 0 is the default when the attribute is missing, so the icon from the layout is kept.
        if (backIcon != 0) {
            ivBack.setImageResource(backIcon);
        }
        return this;
    }

    /**
     * 设置标题
     *
     * @param title .
     * @return MeetupTopBar
     */
    public MeetupTopBar setTitle(String title) {
        // Null or empty input leaves the current title, so this method cannot blank the title.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        return this;
    }

    /**
     * 设置标题字体颜色
     *
     * @param titleColor
     * @return
     */
    public MeetupTopBar setTitleColor(int titleColor) {
        // A non-zero value must be a colour resource id, not an ARGB int, because it is resolved
        // through getResources().getColor; 0 falls back to black.
        if (titleColor != 0) {
            tvTitle.setTextColor(getResources().getColor(titleColor));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.black));
        }
        return this;
    }

    public MeetupTopBar setTitleMediumBold(boolean isTitleMediumBold) {
        tvTitle.getPaint().setFakeBoldText(false);
        return this;
    }

    /**
     * 设置右边文字
     *
     * @param rightText .
     * @return MeetupTopBar
     */
    public MeetupTopBar setRightText1(String rightText) {
        // Null or empty input keeps the existing text.
        if (!TextUtils.isEmpty(rightText)) {
            tvRitht1.setText(rightText);
        }
        return this;
    }

    /**
     * 设置右边文字
     *
     * @param rightText .
     * @return MeetupTopBar
     */
    public MeetupTopBar setRightText2(String rightText) {
        // Null or empty input keeps the existing text.
        if (!TextUtils.isEmpty(rightText)) {
            tvRitht2.setText(rightText);
        }
        return this;
    }

    /**
     * 返回并销毁当前页面
     *
     * @param activity .
     * @return MeetupTopBar
     */
    public MeetupTopBar setBackFinish(final Activity activity) {
        // A null activity leaves the left area's current listener untouched. Otherwise this
        // replaces any listener from setLeftClickListener, because a view holds one click
        // listener; the last call wins.
        if (activity != null)
            rlLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        return this;
    }

    /**
     * 右边文字监听
     *
     * @param onClickListener .
     * @return MeetupTopBar
     */
    public MeetupTopBar setRightText1ClickListener(OnClickListener onClickListener) {
        // setOnClickListener also makes the text clickable, so its taps no longer reach the right
        // container's listener.
        tvRitht1.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 右边文字监听
     *
     * @param onClickListener .
     * @return MeetupTopBar
     */
    public MeetupTopBar setRightText2ClickListener(OnClickListener onClickListener) {
        tvRitht2.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 右边区域监听
     */
    public MeetupTopBar setRightClickListener(OnClickListener onClickListener) {
        // Fires for taps on the container that a clickable child text does not consume.
        rlRight.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 左边区域监听
     *
     * @param onClickListener .
     * @return MeetupTopBar
     */
    public MeetupTopBar setLeftClickListener(OnClickListener onClickListener) {
        // Shares rlLeft with setBackFinish, so whichever of the two is called last decides what a
        // left tap does.
        rlLeft.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 左边区域是否显示
     *
     * @param leftVisible
     */
    public void setLeftVisible(boolean leftVisible) {
        // Visibility is only written when it differs. Hiding uses GONE, so the left area gives up
        // its space as well as its drawing.
        if (leftVisible == true) {
            if (rlLeft.getVisibility() != VISIBLE) {
                rlLeft.setVisibility(VISIBLE);
            }
        } else {
            if (rlLeft.getVisibility() != GONE) {
                rlLeft.setVisibility(GONE);
            }
        }
    }

    /**
     * 返回按钮是否显示
     *
     * @param backVisible
     */
    public void setBackVisible(boolean backVisible) {
        // Affects only the icon; the left area keeps its space and its click listener.
        if (backVisible == true) {
            if (ivBack.getVisibility() != VISIBLE) {
                ivBack.setVisibility(VISIBLE);
            }
        } else {
            if (ivBack.getVisibility() != GONE) {
                ivBack.setVisibility(GONE);
            }
        }
    }

    /**
     * 右侧文字是否显示
     *
     * @param rightTextVisible
     */
    public void setRightText1Visible(boolean rightTextVisible) {
        // true shows the first right text and false removes it with GONE; it still needs the right
        // container visible to appear.
        if (rightTextVisible == true) {
            if (tvRitht1.getVisibility() != VISIBLE) {
                tvRitht1.setVisibility(VISIBLE);
            }
        } else {
            if (tvRitht1.getVisibility() != GONE) {
                tvRitht1.setVisibility(GONE);
            }
        }
    }

    /**
     * 右侧文字是否显示
     *
     * @param rightTextVisible
     */
    public void setRightText2Visible(boolean rightTextVisible) {
        // Same rule for the second right text.
        if (rightTextVisible == true) {
            if (tvRitht2.getVisibility() != VISIBLE) {
                tvRitht2.setVisibility(VISIBLE);
            }
        } else {
            if (tvRitht2.getVisibility() != GONE) {
                tvRitht2.setVisibility(GONE);
            }
        }
    }

    /**
     * 右侧区域是否显示
     *
     * @param rightVisible
     */
    public void setRightVisible(boolean rightVisible) {
        // GONE here hides both right texts regardless of their own flags.
        if (rightVisible == true) {
            if (rlRight.getVisibility() != VISIBLE) {
                rlRight.setVisibility(VISIBLE);
            }
        } else {
            if (rlRight.getVisibility() != GONE) {
                rlRight.setVisibility(GONE);
            }
        }
    }

    /**
     * Forwards to the root layout, so the colour fills the inflated content rather than this outer
     * LinearLayout.
     */
    @Override
    public void setBackgroundColor(int color) {
        mRootLayout.setBackgroundColor(color);
    }
}
