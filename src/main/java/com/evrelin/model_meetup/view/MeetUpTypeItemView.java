/*
 * Shows one meetup type as a tappable pill with a Glide-loaded picture, inside a FrameLayout that
 * hosts a data-bound layout. setData stores the item and its checked state, then repaints through
 * setChecked, which swaps the pill background. A tap on a checked item unchecks it locally without
 * notifying anyone. A tap on an unchecked item only reports to the CheckedChangeListener and
 * leaves the state unchanged, so the listener must call setChecked or setData to select it.
 */
package com.evrelin.model_meetup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.databinding.ViewItemMeetupTypeBinding;

//显示局类型的item

public class MeetUpTypeItemView extends FrameLayout {


    /**
     * Called only for taps on an unchecked item, so isChecked is always false here, and meetupType
     * is null if setData has not run yet.
     */
    public interface CheckedChangeListener {
        void onCheckedChange(MeetupType meetupType, boolean isChecked);
    }

    /**
     * Read by the click handler to choose between unchecking locally and notifying the listener.
     */
    private boolean isChecked = false;//标记当前是否选中了
    private MeetupType meetupType = null;//当前绑定的数据
    private ViewItemMeetupTypeBinding mBinding;


    private CheckedChangeListener checkedChangeListener;

    //=======create view method start======//
    public MeetUpTypeItemView(Context context) {
        super(context);
        init();
    }

    public MeetUpTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MeetUpTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MeetUpTypeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    //=====create view method end========//

    private void init() {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied;
        // addView below gives it the FrameLayout's default params.
        View itemRootView = LayoutInflater.from(getContext()).inflate(R.layout.view_item_meetup_type, null);
        // Null if the layout is not a data binding layout; the click handler is then never set,
        // and setData and setChecked only update fields.
        mBinding = DataBindingUtil.bind(itemRootView);
        if (mBinding != null) {
            if (meetupType != null) {
                mBinding.setMeetUpType(meetupType);
            }
            //点击时已选中则取消选中，否则通知监听器
            mBinding.layoutTips.setOnClickListener(v -> {

                // Unchecking happens here without a callback; checking never happens here, only
                // through the listener.
                if (isChecked) {
                    //反选
                    setChecked(false);
                    return;
                } else {
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChange(meetupType, isChecked);
                    }
                }

            });
        }
        // Keeps the inflated layout as the only child of this frame.
        removeAllViews();
        addView(itemRootView);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * If the layout did not bind, the fields still update but neither picture nor background
     * changes; meetupType must be non-null when the binding exists.
     */
    public void setData(MeetupType meetupType, boolean isChecked) {
        // Both fields are stored before the binding check, so isChecked() and getMeetupType()
        // reflect the call even when nothing is drawn.
        this.meetupType = meetupType;
        this.isChecked = isChecked;
        if (mBinding == null) {
            return;
        }
        mBinding.setMeetUpType(meetupType);
        // The same grey oval is shown while loading and when the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_d8d8d8_oval)
                .error(R.drawable.shape_d8d8d8_oval);
        Glide.with(this).load(meetupType.getPicture()).apply(options).into(mBinding.ivPic);

        // Repaints the background to match the stored state.
        setChecked(isChecked);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public MeetupType getMeetupType() {
        return meetupType;
    }

    public void setChecked(boolean chekced) {
        this.isChecked = chekced;
        if (mBinding == null) {
            return;
        }
        mBinding.layoutTips.setBackgroundResource(isChecked ? R.drawable.shape_fff7b2_corners_22 : R.drawable.shape_f8f8f8_corners_22);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binding and listener stay, so a view attached again still takes clicks and data.
        try {
            if (mBinding != null) {
                // Exceptions from unbinding are printed and not rethrown, so detaching never fails
                // because of the binding.
                mBinding.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
