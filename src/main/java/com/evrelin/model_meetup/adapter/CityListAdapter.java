/*
 * Feeds a city picker built on AZBaseAdapter, where each entry's own type picks one of four row
 * kinds: a search row, the current city, a block of hot cities, and plain city rows. The row kind
 * drives both the layout inflated in onCreateViewHolder and the binding in onBindViewHolder. Every
 * tap is forwarded to a single OnItemClickedListener. The current city and the hot-city list are
 * held here, apart from the indexed data, and are set through setCurrent and updateHotCitys. Plain
 * city names come from the base class's data list.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.widget.azlist.AZBaseAdapter;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.viewholder.CityCurrentViewHolder;
import com.evrelin.model_meetup.viewholder.CityHotViewHolder;
import com.evrelin.model_meetup.viewholder.CityItemViewHolder;
import com.evrelin.model_meetup.viewholder.CitySearchViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends AZBaseAdapter<CityBean, RecyclerView.ViewHolder> {


    /**
     * These codes must match the values returned by each entry's getType, since getItemViewType
     * passes that value straight through as the view type.
     */
    public static final int ITEM_TYPE_SEARCH = 1;

    public static final int ITEM_TYPE_CURRENT = 2;
    public static final int ITEM_TYPE_HOT = 3;
    public static final int ITEM_TYPE_CITY = 4;
    private OnItemClickedListener listener;
    private Context mContext;

    private static final String TAG = "CityListAdapter";
    /**
     * Null until setCurrent is called, and while it is null the current-city row is left unbound.
     */
    private CityBean current;

    public void setCurrent(CityBean current) {
        this.current = current;
    }

    /**
     * Created once in the constructor and never replaced; updateHotCitys only clears and refills
     * it.
     */
    private List<CityBean> cityBeans;

    public void updateHotCitys(List<CityBean> data) {
        cityBeans.clear();
        cityBeans.addAll(data);
        notifyItemChanged(CityListAdapter.ITEM_TYPE_CURRENT);
    }

    /**
     * The context goes to the base constructor and is also kept here for inflating every row
     * layout.
     */
    public CityListAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        cityBeans = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case ITEM_TYPE_SEARCH:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_city_search, viewGroup, false);
                holder = new CitySearchViewHolder(view);
                break;
            case ITEM_TYPE_CURRENT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_city_current, viewGroup, false);
                holder = new CityCurrentViewHolder(view);
                break;

            case ITEM_TYPE_HOT:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_city_hot, viewGroup, false);
                CityHotViewHolder cityHotViewHolder = new CityHotViewHolder(view, mContext);

                // This callback is wired once per hot holder and reads the adapter's listener when
                // a city is tapped, so a listener set later still receives hot-city taps.
                cityHotViewHolder.setListener(new CityHotViewHolder.OnCityClickedListener() {
                    @Override
                    public void onCitySelected(CityBean city) {
                        if (CityListAdapter.this.listener != null) {
                            listener.onHotCityClicked(city);
                        }
                    }
                });
                holder = cityHotViewHolder;
                break;
            case ITEM_TYPE_CITY:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_city_item, viewGroup, false);
                holder = new CityItemViewHolder(view);
                break;
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (getItemViewType(i)) {
            case ITEM_TYPE_SEARCH:
                ((CitySearchViewHolder) viewHolder).getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CityListAdapter.this.listener != null) {
                            listener.onSearch();
                        }
                    }
                });
                break;
            case ITEM_TYPE_CURRENT:
                // Returning early leaves the row as the layout inflated it, or as a recycled
                // holder last showed it, including any earlier click listener.
                if (current == null) {
                    return;
                }
                //current
                ((CityCurrentViewHolder) viewHolder).setCityName(current.getName());
                ((CityCurrentViewHolder) viewHolder).getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CityListAdapter.this.listener != null) {
                            listener.onCurrentClicked(current);
                        }
                    }
                });
                break;
            case ITEM_TYPE_HOT:
                //hot
                ((CityHotViewHolder) viewHolder).updateHotCityList(cityBeans);
                break;
            case ITEM_TYPE_CITY:
                //city
                final int position = i;

                ((CityItemViewHolder) viewHolder).setCityName(getDataList().get(position).getValue().getName());
                ((CityItemViewHolder) viewHolder).getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CityListAdapter.this.listener != null) {
                            listener.onCityItemClicked(getDataList().get(position).getValue());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the entry stored at this position in the base class's mDataList.
        return mDataList.get(position).getType();
    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickedListener {
        void onCurrentClicked(CityBean currentCity);

        void onHotCityClicked(CityBean city);

        void onCityItemClicked(CityBean city);

        void onSearch();
    }
}
