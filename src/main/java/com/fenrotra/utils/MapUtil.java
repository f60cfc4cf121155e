/*
 * Each opener builds its app's URI scheme with the destination and passes it to open. open fires
 * an ACTION_VIEW intent from the application context, or shows a not-installed toast when no app
 * resolves it. gaoDeToBaidu converts coordinates for openBaiduMap, whose URI declares bd09ll.
 */
package com.fenrotra.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenrotra.BaseApp;
import com.fenrotra.R;

/**
 * Opens a driving route to a point in the Baidu, AMap or Tencent map app.
 */
public class MapUtil {

    /**
     * GCJ-02 (AMap) to BD-09 (Baidu); returns {lat, lng}.
     */
    public static double[] gaoDeToBaidu(double lat, double lng) {
        // Works in polar form: the radius and angle of (lng, lat) get small sine and cosine terms,
        // then the point is rebuilt with fixed offsets added. Latitude comes from the sine, so the
        // result is {lat, lng}.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    /**
     * lat/lng in BD-09.
     */
    public static void openBaiduMap(double lat, double lng, String title) {
        open("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + title
                + "&coord_type=bd09ll&mode=driving", null, "未安装百度地图");
    }

    public static void openGaoDeMap(double lat, double lng, String title) {
        open("androidamap://route?sourceApplication=" + appName() + "&dname=" + title + "&dlat=" + lat
                + "&dlon=" + lng + "&dev=0&t=0", "com.autonavi.minimap", "未安装高德地图");
    }

    public static void openTencent(double lat, double lng, String title) {
        open("qqmap://map/routeplan?type=drive&to=" + title + "&tocoord=" + lat + "," + lng
                + "&referer=" + appName(), null, "未安装腾讯地图");
    }

    private static String appName() {
        return BaseApp.getContext().getString(R.string.app_name);
    }

    private static void open(String uri, String pkg, String notInstalled) {
        Context context = BaseApp.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // A null package lets any app that handles the scheme answer; the AMap opener pins its
        // package.
        intent.setPackage(pkg);
        // Needed because the start comes from the application context, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checked first, so a missing app gives a toast instead of ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showToast(notInstalled);
            return;
        }
        context.startActivity(intent);
    }
}
