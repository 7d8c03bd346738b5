/*
 * Wraps the personal-center requests: fetching user details, updating the avatar and basic
 * profile, uploading file parts, and requesting a phone-change verification code. Each method
 * hands its argument to mRrsEncryptApi from BaseAppResponse and returns that Flowable unchanged,
 * so subscribing, threading and errors are left to the caller.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.AvatarBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.PartMap

class ActivityPersonalCenterResponse : BaseAppResponse() {


    // 用户详情信息
    fun getUserData(userId: String): Flowable<CustomResponse<UserDataBean>> {
        return mRrsEncryptApi.getUserData(userId)
    }


    // 更新 用户头像
    fun updateUserHead(body: RequestBody):Flowable<CustomResponse<String>>{
        return mRrsEncryptApi.updateUserHead(body)
    }


    // 更新 个人基础信息
    fun updateUserData(body: RequestBody):Flowable<CustomResponse<String>>{
        return mRrsEncryptApi.updateUserData(body)
    }


    // 上传文件接口
    fun POSTFileAppAppDescription(@PartMap parts: List<MultipartBody.Part>): Flowable<CustomResponse<AvatarBean>> {
        return mRrsEncryptApi.postFileApp(parts)
    }


    // 修改登录手机号码-发送验证码
    fun GetCodetBdphoneLogoin(phone: String):Flowable<InputBean>{
       // Unlike the other calls here, the result is the bare InputBean rather than a
       // CustomResponse wrapper, so callers read it without unwrapping.
       return mRrsEncryptApi.getCodeBdphoneDescription(phone)
    }
}
