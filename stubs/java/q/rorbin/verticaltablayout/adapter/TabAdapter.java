// Stand-in for VerticalTabLayout's TabAdapter (not served): what a pager adapter gives each tab.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** A drawable resource id for the tab's background, 0 for none. */
    int getBackground(int position);
}
