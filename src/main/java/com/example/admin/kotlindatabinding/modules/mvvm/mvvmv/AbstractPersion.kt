/*
 * Drives listing, searching, adding, deleting and editing of descriptions through VoucherResponse,
 * running each request on the io scheduler and handling results on the Android main thread. Each
 * public action builds its request body with a private helper, subscribes, and passes the returned
 * subscriber to addDisposable. Results leave only through LiveData fields: list data, add status,
 * delete and edit codes, and completion or error strings. Load, search and add call showAppLoading
 * first and hideAppLoading on completion or error, while delete and edit touch no loading state.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.bean.AddAbstract
import com.example.admin.kotlindatabinding.bean.AllDescriptionBean
import com.example.admin.kotlindatabinding.bean.DeleteDescriptionBean
import com.example.admin.kotlindatabinding.bean.JsonBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.TreeMap

class AbstractPersion: BaseViewModel() {
    /**
     * Receives every list item emitted by both the full load and the search, so a search result
     * replaces the full list for observers.
     */
    private val mCertificateWordAndNumBean = MediatorLiveData<AllDescriptionBean>()//岗位描述列表
    /**
     * Gets "yes" after a list or search completes, "server_re" on an error with a message, and
     * "Yes" with a capital after a delete or edit completes.
     */
    private val platSubjectString = MediatorLiveData<String>()//请求状态
    private val addAbstract = MediatorLiveData<String>()//添加岗位描述
    /**
     * Holds the raw server code from a delete, 2 after an edit whose code is 1, and 0 when either
     * request fails with a message.
     */
    private val platDellString = MediatorLiveData<Int>()//请求状态
    private val mResponse = VoucherResponse()
    //获取列表
    fun getAllDescriptionadd() {
        showAppLoading()
        addDisposable(getAllDescription())
    }

    //岗位描述删除
    fun deleteAbstractMsg(descriptionId:Int){
        addDisposable(deleteAbstract(deleteAbstractParams(descriptionId)))
    }

    //获取指定的岗位描述数据
    fun SearchAbstractMsg(description:String){
        showAppLoading()
        addDisposable(getSearchDescription(SearchAbstractParams(description)))
    }

    //岗位描述添加
    fun addAbstractMsg(description:String){
        showAppLoading()
        addDisposable(addAbstractDescription(description))
    }

    //编辑岗位描述
    fun updataAbstractMsg(descriptionId:Int,description:String){
        addDisposable(PostUpdaAbstract(updataAbstractParams(descriptionId,description)))
    }

    /**
     * subscribeWith starts the request at once and returns the subscriber, so a direct caller must
     * dispose of it itself, as getAllDescriptionadd does through addDisposable.
     */
    fun getAllDescription(): DisposableSubscriber<AllDescriptionBean> {
        return mResponse.GetAllDescriptionOperator()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<AllDescriptionBean>() {
                override fun onComplete() {
                    hideAppLoading()
                    // Posted after the list value, so observers of the status string see "yes"
                    // only once the data has been emitted.
                    platSubjectString.postValue("yes")
                }

                override fun onNext(operatorBean: AllDescriptionBean) {

                        mCertificateWordAndNumBean.postValue(operatorBean)


                }

                // A null throwable or one with an empty message posts nothing, so observers get no
                // error status, though loading is still hidden.
                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    t?.let {
                        if (!TextUtils.isEmpty(t.message)) {
                            platSubjectString.postValue("server_re")
                        }
                    }
                }
            })
    }

    private fun getSearchDescription(map: Map<String,String>):DisposableSubscriber<AllDescriptionBean>
    {
        // Uses the overload of GetAllDescriptionOperator that takes the search map, and otherwise
        // handles results the same way as getAllDescription.
        return mResponse.GetAllDescriptionOperator(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<AllDescriptionBean>() {
                override fun onComplete() {
                    hideAppLoading()
                    platSubjectString.postValue("yes")
                }

                override fun onNext(operatorBean: AllDescriptionBean) {

                    mCertificateWordAndNumBean.postValue(operatorBean)


                }

                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    t?.let {
                        if (!TextUtils.isEmpty(t.message)) {
                            platSubjectString.postValue("server_re")
                        }
                    }
                }
            })
    }


    private fun addAbstractDescription(description:String):DisposableSubscriber<CustomResponse<Any>>
    {
        return mResponse.InsertDescription(addAbstractParams(description))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<Any>>() {
                override fun onComplete() {
                    hideAppLoading()
                }

                // Posts "yes" for any emitted response without checking its contents, and the msg
                // is only logged.
                override fun onNext(operatorBean: CustomResponse<Any>) {
                    addAbstract.postValue("yes")
                    Log.e("..",operatorBean.msg)
                }

                // The "server_re" value is posted to addAbstract here, not to platSubjectString as
                // the list requests do.
                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    t?.let {
                        if (!TextUtils.isEmpty(t.message)) {
                            addAbstract.postValue("server_re")
                        }
                    }
                }
            })
    }

    //岗位描述删除
    fun deleteAbstract(map: Map<String,Int>):DisposableSubscriber<DeleteDescriptionBean>{
        // Hides no loading indicator, which matches deleteAbstractMsg never showing one.
        return mResponse.DeleteAbstractDescription(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<DeleteDescriptionBean>() {
                override fun onComplete() {
                    platSubjectString.postValue("Yes")
                }

                override fun onNext(result: DeleteDescriptionBean) {
                    // The server code is passed on unchanged. An edit that succeeds posts 2 to the
                    // same LiveData, so observers tell the two actions apart by value.
                    platDellString.postValue(result.code)
                }

                override fun onError(t: Throwable?) {
                    t?.let {
                        if (!TextUtils.isEmpty(t.message)) {
                            platDellString.postValue(0)
                        }
                    }
                }
            })
    }

    //编辑岗位描述
    fun PostUpdaAbstract(jsonBean: JsonBean):DisposableSubscriber<DeleteDescriptionBean>
    {
        // The body is a JsonBean built by updataAbstractParams rather than a map.
        return mResponse.PostUpdataDescription(jsonBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<DeleteDescriptionBean>() {
                override fun onComplete() {
                    platSubjectString.postValue("Yes")
                }

                override fun onNext(result: DeleteDescriptionBean) {
                    // Any code other than 1 posts nothing, so a rejected edit is silent for
                    // observers of platDellString.
                    if(result.code ==1)
                    {
                        platDellString.postValue(2)
                    }

                }

                override fun onError(t: Throwable?) {
                    t?.let {
                        if (!TextUtils.isEmpty(t.message)) {
                            platDellString.postValue(0)
                        }
                    }
                }
            })
    }

    /**
     * Hands out the mutable MediatorLiveData itself, so callers can also post to it.
     */
    fun returnAllDescription(): MediatorLiveData<AllDescriptionBean> {
        return mCertificateWordAndNumBean
    }

    fun returnDeleteAbstract():MediatorLiveData<Int>
    {
        return platDellString
    }

    fun returnAddAbstract():MediatorLiveData<String>
    {
        return addAbstract
    }

    private fun deleteAbstractParams(descriptionId:Int):MutableMap<String,Int>{
        // A TreeMap keeps keys sorted, though only one key is ever put in these maps.
        val map: MutableMap<String, Int> = TreeMap<String, Int>()
        map["descriptionId"] = descriptionId
        return map
    }

    private fun SearchAbstractParams(description:String):MutableMap<String,String>{
        val map: MutableMap<String, String> = TreeMap<String, String>()
        map["description"] = description
        return map
    }

    private fun updataAbstractParams(descriptionId:Int,description:String):JsonBean{
        // Passes the description first and the id second, the reverse of this method's own
        // parameter order.
        return JsonBean(description,descriptionId)
    }

    private fun addAbstractParams(description:String):AddAbstract{
        return AddAbstract(description)
    }
}
