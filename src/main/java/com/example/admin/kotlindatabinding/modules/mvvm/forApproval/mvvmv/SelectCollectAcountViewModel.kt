/*
 * Fetches the collection accounts that match a name and hands the response to observers through a
 * LiveData field. getAccountList builds a one-off network resource tied to the caller's lifecycle
 * owner. Its createCall shows the app loading indicator and returns the encrypted API's Flowable
 * for the name. Success posts the whole response into mAccountList, and failure shows the
 * response's msg as a short toast. doFinally hides the indicator that createCall showed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean

import io.reactivex.rxjava3.core.Flowable

class SelectCollectAcountViewModel : BaseViewModel() {
    /**
     * Holds the whole response rather than just the list, so observers can also read fields such
     * as msg.
     */
    val mAccountList: MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> =
        MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>()

    fun getAccountList(owner: LifecycleOwner, name: String){
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> {
                showAppLoading()
                return BaseAppResponse().mRrsEncryptApi.accountListByName(name)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
                // postValue is used so the update can safely arrive from a non-main thread.
                mAccountList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

}
