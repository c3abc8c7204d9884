/*
 * An abstract RecyclerView adapter that shows picked photos and videos as square tiles, plus an
 * add tile. Each bean's getType() picks the layout: 2 (IMG_ADD_TYPE) gives the add tile and any
 * other value gives a media tile. The add tile and the delete buttons report through
 * AllClickListener, while a tap on a media tile goes to the abstract onItemClick. The list is
 * swapped by setDatas, which does not refresh the view, so callers must notify the adapter after
 * it.
 */
package com.evrelin.module_circle.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.bean.PublishMediaBean;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 多布局
 */
public abstract class ChooseMomentPhotoVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared with each bean's getType() through getItemViewType, so a bean whose type is 2 is
     * drawn as the add tile, not as media.
     */
    public static final int IMG_ADD_TYPE = 2;
    /**
     * Size in dp, turned into pixels with ScreenUtils.dip2px and used for both width and height,
     * so every tile is square.
     */
    private int itemWidth;

    public ChooseMomentPhotoVideoAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    private List<PublishMediaBean> datas = new ArrayList<>();

    /**
     * Keeps the caller's list reference as is and calls no notify method, so the RecyclerView only
     * sees the change after the caller notifies it.
     */
    public void setDatas(List<PublishMediaBean> data){
        datas = data;
    }

    /**
     * Of these callbacks, the adapter itself calls only imgAddClick (add tile) and imgDelete
     * (delete button).
     */
    public interface AllClickListener {
        void imgAddClick();
        void imgClick(int pos);
        void videoClick(int pos);
        void imgEdit(int pos);
        void imgDelete(int pos);
        void videoDelete(int pos);
        void clickLongMyChannel(RecyclerView.ViewHolder holder);
    }

    private AllClickListener allClickListener;

    public void setOnAllClickListener(AllClickListener allClickListener) {
        this.allClickListener = allClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == IMG_ADD_TYPE) {
            return new ImgAddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_photo_add, parent, false));
        } else {
            return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_photo_video, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so getItemViewType and onBindViewHolder are never
        // asked to read it.
        if (datas == null || datas.isEmpty()) {
            return 0;
        } else {
            return datas.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read straight from the bean, so the order of items in the list decides
        // where the add tile appears.
        return datas.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImgAddViewHolder) {

            ImgAddViewHolder imgAddViewHolder = (ImgAddViewHolder) holder;
            final AppCompatImageView ivPic = imgAddViewHolder.img;

            // The add tile gets the same square size as the media tiles, so the grid stays even.
            ViewGroup.LayoutParams layoutParams = ((AppCompatImageView) ivPic).getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(itemWidth);
            layoutParams.width = ScreenUtils.dip2px(itemWidth);
            ivPic.setLayoutParams(layoutParams);
            // throttleFirst lets through only the first click in each 1000 ms window. The listener
            // is looked up at click time, so it may be set after binding.
            RxView.clicks(imgAddViewHolder.img)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)//过滤1秒内重复点击
                    .subscribe(o -> {
                        if (allClickListener != null) {
                            allClickListener.imgAddClick();
                        }
                    });

        } else if (holder instanceof VHolder) {

            final VHolder Vholder = (VHolder) holder;

            PublishMediaBean bean = datas.get(position);

            final AppCompatImageView ivPic =  Vholder.ivPic;

            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            layoutParams.height=  ScreenUtils.dip2px(itemWidth);
            layoutParams.width=  ScreenUtils.dip2px(itemWidth);
            ivPic.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(bean.getLocalMedia().getPath())) {
                bean.getLocalMedia().getPath();
            } else {
                bean.getLocalMedia().getRealPath();
            }

            // Loads the local path, center-cropped and then given 10 dp rounded corners, into the
            // thumbnail.
            Glide.with(Vholder.itemView
                    .getContext())
                    .load(bean
                            .getLocalMedia()
                            .getPath()
                    )
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),
                                    new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(),
                                            10f)))
                    )
                    .into(Vholder.ivPic);

            //只有视频显示标识
            int mediaType = PictureMimeType.getMimeType(bean.getLocalMedia().getMimeType());
            // The mime type 2 shows the video mark and 1 hides it. Any other value leaves the
            // visibility that this recycled holder had from its last binding.
            if (mediaType == 1) {
                Vholder.videoMark.setVisibility(View.GONE);
            } else if (mediaType == 2) {
                Vholder.videoMark.setVisibility(View.VISIBLE);
            }

            // Passes the bean and the position as they were at bind time, not the position at
            // click time.
            Vholder.itemView.setOnClickListener(v -> {
                onItemClick(bean,position);
            });

            Vholder.iv_delete.setOnClickListener(v -> {
                // The position is read at click time so that it takes account of earlier removals.
                // NO_POSITION, which is given while the row is being removed, is ignored.
                int currentPos = Vholder.getAdapterPosition();
                if (currentPos != RecyclerView.NO_POSITION) {
                    allClickListener.imgDelete(currentPos);
                }
            });

        }
    }

    /**
     * Subclasses decide what a tap on a media tile does, for example opening a preview of that
     * bean.
     */
    public abstract void onItemClick(PublishMediaBean bean,int position);

    /**
     * Holds the thumbnail, the video mark and the delete button of one media tile.
     */
    static class VHolder extends RecyclerView.ViewHolder {

        AppCompatImageView ivPic, videoMark;
        AppCompatImageView iv_delete;

        public VHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            videoMark = itemView.findViewById(R.id.iv_video_mark);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Holds the single image of the add tile.
     */
    static class ImgAddViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView img;

        public ImgAddViewHolder(View view) {
            super(view);
            img = itemView.findViewById(R.id.iv_pic_add);
        }
    }

}
