/*
 * Binds a sectioned contact list into a RecyclerView, where each entry of the inherited mDataList
 * carries a row type and, for contact rows, a ContactUserInfo value. getItemViewType reads the
 * type from the entry, onCreateViewHolder inflates one of three layouts for it, and
 * onBindViewHolder fills the matching holder. Two values are kept outside the list: the unread
 * new-friend count shown on the actions row, and the added-friends result shown in the expandable
 * section of the numbers row. Both setters rebind every row. Taps are forwarded to one
 * OnItemClickedListener, which may be null, so each forwarding click handler checks it first.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.base.AddedFriendsRes;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.utils.ButtonUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.azlist.AZBaseAdapter;
import com.evrelin.module_my.R;
import com.evrelin.module_my.viewholder.ContactActionsViewHolder;
import com.evrelin.module_my.viewholder.ContactItemViewHolder;
import com.evrelin.module_my.viewholder.ContactNumbersViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadRoundImageView;

public class KnowContactAdapter extends AZBaseAdapter<ContactUserInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "KnowContactAdapter";

    /**
     * Row type codes returned by getItemViewType; onCreateViewHolder builds any other code as a
     * contact row.
     */
    public static final int ITEM_TYPE_ACTIONS = 1;
    public static final int ITEM_TYPE_NUMBERS = 2;
    public static final int ITEM_TYPE_CONTACT = 3;

    private OnItemClickedListener listener;

    private Context mContext;
    //新的朋友提醒数
    private int unreadNewFriendNotice;
    //已添加好友列表
    protected AddedFriendsRes addedFriendsList;

    public KnowContactAdapter(Context context,int unreadNewFriendNotice){
        super(context);
        this.mContext = context;
        this.unreadNewFriendNotice = unreadNewFriendNotice;
    }

    /**
     * Replaces the added-friends data and rebinds all rows, so the numbers row rebuilds its nested
     * adapter from the new list.
     */
    public void setAddedFriendsList(AddedFriendsRes addedFriendsList){
        this.addedFriendsList = addedFriendsList;
        notifyDataSetChanged();
    }

    /**
     * A count of zero or less hides the badge on the next bind.
     */
    public void setUnreadNewFriendNotice(int unreadNewFriendNotice){
        this.unreadNewFriendNotice = unreadNewFriendNotice;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall through to the contact layout, so an unexpected type code still
        // gets a ContactItemViewHolder.
        switch (viewType){
            case ITEM_TYPE_ACTIONS: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_contact_actions, parent, false);
                return new ContactActionsViewHolder(view);
            }

            case ITEM_TYPE_NUMBERS: {
                View numbers = LayoutInflater.from(mContext).inflate(R.layout.layout_contacts_friend_number, parent, false);
                return new ContactNumbersViewHolder(numbers);
            }

            case ITEM_TYPE_CONTACT:
            default:{
                View contactView = LayoutInflater.from(mContext).inflate(R.layout.layout_contacts_item, parent, false);
                return new ContactItemViewHolder(contactView);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The three blocks are separate ifs on the same type, so only the one matching this
        // position's type runs; click listeners are set again on every bind, replacing those left
        // on a recycled holder.
        if(getItemViewType(position) == ITEM_TYPE_ACTIONS){
            ContactActionsViewHolder actionsViewHolder = (ContactActionsViewHolder) holder;
            // Zero or a negative count hides the badge; a count of 3, for example, shows the text
            // 3.
            if (unreadNewFriendNotice>0){
                actionsViewHolder.tvUnreadNewFriend.setText(String.valueOf(unreadNewFriendNotice));
                actionsViewHolder.tvUnreadNewFriend.setVisibility(View.VISIBLE);
            }else {
                actionsViewHolder.tvUnreadNewFriend.setVisibility(View.GONE);
            }

            actionsViewHolder.search.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onSearchClick();
                    }
                }
            });

            actionsViewHolder.tvNewFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onNewFriendClick() ;
                    }
                }
            });

            actionsViewHolder.tvMyGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        // The group entry is also throttled through ButtonUtils.isFastDoubleClick,
                        // keyed on this view's id with 1500 as the interval, and the listener
                        // fires only when that check returns false.
                        if(!ButtonUtils.isFastDoubleClick(actionsViewHolder.tvMyGroup.getId(), 1500)){
                            listener.onMyGroupClick();
                        }
                    }
                }
            });

        }
        if (getItemViewType(position) == ITEM_TYPE_NUMBERS){
            ContactNumbersViewHolder numbersViewHolder = (ContactNumbersViewHolder) holder;
            numbersViewHolder.tvInvitation.setOnClickListener(v -> {
                //邀请好友
                if(listener != null){
                    listener.onInvitationClick();
                }
            });
            // Toggles the added-friends section open or closed, using the arrow view's tag as the
            // state: null means closed, the string open means open.
            numbersViewHolder.layoutNewest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the tag before it is flipped, so a closed section gets the up arrow as
                    // it opens and an open one gets the down arrow as it closes.
                    numbersViewHolder.ivArrow.setImageDrawable(numbersViewHolder.ivArrow.getTag()==null?
                            ResUtils.getDrawable(R.drawable.picture_icon_arrow_up_gary):
                            ResUtils.getDrawable(R.drawable.picture_icon_arrow_down_gary));
                    numbersViewHolder.ivArrow.setTag(numbersViewHolder.ivArrow.getTag()==null?"open":null);

                    // After the flip, a non-empty list shows the nested list only while open and
                    // always hides the empty text; with no friends the empty text follows the open
                    // state instead.
                    if(addedFriendsList!=null&&addedFriendsList.getList()!=null&&addedFriendsList.getList().size()>0){
                        numbersViewHolder.tvEmptyNest.setVisibility(View.GONE);
                        numbersViewHolder.rvAddedFriends.setVisibility(numbersViewHolder.ivArrow.getTag()==null?View.GONE:View.VISIBLE);
                    }else {
                        numbersViewHolder.rvAddedFriends.setVisibility(View.GONE);
                        numbersViewHolder.tvEmptyNest.setVisibility(numbersViewHolder.ivArrow.getTag()==null?View.GONE:View.VISIBLE);
                    }

                    ViewGroup.LayoutParams layoutParams=numbersViewHolder.space.getLayoutParams();
                    // The spacer stays 15dp when friends exist; with no friends it grows to 30dp
                    // while open, leaving room for the empty text, and returns to 15dp when
                    // closed.
                    if(addedFriendsList!=null&&addedFriendsList.getList()!=null&&addedFriendsList.getList().size()>0){
                        layoutParams.height = ScreenUtils.dp2px(15F);
                    }else {
                        layoutParams.height = ScreenUtils.dp2px(numbersViewHolder.ivArrow.getTag()==null?15F:30F);
                    }
                    numbersViewHolder.space.setLayoutParams(layoutParams);
                }
            });

            // A fresh LinearLayoutManager and AddedFriendsAdapter are attached on every bind of
            // this row; with no friends no adapter is set here.
            if (addedFriendsList!=null&&addedFriendsList.getList()!=null&&addedFriendsList.getList().size()>0){
                numbersViewHolder.rvAddedFriends.setLayoutManager(new LinearLayoutManager(mContext));
                AddedFriendsAdapter addedFriendsAdapter = new AddedFriendsAdapter(mContext, addedFriendsList.getList());
                numbersViewHolder.rvAddedFriends.setAdapter(addedFriendsAdapter);
            }
        }
        if (getItemViewType(position) == ITEM_TYPE_CONTACT){
            // The contact value comes from the entry at the adapter position, so positions in
            // mDataList and adapter positions must match one to one; a null value leaves the
            // holder as it was.
            final ContactUserInfo bean = mDataList.get(position).getValue();
            if (bean == null) {
                return;
            }
            ContactItemViewHolder contactItemViewHolder = (ContactItemViewHolder) holder;
            //非好友遮罩及标签
            contactItemViewHolder.viewMask.setVisibility(bean.getIsRealFriend()==0?View.VISIBLE:View.GONE);
            contactItemViewHolder.ivNotFriend.setVisibility(bean.getIsRealFriend()==0?View.VISIBLE:View.GONE);
            //好友nickName颜色
            contactItemViewHolder.getDisplayName().setTextColor(ResUtils.getColor(bean.getIsRealFriend()==0?R.color.color_text_7f283243:R.color.common_text_color));

            //加载头像
            HeadRoundImageView avatar = contactItemViewHolder.getAvatar();
            // The avatar's tag holds the picture URL last requested for this view; when a recycled
            // view was showing a different URL, its Glide request is cleared first so the old
            // image cannot land on this contact.
            if (avatar.getTag()!=null && !avatar.getTag().equals(bean.getPicture())){
                Glide.with(mContext).clear(avatar);
            }

            RequestBuilder requestBuilder = Glide.with(mContext)//使用glide来加载
                    .asBitmap()
                    .load(bean.getPicture())//頭像url
                    .placeholder(R.drawable.default_avatar_circle)//默认头像,
                    .error(R.drawable.default_avatar_circle)//错误头像,
                    .diskCacheStrategy(DiskCacheStrategy.ALL);//开启缓存
            // Center-crops first, then rounds the corners by 10dp; placeholder and error both use
            // the default circle avatar.
            requestBuilder.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                    .into(avatar);                      //目标imageView
            // Stored after the load starts so the next bind of this view can compare URLs.
            avatar.setTag(bean.getPicture());


            //备注nickName
            TextView nickName = contactItemViewHolder.getDisplayName();//昵称
            nickName.getPaint().setFakeBoldText(true); //加粗字体
            // A non-empty remark name takes priority over the nickname.
            if (!TextUtils.isEmpty(bean.getNicknameMarks())){
                nickName.setText(String.valueOf(bean.getNicknameMarks()));
            }else {
                nickName.setText(String.valueOf(bean.getNickname()));
            }

            //  最近位置
            TextView lastLoc = contactItemViewHolder.getLastLocation();
            // Both an empty address and the literal string null hide the location line.
            if (TextUtils.isEmpty(bean.getAddress()) || "null".equals(bean.getAddress())){
                lastLoc.setVisibility(View.GONE);
            }else {
                lastLoc.setVisibility(View.VISIBLE);
                lastLoc.setText("最近在:  "+ bean.getAddress());
            }

            contactItemViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.onContactItemClick(bean.getUserId(),bean.getUserCode());
                    }
                }
            });

            // The scroll view is hidden on every contact row.
            contactItemViewHolder.getScrollView().setVisibility(View.GONE);


            // The spacer gets a listener that does nothing, so taps on it are handled there
            // instead of by the row's click listener.
            contactItemViewHolder.space.setOnClickListener(e -> {
                return;
            });


            //结尾
            if (isEndItem(position)) {
                contactItemViewHolder.divider.setVisibility(View.VISIBLE);
                contactItemViewHolder.space.setVisibility(View.VISIBLE);
                // The total is the size of mDataList minus two; with 12 entries it reads 共10位朋友.
                contactItemViewHolder.tvNum.setText("- " + "共" + (mDataList.size()-2) + "位朋友" + " -");
            }else{
                contactItemViewHolder.divider.setVisibility(View.VISIBLE);
                contactItemViewHolder.space.setVisibility(View.GONE);
            }
        }

    }

    /**
     * True only for the final entry of mDataList, which shows the friend total and the trailing
     * spacer.
     */
    private boolean isEndItem(int position){
        return position==mDataList.size()-1;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates the type to the list entry, so every position must hold an entry; codes other
        // than the three constants bind as nothing but inflate the contact layout.
        return mDataList.get(position).getType();
    }

    public void setListener(OnItemClickedListener listener){
        this.listener = listener;
    }


    /**
     * Callbacks for taps on the rows; this adapter calls onContactItemClick, onSearchClick,
     * onNewFriendClick, onMyGroupClick and onInvitationClick.
     */
    public interface OnItemClickedListener{

        /**
         * Receives the contact's userId and userCode, in that order.
         */
        void onContactItemClick(int targetId, int targetProjectCode);

        void onLabelClick();

        void onSearchClick();

        void onNearPeopleClick();

        void onNewFriendClick();

        //我的群组
        void onMyGroupClick();

        //邀请好友
        void onInvitationClick();
    }
}
