/*
 * Lists friend-search results. Each row shows the remark name, or the nickname when there is none,
 * with the search key colored. A row can also show a line naming which field matched, and it shows
 * a rounded avatar. refresh replaces the results and the key together, and a row tap opens that
 * user's home page through ARouter with the user id. Both highlights follow the same rule: try the
 * key as typed, then upper-cased, then lower-cased, and color every occurrence of the first form
 * found.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.msg.SearchFriendRes;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

public class SearchedListAdapter extends RecyclerView.Adapter<SearchedListAdapter.SearchedItemHolder> {
    private Context mContext;

    public SearchedListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Created on the first refresh. getItemCount reports 0 until then.
     */
    private List<SearchFriendRes> mData;


    private static final String TAG = "SearchedListAdapter";
    /**
     * Set only by refresh, at the same time as the data, so every bound row uses the key that
     * produced it.
     */
    private String searchKey;

    public void refresh(String key, List<SearchFriendRes> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        // Entries are copied into the adapter's own list, so the caller may reuse its list
        // afterwards.
        mData.addAll(list);
        searchKey = key;
        notifyDataSetChanged();
    }

    @Override
    public SearchedItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_searched_item, parent, false);
        return new SearchedItemHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchedItemHolder holder, int position) {
        SearchFriendRes bean = mData.get(position);
        if (bean == null) {
            return;
        }
        String nickname = bean.getNickname();
        String marks = bean.getNicknameMarks();
        String name = "";
        // A non-empty remark name wins over the nickname.
        if (!TextUtils.isEmpty(marks)) {
            name = marks;
        } else {
            name = nickname;
        }

        String searchName = "";
        // The first matching case form wins. Example: key "an" on "ANNA" misses as typed and
        // matches "AN", giving "<font color='#5773B9'>AN</font>NA".
        if (name.contains(searchKey)) {
            searchName = name.replace(searchKey,
                    "<font color='#5773B9'>" + searchKey + "</font>");
        } else if (name.contains(searchKey.toUpperCase())) {
            searchName = name.replace(searchKey.toUpperCase(),
                    "<font color='#5773B9'>" + searchKey.toUpperCase() + "</font>");
        } else if (name.contains(searchKey.toLowerCase())) {
            searchName = name.replace(searchKey.toLowerCase(),
                    "<font color='#5773B9'>" + searchKey.toLowerCase() + "</font>");
        } else {
            searchName = name;
        }
        holder.nickName.setText(Html.fromHtml(searchName));

        // An empty target type hides the whole label area, so the target word is read only when a
        // type is present.
        if (TextUtils.isEmpty(bean.getTargetType())) {
            holder.labelArea.setVisibility(View.GONE);
        } else {
            holder.labelArea.setVisibility(View.VISIBLE);
            // The type is shown as a prefix ending in a colon, followed by the highlighted target
            // word.
            holder.targetType.setText(bean.getTargetType() + ":");
            String targetWord = "";
            if (bean.getTargetWord().contains(searchKey)) {
                targetWord = bean.getTargetWord().replace(searchKey,
                        "<font color='#5773B9'>" + searchKey + "</font>");
            } else if (bean.getTargetWord().contains(searchKey.toUpperCase())) {
                targetWord = bean.getTargetWord().replace(searchKey.toUpperCase(),
                        "<font color='#5773B9'>" + searchKey.toUpperCase() + "</font>");
            } else if (bean.getTargetWord().contains(searchKey.toLowerCase())) {
                targetWord = bean.getTargetWord().replace(searchKey.toLowerCase(),
                        "<font color='#5773B9'>" + searchKey.toLowerCase() + "</font>");
            } else {
                targetWord = bean.getTargetWord();
            }
            holder.targetWord.setText(Html.fromHtml(targetWord));
        }

        // The avatar tag carries the picture URL last requested for this view. A different URL
        // clears the old Glide request first, so a late image from the previous row cannot replace
        // this one.
        if (holder.avatar.getTag() != null &&
                !holder.avatar.getTag().equals(bean.getPicture())) {
            Glide.with(mContext).clear(holder.avatar);
        }
        Glide.with(mContext)
                .asBitmap()
                .load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(5))))
                .into(holder.avatar);
        holder.avatar.setTag(bean.getPicture());

        // No listener is involved here: the tap goes straight to the home route with this row's
        // userId as an int extra.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/mine_home_index")
                        .withInt("userId",bean.getUserId())
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class SearchedItemHolder extends RecyclerView.ViewHolder {
        private TextView nickName;
        private AppCompatImageView avatar;
        private LinearLayout labelArea;
        private TextView targetType;
        private TextView targetWord;
        /**
         * The whole row, used as the click target.
         */
        private View view;

        public SearchedItemHolder(View itemView) {
            super(itemView);
            view = itemView;
            nickName = itemView.findViewById(R.id.friend_nickname);
            labelArea = itemView.findViewById(R.id.label_area);
            targetType = itemView.findViewById(R.id.tv_target_type);
            targetWord = itemView.findViewById(R.id.tv_target_word);
            avatar = itemView.findViewById(R.id.friend_avatar);
        }
    }
}
