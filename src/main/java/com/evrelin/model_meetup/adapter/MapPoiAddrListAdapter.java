/*
 * Generic RecyclerView adapter that shows a list of address rows and marks one selected row with a
 * status icon. Subclasses fill each row through setItemVal and react to taps through onItemClick.
 * setDatas replaces the list, resets the selection and stores a location that subclasses read back
 * through getBdLocation. A tap records the row's position and redraws every row, so only that row
 * shows the icon, and then hands the item to onItemClick.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MapPoiAddrListAdapter<T> extends RecyclerView.Adapter<MapPoiAddrListAdapter.VHolder> {

    private List<T> datas = new ArrayList<>();
    /**
     * A value of -1 matches no position, so no row shows the status icon until a row is tapped.
     */
    private int selectPos = -1;
    private BDLocation bdLocation = null;

    public BDLocation getBdLocation() {
        return bdLocation;
    }

    /**
     * The elements are copied into the adapter's own list, and a null ds leaves it empty. The
     * selection is reset because old positions no longer point at the same items.
     */
    public void setDatas(List ds, BDLocation bdLocation) {
        this.bdLocation = bdLocation;
        this.datas.clear();
        selectPos = -1;
        if(ds != null) {
            this.datas.addAll(ds);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the items are dropped; the stored location and the selection index keep their values.
     */
    public void clearData(){
        if(datas != null) datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_addr_search,parent,false));
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        T t = datas.get(position);
        // A null element gets no row values and no click listener.
        if(t == null) return;

        setItemVal(t, position, holder);
        // The divider is hidden only under the last row; with 4 items, position 3 has none.
        holder.vLine.setVisibility(position == datas.size()-1 ? View.GONE : View.VISIBLE);
        // The listener keeps the item and position from this bind. notifyDataSetChanged rebinds
        // every row, so the icon moves to the tapped row before the subclass handles the tap.
        holder.itemView.setOnClickListener(v -> {
            selectPos = position;
            notifyDataSetChanged();
            onItemClick(t, position, holder);
        });

        if(position == selectPos) {
            holder.ivStatus.setVisibility(View.VISIBLE);
        } else {
            holder.ivStatus.setVisibility(View.GONE);
        }
        // The name colour is set again on every bind, so a recycled view gets the same colour on
        // each row.
        holder.tvAddrName.setTextColor(ResUtils.getColor(R.color.black_333333));
    }

    public abstract void setItemVal(T t, int position, VHolder holder);

    public abstract void onItemClick(T t, int position, VHolder holder);

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the views of one row, looked up once when the row layout is inflated.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvAddrName;
        AppCompatTextView tvAddrPos;
        AppCompatTextView tvDistance;
        AppCompatImageView ivStatus;
        View vLine;

        public VHolder(View itemView) {
            super(itemView);
            tvAddrName = itemView.findViewById(R.id.tvAddrName);
            tvAddrPos = itemView.findViewById(R.id.tvAddrPos);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            vLine = itemView.findViewById(R.id.vLine);
        }
    }

}
