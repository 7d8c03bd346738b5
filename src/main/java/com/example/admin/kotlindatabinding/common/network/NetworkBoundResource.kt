/*
 * Runs one Rx call supplied by a subclass and routes its outcome to the subclass's callbacks. A
 * result with code 1 goes to doSuccess, one equal to TOKEN_FAIL goes to doLoginAgain, and any
 * other goes to doFailure; completion reports doFinally(0). On error, the HTTP error body is
 * checked: a body containing the code-0 JSON prefix has its msg shown. If the status is also 401,
 * stored login data is cleared first and the code login screen is opened. doError is called for
 * every error after that handling.
 */
package com.example.admin.kotlindatabinding.common.network

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import autodispose2.AutoDispose
import autodispose2.ScopeProvider
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseResultBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.response.ErrorCodeConstant
import android.os.Handler
import android.os.Looper
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.LoginByCodeActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Runs createCall on an io thread and delivers results on the main thread. The subscription is
 * disposed automatically with the owner's lifecycle; without an owner it runs to its end.
 */
abstract class NetworkBoundResource<T : BaseResultBean>(private val owner: LifecycleOwner?) {

    /**
     * Holds the single subscription so asDisposable callers can dispose it by hand, besides the
     * lifecycle scope.
     */
    private val disposable = CompositeDisposable()

    private lateinit var request: Flowable<T>

    private val TAG = "NetworkBoundResource"


    /**
     * Must not return null, because doRequest applies !! to the result.
     */
    protected abstract fun createCall(): Flowable<T>?

    abstract fun doSuccess(result: T)

    abstract fun doError(t: Throwable?)

    /**
     * Status 0 follows completion or a server message that was shown; 1 follows an error whose
     * body could not be read.
     */
    abstract fun doFinally(status: Int)

    abstract fun doFailure(result: T)

    abstract fun doLoginAgain()

    /**
     * The request starts once the constructor has finished (posted to the main thread), so a
     * subclass's own properties are set when createCall runs.
     */
    init {
        Handler(Looper.getMainLooper()).post { doRequest() }
    }


    private fun doRequest() {
        request =
            createCall()!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // With no owner the UNBOUND scope never disposes, so only asDisposable can stop the
        // request early.
        disposable.add(request
            .to(AutoDispose.autoDisposable<T>(if (owner == null) ScopeProvider.UNBOUND else AndroidLifecycleScopeProvider.from(owner)))
            .subscribeWith(object : DisposableSubscriber<T>() {
                override fun onError(throwable: Throwable?) {
                    // Errors with a null or empty message skip all toasts and doFinally calls and
                    // reach only doError.
                    if (throwable != null && !TextUtils.isEmpty(throwable.message)) {
                        Log.e(TAG, throwable.message!!)
                        // Matched by exact message text; this case gets the generic toast and
                        // status 1 without reading any HTTP body.
                        if (throwable.message == "request == null") {
                            ToastUtils.showLong("服务异常，请联系管理员")
                            doFinally(1)
                        } else {
                            try {
                                // An error that is not an HttpException, has no error body or
                                // holds malformed JSON throws inside this block and ends in the
                                // generic toast with status 1. For example, a 401 body containing
                                // {"code":0," runs setReRegister, then the msg toast and
                                // doFinally(0). A readable body without that prefix shows nothing
                                // and calls no doFinally.
                                val response = (throwable as HttpException).response()
                                val errorString = response?.errorBody()?.string()
                                val errorCode = response?.code()
                                if (errorString!!.contains("{\"code\":0,\"") && errorCode == 401) {
                                    setReRegister()
                                }

                                if (errorString.contains("{\"code\":0,\"") ) {
                                    val jsonObject = JSONObject(errorString)

                                    val errorMsg = jsonObject.getString("msg")

                                    ToastUtils.showShort(errorMsg)
                                    doFinally(0)
                                }
                            } catch (e: Exception) {
                                ToastUtils.showLong("服务异常，请联系管理员")
                                doFinally(1)
                                e.printStackTrace()
                            }

                        }
                    }
                    doError(throwable)
                }

                override fun onNext(result: T) {
                    if (result.code == 1)
                        doSuccess(result)
                    else if (result.code == ErrorCodeConstant.TOKEN_FAIL) {
                        doLoginAgain()
                    } else
                        doFailure(result)


                }

                override fun onComplete() {
                    doFinally(0)

                }
            }))

    }

    fun asDisposable(): Disposable {
        return disposable
    }

    /**
     * Wipes stored preferences, then restores a default Basic authorization value so later
     * requests still carry that header, then opens the code login screen.
     */
    private fun setReRegister() {
        ToastUtils.showLong("登录失效，请重新登录")
        AppSPUtils.clear()
        AppSPUtils.setToken("Basic <CLIENT_CREDENTIALS>")
        ActivityUtils.startActivity(LoginByCodeActivity::class.java)
    }
}
