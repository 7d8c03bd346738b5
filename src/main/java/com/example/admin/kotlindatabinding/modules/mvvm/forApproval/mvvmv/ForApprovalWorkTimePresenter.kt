/*
 * Holds the work-hour results a screen observes and starts three requests. Each method builds a
 * resource that posts its result back into one of these two fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonDetailBean

class ForApprovalWorkTimePresenter:BaseViewModel(){

    /**
     * Both getWorkHours and workHoursDetailsArray post here, so an observer cannot tell which
     * request produced the latest value; whichever is posted last wins.
     */
    val mWorkTimePersonList: MutableLiveData<CustomResponse<List<WorkTimePersonBean>>> = MutableLiveData()

    val mWorkTimePersonDetail: MutableLiveData<CustomResponse<WorkTimePersonDetailBean>> = MutableLiveData()

    fun workHoursDetailsArray(owner:LifecycleOwner,map: Map<String, String>) {

        WorkHoursDetailsArrayResource(owner,map,this)
    }
    fun getWorkHours(owner:LifecycleOwner,period: String) {

        GetWorkHoursResource(owner,period,this)
    }
    fun workHoursDetailsObject(owner:LifecycleOwner,map: Map<String, String>) {

        WorkHoursDetailsObjectResource(owner,map,this)
    }
}
