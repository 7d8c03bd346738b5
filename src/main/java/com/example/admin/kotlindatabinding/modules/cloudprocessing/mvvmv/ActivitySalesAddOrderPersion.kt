/*
 * ViewModel for the add-sales-order screen. It loads the warehouse list from PurchaseResponse and
 * posts each successful result into mGetAllStoreHouse, which the screen reads through
 * returnGetAllStoreHouse. It also exposes mUpdateEimSaleOrder through its own getter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.PurchaseResponse
import io.reactivex.rxjava3.core.Flowable

class ActivitySalesAddOrderPersion : BaseViewModel() {

    private var mUpdateEimSaleOrder: MediatorLiveData<String> = MediatorLiveData()

    private val mResponse: PurchaseResponse = PurchaseResponse()
    private val mGetAllStoreHouse: MediatorLiveData<CustomResponse<List<StoreHouseBean>>> =
        MediatorLiveData()

    /**
     * 动态获取商品仓库
     */
    fun getAllStoreHouse() {
        // The anonymous resource supplies the call and handles the result; this method returns
        // nothing.
        object : SimpleNetworkResource<CustomResponse<List<StoreHouseBean>>>() {
            override fun doSuccess(result: CustomResponse<List<StoreHouseBean>>) {
                mGetAllStoreHouse.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<StoreHouseBean>>) {
                super.doFailure(result)
                // On failure, the server message is shown as a toast and the LiveData keeps its
                // previous value.
                ToastUtils.showShort(result.msg)
            }

            override fun createCall(): Flowable<CustomResponse<List<StoreHouseBean>>> {
                return mResponse.getAllStoreHouse()
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                // Hides the loading indicator after success or failure alike.
                hideAppLoading()
            }
        }
    }


    fun returnUpdateEimSaleOrder(): MediatorLiveData<String> = mUpdateEimSaleOrder

    fun returnGetAllStoreHouse(): MediatorLiveData<CustomResponse<List<StoreHouseBean>>> =
        mGetAllStoreHouse

}
