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

class PunchClockPagerFragment : BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {
    private var startTime: String = ""
    private var endTime: String = ""


    private var punchClockState: String = "-1"
    private var userId = AppSPUtils.getUserId()
    private var punchTheClockBean: PunchTheClockBean = PunchTheClockBean()
    private var punchClockBean: PunchClockSettingInformation? = null
    private var localAddress: String = ""
    private var initFlag: Boolean = false
    private val doubleClickTime: Long = 15000
    private var lastTime3: Long = 0
    private var firstTime3: Long = 0
    private var showToast = 0
    private var wifiName: String = ""
    private var wlSuccess: Boolean = false
    private var mWifiStatus: Int = 0
    private var punchClockFlag: Boolean = false
    private var callBlack: CallBlackChangeListener? = null
    private var locationFlag: Boolean = false
    private var mClient: GeoFenceClient? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private lateinit var signTimeListAdapter: SignTimeListAdapter
    private var address: String? = ""
    private var mpopCompany: PopupWindow = PopupWindow()
    private var isPhotograph: String = ""
    private var avatar: String = ""
    private var sort: String = ""
    private val maxSelectNum = 1
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Lazy because onAddPicClickListener is declared below. Eager initialisation would run before
     * that property is set, and context is only available once attached.
     */
    private val imageAdapter: GridImageAdapter by lazy {
        GridImageAdapter(context, onAddPicClickListener)
    }
    private val list = ArrayList<String>()
    private var doubleClickTime3: Long = 300

    var mActivity = FragmentActivity()

    /**
     * Runs on the main looper so it can touch views. Message 1 loads the punch-clock settings and
     * message 2 refreshes the clock text.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 拉取打卡设置信息
                1 -> mViewModel.getClockSettingInformation(requireActivity(), userId)
                // 每300毫秒刷新一次打卡时间
                2 -> {
                    mBinding.tvPunchTimeTxt.text = getTime()
                    // Message 2 re-posts itself every 300 ms, so the clock keeps ticking until
                    // pending what=2 messages are removed from this handler.
                    sendEmptyMessageDelayed(2, 300)
                }
            }
        }
    }

    /**
     * Opens the camera only when all three permissions are granted, keeping at most maxSelectNum
     * (1) image. The result returns under PictureConfig.CHOOSE_REQUEST.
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

    fun getInstant(activity: FragmentActivity) {
        mActivity = activity
    }

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // mActivity defaults to a bare FragmentActivity, and the divider, location client and SSID
        // lookup all use it. getInstant should supply the host before initView runs.
        if (mActivity.isDestroyed) return
        initPermission(false)

        // The AMap privacy flags are set before the GeoFenceClient and location client are
        // created, since the SDK checks them when those clients are built.
        MapsInitializer.updatePrivacyShow(requireActivity(), true, true);
        MapsInitializer.updatePrivacyAgree(requireActivity(), true);

        mClient = GeoFenceClient(KMyApplocttion.getmContext())
        mBinding.tvAddressTxt.visibility = View.GONE

        val divider = DividerItemDecoration(mActivity, LinearLayout.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent13)
        // getDrawable returns null for an unresolved resource, and `!!` turns that into a crash
        // here.
        divider.setDrawable(drawable!!)
        mBinding.rlSignView.addItemDecoration(divider)

        mBinding.rlSignView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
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
        val aMapLocationListener = AMapLocationListener { amapLocation ->
            if (amapLocation.errorCode == 0) {
                locationFlag = true
                // 可在其中解析amapLocation获取相应内容。
                val bean: YbxSignSiteListBean = getRecentLocationSign(
                    amapLocation.latitude, amapLocation.longitude
                )
                LogUtils.d("定位位置：" + amapLocation.address)
                address = amapLocation.address
                // The fix counts as in range only when the distance is strictly below the site's
                // scope. A distance equal to scope is treated as outside.
                if (bean.lineDistance
                        .toFloat() < bean.scope.toFloat()
                //此时考勤范围id为当前定位最近的地理信息框的id
                ) {
                    mBinding.tvAddressTxt.text = "已进入考勤范围：${bean.siteAddr}"

                    val wifissid = NetUtils.getWIFISSID(mActivity)
                    val checkAddress = NetUtils.getMacAddress()
                    val isValidMac = NetUtils.isValidMac(checkAddress)
                    // The Wi-Fi line replaces the address line only when Wi-Fi checking is on
                    // (mWifiStatus 1), the current SSID matches wifiName and the MAC passes
                    // isValidMac. Otherwise the in-range address is shown.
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
                // Clears any previous address so a stale location is not shown after a failed fix.
                mBinding.tvAddressTxt.text = ""
                // 定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                LogUtils.e(
                    "AmapError",
                    "location Error, ErrCode:" + amapLocation.errorCode + ", errInfo:" + amapLocation.errorInfo
                )
            }

        }
        //初始化定位
        mLocationClient = AMapLocationClient(mActivity)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(aMapLocationListener)
        //声明AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        var option: AMapLocationClientOption? = AMapLocationClientOption()
        if (null != mLocationClient) {
            mLocationClient!!.setLocationOption(option)
            mLocationClient!!.stopLocation()
            mLocationClient!!.startLocation()
        }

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
    }

    /**
     * 获取最近的定位签到点
     */
    private fun getRecentLocationSign(latitude: Double, longitude: Double): YbxSignSiteListBean {
        // Stores each site's straight-line distance in metres on the site bean itself, so beans in
        // punchClockBean keep the latest fix's distances.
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

    override fun onResume() {
        super.onResume()
        // Re-requests permissions on resume only after they were granted once from initView.
        if (initFlag) {
            initPermission(true)
        }
    }


    /**
     * 权限申请
     */
    private fun initPermission(isContinue: Boolean) {
        // RxPermissions emits true only when every listed permission is granted. Any denial leaves
        // initFlag false, so onResume will not request again.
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
                    // locationFlag is set only by a successful fix in the listener. A null
                    // mLocationClient makes `!!` throw, and the catch below swallows that.
                    if (locationFlag && !mLocationClient?.isStarted!!) {
                        initLocation()
                    }

                } catch (e: Exception) {
                    // 定位客户端未初始化或启动失败时忽略
                }
            }
        }
    }

}
