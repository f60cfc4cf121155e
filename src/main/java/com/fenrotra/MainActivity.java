/*
 * initView finds or creates the four fragments by tag, wires each tab label to showTab, and
 * commits one add transaction. showTab then switches visibility in a second transaction and
 * recolours the labels. The activity is registered on EventBus from the end of initView until
 * onDestroy, and reacts to string events there.
 */
package com.fenrotra;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.fenrotra.base.BaseActivity;
import com.fenrotra.ui.fragment.HomeFragment;
import com.fenrotra.ui.fragment.MoudleFragment;
import com.fenrotra.ui.fragment.OrganizationFragment;
import com.fenrotra.ui.fragment.StatisticalFragment;
import com.fenrotra.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen: four tabs (首页, 模块, 组织, 统计) whose fragments are all added at start and then
 * shown or hidden, so OrganizationFragment loads the organisation lists the others need.
 */
public class MainActivity extends BaseActivity {

    /**
     * Index i pairs with tabs[i] and with the tag "tab"+i; index 3 is the statistics tab that
     * onEvent opens.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        StatusBarUtil.getInstance().immersive(this);
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_moudle),
                findViewById(R.id.tab_organization), findViewById(R.id.tab_statistical)};
        // Fragments restored after a recreation are found by tag instead of being added twice.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = manager.findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                // The index picks the type, so this order must match the tabs array and the tag
                // numbering.
                fragments[i] = i == 0 ? new HomeFragment() : i == 1 ? new MoudleFragment()
                        : i == 2 ? new OrganizationFragment() : new StatisticalFragment();
                transaction.add(R.id.main_container, fragments[i], "tab" + i);
            }
            // A final copy per iteration, so each listener opens its own tab instead of sharing
            // the loop variable.
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        transaction.commit();
        // Commits are queued in order, so this show/hide runs after the adds above even though
        // neither commit is immediate.
        showTab(0);
        EventBus.getDefault().register(this);
    }

    /**
     * Exactly one fragment is shown for an index from 0 to 3; any other index hides all four and
     * sets every label to text_black.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.main_color : R.color.text_black));
        }
        transaction.commit();
    }

    /**
     * HomeFragment's "more" posts "to_statistical" to open the statistics tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if ("to_statistical".equals(msg)) {
            showTab(3);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
