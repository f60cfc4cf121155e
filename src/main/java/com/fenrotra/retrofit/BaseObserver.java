/*
 * Turns an RxJava Observer of HttpResult replies into two callbacks for subclasses: onNext sends
 * code 200 replies to onHandleSuccess and any other code to onHandleError. The constructors accept
 * optional screen helpers: a pull-to-refresh layout, a paging adapter and a LoadService. These are
 * reset when the stream ends or fails, and any helper left null is skipped. onSubscribe must store
 * the Disposable before onError or onComplete runs, since both dispose it; the RxJava Observer
 * contract calls onSubscribe first.
 */
package com.fenrotra.retrofit;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotra.ui.callback.ErrorCallback;
import com.fenrotra.utils.ToastUtils;
import com.kingja.loadsir.core.LoadService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调接口
 */

public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {

    private Disposable d;
    private String message;
    private Activity mContext;
    /**
     * Defaults to true, so server error messages are shown as toasts unless a constructor passes
     * false.
     */
    private boolean isToast = true;
    private static final String TAG = "BaseObserver";
    //下拉刷新 和加载更多
    private BaseQuickAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * When set, onError switches it to ErrorCallback and onComplete switches it to its success
     * state.
     */
    private LoadService loadSir;

    protected BaseObserver(Activity context) {
        mContext = context;
    }

    protected BaseObserver(Activity context, LoadService loadSir) {
        mContext = context;
        this.loadSir = loadSir;
    }

    protected BaseObserver(Activity context, String message) {
        mContext = context;
        this.message = message;
    }
    protected BaseObserver(Activity context, String message,SwipeRefreshLayout layout) {
        mContext = context;
        this.message = message;
        this.refreshLayout=layout;
    }

    protected BaseObserver(Activity context, boolean isToast) {
        mContext = context;
        this.isToast = isToast;
    }

    protected BaseObserver(Activity context, SwipeRefreshLayout refreshLayout) {
        this(context);
        this.refreshLayout = refreshLayout;
    }

    protected BaseObserver(Activity context, String message, boolean isToast) {
        this(context, message);
        this.isToast = isToast;
    }

    protected BaseObserver(Activity context, SwipeRefreshLayout refreshLayout, BaseQuickAdapter adapter) {
        this(context);
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
    }

    protected BaseObserver(Activity context, SwipeRefreshLayout refreshLayout, boolean isToast) {
        this(context);
        this.isToast = isToast;
        this.refreshLayout = refreshLayout;
    }

    /**
     * 发射数据
     *
     * @param value
     */
    @Override
    public void onNext(HttpResult<T> value) {
        // Only code 200 counts as success. Any other code goes to onHandleError with the server's
        // message, whether or not data is present.
        if (value.code == 200) {
            T data = value.data;
            onHandleSuccess(data);
            // On success the adapter's load-more state is left to the subclass (it calls
            // loadMoreComplete after a page and loadMoreEnd after the last itself).
            if (null != refreshLayout){
                refreshLayout.setRefreshing(false);
            }
        } else {
            onHandleError(value.code, value.message);
        }
    }

    /**
     * 出错 关闭请求
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        if (loadSir!=null){
            loadSir.showCallback(ErrorCallback.class);
        }
        // Disposes the subscription stored by onSubscribe before resetting the screen helpers.
        d.dispose();
        Log.e(TAG, "error:" + e.toString());
        if (null != refreshLayout && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Clears the adapter's loading footer, so the next load-more can ask for the page again.
        if (null != adapter) {
            adapter.loadMoreComplete();
        }

    }

    /**
     * 请求结束
     */
    @Override
    public void onComplete() {
        if (loadSir!=null){
            loadSir.showSuccess();
        }
        d.dispose();
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 返回错误码
     *
     * @param code
     * @param msg
     */
    protected void onHandleError(int code, String msg) {
        // Stops the spinner and, when isToast is true, shows msg. A subclass that overrides this
        // method should call super to keep that behaviour.
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
        if (isToast) {
            ToastUtils.showSingleToast(msg);
        }
        if (null != adapter && code == 200) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 返回成功数据
     *
     * @param data
     */
    protected abstract void onHandleSuccess(T data);

    /**
     * 请求开始
     *
     * @param d
     */
    @Override
    public void onSubscribe(Disposable d) {
        // Stored for onError and onComplete, which dispose it.
        this.d = d;
    }
}
