/*
 * Shows a fixed strip of three cover images, filling slots from a list of image URLs and padding
 * with add-cover and default-cover drawables when fewer than three URLs are given. The list size
 * decides what each slot shows and what a tap does. URL slots call onGo2CoverManagerClicked with
 * the slot position, and add-cover slots call onGo2ChoosePhotoClicked. The isCoverManager flag
 * picks between two sizings: a third of the screen width minus 56dp with no outer margins, or a
 * wider item with 7dp margins on the two outer slots.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_my.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {
    private final Context mContext;
    /**
     * Package-private and null until setList or the two-argument constructor supplies one; null
     * and empty are both treated as having no cover URLs.
     */
    List<String> list;
    /**
     * Not followed by a notify call, so it only affects rows bound after it is set.
     */
    boolean isCoverManager = false;
    /**
     * Corner radius in dp, converted to pixels for each RoundedCorners transform.
     */
    private int radius = 5;
    private OnCustomClickListener listener;

    public interface OnCustomClickListener {
        void onGo2CoverManagerClicked(int position);

        void onGo2ChoosePhotoClicked();
    }

    public AutoPollAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself, unlike setList, which copies it.
     */
    public AutoPollAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Copies the URLs into a new list so later changes to the argument do not reach the adapter.
     * The argument must not be null, since ArrayList.addAll throws on null.
     */
    public void setList(List<String> list) {
        this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setCoverManager(boolean coverManager) {
        isCoverManager = coverManager;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_cover, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // Width is recomputed on every bind from the current flag. In cover-manager mode, three
        // items share the screen width minus 56dp: on a 1080px screen where 56dp is 168px, that
        // gives (1080 - 168) / 3 = 304px. Otherwise each item is the screen width divided by 2.5,
        // e.g. 432px, so the three together are wider than the screen.
        ViewGroup.LayoutParams layoutParamsItem = holder.iv_pic.getLayoutParams();
        if(isCoverManager){
            layoutParamsItem.width = (ScreenUtils.getScreenWidth()- ScreenUtil.dip2px(56f))/3;
        }else {
            layoutParamsItem.width = (int) (ScreenUtils.getScreenWidth()/2.5);
        }
        holder.iv_pic.setLayoutParams(layoutParamsItem);
        if (list != null && !list.isEmpty()) {
            // Maps the slot onto the URL list. Since getItemCount is 3, positions run from 0 to 2,
            // so with three or more URLs this equals the position and only the first three URLs
            // are ever shown.
            int trulyPosition = position % (this.list.size());
            // With one URL the slots are photo, add-cover and default cover; with two they are
            // photo, photo and add-cover; with three or more, all three are photos.
            switch (this.list.size()) {
                case 1:
                    if (position == 0) {
                        if (!isCoverManager) {
                            // The cast requires the image's parent to be a LinearLayout. The 7dp
                            // left margin on slot 0 and the right margin on slot 2 apply only
                            // outside cover-manager mode.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                            layoutParams.leftMargin = ScreenUtils.dip2px(7f);
                            holder.iv_pic.setLayoutParams(layoutParams);
                        }
                        Glide
                                .with(mContext)
                                .load(this.list.get(trulyPosition))
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                .into(holder.iv_pic);
                        // Tapping an existing cover passes its slot position, which here equals
                        // its index in the list.
                        holder.itemView.setOnClickListener(v -> {
                            if (listener != null)
                                listener.onGo2CoverManagerClicked(position);
                        });
                    } else if (position == 1) {
                        Glide
                                .with(mContext)
                                .load(R.drawable.img_pic_add_cover)
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                .into(holder.iv_pic);
                        holder.itemView.setOnClickListener(v -> {
                            if (listener != null)
                                listener.onGo2ChoosePhotoClicked();
                        });
                    } else if (position == 2) {
                        if (!isCoverManager) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                            layoutParams.rightMargin = ScreenUtils.dip2px(7f);
                            holder.iv_pic.setLayoutParams(layoutParams);
                        }
                        Glide
                                .with(mContext)
                                .load(R.drawable.img_pic_cover_def)
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                .into(holder.iv_pic);
                    }
                    break;
                case 2:
                    if (position == 0 || position == 1) {
                        if (position == 0) {
                            if (!isCoverManager) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                                layoutParams.leftMargin = ScreenUtils.dip2px(7f);
                                holder.iv_pic.setLayoutParams(layoutParams);
                            }
                        }
                        Glide
                                .with(mContext)
                                .load(this.list.get(trulyPosition))
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                .into(holder.iv_pic);
                        holder.itemView.setOnClickListener(v -> {
                            if (listener != null)
                                listener.onGo2CoverManagerClicked(position);
                        });
                    } else if (position == 2) {
                        if (!isCoverManager) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                            layoutParams.rightMargin = ScreenUtils.dip2px(7f);
                            holder.iv_pic.setLayoutParams(layoutParams);
                        }
                        Glide
                                .with(mContext)
                                .load(R.drawable.img_pic_add_cover)
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                .into(holder.iv_pic);
                        // The trailing add-cover slot asks the host to pick a new photo.
                        holder.itemView.setOnClickListener(v -> {
                            if (listener != null)
                                listener.onGo2ChoosePhotoClicked();
                        });
                    }
                    break;
                // With three or more URLs, every slot shows a photo and opens cover management
                // when tapped.
                default:
                    if (position == 0 && !isCoverManager) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                        layoutParams.leftMargin = ScreenUtils.dip2px(7f);
                        holder.iv_pic.setLayoutParams(layoutParams);
                    }
                    if (position == 2 && !isCoverManager) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                        layoutParams.rightMargin = ScreenUtils.dip2px(7f);
                        holder.iv_pic.setLayoutParams(layoutParams);
                    }
                    Glide
                            .with(mContext)
                            .load(this.list.get(trulyPosition))
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                            .into(holder.iv_pic);
                    holder.itemView.setOnClickListener(v -> {
                        if (listener != null)
                            listener.onGo2CoverManagerClicked(position);
                    });
                    break;
            }
        } else {
            // With no URLs the strip shows add-cover first, then two different default cover
            // drawables, and only the first slot sets a click action.
            if (position == 0) {
                if (!isCoverManager) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                    layoutParams.leftMargin = ScreenUtils.dip2px(7f);
                    holder.iv_pic.setLayoutParams(layoutParams);
                }
                Glide
                        .with(mContext)
                        .load(R.drawable.img_pic_add_cover)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius)))).into(holder.iv_pic);
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null)
                        listener.onGo2ChoosePhotoClicked();
                });
            } else if (position == 1) {
                Glide
                        .with(mContext)
                        .load(R.drawable.img_pic_cover_def)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius)))).into(holder.iv_pic);
            } else if (position == 2) {
                if (!isCoverManager) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                    layoutParams.rightMargin = ScreenUtils.dip2px(7f);
                    holder.iv_pic.setLayoutParams(layoutParams);
                }
                Glide
                        .with(mContext)
                        .load(R.drawable.img_pic_cover_def2)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius)))).into(holder.iv_pic);
            }
        }
    }


    /**
     * Always three slots, whatever the list holds, including null or empty.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView iv_pic;

        public BaseViewHolder(View itemView) {
            super(itemView);
            iv_pic = (AppCompatImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    /**
     * The click lambdas read this field when a row is tapped, not when it is bound, so the
     * listener can be set or replaced after binding.
     */
    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }
}
