/*
 * Shows one concrete-mixer vehicle on a Baidu map, with a bottom popup of its GPS status and its
 * mixing-drum alarms. Data moves through a chain of view-model observers set up in getData: the
 * device list picks a device, the device login returns a session, the online status starts the GPS
 * poll, and each GPS result redraws the marker and requests the alarm list. A one-second Timer
 * asks for GPS status again every fifth tick. The fields lat, lng, onLine and initFlag are shared
 * by the GPS observer, the marker click handler and onActivityResult, and they decide whether a
 * new result redraws the map or only refreshes the popup time. The phone's own location comes
 * separately from the Baidu LocationClient listener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityBusinessMixMonitoringBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.BusinessMixMonitoringTabAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AlarmStatusListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.BusinessMixMonitoringTabBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceGpsStatusListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceStatusListBean
import com.google.gson.Gson
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import java.util.Calendar
import java.util.Date
import java.util.Timer
import kotlin.concurrent.timer

/**
 * 商品混凝土监控
 */
class ActivityBusinessMixMonitoring: BaseFeatureActivity<ActivityBusinessMixMonitoringBinding, BusinessMixMonitoringPresenter>() {
    private val options: BaiduMapOptions = BaiduMapOptions()
    private val gson = Gson()
    /**
     * Session returned by a successful device login, also saved through AppSPUtils; the video and
     * track-playback buttons return early while it is empty.
     */
    var mJsession = ""
    private var tvmTitle: TextView? = null
    private var tvDeviceValue: TextView? = null
    private var tvTimeValue: TextView? = null
    private var tvSpeedValue: TextView? = null
    private var tvOnlineValue: TextView? = null
    private var tvMileageValue: TextView? = null
    private var tvTodayMileageValue: TextView? = null
    private var tvAddressValue: TextView? = null
    private var tvStatusValue: TextView? = null
    /**
     * Set just before opening another screen, where the poll timer is also stopped; onResume
     * clears it, asks for GPS status once and restarts the timer.
     */
    var refreshFlag = false
    /**
     * Built on the first drawn GPS fix by showDeviceGpsStatusPopuwindows; after that
     * resetPopupView writes into the text views it inflated.
     */
    private var mpopCompany: PopupWindow? = null
    private var mMapView: BaiduMap? = null
    /**
     * Only the first location callback logs the address or shows an error toast; later callbacks
     * just move the my-location layer.
     */
    private var isFirstLoc = true
    private var trafficEnabled = false
    /**
     * Filled from the device-list response in reversed order, then searched for the first entry
     * with both a video user name and a password.
     */
    private val deviceListBean = ArrayList<DeviceListBean>()
    /**
     * The phone's latest location from MyLocationListener; the location button centres on it, and
     * it serves as the map centre when the device reports latitude 0.0.
     */
    private var latLng: LatLng? = null
    private val zoomSize = 19f
    var onLine = ""
    private var newOnLine = ""
    /**
     * lat2/lng2 hold the newest GPS response and lat/lng the position last drawn; if they match,
     * no redraw is needed.
     */
    private var lat2 = 0.0
    private var lng2 = 0.0
    private var lat = 0.0
    private var lng = 0.0
    /**
     * False until the first fix for the current device has been drawn and its popup shown;
     * onActivityResult and the marker click reset it so that the next fix builds the popup again.
     */
    private var initFlag = false
    private var tabList: ArrayList<BusinessMixMonitoringTabBean> = ArrayList()
    private lateinit var businessMixMonitoringTabAdapter: BusinessMixMonitoringTabAdapter
    /**
     * Parallel to tabImgArr, so index i of both arrays becomes tab bean i, whose id is also i.
     */
    private var tabArr = arrayOf("实时视频", "轨迹回放")
    private var tabImgArr = arrayOf(R.mipmap.icon_real_time_video, R.mipmap.icon_track_playback)
    var mGreenTexture: BitmapDescriptor? = BitmapDescriptorFactory.fromAsset("icon_road_green_arrow.png")
    // 定位相关
    private lateinit var mLocationClient: LocationClient
    override fun initViewModel(): BusinessMixMonitoringPresenter {
        return ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_business_mix_monitoring
    }

    override fun setTitle(): Int {
        return R.string.business_mix_monitoring
    }


    /**
     * Builds the tab row, sets the map's initial look and zoom, then configures and starts the
     * phone location client; the normal-map button starts out highlighted to match map type 1.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        // The divider drawable comes from the app's own resources, so the non-null assertion
        // depends on that resource existing.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent1)!!)
        mBinding.rvView.addItemDecoration(decoration)
        mBinding.rvView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvView.isNestedScrollingEnabled = false
        businessMixMonitoringTabAdapter = BusinessMixMonitoringTabAdapter(R.layout.item_business_mix_monitoring_tab)
        mBinding.rvView.adapter = businessMixMonitoringTabAdapter
        initTabView()
        mBinding.mMapView.setLogoPosition(LogoPosition.logoPostionRightTop)//百度地图logo
        mMapView = mBinding.mMapView.map
        mMapView!!.mapType = 1 //普通地图
        mMapView!!.setCompassEnable(true)//指南针

        mBinding.tvNormal.background = getDrawable(this.resources, R.drawable.shape_4_zhu)
        mBinding.tvNormal.setTextColor(ColorUtils.getColor(R.color.white))
        mBinding.tvSatellite.background = null
        mBinding.tvSatellite.setTextColor(ColorUtils.getColor(R.color.color33))

        // Zooms the map to level 19 before any fix arrives; every later GPS redraw uses the same
        // zoomSize.
        val u = MapStatusUpdateFactory.zoomTo(zoomSize)
        mMapView!!.animateMapStatus(u)
        // 开启定位图层
        mMapView!!.isMyLocationEnabled = true

        // The client has to exist before startLocaltion, which writes its options into it, and
        // before the listener is registered and start is called below.
        mLocationClient = LocationClient(this)
        // 配置定位参数
        startLocaltion()
        //地图外观设置 ******************
        // 拦截标记点击
        mMapView!!.setOnMarkerClickListener { marker ->
            true
        }
        val uiSettings = mMapView!!.uiSettings
        uiSettings.setRotateGesturesEnabled(false)
        //true表示允许拖拽地图
        uiSettings.isScrollGesturesEnabled = true
        //true表示支持双指缩放
        uiSettings.isZoomGesturesEnabled = true
        //注册定位监听
        mLocationClient.registerLocationListener(MyLocationListener())
        // 开始定位
        mLocationClient.start()
        // Asks for a fix right away instead of waiting for the first scan interval.
        mLocationClient.requestLocation()
       
    }

    /**
     * Rebuilds tabList from the two parallel arrays, so calling it again replaces the tabs rather
     * than adding to them.
     */
    private fun initTabView() {
        tabList.clear()
        for ((index, value) in tabArr.withIndex()) {
            val bean = BusinessMixMonitoringTabBean()
            bean.id = index
            bean.name = value
            bean.imgSrc = tabImgArr[index]
            tabList.add(bean)
        }
        businessMixMonitoringTabAdapter.setNewData(tabList)
        businessMixMonitoringTabAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = tabList[position]
            // A tap on either tab only shows a toast with that tab's name; any other position does
            // nothing.
            when(position) {
                0 -> {
                    ToastUtils.showShort(bean.name)
                }
                1 -> {
                    ToastUtils.showShort(bean.name)
                }
            }
        }

    }

    /**
     * Sets the options used by mLocationClient: GPS on, high accuracy, coordinates in bd09ll (the
     * same system as the Baidu map), address, description and POI data, and a one-second scan
     * interval.
     */
    private fun startLocaltion(){
        //配置定位参数
        val option = LocationClientOption()
        //使用gps
        option.isOpenGps = true
        //高精度定位模式
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        //地址类型
        option.setAddrType("all")
        //返回百度经纬度坐标
        option.coorType = "bd09ll"
        //需要地址信息
        option.isNeedAddress = true
        //使用缓存定位
        option.disableCache(false)
        //需要地址描述
        option.isNeedLocationDescribe = true
        //需要POI信息
        option.isNeedLocationPoiList = true
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(false)
        option.setEnableSimulateGps(false)
        //扫描间隔(毫秒)
        option.setScanSpan(1000)
        // With a scan interval of 1000 ms the listener gets repeated fixes, so latLng keeps
        // following the phone while the client runs.
        mLocationClient.setLocOption(option)
    }

    /**
     * Starts the whole load chain; the loading indicator stays up until one of the observers in
     * getData hides it.
     */
    override fun initData() {
        super.initData()
        showLoading()
        mViewModel.getDeviceListData(this)
    }

    /**
     * onActivityResult runs before onResume, so after picking a vehicle the request here already
     * uses the new videDeviceId.
     */
    override fun onResume() {
        super.onResume()
        mBinding.mMapView.onResume()
        if (refreshFlag) {
            refreshFlag = false
            mViewModel.getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
            startTimes()
        }

    }

    /**
     * Registers every observer of the chain; each response decides the next request, so the order
     * of work is set by the data and not by the order of registration.
     */
    override fun getData() {
        super.getData()
        mViewModel.returneviceListData().observe(this, Observer { response ->
            deviceListBean.clear()
            // A success code with a missing or empty list, and any other code, both hide the
            // loading indicator and show the server message.
            if (response.code == 1 && response.data != null) {
                if (response.data!!.size > 0) {
                    deviceListBean.addAll(response.data!!)
                    // After reversing, the last device in the response is checked first; for [A,
                    // B, C] the order is C, B, A, and if C lacks a password B is used.
                    deviceListBean.reverse()
                    for (bean: DeviceListBean in deviceListBean) {
                        if (bean.videoDeviceUname?.isEmpty() == false) {
                            if (bean.videoDevicePass?.isEmpty() == false) {
                                licensePlateNumber = bean.vehicleNum
                                videDeviceId = bean.videoDeviceNo
                                val userName = bean.videoDeviceUname
                                val password = bean.videoDevicePass
                                mViewModel.loginDeviceData(userName, password) //设备登录
                                // Leaves with the loading indicator still shown, since the login,
                                // status and GPS responses that follow hide it.
                                return@Observer
                            }
                        }
                    }
                    // Reached only when no device has both credentials, so no login is started.
                    hideLoading()

                } else {
                    hideLoading()
                    ToastUtils.showShort(response.msg)
                }
            } else {
                hideLoading()
                ToastUtils.showShort(response.msg)
            }
        })
        mViewModel.returnLoginDeviceData().observe(this, Observer { bean ->
            if (bean.result == 0) { //登录成功，获得sessionId
                // Result 0 means login succeeded; the session is stored before the status request
                // so that later screens can read it.
                mJsession = bean.jsession
                AppSPUtils.setDeviceSession(mJsession)
                LogUtils.d("jsession获取成功")
                // The online status of the chosen device is the next step in the chain.
                mViewModel.getDeviceStatus(videDeviceId)
            } else {
                hideLoading()
                ToastUtils.showShort(StringUtil.getResultStr(bean.result))
            }
        })
        mViewModel.returnDeviceStatus().observe(this, Observer { bean ->
            if (bean.result == 0) { //请求成功
                // Only the first entry of onlines is read; its value is kept in onLine as text so
                // it can be compared with the GPS response's ol field later.
                val onlineBean: DeviceStatusListBean = bean.onlines[0]
                onLine = onlineBean.online.toString()
                if (onlineBean.online == 1) { //设备在线
                    LogUtils.e("设备在线" + onlineBean.online)
                } else {
                    LogUtils.e("设备不在线" + onlineBean.online)
                }
                // Requests GPS status right away and makes sure the periodic poll runs.
                mViewModel.getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
                startTimes()
            } else {
                hideLoading()
                ToastUtils.showShort(StringUtil.getResultStr(bean.result))
            }
        })
        // Requests GPS status again on every response, success or not; an empty info list clears
        // all map overlays.
        mViewModel.returnVehicleStatusData().observe(this, Observer { bean ->
            mViewModel.getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
            if (bean.result == 0) {
                if (bean.infos != null && bean.infos.size > 0) {

                } else {
                    hideLoading()
                    mMapView!!.clear()
                }
            } else {
                hideLoading()
                ToastUtils.showShort(StringUtil.getResultStr(bean.result))
            }

        })
        // Hides loading and asks for the alarm list on every GPS response, so the drum status text
        // follows each poll even when the position is unchanged.
        mViewModel.returnDeviceGpsStatusData().observe(this, Observer { bean ->
            hideLoading()
            mViewModel.getDeviceAlarmStatusListData(videDeviceId)
            if (bean.result == 0) {
                if (bean.status != null && bean.status.size > 0) {
                    val statusBean = bean.status[0]
                    lat2 = statusBean.mlat.toDouble()
                    lng2 = statusBean.mlng.toDouble()
                    // After the first draw, a fix with the same coordinates and online flag as the
                    // last one only updates the time. Example: last drawn (30.5, 114.3) with ol
                    // "1", new fix the same, so no redraw; a new lat or an ol of "0" redraws.
                    if (initFlag && lat == lat2 && lng == lng2 && onLine == statusBean.ol) {
                        hideLoading()
                        // 只有当前位置没有改变与上一次位置 更新时间
                        tvTimeValue?.text = getTime(Date())
                        // Until the popup has been shown once for this device, a fix goes to the
                        // drawing branch below, so the screen is not left without a marker.
                    } else {
                        lat = lat2
                        lng = lng2
                        val markerLatLng = LatLng(lat, lng)
                        // Removes every overlay first, so only one device marker is on the map at
                        // a time.
                        mMapView!!.clear()
                        val descriptor = BitmapDescriptorFactory.fromBitmap(getViewBitmap(videDeviceId))
                        //构建MarkerOption，用于在地图上添加Marker
                        val mExtraInfo = Bundle()
                        // The marker carries its index and coordinates in its extra-info bundle.
                        mExtraInfo.putString("index", "0")
                        mExtraInfo.putDouble("lat", statusBean.mlat.toDouble())
                        mExtraInfo.putDouble("lng", statusBean.mlng.toDouble())
                        val option: OverlayOptions = MarkerOptions()
                                .extraInfo(mExtraInfo)
                                .perspective(true)
                                .position(markerLatLng)
                                .icon(descriptor)
                        //在地图上添加Marker，并显示
                        mMapView!!.addOverlay(option)
                        //设置地图中心点以及缩放级别
                        val ll = if (lat2 == 0.0 && latLng != null) {
                            // The phone's position is used when the device reports latitude 0.0;
                            // if no phone fix exists yet, the map is centred on (0.0, lng2).
                            latLng!!
                        } else {
                            LatLng(lat2, lng2)
                        }
                        val builder = MapStatus.Builder()
                        builder.target(ll).zoom(zoomSize)
                        //改变地图状态
                        mMapView!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                        // The first draw for a device builds and shows the popup; later draws
                        // refresh it only while it is on screen, so a closed popup stays closed.
                        if (!initFlag) {
                            initFlag = true
                            showDeviceGpsStatusPopuwindows(statusBean)
                        } else {
                            if (mpopCompany!!.isShowing) {
                                resetPopupView(statusBean)
                            }
                        }
                    }
                } else {
                    LogUtils.e("获取设备状态(gps状态)失败")
                }
            } else {
                ToastUtils.showShort(StringUtil.getResultStr(bean.result))
            }

        })
        // Builds one status line from alarm types 19 and 20 (start entries) and 69 and 70 (end
        // entries); other types are skipped, and the text is only set once the popup views exist.
        mViewModel.returnDeviceAlarmStatusListData().observe(this, Observer { bean ->
            if (bean.result == 0) {
                if (bean.alarmlist != null && bean.alarmlist.size > 0) {
                    var statusStr = ""
                    for (alarm: AlarmStatusListBean in bean.alarmlist) {
                        when (alarm.type) {
                            19 -> statusStr += "反转,开始时间:" + alarm.time + " "
                            20 -> statusStr += "正转,开始时间:" + alarm.time + " "
                            69 -> statusStr += "反转,结束时间:" + alarm.time + " "
                            70 -> statusStr += "正转,结束时间:" + alarm.time + " "
                        }
                    }
                    if (tvStatusValue != null && !statusStr.isNullOrEmpty()) {
                        tvStatusValue!!.text = "搅拌罐体" + statusStr
                    }
                }
            }
        })

    }

    /**
     * count is increased once per timer tick; when it reaches refreshNumber (5) it goes back to 0
     * and a GPS request is sent, giving one request about every five seconds.
     */
    private var count = 0
    private var refreshNumber = 5
    var timer: Timer? = null
    /**
     * Creates the timer only if none is running; otherwise it sends one request at once. The
     * navigation handlers set timer to null after cancelling, so the next call starts a new timer.
     */
    private fun startTimes() {
        if (timer == null) {
            // kotlin.concurrent.timer with delay 0 and a period of 1000 ms runs this block on the
            // Timer's own background thread, not on the main thread.
            timer = timer("", false, 0, 1000) { //循环调用方法
                count++
                if (count >= refreshNumber) {
                    count = 0
                    LogUtils.e("执行自动刷新功能")
                    mViewModel.getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
                }
            }
        } else {
            mViewModel.getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
        }

    }


    /**
     * Inflates the popup, keeps references to its text views for resetPopupView, fills them, and
     * shows the popup across the bottom of the screen; the close icon only dismisses it.
     */
    private fun showDeviceGpsStatusPopuwindows(mData: DeviceGpsStatusListData) {
        val inflaterDl = LayoutInflater.from(this).inflate(R.layout.popuwindow_device_gps_status, null, true)
        val ivClose = inflaterDl.findViewById<ImageView>(R.id.iv_close)
        tvmTitle = inflaterDl.findViewById(R.id.tv_title)
        tvDeviceValue = inflaterDl.findViewById(R.id.tv_device_value)
        tvTimeValue = inflaterDl.findViewById(R.id.tv_time_value)
        tvSpeedValue = inflaterDl.findViewById(R.id.tv_speed_value)
        tvOnlineValue = inflaterDl.findViewById(R.id.tv_online_value)
        tvMileageValue = inflaterDl.findViewById(R.id.tv_mileage_value)
        tvTodayMileageValue = inflaterDl.findViewById(R.id.tv_today_mileage_value)
        tvAddressValue = inflaterDl.findViewById(R.id.tv_address_value)
        tvStatusValue = inflaterDl.findViewById(R.id.tv_status_value)
        // The views already exist after inflation, so they are filled before the PopupWindow
        // itself is created.
        resetPopupView(mData)
        ivClose.setOnClickListener {
            mpopCompany!!.dismiss()
        }

        // 宽度铺满，高度自适应
        mpopCompany = PopupWindow(inflaterDl, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //透明背景
        mpopCompany?.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //可触摸
        mpopCompany?.isTouchable = true
        //不获取焦点
        mpopCompany?.isFocusable = false
        //外部不可触摸
        mpopCompany?.isOutsideTouchable = false
        mpopCompany?.setOnDismissListener {

        }
        //从底部弹出
        val location = IntArray(2)
        // The bottom bar's screen position is read so that the popup is placed from it with
        // Gravity.BOTTOM.
        mBinding.rlBottom.getLocationOnScreen(location) // 控件在屏幕上的位置
        mpopCompany?.showAtLocation(mBinding.rlBottom as View?, Gravity.BOTTOM, location[0] + mBinding.rlBottom!!.width / 2, mBinding.rlBottom!!.height)
    }

    /**
     * Needs the views set up in showDeviceGpsStatusPopuwindows. Writes the current plate, device
     * id, current time and the converted GPS values, and stores ol in onLine for the next
     * comparison in the GPS observer.
     */
    private fun resetPopupView(mData: DeviceGpsStatusListData) {
        tvmTitle!!.text = emptyString(licensePlateNumber)
        tvDeviceValue!!.text = emptyString(mData.id)
        tvTimeValue!!.text = getTime(Date()) //当前时间
        if (!mData.sp.isNullOrEmpty()) {
            // sp is divided by 10 to give km/h; for example "655" shows as 65.5km/h.
            val speed = mData.sp.toDouble() / 10 //单位千米/小时
            tvSpeedValue!!.text = speed.toString() + "km/h"
        } else {
            tvSpeedValue!!.text = "0km/h"
        }
        onLine = mData.ol
        // Only the exact string "1" counts as online; null, empty or any other value shows
        // offline.
        if (!mData.ol.isNullOrEmpty() && mData.ol == "1") {
            tvOnlineValue!!.text = "在线"
        } else {
            tvOnlineValue!!.text = "离线"
        }
        if (!mData.lc.isNullOrEmpty()) {
            // lc is divided by 1000 to give kilometres; "123456" shows as 123.456公里.
            val mileage = mData.lc.toDouble() / 1000
            tvMileageValue!!.text = mileage.toString() + "公里"
        } else {
            tvMileageValue!!.text = "0公里"
        }
        if (!mData.bsd1.isNullOrEmpty()) { //除以10公里
            // bsd1 is divided by 10; "87" shows as 8.7公里.
            val todayMileage = mData.bsd1.toDouble() / 10
            tvTodayMileageValue!!.text = todayMileage.toString() + "公里"
        } else {
            tvTodayMileageValue!!.text = "0公里"
        }
        tvAddressValue!!.text = emptyString(mData.ps)
    }

    /**
     * Wires the map-type, traffic, location, vehicle-list, video and track-playback buttons, and
     * the marker click, which re-requests GPS status.
     */
    override fun setListener() {
        super.setListener()
        mBinding.tvNormal.setOnClickListener({
            // The two map-type buttons mirror each other: the chosen one gets the filled
            // background and white text, the other is cleared.
            mBinding.tvNormal.background = getDrawable(this.resources, R.drawable.shape_4_zhu)
            mBinding.tvNormal.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvSatellite.background = null
            mBinding.tvSatellite.setTextColor(ColorUtils.getColor(R.color.color33))
            mMapView!!.mapType = BaiduMap.MAP_TYPE_NORMAL
        })
        mBinding.tvSatellite.setOnClickListener({
            mBinding.tvSatellite.background = getDrawable(this.resources, R.drawable.shape_4_zhu)
            mBinding.tvSatellite.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvNormal.background = null
            mBinding.tvNormal.setTextColor(ColorUtils.getColor(R.color.color33))
            mMapView!!.mapType = BaiduMap.MAP_TYPE_SATELLITE
        })
        //路况
        mBinding.tvLk.setOnClickListener({
            // trafficEnabled flips on each tap and keeps the icon and the map's traffic layer in
            // step.
            if (!trafficEnabled) {
                trafficEnabled = true
                val voicePeopleNav = getDrawable(this.resources, R.mipmap.icon_lk_open)
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its intrinsic size first.
                voicePeopleNav.setBounds(0, 0, voicePeopleNav.intrinsicWidth, voicePeopleNav.intrinsicHeight)
                mBinding.tvLk.setCompoundDrawables(null, voicePeopleNav, null, null)
                mMapView!!.isTrafficEnabled = true
            } else {
                trafficEnabled = false
                val voicePeopleNav = getDrawable(this.resources, R.mipmap.icon_lk_close)
                voicePeopleNav.setBounds(0, 0, voicePeopleNav.intrinsicWidth, voicePeopleNav.intrinsicHeight)
                mBinding.tvLk.setCompoundDrawables(null, voicePeopleNav, null, null)
                mMapView!!.isTrafficEnabled = false
            }
        })

        mBinding.ibLocation.setOnClickListener {
            // Centres on the phone's last fix from MyLocationListener, not on the vehicle.
            val u = MapStatusUpdateFactory.newLatLng(latLng) //以当前位置为中心
            mMapView!!.animateMapStatus(u)
        }
        mBinding.tvCart.setOnClickListener({
            // A repeated tap within the UiUtils double-click window is ignored.
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            // Stops polling while the vehicle list is open; request code 1000 is the one
            // onActivityResult checks for.
            refreshFlag = true
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            val intent = Intent(this, ActivityCommercialMixedVehicles::class.java)
            startActivityForResult(intent, 1000)
        })
        mBinding.tvVideo.setOnClickListener {
            val builder = XXPermissions.with(this)
                    .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                    .permission(arrayOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.ACCESS_COARSE_LOCATION, Permission.RECORD_AUDIO, Permission.ACCESS_FINE_LOCATION, Permission.READ_PHONE_STATE))

            // Continues only when every requested permission is granted; a partial grant does
            // nothing here.
            builder.request(object : OnPermission {
                override fun hasPermission(granted: List<String>, isAll: Boolean) {
                    if (isAll) {
                        if (UiUtils.doubleClick2())
                            return
                        // Without a device session the video screen is not opened, and refreshFlag
                        // and the timer stay as they are.
                        if (mJsession.isNullOrEmpty())
                            return
                        refreshFlag = true
                        if (timer != null) {
                            timer!!.cancel()
                            timer = null
                        }
                        val intent = Intent(this@ActivityBusinessMixMonitoring, ActivityBusinessMixMonitoringVideo::class.java)
                        intent.putExtra("licensePlateNumber", licensePlateNumber)
                        intent.putExtra("videDeviceId", videDeviceId)
                        intent.putExtra("onLine", onLine)
                        startActivity(intent)
                    }
                }

                // Both a permanent denial (quick true) and a plain denial open the system
                // permission page; only the toast text differs.
                override fun noPermission(denied: List<String>, quick: Boolean) {
                    if (quick) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予定位，音频及文件权限")
                        XXPermissions.startPermissionActivity(this@ActivityBusinessMixMonitoring)
                    } else {
                        ToastUtils.showShort("获取权限失败")
                        XXPermissions.startPermissionActivity(this@ActivityBusinessMixMonitoring)
                    }
                }
            })
        }
        mBinding.tvTrackPlayback.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            if (mJsession.isNullOrEmpty())
                return@setOnClickListener
            refreshFlag = true
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            val intent = Intent(this@ActivityBusinessMixMonitoring, ActivityVehicleTrackPlayback::class.java)
            intent.putExtra("title", "轨迹回放--" + videDeviceId)
            intent.putExtra("videDeviceId", videDeviceId)
            intent.putExtra("licensePlateNumber", licensePlateNumber)
            startActivity(intent)
        }
        // A repeated tap returns false at once. Otherwise, if the popup was closed, initFlag is
        // cleared so the next GPS response redraws and shows a new popup; returning false lets the
        // map go on with its own marker-click handling.
        mMapView!!.setOnMarkerClickListener { marker ->
            if (UiUtils.doubleClick()) return@setOnMarkerClickListener false
            if (mpopCompany != null && !mpopCompany!!.isShowing) {
                initFlag = false
            }
            showLoading()
            mViewModel.getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
            false
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.mMapView.onPause()
    }

    var videDeviceId = ""
    private var gpsDeviceId = ""
    var licensePlateNumber = ""
    /**
     * Handles the vehicle chosen in the list screen; a device without both credentials is only
     * logged, so the current device stays.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // Expects the chosen DeviceListBean as a Serializable extra under "data" whenever
                // the result is RESULT_OK.
                val deviceBean: DeviceListBean = data!!.getSerializableExtra("data") as DeviceListBean
                if (deviceBean.videoDeviceUname?.isEmpty() == false) {
                    if (deviceBean.videoDevicePass?.isEmpty() == false) {
                        if (mpopCompany != null) {
                            if (mpopCompany!!.isShowing) {
                                mpopCompany!!.dismiss()
                            }
                        }
                        // The flag and the last drawn position are reset and the old popup dismissed
                        // so that the new device's first fix is drawn and builds a new popup, filled
                        // with its own data.
                        initFlag = false
                        // With lat and lng at 0.0 and initFlag false, the new device's first GPS
                        // response always takes the drawing branch.
                        lat = 0.0
                        lng = 0.0
                        if (timer != null) {
                            timer!!.cancel()
                        }
                        // Same login steps as the initial device-list observer, so the rest of the
                        // chain runs for the new device.
                        licensePlateNumber = deviceBean.vehicleNum
                        videDeviceId = deviceBean.videoDeviceNo
                        val userName = deviceBean.videoDeviceUname
                        val password = deviceBean.videoDevicePass
                        mViewModel.loginDeviceData(userName, password) //设备登录
                        return
                    }
                }
                LogUtils.e("设备登录信息为空")
            }
        }
    }

    /**
     * 日期格式化
     *
     * @param date
     * @return
     */
    fun getTime(date: Date): String {
        // Formats with the pattern yyyy-MM-dd HH:mm:ss, the time format shown in the popup.
        val sdr = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdr.format(date)
    }

    fun getFirstdayofThisMonth(): Date? {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1
        return calendar.time
    }

    /**
     * Dismisses the popup and stops the poll before the map is torn down, so no timer tick asks
     * for data after the screen is gone.
     */
    override fun onDestroy() {
        if (mpopCompany != null) {
            if (mpopCompany!!.isShowing) {
                mpopCompany!!.dismiss()
            }
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        // 退出时销毁定位
        mLocationClient.stop()
        // 关闭定位图层
        mMapView!!.isMyLocationEnabled = false
        // The MapView's lifecycle calls follow the activity's own: onResume, onPause and here
        // onDestroy.
        mBinding.mMapView.onDestroy()
        // With mMapView set to null, any location callback that still arrives returns early in
        // MyLocationListener.
        mMapView = null
        super.onDestroy()
    }

    /**
     * 定位SDK监听函数
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        /**
         * Called for each fix the client delivers, about once a second with the options set in
         * startLocaltion.
         */
        override fun onReceiveLocation(location: BDLocation) {
            // map view 销毁后不在处理新接收的位置
            if (mMapView == null) return
            // Stored for the location button and as the fallback map centre used by the GPS
            // observer.
            latLng = LatLng(location.latitude, location.longitude)
            val locData = MyLocationData.Builder()
                    .accuracy(location.radius) // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.direction)
                    .latitude(location.latitude)
                    .longitude(location.longitude).build()
            mMapView!!.setMyLocationData(locData)
            // The address is logged for GPS, network and offline fixes; server, network and
            // airplane-mode errors show a toast instead; other types are ignored.
            if (isFirstLoc) {
                isFirstLoc = false
                if (location.locType == BDLocation.TypeGpsLocation) {
                    LogUtils.e(location.addrStr)
                } else if (location.locType == BDLocation.TypeNetWorkLocation) {
                    LogUtils.e(location.addrStr)
                } else if (location.locType == BDLocation.TypeOffLineLocation) {
                    LogUtils.e(location.addrStr)
                } else if (location.locType == BDLocation.TypeServerError) {
                    ToastUtils.showShort("服务器错误，请检查")
                } else if (location.locType == BDLocation.TypeNetWorkException) {
                    ToastUtils.showShort("网络错误，请检查")
                } else if (location.locType == BDLocation.TypeCriteriaException) {
                    ToastUtils.showShort("手机模式错误，请检查是否飞行")
                }
            }
        }
    }

    /**
     * Turns the map-point layout, labelled with the given text, into a Bitmap for the device
     * marker.
     */
    private fun getViewBitmap(text: String?): Bitmap? {
        val view: View = LayoutInflater.from(this).inflate(R.layout.view_map_point, null)

        val tv: View = view.findViewById(R.id.tv_name)
        (tv as TextView).text = text

        view.isDrawingCacheEnabled = true
        // UNSPECIFIED specs let the view take its natural size, which layout then uses before the
        // drawing cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val drawingCache: Bitmap = view.drawingCache
        val bitmap: Bitmap
        bitmap = Bitmap.createBitmap(drawingCache)
        return bitmap
    }

    private fun restMapRotate(num: Float): Float {
        if (num <= 180) {
            return -(90 + num)
        } else if (num > 180) {
            return 270 - num
        }
        return num
    }
}
