/*
 * Serves the home list, login, account sets, the update check, the company description and several
 * reference lists. Each method forwards its input to the API object from getMRrsEncryptApi() and
 * returns the Flowable it gets back. Responses come in three shapes: CustomResponse wrappers, one
 * CustomResult wrapper, and bare InputBean or OperatorLoginBean objects. Callers must therefore
 * read the outcome differently depending on the method. The class keeps no state of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.AccountSetBean
import com.example.admin.kotlindatabinding.bean.HomeListBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.OperatorLoginBean
import com.example.admin.kotlindatabinding.bean.SystemListBean
import com.example.admin.kotlindatabinding.bean.TaxPayNatureBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.base.CustomResult
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean

import io.reactivex.rxjava3.core.Flowable

class HomeResponse : BaseAppResponse() {

    /**
     * 获取主页信息
     */
    fun GetHomeListOperatorone(params: MutableMap<String, String>): Flowable<CustomResult<HomeListBean>> {
        // Takes the same params as GetHomeListOperator, but it calls homeListOperatorone and gets
        // back a CustomResult rather than a CustomResponse.
        return getMRrsEncryptApi().homeListOperatorone(params)
    }

    fun GetHomeListOperator(params: MutableMap<String, String>): Flowable<CustomResponse<HomeListBean>> {
        return getMRrsEncryptApi().homeListOperator(params)
    }

    fun GetCqueryTimeOperator(): Flowable<InputBean> {
        // Takes no input, and the result is a bare InputBean with no response wrapper.
        return getMRrsEncryptApi().queryTimeDetailOperator()
    }

    /**
     * 获取账套信息
     */
    fun AccountSetOperator(params: Map<String, String>): Flowable<CustomResponse<List<AccountSetBean>>> {
        // Takes a read-only Map, unlike the two home-list calls above, which take a MutableMap.
        return getMRrsEncryptApi().accountSetOperator(params)
    }

    /**
     * 用户登录
     */
    fun PostloginOperator(params: Map<String, String>): Flowable<OperatorLoginBean> {
        // The result is an OperatorLoginBean with no CustomResponse around it.
        return getMRrsEncryptApi().loginOperator(params)
    }

    /**
     * 检查app是否需要更新
     */
    fun checkUpdate(
        platform: String,
        type: String,
        version: String
    ): Flowable<CustomResponse<UpdateEntry>> {
        // The three strings are passed positionally in the order platform, type, version.
        return getMRrsEncryptApi().checkUpdate(platform, type, version)
    }

    /**
     * return 规模,企业简介
     */
    fun getInfoCompanyDescription(id: String): Flowable<InputBean> {
        // The id is forwarded as given, and the result is a bare InputBean, the same type that
        // GetCqueryTimeOperator returns.
        return getMRrsEncryptApi().getInfoCompanyDescription(id)
    }

    /**
     * 纳税人性质列表
     */
    fun taxpayerTypeOperator(): Flowable<CustomResponse<List<TaxPayNatureBean>>> {
        return getMRrsEncryptApi().taxpayerTypeOperator()
    }

    /**
     * 行业列表
     */
    fun accountingListOperator(): Flowable<CustomResponse<List<SystemListBean>>> {
        return getMRrsEncryptApi().accountingListOperator()
    }

    /**
     * 基础科目信息
     */
    fun appBasicSubjectsInfo(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
        // Takes no input; the payload is a single StockRulesOfCompetencyBean rather than a list.
        return getMRrsEncryptApi().appBasicSubjectsInfo()
    }

}
