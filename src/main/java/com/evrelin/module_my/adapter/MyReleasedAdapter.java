/*
 * Shows a flat list of meetups in one card layout. The adapter-wide type, one of the TYPE_
 * constants, decides which action controls appear on every card: the audit button, the dim overlay
 * and the next-again button. setType issues no refresh, so the type has to be set before update
 * for the bound rows to reflect it. Each bind loads two images through Glide, fills the text
 * fields, picks the cost text from the cost type and connects three click targets to the single
 * optional listener. The next-again callback is also filtered by the type read at the moment of
 * the click.
 */
package com.evrelin.module_my.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.module_my.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyReleasedAdapter extends RecyclerView.Adapter<MyReleasedAdapter.ReleasedViewHolder> {

    /**
     * Tab kinds stored in type and compared on every bind. A type that matches none of them leaves
     * the action controls as the layout or a recycled row left them.
     */
    public static final int TYPE_ON = 1;//进行中
    public static final int TYPE_FINISHED = 2;//已结项
    public static final int TYPE_UNSTART = 3;//未开始
    public static final int TYPE_J_UNAUDIT = 4;//我参与-待审核
    /**
     * Handled together with TYPE_J_UNAUDIT: both hide the audit button, the next-again button and
     * the dim overlay.
     */
    public static final int TYPE_J_JOINING = 5;
    public static final int TYPE_J_ENDED = 6;//我参与-已结束
    public static final int TYPE_MY_COLLECTED = 7;//我的收藏
    /**
     * Read on every bind and again when next-again is tapped.
     */
    private int type;

    private Context mContext;
    /**
     * Internal list filled by update. It is null until the first update, and getItemCount reports
     * that as zero items.
     */
    private List<MeetupVo> mList;

    public MyReleasedAdapter(Context context) {
        mContext = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Copies the argument's items into the internal list, so later changes to the argument do not
     * show. The argument must not be null, because addAll would throw. Every row is redrawn
     * afterwards.
     */
    public void update(List<MeetupVo> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ReleasedViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A single layout serves every row; viewType is not read.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_myreleased, viewGroup, false);
        return new ReleasedViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ReleasedViewHolder holder, int position) {
        // A null entry returns before any view is touched, leaving the recycled row with its old
        // content and listeners.
        if (mList.get(position) == null) return;
        MeetupVo bean = mList.get(position);

        //封面图使用
        ImageView meetupPic = holder.ivMeetupSignature;
        // The tag holds the URL last requested for this view. When the new URL differs, the
        // earlier Glide request on the view is cleared before the new load starts.
        if (meetupPic.getTag() != null && !meetupPic.getTag().equals(bean.getMeetupTypePicture())) {
            Glide.with(mContext).clear(meetupPic);
        }
        Glide.with(mContext)
                .asBitmap()
                .load(bean.getMeetupTypePicture()).placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(meetupPic);
        // Stored after the load starts so the next bind of this view can compare against it.
        meetupPic.setTag(bean.getMeetupTypePicture());


        // String.valueOf turns a null field into the text "null" instead of throwing.
        holder.tvTitle.setText(String.valueOf(bean.getMeetupTitle()));
        holder.tvTime.setText(String.valueOf(bean.getBeginTimeFormat()));
        holder.tvAddress.setText(String.valueOf(bean.getAddressDetails()));

        //头像
        CircleImageView avatar = holder.avatar;
        if (avatar.getTag() != null && !avatar.getTag().equals(bean.getPicture())) {
            Glide.with(mContext).clear(avatar);
        }
        Glide.with(mContext)
                .asBitmap()
                .load(bean.getPicture()).placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatar);
        avatar.setTag(bean.getPicture());

        holder.tvName.setText(String.valueOf(bean.getNickname()));
        holder.tvMeetupType.setText(String.valueOf(bean.getMeetupType()));
        holder.tvApplyNumber.setText("报名" + bean.getSignupNum() + "人");
        holder.tvExpectNumber.setText("期望" + bean.getMeetupNum() + "人");

        // Cost type 1 shows a price range, so begin 50 and end 100 give "￥50-100". Type 0 shows
        // the free label. Any other value hides the view with INVISIBLE, which keeps its space.
        switch (bean.getCostType()) {
            case 1:
                holder.tvCostRange.setText("￥" + bean.getCostBegin() + "-" + bean.getCostEnd());
                break;
            case 0:
                holder.tvCostRange.setText("免费");
                break;
            default:
                holder.tvCostRange.setVisibility(View.INVISIBLE);
                break;
        }

        //我参与际入状态暂无
        holder.tvJoinedType.setVisibility(View.INVISIBLE);

        // The type checks below are separate ifs on the same value, so at most one of them runs.
        // Each sets the visibility of some or all of the three action controls.
        if (type == TYPE_ON) {
            // 进行中没有审核
            holder.btnAudit.setVisibility(View.GONE);
        }

        if (type == TYPE_UNSTART) {
            // Examine type 10 makes the audit button an active black button. Type 20 turns it into
            // a gray, non-clickable full-capacity label. Any other value keeps the text and style
            // the row already had.
            if (bean.getExamineType() == 10){
                holder.btnAudit.setText("去审核");
                holder.btnAudit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_rectangle_black_13));
                holder.btnAudit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.btnAudit.setClickable(true);
            }
            if (bean.getExamineType() == 20){
                holder.btnAudit.setText("人数已满");
                holder.btnAudit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_rectangle_f8f8f8_13));
                holder.btnAudit.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                holder.btnAudit.setClickable(false);
            }

            // 未开始展示去审核按钮
            holder.btnAudit.setVisibility(View.VISIBLE);
        }

        if (type == TYPE_FINISHED) {
            // 已结项没有审核标签,显示下次再约、灰色蒙层
            holder.btnAudit.setVisibility(View.GONE);
            holder.btnNextAgain.setVisibility(View.VISIBLE);
            holder.rlDim.setVisibility(View.VISIBLE);
        }

        // Both joined tabs hide all three action controls.
        if (type == TYPE_J_UNAUDIT || type == TYPE_J_JOINING) {
            holder.btnAudit.setVisibility(View.GONE);
            holder.btnNextAgain.setVisibility(View.GONE);
            holder.rlDim.setVisibility(View.GONE);
        }

        if (type == TYPE_J_ENDED) {
            // 已参与活动已结束，不显示审核按钮、显示灰色蒙层、显示已结束按钮
            holder.btnAudit.setVisibility(View.GONE);
            holder.rlDim.setVisibility(View.VISIBLE);
            holder.btnNextAgain.setText("已结束");
            holder.btnNextAgain.setVisibility(View.VISIBLE);
            holder.btnNextAgain.setClickable(false);
        }

        if (type == TYPE_MY_COLLECTED) {
            // 隐藏审核按钮、活动待发起和已结束的显示灰色蒙层、显示已结束按钮
            holder.btnAudit.setVisibility(View.GONE);
            // Meetup statuses 30 and 40 dim the card and show the ended label. Every other status
            // hides both, so a recycled row does not keep them.
            if (bean.getMeetupStatus() == 30 || bean.getMeetupStatus() == 40) {
                holder.rlDim.setVisibility(View.VISIBLE);
                holder.btnNextAgain.setText("已结束");
                holder.btnNextAgain.setVisibility(View.VISIBLE);
            } else {
                holder.rlDim.setVisibility(View.GONE);
                holder.btnNextAgain.setVisibility(View.GONE);
            }
        }

        // 点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   if (listener != null) {
                                                       listener.onItemClicked(position, bean);
                                                   }
                                               }
                                           }
        );

        // 审核去审核按钮点击事件
        holder.btnAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAuditClicked(position, bean);
                }
            }
        });
        // setOnClickListener makes the button clickable, so a full meetup is made non-clickable again
        if (type == TYPE_UNSTART && bean.getExamineType() == 20) {
            holder.btnAudit.setClickable(false);
        }

        // 再约一桌按钮点击事件
        holder.btnNextAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // 只在已结项的时候响应再约一桌
                    if (getType() == TYPE_FINISHED) {
                        listener.onNextAgain(position, bean);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero before the first update.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up every child view once per created holder, so each bind only reuses these
     * references.
     */
    class ReleasedViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private ImageView ivMeetupSignature;
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvCostRange;
        private TextView tvAddress;
        private TextView tvName;
        private TextView tvJoinedType;
        private TextView tvMeetupType;
        private TextView tvApplyNumber;
        private TextView tvExpectNumber;
        private AppCompatButton btnAudit;
        private RelativeLayout rlDim;
        private AppCompatButton btnNextAgain;

        public ReleasedViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            ivMeetupSignature = itemView.findViewById(R.id.iv_meetup_signature);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_create_time);
            tvCostRange = itemView.findViewById(R.id.tv_cost_range);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvName = itemView.findViewById(R.id.tv_name);
            tvJoinedType = itemView.findViewById(R.id.tv_joined_type);
            tvMeetupType = itemView.findViewById(R.id.tv_meetup_type);
            tvApplyNumber = itemView.findViewById(R.id.tv_apply_number);
            tvExpectNumber = itemView.findViewById(R.id.tv_expect_number);
            btnAudit = itemView.findViewById(R.id.btn_audit);
            rlDim = itemView.findViewById(R.id.rl_dim);
            btnNextAgain = itemView.findViewById(R.id.btn_next_again);
        }
    }

    /**
     * Single receiver for card taps, audit button taps and next-again taps, each with the bound
     * position and meetup.
     */
    public interface OnClickListener {
        void onItemClicked(int position, MeetupVo data);

        void onAuditClicked(int position, MeetupVo data);

        void onNextAgain(int position, MeetupVo data);
    }

    /**
     * Optional; when null, every tap is ignored.
     */
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
