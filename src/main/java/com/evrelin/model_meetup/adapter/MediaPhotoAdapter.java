/*
 * Shows up to the first three media items of a meetup as rounded, centre-cropped thumbnails. Type
 * 30 items get a video mark, and the third cell shows a "+N" badge counting the items beyond
 * three. When there is more than one item, each cell is resized to a square a third of the screen
 * width less 60dp. Taps report the cell position to a listener set through setmItemClickListener.
 */
package com.evrelin.model_meetup.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.meetup.MeetupVo;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;

import java.util.List;

public class MediaPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as passed in; its size is read again on every bind and by getItemCount.
     */
    List<MeetupVo.MeetUpInfoDtoItem> meetUpInfoDtoItemList;
    private OnItemClickPicListener mItemClickListener;
    private int screenWidth;

    public MediaPhotoAdapter(List<MeetupVo.MeetUpInfoDtoItem> momentInfoListBeanList) {
        this.meetUpInfoDtoItemList = momentInfoListBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonImgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_photo,parent,false));
    }

    int itemWidth,itemHeight;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  final int position) {

        if (holder instanceof CommonImgViewHolder) {

            // Positions run from 0 to 2 only, because getItemCount caps the count at three.
            MeetupVo.MeetUpInfoDtoItem momentInfoListBean = meetUpInfoDtoItemList.get(position);
            CommonImgViewHolder commonImgViewHolder = ((CommonImgViewHolder) holder);

            if(meetUpInfoDtoItemList.size() > 1) { //1张照片不需要调整宽高
                screenWidth = ScreenUtils.getScreenWidth(holder.itemView.getContext());
                int padding =ScreenUtils.dp2px(60);

                //只显示3格，总间距60dp
                int picWidth =  ScreenUtils.px2dip((screenWidth - padding) / 3);
                ViewGroup.LayoutParams layoutParams = commonImgViewHolder.common_iv.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(picWidth);
                layoutParams.width = ScreenUtils.dip2px(picWidth);
                commonImgViewHolder.common_iv.setLayoutParams(layoutParams);
            }

            if(momentInfoListBean.getType() == 30) {
                commonImgViewHolder.iv_video_mark.setVisibility(View.VISIBLE);
            } else {
                commonImgViewHolder.iv_video_mark.setVisibility(View.GONE);
            }


            // Example: 5 items give "+2" on the cell at position 2. With exactly 3 items the
            // difference is 0 and the badge stays hidden. With fewer than 3 items, position 2 is
            // never bound.
            commonImgViewHolder.tv_count.setText("+" + (meetUpInfoDtoItemList.size() - 3));
            commonImgViewHolder.tv_count.setVisibility(position == 2 && meetUpInfoDtoItemList.size() - 3 != 0 ? View.VISIBLE : View.GONE);

            // Type 20 loads the middle-size image URL; every other type loads the video cover.
            // Both are cropped to the centre and then given 10dp rounded corners.
            if(momentInfoListBean.getType() == 20) {
                Glide.with(commonImgViewHolder.itemView.getContext()).load(momentInfoListBean.getMiddleUrl()).apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 10))))
                        .into(commonImgViewHolder.common_iv);
            } else {
                Glide.with(commonImgViewHolder.itemView.getContext()).load(momentInfoListBean.getVideoCover()).apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 10))))
                        .into(commonImgViewHolder.common_iv);
            }

        }

        // The listener gets the position from this bind; a tap is ignored while no listener is
        // set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });

    }

    private void display(ImageView sdView, ImageView ivImgTab,Bitmap bitmap,boolean isgif){
        ViewGroup.LayoutParams layoutParams = sdView.getLayoutParams();

    }

    @Override
    public int getItemCount() {
        // Example: 7 items still give 3 cells; an empty list gives none.
        return Math.min(meetUpInfoDtoItemList.size(),3);
    }

    /**
     * Holds the thumbnail, the video mark and the count badge of one cell.
     */
    static class CommonImgViewHolder extends RecyclerView.ViewHolder{
        AppCompatImageView common_iv;
        AppCompatImageView iv_video_mark;
        ShapeTextView tv_count;
        public CommonImgViewHolder(View view) {
            super(view);
            common_iv = view.findViewById(R.id.common_iv_1);
            iv_video_mark = view.findViewById(R.id.iv_video_mark);
            tv_count = view.findViewById(R.id.tv_count);
        }
    }

    /**
     * Receives the tapped cell position, from 0 to 2.
     */
    public interface OnItemClickPicListener {
        void onItemClick(int position);
    }

    public void setmItemClickListener(OnItemClickPicListener listener){
        this.mItemClickListener = listener;
    }
}
