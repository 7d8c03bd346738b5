/*
 * Acts as a thin pass-through for receipt, payment, income and expense type, account and
 * other-revenue and expenditure requests. Each method calls one method of the inherited
 * mPurchaseApi with its argument untouched and returns that Flowable. No state is kept between
 * calls, and nothing is validated, mapped or scheduled here, so subscribers must unwrap
 * CustomResponse, choose threads and handle failures. Several wrappers have names that differ from
 * the API methods they call. Result shapes vary between plain Strings, pages inside BaseGroupBean,
 * and lists of per-item results.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.bean.OtherExpenditureDetailsBean
import com.example.admin.kotlindatabinding.bean.OtherIncomeCountBean
import com.example.admin.kotlindatabinding.bean.OtherIncomeDetailBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AccountListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddAccountBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddExpenditureOtherBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddOtherRevenueBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CollectRecordDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EditReceiptBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupCollectRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.IncomeListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.OtherExpenditureListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.OtherIncomeListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PaymentNoteDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TotalBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateCollectionBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateIncomeTypeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateModifyPayment
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateOtherExpenditureBean
import io.reactivex.rxjava3.core.Flowable

/**
 * Holds no fields of its own; every method relies only on the mPurchaseApi inherited from
 * BaseAppResponse.
 */
class CollectResponse : BaseAppResponse() {

    /**
     *收款记录
     */
    fun getCollectionRecord(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<GroupCollectRecordBean>>> {
        return mPurchaseApi.getCollectionRecord(map)
    }

    /**
     * 获取收款单详情
     */
    fun getCollectionRecordDetails(id: String): Flowable<CustomResponse<CollectRecordDetails>> {
        return mPurchaseApi.getCollectionRecordDetails(id)
    }


    /**
     * 删除收款单
     */
    fun deleteReceipt(id: String): Flowable<CustomResponse<List<DelResultBean>>> {
        // Unlike the other deletes in this class, which return a plain String, this one yields a
        // list of DelResultBean.
        return mPurchaseApi.deleteReceipt(id)
    }

    /**
     * 商品类型树结构
     */
    fun goodsTypeTree(): Flowable<CustomResponse<List<TreeViewNode>>> {
        // Takes no arguments, so nothing here narrows which part of the tree is requested.
        return mPurchaseApi.goodsTypeTree()
    }

    /**
     *付款的详细信息
     */
    fun getPaymentMsgReceipt(id: String): Flowable<CustomResponse<PaymentNoteDetailsBean>> {
        // The wrapper name differs from the API method it calls, paymentMsgReceipt, which matters
        // when searching for usages.
        return mPurchaseApi.paymentMsgReceipt(id)
    }

    /**
     *付款单编辑
     */
    fun editPaymentReceipt(bean: UpdateModifyPayment): Flowable<CustomResponse<String>> {
        // Calls editUpdateModifyPaymentReceipt; the UpdateModifyPayment bean is sent exactly as
        // the caller built it.
        return mPurchaseApi.editUpdateModifyPaymentReceipt(bean)
    }

    /**
     *收支类型列表查询
     */
    fun getIncomeList(map: Map<String, String>): Flowable<CustomResponse<List<IncomeListBean>>> {
        return mPurchaseApi.getIncomeList(map)
    }

    /**
     *新增收支类型
     */
    fun addIncomeType(bean: UpdateIncomeTypeBean): Flowable<CustomResponse<String>> {
        // Takes the same UpdateIncomeTypeBean as updateIncomeType, so only the method chosen
        // decides whether the bean reaches the add endpoint or the update endpoint.
        return mPurchaseApi.addIncomeType(bean)
    }

    /**
     *保存收支类型编辑的数据
     */
    fun updateIncomeType(bean: UpdateIncomeTypeBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.updateIncomeType(bean);
    }

    /**
     *删除分类节点
     */
    fun dellIncomeType(id: String): Flowable<CustomResponse<String>> {
        // Like the other id-based deletes here, the id String is forwarded without any check for
        // empty input.
        return mPurchaseApi.dellIncomeType(id);
    }

    /**
     *账号分页列表查询
     */
    fun getAccountListBean(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<AccountListBean>>> {
        return mPurchaseApi.getAccountListBean(map)
    }

    /**
     * 新增账号信息
     */
    fun addSaveAccount(bean: AddAccountBean): Flowable<CustomResponse<String>> {
        // Shares AddAccountBean with updateEditAccount; calling the wrong one sends the same data
        // to the other endpoint.
        return mPurchaseApi.addSaveAccount(bean)
    }

    /**
     * 获取账号编码
     */
    fun getNumber(map: Map<String, String>): Flowable<CustomResponse<String>> {
        // Identical to getNumber in ActivityInventoryResponse, AddShoppingResponse and
        // CustomerAddResponse: the map is passed through and a String is returned.
        return mPurchaseApi.getNumber(map)
    }

    /**
     * 更新账户信息
     */
    fun updateEditAccount(bean: AddAccountBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.updateEditAccount(bean);
    }

    /**
     *删除账号信息
     */
    fun deleteAccount(id: String): Flowable<CustomResponse<String>> {
        return mPurchaseApi.deleteAccount(id);
    }

    /**
     *新增其他收入
     */
    fun addOtherRevenue(bean: AddOtherRevenueBean): Flowable<CustomResponse<String>> {
        // Adding and editing other revenue both use AddOtherRevenueBean, whereas other expenditure
        // uses AddExpenditureOtherBean for adding and UpdateOtherExpenditureBean for editing.
        return mPurchaseApi.addOtherRevenue(bean)
    }
    /**
     *新增其他支出
     */
    fun addExpenditureOtherBean(bean: AddExpenditureOtherBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.addExpenditureOtherBean(bean)
    }

    /**
     *编辑其他收入
     */
    fun editOtherRevenue(bean: AddOtherRevenueBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.editOtherRevenue(bean)
    }

    /**
     *编辑其他支出。
     */
    fun editOtherDisburse(bean: UpdateOtherExpenditureBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.editOtherDisburse(bean)
    }




    /**
     *其他收入,收入合计
     */
    fun getBillTotalQuantityAndTotalAmount(): Flowable<CustomResponse<TotalBean>> {
        // Takes no parameters, so the request carries no filter from this layer; only the
        // TotalBean in the reply varies.
        return mPurchaseApi.getBillTotalQuantityAndTotalAmount();
    }

    /**
     *其他收入分页
     */
    fun getOtherRevenuePage(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<OtherIncomeListBean>>> {
        // Calls otherRevenuePage; the get prefix exists only on this wrapper.
        return mPurchaseApi.otherRevenuePage(map)
    }

    /**
     *根据id查询其他收入记录
     */
    fun getOtherRevenue(id: String): Flowable<CustomResponse<OtherIncomeDetailBean>> {
        return mPurchaseApi.getOtherRevenue(id);
    }

    /**
     *根据id查询其他支出记录
     */
    fun getOtherDisburse(id: String): Flowable<CustomResponse<OtherExpenditureDetailsBean>> {
        return mPurchaseApi.getOtherDisburse(id);
    }

    /**
     *其他收入顶部汇总
     */
    fun getAppPageCount(map: Map<String, String>): Flowable<CustomResponse<OtherIncomeCountBean>> {
        // Calls appPageCount; the OtherIncomeCountBean result type is shared with
        // disburseAppPageCount.
        return mPurchaseApi.appPageCount(map)
    }

    /**
     *其他支出顶部汇总
     */
    fun disburseAppPageCount(map: Map<String, String>): Flowable<CustomResponse<OtherIncomeCountBean>> {
        return mPurchaseApi.disburseAppPageCount(map)
    }

    /**
     *删除其他收入
     */
    fun deleteOtherRevenue(id: String): Flowable<CustomResponse<String>> {
        return mPurchaseApi.deleteOtherRevenue(id)
    }

    /**
     *删除所选其他支出
     */
    fun appDeleteOtherDisburse(id: String): Flowable<CustomResponse<List<CustomResponse<String>>>> {
        // The payload is a list of nested CustomResponse<String> rather than deleteOtherRevenue's
        // single String, so callers must read the outcomes from the inner list.
        return mPurchaseApi.appDeleteOtherDisburse(id)
    }

    /**
     *审核所选收入
     */
    fun otherRevenueIsAudit(map: Map<String, String>): Flowable<CustomResponse<List<CustomResponse<String>>>> {
        // Returns the same nested list shape as otherDisburseIsAudit and appDeleteOtherDisburse,
        // not the List<BaseResult> used by receiptIsAudit and paymentIsAudit.
        return mPurchaseApi.otherRevenueIsAudit(map)
    }

    /**
     *审核所选支出
     */
    fun otherDisburseIsAudit(map: Map<String, String>): Flowable<CustomResponse<List<CustomResponse<String>>>> {
        return mPurchaseApi.otherDisburseIsAudit(map)
    }

    /**
     *修改收款单（App）删除收款明细
     */
    fun editReceipt(bean: EditReceiptBean): Flowable<CustomResponse<String>> {
        // This overload is chosen at compile time by the argument's static type: an
        // EditReceiptBean lands here and an UpdateCollectionBean in the next method. Each one
        // passes its bean to the matching editReceipt overload of mPurchaseApi.
        return mPurchaseApi.editReceipt(bean)
    }
    /**
     *修改收款单（App）无删除收款明细
     */
    fun editReceipt(bean: UpdateCollectionBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.editReceipt(bean)
    }

    /**
     *其他支出
     */
    fun getDisburseAppPage(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<OtherExpenditureListBean>>> {
        // Calls disburseAppPage; the filter map is forwarded unchanged, and the page comes back
        // wrapped in BaseGroupBean.
        return mPurchaseApi.disburseAppPage(map)
    }

    /**
     *收款单审核
     */
    fun receiptIsAudit(map: Map<String, String>): Flowable<CustomResponse<List<BaseResult>>> {
        // Returns a list of BaseResult, the same shape as paymentIsAudit, unlike the nested
        // CustomResponse lists returned by the revenue and expenditure audits.
        return mPurchaseApi.receiptIsAudit(map);
    }

    /**
     *付款审核
     */
    fun paymentIsAudit(map: Map<String, String>): Flowable<CustomResponse<List<BaseResult>>> {
        return mPurchaseApi.paymentIsAudit(map);
    }

}
