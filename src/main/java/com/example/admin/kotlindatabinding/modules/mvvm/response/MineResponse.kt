/*
 * Holds the account-related calls of the mine section: a version check, a user data lookup and the
 * code-login description. Each call is delegated to getMRrsEncryptApi() with its arguments passed
 * in order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry

import io.reactivex.rxjava3.core.Flowable

class MineResponse : BaseAppResponse(){
    /**
     * 验证版本
     */
    fun checkUpdate(platform: String,type:String,version:String): Flowable<CustomResponse<UpdateEntry>> {
        // The three strings are passed positionally as platform, type and version, so they cannot
        // be checked for swapped arguments at compile time.
        return getMRrsEncryptApi().checkUpdate(platform, type, version)
    }
    /**
     * 获取用户信息
     */
    fun getUserData(userId: String): Flowable<CustomResponse<UserDataBean>> {
        return getMRrsEncryptApi().getUserData(userId)
    }
    /**
     * 获取验证码登录说明
     * @param phone String 手机号
     */
    fun GetCodeLogoin(phone: String):Flowable<InputBean>{
        // Unlike the other calls, the reply is a bare InputBean rather than a CustomResponse, and
        // the request goes to getCodeLogoinDescription.
        return getMRrsEncryptApi().getCodeLogoinDescription(phone)
    }
}
