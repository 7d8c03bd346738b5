/*
 * Forwards bill lading calls to mRrsEncryptApi, which is inherited from BaseAppResponse, with one
 * method per api call and matching arguments. Nothing is cached, checked or transformed. Each
 * method returns the api's Flowable unchanged, so callers subscribe and unwrap the CustomResponse
 * themselves. Any order between calls is left to them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddBillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddPickingUpWarehousingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseOrderDetails2
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SaveBillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The Retrofit annotations on these parameters are markers only, because Retrofit reads them on
 * interface methods. How each request is encoded comes from the matching mRrsEncryptApi method.
 */
class BillLadingResponse : BaseAppResponse() {

    /**
     * The digits list arrives as an ArrayList of SystemDigitsBean wrapped in CustomResponse. It
     * takes no arguments.
     */
    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> =
        mRrsEncryptApi.getDigitsData()

    fun getSystemCertificateSet(): Flowable<CustomResponse<SystemCertificateSetData>> =
        mRrsEncryptApi.getSystemCertificateSet()

    /**
     * Delegates to getPurchaseOrderDetails2, so the payload type is PurchaseOrderDetails2. Query
     * values are Strings only, so numbers or dates must be formatted by the caller.
     */
    fun getPurchaseOrderDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseOrderDetails2>> =
        mRrsEncryptApi.getPurchaseOrderDetails2(map)

    /**
     * The new number comes back as a plain String inside CustomResponse.
     */
    fun getBillLadingNumber(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> =
        mRrsEncryptApi.getBillLadingNumber(map)

    fun getBuyerListBean(): Flowable<CustomResponse<ArrayList<BuyerListBean>>> =
        mRrsEncryptApi.getBuyerListBean()

    /**
     * Creation sends an AddBillLadingBean, while editBillLadingDetails sends a SaveBillLadingBean,
     * so create and edit carry different body types.
     */
    fun saveBillLadingData(@Body addBillLadingBean: AddBillLadingBean): Flowable<CustomResponse<String>> =
        mRrsEncryptApi.saveBillLadingData(addBillLadingBean)

    fun getBillLadingListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BillLadingListBean>> =
        mRrsEncryptApi.getBillLadingListData(map)

    fun getUnitListData(): Flowable<CustomResponse<ArrayList<UnitListBean>>> =
        mRrsEncryptApi.getUnitListData()

    /**
     * ids is one String; how several ids are joined is left to the caller. The submit and
     * de-approval calls take the same parameter.
     */
    fun deleteBillLadingDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>> =
        mRrsEncryptApi.deleteBillLadingDetails(ids)

    /**
     * Submit and de-approval take the same ids and state pair and differ only in which api method
     * they reach.
     */
    fun submitToExamineIdByBillLading(@Query("ids") ids: String,@Query("state")state: String): Flowable<CustomResponse<String>> =
        mRrsEncryptApi.submitToExamineIdByBillLading(ids,state)

    fun submitDeApprovalIdByBillLading(@Query("ids") ids: String,@Query("state")state: String): Flowable<CustomResponse<String>> =
        mRrsEncryptApi.submitDeApprovalIdByBillLading(ids,state)

    fun getBillLadingDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BillLadingBean>> =
        mRrsEncryptApi.getBillLadingDetails(map)

    fun editBillLadingDetails(@Body saveBillLadingBean: SaveBillLadingBean): Flowable<CustomResponse<String>> =
        mRrsEncryptApi.editBillLadingDetails(saveBillLadingBean)

    /**
     * Despite the get prefix, this sends an AddPickingUpWarehousingBean body and yields only a
     * String payload.
     */
    fun getCreateInventoryInvoices(@Body addPickingUpWarehousingBean: AddPickingUpWarehousingBean): Flowable<CustomResponse<String>> =
        mRrsEncryptApi.getCreateInventoryInvoices(addPickingUpWarehousingBean)
}
