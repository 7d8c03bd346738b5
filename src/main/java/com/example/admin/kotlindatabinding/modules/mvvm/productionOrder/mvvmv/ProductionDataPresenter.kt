/*
 * A view model that loads production-order data (weighing lists, production lists, pouring
 * methods, mixer stations, sales-order attachments and raw-material usage), submits edits, and
 * uploads image files. Each request method builds an anonymous SimpleNetworkResource bound to the
 * caller's LifecycleOwner. Its createCall asks the shared mResponse for a Flowable, doSuccess
 * posts the response into one private MediatorLiveData, and doFailure runs the base handler and
 * then shows the server message as a toast. Screens observe those holders through the matching
 * return* getters. Image upload skips SimpleNetworkResource: it builds a multipart form from file
 * paths and subscribes with RxJava directly, showing and hiding the app loading indicator itself.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MixerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QualifiedBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RawRawMaterialUsageManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WeighingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ProductionDataResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProductionDataPresenter : BaseViewModel() {
    /**
     * The one response source every request in this class goes through; it is public, so other
     * code can call it directly too.
     */
    val mResponse = ProductionDataResponse()
    /**
     * Holds the latest successful weighing-list response; only doSuccess writes it, so after a
     * failure observers still see the previous value.
     */
    private val mWeighingListData = MediatorLiveData<CustomResponse<WeighingListBean>>()
    private val mGeneratePurchaseReceiptDoc = MediatorLiveData<CustomResponse<String>>()
    private val mProductionListData = MediatorLiveData<CustomResponse<ProductionListBean>>()
    private val mPouringMethodListData = MediatorLiveData<CustomResponse<ArrayList<PouringMethodListData>>>()
    private val mMixerListData = MediatorLiveData<CustomResponse<ArrayList<MixerListBean>>>()
    private val mEditProductionVolume = MediatorLiveData<CustomResponse<String>>()
    private val mSalesOrderAttachListData = MediatorLiveData<CustomResponse<ArrayList<SalesOrderAttachListBean>>>()
    /**
     * Filled only by the RxJava upload path in PostImgupload, not by a SimpleNetworkResource, so
     * it receives every emitted response without a success check.
     */
    private val arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    private val mEditWeighingData = MediatorLiveData<CustomResponse<String>>()
    private val mRawMaterialUsageManagementListData = MediatorLiveData<CustomResponse<RawRawMaterialUsageManagementBean>>()

    /**
     * The filter arguments go through requestWeighingListParam2, not requestWeighingListParam, so
     * the server sees the keys fUnitfrom, fCarno, fProname and type.
     */
    fun getWeighingListData(owner: LifecycleOwner, current: String, size: String, startDate: String, endDate: String, funitfrom: String, fcarno: String, fProname: String, type: String) {

        object : SimpleNetworkResource<CustomResponse<WeighingListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<WeighingListBean>> {
                return mResponse.getWeighingListData(requestWeighingListParam2(current, size, startDate, endDate, funitfrom, fcarno, fProname, type))
            }

            override fun doSuccess(result: CustomResponse<WeighingListBean>) {
                // postValue may be called from any thread and delivers on the main thread; if two
                // results are posted before delivery, observers get only the last one.
                mWeighingListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<WeighingListBean>) {
                // The base failure handling runs before the toast, and nothing is posted, so
                // observers of mWeighingListData never see a failed response.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnWeighingListData(): MediatorLiveData<CustomResponse<WeighingListBean>> {
        return mWeighingListData
    }

    fun setGeneratePurchaseReceiptDoc(owner: LifecycleOwner, ids: ArrayList<String>) {

        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The id list is sent exactly as given; no empty or duplicate check is made here.
                return mResponse.setGeneratePurchaseReceiptDoc(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mGeneratePurchaseReceiptDoc.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnGeneratePurchaseReceiptDoc(): MediatorLiveData<CustomResponse<String>> {
        return mGeneratePurchaseReceiptDoc
    }

    fun getProductionListData(owner: LifecycleOwner, current: String, size: String, startDate: String, endDate: String, projectName: String, truckID: String, workMethod: String, stationName: String) {

        object : SimpleNetworkResource<CustomResponse<ProductionListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ProductionListBean>> {
                // Uses requestWeighingListParam, whose optional keys are projectName, truckID,
                // workMethod and stationName.
                return mResponse.getProductionListData(requestWeighingListParam(current, size, startDate, endDate, projectName, truckID, workMethod, stationName))
            }

            override fun doSuccess(result: CustomResponse<ProductionListBean>) {
                mProductionListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ProductionListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnProductionListData(): MediatorLiveData<CustomResponse<ProductionListBean>> {
        return mProductionListData
    }

    fun getPouringMethodListData(owner: LifecycleOwner) {

        object : SimpleNetworkResource<CustomResponse<ArrayList<PouringMethodListData>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PouringMethodListData>>> {
                // Always sends the same constant type string; the caller supplies no parameter.
                return mResponse.getPouringMethodListData("account_pouring_method")
            }

            override fun doSuccess(result: CustomResponse<ArrayList<PouringMethodListData>>) {
                mPouringMethodListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<PouringMethodListData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnPouringMethodListData(): MediatorLiveData<CustomResponse<ArrayList<PouringMethodListData>>> {
        return mPouringMethodListData
    }

    /**
     * 搅拌机站点
     */
    fun getMixerListData(owner: LifecycleOwner) {

        object : SimpleNetworkResource<CustomResponse<ArrayList<MixerListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<MixerListBean>>> {
                // Takes no parameters; the whole station list comes back in one response.
                return mResponse.getMixerListData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<MixerListBean>>) {
                mMixerListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<MixerListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnMixerListData(): MediatorLiveData<CustomResponse<ArrayList<MixerListBean>>> {
        return mMixerListData
    }

    /**
     * 编辑生产任务
     */
    fun editProductionVolume(owner: LifecycleOwner, outmasterId: String, quantity: String, deliveryName: String) {

        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // All three fields are always sent, even when empty, because
                // requestProductionVolumeParam makes no emptiness checks.
                return mResponse.editProductionVolume(requestProductionVolumeParam(outmasterId, quantity, deliveryName))
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditProductionVolume.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditProductionVolume(): MediatorLiveData<CustomResponse<String>> {
        return mEditProductionVolume
    }

    fun getSalesOrderAttachListData(owner: LifecycleOwner, id: String, type: String) {

        object : SimpleNetworkResource<CustomResponse<ArrayList<SalesOrderAttachListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SalesOrderAttachListBean>>> {
                // id and type are passed through unchanged, with no map building.
                return mResponse.getSalesOrderAttachListData(id, type)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SalesOrderAttachListBean>>) {
                mSalesOrderAttachListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SalesOrderAttachListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSalesOrderAttachListData(): MediatorLiveData<CustomResponse<ArrayList<SalesOrderAttachListBean>>> {
        return mSalesOrderAttachListData
    }

    /**
     * 上传图片整合集合
     */
    fun postImgupload(paths: List<String>) {
        // The loading indicator shown here is hidden only in PostImgupload's onComplete or
        // onError, so this call must go on to reach that subscription.
        showAppLoading()
        compressPhoto(paths)
    }

    /**
     * 上传图片整合集合
     */
    private fun compressPhoto(paths: List<String>) {
        // FORM type makes the body multipart/form-data, so each part below becomes a named form
        // field.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        paths.forEach { item ->
            Log.d("TAG", item)
            val file = File(item)
            // Every file gets the same media type string whatever its content; asRequestBody reads
            // the file only when the request body is written, so a missing file shows up as a
            // request error rather than here.
            val body = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            // Every part uses the field name "files", and parts keep the order of paths. An empty
            // paths list makes build() throw IllegalStateException, so callers must pass at least
            // one path.
            builder.addFormDataPart("files", file.name, body)
        }
        // Only the parts of the built body are passed on; uploadSalesFileData receives the part
        // list, not the MultipartBody.
        PostImgupload(builder.build().parts)
    }

    /**
     * 上传图片
     */
    private fun PostImgupload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        // The request runs on the IO scheduler and the callbacks run on the main thread. For a
        // Flowable that emits one response, onNext is followed by onComplete, so the loading
        // indicator is hidden after the result is posted.
        val subscriber = mResponse.uploadSalesFileData(paths).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
            override fun onComplete() {
                hideAppLoading()
            }

            override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                // The response is posted whether or not the server reports success, so observers
                // of returnVoucherEnclose must check the CustomResponse themselves.
                arrayVoucherEnclose.postValue(result)
            }

            override fun onError(t: Throwable?) {
                // RxJava never passes a null Throwable, but its message can be null, in which case
                // the toast text starts with the word null.
                ToastUtils.showShort(t!!.message + "服务异常，请联系管理员")
                hideAppLoading()
            }
        })
        return subscriber
    }

    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }

    fun editWeighingData(owner: LifecycleOwner, qualifiedBean: QualifiedBean) {

        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The whole QualifiedBean is handed to mResponse unchanged; no map is built for
                // this request.
                return mResponse.editWeighingData(qualifiedBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditWeighingData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditWeighingData(): MediatorLiveData<CustomResponse<String>> {
        return mEditWeighingData
    }

    fun getRawMaterialUsageManagementListData(owner: LifecycleOwner, current: String, size: String, beginDate: String, endDate: String, projectName: String) {

        object : SimpleNetworkResource<CustomResponse<RawRawMaterialUsageManagementBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<RawRawMaterialUsageManagementBean>> {
                // Parameters come from requestRawMaterialUsageManagementListParam, which always
                // includes projectName.
                return mResponse.getRawMaterialUsageManagementListData(requestRawMaterialUsageManagementListParam(current, size, beginDate, endDate, projectName))
            }

            override fun doSuccess(result: CustomResponse<RawRawMaterialUsageManagementBean>) {
                mRawMaterialUsageManagementListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<RawRawMaterialUsageManagementBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnRawMaterialUsageManagementListData(): MediatorLiveData<CustomResponse<RawRawMaterialUsageManagementBean>> {
        return mRawMaterialUsageManagementListData
    }

    /**
     * 组装我自己的一些信息
     */
    fun requestWeighingListParam(current: String, size: String, startDate: String, endDate: String, projectName: String, truckID: String, workMethod: String, stationName: String): TreeMap<String, String> {
        // A TreeMap keeps keys in sorted order, so the parameter order is fixed whatever the
        // insertion order; for example beginDate comes before current.
        val map  = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // A day string D becomes "D 00:00:00", the start of that day; an empty startDate leaves
        // beginDate out, so the range is open at that end.
        if (startDate.isNotEmpty()) {
            map["beginDate"] = "$startDate 00:00:00"
        }
        if (endDate.isNotEmpty()) {
            // The end date is padded to 23:59:59, so the range includes the whole last day; for
            // example, the same day D as start and end covers one full day.
            map["endDate"] = "$endDate 23:59:59"
        }
        // Empty filters are left out entirely rather than sent as empty strings.
        if (projectName.isNotEmpty()) {
            map["projectName"] = projectName
        }
        if (truckID.isNotEmpty()) {
            map["truckID"] = truckID
        }
        if (workMethod.isNotEmpty()) {
            map["workMethod"] = workMethod
        }
        if (stationName.isNotEmpty()) {
            map["stationName"] = stationName
        }
        return map
    }

    /**
     * 组装我自己的一些信息2
     */
    fun requestWeighingListParam2(current: String, size: String, startDate: String, endDate: String, funitfrom: String, fcarno: String, fProname: String, type: String): TreeMap<String, String> {
        val map  = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // The date handling matches requestWeighingListParam: start of day for beginDate, end of
        // day for endDate, each only when non-empty.
        if (startDate.isNotEmpty()) {
            map["beginDate"] = "$startDate 00:00:00"
        }
        if (endDate.isNotEmpty()) {
            map["endDate"] = "$endDate 23:59:59"
        }
        if (funitfrom.isNotEmpty()) {
            // The parameter names keep the server's casing (fUnitfrom, fCarno), which differs from
            // the argument names.
            map["fUnitfrom"] = funitfrom
        }
        if (fcarno.isNotEmpty()) {
            map["fCarno"] = fcarno
        }
        if (fProname.isNotEmpty()) {
            map["fProname"] = fProname
        }
        // type is always sent, even when empty, unlike the other filters in this builder.
        map["type"] = type
        return map
    }

    /**
     * 编辑生产任务
     */
    fun requestProductionVolumeParam(outmasterId: String, quantity: String, deliveryName: String) : TreeMap<String, String> {
        // All three keys are always present, and the values go in exactly as given.
        val map  = TreeMap<String, String>()
        map["outmasterId"] = outmasterId
        map["quantity"] = quantity
        map["deliveryName"] = deliveryName
        return map
    }

    /**
     * 原材料使用管理列表
     */
    fun requestRawMaterialUsageManagementListParam(current: String, size: String, beginDate: String, endDate: String, projectName: String): TreeMap<String, String> {
        val map  = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // Uses the same padding as the weighing builders: beginDate gets 00:00:00 and endDate gets
        // 23:59:59, each only when non-empty.
        if (beginDate.isNotEmpty()) {
            map["beginDate"] = "$beginDate 00:00:00"
        }
        if (endDate.isNotEmpty()) {
            map["endDate"] = "$endDate 23:59:59"
        }
        // projectName is always sent here, even when empty, while requestWeighingListParam leaves
        // an empty projectName out.
        map["projectName"] = projectName
        return map
    }
}
