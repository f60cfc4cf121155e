// Stand-in for ImagePicker (not served): holds how many images the picker screen may select, and
// the result code and extra key of the selection it returns.
package com.lzy.imagepicker;

/**
 * Holds only the select limit in this stub; ImagePicker's singleton also carries the image loader,
 * crop and camera settings.
 */
public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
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
