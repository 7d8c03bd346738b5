/*
 * Loads the emergency degree list from the encrypted API, either the general list or the
 * per-account list, and publishes it through one shared LiveData. Each loader builds a
 * SimpleNetworkResource tied to the given lifecycle owner. Its createCall shows the loading
 * indicator and returns the request. Success posts the response, failure toasts its message, and
 * doFinally hides the indicator.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.EmergencyDegree

import io.reactivex.rxjava3.core.Flowable

class EmergencyDegreePresenter : BaseViewModel() {

    /**
     * Both loaders write here, so observers get whichever response was posted last and cannot tell
     * which request it came from. postValue lets the callbacks post from any thread.
     */
    val emergencyDegreeList = MediatorLiveData<CustomResponse<List<EmergencyDegree>>>()

    /** 获取列表 */
    fun getEmergencyDegreeList(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<EmergencyDegree>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<EmergencyDegree>>) {
                emergencyDegreeList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<EmergencyDegree>>) {
                super.doFailure(result)
                // The base failure handling runs first, then the server's message is toasted.
                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<List<EmergencyDegree>>> {
                // Paired with hideAppLoading in doFinally, so the indicator shown here is cleared
                // when the request ends.
                showAppLoading()
                return BaseAppResponse().mRrsEncryptApi.getEmergencyDegreeList()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /** 获取列表 */
    fun getEmergencyDegreeListByAccount(owner: LifecycleOwner) {
        // Same flow as getEmergencyDegreeList. Only the API call differs, and results land in the
        // same LiveData.
        object : SimpleNetworkResource<CustomResponse<List<EmergencyDegree>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<EmergencyDegree>>) {
                emergencyDegreeList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<EmergencyDegree>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<List<EmergencyDegree>>> {
                showAppLoading()
                return BaseAppResponse().mRrsEncryptApi.getEmergencyDegreeListByAccount()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
}
