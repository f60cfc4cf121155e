/*
 * Runs a base fragment's one-time setup (initData, then setListener) through a two-call handshake
 * in initPrepare. The first call only marks the fragment prepared, and the second runs the setup.
 * With isLazy, the calls come from onActivityCreated and the first visible hint. Without it, they
 * come from onViewCreated and onActivityCreated. Later visible hints and resumes while showing go
 * to onUserVisible, and hidden hints go to onUserInVisible.
 */
package com.fenrotra.base

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.ButterKnife

import com.fenrotra.R

abstract class BaseFragment2 : Fragment() {

    private val isFirstResume = true
    private var isFirstVisible = true
    private var isFirstInvisible = true
    /**
     * Stays false until the first initPrepare call; once true, each further initPrepare call runs
     * onFirstUserVisible.
     */
    protected var isPrepared = false
    private var isShowing = false
    /**
     * When true, setup waits for the first visible hint; when false, onViewCreated supplies the
     * second call, so data loads as soon as the view exists.
     */
    protected open var isLazy = true
    protected lateinit var rootView: View
    protected lateinit var mContext: Context

    abstract fun getLayoutId(): Int

    open fun onBackDown(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var v: View = inflater.inflate(getLayoutId(), container, false)
        // The content is nested inside a layout_base LinearLayout at match-parent size, and that
        // wrapper becomes rootView, so ButterKnife binds ids from both layouts.
        if(hasToolbar()){
            val root = inflater.inflate(R.layout.layout_base, null) as LinearLayout
            val layoutparams  = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            root.addView(v,layoutparams)
            v = root
        }
        rootView = v
        ButterKnife.bind(this, rootView)
        return  rootView
    }

    protected open fun hasToolbar():Boolean{
        return  false
    }


    /**
     * Always feeds initPrepare, so in both modes this is one of the two handshake calls.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initPrepare()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        if (!isLazy) {
            initPrepare()
        }
    }


    protected open fun initView() {

    }


    protected open fun initData() {

    }

    protected open fun setListener() {

    }

    private fun onFirstUserVisible() {
        initData()
        setListener()
    }


    private fun onFirstUserInvisible() {

    }

    /**
     * 当隐藏的fragment 显示出来是调用
     */
    protected open fun onUserVisible() {

    }

    protected open fun onUserInVisible() {
    }

    /**
     * isShowing holds the last visibility hint, so resuming a page that was visible re-fires
     * onUserVisible, while hidden pages stay silent.
     */
    open override fun onResume() {
        super.onResume()
        if (isShowing) {
            onUserVisible()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The first visible hint is one half of a lazy fragment's handshake, so onUserVisible is
            // skipped.
            if (isFirstVisible) {
                isFirstVisible = false;
                if (isLazy) initPrepare();
            } else {
                onUserVisible();
            }
            isShowing = true;
        } else {
            isShowing = false;
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInVisible();
            }
        }
    }

    /**
     * Lazy example: onActivityCreated sets isPrepared, and then setUserVisibleHint(true) calls
     * again, running initData then setListener. Non-lazy: onViewCreated, then onActivityCreated.
     */
    @Synchronized
    private fun initPrepare() {
        if (isPrepared) {
            onFirstUserVisible()
        } else {
            isPrepared = true
        }
    }

}
