// Stand-in for ImagePicker (not served): holds how many images the picker screen may select.
package com.lzy.imagepicker;

public class ImagePicker {
    private static ImagePicker instance;
    private int selectLimit = 9;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }
}
