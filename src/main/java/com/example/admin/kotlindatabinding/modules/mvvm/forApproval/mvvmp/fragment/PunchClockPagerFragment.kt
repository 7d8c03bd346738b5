/*
 * Runs an attendance punch-clock screen. It loads the user's profile and punch settings through
 * the view model, then works out whether the device is inside a sign-in zone from three sources:
 * the connected Wi-Fi SSID, geofences around each configured site, and periodic location results.
 * It labels and enables the punch button to match. mHandler ticks the on-screen clock and re-polls
 * settings, while geofence broadcasts reach onRefreshUserDataWrap as EventBus events. These
 * callbacks write shared state (punchClockBean, punchClockState, startTime/endTime, sort,
 * punchTheClockBean) that the click handlers read before punchClock posts directly or via a remark
 * popup.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.fence.GeoFenceClient
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignTimeListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSignSiteListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import com.amap.api.location.DPoint
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityAttendanceRules
import java.io.Serializable
import java.util.ArrayList
import android.text.TextUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApplicationDocuments
import java.util.Date
import android.app.Activity
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import android.content.BroadcastReceiver
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.PaintDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.FenceStatusNotificationBean
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.amap.api.fence.GeoFence
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.SPUtils
import com.example.admin.kotlindatabinding.BlueCanApplication
import com.example.admin.kotlindatabinding.common.AppConstants
import com.example.admin.kotlindatabinding.common.Constants
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WiFiAddressBean
import com.example.admin.kotlindatabinding.utils.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mBinding and mViewModel used throughout come from BaseFragment with these two types;
 * initViewModel below supplies the view model instance.
 */
class PunchClockPagerFragment : BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {
    /**
     * Time of day of the current shift's start and end, cut from index 11 of the server timestamps
     * by clockShiftSettings. Empty means no shift was chosen: the punch button then refuses with a
     * toast, and the lateness and early-leave helpers return without changing anything.
     */
    private var startTime: String = ""
    private var endTime: String = ""


    /**
     * Zone state read by every label and punch decision: "1" after entering or staying in a
     * geofence or matching a configured Wi-Fi, "0" after a leave event (field punch), "-1" at
     * start and after a location-failure event, which also disables punching.
     */
    private var punchClockState: String = "-1"
    /**
     * Read once when the fragment is constructed and reused for every settings, profile and punch
     * request.
     */
    private var userId = AppSPUtils.getUserId()
    /**
     * Request under construction for the next punch. After each punch result it is replaced by a
     * new instance that keeps only addr, so state, lateness and signId from the previous punch do
     * not carry into the next.
     */
    private var punchTheClockBean: PunchTheClockBean = PunchTheClockBean()
    /**
     * Today's punch settings from the server; null until the first code-1 response carrying data.
     * Most methods dereference it with !!, so they must run only after that response has arrived.
     */
    private var punchClockBean: PunchClockSettingInformation? = null
    /**
     * Address used for the punch when no Wi-Fi match applies. It is set from the customId of enter
     * and stay fence events and survives the reset of punchTheClockBean after each result.
     */
    private var localAddress: String = ""
    /**
     * Becomes true once permissions are granted or settings load; after that onResume asks for
     * permissions again, which can restart a stopped location client.
     */
    private var initFlag: Boolean = false
    /**
     * Minimum gap between two submissions, passed to doubleClick3: 15000 ms is 15 seconds.
     */
    private val doubleClickTime: Long = 15000
    /**
     * Timestamps in milliseconds kept by doubleClick3; lastTime3 starts at 0, so the first
     * submission passes the throttle.
     */
    private var lastTime3: Long = 0
    private var firstTime3: Long = 0
    /**
     * Last fence status a toast was shown for (-1, 0, 1 or 2). Each branch of
     * onRefreshUserDataWrap toasts only when the new status differs, so repeated events of one
     * kind stay silent; because it starts at 0, a first leave event shows no toast.
     */
    private var showToast = 0
    /**
     * Configured SSID that matched the connected network in showSignSiteView. Together with
     * mWifiStatus == 1 it makes the Wi-Fi name the punch address, but only while the current SSID
     * still equals it and the MAC address passes NetUtils.isValidMac.
     */
    private var wifiName: String = ""
    /**
     * Set by the geofence listener when any fence is added with errorCode 0, and cleared in
     * onStop. While it is true, showSignSiteView skips removing and re-adding fences and derives
     * the label from the current signState instead.
     */
    private var wlSuccess: Boolean = false
    /**
     * Set to 1 when showSignSiteView finds a Wi-Fi match; the location callback, punchClock and
     * the click handlers check it before preferring the Wi-Fi name.
     */
    private var mWifiStatus: Int = 0
    /**
     * Whether a tap on the punch button may proceed. canPunch and fieldPersonnelPunch set it,
     * unableToPunch clears it; while it is false, a tap only re-requests permissions.
     */
    private var punchClockFlag: Boolean = false
    /**
     * Notified through updateView after a punch succeeds; set by setCallBalack.
     */
    private var callBlack: CallBlackChangeListener? = null
    /**
     * True after the first successful location result. It decides whether initLocation builds a
     * client or startLocation reuses the existing one, and whether onStop and onDestroy touch
     * mLocationClient.
     */
    private var locationFlag: Boolean = false
    private var mClient: GeoFenceClient? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * One row per shift with that shift's punch records. It is set up in initView and refilled by
     * showSignSiteView and clockShiftSettings; its row callbacks are wired in setListener.
     */
    private lateinit var signTimeListAdapter: SignTimeListAdapter
    /**
     * Latest reverse-geocoded address from the location listener. A field punch copies it to the
     * request and is refused while it is empty; a leave or location-failure event clears it.
     */
    private var address: String? = ""
    /**
     * Remark popup; replaced by a new PopupWindow each time one is shown, so the close and submit
     * buttons dismiss the current one.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Photo rule from the settings: "1" makes a photo mandatory, so punchClockRequest routes
     * through the popup and submitImageData refuses an empty selection.
     */
    private var isPhotograph: String = ""
    private var avatar: String = ""
    /**
     * shiftSort of the shift getPunState last evaluated; sent as signSort so the record is tied to
     * that shift.
     */
    private var sort: String = ""
    /**
     * At most one photo per punch. selectList holds the chosen media and is shared with
     * imageAdapter; it is cleared for each new popup and filled from onActivityResult.
     */
    val maxSelectNum = 1
    val selectList = ArrayList<LocalMedia>()
    /**
     * Lazy because Kotlin properties initialise in declaration order: onAddPicClickListener is
     * declared below and would still be null if the adapter were built eagerly. Deferring also
     * means context is read only once the fragment is attached.
     */
    private val imageAdapter: GridImageAdapter by lazy {
        GridImageAdapter(context, onAddPicClickListener)
    }
    /**
     * Compressed file paths handed to postImgUpload; cleared before every upload.
     */
    private val list = ArrayList<String>()
    private var doubleClickTime3: Long = 300

    /**
     * Host activity used as the Context for views, dialogs, SSID lookups and location. getInstant
     * must replace this placeholder before initView, which returns early if it reports destroyed.
     */
    var mActivity = FragmentActivity()

    /**
     * Main-looper handler driving two self-repeating jobs started by initData. What 1 fetches
     * settings, and the settings observer schedules the next fetch 10 seconds later; what 2 writes
     * the clock every 300 ms. onDestroy removes both.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 拉取打卡设置信息
                1 -> mViewModel.getClockSettingInformation(requireActivity(), userId)
                // 每300毫秒刷新一次打卡时间
                2 -> {
                    // The time comparisons in this class parse this text as HH:mm:ss, so the punch
                    // logic follows this tick rather than reading the system clock itself.
                    mBinding.tvPunchTimeTxt.text = getTime()
                    sendEmptyMessageDelayed(2, 300)
                }
            }
        }
    }

    /**
     * Camera and storage permissions are requested on each tap. When all are granted, the camera
     * opens for a single image and the result comes back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST; a refusal does nothing.
     */
    private val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (granted) {
                    // 拍照
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .selectionMedia(selectList)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
            }
        }

    /**
     * Stores the host activity; must be called before the fragment's views are initialised.
     */
    fun getInstant(activity: FragmentActivity) {
        mActivity = activity
    }

    /**
     * Scoped to this fragment, so the LiveData observed in getData lives as long as it does.
     */
    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    }

    /**
     * Registers for fence events, asks for permissions, records map privacy consent, and builds
     * the geofence client and shift list. The EventBus check keeps a second initView from
     * registering twice.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Everything below, including creation of signTimeListAdapter that getData and setListener
        // use, runs only while the host activity is alive.
        if (mActivity.isDestroyed) return
        initPermission(false)

        // Privacy consent is recorded before any GeoFenceClient or AMapLocationClient is created,
        // here or in initLocation.
        MapsInitializer.updatePrivacyShow(requireActivity(), true, true);
        MapsInitializer.updatePrivacyAgree(requireActivity(), true);

        // Built on the application context. showSignSiteView adds one fence per site to it, and
        // onStop and onDestroy remove them.
        mClient = GeoFenceClient(KMyApplocttion.getmContext())
        mBinding.tvAddressTxt.visibility = View.GONE

        // Divider for the horizontal list; the !! throws if the drawable resource cannot be
        // loaded.
        val divider = DividerItemDecoration(mActivity, LinearLayout.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent13)
        divider.setDrawable(drawable!!)
        mBinding.rlSignView.addItemDecoration(divider)

        mBinding.rlSignView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // With nested scrolling off, the surrounding scroll container keeps handling the gestures.
        mBinding.rlSignView.isNestedScrollingEnabled = false
        signTimeListAdapter = SignTimeListAdapter(R.layout.item_sign_timel_list)
        mBinding.rlSignView.adapter = signTimeListAdapter
        mViewModel.setInitLeaveTime(this@PunchClockPagerFragment)

    }

    /**
     * 初始化定位
     */
    @Throws(Exception::class)
    private fun initLocation() {
        // On each successful location result, the nearest configured site decides the address
        // label; on failure the label is cleared and the error logged. Updates arrive every 5
        // seconds, as set below.
        val aMapLocationListener = AMapLocationListener { amapLocation ->
            if (amapLocation.errorCode == 0) {
                locationFlag = true
                // 可在其中解析amapLocation获取相应内容。
                val bean: YbxSignSiteListBean? =
                    if (punchClockBean?.ybxSignWayDTO?.ybxSignSiteList.isNullOrEmpty()) null
                    else getRecentLocationSign(amapLocation.latitude, amapLocation.longitude)
                LogUtils.d("定位位置：" + amapLocation.address)
                address = amapLocation.address
                // Inside range when the straight-line distance is below the site's scope in
                // metres, which defaults to 100. Example: with scope "200", a nearest site 150.4 m
                // away shows the entered-range text, while at 250 m the plain address shows. With
                // no sites configured, bean is null and the plain address shows.
                if (bean != null && bean.lineDistance
                        .toFloat() < (if (bean.scope.isNullOrEmpty()) "100" else bean.scope).toFloat()
                //此时考勤范围id为当前定位最近的地理信息框的id
                ) {
                    mBinding.tvAddressTxt.text = "已进入考勤范围：${bean.siteAddr}"

                    // Wi-Fi is re-checked on each update: while the matched SSID is still
                    // connected with a valid MAC, the Wi-Fi label replaces the site label.
                    val wifissid = NetUtils.getWIFISSID(mActivity)
                    val checkAddress = NetUtils.getMacAddress()
                    val isValidMac = NetUtils.isValidMac(checkAddress)
                    if (mWifiStatus == 1 && wifiName == wifissid && isValidMac) {
                        mBinding.tvWifiTxt.text = "已进入WIFI考勤范围：$wifissid"
                        mBinding.tvAddressTxt.visibility = View.GONE
                        mBinding.tvWifiTxt.visibility = View.VISIBLE
                    } else {
                        mBinding.tvWifiTxt.visibility = View.GONE
                        mBinding.tvAddressTxt.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.tvWifiTxt.visibility = View.GONE
                    mBinding.tvAddressTxt.visibility = View.VISIBLE
                    mBinding.tvAddressTxt.text = address
                }
            } else {
                // An error clears the address label but keeps the last address value, which a
                // field punch may still use.
                mBinding.tvAddressTxt.text = ""
                // 定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                LogUtils.e(
                    "AmapError",
                    "location Error, ErrCode:" + amapLocation.errorCode + ", errInfo:" + amapLocation.errorInfo
                )
            }

        }
        //初始化定位
        mLocationClient?.onDestroy()
        // A new client replaces the one destroyed on the line above, so repeated calls leave a
        // single client delivering to the new listener.
        mLocationClient = AMapLocationClient(mActivity)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(aMapLocationListener)
        //声明AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        // Same object as mLocationOption, handed to the client after all settings below are
        // applied.
        var option: AMapLocationClientOption? = mLocationOption

        //设置定位模式为高精度模式
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔,单位毫秒
        mLocationOption!!.interval = 5000

        //设置返回地址信息
        mLocationOption!!.isNeedAddress = true

        //不允许模拟位置
        mLocationOption!!.isMockEnable = false

        //设置定位请求超时时间，单位毫秒
        mLocationOption!!.httpTimeOut = 20000

        //关闭缓存机制
        mLocationOption!!.isLocationCacheEnable = false
        // Stopping before starting makes an already running client restart with the new option.
        if (null != mLocationClient) {
            mLocationClient!!.setLocationOption(option)
            mLocationClient!!.stopLocation()
            mLocationClient!!.startLocation()
        }
    }

    /**
     * 获取最近的定位签到点
     */
    private fun getRecentLocationSign(latitude: Double, longitude: Double): YbxSignSiteListBean {
        // Writes each site's distance from the given point into its lineDistance, then returns the
        // closest site. Example: sites at 80 m and 300 m return the 80 m site. The caller passes a
        // non-empty list; an empty one makes minBy return null and the !! throw.
        punchClockBean?.ybxSignWayDTO?.ybxSignSiteList?.forEach {
            it.lineDistance = AMapUtils.calculateLineDistance(
                LatLng(latitude, longitude), LatLng(
                    it.latitude
                        .toDouble(), it.longitude.toDouble()
                )
            )
        }
        //取距离最近的签到点
        return punchClockBean?.ybxSignWayDTO?.ybxSignSiteList?.minBy { it.lineDistance }!!

    }

    /**
     * After the first grant or settings load, returning to the screen re-runs the permission
     * check, so a location client stopped in onStop can start again.
     */
    override fun onResume() {
        super.onResume()
        if (initFlag) {
            initPermission(true)
        }
    }


    /**
     * 权限申请
     */
    fun initPermission(isContinue: Boolean) {
        // Asks for location, storage, Wi-Fi and network permissions. When all are granted it marks
        // the screen initialised and restarts location, but only if a location result has already
        // succeeded and the client is stopped. The first start is left to initLocation callers.
        RxPermissions(this).request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.INTERNET
        ).subscribe {
            if (it) {
                initFlag = true
                //获取定位后续操作
                try {
                    // When mLocationClient is null, the !! throws and the empty catch swallows it,
                    // so the call does nothing.
                    if (locationFlag && !mLocationClient?.isStarted!!) {
                        initLocation()
                    }

                } catch (e: Exception) {
                    // 定位客户端未初始化或启动失败时忽略
                }
            }
        }
    }


    /**
     * Evaluates Wi-Fi, geofences and location for the current settings, then updates the button
     * label and shift list; it needs punchClockBean loaded. Without GPS it only offers a dialog to
     * the location settings, and it refreshes the shift list afterwards in both cases.
     */
    @Throws(Exception::class)
    internal fun showSignSiteView() {

        if (NetUtils.isOpenGPS(mActivity)) {
            val wifissid = NetUtils.getWIFISSID(mActivity)
            val macAddress = NetUtils.getMacAddress()
            val validMac = NetUtils.isValidMac(macAddress)
            mBinding.tvWifiTxt.text = ""
            LogUtils.e("wifi: $wifissid  $macAddress  ---${validMac}")
            mBinding.tvWifiTxt.visibility = View.GONE
            // A Wi-Fi match counts only while the device is on Wi-Fi; otherwise the geofence and
            // location steps below decide the zone.
            if (NetUtils.isWifi(mActivity)) {
                val macFromipss = NetUtils.getMacAddress()
                //在连接的wifi中
                var flag = false
                // Every configured entry is checked without breaking. A match sets the zone state
                // to "1" and enables the button; duplicate entries just reapply the same values.
                if (punchClockBean?.ybxSignWayDTO?.ybxSignWifiList != null &&
                    punchClockBean?.ybxSignWayDTO?.ybxSignWifiList!!.size > 0
                ) {
                    for (wifiList in punchClockBean!!.ybxSignWayDTO!!.ybxSignWifiList!!) {
                        if (wifiList.wifiName == wifissid && NetUtils.isValidMac(macFromipss)) {
                            wifiName = wifiList.wifiName
                            mWifiStatus = 1
                            punchClockState = "1"
                            canPunch()
                            mBinding.tvWifiTxt.text = "已进入WIFI考勤范围：$wifissid"
                            mBinding.tvWifiTxt.visibility = View.VISIBLE
                            mBinding.tvAddressTxt.visibility = View.GONE
                            flag = true
                        }
                    }
                    // Connected to Wi-Fi but to none of the configured networks: the button
                    // becomes a field punch, while punchClockState keeps whatever the fence events
                    // set.
                    if (!flag) {
                        mBinding.tvPunchTxt.text = "外勤打卡"
                        mBinding.tvAddressTxt.visibility = View.VISIBLE
                        fieldPersonnelPunch()
                    } else {
                        // With shift times, resetStatus sets signState from the clock, then
                        // averageTimevalue is asked again. 0 means the clock-in half, where
                        // lateness can relabel the button; 1 is the clock-out half.
                        if (punchClockBean!!.ybxShift != null &&
                            punchClockBean!!.ybxShift!!.shiftTimeList != null
                        ) {
                            resetStatus()
                            when (averageTimevalue(mBinding.tvPunchTimeTxt.text.toString())) {
                                0 -> {
                                    clockInOrClockOutLate()
                                }
                                1 -> {
                                    mBinding.tvPunchTxt.text = "下班打卡"
                                }
                                else -> {
                                }
                            }
                        } else if (punchClockState == "1") {
                            // Without a shift list, the label comes from the zone state and
                            // whether any record exists today. In zone, no record means clock-in
                            // ("1") and any record means clock-out ("2"); outside the zone, "3"
                            // and "4" are the field equivalents.
                            if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign!!.isNotEmpty()) {
                                mBinding.tvPunchTxt.text = "下班打卡"
                                punchTheClockBean.signState = "2"
                            } else {
                                mBinding.tvPunchTxt.text = "上班打卡"
                                punchTheClockBean.signState = "1"
                            }
                        } else if (punchClockState == "0") {
                            if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign!!.isNotEmpty()) {
                                mBinding.tvPunchTxt.text = "外勤打卡"
                                mBinding.tvAddressTxt.visibility = View.VISIBLE
                                punchTheClockBean.signState = "4"
                            } else {
                                mBinding.tvPunchTxt.text = "外勤打卡"
                                mBinding.tvAddressTxt.visibility = View.VISIBLE
                                punchTheClockBean.signState = "3"
                            }
                        }
                    }
                } else {
                    // Same label rules as above, applied when no Wi-Fi list is configured.
                    if (punchClockBean!!.ybxShift != null &&
                        punchClockBean!!.ybxShift!!.shiftTimeList != null
                    ) {
                        resetStatus()
                        when (averageTimevalue(mBinding.tvPunchTimeTxt.text.toString())) {
                            0 -> {
                                clockInOrClockOutLate()
                            }
                            1 -> {
                                mBinding.tvPunchTxt.text = "下班打卡"
                            }
                            else -> {
                            }
                        }
                    } else if (punchClockState == "1") {
                        if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign!!.isNotEmpty()) {
                            mBinding.tvPunchTxt.text = "下班打卡"
                            punchTheClockBean.signState = "2"
                        } else {
                            mBinding.tvPunchTxt.text = "上班打卡"
                            punchTheClockBean.signState = "1"
                        }
                    } else if (punchClockState == "0") {
                        if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign!!.isNotEmpty()) {
                            mBinding.tvPunchTxt.text = "外勤打卡"
                            mBinding.tvAddressTxt.visibility = View.VISIBLE
                            punchTheClockBean.signState = "4"
                        } else {
                            mBinding.tvPunchTxt.text = "外勤打卡"
                            mBinding.tvAddressTxt.visibility = View.VISIBLE
                            punchTheClockBean.signState = "3"
                        }
                    }
                }
                LogUtils.e("wifi  location mac:$macFromipss")
            } else {
                LogUtils.e("未连接wifi")
            }
            // Fences are registered until one add succeeds; wlSuccess then stays true until
            // onStop.
            if (!wlSuccess) {
                if (punchClockBean!!.ybxSignWayDTO?.ybxSignSiteList != null &&
                    punchClockBean!!.ybxSignWayDTO?.ybxSignSiteList!!.size > 0
                ) {
                    // Old fences are removed first, so repeated calls do not stack duplicates of
                    // each site.
                    val fences = mClient!!.getAllGeoFence()
                    for (geoFence in fences) {
                        mClient!!.removeGeoFence(geoFence)
                    }
                    for (site in punchClockBean!!.ybxSignWayDTO!!.ybxSignSiteList!!) {
                        // An empty scope takes the default of 100 metres, the fence's radius.
                        if (site.scope.isNullOrEmpty()) {
                            ToastUtils.showShort("定位范围为空，转为默认直径100米")
                            site.scope = "100"
                        }
                        // Missing coordinates fall back to hard-coded values with a toast, so a
                        // fence is still added for the site.
                        val latitude = if (site.latitude.isNullOrEmpty()) {
                            ToastUtils.showShort("设置定位纬度为空，转为默认位置信息")
                            "36.670197"
                        } else {
                            site.latitude!!
                        }
                        val longitude = if (site.longitude.isNullOrEmpty()) {
                            ToastUtils.showShort("设置定位经度为空，转为默认位置信息")
                            "117.151612"
                        } else {
                            site.longitude!!
                        }
                        // The fence's customId is the site address, or the detailed address when
                        // that is empty; enter and stay events return it as the punch address.
                        val siteAddr = if (site.siteAddr.isNullOrEmpty()) {
                            site.detailedAddr
                        } else site.siteAddr
                        addGeoFence(latitude, longitude, site.scope, siteAddr)
                    }
                    // Registered once per fragment; the receiver turns fence broadcasts into
                    // EventBus events for onRefreshUserDataWrap.
                    mRegisterReceiver()
                }
                // Builds the location client on the first pass; later passes restart the existing
                // one.
                if (!locationFlag) {
                    initLocation()
                } else {
                    mLocationClient!!.startLocation() //启动定位
                }
            } else {
                // Fences are already active: the label follows the existing signState, and the
                // clock-in state also re-checks lateness.
                if (punchClockBean!!.ybxShift != null && punchClockBean!!.ybxShift!!.shiftTimeList != null) {
                    resetStatus()
                    when (punchTheClockBean.signState) {
                        "1" -> {
                            clockInOrClockOutLate()
                        }

                        "2" -> {
                            mBinding.tvPunchTxt.text = "下班打卡"
                        }

                        "3" -> {
                            mBinding.tvPunchTxt.text = "外勤打卡"
                        }
                        "4" -> {
                            mBinding.tvPunchTxt.text = "外勤打卡"
                        }
                        else -> {

                        }
                    }
                } else {
                    if (punchClockState == "1") {
                        if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign!!.isNotEmpty()) {
                            mBinding.tvPunchTxt.text = "下班打卡"
                            punchTheClockBean.signState = "2"
                        } else {
                            mBinding.tvPunchTxt.text = "上班打卡"
                            punchTheClockBean.signState = "1"
                        }
                    } else if (punchClockState == "0") {
                        if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign!!.isNotEmpty()) {
                            mBinding.tvPunchTxt.text = "外勤打卡"
                            mBinding.tvAddressTxt.visibility = View.VISIBLE
                            punchTheClockBean.signState = "4"
                        } else {
                            mBinding.tvPunchTxt.text = "外勤打卡"
                            mBinding.tvAddressTxt.visibility = View.VISIBLE
                            punchTheClockBean.signState = "3"
                        }
                    }
                }
            }
        } else {
            // GPS is off: the Wi-Fi label is hidden and the user is offered the system location
            // settings.
            mBinding.tvWifiTxt.visibility = View.GONE
            MessageDialog.Builder(mActivity)
                .setTitle("开启GPS")
                .setMessage("请开启GPS获取打卡位置信息")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setCancelable(false)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.dismiss();
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }

                }).show()
        }
        // Rebuilds the shift list from today's records. Each shift's own list is cleared and
        // refilled, so calling this again does not duplicate records. Times are characters 11 to
        // 19 of the server strings, the HH:mm:ss part of a yyyy-MM-dd HH:mm:ss value.
        punchClockBean?.let { settings ->
            if (settings.ybxShift != null && settings.ybxShift!!.shiftTimeList != null) {
                var shiftTimeBean = ArrayList<ShiftTimeListBean>()
                for ((index, shiftTime) in settings.ybxShift!!.shiftTimeList!!
                .withIndex()
                ) {
                    shiftTime.ybxSign!!.clear()
                    if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign!!.size > 0) {
                        for (sign in punchClockBean!!.ybxSign!!) {
                            // When there are several shifts, the shift with sort "1" also tests
                            // each record against its own end and the next shift's start. Any
                            // record or shift lacking a time is attached without checks.
                            if (shiftTime.shiftSort == "1") {
                                if (punchClockBean!!.ybxShift!!.shiftTimeList!!.size > 1) {
                                    if (!sign.signTime.isNullOrEmpty() &&
                                        !shiftTime.startTime.isNullOrEmpty() &&
                                        !shiftTime.endTime.isNullOrEmpty()
                                    ) {
                                        val signTime =
                                            sign.signTime!!.substring(11, 19)
                                        val startTime =
                                            shiftTime.startTime!!.substring(11, 19)
                                        val endTime =
                                            shiftTime.endTime!!.substring(11, 19)
                                        // Reads the following shift's start, so the sort "1" shift
                                        // is expected not to be last in the list.
                                        val startTime1 =
                                            settings.ybxShift!!.shiftTimeList!![index + 1].startTime!!.substring(
                                                    11, 19
                                                )
                                        if (!UiUtils.compareTime(startTime, signTime) &&
                                            !(UiUtils.compareTime(signTime, startTime) && UiUtils.compareTime(
                                                endTime, signTime
                                            ))
                                        ) {
                                            if (UiUtils.compareTime2(signTime, endTime) && UiUtils.compareTime(
                                                    startTime1, signTime
                                                )
                                            ) {
                                                shiftTime.ybxSign!!.add(sign)
                                            }
                                        } else {
                                            shiftTime.ybxSign!!.add(sign)
                                        }
                                    } else {
                                        shiftTime.ybxSign!!.add(sign)
                                    }
                                } else {
                                    shiftTime.ybxSign!!.add(sign)
                                }
                            } else {
                                // Other shifts test each record against their own start and end
                                // and against the previous shift's end, using UiUtils.compareTime
                                // and compareTime2. A record that passes either group of tests is
                                // added.
                                if (!sign.signTime.isNullOrEmpty() &&
                                    !shiftTime.startTime.isNullOrEmpty() &&
                                    !shiftTime.endTime.isNullOrEmpty()
                                ) {
                                    val signTime = sign.signTime!!.substring(11, 19)
                                    val startTime = shiftTime.startTime!!.substring(11, 19)
                                    val endTime = shiftTime.endTime!!.substring(11, 19)
                                    val endTime1 =
                                        if (settings.ybxShift!!.shiftTimeList!!.size > index - 1) {
                                            settings.ybxShift!!.shiftTimeList!![index - 1].endTime!!.substring(
                                                11, 19
                                            )
                                        } else {
                                            ""
                                        }
                                    if (!endTime1.isNullOrEmpty() && UiUtils.compareTime(
                                            startTime, signTime
                                        ) && UiUtils.compareTime(signTime, endTime1) || UiUtils.compareTime(
                                            signTime, startTime
                                        ) && UiUtils.compareTime(endTime, signTime)
                                    ) {
                                        shiftTime.ybxSign!!.add(sign)
                                    } else {
                                        if (UiUtils.compareTime2(
                                                signTime, endTime
                                            ) || UiUtils.compareTime(
                                                endTime, signTime
                                            ) && UiUtils.compareTime(
                                                signTime, startTime
                                            )
                                        ) {
                                            shiftTime.ybxSign!!.add(sign)
                                        }
                                    }
                                } else {
                                    shiftTime.ybxSign!!.add(sign)
                                }
                            }
                        }
                    }
                    // Each shift is given the settings' ybxRequestSign value before it goes into
                    // the list.
                    shiftTime.ybxRequestSign = settings.ybxRequestSign
                    shiftTimeBean.add(shiftTime)
                }
                signTimeListAdapter.setNewData(shiftTimeBean)
            }
        }
    }

    // 根据打卡时间与上班时间计算是否迟到及迟到分钟数
    private fun clockInOrClockOutLate2() {
        // Lateness for a first field clock-in. It compares hours, then minutes, of the on-screen
        // clock with startTime and writes late and lateTime without touching the label. Seconds
        // are ignored, so 09:00:59 against 09:00:00 is on time.
        if (startTime == null || startTime!!.isEmpty()) return               //上班时间
        if (endTime == null || endTime!!.isEmpty()) return                //下班时间

        if (punchClockBean!!.ybxSign != null) {
            // Any record today means this is not the first clock-in, so nothing is computed.
            if (punchClockBean!!.ybxSign.size > 0) return
        }

        //签到状态为 2 或 4 时不计算迟到
        if (punchTheClockBean.signState == "2" || punchTheClockBean.signState == "4") {
            return
        }
        val stardLateTime = mBinding.tvPunchTimeTxt.text.toString().split(":") //打卡时间
        val startEndArr = startTime!!.split(":") //上班时间

        if (stardLateTime[0].toInt() < startEndArr[0].toInt()) {
            //早于上班时间  未迟到
            punchTheClockBean.late = "0"
        } else if (stardLateTime[0].toInt() == startEndArr[0].toInt()) {
            // 小时相同 比较分钟
            if (stardLateTime[1].toInt() <= startEndArr[1].toInt()) {
                //未晚于上班时间  未迟到
                punchTheClockBean.late = "0"
            } else {
                //迟到
                punchTheClockBean.late = "1"
                // Same hour: minutes late is the minute difference, e.g. 09:17 against 09:00 gives
                // "17".
                punchTheClockBean.lateTime = (stardLateTime[1].toInt() - startEndArr[1].toInt()).toString()
            }
        } else {
            // 小时不相同  计算 相差多少分钟
            val hourTo = (stardLateTime[0].toInt() - startEndArr[0].toInt()) * 60
            // Later hour: 60 per hour plus the minute difference, e.g. 10:05 against 09:50 gives
            // 60 + 5 - 50 = 15.
            val len = stardLateTime[1].toInt() - startEndArr[1].toInt() + hourTo
            //迟到
            punchTheClockBean.late = "1"
            punchTheClockBean.lateTime = len.toString()
        }
    }

    // 无需打卡  punchClockFlag = false  不可点击打卡
    private fun unableToPunch() {
        // Disables punching with the grey background and a no-punch label; a tap then only
        // re-requests permissions.
        punchClockFlag = false
        mBinding.rlPunchBg.setBackgroundResource(R.drawable.switch_custom_thumb_off)
        mBinding.tvPunchTxt.text = "无需打卡"
    }

    //外勤人员 punchClockFlag = true 可点击打卡
    private fun fieldPersonnelPunch() {
        // Enables punching with the field-punch background; callers set the label.
        punchClockFlag = true
        mBinding.rlPunchBg.setBackgroundResource(R.drawable.switch_circular_dk)
    }

    //punchClockFlag = true 可点击打卡 蓝色背景
    private fun canPunch() {
        // Enables punching with the blue in-zone background.
        punchClockFlag = true
        mBinding.rlPunchBg.setBackgroundResource(R.drawable.switch_circular_blue)
    }

    /**
     *  添加打卡地理位置
     *  longitude 经度
     *  latitude 纬度
     *  scope 范围（米），围栏半径
     *  siteAddr 打卡地址，围栏的customId
     */
    private fun addGeoFence(latitude: String, longitude: String, scope: String, siteAddr: String) {

        mClient!!.createPendingIntent("com.location.apis.geofence.approval.broadcast")
        mClient!!.setGeoFenceListener { _, errorCode, customId ->
            LogUtils.e("test", "code=$errorCode   msg=$customId")
            if (errorCode == 0) {//判断围栏是否创建成功
                LogUtils.e("test", "添加打卡区域成功!!")
                wlSuccess = true
            } else {
                ToastUtils.showShort("添加打卡区域失败,请重新打开打卡页面！")
                LogUtils.e("添加打卡区域失败!!")
            }
        }
        // Enter, leave and stay transitions are all requested; the receiver handles them as event
        // types 1, 2 and 3.
        mClient!!.activateAction = GeoFenceClient.GEOFENCE_IN or
                GeoFenceClient.GEOFENCE_OUT or
                GeoFenceClient.GEOFENCE_STAYED
        val centerPoint = DPoint()
        centerPoint.latitude = latitude.toDouble()
        centerPoint.longitude = longitude.toDouble()
        LogUtils.json("centerPoint", centerPoint)
        mClient!!.addGeoFence(centerPoint, scope.toFloat(), siteAddr)
    }

    /**
     * Registers the four result observers. The settings observer decides polling: code 1, with or
     * without data, schedules the next fetch 10 seconds later. Any other code disables punching
     * and schedules nothing, so polling stops.
     */
    override fun getData() {
        super.getData()

        mViewModel.returnClockSettingInformation().observe(this, Observer { it ->
            when (it.code) {
                1 -> {
                    if (it.data != null) {
                        mBinding.llRestView.visibility = View.GONE
                        mBinding.tvRest.text = "今日休息"
                        // Stored first because showSignRule, clockShiftSettings and the later
                        // label logic all read it with !!.
                        punchClockBean = it.data!!
                        isPhotograph = punchClockBean!!.ybxSignWayDTO.isPhotograph.emptyString()

                        showSignRule()

                        // Sheet and shift ids are copied into the request now. The bean reset
                        // after a punch clears them until the next settings response sets them
                        // again.
                        punchTheClockBean.attendanceSheetId = punchClockBean!!.attendanceSheetId //考勤单ID
                        punchTheClockBean.shiftId = punchClockBean!!.ybxShift?.shiftId        //班次id
                        clockShiftSettings()

                        // Marks the screen initialised and asks for permissions, which restarts
                        // location if it has stopped.
                        initFlag = true
                        initPermission(true)
                    } else {
                        // No attendance arrangement: the list is emptied and punching disabled.
                        signTimeListAdapter.setNewData(ArrayList()) //清空签到列表
                        mBinding.llRestView.visibility = View.VISIBLE
                        mBinding.tvRest.text = "暂无考勤安排"
                        unableToPunch()
                    }
                    mHandler.sendEmptyMessageDelayed(1, 10 * 1000)
                }
                else -> {
                    unableToPunch()
                    ToastUtils.showShort(it.msg)
                }
            }
        })


        // Fills the name and user fields of the request; blank or "null" department values become
        // null through getStr2. Without an avatar URL, the first character of the full name is
        // shown as a text avatar.
        mViewModel.returnLoginUserData().observe(this, Observer {
            if (it.code == 1) {
                mBinding.tvUserName.text = it.data!!.fullName.emptyString()
                punchTheClockBean.userId = it.data!!.userId.emptyString()
                punchTheClockBean.userName = it.data!!.fullName.emptyString()
                punchTheClockBean.deptId = getStr2(it.data!!.deptId)
                punchTheClockBean.deptName = getStr2(it.data!!.deptName)
                avatar = it.data!!.avatar.emptyString()
                mBinding.ivLog.visibility = View.INVISIBLE
                mBinding.ivUserLog.visibility = View.INVISIBLE
                if (it.data?.avatar != null && it.data?.avatar?.isNotEmpty()!!) {
                    mBinding.ivUserLog.visibility = View.VISIBLE
                    Glide.with(mActivity).load(it.data!!.avatar).placeholder(R.mipmap.icon_photo).into(mBinding.ivUserLog)
                } else {
                    mBinding.ivLog.visibility = View.VISIBLE
                    if (it.data?.fullName != null && it.data?.fullName?.isNotEmpty()!!) {
                        val msg = it.data!!.fullName.substring(0, 1)
                        mBinding.ivLog.text = msg
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        // 打卡结果
        mViewModel.returnPunchTheClock().observe(this, Observer {
            // The server message is toasted either way. The request bean is replaced by a fresh
            // one that keeps only the address. On success, the profile and settings are reloaded
            // so the labels and shift list reflect the new record.
            ToastUtils.showShort(it.msg)
            localAddress = punchTheClockBean.addr!!
            punchTheClockBean = PunchTheClockBean()
            punchTheClockBean.addr = localAddress
            if (it.code == 1) {
                mViewModel.getLoginUserData(this, userId)                   //获取登录信息
                mViewModel.getClockSettingInformation(this, userId) //获取打卡设置信息
                callBlack?.updateView()
            }
        })

        // 保存附件结果
        mViewModel.returnVoucherEnclose().observe(this, Observer {
            // Photo upload result. On success, the last returned path becomes signPhoto (the
            // one-photo limit gives a single path) and the punch is posted with the on-screen
            // address. An empty or failed result shows the message and posts nothing.
            when {
                it.code == 1 && it.data != null -> {
                    if (it.data!!.isNotEmpty()) {
                        LogUtils.d("保存附件成功！")
                        it.data!!.forEach { imgs ->
                            punchTheClockBean.signPhoto = imgs.fullPath   //照片路径
                        }
                        punchTheClockBean.signSort = sort      //记录排序
                        punchTheClockBean.addr = mBinding.tvAddressTxt.text.toString()

                        mViewModel.punchTheClock(this, punchTheClockBean)
                    } else {
                        LogUtils.e("未获取到附件信息！")
                        ToastUtils.showShort(it.msg)
                    }
                }
                else -> {
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            }
        })
    }

    /**
     * Shows the sheet name followed by a link suffix. The suffix " (查看考勤规则)" is 9 characters,
     * space and brackets included, so the span from length - 9 to length covers exactly that
     * suffix. Tapping it opens the rules screen with name, sheet, avatar and the settings passed
     * as Serializable.
     */
    private fun showSignRule() {
        val addText = punchClockBean!!.attendanceSheetName.emptyString() + " (查看考勤规则)"
        val mSpannableStringBuilder = SpannableStringBuilder()
        mSpannableStringBuilder.append(addText)

        mSpannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(getMActivity(), ActivityAttendanceRules::class.java)
                intent.putExtra("userName", mBinding.tvUserName.text.toString())
                intent.putExtra("kqzName", punchClockBean!!.attendanceSheetName.emptyString())
                intent.putExtra("avatar", avatar)
                if (punchClockBean != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", punchClockBean as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("isNull", false)
                } else {
                    intent.putExtra("isNull", true)
                }
                startActivity(intent)
            }
        }, addText.length - 9, addText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvGzLeft.text = mSpannableStringBuilder

        // 改变考勤规则 字体颜色
        mSpannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#19AA8D")),
            addText.length - 9, addText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what lets the TextView dispatch taps to the ClickableSpan.
        mBinding.tvGzLeft.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * 判断当前应该显示的时间段（一天中可以有多个班次）
     */
    private fun clockShiftSettings() {
        // Chooses the shift now in effect into startTime and endTime and rebuilds the shift list.
        // With isSiteSign "1" and no shifts, it only shows the rest view. With "2", a null list
        // means no arrangement and disables punching, while an empty list is a rest day that still
        // allows punching.
        mBinding.llRestView.visibility = View.GONE
        val siteSign = punchClockBean!!.isSiteSign
        if (siteSign == "1") {
            if (punchClockBean!!.ybxShift!!.shiftTimeList.isNullOrEmpty()) {
                mBinding.llRestView.visibility = View.VISIBLE
                return
            }
        } else if (siteSign == "2") {
            if (punchClockBean!!.ybxShift!!.shiftTimeList == null) {
                signTimeListAdapter.setNewData(ArrayList())
                mBinding.llRestView.visibility = View.VISIBLE
                mBinding.tvRest.text = "暂无考勤安排"
                unableToPunch()
                return
            }
            if (punchClockBean!!.ybxShift!!.shiftTimeList.isEmpty()) {
                signTimeListAdapter.setNewData(ArrayList())
                mBinding.llRestView.visibility = View.VISIBLE
                mBinding.tvRest.text = "今日休息"
                canPunch()
                return
            }
        }

        if (punchClockBean == null || punchClockBean!!.ybxShift == null ||
            punchClockBean!!.ybxShift!!.shiftTimeList == null ||
            punchClockBean!!.ybxShift!!.shiftTimeList.size <= 0
        ) return

        // One shift: its start and end are used directly, characters 11 to 19 of each timestamp.
        if (punchClockBean!!.ybxShift!!.shiftTimeList.size == 1) {
            if (punchClockBean!!.ybxShift!!.shiftTimeList[0] == null) return
            if (punchClockBean!!.ybxShift!!.shiftTimeList[0].startTime.isNullOrEmpty()) return
            val shiftTimeListBean = punchClockBean!!.ybxShift!!.shiftTimeList[0]
            startTime = shiftTimeListBean.startTime.subSequence(11, 19).toString()
            endTime = shiftTimeListBean.endTime.subSequence(11, 19).toString()
        } else {
            // Several shifts: for each shift but the last, UiUtils.getMiddleTime gives a boundary
            // between its end and the next shift's start. The first shift whose boundary passes
            // compareTime against the clock is chosen, and the return also skips the list rebuild
            // below. Otherwise the last shift's times remain.
            val nowTime = mBinding.tvPunchTimeTxt.text.toString()
            var i = 0
            for (shiftTimeListBean in punchClockBean!!.ybxShift!!.shiftTimeList) {
                // Here the cut runs from index 11 to the end of the string rather than to 19, so
                // any text after the seconds is kept.
                val endTime = shiftTimeListBean.endTime.subSequence(11, shiftTimeListBean.endTime.length).toString()
                if (i < punchClockBean!!.ybxShift!!.shiftTimeList.size - 1) {
                    val startTime = punchClockBean!!.ybxShift!!.shiftTimeList[i + 1].startTime.substring(11, 19)
                    val midTime = UiUtils.getMiddleTime(endTime, startTime)
                    if (UiUtils.compareTime(midTime, nowTime)) {
                        this.startTime =
                            shiftTimeListBean.startTime.subSequence(11, shiftTimeListBean.startTime.length).toString()
                        this.endTime = endTime
                        return
                    }
                } else {
                    this.startTime =
                        shiftTimeListBean.startTime.subSequence(11, shiftTimeListBean.startTime.length).toString()
                    this.endTime = endTime
                }
                i++
            }
        }
        // Rebuilds each shift's records along the same lines as showSignSiteView; shiftcount is
        // the index of the current shift, used to read its neighbours.
        val list = java.util.ArrayList<ShiftTimeListBean>()
        var shiftcount = 0
        for (shiftTimeListBean in punchClockBean!!.ybxShift!!.shiftTimeList) {
            shiftTimeListBean.ybxSign.clear()
            if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign.size > 0)
                for (c in punchClockBean!!.ybxSign) {
                    //根据：排班中是否设置的多班次时间段 区别处理班次打卡记录
                    if ("1" == shiftTimeListBean.shiftSort) {
                        if (punchClockBean!!.ybxShift!!.shiftTimeList.size > 1) {
                            if (!shiftTimeListBean.startTime.isNullOrEmpty() && !shiftTimeListBean.endTime.isNullOrEmpty()
                                && !c.signTime.isNullOrEmpty()
                            ) {
                                val signTime = c.signTime.substring(11, 19) //打卡记录时间
                                val sST = shiftTimeListBean.startTime.substring(11, 19) //1班次开始时间
                                val sET = shiftTimeListBean.endTime.substring(11, 19) //1班次结束时间
                                val sET1 =
                                    punchClockBean!!.ybxShift!!.shiftTimeList[shiftcount + 1].startTime.substring(11, 19)
                                //2班次开始时间
                                if (UiUtils.compareTime(sST, signTime)
                                    || (UiUtils.compareTime(signTime, sST) && UiUtils.compareTime(sET, signTime))
                                ) {
                                    shiftTimeListBean.ybxSign.add(c)
                                } else if (UiUtils.compareTime2(signTime, sET) &&
                                    UiUtils.compareTime(sET1, signTime)
                                ) {
                                    shiftTimeListBean.ybxSign.add(c)
                                }
                            } else {
                                shiftTimeListBean.ybxSign.add(c)
                            }
                        } else {
                            shiftTimeListBean.ybxSign.add(c)
                        }
                    } else {
                        if (!shiftTimeListBean.startTime.isNullOrEmpty() && !shiftTimeListBean.endTime.isNullOrEmpty() &&
                            !c.signTime.isNullOrEmpty()
                        ) {
                            val signTime = c.signTime.substring(11, 19) //打卡记录时间
                            val sST = shiftTimeListBean.startTime.substring(11, 19) //本班次开始时间
                            val sET = shiftTimeListBean.endTime.substring(11, 19) //本班次结束时间
                            //上一班次结束时间
                            val sET1 = if (punchClockBean!!.ybxShift!!.shiftTimeList.size > shiftcount - 1) {
                                punchClockBean!!.ybxShift!!.shiftTimeList[shiftcount - 1].endTime.substring(11, 19)
                            } else {
                                ""
                            }
                            if (!sET1.isNullOrEmpty() && UiUtils.compareTime(sST, signTime) && UiUtils.compareTime(
                                    signTime,
                                    sET1
                                )
                                || (UiUtils.compareTime(signTime, sST) && UiUtils.compareTime(sET, signTime))
                            ) {
                                shiftTimeListBean.ybxSign.add(c)
                            } else if (UiUtils.compareTime2(signTime, sET)
                                || (UiUtils.compareTime(sET, signTime) && UiUtils.compareTime(signTime, sST))
                            ) {
                                shiftTimeListBean.ybxSign.add(c)
                            }
                        } else {
                            shiftTimeListBean.ybxSign.add(c)
                        }
                    }
                }
            shiftTimeListBean.ybxRequestSign = punchClockBean!!.ybxRequestSign
            list.add(shiftTimeListBean)
            shiftcount++
        }
        signTimeListAdapter.setNewData(list)
    }



    /**
     * Wires the apply button, the two row callbacks that update an earlier clock-in or clock-out,
     * and the main punch button.
     */
    override fun setListener() {
        mBinding.tvApply.setOnClickListener {
            startActivity(Intent(mActivity,ActivityApplicationDocuments::class.java))
        }
        /**
         * 打完卡之后的点击事件
         */
        signTimeListAdapter.setOnClickListener(object : SignTimeListAdapter.IOnClickListener<ShiftTimeListBean> {
            // Updates the latest clock-out of the current shift. Only the row whose start and end
            // equal startTime and endTime is accepted, and a field punch is refused when field
            // rules forbid it. The search below supplies the signId of the record to overwrite; an
            // early finish opens the early-leave remark popup instead of posting.
            override fun onUpdateClockOutCardItemClick(position: Int, t: ShiftTimeListBean?) {
                if (punchClockBean?.ybxFieldRules != null && punchClockBean!!.ybxFieldRules.isField() != null) {
                    if (punchClockBean!!.ybxFieldRules.isField() == "0" && punchClockState == "0") {
                        ToastUtils.showShort("外勤规则设置为不允许外勤打卡！");
                        return
                    }
                }
                var startTime = t!!.startTime
                var endTime = t.endTime
                startTime = startTime.substring(11, 19);
                endTime = endTime.substring(11, 19);
                if (this@PunchClockPagerFragment.startTime != null && this@PunchClockPagerFragment.startTime.equals(startTime) &&
                        this@PunchClockPagerFragment.endTime != null && this@PunchClockPagerFragment.endTime.equals(endTime)) {
                    var numIndex: Int = 0
                    if (punchClockBean!!.ybxShift == null || punchClockBean!!.ybxShift.shiftTimeList == null) {
                        if (punchClockState == "1") {
                            if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign.size > 0) {
                                mBinding.tvPunchTxt.text = "下班打卡"
                                punchTheClockBean!!.signState = "2"
                            } else {
                                mBinding.tvPunchTxt.text = "上班打卡"
                                punchTheClockBean!!.signState = "1"

                            }
                        } else if (punchClockState == "0") {
                            if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign.size > 0) {
                                mBinding.tvPunchTxt.text = "外勤打卡"
                                mBinding.tvAddressTxt.visibility = View.VISIBLE
                                punchTheClockBean!!.signState = "4"

                            } else {
                                mBinding.tvPunchTxt.text = "外勤打卡"
                                mBinding.tvAddressTxt.visibility = View.VISIBLE
                                punchTheClockBean!!.signState = "3"
                            }
                        }
                    } else {
                        resetStatus()
                    }


                    // 匹配当前班次的最后一条下班打卡记录
                    outer@ for (shiftTimeListBean in punchClockBean!!.ybxShift.shiftTimeList) {
                        // Only the last record of the day qualifies, and only when it is a
                        // clock-out ("2" or "4") in the current shift that passes compareTime
                        // against the clock. For the first shift it is taken at once; for later
                        // shifts it must also pass the start-time checks. numIndex counts shifts
                        // from 1.
                        numIndex += 1
                        var timeMsg = this@PunchClockPagerFragment.mBinding.tvPunchTimeTxt.text.toString()
                        var startTime = shiftTimeListBean.startTime
                        var endTime = shiftTimeListBean.endTime
                        startTime = startTime.substring(11, 19);
                        endTime = endTime.substring(11, 19);
                        var numSize = 0
                        for (ybxSignBean in punchClockBean!!.ybxSign) {
                            var signTime = ybxSignBean.signTime
                            signTime = signTime.substring(11, 19);
                            if (numSize == (punchClockBean!!.ybxSign.size - 1) && UiUtils.compareTime(timeMsg, signTime)
                                    && (ybxSignBean.signState == "2" || ybxSignBean.signState == "4")
                                    && this@PunchClockPagerFragment.startTime.equals(startTime) && this@PunchClockPagerFragment.endTime.equals(endTime)) {
                                if (numIndex <= 1) {
                                    LogUtils.e("赋值次数" + numSize)
                                    punchTheClockBean!!.signId = ybxSignBean.signId
                                    punchTheClockBean!!.deptId = getStr2(ybxSignBean.deptId)
                                    punchTheClockBean!!.deptName = getStr2(ybxSignBean.deptName)
                                    break@outer
                                } else {
                                    if (!UiUtils.compareTime(startTime, timeMsg) && UiUtils.compareTime(signTime, startTime)) {
                                        LogUtils.e("赋值次数" + numSize)
                                        punchTheClockBean!!.signId = ybxSignBean.signId
                                        punchTheClockBean!!.deptId = getStr2(ybxSignBean.deptId)
                                        punchTheClockBean!!.deptName = getStr2(ybxSignBean.deptName)
                                        break@outer
                                    }
                                }
                            }
                            numSize++
                        }
                    }

                    // The Wi-Fi name is the address only while the matched SSID is still connected
                    // with a valid MAC; otherwise localAddress is used.
                    var ssid = NetUtils.getWIFISSID(mActivity);
                    var ismac = NetUtils.isValidMac(NetUtils.getMacAddress());
                    if (mWifiStatus == 1 && wifiName == ssid && ismac) {
                        punchTheClockBean!!.addr = wifiName
                    } else {
                        punchTheClockBean!!.addr = localAddress
                    }

                    // No matching clock-out record means there is nothing to overwrite.
                    if (punchTheClockBean!!.signId.isNullOrEmpty()) {
                        ToastUtils.showShort("无法更新之前打卡记录")
                        return
                    }
                    punchTheClockBean!!.leaveEarly = null
                    // getTime(Date) ends in a space, so appending the clock text gives a full
                    // yyyy-MM-dd HH:mm:ss timestamp.
                    punchTheClockBean!!.signTime = getTime(Date()) + mBinding.tvPunchTimeTxt.text
                    // A clock-out before endTime counts as leaving early. It sets signType "3",
                    // clears lateness, and takes leaveEarlyTime from UiUtils.dateDiff on today's
                    // date plus endTime. The remark popup then collects a note before submission.
                    if ((punchTheClockBean!!.signState == "2" && clockOutEarly(mBinding.tvPunchTimeTxt.text.toString()))
                            || (punchTheClockBean!!.signState == "4" && clockOutEarly(mBinding.tvPunchTimeTxt.text.toString()))) {
                        punchTheClockBean!!.signType = "3"
                        punchTheClockBean!!.leaveEarly = "1"
                        punchTheClockBean!!.late = null
                        punchTheClockBean!!.lateTime = null
                        var leaveearlyTime = UiUtils.dateDiff(getTime(Date()) + this@PunchClockPagerFragment.endTime)
                        punchTheClockBean!!.leaveEarlyTime = leaveearlyTime.toString()
                        showPunchClockRemarkPopuwindows("早退", true)
                    } else {
                        LogUtils.e("打卡时间：" + punchTheClockBean!!.signTime)
                        LogUtils.e("data" + punchTheClockBean!!)
                        punchClock()

                    }

                } else {
                    ToastUtils.showShort("无法更新之前打卡记录")

                }
            }

            // Updates the clock-in of a shift. It is refused when the clock does not pass
            // compareTime against startTime, or when that shift already has a field clock-in
            // ("3"). The last record of the day supplies signId, so ybxSign must be non-empty.
            // Lateness is then recomputed with the in-zone or field helper before punchClock.
            override fun onUpdateWorkCardItemClick(position: Int, t: ShiftTimeListBean?) {
                /**
                 * 判断外勤规则
                 */
                if (punchClockBean?.ybxFieldRules != null && punchClockBean!!.ybxFieldRules.isField() != null) {
                    if (punchClockBean!!.ybxFieldRules.isField() == "0" && punchClockState == "0") {
                        ToastUtils.showShort("外勤规则设置为不允许外勤打卡！");
                        return
                    }
                }
                /**
                 * 上班打卡
                 */
                var timeMsg = mBinding.tvPunchTimeTxt.text.toString()
                if (!UiUtils.compareTime(startTime, timeMsg)) {
                    ToastUtils.showShort("上班以最早时间打卡为准")
                    return
                }
                var signArray = t?.ybxSign?.filter { TextUtils.equals(it.signState, "3") }
                if (signArray!!.size > 0) {
                    ToastUtils.showShort("已打外勤卡,上班以最早时间打卡为准")
                    return
                }
                // In zone this is a normal clock-in ("1"); anywhere else it is a field clock-in
                // ("3").
                if (punchClockState == "1") {
                    punchTheClockBean!!.signState = "1"
                } else {
                    punchTheClockBean!!.signState = "3"
                }
                var size = punchClockBean!!.ybxSign.size
                var ybxSignBean = punchClockBean!!.ybxSign.get(size - 1)
                punchTheClockBean!!.signId = ybxSignBean.signId
                punchTheClockBean!!.deptId = getStr2(ybxSignBean.deptId)
                punchTheClockBean!!.deptName = getStr2(ybxSignBean.deptName)
                if (punchTheClockBean!!.signId.isNullOrEmpty()) {
                    ToastUtils.showShort("无法更新之前打卡记录")
                    return
                }
                if (punchTheClockBean!!.signState == "1") {
                    clockInOrClockOutLate3()
                } else if (punchTheClockBean!!.signState == "3") {
                    clockInOrClockOutLate2()
                }
                punchClock()

            }
        })



        // Main punch button. Checks run in order: settings loaded, field rules, punchClockFlag, a
        // chosen shift and, for field punches, a known address. resetStatus then picks clock-in or
        // clock-out from the clock. In the clock-out half, the last clock-out record supplies a
        // signId to overwrite, and an early clock-out opens the early-leave popup instead of
        // calling punchClock.
        mBinding.rlPunchBg.setOnClickListener {
            /**
             * 判断外勤规则
             */
            if (punchClockBean == null) {
                return@setOnClickListener
            }
            // isField "0" forbids field punches; it blocks only while punchClockState is "0".
            if (punchClockBean?.ybxFieldRules != null && punchClockBean!!.ybxFieldRules.isField() != null) {
                if (punchClockBean!!.ybxFieldRules.isField() == "0" && punchClockState == "0") {
                    ToastUtils.showShort("外勤规则设置为不允许外勤打卡！");
                    return@setOnClickListener
                }
            }
            // A disabled button re-requests permissions, which may restart location and so lead to
            // the button being enabled.
            if (!punchClockFlag) {
                initPermission(true)
                return@setOnClickListener
            }
            /**
             *  查询结果无打卡班次设置但在班判断
             */
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                // No shift was chosen by clockShiftSettings, so there is nothing to punch against.
                ToastUtils.showShort("未查询相应的考勤安排，无需打卡")
                return@setOnClickListener
            }
            /**
             * 外勤打卡
             */
            if (punchClockState == "0") {
                punchTheClockBean!!.addr = address
                // A field punch needs a reverse-geocoded address; without one, the permission
                // request can restart location and the user retries.
                if (address.isNullOrEmpty()) {
                    ToastUtils.showShort("打卡位置不能为空,稍后重试...")
                    initPermission(true)
                    return@setOnClickListener
                }
            }
            /**
             *
             * 上班打卡
             */
            var numIndex: Int = 0
            // 0 means the clock-in half, or a zone state that is neither "1" nor "0".
            // lateInspection then fills late and lateTime for punchClock to classify.
            var isReset = resetStatus()
            if (isReset == 0) {
                lateInspection()
            }
            if (isReset == 0 && punchClockBean!!.ybxSign != null) {
                // One shift and one record already: that record is the day's clock-in and is not
                // replaced from this button.
                if (punchClockBean!!.ybxSign.size == 1 && punchClockBean!!.ybxShift.shiftTimeList.size == 1) {
                    ToastUtils.showShort("上班以最早时间打卡为准")
                    return@setOnClickListener
                }
            }
            if (isReset == 0 && punchClockBean!!.ybxSign != null) {
                if (punchClockBean!!.ybxSign.size == 1 && punchClockBean!!.ybxShift.shiftTimeList.size == 1 && UiUtils.compareTime2(startTime, mBinding.tvPunchTimeTxt.text.toString())) {
                    ToastUtils.showShort("上班以最早时间打卡为准")
                    return@setOnClickListener
                }
            }
            var timeMsg = mBinding.tvPunchTimeTxt.text.toString()
            punchTheClockBean!!.signTime = getTime(Date()) + timeMsg
            if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign.size > 0) {
                for (shiftTimeListBean in punchClockBean!!.ybxShift.shiftTimeList) {
                    numIndex += 1
                    var startTime = shiftTimeListBean.startTime
                    var endTime = shiftTimeListBean.endTime
                    startTime = startTime.substring(11, 19);
                    endTime = endTime.substring(11, 19);
                    var numSize = 0
                    for (ybxSignBean in punchClockBean!!.ybxSign) {
                        var signTime = ybxSignBean.signTime
                        signTime = signTime.substring(11, 19);
                        if (numSize == (punchClockBean!!.ybxSign.size - 1) && UiUtils.compareTime(timeMsg, signTime)
                                && (ybxSignBean.signState == "2" || ybxSignBean.signState == "4")
                                && this@PunchClockPagerFragment.startTime.equals(startTime) && this@PunchClockPagerFragment.endTime.equals(endTime)) {
                            // signIds are looked up here only in the clock-out half, so a repeated
                            // clock-out carries the existing record's id.
                            if (isReset != 0) {
                                if (numIndex <= 1) {
                                    LogUtils.e("赋值次数" + numSize)
                                    punchTheClockBean!!.signId = ybxSignBean.signId
                                    punchTheClockBean!!.deptId = getStr2(ybxSignBean.deptId)
                                    punchTheClockBean!!.deptName = getStr2(ybxSignBean.deptName)
                                    break
                                } else {
                                    if (!UiUtils.compareTime(startTime, timeMsg) && UiUtils.compareTime(signTime, startTime)) {
                                        LogUtils.e("赋值次数" + numSize)
                                        punchTheClockBean!!.signId = ybxSignBean.signId
                                        punchTheClockBean!!.deptId = getStr2(ybxSignBean.deptId)
                                        punchTheClockBean!!.deptName = getStr2(ybxSignBean.deptName)
                                        break
                                    }
                                }
                            }
                        }
                        numSize++
                    }

                }
            }
            punchTheClockBean!!.leaveEarly = null
            punchTheClockBean!!.signTime = getTime(Date()) + mBinding.tvPunchTimeTxt.text
            // Early clock-out: the address is chosen as in the row callback, the leave-early
            // fields are set, and the early-leave popup takes over.
            if (isReset != 0 && ((punchTheClockBean!!.signState == "2" && clockOutEarly(mBinding.tvPunchTimeTxt.text.toString()))
                    || (punchTheClockBean!!.signState == "4" && clockOutEarly(mBinding.tvPunchTimeTxt.text.toString())))) {
                var ssid = NetUtils.getWIFISSID(mActivity);
                var ismac = NetUtils.isValidMac(NetUtils.getMacAddress());
                if (mWifiStatus == 1 && wifiName == ssid && ismac) {
                    punchTheClockBean!!.addr = wifiName
                } else {
                    punchTheClockBean!!.addr = localAddress
                }
                punchTheClockBean!!.signType = "3"
                punchTheClockBean!!.leaveEarly = "1"
                punchTheClockBean!!.late = null
                punchTheClockBean!!.lateTime = null
                // endTime here is the field, since the loop's local copies are out of scope. For
                // example, endTime 18:00:00 and a 17:40 punch pass today's date plus 18:00:00 to
                // dateDiff.
                var leaveearlyTime = UiUtils.dateDiff(getTime(Date()) + endTime)
                punchTheClockBean!!.leaveEarlyTime = leaveearlyTime.toString()
                showPunchClockRemarkPopuwindows("早退", true)
            } else {
                LogUtils.e("打卡时间：" + punchTheClockBean!!.signTime)
                LogUtils.e("data" + punchTheClockBean!!)
                punchClock()
            }


        }


    }

    /**
     * Classifies the punch and chooses how to submit it. The address is the Wi-Fi name during a
     * live Wi-Fi match, else localAddress. With both serious-late and absence rules on and
     * thresholds 30 and 120: lateTime "45" becomes serious late (signType "2"), "130" becomes
     * absence (signType "4"), and "10" stays late. Each late case opens a remark popup.
     */
    private fun punchClock() {
        var seriousLate = ""//严重迟到标记
        var absent = ""//旷工标记
        if (punchClockBean != null) {
            if (punchClockBean!!.ybxShift != null && punchClockBean!!.ybxShift.isSeriousLate() != null && punchClockBean!!.ybxShift.isSeriousLate().isNotEmpty()) {
                seriousLate = punchClockBean!!.ybxShift.isSeriousLate()
            }
        }
        if (punchClockBean != null) {
            if (punchClockBean!!.ybxShift != null && punchClockBean!!.ybxShift.isAbsent() != null && punchClockBean!!.ybxShift.isAbsent().isNotEmpty()) {
                absent = punchClockBean!!.ybxShift.isAbsent()
            }
        }
        // A signType of "4" set earlier is kept; any other value is recomputed: "0" on time, "1"
        // when late.
        if ("4" != punchTheClockBean.signType) {
            punchTheClockBean.signType = "0"
            if ("1" == punchTheClockBean.late) {
                punchTheClockBean.signType = "1"
            }
        }

        var currentName = NetUtils.getWIFISSID(mActivity as Activity?)
        val macAddress = NetUtils.getMacAddress()
        val isFilterMac = NetUtils.isValidMac(macAddress)
        if (mWifiStatus == 1) {
            //判断wifi名称是否一致
            if (wifiName == currentName && isFilterMac) {
                punchTheClockBean.addr = wifiName
            } else {
                punchTheClockBean.addr = localAddress
            }
        } else {
            punchTheClockBean.addr = localAddress
        }

        // These rules apply only when the shift enables serious lateness or absence, each read as
        // "1".
        if (seriousLate == "1" || absent == "1") {
            val seriousLateTime = punchClockBean!!.ybxShift.seriousLateTime
            val absentTime = punchClockBean!!.ybxShift.absentTime

            if ("1" == punchTheClockBean.late) {
                if ("1" == seriousLate && !seriousLateTime.isNullOrEmpty()
                        && punchTheClockBean.lateTime!!.toInt() >= seriousLateTime.toInt() && !absentTime.isNullOrEmpty()
                        && punchTheClockBean.lateTime!!.toInt() < absentTime.toInt()) {
                    punchTheClockBean.seriousLate = "1"
                    punchTheClockBean.seriousLateTime = punchTheClockBean.lateTime
                    punchTheClockBean.signType = "2"
                    punchTheClockBean.late = null
                    punchTheClockBean.lateTime = null
                    showPunchClockRemarkPopuwindows("严重迟到", true)
                } else if ("1" == absent && !absentTime.isNullOrEmpty() && punchTheClockBean.lateTime!!.toInt() >= absentTime.toInt()) {
                    punchTheClockBean.absentLateTime = punchTheClockBean.lateTime
                    punchTheClockBean.signType = "4"
                    punchTheClockBean.absentLate = "1"
                    punchTheClockBean.late = null
                    punchTheClockBean.lateTime = null
                    showPunchClockRemarkPopuwindows("旷工迟到", true)
                } else {
                    if ("1" == seriousLate) {
                        if (!seriousLateTime.isNullOrEmpty() && punchTheClockBean.lateTime!!.toInt() >= seriousLateTime.toInt()) {
                            punchTheClockBean.seriousLate = "1"
                            punchTheClockBean.seriousLateTime = punchTheClockBean.lateTime
                            punchTheClockBean.signType = "2"
                            punchTheClockBean.late = null
                            punchTheClockBean.lateTime = null
                            showPunchClockRemarkPopuwindows("严重迟到", true)
                        } else {
                            showPunchClockRemarkPopuwindows("迟到", true)
                        }
                    } else {
                        showPunchClockRemarkPopuwindows("迟到", true)
                    }
                }
            } else {
                punchTheClockBean.lateTime = null
                punchTheClockBean.late = null
                LogUtils.d("data" + punchTheClockBean)
                punchTheClockBean.signSort = sort
                if (punchClockState == "0") {
                    showPunchClockRemarkPopuwindows("外勤", true)
                } else {
                    punchClockRequest()
                }
            }
        } else {
            // Without those rules, a late punch keeps late and lateTime and is submitted like any
            // other; only field punches open the popup here.
            if ("1" != punchTheClockBean.late) {
                punchTheClockBean.lateTime = null
                punchTheClockBean.late = null
            }
            LogUtils.d("data" + punchTheClockBean)
            punchTheClockBean.signSort = sort
            if (punchClockState == "0") {
                showPunchClockRemarkPopuwindows("外勤", true)
            } else {
                punchClockRequest()
            }
        }
    }

    /**
     * Submits directly when photos are optional, subject to the 15-second throttle. When a photo
     * is mandatory, the popup opens without a remark field, titled for clock-in or clock-out;
     * signState values other than "1" and "2" open nothing.
     */
    private fun punchClockRequest() {
        if (isPhotograph.isNullOrEmpty() || isPhotograph != "1") {
            if (doubleClick3(doubleClickTime)) {
                ToastUtils.showShort("打卡间隔必须超过15秒")
                return
            }
            // The address sent is the text shown in tvAddressTxt, replacing the value punchClock
            // chose.
            punchTheClockBean.addr = mBinding.tvAddressTxt.text.toString()
            mViewModel.punchTheClock(this@PunchClockPagerFragment, punchTheClockBean)
        } else {
            if (punchTheClockBean.signState == "1") {
                showPunchClockRemarkPopuwindows("上班", false)
            } else if (punchTheClockBean.signState == "2") {
                showPunchClockRemarkPopuwindows("下班", false)
            }
        }

    }

    /**
     * Maps the clock half from averageTimevalue onto signState: "1"/"2" in zone, "3"/"4" for field
     * punches. With any other zone state nothing changes and 0 is returned.
     */
    private fun resetStatus(): Int {
        var timevalue = 0
        if (punchClockState == "1") {
            timevalue = averageTimevalue(mBinding.tvPunchTimeTxt.text.toString())
            when (timevalue) {
                0 -> {
                    //上班
                    punchTheClockBean.signState = "1"
                }
                1 -> {
                    //下班
                    punchTheClockBean.signState = "2"
                }
                else -> {
                }
            }
        } else if (punchClockState == "0") {
            timevalue = averageTimevalue(mBinding.tvPunchTimeTxt.text.toString())
            when (timevalue) {
                0 -> {
                    //上班
                    punchTheClockBean.signState = "3"
                }
                1 -> {
                    //下班
                    punchTheClockBean.signState = "4"
                }
                else -> {
                }
            }
        } else {
            LogUtils.d("未满足打卡条件")
        }

        return timevalue
    }

    /**
     * Clock-in lateness from the on-screen clock and startTime, to the minute. For example, 09:20
     * against 09:00 gives late "1" and lateTime "20"; 11:10 against 09:30 gives 2*60 + 10 - 30 =
     * 100. Without a shift list, late is set to "0" only when no record exists today.
     */
    private fun lateInspection() {
        if (startTime.isNullOrEmpty()) return
        if (punchClockBean != null && punchClockBean!!.ybxShift != null && punchClockBean!!.ybxShift.shiftTimeList != null && punchClockBean!!.ybxShift.shiftTimeList.size > 0) {
            val currentTime = mBinding.tvPunchTimeTxt.text.toString().split(":")
            val timepints = startTime!!.split(":")

            //当前小时小于上班小时则未迟到
            if (currentTime[0].toInt() < timepints[0].toInt()) {
                punchTheClockBean.late = "0"
            } else if (currentTime[0].toInt() == timepints[0].toInt()) {
                if (currentTime[1].toInt() > timepints[1].toInt()) {
                    punchTheClockBean.late = "1"
                    val split2 = currentTime[1].toInt() - timepints[1].toInt()
                    punchTheClockBean.lateTime = split2.toString()
                } else {
                    punchTheClockBean.late = "0"
                }
            } else {
                //当前时间小时大于上班时间这里走有迟到
                val split1 = currentTime[0].toInt() - timepints[0].toInt()
                val split2 = (split1 * 60) + currentTime[1].toInt() - timepints[1].toInt()
                punchTheClockBean.late = "1"
                punchTheClockBean.lateTime = split2.toString()
            }
        } else if (punchClockBean!!.ybxSign == null || punchClockBean!!.ybxSign.size == 0) {
            punchTheClockBean.late = "0"
        }
    }


    //判断是否提前下班
    private fun clockOutEarly(currentTime: String): Boolean {
        // True when the clock's hour and minute are before endTime's; seconds are ignored. With
        // endTime 18:00:00, 17:59:59 is early and 18:00:30 is not. An empty endTime counts as not
        // early.
        if (endTime.isNullOrEmpty()) return false
        val currentTimes = currentTime.split(":")
        val endTimes = endTime!!.split(":")
        return when {
            currentTimes[0].toInt() < endTimes[0].toInt() -> true
            currentTimes[0].toInt() == endTimes[0].toInt() -> {
                if (currentTimes[1].toInt() < endTimes[1].toInt()) {
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }
    /**
     * 当前时间超过上班时间为下班
     * 否则为上班
     * return 0代表上班
     * return 1代表为下班
     */
    private fun averageTimevalue(time: String): Int {
        // Returns 0 for the clock-in half and 1 for the clock-out half of the shift in effect.
        // With several shifts, it uses the first shift whose boundary (UiUtils.getMiddleTime of
        // its end and the next start) passes compareTime against time; if none does, the last
        // shift decides. An empty shift list returns 0. The local named startTime holds the
        // shift's end.
        var index = 0
        for ((i, timeBean) in punchClockBean!!.ybxShift.shiftTimeList.withIndex()) {
            val startTime = timeBean.endTime.substring(11, 19)
            if (punchClockBean!!.ybxShift.shiftTimeList.size > 1) {
                if (i < punchClockBean!!.ybxShift.shiftTimeList.size - 1) {
                    val nextTime = punchClockBean!!.ybxShift.shiftTimeList[i + 1].startTime.substring(11, 19)
                    //当前时间小于上班时间为上班
                    //否则为下班
                    val middleTime = UiUtils.getMiddleTime(startTime, nextTime)
                    if (UiUtils.compareTime(middleTime, time)) {
                        index = getPunState(timeBean, time)
                        break
                    }
                } else {
                    index = getPunState(timeBean, time)
                }
            } else {
                index = getPunState(timeBean, time)
            }
        }
        return index
    }

    /**
     * Decides the half within one shift and stores its shiftSort in sort. If any record today has
     * this shift's sort, 1 is returned whatever the time. Otherwise the clock is compared with the
     * midpoint of the shift's start and end from UiUtils.getMiddleTime: passing compareTime gives
     * 0, failing gives 1.
     */
    private fun getPunState(timeBean: ShiftTimeListBean, time: String): Int {
        val startTime = timeBean.startTime.substring(11, 19)
        val endTime = timeBean.endTime.substring(11, 19)
        val middleTime = UiUtils.getMiddleTime(startTime, endTime)
        if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign.size != 0) {
            for (ybxSignBean in punchClockBean!!.ybxSign) {
                if (timeBean.shiftSort == ybxSignBean.signSort) {
                    sort = timeBean.shiftSort
                    LogUtils.e("sort赋值：$sort")
                    return 1
                }
            }
            return if (UiUtils.compareTime(middleTime, time)) {
                sort = timeBean.shiftSort
                LogUtils.e("sort赋值：$sort")
                0
            } else {
                sort = timeBean.shiftSort
                LogUtils.e("sort赋值：$sort")
                1
            }
        } else {
            return if (UiUtils.compareTime(middleTime, time)) {
                sort = timeBean.shiftSort
                LogUtils.e("sort赋值：$sort")
                0
            } else {
                sort = timeBean.shiftSort
                LogUtils.e("sort赋值：$sort")
                1
            }
        }
    }

    /**
     * 获取北京时间
     */
    fun getTime(): String {
        // Current time as zero-padded 24-hour HH:mm:ss in GMT+8, whatever the device's zone; e.g.
        // 7:05:03 becomes "07:05:03". This is the text the clock tick writes.
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val hour = String.format("%02d", c.get(Calendar.HOUR_OF_DAY)) //24 小时制
        val minute = String.format("%02d", c.get(Calendar.MINUTE))
        val second = String.format("%02d", c.get(Calendar.SECOND))

        return "$hour:$minute:$second"
    }

    /**
     * Removes the fences, unregisters the receiver from the activity it was registered on, and
     * drops the EventBus subscription. It destroys the location client if a location result ever
     * succeeded, and clears pending handler messages so neither loop touches destroyed views.
     */
    override fun onDestroy() {
        mClient?.removeGeoFence()
        geoFenceReceiver?.let { activity?.unregisterReceiver(it) }
        geoFenceReceiver = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (locationFlag) {
            mLocationClient!!.onDestroy()//销毁定位客户端。
        }
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Normalises blank server strings: null, empty and the literal "null" all become null;
     * anything else is returned unchanged.
     */
    private fun getStr2(msg: String?): String? {
        if (msg == null || msg.isEmpty() || msg == "null") return null
        return msg
    }

    /**
     * Today's date as "yyyy-MM-dd " with a trailing space, ready to prefix an HH:mm:ss time.
     */
    fun getTime(date: Date) : String{
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd ")
        return format.format(date)
    }

    fun setCallBalack(cb: CallBlackChangeListener) {
        callBlack = cb
    }

    /**
     * Throttle shared by the submission paths. It returns false and records the time when more
     * than time ms have passed since the last call; otherwise it returns true and still records
     * the time, so retries inside the window extend it. With 15000, calls at 0 s (after a long
     * idle), 10 s and 20 s return false, true and true.
     */
    fun doubleClick3(time: Long) : Boolean{
        doubleClickTime3 = time
        firstTime3 = System.currentTimeMillis()
        if (firstTime3 > lastTime3 + doubleClickTime3) {
            lastTime3 = firstTime3
            return false
        }
        println("连续点击事件处理......")
        lastTime3 = firstTime3
        return true
    }
    /**
     * Nested class without inner, so it holds no reference to the fragment. It turns geofence
     * broadcasts into sticky FenceStatusNotificationBean events: enter becomes status "1", leave
     * "0", stay "2" and location failure "-1". Other actions that pass the filter, such as
     * connectivity changes, are ignored.
     */
    class MyBroadcastReceiverextends : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("com.location.apis.geofence.approval.broadcast", false)) {
                // A broadcast with the right action but no extras makes the !! throw.
                val extras = intent.extras!!
                //监听事件类型
                val event = extras.getInt("event")
                //监听自定义id
                val customId = extras.getString("customId")
                //监听围栏id
                val fenceid = extras.getString("fenceid")
                when (event) {
                    //进入围栏事件
                    1 -> {
                        LogUtils.e("进入打卡区域")
                        val fenceStatusNotificationBean = FenceStatusNotificationBean()
                        fenceStatusNotificationBean.status = "1"
                        fenceStatusNotificationBean.msg = "进入打卡区域"
                        // A null customId or fenceid becomes the text "null" through toString().
                        fenceStatusNotificationBean.addr = customId.toString()
                        fenceStatusNotificationBean.fenceid = fenceid.toString()
                        EventBus.getDefault().postSticky(fenceStatusNotificationBean)
                    }
                    //离开围栏事件
                    2 -> {
                        LogUtils.e("离开打卡区域")
                        val fenceStatusNotificationBean = FenceStatusNotificationBean()
                        fenceStatusNotificationBean.status = "0"
                        fenceStatusNotificationBean.msg = "离开打卡区域"
                        // Leave and failure events carry no fenceid; onRefreshUserDataWrap uses
                        // that to tell them apart from enter and stay.
                        fenceStatusNotificationBean.addr = ""
                        EventBus.getDefault().postSticky(fenceStatusNotificationBean)
                    }
                    //停留围栏事件
                    3 -> {
                        LogUtils.e("停留打卡区域")
                        val fenceStatusNotificationBean = FenceStatusNotificationBean()
                        fenceStatusNotificationBean.status = "2"
                        fenceStatusNotificationBean.msg = "停留打卡区域"
                        fenceStatusNotificationBean.addr = customId.toString()
                        fenceStatusNotificationBean.fenceid = fenceid.toString()
                        EventBus.getDefault().postSticky(fenceStatusNotificationBean)
                    }
                    4 -> {
                        LogUtils.e("定位失败")
                        val fenceStatusNotificationBean = FenceStatusNotificationBean()
                        fenceStatusNotificationBean.status = "-1"
                        fenceStatusNotificationBean.msg = "定位失败"
                        fenceStatusNotificationBean.addr = ""
                        EventBus.getDefault().postSticky(fenceStatusNotificationBean)
                    }
                }
            }
        }
    }
    /**
     * 打卡备注
     */
    private fun showPunchClockRemarkPopuwindows(tag: String, showPunchRemark: Boolean) //打开弹窗
    {
        // Builds a full-screen remark popup. tag prefixes the title and button text; field punches
        // get a green button and others yellow, and the remark field shows only when
        // showPunchRemark is true. The photo grid starts empty each time. Submit stores a
        // non-empty remark, hands off to submitImageData and dismisses the popup.
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_punch_clock_remark, null, false)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvCommit = view.findViewById<TextView>(R.id.tv_commit)
        val tvPunchCameraTitle = view.findViewById<TextView>(R.id.tv_punch_camera_title)
        val viewALine = view.findViewById<View>(R.id.v_a_line)
        val tvRemark = view.findViewById<TextView>(R.id.tv_remark)
        val etRemark = view.findViewById<EditText>(R.id.et_remark)
        // The photo title says required or optional from isPhotograph; submitImageData enforces
        // the rule.
        if (isPhotograph!=null && isPhotograph!!.isNotEmpty() && isPhotograph=="1") {
            tvPunchCameraTitle.text = "拍照（必填）"
        }else{
            tvPunchCameraTitle.text = "拍照（选填）"
        }
        val rvImg = view.findViewById<RecyclerView>(R.id.rv_img)
        if (tag=="外勤")
        {
            tvCommit.background = getDrawable(resources, R.drawable.shape_btn_green_bg)
        }else{
            tvCommit.background = getDrawable(resources, R.drawable.shape_btn_yellow_bg)
        }
        if (showPunchRemark) {
            tvTitle.text = tag+"打卡备注"
            viewALine.visibility = View.VISIBLE
            tvRemark.visibility = View.VISIBLE
            etRemark.visibility = View.VISIBLE
        } else {
            tvTitle.text = tag+"打卡"
            viewALine.visibility = View.GONE
            tvRemark.visibility = View.GONE
            etRemark.visibility = View.GONE
        }
        tvCommit.text = tag+"打卡"
        //照片显示和操作
        initWidget(rvImg!!)
        ivClose.setOnClickListener { mpopCompany.dismiss() }
        tvCommit.setOnClickListener {
            val trim = etRemark.text.toString()
            // An empty remark leaves any earlier signRemarks in the request untouched.
            if(trim.isNotEmpty()){
                punchTheClockBean.signRemarks = trim
            }
            submitImageData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //设置popwindows能否点击
        mpopCompany.isTouchable = true
        //设置popwindows点击外部是否消失
        mpopCompany.isFocusable = true
        // Focusable with outside touch enabled, so tapping outside or pressing back dismisses the
        // popup without submitting.
        mpopCompany.isOutsideTouchable = true
        //显示popupWindow
        mpopCompany.showAtLocation(mBinding!!.llBody, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 图片上传
     */
    private fun submitImageData(){
        // With a photo, the compressed paths are uploaded and the upload observer in getData posts
        // the punch later. Without one, a mandatory-photo rule refuses; otherwise the punch is
        // posted at once with the on-screen address. Both paths apply the 15-second throttle.
        if (selectList.size > 0) {
            if (doubleClick3(doubleClickTime)) {
                ToastUtils.showShort("打卡间隔必须超过15秒")
                return;
            }
            list.clear()
            for (localMedia in selectList)
            {
                list.add(localMedia.compressPath)
            }
            mViewModel!!.postImgUpload(list)
        }else
        {
            if (isPhotograph!=null && isPhotograph!!.isNotEmpty() && isPhotograph=="1")
            {
                ToastUtils.showShort("照片不能为空！")
                return
            }
            if (doubleClick3(doubleClickTime)) {
                ToastUtils.showShort("打卡间隔必须超过15秒")
                return;
            }
            LogUtils.d("没有选择附件...")
            punchTheClockBean.signSort = sort
            punchTheClockBean.addr = mBinding!!.tvAddressTxt.text.toString()
            mViewModel!!.punchTheClock(this@PunchClockPagerFragment, punchTheClockBean)
        }
    }
    /**
     * 选照片的流程
     */
    private fun initWidget(rvImg: RecyclerView) {
        // Clears the selection so each popup starts with no photo, then shows it in a one-column
        // grid where tapping an image previews it.
        selectList.clear()
        val manager = FullyGridLayoutManager(
            requireActivity(),1,
            1, false
        )
        rvImg.layoutManager = manager
        imageAdapter.setList(selectList)
        imageAdapter.selectMax = maxSelectNum
        rvImg.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { position, _ ->
            if (selectList.size > 0) {
                val media = selectList[position]
                // Preview opens only for image media; with nothing selected, taps do nothing.
                if (PictureMimeType.getMimeType(media.mimeType) == PictureConfig.TYPE_IMAGE) {
                    PictureSelector.create(this@PunchClockPagerFragment)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //横向和竖向屏切换
                        .isNotPreviewDownload(true) //预览图片长按是否可以下载
                        .isCompress(true)
                        .openExternalPreview(position, selectList) //外部预览
                }
            }
        }
    }
    /**
     * Camera results come back here because PictureSelector was started from this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // New picks are appended to the current selection rather than replacing it,
                    // and only for PictureConfig.CHOOSE_REQUEST with RESULT_OK.
                    this.selectList.addAll(selectList)
                    imageAdapter.setList(this.selectList)
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.punch_clock_pager_fragment
    }

    override fun initViews(savedInstanceState: Bundle?)
    {
    }


    /**
     * Applies a fence status to the zone state and the button. Enter and stay events carry a
     * fenceid, so their customId first becomes localAddress and the request address. The zone
     * state, button enablement and label are then updated. signState is recomputed from the shifts
     * or, without shifts, from whether any records exist. Requires punchClockBean loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(Exception::class)
    fun onRefreshUserDataWrap(fBean: FenceStatusNotificationBean) {
        if (!fBean.fenceid.isNullOrEmpty()){
            LogUtils.json("fBean",fBean)
            localAddress=fBean.addr
            punchTheClockBean.addr = fBean.addr
        }
            when(fBean.status){
                "-1"->{
                    // Location failed: punching is disabled and the address cleared.
                    if (showToast == 0||showToast == 1||showToast == 2){
                        showToast = -1
                        ToastUtils.showShort("定位失败！请检查网络及GPS位置信息")
                    }
                    mBinding.tvAddressTxt.visibility = View.GONE
                    mBinding.tvAddressTxt.text = ""
                    address = ""
                    punchClockState = "-1"
                    unableToPunch()
                }
                "0"->{
                    // A leave event is acted on only without a fenceid. It switches to field
                    // punching and restarts location, so a reverse-geocoded address becomes
                    // available.
                    if (fBean.fenceid.isNullOrEmpty()){
                        if (showToast == -1||showToast == 1||showToast == 2){
                            showToast = 0
                            ToastUtils.showShort("离开打卡区域")
                        }
                        address = ""
                        punchTheClockBean.addr = ""
                        punchClockState = "0"
                        fieldPersonnelPunch()
                        mBinding.tvPunchTxt.text = "外勤打卡"
                        mBinding.tvAddressTxt.text = ""
                        mBinding.tvAddressTxt.visibility = View.VISIBLE
                        if (!locationFlag){
                            initLocation()
                        }else{
                            mLocationClient!!.startLocation()
                        }

                    }

                }
                "1"->{
                    if (showToast == -1||showToast == 0||showToast == 2){
                        showToast = 1
                        ToastUtils.showShort("进入打卡区域")
                    }
                    punchTheClockBean.addr = fBean.addr
                    // The Wi-Fi label takes precedence: the address label is shown only when no
                    // Wi-Fi text is set.
                    if (mBinding.tvWifiTxt.text.toString().isEmpty()){
                        mBinding.tvAddressTxt.visibility = View.VISIBLE
                    }
                    punchClockState = "1"
                    canPunch()
                }
                "2"->{
                    // Staying in a fence counts as in zone, the same as entering; this branch logs
                    // instead of toasting.
                    if (showToast == -1||showToast == 0||showToast == 1){
                        showToast = 2
                        LogUtils.d("停留打卡区域10分钟")
                    }
                    punchTheClockBean.addr = fBean.addr
                    if (mBinding.tvWifiTxt.text.toString().isEmpty()){
                        mBinding.tvAddressTxt.visibility = View.VISIBLE
                    }
                    punchClockState = "1"
                    canPunch()
                }
            }
        if (punchClockBean!!.ybxShift!=null&&punchClockBean!!.ybxShift.shiftTimeList!=null){
            resetStatus()
        }else{
            //上班
            if (punchClockState=="1"){
                if (punchClockBean!!.ybxSign!=null&&punchClockBean!!.ybxSign.size >0){
                    mBinding.tvPunchTxt.text = "下班打卡"
                    punchTheClockBean.signState = "2"
                }else{
                    mBinding.tvPunchTxt.text = "上班打卡"
                    punchTheClockBean.signState = "1"
                }
            }else if (punchClockState=="0"){
                if (punchClockBean!!.ybxSign!=null&&punchClockBean!!.ybxSign.size >0){
                    mBinding.tvPunchTxt.text = "外勤打卡"
                    mBinding.tvAddressTxt.visibility = View.VISIBLE
                    punchTheClockBean.signState = "4"
                }else{
                    mBinding.tvPunchTxt.text = "外勤打卡"
                    mBinding.tvAddressTxt.visibility = View.VISIBLE
                    punchTheClockBean.signState = "3"
                }
            }
        }

        // Final label by signState; for a field clock-in ("3"), lateness is also computed without
        // a label change.
        when(punchTheClockBean.signState){
            "1"->{
                clockInOrClockOutLate()
            }
            "2"->{
                mBinding.tvPunchTxt.text = "下班打卡"
            }
            "3"->{
                mBinding.tvPunchTxt.text = "外勤打卡"
                clockInOrClockOutLate2()
            }
            "4"->{
                mBinding.tvPunchTxt.text = "外勤打卡"
            }
        }

    }



    /**
     * Clock-in lateness as in clockInOrClockOutLate, but without its one-shift-with-record
     * shortcut; used by the clock-in update callback. A late punch relabels the button and lets
     * resetPunchClock pick the severity.
     */
    private fun clockInOrClockOutLate3() {
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty() )return
        if (punchTheClockBean.signState == "2" || punchTheClockBean.signState == "4")return
        val punctualTime = mBinding.tvPunchTimeTxt.text.toString().split(":")
        val workTime = startTime!!.split(":")
        if (punctualTime[0].toInt() < workTime[0].toInt()) {
            punchTheClockBean.late = "0"
            mBinding.tvPunchTxt.text = "上班打卡"
        } else if (punctualTime[0].toInt() == workTime[0].toInt()) {
            if (punctualTime[1].toInt() <= workTime[1].toInt()) {
                punchTheClockBean.late = "0"
                mBinding.tvPunchTxt.text = "上班打卡"
            }else{
                mBinding.tvPunchTxt.text = "迟到打卡"
                punchTheClockBean.late = "1"
                punchTheClockBean.lateTime = (punctualTime[1].toInt() - workTime[1].toInt()).toString()
                resetPunchClock()
            }
        } else {
            mBinding.tvPunchTxt.text = "迟到打卡"
            val lateTime = (punctualTime[0].toInt() - workTime[0].toInt())*60+punctualTime[1].toInt()-workTime[1].toInt()
            punchTheClockBean.late = "1"
            punchTheClockBean.lateTime = lateTime.toString()
            resetPunchClock()
        }
    }

    /**
     * Clock-in lateness that also sets the label. On time shows the clock-in label; a late punch
     * stores the minutes (e.g. 08:47 against 08:30 gives "17") and lets resetPunchClock refine the
     * label. A day with one shift that already has a record is labelled clock-out and skipped, as
     * are clock-out states.
     */
    private fun clockInOrClockOutLate() {
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty())return
        if (punchClockBean!!.ybxSign!=null&&punchClockBean!!.ybxSign.size >0
            &&punchClockBean!!.ybxShift.shiftTimeList.size==1){
            mBinding.tvPunchTxt.text = "下班打卡"
            return
        }
        if (punchTheClockBean.signState == "2" || punchTheClockBean.signState == "4")return
        val punctualTime = mBinding.tvPunchTimeTxt.text.toString().split(":")
        val workTime = startTime!!.split(":")
        if (punctualTime[0].toInt() < workTime[0].toInt()) {
            punchTheClockBean.late = "0"
            mBinding.tvPunchTxt.text = "上班打卡"
        } else if (punctualTime[0].toInt() == workTime[0].toInt()) {
            if (punctualTime[1].toInt() <= workTime[1].toInt()) {
                punchTheClockBean.late = "0"
                mBinding.tvPunchTxt.text = "上班打卡"
            }else{
                mBinding.tvPunchTxt.text = "迟到打卡"
                punchTheClockBean.late = "1"
                punchTheClockBean.lateTime = (punctualTime[1].toInt() - workTime[1].toInt()).toString()
                resetPunchClock()
            }
        } else {
            mBinding.tvPunchTxt.text = "迟到打卡"
            val lateTime = (punctualTime[0].toInt() - workTime[0].toInt())*60+punctualTime[1].toInt()-workTime[1].toInt()
            punchTheClockBean.late = "1"
            punchTheClockBean.lateTime = lateTime.toString()
            resetPunchClock()
        }
    }

    /**
     * Chooses the late label from the shift's rules, in this order: serious late when lateTime is
     * at least the serious threshold and below the absence one; absence late when it is at least
     * the absence threshold; serious late when only its own threshold applies; plain late
     * otherwise. With thresholds 30 and 120, 45 gives serious, 130 absence and 10 plain. lateTime
     * must be set.
     */
    private fun resetPunchClock() {
        val seriousLateTime = punchClockBean!!.ybxShift.seriousLateTime
        val absentTime = punchClockBean!!.ybxShift.absentTime
        var seriousLate = ""
        var absent = ""
        if (punchClockBean!=null&&punchClockBean!!.ybxShift!=null && !punchClockBean!!.ybxShift.isSeriousLate.isNullOrEmpty()){
            seriousLate = punchClockBean!!.ybxShift.isSeriousLate
        }
        if (punchClockBean!=null&&punchClockBean!!.ybxShift!=null && !punchClockBean!!.ybxShift.isAbsent.isNullOrEmpty()){
            absent = punchClockBean!!.ybxShift.isAbsent
        }
        if (seriousLate=="1"&&!seriousLateTime.isNullOrEmpty()&&punchTheClockBean.lateTime!!.toInt()>=seriousLateTime.toInt()){
            if (!absentTime.isNullOrEmpty()&&punchTheClockBean.lateTime!!.toInt()<absentTime.toInt()){
                mBinding.tvPunchTxt.text = "严重迟到打卡"
                return
            }
        }
        if (absent=="1"&&!absentTime.isNullOrEmpty()&&punchTheClockBean.lateTime!!.toInt()>=absentTime.toInt()){
            mBinding.tvPunchTxt.text = "旷工迟到打卡"
            return
        }
        if (seriousLate=="1"&&!seriousLateTime.isNullOrEmpty()&&punchTheClockBean.lateTime!!.toInt()>=seriousLateTime.toInt()){
            mBinding.tvPunchTxt.text = "严重迟到打卡"
            return
        }
        if (punchTheClockBean.late =="1"){
            mBinding.tvPunchTxt.text = "迟到打卡"
        }
    }
    companion object {
        const val TAG = "PunchClockPagerFragment"
        const val LabelTIpId = 999
    }
    private var wifiArr = mutableListOf<WiFiAddressBean>()
    private var dSuccess: Boolean = false

    /**
     * Fences are removed whenever the screen stops. If location was running, it is stopped and
     * wlSuccess cleared, so the next showSignSiteView registers the fences again.
     */
    override fun onStop() {
        super.onStop()
        mClient?.removeGeoFence()
        if (locationFlag) {
            wlSuccess = false
            mLocationClient!!.stopLocation()
        }
    }

    /**
     * Second handler on the looper of the thread that creates the fragment. What 1 repeats every 6
     * seconds and copies a true wlSuccess into dSuccess; what 2 repeats every second, calling
     * initLocation until a fence has been added. Each message reschedules itself, so a loop runs
     * until its messages are removed.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            when (message.what) {
                1 -> {
                    if (wlSuccess) {
                        dSuccess = true
                    }
                    sendEmptyMessageDelayed(1, 6000)
                }
                2 -> {
                    if (wlSuccess) {
                        dSuccess = true
                    } else {
                        initLocation()
                    }
                    sendEmptyMessageDelayed(2, 1000)
                }
            }
        }
    }

    /**
     * Queues the clock tick first, so tvPunchTimeTxt holds a time before the settings responses
     * trigger comparisons; it then requests the profile and the first settings fetch.
     */
    override fun initData() {
        mHandler.sendEmptyMessage(2)
        mViewModel.getLoginUserData(this,userId)
        mHandler.sendEmptyMessage(1)
    }

    /**
     * Registers one receiver on the host activity as not exported, so other apps cannot send to
     * it. The connectivity action also passes the filter, but onReceive ignores it. The null check
     * returns before a second receiver is created.
     */
    private fun mRegisterReceiver() {
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        filter.addAction("com.location.apis.geofence.approval.broadcast")
        if (geoFenceReceiver != null) return
        val receiverextends = MyBroadcastReceiverextends()
        ContextCompat.registerReceiver(requireActivity(), receiverextends, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        geoFenceReceiver = receiverextends
    }
    /**
     * Non-null while the receiver is registered; onDestroy unregisters it and clears the field.
     */
    private var geoFenceReceiver: MyBroadcastReceiverextends? = null
    private var wifiAddress: String? = ""

    var tag = "signIn"
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Alternative option set: 4-second continuous updates, a 60-second network timeout, address
     * lookup, Wi-Fi scanning and cached results. setLocationProtocol is a static setter, so its
     * effect is not tied to the returned option.
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        var mOption = AMapLocationClientOption()
        mOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.httpTimeOut = 60000 //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.interval = 4000 //可选，设置定位间隔。默认为2秒
        mOption.isNeedAddress = true //可选，设置是否返回逆地理地址信息。默认是true
        mOption.isOnceLocation = false //可选，设置是否单次定位。默认是false
        mOption.isOnceLocationLatest = false //可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS) //可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.isSensorEnable = false //可选，设置是否使用传感器。默认是false
        mOption.isWifiScan =
            true //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.isLocationCacheEnable = true //可选，设置是否使用缓存定位，默认为true
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT //可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        mOption.isOnceLocationLatest = false
        return mOption
    }
}
