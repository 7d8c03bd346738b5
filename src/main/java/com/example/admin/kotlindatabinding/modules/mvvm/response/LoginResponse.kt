/*
 * Routes login requests to the inherited mRrsEncryptApi: operator and SMS login, code requests,
 * operator info, push-token upload and update checks. Each Flowable is returned unchanged. The two
 * logins, operator info and the code request yield bare beans, while token upload and update check
 * come wrapped in CustomResponse, so callers unwrap the results differently.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.GatJurisdictionMsg
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.OperatorLoginBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry

import io.reactivex.rxjava3.core.Flowable

/**
 * 登录数据模式对象
 */
class LoginResponse : BaseAppResponse() {

    /**
     * 登录用户
     */
    fun postloginOperator(params: Map<String, String>): Flowable<OperatorLoginBean> {
        return mRrsEncryptApi.loginOperator(params)

    }

    /**
     * 获取验证码登录用户。(验证码)
     */
    fun postSmsOperator(params: Map<String, String>): Flowable<OperatorLoginBean> {
        // Returns the same OperatorLoginBean type as postloginOperator, so both login paths can
        // share result handling.
        return mRrsEncryptApi.loginSmsOperator(params)
    }

    /**
     * 获取手机用户基本信息
     */
    fun getJurisdictionMsg(): Flowable<GatJurisdictionMsg> {
        // Delegates to infoOperator; the method name and the API name differ.
        return mRrsEncryptApi.infoOperator()
    }

    /**
     * 推送token
     */
    fun updateDeviceToken(map: Map<String, String>): Flowable<CustomResponse<Any>> {
        return mRrsEncryptApi.updateDeviceToken(map)
    }

    // 获取验证码
    fun getCodeLogoin(phone: String): Flowable<InputBean> {
        // Forwards phone unchanged to getCodeLogoinDescription; no format check is made here.
        return mRrsEncryptApi.getCodeLogoinDescription(phone)
    }

    /**
     * 检查更新
     */
    fun checkUpdate(platform: String, type: String, version: String): Flowable<CustomResponse<UpdateEntry>> {
        // The three strings are passed positionally, so their order must stay platform, type,
        // version.
        return mRrsEncryptApi.checkUpdate(platform, type, version)
    }

}
