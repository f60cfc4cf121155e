/*
 * Shows the paged list of secretary filings, filtered by town or village from the filter tab and
 * reloaded by pull-to-refresh and load-more. The shared page and id fields decide what getList
 * asks for: refresh and filter changes reset page to 1, and load-more increments it. Each reply is
 * checked against the page it was requested for before it is merged into list, which backs the
 * adapter. Tapping a row opens BeianDetailActivity, and the search button hands the typed name to
 * SearchBeianActivity.
 */
package com.fenrotra.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.BeianListBean;
import com.fenrotra.bean.FilterBean;
import com.fenrotra.filtertab.FilterResultBean;
import com.fenrotra.filtertab.FilterTabView;
import com.fenrotra.filtertab.listener.OnSelectResultListener;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.BeianAdapter;
import com.fenrotra.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 书记备案管理
 *
 */

public class BeianActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnSelectResultListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ftb_filter)
    FilterTabView ftb_filter;

    private BeianAdapter adapter;
    /**
     * The 1-based number of the latest page requested; it is reset to 1 on refresh and on a filter
     * change.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. It is cleared and appended in place and the adapter
     * notified; the list object itself is not replaced.
     */
    private List<BeianListBean.DataBeanX.BeianListBean2.DataBean> list = new ArrayList<>();
    private FilterBean filterBean;
    private String id = "0";//乡镇或村ID，0为全部

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beian;
    }
    @Override
    protected void initView() {
        setTitle("书记备案管理");
        initFilter(ftb_filter);
        adapter = new BeianAdapter(R.layout.item_beian_list, list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(divider(1));
        adapter.setEnableLoadMore(true);
        // Binding load-more to the recycler makes scrolling to the end call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recycler);
        refresh.setOnRefreshListener(this);
        // Loads page 1 with id "0", which asks for all towns and villages.
        getList();
        adapter.setOnItemClickListener(this);
        ftb_filter.setOnSelectResultListener(this);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }
    private void search() {
        String name = etSearch.getText().toString();
        // An empty box only shows a hint and starts no search.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入书记姓名");
            return;
        }
        SearchBeianActivity.start(activity, name);
    }
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // The keys id and page match those listed on Api.beianlist; page is sent boxed as an
        // Integer.
        map.put("id", id);
        map.put("page", page);
        // The page this request asks for: its answer is dropped once another page is asked for.
        int asked = page;
        RetrofitClient.getInstance().createApi().beianlist(map)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<BeianListBean.DataBeanX>(getActivity(), refresh, adapter) {
                    @Override
                    protected void onHandleSuccess(BeianListBean.DataBeanX dataBean) {
                        // Example: page 3 is loading when the user refreshes, so page is now 1.
                        // The late page-3 reply (asked 3) is dropped instead of being appended
                        // after the fresh first page.
                        if (asked != page) return;
                        if (page == 1 && isEmpty(dataBean.getBeian_list().getData())) {
                            adapter.setEmptyView(View.inflate(getActivity(), R.layout.layout_empty, null));
                        }
                        // A first page replaces the rows, and later pages append to them.
                        if (page == 1) list.clear();
                        list.addAll(dataBean.getBeian_list().getData());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        // Stops load-more once all rows are held. With a total of 25 and 10 rows
                        // per page, pages 1 and 2 leave 20 rows and page 3 reaches 25, so
                        // loadMoreEnd is called.
                        if (list.size() >= dataBean.getBeian_list().getTotal()) {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed next page is asked for again by the next load-more.
                        if (asked == page && page > 1) page--;
                    }
                });
    }
    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so that getList and its stale-reply check both see the new
        // page.
        page++;
        getList();
    }
    @Override
    public void onRefresh() {
        page = 1;
        getList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's numeric id is turned into text for the detail screen's Intent extra.
        BeianDetailActivity.start(activity, list.get(position).getId()+"");
    }

    @Override
    public void onSelectResult(FilterResultBean bean) {
        // Only popup type 0 changes the query; results of any other type are ignored here.
        if (bean.getPopupType() == 0) {
            etSearch.setText("");
            String townId = bean.getItemId() + "";
            String villageId = bean.getChildId() + "";
            // -1 marks "all" at each level. Town -1 gives id "0"; town 5 with village -1 gives
            // "5"; town 5 with village 12 gives "12", the most specific choice.
            if (townId.equals("-1")) {
                id = "0";
            } else if (villageId.equals("-1")) {
                id = townId;
            } else {
                id = villageId;
            }
            Log.e("gy", "ID：" + id);
            // Starts the new filter from its first page, so the reply replaces the old rows.
            page = 1;
            filterBean = new FilterBean(bean.getPopupIndex(), bean.getItemId(), bean.getName(), bean.getChildId());
            getList();
        }
    }

    /**
     * Required by the listener; this screen acts only on the single result in onSelectResult.
     */
    @Override
    public void onSelectResultList(List<FilterResultBean> list) {
    }
}
