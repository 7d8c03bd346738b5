/*
 * Shows one person's sign-in records for a single day: a count of that day's sign-ins and a
 * numbered marker on the map for each recorded position. initView prepares the MapView, and the
 * MapView's lifecycle is then forwarded from onResume, onPause, onSaveInstanceState and onDestroy.
 * initData reads the viewed person from the intent and starts two loads for today. The ViewModel's
 * count arrives through the observer set in getData, while the records come from a direct OkGo
 * request whose handler draws the markers. Picking a date in the calendar clears the map and
 * repeats both loads for that day.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar4UI
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityMySignInHistoryBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Date
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * 签到记录-个人
 */
class ActivitySignInHistoryList : BaseFeatureActivity<ActivityMySignInHistoryBinding, ForApprovalSignInPresenter>() {

    /**
     * Sent as the userId parameter of both loads. It is taken from the "id" extra, so a missing
     * extra becomes the text "null" rather than an empty string.
     */
    var userId: String = ""//查看的人Id
    /**
     * The shown day in yyyy-MM-dd form, as produced by getTime. It is the time parameter of both
     * loads and the calendar's initially selected date.
     */
    var myStartDate: String = ""

    /**
     * The earliest date the calendar offers, which is January 1 of the year before the date shown
     * at start-up.
     */
    private var initDate: String = ""

    private lateinit var mMapView: MapView
    lateinit var amap: AMap
    private var mLocationClient: AMapLocationClient? = null
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var locationFlag = false
    /**
     * Used both for the initial camera zoom and for the zoom each time the camera moves to a new
     * marker.
     */
    private var zoomNum = 18f
    private var avatar: String = ""
    private var fullName: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_sign_in_history
    }

    /**
     * Scoping the provider to this activity keeps the same ViewModel instance across configuration
     * changes, so the observer in getData sees results from getSignInNumber2.
     */
    override fun initViewModel(): ForApprovalSignInPresenter {
        return ViewModelProvider(this)[ForApprovalSignInPresenter::class.java]
    }

    override fun setTitle(): Int {
        return R.string.sign_in_history
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's binding variable.
        mBinding.featureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //隐私接口
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        mMapView = mBinding.myMap
        // The MapView must receive onCreate before its map is read on the next line.
        mMapView.onCreate(savedInstanceStates)
        amap = mMapView.map
        //地图的放大级别
        amap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
        //不显示缩放按钮
        amap.uiSettings.isZoomControlsEnabled = false
        //控制是否允许拖拽、缩放、旋转等手势
        amap.uiSettings.setAllGesturesEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun initData() {
        super.initData()

        // getStringExtra gives null when the extra is absent, and null.toString() yields "null".
        // The same applies to fullName and avatar.
        userId = intent.getStringExtra("id").toString()
        fullName = intent.getStringExtra("fullName").toString()
        avatar = intent.getStringExtra("avatar").toString()

        myStartDate = getTime(Date())

        // The code takes the first four characters as the year, which only works because getTime
        // always produces yyyy-MM-dd. A shown date in year Y gives "(Y-1)-01-01".
        initDate = myStartDate.substring(0, 4).toInt().minus(1).toString() + "-01-01"

        mBinding.tvMyMonth.text = myStartDate
        // Starts both loads for today. The count's result arrives in the getData observer, and the
        // records' result arrives in getRequestIndividualStatisticsData's callback.
        mViewModel.getSignInNumber2(this, myStartDate, userId)
        getRequestIndividualStatisticsData(myStartDate, userId)
    }

    override fun getData() {
        super.getData()
        //今日签到
        mViewModel.returnSignInNumber2().observe(this) {
            if (it.code == 1) {
                // A null, empty or "0" count is all shown as zero sign-ins. Any other value is
                // inserted into the text as it stands.
                if (it.data.isNullOrEmpty() || it.data == "0") {
                    mBinding.tvNum.text = "今日签到0次"
                } else {
                    mBinding.tvNum.text = "今日签到${it.data}次"
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        //选择日期
        mBinding.tvMyMonth.setOnClickListener {
            // The calendar allows picking from initDate on and opens at the currently shown date. A
            // pick reloads both the count and the map.
            FragmentStockCalendar4UI(this, initDate, myStartDate).setCallback(object :
                FragmentStockCalendar4UI.OnCallback {
                override fun notice(date: Date) {
                    // Clears the markers of the previous day. getRequestIndividualStatisticsData
                    // clears the map again before it sends its request.
                    amap.clear()
                    // The picked date becomes the new shown day, and it is also the date the
                    // calendar opens at the next time it is shown.
                    myStartDate = getTime(date)
                    mBinding.tvMyMonth.text = myStartDate
                    mViewModel.getSignInNumber2(this@ActivitySignInHistoryList, myStartDate, userId)
                    getRequestIndividualStatisticsData(myStartDate, userId)
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    @SuppressLint("CheckResult")
    private fun initPermission() {
        val rxPermission = RxPermissions(this)
        rxPermission.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.INTERNET
        ).subscribe { permission ->
            if (permission) {
                if (NetUtils.isOpenGPS(this@ActivitySignInHistoryList)) {
                    if (!locationFlag) {
                        initLocation()
                    } else {
                        mLocationClient!!.startLocation()
                    }
                } else {
                    MessageDialog.Builder(this)
                        .setTitle("开启GPS")
                        .setMessage("请开启GPS获取打卡位置信息")
                        .setConfirm(this.getString(R.string.common_confirm))
                        .setCancel(this.getString(R.string.common_cancel))
                        .setCancelable(false)
                        .setListener(object :
                            MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                this@ActivitySignInHistoryList.startActivity(
                                    Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                    )
                                )
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        }).show()
                }
            } else {
                ToastUtils.showShort("拒绝了权限授权")
                initPermission()
            }

        }
    }

    override fun onStop() {
        super.onStop()
        // The location client is stopped only when a location fix has set locationFlag. Otherwise
        // it is left alone.
        if (locationFlag) {
            mLocationClient!!.stopLocation()
        }
    }

    private fun initLocation() {
        //用于显示设备的位置
        amap.setLocationSource(object : LocationSource {
            override fun activate(listener: LocationSource.OnLocationChangedListener?) {
                mListener = listener!!
                if (mLocationClient == null) {
                    //初始化定位
                    mLocationClient = AMapLocationClient(this@ActivitySignInHistoryList)
                    //初始化定位参数
                    mLocationOption = AMapLocationClientOption()

                    mLocationClient!!.setLocationListener { location ->
                        if (location.errorCode == 0) {
                            locationFlag = true
                        } else {
                            LogUtils.e(
                                "AmapError",
                                "location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo
                            )
                        }
                    }
                    //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                    mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    //设置定位参数
                    mLocationClient!!.setLocationOption(mLocationOption)
                    //启动定位
                    mLocationClient!!.startLocation()
                }
            }

            override fun deactivate() {
                mListener = null
                if (mLocationClient != null) {
                    mLocationClient!!.stopLocation()
                    mLocationClient!!.onDestroy()
                }
                mLocationClient = null
            }
        })

        // 设置定位的类型为 定位一次
        amap.myLocationType = MyLocationStyle.LOCATION_TYPE_LOCATE
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(3000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.strokeColor(ColorUtils.getColor(R.color.transparent))//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(ColorUtils.getColor(R.color.transparent))//设置定位蓝点精度圆圈的填充颜色的方法。
        amap.setMyLocationStyle(myLocationStyle)
        //是否可触发定位并显示定位层
        amap.isMyLocationEnabled = true

    }

    override fun onDestroy() {
        // The location client is released only when locationFlag is set. The MapView is destroyed
        // before the superclass so the map is released while the activity is still alive.
        if (locationFlag) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mMapView.onDestroy()
        super.onDestroy()
    }

    /**
     * 将日期转换成字符串
     */
    fun getTime(date: Date): String {
        // The yyyy-MM-dd shape of this result is relied on by initData's year slicing and by the
        // request's time parameter.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

    /**
     * Cleared at the start of every successful response and refilled, in group order, with the
     * parsed records.
     */
    private val signList = ArrayList<IndividualStatisticsList>()

    fun getTime3(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }

    fun getRequestIndividualStatisticsData(time: String, userId: String) {
        // Clears the map up front, so the previous day's markers are gone even when the request
        // fails.
        amap.clear()
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers: HttpHeaders = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        // This configures the shared OkGo singleton: a database-backed cookie jar, no caching,
        // three retries and the tenant, token and books headers as common headers. Later OkGo
        // requests in the app use these settings too.
        OkGo.getInstance()
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1)
            .setRetryCount(3)
            .addCommonHeaders(headers)
        // Tagging the request with the activity lets it be cancelled by that tag.
        OkGo.get<String>(UrlConstant.baseUrl + "baoxiao/ybx-registration/individualStatistics").tag(this)
            .params("time", time)//日期
            .params("userId", userId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val body = response.body()

                    LogUtils.e("返回：" + body)

                    // org.json's getString and get throw when a key is absent, so the response
                    // must carry code, msg and data.
                    val jObj = JSONObject(body.toString())
                    val code = jObj.getString("code")
                    val msg = jObj.getString("msg")
                    val data = jObj.get("data")
                    signList.clear()
                    // Records are parsed only when code is "1" and data is non-empty. Any other
                    // response toasts msg and leaves signList empty.
                    if (code == "1" && data != null && data.toString().isNotEmpty()) {
                        // Each key of this map is treated as a group label, and its value is
                        // parsed as a JSON array of records. Groups are handled in the map's key
                        // iteration order.
                        val jObjData: Map<String, Any> = StringUtil.getMap(data.toString())
                        val keySet = jObjData.keys
                        val keyList = ArrayList<String>()
                        for (key in keySet) {
                            keyList.add(key)
                        }
                        keyList.forEach() {
                            val groupRecords = Gson().fromJson<ArrayList<IndividualStatisticsList>>(
                                jObjData.get(it).toString(),
                                object : TypeToken<ArrayList<IndividualStatisticsList>?>() {
                                }.type
                            )
                            // Only the first record of each group gets showDate and the group key
                            // as its header text. Marker numbers restart at 1 for each group, so
                            // groups of 3 and 2 records give markers 1, 2, 3, 1, 2.
                            groupRecords.forEachIndexed { index, it1 ->
                                if (index == 0) {
                                    it1.showDate = true
                                    it1.showDateTxt = it
                                } else {
                                    it1.showDate = false
                                }
                                val mLatLng = LatLng(it1.latitude.toDouble(), it1.longitude.toDouble())
                                // Marker drawing is posted to the UI thread, because it inflates a
                                // view and changes the map.
                                runOnUiThread {
                                    addRemarks(mLatLng, index + 1)//标记地图标记物
                                }
                                signList.add(it1)
                            }
                        }
                    } else {
                        ToastUtils.showShort(msg)
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtils.showShort("获取签到记录失败")
                }
            })
    }

    /**
     * 备注的点
     */
    private fun addRemarks(latLng: LatLng, index: Int) {
        // The marker layout is inflated without a parent, and its tv_head shows the marker number.
        // It is then turned into a bitmap that serves as the marker icon.
        val inflate = LayoutInflater.from(this).inflate(R.layout.view_gd_marker, null, false)
        inflate.findViewById<TextView>(R.id.tv_head).visibility = View.INVISIBLE
        inflate.findViewById<TextView>(R.id.tv_head).visibility = View.VISIBLE
        inflate.findViewById<TextView>(R.id.tv_head).text = index.toString()
        val bitmap = UiUtils.convertViewToBitmap(inflate)
        drawMarkerOnMap(latLng, bitmap, fullName)
        // The camera is animated to each marker as it is added, so it ends on the last point
        // drawn.
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomNum))
    }

    /**
     * Returns null and draws nothing when point is null. The id argument is only logged.
     */
    private fun drawMarkerOnMap(point: LatLng?, markerIcon: Bitmap, id: String): Marker? {
        return if (point != null) {
            LogUtils.d(id)
            // The anchor of (0.5, 1) puts the bottom centre of the icon on the point, so the
            // marker tip sits on the location.
            amap.addMarker(
                MarkerOptions().anchor(0.5f, 1f).position(point)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            )
        } else null
    }
}
