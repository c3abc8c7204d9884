/*
 * Stand-in internal (no Baidu counterpart): the small place list that answers the stand-ins of the
 * Baidu search SDK (GeoCoder, SuggestionSearch) and the location SDK (address of a fix, POIs around
 * it). It reads places.json next to this class through its own class loader. Coordinates there are
 * BD09LL, the system the app asks the location SDK for ("bd09ll").
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlaceData {

    /** One place of places.json. */
    public static final class Place {
        public final String uid, name, address, street, streetNumber, province, city, district, town;
        public final int adcode;
        public final LatLng location;

        Place(JSONObject o) {
            uid = o.optString("uid");
            name = o.optString("name");
            address = o.optString("address");
            street = o.optString("street");
            streetNumber = o.optString("streetNumber");
            province = o.optString("province");
            city = o.optString("city");
            district = o.optString("district");
            town = o.optString("town");
            adcode = o.optInt("adcode");
            location = new LatLng(o.optDouble("lat"), o.optDouble("lng"));
        }

        /** Full address, e.g. 浙江省杭州市西湖区黄龙路1号 (province and city are not repeated for 上海市). */
        public String fullAddress() {
            return (province.equals(city) ? "" : province) + city + district + address;
        }

        public PoiInfo toPoiInfo() {
            return new PoiInfo(uid, name, address, province, city, district, location);
        }
    }

    /** Beyond this distance from every place, a point counts as outside the covered cities. */
    public static final double COVERED_RADIUS_M = 50_000;

    private static List<Place> places;

    private PlaceData() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = PlaceData.class.getResourceAsStream("places.json")) {
                if (in == null) throw new IllegalStateException("places.json is not on the class path");
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                JSONArray arr = new JSONArray(new String(buf.toByteArray(), "UTF-8"));
                for (int i = 0; i < arr.length(); i++) list.add(new Place(arr.getJSONObject(i)));
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("cannot read places.json", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The place nearest to the point, or null when none lies within COVERED_RADIUS_M. */
    public static Place nearest(LatLng point) {
        Place best = null;
        double bestD = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = DistanceUtil.getDistance(point, p.location);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return bestD <= COVERED_RADIUS_M ? best : null;
    }

    /** Places within radius metres of the point, nearest first, at most max of them. */
    public static List<Place> around(LatLng point, double radius, int max) {
        List<Place> found = new ArrayList<>();
        for (Place p : all()) {
            if (DistanceUtil.getDistance(point, p.location) <= radius) found.add(p);
        }
        Collections.sort(found, (a, b) -> Double.compare(DistanceUtil.getDistance(point, a.location),
                DistanceUtil.getDistance(point, b.location)));
        return found.size() > max ? new ArrayList<>(found.subList(0, max)) : found;
    }

    /**
     * Places whose name or address contains the keyword (ignoring case); places in the given city
     * come first (a city given with or without its trailing 市 matches).
     */
    public static List<Place> match(String keyword, String city) {
        List<Place> inCity = new ArrayList<>(), others = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return inCity;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        String c = city == null ? "" : city.trim().replaceAll("市$", "");
        for (Place p : all()) {
            if (!p.name.toLowerCase(Locale.ROOT).contains(k) && !p.address.toLowerCase(Locale.ROOT).contains(k)) continue;
            if (!c.isEmpty() && p.city.replaceAll("市$", "").equals(c)) inCity.add(p);
            else others.add(p);
        }
        inCity.addAll(others);
        return inCity;
    }
}
