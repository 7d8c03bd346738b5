/*
 * Passes the sales invoicing, customer statement, unit price and lookup calls to the inherited
 * mRrsEncryptApi, each returning the API's Flowable of CustomResponse unchanged. Most methods take
 * a query map built by the caller. A few take a single string, a prebuilt RequestBody or a bean.
 * Two methods forward to API methods with different names, getInventoryCode and
 * getSalesCheckCmptName, so follow the forwarded call rather than the method name when tracing a
 * request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseCheckCmptNameList
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesUnitPriceBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerStatementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicePageBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicingRecordPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesUnitPriceList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

class SalesInvoiceResponse : BaseAppResponse() {

    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>>{
        return mRrsEncryptApi.getDigitsData()
    }

    fun getPeriodByBooksId(): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getPeriodByBooksId()
    }

    /**
     * Unlike the receipt-order version, which always sends invoiceCatg "2", this one forwards
     * whatever map the caller builds.
     */
    fun getCheckCmptName(@QueryMap  map: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        return mRrsEncryptApi.getCheckCmptName(map)
    }

    //销售开票列表接口
    fun getSalesInvoiceListBean(@QueryMap  map: Map<String, String>): Flowable<CustomResponse<SalesInvoicePageBean>>{
        return mRrsEncryptApi.getSalesInvoiceListBean(map)
    }

    //新增销售开票接口
    fun saveSalesInvoicing(@Body body: RequestBody): Flowable<CustomResponse<String>> {
        // The body must already be serialized by the caller; nothing here converts a bean.
        return mRrsEncryptApi.saveSalesInvoicing(body)
    }

    //获取销售开票记录列表
    fun getSalesInvoicingRecordListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SalesInvoicingRecordPageBean>> {
        return mRrsEncryptApi.getSalesInvoicingRecordListData(map)
    }

    //删除销售开票单
    fun deleteSalesInvoicingRecordDetails(@Query("ids")ids: String): Flowable<CustomResponse<String>>{
        // The ids string is forwarded as given, so joining several ids is the caller's job.
        return mRrsEncryptApi.deleteSalesInvoicingRecordDetails(ids)
    }

    //获取销售对帐单列表
    fun getCustomerListDate(@QueryMap map: Map<String, String>): Flowable<CustomResponse<CustomerStatementListBean>>{
        return mRrsEncryptApi.getCustomerListDate(map)
    }

    //获取客户总应收金额
    fun getAmountPayable(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>{
        // The total comes back as a String inside the response and is not parsed into a number
        // here.
        return mRrsEncryptApi.getAmountPayable(map)
    }

    //获取物料编码
    fun getInventoryCode(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<InventoryCodeBean>>>{
        // Forwards to getCheckComputationInfo on the API, not to a method named after inventory
        // codes.
        return mRrsEncryptApi.getCheckComputationInfo(map)
    }

    //客户报价单列表
    fun getSalesUnitPriceList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SalesUnitPriceList>>{
        return mRrsEncryptApi.getSalesUnitPriceList(map)
    }

    //删除销售单位报价
    fun deleteSalesUnitPrice(id: String): Flowable<CustomResponse<String>>{
          // Deletes by one id, whereas the invoice-record delete above takes an ids string.
          return mRrsEncryptApi.deleteSalesUnitPrice(id)
    }

    //保存销售单位报价
    fun saveSalesUnitPriceData(@Body addSalesUnitPriceBean: AddSalesUnitPriceBean): Flowable<CustomResponse<String>>{
        // Unlike saveSalesInvoicing, this save sends a bean rather than a RequestBody.
        return mRrsEncryptApi.saveSalesUnitPriceData(addSalesUnitPriceBean)
    }

    //获取报价类型列表
    fun getPouringMethodListData(@Query("type")type: String): Flowable<CustomResponse<ArrayList<PouringMethodListData>>>{
        return mRrsEncryptApi.getPouringMethodListData(type)
    }

    //查询录入人员列表
    fun getSalesCheckCmptName(@Query("invoiceCatg")invoiceCatg: String): Flowable<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>>{
        // Takes only invoiceCatg and calls the purchase-side getPurchaseCheckCmptName, so its
        // items are PurchaseCheckCmptNameList rather than the AccountingBean returned by
        // getCheckCmptName.
        return mRrsEncryptApi.getPurchaseCheckCmptName(invoiceCatg)
    }
}
