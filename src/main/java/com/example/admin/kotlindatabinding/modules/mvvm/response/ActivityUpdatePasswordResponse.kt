/*
 * Issues the change-password request by passing the caller-built RequestBody to mRrsEncryptApi and
 * returning its Flowable unchanged; nothing is subscribed or stored here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody

class ActivityUpdatePasswordResponse  : BaseAppResponse(){

    // 修改密码
    fun updatePass(map: RequestBody): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.updatePass(map)
    }

}
