/*
 * Lets the user pick an activity type and a sort order, each one of three options, and returns
 * both on confirm. Each choice is stored in a MutableLiveData field that starts at 1. Tapping an
 * option writes 1, 2 or 3 into its field, and an observer on that field restyles its three labels
 * so that only the chosen one is highlighted. LiveData delivers the current value to an observer
 * once the fragment starts, so the same observers also draw the first highlight with no separate
 * setup. The confirm button reads both fields and passes them to OnItemClickListener.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.utils.ResUtils;

/**
 * 首页筛选
 *
 */
public class IndexFilterDialogFragment extends BaseDialogFragment {
    private View view;

    public IndexFilterDialogFragment() {
        // Starting both values at 1 makes the default "all activities, sorted by time". It also
        // gives confirm a value to unbox even if the user tapped nothing.
        checkType = new MutableLiveData<>(Integer.valueOf(1));
        checkSort = new MutableLiveData<>(Integer.valueOf(1));
    }

    private AppCompatTextView tv_all_type;
    private AppCompatTextView tv_private_activities;
    private AppCompatTextView tv_open_activities;
    public MutableLiveData<Integer> checkType;//1=全部活动 2=私密活动 3=公开活动

    private AppCompatTextView tv_time;
    private AppCompatTextView tv_distance;
    private AppCompatTextView tv_deploy;
    public MutableLiveData<Integer> checkSort;//1=时间 2=距离 3=发布
    public OnItemClickListener listener;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.layout_index_filter_dialog, container, false);
        // The labels are looked up once here so the observers can change their paint and text
        // colour. The observers fetch backgrounds again by id from contentView, which is this same
        // inflated view.
        tv_all_type = view.findViewById(R.id.tv_all_type);
        tv_private_activities = view.findViewById(R.id.tv_private_activities);
        tv_open_activities = view.findViewById(R.id.tv_open_activities);

        tv_time = view.findViewById(R.id.tv_time);
        tv_distance = view.findViewById(R.id.tv_distance);
        tv_deploy = view.findViewById(R.id.tv_deploy);

        initEvent(view);
        return view;
    }


    private void initEvent(View contentView) {
        // The observers use the fragment as their lifecycle owner. Each branch gives the chosen
        // label the highlight drawable, bold text and white colour. It gives the other two labels
        // no background, normal weight and color_6682ca. A value outside 1 to 3 matches no branch
        // and leaves the labels unchanged.
        checkType.observe(this, integer -> {
            // For example, after a tap on the private option the value is 2, so this branch is
            // skipped and the next one highlights tv_private_activities.
            if (integer == 1) {
                contentView.findViewById(R.id.tv_all_type).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_6682ca_13));
                contentView.findViewById(R.id.tv_private_activities).setBackground(null);
                contentView.findViewById(R.id.tv_open_activities).setBackground(null);
                tv_all_type.getPaint().setFakeBoldText(true);
                tv_private_activities.getPaint().setFakeBoldText(false);
                tv_open_activities.getPaint().setFakeBoldText(false);

                tv_all_type.setTextColor(ResUtils.getColor(R.color.white));
                tv_private_activities.setTextColor(ResUtils.getColor(R.color.color_6682ca));
                tv_open_activities.setTextColor(ResUtils.getColor(R.color.color_6682ca));
            }

            if (integer == 2) {
                contentView.findViewById(R.id.tv_all_type).setBackground(null);
                contentView.findViewById(R.id.tv_private_activities).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_6682ca_13));
                contentView.findViewById(R.id.tv_open_activities).setBackground(null);
                tv_all_type.getPaint().setFakeBoldText(false);
                tv_private_activities.getPaint().setFakeBoldText(true);
                tv_open_activities.getPaint().setFakeBoldText(false);

                tv_all_type.setTextColor(ResUtils.getColor(R.color.color_6682ca));
                tv_private_activities.setTextColor(ResUtils.getColor(R.color.white));
                tv_open_activities.setTextColor(ResUtils.getColor(R.color.color_6682ca));
            }

            if (integer == 3) {
                contentView.findViewById(R.id.tv_all_type).setBackground(null);
                contentView.findViewById(R.id.tv_private_activities).setBackground(null);
                contentView.findViewById(R.id.tv_open_activities).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_6682ca_13));
                tv_all_type.getPaint().setFakeBoldText(false);
                tv_private_activities.getPaint().setFakeBoldText(false);
                tv_open_activities.getPaint().setFakeBoldText(true);

                tv_all_type.setTextColor(ResUtils.getColor(R.color.color_6682ca));
                tv_private_activities.setTextColor(ResUtils.getColor(R.color.color_6682ca));
                tv_open_activities.setTextColor(ResUtils.getColor(R.color.white));
            }
        });

        // The sort labels use the same scheme: 1 highlights tv_time, 2 tv_distance and 3
        // tv_deploy, and each branch returns the other two labels to the plain style.
        checkSort.observe(this, integer -> {
            if (integer == 1) {
                contentView.findViewById(R.id.tv_time).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_6682ca_13));
                contentView.findViewById(R.id.tv_distance).setBackground(null);
                contentView.findViewById(R.id.tv_deploy).setBackground(null);
                tv_time.getPaint().setFakeBoldText(true);
                tv_distance.getPaint().setFakeBoldText(false);
                tv_deploy.getPaint().setFakeBoldText(false);

                tv_time.setTextColor(ResUtils.getColor(R.color.white));
                tv_distance.setTextColor(ResUtils.getColor(R.color.color_6682ca));
                tv_deploy.setTextColor(ResUtils.getColor(R.color.color_6682ca));
            }

            if (integer == 2) {
                contentView.findViewById(R.id.tv_time).setBackground(null);
                contentView.findViewById(R.id.tv_distance).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_6682ca_13));
                contentView.findViewById(R.id.tv_deploy).setBackground(null);
                tv_time.getPaint().setFakeBoldText(false);
                tv_distance.getPaint().setFakeBoldText(true);
                tv_deploy.getPaint().setFakeBoldText(false);

                tv_time.setTextColor(ResUtils.getColor(R.color.color_6682ca));
                tv_distance.setTextColor(ResUtils.getColor(R.color.white));
                tv_deploy.setTextColor(ResUtils.getColor(R.color.color_6682ca));
            }

            if (integer == 3) {
                contentView.findViewById(R.id.tv_time).setBackground(null);
                contentView.findViewById(R.id.tv_distance).setBackground(null);
                contentView.findViewById(R.id.tv_deploy).setBackground(ResUtils.getDrawable(R.drawable.bg_rectangle_6682ca_13));
                tv_time.getPaint().setFakeBoldText(false);
                tv_distance.getPaint().setFakeBoldText(false);
                tv_deploy.getPaint().setFakeBoldText(true);

                tv_time.setTextColor(ResUtils.getColor(R.color.color_6682ca));
                tv_distance.setTextColor(ResUtils.getColor(R.color.color_6682ca));
                tv_deploy.setTextColor(ResUtils.getColor(R.color.white));
            }
        });


        contentView.findViewById(R.id.tv_all_type).setOnClickListener(v -> {
            // Clicks arrive on the main thread, which setValue requires. The observer above then
            // restyles the row at once.
            checkType.setValue(1);
        });

        contentView.findViewById(R.id.tv_private_activities).setOnClickListener(v -> {
            checkType.setValue(2);
        });

        contentView.findViewById(R.id.tv_open_activities).setOnClickListener(v -> {
            checkType.setValue(3);
        });

        contentView.findViewById(R.id.tv_time).setOnClickListener(v -> {
            checkSort.setValue(1);
        });

        contentView.findViewById(R.id.tv_distance).setOnClickListener(v -> {
            checkSort.setValue(2);
        });

        contentView.findViewById(R.id.tv_deploy).setOnClickListener(v -> {
            checkSort.setValue(3);
        });

        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Reports the current values without dismissing, so the dialog stays open unless the
            // listener closes it. With no listener set, confirm does nothing. For example, tapping
            // the open option and then distance reports type 3 and sort 2.
            if (listener != null) listener.onConfirmClick(checkType.getValue(), checkSort.getValue());
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onConfirmClick(int type, int sort);
    }
}
