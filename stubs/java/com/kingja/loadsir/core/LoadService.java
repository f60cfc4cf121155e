// Stand-in for LoadSir's LoadService (not served): only what the app calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Wraps the target in a FrameLayout and shows a callback's view over it. */
public class LoadService {
    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener listener;
    private final List<Callback> callbacks;
    private final Map<Class<?>, View> views = new HashMap<>();

    LoadService(Object target, Callback.OnReloadListener listener, List<Callback> callbacks) {
        this.listener = listener;
        this.callbacks = callbacks;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            content = root.getChildAt(0);
        } else {
            content = (View) target;
        }
        loadLayout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getLoadLayout() {
        return loadLayout;
    }

    public void showCallback(Class<? extends Callback> type) {
        View view = views.get(type);
        if (view == null) {
            view = LayoutInflater.from(loadLayout.getContext()).inflate(find(type).getLayoutId(), loadLayout, false);
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click always goes to the listener in this stub, while in LoadSir it goes
                    // to the callback's onReloadEvent first and reaches the listener only when
                    // that returns false.
                    if (listener != null) listener.onReload(v);
                }
            });
            views.put(type, view);
            loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (View v : views.values()) v.setVisibility(v == view ? View.VISIBLE : View.GONE);
        content.setVisibility(View.INVISIBLE);
    }

    public void showSuccess() {
        for (View v : views.values()) v.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * A type that was never added to the builder is made here through its no-argument constructor,
     * unlike LoadSir, which throws IllegalArgumentException for a callback it does not know.
     */
    private Callback find(Class<? extends Callback> type) {
        for (Callback callback : callbacks) {
            if (callback.getClass() == type) return callback;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }
}
