/*
 * Each method forwards its argument unchanged to a call on the object from the inherited
 * getMPurchaseApi() and returns that call's Flowable; no state is kept between calls. Adding and
 * editing a transfer both send a PostFundTransferFromBean. The paged listing and the totals lookup
 * take string maps instead.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.FundTransferRecordListBean
import com.example.admin.kotlindatabinding.bean.FundTransferRecordTotalBean
import com.example.admin.kotlindatabinding.bean.FundTransferRecordsDetailsBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AccountListMessageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PostFundTransferFromBean

import io.reactivex.rxjava3.core.Flowable

class FundsTransferResponse : BaseAppResponse() {

    fun addMoneyTransfer(bean: PostFundTransferFromBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().addMoneyTransfer(bean)
    }

    /**
     * Forwards to the same getNumber call that InWarehousingRecordResponse and InvertToryResponse
     * use. What the map must contain is set by that call, not here.
     */
    fun getNumber(map: Map<String, String>): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().getNumber(map)
    }

    fun getAllAccount(): Flowable<CustomResponse<List<AccountListMessageBean>>> {
        return getMPurchaseApi().getAllAccount()
    }

    fun moneyTransferAppPage(map: Map<String, String>)
            : Flowable<CustomResponse<BaseGroupBean<FundTransferRecordListBean>>> {
        return getMPurchaseApi().moneyTransferAppPage(map)
    }

    fun getTransferBillTotalQuantityAndTotalAmount(map: Map<String, String>)
            : Flowable<CustomResponse<FundTransferRecordTotalBean>> {
        return getMPurchaseApi().getTransferBillTotalQuantityAndTotalAmount(map)
    }

    /**
     * Named for a record delete but calls appDeleteMoneyTransfer. Its payload is a list of nested
     * CustomResponse<String> items rather than a single string.
     */
    fun appDeleteFundTransferRecord(id: String)
            : Flowable<CustomResponse<List<CustomResponse<String>>>> {
        return getMPurchaseApi().appDeleteMoneyTransfer(id)
    }

    fun moneyTransfer(id: String): Flowable<CustomResponse<FundTransferRecordsDetailsBean>> {
        return getMPurchaseApi().moneyTransfer(id)
    }

    /**
     * The result is a list of BaseResult items, the same shape the delete and check calls in
     * InvertToryResponse return.
     */
    fun moneyTransferIsAudit(map: Map<String, String>): Flowable<CustomResponse<List<BaseResult>>> {
        return getMPurchaseApi().moneyTransferIsAudit(map)
    }

    fun editMoneyTransfer(bean: PostFundTransferFromBean): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().editMoneyTransfer(bean)
    }

}
