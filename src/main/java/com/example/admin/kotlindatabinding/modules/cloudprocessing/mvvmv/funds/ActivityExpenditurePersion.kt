/*
 * Drives the other-expenditure screens. Each public method builds an anonymous
 * SimpleNetworkResource: its createCall shows the loading indicator and returns a Flowable from
 * the shared CollectResponse, and its doSuccess posts the response into one MediatorLiveData
 * field. The UI reads results only by observing those fields through the return… accessors, never
 * as method return values. Private helpers turn the screen's filter arguments into sorted
 * parameter maps before a request is made. Failures are mostly shown as short toasts, but
 * getNumber posts them into the same LiveData as successes, and every doFinally override calls
 * hideAppLoading after its superclass hook.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.funds

import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.OtherExpenditureDetailsBean
import com.example.admin.kotlindatabinding.bean.OtherIncomeCountBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddExpenditureOtherBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.IncomeListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.OtherExpenditureListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateOtherExpenditureBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CollectResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

/**
 * 其他支出 ui 逻辑 ViewModel
 */
class ActivityExpenditurePersion : BaseViewModel(){

    /**
     * One CollectResponse per ViewModel instance; every request method in this class goes through
     * this same object.
     */
    private val mResponse: CollectResponse =
        CollectResponse()

    /**
     * Holds the method list from getIncomeList and is exposed by returnGetCollectionRecord.
     */
    private var mGetCollectionRecord = MediatorLiveData<CustomResponse<List<IncomeListBean>>>()

    /**
     * Shared result slot for both addOtherRevenue and editOtherDisburse, so an observer of
     * returnAddOtherRevenue receives add and edit responses alike and cannot tell from the value
     * which request produced it.
     */
    private val mRevenueBean =   MediatorLiveData<CustomResponse<String>>()

    // 获取订单单号
    private val mSupplierGetNumber =   MediatorLiveData<CustomResponse<String>>()

    /**
     * Latest page from getDisburseAppPage; each post replaces the previous value instead of
     * appending, so any merging of pages for different current values has to happen in the
     * observer.
     */
    private var mOtherExpenditure = MediatorLiveData<CustomResponse<BaseGroupBean<OtherExpenditureListBean>>>()

    /**
     * Detail record for a single expenditure, filled by getOtherExpenditure.
     */
    private val mOtherExpenditureDetails =   MediatorLiveData<CustomResponse<OtherExpenditureDetailsBean>>()

    /**
     * Count result for the filtered list, filled by disburseAppPageCount.
     */
    private val mOtherIncomeCountBean =   MediatorLiveData<CustomResponse<OtherIncomeCountBean>>()

    /**
     * Delete result, typed as a response wrapping a list of responses to match the cast in
     * appDeleteOtherDisburse.
     */
    private val mDeleteOtherDisburse =   MediatorLiveData<CustomResponse<MutableList<CustomResponse<String>>>>()

    /**
     * Audit result, with the same nested response type as the delete result.
     */
    private val motherDisburseIsAudit =   MediatorLiveData<CustomResponse<MutableList<CustomResponse<String>>>>()


    /*
   *  添加其他支出
   */
    fun addOtherRevenue(bean: AddExpenditureOtherBean){

        // There is no doFailure override here, so a failed add gets no toast and nothing in this
        // class posts to mRevenueBean; any handling is left to SimpleNetworkResource itself.
        val call : SimpleNetworkResource<CustomResponse<String>> = object : SimpleNetworkResource<CustomResponse<String>>(){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.addExpenditureOtherBean(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // postValue hands the value to the main thread, so it can be called from any
                // thread; if several posts arrive before the main thread runs, observers see only
                // the last one.
                mRevenueBean.postValue(result)
            }
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /*
   *  获取单号
   *  billDate   单据日期
   *  billTypeId 单据类型
   */
    fun getNumber(billDate : String ,billTypeId: String){
        // A HashMap is used here, unlike the TreeMap helpers below, so these two keys have no
        // guaranteed iteration order.
        val map = HashMap<String,String>()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId

        val call : SimpleNetworkResource<CustomResponse<String>> = object : SimpleNetworkResource<CustomResponse<String>>(){
            override fun createCall(): Flowable<CustomResponse<String>>  {
                showAppLoading()
                return mResponse.getNumber(map)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierGetNumber.postValue(result)
            }

            // Failures are posted to the same LiveData as successes, and no toast is shown.
            // Observers of returnSupplierGetNumber must therefore inspect the response rather than
            // assume it carries a number.
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSupplierGetNumber.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /*
  *  获取 收入方式列表   不分页
  */
    fun getIncomeList(){

        val call : SimpleNetworkResource<CustomResponse<List<IncomeListBean>>> = object : SimpleNetworkResource<CustomResponse<List<IncomeListBean>>>(){

            override fun createCall(): Flowable<CustomResponse<List<IncomeListBean>>> {
                showAppLoading()
                // The list is always requested with the fixed type from pagePeriodParams, so this
                // method takes no arguments.
                return mResponse.getIncomeList(pagePeriodParams())
            }

            override fun doSuccess(result: CustomResponse<List<IncomeListBean>>) {
                mGetCollectionRecord.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<IncomeListBean>>) {
                super.doFailure(result)
                // Shows the response's msg as a short toast; nothing is posted, so observers keep
                // their previous list.
                ToastUtils.showShort( result.msg )
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }



    /*
*  获取 其他支出 详情
*/
    fun getOtherExpenditure(id: String){

        val call : SimpleNetworkResource<CustomResponse<OtherExpenditureDetailsBean>> = object : SimpleNetworkResource<CustomResponse<OtherExpenditureDetailsBean>>(){

            override fun createCall(): Flowable<CustomResponse<OtherExpenditureDetailsBean>> {
                showAppLoading()
                // The id is passed through unchanged and is not checked for blank values.
                return mResponse.getOtherDisburse(id)
            }

            override fun doSuccess(result: CustomResponse<OtherExpenditureDetailsBean>) {
                mOtherExpenditureDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<OtherExpenditureDetailsBean>) {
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
*  获取 自己发布过得 其他支出 列表
*/
    fun getDisburseAppPage(current: Int ,checked :String ,startDate : String   ,endDate : String ,param : String , type: String ){

        val call : SimpleNetworkResource<CustomResponse<BaseGroupBean<OtherExpenditureListBean>>> = object : SimpleNetworkResource<CustomResponse<BaseGroupBean<OtherExpenditureListBean>>>(){

            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<OtherExpenditureListBean>>> {
                showAppLoading()
                // The parameter map is rebuilt inside createCall from the captured arguments; for
                // example, current = 2 is sent as the string "2".
                return mResponse.getDisburseAppPage(setIncomeListMap(current,checked,startDate,endDate,param,type))
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<OtherExpenditureListBean>>) {
                mOtherExpenditure.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<OtherExpenditureListBean>>) {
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
*  获取 自己发布过得 其他支出 统计详情
*/
    fun disburseAppPageCount(checked :String ,startDate : String   ,endDate : String ,param : String , type: String ){

        val call : SimpleNetworkResource<CustomResponse<OtherIncomeCountBean>> = object : SimpleNetworkResource<CustomResponse<OtherIncomeCountBean>>(){

            override fun createCall(): Flowable<CustomResponse<OtherIncomeCountBean>> {
                showAppLoading()
                // Sends the same filters as getDisburseAppPage except for current, so the count
                // request is not tied to a page.
                return mResponse.disburseAppPageCount(setAppPageCountMap(checked,startDate,endDate,param,type))
            }

            override fun doSuccess(result: CustomResponse<OtherIncomeCountBean>) {
                mOtherIncomeCountBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<OtherIncomeCountBean>) {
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
*  删除 其他支出
*/
    fun appDeleteOtherDisburse(id: String){
        val call : SimpleNetworkResource<CustomResponse<MutableList<CustomResponse<String>>>> = object : SimpleNetworkResource<CustomResponse<MutableList<CustomResponse<String>>>>(){

            override fun createCall(): Flowable<CustomResponse<MutableList<CustomResponse<String>>>> {
                showAppLoading()
                return mResponse.appDeleteOtherDisburse(id) as Flowable<CustomResponse<MutableList<CustomResponse<String>>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<CustomResponse<String>>>) {
                mDeleteOtherDisburse.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MutableList<CustomResponse<String>>>) {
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
*  审核其他支出
*/
    fun otherDisburseIsAudit(ids: String ,isAudit : Boolean){
        // Unlike the other methods, the loading indicator is shown before the resource object is
        // built rather than inside createCall; doFinally still hides it.
        showAppLoading()

        // There is no doFailure override, so a failed audit shows no toast and nothing in this
        // class posts to motherDisburseIsAudit.
        val call = object : SimpleNetworkResource<CustomResponse<MutableList<CustomResponse<String>>>>() {

            override fun createCall(): Flowable<CustomResponse<MutableList<CustomResponse<String>>>> {
                return mResponse.otherDisburseIsAudit(putParams(ids,isAudit)) as Flowable<CustomResponse<MutableList<CustomResponse<String>>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<CustomResponse<String>>>) {
                // This is the only doSuccess in the class that calls the superclass first and then
                // posts.
                super.doSuccess(result)
                motherDisburseIsAudit.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /*
 *   编辑  其他支出
 */
    fun editOtherDisburse(bean : UpdateOtherExpenditureBean){
        val call : SimpleNetworkResource<CustomResponse<String>> = object : SimpleNetworkResource<CustomResponse<String>>(){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.editOtherDisburse(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // Posts into mRevenueBean, the same LiveData used by addOtherRevenue, so the
                // screen observing returnAddOtherRevenue also receives edit results.
                mRevenueBean.postValue(result)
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
     * The accessors return the MediatorLiveData instances themselves rather than read-only
     * LiveData views, so callers can observe them and can also set or post to them.
     */
    fun returnOtherDisburseIsAudit () =  motherDisburseIsAudit

    fun returnAddOtherRevenue()  = mRevenueBean

    fun returnSupplierGetNumber () = mSupplierGetNumber

    fun returnDeleteOtherDisburse () = mDeleteOtherDisburse

    fun returnGetCollectionRecord () = mGetCollectionRecord

    fun returnOtherExpenditure() = mOtherExpenditure

    fun returnOtherRevenueDetailBean() = mOtherExpenditureDetails

    fun returnOtherIncomeCountBean() = mOtherIncomeCountBean


    /*
 *  @描述  方式列表 参数   type 固定为 4
 */
    private fun pagePeriodParams(): Map<String, String> {
        // With its single entry, the map is always {type=4}; the TreeMap only matters for
        // consistency with the other helpers.
        val map = TreeMap<String, String>()
        map["type"] = "4"
        return map
    }

    /*
*   是否审核其他支出 参数
*/
    private fun putParams(ids: String  ,isAudit :  Boolean): Map<String, String> {
        val map = TreeMap<String, String>()

        map["ids"] = ids
        // The boolean becomes "true" or "false". Sorted iteration order is ids, then isAudit.
        map["isAudit"] = isAudit.toString()
        return map
    }

    /*
*   获取 其他支出 列表 参数
*/
    private fun setIncomeListMap(current: Int ,checked :String ,startDate : String   ,endDate : String ,param : String , type: String ): Map<String, String> {
        // Because TreeMap sorts its keys, the map iterates checked, current, endDate, param,
        // startDate, type regardless of insertion order. Blank strings are not filtered out, so
        // every argument becomes an entry even when empty.
        val map = TreeMap<String, String>()

        map["checked"] = checked
        map["startDate"] = startDate
        map["endDate"] = endDate
        map["current"] = current.toString()
        map["param"] = param
        map["type"] = type
        return map
    }

    /*
*   获取 其他支出 统计 参数
*/
    private fun setAppPageCountMap(checked :String ,startDate : String   ,endDate : String ,param : String , type: String ): Map<String, String> {
        // Same keys and sorting as setIncomeListMap minus current, giving the order checked,
        // endDate, param, startDate, type. Blank arguments are still included.
        val map = TreeMap<String, String>()

        map["checked"] = checked
        map["startDate"] = startDate
        map["endDate"] = endDate
        map["param"] = param
        map["type"] = type
        return map
    }


}
