/*
 * Wraps a set of remote vehicle-device and concrete-delivery endpoints in one view model that
 * turns each request into a value posted to its own MediatorLiveData. Requests take one of two
 * routes. Methods that take a LifecycleOwner give a Flowable from BusinessMixMonitoringResponse to
 * an anonymous SimpleNetworkResource with success and failure callbacks. The others subscribe on
 * the io scheduler, observe on the main thread and return the DisposableSubscriber to the caller.
 * Query parameters are built into TreeMaps, and several of them add a jsession value read from
 * AppSPUtils at call time. Views read results through the public fields or the matching return
 * methods, which hand back the same instances.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddOutboundOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AllTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CommercialConcreteDeliveryList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceAlarmListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceAlarmStatusListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceGpsStatusData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceStatusBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LoginDeviceBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleStatusData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTrackPlaybackData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VideoCaptureBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.BusinessMixMonitoringResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each request method writes only to its own LiveData, so a repeated call replaces the earlier
 * result instead of queueing it; LiveData.postValue also keeps only the latest value if several
 * arrive before the main thread runs.
 */
class BusinessMixMonitoringPresenter : BaseViewModel() {

    /**
     * Created once per view model and used by every request method below as the source of its
     * Flowable.
     */
    private val mResponse = BusinessMixMonitoringResponse()

    /**
     * Public and also returned by returneviceListData, so observers may attach either way and get
     * the same object; since it is a var, assigning a new instance would leave earlier observers
     * attached to the old one.
     */
    var mDeviceListData: MediatorLiveData<CustomResponse<ArrayList<DeviceListBean>>> = MediatorLiveData()
    private var mLoginDeviceBean: MediatorLiveData<LoginDeviceBean> = MediatorLiveData()
    private var mDeviceStatus: MediatorLiveData<DeviceStatusBean> = MediatorLiveData()
    private var mVehicleStatusData: MediatorLiveData<VehicleStatusData> = MediatorLiveData()
    private var mDeviceGpsStatusData: MediatorLiveData<DeviceGpsStatusData> = MediatorLiveData()
    private var mVehicleTrackPlaybackData: MediatorLiveData<VehicleTrackPlaybackData> = MediatorLiveData()
    private var mDeviceAlarmStatusListData: MediatorLiveData<DeviceAlarmStatusListData> = MediatorLiveData()
    private var mDeviceAlarmListData: MediatorLiveData<DeviceAlarmListData> = MediatorLiveData()
    var mAllTankCarsList: MediatorLiveData<CustomResponse<AllTankCarsListBean>> = MediatorLiveData()
    private var mVideoCapture: MediatorLiveData<VideoCaptureBean> = MediatorLiveData()
    /**
     * Receives a fixed message when device login fails with a throwable whose message is
     * non-empty.
     */
    private var errorReturn: MediatorLiveData<String> = MediatorLiveData()
    // 混凝土附件上传
    private var arrayVoucherEnclose: MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> = MediatorLiveData()
    /**
     * These public result fields follow the same rule as mDeviceListData: the field and its return
     * method are one instance.
     */
    var mSaveCommercialConcreteDeliveryVideo: MediatorLiveData<CustomResponse<Any>> = MediatorLiveData()
    var mCommercialConcreteDeliveryListBean: MediatorLiveData<CustomResponse<CommercialConcreteDeliveryList>> = MediatorLiveData()
    var mDeleteCommercialConcreteDeliveryVideo: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    var mConcreteDeliveryDetailsList: MediatorLiveData<CustomResponse<ProductionListBean>> = MediatorLiveData()
    var mSaveDeliveryReceiptData: MediatorLiveData<CustomResponse<Any>> = MediatorLiveData()


    /**
     * 获取设备列表
     */
    fun getDeviceListData(owner: LifecycleOwner) {
        // The anonymous object is built and discarded; nothing here keeps a reference or returns a
        // handle, so results arrive only through mDeviceListData.
        object : SimpleNetworkResource<CustomResponse<ArrayList<DeviceListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<DeviceListBean>>> {
                return mResponse.getDeviceListData()
            }

            /**
             * 设置返回结果的处理逻辑
             */
            override fun doSuccess(result: CustomResponse<ArrayList<DeviceListBean>>) {
                // The whole CustomResponse is posted, not just its list, so observers also see
                // fields such as msg.
                mDeviceListData.postValue(result)
            }

            /**
             * 设置失败结果的处理逻辑
             */
            override fun doFailure(result: CustomResponse<ArrayList<DeviceListBean>>) {
                // The base handling runs first, then the server's msg is shown as a short toast;
                // mDeviceListData is not updated on failure.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Returns the public field itself, so observing here or through mDeviceListData is the same.
     */
    fun returneviceListData(): MediatorLiveData<CustomResponse<ArrayList<DeviceListBean>>> {
        return mDeviceListData
    }

    /**
     * 设备登录
     */
    fun loginDeviceData(account: String, password: String): DisposableSubscriber<LoginDeviceBean> {
        // Credentials go through loginDeviceDataParams; the returned subscriber is the caller's
        // only way to cancel the call, since this class does not keep it. This class never stores
        // a session from the result; the jsession maps below read AppSPUtils instead.
        return mResponse.loginDeviceData(loginDeviceDataParams(account, password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<LoginDeviceBean>() {
                override fun onNext(loginDeviceBean: LoginDeviceBean) {
                    mLoginDeviceBean.postValue(loginDeviceBean)
                }

                override fun onError(t: Throwable?) {
                    // A throwable with a null or empty message produces neither the toast nor the
                    // errorReturn post, so such failures pass without any signal.
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        ToastUtils.showShort("设备登录失败")
                        errorReturn.postValue("设备登录失败")
                    }
                }

                // Nothing to do on completion; the result has already been posted in onNext.
                override fun onComplete() {
                }
            })
    }

    /**
     * Returns the same instance on every call, so observers added here see each value that
     * loginDeviceData posts.
     */
    fun returnLoginDeviceData(): MediatorLiveData<LoginDeviceBean> {
        return mLoginDeviceBean
    }

    /**
     * 获取设备在线状态
     */
    fun getDeviceStatus(vehiIdno: String): DisposableSubscriber<DeviceStatusBean> {
        // Unlike the other device calls, the id is passed to the response layer as a bare string,
        // with no params map and no jsession added here.
        return mResponse.getDeviceStatus(vehiIdno)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<DeviceStatusBean>() {
                override fun onNext(deviceStatusBean: DeviceStatusBean) {
                    mDeviceStatus.postValue(deviceStatusBean)
                }

                // On failure mDeviceStatus keeps its last value, so observers go on seeing the
                // previous status.
                override fun onError(t: Throwable?) {
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        ToastUtils.showShort("获取设备在线状态失败")
                    }
                }

                override fun onComplete() {
                }
            })
    }

    fun returnDeviceStatus(): MediatorLiveData<DeviceStatusBean> {
        return mDeviceStatus
    }

    /**
     * 获取车辆最新位置信息
     */
    fun getVehicleStatusData(vehiIdno: String, toMap: String, geoaddress: String): DisposableSubscriber<VehicleStatusData> {
        // The argument order here is toMap then geoaddress, the reverse of getDeviceGpsStatusData,
        // so positional callers must not swap them. The map's keys iterate in sorted order:
        // geoaddress, jsession, toMap, vehiIdno.
        return mResponse.getVehicleStatusData(vehicleStatusDataParams(vehiIdno, toMap, geoaddress))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<VehicleStatusData>() {
                override fun onNext(vehicleStatusData: VehicleStatusData) {
                    mVehicleStatusData.postValue(vehicleStatusData)
                }

                override fun onError(t: Throwable?) {
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        ToastUtils.showShort("获取车辆最新位置信息失败")
                    }
                }

                override fun onComplete() {
                }
            })
    }

    fun returnVehicleStatusData(): MediatorLiveData<VehicleStatusData> {
        return mVehicleStatusData
    }


    /**
     * 获取车辆最新GPS状态
     */
    fun getDeviceGpsStatusData(vehiIdno: String, geoaddress: String, toMap: String, language: String): DisposableSubscriber<DeviceGpsStatusData> {
        // The argument order is vehiIdno, geoaddress, toMap, language; all four values plus
        // jsession become query entries.
        return mResponse.getDeviceGpsStatusData(deviceGpsStatusDataParams(vehiIdno, geoaddress, toMap, language))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<DeviceGpsStatusData>() {
                override fun onNext(deviceGpsStatusData: DeviceGpsStatusData) {
                    mDeviceGpsStatusData.postValue(deviceGpsStatusData)
                }

                override fun onError(t: Throwable?) {
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        ToastUtils.showShort("获取GPS状态失败")
                    }
                }

                override fun onComplete() {
                }

            })
    }

    fun returnDeviceGpsStatusData(): MediatorLiveData<DeviceGpsStatusData> {
        return mDeviceGpsStatusData
    }

    /**
     * 获取历史轨迹数据
     */
    fun getVehicleTrackPlayback(devIdno: String, begintime: String, endtime: String, geoaddress: String, toMap: String, parkTime: String): DisposableSubscriber<VehicleTrackPlaybackData> {
        // parkTime may be empty, and it is then left out of the map, while the other five values
        // are sent even when empty. No jsession is added for this request.
        return mResponse.getVehicleTrackPlayback(vehicleTrackPlaybackParams(devIdno, begintime, endtime, geoaddress, toMap, parkTime))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<VehicleTrackPlaybackData>() {
                override fun onNext(vehicleTrackPlaybackData: VehicleTrackPlaybackData) {
                    mVehicleTrackPlaybackData.postValue(vehicleTrackPlaybackData)
                }

                override fun onError(t: Throwable?) {
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        ToastUtils.showShort("获取历史轨迹数据失败")
                    }
                }

                override fun onComplete() {
                }
            })
    }

    fun returnVehicleTrackPlaybackData(): MediatorLiveData<VehicleTrackPlaybackData> {
        return mVehicleTrackPlaybackData
    }

    /**
     * 获取报警设备状态
     */
    fun getDeviceAlarmStatusListData(devIdno: String): DisposableSubscriber<DeviceAlarmStatusListData> {
        return mResponse.getDeviceAlarmStatusListData(getDeviceAlarmStatusListParams(devIdno))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<DeviceAlarmStatusListData>() {
                // Each new status replaces the previous one in mDeviceAlarmStatusListData.
                override fun onNext(deviceAlarmStatusListData: DeviceAlarmStatusListData) {
                    mDeviceAlarmStatusListData.postValue(deviceAlarmStatusListData)
                }

                override fun onError(t: Throwable?) {
                    // 错误不做提示
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                    }
                }

                override fun onComplete() {
                }
            })
    }

    fun returnDeviceAlarmStatusListData(): MediatorLiveData<DeviceAlarmStatusListData> {
        return mDeviceAlarmStatusListData
    }

    /**
     * 获取报警记录数据
     */
    fun getDeviceAlarmListData(devIdno: String, begintime: String, endtime: String, currentPage: String, pageRecords: String): DisposableSubscriber<DeviceAlarmListData> {
        // Only the id, time range and paging come from the caller; the alarm types and the two
        // display values are fixed inside getDeviceAlarmListDataParams.
        return mResponse.getDeviceAlarmListData(
            getDeviceAlarmListDataParams(
                devIdno,
                begintime,
                endtime,
                currentPage,
                pageRecords
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<DeviceAlarmListData>() {
                override fun onNext(deviceAlarmListData: DeviceAlarmListData) {
                    mDeviceAlarmListData.postValue(deviceAlarmListData)
                }

                override fun onError(t: Throwable?) {
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        ToastUtils.showShort("获取报警记录数据失败")
                    }
                }

                override fun onComplete() {
                }
            })
    }

    fun returnDeviceAlarmListData(): MediatorLiveData<DeviceAlarmListData> {
        return mDeviceAlarmListData
    }

    /**
     * 获取所有罐车列表
     */
    fun getAllTankCarsList(owner: LifecycleOwner) {
        // Same pattern as getDeviceListData: on success the response envelope goes to
        // mAllTankCarsList, and on failure its msg is toasted.
        object : SimpleNetworkResource<CustomResponse<AllTankCarsListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<AllTankCarsListBean>> {
                return mResponse.getAllTankCarsList()
            }

            /**
             * 设置返回结果的处理逻辑
             */
            override fun doSuccess(result: CustomResponse<AllTankCarsListBean>) {
                mAllTankCarsList.postValue(result)
            }

            /**
             * 设置失败结果的处理逻辑
             */
            override fun doFailure(result: CustomResponse<AllTankCarsListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnAllTankCarsList(): MediatorLiveData<CustomResponse<AllTankCarsListBean>> {
        return mAllTankCarsList
    }

    /**
     * 视频抓拍
     */
    fun getVideoCapture(DevIDNO: String, Chn: String): DisposableSubscriber<VideoCaptureBean> {
        // The channel is passed as a string, and type is fixed to "1" by getVideoCaptureParams.
        return mResponse.getVideoCapture(getVideoCaptureParams(DevIDNO, Chn))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<VideoCaptureBean>() {
                override fun onNext(videoCaptureBean: VideoCaptureBean) {
                    mVideoCapture.postValue(videoCaptureBean)
                }

                override fun onError(t: Throwable?) {
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        ToastUtils.showShort("视频抓拍失败")
                    }
                }

                override fun onComplete() {
                }
            })
    }

    fun returnVideoCapture(): MediatorLiveData<VideoCaptureBean> {
        return mVideoCapture
    }

    // 混凝土附件上传
    fun PostImgupload(paths: List<String>) {
        // The loading indicator is shown before the form is built; hideAppLoading runs from
        // onComplete or onError in postUploadAttachments.
        showAppLoading()
        compressPhoto(paths)
    }

    /**
     * 组装附件上传表单
     */
    private fun compressPhoto(
        paths: List<String>
    ) {
        // Each path becomes one part under the same field name "files", labelled with the file's
        // own name. For example, paths /a/1.jpg and /b/2.jpg give two parts named 1.jpg and 2.jpg.
        // The files are sent as they are; nothing resizes them here.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        for (path in paths) {
            Log.d("TAG", path)
            val file = File(path)
            // Every file gets the same media type whatever its extension. asRequestBody reads the
            // file only when the body is written, so a missing path fails during the upload and
            // reaches onError.
            val body = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, body)
        }
        // Only the parts are passed on, not the built body. The subscriber goes to addDisposable,
        // unlike the device calls that return it. An empty paths list makes
        // MultipartBody.Builder.build() throw before any request starts.
        addDisposable(postUploadAttachments(
            builder.build().parts
        ))
    }

    /**
     * 混凝土附件上传
     */
    private fun postUploadAttachments(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        return mResponse.uploadAttachments(paths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                // onNext posts the result but leaves the loading indicator up; it is cleared in
                // onComplete or onError.
                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                    arrayVoucherEnclose.postValue(result)
                }

                override fun onComplete() {
                    hideAppLoading()
                }

                // Every failure, including a file that cannot be read, shows the same fixed toast;
                // the throwable's message is not used.
                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    ToastUtils.showShort("文件上传失败")
                }
            })
    }

    /**
     * Observers read the uploaded attachment list from here, because the backing field is private.
     */
    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }

    /**
     * 商砼配送-保存送货单
     */
    fun saveCommercialConcreteDeliveryVideo(owner: LifecycleOwner, body: RequestBody) {
        // body is passed through unchanged; building its content is the caller's job.
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.saveCommercialConcreteDeliveryVideo(body)
            }

            /**
             * 设置返回结果的处理逻辑
             */
            override fun doSuccess(result: CustomResponse<Any>) {
                mSaveCommercialConcreteDeliveryVideo.postValue(result)
            }

            /**
             * 设置失败结果的处理逻辑
             */
            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveCommercialConcreteDeliveryVideo(): MediatorLiveData<CustomResponse<Any>> {
        return mSaveCommercialConcreteDeliveryVideo
    }

    /**
     * 商砼配送视频列表
     */
    fun getCommercialConcreteDeliveryVideoList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        projectName: String
    ) {
        // All five filters are strings. The params builder drops an empty projectName, and the
        // other four are sent even when empty.
        object : SimpleNetworkResource<CustomResponse<CommercialConcreteDeliveryList>>(owner) {
            override fun createCall(): Flowable<CustomResponse<CommercialConcreteDeliveryList>> {
                return mResponse.getCommercialConcreteDeliveryVideoList(
                    requestCommercialConcreteDeliveryVideoListParams(current, size, startDate, endDate, projectName)
                )
            }

            /**
             * 设置返回结果的处理逻辑
             */
            override fun doSuccess(result: CustomResponse<CommercialConcreteDeliveryList>) {
                mCommercialConcreteDeliveryListBean.postValue(result)
            }

            /**
             * 设置失败结果的处理逻辑
             */
            override fun doFailure(result: CustomResponse<CommercialConcreteDeliveryList>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnCommercialConcreteDeliveryVideoList(): MediatorLiveData<CustomResponse<CommercialConcreteDeliveryList>> {
        return mCommercialConcreteDeliveryListBean
    }


    /**
     * 删除商砼配送单视频
     */
    fun deleteCommercialConcreteDeliveryVideo(owner: LifecycleOwner, id: String) {
        // id goes straight to the response layer; the resulting CustomResponse<String> is posted
        // so observers can confirm the delete.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteCommercialConcreteDeliveryVideo(id)
            }

            /**
             * 设置返回结果的处理逻辑
             */
            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteCommercialConcreteDeliveryVideo.postValue(result)
            }

            /**
             * 设置失败结果的处理逻辑
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteCommercialConcreteDeliveryVideo(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteCommercialConcreteDeliveryVideo
    }

    /**
     * 获取混凝土发运单列表
     */
    fun getConcreteDeliveryDetailsList(owner: LifecycleOwner, current: String, size: String) {
        // current and size are sent as given; no check or default value is applied here.
        object : SimpleNetworkResource<CustomResponse<ProductionListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ProductionListBean>> {
                return mResponse.getConcreteDeliveryDetailsList(
                    requestConcreteDeliveryDetailsParams(current, size)
                )
            }

            /**
             * 设置返回结果的处理逻辑
             */
            override fun doSuccess(result: CustomResponse<ProductionListBean>) {
                mConcreteDeliveryDetailsList.postValue(result)
            }

            /**
             * 设置失败结果的处理逻辑
             */
            override fun doFailure(result: CustomResponse<ProductionListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnConcreteDeliveryDetailsList(): MediatorLiveData<CustomResponse<ProductionListBean>> {
        return mConcreteDeliveryDetailsList
    }

    /**
     * 生成发运单电子销售出站单
     */
    fun saveDeliveryReceiptData(owner: LifecycleOwner, addOutboundOrderBean: AddOutboundOrderBean) {
        // The AddOutboundOrderBean is passed as the request payload without being read or changed
        // here.
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.saveDeliveryReceiptData(addOutboundOrderBean)
            }

            /**
             * 设置返回结果的处理逻辑
             */
            override fun doSuccess(result: CustomResponse<Any>) {
                mSaveDeliveryReceiptData.postValue(result)
            }

            /**
             * 设置失败结果的处理逻辑
             */
            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Same instance as the public mSaveDeliveryReceiptData field.
     */
    fun returnSaveDeliveryReceiptData(): MediatorLiveData<CustomResponse<Any>> {
        return mSaveDeliveryReceiptData
    }

    /**
     * 获取商砼配送视频列表参数
     * @param current 当前页
     * @param size 每页条数
     * @param startDate 开始时间
     * @param endDate 结束时间
     */
    private fun requestCommercialConcreteDeliveryVideoListParams(
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        projectName: String
    ): Map<String, String> {
        // TreeMap sorts its keys, so the map iterates current, endDate, projectName, size,
        // startDate whatever the insertion order.
        val map: MutableMap<String, String> = TreeMap()
        map["current"] = current//当前页
        map["size"] = size//每页条数
        map["startDate"] = startDate//开始时间
        map["endDate"] = endDate//结束时间
        // isNullOrEmpty on a non-null String filters only empty text: projectName "" gives a
        // four-entry map, "A" gives five, and a single space is still sent.
        if (!projectName.isNullOrEmpty()) {
            map["projectName"] = projectName//项目名称
        }
        return map
    }

    /**
     * 登录车联网设备参数
     */
    private fun loginDeviceDataParams(account: String, password: String): Map<String, String> {
        // Keys iterate as account, password; both values are stored exactly as passed.
        val map: MutableMap<String, String> = TreeMap()
        map["account"] = account
        map["password"] = password
        return map
    }

    /**
     * 车辆最新位置信息查询参数
     */
    private fun vehicleStatusDataParams(vehiIdno: String, toMap: String, geoaddress: String): Map<String, String> {
        val map: MutableMap<String, String> = TreeMap()
        // jsession is read when the map is built, so each request carries whatever
        // AppSPUtils.getDeviceSession returns at that moment.
        map["jsession"] = AppSPUtils.getDeviceSession()
        map["vehiIdno"] = vehiIdno
        map["toMap"] = toMap
        map["geoaddress"] = geoaddress
        return map
    }

    /**
     * 获取车辆最新GPS状态参数
     */
    private fun deviceGpsStatusDataParams(vehiIdno: String, geoaddress: String, toMap: String, language: String): Map<String, String> {
        val map: MutableMap<String, String> = TreeMap()
        map["jsession"] = AppSPUtils.getDeviceSession()
        map["vehiIdno"] = vehiIdno
        map["geoaddress"] = geoaddress
        map["toMap"] = toMap
        map["language"] = language
        return map
    }


    /**
     * 获取历史轨迹数据参数
     */
    private fun vehicleTrackPlaybackParams(devIdno: String, begintime: String, endtime: String, geoaddress: String, toMap: String, parkTime: String): Map<String, String> {
        // With parkTime "300", the sorted map is begintime, devIdno, endtime, geoaddress,
        // parkTime, toMap; with an empty parkTime that key is absent.
        val map: MutableMap<String, String> = TreeMap()
        map["devIdno"] = devIdno
        map["begintime"] = begintime
        map["endtime"] = endtime
        map["geoaddress"] = geoaddress
        map["toMap"] = toMap
        if (!parkTime.isNullOrEmpty()) {
            map["parkTime"] = parkTime
        }
        return map
    }

    /**
     * 获取报警设备状态参数
     */
    private fun getDeviceAlarmStatusListParams(devIdno: String): Map<String, String> {
        val map: MutableMap<String, String> = TreeMap()
        map["jsession"] = AppSPUtils.getDeviceSession()
        map["devIdno"] = devIdno
        return map
    }

    /**
     * 获取报警记录数据参数
     */
    private fun getDeviceAlarmListDataParams(devIdno: String, begintime: String, endtime: String, currentPage: String, pageRecords: String): Map<String, String> {
        val map: MutableMap<String, String> = TreeMap()
        map["jsession"] = AppSPUtils.getDeviceSession()
        map["devIdno"] = devIdno
        map["begintime"] = begintime
        map["endtime"] = endtime
        // armType, geoaddress and toMap are fixed values not taken from the caller, and they are
        // sent exactly as written.
        map["armType"] = "19,20,69,70"
        map["currentPage"] = currentPage
        map["pageRecords"] = pageRecords
        map["geoaddress"] = "1"
        map["toMap"] = "2"
        return map
    }

    /**
     * 视频抓拍参数
     */
    private fun getVideoCaptureParams(devIdno: String, chn: String): Map<String, String> {
        // Uppercase letters sort before lowercase in String order, so the TreeMap iterates Chn,
        // DevIDNO, jsession, type. These mixed-case keys are sent as written.
        val map: MutableMap<String, String> = TreeMap()
        map["jsession"] = AppSPUtils.getDeviceSession()
        map["DevIDNO"] = devIdno
        map["Chn"] = chn
        map["type"] = "1"
        return map
    }

    /**
     * 获取混凝土发运详情列表
     * @param current 当前页
     * @param size 每页条数
     * */
    private fun requestConcreteDeliveryDetailsParams(
        current: String,
        size: String
    ): Map<String, String> {
        // Only paging keys are sent, with no jsession, so this request does not depend on the
        // device session.
        val map: MutableMap<String, String> = TreeMap()
        map["current"] = current//当前页
        map["size"] = size//每页条数
        return map
    }

}
