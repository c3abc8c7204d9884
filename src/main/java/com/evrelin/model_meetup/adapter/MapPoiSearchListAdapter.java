/*
 * Shows suggestion-search results in the base address list, highlights the search key in each name
 * and starts a reverse geocode for each bound row. On a tap, onItemClick builds province, city,
 * district, street, ad code and a display address from the row's cached geocode. When no geocode
 * has arrived, it falls back to the location passed to setDatas. It then hands these values to
 * onItemSelect with the suggestion's coordinates. setKey has to be called before rows are bound
 * for the highlight to apply.
 */
package com.evrelin.model_meetup.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.RsGeoCoderUtil;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.model_meetup.R;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.utils.KLog;

public abstract class MapPoiSearchListAdapter extends MapPoiAddrListAdapter<SuggestionResult.SuggestionInfo> {

    /**
     * Search text to highlight in row names, set through setKey.
     */
    private String key = "";

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void setItemVal(SuggestionResult.SuggestionInfo itemPoi, int position, VHolder holder) {
        // A suggestion with a null name is shown as an empty name.
        String name = itemPoi.key == null ? "" : itemPoi.key;
        String addrName = name;
        // The key is tried as typed, then in upper case, then in lower case. Only the first form
        // found is wrapped, and every match of that form is wrapped. Example: key "ab" and name
        // "ABC Mall" give "<font color='#5773B9'>AB</font>C Mall".
        if (name.contains(key)) {
            addrName = name.replace(key, "<font color='#5773B9'>" + key + "</font>");
        } else  if (name.contains(key.toUpperCase())) {
            addrName = name.replace(key.toUpperCase(), "<font color='#5773B9'>" + key.toUpperCase() + "</font>");
        } else if (name.contains(key.toLowerCase())) {
            addrName = name.replace(key.toLowerCase(), "<font color='#5773B9'>" + key.toLowerCase() + "</font>");
        }
        // Html.fromHtml turns the font tag into coloured text.
        holder.tvAddrName.setText(Html.fromHtml(addrName));

        // The second line shows the suggestion's address, or its name when the address is empty.
        holder.tvAddrPos.setText(TextUtils.isEmpty(itemPoi.address) ? name : itemPoi.address);

        // The reverse geocode answer arrives later and is stored as a tag on the row view. A click
        // before it arrives finds no tag and falls back to the stored location. A tag left from
        // another row on a recycled view is cleared first. The shared GeoCoder answers the latest
        // listener, so the last answer, the one for the latest request, is the one kept.
        holder.itemView.setTag(R.id.cache_meetup, null);
        RsGeoCoderUtil.getInstance().point2Address(itemPoi.pt, new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (null != reverseGeoCodeResult && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    ((VHolder) holder).itemView.setTag(R.id.cache_meetup, reverseGeoCodeResult);
                }
            }
        });

        // The distance uses the last location known to RsLocationUtil, not the location passed to
        // setDatas.
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if(bdLocation == null) {
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            double distance = DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), itemPoi.pt);
            holder.tvDistance.setVisibility(View.VISIBLE);
            // Example: 1534 m becomes 1.534, and "#.0" formats it as "1.5km".
            if(distance >= 1000) {
                distance = distance / 1000;
                DecimalFormat df = new DecimalFormat("#.0");
                holder.tvDistance.setText(df.format(distance) + "km");
            } else {
                // The cast truncates, so 999.9 m shows as "999m".
                holder.tvDistance.setText((int)distance + "m");
            }
            //此处不显示距离
            holder.tvDistance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(SuggestionResult.SuggestionInfo itemPoi, int position, VHolder holder) {
        // Region fields start empty, take the stored location's values when there is one, and are
        // replaced by geocode values when a geocode result is cached.
        String province = "";
        String city = "" ;
        String county = "";
        String adCode = "";
        String street = "";
        // Without a cached geocode, the address passed on is the suggestion's own address.
        String address = itemPoi.getAddress();
        BDLocation bdLocation = getBdLocation();
        if(bdLocation != null) {
            province = bdLocation.getProvince();
            city = bdLocation.getCity();
            county = bdLocation.getTown();
        }

        ReverseGeoCodeResult reverseGeoCodeResult = null;
        Object tag = holder.itemView.getTag(R.id.cache_meetup);
        if (tag instanceof ReverseGeoCodeResult) {
            reverseGeoCodeResult  =  (ReverseGeoCodeResult) tag;
        }

        // With address details, the first POI name is used, then the first region name, then the
        // geocode's formatted address. City and district are prefixed to it. Example: city
        // "CityA", district "DistB" and first POI "Plaza" give "CityADistBPlaza".
        if(reverseGeoCodeResult != null) {
            KLog.e("reverseGeoCodeResult =" + FastJsonUtils.objectToJson(reverseGeoCodeResult));
            if (reverseGeoCodeResult.getAddressDetail() != null) {
                // Street and house number are joined with no separator.
                street = reverseGeoCodeResult.getAddressDetail().street + reverseGeoCodeResult.getAddressDetail().streetNumber;
                county = reverseGeoCodeResult.getAddressDetail().district;
                province = reverseGeoCodeResult.getAddressDetail().province;
                city = reverseGeoCodeResult.getAddressDetail().city;
                adCode = reverseGeoCodeResult.getAddressDetail().adcode + "";
                if (reverseGeoCodeResult.getPoiList() != null && !reverseGeoCodeResult.getPoiList().isEmpty()) {
                    address = TextUtils.isEmpty(reverseGeoCodeResult.getPoiList().get(0).getName()) ? reverseGeoCodeResult.getAddress() : reverseGeoCodeResult.getPoiList().get(0).getName();
                } else if (reverseGeoCodeResult.getPoiRegionsInfoList()  != null && !reverseGeoCodeResult.getPoiRegionsInfoList().isEmpty()) {
                    address = TextUtils.isEmpty(reverseGeoCodeResult.getPoiRegionsInfoList().get(0).getRegionName()) ? reverseGeoCodeResult.getAddress() : reverseGeoCodeResult.getPoiRegionsInfoList().get(0).getRegionName();
                }
                address = city + county + address;
            }
        }

        // addrName is the suggestion's name, addrInfo is the address built above, and the last
        // argument is the suggestion's own address. The coordinates always come from the
        // suggestion's point.
        onItemSelect(itemPoi.key, address,adCode,city,county, itemPoi.pt.latitude, itemPoi.pt.longitude,province,street,itemPoi.address);
    }

    /**
     * Receives the chosen place. Implemented by the screen that owns the list.
     */
    public abstract void onItemSelect(String addrName,String addrInfo,String adcode,String city,String disctrict,double lat,double lng,String province,String street,String poiAddress);
}
