/*
 * Exposes the stock-count sheet requests of the inherited mRrsEncryptApi as methods returning
 * Flowable: warehouses, the sheet list, details, audit and de-audit, new numbers, subjects,
 * templates, suppliers, saving and editing. Most methods pass their arguments straight through.
 * The list, audit, supplier and inventory calls first pack loose String arguments into a map using
 * the private builders at the end of the class. No state is kept between calls and no call order
 * is enforced here. Each method only builds and returns the stream, and the caller does the
 * subscribing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetBean
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheet2Bean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheetInventorysListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.QueryMap

/**
 * Has no fields of its own; every request goes through mRrsEncryptApi, inherited from
 * BaseAppResponse.
 */
class InventoryAdjustmentSheetResponse : BaseAppResponse() {

    // 查询所有仓库
    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mRrsEncryptApi.getAllWarehouse()
    }

    // 查询账用页面的数据  --> 盘点单列表
    fun getInvertoryAdjustmentSheetData(
        current: String, size: String, startCalloutDate: String,
        endCalloutDate: String, calloutNumber: String,
        calloutWhouseId: String, auditorState: String
    ): Flowable<CustomResponse<InventoryAdjustmentSheetBean>> {
        // The seven filters go positionally into accountingParams, whose keys differ from these
        // parameter names: calloutWhouseId is sent under whouseId and auditorState under
        // auditState.
        return mRrsEncryptApi.getInvertoryAdjustmentSheetData(
            accountingParams(
                current, size, startCalloutDate,
                endCalloutDate, calloutNumber, calloutWhouseId, auditorState
            )
        )
    }

    // 提交审核
    fun submitToExamineIdList(list: ArrayList<String>): Flowable<CustomResponse<String>> {
        // The id list becomes a single ids value joined with commas, e.g. [a1, b2] gives
        // ids=a1,b2.
        return mRrsEncryptApi.submitToExamineIdList(
            toExamineIdParams(
                list
            )
        )
    }

    // 反审核
    fun submitDeApprovalIdList(list: ArrayList<String>): Flowable<CustomResponse<String>> {
        // Uses the same ids map as submitToExamineIdList and only targets a different endpoint, so
        // both depend on the format built by toExamineIdParams.
        return mRrsEncryptApi.submitDeApprovalIdList(
            toExamineIdParams(
                list
            )
        )
    }

    // 盘点单删除
    fun deleteInventoryAdjustmentSheetList(calloutInvoiceId: String): Flowable<CustomResponse<String>> {
        // Takes a single calloutInvoiceId and passes it through unchanged; no list form is offered
        // here.
        return mRrsEncryptApi.deleteInventoryAdjustmentSheetList(calloutInvoiceId)
    }


    // 盘点单点击编辑进入详情
    fun getInventoryAdjustmentSheetDetailsById(calloutInvoiceId: String): Flowable<CustomResponse<ArrayList<InventoryAdjustmentSheetDetailsBean>>> {
        return mRrsEncryptApi.getInventoryAdjustmentSheetDetailsById(calloutInvoiceId)
    }

    // 小数位数
    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mRrsEncryptApi.getDigitsData()
    }


    // 新增盘点单 获取新增盘点单号
    fun getInventoryAdjustmentSheetCalloutNumber(period: String): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getInventoryAdjustmentSheetCalloutNumber(period)
    }


    // 科目设置  --》 科目范围 规则定义
    fun appBasicSubjectsInfo(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
        return mRrsEncryptApi.appBasicSubjectsInfo()
    }

    // 科目列表
    fun getTypeAndSubjectList(industryType: String): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
        return mRrsEncryptApi.getTypeAndSubjectList(industryType)
    }


    // 子表 存货列表
    fun getInventoryAdjustmentSheetInventorysList(
        current: String,
        size: String, invoicePeriod: String, whouseId: String, invoiceType: String, supplierId: String,
        supplierName: String, name: String, isAdd: String
    ): Flowable<CustomResponse<InventoryAdjustmentSheetInventorysListBean>> {
        // The nine filters are mapped in order by inventorysParams; current and size are renamed
        // nowPage and pageSize only inside the builder and are sent under their original keys.
        return mRrsEncryptApi.getInventoryAdjustmentSheetInventorysList(
            inventorysParams(
                current, size, invoicePeriod,
                whouseId, invoiceType, supplierId, supplierName, name, isAdd
            )
        )
    }

    // 凭证模板数据
    fun getVoucherTemplateEntry(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> {
        return mRrsEncryptApi.getVoucherTemplateEntry(map)
    }

    // 出库模板数据
    fun getIssueTemplateList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<IssueTemplateBean>>> {
        return mRrsEncryptApi.getIssueTemplateList(map)
    }


    // 新增盘点单查询供应商
    fun getSupplier(whouseId: String): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        // Wraps whouseId in a one-entry map, so the supplier query uses the same map form as the
        // other filtered calls.
        return mRrsEncryptApi.getSupplier(supplierParams(whouseId))
    }


    // 新增盘点单提交数据
    fun saveInventoryAdjustmentSheetData(@Body inventoryAdjustmentSheet2Bean: InventoryAdjustmentSheet2Bean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.saveInventoryAdjustmentSheetData(inventoryAdjustmentSheet2Bean)
    }


    // 编辑盘点单提交数据
    fun editInventoryAdjustmentSheetData(@Body inventoryAdjustmentSheet2Bean: InventoryAdjustmentSheet2Bean): Flowable<CustomResponse<String>> {
        // Takes the same InventoryAdjustmentSheet2Bean type as saveInventoryAdjustmentSheetData;
        // only the endpoint called differs.
        return mRrsEncryptApi.editInventoryAdjustmentSheetData(inventoryAdjustmentSheet2Bean)
    }




    // 单价选择 点击获取数量结存
    fun getQuantityBalance(@Body body: RequestBody): Flowable<CustomResponse<ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>>> {
        // The caller builds the RequestBody, and each result row is the entry type nested in
        // InventoryAdjustmentSheet2Bean.
        return mRrsEncryptApi.getQuantityBalance(body)
    }

    // 出入库获取库存
    fun getOutBoundInventory(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        return mRrsEncryptApi.getOutBoundInventory(map)
    }




    // 盘点单列表查询参数
    private fun accountingParams(
        nowPage: String,
        pageSize: String,
        startTime: String,
        endTime: String,
        invoiceNo: String,
        whouseId: String,
        auditState: String

    ): TreeMap<String, String> {
        // A TreeMap keeps its keys sorted, so iteration yields auditState, calloutNumber, current,
        // endCalloutDate, size, startCalloutDate, whouseId, whatever the insertion order.
        val treeMap = TreeMap<String, String>()
        treeMap["current"] = nowPage
        treeMap["size"] = pageSize
        treeMap["startCalloutDate"] = startTime
        treeMap["endCalloutDate"] = endTime
        treeMap["calloutNumber"] = invoiceNo
        treeMap["whouseId"] = whouseId
        // Every key is put unconditionally, so blank filters stay in the map as empty strings
        // rather than being dropped.
        treeMap["auditState"] = auditState
        return treeMap
    }


    /**
     * 审核传送的实体类，ids 以逗号拼接
     */
    private fun toExamineIdParams(list: ArrayList<String>): HashMap<String, String> {
        // Despite its name this is a HashMap; with a single key, ordering does not matter.
        val treeMap = HashMap<String, String>()
        var str = ""
        // Joins by hand: the first id starts the string and each later one is appended after a
        // comma, e.g. [x, y, z] gives x,y,z. A leading empty id leaves str empty, so the next id
        // starts the string without a leading comma.
        for (strings in list) {
            if (str == "") {
                str = strings
            } else {
                str = str + "," + strings
            }
        }
        // The ids key is always set; for an empty list its value is an empty string.
        treeMap["ids"] = str


        return treeMap
    }


    /**
     * 子表 供应商实体类
     */
    private fun supplierParams(
        whouseId: String
    ): TreeMap<String, String> {
        val treeMap = TreeMap<String, String>()
        treeMap["whouseId"] = whouseId
        return treeMap
    }


    /**
     * 子表 存货列表实体类
     */
    private fun inventorysParams(
        nowPage: String,
        pageSize: String,
        invoicePeriod: String,
        whouseId: String,
        invoiceType: String,
        supplierId: String,
        supplierName: String,
        name: String,
        isAdd: String
    ): TreeMap<String, String> {
        // Same sorted-map pattern as accountingParams; all nine keys are always set, so supplierId
        // and supplierName are present even when empty.
        val treeMap = TreeMap<String, String>()
        treeMap["current"] = nowPage
        treeMap["size"] = pageSize
        treeMap["invoicePeriod"] = invoicePeriod
        treeMap["whouseId"] = whouseId
        treeMap["invoiceType"] = invoiceType
        treeMap["supplierId"] = supplierId
        treeMap["supplierName"] = supplierName
        treeMap["name"] = name
        treeMap["isAdd"] = isAdd

        return treeMap
    }


}
