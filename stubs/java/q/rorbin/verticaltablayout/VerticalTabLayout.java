// Stand-in for VerticalTabLayout (not served): a scrolling column of tabs kept in step with a ViewPager.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selected = -1;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != selected) setTabSelected(position);
        }
    };

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Makes one tab per page from the pager's adapter (which must be a TabAdapter), then selects
     * the pager's current page. Tabs and pages follow each other from then on.
     */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = pager;
        tabStrip.removeAllViews();
        selected = -1;
        // The adapter must be a TabAdapter in this stub, or the cast throws; VerticalTabLayout
        // also accepts a plain PagerAdapter and titles its tabs from getPageTitle.
        TabAdapter adapter = (TabAdapter) pager.getAdapter();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext()).setTitle(adapter.getTitle(i));
            if (adapter.getBackground(i) != 0) tab.setBackgroundResource(adapter.getBackground(i));
            final int position = i;
            tab.setOnClickListener(v -> setTabSelected(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        pager.addOnPageChangeListener(pageListener);
        if (adapter.getCount() > 0) setTabSelected(pager.getCurrentItem());
    }

    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    /** Checks the tab, turns the pager to its page and tells the listeners. */
    public void setTabSelected(int position) {
        TabView tab = getTabAt(position);
        if (position == selected) {
            for (OnTabSelectedListener listener : listeners) listener.onTabReselected(tab, position);
            return;
        }
        selected = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) getTabAt(i).setChecked(i == position);
        if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position);
        for (OnTabSelectedListener listener : listeners) listener.onTabSelected(tab, position);
    }
}
