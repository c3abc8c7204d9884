/*
 * Stand-in for the Baidu location SDK's LocationClient. There is no device to locate, so each fix
 * is taken from a setting.
 *
 * The setting is read from Java SYSTEM PROPERTIES (System.getProperty), freshly for every fix:
 *   renshi.lat      latitude, BD09LL degrees    default 30.274232  (黄龙体育中心, 杭州市西湖区)
 *   renshi.lng      longitude, BD09LL degrees   default 120.143462
 *   renshi.city     city name                   default: city of the nearest listed place (杭州市 for the default point)
 *   renshi.adcode   district adcode             default: adcode of the nearest listed place (330106 for the default point)
 *   renshi.address  full address                default: address of the nearest listed place
 *                                                        (浙江省杭州市西湖区黄龙路1号 for the default point)
 * A value that is missing, empty or not a number (lat/lng) counts as unset. Province, town and
 * street, and the POI list around the fix, come from the stand-in place list
 * (com.baidu.mapapi.search.core.PlaceData); far from every listed place (over 50 km) the unset
 * address fields stay null. Address fields are given only when the option asked for the address
 * (setIsNeedAddress(true)), the POI list (places within 1 km) only with setIsNeedLocationPoiList(true).
 * Every fix has type BDLocation.TypeNetWorkLocation. The option's other settings (scan span,
 * coordinate type, GPS...) change nothing: there are no periodic fixes.
 *
 * start() (when not started), requestLocation() (when started) and restart() each report one fix:
 * like the SDK, the report comes later on the main thread, to every registered listener.
 * requestLocation() returns 0 when a fix was requested, 1 when the client is not started and 6
 * when a requested fix is still on its way (no second one is queued). getLastKnownLocation() is
 * the last fix reported, or null before the first.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String PROP_LAT = "renshi.lat";
    public static final String PROP_LNG = "renshi.lng";
    public static final String PROP_CITY = "renshi.city";
    public static final String PROP_ADCODE = "renshi.adcode";
    public static final String PROP_ADDRESS = "renshi.address";
    public static final double DEFAULT_LAT = 30.274232;
    public static final double DEFAULT_LNG = 120.143462;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private BDLocation last;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        report();
    }

    public int requestLocation() {
        if (!started) return 1;
        report();
        return 0;
    }

    public void restart() {
        started = true;
        report();
    }

    public BDLocation getLastKnownLocation() {
        return last;
    }

    private void report() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            BDLocation fix = readFix(option);
            last = fix;
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
        });
    }

    static BDLocation readFix(LocationClientOption option) {
        BDLocation b = new BDLocation();
        b.locType = BDLocation.TypeNetWorkLocation;
        b.latitude = number(PROP_LAT, DEFAULT_LAT);
        b.longitude = number(PROP_LNG, DEFAULT_LNG);
        LatLng point = new LatLng(b.latitude, b.longitude);
        PlaceData.Place near = PlaceData.nearest(point);
        if (option.isNeedAddress) {
            b.city = text(PROP_CITY, near == null ? null : near.city);
            b.adCode = text(PROP_ADCODE, near == null ? null : String.valueOf(near.adcode));
            b.addrStr = text(PROP_ADDRESS, near == null ? null : near.fullAddress());
            if (near != null) {
                b.province = near.province;
                b.town = near.town;
                b.street = near.street;
            }
        }
        if (option.isNeedLocationPoiList) {
            List<Poi> pois = new ArrayList<>();
            for (PlaceData.Place p : PlaceData.around(point, 1000, 10)) pois.add(new Poi(p.uid, p.name, p.address));
            b.poiList = pois;
        }
        return b;
    }

    private static double number(String key, double def) {
        String v = System.getProperty(key);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String text(String key, String def) {
        String v = System.getProperty(key);
        return v == null || v.trim().isEmpty() ? def : v.trim();
    }
}
