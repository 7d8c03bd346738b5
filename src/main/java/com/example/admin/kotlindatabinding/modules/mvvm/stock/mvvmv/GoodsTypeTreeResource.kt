/*
 * Fetches the organization tree and passes the node list, with the department id given at
 * construction, to the presenter's getPidValue. A failed response only shows its message as a
 * short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode

import io.reactivex.rxjava3.core.Flowable

/**
 * deptId is not sent with the request. It is kept only so it can be handed to getPidValue with the
 * returned tree.
 */
class GoodsTypeTreeResource(
    owner: LifecycleOwner,
    val mPresenter: IndustrialWarehousingListPresenter,
    private val deptId: Int
) : SimpleNetworkResource<CustomResponse<List<DeliveryTreeViewNode>>>(owner) {
    //获取组织树
    override fun createCall(): Flowable<CustomResponse<List<DeliveryTreeViewNode>>> {
        return mPresenter.mResponse.GettreeOrg()
    }

    override fun doSuccess(result: CustomResponse<List<DeliveryTreeViewNode>>) {
        // The !! means a successful response whose data is null throws a NullPointerException
        // before getPidValue is reached.
        val mList = result.data!!
        mPresenter.getPidValue(mList, deptId)
    }

    override fun doFailure(result: CustomResponse<List<DeliveryTreeViewNode>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
