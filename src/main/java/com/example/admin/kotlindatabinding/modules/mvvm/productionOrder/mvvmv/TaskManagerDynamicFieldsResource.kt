/*
 * Fetches the dynamic recipe field names for one type. A success posts the whole response to
 * presenter.mTaskManagerDynamicFields; a failure runs the base handling and then shows the
 * response's msg as a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData

import io.reactivex.rxjava3.core.Flowable

/**
 * type is fixed per instance, so loading fields for another type means building a new resource.
 */
class TaskManagerDynamicFieldsResource (owner : LifecycleOwner, private val presenter: TaskManagementPresenter,private val type : String) : SimpleNetworkResource<CustomResponse<ArrayList<RecipeFieldNameListData>>>(owner) {


    override fun createCall(): Flowable<CustomResponse<ArrayList<RecipeFieldNameListData>>> {
        // type goes straight to getTaskManagerDynamicFields without being wrapped by a presenter
        // parameter builder.
        return presenter.mResponse.getTaskManagerDynamicFields(type)
    }

    override fun doSuccess(result: CustomResponse<ArrayList<RecipeFieldNameListData>>) {
        // Observers receive the wrapper, not the bare list, so they must read the field names out
        // of it.
        presenter.mTaskManagerDynamicFields.postValue(result)
    }

    override fun doFailure(result: CustomResponse<ArrayList<RecipeFieldNameListData>>) {
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }
}
