/*
 * Searchable list of people, narrowed by a filter tab and a search box. It is opened either with a
 * category id, a type and a preset filter, or with only a name that pre-fills the search box.
 * Every fetch goes through getData: on start, on pull-to-refresh, from the search button and after
 * a town or village selection. getData sends the current id, the type and the typed name, then
 * replaces the whole list with the result. Tapping a row opens that person's details by their id.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.FilterBean;
import com.fenrotra.bean.ShujiListBean;
import com.fenrotra.filtertab.FilterResultBean;
import com.fenrotra.filtertab.FilterTabView;
import com.fenrotra.filtertab.listener.OnSelectResultListener;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.ShujiListAdapter;
import com.fenrotra.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人员列表
 */
public class ShujiListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, OnSelectResultListener {

    @BindView(R.id.ftb_filter)
    FilterTabView ftbFilter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.et_search)
    EditText et_search;

    private ShujiListAdapter adapter;
    private List<ShujiListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Sent as the request's id. onSelectResult overwrites it with a town id, a village id, or "0"
     * for all.
     */
    private String id;// 分类id
    private String name;// 姓名
    private String type;

    /**
     * Opens the list scoped to a category id and type, with the filter tab preset from filterBean.
     */
    public static void start(Context context, String id, String type, FilterBean filterBean) {
        Intent intent = new Intent(context, ShujiListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("filter", filterBean);
        context.startActivity(intent);
    }

    /**
     * Opens the list with only a name; initView copies it into the search box, and getData reads
     * the query from there.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, ShujiListActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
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

        if (!TextUtils.isEmpty(name))
            et_search.setText(name);

        adapter = new ShujiListAdapter(R.layout.item_members_list, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(divider(2));
        mRecyclerView.setAdapter(adapter);

        initFilter(ftbFilter);

        // Only the tab's shown selection changes here; the id field keeps the value taken from the
        // extras.
        FilterBean filterBean = (FilterBean) getIntent().getSerializableExtra("filter");
        if (filterBean != null) {
            Log.e("gy", "ftb：" + filterBean.popupIndex + " " + filterBean.itemId + " " + filterBean.name + " " + filterBean.childId);
            ftbFilter.setTabName(filterBean.popupIndex, filterBean.itemId ,filterBean.name, filterBean.childId);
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

        // The search button simply refetches, because getData reads the box text itself.
        findViewById(R.id.tv_search).setOnClickListener(view -> getData());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //人员基本信息
        PersonnelInformationActivity.start(activity, "" +list.get(position).getMId());
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onSelectResult(FilterResultBean result) {
        // Only popup type 0, town with village, changes the query. A -1 means "all" at that level:
        // town -1 gives id "0", town 5 with village -1 gives "5", and village 12 gives "12".
        if (result.getPopupType() == 0) {//镇同村
            String town_id = result.getItemId() + "";
            String village_id = result.getChildId() + "";
            if (town_id.equals("-1"))
                this.id = "0";//全选
            else if (village_id.equals("-1"))
                this.id = town_id;
            else
                this.id = village_id;

            getData();
        }
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> result) {

    }

    /**
     * 获取列表
     */
    private void getData() {
        // id and type are sent only when non-empty, but name is always sent, even as an empty
        // string.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        if (!TextUtils.isEmpty(type))
            map.put("type", type);

        // The box is read on every fetch, so a refresh or a filter change keeps applying whatever
        // is typed.
        name = et_search.getText().toString();
        map.put("name", name);

        RetrofitClient.getInstance().createApi().search_list(map)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<ShujiListBean.DataBean>(activity, refresh, adapter) {

                    @Override
                    protected void onHandleSuccess(ShujiListBean.DataBean dataBean) {
                        // The list is cleared first, so an empty result blanks the rows and shows
                        // a toast instead of keeping old entries.
                        list.clear();
                        if (isEmpty(dataBean.getList())) {
                            ToastUtils.showToast("暂无数据");
                            adapter.notifyDataSetChanged();
                        } else {
                            list.addAll(dataBean.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
