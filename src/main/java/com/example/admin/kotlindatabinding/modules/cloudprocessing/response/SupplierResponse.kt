/*
 * Supplier and supplier-type requests for the purchase module. Each method passes its argument
 * unchanged to the same-named call on mPurchaseApi, which is inherited from BaseAppResponse, and
 * returns that Flowable as is. Nothing here adds scheduling, mapping or error handling, so callers
 * subscribe, choose threads and read the CustomResponse payload themselves.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PostAddCustomerType
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierRequestBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierTypeBean

import io.reactivex.rxjava3.core.Flowable

class SupplierResponse : BaseAppResponse() {
    /**
     * 供应商类型
     */
    fun supplierType(): Flowable<CustomResponse<List<SupplierTypeBean>>> {
        return mPurchaseApi.supplierType()
    }

    /**
     * 云加工-采购管理-供应商管理-供应商列表
     */
    fun supplierList(map: Map<String, String>): Flowable<CustomResponse<SupplierListBean>> {
        // The query map is sent untouched, so whatever paging or filter keys the caller puts in it
        // are the only parameters sent.
        return mPurchaseApi.supplierList(map)
    }

    /**
     * 删除供应商
     */
    fun deleteSupplierContract(ids: String): Flowable<CustomResponse<String>> {
        // ids is passed as one String, so any joining of several ids happens in the caller before
        // this call.
        return mPurchaseApi.deleteSupplierContract(ids)
    }

    /**
     * 云加工-采购管理-供应商管理-新增供应商
     */

    fun saveSupplier(bean: SupplierRequestBean): Flowable<CustomResponse<String>> {
        // Saving a new supplier and updateSupplier below take the same SupplierRequestBean; only
        // the API method chosen differs.
        return mPurchaseApi.saveSupplier(bean)
    }

    /**
     * 云加工-基础档案-编号生成
     */
    fun getNumber(map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mPurchaseApi.getNumber(map)
    }

    /**
     * 云加工-采购管理-供应商管理-查询供应商信息
     */
    fun querySupplier(id: String): Flowable<CustomResponse<SupplierBean>> {

        return mPurchaseApi.querySupplier(id)
    }

    /**
     * 云加工-采购管理-供应商管理-修改供应商信息
     */
    fun updateSupplier(bean: SupplierRequestBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.updateSupplier(bean)
    }

    /**
     * 新增供应商类型
     */
    fun addSupplierType(bean: PostAddCustomerType): Flowable<CustomResponse<String>> {
        // Adding a type and modifySupplierType both send a PostAddCustomerType bean; only the API
        // method chosen differs.
        return mPurchaseApi.addSupplierType(bean)
    }

    /**
     * 修改供应商类型
     */
    fun modifySupplierType(bean: PostAddCustomerType): Flowable<CustomResponse<String>> {
        return mPurchaseApi.modifySupplierType(bean)
    }

    /**
     * 删除供应商类型
     */
    fun delSupplierType(id: String): Flowable<CustomResponse<String>> {
        return mPurchaseApi.delSupplierType(id)
    }

}
