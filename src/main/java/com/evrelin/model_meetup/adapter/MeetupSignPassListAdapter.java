/*
 * Lists users who signed up for a meetup, showing an avatar, a name, a signature, a block tag, a
 * sex icon, a passed mark and the sign-up time. The adapter keeps its own copy of the data: the
 * constructor and setData copy the given lists, and addData appends to the copy. Each bind picks
 * between a split line and a bottom spacer depending on whether the row is last.
 */
package com.evrelin.model_meetup.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeetupSignPassListAdapter extends RecyclerView.Adapter<MeetupSignPassListAdapter.VHolder> {
 /**
  * Always created by the constructors, so binding and getItemCount can use it without a null
  * check.
  */
 private List<MeetupActiveBean.MeetupSignupUserInfoVoListItem> datas ;

    public MeetupSignPassListAdapter() {
        datas = new ArrayList<>();

    }
    /**
     * Copies the given list into a fresh one; null yields an empty adapter.
     */
    public MeetupSignPassListAdapter(List<MeetupActiveBean.MeetupSignupUserInfoVoListItem> datas) {
        this.datas = new ArrayList<>();
        this.datas.clear();
        if (null == datas) {
            return;
        }
        this.datas.addAll(datas);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MeetupActiveBean.MeetupSignupUserInfoVoListItem> datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addData(MeetupActiveBean.MeetupSignupUserInfoVoListItem... datas) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        if (datas == null || datas.length < 1) {
            return;
        }
        this.datas.addAll(Arrays.asList(datas));
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signup_pass_list_meetup, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        MeetupActiveBean.MeetupSignupUserInfoVoListItem t=datas.get(position);
        String url = t.getPicture();
        // A missing picture becomes an empty string before it is handed to Glide.
        if (url == null) {
            url = "";
        }
        Glide.with(holder.itemView.getContext()).load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(),8))))
                .into(holder.ivPhoto);

        // String.valueOf turns whatever value the getter returns into text before it is set.
        holder.tvName.setText(String.valueOf(t.getNickname()));
        holder.tv_signature.setText(String.valueOf(t.getSignature()));
        // The block tag shows only when hasBlack is exactly 1, the man icon only when sex is
        // exactly 1 (any other value gets the woman icon), and the passed mark only when status is
        // exactly 30.
        holder.tv_is_black.setVisibility(t.getHasBlack()==1?View.VISIBLE:View.GONE);
        holder.iv_sex.setImageResource(t.getSex()==1?R.drawable.icon_man:R.drawable.icon_woman);
        holder.iv_passed.setVisibility(t.getStatus()==30?View.VISIBLE:View.GONE);

        int size = datas.size();
        // Example: with 3 rows, position 2 shows the bottom spacer and hides the split line, while
        // positions 0 and 1 do the reverse.
        if (size == position + 1) {
            holder.vBottom.setVisibility(View.VISIBLE);
            holder.vSplit.setVisibility(View.GONE);

        } else {
            holder.vSplit.setVisibility(View.VISIBLE);
            holder.vBottom.setVisibility(View.GONE);

        }

        String signupTimeStr = t.getSignupTimeStr();
        if(TextUtils.isEmpty(signupTimeStr)){
            // INVISIBLE rather than GONE keeps the time's space, so rows with and without a time
            // line up the same way.
            holder.tvTime.setVisibility(View.INVISIBLE);
        }else{
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(t.getSignupTimeStr());
        }


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivPhoto;
        AppCompatTextView tvName;
        AppCompatTextView tv_is_black;
        AppCompatTextView tvTime;
        View vBottom;
        View vSplit;
        AppCompatImageView iv_sex;
        AppCompatImageView iv_passed;
        AppCompatTextView tv_signature;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            this.ivPhoto = itemView.findViewById(R.id.iv_user_photo);
            this.tvName = itemView.findViewById(R.id.tv_user_name);
            this.tv_is_black=itemView.findViewById(R.id.tv_is_black);
            this.tvTime = itemView.findViewById(R.id.tv_time);
            this.vBottom = itemView.findViewById(R.id.v_bottom);
            this.vSplit = itemView.findViewById(R.id.v_split);
            this.iv_sex = itemView.findViewById(R.id.iv_sex);
            this.iv_passed = itemView.findViewById(R.id.iv_passed);
            this.tv_signature = itemView.findViewById(R.id.tv_signature);
        }
    }

}
