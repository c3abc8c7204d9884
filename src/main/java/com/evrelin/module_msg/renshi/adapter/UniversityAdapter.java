/*
 * Shows university search results. In each name, the current search key is wrapped in an HTML font
 * tag so it appears colored, and taps are reported to OnItemClickListener. The key is set through
 * setKey and takes effect only at the next bind. Results arrive through updateUniversity, which
 * copies them and redraws every row.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.network.entity.login.UniversityInfoRes;
import com.evrelin.module_msg.R;

import java.util.ArrayList;

public class UniversityAdapter extends RecyclerView.Adapter<UniversityAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<UniversityInfoRes> mList;
    /**
     * setKey does not notify the adapter, so callers should set the key before updateUniversity,
     * which redraws the rows.
     */
    private String key = "";
    private OnItemClickListener onItemClickListener;
    public UniversityAdapter(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.onItemClickListener = listener;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @NonNull
    @Override
    public UniversityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_university_item, parent, false);
        return new UniversityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UniversityAdapter.ViewHolder holder, int position) {
        // updateUniversity must have run, and every entry's name must be non-null.
        String university = mList.get(position).getUniversity();

        // Highlight the search key as typed, upper-cased or lower-cased (literal match)
        String result = university;
        // Tries the exact key, then the upper-cased key, then the lower-cased key, and highlights
        // every occurrence of only the first form found. For example, key "uni" in "UNI Tech uni"
        // matches exactly, so only the lowercase "uni" is wrapped.
        if (university.contains(key)) {
           result = university.replace(key, "<font color='#5773B9'>" + key + "</font>");
        } else if (university.contains(key.toUpperCase())) {
            result = university.replace(key.toUpperCase(), "<font color='#5773B9'>" + key.toUpperCase() + "</font>");
        } else if (university.contains(key.toLowerCase())) {
            result = university.replace(key.toLowerCase(), "<font color='#5773B9'>" + key.toLowerCase() + "</font>");
        }
        // When no form matches, result keeps the plain name with no highlight. The key is
        // inserted into the HTML unescaped.
        holder.uName.setText(Html.fromHtml(result));

        holder.uItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the entry at the position captured when the row was bound.
                    onItemClickListener.universityClick(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Copies the given list on the first call and refills the same list afterwards, so the
     * caller's list is never kept.
     */
    public void updateUniversity(ArrayList<UniversityInfoRes> list) {
        if (mList != null) {
            mList.clear();
            mList.addAll(list);
        } else {
            mList = new ArrayList<>(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Caches the name text and the clickable item layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView uName;
        private RelativeLayout uItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            uName = itemView.findViewById(R.id.university_name);
            uItem = itemView.findViewById(R.id.university_item);
        }
    }

    /**
     * Replaces the listener passed to the constructor; null makes taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void universityClick(UniversityInfoRes uBean);
    }
}
