/*
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter, donkingliang), which
 * no registry serves: a RecyclerView adapter over groups, each an optional header, its children and an
 * optional footer. Subclasses say how many groups and children there are, whether a group has a
 * header/footer, which layout each part uses and how to bind it. The notify* methods translate group
 * changes into item changes; header and child click listeners get the group/child positions.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int KIND_HEADER = 0, KIND_CHILD = 1, KIND_FOOTER = 2;
    private static final int DEFAULT_HEADER_TYPE = 1, DEFAULT_CHILD_TYPE = 2, DEFAULT_FOOTER_TYPE = 3;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;

    /** Per group, as the RecyclerView last heard of it: {header 0/1, children, footer 0/1}. */
    private final List<int[]> mStructure = new ArrayList<>();
    private boolean mStructureDirty = true;
    /** Adapter view type = index in this list of {kind, the subclass's view type}. */
    private final List<int[]> mViewTypes = new ArrayList<>();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mStructureDirty = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return DEFAULT_HEADER_TYPE;
    }

    public int getFooterViewType(int groupPosition) {
        return DEFAULT_FOOTER_TYPE;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return DEFAULT_CHILD_TYPE;
    }

    // ---- structure -------------------------------------------------------------------------

    private int[] readGroup(int group) {
        return new int[]{hasHeader(group) ? 1 : 0, Math.max(0, getChildrenCount(group)), hasFooter(group) ? 1 : 0};
    }

    private void ensureStructure() {
        if (!mStructureDirty) return;
        mStructure.clear();
        int count = getGroupCount();
        for (int g = 0; g < count; g++) mStructure.add(readGroup(g));
        mStructureDirty = false;
    }

    private static int size(int[] s) {
        return s[0] + s[1] + s[2];
    }

    private int groupStart(int group) {
        int position = 0;
        for (int g = 0; g < group && g < mStructure.size(); g++) position += size(mStructure.get(g));
        return position;
    }

    /** {group, kind, child index} of an adapter position, or null. */
    private int[] locate(int position) {
        ensureStructure();
        int start = 0;
        for (int g = 0; g < mStructure.size(); g++) {
            int[] s = mStructure.get(g);
            int offset = position - start;
            if (offset < size(s)) {
                if (offset < s[0]) return new int[]{g, KIND_HEADER, -1};
                if (offset < s[0] + s[1]) return new int[]{g, KIND_CHILD, offset - s[0]};
                return new int[]{g, KIND_FOOTER, -1};
            }
            start += size(s);
        }
        return null;
    }

    /** True (after a full refresh) when the cache is stale, so an incremental notify can't be mapped. */
    private boolean refreshIfStale() {
        if (!mStructureDirty) return false;
        notifyDataSetChanged();
        return true;
    }

    // ---- RecyclerView.Adapter --------------------------------------------------------------

    @Override
    public int getItemCount() {
        ensureStructure();
        int count = 0;
        for (int[] s : mStructure) count += size(s);
        return count;
    }

    /**
     * Returns an index into mViewTypes rather than the subclass's own view type, which the
     * library's adapter returns as is; so here one subclass type can serve a header, a child and a
     * footer alike, and callers never see their own type as the adapter view type.
     */
    @Override
    public int getItemViewType(int position) {
        int[] loc = locate(position);
        if (loc == null) return 0;
        int userType = loc[1] == KIND_HEADER ? getHeaderViewType(loc[0])
                : loc[1] == KIND_FOOTER ? getFooterViewType(loc[0]) : getChildViewType(loc[0], loc[2]);
        for (int i = 0; i < mViewTypes.size(); i++) {
            int[] t = mViewTypes.get(i);
            if (t[0] == loc[1] && t[1] == userType) return i;
        }
        mViewTypes.add(new int[]{loc[1], userType});
        return mViewTypes.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] t = mViewTypes.get(viewType);
        int layout = t[0] == KIND_HEADER ? getHeaderLayout(t[1])
                : t[0] == KIND_FOOTER ? getFooterLayout(t[1]) : getChildLayout(t[1]);
        Context context = mContext != null ? mContext : parent.getContext();
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] loc = locate(position);
        if (loc == null) return;
        final BaseViewHolder h = (BaseViewHolder) holder;
        if (loc[1] == KIND_HEADER) {
            if (mOnHeaderClickListener != null) {
                h.itemView.setOnClickListener(v -> {
                    int[] now = locate(h.getAdapterPosition());
                    if (now != null && mOnHeaderClickListener != null) {
                        mOnHeaderClickListener.onHeaderClick(this, h, now[0]);
                    }
                });
            }
            onBindHeaderViewHolder(h, loc[0]);
        } else if (loc[1] == KIND_CHILD) {
            if (mOnChildClickListener != null) {
                h.itemView.setOnClickListener(v -> {
                    int[] now = locate(h.getAdapterPosition());
                    if (now != null && mOnChildClickListener != null) {
                        mOnChildClickListener.onChildClick(this, h, now[0], now[2]);
                    }
                });
            }
            onBindChildViewHolder(h, loc[0], loc[2]);
        } else {
            onBindFooterViewHolder(h, loc[0]);
        }
    }

    // ---- notifications ---------------------------------------------------------------------

    /** Everything changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** A whole group (header, children, footer) changed, possibly in size. */
    public void notifyGroupChanged(int groupPosition) {
        if (refreshIfStale() || groupPosition < 0 || groupPosition >= mStructure.size()) return;
        int start = groupStart(groupPosition);
        int oldSize = size(mStructure.get(groupPosition));
        int[] now = readGroup(groupPosition);
        mStructure.set(groupPosition, now);
        if (size(now) == oldSize) {
            notifyItemRangeChanged(start, oldSize);
        } else {
            notifyItemRangeRemoved(start, oldSize);
            notifyItemRangeInserted(start, size(now));
        }
    }

    /** count groups were added at groupPosition. */
    public void notifyGroupRangeInserted(int groupPosition, int count) {
        if (refreshIfStale()) return;
        int start = groupStart(Math.min(groupPosition, mStructure.size()));
        int items = 0;
        for (int i = 0; i < count; i++) {
            int[] s = readGroup(groupPosition + i);
            mStructure.add(Math.min(groupPosition + i, mStructure.size()), s);
            items += size(s);
        }
        if (items > 0) notifyItemRangeInserted(start, items);
    }

    public void notifyHeaderChanged(int groupPosition) {
        if (refreshIfStale() || groupPosition < 0 || groupPosition >= mStructure.size()) return;
        if (mStructure.get(groupPosition)[0] == 1) notifyItemChanged(groupStart(groupPosition));
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        if (refreshIfStale() || groupPosition < 0 || groupPosition >= mStructure.size()) return;
        int[] s = mStructure.get(groupPosition);
        if (childPosition >= 0 && childPosition < s[1]) {
            notifyItemChanged(groupStart(groupPosition) + s[0] + childPosition);
        }
    }

    /** The group's children were added (after those it already showed). */
    public void notifyChildrenInserted(int groupPosition) {
        if (refreshIfStale() || groupPosition < 0 || groupPosition >= mStructure.size()) return;
        int[] s = mStructure.get(groupPosition);
        int now = Math.max(0, getChildrenCount(groupPosition));
        if (now <= s[1]) return;
        int position = groupStart(groupPosition) + s[0] + s[1];
        int added = now - s[1];
        s[1] = now;
        notifyItemRangeInserted(position, added);
    }

    /** All of the group's children were removed. */
    public void notifyChildrenRemoved(int groupPosition) {
        if (refreshIfStale() || groupPosition < 0 || groupPosition >= mStructure.size()) return;
        int[] s = mStructure.get(groupPosition);
        if (s[1] == 0) return;
        int position = groupStart(groupPosition) + s[0];
        int removed = s[1];
        s[1] = 0;
        notifyItemRangeRemoved(position, removed);
    }

    // ---- click listeners -------------------------------------------------------------------

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
        notifyDataSetChanged();
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
