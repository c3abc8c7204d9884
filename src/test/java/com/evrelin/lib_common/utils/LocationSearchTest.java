/*
 * Robolectric tests of three singletons: RsLocationUtil, RsGeoCoderUtil and RsPoiSearchUtil. They
 * read their position from the renshi.* system properties, which are set before each test and
 * cleared after it, so one test's location cannot leak into the next. Results are delivered on the
 * main looper, so each request is followed by idle() before the listener lists are read. The
 * search test also checks that RsPoiSearchUtil runs only one search at a time and becomes free
 * again after a result.
 */
package com.evrelin.lib_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.evrelin.renshi.host.HostApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The Baidu helpers of lib_common against the stand-ins' place list (故宫博物院 of places.json). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class LocationSearchTest {

    /**
     * Lists every property that setLocation sets, because clearLocation clears only these. A new
     * property must be added here as well.
     */
    private static final String[] PROPS = {"renshi.lat", "renshi.lng", "renshi.city", "renshi.adcode", "renshi.address"};
    /**
     * Uses the same values as renshi.lat and renshi.lng, so a fix built from the properties equals
     * this LatLng.
     */
    private static final LatLng GUGONG = new LatLng(39.922641, 116.403567);

    @Before
    public void setLocation() {
        System.setProperty("renshi.lat", "39.922641");
        System.setProperty("renshi.lng", "116.403567");
        System.setProperty("renshi.city", "北京市");
        System.setProperty("renshi.adcode", "110101");
        System.setProperty("renshi.address", "北京市东城区景山前街4号");
    }

    @After
    public void clearLocation() {
        for (String p : PROPS) System.clearProperty(p);
    }

    private static void idle() {
        // Runs every task queued on the main looper, where the listener callbacks are expected to
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locationReachesRegisteredListenersOnly() {
        List<BDLocation> got = new ArrayList<>();
        BDAbstractLocationListener listener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                got.add(location);
            }
        };
        RsLocationUtil util = RsLocationUtil.getInstance();
        // Drains the fix queued at app start before the listener is registered, so that fix is not
        // counted in got.
        idle(); // the fix of the app's start
        util.registerLocationChangeListener(listener);
        // The same listener is registered twice but must still get one callback per fix. After one
        // request, got has size 1.
        util.registerLocationChangeListener(listener);
        util.requestLocation();
        idle();

        assertEquals(1, got.size());
        BDLocation fix = got.get(0);
        assertEquals(39.922641, fix.getLatitude(), 1e-9);
        assertEquals(116.403567, fix.getLongitude(), 1e-9);
        assertEquals("北京市", fix.getCity());
        assertEquals("110101", fix.getAdCode());
        assertEquals("北京市东城区景山前街4号", fix.getAddrStr());
        // The util keeps the last fix it delivered. getLastLatLng is built from the same latitude
        // and longitude, so it equals GUGONG.
        assertEquals(fix, util.getLastBDLocation());
        assertEquals(GUGONG, util.getLastLatLng());

        // Once the listener is unregistered, a new request reaches nothing and got stays at size
        // 1.
        util.unRegisterLocationChangeListener(listener);
        util.requestLocation();
        idle();
        assertEquals(1, got.size());
    }

    @Test
    public void reverseGeocodeAnswersTheNearestPlaceAndNullOnABadRequest() {
        List<ReverseGeoCodeResult> got = new ArrayList<>();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                got.add(result);
            }
        };
        // Reverse geocoding answers with the place nearest the point. Here that is the address and
        // adcode 110101 from the properties.
        RsGeoCoderUtil.getInstance().point2Address(GUGONG, listener);
        idle();
        assertEquals(1, got.size());
        assertEquals(SearchResult.ERRORNO.NO_ERROR, got.get(0).error);
        assertEquals("北京市东城区景山前街4号", got.get(0).getAddress());
        assertEquals(110101, got.get(0).getAddressDetail().adcode);

        // No idle() is needed here, because the listener receives null during the call itself.
        // That is why size 2 is checked immediately.
        RsGeoCoderUtil.getInstance().point2Address(null, listener); // the SDK refuses it
        assertEquals(2, got.size());
        assertNull(got.get(1));
    }

    @Test
    public void poiSearchListsPlacesAroundThePointOneSearchAtATime() {
        List<List<PoiInfo>> results = new ArrayList<>();
        List<String> others = new ArrayList<>();
        RsPoiSearchUtil.SearchListener listener = new RsPoiSearchUtil.SearchListener() {
            @Override
            public void onError(SearchResult.ERRORNO error) {
                others.add("error " + error);
            }

            @Override
            public void onResult(List<PoiInfo> result) {
                results.add(new ArrayList<>(result));
            }

            @Override
            public void onOtherSearching() {
                others.add("busy");
            }
        };
        RsPoiSearchUtil search = RsPoiSearchUtil.getInstance();
        // The second doSearch arrives before idle() has delivered the first result, so it is
        // dropped silently. Only one result comes back, and others stays empty, which means
        // onOtherSearching is not called either.
        search.doSearch(GUGONG, listener);
        search.doSearch(new LatLng(31.245689, 121.496598), listener); // 外滩, while busy: ignored
        idle();
        assertEquals(1, results.size());
        // The nearest place comes first in the list, and every place around this point is in 北京市.
        assertEquals("故宫博物院", results.get(0).get(0).getName());
        for (PoiInfo p : results.get(0)) assertEquals("北京市", p.city);
        assertTrue(others.isEmpty());

        // After onResult the helper accepts a new search, so this one for the same point now
        // produces a second result.
        search.doSearch(new LatLng(31.245689, 121.496598), listener); // free again after a result
        idle();
        assertEquals(2, results.size());
        assertEquals("外滩", results.get(1).get(0).getName());
        // The list around the second point contains no place in the first point's city.
        assertFalse(results.get(1).stream().anyMatch(p -> "北京市".equals(p.city)));
    }
}
