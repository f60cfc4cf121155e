/*
 * Lists the members returned by gethbmembers for the id passed in through start, and fetches the
 * same id again on pull-to-refresh. initView reads the id and gives the adapter the activity's
 * list field. getData refills that same list on each success and notifies the adapter, so the two
 * share one list instance.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.HbMemebersBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.ReserveCadresAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class ReserveCadresActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Taken from the "id" extra; getStringExtra returns null if the activity was started without
     * it.
     */
    private String id;
    private ReserveCadresAdapter adapter;
    /**
     * Handed to the adapter once and never reassigned, only cleared and refilled, so the adapter
     * keeps showing this instance.
     */
    private List<HbMemebersBean.DataBean> list = new ArrayList<>();

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ReserveCadresActivity.class);
        intent.putExtra("id", id);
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
        setTitle("后备干部");
        // The shared members layout carries a filter bar that this screen hides.
        findViewById(R.id.layout_filter).setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        adapter = new ReserveCadresAdapter(R.layout.item_reserve_cadres, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void configViews() {
        refresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * The first load and every refresh use the same id. The refresh view is passed to BaseObserver
     * along with the activity.
     */
    private void getData() {
        RetrofitClient.getInstance().createApi()
                .gethbmembers(id)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<List<HbMemebersBean.DataBean>>(activity, refresh) {
                    @Override
                    protected void onHandleSuccess(List<HbMemebersBean.DataBean> beans) {
                        if (isEmpty(beans)) {
                            // An empty answer leaves no rows from the answer before.
                            list.clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // Cleared before addAll so the new answer replaces the previous rows
                        // instead of being appended to them.
                        list.clear();
                        list.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
