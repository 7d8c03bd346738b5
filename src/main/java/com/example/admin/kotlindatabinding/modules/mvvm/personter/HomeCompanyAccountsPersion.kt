/*
 * Makes the home screen's network requests: the home list, an update check and a subscription that
 * stores a token, all through the shared mResponse. queryOperatorStarLevel and checkUpdate each
 * wrap a call in a SimpleNetworkResource bound to the caller's LifecycleOwner. Only the update
 * check publishes its result, through mCheckUpdateBean. getHomeListParams builds the request
 * parameters for the home list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.personter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import android.text.TextUtils
import android.util.Log
import com.example.admin.kotlindatabinding.bean.HomeListBean
import com.example.admin.kotlindatabinding.common.base.CustomResult
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.mvvm.response.HomeResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subscribers.DisposableSubscriber
import java.util.TreeMap

class HomeCompanyAccountsPersion : BaseViewModel(){
    /**
     * Every request in this class goes through this one instance.
     */
    internal val mResponse = HomeResponse()
    /**
     * Each successful update-check response is posted here. Nothing in this class adds sources to
     * it.
     */
    internal val mCheckUpdateBean = MediatorLiveData<CustomResponse<UpdateEntry>>()

    /**
     * Passes its arguments unchanged to queryOperatorStarLevel.
     */
    fun getListVoucher(owner: LifecycleOwner, currentInt: String, datestr: String) {
        queryOperatorStarLevel(owner,currentInt, datestr)
    }
    /**
     * Runs the request on the io scheduler and delivers callbacks on the Android main thread. It
     * returns the subscriber so the caller can dispose of it.
     */
    private fun getLoginDisposable(params: MutableMap<String, String>): DisposableSubscriber<CustomResult<HomeListBean>> {
        return mResponse.GetHomeListOperatorone(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResult<HomeListBean>>() {
                override fun onNext(operatorBean: CustomResult<HomeListBean>) {
                    // Reads index 0 of the records, so the response must hold at least one record.
                    // That record's endDate becomes the stored token.
                    AppSPUtils.token = (operatorBean.getData().getRecords()[0]).endDate
                }

                override fun onError(e: Throwable?) {
                    // Errors are only logged, and only when they carry a non-empty message.
                    if (e != null && !TextUtils.isEmpty(e.message))
                        e.message?.let { Log.d("LoginByCodePresenter", it) }
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * 请求首页列表
     */
    fun queryOperatorStarLevel(owner: LifecycleOwner,currentInt: String, datestr: String) {
        object : SimpleNetworkResource<CustomResponse<HomeListBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<HomeListBean>> {

                // The parameters are rebuilt from the captured arguments each time createCall
                // runs.
                return mResponse.GetHomeListOperator(getHomeListParams(currentInt,datestr))
            }

            override fun doSuccess(result: CustomResponse<HomeListBean>) {
            }
        }
    }
    /**
     * 获取首页产品列表参数
     */
    internal fun getHomeListParams(currentInt: String, datestr: String): MutableMap<String, String> {
        // TreeMap keeps its keys sorted, so iteration yields current, date and size whatever the
        // insertion order.
        val hashMap = TreeMap<String, String>()
        hashMap["date"] = datestr
        // The page index is fixed at 1, so only the first page is requested. For example,
        // currentInt "20" gives current=1 and size=20.
        hashMap["current"] = "1"
        hashMap["size"] = currentInt
        return hashMap
    }
    /**
     * 检查更新
     */
    fun checkUpdate(owner: LifecycleOwner,platform:String,type:String,version:String){
        object : SimpleNetworkResource<CustomResponse<UpdateEntry>>(owner) {
            override fun createCall(): Flowable<CustomResponse<UpdateEntry>> {
                return mResponse.checkUpdate(platform,type,version)
            }

            override fun doSuccess(result: CustomResponse<UpdateEntry>) {
                // postValue accepts the result from any thread. Observers receive it on the main
                // thread, and several quick posts may reach them as only the latest.
                mCheckUpdateBean.postValue(result)
            }
        }
    }
}
