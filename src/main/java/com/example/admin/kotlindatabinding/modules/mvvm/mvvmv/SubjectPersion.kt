/*
 * Fetches and submits accounting subject data through VoucherResponse and publishes each result on
 * a MediatorLiveData that the UI observes. Two request styles are used. Some methods build an
 * RxJava chain that runs on the io scheduler, delivers on the main thread and posts either data or
 * the markers "yes" and "server_re". Others create an anonymous SimpleNetworkResource bound to a
 * LifecycleOwner, whose doSuccess posts the response. Every request body is a TreeMap built by one
 * of the private or internal param helpers at the bottom of the class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.bean.DeleteDescriptionBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.SubjectBean
import com.example.admin.kotlindatabinding.bean.SubjectDataBean
import com.example.admin.kotlindatabinding.bean.SubjectDetailsBean
import com.example.admin.kotlindatabinding.bean.SupplementaryBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DetailedSheetList
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.TreeMap

/**
 * A ViewModel that keeps no state besides its LiveData holders. Results reach the UI only through
 * postValue on those holders.
 */
class SubjectPersion : BaseViewModel() {
    /**
     * Receives every SubjectBean emitted by the category-list request in disubjectBean. It is
     * exposed through returnAddTitle.
     */
    private var mListAbstractBean: MediatorLiveData<SubjectBean> = MediatorLiveData<SubjectBean>()
    /**
     * The single source of network calls in this class. Every request method here calls one of its
     * methods.
     */
    internal val mResponse = VoucherResponse()
    /**
     * Written only by disubjectBean: "yes" on completion and "server_re" on an error with a
     * message. No accessor in this class returns it.
     */
    private val platSubjectString = MediatorLiveData<String>()
    /**
     * Receives the whole CustomResponse from the public queryPageNumber, wrapper included.
     */
    internal val platSubjectDetails =
        MediatorLiveData<CustomResponse<SubjectDetailsBean>>()//获取数据列表
    internal val ledgerSubjectBean =
        MediatorLiveData<CustomResponse<MutableList<DetailedSheetList>>>()//获取总账科目列表
    internal val platSubjectBean =
        MediatorLiveData<MutableList<SubjectDataBean>>()//获取科目问题的数据列表
    /**
     * These accessors return the holder itself rather than a copy, so callers observe the same
     * instance this class posts to.
     */
    fun returnAddTitle(): MediatorLiveData<SubjectBean> {
        return mListAbstractBean
    }

    fun returnSubjectDetails(): MediatorLiveData<CustomResponse<SubjectDetailsBean>> {
        return platSubjectDetails
    }

    fun returnLedgerSubjectBeanDetails(): MediatorLiveData<CustomResponse<MutableList<DetailedSheetList>>> {
        return ledgerSubjectBean
    }

    fun returnSubjectList(): MediatorLiveData<MutableList<SubjectDataBean>> {
        return platSubjectBean
    }

    /**
     * Receives only result.data from queryAllMeterUnit, not the CustomResponse wrapper.
     */
    internal val supplementaryBean: MediatorLiveData<ArrayList<SupplementaryBean>> =
        MediatorLiveData<ArrayList<SupplementaryBean>>()//计量单位列表信息


    fun supplementaryList(): MediatorLiveData<ArrayList<SupplementaryBean>> {
        return supplementaryBean
    }

    /**
     * Carries only the markers "yes" or "server_re" from addSubjectBeanDescription.
     */
    private val addSubjectString: MediatorLiveData<String> =
        MediatorLiveData<String>() //添加科目返回结果

    fun retruenddSubjectString(): MediatorLiveData<String> {
        return addSubjectString
    }

    /**
     * Carries either InputBean.isData or the marker "server_re", so one observer sees both on the
     * same stream.
     */
    private val getSubjectId: MediatorLiveData<String> = MediatorLiveData<String>() //科目长度

    fun returnSubjectCondString(): MediatorLiveData<String> {
        return getSubjectId
    }

    //获取科目系统
    fun getSubjectBean(mapInt:String) {
        // The subscriber goes to BaseViewModel's addDisposable, unlike the subscribers returned by
        // addSubjectBeanDescription and getSubjectCodeDescription.
        addDisposable(disubjectBean(accountingParams(mapInt)))
    }

    //获取总账科目
    fun getLedgerSubjectBean(owner: LifecycleOwner,categoryId: String,current: String,size: String,subCode: String,subName: String){
        queryLedgerSubject(owner,categoryId,current,size,subCode,subName)
    }

    //请求系统科目数据列表
    fun queryLedgerSubject(owner: LifecycleOwner,ccategoryId: String,current: String,size: String,subCode: String,subName: String){
        // The response is posted whole, so reading its status and data is left to observers of
        // ledgerSubjectBean.
        object :SimpleNetworkResource<CustomResponse<MutableList<DetailedSheetList>>>(owner){
            override fun doSuccess(result: CustomResponse<MutableList<DetailedSheetList>>) {
                ledgerSubjectBean.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<MutableList<DetailedSheetList>>> {
                // Uses the same five-key map as the public queryPageNumber. Only the
                // VoucherResponse method differs.
                return mResponse.GetLedgerSubjectOperator(pageNumberParams(ccategoryId,current,size,subCode,subName)) as Flowable<CustomResponse<MutableList<DetailedSheetList>>>
            }
        }
    }


    //获取科目系统数据列表
    fun getPageSubjectBean(owner: LifecycleOwner,categoryId: String,current: String,size: String,subCode: String,subName: String){
        // Resolves to the public six-argument queryPageNumber, not the private three-argument
        // overload.
        queryPageNumber(owner,categoryId,current,size,subCode,subName)
    }

    /*
    接口返回数据
     */
    private fun disubjectBean(map: MutableMap<String, String>): DisposableSubscriber<SubjectBean> {
        // The work runs on Schedulers.io() and the callbacks run on the main thread. postValue
        // still schedules each update rather than setting it at once.
        val subscribeWith = mResponse.CategoryListDescription(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<SubjectBean>() {
                override fun onComplete() {
                    // onComplete follows any onNext, so "yes" is posted after the SubjectBean has
                    // been posted.
                    platSubjectString.postValue("yes")
                }

                override fun onNext(operatorBean: SubjectBean) {
                    mListAbstractBean.postValue(operatorBean)
                }

                override fun onError(t: Throwable?) {
                    // A throwable that is null or has an empty message posts nothing, and
                    // observers then get no signal for that failure.
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        platSubjectString.postValue("server_re")
                    }
                }
            })
        return subscribeWith
    }

    /*
    添加科目描述
     */
    fun addSubjectBeanDescription(
        assistCategoryCode: String,
        checkCmptName: String,
        specs: String,
        subName: String,
        unit: String,
        checkCmptCode: String,
        inventoryCategoryId: String
    ): DisposableSubscriber<DeleteDescriptionBean> {
        // The subscriber is returned to the caller and is not passed to addDisposable in this
        // method.
        val subscribeWith = mResponse.addSubjectDescription(
            addsubjectParams(
                assistCategoryCode,
                checkCmptName,
                specs,
                subName,
                unit,
                checkCmptCode,
                inventoryCategoryId
            )
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<DeleteDescriptionBean>() {
                override fun onComplete() {
                    // hideAppLoading is called from both onComplete and onError, so the loading
                    // state ends on either outcome.
                    hideAppLoading()
                }

                override fun onNext(operatorBean: DeleteDescriptionBean) {
                    // "yes" is posted for any DeleteDescriptionBean received. Its msg is only
                    // logged.
                    addSubjectString.postValue("yes")
                    Log.e("..", operatorBean.msg)
                }

                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        addSubjectString.postValue("server_re")
                    }
                }
            })
        return subscribeWith
    }

    /*
    科目长度
     */
    fun getSubjectCodeDescription(assistCategoryCode: String): DisposableSubscriber<InputBean> {
        // The argument passes through subjectCodeParams, which stores it under the key subName.
        val subscribeWith = mResponse.subjectCodeDescription(subjectCodeParams(assistCategoryCode))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<InputBean>() {
                override fun onComplete() {
                    hideAppLoading()
                }

                override fun onNext(operatorBean: InputBean) {
                    // Success and the "server_re" failure marker share getSubjectId.
                    getSubjectId.postValue(operatorBean.isData)
                    Log.e("..", operatorBean.msg)
                }

                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        getSubjectId.postValue("server_re")
                    }
                }
            })
        return subscribeWith
    }

    //分页查询科目详情
    fun queryPageNumber(owner: LifecycleOwner,ccategoryId: String,current: String,size: String,subCode: String,subName: String) {
        // The whole CustomResponse is posted, matching platSubjectDetails' type.
        object : SimpleNetworkResource<CustomResponse<SubjectDetailsBean>>(owner) {
            override fun doSuccess(result: CustomResponse<SubjectDetailsBean>) {
                platSubjectDetails.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<SubjectDetailsBean>> {
                return mResponse.GetPageNumberOperator(
                    pageNumberParams(ccategoryId,current,size,subCode,subName)
                )
            }
        }
    }

    /**
     * This private overload is reached only through judgeTpey. It differs from the public
     * queryPageNumber by its three-argument signature.
     */
    private fun queryPageNumber(owner: LifecycleOwner,assistCategory: String,subId: String) {
        object : SimpleNetworkResource<CustomResponse<MutableList<SubjectDataBean>>>(owner) {
            override fun doSuccess(result: CustomResponse<MutableList<SubjectDataBean>>) {
                // Only result.data is posted, so the wrapper's other fields are not passed on to
                // observers.
                platSubjectBean.postValue(result.data)
            }

            override fun createCall(): Flowable<CustomResponse<MutableList<SubjectDataBean>>> {
                return mResponse.GetDatasListOperator(DataListParams(assistCategory, subId)) as Flowable<CustomResponse<MutableList<SubjectDataBean>>>
            }
        }
    }

    //获取计量单位
    fun queryAllMeterUnit(owner: LifecycleOwner){
        object :SimpleNetworkResource<CustomResponse<ArrayList<SupplementaryBean>>>(owner){
            override fun doSuccess(result: CustomResponse<ArrayList<SupplementaryBean>>) {
                // Unwraps result.data, as the private queryPageNumber does.
                supplementaryBean.postValue(result.data)
            }

            override fun createCall(): Flowable<CustomResponse<ArrayList<SupplementaryBean>>> {
                return mResponse.getAllMeterUnitListOperator()
            }
        }
    }

    //科目系统
    private fun accountingParams(descriptionId: String): MutableMap<String, String> {
        // TreeMap keeps its keys in sorted order, so every param map iterates alphabetically.
        val map = TreeMap<String, String>()
        map["accountingSystemId"] = descriptionId
        return map
    }

    //科目id
    internal fun DataListParams(assistCategoryCode:String,subId: String): MutableMap<String,String>{
        // Both keys are always present. Empty strings are stored as given.
        val map = TreeMap<String, String>()
        map["assistCategoryCode"] = assistCategoryCode
        map["subId"] = subId
        return map
    }

    /*
    科目页数
     */
    internal fun pageNumberParams(categoryId: String,current: String,size: String,subCode: String,subName: String): MutableMap<String, String> {
        // Iteration order is categoryId, current, size, subCode, subName, whatever order the keys
        // are inserted in.
        val map = TreeMap<String, String>()
        map["categoryId"] = categoryId
        map["current"] = current
        map["size"] = size
        map["subCode"] = subCode
        map["subName"] = subName
        return map
    }

    fun judgeTpey(owner: LifecycleOwner,aidType: String,subId: String){
        // aidType is passed as assistCategory to the private three-argument queryPageNumber.
        queryPageNumber(owner,aidType,subId)
    }
    /*
    添加科目描述参数
     */
    private fun addsubjectParams(
        assistCategoryCode: String,
        checkCmptName: String,
        specs: String,
        subName: String,
        unit: String,
        checkCmptCode: String,
        inventoryCategoryId: String
    ): MutableMap<String, String> {
        // For example, code "1001" yields only assistCategoryCode, checkCmptCode, checkCmptName,
        // inventoryCategoryId and useStatus. Code "5001" with specs "  " also adds subName and
        // unit but leaves out specs.
        val map = TreeMap<String, String>()
        map["assistCategoryCode"] = assistCategoryCode
        map["checkCmptName"] = checkCmptName
        map["checkCmptCode"] = checkCmptCode
        map["inventoryCategoryId"] = inventoryCategoryId
        // useStatus is sent as "1" for every call, whatever the arguments.
        map["useStatus"] = "1"
        // subName, unit and specs are sent only for category "5001". For any other code they are
        // ignored.
        if (assistCategoryCode == "5001") {
            map["subName"] = subName
            map["unit"] = unit
            // Specs made only of whitespace are treated as absent. Non-blank specs are sent
            // untrimmed.
            if (specs.trim().isNotEmpty()) {
                map["specs"] = specs
            }
        }
        return map
    }

    /*
    科目id
     */
    private fun subjectCodeParams(subName: String): MutableMap<String, String> {
        val map = TreeMap<String, String>()
        map["subName"] = subName
        // assistCategoryCode is fixed to "5001" here, so the caller's argument only ever fills
        // subName.
        map["assistCategoryCode"] = "5001"
        return map
    }


}
