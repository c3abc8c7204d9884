/*
 * Builds a title bar by inflating a layout into this LinearLayout. The layout has a status-bar
 * spacer, a left back area, a title with a side label, and a right area holding one text and one
 * image. Construction reads the MineTopBar styleable and pushes each value through the public
 * setters, which callers can later chain because most of them return this. Title colour, typeface
 * and sp size are configurable. The right region's width can be set in dp, and the right image is
 * exposed directly. Setters ignore empty or zero input, and clicks are attached per region.
 */
package com.evrelin.lib_common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.utils.ScreenUtils;

/**
 * 基础顶栏
 */

public class MineTopBar extends LinearLayout {
    private LinearLayout mRootLayout;  //整体布局
    private View viewStatus;  //状态栏高度
    private RelativeLayout rlLeft;  //左边布局
    private ImageView ivBack;  //返回按钮
    private TextView tvTitle;  //标题
    /**
     * Label next to the title, shown or hidden only by isMeetup.
     */
    private TextView tvMeetup;  //Meetup 标签
    private RelativeLayout rlRight;  //右边布局
    private ImageView ivRight;  //右边图片
    private TextView tvRitht;  //右边文字


    public MineTopBar(Context context) {
        this(context, null);
    }

    public MineTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MineTopBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflating with this as root attaches the layout to the bar. All lookups must finish before
     * the setters below, which dereference the fields.
     */
    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_mine_top_bar, this);
        mRootLayout = view.findViewById(R.id.root_layout);
        viewStatus = view.findViewById(R.id.view_status);
        rlLeft = view.findViewById(R.id.rl_left);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        rlRight = view.findViewById(R.id.rl_right);
        ivRight = view.findViewById(R.id.iv_right);
        tvRitht = view.findViewById(R.id.tv_right);
        tvMeetup = view.findViewById(R.id.tv_meetup);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineTopBar);
        int leftIcon = array.getResourceId(R.styleable.MineTopBar_mLeftIcon, 0);
        boolean leftVisible = array.getBoolean(R.styleable.MineTopBar_mLeftVisible, true);
        String title = array.getString(R.styleable.MineTopBar_titleText);
        int titleColor = array.getResourceId(R.styleable.MineTopBar_titleColor, 0);
        // Passed on to Typeface.defaultFromStyle, so it takes the Typeface constants: NORMAL 0,
        // BOLD 1, ITALIC 2, BOLD_ITALIC 3.
        int titleStyle = array.getInt(R.styleable.MineTopBar_titleStyle, Typeface.NORMAL);
        // A plain integer later applied in sp; an attribute value of 18 gives an 18 sp title, and
        // no value gives 16 sp.
        int titleSize = array.getInt(R.styleable.MineTopBar_titleSize, 16);
        String rightText = array.getString(R.styleable.MineTopBar_mRightText);
        int rightIcon = array.getResourceId(R.styleable.MineTopBar_mRightIcon, 0);
        boolean rightTextVisible = array.getBoolean(R.styleable.MineTopBar_mRightTextVisible, false);
        boolean rightIconVisible = array.getBoolean(R.styleable.MineTopBar_mRightIconVisible, false);
        boolean rightVisible = array.getBoolean(R.styleable.MineTopBar_mRightVisible, false);

        this.setBackIcon(leftIcon);//返回图标 res
        this.setLeftVisible(leftVisible);//返回按钮可见
        this.setTitle(title);//标题
        this.setTitleColor(titleColor);//标题颜色
        this.setTitleStyle(titleStyle);//标题样式
        this.setTitleSize(titleSize);//标题大小
        this.setRightText(rightText);//右侧文字
        // The right image starts as the ic_more_black drawable; callers change it with
        // setRightIcon or setRightIconDrawable.
        this.setRightIcon(R.drawable.ic_more_black);//右侧图标
        this.setRightTextVisible(rightTextVisible);//右侧文字是否可见
        this.setRightIconVisible(rightIconVisible);//右侧图标是否可见
        // Runs after the text and icon flags; a GONE right container hides both children whatever
        // their own flags are.
        this.setRightVisible(rightVisible);//右侧区域是否可见
        // Every value was copied out above, so the array is released and must not be read
        // afterwards.
        array.recycle();
    }

    /**
     * 设置状态栏高度
     *
     * @param vheight .
     * @return MineTopBar
     */
    public MineTopBar setStatusHeight(int vheight) {
        // Zero removes the spacer with GONE; any other value is its pixel height, so 72 gives 72
        // px. The cast requires the spacer's parent to be a LinearLayout.
        if (vheight == 0) {
            viewStatus.setVisibility(GONE);
        } else {
            viewStatus.setVisibility(VISIBLE);
            LayoutParams linearParams = (LayoutParams) viewStatus.getLayoutParams();
            linearParams.height = vheight;
            viewStatus.setLayoutParams(linearParams);
        }
        return this;
    }

    /**
     * 设置返回图标
     *
     * @param backIcon .
     * @return MineTopBar
     */
    public MineTopBar setBackIcon(int backIcon) {
        // 0 means no resource was given, so the layout's icon stays.
        if (backIcon != 0) {
            ivBack.setImageResource(backIcon);
        }
        return this;
    }

    /**
     * 设置标题
     *
     * @param title .
     * @return MineTopBar
     */
    public MineTopBar setTitle(String title) {
        // Null or empty input keeps the current title.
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
    public MineTopBar setTitleColor(int titleColor) {
        // A non-zero value must be a colour resource id resolved through getResources(); 0 falls
        // back to common_text_color.
        if (titleColor != 0) {
            tvTitle.setTextColor(getResources().getColor(titleColor));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.common_text_color));
        }
        return this;
    }

    /**
     * 设置标题字体样式
     *
     * @param titleStyle
     * @return
     */
    public MineTopBar setTitleStyle(int titleStyle) {
        // Replaces the title's typeface with the shared default family in the given style,
        // discarding any font set on the view before.
        tvTitle.setTypeface(Typeface.defaultFromStyle(titleStyle));
        return this;
    }

    public void setTitleMediumBold(boolean isTitleMediumBold) {
        tvTitle.getPaint().setFakeBoldText(false);
    }

    /**
     * 设置标题字体大小
     *
     * @param size
     * @return
     */
    public MineTopBar setTitleSize(int size) {
        // The size is in sp, so it scales with the user's font-size setting; 16 means 16 sp, not
        // 16 px.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /**
     * 设置右边文字
     *
     * @param rightText .
     * @return MineTopBar
     */
    public MineTopBar setRightText(String rightText) {
        // Null or empty input keeps the existing text.
        if (!TextUtils.isEmpty(rightText)) {
            tvRitht.setText(rightText);
        }
        return this;
    }

    /**
     * 设置右边图片
     *
     * @param rightIcon .
     * @return MineTopBar
     */
    public MineTopBar setRightIcon(int rightIcon) {
        // 0 leaves the current image in place.
        if (rightIcon != 0) {
            ivRight.setImageResource(rightIcon);
        }
        return this;
    }

    /**
     * 设置右边图片
     *
     * @param rightIcon .
     * @return MineTopBar
     */
    public MineTopBar setRightIconDrawable(Drawable rightIcon) {
        // A null drawable leaves the current image; this method cannot clear it.
        if (rightIcon != null) {
            ivRight.setImageDrawable(rightIcon);
        }
        return this;
    }

    /**
     * 返回并销毁当前页面
     *
     * @param activity .
     * @return MineTopBar
     */
    public MineTopBar setBackFinish(final Activity activity) {
        // A null activity changes nothing. Otherwise this replaces any left listener, because a
        // view holds one click listener and the last call wins.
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
     * @return MineTopBar
     */
    public MineTopBar setRightTextClickListener(OnClickListener onClickListener) {
        // Also makes the text clickable, so its taps no longer reach the right container's
        // listener.
        tvRitht.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 右边图标监听
     *
     * @param onClickListener .
     * @return MineTopBar
     */
    public MineTopBar setRightIconClickListener(OnClickListener onClickListener) {
        // Also makes the image clickable, so its taps stop reaching the container's listener.
        ivRight.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 右边区域监听
     */
    public MineTopBar setRightClickListener(OnClickListener onClickListener) {
        // Receives taps on the container that a clickable child does not consume.
        rlRight.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 左边区域监听
     *
     * @param onClickListener .
     * @return MineTopBar
     */
    public MineTopBar setLeftClickListener(OnClickListener onClickListener) {
        // Shares rlLeft with setBackFinish; the later call decides what a left tap does.
        rlLeft.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 左边区域是否显示
     *
     * @param leftVisible
     */
    public void setLeftVisible(boolean leftVisible) {
        // Visibility is only written when it changes; hiding uses GONE, which frees the area's
        // space.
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
        // Hides only the icon; the left area keeps its space and listener.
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
    public void setRightTextVisible(boolean rightTextVisible) {
        // Shows the right text or removes it with GONE; it appears only while the right container
        // is visible.
        if (rightTextVisible == true) {
            if (tvRitht.getVisibility() != VISIBLE) {
                tvRitht.setVisibility(VISIBLE);
            }
        } else {
            if (tvRitht.getVisibility() != GONE) {
                tvRitht.setVisibility(GONE);
            }
        }
    }

    /**
     * 右侧图标是否显示
     *
     * @param rightIconVisible
     */
    public void setRightIconVisible(boolean rightIconVisible) {
        // Same rule for the right image.
        if (rightIconVisible == true) {
            if (ivRight.getVisibility() != VISIBLE) {
                ivRight.setVisibility(VISIBLE);
            }
        } else {
            if (ivRight.getVisibility() != GONE) {
                ivRight.setVisibility(GONE);
            }
        }
    }

    /**
     * 右侧区域是否显示
     *
     * @param rightVisible
     */
    public void setRightVisible(boolean rightVisible) {
        // GONE here hides both the right text and the right image.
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
     * The argument is in dp and goes through ScreenUtils.dp2px before it is stored as the
     * container's pixel width.
     */
    public void setRl_rightWidth(int rightWidth) {
        ViewGroup.LayoutParams layoutParams = rlRight.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(rightWidth);
        rlRight.setLayoutParams(layoutParams);
    }

    /**
     * Hands out the live view, so direct changes bypass the null and zero checks of the setters.
     */
    public ImageView getIvRight() {
        return ivRight;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Forwards to the root layout, so the colour fills the inflated content rather than this
        // outer LinearLayout.
        mRootLayout.setBackgroundColor(color);
    }

    /**
     * true shows the label; false removes it with GONE so it takes no space.
     */
    public void isMeetup(boolean show) {
        if(show){tvMeetup.setVisibility(VISIBLE);}else {tvMeetup.setVisibility(GONE);}
    }
}
