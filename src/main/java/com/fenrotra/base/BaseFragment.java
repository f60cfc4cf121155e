/*
 * activity and mContext are set in onAttach, which runs before onCreateView, and nothing here
 * clears them. The hooks, divider and toActivity can therefore rely on them while the fragment is
 * attached.
 */
package com.fenrotra.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotra.R;
import com.fenrotra.utils.DividerDecoration;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Fragment base: inflates getLayoutResId(), binds it, wraps it in loadService when showLoading()
 * is true, then calls initView, configViews and initData once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    protected Context mContext;
    protected LoadService loadService;

    public abstract int getLayoutResId();

    public abstract boolean showLoading();

    public abstract void initView();

    public abstract void initData();

    public abstract void configViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Assumes the host Context is an Activity; any other Context throws ClassCastException
        // here.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        if (showLoading()) {
            loadService = LoadSir.getDefault().register(view, v -> initData());
            // The load layout replaces the inflated view as the fragment's root, so onViewCreated
            // receives that wrapper.
            return loadService.getLoadLayout();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        configViews();
        // Runs each time the view is created, including when a fragment returns from the back
        // stack, so these hooks are not one-time setup.
        initData();
    }

    protected boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    protected DividerDecoration divider(int height) {
        // Uses mContext, so call it only after onAttach.
        return new DividerDecoration(ContextCompat.getColor(mContext, R.color.line_color), height, 0, 0);
    }

    protected void toActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
