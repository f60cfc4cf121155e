/*
 * Shows a place on an AMap map with a marker and its address, then offers an outside navigation
 * app through a bottom popup. start packs title, address and coordinates into the Intent; initView
 * reads them back, centres the map and adds the marker. The MapView must be given each Activity
 * lifecycle call, which the overrides below forward. The popup is built once in initView and shown
 * by the "go" button; its buttons launch Baidu, AMap or Tencent maps through MapUtil.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.utils.MapUtil;
import com.zyyoona7.popup.EasyPopup;

public class MapActivity extends BaseActivity {

    /**
     * Created from the layout in initView and used by every lifecycle override, so those overrides
     * need initView to have run.
     */
    MapView mMapView = null;
    AMap aMap;
    /**
     * Coordinates read from the Intent; a missing extra gives 0.
     */
    private double lat;
    private double lng;
    private String title;
    private String address;
    private LinearLayout layout;
    private EasyPopup mMapPop;

    /**
     * Every value passes through Intent extras; initView reads them back under the same keys.
     */
    public static void start(Context context, String title, String address, double lat, double lng) {
        Intent starter = new Intent(context, MapActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("address", address);
        starter.putExtra("lat", lat);
        starter.putExtra("lng", lng);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("位置信息");
        mMapView = findViewById(R.id.map);
        layout = findViewById(R.id.layout);
        // MapView needs onCreate with the saved state before getMap, or the map is not drawn.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        title = getIntent().getStringExtra("title");
        address = getIntent().getStringExtra("address");
        TextView tvAddress = findViewById(R.id.tv_address);
        tvAddress.setText(address);

        LatLng latLng = new LatLng(lat, lng);
        aMap = mMapView.getMap();
        // Moves the camera directly, without animation, to the given point at zoom level 13.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 13);
        aMap.moveCamera(cameraUpdate);//将地图移动到定位点

        // The marker is fixed in place; draggable(false) stops the user moving it.
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).draggable(false);
        aMap.addMarker(markerOptions);//添加定位图标
        // Also turns on the user's own location layer on top of the target marker.
        aMap.setMyLocationEnabled(true);
        // The popup must be built here, before any tap on tv_go, because showPop uses mMapPop
        // without a null check.
        initPop();

    }

    @Override
    protected void configViews() {
        findViewById(R.id.tv_go).setOnClickListener(v -> {
            showPop();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
    }

    //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }


    //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    private void initPop() {
        // The popup spans the full width and wraps its height; while open it dims layout with
        // black at 0.4 and closes on a touch outside.
        mMapPop = EasyPopup.create()
                .setContext(activity)
                .setContentView(R.layout.pop_map, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView(layout)
                .apply();
        mMapPop.findViewById(R.id.baidu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Baidu is given the two values MapUtil.gaoDeToBaidu returns for lat and lng, not
                // the raw coordinates used for AMap and Tencent.
                double[] doubles = MapUtil.gaoDeToBaidu(lat, lng);
                MapUtil.openBaiduMap(doubles[0], doubles[1], title);
            }
        });
        mMapPop.findViewById(R.id.gaode_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtil.openGaoDeMap(lat, lng, title);
            }
        });
        mMapPop.findViewById(R.id.tencent_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtil.openTencent(lat, lng, title);
            }
        });
        mMapPop.findViewById(R.id.cancel_btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMapPop.dismiss();
            }
        });
    }

    //显示PopupWindow
    private void showPop() {
        // Shown anchored to the activity's content root, at the bottom with no offset.
        mMapPop.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }
}
