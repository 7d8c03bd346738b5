/*
 * Provides three calls for the subject detail ledger. Each hands its map to mRrsEncryptApi from
 * BaseAppResponse and returns the resulting Flowable unchanged, with no state kept.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.FirstClassBean
import com.example.admin.kotlindatabinding.bean.SubjectDetailsListBean
import com.example.admin.kotlindatabinding.bean.SubsidiaryLedgerListBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse

import io.reactivex.rxjava3.core.Flowable

import retrofit2.http.QueryMap

/**
 * Adds no fields, and every call is independent of the others.
 */
class SubsidiaryLedgerResponse : BaseAppResponse(){

    // 科目明细账
    fun PostloginOperator(params: Map<String, String>): Flowable<CustomResponse<SubsidiaryLedgerListBean>> {
                // Returns the ledger list wrapped in CustomResponse, and params is forwarded
                // untouched.
                return mRrsEncryptApi.querySubsidiaryLedgerOperator(params)
    }
    // 按编码查询科目信息
    fun SubjectInfoDescription(map: Map<String, String>): Flowable<FirstClassBean> {
        // Unlike the other two methods, the result is a bare FirstClassBean, not wrapped in
        // CustomResponse.
        return mRrsEncryptApi.querySubjectInfoByCode(map)
    }

    // 科目明细账科目过滤
    fun GetquerySubAll(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<SubjectDetailsListBean>>> {
        // The subject filter list comes back as a List inside CustomResponse.
        return mRrsEncryptApi.getquerySubAll(map)
    }

}
