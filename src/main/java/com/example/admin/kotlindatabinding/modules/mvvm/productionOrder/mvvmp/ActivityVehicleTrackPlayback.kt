/*
 * Plays back a vehicle's recorded GPS track on a Baidu map. The user picks a time range in a
 * bottom popup, the view model fetches the track, and the returned points are drawn as a line with
 * start and end markers. A java.util.Timer then steps a rotated vehicle marker along the points,
 * moving the camera and refreshing a status card for each point, while the seek bar mirrors
 * progress as a percentage. allList and allLatLng are filled together, so one index addresses both
 * a point's data and its coordinates. indexs, remark and count are shared between the timer thread
 * and seek-bar drags under a lock on the activity, and onDestroy cancels the timer before
 * destroying the map.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.PaintDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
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
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI3
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityVehicleTrackPlaybackBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.BusinessMixMonitoringTabAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceGpsStatusListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceListBean
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class ActivityVehicleTrackPlayback : BaseFeatureActivity<ActivityVehicleTrackPlaybackBinding, BusinessMixMonitoringPresenter>() {
    private lateinit var mLocationClient: LocationClient
    private var lk = false
    private var mpopCompany: PopupWindow? = null
    private var mpopCompany2: PopupWindow? = null
    /**
     * Speed step shown by tvSet: 0 is slow, 1 medium and 2 fast; each click moves to the next
     * value and wraps from 2 back to 0.
     */
    private var setNumber = 0
    private var initFlag: Boolean = false
    /**
     * Milliseconds counted since the last step. Each 100 ms timer tick adds 100, and the marker
     * advances once the count reaches refreshNumber, so at 600 it moves on every sixth tick. The
     * count is not reset when playback is paused or restarted.
     */
    private var count: Int = 0
    /**
     * Index of the point playback shows next in allList and allLatLng. The timer reads and
     * advances it, and a seek-bar drag overwrites it, both while holding the activity lock.
     */
    private var indexs: Int = 0
    /**
     * True while playback is meant to run; ivStart shows the stop icon in that state and the play
     * icon otherwise.
     */
    private var startFlag: Boolean = false
    private var mMapView: BaiduMap? = null
    private var options = BaiduMapOptions()
    /**
     * The moving vehicle marker. The old one is removed before each new one is added, so only the
     * latest stays on the map.
     */
    private var remark: Overlay? = null
    private var gson = Gson()
    private var mJsession = ""
    private var isFirstLoc = true // 是否首次定位
    private var latLng: LatLng? = null
    private var avgValue = 0
    private var lng: Double = 0.0
    private var lat: Double = 0.0
    private var lng2: Double = 0.0
    private var lat2: Double = 0.0
    /**
     * Close zoom, used at the first point, after a seek-bar drag and on every ninth step;
     * zoomSize2 is the wider level used on the other fourth steps.
     */
    private val zoomSize = 19f
    private val zoomSize2 = 16f
    private lateinit var tvLastHour: TextView
    private lateinit var tvDay: TextView
    private lateinit var tvYesterday: TextView
    private lateinit var tvDayBeforeYesterday: TextView
    private lateinit var tvStartTimeValue: TextView
    private lateinit var tvEndTimeValue: TextView
    private var tvmTitle: TextView? = null
    private var tvDeviceValue: TextView? = null
    private var tvTimeValue: TextView? = null
    private var tvSpeedValue: TextView? = null
    private var tvOnlineValue: TextView? = null
    private var tvMileageValue: TextView? = null
    private var tvTodayMileageValue: TextView? = null
    private var tvAddressValue: TextView? = null
    private var timer: Timer? = null
    /**
     * Track points that passed the coordinate filter, in the order received. allLatLng holds the
     * matching coordinates at the same indices, and both lists are cleared when a new result
     * arrives.
     */
    private var allList = ArrayList<DeviceGpsStatusListData>()
    private var allLatLng = ArrayList<LatLng>()
    private var businessMixMonitoringTabAdapter: BusinessMixMonitoringTabAdapter? = null
    /**
     * Icon for the moving vehicle marker; mGreenTexture2 is the texture given to the track line.
     */
    var mGreenTexture: BitmapDescriptor = BitmapDescriptorFactory.fromAsset("icon_mixer.png")
    var mGreenTexture2: BitmapDescriptor = BitmapDescriptorFactory.fromAsset("icon_road_green_arrow.png")
    var mStartDevice: BitmapDescriptor = BitmapDescriptorFactory.fromAsset("icon_start_device.png")// 起点
    var mEndDevice: BitmapDescriptor = BitmapDescriptorFactory.fromAsset("icon_end_device.png")// 终点
    private var videDeviceId = ""
    private var gpsDeviceId = ""
    private var licensePlateNumber = ""// 车牌号码
    /**
     * Milliseconds between marker steps at the current speed: 900 slow, 600 medium, 300 fast.
     */
    private var refreshNumber = 900
    private var title = ""
    /**
     * Query range sent on commit, both as yyyy-MM-dd HH:mm:ss strings. initData fills them first,
     * and the time popup changes them.
     */
    private var startTime = ""
    private var endTime = ""
    private var startDate = "2000-01-01 00:00:00"
    private var latlngList: ArrayList<LatLng> = ArrayList()
    /**
     * Scoped to this activity through ViewModelProvider, so the same presenter is returned across
     * configuration changes and its LiveData keeps feeding the observer set up in getData.
     */
    override fun initViewModel(): BusinessMixMonitoringPresenter {
        return ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)
    }

    /**
     * Sets the map up for playback: logo at top right, normal map type with the compass on, zoom
     * 19 and rotation gestures off. The normal/satellite toggle is styled here to match the normal
     * type chosen.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent1)!!)
        mBinding.mMapView.setLogoPosition(LogoPosition.logoPostionRightTop)
        mMapView = mBinding.mMapView.map
        mMapView!!.mapType = BaiduMap.MAP_TYPE_NORMAL
        mMapView!!.setCompassEnable(true)
        mBinding.tvNormal.background = getDrawable(resources, R.drawable.shape_4_zhu)
        mBinding.tvNormal.setTextColor(ColorUtils.getColor(R.color.white))
        mBinding.tvSatellite.background = null
        mBinding.tvSatellite.setTextColor(ColorUtils.getColor(R.color.color33))
        val update = MapStatusUpdateFactory.zoomTo(zoomSize)
        mMapView!!.animateMapStatus(update)
        var settings = mMapView!!.uiSettings
        settings.isRotateGesturesEnabled = false// 禁用旋转手势
        settings.isZoomGesturesEnabled = true// 启用缩放手势
    }

    private fun startLocaltion() {
        var option = LocationClientOption();
        option.setOpenGps(true); //打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置高精度定位模式
        option.setAddrType("all");   //返回的定位结果包含地址信息
        option.setCoorType("bd09ll");// 设置返回定位结果的坐标系

        option.setIsNeedAddress(true)
        option.disableCache(false);
        option.setIsNeedLocationDescribe(true);   //可选，设置是否需要地址描述
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option)
    }

    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            //mapView 销毁后不在处理新接收的位置
            if (mMapView == null) {
                return
            }
            latLng = LatLng(location.getLatitude(), location.getLongitude());

            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build()
            mMapView!!.setMyLocationData(locData)

            if (isFirstLoc) {
                isFirstLoc = false
                if (location.locType == BDLocation.TypeGpsLocation) {// GPS定位结果
                    LogUtils.e(location.getAddrStr());
                    return
                }
                if (location.locType == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    LogUtils.e(location.getAddrStr());
                    return
                }
                if (location.locType == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    LogUtils.e(location.getAddrStr());
                    return
                }
                if (location.locType == BDLocation.TypeServerError) {
                    ToastUtils.showShort("服务器错误，请检查")
                    return
                }
                if (location.locType == BDLocation.TypeNetWorkException) {
                    ToastUtils.showShort("网络错误，请检查")
                    return
                }
                if (location.locType == BDLocation.TypeCriteriaException) {
                    ToastUtils.showShort("手机模式错误，请检查是否飞行")
                }
            }
        }
    }

    /**
     * Reads title, videDeviceId and licensePlateNumber from the intent. A missing extra comes back
     * null, and toString() then turns it into the text "null". The seek bar stays disabled until a
     * track with at least two points arrives.
     */
    override fun initData() {
        super.initData()
        title = intent.getStringExtra("title").toString()
        mBinding.iftvBack.setOnClickListener {
            this.finish()
        }
        mBinding.tvCenterTitle.text = title
        videDeviceId = intent.getStringExtra("videDeviceId").toString()
        licensePlateNumber = intent.getStringExtra("licensePlateNumber").toString()
        mBinding.sbView.isEnabled = false
        // The default range runs from the date UiUtils.beforeOneHourToNowDate gives up to now, so
        // the time popup opens already filled.
        val date = UiUtils.beforeOneHourToNowDate(Date(System.currentTimeMillis()))
        startTime = getTime(date)
        endTime = getTime(Date(System.currentTimeMillis()))
        // The first time popup is posted 500 ms later on the main looper, which gives the activity
        // window time to attach; showAtLocation on llBodyView needs that.
        Handler(Looper.getMainLooper()).postDelayed({
            showTimePopuwindows()
        }, 500)
    }

    /**
     * The Baidu MapView has to receive the activity's lifecycle calls; onPause and onDestroy
     * forward the others.
     */
    override fun onResume() {
        super.onResume()
        mBinding.mMapView.onResume()
    }

    /**
     * Observes the track results requested by getVehicleTrackPlayback. The activity is the
     * lifecycle owner, so each result is delivered on the main thread while the activity is
     * active.
     */
    override fun getData() {
        super.getData()
        (mViewModel as BusinessMixMonitoringPresenter).returnVehicleTrackPlaybackData().observe(this, Observer { data ->
            hideLoading()
            // Every result, failed or empty ones included, first wipes the map overlays, both
            // point lists and the playback index, so nothing from an earlier range remains.
            mMapView!!.clear()
            allList.clear()
            allLatLng.clear()
            latlngList.clear()
            mBinding.sbView.isEnabled = false
            indexs = 0
            if (data.result == 0) {
                if (data.tracks != null && data.tracks!!.size > 0) {
                    mBinding.sbView.isEnabled = true
                    data.tracks!!.forEach { item ->
                        if (TextUtils.isEmpty(item.mlat) || item.mlat.toDouble() == 0.0 || TextUtils.isEmpty(item.mlng) || item.mlng.toDouble() == 0.0) return@forEach
                        allList.add(item)
                        val resultLatLng = LatLng(item.mlat.toDouble(), item.mlng.toDouble())// 源数据点
                        allLatLng.add(resultLatLng)
                    }
                    // A line needs at least two points. With fewer, the seek bar is disabled again
                    // and nothing is drawn or played.
                    if (allLatLng.size < 2) {
                        mBinding.sbView.isEnabled = false
                        return@Observer
                    }
                    val textureList: MutableList<BitmapDescriptor> = java.util.ArrayList()
                    textureList.add(mGreenTexture2)
                    val colorList: MutableList<Int?> = java.util.ArrayList()
                    colorList.add(0)
                    // 添加路线（轨迹）
                    val polylineOptions: OverlayOptions = PolylineOptions().width(10).color(-0x55010000).points(allLatLng).textureIndex(colorList).customTextureList(textureList)
                    mMapView!!.addOverlay(polylineOptions)

                    // The start and end labels use the ps field of the first and last kept points.
                    mBinding.tvStartAddress.text = "起点：${allList[0].ps}"
                    mBinding.tvEndAddress.text = "终点：${allList[allList.size - 1].ps}"

                    avgValue = (allLatLng.size / 100)
                    // Playback starts on its own once the track is drawn, so the icon switches to
                    // stop before startTimes creates the timer.
                    startFlag = true
                    mBinding.ivStart.setImageResource(R.mipmap.icon_video_stop)
                    // 添加点
                    var latLng = LatLng(allLatLng[0].latitude, allLatLng[0].longitude);
                    // The start and end markers use zIndex 10, one below the moving marker's 11,
                    // so the vehicle is drawn over them where they overlap.
                    var option = MarkerOptions()
                        .position(latLng)
                        .icon(mStartDevice)
                        .zIndex(10)
                    mMapView!!.addOverlay(option)

                    var latLng2 = LatLng(allLatLng[allLatLng.size - 1].latitude, allLatLng[allLatLng.size - 1].longitude);
                    var option2 = MarkerOptions()
                        .position(latLng2)
                        .icon(mEndDevice)
                        .zIndex(10)
                    mMapView!!.addOverlay(option2)
                    startTimes()
                } else {
                    ToastUtils.showLong("暂未查询到车辆运行轨迹")
                }
            } else {
                // A non-zero result code is turned into a message by StringUtil.getResultStr.
                ToastUtils.showShort(StringUtil.getResultStr(data.result))
            }
        })
    }

    /**
     * Builds a fresh status card on each call and rebinds the tv* fields to the new view, so later
     * resetPopupView calls update this card. Any previous card is dismissed before mpopCompany is
     * replaced. The timer calls this only at index 0 and uses resetPopupView for the later points.
     */
    private fun showDeviceGpsStatusPopuwindows(mData: DeviceGpsStatusListData) {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_device_gps_status_video, null, true)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        tvmTitle = view.findViewById<TextView>(R.id.tv_title)
        tvDeviceValue = view.findViewById<TextView>(R.id.tv_device_value)
        tvTimeValue = view.findViewById<TextView>(R.id.tv_time_value)
        tvSpeedValue = view.findViewById<TextView>(R.id.tv_speed_value)
        tvOnlineValue = view.findViewById<TextView>(R.id.tv_online_value)
        tvMileageValue = view.findViewById<TextView>(R.id.tv_mileage_value)
        tvTodayMileageValue = view.findViewById<TextView>(R.id.tv_today_mileage_value)
        tvAddressValue = view.findViewById<TextView>(R.id.tv_address_value)
        resetPopupView(mData)
        ivClose.setOnClickListener {
            mpopCompany!!.dismiss()
        }
        mpopCompany?.dismiss()
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 设置背景
        mpopCompany!!.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany!!.setTouchable(true) // 设置popupwindow可点击
        mpopCompany!!.setFocusable(false) // 是否获取焦点
        mpopCompany!!.setOutsideTouchable(false) // 设置popupwindow外部不可点击
        mpopCompany!!.setOnDismissListener {
        }
        // Anchored under vLine with no offset, at full width and the height of its content.
        mpopCompany!!.showAsDropDown(mBinding.vLine, 0, 0)
    }

    /**
     * Fills the card's fields from one track point. It needs showDeviceGpsStatusPopuwindows to
     * have bound the tv* fields first. The time shown is the device clock at the moment of the
     * call, not a value from the point, and the online text is fixed.
     */
    private fun resetPopupView(mData: DeviceGpsStatusListData) {
        tvmTitle!!.text = licensePlateNumber.emptyString()
        tvDeviceValue!!.text = mData.id.emptyString()
        tvTimeValue!!.text = getTime(Date(System.currentTimeMillis()))
        if (!TextUtils.isEmpty(mData.sp)) {
            // sp is divided by 10, so "655" shows 65.5km/h; an empty value shows 0km/h.
            tvSpeedValue!!.text = (mData.sp.toDouble() / 10).toString() + "km/h"
        } else {
            tvSpeedValue!!.text = "0km/h"
        }
        tvOnlineValue!!.text = "在线"
        if (!TextUtils.isEmpty(mData.lc)) {
            // lc is divided by 1000, so "12345" shows 12.345公里.
            tvMileageValue!!.text = (mData.lc.toDouble() / 1000).toString() + "公里"
        } else {
            tvMileageValue!!.text = "0公里"
        }
        if (!TextUtils.isEmpty(mData.bsd1)) {
            // bsd1 is divided by 10, so "87" shows 8.7公里.
            tvTodayMileageValue!!.text = (mData.bsd1.toDouble() / 10).toString() + "公里"
        } else {
            tvTodayMileageValue!!.text = "0公里"
        }
        tvAddressValue!!.text = mData.ps.emptyString()
    }

    /**
     * Wires the map-type toggle and the play, seek, speed and time controls. Most of them read or
     * change the playback state shared with the timer.
     */
    override fun setListener() {
        super.setListener()
        // Only one of the two map-type buttons is highlighted, matching the map type set in the
        // same click.
        mBinding.tvNormal.setOnClickListener {
            mBinding.tvNormal.background = getDrawable(resources, R.drawable.shape_4_zhu)
            mBinding.tvNormal.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvSatellite.background = null
            mBinding.tvSatellite.setTextColor(ColorUtils.getColor(R.color.color33))
            mMapView!!.mapType = BaiduMap.MAP_TYPE_NORMAL
        }
        mBinding.tvSatellite.setOnClickListener {
            mBinding.tvSatellite.background = getDrawable(resources, R.drawable.shape_4_zhu)
            mBinding.tvSatellite.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvNormal.background = null
            mBinding.tvNormal.setTextColor(ColorUtils.getColor(R.color.color33))
            mMapView!!.mapType = BaiduMap.MAP_TYPE_SATELLITE
        }
        // Toggles playback. Stopping cancels the timer, and starting creates a new one through
        // resetSeekbarView. indexs is left as it is, so play resumes at the point where it
        // stopped.
        mBinding.ivStart.setOnClickListener {
            if (allList.isEmpty()) {
                ToastUtils.showShort("未查询到轨迹记录")
                return@setOnClickListener
            }
            if (startFlag) {// 停止
                startFlag = false
                mBinding.ivStart.setImageResource(R.mipmap.icon_video_start)
                resetSeekbarView()
            } else {// 开始
                startFlag = true
                mBinding.ivStart.setImageResource(R.mipmap.icon_video_stop)
                resetSeekbarView()
            }
        }
        mBinding.sbView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // 进度变化时触发
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                LogUtils.e("进度：${seekBar!!.progress}")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                LogUtils.e("拖动开始")
            }

            // 拖动手指离开时触发
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                LogUtils.e("拖动停止${seekBar!!.progress}")
                // Takes the same activity lock as the timer tick, so a drag never interleaves with
                // a step that is reading or moving indexs and remark.
                synchronized(this@ActivityVehicleTrackPlayback) {
                    resetSeekBarChangeListener(seekBar!!.progress)
                }
            }
        })
        mBinding.tvSet.setOnClickListener {
            if (allList.isEmpty()) {
                ToastUtils.showShort("未查询到轨迹记录")
            } else {
                // Cycles from slow to medium to fast and back to slow, and the label names the new
                // speed. The change applies from the next tick, because the timer compares count
                // with refreshNumber on every tick.
                when (setNumber) {
                    0 -> {
                        mBinding.tvSet.text = "速度：中"
                        setNumber = 1
                        refreshNumber = 600
                    }
                    1 -> {
                        mBinding.tvSet.text = "速度：快"
                        setNumber = 2
                        refreshNumber = 300
                    }
                    2 -> {
                        mBinding.tvSet.text = "速度：慢"
                        setNumber = 0
                        refreshNumber = 900
                    }
                }
            }
        }
        mBinding.tvShowtime.setOnClickListener {
            // Stops playback before opening the range picker, so the timer is cancelled while a
            // new range is chosen.
            runOnUiThread {
                startFlag = false
                mBinding.ivStart.setImageResource(R.mipmap.icon_video_start)
                resetSeekbarView()
                showTimePopuwindows()
            }
        }
    }

    /**
     * Clears the highlight of all four quick-range buttons, so the button clicked next is the only
     * one marked.
     */
    private fun retsetTimeView() {
        tvLastHour.background = null
        tvDay.background = null
        tvYesterday.background = null
        tvDayBeforeYesterday.background = null
    }

    /**
     * Shows a full-screen picker for the query range. The quick buttons and the two calendar
     * pickers write startTime and endTime directly. Commit sends the range to the view model, and
     * the result comes back through the observer in getData. Cancel closes the picker without a
     * query but keeps any range already changed.
     */
    private fun showTimePopuwindows() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_device_select_time, null, true)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvCommit = view.findViewById<TextView>(R.id.tv_commit)
        // These lateinit fields are rebound on each call to the newly inflated view.
        tvLastHour = view.findViewById<TextView>(R.id.tv_last_hour)
        tvDay = view.findViewById<TextView>(R.id.tv_day)
        tvYesterday = view.findViewById<TextView>(R.id.tv_yesterday)
        tvDayBeforeYesterday = view.findViewById<TextView>(R.id.tv_day_before_yesterday)
        tvStartTimeValue = view.findViewById<TextView>(R.id.tv_start_time_value)
        tvEndTimeValue = view.findViewById<TextView>(R.id.tv_end_time_value)
        val etInput = view.findViewById<EditText>(R.id.et_input)
        tvStartTimeValue.text = startTime
        tvEndTimeValue.text = endTime
        tvStartTimeValue.setOnClickListener {
            // The calendar picker opens with startDate and the current start. A picked date is
            // kept only if UiUtils.compareDateTime3 against endTime passes and dateDiff up to
            // endTime is 7 or less; a diff of 8, for example, shows a toast and leaves startTime
            // unchanged.
            FragmentStockCalendarUI3(this@ActivityVehicleTrackPlayback, startDate, startTime).setCallback(object : FragmentStockCalendarUI3.OnCallback {
                override fun notice(date: String) {
                    if (!UiUtils.compareDateTime3(date, endTime)) {
                        ToastUtils.showShort("开始时间不能小于结束时间")
                        return
                    }
                    val days: Long = UiUtils.dateDiff(date, endTime, "yyyy-MM-dd HH:mm:ss")
                    if (days > 7) {// 时间查询范围大于7天
                        ToastUtils.showShort("查询天数不得大于7天")
                        return
                    }
                    startTime = date
                    tvStartTimeValue.text = startTime
                }
            })
        }
        tvEndTimeValue.setOnClickListener {
            // The same checks apply to the end. Here compareDateTime3 takes the picked date first,
            // and its result is used the other way round. dateDiff then runs from startTime to the
            // picked date and is limited to 7.
            FragmentStockCalendarUI3(this@ActivityVehicleTrackPlayback, startDate, endTime).setCallback(object : FragmentStockCalendarUI3.OnCallback {
                override fun notice(date: String) {
                    if (UiUtils.compareDateTime3(date, startTime)) {
                        ToastUtils.showShort("开始时间不能小于结束时间")
                        return
                    }
                    val days: Long = UiUtils.dateDiff(startTime, date, "yyyy-MM-dd HH:mm:ss")
                    if (days > 7) {// 时间查询范围大于7天
                        ToastUtils.showShort("查询天数不得大于7天")
                        return
                    }
                    endTime = date
                    tvEndTimeValue.text = endTime
                }
            })
        }
        // Quick range from the date UiUtils.beforeOneHourToNowDate gives up to now, computed at
        // the time of the click.
        tvLastHour.setOnClickListener {
            retsetTimeView()
            tvLastHour.background = getDrawable(resources, R.drawable.shape_tr_4_rrs)
            val date = UiUtils.beforeOneHourToNowDate(Date(System.currentTimeMillis()))
            startTime = getTime(date)
            endTime = getTime(Date(System.currentTimeMillis()))
            tvStartTimeValue.text = startTime
            tvEndTimeValue.text = endTime
        }
        tvDay.setOnClickListener {
            retsetTimeView()
            tvDay.background = getDrawable(resources, R.drawable.shape_tr_4_rrs)
            // Today from 00:00:00 to 23:59:59, with the date part taken from getTime2.
            startTime = getTime2(Date(System.currentTimeMillis())) + " 00:00:00"
            endTime = getTime2(Date(System.currentTimeMillis())) + " 23:59:59"
            tvStartTimeValue.text = startTime
            tvEndTimeValue.text = endTime
        }
        tvYesterday.setOnClickListener {
            retsetTimeView()
            tvYesterday.background = getDrawable(resources, R.drawable.shape_tr_4_rrs)
            // UiUtils.getOldDate(-1) supplies the day string, and the fixed times make it a
            // whole-day range.
            startTime = UiUtils.getOldDate(-1) + " 00:00:00"
            endTime = UiUtils.getOldDate(-1) + " 23:59:59"
            tvStartTimeValue.text = startTime
            tvEndTimeValue.text = endTime
        }
        tvDayBeforeYesterday.setOnClickListener {
            retsetTimeView()
            tvDayBeforeYesterday.background = getDrawable(resources, R.drawable.shape_tr_4_rrs)
            // Same as yesterday but with getOldDate(-2).
            startTime = UiUtils.getOldDate(-2) + " 00:00:00"
            endTime = UiUtils.getOldDate(-2) + " 23:59:59"
            tvStartTimeValue.text = startTime
            tvEndTimeValue.text = endTime
        }
        tvCancel.setOnClickListener {
            mpopCompany2!!.dismiss()
        }
        tvCommit.setOnClickListener {
            // The loading view is hidden by the observer in getData when the result arrives. The
            // text of et_input goes out as weightDeviation as typed, along with the fixed "1" and
            // "2" arguments.
            showLoading()
            val weightDeviation: String = etInput.text.toString()
            (mViewModel as BusinessMixMonitoringPresenter).getVehicleTrackPlayback(videDeviceId, startTime, endTime, "1", "2", weightDeviation)
            mpopCompany2!!.dismiss()
        }
        // Full-screen and focusable, so et_input can take keyboard input; it is shown at the
        // bottom of llBodyView.
        mpopCompany2 = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 设置背景
        mpopCompany2!!.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany2!!.setTouchable(true) // 设置popupwindow可点击
        mpopCompany2!!.setFocusable(true) // 是否获取焦点
        mpopCompany2!!.setOutsideTouchable(false) // 设置popupwindow外部不可点击
        mpopCompany2!!.setOnDismissListener {
        }
        mpopCompany2!!.showAtLocation(mBinding.llBodyView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Moves the vehicle marker to a seek bar position. A position p below 100 maps to point
     * p * size / 100, for example 50 * 350 / 100 = 175 with 350 points. 100 always maps to the
     * last point, so the end is reachable even when size is not a multiple of 100.
     */
    private fun resetSeekBarChangeListener(progress: Int) {
        indexs = if (progress != 100) {
            progress * allLatLng.size / 100
        } else {
            allLatLng.size - 1
        }
        if (remark != null) {
            remark!!.remove()
        }
        val ll = LatLng(allLatLng[indexs].latitude, allLatLng[indexs].longitude);
        // The point's heading hx becomes the marker rotation through restMapRotate.
        val rotate = restMapRotate(allList[indexs].hx.toFloat())
        val option: OverlayOptions = MarkerOptions()
            .position(ll)
            .rotate(rotate)
            .icon(mGreenTexture)
            .zIndex(11)
        remark = mMapView!!.addOverlay(option)
        val builder = MapStatus.Builder()
        builder.target(ll).zoom(zoomSize)
        // A drag always recentres at the close zoom, whatever zoom the timer had set.
        mMapView!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

        // Card text is written on the UI thread. The callers are the seek-bar listener, which runs
        // on the UI thread, and the timer thread at the end of a run.
        runOnUiThread {
            val data = allList[indexs]
            resetPopupView(data)
        }

        // Reaching 100 ends the run. indexs goes back to 0 so the next play starts over, the timer
        // is cancelled and dropped, and the button returns to play.
        if (progress == 100) {
            indexs = 0
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            startFlag = false
            runOnUiThread {
                mBinding.ivStart.setImageResource(R.mipmap.icon_video_start)
            }
        }
    }

    /**
     * Applies startFlag: true creates a new timer with startTimes, and false cancels the current
     * one. A cancelled timer stays in the field, and cancelling it again later has no effect.
     */
    private fun resetSeekbarView() {
        if (startFlag) {
            startTimes()
        } else {
            timer?.cancel()
        }
    }

    /**
     * Ticks every 100 ms on a new non-daemon Timer thread with no initial delay. Work is done only
     * when count reaches refreshNumber, so one point is shown per 900, 600 or 300 ms. Each step
     * draws the marker for indexs, updates the card and the seek bar, then advances indexs. Once
     * indexs runs past the last point, the run stops itself.
     */
    private fun startTimes() {
        timer = Timer("", false)
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Uses the same lock as the seek-bar drag, so the read-modify-write of count,
                // indexs and remark runs as one unit.
                synchronized(this@ActivityVehicleTrackPlayback) {
                count += 100
                if (count >= refreshNumber) {
                    count = 0
                    // indexs equals allLatLng.size after the last point has been shown, and the
                    // else branch then stops playback.
                    if (indexs < allLatLng.size) {
                        val firstLatLng = allLatLng[indexs]// 源数据点
                        if (indexs > 0) {
                            if (remark != null) {
                                remark!!.remove()
                            }
                            val ll = LatLng(firstLatLng.latitude, firstLatLng.longitude);
                            val rotate = restMapRotate(allList[indexs].hx.toFloat())
                            LogUtils.e("旋转角度：${allList[indexs].hx.toFloat()} 修改后角度：$rotate")
                            val option: OverlayOptions = MarkerOptions()
                                .position(ll)
                                .rotate(rotate)
                                .icon(mGreenTexture)
                                .zIndex(11)
                            remark = mMapView!!.addOverlay(option)
                            // Camera steps: indexs 18 or 36 recentres at zoom 19, because 36 is
                            // caught by the ninth-step test first. indexs 8 or 12 uses zoom 16,
                            // since they are multiples of 4 but not of 9. Others, such as 5, leave
                            // the camera where it is.
                            if (indexs % 9 == 0)
                            {
                                val builder = MapStatus.Builder()
                                builder.target(ll).zoom(zoomSize)
                                mMapView!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                            } else if (indexs % 4 == 0) {
                                val builder = MapStatus.Builder()
                                builder.target(ll).zoom(zoomSize2)
                                mMapView!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                            }
                            // The timer runs on a background thread, so the status card's text is
                            // written on the UI thread. The point is read before the block is
                            // posted, as the timer moves indexs on afterwards.
                            val data = allList[indexs]
                            runOnUiThread {
                                resetPopupView(data)
                            }
                        } else {
                            if (remark != null) {
                                remark!!.remove()
                            }
                            val ll = LatLng(firstLatLng.latitude, firstLatLng.longitude);
                            val rotate = restMapRotate(allList[indexs].hx.toFloat())
                            val option: OverlayOptions = MarkerOptions()
                                .position(ll)
                                .rotate(rotate)
                                .icon(mGreenTexture)
                                .zIndex(11)
                            remark = mMapView!!.addOverlay(option)
                            val builder = MapStatus.Builder()
                            builder.target(ll).zoom(zoomSize)
                            mMapView!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

                            val data = allList[indexs]
                            runOnUiThread {
                                showDeviceGpsStatusPopuwindows(data)
                            }
                        }
                        // 按比例计算进度
                        mBinding.sbView.progress = indexs * 100 / allLatLng.size
                        LogUtils.e("进度：${mBinding.sbView.progress}")
                        // Progress is indexs * 100 / size. With 40 points, index 39 gives 97, so
                        // 100 is never reached and the run ends in the branch below once indexs
                        // reaches size.
                        if (mBinding.sbView.progress == 100) {
                            resetSeekBarChangeListener(100)
                        } else {
                            ++indexs
                        }
                    } else {
                        // Past the last point, playback resets to the start, cancels its own timer
                        // from inside its task and shows the play icon.
                        indexs = 0
                        if (timer != null) {
                            timer!!.cancel()
                            timer = null
                        }
                        startFlag = false
                        runOnUiThread {
                            mBinding.ivStart.setImageResource(R.mipmap.icon_video_start)
                        }
                    }
                }
                }
            }
        }, 0, 100)
    }

    override fun onPause() {
        super.onPause()
        mBinding.mMapView.onPause()
    }

    /**
     * Handles request 1000 with RESULT_OK, where the returned DeviceListBean switches the vehicle.
     * Without a username or password it only logs. Otherwise it closes the status card, stops the
     * playback timer, takes the new plate and device number and calls loginDeviceData with the
     * credentials.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // data must be non-null and hold a DeviceListBean under "data"; otherwise the !! or
            // the cast throws.
            val mData = data!!.getSerializableExtra("data") as DeviceListBean
            if (mData.videoDeviceUname.isNullOrEmpty() || mData.videoDevicePass.isNullOrEmpty()) {
                LogUtils.e("设备登录信息为空")
                return
            }
            if (mpopCompany != null) {
                if (mpopCompany!!.isShowing) {
                    mpopCompany!!.dismiss()
                }
            }
            initFlag = false
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
            licensePlateNumber = mData.vehicleNum
            videDeviceId = mData.videoDeviceNo
            (mViewModel as BusinessMixMonitoringPresenter).loginDeviceData(mData.videoDeviceUname, mData.videoDevicePass)
        }
    }

    /**
     * Formats as yyyy-MM-dd HH:mm:ss, the form used for startTime, endTime and the dateDiff
     * pattern; TimeUtils.getSafeDateFormat supplies the formatter.
     */
    fun getTime(date: Date): String {
        val sdf: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(date)
    }

    /**
     * Date part only, yyyy-MM-dd, to which the today range appends fixed times.
     */
    fun getTime2(date: Date): String {
        val sdf: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    private fun getFirstdayofThisMonth(): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1
        return calendar.time
    }

    /**
     * Order matters here. The status card is dismissed and the timer cancelled before the MapView
     * is destroyed, so no further tick starts against a destroyed map; mMapView is then set to
     * null.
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
        mBinding.mMapView.onDestroy()
        mMapView = null
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_vehicle_track_playback
    }

    private fun getViewBitmap(address: String): Bitmap? {
        val inflater = LayoutInflater.from(this)
        val tv: View = inflater.inflate(R.layout.view_map_point, null)
        (tv.findViewById<View>(R.id.tv_name) as TextView).text = address
        tv.setDrawingCacheEnabled(true)
        //计算宽高
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        tv.layout(0, 0, tv.measuredWidth, tv.measuredHeight)
        //生成bitmap
        tv.buildDrawingCache()
        val bitmap = tv.drawingCache
        return Bitmap.createBitmap(bitmap)
    }

    /**
     * Turns a heading hx into a marker rotation of 270 minus the heading: 0 gives -90, 90 gives
     * -180 and 270 gives 0. The two branches differ by exactly 360, for example 180 gives -270 and
     * 181 gives 89, so they agree modulo 360. Only NaN fails both tests and reaches the else
     * branch, which returns it unchanged.
     */
    private fun restMapRotate(num: Float): Float {
        return when {
            num <= 180 -> {
                -(90 + num)
            }
            num > 180 -> {
                270 - num
            }
            else -> {
                num
            }
        }
    }
}
