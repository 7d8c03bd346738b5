/*
 * Fetches the signature files for a borId and posts the response to the presenter's mSignFileList;
 * on failure the base handling runs before the response message is toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBorrowSignaturesBean

import io.reactivex.rxjava3.core.Flowable

class ForApprovalHomePresenterGetSignFileList1(
    owner: LifecycleOwner,
    private val presenter: ForApprovalHomePresenter,
    private val borId: String
) :
    SimpleNetworkResource<CustomResponse<ArrayList<YbxBorrowSignaturesBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<YbxBorrowSignaturesBean>>> {
        // Same borId handling as the payment history loader: the id is forwarded unchanged, so an
        // empty string is sent as is.
        return presenter.mResponse.getSignFileList(borId)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<YbxBorrowSignaturesBean>>) {
        presenter.mSignFileList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<YbxBorrowSignaturesBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
