/*
 * Runs this screen's login-related requests (password login, SMS code request, SMS login,
 * permission fetch, update check and device-token upload) and publishes their results through
 * MediatorLiveData holders that the getter methods expose. Apart from checkUpdate, which passes
 * its call to SimpleNetworkResource, each request comes from the shared LoginResponse, runs on the
 * IO scheduler and is observed on the main thread. Login outcomes all end up in platSubjectString:
 * a server message on failure, "Success" once handleOperatorInfo has cached the operator, or
 * marker strings on some errors. A login that returns an access token stores it as a Bearer token
 * through AppSPUtils before handleOperatorInfo runs. The login and code requests show the loading
 * indicator before they start and hide it in onComplete or onError.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.GatJurisdictionMsg
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.OperatorLoginBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.CommonUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import retrofit2.HttpException
import java.util.TreeMap
import java.util.concurrent.TimeUnit

/**
 * 处理数据回调此处处理
 */
class LoginByCodePersion : BaseViewModel() {
    //数据源
    internal val mResponse = LoginResponse()

    //用户信息保持
    private val platSubject = MediatorLiveData<OperatorLoginBean>()
    //用户权限保持
    private val platJurisdictionMsg = MediatorLiveData<GatJurisdictionMsg>()

    /** 通用string信息保存容器，目前用户登录结果，区分登录成功与失败*/
    private val platSubjectString = MediatorLiveData<String>()

    /** 验证码保存对象*/
    private val platSubjeccode = MediatorLiveData<InputBean>()
    /**
     * Written only by checkUpdate's doSuccess. It is reachable both through returnCheckUpdate and
     * directly, because it is internal.
     */
    internal val mCheckUpdateBean = MediatorLiveData<CustomResponse<UpdateEntry>>()

    /**登录-返回信息回调*/
    fun getLaunchData(): MediatorLiveData<OperatorLoginBean> {
        return platSubject
    }

    /**
     * Observers get both server messages and fixed markers ("Success", "networkError",
     * "nameorpasswordree"). They must compare against these exact strings to tell success from
     * failure.
     */
    fun getLaunchString(): MediatorLiveData<String> {
        return platSubjectString
    }

    /**执行用户名密码登录*/
    fun actionLogin(phone: String, password: String) {
        // The indicator appears at once, but the request only starts after the one-second delay
        // below. It is hidden by the login subscriber's onComplete or onError.
        showAppLoading()
        // Flowable.empty emits no items, so only completion arrives after the delay. doOnComplete
        // then builds the parameters and starts the real login request on the main thread.
        Flowable.empty<OperatorLoginBean>().delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { getLoginDisposable(configLoginParams(phone, password)) }
                .subscribe()
    }

    /**
     * A response counts as a successful login only when access_token is non-empty. Otherwise the
     * server's msg is forwarded unchanged, and it may be null.
     */
    private fun getLoginDisposable(params: Map<String, String>): DisposableSubscriber<OperatorLoginBean> {

        return mResponse.postloginOperator(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<OperatorLoginBean>() {
                    override fun onNext(operatorBean: OperatorLoginBean) {
                        //判断登录结果是否成功
                        if (operatorBean.access_token == "" || operatorBean.access_token == null) {
                            platSubjectString.postValue(operatorBean.msg)
                        } else {
                          // For example, access_token "abc" is stored as "Bearer abc". Because
                          // tenant_id goes through a string template, a null tenant_id is stored
                          // as the text "null".
                          AppSPUtils.setToken("Bearer ${operatorBean.access_token}")
                          AppSPUtils.setTenantId("${operatorBean.tenant_id}")
                            //保存用户信息，返回登录结果字符串
                            handleOperatorInfo(operatorBean)
                        }
                    }

                    override fun onComplete() {
                        hideAppLoading()
                    }

                    // The indicator is hidden before any check, so every error path clears it,
                    // including the early returns.
                    override fun onError(t: Throwable?) {
                        hideAppLoading()
                        if (t == null) return
                        if (!TextUtils.isEmpty(t.message)) {
                            try {
                                // This message produces the generic toast without reading any
                                // error body.
                                if (t.message == "request == null") {
                                    ToastUtils.showShort("服务异常，请联系管理员")
                                    return
                                }
                                // Inside run, this is the error-body string, and return exits
                                // onError entirely. A failed cast or a missing body throws, and
                                // the catch shows the same generic toast.
                                val error = (t as HttpException).response()?.errorBody()!!.string()
                                error.run {
                                    if (contains("Proxy error")) {
                                        ToastUtils.showShort("服务异常，请联系管理员")
                                        return
                                    }
                                    // Only msg is read from the parsed body, so the raw
                                    // CustomResponse class is enough.
                                    val mResponse = Gson().fromJson<CustomResponse<OperatorLoginBean>>(this, CustomResponse::class.java)
                                    platSubjectString.postValue(mResponse.msg)
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                                ToastUtils.showShort("服务异常，请联系管理员")
                            }
                        }
                    }
                })
    }


    /**获取登录验证码*/
    fun actionCodeLogin(phone: String) {
        showAppLoading()
        // Unlike actionLogin, the code request starts immediately, with no delay.
        getLoginCodeDisposable(phone)
    }
    private fun getLoginCodeDisposable(phone: String): DisposableSubscriber<InputBean> {
        return mResponse.getCodeLogoin(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<InputBean>() {
                    override fun onNext(operatorBean: InputBean) {
                        platSubjeccode.postValue(operatorBean)
                    }

                    override fun onError(t: Throwable?) {
                        // Every error posts an InputBean with code 0 and a fixed message, so
                        // observers of returnplatSubjeccode always get a result.
                        val instance=InputBean()
                        instance.code=0
                        instance.msg="验证码发送异常，请联系管理员"
                        platSubjeccode.postValue(instance)
                        hideAppLoading()
                        if (!TextUtils.isEmpty(t?.message)) {
                            // Past the isEmpty check, t and its message are non-null, because
                            // TextUtils.isEmpty treats null as empty. The !! therefore cannot
                            // throw here. A message containing "426" additionally posts
                            // "nameorpasswordree" to the login string holder.
                            if (t?.message?.contains("426")!!) {
                                platSubjectString.postValue("nameorpasswordree")
                                Log.d("LoginByCodePresenter", this.toString())
                            }

                        }
                    }

                    override fun onComplete() {
                        hideAppLoading()
                    }
                })
    }


    /**执行手机验证码登录*/
    fun actiongetLoginSms(phone: String, code: String) {
        showAppLoading()
        // SMS login also starts immediately. Its parameters come from loginSmsParams.
        getLoginSmsDisposable(loginSmsParams(phone,
                code))
    }
    /**
     * Unlike the password login, a successful response stores only the token, not the tenant id.
     */
    private fun getLoginSmsDisposable(params: Map<String, String>): DisposableSubscriber<OperatorLoginBean> {

        return mResponse.postSmsOperator(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<OperatorLoginBean>() {

                    override fun onNext(operatorBean: OperatorLoginBean) {
                        //判断登录结果是否成功
                        if (operatorBean.access_token == "" || operatorBean.access_token == null) {
                            platSubjectString.postValue(operatorBean.msg)
                        } else {
                          AppSPUtils.setToken("Bearer ${operatorBean.access_token}")
                            //保存用户信息，返回登录结果字符串
                            handleOperatorInfo(operatorBean)
                        }
                    }

                    override fun onComplete() {
                        hideAppLoading()
                    }

                    override fun onError(t: Throwable?) {
                        hideAppLoading()
                        if (!TextUtils.isEmpty(t?.message)) {
                            if (t?.message == "request == null") {
                                ToastUtils.showShort("服务异常，请联系管理员")
                                return
                            }
                            // Any other error is cast to HttpException. A failed cast, a missing
                            // body or an unparsable body throws into the catch below.
                            try {
                            val error = (t as HttpException).response()?.errorBody()
                                    ?.string()
                            // A null body makes the !! throw into the catch, which shows the
                            // generic toast.
                            if (error?.contains("Proxy error")!!) {
                                ToastUtils.showShort("服务异常，请联系管理员")
                                return
                            }
                            // The raw error body is logged before Gson parses it.
                            Log.d("LoginByCodePresenter", error)
                            val mResponse = Gson().fromJson<CustomResponse<OperatorLoginBean>>(error, CustomResponse::class.java)
                            platSubjectString.postValue(mResponse.msg)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ToastUtils.showShort("服务异常，请联系管理员")
                            }
                        }
                    }
                })
    }

    /**获取用户权限*/
    fun getJurisdiction(): DisposableSubscriber<GatJurisdictionMsg> {

        // No loading indicator is used here, and onComplete does nothing. Results reach observers
        // only through returnJurisdiction.
        return mResponse.getJurisdictionMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<GatJurisdictionMsg>() {
                    override fun onNext(operatorBean: GatJurisdictionMsg) {
                        platJurisdictionMsg.postValue(operatorBean)
                    }

                    override fun onComplete() {

                    }

                    // Only two error cases give feedback: "request == null" shows a toast, and a
                    // message containing "426" posts "networkError". Other errors post nothing.
                    override fun onError(t: Throwable?) {
                        if (!TextUtils.isEmpty(t?.message)) {
                            if (t?.message == "request == null") {
                                ToastUtils.showShort("服务异常，请联系管理员")
                                return
                            }
                            if (t?.message?.contains("426")!!) {
                                platSubjectString.postValue("networkError")
                                Log.d("LoginByCodePresenter", this.toString())
                            }

                        }
                    }
                })
    }

    /**处理登录结果*/
    private fun handleOperatorInfo(msg: OperatorLoginBean) {
        // This is reached only after a non-empty access token. Code 0 caches the operator before
        // "Success" is posted. Any other code is treated as a failure even though a token came
        // back.
        when (msg.code) {
        //登录成功
            0 -> {
                cacheOperatorInfo(msg)
                platSubjectString.postValue("Success")
            }
        //登录失败-返回错误信息
            else -> if (!TextUtils.isEmpty(msg.msg)) {
                platSubjectString.postValue(msg.msg)
            } else {
                platSubjectString.postValue("networkError")
            }
        }
    }

    /**保存用户信息*/
    private fun cacheOperatorInfo(operatorBean: OperatorLoginBean) {
        CommonUtils.cacheOperatorInfo(operatorBean)
    }

    /**获取权限实体类*/
    fun returnJurisdiction(): MediatorLiveData<GatJurisdictionMsg> {
        return platJurisdictionMsg
    }

    /**
     * 获取验证码实体
     */
    fun returnplatSubjeccode(): MediatorLiveData<InputBean> {
        return platSubjeccode
    }

    /**获取登录参数*/
    private fun configLoginParams(phone: String, password: String): Map<String, String> {
        // TreeMap sorts keys, so the map iterates as code, grant_type, password, randomStr, scope,
        // username. The code and randomStr values are fixed literals sent with every password
        // login.
        val map: MutableMap<String, String> = TreeMap()
        map["username"] = phone
        map["grant_type"] = "password"
        map["scope"] = "server"
        map["code"] = "1111"
        map["randomStr"] = "201907310908489"
        map["password"] = password
        return map
    }

    /**获取短信登录参数*/
    private fun loginSmsParams(phone: String, code: String): Map<String, String> {
        // Sorted order is grant_type, phone, scode, scope. "scode" comes before "scope" because
        // 'd' sorts before 'p'.
        val map: MutableMap<String, String> = TreeMap()
        map["phone"] = phone
        map["scode"] = code
        map["grant_type"] = "mobile"
        map["scope"] = "server"
        return map
    }

    fun checkUpdate(owner: LifecycleOwner, platform: String, type: String, version: String) {
        // The anonymous resource is built with owner and is not stored. createCall supplies the
        // request and doSuccess forwards the result. Failures are not posted to mCheckUpdateBean
        // here.
        object: SimpleNetworkResource<CustomResponse<UpdateEntry>>(owner) {
            override fun createCall(): Flowable<CustomResponse<UpdateEntry>> {
                return mResponse.checkUpdate(platform,type,version)

            }

            override fun doSuccess(result: CustomResponse<UpdateEntry>) {
                mCheckUpdateBean.postValue(result)

            }
        }
    }
    fun returnCheckUpdate():MediatorLiveData<CustomResponse<UpdateEntry>>{
        return mCheckUpdateBean
    }

    /**
     * 上传推送设备 [deviceToken]
     */
    fun updateDeviceToken(): DisposableSubscriber<CustomResponse<Any>> {
        // symbol and type are fixed. The device token is read from AppSPUtils each time this
        // method is called, then the whole map is logged.
        val map = mapOf("symbol" to "Android", "type" to "1", "deviceToken" to AppSPUtils.getDeviceToken())
        LogUtils.e(map)
        return mResponse.updateDeviceToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<CustomResponse<Any>>() {
                    // The server reply is only logged. Nothing is posted to any LiveData.
                    override fun onNext(operatorBean: CustomResponse<Any>) {
                        LogUtils.json("updateDeviceToken_onNext", operatorBean)
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable?) {
                        // Errors are only logged, so callers get no signal that the upload failed.
                        Log.d("updateDeviceToken_onError", t.toString())
                    }
                })
    }
}
