/*
 * Fetches workshop, material, batch, wage, cost and statistics data through one
 * WorkshopDataResponse, and republishes each result on its own MediatorLiveData. Each query method
 * builds an anonymous SimpleNetworkResource tied to the caller's LifecycleOwner: createCall
 * supplies the Flowable and doSuccess posts the whole CustomResponse. Only queryWorkshop also
 * overrides the failure and finally hooks. The post methods subscribe directly on the io scheduler
 * and observe on the main thread. They report each outcome as "1" or "0" on one shared string
 * LiveData. Request parameters are built as TreeMaps, so their keys are always in sorted order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.MaterialBean
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean
import com.example.admin.kotlindatabinding.bean.ProductCategoryBean
import com.example.admin.kotlindatabinding.bean.WarehouseOrLaborCostBean
import com.example.admin.kotlindatabinding.bean.WorkshopBean
import com.example.admin.kotlindatabinding.bean.WorkshopDataBean
import com.example.admin.kotlindatabinding.bean.WorkshopRecordBean
import com.example.admin.kotlindatabinding.bean.WorkshopWagesBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.WorkshopDataResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import okhttp3.RequestBody
import java.util.TreeMap

class WorkShopDataPersion : BaseViewModel() {
    /**
     * Holds the workshop base-info list from queryWorkshop, and returnWorkshop exposes it.
     */
    internal val mCertificateWordAndNumBean = MediatorLiveData<CustomResponse<List<WorkshopDataBean>>>()
    internal val mMaterialBean = MediatorLiveData<CustomResponse<List<MaterialBean>>>()
    internal val mProductBatchesALLBean = MediatorLiveData<CustomResponse<List<ProductBatchesBean>>>()
    internal val mProductBatchBean = MediatorLiveData<CustomResponse<List<ProductBatchesBean.BatchsBean>>>()
    internal val mProductCategoryBean = MediatorLiveData<CustomResponse<List<ProductCategoryBean>>>()
    internal val mBatchBean = MediatorLiveData<CustomResponse<List<WorkshopBean>>>()
    /**
     * Holds the wages result from queryMachineDetail, not category data; returnWorkshopWagesBean
     * exposes it.
     */
    internal val mCategoryBean = MediatorLiveData<CustomResponse<WorkshopWagesBean>>()
    internal val mWarehouseOrLaborCostBean = MediatorLiveData<CustomResponse<WarehouseOrLaborCostBean>>()
    internal val mWorkshopRecordBean = MediatorLiveData<CustomResponse<WorkshopRecordBean>>()
    /**
     * All four post methods share this holder, so an observer cannot tell which request a "1" or
     * "0" came from. postValue may also drop a value if another is posted before the main thread
     * delivers it.
     */
    private val mInputBean = MediatorLiveData<String>()
    /**
     * One response instance serves every query and post in this view model.
     */
    internal val mResponse: WorkshopDataResponse = WorkshopDataResponse()


    /*
    * 车间基础信息
    * */
    fun queryWorkshop(owner: LifecycleOwner) {
        // The loader is shown before the request starts, and doFinally is the only place that
        // hides it.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<List<WorkshopDataBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<WorkshopDataBean>>> {

                return mResponse.GetentriesOperator()
            }

            override fun doSuccess(result: CustomResponse<List<WorkshopDataBean>>) {
                super.doSuccess(result)
                // The whole response is posted, message included, so observers must check its
                // status themselves.
                mCertificateWordAndNumBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<WorkshopDataBean>>) {
                super.doFailure(result)
                // The server's msg is toasted as given; the LiveData is not updated on failure.
                ToastUtils.showShort(result.msg)

            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }

    }

    //查询材料信息
    fun queryMaterial(owner: LifecycleOwner, string: String) {
        // Unlike queryWorkshop, there is no loading indicator and no failure override. A failed
        // call only gets the base class handling and leaves mMaterialBean unchanged.
        object : SimpleNetworkResource<CustomResponse<List<MaterialBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<MaterialBean>>> {
                return mResponse.GetMateriaOperator(string)
            }

            override fun doSuccess(result: CustomResponse<List<MaterialBean>>) {
                mMaterialBean.postValue(result)
            }

        }
    }

    //人或机器的车间工资薪酬
    fun queryMachineDetail(owner: LifecycleOwner, string: String, data: String) {
        object : SimpleNetworkResource<CustomResponse<WorkshopWagesBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<WorkshopWagesBean>> {
                // Both strings go to the operator unchanged, in this order.
                return mResponse.GetMachineDetailListOperator(string, data)
            }

            override fun doSuccess(result: CustomResponse<WorkshopWagesBean>) {
                mCategoryBean.postValue(result)
            }

        }
    }

    //查询仓库零时工租金费用
    fun queryWarehousestuff(owner: LifecycleOwner, msId: String, stuffId: String, period: String) {
        object : SimpleNetworkResource<CustomResponse<WarehouseOrLaborCostBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<WarehouseOrLaborCostBean>> {
                // All three ids are passed through without checks, so empty strings are sent as
                // they are.
                return mResponse.GetWarehousestuffOperator(msId, stuffId, period)
            }

            override fun doSuccess(result: CustomResponse<WarehouseOrLaborCostBean>) {
                mWarehouseOrLaborCostBean.postValue(result)
            }

        }
    }

    //查询物品所有批次
    fun queryBatchsAll(owner: LifecycleOwner) {
        // Takes no parameters and fetches every batch; results land in mProductBatchesALLBean.
        object : SimpleNetworkResource<CustomResponse<List<ProductBatchesBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<ProductBatchesBean>>> {
                return mResponse.GeBatchsAllOperator()
            }

            override fun doSuccess(result: CustomResponse<List<ProductBatchesBean>>) {
                mProductBatchesALLBean.postValue(result)

            }
        }
    }

    //查询批次信息
    fun queryProductBatch(owner: LifecycleOwner, productId: String) {
        object : SimpleNetworkResource<CustomResponse<List<ProductBatchesBean.BatchsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<ProductBatchesBean.BatchsBean>>> {
                // The productId is sent as a one-key map built by ProductBatchMapParams.
                return mResponse.GetProductBatchOperator(ProductBatchMapParams(productId))
            }

            override fun doSuccess(result: CustomResponse<List<ProductBatchesBean.BatchsBean>>) {
                mProductBatchBean.postValue(result)
            }

        }
    }

    //查询批次列表
    fun queryProductBatchList(owner: LifecycleOwner, productId: String) {
        object : SimpleNetworkResource<CustomResponse<List<ProductCategoryBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<ProductCategoryBean>>> {
                // Uses the same productId map as queryProductBatch but a different endpoint, and
                // its result type is a category list.
                return mResponse.GetProductBatchListOperator(ProductBatchMapParams(productId))
            }

            override fun doSuccess(result: CustomResponse<List<ProductCategoryBean>>) {
                mProductCategoryBean.postValue(result)
            }

        }
    }

    //查询批次id
    fun queryBatchIdList(owner: LifecycleOwner, msId: String, stuffId: String, accountingPeriod: String) {
        object : SimpleNetworkResource<CustomResponse<List<WorkshopBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<WorkshopBean>>> {
                // BatchMapParams drops an empty stuffId, so the request then carries only msId and
                // accountingPeriod.
                return mResponse.GetbatchIdListOperator(BatchMapParams(msId, stuffId, accountingPeriod))
            }

            override fun doSuccess(result: CustomResponse<List<WorkshopBean>>) {
                mBatchBean.postValue(result)
            }

        }
    }

    //统计看板数据查询
    fun queryBatchId(owner: LifecycleOwner, productId: String, accountingPeriod: String, productCategory: String, productBatchCode: String) {
        object : SimpleNetworkResource<CustomResponse<WorkshopRecordBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<WorkshopRecordBean>> {
                // All four keys are always sent, even when empty, unlike BatchMapParams.
                return mResponse.GetstatisticsOperator(StatisticsMapParams(productId, accountingPeriod, productCategory, productBatchCode))
            }

            override fun doSuccess(result: CustomResponse<WorkshopRecordBean>) {
                mWorkshopRecordBean.postValue(result)
            }

        }
    }

    /**
     * Hands the subscriber to addDisposable. postPstatistics and postCbhsMachine instead return
     * theirs to the caller, who then owns it.
     */
    fun postBatchIdList(body: RequestBody) {
        addDisposable(batchIdList(body))
    }


    /**
     * This is public and subscribes at once, so calling it directly starts a request that is not
     * passed to addDisposable.
     */
    fun batchIdList(body: RequestBody): DisposableSubscriber<InputBean> {
        return mResponse.GetPostbatchListOperator(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<InputBean>() {
                    override fun onNext(result: InputBean) {
                        // "1" is posted for each emitted item; the InputBean content itself is
                        // ignored.
                        mInputBean.postValue("1")
                    }

                    override fun onError(t: Throwable?) {
                        // Any error posts "0", whether or not it carries a message, so observers
                        // always get a result for that request.
                        mInputBean.postValue("0")
                    }


                    // Completion posts nothing, so a stream that completes without emitting leaves
                    // mInputBean unchanged.
                    override fun onComplete() {

                    }
                })
    }

    /**
     * Same pattern as postBatchIdList, but for the salary-list endpoint.
     */
    fun postsalaryList(body: RequestBody) {
        addDisposable(salaryList(body))
    }


    fun salaryList(body: RequestBody): DisposableSubscriber<InputBean> {
        return mResponse.GetPostsalaryListOperator(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<InputBean>() {
                    override fun onNext(result: InputBean) {
                        mInputBean.postValue("1")
                    }

                    override fun onError(t: Throwable?) {
                        // Unlike batchIdList, an error with a null or empty message posts nothing,
                        // and observers get no result for that request.
                        if (t != null && !TextUtils.isEmpty(t.message)) mInputBean.postValue("0")
                    }


                    override fun onComplete() {

                    }
                })


    }

    /**
     * Returns the live subscriber without registering it. The caller must keep it if the request
     * is to be cancelled.
     */
    fun postPstatistics(body: RequestBody): DisposableSubscriber<InputBean> {
        return mResponse.PostPstatisticsOperator(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<InputBean>() {
                    override fun onNext(result: InputBean) {
                        mInputBean.postValue("1")
                    }

                    override fun onError(t: Throwable?) {
                        // Same rule as salaryList: only errors with a non-empty message post "0".
                        if (t != null && !TextUtils.isEmpty(t.message)) mInputBean.postValue("0")
                    }


                    override fun onComplete() {

                    }
                })
    }

    /**
     * Same shape as postPstatistics, but for the machine cost endpoint, and the caller owns the
     * returned subscriber.
     */
    fun postCbhsMachine(body: RequestBody): DisposableSubscriber<InputBean> {

        return mResponse.PostCbhsMachineOperator(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<InputBean>() {
                    override fun onNext(result: InputBean) {
                        mInputBean.postValue("1")
                    }

                    override fun onError(t: Throwable?) {
                        if (t != null && !TextUtils.isEmpty(t.message)) mInputBean.postValue("0")
                    }


                    override fun onComplete() {

                    }
                })
    }

    /**
     * Each getter returns the mutable MediatorLiveData itself, so callers can post to it as well
     * as observe it.
     */
    fun returnWorkshop(): MediatorLiveData<CustomResponse<List<WorkshopDataBean>>> {
        return mCertificateWordAndNumBean
    }

    fun returnmMaterialBean(): MediatorLiveData<CustomResponse<List<MaterialBean>>> {
        return mMaterialBean
    }


    fun returnmBatchBean(): MediatorLiveData<CustomResponse<List<WorkshopBean>>> {
        return mBatchBean
    }

    fun returnProductBatchesAllBean(): MediatorLiveData<CustomResponse<List<ProductBatchesBean>>> {
        return mProductBatchesALLBean
    }

    fun returnProductBatchBean(): MediatorLiveData<CustomResponse<List<ProductBatchesBean.BatchsBean>>> {
        return mProductBatchBean
    }

    fun returnProductCategoryBean(): MediatorLiveData<CustomResponse<List<ProductCategoryBean>>> {
        return mProductCategoryBean
    }

    /**
     * The name follows the wages type, while the field is named mCategoryBean.
     */
    fun returnWorkshopWagesBean(): MediatorLiveData<CustomResponse<WorkshopWagesBean>> {
        return mCategoryBean
    }

    fun returnWarehousestuffBean(): MediatorLiveData<CustomResponse<WarehouseOrLaborCostBean>> {
        return mWarehouseOrLaborCostBean
    }

    fun returnWorkshopRecordBean(): MediatorLiveData<CustomResponse<WorkshopRecordBean>> {
        return mWorkshopRecordBean
    }

    /**
     * This is the only way outside code can reach the private post-result holder.
     */
    fun returnInputBeann(): MediatorLiveData<String> {
        return mInputBean
    }


    /**
     * Builds a one-key map that puts descriptionIdstr under "msId".
     */
    private fun ProductBatchesParams(descriptionIdstr: String): Map<String, String> {
        val treeMap = TreeMap<String, String>()

        treeMap["msId"] = descriptionIdstr

        return treeMap
    }

    /**
     * For example, "P1" gives {productId=P1}.
     */
    internal fun ProductBatchMapParams(productId: String): Map<String, String> {
        val treeMap = TreeMap<String, String>()

        treeMap["productId"] = productId

        return treeMap
    }

    /**
     * For example, ("A", "", "X") gives {accountingPeriod=X, msId=A}, and ("A", "S", "X") gives
     * {accountingPeriod=X, msId=A, stuffId=S}, with keys sorted by the TreeMap.
     */
    internal fun BatchMapParams(msId: String, stuffId: String, accountingPeriod: String): Map<String, String> {
        val treeMap = TreeMap<String, String>()

        treeMap["msId"] = msId

        // stuffId is only sent when it is set
        if (stuffId != "") treeMap["stuffId"] = stuffId

        treeMap["accountingPeriod"] = accountingPeriod

        return treeMap
    }

    /**
     * Keys come out sorted as accountingPeriod, productBatchCode, productCategory, productId,
     * whatever order they are inserted in.
     */
    internal fun StatisticsMapParams(productId: String, accountingPeriod: String, productCategory: String, productBatchCode: String): Map<String, String> {
        val treeMap = TreeMap<String, String>()
        treeMap["productId"] = productId
        treeMap["accountingPeriod"] = accountingPeriod
        treeMap["productCategory"] = productCategory
        treeMap["productBatchCode"] = productBatchCode
        return treeMap

    }


}
