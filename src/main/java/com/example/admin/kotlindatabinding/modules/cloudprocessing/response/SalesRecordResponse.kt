/*
 * Fetches the paged sales-record lists (sales slips, sales orders and sales returns) by forwarding
 * a filter map to getMPurchaseApi from BaseAppResponse. Each list comes back as a BaseGroupBean of
 * its own grouped record type inside a Flowable<CustomResponse<...>>, with no local changes.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderRecordsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesReturnBean

import io.reactivex.rxjava3.core.Flowable

class SalesRecordResponse : BaseAppResponse() {

    fun getSalesSlip(
        map: Map<String, String>
    ): Flowable<CustomResponse<BaseGroupBean<GroupSalesOrderBean>>> {
        // The filter map is passed untouched, and the grouped entries are GroupSalesOrderBean.
        return getMPurchaseApi().getSalesSlip(map)
    }

    /**
     * 销售记录--销售订单单据记录
     */
    fun getOrderAppPageListResponse(
        map: Map<String, String>
    ): Flowable<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>> {
        // This method calls the API's getOrderAppPage, the same call that
        // SellResponse.getOrderAppPageListResponse makes.
        return getMPurchaseApi().getOrderAppPage(map)
    }
    /**
     * 销售记录--销售退货单据记录
     */
    fun getEimSaleBackAppPage(
        map: Map<String, String>
    ): Flowable<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>> {
        // This is the same API call and result type as SellResponse.getEimSaleBackAppPage.
        return getMPurchaseApi().getEimSaleBackAppPage(map)
    }
}
