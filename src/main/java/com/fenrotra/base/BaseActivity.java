/*
 * Subclasses inherit the layout assembly, a title setter, one tracked progress dialog, and helpers
 * for visibility and lists. They also get the filter builders that turn AppConfig's organisation
 * lists into FilterTabView tabs.
 */
package com.fenrotra.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.AppConfig;
import com.fenrotra.R;
import com.fenrotra.bean.FilterSelectedEntity;
import com.fenrotra.bean.OrganizationBean;
import com.fenrotra.filtertab.FilterTabView;
import com.fenrotra.ui.fragment.StatisticalFragment;
import com.fenrotra.utils.DividerDecoration;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Screen base: the layout from getLayoutId() sits below the title bar of layout_base. onCreate
 * binds the views, registers loadService when showLoading() is true, then calls initView,
 * configViews and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned at the start of onCreate, so it is still null in field initialisers.
     */
    protected Activity activity;
    /**
     * Null unless showLoading() returns true.
     */
    protected LoadService loadService;
    /**
     * Only one dialog is tracked at a time; showing a new one dismisses the old one first.
     */
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    /**
     * onCreate calls this overload; subclasses that need no saved state override the no-argument
     * initView instead.
     */
    protected void initView(Bundle savedInstanceState) {
        initView();
    }

    protected void initView() {
    }

    protected void configViews() {
    }

    protected void initData() {
    }

    protected boolean showLoading() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.layout_base);
        // Requires layout_base's root to be a LinearLayout; otherwise this cast throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Inflated against root only to get its layout params. It is then added with height 0 and
        // weight 1, so it fills the space below the title bar.
        View content = getLayoutInflater().inflate(getLayoutId(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        findViewById(R.id.base_back).setOnClickListener(v -> finish());
        // Binding after the content is attached lets ButterKnife reach views of both layouts.
        ButterKnife.bind(this);
        if (showLoading()) {
            // Registered before initData runs, so subclasses can switch its state there; a retry
            // click on a callback page reruns initData.
            loadService = LoadSir.getDefault().register(content, v -> initData());
        }
        initView(savedInstanceState);
        configViews();
        initData();
    }

    protected Activity getActivity() {
        return this;
    }

    public void setTitle(String title) {
        // Setting a title also makes base_bar visible.
        findViewById(R.id.base_bar).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.base_title)).setText(title);
    }

    protected ProgressDialog showProgressDialog(String message) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already dismissed, so a later call never acts on a
        // stale dialog.
        progressDialog = null;
    }

    protected void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected DividerDecoration divider(int height) {
        return new DividerDecoration(ContextCompat.getColor(this, R.color.line_color), height, 0, 0);
    }

    protected void gone(View... views) {
        for (View view : views) view.setVisibility(View.GONE);
    }

    protected void visible(View... views) {
        for (View view : views) view.setVisibility(View.VISIBLE);
    }

    protected boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    protected boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Area filter (popup type 0) from AppConfig.organizations: item id = town (-1 whole city),
     * child id = village (-1 whole town).
     */
    protected void initFilter(FilterTabView filterTabView) {
        addAreaFilter(filterTabView, AppConfig.organizations);
    }

    protected void initRuanFilter(FilterTabView filterTabView) {
        addAreaFilter(filterTabView, AppConfig.RUAN);
    }

    protected void initShequFilter(FilterTabView filterTabView) {
        addAreaFilter(filterTabView, AppConfig.SHEQU);
    }

    /**
     * Single list (popup type 2) of towns, item id = town id; a city account gets the whole city
     * first with id 0.
     */
    protected void initSingleFilter(FilterTabView filterTabView) {
        List<FilterSelectedEntity> list = new ArrayList<>();
        // Only the default LOGIN value gets the whole-city row with tid 0; the tab label is LOGIN
        // either way.
        if (AppConfig.LOGIN.equals("高密市")) {
            FilterSelectedEntity city = new FilterSelectedEntity();
            city.setName(AppConfig.LOGIN);
            city.setTid(0);
            list.add(city);
        }
        // Before the list is loaded this adds nothing, leaving at most the whole-city row.
        if (AppConfig.organizations != null) {
            for (OrganizationBean bean : AppConfig.organizations) {
                FilterSelectedEntity entity = new FilterSelectedEntity();
                entity.setName(bean.dptName);
                entity.setTid(bean.id);
                list.add(entity);
            }
        }
        // removeViews precedes addFilterItem here and in addAreaFilter, so each builder sets up
        // the view from its own list.
        filterTabView.removeViews();
        filterTabView.addFilterItem(AppConfig.LOGIN, list, 2, 0);
    }

    /**
     * The area list of StatisticalFragment's filter: a city account gets a childless whole-city
     * row (-1); each town's first child (-1, the town's name) stands for the whole town.
     */
    private void addAreaFilter(FilterTabView filterTabView, List<OrganizationBean> organizations) {
        filterTabView.removeViews();
        // A null list is replaced by an empty one, so areaList never receives null.
        filterTabView.addFilterItem(AppConfig.LOGIN,
                StatisticalFragment.areaList(organizations == null ? new ArrayList<>() : organizations), 0, 0);
    }
}
