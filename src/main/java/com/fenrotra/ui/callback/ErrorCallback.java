/*
 * Gives LoadSir the layout_error resource to show when a page is in its error state.
 */
package com.fenrotra.ui.callback;

import com.fenrotra.R;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
