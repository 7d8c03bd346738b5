/*
 * Runs a single update check: checkUpdate builds a SimpleNetworkResource whose createCall asks
 * MineResponse for the Flowable and whose doSuccess posts the response into mCheckUpdateBean,
 * which returnCheckUpdate exposes for observers. It repeats MinePersion's update-check path with
 * its own MineResponse instance and LiveData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.personter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.mvvm.response.MineResponse
import io.reactivex.rxjava3.core.Flowable

class RecruitPersion : BaseViewModel(){


    private val mCheckUpdateBean: MediatorLiveData<CustomResponse<UpdateEntry>> = MediatorLiveData()
    private val mResponse = MineResponse()
    fun checkUpdate(owner: LifecycleOwner, platform:String, type:String, version:String) {
        object : SimpleNetworkResource<CustomResponse<UpdateEntry>>(owner) {
            override fun createCall(): Flowable<CustomResponse<UpdateEntry>> {
                return mResponse.checkUpdate(platform, type,version)
            }

            /**
             * This class posts only from doSuccess, so observers never receive a value for a
             * failed check.
             */
            override fun doSuccess(result: CustomResponse<UpdateEntry>) {
                mCheckUpdateBean.postValue(result)
            }
        }
    }

    fun returnCheckUpdate(): MediatorLiveData<CustomResponse<UpdateEntry>> {
        return mCheckUpdateBean
    }
}
