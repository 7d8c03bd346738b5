/*
 * Sends the fund-transfer requests and publishes each result through its own MediatorLiveData.
 * Each public action method builds an anonymous SimpleNetworkResource. Its createCall gets a
 * Flowable from FundsTransferResponse, its doSuccess posts the result to the matching field, and
 * its doFinally hides the loading indicator. Views read the results only through the return…
 * getters. The page-list query and the totals query share one parameter builder, so both send the
 * same filter keys.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.funds

import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.FundTransferRecordListBean
import com.example.admin.kotlindatabinding.bean.FundTransferRecordTotalBean
import com.example.admin.kotlindatabinding.bean.FundTransferRecordsDetailsBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AccountListMessageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PostFundTransferFromBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.FundsTransferResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.HashMap
import java.util.TreeMap

/**
 * 资金转账
 */
class ActivityFundTransferFormPersion : BaseViewModel(){

    /**
     * One FundsTransferResponse serves every request in this model, and each method only asks it
     * for a Flowable.
     */
    private val mResponse = FundsTransferResponse()

    /**
     * These result channels are created lazily, on first access from either a getter or a post, so
     * a feature that is never used allocates nothing. Each channel is posted to by exactly one
     * method.
     */
    private val mMoneyTransfer by lazy {
        MediatorLiveData<CustomResponse<String>>()
    }
    private val mSupplierGetNumber by lazy {
        MediatorLiveData<CustomResponse<String>>()
    }
    private val mAllAccount by lazy {
        MediatorLiveData<CustomResponse<List<AccountListMessageBean>>>()
    }
    /**
     * Unlike the lazy channels, this one is built when the model is constructed. Only
     * getDisburseAppPage posts the page results into it.
     */
    private var mOtherExpenditure =  MediatorLiveData<CustomResponse<BaseGroupBean<FundTransferRecordListBean>>>()
    private val mOtherIncomeCountBean by lazy {
        MediatorLiveData<CustomResponse<FundTransferRecordTotalBean>>()
    }
    private val mDeleteFundTransferRecord by lazy {
        // A delete result is an outer response whose data is a list of inner CustomResponse
        // values, so observers receive both levels.
        MediatorLiveData<CustomResponse<List<CustomResponse<String>>>>()
    }
    private val mFundTransferRecordsDetails by lazy {
        MediatorLiveData<CustomResponse<FundTransferRecordsDetailsBean>>()
    }
    private val mMoneyTransferIsAudit by lazy {
        MediatorLiveData<CustomResponse<List<BaseResult>>>()
    }
    private val mEditMoneyTransfer by lazy {
        MediatorLiveData<CustomResponse<String>>()
    }

    /**
     * 新增资金转账
     */
    fun addMoneyTransfer(bean: PostFundTransferFromBean) {
        // The anonymous resource is never stored. Its callbacks reach this model through the
        // captured mResponse, the LiveData fields and the loading helpers.
        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun doSuccess(result: CustomResponse<String>) {
                mMoneyTransfer.postValue(result)
            }
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Loading is shown from inside createCall, so it appears when the resource asks
                // for the call, and doFinally hides it again.
                showAppLoading()
                return mResponse.addMoneyTransfer(bean)
            }
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

            /**
             * A failed add is only toasted with the server msg and never posted to mMoneyTransfer,
             * so observers of returnMoneyTransfer see successes only.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 获取单据编号
     */
    fun getNumber(billDate: String,billTypeId:String) {
        // The map is built once, before the resource exists, and captured by createCall, so the
        // request carries the billDate and billTypeId values passed to this call.
        val map = HashMap<String, String>()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId

        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierGetNumber.postValue(result)
            }
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.getNumber(map)
            }
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

            /**
             * Unlike addMoneyTransfer, this method posts failures to the same channel as
             * successes. The observer of returnSupplierGetNumber must tell them apart from the
             * response content.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSupplierGetNumber.postValue(result)
            }
        }
    }

    /**
     * 获取所有账户
     */
    fun getAllAccount() {
        // There is no doFailure override here, so a failed account fetch leaves mAllAccount
        // unchanged and only the base failure handling runs.
        object : SimpleNetworkResource<CustomResponse<List<AccountListMessageBean>>>() {
            override fun doSuccess(result: CustomResponse<List<AccountListMessageBean>>) {
                mAllAccount.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<AccountListMessageBean>>> {
                showAppLoading()
                return mResponse.getAllAccount()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }
    /**
     * 获取资金转账集合
     */
    fun getDisburseAppPage(current: Int, checked: String, startDate: String, endDate: String, param: String, rollInAccountId: String, rollOutAccountId: String){
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<FundTransferRecordListBean>>>() {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<FundTransferRecordListBean>>> {
                showAppLoading()
                // The filter map is rebuilt inside createCall from the captured arguments. For
                // example, current=2 and param "abc" become "current"→"2" and "concatStr"→"abc".
                return mResponse.moneyTransferAppPage(setMoneyTransferListMap(current, checked, startDate, endDate, param, rollInAccountId, rollOutAccountId))
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<FundTransferRecordListBean>>) {
                mOtherExpenditure.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
    /**
     * 获取在一定时间内某账款的总数量和总金额
     */
    fun disburseAppPageCount(current: Int, checked: String, startDate: String, endDate: String, param: String, rollInAccountId:String,rollOutAccountId:String) {
        object : SimpleNetworkResource<CustomResponse<FundTransferRecordTotalBean>>() {
            override fun createCall(): Flowable<CustomResponse<FundTransferRecordTotalBean>> {
                showAppLoading()
                // This uses the same builder as getDisburseAppPage, so with the same arguments the
                // totals are requested over exactly the filters the page list sends, including
                // current.
                return mResponse.getTransferBillTotalQuantityAndTotalAmount(setMoneyTransferListMap(current, checked, startDate, endDate, param, rollInAccountId, rollOutAccountId))
            }

            override fun doSuccess(result: CustomResponse<FundTransferRecordTotalBean>) {
                mOtherIncomeCountBean.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 删除资金转账记录
     */
    fun appDeleteFundTransferRecord(id: String){
        object : SimpleNetworkResource<CustomResponse<List<CustomResponse<String>>>>() {
            override fun doSuccess(result: CustomResponse<List<CustomResponse<String>>>) {
                mDeleteFundTransferRecord.postValue(result)
            }
            override fun createCall(): Flowable<CustomResponse<List<CustomResponse<String>>>> {
                showAppLoading()
                // The id is passed through unchanged, and a success is posted as the outer
                // response with its inner list intact.
                return mResponse.appDeleteFundTransferRecord(id)
            }
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

            /**
             * A failure toasts only the outer msg and is not posted to mDeleteFundTransferRecord.
             */
            override fun doFailure(result: CustomResponse<List<CustomResponse<String>>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 资金转账信息
     */
    fun moneyTransfer(id: String) {
        object : SimpleNetworkResource<CustomResponse<FundTransferRecordsDetailsBean>>() {
            override fun doSuccess(result: CustomResponse<FundTransferRecordsDetailsBean>) {
                mFundTransferRecordsDetails.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<FundTransferRecordsDetailsBean>> {
                showAppLoading()
                // With no failure override, a failed detail fetch leaves
                // mFundTransferRecordsDetails holding whatever was last posted.
                return mResponse.moneyTransfer(id)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 审核资金转账单
     */
    fun moneyTransferIsAudit(ids: String,isAudit: String) {
        // ids is sent as one string under the key "ids", so any joining of several ids has to
        // happen before this call.
        val map = HashMap<String, String>()
        map["ids"] = ids
        map["isAudit"] = isAudit
        // Loading is shown as soon as the method runs, before the resource exists, rather than
        // from createCall as in the fetch methods. doFinally still hides it.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<List<BaseResult>>>() {
            override fun doSuccess(result: CustomResponse<List<BaseResult>>) {
                // Success and failure are both posted after their base handlers run. So
                // returnMoneyTransferIsAuditDetails receives every outcome that reaches doSuccess
                // or doFailure.
                super.doSuccess(result)
                mMoneyTransferIsAudit.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<BaseResult>>) {
                super.doFailure(result)
                mMoneyTransferIsAudit.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<BaseResult>>> {
                return mResponse.moneyTransferIsAudit(map)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }


    /**
     * 修改资金转账单
     */
    fun editMoneyTransfer(bean: PostFundTransferFromBean) {
        // Loading starts early here, as in moneyTransferIsAudit. With no doFailure override, a
        // failed edit is never posted to mEditMoneyTransfer.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>() {
            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mEditMoneyTransfer.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editMoneyTransfer(bean)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }


    /**
     * Each getter returns the field itself, so observers attached here receive every later post
     * from the matching method. For a lazy field, the first getter call creates the instance.
     */
    fun returnMoneyTransfer(): MediatorLiveData<CustomResponse<String>> {
        return mMoneyTransfer
    }

    /**
     * Results arrive through postValue, so two results posted before the main thread runs reach
     * observers only as the last one.
     */
    fun returnSupplierGetNumber(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierGetNumber
    }

    /**
     * 返回所有账户逻辑
     */
    fun returnAllAccount(): MediatorLiveData<CustomResponse<List<AccountListMessageBean>>> {
        return mAllAccount
    }
    /**
     * 返回资金转账列表
     */
    fun returnOtherExpenditure(): MediatorLiveData<CustomResponse<BaseGroupBean<FundTransferRecordListBean>>> {
        return mOtherExpenditure
    }
    /**
     * 返回资金转账的总数量与总金额
     */
    fun returnOtherIncomeCountBean(): MediatorLiveData<CustomResponse<FundTransferRecordTotalBean>> {
        return mOtherIncomeCountBean
    }
    /**
     * 返回删除资金转账逻辑
     */
    fun returnDeleteOtherDisburse(): MediatorLiveData<CustomResponse<List<CustomResponse<String>>>> {
        return mDeleteFundTransferRecord
    }
    /**
     * 返回资金转账详情逻辑
     */
    fun returnFundTransferRecordsDetails(): MediatorLiveData<CustomResponse<FundTransferRecordsDetailsBean>> {
        return mFundTransferRecordsDetails
    }
    /**
     * 返回资金转账审核逻辑
     */
    fun returnMoneyTransferIsAuditDetails(): MediatorLiveData<CustomResponse<List<BaseResult>>> {
        return mMoneyTransferIsAudit
    }
    /**
     * 返回修改资金转账逻辑
     */
    fun returnEditMoneyTransferDetails(): MediatorLiveData<CustomResponse<String>> {
        return mEditMoneyTransfer
    }

    /**
     * 拼接资金转账列表查询参数（按键的字典顺序排序）
     */
    private fun setMoneyTransferListMap(current: Int, checked: String, startDate: String, endDate: String, param: String, rollInAccountId: String, rollOutAccountId: String) : Map<String,String>{
        // The keys come out in String natural order whatever the insertion order: checked,
        // concatStr, current, endDate, rollInAccountId, rollOutAccountId, startDate. param is
        // stored under concatStr, and current is converted with toString, so 3 becomes "3".
        val map: TreeMap<String,String> =  TreeMap()//默认按字顺序排序
        map["checked"] = checked
        map["startDate"] = startDate
        map["endDate"] = endDate
        map["rollInAccountId"] = rollInAccountId
        map["rollOutAccountId"] = rollOutAccountId
        map["current"] = current.toString()
        map["concatStr"] = param
        return map
    }
}
