/*
 * Shows a paged, searchable list of people drawn from one of two list endpoints and opens a detail
 * screen for a tapped row. Area id, keyword and page number form each request; refresh, search and
 * area filter restart at page 1, and scrolling to the end asks for the next page. Each request
 * remembers the page it asked for: a late answer for a page that is no longer current is dropped,
 * and a failed next page rolls the counter back. setData replaces the rows on page 1 and appends
 * them on later pages, ending load-more when a page comes back empty.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.FilterBean;
import com.fenrotra.bean.GanbuListBean;
import com.fenrotra.filtertab.FilterResultBean;
import com.fenrotra.filtertab.FilterTabView;
import com.fenrotra.filtertab.listener.OnSelectResultListener;
import com.fenrotra.retrofit.Api;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.GanbuListAdapter;
import com.fenrotra.utils.ClickUtil;
import com.fenrotra.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GanbuListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnSelectResultListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ftb_filter)
    FilterTabView ftbFilter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * The adapter is built over this same list, so setData changes it in place and then notifies
     * the adapter.
     */
    private List<GanbuListBean.DataBeanX.DataBean> list = new ArrayList<>();
    private GanbuListAdapter adapter;
    /**
     * One-based; it is the page of the most recent request, not the page of the last result shown.
     */
    private int page = 1;
    private String id;//村/镇id
    /**
     * Equal to "lw" selects the liangwei list endpoint; any other value, including null, selects
     * the houbei list.
     */
    private String type;
    /**
     * Only seeds the search box; each request overwrites it with the box's current text.
     */
    private String name;

    public static void start(Context context, String id, String type, FilterBean filterBean) {
        Intent starter = new Intent(context, GanbuListActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", type);
        starter.putExtra("filter", filterBean);
        context.startActivity(starter);
    }

    /**
     * Opens the list pre-searched by name with no area id and no type, so the houbei endpoint is
     * used.
     */
    public static void start(Context context, String name) {
        Intent starter = new Intent(context, GanbuListActivity.class);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    public boolean showLoading() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_members_list;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        setTitle("人员列表");
        if (!TextUtils.isEmpty(name)) {
            et_search.setText(name);
        }
        adapter = new GanbuListAdapter(R.layout.item_members_list, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(divider(2));
        mRecyclerView.setAdapter(adapter);
        initFilter(ftbFilter);
        // When a filter is passed, its tab is preselected to match the area the caller passed as
        // id.
        FilterBean filter = (FilterBean) getIntent().getSerializableExtra("filter");
        if (filter != null) {
            ftbFilter.setTabName(filter.popupIndex, filter.itemId, filter.name, filter.childId);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void configViews() {
        adapter.setOnItemClickListener(this);
        refresh.setOnRefreshListener(this);
        ftbFilter.setOnSelectResultListener(this);
        // ClickUtil.canClick throttles repeated taps; a search always starts again from page 1.
        findViewById(R.id.tv_search).setOnClickListener(view -> {
            if (ClickUtil.canClick()) {
                page = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // The load-more footer starts ended and hidden; further pages are then requested through
        // onLoadMoreRequested.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.loadMoreEnd(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the same list the adapter shows; the id is turned into a string by
        // concatenation.
        PersonnelInformationActivity.start(activity, list.get(position).getMId() + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }


    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request; onError moves it back if this page fails.
        page++;
        getData();
    }

    @Override
    public void onSelectResult(FilterResultBean result) {
        // Only the area popup, type 0, is handled; other popup types are ignored.
        switch (result.getPopupType()) {
            case 0://行政区域
                String town_id = result.getItemId() + "";
                String village_id = result.getChildId() + "";
                // Worked cases: town -1 gives id "0"; town 12 with village -1 gives "12"; town 12
                // with village 34 gives "34".
                if (town_id.equals("-1")) {//全市
                    id = "0";
                } else if (village_id.equals("-1")) {
                    id = town_id;
                } else {
                    id = village_id;
                }
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> resultList) {

    }


    /**
     * Builds the request from the current id, search text and page, then sends it to the endpoint
     * chosen by type.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // A null or empty id is left out of the request entirely.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        name = et_search.getText().toString();
        map.put("keyword", name);
        map.put("page", page);
        // The page this request asks for: its answer is dropped once another page is asked for.
        int asked = page;
        // Sent as the fixed value 2 on every request.
        map.put("type", 2);
        Api api = RetrofitClient.getInstance().createApi();
        // Written as a constant comparison so a null type falls through to the houbei endpoint.
        if ("lw".equals(type)) {
            api.liangwei_list(map).compose(RxUtils.io_main())
                    .subscribe(new BaseObserver<GanbuListBean.DataBeanX>(activity, refresh, adapter) {
                        @Override
                        protected void onHandleSuccess(GanbuListBean.DataBeanX dataBeans) {
                            if (asked == page) setData(dataBeans);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed next page is asked for again by the next load-more.
                            if (asked == page && page > 1) page--;
                        }
                    });
        } else {
            api.houbei_list(map).compose(RxUtils.io_main())
                    .subscribe(new BaseObserver<GanbuListBean.DataBeanX>(activity, refresh, adapter) {
                        @Override
                        protected void onHandleSuccess(GanbuListBean.DataBeanX dataBeans) {
                            if (asked == page) setData(dataBeans);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed next page is asked for again by the next load-more.
                            if (asked == page && page > 1) page--;
                        }
                    });
        }
    }

    /**
     * Relies on page still equal to the page that was asked for, which the success callbacks check
     * first.
     */
    private void setData(GanbuListBean.DataBeanX dataBeans) {
        if (page == 1)
            list.clear();
        // An empty page ends load-more; the toast shows only when the first page is empty, and
        // page stays on the empty page number.
        if (isEmpty(dataBeans.getData())) {
            if (page == 1)
                ToastUtils.showToast("暂无数据");
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd();
            return;
        }
        list.addAll(dataBeans.getData());
        adapter.notifyDataSetChanged();
        // Marks this load finished so the next scroll to the end can request another page.
        adapter.loadMoreComplete();
    }

}
