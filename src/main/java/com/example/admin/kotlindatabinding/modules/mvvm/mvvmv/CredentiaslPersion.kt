/*
 * Loads a page of voucher details for an accounting period range and exposes the result through a
 * MediatorLiveData. queryPageNumber builds the request parameters with pagePeriodParams and runs
 * the call through a SimpleNetworkResource bound to the owner. It then posts the response data
 * into mListAbstractBean, which returnPeriodList hands to observers.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.bean.VoucherAllBean
import com.example.admin.kotlindatabinding.bean.VoucherDetailsBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class CredentiaslPersion :BaseViewModel(){

    internal val mResponse = VoucherResponse()
    private var mListAbstractBean = MediatorLiveData<VoucherDetailsBean>()
    private var mVoucherAllBean = MediatorLiveData<ArrayList<VoucherAllBean>>()

    fun queryPageNumber(owner: LifecycleOwner, date: String, start: String, end: String, current: String,size:String) {
        object :SimpleNetworkResource<CustomResponse<VoucherDetailsBean>>(owner){
            override fun createCall(): Flowable<CustomResponse<VoucherDetailsBean>> {

                return mResponse.GetCertificateDescription(pagePeriodParams(date,start,end,current,size))
            }
            /**
             * Only the data is posted, null included. The response msg is not used, and no failure
             * handler is defined here.
             */
            override fun doSuccess(result: CustomResponse<VoucherDetailsBean>) {
                mListAbstractBean.postValue(result.data)
            }
        }

    }



    private fun pagePeriodAllParams(date:String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap<String, String>()
        params["accountingPeriod"] = date
        return params
    }
    //获取记账数据
    fun returnPeriodList(): MediatorLiveData<VoucherDetailsBean> {
        return mListAbstractBean
    }


    /**
     * All five values go into a sorted TreeMap as strings. The first argument is sent under key
     * description, start and end become accountingPeriodStart and accountingPeriodEnd, and current
     * and size are passed through unchanged.
     */
    internal fun pagePeriodParams(date:String,start: String,end: String,current: String,size:String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap<String, String>()
        params["description"] = date
        params["accountingPeriodStart"] = start
        params["accountingPeriodEnd"] = end
        params["current"] = current
        params["size"] = size
        return params
    }

}
