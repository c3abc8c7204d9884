/*
 * Shows a mixed list in the base address list. Items may be location-SDK Poi objects or map-search
 * PoiInfo results; any other type leaves the row unfilled. For rows with a coordinate, a reverse
 * geocode is started and cached on the row view. A tap on a Poi passes the stored location's
 * region fields to onItemSelect with isPoi true. A tap on a PoiInfo builds the region fields and
 * address from the cached geocode, falls back to the stored location, and passes isPoi false.
 */
package com.evrelin.model_meetup.adapter;

import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.evrelin.lib_common.utils.RsGeoCoderUtil;
import com.evrelin.lib_common.utils.RsLocationUtil;
import com.evrelin.model_meetup.R;

import java.text.DecimalFormat;

public abstract class MapPositionPickListAdapter extends MapPoiAddrListAdapter<Object> {


    @Override
    public void setItemVal(Object itemObj, int position, VHolder holder) {
        String addrName = "",addrPos = "";
        // A Poi row takes the coordinate of the location passed to setDatas; a PoiInfo row uses
        // its own location.
        LatLng latLng = null;
        if(itemObj instanceof Poi) {
            addrName = ((Poi)itemObj).getName();
            addrPos = ((Poi)itemObj).getAddr();
            if(getBdLocation() != null) {
                latLng = new LatLng(getBdLocation().getLatitude(), getBdLocation().getLongitude());
            }
        } else if(itemObj instanceof PoiInfo) {
            addrName = ((PoiInfo)itemObj).getName();
            addrPos = ((PoiInfo)itemObj).getAddress();
            latLng = ((PoiInfo)itemObj).location;
        } else {
            // Any other item type returns before any view or tag is touched.
            return;
        }

        // TextUtils.isEmpty also catches null, so a missing name or address shows as blank text.
        holder.tvAddrName.setText(TextUtils.isEmpty(addrName) ? "" : addrName);

        holder.tvAddrPos.setText(TextUtils.isEmpty(addrPos) ? "" : addrPos);

        // Geocoding is skipped when there is no coordinate, so that row never gets a cached
        // result.
        // A tag left from another row on a recycled view is cleared first.
        holder.itemView.setTag(R.id.cache_meetup, null);
        if (latLng != null) {
            RsGeoCoderUtil.getInstance().point2Address(latLng, new OnGetGeoCoderResultListener() {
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
        }

        // The distance is formatted as in the search adapter; for example 2000 m gives "2.0km" and
        // 640.5 m gives "640m".
        BDLocation bdLocation = RsLocationUtil.getInstance().getLastBDLocation();
        if(bdLocation == null) {
            holder.tvDistance.setVisibility(View.GONE);
        } else {
            double distance = DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), latLng);
            holder.tvDistance.setVisibility(View.VISIBLE);
            if(distance >= 1000) {
                distance = distance / 1000;
                DecimalFormat df = new DecimalFormat("#.0");
                holder.tvDistance.setText(df.format(distance) + "km");
            } else {
                holder.tvDistance.setText((int)distance + "m");
            }

            //此处不显示距离
            holder.tvDistance.setVisibility(View.GONE);
        }
    }

    /**
     * isPoi tells the receiver whether the row was a Poi from the location fix (true) or a PoiInfo
     * from a map search (false).
     */
    public abstract void onItemSelect(String addrName, String addrInfo, String adcode, String city, String disctrict, double lat, double lng, String province, String street, boolean isPoi, String poiAddress);

    @Override
    public void onItemClick(Object itemObj, int position, VHolder holder) {
        // A Poi tap sends nothing when no location was stored. Otherwise the coordinates, ad code,
        // city, town, province and street all come from that location, and the row's geocode tag
        // is not read. The Poi's address is sent both as addrInfo and as poiAddress.
        if(itemObj instanceof Poi) {
            if(getBdLocation() != null) {
                onItemSelect(((Poi)itemObj).getName(), ((Poi)itemObj).getAddr(), getBdLocation().getAdCode(), getBdLocation().getCity(), getBdLocation().getTown(),
                        getBdLocation().getLatitude(), getBdLocation().getLongitude(), getBdLocation().getProvince(), getBdLocation().getStreet(),true,((Poi)itemObj).getAddr());
            }
        } else if(itemObj instanceof PoiInfo) {
            String province = "";
            String city = "" ;
            String county = "";
            String adCode = "";
            String street = "";
            // For a PoiInfo tap, the fallback address is the stored location's full address
            // string, or empty when there is none.
            String address = "";
            BDLocation bdLocation = getBdLocation();
            if(bdLocation != null) {
                province = bdLocation.getProvince();
                city = bdLocation.getCity();
                county = bdLocation.getTown();
                address = bdLocation.getAddrStr();
            }

            ReverseGeoCodeResult reverseGeoCodeResult = null;
            Object tag = holder.itemView.getTag(R.id.cache_meetup);
            if (tag instanceof ReverseGeoCodeResult) {
                reverseGeoCodeResult  =  (ReverseGeoCodeResult) tag;
            }

            // The geocode is used only when it carries address details. The address is the first
            // POI name, then the first region name, then the geocode's formatted address, with
            // city and district prefixed. With both lists empty, the stored-location address is
            // prefixed instead.
            if(reverseGeoCodeResult != null && reverseGeoCodeResult.getAddressDetail() != null) {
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

            // The coordinates come from the PoiInfo's own location, and the last argument is its
            // unprocessed address.
            onItemSelect(((PoiInfo)itemObj).getName(), address,adCode,city,county, ((PoiInfo)itemObj).location.latitude, ((PoiInfo)itemObj).location.longitude,province,street,false,((PoiInfo)itemObj).getAddress());
        }
    }

}
