/*
 * Shows the device's position on a map after a single location request, and lets the user hand
 * that position to an external map app. initLocation starts the location client. Its listener
 * stores lat and lng, creates the map view with the saved state and centers the camera; after that
 * aMap is non-null, which showPop checks before opening the popup built in initPop. The popup
 * buttons read lat, lng and title when they are tapped. Separately, each edit of the keyword field
 * sends an input-tips query for city, and onGetInputtips fills the suggestion list from the
 * answer.
 */
package com.fenrotra.ui.activity;

import android.arch.lifecycle.Lifecycle;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.InputAreaBean;
import com.fenrotra.ui.adapter.InputAreaAdapter;
import com.fenrotra.utils.MapUtil;
import com.fenrotra.utils.ToastUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class NavigationActivity extends BaseActivity implements TextWatcher, Inputtips.InputtipsListener {

    /**
     * Coordinates of the last successful fix. They stay 0 until one arrives, and the popup buttons
     * read them at tap time.
     */
    private double lat;
    private double lng;
    private EasyPopup mMapPop;
    private LinearLayout layout;
    private RecyclerView inputRecycler;
    private AutoCompleteTextView mKeywordText;  //关键字
    /**
     * Sent with every input-tips query, and setCityLimit(true) restricts the suggestions to this
     * area.
     */
    private String city = "潍坊";  //区域
    private InputAreaAdapter adapter;


    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    MapView mMapView = null;
    AMap aMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setTitle("位置信息");

        inputRecycler = findViewById(R.id.inputRecycler);
        mKeywordText = findViewById(R.id.input_edittext);
        // The activity watches its own field, so every edit, typed or pasted, reaches
        // onTextChanged.
        mKeywordText.addTextChangedListener(this);

        adapter = new InputAreaAdapter(R.layout.item_layout);
        inputRecycler.setLayoutManager(new LinearLayoutManager(activity));
        inputRecycler.setAdapter(adapter);


        initPop();
        initLocation(savedInstanceState);

    }

    /**
     * The listener captures savedInstanceState and gives it to the map view only when a fix
     * arrives, so the map is created after a fix rather than in initView.
     */
    private void initLocation(Bundle savedInstanceState) {

        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {

                Log.e("gy", "定位成功：" + amapLocation.getErrorInfo());
                // A non-zero error code is a failed fix. Returning here leaves lat, lng, the map
                // view and aMap untouched, so showPop keeps refusing to open the popup.
                if (amapLocation.getErrorCode() != 0) {
                    ToastUtils.showToast("定位失败：" + amapLocation.getErrorInfo());
                    return;
                }
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();


                LatLng latLng = new LatLng(lat, lng);
                // The map view is looked up only here, so mMapView stays null until the first
                // location fix. The lifecycle methods below check for that.
                mMapView = findViewById(R.id.map);
                layout = findViewById(R.id.layout);
                mMapView.onCreate(savedInstanceState);
                // The fix can arrive after onResume has already run, and onResume skipped the map
                // while mMapView was null. This call catches the map up so that it is not left in
                // the created state.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                    mMapView.onResume();
                if (aMap == null) {
                    aMap = mMapView.getMap();

                }

                aMap = mMapView.getMap();
                // Zoom level 18 centers a close view on the fix.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));

            }
        });
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //只定位一次
        mLocationOption.setOnceLocation(true);


        mLocationClient.setLocationOption(mLocationOption);

        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }

    }

    @Override
    protected void configViews() {
        // The go button only opens the popup; showPop decides whether a fix exists.
        findViewById(R.id.tv_go).setOnClickListener(view -> showPop());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initView always creates the location client, so this call needs no null check, unlike
        // the map view below.
        mLocationClient.onDestroy();
        // mMapView is null until a fix arrives, so each lifecycle call to it is guarded.
        if (null != mMapView)
            mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mMapView)
            mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mMapView)
            mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mMapView)
            mMapView.onSaveInstanceState(outState);
    }

    private String title = "";

    /**
     * The bottom popup has one button per external map app.
     */
    private void initPop() {
        // The popup is full width and as tall as its content. A touch outside dismisses it, and
        // the background is dimmed to 0.4 with black.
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
                // The AMap coordinates are converted for Baidu by MapUtil. Elements 0 and 1 are
                // passed in the same order that lat and lng go in.
                double baidulat[] = MapUtil.gaoDeToBaidu(lat, lng);
                MapUtil.openBaiduMap(baidulat[0], baidulat[1], title);
            }
        });

        mMapPop.findViewById(R.id.gaode_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Gaode and Tencent buttons pass the stored coordinates unconverted.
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

    private void showPop() {
        // The map apps are offered the position of a fix only.
        if (aMap == null) {
            ToastUtils.showToast("未获取到位置");
            return;
        }
        // Anchored to the content root, so it slides up from the bottom of the screen.
        mMapPop.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Surrounding spaces are trimmed, so " park " and "park" send the same keyword.
        String newText = s.toString().trim();
        InputtipsQuery inputquery = new InputtipsQuery(newText, city);
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        // Every change sends its own asynchronous request. Each answer arrives in onGetInputtips
        // and replaces the list shown.
        inputTips.requestInputtipsAsyn();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {

        // Only the success code 1000 builds a list. For each tip, its name becomes the entry name
        // and its district becomes the address.
        if (rCode == 1000) {// 正确返回
            List<InputAreaBean> areas = new ArrayList<>();
            for (int i = 0; i < tipList.size(); i++) {
                InputAreaBean bean = new InputAreaBean();
                bean.name = tipList.get(i).getName();
                bean.address = tipList.get(i).getDistrict();
                areas.add(bean);
            }
            adapter.setNewData(areas);

        } else {
            // Any other code clears the suggestions by passing null instead of keeping stale ones.
            adapter.setNewData(null);
        }
    }


}
