/*
 * Shows a fixed header row at position 0 followed by one row per recommended group chat, so
 * adapter position p maps to groupChatInfo[p - 1]. setData swaps in the header info and the group
 * list together and refreshes every row. The header switches between a recommend label and a
 * spacer depending on whether any groups exist, and it forwards its invitation tap to
 * onMoreFriendsClick. Each group row loads a rounded icon with Glide and shows the group name with
 * its member count. Taps on a group row go either to the listener or straight to the web container
 * route.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.msg.RecommendMsgBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_msg.R;
import com.netease.nim.uikit.common.ui.imageview.HeadRoundImageView;

import java.util.List;

public class RecommendTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the header row. onCreateViewHolder inflates the city-team layout only for this
     * value.
     */
    public static final int ITEM_TYPE_CITY_TEAM = 1;
    private Context mContext;
    private RecommendMsgBean.CityTeamInfoBean cityTeamInfo;
    /**
     * May be null. getItemCount and the header both treat null like an empty list.
     */
    private List<RecommendMsgBean.GroupChatInfosBean> groupChatInfo;
    private OnItemClickedListener listener;

    public RecommendTeamAdapter(Context context) {
        mContext = context;

    }


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind.
     */
    public void setData(RecommendMsgBean.CityTeamInfoBean cityTeamInfo,
                        List<RecommendMsgBean.GroupChatInfosBean> groupChatInfo) {
        this.cityTeamInfo = cityTeamInfo;
        this.groupChatInfo = groupChatInfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ITEM_TYPE_CITY_TEAM == viewType) {
            View cityTeamView =
                    LayoutInflater.from(mContext).inflate(R.layout.layout_recommend_cityteam, parent, false);
            return new CityTeamViewHolder(cityTeamView);
        } else {
            // team
            View contactView =
                    LayoutInflater.from(mContext).inflate(R.layout.layout_recommend_team, parent, false);
            return new RecommendTeamViewHolder(contactView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding decides by position while view creation decides by type. Only position 0 reports
        // the city-team type, so the two always agree.
        if (position == 0) {
            CityTeamViewHolder cityTeamViewHolder = (CityTeamViewHolder) holder;
            // The recommend label and the spacer below are shown in exactly opposite cases: the
            // label when at least one group exists, the spacer when the list is null or empty.
            cityTeamViewHolder.tvRecommend.setVisibility(groupChatInfo != null && !groupChatInfo.isEmpty() ? View.VISIBLE : View.GONE);
            // The listener is checked at tap time, so a listener set after binding still gets the
            // event.
            cityTeamViewHolder.tvInvitation.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMoreFriendsClick();
                }
            });
            cityTeamViewHolder.city_space.setVisibility(groupChatInfo == null || groupChatInfo.isEmpty()?View.VISIBLE:View.GONE);
        } else {
            RecommendTeamViewHolder recommendTeamViewHolder = (RecommendTeamViewHolder) holder;
            // Group rows exist only when the list has entries, because getItemCount is 1 for a
            // null or empty list. This return leaves the holder as it was.
            if (groupChatInfo == null || groupChatInfo.isEmpty()) {
                return;
            }
            // Subtracts one for the header: position 1 reads groupChatInfo[0], and position 3
            // reads groupChatInfo[2].
            RecommendMsgBean.GroupChatInfosBean bean = groupChatInfo.get(position -1);
            if (bean == null) {
                return;
            }
            // The join button reports the group's H5 URL to onRecommendTeamItemClick.
            recommendTeamViewHolder.shape_button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRecommendTeamItemClick(bean.groupChatH5Url);
                }
            });
            // Both the mention line and the introduction open the activity user's page through the
            // web container route. With no activitiesUser or an empty URL, the tap does nothing.
            recommendTeamViewHolder.tvDesc.setOnClickListener(v -> {
                if (bean.activitiesUser != null && !TextUtils.isEmpty(bean.activitiesUser.activityUserUrl)) {
                    new Router("/mine/web_container").build()
                            .withString("url", bean.activitiesUser.activityUserUrl).navigation();
                }
            });
            recommendTeamViewHolder.tvIntroduction.setOnClickListener(v -> {
                if (bean.activitiesUser != null && !TextUtils.isEmpty(bean.activitiesUser.activityUserUrl)) {
                    new Router("/mine/web_container").build()
                            .withString("url", bean.activitiesUser.activityUserUrl).navigation();
                }
            });

            // The avatar's tag holds the icon URL last requested for this recycled view. When the
            // new row has a different URL, the earlier Glide request is cleared first so its image
            // cannot land on this row. A null tag means the view has not loaded anything yet.
            if (recommendTeamViewHolder.avatar.getTag() != null &&
                    !recommendTeamViewHolder.avatar.getTag().equals(bean.icon)) {
                Glide.with(mContext).clear(recommendTeamViewHolder.avatar);
            }
            Glide.with(mContext)
                    .asBitmap()
                    .load(bean.icon)
                    .placeholder(R.drawable.default_avatar_circle)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                    .into(recommendTeamViewHolder.avatar);
            // Recorded after the request so the next bind of this holder can compare against it.
            recommendTeamViewHolder.avatar.setTag(bean.icon);
            // Shows the name followed by the member count in parentheses. For example, tname "Run
            // Club" with number 12 gives "Run Club(12)".
            recommendTeamViewHolder.displayName.setText(bean.tname+"("+bean.number+")");
            // Passes the adapter position, which for the last group equals the list size because
            // of the header row.
            recommendTeamViewHolder.bottomSpace.setVisibility(isLastDataItem(position)? View.VISIBLE:View.GONE);
            // A missing nickname falls back to the literal "@..." placeholder.
            if (bean.activitiesUser != null && !TextUtils.isEmpty(bean.activitiesUser.nickname)) {
                recommendTeamViewHolder.tvDesc.setText("@"+bean.activitiesUser.nickname);
            }else {
                recommendTeamViewHolder.tvDesc.setText("@...");
            }
            if (bean.activitiesUser != null && !TextUtils.isEmpty(bean.activitiesUser.introduction)) {
                recommendTeamViewHolder.tvIntroduction.setText(bean.activitiesUser.introduction);
            }else {
                // Cleared explicitly so a recycled holder does not keep the previous row's
                // introduction.
                recommendTeamViewHolder.tvIntroduction.setText("");
            }
            // Uses the same test as the text branch above, so the view is hidden exactly when it
            // would be empty.
            recommendTeamViewHolder.tvIntroduction.setVisibility(bean.activitiesUser !=null&& !TextUtils.isEmpty(bean.activitiesUser.introduction)?View.VISIBLE:View.GONE);
        }


    }
    /**
     * 是否是最后一个群聊项
     */
    public boolean isLastDataItem(int dataItemPosition) {
        // Compares an adapter position, not a list index. With 3 groups the rows sit at positions
        // 1 to 3, so position 3 equals size() and is the last. It is called only while binding a
        // group row, where the list is non-null.
        return dataItemPosition == groupChatInfo.size();
    }
    @Override
    public int getItemCount() {
        // Adds one slot for the header, which is present even when there is no group list.
        return groupChatInfo != null ? groupChatInfo.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_CITY_TEAM;
        }
        // Every group row uses the default type, which onCreateViewHolder treats as the group layout.
        return 0;
    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public class CityTeamViewHolder extends RecyclerView.ViewHolder {
        private HeadRoundImageView avatar;
        private AppCompatTextView displayName;
        private AppCompatTextView tvDesc;
        private AppCompatTextView tvInvitation;
        private AppCompatTextView tvRecommend;
        private ShapeTextView shape_button;
        private DiscussionAvatarView avatar_view_pass;
        private View city_space;

        /**
         * Only these three views are looked up. The remaining fields are not assigned in this
         * class, so the two getters below return null.
         */
        public CityTeamViewHolder(@NonNull View itemView) {
            super(itemView);
            tvInvitation = itemView.findViewById(R.id.tv_invitation);
            tvRecommend = itemView.findViewById(R.id.tv_recommend);
            city_space = itemView.findViewById(R.id.city_space);
        }

        public ShapeTextView getShape_button() {
            return shape_button;
        }

        public DiscussionAvatarView getAvatars() {
            return avatar_view_pass;
        }
    }

    public class RecommendTeamViewHolder extends RecyclerView.ViewHolder {
        private HeadRoundImageView avatar;
        private AppCompatTextView displayName;
        private AppCompatTextView tvDesc;
        private ShapeTextView shape_button;
        private View bottomSpace;
        private AppCompatTextView tvIntroduction;

        /**
         * Looks up every view that group-row binding uses.
         */
        public RecommendTeamViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            displayName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            bottomSpace = itemView.findViewById(R.id.bottom_space);
            tvIntroduction = itemView.findViewById(R.id.tv_introduction);
            shape_button = itemView.findViewById(R.id.shape_button);
        }

        public ShapeTextView getShape_button() {
            return shape_button;
        }

        public HeadRoundImageView getAvatar() {
            return avatar;
        }
    }

    public interface OnItemClickedListener {
        void onLightUpCityTeamClick(String teamId);

        void onOpenChatCityTeamClick(String teamId);

        void onRecommendTeamItemClick(String teamId);

        void onJoinCityTeamClick(int type);

        /**
         * Called when the header's invitation text is tapped.
         */
        void onMoreFriendsClick();
    }
}
