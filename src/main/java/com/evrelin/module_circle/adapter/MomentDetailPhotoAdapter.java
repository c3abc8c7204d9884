/*
 * Shows the images of one moment's detail in a RecyclerView, sizing each cell from the width given
 * at construction. A lone item gets a wide cell 178 dp high, while several items get square cells.
 * Type 20 loads the url, other types load the big url, and type 30 also shows a video mark. Taps
 * are throttled and reported by adapter position to the listener set through
 * setmItemClickListener.
 */
package com.evrelin.module_circle.adapter;

import android.annotation.SuppressLint;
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
import com.evrelin.lib_common.network.entity.moment.MomentDetailBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.module_circle.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;

public class MomentDetailPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<MomentDetailBean.MomentInfoListBean> momentInfoListBeanList;
    /**
     * This value goes through ScreenUtils.dip2px before use, so it is given in dp.
     */
    int nineItemWidth;
    int itemWidth;
    int itemHeight;

    private OnItemClickPicListener mItemClickListener;

    public MomentDetailPhotoAdapter(List<MomentDetailBean.MomentInfoListBean> momentInfoListBeanList, int nineItemWidth) {
        this.momentInfoListBeanList = momentInfoListBeanList;
        this.nineItemWidth = nineItemWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonImgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_common_photo, parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof CommonImgViewHolder) {
            final MomentDetailBean.MomentInfoListBean momentInfoListBean = momentInfoListBeanList.get(position);
            CommonImgViewHolder holder = (CommonImgViewHolder) holder1;
            // The mark is reset on every bind, so a recycled cell does not keep a stale video
            // mark.
            holder.iv_video_mark.setVisibility(momentInfoListBean.getType() == 30 ? View.VISIBLE : View.GONE);
            // Sizing depends on the total count, not the position. With one item the cell is
            // nineItemWidth wide and 178 dp high; with two or more, each cell is nineItemWidth
            // square.
            if (momentInfoListBeanList.size() == 1) {
                final ViewGroup.LayoutParams params = holder.common_iv.getLayoutParams();
                params.width = ScreenUtils.dip2px(nineItemWidth);
                params.height = ScreenUtils.dip2px(178);
                holder.common_iv.setLayoutParams(params);

            } else {
                //为ImageView设置长宽高
                final ViewGroup.LayoutParams params = holder.common_iv.getLayoutParams();
                params.height = ScreenUtils.dip2px(nineItemWidth);
                params.width = ScreenUtils.dip2px(nineItemWidth);
                holder.common_iv.setLayoutParams(params);
            }

            // Type 20 loads url. Any other type, such as 30, loads the big url instead; both are
            // center-cropped with 10 dp rounded corners.
            if (momentInfoListBean.getType() == 20) {
                Glide.with(holder.itemView.getContext()).load(momentInfoListBean.getUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder1.itemView.getContext(), 10)))).into(holder.common_iv);
            } else {
                KLog.e("momentInfoListBean.getMomentsBigUrl()" + momentInfoListBean.getMomentsBigUrl());
                KLog.e("momentInfoListBean.getUrl()" + momentInfoListBean.getUrl());
                Glide.with(holder.itemView.getContext()).load(momentInfoListBean.getMomentsBigUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder1.itemView.getContext(), 10)))).into(holder.common_iv);
            }

            // After a tap, further taps within 800 ms are dropped, so a quick double tap reports
            // one click.
            RxView.clicks(holder.common_iv).throttleFirst(800, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (mItemClickListener != null) {
                            // The position is read when the tap arrives, not captured at bind, so
                            // it stays correct after items move. It can be NO_POSITION if the cell
                            // was removed.
                            int position1 = holder.getAdapterPosition();
                            mItemClickListener.onItemClick(position1);
                        }
                    });
        }
    }

    static class CommonImgViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView common_iv;
        AppCompatImageView iv_video_mark;

        public CommonImgViewHolder(View view) {
            super(view);
            common_iv = view.findViewById(R.id.common_iv_1);
            iv_video_mark = view.findViewById(R.id.iv_video_mark);
        }
    }

    /**
     * Applies the same wide size as the single-item case before showing the bitmap.
     */
    private void display(ImageView imageView, ImageView ivImgTab, Bitmap resource, boolean isLong) {
        //为ImageView设置长宽高
        final ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = ScreenUtils.dip2px(nineItemWidth);
        params.height = ScreenUtils.dip2px(178);
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(resource);
    }

    @Override
    public int getItemCount() {
        // The list given at construction must not be null; its size is the cell count.
        return momentInfoListBeanList.size();
    }

    public interface OnItemClickPicListener {
        void onItemClick(int position);
    }

    /**
     * The listener is read at tap time, so setting it after binding still takes effect.
     */
    public void setmItemClickListener(OnItemClickPicListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
