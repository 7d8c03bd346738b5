/*
 * Wraps the journal entry, cashier, ledger, month history, attachment, accounting period and digit
 * settings requests as one method per call on mRrsEncryptApi from BaseAppResponse. Every method
 * forwards its parameters unchanged and in order, returns that Flowable, and keeps no state
 * between calls. Queries take a string map built by the caller. Uploads pair a list of multipart
 * parts with such a map, and updates take a prepared RequestBody. Most results come wrapped in
 * CustomResponse. The write, delete and count calls return InputBean directly, and the two month
 * calls return WorkshopHistoryMoneyBean directly.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.CashierAbstractBean
import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.bean.EnclosureHistoryBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.ReportBean
import com.example.admin.kotlindatabinding.bean.UpdateWorkshop
import com.example.admin.kotlindatabinding.bean.WorkAuxiliaryBean
import com.example.admin.kotlindatabinding.bean.WorkShopEntries
import com.example.admin.kotlindatabinding.bean.WorkshopHistoryListBean
import com.example.admin.kotlindatabinding.bean.WorkshopHistoryMoneyBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectDetailedBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import io.reactivex.rxjava3.core.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

/**
 * Thin pass-through to mRrsEncryptApi. Each Flowable is returned untouched, so the
 * subscription thread and error handling are up to the caller.
 */
class WorkshopResponse : BaseAppResponse() {

    //获取入口数据
    fun GetentriesOperator(): Flowable<CustomResponse<List<WorkShopEntries>>>{
        return mRrsEncryptApi.getentries()

    }

    //现金流量类型
    fun CashierTypeOperator(): Flowable<CustomResponse<List<CashierTypeBean>>>{
        // This no-argument overload and the map overload below share a name. Kotlin picks one by
        // argument count, and each reaches a different cashierType signature.
        return mRrsEncryptApi.cashierType()

    }

    //现金流量类型
    fun CashierTypeOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<CashierTypeBean>>>{
        return mRrsEncryptApi.cashierType(map)

    }

    //cashierpayments
    fun CashierpaymentsOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<CashierAbstractBean>>>{
        // The result type is ArrayList rather than List, so callers get a list they can add to or
        // sort in place.
        return mRrsEncryptApi.cashierpayments(map)

    }
 fun  WorkAuxiliaryOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<WorkAuxiliaryBean>>>{
        // The method name and the API call name differ, so a search for the endpoint will not find
        // this method by name.
        return mRrsEncryptApi.getrecipAccountDetail(map)

    }
    fun  WorkSubjectDetaileOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<WorkSubjectDetailedBean>>>{
        return mRrsEncryptApi.getSubsidiaryLedgerDetail(map)

    }


    fun  GetpageMonthOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<WorkshopHistoryListBean>>{
        return mRrsEncryptApi.getpageMonthList(map)

    }

    fun  GetpworkdetailOperator(@QueryMap map: Map<String, String>):Flowable<CustomResponse<UpdateWorkshop>>{
        return mRrsEncryptApi.getpworkdetail(map)

    }
    fun  GetjournalAttachmentOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<EnclosureHistoryBean>>>{
        return mRrsEncryptApi.getjournalAttachmentList(map)

    }
    /**
     * parts and map are forwarded in that order. The caller builds each MultipartBody.Part before
     * the call.
     */
    fun  GetjournalAttachmentListuploadOperator(@PartMap parts: List<MultipartBody.Part>, @QueryMap map: Map<String, String>): Flowable<InputBean>{
        return mRrsEncryptApi.getjournalAttachmentListupload(parts,map)

    }
    fun  DeletejournalcountOperator(@QueryMap map: Map<String, String>): Flowable<InputBean>{
        return mRrsEncryptApi.deletejournalcount(map)

    }
    fun  GetjournalcountOperator(@QueryMap map: Map<String, String>): Flowable<InputBean>{
        return mRrsEncryptApi.getjournalcount(map)

    }
    /**
     * Saving a new entry uses the same parts-plus-map shape as the attachment upload.
     */
    fun AddEntriesSaveOperator(@PartMap parts: List<MultipartBody.Part>, @QueryMap map: Map<String, String>): Flowable<InputBean>{
        return mRrsEncryptApi.postaddEntriesSave(parts,map)

    }

    /**
     * An update takes a single prebuilt RequestBody, while saving a new entry goes through
     * multipart parts plus a map.
     */
    fun addEntriesUpdate(body: RequestBody): Flowable<InputBean>{
        return mRrsEncryptApi.postaddEntriesUpdate(body)

    }

    /**
     * The id string is passed straight through with no check for empty or blank values.
     */
    fun  DeleteEntriesOperator(journalEntriesId: String): Flowable<InputBean>{
        return mRrsEncryptApi.deleteEntriesDescription(journalEntriesId)

    }

    /**
     * The result is WorkshopHistoryMoneyBean, not CustomResponse, so callers read the bean without
     * unwrapping it.
     */
    fun  GetentriesMonthOperator(@QueryMap map: Map<String, String>): Flowable<WorkshopHistoryMoneyBean>{
        return mRrsEncryptApi.getentriesMonth(map)

    }

    /**
     * This call returns the same bean type as GetentriesMonthOperator, so subscribers for both can
     * share one handler.
     */
    fun  GetentriesMonthEndOperator(@QueryMap map: Map<String, String>): Flowable<WorkshopHistoryMoneyBean>{
        return mRrsEncryptApi.getentriesMonthEnd(map)

    }

    /**
     * The single string is forwarded as the only argument of getallvoucherId.
     */
    fun  GetallvoucherId(string: String): Flowable<CustomResponse<List<ReportBean>>>{
        return mRrsEncryptApi.getallvoucherId(string)

    }

    /**
     * The period comes back as a String inside CustomResponse, and nothing is parsed here.
     */
    fun queryCloseAccountPeriod(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.queryCloseAccountPeriod(map)
    }

    fun getWorkShopMoth():Flowable<CustomResponse<String>>{
        return mRrsEncryptApi.getWorkShopMoth()

    }

    /**
     * The elements are SystemDigitsBean from the stock module's bean package, returned in a
     * mutable ArrayList.
     */
    fun getDigitsData():Flowable<CustomResponse<ArrayList<SystemDigitsBean>>>{
        return mRrsEncryptApi.getDigitsData()
    }
}
