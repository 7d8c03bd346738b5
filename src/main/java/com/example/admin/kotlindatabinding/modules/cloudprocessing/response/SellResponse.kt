/*
 * Wraps the sales-billing calls (order, sale and return lists, detail lookups, deletions, audit
 * and close toggles) as pass-throughs to getMPurchaseApi from BaseAppResponse. Each method returns
 * the API's Flowable<CustomResponse<...>> unchanged and keeps no state, so subscription and
 * threading stay with the caller. Several methods call the same API methods as SalesRecordResponse
 * and PurchaseResponse, so those wrappers move together.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.bean.ReturnListBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimSaleOrderDetailBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderRecordsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOutOfStockBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesReturnBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalesOutOfStockDetailsBean

import io.reactivex.rxjava3.core.Flowable

class SellResponse : BaseAppResponse() {
    /**
     * 销售开单--销售订单单据记录
     */
    fun getOrderAppPageListResponse(
        map: Map<String, String>
    ): Flowable<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>> {
        // The filter map is forwarded to the API's getOrderAppPage unchanged.
        return getMPurchaseApi().getOrderAppPage(map)
    }

    /**
     * 销售开单--销售单据记录
     */
    fun getcwEimSaleAppPage(
        map: Map<String, String>
    ): Flowable<CustomResponse<BaseGroupBean<GroupSalesOutOfStockBean>>> {
        // The grouped entries here are GroupSalesOutOfStockBean, unlike the order and return
        // lists.
        return getMPurchaseApi().getcwEimSaleAppPage(map)
    }
    /**
     * 销售开单--销售退货单据记录
     */
    fun getEimSaleBackAppPage(
        map: Map<String, String>
    ): Flowable<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>> {
        return getMPurchaseApi().getEimSaleBackAppPage(map)
    }

    //销售订单删除
    fun deleteBuyOrder(
        id: String
    ): Flowable<CustomResponse<List<DelResultBean>>> {
        // This method and the two other deletions below take a String id and reply with
        // DelResultBean entries, while the audit and close calls reply with BaseResult entries.
        return getMPurchaseApi().deleteBuyOrder(id)
    }
    //销售单删除
    fun deleteSale(
        id: String
    ): Flowable<CustomResponse<List<DelResultBean>>> {
        return getMPurchaseApi().deleteSale(id)
    }
    //销售退货单删除
    fun deleteSaleBack(
        id: String
    ): Flowable<CustomResponse<List<DelResultBean>>> {
        return getMPurchaseApi().deleteSaleBack(id)
    }
    fun getSaleBackBySaleBackId(
        id: String
    ): Flowable<CustomResponse<ReturnListBean>> {
        // The sales-return detail comes back as a ReturnListBean.
        return getMPurchaseApi().getSaleBackBySaleBackId(id)
    }

    fun getEimSaleOrder(
        id: String
    ): Flowable<CustomResponse<EimSaleOrderDetailBean>> {
        // This method forwards to the API's eimSaleOrder, the same call as
        // PurchaseResponse.getEimSaleOrder.
        return getMPurchaseApi().eimSaleOrder(id)
    }

    //销售订单审核
    fun saleOrderIsAudit(
        map: Map<String, String>
    ): Flowable<CustomResponse<List<BaseResult>>> = getMPurchaseApi().saleOrderIsAudit(map)
    //销售订单关闭
    fun saleOrderIsEnabled(
        map: Map<String, String>
    ): Flowable<CustomResponse<List<BaseResult>>> = getMPurchaseApi().saleOrderIsEnabled(map)
    //销售退货审核
    fun saleBackIsAudit(
        map: Map<String, String>
    ): Flowable<CustomResponse<List<BaseResult>>> = getMPurchaseApi().saleBackIsAudit(map)
    //查询销售单详情
    fun getSaleBySaleId(id: String): Flowable<CustomResponse<SalesOutOfStockDetailsBean>> {
        // This is the same API call as PurchaseResponse.getSaleBySaleId.
        return getMPurchaseApi().getSaleBySaleId(id)
    }
}
