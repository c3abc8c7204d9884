/*
 * Shows groups of RealmsRes, each with a header, its SonUld children and a footer. Expansion and
 * selection live on the data objects: getChildrenCount returns children only for groups whose
 * expand flag is set, expandGroup and collapseGroup flip that flag and then notify, and the header
 * and child binders copy isSelected onto their views. updateList must run before any binding or
 * expand call, because mGroups is null until then. updateClicked copies selection flags into the
 * stored objects and refreshes only the affected header and child.
 */
package com.evrelin.lib_common.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.evrelin.lib_common.R;
import com.evrelin.lib_common.network.entity.login.RealmsRes;
import com.evrelin.lib_common.utils.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FocusExpandableAdapter extends GroupedRecyclerViewAdapter {

    private ArrayList<RealmsRes> mGroups;
    /**
     * Set through isUserInfoSecondPage; while false the footer binder leaves footer heights as
     * inflated.
     */
    private boolean isBottom;

    public FocusExpandableAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so no child rows are created even when SonUld
        // has entries.
        if (!isExpand(groupPosition)) {
            return 0;
        } else {

            List<RealmsRes.SonUldBean> child = mGroups.get(groupPosition).getSonUld();
            // A null child list counts as zero children.
            return child != null ? child.size() : 0;
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header and a footer, expanded or not.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_expandable_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.adapter_expandable_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_expandable_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        RealmsRes entity = mGroups.get(groupPosition);
        holder.setText(R.id.name, entity.getName());
        holder.setText(R.id.desc, entity.getDesc());
        final LinearLayout layout_follow_choose = (LinearLayout) holder.get(R.id.layout_follow_choose);

        /**
         * 用tag记录已加载的图片地址，防止Glide + RecyclerView滑动时图片加载错乱
         */
        CircleImageView imageView = (CircleImageView) holder.get(R.id.type_iv);
        // A null tag on first bind skips the clear; a different tag means the view last requested
        // another picture, so that load is cancelled before the new one starts.
        if (imageView.getTag() != null && !imageView.getTag().equals(entity.getPicture())) {
            Glide.with(mContext).clear(imageView);
        }
        Glide.with(mContext)
                .asBitmap()
                .load(entity.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        // Written after the request so the next bind of this view compares against the picture
        // asked for here.
        imageView.setTag(entity.getPicture());


        final ImageView selectedRightIV = (ImageView) holder.get(R.id.selected_right);
        ImageView selectedBottomIV = (ImageView) holder.get(R.id.selected_bottom);

        // Both branches set the state, so a recycled header never keeps the previous group's
        // selection.
        if (entity.isSelected()) {
            layout_follow_choose.setSelected(true);
        } else {
            layout_follow_choose.setSelected(false);
        }
    }

    public void isUserInfoSecondPage(boolean isBottom) {
        this.isBottom = isBottom;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        if (!isBottom) {
            return;
        }
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // With isBottom set, the last group's footer is 150 dp and every other one 15 dp; for four
        // groups, group 3 gets 150 and groups 0 to 2 get 15.
        if (groupPosition == mGroups.size() - 1) {
            params.height = ScreenUtils.dp2px(150);
        } else {
            params.height = ScreenUtils.dp2px(15);
        }
        holder.itemView.setLayoutParams(params);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Only reached for a non-null SonUld, because getChildrenCount returns 0 when it is null.
        RealmsRes.SonUldBean entity = mGroups.get(groupPosition).getSonUld().get(childPosition);
        holder.setText(R.id.tv_son_name, entity.getName());

        ImageView son_selected_iv = (ImageView) holder.get(R.id.son_selected_iv);
        if (entity.isSelected()) {
            son_selected_iv.setSelected(true);
        } else {
            son_selected_iv.setSelected(false);
        }
    }

    /**
     * 判断分组是否展开
     *
     * @param groupPosition 分组位置
     * @return 是否展开
     */
    public boolean isExpand(int groupPosition) {
        RealmsRes entity = mGroups.get(groupPosition);
        return entity.isExpand();
    }

    /**
     * 展开一个分组。
     *
     * @param groupPosition 分组索引。
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    /**
     * 展开一个分组。
     *
     * @param groupPosition 分组索引。
     * @param animate       是否显示动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        RealmsRes entity = mGroups.get(groupPosition);
        entity.setExpand(true);
        // The flag is set before notifying in both expand and collapse, because getChildrenCount
        // reads it to count the group's rows.
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 收起一个分组。
     *
     * @param groupPosition 分组索引。
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, true);
    }

    /**
     * 收起一个分组
     *
     * @param groupPosition 分组索引
     * @param animate       是否显示动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        RealmsRes entity = mGroups.get(groupPosition);
        entity.setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * An existing list is refilled in place; the first call copies the argument; a null argument
     * throws NullPointerException in either branch.
     */
    public void updateList(List<RealmsRes> list) {
        if (null != this.mGroups) {
            this.mGroups.clear();
            this.mGroups.addAll(list);
        } else {
            this.mGroups = new ArrayList<>(list);
        }
        notifyDataChanged();
    }

    public void updateClicked(int expandGroupPos, RealmsRes group, int selectGroupPos, RealmsRes.SonUldBean childrenSon) {
        // Copies the flags instead of storing group and childrenSon, so the objects from
        // updateList stay in use; selectGroupPos indexes the child inside expandGroupPos, and only
        // that header and that child are refreshed.
        mGroups.get(expandGroupPos).setSelected(group.isSelected());
        mGroups.get(expandGroupPos).getSonUld().get(selectGroupPos).setSelected(childrenSon.isSelected());
        notifyGroupChanged(expandGroupPos);
        notifyChildChanged(expandGroupPos, selectGroupPos);
    }
}
