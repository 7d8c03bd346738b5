/*
 * Wraps mRrsEncryptApi calls for reports. The taxes, capital and management methods yield lists of
 * BossTaxesBean, and the stock methods yield lists of StockListBean. Each returns the api's
 * Flowable of CustomResponse, with params passed through unchanged.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.BossTaxesBean
import com.example.admin.kotlindatabinding.bean.StockListBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * All parameters are String-to-String maps, so any numeric or date filter must be formatted by the
 * caller before the call.
 */
class BossResponse : BaseAppResponse() {

    /**
     * Calls getTaxesList; the method name here differs from the api name.
     */
    fun getTaxesListOperator(params: Map<String, String>): Flowable<CustomResponse<List<BossTaxesBean>>> =

        mRrsEncryptApi.getTaxesList(params)
    /**
     * Forwards to capitalSumOperator. This method and CapitalOperator start with a capital letter,
     * so callers must use those exact names.
     */
    fun CapitalSumOperator(params: Map<String, String>): Flowable<CustomResponse<List<BossTaxesBean>>> =

        mRrsEncryptApi.capitalSumOperator(params)

    fun CapitalOperator(params: Map<String, String>): Flowable<CustomResponse<List<BossTaxesBean>>> =

        mRrsEncryptApi.capitalOperator(params)

    fun managementOperator(params: Map<String, String>): Flowable<CustomResponse<List<BossTaxesBean>>> =

        mRrsEncryptApi.managementOperator(params)

    /**
     * Has the same signature as managementOperator but calls getManagementOperator, a separate api
     * method.
     */
    fun getManagementOperator(params: Map<String, String>): Flowable<CustomResponse<List<BossTaxesBean>>> =

        mRrsEncryptApi.getManagementOperator(params)

    //获取库存总量操作
    fun repertoryOperator(): Flowable<CustomResponse<List<StockListBean>>> =

        mRrsEncryptApi.repertoryOperator()

    //获取库存查询的操作
    fun repertoryAssistOperator(params: Map<String, String>): Flowable<CustomResponse<List<StockListBean>>> =

        mRrsEncryptApi.repertoryAssistOperator(params)

    //获取库存往来的总的操作
    fun currentAccountOperator(params: Map<String, String>): Flowable<CustomResponse<List<StockListBean>>> =

        mRrsEncryptApi.currentAccountOperator(params)

    //获取库存往来的详情的数据
    fun currentAccountDetailOperator(params: Map<String, String>): Flowable<CustomResponse<List<StockListBean>>> =

        mRrsEncryptApi.currentAccountDetail(params)


}
