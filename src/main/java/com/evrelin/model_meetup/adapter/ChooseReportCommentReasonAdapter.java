/*
 * Shows report reasons as a list of text rows with a checkbox drawable on the left. The row whose
 * index was passed to setDefSelect gets the checked drawable and every other row gets the empty
 * one. Tapping a row only reports its reason and position to the listener. The checkmark moves
 * only when the caller passes that position back to setDefSelect, which rebinds every row.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.model_meetup.R;

import java.util.List;

public class ChooseReportCommentReasonAdapter extends RecyclerView.Adapter<ChooseReportCommentReasonAdapter.VHolder> {

    private List<String> data;

    private CheckedChangedListener listener;

    /**
     * -1 matches no row, so nothing is checked until setDefSelect is called.
     */
    private int defItem = -1;

    /**
     * Stores the list without notifying, so call it before the list is attached or follow it with
     * setDefSelect so the rows redraw.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    public void setDefSelect(int position){
        defItem = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_comment_reason, parent, false);

        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        holder.checkbox.setText(data.get(position));
        if (position == defItem) {
            holder.checkbox.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable(R.drawable.checkbox_ok), null, null, null);
        } else {
            holder.checkbox.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable(R.drawable.checkbox_empty), null, null, null);
        }

        // The position is captured at bind time, while the listener field is read at click time,
        // so setListener may come after binding.
        holder.checkbox.setOnClickListener(view -> {
            if (listener != null) {
                listener.OnFinishClick(data.get(position), position);
            }

        });
    }

    @Override
    public int getItemCount() {
        return (data == null || data.isEmpty()) ? 0 : data.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView checkbox;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

    public void setListener(CheckedChangedListener listener) {
        this.listener = listener;
    }

    public interface CheckedChangedListener {
        void OnFinishClick(String reason, int position);
    }
}
