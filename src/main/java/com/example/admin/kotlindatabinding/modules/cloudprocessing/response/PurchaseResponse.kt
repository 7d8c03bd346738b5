/*
 * Collects the purchase, sales-order and receivable calls (record lists, detail lookups, audit and
 * enable toggles, open-order saves, numbering, warehouses and deletions) as pass-throughs. Each
 * one calls the matching method on getMPurchaseApi from BaseAppResponse and returns its
 * Flowable<CustomResponse<...>> without touching the data. Several calls are the same API methods
 * that other response classes in this package wrap, so a signature change there affects each
 * wrapper. No state is kept, and subscribing and threading are left to the caller.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.bean.PurchaseOrder
import com.example.admin.kotlindatabinding.bean.PurchaseReturn
import com.example.admin.kotlindatabinding.bean.PurchaseSingle
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimSaleOrderDetailBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsOrderDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsReturnDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsSingleDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseOrderOpenOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseReturnOpenOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseSingleOpenOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalesOutOfStockDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEditorOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateOutOfStock

import io.reactivex.rxjava3.core.Flowable

class PurchaseResponse : BaseAppResponse() {
    /**
     * This method and getPaymentSourceList both return BaseGroupBean<ReceivableBean>, so one
     * result handler can serve both lists.
     */
    fun getReceivableBean(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<ReceivableBean>>> =
        getMPurchaseApi().getReceivableBean(map)

    fun getPaymentSourceList(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<ReceivableBean>>> =
        getMPurchaseApi().getPaymentSourceList(map)

    fun purchaseOrderRecord(map: Map<String, String>): Flowable<CustomResponse<PurchaseOrder>> =
        getMPurchaseApi().purchaseOrderRecord(map)

    /**
     * The map is passed straight through, and the reply is a list of BaseResult entries.
     */
    fun delPurchaseSingleRecord(map: Map<String, String>): Flowable<CustomResponse<List<BaseResult>>> =
        getMPurchaseApi().delPurchaseOrderRecord(map)

    fun purchaseSingle(map: Map<String, String>): Flowable<CustomResponse<PurchaseSingle>> =
        getMPurchaseApi().purchaseSingle(map)

    fun purchaseReturn(
        map: Map<String, String>
    ): Flowable<CustomResponse<PurchaseReturn>> =
        getMPurchaseApi().purchaseReturn(map)

    /**
     * The id stays a String end to end. No parsing or validation is done before the call.
     */
    fun getBuyByBuyId(id: String): Flowable<CustomResponse<PurchaseGoodsSingleDetailsBean>> {
        return getMPurchaseApi().getBuyByBuyId(id)
    }

    //欠款金额
    fun supplierArrears(
        supplierId: String
    ): Flowable<CustomResponse<Int>> {
        // The arrears amount for the supplier id arrives as an Int inside CustomResponse, and no
        // conversion is applied here.
        return getMPurchaseApi().supplierArrears(supplierId)
    }

    //更新订单
    fun updateEimSaleOrder(bean: UpdateEditorOrderBean):
            Flowable<CustomResponse<String>> {
        return getMPurchaseApi().updateEimSaleOrder(bean)
    }

    fun updateOutOfStock(bean: UpdateOutOfStock):
            Flowable<CustomResponse<List<String>>> {
        // Unlike most calls in this class, this one replies with a list of strings rather than a
        // single String.
        return getMPurchaseApi().updateOutOfStock(bean)
    }

    fun getBuyOrderByBuyOrderId(id: String): Flowable<CustomResponse<PurchaseGoodsOrderDetailsBean>> {
        return getMPurchaseApi().getBuyOrderByBuyOrderId(id)
    }

    fun getBuyBackByBuyBackId(id: String): Flowable<CustomResponse<PurchaseGoodsReturnDetailsBean>> {
        return getMPurchaseApi().getBuyBackByBuyBackId(id)
    }

    fun getEimSaleOrder(
        id: String
    ): Flowable<CustomResponse<EimSaleOrderDetailBean>> {
        // This method forwards to the API's eimSaleOrder, which SellResponse.getEimSaleOrder also
        // calls.
        return getMPurchaseApi().eimSaleOrder(id)
    }

    fun getSaleBySaleId(id: String): Flowable<CustomResponse<SalesOutOfStockDetailsBean>> {
        // This is the same API call as SellResponse.getSaleBySaleId, returning a
        // SalesOutOfStockDetailsBean.
        return getMPurchaseApi().getSaleBySaleId(id)
    }

    fun buyOrderIsAudit(map: Map<String, String>): Flowable<CustomResponse<List<BaseResult>>> {
        return getMPurchaseApi().buyOrderIsAudit(map)
    }

    /**
     * This method replies with DelResultBean entries, while the other audit and enable calls in
     * this class reply with BaseResult entries. Callers must read the two result types separately.
     */
    fun buyIsAudit(map: Map<String, String>): Flowable<CustomResponse<List<DelResultBean>>> {
        return getMPurchaseApi().buyIsAudit(map)
    }

    fun buyOrderIsEnabled(map: Map<String, String>): Flowable<CustomResponse<List<BaseResult>>> {
        return getMPurchaseApi().buyOrderIsEnabled(map)
    }

    fun buyBackIsAudit(map: Map<String, String>): Flowable<CustomResponse<List<BaseResult>>> {
        return getMPurchaseApi().buyBackIsAudit(map)
    }

    /**
     * The three open-order methods each take their own bean type, but all return a String.
     */
    fun PurchaseOrderOpenOrder(bean: PurchaseOrderOpenOrderBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().PurchaseOrderOpenOrder(bean)
    }

    fun PurchaseSingleOpenOrder(bean: PurchaseSingleOpenOrderBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().PurchaseSingleOpenOrder(bean)
    }

    fun PurchaseReturnOpenOrder(bean: PurchaseReturnOpenOrderBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().PurchaseReturnOpenOrder(bean)
    }

    /**
     * This is the same numbering API call as getNumber in PerSonInvertoryResponse and
     * ReceiptResponse.
     */
    fun getNumber(map: Map<String, String>): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().getNumber(map)
    }

    /**
     * This is the same warehouse list call as in PerSonInvertoryResponse and SalesSlipResponse.
     */
    fun getAllStoreHouse(): Flowable<CustomResponse<List<StoreHouseBean>>> {
        return getMPurchaseApi().getAllStoreHouse()
    }

    //采购退货单删除
    fun deleteBuyBack(
        id: String
    ): Flowable<CustomResponse<List<BaseResult>>> {
        // The id is a String, and the reply is a list of BaseResult entries.
        return getMPurchaseApi().deleteBuyBack(id)
    }
}
