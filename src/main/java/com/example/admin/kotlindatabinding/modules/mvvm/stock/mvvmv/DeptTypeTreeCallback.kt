/*
 * Loads a DeptData list for the approval books id stored by AppSPUtils. A successful response is
 * posted to the holder returned by presenter.getMDeptTypeTree(), and a failure shows the response
 * msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData

import io.reactivex.rxjava3.core.Flowable

class DeptTypeTreeCallback(
    owner: LifecycleOwner,
    private val presenter: IndustrialAndSalesBusinessPresenter
) : SimpleNetworkResource<CustomResponse<List<DeptData>>>(
    owner
) {
    /**
     * Unlike the other callbacks, this one does not go through presenter.mResponse. It builds a
     * new BaseAppResponse, calls its mRrsEncryptApi, and reads the books id when the call is
     * created.
     */
    override fun createCall(): Flowable<CustomResponse<List<DeptData>>> {
        return BaseAppResponse().mRrsEncryptApi.getBaoxiaoZtree(AppSPUtils.getApprovalBooksId())

    }


    override fun doSuccess(result: CustomResponse<List<DeptData>>) {
        presenter.getMDeptTypeTree().postValue(result)
    }

    override fun doFailure(result: CustomResponse<List<DeptData>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
