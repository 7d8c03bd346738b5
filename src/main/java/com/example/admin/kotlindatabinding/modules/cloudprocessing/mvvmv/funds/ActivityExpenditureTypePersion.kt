/*
 * Manages payment-method records for the expenditure screens: it loads the method list and adds,
 * edits or deletes a single method. Each operation goes through an anonymous SimpleNetworkResource
 * that calls the shared CollectResponse. The list result goes into one MediatorLiveData, while all
 * three write operations post into a second one. As a result, the observer of
 * returnSupplierTypeModify sees add, update and delete results on one stream. Each request shows
 * the loading indicator in createCall, shows the response msg as a toast on failure, and hides the
 * indicator in doFinally.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.funds

import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.IncomeListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateIncomeTypeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CollectResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

/**
 *  其他支出 方式  viewmodel
 */
class ActivityExpenditureTypePersion : BaseViewModel() {

    private val mResponse: CollectResponse =
        CollectResponse()

    /**
     * Method list filled by getIncomeList and exposed through returnDeleteReceipt.
     */
    private var mGetCollectionRecord = MediatorLiveData<CustomResponse<List<IncomeListBean>>>()

    /**
     * Shared result slot for addIncomeType, updateIncomeType and dellIncomeType; a value here does
     * not say which of the three produced it.
     */
    private val mSupplierTypeModify =  MediatorLiveData<CustomResponse<String>>()


    /*
*  获取 支出方式列表   不分页
*/
    fun getIncomeList(){

        val call : SimpleNetworkResource<CustomResponse<List<IncomeListBean>>> = object : SimpleNetworkResource<CustomResponse<List<IncomeListBean>>>(){

            override fun createCall(): Flowable<CustomResponse<List<IncomeListBean>>> {
                showAppLoading()
                // Uses the same fixed type parameter as getIncomeList in
                // ActivityExpenditurePersion, so both view models request the same list.
                return mResponse.getIncomeList(pagePeriodParams())
            }

            override fun doSuccess(result: CustomResponse<List<IncomeListBean>>) {
                mGetCollectionRecord.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<IncomeListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort( result.msg )
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }





    /*
*   收入方式  添加
*/
    fun addIncomeType(bean : UpdateIncomeTypeBean){
        val call : SimpleNetworkResource<CustomResponse<String>> = object : SimpleNetworkResource<CustomResponse<String>>(){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.addIncomeType(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // Posts the raw response. Refreshing the list afterwards is up to whoever observes
                // returnSupplierTypeModify, since nothing here calls getIncomeList again.
                mSupplierTypeModify.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort( result.msg )
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /*
*   收入方式  编辑
*/
    fun updateIncomeType(bean : UpdateIncomeTypeBean){
        val call : SimpleNetworkResource<CustomResponse<String>> = object : SimpleNetworkResource<CustomResponse<String>>(){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                // Sends the same bean type as addIncomeType, and the result goes to the same
                // LiveData.
                return mResponse.updateIncomeType(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierTypeModify.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort( result.msg )
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /*
*   收入方式  删除
*/
    fun dellIncomeType(id: String){
        val call : SimpleNetworkResource<CustomResponse<String>> = object : SimpleNetworkResource<CustomResponse<String>>(){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                // The id is passed through unchanged, with no check for blank values.
                return mResponse.dellIncomeType(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierTypeModify.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort( result.msg )
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Returns the method-list LiveData filled by getIncomeList, not a deletion result; deletions
     * are posted to mSupplierTypeModify.
     */
    fun returnDeleteReceipt () = mGetCollectionRecord

    fun returnSupplierTypeModify() = mSupplierTypeModify

    /*
*  @描述  方式列表 参数   type 固定为 4
*/
    private fun pagePeriodParams(): Map<String, String> {
        // Produces the single-entry map {type=4}, identical to the helper of the same name in
        // ActivityExpenditurePersion.
        val map = TreeMap<String, String>()
        map["type"] = "4"
        return map
    }



}
