// Stand-in for VerticalTabLayout's TabView (not served): one tab showing its title.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Only the title text is shown here, while the library's tab also draws the icon and badge it is
 * given.
 */
public class TabView extends TextView {
    private ITabView.TabTitle title = new ITabView.TabTitle.Builder().build();
    private boolean checked;

    public TabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(pad, 0, pad, 0);
        showTitle();
    }

    public TabView setTitle(ITabView.TabTitle title) {
        this.title = title;
        showTitle();
        return this;
    }

    public ITabView.TabTitle getTitle() {
        return title;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        showTitle();
    }

    public boolean isChecked() {
        return checked;
    }

    private void showTitle() {
        setText(title.getContent());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, title.getTextSize());
        setTextColor(checked ? title.getColorSelected() : title.getColorNormal());
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }
}
