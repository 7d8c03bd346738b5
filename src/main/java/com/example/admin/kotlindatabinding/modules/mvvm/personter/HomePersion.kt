package com.example.admin.kotlindatabinding.modules.mvvm.personter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.AccountList
import com.example.admin.kotlindatabinding.bean.AccountSetBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.OperatorLoginBean
import com.example.admin.kotlindatabinding.bean.SystemListBean
import com.example.admin.kotlindatabinding.bean.TaxPayNatureBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.CommonUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.mvvm.response.HomeResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.TreeMap

/**
 * This loads the home account sets and related lookups. Results reach the view only through the
 * LiveData exposed by the return and get methods.
 */
class HomePersion : BaseViewModel() {

    internal val mResponse = HomeResponse()

    private val mData = MediatorLiveData<String>()//记账数据
    private val mCompanyName = MediatorLiveData<String>()   //企业名称

    internal val inventoryActivationTime  = MediatorLiveData<String>()//库存启用日期

    private var accountList = arrayListOf<AccountList>()

    private  val mAccountListBean= MediatorLiveData<List<AccountList>>()

    private  val platAccountSetInt=MediatorLiveData<Int> ()

    /** True while the query re-issued after a token refresh is pending. */
    private var retriedAfterRefresh = false

    /** The token in use before the refresh; put back when the refresh brings no new one. */
    private var tokenBeforeRefresh = ""

    //更新
    internal val mCheckUpdateBean = MediatorLiveData<CustomResponse<UpdateEntry>>()

    //推送未读数
    private val pushMessageNumber = MediatorLiveData<CustomResponse<Int>>()

    fun taxpayerTypeOperator(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<TaxPayNatureBean>>> (owner){
            override  fun createCall(): Flowable<CustomResponse<List<TaxPayNatureBean>>> {
                return mResponse.taxpayerTypeOperator( )
            }

            override fun doSuccess(result: CustomResponse<List<TaxPayNatureBean>>) {
                fromIterableTaxpayerType(owner,result.data!!)
            }

            override fun doFailure(result: CustomResponse<List<TaxPayNatureBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun accountingOperator(owner: LifecycleOwner ) {
        object : SimpleNetworkResource<CustomResponse<List<SystemListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<SystemListBean>>> {
                return mResponse.accountingListOperator( )
            }

            override fun doSuccess(result: CustomResponse<List<SystemListBean>>  ) {
                fromIterableSystemList(result.data!!)
            }

            override fun doFailure(result: CustomResponse<List<SystemListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()

            }
        }
    }

    /**
     * Earlier results are cleared first, because the chained loads append to accountList rather
     * than replace it.
     */
    fun getListVoucher(owner: LifecycleOwner,account:String) {
        accountList.clear()
        queryWarehousestuff(owner,account)
    }

    /**
     * This is the first step of a chain: account sets, then taxpayer-type labels, then
     * accounting-system names. The list is posted only after the last step completes.
     */
    fun queryWarehousestuff(owner: LifecycleOwner, account: String) {
        object : SimpleNetworkResource<CustomResponse<List<AccountSetBean>>>(owner) {
            override fun doError(t: Throwable?) {
                // An error of the query re-issued after a refresh posts 3 and ends there.
                if (retriedAfterRefresh) {
                    retriedAfterRefresh = false
                    platAccountSetInt.postValue(3)
                    hideAppLoading()
                    super.doError(t)
                    return
                }
                // The token is switched to a Basic credential before the refresh call, which is
                // sent with it in place of the bearer token; the bearer token is kept to be put
                // back if the refresh fails.
                tokenBeforeRefresh = AppSPUtils.getToken()
                AppSPUtils.setToken("Basic CLIENT_CREDENTIALS_PLACEHOLDER")
                // Any other error starts a token refresh, and a successful refresh runs this query
                // again with the new bearer token.
                addDisposable(refreshTokenDisposable(owner, refreshToken(AppSPUtils.get("refresh_token", "").toString()), account))
                hideAppLoading()
                super.doError(t)
            }

            override fun doSuccess(result: CustomResponse<List<AccountSetBean>>                                ) {
                retriedAfterRefresh = false
                fromIterableAccount(owner, result.data!!)
            }

            override fun createCall(): Flowable<CustomResponse<List<AccountSetBean>>> {
                // Only this step shows the loading indicator. It is hidden by the later steps of
                // the chain or on an error.
                showAppLoading()
                return mResponse.AccountSetOperator(accountSet(account))
            }
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    internal fun refreshTokenDisposable(owner: LifecycleOwner, params: Map<String, String>, account: String): DisposableSubscriber<OperatorLoginBean> {
        val subscriber = mResponse.PostloginOperator(params    )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<OperatorLoginBean>() {
                    override fun onNext(operatorBean: OperatorLoginBean) {
                        // A response without access_token puts the old token back, posts 2 and
                        // stops, so the account query is not repeated.
                        operatorBean.access_token ?: run {
                            AppSPUtils.setToken(tokenBeforeRefresh)
                            platAccountSetInt.postValue(2)
                            return
                        }
                        // The token is stored before the query runs again, so the repeated call
                        // carries it.
                        AppSPUtils.setToken("Bearer " + operatorBean.access_token)
                        handleOperatorInfo(operatorBean)
                        retriedAfterRefresh = true
                        queryWarehousestuff(owner,account)

                    }

                    override fun onError(t: Throwable?) {
                        AppSPUtils.setToken(tokenBeforeRefresh)
                        hideAppLoading()
                        // A refresh failure posts 3, so observers can tell it apart from the
                        // missing-token case.
                        platAccountSetInt.postValue(3)

                        if (t != null && !TextUtils.isEmpty(t.message)) {
                            if (t.message!!.contains("426")) {
                                Log.d("LoginByCodePresenter", toString())
                            }
                        }
                    }
                    override fun onComplete() {
                        hideAppLoading()
                    }
                })
        return subscriber
    }

    fun cqueryTimeDisposable(): DisposableSubscriber<InputBean> {

        val  subscriber= mResponse.GetCqueryTimeOperator()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<InputBean>() {
                    override fun onNext(operatorBean: InputBean) {
                        mData.postValue(operatorBean.isData)
                    }

                    override fun onError(t: Throwable?) {
                        // A fixed fallback value is posted so observers still get an update when
                        // the call fails.
                        mData.postValue("ree")
                    }

                    override fun onComplete() {
                    }
                })
        return subscriber
    }

    //获取公司信息--企业简述
    fun getInfoCompanyDescription(): DisposableSubscriber<InputBean> {
        val  subscriber= mResponse.getInfoCompanyDescription(AppSPUtils.getTenantId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<InputBean>() {
                override fun onNext(operatorBean: InputBean) {
                    mCompanyName.postValue(operatorBean.isData)
                }

                override fun onError(t: Throwable?) {
                    // A masked placeholder is shown in place of the company name on failure.
                    mCompanyName.postValue("***")
                }

                override fun onComplete() {
                }
            })
        return subscriber
    }

    fun returnAccountSetInt(): MediatorLiveData<Int> {
        return platAccountSetInt
    }

    //记账数据
    fun returnStringData(): MediatorLiveData<String> {
        return mData
    }

    //企业简述
    fun returnCompanyName(): MediatorLiveData<String> {
        return mCompanyName
    }

    //账套数据
    fun returnAccountListBean() : MediatorLiveData<List<AccountList>>{
        return mAccountListBean
    }


    //登录成功后缓存运管部登录个人信息
    private fun handleOperatorInfo(msg: OperatorLoginBean) {
        // Only code 1 counts as a successful login, and other codes cache nothing.
        if (msg.code == 1) {
            CommonUtils.cacheOperatorInfo(msg)
        }
    }

    /**
     * TreeMap keeps keys sorted. This is a one-entry map, for example {tenantId=account}.
     */
    internal fun accountSet(tenantIdstr:String): Map<String, String> {
        val params = TreeMap<String, String>()
        params["tenantId"] = tenantIdstr
        return params
    }

    /**
     * Keys come out in sorted order: grant_type, refresh_token, scope.
     */
    internal fun refreshToken(refreshToken: String): Map<String, String> {
        val params = TreeMap<String, String>()
        params["refresh_token"] = refreshToken
        params["grant_type"] = "refresh_token"
        params["scope"] = "server"
        return params
    }

    @SuppressLint("CheckResult")
    fun fromIterableAccount(owner: LifecycleOwner, list: List<AccountSetBean>) {
        // fromIterable delivers synchronously here, so onComplete runs after every item is added.
        // An empty list still moves on to the taxpayer-type step.
        Observable.fromIterable(list).subscribe(object : Observer<AccountSetBean> {
            override fun onNext(it: AccountSetBean) {
                var accountSetList = AccountList()
                accountSetList.setBooksId = it.setBooksId
                accountSetList.setBooksTime = it.setBooksTime
                accountSetList.companyName = it.companyName
                accountSetList.sysDictId = it.sysDictId
                // This is stored as text so it can be compared with the value of TaxPayNatureBean.
                accountSetList.taxpayNatureId = it.taxpayNatureId.toString()
                accountSetList.cashierEnable=it.cashierEnable
                accountSetList.saleOrderEnable=it.saleOrderEnable
                accountSetList.costAccountingEnable=it.costAccountingEnable
                accountSetList.showCostOption=it.showCostOption
                accountList.add(accountSetList)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                hideAppLoading()
            }

            override fun onComplete() {
                // Labels are fetched only once the account list is complete, because they are
                // written into its entries.
                taxpayerTypeOperator(owner)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun fromIterableTaxpayerType(owner: LifecycleOwner, list: List<TaxPayNatureBean>) {
        Observable.fromIterable(list).subscribe(object : Observer<TaxPayNatureBean> {
            override fun onNext(it: TaxPayNatureBean) {
                // Every account with a matching taxpayNatureId gets the label. Accounts with no
                // match are left unchanged.
                for (list in accountList) {
                    if (list.taxpayNatureId == it.value) {
                        list.label = it.label
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                hideAppLoading()
            }

            override fun onComplete() {
                // Accounting-system names are fetched only after the labels are set, which keeps
                // the steps in order.
                accountingOperator(owner)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun fromIterableSystemList(list: List<SystemListBean>) {
        Observable.fromIterable(list).subscribe(object : Observer<SystemListBean> {
            override fun onNext(it: SystemListBean) {
                // Matching works as it does for labels: every account whose sysDictId equals
                // accountingSystemId gets the name.
                for (list in accountList) {
                    if (list.sysDictId == it.accountingSystemId) {
                        list.acctgSystemName = it.acctgSystemName
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                hideAppLoading()
            }

            override fun onComplete() {
                hideAppLoading()
                // This is the last step of the chain, and observers get the list with labels and
                // system names filled in.
                mAccountListBean.postValue(accountList)
            }
        })
    }

    /**
     * 检查更新
     * @param platform 平台
     * @param type 更新类型
     * @param version 当前版本号
     */
    fun checkUpdate(owner: LifecycleOwner, platform: String, type: String, version: String) {
        object : SimpleNetworkResource<CustomResponse<UpdateEntry>>(owner) {
            override fun createCall(): Flowable<CustomResponse<UpdateEntry>> {
                return mResponse.checkUpdate(platform, type, version)
            }

            override fun doSuccess(result: CustomResponse<UpdateEntry>) {
                mCheckUpdateBean.postValue(result)
            }
        }
    }

    // 检查更新
    fun returnCheckUpdate(): MediatorLiveData<CustomResponse<UpdateEntry>> {
        return mCheckUpdateBean
    }

    /**
     * 查询库存启用日期
     * @param owner
     */
    fun appBasicSubjectsInfo(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<StockRulesOfCompetencyBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
                return mResponse.appBasicSubjectsInfo()
            }

            override fun doSuccess(result: CustomResponse<StockRulesOfCompetencyBean>) {
                // The date is updated only for code 1 with data present. Otherwise the previous
                // value stays.
                if(result.code==1&&result.data !=null){
                    inventoryActivationTime.postValue(result.data!!.enabledPeriod)
                }
            }
        }
    }

    // 库存启用日期
    fun returnInventoryActivationTime(): MediatorLiveData<String> {
        return inventoryActivationTime
    }

    fun getPushMessageNumber(): MediatorLiveData<CustomResponse<Int>> {
        return pushMessageNumber
    }

    // 查询未读推送消息数
    fun getPushMessageUnread(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<Int>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Int>> {
                return mResponse.mRrsEncryptApi.getPushMessageUnread( )
            }

            override fun doSuccess(result: CustomResponse<Int>) {
                getPushMessageNumber().postValue(result)
            }

            override fun doFailure(result: CustomResponse<Int>) {
                super.doFailure(result)
                hideAppLoading()
            }
        }
    }
}
