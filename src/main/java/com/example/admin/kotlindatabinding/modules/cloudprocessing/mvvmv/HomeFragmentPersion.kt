package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.bean.AccountSetBean
import com.example.admin.kotlindatabinding.bean.OperatorLoginBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.CommonUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.HomeResponse

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.TreeMap

/**平台登录及获取凭证字号
 *
 * */
class HomeFragmentPersion : BaseViewModel() {
    private val mResponse: HomeResponse = HomeResponse()
    /**
     * Account-set result; platAccountSetInt carries the matching status code (1 ok, 2 identity
     * expired, 3 error).
     */
    private val mCertificateWordAndNumBean: MediatorLiveData<CustomResponse<List<AccountSetBean>>> = MediatorLiveData()
    /**
     * 获取账套信息是否成功
     * 1(成功)，2(身份过期),3(错误)
     * */
    private val platAccountSetInt: MediatorLiveData<Int> = MediatorLiveData<Int>()

    /** True while the query re-issued after a token refresh is pending. */
    private var retriedAfterRefresh = false

    /** The token in use before the refresh; put back when the refresh brings no new one. */
    private var tokenBeforeRefresh = ""

    /**
     * Loading is shown once here. It is hidden in doSuccess, in doError, or later by the refresh
     * subscriber.
     */
    fun getListVoucher(owner: LifecycleOwner, account: String) {
        showAppLoading()
        queryWarehousestuff(owner, account)
    }

    /**
     * 获取账套
     */
    fun queryWarehousestuff(owner: LifecycleOwner, account: String) {
        object : SimpleNetworkResource<CustomResponse<List<AccountSetBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<AccountSetBean>>> {
                return mResponse.AccountSetOperator(accountSet(account))
            }

            override fun doSuccess(result: CustomResponse<List<AccountSetBean>>) {
                retriedAfterRefresh = false
                mCertificateWordAndNumBean.postValue(result)
                platAccountSetInt.postValue(1)
                hideAppLoading()
            }

            /**
             * Any error, not only an expired token, starts a token refresh, unless the query was
             * already re-issued after one; that second error posts 3. The client-credential
             * token is stored before the refresh call is made, so that call goes out with it
             * rather than the old bearer token, which is kept to be put back if the refresh fails.
             */
            override fun doError(t: Throwable?) {
                if (retriedAfterRefresh) {
                    retriedAfterRefresh = false
                    platAccountSetInt.postValue(3)
                    hideAppLoading()
                    super.doError(t)
                    return
                }
                // 使用客户端凭证刷新 token 后重新请求
                tokenBeforeRefresh = AppSPUtils.getToken()
                AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
                // A stored refresh token is read, with "" as the default. A successful refresh
                // calls queryWarehousestuff again with the same account.
                addDisposable(refreshTokenDisposable(owner, refreshToken(AppSPUtils.get("refresh_token", "").toString()), account))
                hideAppLoading()
                super.doError(t)
            }
        }
    }

    private fun refreshTokenDisposable(owner: LifecycleOwner, params: MutableMap<String, String>, account: String): DisposableSubscriber<OperatorLoginBean> {
        val subscriber = mResponse.PostloginOperator(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<OperatorLoginBean>() {

                    override fun onNext(operatorBean: OperatorLoginBean) {
                        // A refresh reply without access_token puts the old token back, posts 2
                        // and does not retry the query.
                        if (operatorBean.access_token == null) {
                            AppSPUtils.setToken(tokenBeforeRefresh)
                            platAccountSetInt.postValue(2)
                        } else {
                            //保存 token 信息
                            AppSPUtils.setToken("Bearer ${operatorBean.access_token}")
                            // 保存 账号信息 缓存
                            handleOperatorInfo(operatorBean)

                            //向服务器请求
                            retriedAfterRefresh = true
                            queryWarehousestuff(owner, account)
                        }
                    }

                    // A failed refresh puts the old token back and posts 3; a message
                    // containing "426" is only logged.
                    override fun onError(t: Throwable?) {
                        AppSPUtils.setToken(tokenBeforeRefresh)
                        hideAppLoading()
                        platAccountSetInt.postValue(3)

                        // 如果是 426
                        if (t != null && !TextUtils.isEmpty(t.message) && (t.message?.contains("426") == true)) {
                            Log.d("LoginByCodePresenter", this.toString())
                        }

                    }

                    override fun onComplete() {
                        hideAppLoading()
                    }
                })
        return subscriber
    }

    /**返回是否获取账套成功
     * @return platAccountSetInt  1(成功)，2(身份过期),3(错误)
     * */
    fun returnAccountSetInt(): MediatorLiveData<Int> = platAccountSetInt

    /**
     * 账套查询参数
     *
     *@param tenantIdstr 账套ID
     */
    private fun accountSet(tenantIdstr: String): TreeMap<String, String> {
        // TreeMap keeps the parameters in sorted key order.
        val map = TreeMap<String, String>()
        map["tenantId"] = tenantIdstr
        return map
    }

    /**
     * Parameters for an OAuth2 refresh_token grant with scope "server".
     */
    private fun refreshToken(refresh_token: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["refresh_token"] = refresh_token
        map["grant_type"] = "refresh_token"
        map["scope"] = "server"
        return map
    }

    private fun handleOperatorInfo(msg: OperatorLoginBean) {
        // The operator info is cached only when error equals 1.
        if (msg.error == 1) CommonUtils.cacheOperatorInfo(msg)

    }
}
