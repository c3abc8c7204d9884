/*
 * Shows a row of string tags that can scroll as an endless loop. With more than eight tags
 * getItemCount reports Integer.MAX_VALUE, and each position maps back to a tag by position modulo
 * the list size. Each bound item gets the tag text, a click listener that hands the tag and its
 * wrapped index to the registered OnCustomClickListener, and a background picked from three shades
 * by position modulo 3.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeTextView;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class AutoPollTagAdapter extends RecyclerView.Adapter<AutoPollTagAdapter.BaseViewHolder> {

    Context mContext;

    /**
     * The adapter's own list. setList copies into it, so the caller's list is never held.
     */
    private List<String> list = new ArrayList<>();

    private OnCustomClickListener listener;

    public AutoPollTagAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the content with the items of listData and redraws everything. An empty listData
     * leaves zero items.
     */
    public void setList(List<String> listData) {
        if (!this.list.isEmpty()) {
            this.list.clear();
        }
        this.list.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_title_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // With more than 8 tags the count is effectively infinite, so positions wrap through the
        // list by position modulo size.
        final int index = position % list.size();

        holder.tv_title_tag.setText(list.get(index));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The wrapped index captured at bind time is passed to the callback as the
                    // tag's index.
                    listener.onTagClicked(list.get(index), index);
                }
            }
        });

        ShapeBuilder builder = holder.tv_title_tag.getShapeBuilder();
        String s = "#F8FAFF";
        // The shade follows the raw position, not the wrapped index, so a tag can get a different
        // shade on a later lap. For example, with 10 tags, position 13 shows tag 3 with case 1,
        // #F8FAFF.
        switch (position % 3) {
            case 0:
                s = "#E7EBF8";
                break;
            case 1:
                s = "#F8FAFF";
                break;
            case 2:
                s = "#DBE2F8";
                break;
        }
        builder.setShapeSolidColor(Color.parseColor(s)).into(holder.tv_title_tag);
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            // Up to eight tags are listed once, so 5 tags give a count of 5. From nine tags on,
            // the count is Integer.MAX_VALUE so the row keeps looping.
            return list == null || list.isEmpty() ? 0 : list.size() > 8 ? Integer.MAX_VALUE : list.size();
        } else {
            return 0;
        }
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        ShapeTextView tv_title_tag;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title_tag = itemView.findViewById(R.id.tv_title_tag);
        }
    }

    public interface OnCustomClickListener {
        void onTagClicked(String searchTitle, int postion);
    }

    /**
     * When no listener is set, clicks on tags do nothing.
     */
    public void setListener(OnCustomClickListener listener) {
        this.listener = listener;
    }


}
