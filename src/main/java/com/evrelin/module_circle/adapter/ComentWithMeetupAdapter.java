/*
 * A RecyclerView adapter that lists meetups a moment can be linked to, each row with a checkbox.
 * setData supplies the beans, a drawable and the id of a meetup chosen earlier, and binding marks
 * the bean with that id as checked. A tap flips the row's checkbox and reports the bean, the
 * bind-time position and the new state to OnItemClickListener. clearMeetupId stops later binds
 * from forcing that check.
 */
package com.evrelin.module_circle.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.network.entity.moment.MomentWithMeetupBean;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.widget.CustomCheckbox;
import com.evrelin.module_circle.R;

import java.util.List;

/**
 * 关联活动
 */
public class ComentWithMeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<MomentWithMeetupBean> list;
    OnItemClickListener listener;

    Drawable drawable_2;

    /**
     * A decimal meetup id read with Integer.parseInt on every bind, so a non-numeric value throws
     * NumberFormatException.
     */
    String meetupIdStr;

    /**
     * Replaces the list and the chosen id but calls no notify method, so the caller must refresh
     * the view itself.
     */
    public void setData(List<MomentWithMeetupBean> data, Drawable pic,String meetupIdStr) {
        list = data;
        this.drawable_2 = pic;
        this.meetupIdStr = meetupIdStr;
    }

    /**
     * An empty string makes the check in onBindViewHolder skip the preselect step. Beans already
     * set to checked stay checked.
     */
    public void clearMeetupId(){
        meetupIdStr="";
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_with_meet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VHolder vHolder = (VHolder) holder;
        MomentWithMeetupBean momentWithMeetupBean = list.get(position);

        //根据meetupIdStr回显选中状态
        if(!TextUtils.isEmpty(meetupIdStr) && Integer.parseInt((meetupIdStr)) == momentWithMeetupBean.getMeetupId()){
            momentWithMeetupBean.setChecked(true);
        }

        // The meetup icon is tinted with the bean's background color. Color.parseColor throws on a
        // string it cannot parse.
        Drawable drawable_1=  ResUtils.getDrawable(R.drawable.icon_meetup_type,Color.parseColor(momentWithMeetupBean.getBgColor()));
        vHolder.tv_meetup_title.setCompoundDrawablesWithIntrinsicBounds(drawable_1,null,null,null);
        // Falls back to the detail content when the meetup has no title.
        vHolder.tv_meetup_title.setText(!TextUtils.isEmpty(momentWithMeetupBean.getMeetupTitle()) ? momentWithMeetupBean.getMeetupTitle() : momentWithMeetupBean.getDetailContent());
        vHolder.tv_meetup_address.setText(TextUtils.isEmpty(momentWithMeetupBean.getAddressDetails()) ? "地点商定" : momentWithMeetupBean.getAddressDetails());
        // Expects a date and a time separated by a space, e.g. "05-20 18:30" gives month "05-20"
        // and hour "18:30". With no time, the row shows "时间商定" and the hour view is hidden.
        if (!TextUtils.isEmpty(momentWithMeetupBean.getBeginTimeFormat())) {
            vHolder.tv_meetup_time_month.setText(momentWithMeetupBean.getBeginTimeFormat().split(" ")[0]);
            vHolder.tv_meetup_time_hour.setText(momentWithMeetupBean.getBeginTimeFormat().split(" ")[1]);
            vHolder.tv_meetup_time_hour.setVisibility(View.VISIBLE);
        }else{
            vHolder.tv_meetup_time_month.setText("时间商定");
            vHolder.tv_meetup_time_hour.setVisibility(View.GONE);
        }
        // The checkbox follows the bean's flag, which matters because holders are recycled.
        vHolder.iv_status.setChecked(momentWithMeetupBean.isChecked());
        // With no listener, the tap does nothing. Only the checkbox view is flipped; the bean's
        // flag is left for the listener to update.
        vHolder.itemView.setOnClickListener(v->{
            if (listener == null) {
                return;
            }
            vHolder.iv_status.setChecked(!vHolder.iv_status.isChecked());
            listener.onItemClick(momentWithMeetupBean, position,vHolder.iv_status.isChecked());
        });
    }


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (null == list || list.isEmpty()) ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MomentWithMeetupBean momentWithMeetupBean, int pos,boolean isChecked);
    }

    /**
     * Holds the title, address, date, time and checkbox views of one meetup row.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tv_meetup_title;
        AppCompatTextView tv_meetup_address;
        private AppCompatTextView tv_meetup_time_hour;
        private AppCompatTextView tv_meetup_time_month;
        CustomCheckbox iv_status;

        public VHolder(View view) {
            super(view);
            tv_meetup_title = itemView.findViewById(R.id.tv_meetup_title);
            tv_meetup_address = itemView.findViewById(R.id.tv_meetup_address);
            iv_status = itemView.findViewById(R.id.iv_status);

            tv_meetup_time_hour = itemView.findViewById(R.id.tv_meetup_time_hour);
            tv_meetup_time_month = itemView.findViewById(R.id.tv_meetup_time_month);
        }
    }

}
