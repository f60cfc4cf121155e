/*
 * Shows one forum's posts as a paged list with pull-to-refresh and load-more, keyed by the id
 * argument. Three entry points share a single page counter: refresh and the sticky ReleaseBean
 * event reset it to 1, load-more increments it, and each of them then calls getForumList. Page 1
 * replaces the list and later pages append to it. Each request remembers the page it asked for, so
 * a late answer for a page that is no longer current is ignored.
 */
package com.fenrotra.ui.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.BaseApp;
import com.fenrotra.R;
import com.fenrotra.base.BaseFragment2;
import com.fenrotra.bean.ForumListBean;
import com.fenrotra.bean.ReleaseBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.activity.LuntanDetailActivity;
import com.fenrotra.ui.adapter.LunTanAdapter;
import com.fenrotra.utils.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

public class LuntanFragment extends BaseFragment2 implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * The forum id from the arguments; initView stops early without it, which skips the EventBus
     * registration and the adapter setup.
     */
    private String id;
    /**
     * The 1-based page of the most recent request.
     */
    private int page = 1;
    private LunTanAdapter lunTanAdapter;
    /**
     * The adapter's backing list, changed in place by the request handler.
     */
    List<ForumListBean.DataBeanX.DataBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_luntan;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }

        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Registering delivers any sticky ReleaseBean posted earlier straight to refresh.
        EventBus.getDefault().register(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        lunTanAdapter = new LunTanAdapter(R.layout.item_luntan, list);
        mRecycler.setAdapter(lunTanAdapter);
        mRecycler.addItemDecoration(divider(1));

        lunTanAdapter.setOnItemClickListener(this);
        lunTanAdapter.setEnableLoadMore(true);
        // Load-more calls onLoadMoreRequested when the list is scrolled to its end.
        lunTanAdapter.setOnLoadMoreListener(this, mRecycler);
        refresh.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        getForumList();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 分割线
     */
    public DividerDecoration divider(int height) {
        // A divider of the given height in line_color, with no line drawn under the last item.
        DividerDecoration mDivider = new DividerDecoration(ContextCompat.getColor(BaseApp.getContext(), R.color.line_color), height, 0, 0);
        mDivider.setDrawLastItem(false);// 最后一项不画底部分割线
        return mDivider;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), LuntanDetailActivity.class);
        // The post id is passed as a String extra, built by string concatenation.
        intent.putExtra("id", "" + list.get(position).getId());
        startActivity(intent);
    }

    public boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * 论坛列表
     */
    private void getForumList() {
        // The page this request asks for: its answer is dropped once another page is asked for.
        int asked = page;
        RetrofitClient.getInstance().createApi().forumList(id, page)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<ForumListBean.DataBeanX>(getActivity(), refresh, lunTanAdapter) {
                    @Override
                    protected void onHandleSuccess(ForumListBean.DataBeanX dataBean) {
                        // For example, a load-more asks for page 3 and then a refresh sets page to
                        // 1; the page-3 answer arrives with asked 3 and page 1, so it is dropped.
                        if (asked != page) return;
                        // An empty first page shows the empty layout; the list is still cleared
                        // below.
                        if (page == 1 && isEmpty(dataBean.getData())) {
                            lunTanAdapter.setEmptyView(View.inflate(getActivity(), R.layout.layout_empty, null));
                        }

                        if (page == 1) {
                            list.clear();
                        }

                        list.addAll(dataBean.getData());
                        lunTanAdapter.notifyDataSetChanged();

                        lunTanAdapter.loadMoreComplete();
                        // Load-more is turned off once the list holds the server's total; for
                        // example, with a total of 25 it ends when the 25th item is added.
                        if (list.size() >= dataBean.getTotal()) {
                            lunTanAdapter.loadMoreEnd();
                        }
                    }

                    // The page is stepped back only while this request is still current and past
                    // page 1, so a refresh that happened in the meantime keeps page at 1.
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
        // Asks for the next page; if it fails, onError steps page back again.
        page++;
        getForumList();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getForumList();
    }

    /**
     * Sticky, so a ReleaseBean posted before registration still reaches this method; only an event
     * whose id matches this forum reloads it from page 1.
     */
    @Subscribe(sticky = true)
    public void refresh(ReleaseBean bean) {
        if (id.equals(bean.id)) {
            page = 1;
            getForumList();
        }
    }
}
