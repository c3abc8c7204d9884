/*
 * Shows media picked for a post as square, rounded thumbnails, with a single add tile when nothing
 * is picked. datas starts as an empty list, so a new adapter shows only the add tile until
 * setDatas swaps in another list, which sends no notification. A non-empty list takes each item's
 * view type from its getType(), and type IMG_ADD_TYPE inflates the add tile. Photo tiles show a
 * video mark according to the media's mime type, send taps to the abstract onItemClick and send
 * delete taps to imgDelete. Taps on the add tile are throttled to one per second before
 * imgAddClick.
 */
package com.evrelin.model_meetup.adapter;

import android.text.TextUtils;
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
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.PublishMediaBean;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 朋友圈-照片添加列表
 */
public abstract class ChoosePhotoVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 1 before any data is set.
     */
    private List<PublishMediaBean> datas = new ArrayList<>();
    public static final int IMG_ADD_TYPE = 2;

    private int itemWidth;
    private AllClickListener allClickListener;


    /**
     * itemWidth is in dp; binding converts it to pixels for both sides of every tile.
     */
    public ChoosePhotoVideoAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setDatas(List<PublishMediaBean> data) {
        this.datas = data;
    }

    public void setOnAllClickListener(AllClickListener allClickListener) {
        this.allClickListener = allClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == IMG_ADD_TYPE) {
            return new ImgAddViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_moment_photo_add, parent, false));
        } else {
            return new VHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_moment_photo_video, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty gives one row, the add tile. Otherwise the count is the list size, and an
        // add tile appears only where an item's type is 2.
        return datas != null && !datas.isEmpty() ? datas.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: on an empty list, position 0 is the add tile.
        return datas != null && !datas.isEmpty() ? datas.get(position).getType() : IMG_ADD_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImgAddViewHolder) {
            ImgAddViewHolder imgAddViewHolder = (ImgAddViewHolder) holder;
            ImageView ivPic = imgAddViewHolder.img;
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            layoutParams.height = (int) ScreenUtils.dip2px(itemWidth);
            layoutParams.width = (int) ScreenUtils.dip2px(itemWidth);
            ivPic.setLayoutParams(layoutParams);
            // throttleFirst lets through only the first click in each 1000 ms window; the listener
            // field is read at click time.
            RxView.clicks(imgAddViewHolder.img).
                    throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (allClickListener != null) {
                    allClickListener.imgAddClick();
                }
            });
        } else if (holder instanceof VHolder) {
            VHolder Vholder = (VHolder) holder;
            final PublishMediaBean t = datas.get(position);
            AppCompatImageView ivPic = Vholder.ivPic;
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            layoutParams.height = (int) ScreenUtils.dip2px(itemWidth);
            layoutParams.width = (int) ScreenUtils.dip2px(itemWidth);
            ivPic.setLayoutParams(layoutParams);
            String path;
            if (!TextUtils.isEmpty(t.getLocalMedia().getPath())) {
                path = t.getLocalMedia().getPath();
            } else {
                path = t.getLocalMedia().getRealPath();
            }
            //图片
            Glide.with(Vholder.itemView.getContext())
                    .load(t.getLocalMedia().getPath())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 10))))
                    .into(Vholder.ivPic);


            // PictureMimeType.getMimeType maps the picked media's mime string to a code. Code 1
            // hides the mark, code 2 shows it, and any other code leaves its visibility as it was.
            int mediaType = PictureMimeType.getMimeType(t.getLocalMedia().getMimeType());
                switch (mediaType) {
                    case 1:
                        // 图片
                        Vholder.videoMark.setVisibility(View.GONE);
                        break;
                    case 2:
                        // 视频
                        Vholder.videoMark.setVisibility(View.VISIBLE);
                        break;
                }

            // position is captured when binding and passed on with the item to the subclass.
            Vholder.itemView.setOnClickListener(v -> {
                onItemClick(t, position);
            });
            Vholder.iv_delete.setOnClickListener(v -> {
                // Reports the captured position so the implementer can remove that entry.
                allClickListener.imgDelete(position);
            });


        }


    }

    /**
     * Subclasses decide what a tap on a media tile does.
     */
    public abstract void onItemClick(PublishMediaBean t, int position);


    /**
     * The add tile calls imgAddClick, and a media tile's delete icon calls imgDelete.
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
        /**
         * Its visibility is set from the mime type code on each bind.
         */
        AppCompatImageView videoMark;
        AppCompatImageView iv_delete;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            videoMark = itemView.findViewById(R.id.iv_video_mark);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    static class ImgAddViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView img;

        public ImgAddViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_pic_add);

        }
    }


}
