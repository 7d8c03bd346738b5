/*
 * Wraps the receipt and payment calls (numbering, saving a receipt, saving a payment and listing
 * settlement methods) as pass-throughs to getMPurchaseApi from BaseAppResponse. Each method
 * returns the API's Flowable<CustomResponse<...>> unchanged and keeps no state.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SavePaymentBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveReceiptBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SettlementBean

import io.reactivex.rxjava3.core.Flowable

class ReceiptResponse: BaseAppResponse() {


    /**
     * This is the same numbering API call as in PurchaseResponse and PerSonInvertoryResponse. The
     * map is forwarded as given.
     */
    fun getNumber(map: Map<String, String>):Flowable<CustomResponse<String>>{
        return getMPurchaseApi().getNumber(map)
    }

    fun saveReceipt(bean: SaveReceiptBean): Flowable<CustomResponse<String>>{
        return getMPurchaseApi().saveReceipt(bean)
    }
    //结算方式列表查询
    fun settlementList(): Flowable<CustomResponse<List<SettlementBean>>>{
        return getMPurchaseApi().settlementList()
    }
    /**
     * This method mirrors saveReceipt but takes a SavePaymentBean. Both reply with a String.
     */
    fun savePayment(bean: SavePaymentBean): Flowable<CustomResponse<String>>{
        return getMPurchaseApi().savePayment(bean)
    }
}
