/*
 * Lists notices page by page, with pull-to-refresh and load-more. The shared field page says which
 * page getList asks for: refresh sets it to 1 and load-more increments it. Each response checks
 * that page is still the one it asked for before touching list. Tapping a notice opens
 * LuntanDetailActivity for its forum id, then clears that item's num shortly after.
 */
package com.fenrotra.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.NoticeListBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.NoticeAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class NoticeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Page numbers start at 1; page 1 answers replace the list, and later pages append to it.
     */
    private int page = 1;
    private NoticeAdapter adapter;
    /**
     * This is the same list instance given to the adapter. getList mutates it in place and then
     * calls notifyDataSetChanged.
     */
    private List<NoticeListBean.DataBeanX.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luntan_detail;
    }

    @Override
    protected void initView() {
        setTitle("通知");

        adapter = new NoticeAdapter(R.layout.item_notice, list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recycler);

        recycler.addItemDecoration(divider(1));
        refresh.setOnRefreshListener(this);

        // First load, with page still 1.
        getList();

        adapter.setOnItemClickListener(this);


    }

    private void getList() {
        // The page this request asks for: its answer is dropped once another page is asked for.
        int asked = page;
        RetrofitClient.getInstance().createApi().notice_list(page).compose(RxUtils.io_main()).subscribe(new BaseObserver<NoticeListBean.DataBeanX>(getActivity(), refresh, adapter) {

            @Override
            protected void onHandleSuccess(NoticeListBean.DataBeanX dataBean) {
                if (asked != page) return;
                if (page == 1) {
                    // The empty view is set only when the first page comes back empty, not when a
                    // later page does.
                    if (isEmpty(dataBean.getData())) {
                        adapter.setEmptyView(View.inflate(getActivity(), R.layout.layout_empty, null));
                    }
                }

                if (page == 1) {
                    // Clearing only for page 1 makes a refresh replace the old rows instead of
                    // duplicating them.
                    list.clear();
                }
                list.addAll(dataBean.getData());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Stops load-more once every notice is shown. For example, with a total of 25 and
                // 25 rows held, loadMoreEnd is called.
                if (list.size() >= dataBean.getTotal()) {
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
        // page is advanced before the request; onError steps it back if that page fails.
        page++;
        getList();
    }

    @Override
    public void onRefresh() {
        // A load-more answer still in flight is then dropped, because its asked no longer equals
        // page.
        page = 1;
        getList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, LuntanDetailActivity.class);
        intent.putExtra("id", list.get(position).getForum_id() + "");
        activity.startActivity(intent);

        // After 500 ms the tapped item's num is set to 0 and the list is redrawn, using the
        // position captured at tap time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                list.get(position).setNum(0);
                adapter.notifyDataSetChanged();
            }
        }, 500);
    }
}
