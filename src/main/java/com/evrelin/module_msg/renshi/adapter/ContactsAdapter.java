/*
 * Builds a grouped contacts list in which each ContactsItemEntity is one group and its type picks
 * the child layout. Types 1 to 4 are single rows using the search, new-friends, teams and
 * friend-count layouts, and type 5 has one child per contact. Groups flagged as headers get an
 * index header showing the entity's tag. Rows forward taps to one OnItemClickedListener.
 * updateStackAvatars feeds the avatar stack in the new-friends row and refreshes only those
 * groups.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.bean.ContactsItemEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends GroupedRecyclerViewAdapter {

    private static final String TAG = "ContactsAdapter";

    private List<ContactsItemEntity> dataList;
    private Context mContext;
    /**
     * Header view type for index headers; every group with isHeader true uses it, and
     * getHeaderLayout maps only this type to a layout.
     */
    private static final int CONTACT_HEADER = 666;
    private OnItemClickedListener listener;

    /**
     * Copies the given entities, so the caller's list is not kept by the adapter.
     */
    public ContactsAdapter(Context context, List<ContactsItemEntity> dataList) {
        super(context);
        this.mContext = context;
        this.dataList = new ArrayList<>();
        this.dataList.addAll(dataList);

    }

    /**
     * Replaces all groups with a copy of allContact and redraws the whole list.
     */
    public void updateAllContact(List<ContactsItemEntity> allContact) {
        dataList.clear();
        dataList.addAll(allContact);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Type 5 groups have one child per contact, or none if the list is null; every other type
        // has exactly one child. For example, a group of 3 contacts gives 3 rows and the search
        // group gives 1.
        if (dataList.get(groupPosition).getType() == 5) {
            List<ContactUserInfo> beans = dataList.get(groupPosition).getContactBean();
            return beans == null ?  0 : beans.size();
        }

        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return dataList.get(groupPosition).isHeader();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return dataList.get(groupPosition).isFooter();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        if (viewType == CONTACT_HEADER) {
            return R.layout.layout_contacts_header;
        }

        return 0;
    }

    @Override
    public int getFooterLayout(int footerViewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int childViewType) {
        // The child view type equals the entity type (see getChildViewType), so each group type
        // maps to one layout; unknown types give 0.
        switch (childViewType) {
            case 1:
                return R.layout.layout_contacts_search;
            case 2:
                return R.layout.layout_contacts_new_friends;
            case 3:
                return R.layout.layout_contacts_teams;
            case 4:
                return R.layout.layout_contacts_friend_number;
            case 5:
                return R.layout.layout_contacts_item;
            default:
                return 0;
        }
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The header type is CONTACT_HEADER only for entities with isHeader, so the index text is
        // set just for those.
        int headerViewType = getHeaderViewType(groupPosition);
        if (headerViewType == CONTACT_HEADER) {
            TextView tv = holder.itemView.findViewById(R.id.tv_index);
            tv.setText(String.valueOf(dataList.get(groupPosition).getTag()));
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        int childViewType = getChildViewType(groupPosition, childPosition);
        switch (childViewType) {
            case 1:
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSearch();
                        }
                    }
                });
                break;
            case 2:

                DiscussionAvatarView avatarView = holder.itemView.findViewById(R.id.stackavatar);
                // The stack is filled only after updateStackAvatars has supplied at least one URL;
                // before that, the stack view is left as it is.
                if (avatarList != null && avatarList.size() > 0) {
                    avatarView.initDatas(avatarList);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onNewFriends();
                        }
                    }
                });
                break;
            case 3:
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTeams();
                        }
                    }
                });
                break;
            case 4:
                TextView textView = holder.itemView.findViewById(R.id.tv_friend_number);
                // Shows the friend-count string carried by the entity, unchanged.
                String friendNum = dataList.get(groupPosition).getFriendNum();
                textView.setText(friendNum);
                break;
            case 5:
                //设置昵称 头像
                ContactUserInfo bean = dataList.get(groupPosition).getContactBean().get(childPosition);
                if (holder == null || bean == null) {
                    return;
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Passes the contact's user id to onContactItem.
                            listener.onContactItem(bean.getUserId());
                        }
                    }
                });

                CircleImageView imageView = holder.itemView.findViewById(R.id.friend_avatar);
                // The tag keeps the last requested picture URL; a different URL clears the earlier
                // load so a recycled row does not show the previous contact's avatar.
                if (imageView.getTag() != null && !imageView.getTag().equals(bean.getPicture())) {
                    Glide.with(mContext).clear(imageView);
                }
                Glide.with(mContext)
                        .asBitmap()
                        .load(bean.getPicture())
                        .placeholder(R.drawable.default_avatar_circle)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
                imageView.setTag(bean.getPicture());
                TextView nickName = holder.itemView.findViewById(R.id.friend_nickname);
                // A non-empty remark name takes precedence over the contact's own nickname.
                if (!TextUtils.isEmpty(bean.getNicknameMarks())) {
                    nickName.setText(String.valueOf(bean.getNicknameMarks()));
                }
                else {
                    nickName.setText(String.valueOf(bean.getNickname()));
                }
                TextView lastLoc = holder.itemView.findViewById(R.id.location);
                // Shows the contact's address in the location field.
                lastLoc.setText(String.valueOf(bean.getAddress()));

                break;
        }
    }

    @Override
    public int getHeaderViewType(int groupPosition) {
        if (dataList.get(groupPosition).isHeader()) {
            return CONTACT_HEADER;
        }
        return 0;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Every child in a group shares the entity's type, which getChildLayout and
        // onBindChildViewHolder both switch on.
        return dataList.get(groupPosition).getType();
    }

    /**
     * URLs for the new-friends avatar stack; null until the first updateStackAvatars call.
     */
    private  ArrayList<String> avatarList;
    /**
     * Replaces the stack URLs with a copy of pathUrls, creating the list on first use.
     */
    public void updateStackAvatars(List<String> pathUrls) {
        if (avatarList == null) {
            avatarList = new ArrayList<>();
        }
        avatarList.clear();
        avatarList.addAll(pathUrls);
        // Refreshes the single child of each new-friends group so the new avatars redraw.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getType() == 2) {
                notifyChildChanged(i, 0);
            }
        }
    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickedListener {
        void onSearch();
        void onNewFriends();
        void onTeams();
        /**
         * Receives the user id of the tapped contact.
         */
        void onContactItem(int position);
    }
}
