/*
 * Holds one choice that FilterTabView.choose builds and hands to
 * OnSelectResultListener.onSelectResult. popupType and popupIndex copy the chosen tab's popup type
 * and the position it was added with, so a listener serving several tabs can tell them apart.
 */
package com.fenrotra.filtertab;

/**
 * One choice made in a FilterTabView popup. itemId is the area id (type 0) or tid (type 2);
 * childId is the child area id, -1 when the choice has no child.
 */
public class FilterResultBean {
    private int popupType;
    private int popupIndex;
    private int itemId;
    private int childId;
    private String name;

    /**
     * Package-private, so within the shown code only FilterTabView creates results.
     */
    FilterResultBean(int popupType, int popupIndex, int itemId, int childId, String name) {
        this.popupType = popupType;
        this.popupIndex = popupIndex;
        this.itemId = itemId;
        this.childId = childId;
        this.name = name;
    }

    public int getPopupType() {
        return popupType;
    }

    public int getPopupIndex() {
        return popupIndex;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getChildId() {
        return childId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
