/*
 * Fetches the account-to-custom binding list for one assist category code and set of books, and
 * hands the response to the presenter. createCall builds the request from the two constructor
 * strings. doSuccess posts the full response to presenter.mAccountBindCustomList, and doFailure
 * shows the server message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BindAccountCustomBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

//查询预算科目列表网络请求
class AccountBindCustomListResource(owner: LifecycleOwner, private val presenter: ForApprovalHomePresenter, private val assistCategoryCode: String, private val setBooksId: String) : SimpleNetworkResource<CustomResponse<ArrayList<BindAccountCustomBean>>>(owner) {


    /**
     * The request is built from the strings captured at construction, and both are read-only, so a
     * different category or set of books needs a new instance.
     */
    override fun createCall(): Flowable<CustomResponse<ArrayList<BindAccountCustomBean>>> =
        presenter.mResponse.getAccountBindCustomList(assistCategoryCode,setBooksId)

    override fun doSuccess(result: CustomResponse<ArrayList<BindAccountCustomBean>>) {
        presenter.mAccountBindCustomList.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<BindAccountCustomBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)

    }

}
