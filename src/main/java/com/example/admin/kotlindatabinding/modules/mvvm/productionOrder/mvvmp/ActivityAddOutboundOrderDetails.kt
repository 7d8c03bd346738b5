/*
 * Shows a production record passed in through the intent and lets the user set arrival and
 * departure times, an overtime flag with minutes, and a signature, then posts everything as an
 * outbound receipt through the view model. initData copies the record into the views and seeds
 * addOutboundOrderBean, and each listener keeps that bean in step with its own edit. The Save
 * click runs saveDataCheck and then saveDeliveryReceiptData, and the observer set up in getData
 * closes the screen when the response code is 1. A Baidu LocationClient started in initView keeps
 * latitude, longitude and address current through MyLocationListener until onDestroy stops it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI03
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddOutboundOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLinePathView
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddOutboundOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.Date
import com.example.admin.kotlindatabinding.common.network.UrlConstant

class ActivityAddOutboundOrderDetails :
    BaseFeatureActivity<ActivityAddOutboundOrderDetailsBinding, BusinessMixMonitoringPresenter>() {
    /**
     * Assigned from the "data" extra in initData; being lateinit, any read before that throws.
     */
    private lateinit var mData: ProductionListData
    /**
     * Either the autograph string from the record or a local file path returned by the signature
     * screen; empty means there is no signature.
     */
    var signStrData = ""
    /**
     * Arrival and departure are kept as 16-character "yyyy-MM-dd HH:mm" values without seconds,
     * and ":00" is appended only when written to the view and the bean.
     */
    var arrivalTime = ""
    var departureTime = ""
    /**
     * Scaled copy of the signature written by saveDataCheck; the save observer deletes it after
     * each response.
     */
    private var copyFile: File? = null
    /**
     * Request body sent on save, filled by initAddData and then changed by the listeners and
     * saveDataCheck.
     */
    var addOutboundOrderBean = AddOutboundOrderBean()

    /**
     * 百度定位服务
     */
    private lateinit var mlocationClient: LocationClient
    /**
     * Stays 0.0 until the first location callback, and saveDataCheck treats 0.0 in either
     * coordinate as no fix.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Address text built by MyLocationListener and sent as locaAdd.
     */
    private var address = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_outbound_order_details
    }

    override fun setTitle(): Int {
        return R.string.outbound_order_title
    }

    override fun initViewModel(): BusinessMixMonitoringPresenter {
        return ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout's binding expressions as its featureView.
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // One client per activity instance; onDestroy stops it.
        this.mlocationClient = LocationClient(this)
        // 声明LocationClient类实例并配置定位参数
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
//        纬经度坐标类型，gcj02：国测局加密坐标；bd09ll：百度加密经纬度坐标；bd09：百度加密墨卡托投影坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型的坐标；
        option.setCoorType("bd09ll") // 设置坐标类型
        // A nonzero scan span makes the callback repeat, so the coordinates and address keep being
        // overwritten while the screen is open.
        option.scanSpan = 2000 // 设置发起定位请求的间隔时间为2000ms
        // Hight_Accuracy 高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；
        // Battery_Saving 低功耗定位模式：这种定位模式下，不会使用GPS，只会使用网络定位，尝试获取当前位置的网络定位结果；
        // Device_Sensors 仅用设备定位模式：这种定位模式下，不需要连接网络，只使用GPS进行定位，这种模式下不支持室内环境的定位，需要在室外环境下才可以成功定位。
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.setIsNeedAltitude(true) // 设置定位结果包含海拔信息，并不是所有的定位都含有海拔信息，只有从GPS设备获取的定位结果才会含有海拔信息
        option.isNeedAddress = true // 设置定位结果包含地址信息
        option.setNeedDeviceDirect(true) // 设置定位结果包含手机机头的方向，默认false，不设置的话无法获取传感器信息
        option.setIsNeedLocationDescribe(true) // 设置定位结果包含语义化结果，例如”在北京天安门附近“，这样可以直接用于用户展示
        option.setIsNeedLocationPoiList(true) // 设置定位结果包含周边POI信息，POI信息是语义化结果信息中的一部分
        mlocationClient!!.locOption = option
        mlocationClient!!.locOption = option // 设置定位参数
        // 声明定位回调监听器
        val myLocationListener: BDAbstractLocationListener = MyLocationListener();
        // MyLocationListener is an inner class, so its callback writes straight into this
        // activity's latitude, longitude and address.
        mlocationClient!!.registerLocationListener(myLocationListener) // 注册定位监听器
        mlocationClient!!.start() // 开启定位
    }

    override fun initData() {
        super.initData()
        // The cast throws if the extra is missing or is not a ProductionListData.
        mData = intent.getSerializableExtra("data") as ProductionListData
        mBinding.tvProjectValue.text = emptyString(mData.projectName)
        mBinding.tvConstructionUnitValue.text = emptyString(mData.projectCmpy)
        mBinding.tvConstructionSiteValue.text = emptyString(mData.projectPart)
        mBinding.tvStationValue.text = emptyString(mData.stationName)
        mBinding.tvOutTimeValue.text = emptyString(mData.deliveryDate)
        mBinding.tvDriverValue.text = emptyString(mData.fname)
        mBinding.tvTransportVehicleNumberValue.text = emptyString(mData.truckID)
        mBinding.tvQuantityVehicleValue.text = emptyString(mData.quantity)
        mBinding.tvPlannedVolumeValue.text = emptyString(mData.planCount)
        mBinding.tvCompletedVolumeValue.text = emptyString(mData.endCount)
        mBinding.tvStrengthGradeValue.text = emptyString(mData.intensityLevel)
        mBinding.tvShippingOrderNumberValue.text = emptyString(mData.deliveryID)
        mBinding.tvLoadDistanceValue.text = emptyString(mData.distance)
        mBinding.tvAccumulatedTrainNumberValue.text = emptyString(mData.outCount)
        mBinding.tvSlumpValue.text = emptyString(mData.tld)
        mBinding.tvRatioNumberValue.text = emptyString(mData.recipeNo)
        mBinding.tvParticleSizeValue.text = emptyString(mData.sljdj)
        mBinding.tvPouringMethodValue.text = emptyString(mData.workMethod)
        mBinding.tvConsoleOperatorValue.text = emptyString(mData.dname)
        mBinding.tvRemarksValue.text = emptyString(mData.memo2)
        // Must run after mData is assigned above, since it reads the same record.
        initAddData()
    }

    private fun initAddData() {
        addOutboundOrderBean.deliveryDate = emptyString(mData.deliveryDate)
        addOutboundOrderBean.intensityLevel = emptyString(mData.intensityLevel)
        addOutboundOrderBean.deliveryID = emptyString(mData.deliveryID)
        addOutboundOrderBean.outmasterId = emptyString(mData.outmasterId)
        addOutboundOrderBean.truckID = emptyString(mData.truckID)
        // Book id comes from stored app preferences, not from the record.
        addOutboundOrderBean.setBooksId = AppSPUtils.getBooksId()
        addOutboundOrderBean.state = "1"
        // The overtime block runs 500 ms after initAddData returns, so until then the switch and
        // timeout row show their layout defaults and the bean's isOvertime and minute are not set.
        Handler(Looper.getMainLooper()).postDelayed({
            if (mData.isOvertime == "1") {
                mBinding.sbMortarStatus.writeSwitchButtonState(true)
                mBinding.tvTimeoutValue.setText(emptyString(mData.minute))
                addOutboundOrderBean.isOvertime = "1"
                addOutboundOrderBean.minute = emptyString(mData.minute)
                mBinding.rlTimeout.visibility = View.VISIBLE
            } else {
                mBinding.sbMortarStatus.writeSwitchButtonState(false)
                mBinding.tvTimeoutValue.setText("")
                addOutboundOrderBean.isOvertime = "0"
                addOutboundOrderBean.minute = ""
                mBinding.rlTimeout.visibility = View.GONE
            }
        }, 500)
        if (!mData.arriveDate.isNullOrEmpty()) {
            // Requires arriveDate to be at least 16 characters; the first 16 become the picker's
            // starting value, while the full string goes to the view and the bean.
            arrivalTime = mData.arriveDate!!.substring(0, 16)
            mBinding.tvArrivalTimeValue.text = emptyString(mData.arriveDate)
            addOutboundOrderBean.arriveDate = emptyString(mData.arriveDate)
        }
        if (!mData.leaveDate.isNullOrEmpty()) {
            // Same rule as arrival: leaveDate needs at least 16 characters.
            departureTime = mData.leaveDate!!.substring(0, 16)
            mBinding.tvDepartureTimeValue.text = emptyString(mData.leaveDate)
            addOutboundOrderBean.leaveDate = emptyString(mData.leaveDate)
        }
        if (!mData.autograph.isNullOrEmpty()) {
            // The stored autograph goes into the bean unchanged and is loaded into ivSignView by
            // Glide.
            signStrData = mData.autograph.toString()
            addOutboundOrderBean.autograph = signStrData
            Glide.with(this)
                .load(signStrData)
                .into(mBinding.ivSignView)
        }
    }

    override fun getData() {
        super.getData()
        // After every save response, successful or not, the temporary copy is deleted; only code 1
        // deletes the signature file and closes the screen.
        mViewModel.returnSaveDeliveryReceiptData().observe(this, Observer {
            // Every response shows its message, whatever its code.
            ToastUtils.showShort(it.msg)
            if (copyFile != null && copyFile!!.exists()) {
                copyFile!!.delete()
            }
            if (it.code == 1) {
                // The signature file is deleted only on success, so after a failed save it is
                // still there for another attempt.
                if (signStrData.isNotEmpty() && File(signStrData).exists()) {
                    File(signStrData).delete()
                }
                finish()
            }
        })
    }

    private fun saveDataCheck(): Boolean {
        // A signature without the base64 PNG data-URI prefix is treated as an image path: it is
        // scaled with getSmallBitmap, saved under the current millis followed by "sign", and the
        // saved copy's base64 replaces autograph.
        if (signStrData.isNotEmpty() && !signStrData.contains("data:image/png;base64,")) {
            copyFile = StringUtil.saveFile(
                StringUtil.getSmallBitmap(signStrData), "${System.currentTimeMillis()}sign"
            )
            addOutboundOrderBean.autograph = StringUtil.imageToBase64(copyFile!!.path)
        }
        // Minutes are cleared first and refilled only when overtime is "1", so switching overtime
        // off drops any minutes typed earlier.
        addOutboundOrderBean.minute = ""
        if (addOutboundOrderBean.isOvertime == "1") {
            addOutboundOrderBean.minute = mBinding.tvTimeoutValue.text.toString()
        }
        // Without a fix the check shows a toast and returns false, so the Save click sends no
        // request.
        if (latitude == 0.0 || longitude == 0.0) {
            ToastUtils.showShort("获取定位失败，请检查设备是否打开位置信息")
            return false
        }
        // Latitude comes first: latitude 30.5 and longitude 114.3 give "30.5,114.3".
        addOutboundOrderBean.longitLatit = "$latitude,$longitude"
        addOutboundOrderBean.locaAdd = address
        return true
    }

    override fun setListener() {
        super.setListener()
        // Save runs in a fixed order: the click guard, then saveDataCheck to fill the signature,
        // minutes and location, then the request.
        mBinding.tvSave.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            if (!saveDataCheck()) return@setOnClickListener
            mViewModel.saveDeliveryReceiptData(this, addOutboundOrderBean)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvArrivalTimeValue.setOnClickListener {
            // The picker opens at the current arrival value, or at the present time from getTime
            // when none is set.
            val mTime = if (arrivalTime.isNotEmpty()) {
                arrivalTime
            } else {
                getTime(Date())
            }
            // The arrival picker receives "" where the departure picker receives arrivalTime.
            FragmentStockCalendarUI03(this@ActivityAddOutboundOrderDetails, "", mTime)
                .setCallback(object : FragmentStockCalendarUI03.OnCallback {
                    override fun notice(date: String) {
                        arrivalTime = date
                        mBinding.tvArrivalTimeValue.text = "$arrivalTime:00"
                        addOutboundOrderBean.arriveDate = "$arrivalTime:00"
                        // A new arrival clears the departure in the field, the view and the bean,
                        // so the departure has to be chosen again after every arrival change.
                        departureTime = ""
                        mBinding.tvDepartureTimeValue.text = ""
                        addOutboundOrderBean.leaveDate = ""
                    }
                })
        }
        mBinding.tvDepartureTimeValue.setOnClickListener {
            val mTime = if (departureTime.isNotEmpty()) {
                departureTime
            } else {
                getTime(Date())
            }
            FragmentStockCalendarUI03(
                this@ActivityAddOutboundOrderDetails, arrivalTime, mTime
            ).setCallback(object : FragmentStockCalendarUI03.OnCallback {
                override fun notice(date: String) {
                    // When an arrival is set, it and the chosen date are passed with ":00" to
                    // compareDateTime3; a false result shows a toast and keeps the previous
                    // departure.
                    if (arrivalTime.isNotEmpty() && !UiUtils.compareDateTime3(
                            "$arrivalTime:00", "$date:00"
                        )
                    ) {
                        ToastUtils.showShort("到货时间不能小于离开时间")
                        return
                    }
                    departureTime = date
                    mBinding.tvDepartureTimeValue.text = "$departureTime:00"
                    addOutboundOrderBean.leaveDate = "$departureTime:00"
                }
            })
        }
        // The switch only sets the flag and shows or hides the timeout row; the minutes are read
        // from tvTimeoutValue at save time.
        mBinding.sbMortarStatus.setOnClickChanger { isChecked ->
            if (isChecked) {
                addOutboundOrderBean.isOvertime = "1"
                mBinding.rlTimeout.visibility = View.VISIBLE
            } else {
                addOutboundOrderBean.isOvertime = "0"
                mBinding.rlTimeout.visibility = View.GONE
            }
        }
        mBinding.tvSignViewValue.setOnClickListener {
            // When a signature exists, confirming the dialog deletes its file if the path exists
            // and clears signStrData and the image before the signature screen opens, so
            // signStrData stays empty unless that screen returns RESULT_OK; cancelling changes
            // nothing.
            if (signStrData.isNotEmpty()) {
                MessageDialog.Builder(this@ActivityAddOutboundOrderDetails).setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？").setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {

                        override fun onConfirm(dialog: BaseDialog) {
                            if (File(signStrData).exists()) {
                                File(signStrData).delete()
                            }
                            signStrData = ""
                            mBinding.ivSignView.setImageDrawable(null)
                            startActivityForResult(
                                Intent(
                                    this@ActivityAddOutboundOrderDetails,
                                    ActivityLinePathView::class.java
                                ), UrlConstant.getSignImagePath1045
                            )
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    }).show()
            } else {
                startActivityForResult(
                    Intent(
                        this@ActivityAddOutboundOrderDetails, ActivityLinePathView::class.java
                    ), UrlConstant.getSignImagePath1045
                )
            }
        }
        mBinding.ivSignView.setOnClickListener {
            if (signStrData.isNotEmpty()) {
                // The path is wrapped in a one-item LocalMedia list for preview at index 0.
                val mSelectList = ArrayList<LocalMedia?>()
                val localMedia = LocalMedia()
                localMedia.path = signStrData
                mSelectList.add(localMedia)
                // The preview opens only when getMimeType maps the item's mimeType to TYPE_IMAGE;
                // no mimeType is assigned here, so the result depends on LocalMedia's default
                // value.
                when (PictureMimeType.getMimeType(mSelectList[0]!!.mimeType)) {

                    PictureConfig.TYPE_IMAGE -> PictureSelector.create(
                        this@ActivityAddOutboundOrderDetails
                    ).themeStyle(R.style.picture_default_style).imageEngine(
                        GlideEngine.createGlideEngine()
                    ).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true).openExternalPreview(0, mSelectList)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the signature request code is handled; a RESULT_OK result must carry a non-null
            // Intent because of data!!, and the "path" extra replaces signStrData.
            UrlConstant.getSignImagePath1045 -> {
                if (resultCode == Activity.RESULT_OK) {
                    signStrData = "${data!!.getStringExtra("path")}"
                    LogUtils.d("返回图片路径$signStrData")
                    if (signStrData.isNotEmpty()) {
                        // The returned path is shown as a file Uri, unlike the record's autograph,
                        // which initAddData loads as given.
                        Glide.with(this)
                            .load(Uri.fromFile(File(signStrData)))
                            .into(mBinding.ivSignView)
                    }
                }
            }
        }
    }

    /**
     * Date 转 String
     *
     * @param date
     * @return String
     */
    fun getTime(date: Date): String {
        // The pattern gives 16-character strings in the same form that initAddData cuts from the
        // record dates.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    /**
     * Returns true after a toast of totalMsg when msg is null or empty, and returns false
     * otherwise.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * 实现定位回调监听
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        /**
         * Called once per scan, so each fix replaces the previous coordinates and address.
         */
        override fun onReceiveLocation(location: BDLocation) {
            longitude = location.longitude // 获取经度信息
            latitude = location.latitude // 获取纬度信息
            val result =
                location.locationDescribe // 获取定位信息
            // Without a location description, the SDK's full address is used, or "" if that is
            // null; otherwise province, city, district and town (each null read as "") are joined
            // with the description minus its first character, so "P", "C", "D", "T" and "#abc"
            // give "PCDTabc".
            address = if (result.isNullOrEmpty()) {
                location.address.address ?: ""
            } else {
                val province: String? = location.address.province // 省
                val city: String? = location.address.city // 市
                val district: String? = location.address.district // 区
                val street: String? = location.address.town // 街道
                (province.orEmpty() + city.orEmpty() + district.orEmpty() + street.orEmpty() + result.substring(
                    1, result.length
                ))
            }
            LogUtils.e("定位信息：lat: $latitude lng: $longitude address: $address")
        }
    }

    /** 页面销毁，停止定位
     */
    override fun onDestroy() {
        // The client is stopped before super.onDestroy so that no more location callbacks are
        // scheduled after the activity is torn down.
        mlocationClient!!.stop()
        super.onDestroy()
    }
}
