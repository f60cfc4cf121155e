/*
 * Runs once per process: it stores the Context, initialises Utils, registers the LoadSir default
 * that BaseActivity and BaseFragment use, and configures the shared picker.
 */
package com.fenrotra;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fenrotra.ui.callback.EmptyCallback;
import com.fenrotra.ui.callback.ErrorCallback;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.imagepicker.ImagePicker;

public class BaseApp extends Application {

    public static ImagePicker imagePicker;
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext() returns this Application from here on; before onCreate runs
        // it returns null.
        context = this;
        Utils.init(this);
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .commit();
        imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(9);
    }
}
