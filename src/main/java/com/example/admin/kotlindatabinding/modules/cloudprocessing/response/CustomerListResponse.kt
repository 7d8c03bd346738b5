/*
 * Wraps customer-related calls on the object returned by the inherited getMPurchaseApi(), and each
 * method returns that call's Flowable of CustomResponse unchanged. The class keeps no fields, so
 * the methods can be called in any order. The paged lookups take a string map, pass it through as
 * is, and get a BaseGroupBean of items back.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.CustomerChildEntry
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupPaymentRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalePopleBean

import io.reactivex.rxjava3.core.Flowable

class CustomerListResponse: BaseAppResponse()  {
    /**
     * Takes no arguments and forwards to getCustomerTypeAll, so the list of CustomerTypeAllBean
     * comes straight from that call.
     */
    fun getCustomerListResponse(): Flowable<CustomResponse<List<CustomerTypeAllBean>>> {
        return getMPurchaseApi().getCustomerTypeAll()
    }

    fun getCustomerAppPageResponse(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<CustomerChildEntry>>> {
        return getMPurchaseApi().getCustomerAppPage(map)
    }

    /**
     * The name says customer type, but the call made is deleteCustomer with the same map, and the
     * payload is a plain string.
     */
    fun deleteCustomerTypeResponse(map: Map<String, String>):Flowable<CustomResponse<String>>{
        return getMPurchaseApi().deleteCustomer(map)
    }

    fun getStaffMemberAll(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<SalePopleBean>>> {
        return getMPurchaseApi().getStaffMemberAll(map)
    }

    fun getPaymentRecord(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<GroupPaymentRecordBean>>> {
        return getMPurchaseApi().getPaymentRecord(map)
    }



}
