/*
 * Opens the map screen the way an address tap does, with a name, an address and a position. It
 * checks the centred camera, the single marker and the go-here popup. Each popup button starts one
 * map app by URI, but only after an app answering that scheme is installed; until then a toast is
 * shown instead. The screen field holds the activity between helpers, and choose idles the main
 * looper before each tap so earlier posted work has run.
 */
package com.fenrotra.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupWindow;

import com.amap.api.maps2d.model.LatLng;
import com.fenrotra.AppHost;
import com.fenrotra.R;
import com.fenrotra.utils.MapUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MapActivityTest extends AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private MapActivity screen;

    /** Opens the map as a tap on 东关村's address does. */
    private void open() {
        // A bare activity is enough as the caller; its next started intent carries the extras into
        // the real screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MapActivity.start(caller, "东关村", "高密市醴泉街道东关村", 36.40476, 119.69465);
        screen = start(MapActivity.class, nextStarted(caller));
    }

    /** Taps 去这里, then the popup's button, and returns the popup. */
    private PopupWindow choose(int button) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_go).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(button).performClick();
        return pop;
    }

    /** Installs an app whose activity opens the given scheme. */
    private void install(String pkg, String scheme) {
        ComponentName activity = new ComponentName(pkg, pkg + ".Route");
        // Registering a component with a VIEW filter for the scheme makes that map app count as
        // present; the toast before installing shows what happens without it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void mapShowsThePlaceAndGoHereStartsTheMapApps() {
        open();
        // Before any map app is installed, the tap only toasts and starts nothing.
        choose(R.id.baidu_btn);
        waitForToast("未安装百度地图");
        assertNull(shadowOf(app).getNextStartedActivity());
        install("com.baidu.BaiduMap", "baidumap");
        install("com.autonavi.minimap", "androidamap");
        install("com.tencent.map", "qqmap");

        assertEquals("高密市醴泉街道东关村", text(screen, R.id.tv_address));
        LatLng centre = screen.aMap.getCameraPosition().target;
        // The camera target is compared to within 1e-4, while the one marker must sit exactly on
        // the given position.
        assertEquals(36.40476, centre.latitude, 1e-4);
        assertEquals(119.69465, centre.longitude, 1e-4);
        assertEquals(1, screen.aMap.getMapScreenMarkers().size());
        assertEquals(new LatLng(36.40476, 119.69465), screen.aMap.getMapScreenMarkers().get(0).getPosition());

        choose(R.id.baidu_btn);
        Uri baidu = shadowOf(app).getNextStartedActivity().getData();
        // The expected destination comes from the same MapUtil conversion, so this checks how the
        // URI is built rather than the conversion's numbers.
        double[] bd = MapUtil.gaoDeToBaidu(36.40476, 119.69465);
        assertTrue(baidu.toString(), baidu.toString().contains("destination=latlng:" + bd[0] + "," + bd[1] + "|name:东关村"));

        choose(R.id.gaode_btn);
        Intent gaode = shadowOf(app).getNextStartedActivity();
        // The gaode_btn intent names its package and carries the coordinates unconverted.
        assertEquals("com.autonavi.minimap", gaode.getPackage());
        assertEquals("36.40476", gaode.getData().getQueryParameter("dlat"));
        assertEquals("119.69465", gaode.getData().getQueryParameter("dlon"));
        assertEquals("东关村", gaode.getData().getQueryParameter("dname"));

        choose(R.id.tencent_btn);
        Uri tencent = shadowOf(app).getNextStartedActivity().getData();
        // The tencent_btn URI sends latitude then longitude, joined by a comma.
        assertEquals("36.40476,119.69465", tencent.getQueryParameter("tocoord"));

        PopupWindow pop = choose(R.id.cancel_btn2);
        // Cancel hides the popup and starts no activity.
        assertFalse(pop.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
