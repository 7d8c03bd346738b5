/*
 * Requests the attachment list of one sales order and routes the result to SalesOrderPresenter.
 * The id and type given at construction are passed unchanged to getSalesOrderAttachListData when
 * createCall builds the stream. A success is posted into mSalesOrderAttachListData, and a failure
 * first runs the base doFailure and then shows result.msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean
import io.reactivex.rxjava3.core.Flowable

/**
 * 销售订单附件请求数据源
 */
class SalesOrderAttachListDataResource(
    owner: LifecycleOwner,
    private val presenter: SalesOrderPresenter,
    private val id: String,
    private val type: String
) : SimpleNetworkResource<CustomResponse<ArrayList<SalesOrderAttachListBean>>>(owner) {

    override fun createCall(): Flowable<CustomResponse<ArrayList<SalesOrderAttachListBean>>> {
        return presenter.mResponse.getSalesOrderAttachListData(id, type)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<SalesOrderAttachListBean>>) {
        presenter.mSalesOrderAttachListData.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<SalesOrderAttachListBean>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
