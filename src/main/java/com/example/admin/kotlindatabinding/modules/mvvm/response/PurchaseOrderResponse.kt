/*
 * Serves the purchase-order screens by forwarding each call to the inherited encrypted API object
 * and returning the Flowable it yields. Arguments pass through unchanged except for two map
 * copies. Besides order list, detail, numbering, save, edit, submit, delete and close/open calls,
 * the class also reaches supplier and customer grouping, supplier maintenance and unit lookups.
 * Many operations on a single order take a string map rather than typed ids, so the caller decides
 * which keys are sent. No state is held here, and callers subscribe and unwrap CustomResponse
 * themselves.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddSupplierDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierManagementTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.QueryMap

//采购订单界面数据请求
class PurchaseOrderResponse : BaseAppResponse() {

    //获取系统位数信息
    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        // Makes the same API call as PurchaseInvoiceResponse.getDigitsData, so either class can
        // supply the digits list.
        return mRrsEncryptApi.getDigitsData()
    }

    //获取单据日期
    fun getPeriodByBooksId(): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getPeriodByBooksId()
    }

    //获取商品列表数据
    fun getGoodsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<GoodsListBean>> {
        // toMutableMap hands the API a new copy of the filters, which keeps the caller's map
        // object out of the call.
        return mRrsEncryptApi.getGoodsList(map.toMutableMap())
    }

    //采购订单列表查询
    fun getPurchaseOrderList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseOrderBean>> {
        return mRrsEncryptApi.getPurchaseOrderList(map)
    }

    //业务员查询
    fun getBuyerListBean(): Flowable<CustomResponse<ArrayList<BuyerListBean>>> {
        return mRrsEncryptApi.getBuyerListBean()
    }

    //根据ID查询采购订单明细页面
    fun getPurchaseOrderDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseOrderDetails>> {
        return mRrsEncryptApi.getPurchaseOrderDetails(map)
    }


    //根据ID提交采购订单到待审核状态
    fun submitToExamineIdByPurchaseOrder(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // The target order is identified only through the map. A missing id key is not caught here
        // and goes to the server as sent.
        return mRrsEncryptApi.submitToExamineIdByPurchaseOrder(map)

    }

    //根据ID删除采购订单
    fun deletePurchaseOrder(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.deletePurchaseOrder(map)
    }

    //获取订单生成单据的编号
    fun getPurchaseOrderNumber(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getPurchaseOrderNumber(map)
    }

    //单位换算管理查询
    fun getUnitListData(): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
        return mRrsEncryptApi.getUnitListData()
    }

    //保存订单明细
    fun savePurchaseOrder(@Body addPurchaseOrderBean: AddPurchaseOrderBean): Flowable<CustomResponse<String>> {
        // Shares AddPurchaseOrderBean with editPurchaseOrder, and the two differ only in the API
        // method they reach.
        return mRrsEncryptApi.savePurchaseOrder(addPurchaseOrderBean)
    }

    //修改订单明细保存
    fun editPurchaseOrder(@Body addPurchaseOrderBean: AddPurchaseOrderBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.editPurchaseOrder(addPurchaseOrderBean)
    }

    //关闭或打开订单
    fun closeOrOpenPurchaseOrder(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // One method covers both close and open. Since there is no other argument, any choice
        // between them must travel inside the caller's map.
        return mRrsEncryptApi.closeOrOpenPurchaseOrder(map)
    }

    //查询供应商类型分组
    fun getSupplierTypeList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SupplierManagementTypeBean>>> {
        return mRrsEncryptApi.getSupplierTypeList(map)
    }

    //查询客户管理分组
    fun getCustomerTypeList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>> {
        // Unlike getSupplierTypeList just above, this copies the map with toMutableMap before
        // forwarding.
        return mRrsEncryptApi.getCustomerTypeList(map.toMutableMap())
    }

    //供应商管理查询
    fun getSupplierListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SupplierListBean>> {
        return mRrsEncryptApi.getSupplierListData(map)
    }

    //新增供应商接口
    fun addSupplierData(@Body addSupplierDataBean: AddSupplierDataBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.addSupplierData(addSupplierDataBean)
    }

    //删除供应商
    fun deleteSupplierData(id: String): Flowable<CustomResponse<String>> {
        // Takes a bare id string and forwards it unchanged, whereas the order deletion above takes
        // a map.
        return mRrsEncryptApi.deleteSupplierData(id)
    }

    //修改供应商数据接口
    fun editSupplierData(@Body supplierListItemBean: SupplierListItemBean): Flowable<CustomResponse<String>> {
        // Sends a SupplierListItemBean rather than the AddSupplierDataBean that addSupplierData
        // takes, so edit and add build different payload types.
        return mRrsEncryptApi.editSupplierData(supplierListItemBean)
    }

    //单位换算查询
    fun getSelectUnits(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SelectUnitsBean>>> {
        // Differs from getUnitListData in taking a filter map. Both return lists that are passed
        // on without change.
        return mRrsEncryptApi.getSelectUnits(map)
    }
}
