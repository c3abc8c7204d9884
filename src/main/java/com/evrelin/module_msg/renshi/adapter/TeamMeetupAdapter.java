/*
 * Binds team meetup entries into cards inflated from layout_team_meetup_info. Each card's width
 * and side margins depend on its position and on the list size, and tapping a card opens the
 * meetup detail route. Data arrives only through updateData, which replaces the whole backing list
 * and redraws every row; before the first call the adapter reports zero items. Each bind sets the
 * margins, the flag for type 2 and 3 meetups, and the title, address and time text, hiding the
 * title and address views when their text is empty.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.network.entity.msg.TeamMeetInfoBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

public class TeamMeetupAdapter extends RecyclerView.Adapter<TeamMeetupAdapter.VHolder> {
    private Context mContext;
    private List<TeamMeetInfoBean.MeetupDetailVoListBean> mList;

    public TeamMeetupAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * show only after another call. The argument must not be null, because addAll needs a
     * collection.
     */
    public void updateData(List<TeamMeetInfoBean.MeetupDetailVoListBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeamMeetupAdapter.VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_team_meetup_info, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamMeetupAdapter.VHolder holder, int position) {
        // A null entry is skipped, and its holder is not rebound.
        if (mList == null || mList.get(position) == null) {
            return;
        }

        // Spacing gives 20dp at the outer edges and 10dp between cards. For example, with 3 items
        // position 0 gets 20/5, position 1 gets 5/5 and position 2 gets 5/20 (left/right).
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // A single card keeps the width it was inflated with and gets only the 20dp side margins;
        // the fixed 300dp width applies only when there are two or more cards.
        if (mList.size() == 1) {
            params.leftMargin = ScreenUtils.dip2px(20);
            params.rightMargin = ScreenUtils.dip2px(20);
        }
        if (mList.size() > 1) {
            params.width = ScreenUtils.dp2px(300);
            if (position == 0) {
                params.leftMargin = ScreenUtils.dip2px(20);
                params.rightMargin = ScreenUtils.dip2px(5);
            } else if (position == mList.size() - 1) {
                params.leftMargin = ScreenUtils.dip2px(5);
                params.rightMargin = ScreenUtils.dip2px(20);
            } else {
                params.leftMargin = ScreenUtils.dip2px(5);
                params.rightMargin = ScreenUtils.dip2px(5);
            }
        }
        holder.itemView.setLayoutParams(params);

        TeamMeetInfoBean.MeetupDetailVoListBean bean = mList.get(position);
        // Meetup types 2 and 3 show the flag image; every other type hides it.
        boolean isGeneralActivity = bean.getMeetupTypeId() == 2 || bean.getMeetupTypeId() == 3;
        holder.iv_general_activities_flag.setVisibility(isGeneralActivity ? View.VISIBLE : View.GONE);

        holder.tv_title.setText(TextUtils.isEmpty(bean.meetupTitle) ? "" : bean.meetupTitle);
        holder.tv_title.setVisibility(TextUtils.isEmpty(bean.meetupTitle) ? View.GONE : View.VISIBLE);

        holder.tv_address.setText(TextUtils.isEmpty(bean.addressDetails) ? "" : bean.addressDetails);
        holder.tv_address.setVisibility(TextUtils.isEmpty(bean.addressDetails) ? View.GONE : View.VISIBLE);

        // Builds the time text as the begin time plus a space, then appends the about-time string
        // unless the type is 1. For example, begin "10:00", type 2 and about "Sat" give "10:00
        // Sat", while type 1 gives "10:00 ".
        String timeStr = "";
        if (bean.getBeginTimeFormat() != null && !bean.getBeginTimeFormat().equals("")) {
            timeStr += bean.getBeginTimeFormat() + " ";
        }
        if (!(bean.meetupTypeId == 1)) {
            timeStr += bean.getAboutMeetupTimeStr();
        }
        holder.tv_time.setText(timeStr);
        // Hidden only when both the built text and the about-time string are empty; the about-time
        // getter must not return null here because equals is called on it.
        holder.tv_time.setVisibility(timeStr.equals("") && bean.getAboutMeetupTimeStr().equals("") ? View.GONE : View.VISIBLE);


        // The click captures this bind's bean and passes its meetup id, with preview false, to the
        // detail route through ARouter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("meetup_id", bean.getMeetupId());
                bundle.putBoolean("preview", false);
                ARouter.getInstance()
                        .build("/meetup/ui/detail")
                        .with(bundle)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null || mList.isEmpty() ? 0 : mList.size();
    }

    /**
     * Looks up the card's child views once per inflated card, so binds do not search the view tree
     * again.
     */
    public class VHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tv_title;
        private AppCompatTextView tv_content;
        private AppCompatTextView tv_time;
        private AppCompatTextView tv_address;
        private AppCompatImageView iv_general_activities_flag;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.tv_content = itemView.findViewById(R.id.tv_content);
            this.tv_time = itemView.findViewById(R.id.tv_time);
            this.tv_address = itemView.findViewById(R.id.tv_address);
            this.iv_general_activities_flag = itemView.findViewById(R.id.iv_general_activities_flag);
        }
    }
}
