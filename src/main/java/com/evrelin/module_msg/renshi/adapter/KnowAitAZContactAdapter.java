/*
 * Lists team members for a mention picker inside an A–Z list and highlights the current search key
 * in each member's display name. Each entry's model is cast to TeamMember. Its account drives the
 * avatar load, and its account together with its team id gives the name through TeamHelper. setKey
 * triggers no redraw on its own, so the key applies to rows bound after it is set. setDataList
 * passes the list to the base adapter and then calls refresh. Tapping a row reports it through
 * onMemberClicked, and this adapter never calls onAllMemberClicked.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.widget.azlist.AZBaseAdapter;
import com.evrelin.module_msg.R;
import com.netease.nim.uikit.business.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class KnowAitAZContactAdapter extends AZBaseAdapter<AitContactItem, KnowAitAZContactAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Starts empty. Setting it to null makes the contains checks in onBindViewHolder throw.
     */
    private String key = "";

    public KnowAitAZContactAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void setDataList(List<AZItemEntity<AitContactItem>> dataList) {
        super.setDataList(dataList);
        refresh();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.know_item_ait_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // mDataList comes from the base adapter, and each entry wraps one contact item.
        AitContactItem bean = mDataList.get(position).getValue();
        HeadImageView avatar = holder.avatar;
        // The item's model must be a TeamMember, or each cast throws ClassCastException. The tag
        // holds the account last loaded into this recycled view, and the view is reset only when
        // the account differs.
        if (avatar.getTag() != null && !avatar.getTag().equals(((TeamMember) bean.getModel()).getAccount())) {
            avatar.resetImageView();
        }
        avatar.loadBuddyAvatar(((TeamMember) bean.getModel()).getAccount());
        avatar.setTag(((TeamMember) bean.getModel()).getAccount());

        // The name is resolved from the member's team id and account, not read from the item
        // itself.
        String teamMemberDisplayName = TeamHelper.getTeamMemberDisplayName(((TeamMember) bean.getModel()).getTid(), ((TeamMember) bean.getModel()).getAccount());
        // highlight the search key in the display name, trying exact, upper and lower case
        String keyPre = "<font color='#5773B9'>";
        String keySuf = "</font>";
        String text = teamMemberDisplayName;
        // Only the first casing that matches is wrapped, and every occurrence of it. Example: key
        // "ab" and name "xABy" gives "x<font…>AB</font>y". If no casing matches, the name shows
        // unhighlighted. An empty key matches at every position and inserts an empty
        // tag at each one.
        if (teamMemberDisplayName.contains(key)) {
            text = teamMemberDisplayName.replace(key, keyPre + key + keySuf);
        } else if (teamMemberDisplayName.contains(key.toUpperCase())) {
            text = teamMemberDisplayName.replace(key.toUpperCase(), keyPre + key.toUpperCase() + keySuf);

        } else if (teamMemberDisplayName.contains(key.toLowerCase())) {
            text = teamMemberDisplayName.replace(key.toLowerCase(), keyPre + key.toLowerCase() + keySuf);
        }
        // Parses the font tags into coloured text. Any HTML-like characters in the display name
        // itself are parsed the same way.
        holder.name.setText(Html.fromHtml(text));

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMemberClicked(bean);
            }
        });
    }

    public interface OnItemClickListener {
        void onAllMemberClicked(AitContactItem item);

        void onMemberClicked(AitContactItem item);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static, so it holds no reference to the adapter and only caches the two views.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public HeadImageView avatar;
        public TextView name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
