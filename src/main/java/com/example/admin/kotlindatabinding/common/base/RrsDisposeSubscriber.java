/*
 * Base RxJava subscriber for API results that carry an error code and a message. onStart checks
 * connectivity first, and with no network it runs doNoNet and doFinally and then disposes. Each
 * result in onNext is routed by its error code to doSuccess, to AppSPUtils.clear(), or to
 * doFailure plus a toast. onError and onComplete each end with doFinally. Subclasses supply the
 * five hooks.
 */
package com.example.admin.kotlindatabinding.common.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.utils.NetUtils;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RrsDisposeSubscriber<T extends BaseResultBean> extends DisposableSubscriber<T> {

    Context mContext;

    public RrsDisposeSubscriber(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * super.onStart runs first. With no connection, dispose cancels the subscription after doNoNet
     * and doFinally, so doFinally has already run once on this path.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!NetUtils.isConnected(mContext)) {
            doNoNet();
            doFinally();
            dispose();
        }
    }

    @Override
    public void onNext(T bean) {
        // Code 0 calls doSuccess. Codes 301 and 302 only call AppSPUtils.clear(), with no
        // doFailure and no toast. Any other code, such as 500, calls doFailure and then shows
        // getMsg() as a short toast. doFinally is not called per item here; it runs later from
        // onComplete or onError.
        if (bean.getError() == 0) {
            doSuccess(bean);
        } else if (bean.getError() == 302 || bean.getError() == 301) {
            AppSPUtils.clear();
        } else {
            doFailure(bean);
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // The message is logged only when t and its message are non-empty. doError still receives
        // t as given, even when it is null.
        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            Log.e("onError", "onError: " + t.getMessage());
        }
        doError(t);
        doFinally();
    }

    /**
     * Completion runs only doFinally. Success handling has already happened item by item in
     * onNext.
     */
    @Override
    public void onComplete() {
        doFinally();
    }

    /**
     * 没有网络
     */
    protected abstract void doNoNet();

    /**
     * 执行返回成功
     *
     * @param baseResultEntity
     */
    protected abstract void doSuccess(T baseResultEntity);

    /**
     * 执行返回失败
     *
     * @param baseResultEntity
     */
    protected abstract void doFailure(T baseResultEntity);

    /**
     * 连接失败
     *
     * @param t
     */
    protected abstract void doError(Throwable t);

    /**
     * 最后执行
     */
    protected abstract void doFinally();


}
