/*
 * Shows one vehicle's four live video channels above a map marker and a status popup, and keeps
 * both up to date. initData reads the intent extras and initializes the video SDK. When the
 * vehicle is online it requests channel 0's server data, and each successful StartAV requests the
 * next channel, so server records arrive one at a time in channel order. A one-second timer asks
 * the view model for GPS status every fifth tick; the observer moves the marker, fills the popup
 * and, through resetPopupView, starts or stops video when the online state flips. Each channel
 * keeps its own numbered flags, player, monitor and talkback.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.renvonia.gviewer.NetClient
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
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable

import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityBusinessMixMonitoringVideoBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.BusinessMixMonitoringTabAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.BusinessMixMonitoringTabBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceGpsStatusListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionVideoData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import net.renvonia.common.play.Monitor
import net.renvonia.common.play.RealPlay
import net.renvonia.common.play.Talkback
import net.renvonia.common.play.VideoView
import net.renvonia.common.util.PermissionUtils
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * setListener reads the lateinit players mRealPlay1..4, and only initVideoView (called from
 * initData) assigns them, so initData must have run before setListener is called.
 */
class ActivityBusinessMixMonitoringVideo : BaseFeatureActivity<ActivityBusinessMixMonitoringVideoBinding, BusinessMixMonitoringPresenter>() {
    private var businessMixMonitoringTabAdapter: BusinessMixMonitoringTabAdapter? = null
    private var options: BaiduMapOptions = BaiduMapOptions()
    private var gson = Gson()
    private var mJsession = ""
    /**
     * Map controller taken from the binding's map view in initView. Every !! use assumes initView
     * has run, and onDestroy sets it back to null.
     */
    private var mMapView: BaiduMap? = null

    /**
     * 最新定位经纬度
     */
    private var latLng: LatLng? = null
    private var isFirstLoc = true //是否首次定位
    private lateinit var mLocationClient: LocationClient
    /**
     * Coordinates of the marker last drawn. They start at 0.0, so the first status response with a
     * nonzero position counts as a change and draws the marker.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    /**
     * Coordinates parsed from the latest status response. They are compared against lat/lng to
     * decide whether the map must be redrawn.
     */
    private var lat2: Double = 0.0
    private var lng2: Double = 0.0

    private var lk = false
    /**
     * False until the first position change has created the popup. After that, changes only
     * refresh the popup, and only while it is showing.
     */
    private var initFlag = false

    private var deviceListBean = ArrayList<DeviceListBean>()

    /**
     * popuwindows
     */
    private var mpopCompany: PopupWindow? = null
    /**
     * Labels inside the status popup. They stay null until showDeviceGpsStatusPopuwindows inflates
     * it, which is why the observers null-check tvTimeValue and tvStatusValue before writing.
     */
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
     * Zoom level used both at start-up and every time the camera follows the marker.
     */
    private val zoomSize = 19f

    private var tabList = ArrayList<BusinessMixMonitoringTabBean>()
    private var tabArr = arrayOf("实时视频", "轨迹回放")
    private var tabImgArr = arrayOf(R.mipmap.icon_real_time_video, R.mipmap.icon_track_playback)

    var mGreenTexture: BitmapDescriptor? = BitmapDescriptorFactory.fromAsset("icon_road_green_arrow.png")

    /**
     * 标题
     */
    private var licensePlateNumber = ""

    /**
     * 视频设备id
     */
    private var videDeviceId = ""

    /**
     * 后台设备id（地图设备id）
     */
    private var gpsDeviceId = ""

    /**
     * 视频监控
     */
    private lateinit var mRealPlay1: RealPlay
    private lateinit var mRealPlay2: RealPlay
    private lateinit var mRealPlay3: RealPlay
    private lateinit var mRealPlay4: RealPlay

    /**
     * Per-channel audio monitors. Each is non-null only between a successful listen start and the
     * next stop, so the null checks tell whether one is running.
     */
    private var mMonitor1: Monitor? = null
    private var mMonitor2: Monitor? = null
    private var mMonitor3: Monitor? = null
    private var mMonitor4: Monitor? = null
    /**
     * Per-channel talkbacks. Each is non-null only after a successful talk start, and is reset to
     * null when talking stops.
     */
    private var mTalkback1: Talkback? = null
    private var mTalkback2: Talkback? = null
    private var mTalkback3: Talkback? = null
    private var mTalkback4: Talkback? = null
    /**
     * Becomes true once a channel's player reports onBeginPlay, or when stopLoadingFrom or
     * onDestroy gives up on loading that channel. Every button of that channel is ignored while
     * its flag is false.
     */
    private var loadView1 = false
    private var loadView2 = false
    private var loadView3 = false
    private var loadView4 = false
    /**
     * True while the channel's monitor is listening. The listen button uses it to decide between
     * starting and stopping.
     */
    private var muteVideoFlag1 = false
    private var muteVideoFlag2 = false
    private var muteVideoFlag3 = false
    private var muteVideoFlag4 = false
    /**
     * True from the moment a talk start is attempted until the next talk tap or a stop of the
     * channel.
     */
    private var dJVideoFlag1 = false
    private var dJVideoFlag2 = false
    private var dJVideoFlag3 = false
    private var dJVideoFlag4 = false
    /**
     * True while the channel counts as playing. startVideo1..4 read it to pick stop or start, so
     * callers preset it to force a branch: true forces a stop, false forces a start.
     */
    private var startVideoFlag1 = false
    private var startVideoFlag2 = false
    private var startVideoFlag3 = false
    private var startVideoFlag4 = false
    /**
     * With the 1000 ms timer period, this gives one status request every 5 ticks.
     */
    private var refreshNumber = 5 //设置多少秒刷新一次
    private var count = 0
    /**
     * Null when no poll is running. fullScreenView and onDestroy cancel it and set it to null, and
     * startTimes creates a new timer only when it is null.
     */
    private var timer: Timer? = null
    /**
     * Set when the full-screen screen is opened, so that onResume restarts the four streams and
     * the polling on return.
     */
    private var fullScreenVideoFlag = false;
    /**
     * Server records in channel order. A channel is requested only after the previous one was
     * appended, so entry n belongs to channel n, and the size counts how many leading channels
     * have data; the per-channel size guards rely on this.
     */
    private var videoSeverDataList = ArrayList<ProductionVideoData>()
    private lateinit var mNetClient: NetClient

    /**
     * 判断车牌号是否在线
     */
    private var onLine: String? = ""
    /**
     * Latest online value taken from a status response. The GPS observer compares it with the
     * incoming ol to detect changes, and fullScreenView passes it on as the onLine extra.
     */
    private var newOnLine: String? = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_business_mix_monitoring_video
    }

    override fun initViewModel(): BusinessMixMonitoringPresenter = ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)

    /**
     * Sets up the map: normal type with its tab highlighted, compass on, zoom 19, marker taps
     * consumed, and rotation gestures turned off.
     */
    override fun initView() {
        super.initView()
        mBinding?.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding?.mMapView?.setLogoPosition(LogoPosition.logoPostionRightTop) // 设置百度地图右上角Logo的位置

        mMapView = mBinding?.mMapView?.map

        mMapView!!.mapType = BaiduMap.MAP_TYPE_NORMAL

        //设置指南针
        mMapView!!.setCompassEnable(true)

        //默认为普通地图
        mBinding?.tvNormal?.background = getDrawable(this.resources, R.drawable.shape_4_zhu)
        mBinding?.tvNormal?.setTextColor(ColorUtils.getColor(R.color.white))
        mBinding?.tvSatellite?.background = null
        mBinding?.tvSatellite?.setTextColor(ColorUtils.getColor(R.color.color33))

        //缩放地图到指定级别
        val update = MapStatusUpdateFactory.zoomTo(zoomSize)
        mMapView!!.animateMapStatus(update)

        //点击标记点时不做处理
        mMapView!!.setOnMarkerClickListener(BaiduMap.OnMarkerClickListener {
            return@OnMarkerClickListener true
        })

        val uiSettings = mMapView!!.uiSettings
        uiSettings.isRotateGesturesEnabled = false
    }

    //初始化AV对象和视频控件对象
    private fun initVideoView() {
        mRealPlay1 = RealPlay(this)
        mRealPlay1.setVideoView(mBinding?.vvView1)

        mRealPlay2 = RealPlay(this)
        mRealPlay2.setVideoView(mBinding?.vvView2)


        mRealPlay3 = RealPlay(this)
        mRealPlay3.setVideoView(mBinding?.vvView3)


        mRealPlay4 = RealPlay(this)
        mRealPlay4.setVideoView(mBinding?.vvView4)
    }

    private fun startLocaltion() {
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.addrType = "all"//返回的定位结果包含地址信息
        option.setCoorType("bd09ll")//返回的定位结果是百度经纬度
        option.setIsNeedAddress(true)
        option.disableCache(false)
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(false)
        option.setEnableSimulateGps(false)
        option.setScanSpan(1000)
        mLocationClient.locOption = option
    }

    /**
     * Reads the extras, requests permissions, and creates the players and the video SDK. It then
     * either starts the channel chain (online) or greys out the four video panes (offline). It
     * ends by asking for the first status and starting the poll timer.
     */
    override fun initData() {
        super.initData()
        // A missing extra becomes the text "null" through the string template, not a null value.
        // For onLine this means the offline branch below is taken.
        licensePlateNumber = "${intent.getStringExtra("licensePlateNumber")}"
        videDeviceId = "${intent.getStringExtra("videDeviceId")}"
        onLine = "${intent.getStringExtra("onLine")}"

        mBinding?.tvCenterTitle?.text = licensePlateNumber

        mBinding?.iftvBack?.setOnClickListener {
            finish()
        }

        // Seeds the change detector with the starting state. The first status response then counts
        // as changed only if the position moved or its ol differs.
        newOnLine = onLine

        val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO
        )
        // Asks for storage, phone-state and microphone permissions. The outcome arrives through
        // onRequestPermissionsResult and permissionsResult.
        PermissionUtils.getInstance().chekPermissions(this, permissions, permissionsResult)
        initVideoView()
        //设置视频路径
        val sdcardPath = Environment.getExternalStorageDirectory().absolutePath + "/"
        //初始化SDK环境
        runOnUiThread(Runnable {
            //视频初始化
            mNetClient = NetClient()
            NetClient.Initialize(sdcardPath)
            mNetClient.SetJniEnv()
        })

        // Starts from an empty server list, so the first record added belongs to channel 0.
        videoSeverDataList.clear()

        // Only an online vehicle gets video. All four panes show the loading animation, then
        // channel 0 is requested, and StartAV continues the chain with channels 1 to 3.
        if (onLine == "1") {
            /**
             * 视频加载
             */
            runOnUiThread {
                Glide.with(this)
                        .load(R.mipmap.loding_gif)
                        .into(mBinding?.ivLoad1!!)
                Glide.with(this)
                        .load(R.mipmap.loding_gif)
                        .into(mBinding?.ivLoad2!!)
                Glide.with(this)
                        .load(R.mipmap.loding_gif)
                        .into(mBinding?.ivLoad3!!)
                Glide.with(this)
                        .load(R.mipmap.loding_gif)
                        .into(mBinding?.ivLoad4!!)
            }

            getRequestVideoData(0)
        } else {
            // Offline: the panes are greyed and no video is requested. If a later status reports
            // the vehicle online, resetPopupView starts the chain.
            mBinding?.rlVideo1?.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
            mBinding?.rlVideo2?.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
            mBinding?.rlVideo3?.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
            mBinding?.rlVideo4?.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
        }

        // First status request. Its observer in getData also triggers the alarm request and draws
        // the marker.
        getMViewModel().getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")

        startTimes()
    }

    /**
     * Forwards resume to the map view. After returning from full screen, it clears each
     * startVideoFlag so the startVideo toggles take their start branch; channels without server
     * data are skipped by their size guards. It then requests status and restarts the timer that
     * fullScreenView cancelled.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.mMapView?.onResume()

        if (fullScreenVideoFlag) {
            fullScreenVideoFlag = false

            runOnUiThread {
                startVideoFlag1 = false
                startVideo1()

                startVideoFlag2 = false
                startVideo2()

                startVideoFlag3 = false
                startVideo3()

                startVideoFlag4 = false
                startVideo4()
            }
            getMViewModel().getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
            startTimes()
        }
    }

    /**
     * Registers three observers: vehicle status, GPS status (which also requests alarms), and
     * alarm status.
     */
    override fun getData() {
        super.getData()
        // Each vehicle-status response triggers a GPS-status request. A zero result with no infos
        // clears every overlay from the map, and a non-zero result is shown as a toast.
        getMViewModel().returnVehicleStatusData().observe(this, { vehicleStatusData ->
            hideLoading()
            getMViewModel().getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
            if (vehicleStatusData.result == 0) {
                if (vehicleStatusData.infos == null || vehicleStatusData.infos.size <= 0) {
                    mMapView!!.clear()
                }
            } else {
                ToastUtils.showShort(StringUtil.getResultStr(vehicleStatusData.result))
            }
        })

        // Handles each polled GPS status. Only the first record is used. It always requests the
        // alarm list, and redraws the marker and camera only when the position or the online value
        // changed.
        getMViewModel().returnDeviceGpsStatusData().observe(this, { mData ->
            hideLoading()
            /**
             * 获取单个设备报警状态
             */
            getMViewModel().getDeviceAlarmStatusListData(videDeviceId)
            if (mData.result == 0) {
                if (mData.status != null && mData.status.size > 0) {
                    val mStatusData = mData.status[0]

                    lat2 = mStatusData.mlat.toDouble()
                    lng2 = mStatusData.mlng.toDouble()

                    // If the position and online state are unchanged, only the popup time label is
                    // refreshed (when the popup exists), and the marker and camera stay put.
                    // Example: with lat and lng still 0.0, a fix of 30.5/114.3 goes to the else
                    // branch.
                    if ((lat == lat2) && (lng == lng2) && (newOnLine == mStatusData.ol)) {
                        if (tvTimeValue != null) {
                            tvTimeValue!!.text = "${getTime(Date())}"
                        }
                    } else {
                        lat = lat2
                        lng = lng2

                        // Redraws from scratch. clear removes the previous marker, then one marker
                        // labelled with the device id is added at the new position.
                        mMapView!!.clear()
                        val updateLatLng = LatLng(lat, lng)
                        val bitmap = getViewBitmap(videDeviceId)
                        val extraInfo = Bundle()
                        extraInfo.putString("index", "0")//用bundle记录索引值
                        extraInfo.putDouble("lat", mStatusData.mlat.toDouble())//用bundle记录纬度
                        extraInfo.putDouble("lng", mStatusData.mlng.toDouble())//用bundle记录经度
                        val option = MarkerOptions().extraInfo(extraInfo).position(updateLatLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        //添加覆盖物到地图中
                        mMapView!!.addOverlay(option)

                        //动画效果
                        val nowLatLng = if (lat2 == 0.0000000 && latLng != null) {
                            latLng!!
                        } else {
                            LatLng(lat2, lng2)
                        }

                        val mapStatusBuilder = MapStatus.Builder()
                        mapStatusBuilder.target(nowLatLng).zoom(zoomSize)

                        mMapView!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()))
                        // The first change creates and shows the popup. Later changes refresh it
                        // only while it is visible; initFlag is set only just before the popup is
                        // created, so mpopCompany is non-null in the else branch.
                        if (!initFlag) {
                            initFlag = !initFlag
                            showDeviceGpsStatusPopuwindows(mData.status[0])
                        } else {
                            if (mpopCompany!!.isShowing) {
                                resetPopupView(mData.status[0])
                            }
                        }
                    }
                } else {
                    LogUtils.e("获取设备状态(gps状态)失败")
                }
            } else {
                ToastUtils.showShort(StringUtil.getResultStr(mData.result))
            }
        })

        /**
         * 获取单个设备报警状态
         */
        getMViewModel().returnDeviceAlarmStatusListData().observe(this, { mData ->
            if (mData.result == 0) {
                if (mData.alarmlist != null) {
                    if (mData.alarmlist.size > 0) {
                        var stationStr = ""
                        mData.alarmlist.forEach {
                            when (it.type) {
                                //19:反转开始报警 20:正转开始报警 69:反转结束报警 70:正转结束报警
                                20 -> {
                                    stationStr = stationStr + "正转,开始时间:" + it.time + " "
                                }
                                19 -> {
                                    stationStr = stationStr + "反转,开始时间:" + it.time + " "
                                }
                                70 -> {
                                    stationStr = stationStr + "正转,结束时间:" + it.time + " "
                                }
                                69 -> {
                                    stationStr = stationStr + "反转,结束时间:" + it.time + " "
                                }
                            }
                        }
                        if (tvStatusValue != null) {
                            if (stationStr.isNotEmpty()) {
                                tvStatusValue!!.text = "搅拌罐体" + stationStr
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Starts the poll once. fixedRateTimer runs the block on its own non-daemon thread, first at
     * once and then every 1000 ms. count reaches refreshNumber on the fifth tick, about 4 s after
     * start, and again every 5 s after that. If a timer already exists, the call only makes one
     * immediate status request.
     */
    private fun startTimes() {
        if (timer == null) {
            timer = fixedRateTimer("", false, 0, 1000) {
                count++
                if (count >= refreshNumber) {
                    count = 0
                    LogUtils.e("执行自动刷新功能")
                    getMViewModel().getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
                }
            }
        } else {
            getMViewModel().getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
        }
    }

    /**
     * 显示车辆状态信息的
     */
    private fun showDeviceGpsStatusPopuwindows(mData: DeviceGpsStatusListData) {
        //加载popwindow的布局
        val popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_device_gps_status_video, null, true)
        //声明控件
        val iv_close = popupView.findViewById<ImageView>(R.id.iv_close)
        tvmTitle = popupView.findViewById(R.id.tv_title)
        tvDeviceValue = popupView.findViewById(R.id.tv_device_value)
        tvTimeValue = popupView.findViewById(R.id.tv_time_value)
        tvSpeedValue = popupView.findViewById(R.id.tv_speed_value)
        tvOnlineValue = popupView.findViewById(R.id.tv_online_value)
        tvMileageValue = popupView.findViewById(R.id.tv_mileage_value)
        tvTodayMileageValue = popupView.findViewById(R.id.tv_today_mileage_value)
        tvAddressValue = popupView.findViewById(R.id.tv_address_value)
        tvStatusValue = popupView.findViewById(R.id.tv_status_value)

        // INVISIBLE hides the close icon but keeps its space in the layout.
        iv_close.visibility = View.INVISIBLE

        /**
         * 设置popwindow内容
         */
        resetPopupView(mData)
        mpopCompany = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany!!.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany!!.isTouchable = true
        mpopCompany!!.isFocusable = false
        mpopCompany!!.isOutsideTouchable = false
        mpopCompany!!.showAsDropDown(mBinding?.vLine, 0, 0)
    }

    /**
     * //显示车辆状态信息的
     */
    @SuppressLint("SetTextI18n")
    private fun resetPopupView(mData: DeviceGpsStatusListData) {
        tvmTitle!!.text = emptyString(licensePlateNumber)
        tvDeviceValue!!.text = emptyString(mData.id)
        tvTimeValue!!.text = "${getTime(Date())}"
        /**
         * GPS设备速度(单位:0.1KM/H)
         */
        if (null == mData.sp || mData.sp.isEmpty()) {
            // An empty or null speed is shown as 0 instead of being parsed.
            tvSpeedValue!!.text = 0.toString() + "km/h"
        } else {
            // Speed arrives in 0.1 km/h units. Example: sp "523" gives 52.3km/h.
            tvSpeedValue!!.text = "${mData.sp.toDouble() / 10}" + "km/h"
        }
        /**
         * 在线状态
         * 0表示不在线，1表示在线
         */
        newOnLine = emptyString(mData.ol)
        if (null == mData.ol || mData.ol.isEmpty()) {
            tvOnlineValue!!.text = "离线"
        } else {
            if (mData.ol == "1") {
                tvOnlineValue!!.text = "在线"
            } else {
                tvOnlineValue!!.text = "离线"
            }
        }

        // Offline to online: shows the loading animations, clears the old server list, and
        // restarts the channel chain from channel 0.
        if (onLine != "1") {
            if (mData.ol == "1") {
                onLine = mData.ol
                runOnUiThread {
                    Glide.with(this)
                            .load(R.mipmap.loding_gif)
                            .into(mBinding?.ivLoad1!!)
                    Glide.with(this)
                            .load(R.mipmap.loding_gif)
                            .into(mBinding?.ivLoad2!!)
                    Glide.with(this)
                            .load(R.mipmap.loding_gif)
                            .into(mBinding?.ivLoad3!!)
                    Glide.with(this)
                            .load(R.mipmap.loding_gif)
                            .into(mBinding?.ivLoad4!!)
                }

                videoSeverDataList.clear()
                getRequestVideoData(0)
            }
        } else {
            // Online to offline: greys the panes and presets each startVideoFlag to true so
            // startVideo1..4 take their stop branch, stopping monitor, talkback and player. It
            // then hides the loading images. A channel beyond the list size returns early from
            // startVideo and keeps its flag true.
            if (mData.ol != "1") {
                onLine = mData.ol
                runOnUiThread {
                    mBinding?.rlVideo1?.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
                    mBinding?.rlVideo2?.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
                    mBinding?.rlVideo3?.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
                    mBinding?.rlVideo4?.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))

                    startVideoFlag1 = true
                    startVideo1()
                    mBinding?.ivLoad1?.setImageDrawable(null)
                    mBinding?.ivLoad1?.visibility = View.GONE

                    startVideoFlag2 = true
                    startVideo2()
                    mBinding?.ivLoad2?.setImageDrawable(null)
                    mBinding?.ivLoad2?.visibility = View.GONE

                    startVideoFlag3 = true
                    startVideo3()
                    mBinding?.ivLoad3?.setImageDrawable(null)
                    mBinding?.ivLoad3?.visibility = View.GONE

                    startVideoFlag4 = true
                    startVideo4()
                    mBinding?.ivLoad4?.setImageDrawable(null)
                    mBinding?.ivLoad4?.visibility = View.GONE
                }
            }
        }

        /**
         * 总里程
         */
        if (null == mData.lc || mData.lc.isEmpty()) {
            tvMileageValue!!.text = 0.toString() + "公里"
        } else {
            // Total mileage is divided by 1000. Example: lc "12500" becomes 12.5 kilometres.
            tvMileageValue!!.text = "${mData.lc.toDouble() / 1000}" + "公里"
        }
        /**
         * 当日里程
         */
        if (null == mData.bsd1 || mData.bsd1.isEmpty()) {
            tvTodayMileageValue!!.text = 0.toString() + "公里"
        } else {
            // Today's mileage is divided by 10. Example: bsd1 "85" becomes 8.5 kilometres.
            tvTodayMileageValue!!.text = "${mData.bsd1.toDouble() / 10}" + "公里"
        }

        // The address text from ps, passed through emptyString.
        tvAddressValue!!.text = emptyString(mData.ps)
    }

    /**
     * Wires the map-type tabs, the per-channel buttons (start/stop, listen, snapshot, talk, full
     * screen) and each player's begin-play callback. Every channel button first checks that
     * channel's loadView flag, so nothing responds until playback has begun or loading was given
     * up.
     */
    override fun setListener() {
        super.setListener()
        // Normal-map tab: highlights itself, un-highlights the satellite tab, and switches the map
        // type.
        mBinding?.tvNormal?.setOnClickListener {
            //普通地图
            mBinding?.tvNormal?.background = getDrawable(this.resources, R.drawable.shape_4_zhu)
            mBinding?.tvNormal?.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding?.tvSatellite?.background = null
            mBinding?.tvSatellite?.setTextColor(ColorUtils.getColor(R.color.color33))
            mMapView!!.mapType = BaiduMap.MAP_TYPE_NORMAL
        }

        // Satellite tab: the mirror of the normal tab.
        mBinding?.tvSatellite?.setOnClickListener {
            //卫星地图
            mBinding?.tvSatellite?.background = getDrawable(this.resources, R.drawable.shape_4_zhu)
            mBinding?.tvSatellite?.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding?.tvNormal?.background = null
            mBinding?.tvNormal?.setTextColor(ColorUtils.getColor(R.color.color33))
            mMapView!!.mapType = BaiduMap.MAP_TYPE_SATELLITE
        }
        // Start/stop toggle for channel 1. startVideo1 picks the direction from startVideoFlag1.
        mBinding?.ivStartState1?.setOnClickListener {
            if (!loadView1) {
                return@setOnClickListener
            }

            runOnUiThread {
                startVideo1()
            }
        }
        // Listen toggle for channel 1. It needs the first server record, a playing stream and a
        // loaded view. Starting points the SDK at this channel's server through updateServer and
        // sets the listening flag only if that succeeds. Stopping clears the flag, restores the
        // icon and drops the monitor.
        mBinding?.ivJyState1?.setOnClickListener {
            if (videoSeverDataList.size < 1) {
                return@setOnClickListener
            }
            if (!startVideoFlag1) {
                return@setOnClickListener
            }

            if (!loadView1) {
                return@setOnClickListener
            }

            runOnUiThread {
                if (!muteVideoFlag1) {//开启监听
                    if (mMonitor1 == null) {
                        val videoData = videoSeverDataList[0]
                        if (updateServer(videoData, 0)) {
                            muteVideoFlag1 = true
                            mBinding?.ivJyState1?.setImageResource(R.mipmap.icon_video_zc)
                            mMonitor1 = Monitor()
                            mMonitor1?.startMonitor(videDeviceId, 0)
                        }
                    }
                } else {
                    muteVideoFlag1 = false
                    mMonitor1?.run {
                        mBinding?.ivJyState1?.setImageResource(R.mipmap.icon_video_jy)
                        stopMonitor()
                        mMonitor1 = null
                    }
                }

            }

        }
        // Snapshot of channel 1's current frame. savePngFile's boolean picks the success or
        // failure toast.
        mBinding?.ivZpState1?.setOnClickListener {
            if (!loadView1) {
                return@setOnClickListener
            }
            if (!startVideoFlag1) {
                return@setOnClickListener
            }
            val ret = mRealPlay1.savePngFile()
            if (ret) {
                ToastUtils.showShort("抓拍成功已保存到相册")
            } else {
                ToastUtils.showShort("抓拍失败")
            }
        }
        // Talk toggle for channel 1, debounced by UiUtils.doubleClick. Starting shows the loading
        // animation, configures the server and opens a Talkback on channel index 0; the animation
        // is hidden on either outcome. dJVideoFlag1 is set before the server check, so after a
        // failed start the next tap only clears the flag.
        mBinding?.ivDjState1?.setOnClickListener {
            if (!loadView1) {
                return@setOnClickListener
            }
            if (!startVideoFlag1) {
                return@setOnClickListener
            }

            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }


            runOnUiThread {
                if (!dJVideoFlag1) {//开始对讲
                    dJVideoFlag1 = true
                    if (mTalkback1 == null) {
                        Glide.with(this)
                                .load(R.mipmap.loding_gif)
                                .into(mBinding?.ivLoad1!!)
                        mBinding?.ivLoad1?.visibility = View.VISIBLE
                        val videoData = videoSeverDataList[0]
                        val ret = updateServer(videoData, 0)
                        if (ret) {
                            mBinding?.ivDjState1?.setImageResource(R.mipmap.icon_video_dj_open)
                            mTalkback1 = Talkback()
                            mTalkback1?.startTalkback(videDeviceId, 0)
                            mBinding?.ivLoad1?.setImageDrawable(null)
                            mBinding?.ivLoad1?.visibility = View.GONE

                        } else {
                            mBinding?.ivLoad1?.setImageDrawable(null)
                            mBinding?.ivLoad1?.visibility = View.GONE
                        }
                    }
                } else {
                    dJVideoFlag1 = false
                    mTalkback1?.run {
                        mBinding?.ivDjState1?.setImageResource(R.mipmap.icon_video_dj_close)
                        stopTalkback()
                        mTalkback1 = null
                    }
                }

            }
        }
        // Start/stop toggle for channel 2, the same as channel 1.
        mBinding?.ivStartState2?.setOnClickListener {
            if (!loadView2) {
                return@setOnClickListener
            }
            runOnUiThread {
                startVideo2()
            }
        }
        // Listen toggle for channel 2, the same as channel 1 but it needs two server records and
        // uses index 1.
        mBinding?.ivJyState2?.setOnClickListener {
            if (videoSeverDataList.size < 2) {
                return@setOnClickListener
            }
            if (!startVideoFlag2) {
                return@setOnClickListener
            }
            if (!loadView2) {
                return@setOnClickListener
            }
            runOnUiThread {
                if (!muteVideoFlag2) {//开启监听
                    if (mMonitor2 == null) {
                        val videoData = videoSeverDataList[1]
                        if (updateServer(videoData, 1)) {
                            muteVideoFlag2 = true
                            mBinding?.ivJyState2?.setImageResource(R.mipmap.icon_video_zc)
                            mMonitor2 = Monitor()
                            mMonitor2?.startMonitor(videDeviceId, 1)
                        }
                    }
                } else {
                    muteVideoFlag2 = false
                    mMonitor2?.run {
                        mBinding?.ivJyState2?.setImageResource(R.mipmap.icon_video_jy)
                        stopMonitor()
                        mMonitor2 = null
                    }
                }

            }

        }
        // Snapshot of channel 2, the same as channel 1.
        mBinding?.ivZpState2?.setOnClickListener {
            if (!loadView2) {
                return@setOnClickListener
            }
            if (!startVideoFlag2) {
                return@setOnClickListener
            }
            val ret = mRealPlay2.savePngFile()
            if (ret) {
                ToastUtils.showShort("抓拍成功已保存到相册")
            } else {
                ToastUtils.showShort("抓拍失败")
            }
        }
        // Talk toggle for channel 2, the same as channel 1 with the second server record and
        // channel index 1.
        mBinding?.ivDjState2?.setOnClickListener {
            if (!loadView2) {
                return@setOnClickListener
            }
            if (!startVideoFlag2) {
                return@setOnClickListener
            }

            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }

            runOnUiThread {
                if (!dJVideoFlag2) {//开始对讲
                    dJVideoFlag2 = true
                    if (mTalkback2 == null) {
                        Glide.with(this)
                                .load(R.mipmap.loding_gif)
                                .into(mBinding?.ivLoad2!!)
                        mBinding?.ivLoad2?.visibility = View.VISIBLE
                        val videoData = videoSeverDataList[1]
                        val ret = updateServer(videoData, 1)
                        if (ret) {
                            mBinding?.ivDjState2?.setImageResource(R.mipmap.icon_video_dj_open)
                            mTalkback2 = Talkback()
                            mTalkback2?.startTalkback(videDeviceId, 1)
                            mBinding?.ivLoad2?.setImageDrawable(null)
                            mBinding?.ivLoad2?.visibility = View.GONE
                        } else {
                            mBinding?.ivLoad2?.setImageDrawable(null)
                            mBinding?.ivLoad2?.visibility = View.GONE
                        }
                    }
                } else {
                    dJVideoFlag2 = false
                    mTalkback2?.run {
                        mBinding?.ivDjState2?.setImageResource(R.mipmap.icon_video_dj_close)
                        stopTalkback()
                        mTalkback2 = null
                    }
                }

            }
        }
        // Start/stop toggle for channel 3, the same as channel 1.
        mBinding?.ivStartState3?.setOnClickListener {
            if (!loadView3) {
                return@setOnClickListener
            }
            runOnUiThread {
                startVideo3()
            }
        }
        // Listen toggle for channel 3. It needs three server records and uses index 2.
        mBinding?.ivJyState3?.setOnClickListener {
            if (videoSeverDataList.size < 3) {
                return@setOnClickListener
            }
            if (!startVideoFlag3) {
                return@setOnClickListener
            }
            if (!loadView3) {
                return@setOnClickListener
            }
            runOnUiThread {
                if (!muteVideoFlag3) {//开启监听
                    if (mMonitor3 == null) {
                        val videoData = videoSeverDataList[2]
                        if (updateServer(videoData, 2)) {
                            muteVideoFlag3 = true
                            mBinding?.ivJyState3?.setImageResource(R.mipmap.icon_video_zc)
                            mMonitor3 = Monitor()
                            mMonitor3?.startMonitor(videDeviceId, 2)
                        }
                    }
                } else {
                    muteVideoFlag3 = false
                    mMonitor3?.run {
                        mBinding?.ivJyState3?.setImageResource(R.mipmap.icon_video_jy)
                        stopMonitor()
                        mMonitor3 = null
                    }
                }

            }
        }
        // Snapshot of channel 3, the same as channel 1.
        mBinding?.ivZpState3?.setOnClickListener {
            if (!loadView3) {
                return@setOnClickListener
            }
            if (!startVideoFlag3) {
                return@setOnClickListener
            }
            val ret = mRealPlay3.savePngFile()
            if (ret) {
                ToastUtils.showShort("抓拍成功已保存到相册")
            } else {
                ToastUtils.showShort("抓拍失败")
            }
        }
        // Talk toggle for channel 3, using the third server record and channel index 2.
        mBinding?.ivDjState3?.setOnClickListener {
            if (!loadView3) {
                return@setOnClickListener
            }
            if (!startVideoFlag3) {
                return@setOnClickListener
            }

            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }

            runOnUiThread {
                if (!dJVideoFlag3) {//开始对讲
                    dJVideoFlag3 = true
                    if (mTalkback3 == null) {
                        Glide.with(this)
                                .load(R.mipmap.loding_gif)
                                .into(mBinding?.ivLoad3!!)
                        mBinding?.ivLoad3?.visibility = View.VISIBLE
                        val videoData = videoSeverDataList[2]
                        val ret = updateServer(videoData, 2)
                        if (ret) {
                            mBinding?.ivDjState3?.setImageResource(R.mipmap.icon_video_dj_open)
                            mTalkback3 = Talkback()
                            mTalkback3?.startTalkback(videDeviceId, 2)
                            mBinding?.ivLoad3?.setImageDrawable(null)
                            mBinding?.ivLoad3?.visibility = View.GONE
                        } else {
                            mBinding?.ivLoad3?.setImageDrawable(null)
                            mBinding?.ivLoad3?.visibility = View.GONE
                        }
                    }
                } else {
                    dJVideoFlag3 = false
                    mTalkback3?.run {
                        mBinding?.ivDjState3?.setImageResource(R.mipmap.icon_video_dj_close)
                        stopTalkback()
                        mTalkback3 = null
                    }
                }

            }
        }
        // Start/stop toggle for channel 4, the same as channel 1.
        mBinding?.ivStartState4?.setOnClickListener {
            if (!loadView4) {
                return@setOnClickListener
            }
            runOnUiThread {
                startVideo4()
            }
        }
        // Listen toggle for channel 4. It needs all four server records and uses index 3.
        mBinding?.ivJyState4?.setOnClickListener {
            if (videoSeverDataList.size < 4) {
                return@setOnClickListener
            }
            if (!startVideoFlag4) {
                return@setOnClickListener
            }
            if (!loadView4) {
                return@setOnClickListener
            }
            runOnUiThread {
                if (!muteVideoFlag4) {//开启监听
                    if (mMonitor4 == null) {
                        val videoData = videoSeverDataList[3]
                        if (updateServer(videoData, 3)) {
                            muteVideoFlag4 = true
                            mBinding?.ivJyState4?.setImageResource(R.mipmap.icon_video_zc)
                            mMonitor4 = Monitor()
                            mMonitor4?.startMonitor(videDeviceId, 3)
                        }
                    }
                } else {
                    muteVideoFlag4 = false
                    mMonitor4?.run {
                        mBinding?.ivJyState4?.setImageResource(R.mipmap.icon_video_jy)
                        stopMonitor()
                        mMonitor4 = null
                    }
                }

            }
        }
        // Snapshot of channel 4, the same as channel 1.
        mBinding?.ivZpState4?.setOnClickListener {
            if (!loadView4) {
                return@setOnClickListener
            }
            if (!startVideoFlag4) {
                return@setOnClickListener
            }
            val ret = mRealPlay4.savePngFile()
            if (ret) {
                ToastUtils.showShort("抓拍成功已保存到相册")
            } else {
                ToastUtils.showShort("抓拍失败")
            }
        }
        // Talk toggle for channel 4, using the fourth server record and channel index 3.
        mBinding?.ivDjState4?.setOnClickListener {
            if (!loadView4) {
                return@setOnClickListener
            }
            if (!startVideoFlag4) {
                return@setOnClickListener
            }

            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }

            runOnUiThread {
                if (!dJVideoFlag4) {//开始对讲
                    dJVideoFlag4 = true
                    if (mTalkback4 == null) {
                        Glide.with(this)
                                .load(R.mipmap.loding_gif)
                                .into(mBinding?.ivLoad4!!)
                        mBinding?.ivLoad4?.visibility = View.VISIBLE
                        val videoData = videoSeverDataList[3]
                        val ret = updateServer(videoData, 3)
                        if (ret) {
                            mBinding?.ivDjState4?.setImageResource(R.mipmap.icon_video_dj_open)
                            mTalkback4 = Talkback()
                            mTalkback4?.startTalkback(videDeviceId, 3)
                            mBinding?.ivLoad4?.setImageDrawable(null)
                            mBinding?.ivLoad4?.visibility = View.GONE
                        } else {
                            mBinding?.ivLoad4?.setImageDrawable(null)
                            mBinding?.ivLoad4?.visibility = View.GONE
                        }
                    }
                } else {
                    dJVideoFlag4 = false
                    mTalkback4?.run {
                        mBinding?.ivDjState4?.setImageResource(R.mipmap.icon_video_dj_close)
                        stopTalkback()
                        mTalkback4 = null
                    }
                }

            }
        }
        // Each full-screen button does nothing unless its channel is loaded and the vehicle is
        // currently online.
        mBinding?.ivQpState1?.setOnClickListener {
            if (!loadView1) {
                return@setOnClickListener
            }
            if (onLine == "1") {
                fullScreenView()
            }
        }
        mBinding?.ivQpState2?.setOnClickListener {
            if (!loadView2) {
                return@setOnClickListener
            }
            if (onLine == "1") {
                fullScreenView()
            }
        }
        mBinding?.ivQpState3?.setOnClickListener {
            if (!loadView3) {
                return@setOnClickListener
            }
            if (onLine == "1") {
                fullScreenView()
            }
        }
        mBinding?.ivQpState4?.setOnClickListener {
            if (!loadView4) {
                return@setOnClickListener
            }
            if (onLine == "1") {
                fullScreenView()
            }
        }
        //设置播放回调，开始播放时隐藏加载图
        mRealPlay1.setPlayerListener(object : RealPlay.PlayListener {
            override fun onMoveLeft(p0: VideoView?, p1: Int) {

            }

            override fun onMoveRight(p0: VideoView?, p1: Int) {
            }

            override fun onClick(p0: VideoView?, p1: Int) {
            }

            override fun onDbClick(p0: VideoView?, p1: Int) {
            }

            override fun onPtzCtrl(p0: VideoView?, p1: Int) {
            }

            // Of the player callbacks, only this one acts. On the main thread it marks channel 1
            // loaded, which enables its buttons, and removes the loading image.
            override fun onBeginPlay() {
                runOnUiThread {
                    loadView1 = true
                    mBinding?.ivLoad1?.setImageDrawable(null)
                    mBinding?.ivLoad1?.visibility = View.GONE
                }
            }

        })

        // Same callback set for channel 2; only onBeginPlay acts.
        mRealPlay2.setPlayerListener(object : RealPlay.PlayListener {
            override fun onMoveLeft(p0: VideoView?, p1: Int) {
            }

            override fun onMoveRight(p0: VideoView?, p1: Int) {
            }

            override fun onClick(p0: VideoView?, p1: Int) {
            }

            override fun onDbClick(p0: VideoView?, p1: Int) {
            }

            override fun onPtzCtrl(p0: VideoView?, p1: Int) {

            }

            // Marks channel 2 loaded and hides its loading image.
            override fun onBeginPlay() {
                runOnUiThread {
                    loadView2 = true
                    mBinding?.ivLoad2?.setImageDrawable(null)
                    mBinding?.ivLoad2?.visibility = View.GONE
                }
            }

        })

        mRealPlay3.setPlayerListener(object : RealPlay.PlayListener {
            override fun onMoveLeft(p0: VideoView?, p1: Int) {
            }

            override fun onMoveRight(p0: VideoView?, p1: Int) {
            }

            override fun onClick(p0: VideoView?, p1: Int) {
            }

            override fun onDbClick(p0: VideoView?, p1: Int) {
            }

            override fun onPtzCtrl(p0: VideoView?, p1: Int) {
            }

            // Marks channel 3 loaded and hides its loading image.
            override fun onBeginPlay() {
                runOnUiThread {
                    loadView3 = true
                    mBinding?.ivLoad3?.setImageDrawable(null)
                    mBinding?.ivLoad3?.visibility = View.GONE
                }
            }

        })

        mRealPlay4.setPlayerListener(object : RealPlay.PlayListener {
            override fun onMoveLeft(p0: VideoView?, p1: Int) {
            }

            override fun onMoveRight(p0: VideoView?, p1: Int) {
            }

            override fun onClick(p0: VideoView?, p1: Int) {
            }

            override fun onDbClick(p0: VideoView?, p1: Int) {
            }

            override fun onPtzCtrl(p0: VideoView?, p1: Int) {
            }

            // Marks channel 4 loaded and hides its loading image.
            override fun onBeginPlay() {
                runOnUiThread {
                    loadView4 = true
                    mBinding?.ivLoad4?.setImageDrawable(null)
                    mBinding?.ivLoad4?.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Hands the streams over to the full-screen screen. It is debounced by UiUtils.doubleClick2
     * and forces all four startVideo toggles into their stop branch. It then starts
     * ActivityBusinessMixMonitoringFullScreenVideo with the title, device id, latest online value
     * and server list. fullScreenVideoFlag tells onResume to restart everything on return.
     */
    private fun fullScreenView() {
        if (UiUtils.doubleClick2()) {
            return
        }

        fullScreenVideoFlag = true

        runOnUiThread {
            startVideoFlag1 = true
            startVideo1()

            startVideoFlag2 = true
            startVideo2()

            startVideoFlag3 = true
            startVideo3()

            startVideoFlag4 = true
            startVideo4()
        }

        // Stops status polling while the other screen is open. timer is set back to null so the
        // startTimes call in onResume creates a new one.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        val intent = Intent(this, ActivityBusinessMixMonitoringFullScreenVideo::class.java)
        intent.putExtra("licensePlateNumber", licensePlateNumber)
        intent.putExtra("videDeviceId", videDeviceId)
        intent.putExtra("onLine", newOnLine)
        val bundle = Bundle()
        // The whole server list is passed as one Serializable extra under the key data.
        bundle.putSerializable("data", videoSeverDataList)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Toggles channel 1 and does nothing without server data. When startVideoFlag1 is true, it
     * stops listening, talking, playback and recording and shows the start icon. Otherwise it
     * shows the stop icon and restarts playback through StartAV2, which requests no further
     * channel.
     */
    private fun startVideo1() {
        if (videoSeverDataList.size < 1) {
            return
        }
        if (startVideoFlag1) {
            startVideoFlag1 = false
            mBinding?.ivStartState1?.setImageResource(R.mipmap.icon_video_start)
            //关闭音频
            muteVideoFlag1 = false
            mMonitor1?.run {
                mBinding?.ivJyState1?.setImageResource(R.mipmap.icon_video_jy)
                stopMonitor()
                mMonitor1 = null
            }
            //关闭对讲
            dJVideoFlag1 = false
            mTalkback1?.run {
                mBinding?.ivDjState1?.setImageResource(R.mipmap.icon_video_dj_close)
                stopTalkback()
                mTalkback1 = null
            }

            //停止视频播放
            mRealPlay1.StopAV()
            mRealPlay1.stopRecord()
        } else {
            startVideoFlag1 = true
            mBinding?.ivStartState1?.setImageResource(R.mipmap.icon_video_stop)
            val videoData = videoSeverDataList[0]
            StartAV2(videoData, 0)
        }
    }

    /**
     * Same toggle for channel 2. It needs at least two server records.
     */
    private fun startVideo2() {
        if (videoSeverDataList.size < 2) {
            return
        }
        if (startVideoFlag2) {
            startVideoFlag2 = false
            mBinding?.ivStartState2?.setImageResource(R.mipmap.icon_video_start)
            //关闭音频
            muteVideoFlag2 = false
            mMonitor2?.run {
                mBinding?.ivJyState2?.setImageResource(R.mipmap.icon_video_jy)
                stopMonitor()
                mMonitor2 = null
            }
            //关闭对讲
            dJVideoFlag2 = false
            mTalkback2?.run {
                mBinding?.ivDjState2?.setImageResource(R.mipmap.icon_video_dj_close)
                stopTalkback()
                mTalkback2 = null
            }

            //停止视频播放
            mRealPlay2.StopAV()
            mRealPlay2.stopRecord()
        } else {
            startVideoFlag2 = true
            mBinding?.ivStartState2?.setImageResource(R.mipmap.icon_video_stop)
            val videoData = videoSeverDataList[1]
            StartAV2(videoData, 1)
        }
    }

    /**
     * Same toggle for channel 3. It needs at least three server records.
     */
    private fun startVideo3() {
        if (videoSeverDataList.size < 3) {
            return
        }
        if (startVideoFlag3) {
            startVideoFlag3 = false
            mBinding?.ivStartState3?.setImageResource(R.mipmap.icon_video_start)
            //关闭音频
            muteVideoFlag3 = false
            mMonitor3?.run {
                mBinding?.ivJyState3?.setImageResource(R.mipmap.icon_video_jy)
                stopMonitor()
                mMonitor3 = null
            }
            //关闭对讲
            dJVideoFlag3 = false
            mTalkback3?.run {
                mBinding?.ivDjState3?.setImageResource(R.mipmap.icon_video_dj_close)
                stopTalkback()
                mTalkback3 = null
            }

            //停止视频播放
            mRealPlay3.StopAV()
            mRealPlay3.stopRecord()
        } else {
            startVideoFlag3 = true
            mBinding?.ivStartState3?.setImageResource(R.mipmap.icon_video_stop)
            val videoData = videoSeverDataList[2]
            StartAV2(videoData, 2)
        }
    }

    /**
     * Same toggle for channel 4. It needs all four server records.
     */
    private fun startVideo4() {
        if (videoSeverDataList.size < 4) {
            return
        }
        if (startVideoFlag4) {
            startVideoFlag4 = false
            mBinding?.ivStartState4?.setImageResource(R.mipmap.icon_video_start)
            //关闭音频
            muteVideoFlag4 = false
            mMonitor4?.run {
                mBinding?.ivJyState4?.setImageResource(R.mipmap.icon_video_jy)
                stopMonitor()
                mMonitor4 = null
            }
            //关闭对讲
            dJVideoFlag4 = false
            mTalkback4?.run {
                mBinding?.ivDjState4?.setImageResource(R.mipmap.icon_video_dj_close)
                stopTalkback()
                mTalkback4 = null
            }

            //停止视频播放
            mRealPlay4.StopAV()
            mRealPlay4.stopRecord()
        } else {
            startVideoFlag4 = true
            mBinding?.ivStartState4?.setImageResource(R.mipmap.icon_video_stop)
            val videoData = videoSeverDataList[3]
            StartAV2(videoData, 3)
        }
    }

    /**
     * Forwards pause to the map view. Video and polling keep running.
     */
    override fun onPause() {
        super.onPause()
        mBinding?.mMapView?.onPause()
    }


    /**
     * 获取日期
     */
    @SuppressLint("SimpleDateFormat")
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * 获取本月第一天
     */
    fun getFirstdayofThisMonth(): Date? {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DATE, 1) // 设置为1号,当前日期既为本月第一天
        return cal.time
    }

    /**
     * Cancels this screen's tagged HTTP requests so no pending video request completes during
     * teardown, then dismisses the popup. If any server data arrived, it stops all four players
     * with their monitors and talkbacks. Finally it stops the poll timer and destroys the map
     * view.
     */
    override fun onDestroy() {
        OkGo.getInstance().cancelTag(this)
        if (mpopCompany != null) {
            if (mpopCompany!!.isShowing) {
                mpopCompany!!.dismiss()
            }
        }

        // All four players are stopped once at least one channel has data; the players exist from
        // initVideoView whether or not their channel loaded.
        if (videoSeverDataList.size > 0) {
            mRealPlay1.StopAV()
            //关闭音频
            muteVideoFlag1 = false
            mMonitor1?.run {
                mBinding?.ivJyState1?.setImageResource(R.mipmap.icon_video_jy)
                stopMonitor()
                mMonitor1 = null
            }
            //关闭对讲
            dJVideoFlag1 = false
            mTalkback1?.run {
                mBinding?.ivDjState1?.setImageResource(R.mipmap.icon_video_dj_close)
                stopTalkback()
                mTalkback1 = null
            }
            // A channel still loading is marked loaded and its loading image is removed.
            if (!loadView1) {
                loadView1 = true
                mBinding?.ivLoad1?.setImageDrawable(null)
                mBinding?.ivLoad1?.visibility = View.GONE
            }

            mRealPlay1.stopRecord()


            mRealPlay2.StopAV()
            //关闭音频
            muteVideoFlag2 = false
            mMonitor2?.run {
                mBinding?.ivJyState2?.setImageResource(R.mipmap.icon_video_jy)
                stopMonitor()
                mMonitor2 = null
            }
            //关闭对讲
            dJVideoFlag2 = false
            mTalkback2?.run {
                mBinding?.ivDjState2?.setImageResource(R.mipmap.icon_video_dj_close)
                stopTalkback()
                mTalkback2 = null
            }
            if (!loadView2) {
                loadView2 = true
                mBinding?.ivLoad2?.setImageDrawable(null)
                mBinding?.ivLoad2?.visibility = View.GONE
            }

            mRealPlay2.stopRecord()


            mRealPlay3.StopAV()
            //关闭音频
            muteVideoFlag3 = false
            mMonitor3?.run {
                mBinding?.ivJyState3?.setImageResource(R.mipmap.icon_video_jy)
                stopMonitor()
                mMonitor3 = null
            }
            //关闭对讲
            dJVideoFlag3 = false
            mTalkback3?.run {
                mBinding?.ivDjState3?.setImageResource(R.mipmap.icon_video_dj_close)
                stopTalkback()
                mTalkback3 = null
            }
            if (!loadView3) {
                loadView3 = true
                mBinding?.ivLoad3?.setImageDrawable(null)
                mBinding?.ivLoad3?.visibility = View.GONE
            }

            mRealPlay3.stopRecord()


            mRealPlay4.StopAV()
            //关闭音频
            muteVideoFlag4 = false
            mMonitor4?.run {
                mBinding?.ivJyState4?.setImageResource(R.mipmap.icon_video_jy)
                stopMonitor()
                mMonitor4 = null
            }
            //关闭对讲
            dJVideoFlag4 = false
            mTalkback4?.run {
                mBinding?.ivDjState4?.setImageResource(R.mipmap.icon_video_dj_close)
                stopTalkback()
                mTalkback4 = null
            }
            if (!loadView4) {
                loadView4 = true
                mBinding?.ivLoad4?.setImageDrawable(null)
                mBinding?.ivLoad4?.visibility = View.GONE
            }

            mRealPlay4.stopRecord()
        }

        // Cancels the poll so the timer thread stops requesting status after the screen is gone.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        mBinding?.mMapView?.onDestroy()
        mMapView = null
        super.onDestroy()
    }

    /*
     * 生成Bitmap
     */
    private fun getViewBitmap(text: String): Bitmap? {
        val view = LayoutInflater.from(this).inflate(R.layout.view_map_point, null)
        (view.findViewById<View>(R.id.tv_name) as TextView).text = text
        view.isDrawingCacheEnabled = true
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED))

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val bitmap = view.drawingCache
        return Bitmap.createBitmap(bitmap)
    }

    /**
     * 获取视频信息
     */
    private fun getRequestVideoData(channel: Int) {

        val builder: OkHttpClient.Builder = OkHttpClient.Builder()

        OkGo.getInstance().setOkHttpClient(
                //其他统一的配置
                builder
                        .cookieJar(CookieJarImpl(DBCookieStore(this)))
                        .build()
        )
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(3)//超时重连次数


        val headers = HttpHeaders()
        headers.put("Accept", "*/*")
        headers.put("Accept-Encoding", "identity")
        headers.put("Accept-Language", "zh-CN,zh;q=0.9")
        headers.put("Connection", "keep-alive")
        headers.put("Host", "www.media-host.example:16605")
        headers.put("Origin", "https://web.portal.example")
        headers.put("Referer", "https://web.portal.example/")
        OkGo.getInstance().addCommonHeaders(headers)

        // Tagged with this activity so onDestroy's cancelTag drops it. The Channel parameter
        // selects which stream's server is fetched.
        OkGo.get<String>("https://www.media-host.example:16605/3/1")
                .tag(this)
                .params("MediaType", 1)
                .params("Type", 0)
                .params("AVType", 1)
                .params("DevIDNO", videDeviceId)
                .params("Channel", channel)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        val json = response.body()
                        val jsonObject = JSONObject(json)
                        val server = jsonObject.optString("server")
                        val result = jsonObject.optString("result")
                        // The result field is compared as a string. optString gives an empty
                        // string when "server" or "result" is missing, which fails this check.
                        if (result != "0") {
                            ToastUtils.showShort("获取视频服务器数据失败")
                            return
                        }
                        // The server field's text is parsed into ProductionVideoData and appended
                        // before StartAV. A channel whose IP later proves empty therefore still
                        // gets an entry, but the chain stops there.
                        val info = gson.fromJson(server, ProductionVideoData::class.java)
                        videoSeverDataList.add(info)
                        LogUtils.e("返回：" + json)

                        // StartAV touches views and players, so it runs on the main thread.
                        runOnUiThread {
                            StartAV(info!!, channel)
                        }
                    }

                    override fun onError(response: Response<String>) {
                        // No next channel is requested on a network error; the remaining channels
                        // leave their loading GIF.
                        super.onError(response)
                        if (isFinishing) {
                            return
                        }
                        runOnUiThread {
                            ToastUtils.showShort("获取视频服务器数据失败")
                            stopLoadingFrom(channel)
                        }
                    }
                })
    }

    /**
     * Gives up on loading from the given channel onward. It hides the loading images for that
     * index and all later ones and marks those channels loaded so their buttons respond. Example:
     * channel 2 clears ivLoad3 and ivLoad4 and sets loadView3 and loadView4, while channels 1 and
     * 2 stay as they were.
     */
    private fun stopLoadingFrom(channel: Int) {
        val loads = arrayOf(mBinding?.ivLoad1, mBinding?.ivLoad2, mBinding?.ivLoad3, mBinding?.ivLoad4)
        for (i in channel until loads.size) {
            loads[i]?.setImageDrawable(null)
            loads[i]?.visibility = View.GONE
        }
        if (channel <= 0) loadView1 = true
        if (channel <= 1) loadView2 = true
        if (channel <= 2) loadView3 = true
        if (channel <= 3) loadView4 = true
    }

    /**
     * 刷新视频服务器
     */
    private fun updateServer(dataBean: ProductionVideoData, channel: Int): Boolean {
        return if (null == dataBean.deviceIp || dataBean.deviceIp.isEmpty()) {
            ToastUtils.showShort("第" + (channel + 1) + "个视频播放服务器IP端口为空")
            false
        } else if (null == dataBean.devicePort || dataBean.devicePort.isEmpty()) {
            ToastUtils.showShort("第" + (channel + 1) + "个视频播放服务器IP端口为空")
            false
        } else {
            NetClient.SetDirSvr(dataBean.deviceIp, dataBean.deviceIp, 6605, 0)
            true
        }
    }

    /**
     * 视频播放
     */
    private fun StartAV(dataBean: ProductionVideoData, channel: Int) {
        val ret = updateServer(dataBean, channel)
        if (ret) {
            if (channel == 0) {
                mBinding?.rlVideo1?.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                mRealPlay1.setViewInfo(videDeviceId, videDeviceId, channel, "CH" + "1")
                mRealPlay1.StartAV(false, true)
                mBinding?.ivStartState1?.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag1 = true

                getRequestVideoData(1)
            } else if (channel == 1) {
                mBinding?.rlVideo2?.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                mRealPlay2.setViewInfo(videDeviceId, videDeviceId, channel, "CH" + "2")
                mRealPlay2.StartAV(false, true)
                mBinding?.ivStartState2?.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag2 = true

                getRequestVideoData(2)
            } else if (channel == 2) {
                mBinding?.rlVideo3?.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                mRealPlay3.setViewInfo(videDeviceId, videDeviceId, channel, "CH" + "3")
                mRealPlay3.StartAV(false, true)
                mBinding?.ivStartState3?.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag3 = true

                getRequestVideoData(3)

            } else if (channel == 3) {
                mBinding?.rlVideo4?.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                mRealPlay4.setViewInfo(videDeviceId, videDeviceId, channel, "CH" + "4")
                mRealPlay4.StartAV(false, true)
                mBinding?.ivStartState4?.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag4 = true

            }
        }
    }

    /**
     * 主动启动视频播放
     */
    private fun StartAV2(dataBean: ProductionVideoData, channel: Int) {
        val ret = updateServer(dataBean, channel)
        if (ret) {
            if (channel == 0) {
                mRealPlay1.setViewInfo(videDeviceId, videDeviceId, channel, "CH" + "1")
                mRealPlay1.StartAV(false, true)
                mBinding?.ivStartState1?.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag1 = true
            } else if (channel == 1) {
                mRealPlay2.setViewInfo(videDeviceId, videDeviceId, channel, "CH" + "2")
                mRealPlay2.StartAV(false, true)
                mBinding?.ivStartState2?.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag2 = true
            } else if (channel == 2) {
                mRealPlay3.setViewInfo(videDeviceId, videDeviceId, channel, "CH" + "3")
                mRealPlay3.StartAV(false, true)
                mBinding?.ivStartState3?.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag3 = true
            } else if (channel == 3) {
                mRealPlay4.setViewInfo(videDeviceId, videDeviceId, channel, "CH" + "4")
                mRealPlay4.StartAV(false, true)
                mBinding?.ivStartState4?.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag4 = true
            }
        }
    }

    /**
     * 计算地图旋转角度
     */
    private fun restMapRotate(num: Float): Float {
        return when {
            num <= 180
            -> {
                -(90 + num)
            }
            num > 180
            -> {
                270 - num
            }
            else
            -> {
                num
            }
        }
    }

    /**
     * 定位监听
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            if (mMapView == null) {
                return
            }
            latLng = LatLng(location.latitude, location.longitude)
            val locData = MyLocationData.Builder()
                    .accuracy(location.radius)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.direction).latitude(location.latitude)
                    .longitude(location.longitude).build()
            mMapView!!.setMyLocationData(locData)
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
     * Callback for the permission request in initData. Granting does nothing more, and refusing
     * shows a toast asking the user to add the permissions by hand.
     */
    var permissionsResult: PermissionUtils.IPermissionsResult = object : PermissionUtils.IPermissionsResult {
        override fun passPermissons() {
        }

        override fun forbitPermissons() {
            ToastUtils.showShort("授权未通过，请手动添加")
        }
    }

    /**
     * Forwards the request code and grant results to PermissionUtils, which issued the request in
     * initData.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.getInstance().onRequestPermissionsResult(requestCode, grantResults)
    }
}
