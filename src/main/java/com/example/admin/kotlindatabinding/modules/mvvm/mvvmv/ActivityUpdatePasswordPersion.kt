/*
 * Sends a password change and publishes the reply. updatePassWord builds a SimpleNetworkResource
 * bound to the given owner, its createCall uses mResponse.updatePass, and a success is posted to
 * mUpdatePass, which returnUpdatePass exposes. Failure is not overridden, so only the base class
 * handles it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.ActivityUpdatePasswordResponse

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody

class ActivityUpdatePasswordPersion : BaseViewModel() {

    internal val mResponse: ActivityUpdatePasswordResponse = ActivityUpdatePasswordResponse()


    fun updatePassWord(owner: LifecycleOwner, map: RequestBody) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.updatePass(map)
            }

            override fun doSuccess(result: CustomResponse<String>) {

                // Only a success reply reaches observers here.
                mUpdatePass.postValue(result)

            }


        }
    }


    /**
     * 返回修改密码后的结果
     */
    internal val mUpdatePass = MediatorLiveData<CustomResponse<String>>()

    /**
     * Returns the same instance each time, so observers attached earlier still see later results.
     */
    fun returnUpdatePass(): MediatorLiveData<CustomResponse<String>> {
        return mUpdatePass
    }
}
