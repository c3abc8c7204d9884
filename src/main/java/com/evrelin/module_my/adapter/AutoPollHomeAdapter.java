/*
 * Shows a fixed row of three rounded cover images, filling the slots with the supplied image URLs
 * first and built-in default covers after them. setList swaps in a copy of the URL list and
 * triggers a full rebind. onBindViewHolder then chooses each slot's image and margins from the
 * list size and the slot position. Only slots that show a real URL get a click handler, which
 * passes the slot position to the registered OnCustomClickListener.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_my.R;

import java.util.ArrayList;
import java.util.List;

public class AutoPollHomeAdapter extends RecyclerView.Adapter<AutoPollHomeAdapter.BaseViewHolder> {
    private final Context mContext;
    /**
     * Corner radius in dp, converted to pixels on every bind by ScreenUtils.dip2px before it is
     * handed to RoundedCorners.
     */
    private int radius = 5;
    /**
     * Stays null when the one-argument constructor is used, so onBindViewHolder treats null the
     * same way as an empty list and shows only default covers.
     */
    List<String> list;
    private OnCustomClickListener listener;

    public AutoPollHomeAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    public AutoPollHomeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * An empty list is ignored, so the previous URLs and images stay on screen. A non-empty list
     * is copied, so later changes to the caller's list do not reach the adapter until setList is
     * called again.
     */
    public void setList(List<String> list) {
        if (!list.isEmpty()) {
            this.list = new ArrayList<>();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_cover, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // 每个item宽度为屏幕宽度除以2.5
        ViewGroup.LayoutParams layoutParamsItem = holder.iv_pic.getLayoutParams();
        // Each slot is 1/2.5 of the screen width; for example, a 1080 px screen gives (int) 432.0
        // = 432 px, so the three slots together are wider than the screen.
        layoutParamsItem.width = (int) (ScreenUtils.getScreenWidth() / 2.5);
        holder.iv_pic.setLayoutParams(layoutParamsItem);
        // With no URLs, all three slots get built-in covers, and only the first and last slots get
        // the 7 dp outer margins.
        if (list == null || list.isEmpty()) {   //设置默认图
            if (position == 0) {
                // The cast requires iv_pic's parent in layout_item_cover to be a LinearLayout;
                // otherwise a ClassCastException is thrown.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dip2px(7);
                holder.iv_pic.setLayoutParams(layoutParams);

                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.img_pic_cover_def_other0)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                        .into(holder.iv_pic);

            } else if (position == 1) {

                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.img_pic_cover_def)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                        .into(holder.iv_pic);

            } else if (position == 2) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                layoutParams.rightMargin = ScreenUtils.dip2px(7);
                holder.iv_pic.setLayoutParams(layoutParams);

                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.img_pic_cover_def2)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                        .into(holder.iv_pic);

            }
        } else {
            // Positions run only from 0 to 2 because getItemCount is fixed at 3, so in the default
            // branch, where size is at least 3, index equals position. For example, with 5 URLs,
            // position 2 gives 2 % 5 = 2, and URLs after the third are never shown.
            final int index = position % list.size();
            switch (list.size()) {
                case 1:
                    // With one URL, it goes in the first slot and the other two slots are filled
                    // with default covers.
                    if (position == 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                        layoutParams.leftMargin = ScreenUtils.dip2px(7);
                        holder.iv_pic.setLayoutParams(layoutParams);
                        Glide.with(holder.itemView.getContext()).load(list.get(position))
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                .into(holder.iv_pic);
                        holder.itemView.setOnClickListener(v -> {
                            if (listener != null) {
                                // The position passed on is the slot position, which is also the
                                // list index of the URL shown in that slot.
                                listener.onGo2BigPhotoClicked(position);
                            }
                        });
                    } else {
                        if (position == 1) {
                            Glide.with(holder.itemView.getContext()).load(R.drawable.img_pic_cover_def_other0)
                                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                    .into(holder.iv_pic);
                        } else if (position == 2) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                            layoutParams.rightMargin = ScreenUtils.dip2px(7);
                            holder.iv_pic.setLayoutParams(layoutParams);
                            Glide.with(holder.itemView.getContext()).load(R.drawable.img_pic_cover_def)
                                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                    .into(holder.iv_pic);
                        }
                    }
                    break;
                case 2:
                    // With two URLs, they fill the first two slots and the third slot gets a
                    // default cover with no click handler.
                    if (position == 0 || position == 1) {
                        if (position == 0) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                            layoutParams.leftMargin = ScreenUtils.dip2px(7);
                            holder.iv_pic.setLayoutParams(layoutParams);
                        }
                        Glide.with(holder.itemView.getContext()).load(list.get(position))
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                .into(holder.iv_pic);
                        holder.itemView.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onGo2BigPhotoClicked(position);
                            }
                        });
                    } else {
                        if (position == 2) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                            layoutParams.rightMargin = ScreenUtils.dip2px(7);
                            holder.iv_pic.setLayoutParams(layoutParams);
                            Glide.with(holder.itemView.getContext()).load(R.drawable.img_pic_cover_def_other0)
                                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                                    .into(holder.iv_pic);
                        }
                    }
                    break;
                default:
                    if (position == 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                        layoutParams.leftMargin = ScreenUtils.dip2px(7);
                        holder.iv_pic.setLayoutParams(layoutParams);
                    }
                    if (position == 2) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_pic.getLayoutParams();
                        layoutParams.rightMargin = ScreenUtils.dip2px(7);
                        holder.iv_pic.setLayoutParams(layoutParams);
                    }
                    Glide.with(holder.itemView.getContext()).load(list.get(index))
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(radius))))
                            .into(holder.iv_pic);
                    holder.itemView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onGo2BigPhotoClicked(position);
                        }
                    });
                    break;
            }

        }
    }


    @Override
    public int getItemCount() {
        // The row always has three slots whatever the list size, because missing images are filled
        // with default covers.
        return 3;
    }

    // 普通布局
    class BaseViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView iv_pic;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // The view with id iv_pic must exist in layout_item_cover, because onBindViewHolder
            // reads its layout params on every bind.
            iv_pic = itemView.findViewById(R.id.iv_pic);
        }

    }

    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }

    public interface OnCustomClickListener {
        void onGo2BigPhotoClicked(int position);
    }
}
