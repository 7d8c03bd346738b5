/*
 * Wraps customer and customer-group requests around the inherited mPurchaseApi. Every method makes
 * exactly one call with its argument as given and returns the resulting Flowable, keeping no state
 * and adding no threading or error handling. Lookups and deletes identify their target through a
 * String map rather than a typed id, while writes take beans. Result payloads range from a String
 * or an Int to detail beans and lists.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerGradeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerMessageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerTradingInformationBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PostAddCustomerType
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PutModifyCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UnitBean
import io.reactivex.rxjava3.core.Flowable

class CustomerAddResponse : BaseAppResponse() {
    /**
     * 获取客户分组数据
     */
    fun getCustomerListResponse(): Flowable<CustomResponse<List<CustomerTypeAllBean>>> {
        // Calls getCustomerTypeAll with no arguments; the wrapper name differs from the API
        // method, which matters when tracing usages.
        return mPurchaseApi.getCustomerTypeAll()
    }

    /**
     * 新增/编辑 客户分组数据
     */
    fun postSaveCustomerTypeResponse(post: PostAddCustomerType): Flowable<CustomResponse<Int>> {
        // One method serves both adding and editing a group, and its reply carries an Int, unlike
        // the String replies of the other writes in this class.
        return mPurchaseApi.postSaveCustomerType(post)
    }

    /**
     * 删除客户分组数据
     */
    fun deleteCustomerTypeResponse(map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mPurchaseApi.deleteCustomerType(map)
    }

    /**
     * 客户详情
     */
    fun getCwErpCustomerByIdResponse(map: Map<String, String>): Flowable<CustomResponse<CustomerMessageBean>> {
        return mPurchaseApi.getCwErpCustomerById(map)
    }


    /**
     * 查询客户交易信息
     */
    fun getCustomerDetailsByIdResponse(map: Map<String, String>): Flowable<CustomResponse<CustomerTradingInformationBean>> {
        return mPurchaseApi.getCustomerDetailsById(map)
    }

    /**
     * 删除客户
     */
    fun deleteCustomer(map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mPurchaseApi.deleteCustomer(map)
    }

    /**
     * 编辑用户
     */
    fun putEditCustomerResponse(bean: PutModifyCustomerBean): Flowable<CustomResponse<String>> {
        return mPurchaseApi.putEditCustomer(bean)
    }

    /**
     * 新增用户
     */
    fun postAddCustomerResponse(bean: PutModifyCustomerBean): Flowable<CustomResponse<String>> {
        // Takes the same PutModifyCustomerBean as putEditCustomerResponse but sends it to
        // saveCustomer instead of putEditCustomer.
        return mPurchaseApi.saveCustomer(bean)
    }

    /**
     * 客户等级
     */
    fun getCustomerLevelAll(): Flowable<CustomResponse<List<CustomerGradeBean>>> {
        return mPurchaseApi.getCustomerLevelAll()
    }

    /**
     * 获取下一个可用的code
     */
    fun getNumber(map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mPurchaseApi.getNumber(map)
    }

    /**
     * 获取单位
     */
    fun getUnit(): Flowable<CustomResponse<UnitBean>> = mPurchaseApi.getUnit()
}
