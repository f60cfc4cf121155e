// Stand-in for ImagePicker's ImageItem (not served): one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Without an equals override, two items match only when they are the same object in this stub,
 * unlike ImagePicker's ImageItem, which compares path and add time.
 */
public class ImageItem implements Serializable {
    public String name;
    public String path;
}
