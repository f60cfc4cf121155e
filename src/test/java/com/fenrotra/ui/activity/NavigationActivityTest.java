/*
 * Tests the location screen reached from the modules page. Typed-place tips fill a list, a failed
 * fix leaves the screen with no map, and a good fix centres a map and passes the position to three
 * map apps. The AMap client really runs here, so each wait advances the main looper by a second,
 * drains every looper and sleeps briefly, for at most 30 rounds. Fixes go through the shadow
 * LocationManager after a permission grant and with GPS enabled; without these the client reports
 * a missing-permission error. Both location tests then run the activity through pause, resume,
 * save, stop and destroy.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.services.help.Tip;
import com.fenrotra.AppHost;
import com.fenrotra.MainActivity;
import com.fenrotra.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** AMap's location service keeps its last fix for the rest of the run, so the failed fix (aFa…) goes before the good one (aFi…). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NavigationActivityTest extends AppHost {

    /** A GPS fix in 高密 (WGS-84), as the device's receiver would report it. */
    private static final double LAT = 36.38, LNG = 119.75;

    @Test
    public void opensFromModulesAndTipsFillTheListUntilAnErrorCodeClearsIt() {
        // get() takes the activity from a controller that openFromModules has already set up.
        NavigationActivity nav = openFromModules().get();
        assertEquals("位置信息", text(nav, R.id.base_title));
        RecyclerView list = nav.findViewById(R.id.inputRecycler);

        // Code 1000: one row per tip, its name and district.
        nav.onGetInputtips(Arrays.asList(tip("人民医院", "山东省潍坊市高密市"), tip("高密站", "山东省潍坊市高密市")), 1000);
        // The adapter update is posted to the main looper, so it must run before rows are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row shows the tip's name in one field and its district in the other; position 1 is
        // the second tip.
        assertEquals("高密站", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.poi_field_id));
        assertEquals("山东省潍坊市高密市", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.poi_value_id));

        // Typing sends a tips query; AMap answers it here with an error code (no network), which clears the list.
        type(nav, R.id.input_edittext, "医院");
        // The error answer comes back through AMap's own path, so the test polls rather than
        // idling once.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aFailedFixToastsAndNeitherMakesAMapNorOffersTheMapApps() throws Exception {
        // No location permission is granted, so AMap's client answers with an error code and no position.
        ActivityController<NavigationActivity> controller = openFromModules();
        NavigationActivity nav = controller.get();
        // Stops as soon as a map appears or a failure toast shows, within 30 simulated seconds;
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw.
        for (int i = 0; i < 30 && nav.aMap == null
                && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("定位失败："); i++) {
            aSecondPasses();
        }
        // The toast text is passed as the failure message, so a mismatch reports what was actually
        // shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("定位失败：缺少定位权限"));
        assertNull(nav.aMap);
        assertNull(nav.mMapView);
        nav.findViewById(R.id.tv_go).performClick();
        // With no fix, the go-here button only toasts and opens no popup.
        assertEquals("未获取到位置", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // With no fix there is no map: the lifecycle calls must leave it alone.
        controller.pause().resume().saveInstanceState(new Bundle()).pause().stop().destroy();
    }

    @Test
    public void aFixCentresTheMapAndEachMapAppGetsThePosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and the GPS provider are set before the screen opens, so they already hold
        // when the client first asks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<NavigationActivity> controller = openFromModules();
        NavigationActivity nav = controller.get();

        // The device reports a GPS fix each second (with its altitude and satellite count, as a receiver does)
        // until AMap's client hands one to onLocationChanged.
        for (int i = 0; i < 30 && nav.aMap == null; i++) {
            // A fresh fix is built each round and stamped with the current wall-clock and elapsed
            // time, so it reads as recent.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(LAT);
            fix.setLongitude(LNG);
            fix.setAltitude(50);
            fix.setAccuracy(10);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            Bundle extras = new Bundle();
            extras.putInt("satellites", 8);
            fix.setExtras(extras);
            // simulateLocation hands the fix to the listeners registered on the shadow manager.
            shadowOf(lm).simulateLocation(fix);
            aSecondPasses();
        }
        // Fails with this message if 30 rounds pass without onLocationChanged creating the map.
        assertNotNull("AMap delivered no fix", nav.aMap);
        // AMap shifts the WGS-84 fix to GCJ-02 (by well under 0.01° here) and the map centres on it at zoom 18.
        CameraPosition camera = nav.aMap.getCameraPosition();
        assertEquals(LAT, camera.target.latitude, 0.01);
        assertEquals(LNG, camera.target.longitude, 0.01);
        assertEquals(18f, camera.zoom, 0f);

        nav.findViewById(R.id.tv_go).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.gaode_btn).performClick();
        // Before any map app is installed, the gaode_btn tap only toasts and starts nothing.
        assertEquals("未安装高德地图", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        installMapApp("com.baidu.BaiduMap", "baidumap");
        installMapApp("com.autonavi.minimap", "androidamap");
        installMapApp("com.tencent.map", "qqmap");

        Uri gaode = startedBy(pop, R.id.gaode_btn);
        assertEquals("androidamap", gaode.getScheme());
        // The position comes back from dlat and dlon; it must match the camera target to 1e-6, so
        // this app gets the GCJ-02 position unconverted.
        double lat = Double.parseDouble(gaode.getQueryParameter("dlat"));
        double lng = Double.parseDouble(gaode.getQueryParameter("dlon"));
        assertEquals(camera.target.latitude, lat, 1e-6);
        assertEquals(camera.target.longitude, lng, 1e-6);

        Uri tencent = startedBy(pop, R.id.tencent_btn);
        assertEquals("qqmap", tencent.getScheme());
        // tocoord must be the same two numbers in Double's string form, latitude first, joined by
        // a comma.
        assertEquals(lat + "," + lng, tencent.getQueryParameter("tocoord"));

        // Baidu gets the position in BD-09: about 0.006° north and 0.0065° east of GCJ-02.
        String[] bd = Uri.parse(startedBy(pop, R.id.baidu_btn).toString().replace('|', '&'))
                .getQueryParameter("destination").substring("latlng:".length()).split(",");
        // The URI separates the latlng value from the name with '|'; replacing it with '&' makes
        // name its own parameter, so destination splits into two numbers. With lat near 36.38, the
        // expected latitude is near 36.386, within 0.001.
        assertEquals(lat + 0.006, Double.parseDouble(bd[0]), 0.001);
        assertEquals(lng + 0.0065, Double.parseDouble(bd[1]), 0.001);

        pop.getContentView().findViewById(R.id.cancel_btn2).performClick();
        assertFalse(pop.isShowing());
        // The full lifecycle then runs with a live map, as the failed-fix test does without one.
        controller.pause().resume().saveInstanceState(new Bundle()).pause().stop().destroy();
    }

    /** A second of the main looper, then every looper (AMap's own threads) runs what it holds. */
    private static void aSecondPasses() throws InterruptedException {
        // Advances the main looper's clock by one second and runs whatever falls due in it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // AMap's work also sits on other loopers, so each one is drained in turn.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // A short real sleep gives threads outside the loopers wall-clock time before the next
        // round.
        Thread.sleep(50);
    }

    private static ActivityController<NavigationActivity> openFromModules() {
        // Logs in with the city account and lands on the main screen.
        MainActivity main = loginToMain(CITY);
        main.findViewById(R.id.tab_moudle).performClick();
        main.findViewById(R.id.iv_location).performClick();
        // setup() takes the activity through create, start and resume; the controller is returned
        // so tests can drive the rest of its lifecycle.
        return Robolectric.buildActivity(NavigationActivity.class, waitForStart(main)).setup();
    }

    private static Tip tip(String name, String district) {
        // Only name and district are set, the two fields the list rows display.
        Tip tip = new Tip();
        tip.setName(name);
        tip.setDistrict(district);
        return tip;
    }

    /** Installs an app whose activity views the given URI scheme, as a device with that map app has. */
    private static void installMapApp(String pkg, String scheme) {
        // Registering the component with a VIEW filter for the scheme lets intents with that
        // scheme resolve to it, so the map app counts as present.
        ComponentName activity = new ComponentName(pkg, pkg + ".MapActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /** Clicks a popup button and returns the URI of the map-app intent it started from the app's context. */
    private static Uri startedBy(PopupWindow pop, int button) {
        pop.getContentView().findViewById(button).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Android needs this flag when an activity is started from the application context,
        // outside any activity's task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent.getData();
    }
}
