/*
 * Shows the detail screen for one village, or for a community when type is 4, filled from a single
 * server request. start packs the id, title and type into the launch Intent; initView reads them
 * back, switches the section layout and leader labels for communities, and prepares every list
 * view. initData then calls getVillage, which picks the endpoint from the same type, writes the
 * response into the text views and member grids, and keeps it in village. After that,
 * onViewClicked uses the stored response to open the map, or works the collapsible panels as an
 * accordion: each header tap closes every other panel and moves the arrow icons to match.
 */
package com.fenrotra.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrotra.R;
import com.fenrotra.base.BaseActivity;
import com.fenrotra.bean.VillageBean;
import com.fenrotra.retrofit.BaseObserver;
import com.fenrotra.retrofit.RetrofitClient;
import com.fenrotra.retrofit.RxUtils;
import com.fenrotra.ui.adapter.BbhdAdapter;
import com.fenrotra.ui.adapter.LdbzAdapter;
import com.fenrotra.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VillageDetailActivity extends BaseActivity {

    /**
     * Callers supply the three extras that initView reads; type picks both the layout branch and
     * the endpoint, so passing 4 gives the community view, and any other value gives the village
     * view.
     */
    public static void start(Context context, String id, String title, int type) {
        Intent intent = new Intent(context, VillageDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Returns true; loadService, which the request in getVillage hands to its observer, is
     * inherited from BaseActivity along with this switch.
     */
    @Override
    public boolean showLoading() {
        return true;
    }

    /**
     * None of the view fields below is assigned in this class, yet initView and the response
     * callback dereference them, so they must already be bound to views of this layout when
     * initView runs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_village_detail;
    }

    TextView tvDzbsj;
    TextView tvSndjtjyxsr;
    TextView tvMqjtjysr;
    TextView tvTssgs;
    TextView tvMswhzy;
    TextView tvJtbx;
    TextView tvJtfz;
    TextView tvBbszbmdw;
    TextView tvXjbbld;
    TextView tvZjjtfzr;
    ImageView imgSqgzz;
    LinearLayout layoutSqgzz;
    LinearLayout bbhd;
    RelativeLayout rlCsq;
    RelativeLayout rlPinkun;
    LinearLayout layoutBbxx;
    LinearLayout layoutCzwt;
    LinearLayout layoutDwzzxx;
    LinearLayout layoutJbSq;
    LinearLayout layoutJbCun;
    TextView tv_shuji;
    TextView tv_zbwy;
    TextView tv_cwwy;
    TextView tv_jwy;
    ImageView imgBbhd;
    RecyclerView recyclerBbhd;
    TextView tvDysj;
    TextView tv_jbxx_sfwrrhs;
    TextView tvWtlx;
    TextView tvYyfx;
    TextView tvZdmb;
    TextView tvWcsx;
    LinearLayout llBbxxContent;
    LinearLayout llCzzywtContent;
    LinearLayout llBbhdContent;
    TextView tvTopRksl;
    TextView tvTopDysl;
    TextView tvTopHs;
    TextView tvTopGdmj;
    TextView tvTopJtjyxsr;
    TextView tvTopZyly;
    TextView tvCm;
    TextView tvWrlx;
    TextView tvWrygs;
    TextView tvCws;
    TextView tvYwryrs;
    TextView tvYeygs;
    TextView tvXqqymc;
    TextView tvZqjgdwmc;
    TextView tvZzxqlb;
    TextView tvWyqylb;
    TextView tvXqmj;
    TextView tvSqshzzmc;
    TextView tv_jbxx_jcwgsl;
    TextView tv_jb_pkhsl;
    TextView tvBcxxgs;
    TextView tvJtncgs;
    TextView tvJtjjzdcy;
    TextView tvSqgzz;
    TextView tvHs;
    TextView tvGdmj;
    TextView tvSmmj;
    TextView tvQtzymj;
    TextView tvRjcsr;
    TextView tvDys;
    TextView tvRk;
    ImageView imgJbxx;
    ImageView imgCun;
    TextView tvCgmygs;
    TextView tvJtjygdmj;
    TextView tvYlldmj;
    TextView tvZqdwsl;
    TextView tvWyqysl;
    TextView tvCjj;
    ImageView imgCjj;
    LinearLayout llCjjContent;
    LinearLayout exitLayout;
    LinearLayout cjj;
    TextView tvCbqygs;
    TextView tvHzjjzzgs;
    TextView tvJtlbdhzjjzzgs;
    TextView tvJtsndzsr;
    TextView tvJtzc;
    TextView tvJtsndzzc;
    TextView tvYjjnjtjyxsr;
    ImageView imgClwcy;
    LinearLayout clwcy;
    ImageView imgBbxx;
    LinearLayout layout1;
    LinearLayout sqgzz;
    LinearLayout bbxx;
    LinearLayout layout2;
    LinearLayout layout3;
    LinearLayout layout4;
    LinearLayout layoutJj;
    TextView tvJcwgsl;
    TextView tvZzxqsl;
    RecyclerView zbwyRecycler;
    RecyclerView cwwyRecycler;
    RecyclerView jianRecycler;
    RecyclerView qtgbRecycler;
    RecyclerView sqgzzRecycler;
    RecyclerView hbgbRecycler;
    LinearLayout llHbgb;

    LinearLayout jy;
    LinearLayout jbxx;
    LinearLayout yl;
    LinearLayout wh;
    LinearLayout dwzzxx;
    LinearLayout hj;
    LinearLayout czzywt;
    LinearLayout zzzd;
    ImageView imgHj;
    ImageView imgWh;
    ImageView imgJj;
    LinearLayout llJbxxContent;
    ImageView imgJy;
    ImageView imgZzzd;
    ImageView imgDwzzxx;
    ImageView imgYl;
    TextView tvAddress;
    LinearLayout llClwcyContent;
    LinearLayout llJyContent;
    LinearLayout llJjContent;
    LinearLayout llWhContent;
    LinearLayout llHjContent;
    LinearLayout llYlContent;
    LinearLayout llZzzdContent;
    LinearLayout llDwzzxxContent;
    TextView tvSfywss;
    ImageView imgHs;
    ImageView imgJcwgsl;
    LinearLayout llSqgzzContent;
    ImageView imgCzzywt;
    ImageView imgHzzz;
    ImageView imgJtfz;
    ImageView imgJtnc;
    ImageView imgJtzc;
    ImageView imgSndzzc;
    ImageView imgWyqysl;
    ImageView imgZqdwsl;
    ImageView imgZzxqsl;
    LinearLayout jj;
    LinearLayout layoutBbhd;
    LinearLayout layoutZd;
    RelativeLayout rlSqgzz;
    TextView tvCmxzgs;
    TextView tvJtjjsrzyly;
    TextView tvJtjyxsr;
    TextView tvPkhsl;
    TextView tvWhhdsgs;
    TextView tvZjq;
    TextView tvZrcgs;
    TextView tvZxxxrs;
    TextView tvZyyers;
    TextView tv_jbxx_jmxzsl;

    /**
     * Null until the response arrives; the address click reads it, and before then the call on it
     * throws inside that case's try, which shows the location error toast instead.
     */
    private VillageBean.DataBean village;//当前打开的村
    private BbhdAdapter adapter;//帮扶项目适配器
    private String id;
    private String title;
    private int type;
    /**
     * This exact list object is handed to BbhdAdapter in initView, so the response refills it in
     * place and then notifies the adapter; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<VillageBean.DataBean.HelpbagActivity> list = new ArrayList<>();

    @Override
    public void initView() {
        // When the launching Intent has no type extra, type falls back to 3, which takes the
        // village branch both here and in getVillage.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 3);
        Log.e("gy", "类型：" + type);

        setTitle(title);

        // The community branch hides the village-only sections, shows the community ones and
        // relabels the four leader headings; the village case keeps the layout's own visibility
        // and texts.
        if (type == 4) {//社区
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layoutJj.setVisibility(View.GONE);

            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.VISIBLE);
            layoutJbCun.setVisibility(View.GONE);
            layoutJbSq.setVisibility(View.VISIBLE);
            layoutSqgzz.setVisibility(View.VISIBLE);
            layoutDwzzxx.setVisibility(View.VISIBLE);

            rlSqgzz.setVisibility(View.VISIBLE);
            rlPinkun.setVisibility(View.GONE);
            llHbgb.setVisibility(View.GONE);

            tv_shuji.setText("党委书记");
            tv_zbwy.setText("党委委员");
            tv_cwwy.setText("居委委员");
            tv_jwy.setText("党委委员兼居委委员");
        }


        adapter = new BbhdAdapter(R.layout.item_bbhd, list);
        // Vertical scrolling is turned off for this list and for every grid below, so none of them
        // scrolls on its own.
        recyclerBbhd.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // divider comes from BaseActivity and is applied only to this list; the member grids get
        // no decoration.
        recyclerBbhd.addItemDecoration(divider(2));
        recyclerBbhd.setAdapter(adapter);


        // Each member grid lays out five names per row, so seven members fill one row of five and
        // a second row of two. The adapters are attached later, in the response callback.
        zbwyRecycler.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        cwwyRecycler.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        jianRecycler.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        qtgbRecycler.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        hbgbRecycler.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        sqgzzRecycler.setLayoutManager(new GridLayoutManager(activity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void initData() {
        getVillage();
    }

    @Override
    public void configViews() {

    }

    private void getVillage() {
        // The village endpoint is the default; type 4 switches to the community endpoint, and both
        // receive the same id from the Intent.
        String url = "/api/Bigscreen/cun_detail";
        if (type == 4) {
            url = "/api/Bigscreen/shequ_detail";
        }

        // A failed request never reaches onHandleSuccess, so every view keeps its layout text;
        // what the user sees in that case is up to BaseObserver.
        RetrofitClient.getInstance().createApi().getvillage(url, id)
                .compose(RxUtils.io_main())
                .subscribe(new BaseObserver<VillageBean.DataBean>(activity, loadService) {
                    @Override
                    protected void onHandleSuccess(VillageBean.DataBean villageBean) {
                        // A null body returns before village is set and before any view is
                        // touched, so the address click will then take its error path.
                        if (villageBean == null) return;
                        village = villageBean;

                        // Appending an empty string or a unit makes the argument a String, so
                        // setText shows the value itself; a null value would appear as the word
                        // null. The same counts feed both the top summary and the detail panels.
                        tvTopRksl.setText(villageBean.getRK() + "");
                        tvTopDysl.setText(villageBean.getDYS() + "");
                        tvTopHs.setText(villageBean.getHS() + "");
                        tvPkhsl.setText(villageBean.getPKHSL());
                        tv_jb_pkhsl.setText(villageBean.getPKHSL() + "户");
                        tvTopGdmj.setText(villageBean.getGDMJ() + "");

                        tvTopJtjyxsr.setText(villageBean.getJTJYSR() + "");

                        tvTopZyly.setText(villageBean.getZyly() + "");

                        tvZzxqsl.setText(villageBean.getZZXQSL() + "");
                        tvJcwgsl.setText(villageBean.getWGS() + "");
                        tvZqdwsl.setText(villageBean.getZQJGSL() + "");
                        tvWyqysl.setText(villageBean.getWYQYSL() + "");
                        tvSqgzz.setText(villageBean.getSQGZRS());
                        tvXqmj.setText(villageBean.getXQMJ() + "亩");
                        tvWyqylb.setText(villageBean.getWYQYMC());
                        tvZzxqlb.setText(villageBean.getZZXQMC());
                        tvZqjgdwmc.setText(villageBean.getZQJGMC());
                        tvXqqymc.setText(villageBean.getXQQYMC());
                        tvSqshzzmc.setText(villageBean.getSQZZMC());
                        tv_jbxx_jcwgsl.setText(villageBean.getWGS() + "个");
                        tv_jbxx_jmxzsl.setText(villageBean.getCMXZGS() + "个");
                        // Only the value 1 shows 是; 0 or any other number shows 否. The same test
                        // decides later whether the help sections are shown.
                        if(villageBean.getIs_ruanruo() == 1){
                            tv_jbxx_sfwrrhs.setText("是");
                        }else {
                            tv_jbxx_sfwrrhs.setText("否");
                        }

                        //村简介
                        tvCjj.setText(Html.fromHtml(villageBean.getDtpRemark().replaceAll("\r\n", "<br>")));

                        // When the photo fails to load, Glide puts the no-picture image in its
                        // place.
                        Glide.with(activity).load(villageBean.getVillage_photo()).error(R.mipmap.img_nopictures).into(imgCun);
                        tvCm.setText(villageBean.getDptName());
                        tvZjq.setText(villageBean.getTown());
                        tvZrcgs.setText(villageBean.getZRCGS() + "个");
                        tvCmxzgs.setText(villageBean.getCMXZGS() + "个");
                        tvHs.setText(villageBean.getHS() + "户");
                        tvRk.setText(villageBean.getRK() + "人");
                        tvDys.setText(villageBean.getDYS() + "人");
                        tvGdmj.setText(villageBean.getGDMJ() + "亩");
                        tvJtjygdmj.setText(villageBean.getJTJYGDMJ() + "亩");
                        tvYlldmj.setText(villageBean.getYDLDMJ() + "亩");
                        tvSmmj.setText(villageBean.getSMMJ() + "亩");
                        tvQtzymj.setText(villageBean.getQTZYMJ() + "亩");
                        tvRjcsr.setText(villageBean.getRJCSR() +  "元/年");
                        tvAddress.setText(villageBean.getAddress());
                        tvJtjyxsr.setText(villageBean.getMQJTJYSR() + "元/年");
                        tvJtjjsrzyly.setText(villageBean.getZyly());

                        // Only the first member of this list is shown, and tapping the name opens
                        // that member's personnel page by mId; when the list is empty the name
                        // view keeps its layout text and has no click handler.
                        final List<VillageBean.DataBean.MemberInfo> sj_members_list = villageBean.getSj_members_list();
                        if (!isEmpty(sj_members_list)) {
                            tvDzbsj.setText(sj_members_list.get(0).mName);
                            tvDzbsj.setOnClickListener(view -> PersonnelInformationActivity.start(activity, sj_members_list.get(0).mId));
                        }

                        // One shared placeholder, id "-1" and name （无）, is added to each empty
                        // member list so that its grid shows a single entry rather than nothing.
                        // The same object can end up in all six lists.
                        VillageBean.DataBean.MemberInfo empty = new VillageBean.DataBean.MemberInfo();
                        empty.mId = "-1";
                        empty.mName = "（无）";

                        // Any exception here, for instance from add on a list that rejects it, is
                        // printed and skips the remaining placeholder steps; the adapters below
                        // are still attached.
                        try {
                            if (isEmpty(villageBean.getZbwy_members_list())) {
                                villageBean.getZbwy_members_list().add(empty);
                            }

                            if (isEmpty(villageBean.getCwwy_members_list())) {
                                villageBean.getCwwy_members_list().add(empty);
                            }

                            if (isEmpty(villageBean.getLwwy_members_list())) {
                                villageBean.getLwwy_members_list().add(empty);
                            }

                            if (isEmpty(villageBean.getQtgb_members_list())) {
                                villageBean.getQtgb_members_list().add(empty);
                            }

                            if (isEmpty(villageBean.getHb_members_list())) {
                                villageBean.getHb_members_list().add(empty);
                            }

                            if (isEmpty(villageBean.getShequ_members_list())) {
                                villageBean.getShequ_members_list().add(empty);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A new adapter is created for each grid from the lists as they stand
                        // after the placeholder step, so every grid reflects the current response.
                        zbwyRecycler.setAdapter(new LdbzAdapter(R.layout.item_ldbz, villageBean.getZbwy_members_list()));
                        cwwyRecycler.setAdapter(new LdbzAdapter(R.layout.item_ldbz, villageBean.getCwwy_members_list()));
                        jianRecycler.setAdapter(new LdbzAdapter(R.layout.item_ldbz, villageBean.getLwwy_members_list()));
                        qtgbRecycler.setAdapter(new LdbzAdapter(R.layout.item_ldbz, villageBean.getQtgb_members_list()));
                        hbgbRecycler.setAdapter(new LdbzAdapter(R.layout.item_ldbz, villageBean.getHb_members_list()));
                        sqgzzRecycler.setAdapter(new LdbzAdapter(R.layout.item_ldbz, villageBean.getShequ_members_list()));

                        tvJtjjzdcy.setText(villageBean.getJTJJZDCY() + "个");
                        tvCbqygs.setText(villageBean.getCBQYGS() + "个");
                        tvHzjjzzgs.setText(villageBean.getHZJJZZGS() + "个");
                        tvJtlbdhzjjzzgs.setText(villageBean.getJTHZJJZZGS() + "个");
                        tvJtncgs.setText(villageBean.getJTRCGS() + "个");

                        tvJtzc.setText(villageBean.getJTZC() + "元");
                        tvJtfz.setText(villageBean.getJTFZ() + "元");

                        tvJtsndzsr.setText(villageBean.getJTZSR() + "元");
                        tvSndjtjyxsr.setText(villageBean.getJTJYSR() + "元");
                        tvJtsndzzc.setText(villageBean.getJTZZC() + "元");
                        tvYjjnjtjyxsr.setText(villageBean.getYJJNSR() + "元");
                        tvMqjtjysr.setText(villageBean.getMQJTJYSR() + "元");

                        //特色
                        tvMswhzy.setText(villageBean.getTSWHZY());
                        tvWhhdsgs.setText(villageBean.getWHHDSGS()+"个");
                        tvTssgs.setText(villageBean.getTSSGS()+"个");
                        tvCgmygs.setText(villageBean.getCGMYGS()+"个");
                        tvBcxxgs.setText(villageBean.getXXGS()+"个");
                        tvZxxxrs.setText(villageBean.getZXXSGS()+"人");

                        tvYeygs.setText(villageBean.getYEYGS() + "个");
                        tvZyyers.setText(villageBean.getYEYRS() + "人");
                        // The test is the reverse of the one used for is_ruanruo: only the text
                        // "0" shows 否, and every other value shows 是.
                        if(villageBean.getSFYWSS().equals("0")){
                            tvSfywss.setText("否");
                        }else {
                            tvSfywss.setText("是");
                        }
                        tvYwryrs.setText(villageBean.getYWRYRS() + "人");
                        tvCws.setText(villageBean.getCWS() + "人");

                        tvWrygs.setText(villageBean.getWRYGS() + "个");
                        tvWrlx.setText(villageBean.getWRLX());

                        // These four sections are shown only when is_ruanruo is 1; otherwise they
                        // keep whatever visibility the layout gives them, and their texts and the
                        // activity list stay unfilled.
                        if(villageBean.getIs_ruanruo() == 1) {
                            findViewById(R.id.layout_bbxx).setVisibility(View.VISIBLE);
                            findViewById(R.id.layout_czwt).setVisibility(View.VISIBLE);
                            findViewById(R.id.layout_zd).setVisibility(View.VISIBLE);
                            findViewById(R.id.layout_bbhd).setVisibility(View.VISIBLE);
                            //帮扶单位，村领导名单
                            tvDysj.setText(villageBean.getDysj_mName());   //第一书记
                            // A double tab separates each name from its position, so both appear
                            // in one text view.
                            tvXjbbld.setText(villageBean.getXJBBLD() + "\t\t" + villageBean.getXJBBZW());
                            tvZjjtfzr.setText(villageBean.getZJJTFZR() + "\t\t" + villageBean.getZJJTFZRZW());
                            tvBbszbmdw.setText(villageBean.getXJBBDW());

                            tvWtlx.setText(Html.fromHtml(villageBean.getProblem_type().replaceAll("\r\n", "<br>")));
                            tvJtbx.setText(Html.fromHtml(villageBean.getJTBX().replaceAll("\r\n", "<br>")));
                            tvYyfx.setText(Html.fromHtml(villageBean.getYYFX().replaceAll("\r\n", "<br>")));
                            tvZdmb.setText(Html.fromHtml(villageBean.getZDMB().replaceAll("\r\n", "<br>")));

                            tvWcsx.setText(Html.fromHtml(villageBean.getZDCS().replaceAll("\r\n", "<br>")));

                            // This is the last step of the callback, so returning early only skips
                            // the list refresh, and the list keeps its previous contents, which
                            // are empty on the first load.
                            if (isEmpty(villageBean.getHelpbag_activity()))
                                return;

                            // Clearing and refilling the shared list and then notifying the
                            // adapter is what makes the activity list redraw; see the list field.
                            list.clear();
                            list.addAll(villageBean.getHelpbag_activity());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Any view id not matched below is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Double.valueOf throws on null or non-numeric coordinates, and so does a null
                // village; either case is caught here and shows the location error toast rather
                // than opening the map.
                try {
                    MapActivity.start(activity, village.getDptName(), village.getAddress(),
                            Double.valueOf(village.getLat()), Double.valueOf(village.getLng()));
                }catch (Exception e){
                    ToastUtils.showToast("地理位置错误");
                }
                break;
            case R.id.jbxx:
                // Each header case follows the same three steps: hide the other thirteen content
                // panels, toggle its own panel, then fix the arrows. The order matters, because
                // setArrowRight reads the panel's visibility after the toggle. For example,
                // tapping the basic-info header while its panel is closed opens it and points
                // imgJbxx down, and tapping it again closes it and points the arrow right.
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llYlContent, llHjContent
                        , llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llJbxxContent);
                setArrowRight(llJbxxContent, imgJbxx);
                break;
            case R.id.dwzzxx:
                gone(llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llYlContent, llHjContent, llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llDwzzxxContent);
                setArrowRight(llDwzzxxContent, imgDwzzxx);
                break;
            case R.id.sqgzz:
                gone(llDwzzxxContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llYlContent, llHjContent, llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llSqgzzContent);
                setArrowRight(llSqgzzContent, imgSqgzz);
                break;
            case R.id.cjj:
                gone(llDwzzxxContent, llSqgzzContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llYlContent, llHjContent, llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llCjjContent);
                setArrowRight(llCjjContent, imgCjj);
                break;
            case R.id.clwcy:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llJjContent, llWhContent, llJyContent, llYlContent, llHjContent, llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llClwcyContent);
                setArrowRight(llClwcyContent, imgClwcy);
                break;
            case R.id.jj:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llWhContent, llJyContent, llYlContent, llHjContent, llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llJjContent);
                setArrowRight(llJjContent, imgJj);
                break;
            case R.id.jy:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llYlContent, llHjContent, llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llJyContent);
                setArrowRight(llJyContent, imgJy);
                break;
            case R.id.yl:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llHjContent, llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llYlContent);
                setArrowRight(llYlContent, imgYl);
                break;
            case R.id.wh:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llJyContent, llYlContent, llHjContent, llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llWhContent);
                setArrowRight(llWhContent, imgWh);
                break;
            case R.id.hj:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llYlContent, llBbxxContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llHjContent);
                setArrowRight(llHjContent, imgHj);
                break;
            case R.id.bbxx:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llYlContent, llHjContent, llCzzywtContent, llZzzdContent, llBbhdContent);
                setIsVisible(llBbxxContent);
                setArrowRight(llBbxxContent, imgBbxx);
                break;
            case R.id.czzywt:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llYlContent, llHjContent, llBbxxContent, llZzzdContent, llBbhdContent);
                setIsVisible(llCzzywtContent);
                setArrowRight(llCzzywtContent, imgCzzywt);
                break;
            case R.id.zzzd:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llYlContent, llHjContent, llBbxxContent, llCzzywtContent, llBbhdContent);
                setIsVisible(llZzzdContent);
                setArrowRight(llZzzdContent, imgZzzd);
                break;
            // This id is the activity-list header, not the list itself, and it follows the same
            // accordion steps as the other headers.
            case R.id.bbhd:
                gone(llDwzzxxContent, llSqgzzContent, llCjjContent, llJbxxContent, llClwcyContent, llJjContent, llWhContent, llJyContent, llYlContent, llHjContent, llBbxxContent, llCzzywtContent, llZzzdContent);
                setIsVisible(llBbhdContent);
                setArrowRight(llBbhdContent, imgBbhd);
                break;
            default:
                break;
        }
    }

    /**
     * Flips one panel between shown and hidden using the helpers inherited from BaseActivity; the
     * other panels are left untouched, because the caller has already hidden them.
     */
    private void setIsVisible(LinearLayout linearLayout) {
        if (isVisible(linearLayout)) {
            gone(linearLayout);
        } else {
            visible(linearLayout);
        }
    }

    /**
     * All fourteen arrows are first reset to point right, and then only the given one points down,
     * and only if its panel is visible now, so at most one arrow points down after any tap. A new
     * collapsible section needs its arrow added to this reset and its panel added to every gone
     * call in onViewClicked.
     */
    private void setArrowRight(LinearLayout linearLayout, ImageView imageView) {
        imgSqgzz.setImageResource(R.mipmap.arrow_right);
        imgBbhd.setImageResource(R.mipmap.arrow_right);
        imgCjj.setImageResource(R.mipmap.arrow_right);
        imgJbxx.setImageResource(R.mipmap.arrow_right);
        imgClwcy.setImageResource(R.mipmap.arrow_right);
        imgJj.setImageResource(R.mipmap.arrow_right);
        imgWh.setImageResource(R.mipmap.arrow_right);
        imgJy.setImageResource(R.mipmap.arrow_right);
        imgYl.setImageResource(R.mipmap.arrow_right);
        imgHj.setImageResource(R.mipmap.arrow_right);
        imgBbxx.setImageResource(R.mipmap.arrow_right);
        imgCzzywt.setImageResource(R.mipmap.arrow_right);
        imgZzzd.setImageResource(R.mipmap.arrow_right);
        imgDwzzxx.setImageResource(R.mipmap.arrow_right);

        if (isVisible(linearLayout)) {
            imageView.setImageResource(R.mipmap.arrow_down);
        } else {
            imageView.setImageResource(R.mipmap.arrow_right);
        }
    }
}
