/*
 * Builds a contacts screen from one A–Z data list in which each entry's type picks one of five row
 * kinds: a search bar, a new-friends row with stacked avatars, a teams row, a friend-count row and
 * ordinary contact rows. getItemViewType reads the type stored on each entry, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills and wires only the row that matches.
 * Every click goes to a single OnItemClickedListener as search, new friends, teams, or a contact's
 * user id. Avatar URLs for the new-friends row arrive separately through updateStackAvatars.
 * onDelete is never called by this adapter.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.widget.azlist.AZBaseAdapter;
import com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.viewholder.ContactItemViewHolder;
import com.evrelin.module_msg.renshi.viewholder.ContactMyTeamViewHolder;
import com.evrelin.module_msg.renshi.viewholder.ContactNewFriendViewHolder;
import com.evrelin.module_msg.renshi.viewholder.ContactNumbersViewHolder;
import com.evrelin.module_msg.renshi.viewholder.ContactSearchViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class KnowContactAdapter extends AZBaseAdapter<ContactUserInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "KnowContactAdapter";
    /**
     * The values must match the type stored on each data entry, because getItemViewType returns
     * that type directly.
     */
    public static final int ITEM_TYPE_SEARCH = 1;
    public static final int ITEM_TYPE_NEW_FRIEND = 2;
    public static final int ITEM_TYPE_MY_TEAMS = 3;
    public static final int ITEM_TYPE_NUMBERS = 4;
    public static final int ITEM_TYPE_CONTACT = 5;

    private Context mContext;
    /**
     * Stays null until updateStackAvatars runs. Binding skips the stacked view while it is null or
     * empty, so the view keeps whatever it showed before.
     */
    private ArrayList<String> avatarList;

    /**
     * Copies the avatar URLs. The range call touches position 0 with a count of 1, and
     * notifyItemChanged(1) marks the second row. The new-friend row shows the avatars, so it
     * updates only if it sits at position 0 or 1. A null argument throws from addAll after the old
     * list was cleared.
     */
    public void updateStackAvatars(List<String> pathUrls) {
        if (avatarList == null) {
            avatarList = new ArrayList<>();
        }
        avatarList.clear();
        avatarList.addAll(pathUrls);
        notifyItemRangeChanged(ITEM_TYPE_SEARCH - 1, ITEM_TYPE_SEARCH);
        notifyItemChanged(1);
    }

    public KnowContactAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the entry type from getItemViewType.
        switch (viewType) {
            case ITEM_TYPE_SEARCH:
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_contacts_search, parent, false);
                return new ContactSearchViewHolder(view);
            case ITEM_TYPE_NEW_FRIEND:
                View newFriend = LayoutInflater.from(mContext).inflate(R.layout.layout_contacts_new_friends, parent, false);
                return new ContactNewFriendViewHolder(newFriend);
            case ITEM_TYPE_MY_TEAMS:
                View myTeam = LayoutInflater.from(mContext).inflate(R.layout.layout_contacts_teams, parent, false);
                return new ContactMyTeamViewHolder(myTeam);
            case ITEM_TYPE_NUMBERS:
                View numbers = LayoutInflater.from(mContext).inflate(R.layout.layout_contacts_friend_number, parent, false);
                return new ContactNumbersViewHolder(numbers);
            case ITEM_TYPE_CONTACT:
            // Any unknown type also gets the contact layout. onBindViewHolder fills a row only
            // when its type is exactly 5, so an entry with another type shows an unfilled contact
            // row.
            default:
                View contactView = LayoutInflater.from(mContext).inflate(R.layout.layout_contacts_item, parent, false);
                return new ContactItemViewHolder(contactView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The five checks test distinct values, so at most one branch runs for a given position.
        if (getItemViewType(position) == ITEM_TYPE_SEARCH) {
            ContactSearchViewHolder searchViewHolder = (ContactSearchViewHolder) holder;
            searchViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSearch();
                    }
                }
            });
        }
        if (getItemViewType(position) == ITEM_TYPE_NEW_FRIEND) {
            ContactNewFriendViewHolder newFriendViewHolder = (ContactNewFriendViewHolder) holder;
            DiscussionAvatarView avatarsView = newFriendViewHolder.getAvatarsView();
            // initDatas is skipped for an empty list, so clearing the URLs does not clear avatars
            // already shown.
            if (avatarList != null && avatarList.size() > 0) {
                avatarsView.initDatas(avatarList);
            }
            newFriendViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNewFriends();
                    }
                }
            });
        }
        if (getItemViewType(position) == ITEM_TYPE_MY_TEAMS) {
            ContactMyTeamViewHolder teamViewHolder = (ContactMyTeamViewHolder) holder;
            teamViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTeams();
                    }
                }
            });
        }
        if (getItemViewType(position) == ITEM_TYPE_NUMBERS) {
            ContactNumbersViewHolder numbersViewHolder = (ContactNumbersViewHolder) holder;
            // The count is read from the entry itself rather than its value, and a unit suffix is
            // appended.
            numbersViewHolder.getTvFriendNumbers().setText(mDataList.get(position).getNumbers() + "位");
        }
        if (getItemViewType(position) == ITEM_TYPE_CONTACT) {
            ContactUserInfo bean = mDataList.get(position).getValue();

            ContactItemViewHolder contactItemViewHolder = (ContactItemViewHolder) holder;
            CircleImageView avatar = contactItemViewHolder.getAvatar();
            String picture = bean.getPicture();
            // As in the other adapters, the tag holds the last picture URL, and an earlier Glide
            // request is cleared only when the URL changes.
            if (avatar.getTag() != null && !avatar.getTag().equals(picture)) {
                Glide.with(mContext).clear(avatar);
            }
            Glide.with(mContext)
                    .asBitmap()
                    .load(picture)
                    .placeholder(R.drawable.default_avatar_circle)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(avatar);
            avatar.setTag(picture);

            TextView nickName = contactItemViewHolder.getDisplayName();
            // A non-empty remark name takes priority over the nickname.
            if (!TextUtils.isEmpty(bean.getNicknameMarks())) {
                nickName.setText(String.valueOf(bean.getNicknameMarks()));
            } else {
                nickName.setText(String.valueOf(bean.getNickname()));
            }

            TextView lastLoc = contactItemViewHolder.getLastLocation();
            String address = bean.getAddress();
            // An address that is empty or the literal text "null" hides the line entirely rather
            // than showing the prefix alone.
            if (!TextUtils.isEmpty(address) && !"null".equals(address)) {
                lastLoc.setVisibility(View.VISIBLE);
                lastLoc.setText("最近在:" + address);
            } else {
                lastLoc.setVisibility(View.GONE);
            }

            contactItemViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Only the user id is passed on, not the whole contact bean.
                        listener.onContactItem(bean.getUserId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position must index into mDataList, or this throws.
        return mDataList.get(position).getType();
    }

    /**
     * The bind code calls onSearch, onNewFriends, onTeams and onContactItem. Nothing here calls
     * onDelete.
     */
    public interface OnItemClickedListener {
        void onNewFriends();

        void onTeams();

        void onContactItem(int userId);

        void onDelete(int userId);

        void onSearch();
    }

    private OnItemClickedListener listener;

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }
}
