/*
 * Wraps the pending-issue document endpoints: system digits, the paged document list, units,
 * document details, invoice numbers, stock goods, and saving a document. Methods that take plain
 * strings pack them into a map through a private helper, then pass that map to the API object from
 * getMRrsEncryptApi(). Each method returns that object's Flowable unchanged. The list and detail
 * requests use a HashMap. The invoice-number and stock-goods requests use a TreeMap, whose keys
 * iterate in sorted order. No state is shared between calls.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssusedEntryDTOListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

import retrofit2.http.Body

class DocumentStayIssuedResponse : BaseAppResponse() {

    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return getMRrsEncryptApi().getDigitsData()
    }

    /**
     * Nine positional parameters of the same String type, so swapping two of them still compiles.
     * getDocumentStayIssuedRequestParam packs them before the call.
     */
    fun getDocumentStayIssuedListData(current: String, size: String, startAccountingPeriod: String, endAccountingPeriod: String, warehousingCode: String, supplierOrderNumber: String, assistId: String, state: String, invoiceType: String):
            Flowable<CustomResponse<DocumentStayIssuedBean>> {
        return getMRrsEncryptApi().getDocumentStayIssuedListData(
            getDocumentStayIssuedRequestParam(current, size, startAccountingPeriod, endAccountingPeriod, warehousingCode, supplierOrderNumber, assistId, state, invoiceType)
        )
    }

    fun getDocumentStayIssuedUnitListData(): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
        // An empty mutable map is passed, so this request carries no parameters from this side.
        return getMRrsEncryptApi().getDocumentStayIssuedUnitListData(mutableMapOf())
    }

    fun getDocumentStayIssuedDetailsById(id: String, type: String): Flowable<CustomResponse<DocumentStayIssuedListItemBean>> {
        return getMRrsEncryptApi().getDocumentStayIssuedDetailsById(getDocumentStayIssuedDetailsByIdParam(id, type))
    }

    fun getInvoiceNumber(invoiceCatg: String, period: String): Flowable<CustomResponse<String>> {
        // For example, invoiceCatg "A" and period "P" end up in a TreeMap that iterates
        // invoiceCatg before period.
        return getMRrsEncryptApi().getInvoiceNumber(InvoiceNumberParams(invoiceCatg, period))
    }

    fun getStockgoodsList(
        invoiceType: String,
        whouseId: String,
        deliveredId: String,
        invoicePeriod: String
    ): Flowable<CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>> {
        return getMRrsEncryptApi().getStockgoodsList(getStockgoodsListParams(invoiceType, whouseId, deliveredId, invoicePeriod))
    }

    fun saveDocumentStayIssuedDetails(
        @Body documentStayIssuedListItemBean: DocumentStayIssuedListItemBean
    ): Flowable<CustomResponse<String>> {
        // The bean is passed through as the request argument with no checks here.
        return getMRrsEncryptApi().saveDocumentStayIssuedDetails(documentStayIssuedListItemBean)
    }

    private fun getDocumentStayIssuedRequestParam(
        current: String, size: String, startAccountingPeriod: String,
        endAccountingPeriod: String, warehousingCode: String, supplierOrderNumber: String, assistId: String, state: String, invoiceType: String
    ): MutableMap<String, String> {
        // A HashMap has no defined iteration order, unlike the TreeMap used by the two helpers
        // further down.
        val map = HashMap<String, String>()
        map["current"] = current
        map["size"] = size
        // Several keys differ from their parameter names: startAccountingPeriod becomes
        // accountingPeriodStart, warehousingCode becomes deliveredCode, supplierOrderNumber
        // becomes orderNumber, assistId becomes customerId, and invoiceType becomes
        // inventoryTypeId. Anyone matching server field names must follow this mapping. Empty
        // strings are stored as entries like any other value.
        map["accountingPeriodStart"] = startAccountingPeriod
        map["accountingPeriodEnd"] = endAccountingPeriod
        map["deliveredCode"] = warehousingCode
        map["orderNumber"] = supplierOrderNumber
        map["customerId"] = assistId
        map["start"] = state
        map["inventoryTypeId"] = invoiceType
        return map
    }

    private fun getDocumentStayIssuedDetailsByIdParam(id: String, type: String): MutableMap<String, String> {
        // Both values are stored even when empty, since the String types are non-null and nothing
        // is filtered out.
        val map = HashMap<String, String>()
        map["id"] = id
        map["type"] = type
        return map
    }

    private fun InvoiceNumberParams(invoiceCatg: String, period: String): TreeMap<String, String> {
        // A TreeMap keeps its keys in natural String order, whatever order they are put in.
        val map = TreeMap<String, String>()
        map["invoiceCatg"] = invoiceCatg
        map["period"] = period
        return map
    }

    private fun getStockgoodsListParams(
        invoiceType: String,
        whouseId: String,
        deliveredId: String,
        invoicePeriod: String
    ): TreeMap<String, String> {
        // This map iterates as deliveredId, invoicePeriod, invoiceType, whouseId, which is not the
        // order the puts below use.
        val map = TreeMap<String, String>()
        map["invoiceType"] = invoiceType
        map["whouseId"] = whouseId
        map["deliveredId"] = deliveredId
        map["invoicePeriod"] = invoicePeriod
        return map
    }

}
