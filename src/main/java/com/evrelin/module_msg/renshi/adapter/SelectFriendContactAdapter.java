/*
 * Shows contacts from an A-Z list as selectable rows, each with a rounded avatar, a name with the
 * search key highlighted, and a CustomCheckbox. Check state is stored in checkStatus, keyed by row
 * position. setDataList resets it, setSelected rebuilds it from a user list, and checkbox changes
 * update it and report to OnChangeSelectedStateListener. The type field picks how a row binds.
 * Type 1 is multi-select, with the current account's row pinned as checked. Type 5 makes a row
 * click report its account id. Other types lock rows already in the group chat and otherwise
 * toggle the checkbox. Call setSelected after setDataList, because the selection is matched
 * against the rows loaded at that time.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.CustomCheckbox;
import com.evrelin.lib_common.widget.azlist.AZBaseAdapter;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectFriendContactAdapter extends AZBaseAdapter<ContactUserInfo, SelectFriendContactAdapter.ItemHolder> {
    private static final String TAG = "SelectFriendContactAdapter";
    private Context mContext;
    /**
     * Keyed by adapter position, not by user, so flags describe whatever row now sits at that
     * index. Entries beyond a shorter new list stay in the map but are never bound.
     */
    private Map<Integer, Boolean> checkStatus;
    /**
     * A private copy of the caller's selection, read only when check flags are rebuilt.
     */
    private List<ContactUserInfo> selectedList;
    private OnChangeSelectedStateListener changeSelectedStateListener;
    private String key = ""; //搜索关键字
    private boolean isForward;
    /**
     * Read in onBindViewHolder to choose the binding branch: 1, 5, or any other value.
     */
    private int type;


    public void setForward(boolean is) {
        isForward = is;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Marks every current row checked without touching selectedList and without calling the
     * listener.
     */
    public void selectAll() {
        initCheckStatus(true);
        refresh();
    }

    public void cancelAll() {
        initCheckStatus(false);
        refresh();
    }

    public SelectFriendContactAdapter(Context context) {
        super(context);
        this.mContext = context;
        selectedList = new ArrayList<>();
        checkStatus = new HashMap<>();
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void setDataList(List<AZItemEntity<ContactUserInfo>> list) {
        for (int i = 0; i < list.size(); i++) {
            checkStatus.put(i, false);
        }
        super.setDataList(list);
    }

    /**
     * The list is copied, so later changes to the caller's list have no effect. A null argument
     * clears the selection.
     */
    public void setSelected(List<ContactUserInfo> selectedList) {
        this.selectedList.clear();
        if (selectedList != null) {
            this.selectedList.addAll(selectedList);
        }
        updateCheckBoxStatus();
    }

    /**
     * Clears all flags, then for each selected user sets the first row whose userId matches.
     * Example: rows A(1), B(2), C(3) with selection [C] give {0:false, 1:false, 2:true}. Selected
     * users not in the rows are ignored.
     */
    private void updateCheckBoxStatus() {
        initCheckStatus(false);
        for (ContactUserInfo selected : selectedList) {
            if (getDataList().size() <= 0) {
                return;
            }
            for (int index = 0; index < getDataList().size(); index++) {
                if (getDataList().get(index).getValue().getUserId() == selected.getUserId()) {
                    checkStatus.put(index, true);
                    break;
                }
            }
        }
    }

    /**
     * With an empty list the map is left unchanged.
     */
    private void initCheckStatus(boolean status) {
        if (getDataList().size() <= 0) {
            return;
        }
        for (int i = 0; i < getDataList().size(); i++) {
            checkStatus.put(i, status);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_select_friend_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        if (mDataList == null || mDataList.get(position) == null) {
            return;
        }
        final ContactUserInfo bean = mDataList.get(position).getValue();
        // The tag holds the picture URL last requested for this view. A recycled holder showing
        // another user's picture has its pending request cleared before the new load.
        if (holder.avatar.getTag() != null && !holder.avatar.getTag().equals(bean.getPicture())) {
            Glide.with(mContext).clear(holder.avatar);
        }
        Glide.with(mContext)
                .asBitmap()
                .load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10f))))
                .into(holder.avatar);
        holder.avatar.setTag(bean.getPicture());
        // Forward mode dims rows where isRealFriend is 0, using the marker icon, muted text colour
        // and 0.7 alpha.
        if (isForward) {
            holder.ivNotFriend.setVisibility(bean.getIsRealFriend() == 0 ? View.VISIBLE : View.GONE);
            holder.nickname.setTextColor(ResUtils.getColor(bean.getIsRealFriend() == 0 ? R.color.color_text_7f283243 : R.color.common_text_color));
            holder.avatar.setAlpha(bean.getIsRealFriend() == 0 ? 0.7f : 1.0f);
        }
        String marks;
        // The remark name is preferred, and the nickname is used when the remark is empty.
        if (TextUtils.isEmpty(bean.getNicknameMarks())) {
            marks = bean.getNickname();
        } else {
            marks = bean.getNicknameMarks();
        }
        String nickname = marks;

        // The key is tried as typed, then upper-cased, then lower-cased, and only the first form
        // found is wrapped in a font tag. If none is found, the name is shown unhighlighted.
        if (marks.contains(key)) {
            nickname = marks.replace(key, "<font color='#5773B9'>" + key + "</font>");
        } else if (marks.contains(key.toUpperCase())) {
            nickname = marks.replace(key.toUpperCase(), "<font color='#5773B9'>" + key.toUpperCase() + "</font>");
        } else if (marks.contains(key.toLowerCase())) {
            nickname = marks.replace(key.toLowerCase(), "<font color='#5773B9'>" + key.toLowerCase() + "</font>");
        }
        holder.nickname.setText(Html.fromHtml(nickname));

        // Multi-select mode, which returns at the end so the branches below are skipped.
        if (type==1) {
            if (bean != null) {
                if (holder.checkbox.getTag() != null && !holder.checkbox.getTag().equals(bean.getUserId())) {
                    holder.checkbox.setTag(null);
                }
                // Detached first so the setChecked calls below are not reported as user changes.
                holder.checkbox.setCheckedChangeListener(null);
                // The row for the logged-in account, found by comparing its userId as a string, is
                // always shown checked with a fixed drawable. Its checkbox and row clicks return
                // early.
                if (AppGlobals.getAccount().equals(String.valueOf(bean.getUserId()))){
                    holder.checkbox.setChecked(true);
                    holder.checkbox.setCheckDrawable(ResUtils.getDrawable(R.drawable.ic_selected_freind));
                }else {
                    // Unboxing checkStatus.get needs an entry for this position, which setDataList
                    // supplies.
                    holder.checkbox.setChecked(checkStatus.get(position));
                    holder.checkbox.setCheckDrawable(checkStatus.get(position)?ResUtils.getDrawable(R.drawable.ic_select_freind):ResUtils.getDrawable(R.drawable.ic_select_freind_un));
                }
                holder.checkbox.setTag(bean.getUserId());
                holder.checkbox.setCheckedChangeListener(new CustomCheckbox.OnCheckedChangeListener() {
                    @Override
                    public void changeStatus(boolean checkedStatus) {
                        if (AppGlobals.getAccount().equals(String.valueOf(bean.getUserId()))){
                            return;
                        }
                        holder.checkbox.setCheckDrawable(checkedStatus?ResUtils.getDrawable(R.drawable.ic_select_freind):ResUtils.getDrawable(R.drawable.ic_select_freind_un));
                        // Stores the state under the position captured at bind time and then tells
                        // the listener.
                        checkStatus.put(position, checkedStatus);
                        if (changeSelectedStateListener != null) {

                            changeSelectedStateListener.changeSelected(position, checkedStatus, bean);
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppGlobals.getAccount().equals(String.valueOf(bean.getUserId()))){
                            return;
                        }
                        holder.checkbox.toggle();
                    }
                });
            }
            return;
        }

        // Members already in the group show the selected background, and the method returns after
        // clearing any listeners a recycled holder had.
        if (type != 1 && bean.getHasInGroupChat() == 1) {
            holder.checkbox.setBackground(ResUtils.getDrawable(R.drawable.ic_selected_freind));
            holder.checkbox.setCheckedChangeListener(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Puts back the background saved in the holder, since a recycled holder may still carry
        // the in-group background.
        holder.checkbox.setBackground(holder.checkboxBackground);
        if (type == 5) {
            // Checkbox hidden; a click reports the account directly
            holder.checkboxArea.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changeSelectedStateListener != null) {
                        changeSelectedStateListener.selectedAccount(String.valueOf(bean.getUserId()));
                    }
                }
            });
            return;
        }
        // Default mode: the checkbox shows the stored flag, and a row click toggles it, which runs
        // the listener below.
        holder.checkbox.setCheckedChangeListener(null);
        holder.checkbox.setChecked(checkStatus.get(position));
        holder.checkbox.setCheckedChangeListener(new CustomCheckbox.OnCheckedChangeListener() {
            @Override
            public void changeStatus(boolean checkedStatus) {
                checkStatus.put(position, checkedStatus);
                if (changeSelectedStateListener != null) {
                    changeSelectedStateListener.changeSelected(position, checkedStatus, bean);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkbox.toggle();
            }
        });

    }

    /**
     * Caches the row views. The checkbox's original background is saved before any bind so later
     * binds can restore it. The sex row is always hidden.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        private FrameLayout checkboxArea;
        private ShapeTextView viewMask;
        private AppCompatImageView ivNotFriend;
        private CustomCheckbox checkbox;
        private Drawable checkboxBackground;
        private ImageView avatar;
        private TextView nickname;

        ItemHolder(View itemView) {
            super(itemView);
            checkboxArea = itemView.findViewById(R.id.checkbox_area);
            viewMask = itemView.findViewById(R.id.view_mask);
            ivNotFriend = itemView.findViewById(R.id.iv_not_friend);
            checkbox = itemView.findViewById(R.id.checkbox);
            checkbox.setCheckDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_select_freind));
            checkboxBackground = checkbox.getBackground();
            avatar = itemView.findViewById(R.id.avatar);
            nickname = itemView.findViewById(R.id.nickname);
            itemView.findViewById(R.id.rl_sex).setVisibility(View.GONE);
        }
    }


    /**
     * changeSelected fires on every checkbox change that is not ignored, while selectedAccount
     * fires only from type 5 row clicks.
     */
    public interface OnChangeSelectedStateListener {
        void changeSelected(int position, boolean selected, ContactUserInfo bean);

        void selectedAccount(String id);
    }

    public void setChangeSelectedStateListener(OnChangeSelectedStateListener listener) {
        this.changeSelectedStateListener = listener;
    }
}
