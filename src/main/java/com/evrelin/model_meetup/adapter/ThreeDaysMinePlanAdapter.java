/*
 * Feeds a RecyclerView of the user's meetup plans, turning each MeetupsPlan into a row with time,
 * weekday, title, counts and a type icon tinted by the plan's own colour. getItemCount and
 * getItemViewType apply the same null-or-empty test to listData, so that list alone decides
 * between a single placeholder row and one row per plan. Tapping a plan row opens the detail route
 * through ARouter with the plan's id. Tapping the placeholder calls the listener given to
 * setListener, if one is set.
 */
package com.evrelin.model_meetup.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.meetup.ThreeDaysPlanBean;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.model_meetup.R;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Shows one placeholder row when the list is null or empty, otherwise one row per plan; the row
 * type follows the list state through viewType.
 */
public class ThreeDaysMinePlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;

    /**
     * Assigned by reference in the constructor, so later edits the caller makes to this list show
     * only after the adapter is notified.
     */
    List<ThreeDaysPlanBean.MeetupsPlan> listData ;

    public ThreeDaysMinePlanAdapter(List<ThreeDaysPlanBean.MeetupsPlan> listData) {
        this.listData = listData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The holder type comes from getItemViewType, so changing between empty and
        // non-empty creates holders of the matching type.
        if (viewType == TYPE_EMPTY){
            KLog.e("EmptyHolder listData == null || listData.isEmpty()");

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mine_plan_meetup_empty,parent,false);
            holder = new EmptyHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mine_plan_meetup,parent,false);
            holder = new VHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHolder){
            VHolder vHolder = (VHolder) holder;
            // Only reached when the list is non-empty, because a VHolder is created only for
            // TYPE_ITEM, so position indexes listData directly.
            ThreeDaysPlanBean.MeetupsPlan data = listData.get(position);
            String sTime = "";
            if (!TextUtils.isEmpty(data.beginTimeFormat)){
                // Keeps the text after the first 日 character; for example "3月5日 14:30" gives "
                // 14:30". A null or empty value leaves the time blank.
                sTime= data.beginTimeFormat.split("日")[1];
            }
            vHolder.tv_date_time.setText(sTime);
            vHolder.tv_date_week.setText(data.weekStr);
            // Falls back to the detailed content when the title is null or empty.
            vHolder.tv_title.setText(TextUtils.isEmpty(data.meetupTitle)?data.detailedContent:data.meetupTitle);
            Drawable d ;
            if (!TextUtils.isEmpty(data.addressDetails)){
                // When an address is present it is appended after a separator to the expected and
                // signed-up counts; otherwise only the counts are shown.
                vHolder.tv_address_details.setText("期望"+data.meetupNumStr+"人/已报名"+data.signupNum+"人 · "+data.addressDetails);
            }else {
                vHolder.tv_address_details.setText("期望"+data.meetupNumStr+"人/已报名"+data.signupNum+"人");
            }
            // The type icon is tinted per plan by parsing bgColor as a colour string and is drawn
            // to the left of the title.
            d = ResUtils.getDrawable(R.drawable.icon_meetup_type,Color.parseColor(data.bgColor));
            vHolder.tv_title.setCompoundDrawablesWithIntrinsicBounds(d,null,null,null);
            // The lambda captures this plan, so a recycled holder gets a fresh listener for the
            // plan it is now bound to.
            holder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The detail route receives the id under meetup_id, with preview set to false.
                bundle.putInt("meetup_id",data.meetupId);
                bundle.putBoolean("preview",false);
                ARouter.getInstance().build("/meetup/ui/detail").with(bundle).navigation();
            });
        }else {
            EmptyHolder vHolder = (EmptyHolder) holder;
            // The listener field is read at tap time, so a listener set after binding still takes
            // effect.
            holder.itemView.setOnClickListener(v -> {
                if (listener !=null){
                    listener.onGo2SignMeetup();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same test as getItemCount, so on an empty or null list position 0 is the
        // placeholder.
        return listData == null || listData.isEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one item, so that the placeholder row is shown.
        return listData == null || listData.isEmpty()?1:listData.size();
    }

    /**
     * Looks up the four text views of a plan row once per inflated view.
     */
    class VHolder extends RecyclerView.ViewHolder{
        private AppCompatTextView tv_date_time;
        private AppCompatTextView tv_date_week;
        private AppCompatTextView tv_title;
        private AppCompatTextView tv_address_details;
        public VHolder(@NonNull View itemView) {
            super(itemView);
            tv_date_time = itemView.findViewById(R.id.tv_date_time);
            tv_date_week = itemView.findViewById(R.id.tv_date_week);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_address_details = itemView.findViewById(R.id.tv_address_details);
        }
    }
    /**
     * Holds no views of its own; its whole itemView is the tap target.
     */
    class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    private OnGo2SignMeetupListener listener;

    public void setListener(OnGo2SignMeetupListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to react to a tap on the placeholder row.
     */
    public interface OnGo2SignMeetupListener{
        void onGo2SignMeetup();
    }
}
