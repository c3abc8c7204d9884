/*
 * Lists city results and highlights the search key in each name. setKey only stores the key and
 * updateUniversity replaces the rows and refreshes, so setting the key before updating makes the
 * new rows use it. Binding wraps each match in a colored font tag and renders it with
 * Html.fromHtml; a row tap passes that row's CityInfoRes to the listener.
 */
package com.evrelin.lib_common.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.network.entity.login.CityInfoRes;

import java.util.ArrayList;

public class CityInfoAdapter extends RecyclerView.Adapter<CityInfoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until the first updateUniversity; getItemCount reports 0 meanwhile.
     */
    private ArrayList<CityInfoRes> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * With the default empty key, name.contains is always true and replace with an empty target
     * inserts a tag around every character.
     */
    private String key = "";

    public CityInfoAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        onItemClickListener = listener;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_university_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = mList.get(position).getName();
        // Stays the plain name when the key matches in none of its three case forms, so that row
        // shows the name without highlighting.
        String span = name;

        // The key is replaced as literal text. Only the exact case,
        // all-upper and all-lower forms are tried, in that order.
        if(name.contains(key)){
            span = name.replace(key,"<font color='#5773B9'>" + key + "</font>");
        } else if(name.contains(key.toUpperCase())){
            // For key "abc" and name "XABCY", the exact form fails, the upper form "ABC" matches,
            // and every occurrence is wrapped, giving X, then ABC inside the font tag, then Y.
            span = name.replace(key.toUpperCase(),"<font color='#5773B9'>" + key.toUpperCase() + "</font>");
        } else if(name.contains(key.toLowerCase())){
            span = name.replace(key.toLowerCase(),"<font color='#5773B9'>" + key.toLowerCase() + "</font>");
        }
        // Html.fromHtml turns the font tag into a color span; any other markup characters in a
        // name are parsed the same way.
        holder.uName.setText(Html.fromHtml(span));

        holder.uItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onCityClick(mList.get(position));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * An existing list is refilled in place, so the same ArrayList object stays in use; the first
     * call copies the argument, so later changes to it are not seen. A null argument throws
     * NullPointerException in either branch.
     */
    public void updateUniversity(ArrayList<CityInfoRes> list) {
        if (null != mList) {
            mList.clear();
            mList.addAll(list);
        } else {
            mList = new ArrayList<>(list);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView uName;
        private RelativeLayout uItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            uName = itemView.findViewById(R.id.university_name);
            uItem = itemView.findViewById(R.id.university_item);

        }
    }

    public interface OnItemClickListener {
        void onCityClick(CityInfoRes cityInfo);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
