/*
 * Binds a moment's media list into round-cornered image cells. Each bind sizes the cell from
 * nineItemWidth, picks a URL by the item's type, loads it through Glide with center crop and 10 dp
 * corners, and wires a throttled click that reports the holder's current adapter position to the
 * listener. The listener is read at click time, so it may be set after binding.
 */
package com.evrelin.lib_common.adapters;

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
import com.evrelin.lib_common.R;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;

public class CirclePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<MomentListBean.MomentInfoListBean> momentInfoListBeanList;

    private OnItemClickPicListener mItemClickListener;


    int itemWidth;
    int itemHeight;

    /**
     * Taken as dp and converted with ScreenUtils.dip2px at bind time; it is the width of a lone
     * cell and both sides of each square cell.
     */
    int nineItemWidth;


    public CirclePhotoAdapter(List<MomentListBean.MomentInfoListBean> momentInfoListBeanList, int nineItemWidth){
        this.momentInfoListBeanList = momentInfoListBeanList;
        this.nineItemWidth = nineItemWidth;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonImgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_common_photo, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommonImgViewHolder) {
            MomentListBean.MomentInfoListBean momentInfoListBean = momentInfoListBeanList.get(position);

            ((CommonImgViewHolder) holder).iv_video_mark.setVisibility(momentInfoListBean.getType() == 30 ? View.VISIBLE : View.GONE);

            // The shape depends on the list size, not the item, so all cells in one adapter match;
            // with nineItemWidth 100, a lone item is 100 by 178 dp, and each of three items is 100
            // by 100 dp.
            if(momentInfoListBeanList.size() == 1){
                //一张图适配宽度，
                ViewGroup.LayoutParams layoutParams = ((CommonImgViewHolder) holder).common_iv.getLayoutParams();

                layoutParams.width = ScreenUtils.dip2px(nineItemWidth);
                layoutParams.height = ScreenUtils.dip2px(178f);

                ((CommonImgViewHolder) holder).common_iv.setLayoutParams(layoutParams);


            }else{
                //其他为正方形
                ViewGroup.LayoutParams layoutParams = ((CommonImgViewHolder) holder).common_iv.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(nineItemWidth);
                layoutParams.width = ScreenUtils.dip2px(nineItemWidth);
                ((CommonImgViewHolder) holder).common_iv.setLayoutParams(layoutParams);

            }
            // Type 20 loads getUrl; every other type, 30 included, loads getMomentsBigUrl.
            if(momentInfoListBean.getType() == 20){
                Glide.with(((CommonImgViewHolder) holder).itemView.getContext())
                        .load(momentInfoListBean.getUrl())
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(),10f))))
                        .into(((CommonImgViewHolder) holder).common_iv);
            }else{
                // Logs both URLs at error level on every bind of a non-20 item.
                KLog.e("momentInfoListBean.getMomentsBigUrl()" + momentInfoListBean.getMomentsBigUrl());
                KLog.e("momentInfoListBean.getUrl()" + momentInfoListBean.getUrl());

                Glide.with(((CommonImgViewHolder) holder).itemView.getContext())
                        .load(momentInfoListBean.getMomentsBigUrl())
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(),10f))))
                        .into(((CommonImgViewHolder) holder).common_iv);
            }

            RxView.clicks(((CommonImgViewHolder) holder).common_iv)
                    .throttleFirst(800,TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (mItemClickListener != null) {
                            // Read at click time rather than bind time, so it stays correct after
                            // inserts or removals; it is RecyclerView.NO_POSITION (-1) while a
                            // layout is pending, and that value is passed on as is.
                            int position1 = ((RecyclerView.ViewHolder) holder).getAdapterPosition();
                            mItemClickListener.onItemClick(position1);
                        }
                    });
        }

    }

    private void display(ImageView imageView, ImageView ivImgTab,Bitmap resource, boolean isLong){
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        layoutParams.width = ScreenUtils.dip2px(nineItemWidth);
        layoutParams.height = ScreenUtils.dip2px(178f);


        imageView.setLayoutParams(layoutParams);

        imageView.setImageBitmap(resource);


    }

    @Override
    public int getItemCount() {
        // The constructor's list is used without a null check, so it must not be null.
        return momentInfoListBeanList.size();
    }


    static class CommonImgViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView common_iv;
        AppCompatImageView iv_video_mark;

        public CommonImgViewHolder(@NonNull View view) {
            super(view);
            common_iv = view.findViewById(R.id.common_iv_1);
            iv_video_mark = view.findViewById(R.id.iv_video_mark);

        }
    }


    public interface OnItemClickPicListener {
        void onItemClick(int position);
    }

    public void setmItemClickListener(OnItemClickPicListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
