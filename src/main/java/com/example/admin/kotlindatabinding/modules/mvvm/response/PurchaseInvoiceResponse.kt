/*
 * Groups the purchase-invoice calls behind methods that forward straight to the inherited
 * encrypted API object and return its Flowable untouched. These cover invoice lists and invoicing
 * requests, supplier statements, payable amounts and supplier unit prices. Three query methods
 * copy their map with toMutableMap before forwarding, and the rest pass their arguments as
 * received. The class holds no state, and callers subscribe and unwrap CustomResponse themselves.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseUnitPriceBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseCheckCmptNameList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicePageBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicingRecordPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseUnitPriceList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierStatementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

//采购发票管理
class PurchaseInvoiceResponse : BaseAppResponse() {

    //获取系统位数信息
    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        // Here mRrsEncryptApi is read in property form, while the sibling processing classes call
        // getMRrsEncryptApi(). Both reach the same inherited API object.
        return mRrsEncryptApi.getDigitsData()
    }

    //获取单据日期
    fun getPeriodByBooksId(): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getPeriodByBooksId()
    }

    //核算公司查询
    fun getCheckCmptName(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        // toMutableMap passes a new LinkedHashMap copy with the same entries and order, so the
        // caller's own map object is never handed to the API.
        return mRrsEncryptApi.getCheckCmptName(map.toMutableMap())
    }


    //采购发票管理列表查询
    fun getPurchaseInvoiceListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseInvoicePageBean>> {
        return mRrsEncryptApi.getPurchaseInvoiceListBean(map)
    }

    //采购发开票申请接口
    fun savePurchaseInvoicing(@Body body: RequestBody): Flowable<CustomResponse<String>> {
        // The RequestBody is sent exactly as the caller built it, so its content type and encoding
        // are fixed before it reaches this method.
        return mRrsEncryptApi.savePurchaseInvoicing(body)
    }

    //采购发票明细记录查询
    fun getPurchaseInvoicingRecordListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseInvoicingRecordPageBean>> {
        return mRrsEncryptApi.getPurchaseInvoicingRecordListData(map)
    }

    //删除采购发票明细记录
    fun deletePurchaseInvoicingRecordDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.deletePurchaseInvoicingRecordDetails(ids)
    }

    //供应商对账单查询
    fun getSupplierStatementListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SupplierStatementListBean>> {
        return mRrsEncryptApi.getSupplierStatementListData(map)
    }

    //应付金额查询
    fun getAmountPayable(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // Like getCheckCmptName, this hands the API a fresh mutable copy of the map, and it yields
        // its result as a String.
        return mRrsEncryptApi.getAmountPayable(map.toMutableMap())
    }

    //查询供应商采购单价核算集信息
    fun getPurchaseCheckCmptName(@Query("invoiceCatg") invoiceCatg: String): Flowable<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>> {
        return mRrsEncryptApi.getPurchaseCheckCmptName(invoiceCatg)
    }

    //查询供应商采购单价维护页面
    fun getPurchaseUnitPriceList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseUnitPriceList>> {
        return mRrsEncryptApi.getPurchaseUnitPriceList(map)
    }

    //查询供应商采购单价明细信息
    fun getInventoryCode(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<InventoryCodeBean>>> {
        // Reaches the API's getCheckComputationInfo rather than a method of the same name, again
        // with a copied map, and returns InventoryCodeBean items.
        return mRrsEncryptApi.getCheckComputationInfo(map.toMutableMap())
    }

    //删除供应商采购单价
    fun deletePurchaseUnitPrice(id: String): Flowable<CustomResponse<String>> {
        // The id carries no Retrofit annotation here and is forwarded unchanged. An empty string
        // is not rejected.
        return mRrsEncryptApi.deletePurchaseUnitPrice(id)
    }

    //保存维护供应商采购单价数据
    fun savePurchaseUnitPriceData(@Body addPurchaseUnitPriceBean: AddPurchaseUnitPriceBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.savePurchaseUnitPriceData(addPurchaseUnitPriceBean)
    }

}
