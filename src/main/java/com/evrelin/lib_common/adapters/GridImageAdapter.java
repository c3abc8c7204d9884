/*
 * Shows picked media as fixed-size square tiles built in code, followed by an add tile while fewer
 * than selectMax items are shown. The list field is the single source for both counting and
 * binding: getItemCount and getItemViewType place the add tile from its size, and the remove mark
 * edits that same list in place. setItemWidth, setSelectMax and setList only store values and none
 * of them notifies the RecyclerView, so the caller refreshes it after using them.
 */
package com.evrelin.lib_common.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked pictures with an "add" tile at the end until the maximum is reached. Each
 * picture has a remove mark in its corner; tapping a picture reports its position, tapping the
 * add tile asks for more pictures.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private final Context context;
    private final onAddPicClickListener addListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; once the list holds this many items, the add tile is dropped.
     */
    private int selectMax = 9;
    /**
     * Tile side in pixels. It is read only when a holder is created, so a width set later applies
     * to new holders only.
     */
    private int itemWidthPx;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addListener) {
        this.context = context;
        this.addListener = addListener;
        this.itemWidthPx = ScreenUtils.dip2px(100);
    }

    /** Width of a tile, in dp. */
    public void setItemWidth(int widthDp) {
        this.itemWidthPx = ScreenUtils.dip2px(widthDp);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes an empty one, and a given list is copied, so removals made here
        // never touch the caller's list.
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Returns the live list, so it reflects removals made with the remove mark.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile while below the maximum: with selectMax 9, 3 pictures
        // give 4 items and 9 pictures give 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits in the slot right after the last picture, at position list.size();
        // when the list is full, that position is never asked for.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int margin = ScreenUtils.dip2px(4);
        FrameLayout cell = new FrameLayout(context);
        // Square cell of itemWidthPx on both sides, with 4 dp margins all round.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemWidthPx, itemWidthPx);
        lp.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(lp);
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(Color.parseColor("#B4B9C2"));
            add.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F5F6F8"));
            bg.setCornerRadius(ScreenUtils.dip2px(6));
            add.setBackground(bg);
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new AddHolder(cell);
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setTextSize(14);
        delete.setGravity(Gravity.CENTER);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#99000000"));
        delete.setBackground(dot);
        int size = ScreenUtils.dip2px(20);
        cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return new PictureHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add tile only gets a click handler, since it has no data to bind.
        if (holder instanceof AddHolder) {
            holder.itemView.setOnClickListener(v -> {
                if (addListener != null) {
                    addListener.onAddPicClick();
                }
            });
            return;
        }
        PictureHolder h = (PictureHolder) holder;
        LocalMedia media = list.get(position);
        // Picks the file to show: the cropped path if the item is cropped and not compressed, else
        // the compressed path if it is compressed, else the original path. A cropped and
        // compressed item therefore shows the compressed file.
        String path = media.isCut() && !media.isCompressed() ? media.getCutPath()
                : media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(6)))
                .into(h.image);
        h.delete.setOnClickListener(v -> {
            // The position is read at click time rather than captured at binding, because earlier
            // removals shift items after the holder was bound.
            int index = h.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds from the removed index onward so later tiles and the add tile pick up
                // their new positions.
                notifyItemRangeChanged(index, getItemCount());
            }
        });
        h.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // This may pass NO_POSITION (-1) if the tile is already being removed, so the
                // listener must check for it.
                itemClickListener.onItemClick(v, h.getAdapterPosition());
            }
        });
    }

    static class AddHolder extends RecyclerView.ViewHolder {
        AddHolder(View itemView) {
            super(itemView);
        }
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        PictureHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
