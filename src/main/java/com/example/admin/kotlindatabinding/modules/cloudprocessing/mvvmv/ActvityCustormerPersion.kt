/*
 * Loads customer types, a paged customer list and payment records, deletes by id, and exposes each
 * result as a MediatorLiveData. Every request first shows the app loading indicator, then builds
 * an anonymous SimpleNetworkResource on the caller's LifecycleOwner. Its createCall asks the
 * shared CustomerListResponse for a Flowable. Its hooks post the result and hide the indicator.
 * What gets posted differs by request: only deletion also posts failures, and the customer-type
 * query reports failure as a toast instead. Two private helpers build the sorted parameter maps
 * for the list and delete requests.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.CustomerChildEntry
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupPaymentRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CustomerListResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class ActvityCustormerPersion : BaseViewModel() {

    /**
     * Every request in this class goes through this one response helper.
     */
    private val mResponse = CustomerListResponse()

    //获取客户类型的数组
    private val mCertificateWordAndNumBean = MediatorLiveData<CustomResponse<List<CustomerTypeAllBean>>>()
    //删除客户类型
    private val mDeleteCustomerType = MediatorLiveData<CustomResponse<String>>()
    //获取消费消费记录
    private val mGetPaymentRecord = MediatorLiveData<CustomResponse<BaseGroupBean<GroupPaymentRecordBean>>>()
    //获取客户列表数据
    private val mCustomerList = MediatorLiveData<CustomResponse<BaseGroupBean<CustomerChildEntry>>>()
    /** 请求客户类型*/
    fun queryCustomerTypeAll(owner:LifecycleOwner){
        // The indicator is hidden from both doSuccess and doFinally, so it may be hidden twice on
        // success.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<List<CustomerTypeAllBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<List<CustomerTypeAllBean>>> =
                mResponse.getCustomerListResponse()

            override fun doSuccess(result: CustomResponse<List<CustomerTypeAllBean>>) {
                mCertificateWordAndNumBean.postValue(result)
                hideAppLoading()
            }

            // Failure is not posted to mCertificateWordAndNumBean. The server message is shown as
            // a toast, so observers of returnCustomerTypeAll receive nothing on failure.
            override fun doFailure(result: CustomResponse<List<CustomerTypeAllBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /** 请求列表*/
    fun queryCustomerList(owner: LifecycleOwner, customerTypeIdStr: String, concatStr: String, current: Int) {
        // Empty customerTypeIdStr or concatStr leave that filter out of the request, because
        // setCustomersListMap skips those keys.
        showAppLoading()
        object :
            SimpleNetworkResource<CustomResponse<BaseGroupBean<CustomerChildEntry>>>(
                owner
            ) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<CustomerChildEntry>>> =
                mResponse.getCustomerAppPageResponse(
                    setCustomersListMap(
                        customerTypeIdStr,
                        concatStr,
                        current
                    )
                )

            // No doFailure override here, so a failed list request leaves mCustomerList unchanged
            // beyond whatever the base class does.
            override fun doSuccess(result: CustomResponse<BaseGroupBean<CustomerChildEntry>>) {
                super.doSuccess(result)
                mCustomerList.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    /** 请求删除*/
    fun deleteCustomerList(owner: LifecycleOwner, Id: String) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> =
                mResponse.deleteCustomerTypeResponse(deleteCustomerListMap(Id))

            override fun doSuccess(result: CustomResponse<String>) {
                super.doSuccess(result)
                mDeleteCustomerType.postValue(result)
            }

            // Unlike the other requests, deletion posts failures too, so observers of
            // returnDeleteCustomer must check the response.
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mDeleteCustomerType.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /** 获取消费记录*/
    fun getPaymentRecord(owner:LifecycleOwner,map: Map<String, String>){
        // The map is forwarded as given. Only success is posted to mGetPaymentRecord.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<GroupPaymentRecordBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GroupPaymentRecordBean>>> =
                mResponse.getPaymentRecord(map)

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GroupPaymentRecordBean>>) {
                super.doSuccess(result)
                mGetPaymentRecord.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    /**返回客户类型数据*/
    fun returnCustomerTypeAll() = mCertificateWordAndNumBean
    /** 返回客户列表*/
    fun returnCustomerList() = mCustomerList
    /** 返回删除信息*/
    fun returnDeleteCustomer() = mDeleteCustomerType
    /** 返回消费记录*/
    fun returnGetPaymentRecord() = mGetPaymentRecord

    /** 设置客户列表请求参数*/
    private fun setCustomersListMap(customerTypeIdStr: String, concatStr: String, current: Int): Map<String, String> {
        // A TreeMap keeps keys sorted, so with all three set the order is concatStr, current,
        // customerTypeId. For example, customerTypeIdStr "", concatStr "ab" and current 2 give
        // {concatStr=ab, current=2}.
        val map = TreeMap<String,String>()
        if(customerTypeIdStr != ""){
            map["customerTypeId"] = customerTypeIdStr
        }
        if(concatStr != ""){
            map["concatStr"] = concatStr
        }
        // current is always sent, as its decimal string, with no range check. For example, 0
        // becomes "0".
        map["current"] = current.toString()
        return map
    }
    /** 设置删除的Map*/
    private fun deleteCustomerListMap(id: String): Map<String, String> {
        val map = TreeMap<String,String>()
        // The id string is sent unchanged under the single key "ids".
        map["ids"] = id
        return map
    }
}
