/*
 * A RecyclerView adapter that shows a moment's media as rounded thumbnails with a video mark. A
 * single item is drawn as a wide 178 dp tall tile, and several items are drawn as squares of
 * nineItemWidth dp. Items of type 20 load getUrl() and all other types load getMomentsBigUrl().
 * Taps are throttled and passed to OnItemClickPicListener as the adapter position.
 */
package com.evrelin.module_circle.adapter;

import android.graphics.Bitmap;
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
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.module_circle.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 朋友圈通用图片adapter
 */
public class CirclePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor is held by reference and never copied, so changes the
     * caller makes to it show up on the next bind or count.
     */
    List<MomentListBean.MomentInfoListBean> momentInfoListBeanList;

    /**
     * The size in dp of one grid tile. It is also the width of the tile when the moment has a
     * single item.
     */
    int nineItemWidth;
    int itemHeight;
    int itemWidth;

    public CirclePhotoAdapter(List<MomentListBean.MomentInfoListBean> momentInfoListBeanList, int nineItemWidth) {
        this.momentInfoListBeanList = momentInfoListBeanList;
        this.nineItemWidth = nineItemWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CommonImgViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_circle_common_photo, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CommonImgViewHolder) {

            final MomentListBean.MomentInfoListBean momentInfoListBean = momentInfoListBeanList.get(position);

            CommonImgViewHolder commonImgViewHolder = (CommonImgViewHolder) holder;

            //类型30为视频
            commonImgViewHolder.iv_video_mark.setVisibility(momentInfoListBean.getType()
                    == 30 ? View.VISIBLE : View.GONE);

            // Example: with nineItemWidth 110, one item gives a 110 × 178 dp tile, while three
            // items give three 110 × 110 dp tiles. Both cases are converted to pixels.
            if (momentInfoListBeanList.size() == 1) {
                ViewGroup.LayoutParams layoutParams = commonImgViewHolder.common_iv.getLayoutParams();
                layoutParams.width = ScreenUtils.dip2px(nineItemWidth);
                layoutParams.height = ScreenUtils.dip2px(178);
                commonImgViewHolder.common_iv.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = commonImgViewHolder.common_iv.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(nineItemWidth);
                layoutParams.width = ScreenUtils.dip2px(nineItemWidth);
                KLog.e("nineItemWidth=" + nineItemWidth);
                commonImgViewHolder.common_iv.setLayoutParams(layoutParams);

            }

            // Type 20 loads getUrl(), which the inline note calls the original image. Every other
            // type, including video type 30, loads getMomentsBigUrl().
            if (momentInfoListBean.getType() == 20) {
                //如果是图片刚优先展示原图
                Glide.with(commonImgViewHolder.itemView
                        .getContext())
                        .load(momentInfoListBean.getUrl())
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(),
                                                10f)))
                        )

                        .into(commonImgViewHolder.common_iv);

            } else {
                KLog.e("momentInfoListBean.getMomentsBigUrl()"+momentInfoListBean.getMomentsBigUrl());
                KLog.e("momentInfoListBean.getUrl()"+momentInfoListBean.getUrl());
                Glide.with(commonImgViewHolder.itemView
                        .getContext())
                        .load(momentInfoListBean.getMomentsBigUrl())
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(),
                                                10f)))
                        )

                        .into(commonImgViewHolder.common_iv);
            }

            //item 点击
            RxView.clicks(commonImgViewHolder.common_iv)
                    .throttleFirst(800, TimeUnit.MILLISECONDS)//过滤800毫秒内重复点击
                    .subscribe(o -> {
                        // The listener and the position are both read at click time, so the
                        // reported position reflects any moves made after binding.
                        if (mItemClickListener != null) {
                            //这里拿到position
                            int pos = commonImgViewHolder.getAdapterPosition();
                            mItemClickListener.onItemClick(pos);
                        }
                    });

        }


    }


    private void display(final ImageView imageView, final ImageView ivImgTab, Bitmap bmp, boolean autoWidth) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = ScreenUtils.dip2px(nineItemWidth);
        lp.height = ScreenUtils.dip2px(178);
        imageView.setLayoutParams(lp);
        imageView.setImageBitmap(bmp);
    }


    @Override
    public int getItemCount() {
        // Counts the constructor's list directly, with no null check.
        return momentInfoListBeanList.size();
    }

    private OnItemClickPicListener mItemClickListener;

    public void setmItemClickListener(OnItemClickPicListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Gets the adapter position of the tapped thumbnail.
     */
    public interface OnItemClickPicListener {
        void onItemClick(int pos);
    }

    /**
     * Holds the thumbnail view and its video mark.
     */
    static class CommonImgViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView common_iv;
        AppCompatImageView iv_video_mark;

        public CommonImgViewHolder(View view) {
            super(view);
            common_iv = itemView.findViewById(R.id.common_iv_1);
            iv_video_mark = itemView.findViewById(R.id.iv_video_mark);
        }
    }


}
