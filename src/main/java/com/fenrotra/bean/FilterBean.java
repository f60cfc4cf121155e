/*
 * Carries one filter choice as four public fields set by the constructor; being Serializable, it
 * can be written and read with Java serialization.
 */
package com.fenrotra.bean;

import java.io.Serializable;

public class FilterBean implements Serializable {
    public int popupIndex;  // 第几个
    public int itemId;   // item改变的Id   里面的里列表的Id
    public String name;
    public int childId;  //右边及次级的Id

    public FilterBean(int popupIndex, int itemId, String name, int childId) {
        this.popupIndex = popupIndex;
        this.itemId = itemId;
        this.name = name;
        this.childId = childId;
    }

}
