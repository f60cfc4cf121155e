/*
 * Builds one equal-width TextView for each addFilterItem call and keeps a Tab record beside it
 * with that tab's data, popup type, position and last choice. A tap runs showPopup, which closes
 * any open popup and builds a fresh PopupWindow from the tab's data, so each opening reflects the
 * current choice. A row click in the popup goes through choose. choose closes the popup, stores
 * the choice and relabels the tab through setTabName, then notifies the listener. Only one popup
 * exists at a time, held in the popup field.
 */
package com.fenrotra.filtertab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrotra.R;
import com.fenrotra.bean.FilterAreaEntity;
import com.fenrotra.bean.FilterChildAreasEntity;
import com.fenrotra.bean.FilterSelectedEntity;
import com.fenrotra.filtertab.listener.OnSelectResultListener;
import com.fenrotra.view.TriangleDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of filter tabs. Tapping a tab opens its popup below the row. Popup type 0 is a ListView of
 * areas beside a ListView of the chosen area's child areas; popup type 2 is one ListView. A choice
 * closes the popup, relabels the tab and is reported through onSelectResult.
 */
public class FilterTabView extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();
    private OnSelectResultListener listener;
    private PopupWindow popup;

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectResultListener(OnSelectResultListener listener) {
        this.listener = listener;
    }

    /**
     * data is a List<FilterAreaEntity> for popup type 0 and a List<FilterSelectedEntity> otherwise;
     * position is reported as the result's popupIndex.
     */
    public void addFilterItem(String tabName, List<?> data, int popupType, int position) {
        // The click lambda captures this Tab, so each tab opens a popup over its own data and
        // choice.
        Tab tab = new Tab();
        tab.data = data;
        tab.popupType = popupType;
        tab.position = position;
        tab.view = new TextView(getContext());
        tab.view.setText(tabName);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setSingleLine(true);
        tab.view.setEllipsize(TextUtils.TruncateAt.END);
        tab.view.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        tab.view.setPadding(dp(10), dp(10), dp(10), dp(10));
        // Direction 14 is not TriangleDrawable's top value, so the arrow points down. setBounds is
        // needed because setCompoundDrawables draws a drawable at the bounds it already has.
        TriangleDrawable arrow = new TriangleDrawable(14, Color.GRAY);
        arrow.setBounds(0, 0, dp(8), dp(5));
        tab.view.setCompoundDrawables(null, null, arrow, null);
        tab.view.setCompoundDrawablePadding(dp(4));
        tab.view.setOnClickListener(v -> showPopup(tab));
        // Width 0 with weight 1 makes all tabs share the row equally, whatever their label
        // lengths.
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabs.add(tab);
    }

    /**
     * Relabels the tab added with position popupIndex and remembers the choice, which is marked
     * when its popup opens next.
     */
    public void setTabName(int popupIndex, int itemId, String name, int childId) {
        // Every tab with that position is updated, not just the first, and a position no tab has
        // changes nothing. chosen makes later popups mark itemId and childId instead of the
        // entities' own selection state.
        for (Tab tab : tabs) {
            if (tab.position == popupIndex) {
                tab.view.setText(name);
                tab.chosen = true;
                tab.itemId = itemId;
                tab.childId = childId;
            }
        }
    }

    public void removeViews() {
        // Dismissed before the views go, so no popup stays anchored to the emptied row.
        if (popup != null) popup.dismiss();
        removeAllViews();
        tabs.clear();
    }

    private void showPopup(Tab tab) {
        if (popup != null) popup.dismiss();
        // Type 0 gets the two-column area popup at a fixed 320dp height; every other type gets one
        // list sized to its rows.
        if (tab.popupType == 0) {
            popup = new PopupWindow(areaContent(tab), ViewGroup.LayoutParams.MATCH_PARENT, dp(320), true);
        } else {
            popup = new PopupWindow(singleContent(tab), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        // Anchored to the whole row, so the popup drops below the row rather than under the tapped
        // tab.
        popup.showAsDropDown(this);
    }

    @SuppressWarnings("unchecked")
    private ListView singleContent(Tab tab) {
        // Unchecked cast: data must hold FilterSelectedEntity elements, or reading them throws
        // ClassCastException.
        List<FilterSelectedEntity> list = (List<FilterSelectedEntity>) tab.data;
        List<String> names = new ArrayList<>();
        for (FilterSelectedEntity entity : list) names.add(entity.getName());
        ListView listView = listView(names);
        // Marks the row whose tid matches the remembered itemId; in single-choice mode a later
        // match would replace an earlier one.
        for (int i = 0; i < list.size(); i++) {
            if (tab.chosen && list.get(i).getTid() == tab.itemId) listView.setItemChecked(i, true);
        }
        listView.setOnItemClickListener((parent, view, position, id) ->
                choose(tab, list.get(position).getTid(), -1, list.get(position).getName()));
        return listView;
    }

    /**
     * A left row without child areas is itself the choice; otherwise it fills the right list,
     * whose rows are the choices.
     */
    @SuppressWarnings("unchecked")
    private LinearLayout areaContent(Tab tab) {
        List<FilterAreaEntity> areas = (List<FilterAreaEntity>) tab.data;
        List<String> names = new ArrayList<>();
        for (FilterAreaEntity area : areas) names.add(area.getName());
        ListView left = listView(names);
        ListView right = listView(new ArrayList<>());
        right.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_gray));
        // Defaults to the first area, so before any choice the popup opens on area 0 with its
        // children. With a remembered choice, the last area whose id matches itemId is shown
        // instead.
        int selected = 0;
        for (int i = 0; i < areas.size(); i++) {
            if (tab.chosen && areas.get(i).getArea_id() == tab.itemId) selected = i;
        }
        if (!areas.isEmpty()) {
            left.setItemChecked(selected, true);
            showChildren(tab, areas.get(selected), right);
        }
        // ListView's single-choice mode checks the tapped left row itself, so only the right
        // column needs refilling here.
        left.setOnItemClickListener((parent, view, position, id) -> {
            FilterAreaEntity area = areas.get(position);
            if (area.getChildAreas() == null || area.getChildAreas().isEmpty()) {
                choose(tab, area.getArea_id(), -1, area.getName());
            } else {
                showChildren(tab, area, right);
            }
        });
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(HORIZONTAL);
        content.addView(left, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        content.addView(right, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return content;
    }

    /**
     * Replaces the right list's adapter, checks and click listener for one area. It runs when the
     * popup opens and on each left click whose area has children; a null child list shows as
     * empty.
     */
    private void showChildren(Tab tab, FilterAreaEntity area, ListView right) {
        List<FilterChildAreasEntity> children = area.getChildAreas() == null
                ? new ArrayList<>() : area.getChildAreas();
        List<String> names = new ArrayList<>();
        for (FilterChildAreasEntity child : children) names.add(child.getName());
        right.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, names));
        for (int i = 0; i < children.size(); i++) {
            FilterChildAreasEntity child = children.get(i);
            // Once the tab has a choice, only that child is marked: with itemId 5 and childId 12,
            // the child with street_id 12 under area 5 is checked, and nothing in any other area.
            // Before any choice, children whose selecteStatus is 1 are checked.
            boolean mine = tab.chosen
                    ? area.getArea_id() == tab.itemId && child.getStreet_id() == tab.childId
                    : child.getSelecteStatus() == 1;
            if (mine) right.setItemChecked(i, true);
        }
        // The listener captures this area and its children, so a click reports the area shown now,
        // with the area id as itemId and the child's street_id as childId.
        right.setOnItemClickListener((parent, view, position, id) ->
                choose(tab, area.getArea_id(), children.get(position).getStreet_id(), children.get(position).getName()));
    }

    private void choose(Tab tab, int itemId, int childId, String name) {
        // The popup is dismissed and the tab relabelled and stored before the listener runs, so
        // the row already shows the new name when the callback fires.
        popup.dismiss();
        setTabName(tab.position, itemId, name, childId);
        if (listener != null) {
            listener.onSelectResult(new FilterResultBean(tab.popupType, tab.position, itemId, childId, name));
        }
    }

    private ListView listView(List<String> names) {
        ListView listView = new ListView(getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, names));
        return listView;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: at density 1.5, dp(5) gives 7.5 + 0.5, which is cast to 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class Tab {
        TextView view;
        List<?> data;
        int popupType;
        int position;
        /**
         * False until setTabName runs for this tab's position; itemId and childId mean nothing
         * before that.
         */
        boolean chosen;
        int itemId;
        int childId;
    }
}
