/*
 * Builds the home dashboard: three three-column grids (population by town, education level, age
 * band), a gender count, two text blocks, a two-series bar chart and an image banner. initView
 * gives each grid its own list and adapter, and initData then starts two independent requests, one
 * for the banner slides and one for the home summary. Each success handler clears and refills the
 * shared lists in place and then notifies the matching adapter, so each adapter keeps pointing at
 * the same list object. The search button opens the search screen, and the more button posts an
 * event for some other component.
 */
package com.fenrotra.ui.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.fenrotra.R;
import com.fenrotra.base.BaseFragment;
import com.fenrotra.bean.HomeBean;
import com.fenrotra.bean.SlideBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.activity.SearchActivity;
import com.fenrotra.ui.adapter.HomePeoplesAdapter;
import com.fenrotra.ui.adapter.HomePeoplesBean;
import com.fenrotra.utils.StatusBarUtil;
import com.fenrotra.utils.chart.MPChartHelper;
import com.github.mikephil.charting.charts.BarChart;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.rl_head)
    LinearLayout rl_head;
    @BindView(R.id.banner)
    MZBannerView mMZBanner;
    @BindView(R.id.recycler1)
    RecyclerView peoplesRecycler;
    @BindView(R.id.recycler2)
    RecyclerView eduRecycler;
    @BindView(R.id.recycler3)
    RecyclerView ageRecycler;
    @BindView(R.id.raw_barChart)
    BarChart barChart;
    @BindView(R.id.tv_man_nums)
    TextView tv_man_nums;
    @BindView(R.id.tv_woman_nums)
    TextView tv_woman_nums;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;

    /**
     * Each adapter wraps the list field of the same topic, so the handlers must change that list
     * in place rather than assign a new one, or the grid would stop seeing updates.
     */
    private HomePeoplesAdapter peoplesAdapter;
    private HomePeoplesAdapter eduAdapter;
    private HomePeoplesAdapter ageAdapter;
    private List<HomePeoplesBean> peoplesList = new ArrayList<>();
    private List<HomePeoplesBean> eduList = new ArrayList<>();
    private List<HomePeoplesBean> ageList = new ArrayList<>();
    private List<SlideBean.DataBean> slideList = new ArrayList<>();

    /**
     * Parallel chart series: position i of each list is one bar group, made of an x label and its
     * two bar heights.
     */
    private List<String> xAxisValues = new ArrayList<>();
    private List<Float> yAxisValues1 = new ArrayList<>();
    private List<Float> yAxisValues2 = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean showLoading() {
        return true;
    }

    @Override
    public void initView() {
        // Pads the header for the status bar so that the content does not sit under it.
        StatusBarUtil.getInstance().setPaddingSmart(getActivity(), rl_head);

        //人口结构
        peoplesAdapter = new HomePeoplesAdapter(R.layout.item_home_peoples, peoplesList);
        // Three columns with vertical scrolling turned off, so the grid does not take scroll
        // gestures away from the outer ScrollView.
        peoplesRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        peoplesRecycler.setAdapter(peoplesAdapter);

        //文化程度
        eduAdapter = new HomePeoplesAdapter(R.layout.item_home_peoples, eduList);
        // Same fixed three-column setup; the five education entries fill two rows, three and then
        // two.
        eduRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        eduRecycler.setAdapter(eduAdapter);

        //年龄构成
        ageAdapter = new HomePeoplesAdapter(R.layout.item_home_peoples, ageList);
        // Same setup; the six age bands fill exactly two rows of three.
        ageRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        ageRecycler.setAdapter(ageAdapter);
    }

    @Override
    public void initData() {
        // The two requests run independently; either may finish first, and neither waits for the
        // other.
        getSlide();
        getData();
    }

    @Override
    public void configViews() {

    }

    @OnClick({R.id.search, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                ActivityUtils.startActivity(SearchActivity.class);
                break;
            case R.id.tv_more:
                // Only posts the string event; any change of screen that follows is up to its
                // subscribers.
                EventBus.getDefault().post("to_statistical");
                break;
        }
    }

    /**
     * 轮播图集
     */
    private void getSlide() {
        RetrofitClient.getInstance().createApi().slide_list()
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<List<SlideBean.DataBean>>(activity, false) {
                    @Override
                    protected void onHandleSuccess(List<SlideBean.DataBean> dataBeans) {
                        // An empty or missing list leaves any banner already shown as it is.
                        if (isEmpty(dataBeans)) {
                            return;
                        }

                        slideList.clear();
                        slideList.addAll(dataBeans);
                        // Passes the constructor as the holder factory, so the banner makes a
                        // BannerViewHolder for each page; start then begins cycling the pages.
                        mMZBanner.setPages(slideList, BannerViewHolder::new);
                        mMZBanner.start();
                    }
                });
    }

    /**
     * 首页数据
     */
    private void getData() {
        RetrofitClient.getInstance().createApi().home()
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<HomeBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(HomeBean.DataBean dataBean) {
                        // A null body leaves every section showing its previous values.
                        if (dataBean == null) {
                            return;
                        }

                        //人口结构
                        List<HomeBean.DataBean.TownCountBean> town_count = dataBean.getTown_count();
                        peoplesList.clear();
                        // One grid cell per town, in server order; for example, four towns give
                        // two rows, three cells and then one.
                        for (int i = 0; i < town_count.size(); i++) {
                            peoplesList.add(new HomePeoplesBean(town_count.get(i).getName(), town_count.get(i).getCount()));
                        }
                        peoplesAdapter.notifyDataSetChanged();

                        //文化程度
                        eduList.clear();
                        // Five fixed education bands, always in this order, each with its label
                        // and its count from the summary.
                        eduList.add(new HomePeoplesBean("博士及以上人数", dataBean.getBoshi_cnt()));
                        eduList.add(new HomePeoplesBean("硕士人数", dataBean.getShuoshi_cnt()));
                        eduList.add(new HomePeoplesBean("本科人数", dataBean.getBenke_cnt()));
                        eduList.add(new HomePeoplesBean("专科人数", dataBean.getZhuanke_cnt()));
                        eduList.add(new HomePeoplesBean("高中及以下人数", dataBean.getGaozhong_cnt()));
                        eduAdapter.notifyDataSetChanged();

                        //年龄构成
                        ageList.clear();
                        // Six fixed age bands in ascending order, each with its count from the
                        // summary.
                        ageList.add(new HomePeoplesBean("40岁以下", dataBean.getAge_40()));
                        ageList.add(new HomePeoplesBean("41-45岁", dataBean.getAge_45()));
                        ageList.add(new HomePeoplesBean("46-50岁", dataBean.getAge_50()));
                        ageList.add(new HomePeoplesBean("51-55岁", dataBean.getAge_55()));
                        ageList.add(new HomePeoplesBean("55-60岁", dataBean.getAge_60()));
                        ageList.add(new HomePeoplesBean("60岁以上", dataBean.getAge_65()));
                        ageAdapter.notifyDataSetChanged();

                        //男女数量
                        tv_man_nums.setText(dataBean.getMan_count() + "");
                        tv_woman_nums.setText(dataBean.getMen_count() + "");

                        //文字介绍
                        text1.setText("\t\t\t\t" + dataBean.getContent());
                        text2.setText("\t\t\t\t" + dataBean.getContent2());

                        //柱状图数据
                        xAxisValues.clear();
                        yAxisValues1.clear();
                        yAxisValues2.clear();
                        // Walks age_array and reads the two count arrays at the same index, so
                        // both must be at least as long as age_array; for example, three labels
                        // give three groups, each with one bar from each series.
                        for (int i = 0; i < dataBean.getAge_array().size(); i++) {
                            xAxisValues.add(dataBean.getAge_array().get(i));
                            yAxisValues1.add((float) dataBean.getSj_age_array().get(i));
                            yAxisValues2.add((float) dataBean.getLw_age_array().get(i));
                        }
                        // Draws the two series side by side for each label, with the given legend
                        // titles.
                        MPChartHelper.setTwoBarChart(barChart, xAxisValues, yAxisValues1, yAxisValues2, "党组织书记", "\"两委\"干部");
                    }
                });
    }

    /**
     * Static, so it holds no reference to the fragment; each holder keeps the ImageView it
     * inflated for its own page.
     */
    public static class BannerViewHolder implements MZViewHolder<SlideBean.DataBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // Kept so that onBind loads the image into this page's own view.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * Glide loads the slide's image URL into the holder's ImageView.
         */
        @Override
        public void onBind(Context context, int position, SlideBean.DataBean data) {
            // 数据绑定
            Glide.with(context).load(data.getImg_url()).into(mImageView);
        }
    }
}
