/*
 * Lists meetup photo items as square, rounded thumbnails. When datas is null or empty, the adapter
 * reports a single item of IMG_ADD_TYPE and binds an add tile. Otherwise each item's own getType()
 * chooses the view type, and any type other than IMG_ADD_TYPE inflates a photo tile. A tap on a
 * photo goes to the abstract onItemClick, a tap on its delete icon goes to imgDelete, and taps on
 * the add tile are throttled before imgAddClick. A subclass supplies onItemClick.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 约拍-照片列表
 */
public abstract class ChooseMeetupPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MeetupActiveBean.MeetUpInfoDtoItem> datas;
    /**
     * View type for the add tile; the same value in an item's getType() also renders that item as
     * an add tile.
     */
    public static final int IMG_ADD_TYPE = 2;
    /**
     * Tile side length in dp, converted to pixels when binding.
     */
    private int itemWidth;
    private AllClickListener allClickListener;


    /**
     * Swaps the list reference without notifying the view.
     */
    public void setDatas(List<MeetupActiveBean.MeetUpInfoDtoItem> datas) {
        this.datas = datas;
    }

    public void setOnAllClickListener(AllClickListener allClickListener) {
        this.allClickListener = allClickListener;
    }

    public ChooseMeetupPhotoAdapter(List<MeetupActiveBean.MeetUpInfoDtoItem> datas, int itemWidth) {
        this.datas = datas;
        this.itemWidth = itemWidth;
    }


    @Override
    public int getItemCount() {
        // An empty or null list still yields one row for the add tile. Three entries of a type
        // other than 2 yield three photo tiles and no add tile.
        return datas != null && !datas.isEmpty() ? datas.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: position 0 of an empty list maps to the add tile.
        return datas != null && !datas.isEmpty() ? datas.get(position).getType() : IMG_ADD_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == IMG_ADD_TYPE) {
            return new ImgAddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_meetup_add, parent, false));
        } else {
            return new VHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_media_meetup_active, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImgAddViewHolder) {
            ImgAddViewHolder imgAddViewHolder = (ImgAddViewHolder) holder;
            ImageView ivPic = imgAddViewHolder.img;
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            // The add tile is sized to the same square as the photos, itemWidth dp on each side.
            layoutParams.height = (int) ScreenUtils.dip2px(itemWidth);
            layoutParams.width = (int) ScreenUtils.dip2px(itemWidth);
            ivPic.setLayoutParams(layoutParams);
            // throttleFirst passes only the first click in each 1000 ms window, so a quick double
            // tap calls imgAddClick once. The listener field is read at click time.
            RxView.clicks(imgAddViewHolder.img).
                    throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (allClickListener != null) {
                    allClickListener.imgAddClick();
                }
            });
        } else if (holder instanceof VHolder) {
            VHolder Vholder = (VHolder) holder;
            // position is captured when binding, so both click handlers report the position from
            // this bind.
            final MeetupActiveBean.MeetUpInfoDtoItem t = datas.get(position);
            AppCompatImageView ivPic = Vholder.ivPic;
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            layoutParams.height = (int) ScreenUtils.dip2px(itemWidth);
            layoutParams.width = (int) ScreenUtils.dip2px(itemWidth);
            ivPic.setLayoutParams(layoutParams);
            //图片
            Glide.with(Vholder.itemView.getContext())
                    .load(t.getContent())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 15))))
                    .into(Vholder.ivPic);

            Vholder.itemView.setOnClickListener(v -> {
                onItemClick(t, position);
            });
            Vholder.iv_delete.setOnClickListener(v -> {
                // Reports the captured position, which the implementer uses to remove the entry.
                allClickListener.imgDelete(position);
            });


        }


    }

    /**
     * Subclasses decide what a tap on a photo tile does.
     */
    public abstract void onItemClick(MeetupActiveBean.MeetUpInfoDtoItem t, int position);


    /**
     * The add tile calls imgAddClick, and a photo tile's delete icon calls imgDelete.
     */
    public interface AllClickListener {
        void imgClick(int position);

        void imgEdit(int position);

        void videoClick(int position);

        void imgDelete(int position);

        void videoDelete(int position);

        void clickLongMyChannel(RecyclerView.ViewHolder viewHolder);

        void imgAddClick();
    }


    static class VHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivPic;
        View videoMark;
        AppCompatImageView iv_delete;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            videoMark = itemView.findViewById(R.id.iv_video_mark);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    static class ImgAddViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ImgAddViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_pic_add);

        }
    }


}
