/*
 * Reads the company's basic account-set information and uses it to start the next lookup.
 * createCall passes both stored book ids from AppSPUtils. A usable response hands the industry
 * type and owner to presenter.selectTypeAndSubject, which is why owner is kept as a property here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SelectBasicSubjectsInfoBean
import io.reactivex.rxjava3.core.Flowable

/**
 *    desc   : 获取此公司账套基本信息
 */

class SelectBasicSubjectsInfoResource(
    val owner: LifecycleOwner,
    val presenter: ForApprovalPurchaseRequisitionPresenter
    ): SimpleNetworkResource<CustomResponse<SelectBasicSubjectsInfoBean>>(owner){
    override fun createCall(): Flowable<CustomResponse<SelectBasicSubjectsInfoBean>> {
        return presenter.mResponse.selectBasicSubjectsInfo(AppSPUtils.getBooksId(),AppSPUtils.getApprovalBooksId())
    }

    override fun doSuccess(result: CustomResponse<SelectBasicSubjectsInfoBean>) {
        // Code 1 with non-null data is the only case that continues; code 0, or a null data,
        // toasts msg and stops. A null industryType still passes, and toString turns it into the
        // text "null".
        if (result.code == 1 && result.data != null){
            presenter.selectTypeAndSubject(owner,result.data?.industryType.toString())
        }else{
            ToastUtils.showShort(result.msg)
        }
    }

    override fun doFailure(result: CustomResponse<SelectBasicSubjectsInfoBean>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
