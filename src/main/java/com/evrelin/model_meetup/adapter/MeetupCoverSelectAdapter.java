/*
 * Lets the user pick one cover image from a grid that mixes uploaded pictures (entries carrying a
 * LocalMedia) with default posters for a meetup type (entries with only a URL). The single choice
 * is stored as an index into datas, with -1 meaning nothing is chosen. setData resets the choice,
 * addData inserts at the front and shifts the index, setTypeDefaultPics swaps out the URL-only
 * entries, and a tap on a row sets the index. getSelectCover reads the chosen entry back.
 * Subclasses supply onEditBtnClick, and every row is sized from the itemWidth given to the
 * constructor.
 */
package com.evrelin.model_meetup.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MeetupCoverSelectAdapter extends RecyclerView.Adapter<MeetupCoverSelectAdapter.VHolder> {
    /**
     * The adapter's own list; callers' lists are copied into it, never kept.
     */
    private List<CoverSelectListItemEntity> datas = new ArrayList<>();

    /**
     * Index of the chosen entry in datas, or -1 for none; every insert or removal must keep it
     * pointing at the same entry.
     */
    private int selectPos = -1;

    private TextView tvTypeName = null;

    /**
     * Width in dp, converted to pixels for each bind.
     */
    private int itemWidth;

    public MeetupCoverSelectAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Copies the given entries, or none for null, and always drops the current choice.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<CoverSelectListItemEntity> datas) {
        this.datas.clear();
        this.selectPos = -1;
        if (null != datas) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();

    }

    @SuppressLint("NotifyDataSetChanged")
    public void addData(CoverSelectListItemEntity entity) {
        // Entries that are null or have an empty URL are ignored, and nothing is refreshed.
        if (null == entity || TextUtils.isEmpty(entity.url)) {
            return;
        }
        // Inserting at the front moves every existing entry down by one, so a chosen index of 2
        // becomes 3 and still points at the same picture.
        this.datas.add(0, entity);
        if (selectPos != -1) {
            this.selectPos++;
        }
        notifyDataSetChanged();

    }


    /**
     * Replaces all URL-only entries with the posters of a new type. A chosen default poster is
     * unselected, while a chosen uploaded picture keeps its index. That index stays correct when
     * no removed poster sat before it, which holds when uploads are only added to the front by
     * addData.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setTypeDefaultPics(List<MeetupType.MeetupPosterVo> list) {
        CoverSelectListItemEntity defaultPoster = getSelectCover();
        if (defaultPoster != null) {
            if (defaultPoster.localMedia == null) {
                // 旧的是官方默认图。 更换类型后 需要重新选择。
                selectPos = -1;
            }
        }
        {
            // Removes entries through the iterator so the list can shrink during the loop without
            // a ConcurrentModificationException; null entries are kept.
            Iterator<CoverSelectListItemEntity> iterator = datas.iterator();
            while (iterator.hasNext()) {
                CoverSelectListItemEntity next = iterator.next();
                if (null != next && next.localMedia == null) {
                    // 移除 旧的官方默认图
                    iterator.remove();
                }
            }
        }
        // The old posters may already be gone, so the view is refreshed even when no new list
        // arrives.
        if (list == null || list.size() < 1) {
            // 列表为空 不执行更新列表数据源操作。
            notifyDataSetChanged();
            return;
        }
        for (MeetupType.MeetupPosterVo item : list) {
            // Posters that are null or have an empty address are skipped, and the rest are
            // appended after the existing entries.
            if (null == item || TextUtils.isEmpty(item.getPoster())) {
                continue;
            }
            this.datas.add(new CoverSelectListItemEntity(item.getPoster(), null));
        }
        notifyDataSetChanged();
    }

    public CoverSelectListItemEntity getSelectCover() {
        // Returns null both when nothing is chosen and when the stored index is no longer valid,
        // because the exception is caught.
        try {
            if (-1 == selectPos) {
                return null;
            }
            return this.datas.get(this.selectPos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_cover_select, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        CoverSelectListItemEntity t = datas.get(position);
        // 列表宽度 ==》整体单个item播放拉伸
        {
            // Forces each row to itemWidth dp by 134 dp, whatever size the layout file gives it.
            View itemView = holder.itemView;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(itemWidth);
            int choose_cover_height = 134;
            layoutParams.height = ScreenUtil.dip2px(choose_cover_height);
            itemView.setLayoutParams(layoutParams);
        }
        // 封面图宽高
        {
            // The image gets the same size as its row, so the crop fills the whole cell.
            AppCompatImageView ivPic = holder.ivPic;
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(itemWidth);

            int choose_cover_height = 134;
            layoutParams.height = ScreenUtil.dip2px(choose_cover_height);
            ivPic.setLayoutParams(layoutParams);
        }


        Glide.with(holder.itemView.getContext()).load(t.url).apply(new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dp2px(16))))
                .into(holder.ivPic);
        // With no choice, every row shows the unselected marker; once a choice exists, only the
        // chosen row shows the selected marker and all others hide theirs.
        if (selectPos == -1) {
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setBackgroundResource(R.drawable.bg_select_false_meetup_cover_select);
        } else if (selectPos == position) {
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setBackgroundResource(R.drawable.bg_select_true_meetup_cover_select);
        } else {
            holder.ivStatus.setVisibility(View.GONE);
        }
        // 编辑按钮暂不显示
        holder.vEdit.setVisibility(View.GONE);
        // Edit clicks go to the subclass with this row's entry, although the button is hidden just
        // above.
        holder.vEdit.setOnClickListener(v -> onEditBtnClick(t));
        holder.itemView.setOnClickListener(v -> {
            // Tapping the chosen row again does nothing; this adapter offers no way to unselect.
            if(selectPos == position){
                return;
            }
            this.selectPos = position;
            // A full refresh is needed because the previously chosen row must redraw its marker
            // too.
            notifyDataSetChanged();
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public abstract void onEditBtnClick(CoverSelectListItemEntity entity);

    /**
     * An entry with a null localMedia is treated as a default poster everywhere in this adapter.
     */
    public static class CoverSelectListItemEntity {
        // 图片地址
        private String url;
        // 本地上传视图文件数据
        private LocalMedia localMedia;

        public CoverSelectListItemEntity() {
        }

        public CoverSelectListItemEntity(String url, LocalMedia localMedia) {
            this.url = url;
            this.localMedia = localMedia;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * 判断 图片地址中是否存在 checkId= 有的话 就分割。获取后面的内容
         */
        public Integer getCheckId() {
            // Example: "a.jpg?checkId=12" gives 12. Spaces are removed first, and the text after
            // the last "checkId=" must be a bare integer, so "…checkId=12&x=1" fails to parse and
            // yields null.
            if (TextUtils.isEmpty(url)) {
                return null;
            }

            try {
                String opeUrl = url.replace(" ", "");
                if (!opeUrl.contains("checkId=")) {
                    return null;
                }
                String[] sArray = opeUrl.split("checkId=");

                return Integer.valueOf(sArray[sArray.length - 1]);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }


        public LocalMedia getLocalMedia() {
            return localMedia;
        }

        public void setLocalMedia(LocalMedia localMedia) {
            this.localMedia = localMedia;
        }
    }

    static class VHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivPic;
        AppCompatImageView ivStatus;
        View vEdit;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            this.ivPic = itemView.findViewById(R.id.iv_pic);
            this.ivStatus = itemView.findViewById(R.id.iv_check_status);
            this.vEdit = itemView.findViewById(R.id.btnEdit);
        }
    }

}
