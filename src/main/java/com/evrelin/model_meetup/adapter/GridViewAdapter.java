/*
 * Renders one page of a calendar as a grid of day cells. It marks today with a circle, shows a dot
 * on other days that have meetups, and tracks one selected day. Pages arrive as a map from page
 * number to CalendarPageData; each page holds rows, and each row holds its days. Every call to
 * getCount flattens the current page into datas and indexes its rows by id in rowMap. getView and
 * the click handling therefore rely on getCount having run after the latest updateWithData or
 * setCurrentPage. A tap moves the selection flag between beans, mirrors it into both the row index
 * and the page map, and notifies the listener only for days with meetups.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.lib_common.bean.CalendarDayBean;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.CalendarPageData;
import com.evrelin.model_meetup.bean.CalendarRowData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class GridViewAdapter extends BaseAdapter {
    private List<CalendarDayBean> datas = new ArrayList<>();
    /**
     * The adapter's own copy of the caller's pages; updateWithData replaces its contents rather
     * than keeping the caller's map.
     */
    private HashMap<Integer, CalendarPageData> pagesMap;
    /**
     * Row holding the selected day; the first getCount sets it to the page's first row.
     */
    private CalendarRowData selectedRow;

    private HashMap<Integer, CalendarRowData> rowMap = new HashMap<>();
    private int currentPage;
    private CalendarDayBean selectedBean;
    private ItemClickListener itemClickListener;

    /**
     * The new page is read on the next getCount, which refresh triggers.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public GridViewAdapter(Context context) {

    }

    public void updateWithData(HashMap<Integer, CalendarPageData> pagesMap) {
        if (this.pagesMap != null) {
            this.pagesMap.clear();
            this.pagesMap.putAll(pagesMap);

        } else
            this.pagesMap = new HashMap<>(pagesMap);
        refresh();

    }

    @Override
    public int getCount() {
        if (pagesMap != null && pagesMap.size() > 0) {
            if (datas.size() > 0)
                datas.clear();
            if (rowMap.size() > 0)
                rowMap.clear();
            // A page must be stored under currentPage and must have at least one row, because the
            // calls below index into it.
            List<CalendarRowData> rowDays = pagesMap.get(currentPage).getRowList();
            // Rows are appended in list order. For example, a page of 5 rows with 7 days each
            // gives 35 cells, with index 0 being the first day of the first row.
            for (int i = 0; i < rowDays.size(); i++) {
                datas.addAll(rowDays.get(i).getDayList());
                rowMap.put(rowDays.get(i).getRowId(), rowDays.get(i));
            }
            if (selectedRow == null)
                selectedRow = rowDays.get(0);
            return datas.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder mHolder;
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grid_view, viewGroup, false);
            mHolder.ivInfo = (ImageView) view.findViewById(R.id.iv_has_info);
            mHolder.tvMonth = (TextView) view.findViewById(R.id.tv_month);
            mHolder.tvDay = (TextView) view.findViewById(R.id.tv_day);
            mHolder.gridItem = view.findViewById(R.id.item_day);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        CalendarDayBean bean = datas.get(i);

        if (bean != null) {
            //正常显示
            if (bean.isSelected()) {
                mHolder.tvDay.setBackground(null);
            } else {
                mHolder.tvDay.setBackground(null);
            }

            if (bean.isToday()) {
                mHolder.tvDay.setText("今");
                mHolder.tvDay.setBackground(AppGlobals.getContext().getDrawable(R.drawable.bg_today_circle));
            } else {
                mHolder.tvDay.setText(bean.getDay());
            }
            // Today shows only its circle, never the meetup dot.
            if (bean.isHasMeetup() && !bean.isToday()) {
                mHolder.ivInfo.setVisibility(View.VISIBLE);
            } else {
                mHolder.ivInfo.setVisibility(View.GONE);
            }
            mHolder.gridItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickOneday(bean);
                }
            });
        } else {
            // For a null day, a short toast is shown and the cell is returned as it was inflated
            // or recycled.
            ToastUtils.showShortSafe("填充日历数据异常");
        }

        return view;
    }

    private void clickOneday(CalendarDayBean calendarDayBean) {
        // The previous selection is cleared, both in its bean and in the stored copies, before the
        // new day is marked. This keeps at most one day selected.
        if (selectedBean != null) {
            selectedBean.setSelected(false);
            updateOriginData(selectedBean);
        }
        calendarDayBean.setSelected(true);
        selectedBean = calendarDayBean;
        updateOriginData(selectedBean);
        selectedRow = rowMap.get(calendarDayBean.getRowID());
        // Days without meetups still become selected, but they do not notify the listener.
        if (calendarDayBean.isHasMeetup() && itemClickListener != null) {
            itemClickListener.OnOneDayClick(calendarDayBean);
        }
        refresh();
    }

    /**
     * 修改原始数据
     */
    private void updateOriginData(CalendarDayBean selectedBean) {
        rowMap.get(selectedBean.getRowID()).getDayList().indexOf(selectedBean);
        pagesMap.get(selectedBean.getPageID()).getRowList().get(selectedBean.getRowID()).getDayList().indexOf(selectedBean);
        // Finds the first day in the bean's row whose day text matches; if none matches, loc stays
        // 0 and the row's first day is updated. The flag is then written to that slot in rowMap's
        // row. It is also written in the page map, where the row id is used as an index into the
        // page's row list.
        int loc = 0;
        for (int i = 0; i < rowMap.get(selectedBean.getRowID()).getDayList().size(); i++) {
            if (selectedBean.getDay().equals(rowMap.get(selectedBean.getRowID()).getDayList().get(i).getDay())) {
                loc = i;
                break;
            }
        }
        rowMap.get(selectedBean.getRowID()).getDayList().get(loc).setSelected(selectedBean.isSelected());
        pagesMap.get(selectedBean.getPageID()).getRowList().get(selectedBean.getRowID()).getDayList().get(loc).setSelected(selectedBean.isSelected());

    }


    public interface ItemClickListener {
        void OnOneDayClick(CalendarDayBean calendarDayBean);
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    /**
     * Cell views are looked up once and kept in the view's tag for reuse.
     */
    private static class ViewHolder {
        private TextView tvMonth;
        private TextView tvDay;
        private ImageView ivInfo;
        private RelativeLayout gridItem;
    }

}
