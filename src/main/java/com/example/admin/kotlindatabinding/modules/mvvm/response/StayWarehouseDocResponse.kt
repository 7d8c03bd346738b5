/*
 * Wraps the API calls for temporary warehouse-entry documents: list, details, save, units,
 * warehouses, inventory types and document numbers. Most methods forward to the API object from
 * getMRrsEncryptApi() and return its Flowable unchanged. Three private helpers turn plain string
 * arguments into parameter maps: a HashMap for the list query and TreeMaps for the inventory type
 * and document number lookups. The class keeps no state and requires no call order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

import retrofit2.http.Body
import retrofit2.http.QueryMap

/**
 * @description:暂存入库单
 */
class StayWarehouseDocResponse : BaseAppResponse() {
    /**
     * 计量数据
     *
     * @return
     */
    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return getMRrsEncryptApi().getDigitsData()
    }

    /**
     * 常用计量单位
     *
     * @return
     */
    fun getUnitListData(): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
        // Takes no arguments, unlike getSelectUnits, which forwards a caller-built map.
        return getMRrsEncryptApi().getUnitListData()
    }

    /**
     * 获取暂存入库单列表
     *
     * @param current
     * @param size
     * @param startAccountingPeriod
     * @param endAccountingPeriod
     * @param warehousingCode
     * @param supplierOrderNumber
     * @param assistId
     * @param state
     * @param invoiceType
     * @return
     */
    fun getStayWarehouseDocListData(
        current: String,
        size: String,
        startAccountingPeriod: String,
        endAccountingPeriod: String,
        warehousingCode: String,
        supplierOrderNumber: String,
        assistId: String,
        state: String,
        invoiceType: String
    ): Flowable<CustomResponse<StayWarehouseDocListBean>> {
        // The nine strings are packed into one map by getStayWarehouseDocRequestParam and are
        // matched by position. Because all nine are String, swapping two arguments compiles but
        // sends the values under the wrong keys.
        return getMRrsEncryptApi().getStayWarehouseDocListData(
            getStayWarehouseDocRequestParam(
                current,
                size,
                startAccountingPeriod,
                endAccountingPeriod,
                warehousingCode,
                supplierOrderNumber,
                assistId,
                state,
                invoiceType
            )
        )
    }

    /**
     * 获取暂存入库单详情
     *
     * @param id
     * @return
     */
    fun getStayWarehouseDocDetailsById(id: String): Flowable<CustomResponse<StayWarehouseDocListItemBean>> {
        // The details come back as StayWarehouseDocListItemBean, the same type
        // saveStayWarehouseDocDetails sends, so a loaded document can be edited and saved back.
        return getMRrsEncryptApi().getStayWarehouseDocDetailsById(id)
    }

    /**
     * 获取暂存入库单的入库单位列表
     *
     * @return
     */
    fun getDocumentStayIssuedUnitListData(): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
        // A new empty map is always passed, so this path never sends query entries to the shared
        // endpoint, unlike SalesOrderResponse, which forwards the caller's map.
        return getMRrsEncryptApi().getDocumentStayIssuedUnitListData(mutableMapOf())
    }

    /**
     * 根据行业类型返回库存类别
     *
     * @return
     */
    fun getInventoryType(industryType: String): Flowable<CustomResponse<ArrayList<InventoryTypeBean>>> {
        // The single industryType string is wrapped into a one-entry map by InventoryTypeParams
        // before forwarding.
        return getMRrsEncryptApi().getInventoryType(InventoryTypeParams(industryType))
    }

    /**
     * 根据单据类型获取单号
     *
     * @return
     */
    fun getInvoiceNumber(invoiceCatg: String, period: String): Flowable<CustomResponse<String>> {
        // Both strings go into a two-entry TreeMap built by InvoiceNumberParams, keyed invoiceCatg
        // and period.
        return getMRrsEncryptApi().getInvoiceNumber(InvoiceNumberParams(invoiceCatg, period))
    }

    /**
     * App 获取所有仓库列表
     *
     * @return
     */
    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        // This method and appGetWarehouse both return a list of WarehouseListBean, but they call
        // different API methods, getAllWarehouse and getWarehouse.
        return getMRrsEncryptApi().getAllWarehouse()
    }

    /**
     * app 获取采购部门人员列表,用于获取采购部的人员名称
     *
     * @return
     */
    fun getSelectUserDept(): Flowable<CustomResponse<ArrayList<PersonInChargeBean>>> {
        return getMRrsEncryptApi().getSelectUserDept()
    }

    /**
     * 保存暂存入库单
     *
     * @param stayWarehouseDocListItemBean
     * @return
     */
    fun saveStayWarehouseDocDetails(@Body stayWarehouseDocListItemBean: StayWarehouseDocListItemBean): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().saveStayWarehouseDocDetails(stayWarehouseDocListItemBean)
    }

    /**
     * App 获取所有仓库列表
     *
     * @return
     */
    fun appGetWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        // Calls getWarehouse, not the getAllWarehouse used by getAllWarehouse above, despite the
        // shared description.
        return getMRrsEncryptApi().getWarehouse()
    }

    /**
     * 获取当前登录用户所属公司、独立核算单位、账簿下的公共总权限
     *
     * @return
     */
    fun appBasicSubjectsInfo(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
        // Returns a single StockRulesOfCompetencyBean rather than a list.
        return getMRrsEncryptApi().appBasicSubjectsInfo()
    }

    /**
     * 常用计量单位
     *
     * @return
     */
    fun getSelectUnits(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SelectUnitsBean>>> {
        return getMRrsEncryptApi().getSelectUnits(map)
    }


    /**
     * 获取入库单列表的入参
     *
     * @param current 当前页
     * @param size    每页条数
     * @return
     */
    private fun getStayWarehouseDocRequestParam(

        current: String,
        size: String,
        startAccountingPeriod: String,
        endAccountingPeriod: String,
        warehousingCode: String,
        supplierOrderNumber: String,
        assistId: String,
        state: String,
        invoiceType: String
    ): Map<String, String> {
        // HashMap does not keep insertion order. Every key below is always set, whatever its
        // value, so the map always holds exactly nine entries.
        val hashMap: MutableMap<String, String> = HashMap()
        // The keys are string literals separate from the parameter names, so renaming a parameter
        // leaves the sent key unchanged.
        hashMap["current"] = current
        hashMap["size"] = size
        hashMap["startAccountingPeriod"] = startAccountingPeriod
        hashMap["endAccountingPeriod"] = endAccountingPeriod
        hashMap["warehousingCode"] = warehousingCode
        hashMap["supplierOrderNumber"] = supplierOrderNumber
        hashMap["assistId"] = assistId
        hashMap["state"] = state
        hashMap["invoiceType"] = invoiceType
        // The mutable HashMap is returned typed as read-only Map, so callers cannot add entries
        // through the returned type.
        return hashMap
    }

    /**
     * 库存类别查询的入参
     *
     * @param industryType 行业类型
     * @return
     */
    private fun InventoryTypeParams(industryType: String): TreeMap<String, String> {
        // TreeMap keeps entries sorted by key; here it holds only the one industryType entry.
        val parameters = TreeMap<String, String>()
        parameters["industryType"] = industryType
        return parameters
    }

    /**
     * 根据单据类型获取单号的入参
     *
     * @param invoiceCatg 单据类型
     * @return
     */
    private fun InvoiceNumberParams(invoiceCatg: String, period: String): TreeMap<String, String> {
        // Keys are sorted, so iteration yields invoiceCatg before period, since "i" sorts before
        // "p".
        val parameters = TreeMap<String, String>()
        parameters["invoiceCatg"] = invoiceCatg
        parameters["period"] = period
        return parameters
    }

}
