/*
 * A view model that runs the network requests for account records: fetching a page of the list,
 * adding, deleting, updating, and getting a new bill number. Each request method builds an
 * anonymous SimpleNetworkResource tied to the caller's lifecycle owner. Its createCall takes a
 * Flowable from the shared CollectResponse, and doSuccess posts the response into a
 * MediatorLiveData that the screen observes through the return accessors. Failures mostly show a
 * toast, and doFinally always hides the loading indicator.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AccountListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddAccountBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CollectResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class AccountPersion : BaseViewModel() {
    /**
     * One CollectResponse instance serves every request method, so all calls from this view model
     * go through the same request source.
     */
    internal val mResponse: CollectResponse = CollectResponse()
    internal val mAccountList = MediatorLiveData<CustomResponse<BaseGroupBean<AccountListBean>>>()
    internal val mAddAccount = MediatorLiveData<CustomResponse<String>>()
    internal val mSupplierGetNumber = MediatorLiveData<CustomResponse<String>>()
    private val mDeleteAccount = MediatorLiveData<CustomResponse<String>>()

    /**
     * The page index in current goes to the server only through setAccountListMap, so every list
     * request carries just that one parameter.
     */
    fun queryAccountList(owner: LifecycleOwner, current: Int) {
        // The loading indicator is shown before the resource is built here, while the other
        // methods show it inside createCall; doFinally hides it in either case.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<AccountListBean>>>(
            owner
        ) {

            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<AccountListBean>>> {
                return mResponse.getAccountListBean(setAccountListMap(current))
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<AccountListBean>>) {
                super.doSuccess(result)
                // postValue is used instead of setValue, so the result can be delivered from a
                // background thread and observers get it on the main thread.
                mAccountList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<AccountListBean>>) {
                super.doFailure(result)
                // A failed list query only shows the server message and posts nothing, so
                // observers of mAccountList keep their previous value.
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }
    /**
     * 添加编辑收款单
     */
    fun addSaveAccount(owner: LifecycleOwner, bean : AddAccountBean){
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.addSaveAccount(bean)
            }
            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mAddAccount.postValue(result)
            }
            override fun doFailure(result: CustomResponse<String>) {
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
     * 删除收款单
     */

    fun deleteAccount(owner: LifecycleOwner, id : String){
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.deleteAccount(id)
            }
            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                // Delete results go into mAddAccount, the same live data as add and update, so an
                // observer of returnAddAccount is notified after any of the three operations.
                mAddAccount.postValue(result)
            }
            override fun doFailure(result: CustomResponse<String>) {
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
     *  收款更新
     */

    fun updateEditAccount(owner: LifecycleOwner, bean : AddAccountBean){
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.updateEditAccount(bean)
            }
            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                // Update shares mAddAccount with add, so the observer cannot tell an update result
                // from an add result by the live data alone.
                mAddAccount.postValue(result)
            }
            override fun doFailure(result: CustomResponse<String>) {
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
     * 获取新增收款编号
     */
    fun getNumber(owner: LifecycleOwner, billDate: String,billTypeId:String) {
        // Both values are sent as given, with no check, so an empty billDate or billTypeId is
        // passed straight to getNumber.
        val map = HashMap<String,String>()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.getNumber(map)
            }
            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mSupplierGetNumber.postValue(result)
            }
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                // Unlike the other requests, a failure is posted to mSupplierGetNumber instead of
                // being toasted, so the observer must check the response itself to tell success
                // from failure.
                mSupplierGetNumber.postValue(result)
            }
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
    /**
     * These accessors return the mutable MediatorLiveData itself, so callers can also post to it.
     */
    fun returnAccountList() = mAccountList
    fun returnAddAccount() = mAddAccount
    fun returnSupplierGetNumber() = mSupplierGetNumber



    /**
     * The TreeMap keeps keys sorted, although this map only ever holds "current"; for example,
     * current 3 gives {"current": "3"}.
     */
    internal fun setAccountListMap(current: Int): Map<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current.toString()
        return map
    }


}
