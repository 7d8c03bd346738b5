/*
 * Requests one page of staff-member data, passing the page number as the "current" parameter. Each
 * successful response is republished through mCustomerList, which screens observe via
 * returnCustomerList, and a loading indicator covers each request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalePopleBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CustomerListResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

/**
 * 收款 销售人员所有付款人数据
 */
public class SalePeoplePersion : BaseViewModel() {
    private val mResponse: CustomerListResponse = CustomerListResponse()
    private val mCustomerList: MediatorLiveData<CustomResponse<BaseGroupBean<SalePopleBean>>> =
        MediatorLiveData<CustomResponse<BaseGroupBean<SalePopleBean>>>()

    /**
     * Loading is hidden in doFinally, so it clears whether the call succeeds or fails. The
     * resource object is not kept, and results reach callers only through mCustomerList.
     */
    fun queryStaffMemberAllList(owner: LifecycleOwner, current: Int) {
        showAppLoading()
        object :
            SimpleNetworkResource<CustomResponse<BaseGroupBean<SalePopleBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<SalePopleBean>>> {
                return mResponse.getStaffMemberAll(setCustomersListMap(current))
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<SalePopleBean>>) {
                super.doSuccess(result)
                // postValue delivers on the main thread; if several values are posted before it
                // runs, observers see only the last.
                mCustomerList.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    fun returnCustomerList(): MediatorLiveData<CustomResponse<BaseGroupBean<SalePopleBean>>> {
        return mCustomerList
    }




    /**
     * Example: current = 2 gives {"current" = "2"}; TreeMap keeps the keys sorted.
     */
    private fun setCustomersListMap(current: Int): Map<String, String> {
        val map: MutableMap<String, String> = TreeMap()
        map["current"] = current.toString()
        return map
    }
}
