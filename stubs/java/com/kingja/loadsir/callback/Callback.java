// Stand-in for LoadSir's Callback (not served): only what the app calls.
package com.kingja.loadsir.callback;

import android.view.View;

/** One page state (empty, error, ...): the layout shown over the registered content. */
public abstract class Callback {

    /** Layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Lets LoadService (another package) read the protected layout id. */
    public int getLayoutId() {
        return onCreateView();
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
