/*
 * Lists the members for the id passed to start, with pull-to-refresh, and opens a person's details
 * on tap. initView builds the list and hides the filter bar, initData loads the first data, and
 * configViews wires the tap and refresh listeners. Each load replaces the whole list, since there
 * is no paging.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.MembersBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.MembersListAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MembersListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private MembersListAdapter adapter;
    private List<MembersBean.DataBean> list = new ArrayList<>();
    private String id;

    /**
     * The id travels as an Intent extra; initView reads it and every getData call sends it.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, MembersListActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public boolean showLoading() {
        // Returning false skips the screen-wide loading state; the swipe layout given to
        // BaseObserver covers loads instead.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_members_list;
    }

    @Override
    public void initView() {
        setTitle("村两委成员");
        findViewById(R.id.layout_filter).setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        adapter = new MembersListAdapter(R.layout.item_members_list, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(divider(2));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void configViews() {
        adapter.setOnItemClickListener(this);
        refresh.setOnRefreshListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's index gives the entry in list, whose member id is passed on as a
        // string; list and adapter share one list, so indexes match.
        PersonnelInformationActivity.start(activity, list.get(position).getMId() + "");
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the whole list, replacing the current rows rather than appending to
        // them.
        getData();
    }

    /**
     * 获取村两委成员
     */
    private void getData() {
        RetrofitClient.getInstance().createApi().getmembers(id).compose(RxUtils.io_main()).subscribe(new BaseObserver<List<MembersBean.DataBean>>(activity, refresh) {
            @Override
            protected void onHandleSuccess(List<MembersBean.DataBean> dataBeans) {

                // A null or empty result leaves no rows from the answer before.
                if (isEmpty(dataBeans)) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    return;
                }
                // On success the rows are cleared before adding the new answer, so a refresh never
                // shows the same member twice.
                list.clear();
                list.addAll(dataBeans);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
