/*
 * Shows a bottom sheet where the user filters meetups by type, cost, a time range or one chosen
 * date, and hands a FiltrateResult to a listener on confirm. The caller sets the listener, the
 * type list and an optional earlier result before the dialog is created. onCreateDialog then finds
 * the views, fills and pre-selects them from that result, and wires the click handlers, in that
 * order. Every handler writes into the single result field. A time-range label and a picked date
 * exclude each other: choosing one clears the other.
 */
package com.evrelin.model_meetup.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.labels.LabelsView;
import com.evrelin.lib_common.bean.meetup.FiltrateResult;
import com.evrelin.lib_common.network.entity.meetup.MeetupTypeChoose;
import com.evrelin.lib_common.utils.GridSpacingItemDecoration;
import com.evrelin.lib_common.utils.LinPicker;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.MeetupTypeChooseAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FiltrateDialog extends BottomSheetDialogFragment {

    private static final String TAG = "FiltrateDialog";


    private RecyclerView typeRecyclerView;

    private MeetupTypeChooseAdapter typeChooseAdapter;

    private LabelsView costLabelsView;

    private LabelsView timeLabelsView;

    private TextView timeSelect;

    private TextView reset;

    private TextView confirm;

    private BottomSheetBehavior mBehavior;

    private OnFilterItemListener listener;

    /**
     * Working copy of the filter state; initData creates an empty one when none was set, so the
     * handlers can write to it without null checks.
     */
    private FiltrateResult result;

    /**
     * Width in dp of one type cell, worked out in initUI and passed to the type adapter.
     */
    private int itemWidth;

    /**
     * Pixels left uncovered above the sheet; 0 with the no-argument constructor, so the sheet then
     * fills the whole app height.
     */
    private int top_space;

    private View view;

    /**
     * Type options from the caller; when null or empty, the type grid is hidden and no adapter is
     * created.
     */
    private List<MeetupTypeChoose> meetupTypeChooseList;

    /**
     * Mirrors the adapter's selection as reported by its listener; confirm reads the adapter
     * directly rather than this list.
     */
    private List<MeetupTypeChoose> selectedTypes;


    public FiltrateDialog() {
    }

    public FiltrateDialog(int height) {
        this.top_space = height;
    }

    /**
     * Stores a deep copy, so changes made in the dialog never reach the caller's object; only the
     * object passed to onConfirmClicked carries them out. Must be called before the dialog is
     * created for the old choices to be pre-selected.
     */
    public void setResult(FiltrateResult result) {
        this.result = CloneUtils.deepClone(result, FiltrateResult.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.layout_dialog_filtrate, null);
        dialog.setContentView(view);
        // The behavior belongs to the sheet container that setContentView placed the view in,
        // which is why it is taken from the parent.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, an app height of 2000 px with top_space 300 gives a 1700 px sheet; using
        // the same value as peek height makes it open at full size.
        int height = ScreenUtils.getAppScreenHeight() - top_space;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
        mBehavior.setPeekHeight(height);
        // Turns off the dimming of the screen behind the sheet.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().dimAmount = 0f;
        // Makes the library's sheet container transparent so only the inflated layout's own
        // background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(Color.TRANSPARENT));

        // The order matters: initData needs the views and itemWidth from initUI, and initEven
        // needs the adapter and the non-null result that initData creates.
        initUI(view);
        initData();
        initEven();

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces the sheet fully open on each start instead of leaving it at its peek position.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    private void initEven() {
        if (typeChooseAdapter != null) {
            typeChooseAdapter.setListener(new MeetupTypeChooseAdapter.OnSelectedListener() {
                @Override
                public void onSelected(List<MeetupTypeChoose> filtrateTypeList) {
                    selectedTypes.clear();
                    selectedTypes.addAll(filtrateTypeList);
                }
            });
        }

        costLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Position follows the label order set in initData: 0 for paid, 1 for free.
                result.setCostType(position);
                result.setCostChecked(isSelect);
            }
        });

        timeLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // A time-range label replaces any picked date, so the date flag and button text
                // are reset first.
                resetTimePicker();
                result.setTimeType(position);
                result.setTimeChecked(isSelect);
            }
        });

        timeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no date chosen, the picker opens without a preset; otherwise the stored
                // date is parsed so the picker opens on it.
                if (result == null || !result.isDateChecked()) {
                    showDatePicker();
                } else {
                    String dateData = result.getDate();
                    try {
                        // The stored text has the form year.month.day, as written by the picker
                        // callbacks. If it cannot be parsed, the exception is printed and no
                        // picker opens.
                        String[] dates = dateData.split("\\.");
                        int year = Integer.parseInt(dates[0]);
                        int month = Integer.parseInt(dates[1]);
                        int day = Integer.parseInt(dates[2]);
                        showDatePicker(year, month, day);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeChooseAdapter != null) {
                    typeChooseAdapter.resetSelected();
                }
                costLabelsView.clearAllSelect();
                timeLabelsView.clearAllSelect();
                // Puts the date button back to its prompt text; the stored date string itself is
                // kept, but it is ignored once dateChecked is false.
                setSelectedDate(true, 0, 0, 0);
                result.setTypeList(null);
                result.setCostChecked(false);
                result.setTimeChecked(false);
                result.setDateChecked(false);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeChooseAdapter != null) {
                    // Takes the type selection from the adapter at confirm time. The same result
                    // object is then passed on, and the dialog is not dismissed here.
                    result.setTypeList(typeChooseAdapter.getSelectedList());
                }
                if (listener != null) {
                    listener.onConfirmClicked(result);
                }
            }
        });

    }

    private void resetTimePicker() {
        result.setDateChecked(false);
        setSelectedDate(true, 0, 0, 0);
    }

    /**
     * When isReset is true the three numbers are ignored. Otherwise they are joined without zero
     * padding, so month 7 and day 5 give text ending in .7.5, and the selected state highlights
     * the button.
     */
    private void setSelectedDate(boolean isReset, int year, int month, int dayOfMonth) {
        if (isReset) {
            timeSelect.setText("选择日期");
            timeSelect.setSelected(false);
        } else {
            timeSelect.setText(year + "." + month + "." + dayOfMonth);
            timeSelect.setSelected(true);
        }

    }

    private void showDatePicker(int year, int month, int day) {
        LinPicker.showDate(getActivity(), 5, year, month, day, new LinPicker.OnDatePickerListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(int year, int month, int day) {
                // A picked date replaces any time-range label, the reverse of the label listener
                // above.
                resetTimeRange();
                result.setDateChecked(true);
                result.setDate(year + "." + month + "." + day);
                setSelectedDate(false, year, month, day);

            }
        });
    }


    private void showDatePicker() {
        LinPicker.showDate(getActivity(), 5, null, new LinPicker.OnDatePickerListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(int year, int month, int day) {
                resetTimeRange();
                result.setDateChecked(true);
                result.setDate(year + "." + month + "." + day);
                setSelectedDate(false, year, month, day);
            }
        });
    }

    private void resetTimeRange() {
        timeLabelsView.clearAllSelect();
        result.setTimeChecked(false);
    }


    private void initData() {
        // Builds the adapter only when there are types, which is why the other methods check
        // typeChooseAdapter for null.
        if (meetupTypeChooseList == null || meetupTypeChooseList.isEmpty()) {
            typeRecyclerView.setVisibility(View.GONE);
        } else {
            typeRecyclerView.setVisibility(View.VISIBLE);
            typeChooseAdapter = new MeetupTypeChooseAdapter(meetupTypeChooseList, itemWidth);
            typeRecyclerView.setAdapter(typeChooseAdapter);
        }

        List<String> costList = new ArrayList<>();
        costList.add("付费");
        costList.add("免费");
        costLabelsView.setLabels(costList);
        // Restores earlier choices only when the matching checked flag is set, so a stored
        // position without its flag is not shown.
        if (result != null && result.isCostChecked()) {
            costLabelsView.setSelects(result.getCostType());
        }
        List<String> timeList = new ArrayList<>();
        timeList.add("本周末");
        timeList.add("7天内");
        timeList.add("30天内");
        timeLabelsView.setLabels(timeList);
        if (result != null && result.isTimeChecked()) {
            timeLabelsView.setSelects(result.getTimeType());
        }

        // Copies the earlier type list into a fresh list, so the adapter's later clear and addAll
        // do not change the result's own list.
        selectedTypes = new ArrayList<>();
        if (result != null && result.getTypeList() != null && !result.getTypeList().isEmpty()) {
            selectedTypes.addAll(result.getTypeList());
            if (typeChooseAdapter != null) {
                typeChooseAdapter.setSelectedList(selectedTypes);
            }
        }

        if (result != null && result.isDateChecked()) {
            timeSelect.setText(result.getDate());
            timeSelect.setSelected(true);
        }

        // Created last so the checks above treat a missing result as "nothing selected".
        if (result == null) {
            result = new FiltrateResult();
        }

    }

    private void initUI(View view) {

        typeRecyclerView = view.findViewById(R.id.type_recyclerView);
        costLabelsView = view.findViewById(R.id.cost_labelsView);
        timeLabelsView = view.findViewById(R.id.time_labelsView);
        timeSelect = view.findViewById(R.id.tv_select_time);
        reset = view.findViewById(R.id.tv_reset);
        confirm = view.findViewById(R.id.tv_confirm);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        typeRecyclerView.setLayoutManager(manager);
        int total_width = ScreenUtils.getScreenWidth();
        int real_total_width = total_width - SizeUtils.dp2px(90);
        // Screen width minus 90 dp, shared by three columns, then turned into dp. For example,
        // 1080 px at density 3 leaves 810 px, so 270 px per cell, giving 90 dp.
        itemWidth = SizeUtils.px2dp(real_total_width / 3);
        int space = SizeUtils.dp2px(15);
        // A 15 dp gap is placed between the grid cells.
        typeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(space));
    }


    public void setListener(OnFilterItemListener listener) {
        this.listener = listener;
    }

    /**
     * Read only in initData, so it has to be set before the dialog is created.
     */
    public void setMeetupTypeChooseList(List<MeetupTypeChoose> meetupTypeChooseList) {
        this.meetupTypeChooseList = meetupTypeChooseList;
    }

    public interface OnFilterItemListener {
        void onConfirmClicked(FiltrateResult filtrateResult);
    }
}
