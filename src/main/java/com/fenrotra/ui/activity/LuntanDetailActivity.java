/*
 * Shows one forum post with its images in a header and its replies in a list that loads page by
 * page. initView reads the post id, registers for EventBus events and builds the list, header and
 * reply button; without an id it stops early and no data is loaded. getData fetches the page held
 * in page: page 1 replaces the header and the replies, and later pages append. Pull-to-refresh,
 * load-more and a matching ReleaseBean event all change page and call getData.
 */
package com.fenrotra.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.AppConfig;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.ForumDetailBean;
import com.fenrotra.bean.ReleaseBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.ImgAdapter;
import com.fenrotra.ui.adapter.LuntanDetailAdapter;
import com.fenrotra.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

public class LuntanDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.reply)
    LinearLayout reply;
    private LuntanDetailAdapter adapter;
    /**
     * Reply rows shown by adapter; page 1 clears it and every later page appends to it.
     */
    private List<ForumDetailBean.DataBeanX.ForumReplyBean.DataBean> list = new ArrayList<>();
    private RecyclerView topRecycler;
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_content;
    private View topView;
    private String id;
    /**
     * Page to request next; 1 means a full reload. Set to 1 by onRefresh and refresh, and raised
     * by onLoadMoreRequested.
     */
    private int page = 1;
    private List<String> picList = new ArrayList<>();
    private ImgAdapter imgAdapter;
    /**
     * Post title from the last page-1 answer, passed on when replying; it is null until that
     * answer arrives.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luntan_detail;
    }

    @Override
    protected void initView() {
        // Without an id the method returns before EventBus registration and view setup, so id
        // stays null and initData fetches nothing.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ToastUtils.showToast("信息不存在");
            return;
        }
        id = getIntent().getStringExtra("id");
        EventBus.getDefault().register(this);
        setTitle("详细信息");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LuntanDetailAdapter(R.layout.item_luntan_detail, list);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(divider(1));
        refresh.setOnRefreshListener(this);
        // Load-more is marked ended until data arrives; getData reopens it with loadMoreComplete.
        adapter.loadMoreEnd(true);
        adapter.setOnLoadMoreListener(this, recycler);

        //顶部布局
        View view = View.inflate(this, R.layout.top_luntan_detail, null);
        topRecycler = view.findViewById(R.id.topRecycler);
        tv_title = view.findViewById(R.id.tv_title);
        tv_name = view.findViewById(R.id.tv_name);
        tv_time = view.findViewById(R.id.tv_time);
        tv_content = view.findViewById(R.id.tv_content);
        topView = view.findViewById(R.id.topView);
        // A 3-column grid that does not scroll by itself, so the image grid scrolls with the outer
        // list it sits in as a header.
        topRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imgAdapter = new ImgAdapter(R.layout.item_img, picList);
        topRecycler.setAdapter(imgAdapter);
        adapter.setHeaderView(view);

        // The reply button passes the post id, 2 and the current title, which is null if page 1
        // has not loaded yet.
        findViewById(R.id.reply).setOnClickListener(v -> ReleaseActivity.start(activity, id, 2, title));
    }

    @Override
    protected void initData() {
        if (id != null) getData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取详细信息
     */
    private void getData() {
        // The page this request asks for: its answer is dropped once another page is asked for.
        int asked = page;
        RetrofitClient.getInstance().createApi().forumDetail(AppConfig.TOKEN, id, page).compose(RxUtils.io_main()).subscribe(new BaseObserver<ForumDetailBean.DataBeanX>(activity, refresh, adapter) {
            @Override
            protected void onHandleSuccess(ForumDetailBean.DataBeanX dataBeanX) {
                if (asked != page) return;

                // Only an empty first page shows the "no replies" footer; any other answer removes
                // footers, so a reply arriving on refresh clears it.
                if (page == 1 && isEmpty(dataBeanX.getForum_reply().getData())) {
                    View inflate = View.inflate(getActivity(), R.layout.layout_empty, null);
                    TextView textView = inflate.findViewById(R.id.tv_empty);
                    textView.setText("暂无回复");
                    adapter.setFooterView(inflate);
                } else {
                    adapter.removeAllFooterView();
                }

                // The reply bar follows the server flag: 1 shows it and any other value hides it.
                if (dataBeanX.getIs_can_reply() == 1) {
                    reply.setVisibility(View.VISIBLE);
                } else {
                    reply.setVisibility(View.GONE);
                }

                // Only page 1 refills the header and clears old replies; later pages keep both and
                // only append.
                if (page == 1) {
                    list.clear();
                    setTopData(dataBeanX.getForum());
                }
                list.addAll(dataBeanX.getForum_reply().getData());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // When the current page equals the last page, for example page 3 of 3, load-more
                // is ended so no page 4 is asked for.
                if (dataBeanX.getForum_reply().getCurrent_page() == dataBeanX.getForum_reply().getLast_page()) {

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

    /**
     * A null post leaves the header as it was. Otherwise the images are replaced, title, content,
     * time and author are set, and topView is shown.
     */
    private void setTopData(ForumDetailBean.DataBeanX.ForumBean forumBean) {
        if (forumBean != null) {
            picList.clear();
            picList.addAll(forumBean.getImages());
            imgAdapter.notifyDataSetChanged();
            title = forumBean.getTitle();
            tv_title.setText(forumBean.getTitle());
            tv_content.setText(forumBean.getContent());
            tv_time.setText(forumBean.getCreate_time());
            tv_name.setText("发布人：" + forumBean.getMName());
            topView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request; onError lowers it again if that page
        // fails.
        page++;
        getData();
    }

    /**
     * Sticky, so a ReleaseBean posted before this screen registered is still delivered once
     * registration happens.
     */
    @Subscribe(sticky = true)
    public void refresh(ReleaseBean releaseBean) {
        // Only a release for this post reloads it, from page 1; releases for other posts are
        // ignored.
        if (id.equals(releaseBean.id)) {
            page = 1;
            getData();
        }
    }
}
