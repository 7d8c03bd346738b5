package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.amap.api.fence.GeoFence
import com.amap.api.fence.GeoFenceClient
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.BlueCanApplication
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.AppConstants
import com.example.admin.kotlindatabinding.common.Constants
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.FenceStatusNotificationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WiFiAddressBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.utils.AMapUtils
import com.example.admin.kotlindatabinding.utils.DateUtils
import com.example.admin.kotlindatabinding.utils.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PunchClockPagerFragment : BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {
    private var wlSuccess = false
    private var address = ""
    private var userId = AppSPUtils.getUserId()
    private var punchClockState = "-1"
    private var punchTheClockBean = PunchTheClockBean()
    private var locationFlag = false
    private var punchClockBean: PunchClockSettingInformation?=null

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(Exception::class)
    fun onRefreshUserDataWrap(fBean: FenceStatusNotificationBean) {
        // Address fields are taken only from events that carry a fence id.
        if (!fBean.fenceid.isNullOrEmpty()){
            LogUtils.json("fBean",fBean)
            localAddress=fBean.addr
            punchTheClockBean.addr = fBean.addr
        }
            when(fBean.status){
                "-1"->{
                    // A toast shows only when the status differs from the last one shown.
                    // showToast starts at 0, so the first "0" event with an empty fenceid gives no
                    // toast.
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
                    // Status "0" is acted on only without a fence id. A "0" with a fence id leaves
                    // state and button unchanged.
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
                        // The first leave builds the location client. Later leaves restart the
                        // existing one, which onStop stopped.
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
                    // The address row is shown only when no Wi-Fi entry matched in onResume.
                    if (mBinding.tvWifiTxt.text.toString().isEmpty()){
                        mBinding.tvAddressTxt.visibility = View.VISIBLE
                    }
                    punchClockState = "1"
                    canPunch()
                }
                "2"->{
                    if (showToast == -1||showToast == 0||showToast == 1){
                        showToast = 2
                        LogUtils.d("停留打卡区域10分钟")
                    }
                    punchTheClockBean.addr = fBean.addr
                    if (mBinding.tvWifiTxt.text.toString().isEmpty()){
                        mBinding.tvAddressTxt.visibility = View.VISIBLE
                    }
                    // Status "2" counts as inside the area, same as "1".
                    punchClockState = "1"
                    canPunch()
                }
            }
        // punchClockBean must be set before any fence event arrives, or the !! throws. With a
        // shift time list present, resetStatus decides the state. Otherwise signState comes from
        // whether an earlier sign exists: 1 is on-duty, 2 off-duty, 3 field on-duty, 4 field
        // off-duty.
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

        // Only on-duty states 1 and 3 recompute lateness. States 2 and 4 just set the label.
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



    private fun clockInOrClockOutLate3() {
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty() )return
        // Off-duty states 2 and 4 never get a lateness label.
        if (punchTheClockBean.signState == "2" || punchTheClockBean.signState == "4")return
        // Both texts are split on ":" and read as hour and minute. A value without a colon or with
        // non-digits throws on index or toInt.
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
                // Same hour, so only minutes differ. With start 09:00 and punch 09:07, lateTime is
                // "7".
                punchTheClockBean.lateTime = (punctualTime[1].toInt() - workTime[1].toInt()).toString()
                resetPunchClock()
            }
        } else {
            mBinding.tvPunchTxt.text = "迟到打卡"
            // Late minutes across hours. With start 09:00 and punch 10:15: (10-9)*60 + 15 - 0 =
            // 75.
            val lateTime = (punctualTime[0].toInt() - workTime[0].toInt())*60+punctualTime[1].toInt()-workTime[1].toInt()
            punchTheClockBean.late = "1"
            punchTheClockBean.lateTime = lateTime.toString()
            resetPunchClock()
        }
    }

    private fun clockInOrClockOutLate() {
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty())return
        // With one shift time and an existing sign, the next punch is always off-duty.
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
     * Order matters. Serious-late wins only while lateTime is below absentTime, then absent, then
     * serious-late without an upper bound, then plain late. Example with seriousLateTime 30 and
     * absentTime 120: lateTime 45 gives 严重迟到打卡. lateTime 130 gives 旷工迟到打卡 when isAbsent is "1",
     * else 严重迟到打卡.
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
        // lateTime is dereferenced with !!, so callers set it just before calling here.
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

    private var showToast = 0
    private val mHandler: Handler = Handler()
    private var startTime: String? = null
    private var endTime: String? = null
    private val list = ArrayList<String>()
    private var wifiArr = mutableListOf<WiFiAddressBean>()
    private var dSuccess: Boolean = false
    override fun onResume() {
        super.onResume()
        val wifiStr = SPUtils.getInstance(Constants.App.APP_SPFILE_NAME).getString(AppConstants.PUNCH_CLOCK_WIFI_SETTING)
        if (!wifiStr.isNullOrEmpty()){
            wifiArr = Gson().fromJson(wifiStr, object  :TypeToken<MutableList<WiFiAddressBean?>?>() {}.type)
        }
        // With no saved Wi-Fi list, the Wi-Fi row keeps whatever it showed before.
        if (wifiArr.size==0) return
        val wifiManager = requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        list.clear()
        // list is rebuilt in wifiArr order, so index i in list maps to wifiArr[i].
        for (i in wifiArr.indices) {
            val bean = wifiArr[i]
            list.add(bean.wifiName)
        }
        if (wifiInfo.ssid.isNullOrEmpty()) {
            mBinding.tvWifiTxt.text = ""
            mBinding.ivWifiImg.setImageResource(R.mipmap.icon_gray_wifi_1)
            return
        }
        // This reduces to SDK at or below KITKAT. There the reported SSID is compared wrapped in
        // double quotes. Above it, the raw name is compared.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            for (i in list.indices) {
                val wifi = list[i]
                // The first matching name wins. It enables punching and sets state "1" without
                // waiting for a fence event.
                if (wifiInfo.ssid == "\"$wifi\"") {
                    mBinding.tvWifiTxt.text = wifi
                    mBinding.ivWifiImg.setImageResource(R.mipmap.icon_wifi_1)
                    wifiAddress = wifi
                    punchTheClockBean.wifiArr = wifiArr[i]
                    punchClockState = "1"
                    canPunch()
                    return
                }
            }
            mBinding.tvWifiTxt.text = ""
            mBinding.ivWifiImg.setImageResource(R.mipmap.icon_gray_wifi_1)
            // No match clears the Wi-Fi entry but leaves punchClockState as it was.
            punchTheClockBean.wifiArr = null
        } else {
            for (i in list.indices) {
                val wifi = list[i]
                if (wifiInfo.ssid == wifi) {
                    mBinding.tvWifiTxt.text = wifi
                    mBinding.ivWifiImg.setImageResource(R.mipmap.icon_wifi_1)
                    wifiAddress = wifi
                    punchTheClockBean.wifiArr = wifiArr[i]
                    punchClockState = "1"
                    canPunch()
                    return
                }
            }
            mBinding.tvWifiTxt.text = ""
            mBinding.ivWifiImg.setImageResource(R.mipmap.icon_gray_wifi_1)
            punchTheClockBean.wifiArr = null
        }
    }

    /**
     * The location client is stopped only if initLocation created it. wlSuccess is reset so the
     * retry loop treats the next fix as fresh.
     */
    override fun onStop() {
        super.onStop()
        mClient.removeGeoFence()
        if (locationFlag) {
            wlSuccess = false
            mLocationClient!!.stopLocation()
        }
    }

    /**
     * Both messages re-post themselves forever. Message 2 calls initLocation every 1000 ms while
     * no fix has succeeded. Message 1 only records success every 6000 ms.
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
    override fun getLayoutId(): Int {
        return R.layout.punch_clock_pager_fragment
    }

    override fun initData() {
        mHandler.sendEmptyMessage(2)
        mViewModel.getLoginUserData(this,userId)
        mHandler.sendEmptyMessage(1)
    }

    /**
     * Listens for connectivity changes and the geofence action. It is registered as not exported,
     * so only this app's broadcasts reach it.
     */
    private fun mRegisterReceiver() {
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        filter.addAction("com.location.apis.geofence.approval.broadcast")
        val receiverextends = MyBroadcastReceiverextends()
        ContextCompat.registerReceiver(requireActivity(), receiverextends, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        mViewModel = ForApprovalPunchClockPresenter().getInstance(requireActivity().application)
        return mViewModel
    }
    private var localAddress: String? = ""
    private var wifiAddress: String? = ""
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private lateinit var mClient: GeoFenceClient

    var tag = "signIn"
    private var latitude = 0.0
    private var longitude = 0.0

    //包含经纬度信息
    @Throws(Exception::class)
    private fun initLocation() {
        // Set first, so a later leave event restarts this client instead of building another.
        this.locationFlag = true
        //初始化client
        mLocationClient =
            AMapLocationClient(BlueCanApplication.getInstance()!!.getApplicationContext())
        //设置定位参数
        mLocationOption = getDefaultOption()
        // 设置定位监听
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                if (location != null) {
                    if (location.errorCode == 0) {
                        // Any errorCode 0 counts as success, even for non-GPS fixes. Only GPS
                        // fixes update latitude, longitude and address.
                        wlSuccess = true
                        val lat = location.latitude //获取纬度
                        val lon = location.longitude //获取经度
                        val latlonString = "纬度:$lat 经度:$lon"
                        LogUtils.d(tag, latlonString)
                        //只使用GPS定位结果的经纬度
                        if (location.locationType == AMapLocation.LOCATION_TYPE_GPS) {
                            latitude = lat
                            longitude = lon
                            // address stays empty until a GPS fix arrives. The leave branch in
                            // onRefreshUserDataWrap clears it again.
                            address = location.address //地址，如果option中设置isNeedAddress为false，则没有此结果
                            val locationType = location.locationType //定位类型
                            val accuracy = location.accuracy //精度
                            val country = location.country //国家
                            val province = location.province //省份
                            val city = location.city //城市
                            val district = location.district //区(县)
                            val cityCode = location.cityCode //城市编码
                            val adCode = location.adCode //地区编码
                            val aoiName = location.aoiName //获取当前定位点的AOI信息
                            val buildingId = location.buildingId //获取当前室内定位的建筑物Id
                            val floor = location.floor //获取当前室内定位的楼层
                            val gpsAccuracyStatus = location.gpsAccuracyStatus //获取GPS的当前状态
                            val totalToken =
                                System.currentTimeMillis() - TextUtils.getTime(tag)
                            val stateString = """当前定位结果来源：$locationType
纬度:$lat
经度:$lon
地址:$address
国家：$country
省：$province
市：$city
城市编码：$cityCode
地区编码：$adCode
当前定位点的AOI信息：$aoiName
当前室内定位的建筑物Id：$buildingId
当前室内定位的楼层：$floor
GPS的当前状态：$gpsAccuracyStatus
定位精度为：$accuracy
当前定位用时为：$totalToken
                            """.trimIndent()
                            Log.d(tag, stateString)
                        } else {
                            //当GPS定位结果不可用的时候，可以参考如下信息进行处理：
                            val locationDetail = AMapUtils.getLocationDetail(location, tag)
                            val errorInfo = "定位失败" + "\n" + "详细错误信息:" + locationDetail
                            Log.d(tag, errorInfo)
                        }
                    } else {
                        wlSuccess = false
                        //定位失败，记录错误码和错误信息
                        val errCode = location.errorCode
                        val errMsg = location.errorInfo
                        Log.d(
                            tag,
                            "location Error, ErrCode:" + errCode + ", errInfo:" + errMsg
                        )
                    }
                }
            }
        })


        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为1000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        //使用连续定位
        mLocationClient!!.startLocation()
    }

    private fun getDefaultOption(): AMapLocationClientOption {
        var mOption = AMapLocationClientOption()
        mOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        // Continuous mode with a 4000 ms interval and a 60000 ms network timeout.
        mOption.httpTimeOut = 60000 //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.interval = 4000 //可选，设置定位间隔。默认为2秒
        mOption.isNeedAddress = true //可选，设置是否返回逆地理地址信息。默认是true
        mOption.isOnceLocation = false //可选，设置是否单次定位。默认是false
        mOption.isOnceLocationLatest = false //可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // setLocationProtocol is static and applies to every location client in the process, not
        // just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS) //可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.isSensorEnable = false //可选，设置是否使用传感器。默认是false
        mOption.isWifiScan =
            true //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.isLocationCacheEnable = true //可选，设置是否使用缓存定位，默认为true
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT //可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        mOption.isOnceLocationLatest = false
        return mOption
    }


    /**
     * Runs only when there are no shift times and isSign is "1". Unlike the other two lateness
     * checks, it never calls resetPunchClock, so the label stays 迟到打卡 whatever the thresholds.
     */
    private fun clockInOrClockOutLate2() {
        if ((punchClockBean!!.ybxShift.shiftTimeList!=null&&punchClockBean!!.ybxShift.shiftTimeList.size>0)|| (punchClockBean!!.isSign.isNullOrEmpty()|| punchClockBean!!.isSign != "1") ) return
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return
        if (punchTheClockBean.signState == "2" || punchTheClockBean.signState == "4") return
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
            }
        } else {
            mBinding.tvPunchTxt.text = "迟到打卡"
            val lateTime = (punctualTime[0].toInt() - workTime[0].toInt())*60+punctualTime[1].toInt()
            punchTheClockBean.late = "1"
            punchTheClockBean.lateTime = lateTime.toString()
        }
    }

    private fun unableToPunch() {
        mBinding.tvBtn.setBackgroundColor(Color.parseColor("#9E9E9E"))
        mBinding.tvBtn.setOnClickListener(null)
    }

    private fun fieldPersonnelPunch() {
        mBinding.tvBtn.backgroundTintList = ResourcesCompat.getColorStateList(resources, R.color.btn_color_orange, null)
        mBinding.tvBtn.setOnClickListener {

        }
    }

    private fun canPunch() {
        mBinding.tvBtn.backgroundTintList = ResourcesCompat.getColorStateList(resources, R.color.btn_color_blue, null)
        mBinding.tvBtn.setOnClickListener {

        }
    }

    /**
     * Returns 1 when a state was decided early and 2 when it fell through. shiftTimeList must be
     * non-empty, since index 0 is read.
     */
    private fun resetStatus():Int {
        val punchClockBean2 = punchClockBean!!.ybxShift.shiftTimeList[0]
        val startTime = punchClockBean2.startTime
        val endTime = punchClockBean2.endTime
        mBinding.tvPunchTxt.text = "上班打卡"
        // Without a fence address, or with location failed, only the label is reset and signState
        // is left as it was.
        if (localAddress.isNullOrEmpty() || punchClockState=="-1"){
            return 1
        }
        if (punchClockState=="1"){
            //wifi打卡
            mBinding.tvAddressTxt.visibility = View.GONE
        }else{
            //GPS定位-> 正常定位外勤，不在地址内定位外勤
            if (address.isNullOrEmpty()){
                mBinding.tvAddressTxt.visibility = View.GONE
                if (fenceGPSViewModel.locationStatus.value =="0"){
                    mBinding.tvAddressTxt.visibility = View.VISIBLE
                    punchTheClockBean.addr = address
                    punchTheClockBean.signState = "3"
                    punchTheClockBean.addr = address
                }
            }else{
                mBinding.tvAddressTxt.visibility = View.VISIBLE
                mBinding.tvAddressTxt.text = address
                if (punchClockState=="-1"){
                    punchTheClockBean.addr = address
                }
            }
        }
        if (punchClockBean!!.ybxSign!=null&&punchClockBean!!.ybxSign.size >0){
            val punchClockBean3 = punchClockBean!!.ybxSign[0]
            val startBeginTime = punchClockBean3.startTime
            val endBeginTime= punchClockBean3.endTime
            try {
                //定位信息无效且goToPhoneWork为1时，按固定班次签到
                if ((localAddress.isNullOrEmpty()|| punchTheClockBean.addr.isNullOrEmpty() || punchClockState=="-1")
                    && !punchClockBean!!.goToPhoneWork.isNullOrEmpty() && punchClockBean!!.goToPhoneWork == "1"
                ){
                    if (punchClockState =="-1"){
                        //固定上班
                        punchTheClockBean.signState = "1"
                    }else {
                        //固定下班
                        punchTheClockBean.signState = "2"
                    }
                    return 1
                }
            }catch (e :IOException){
            }
            punchTheClockBean.startBeginTime = startBeginTime
            punchTheClockBean.endBeginTime = endBeginTime
            // Without an end time, only the field-punch lateness check applies.
            if (endBeginTime.isNullOrEmpty()){
                clockInOrClockOutLate2()
                return 1
            }
            // If DateUtils.compare fails, the else branch tests the punch time against the swapped
            // pair and negates the result.
            if (DateUtils.compare(startBeginTime, endBeginTime)) {
                if (DateUtils.isBelongTo(startBeginTime, endBeginTime, mBinding.tvPunchTimeTxt.text.toString())) {
                    // isSign other than "1" means off-duty.
                    if (punchClockBean3.isSign.isNullOrEmpty() || punchClockBean3.isSign !="1"){
                        //固定下班
                        punchTheClockBean.signState = "2"
                    }else{
                        clockInOrClockOutLate()
                    }
                    return 1
                }
            } else {
                if (!DateUtils.isBelongTo(endBeginTime, startBeginTime, mBinding.tvPunchTimeTxt.text.toString())) {
                    if (punchClockBean3.isSign.isNullOrEmpty() || punchClockBean3.isSign !="1"){
                        //固定下班
                        punchTheClockBean.signState = "2"
                    }else{
                        //固定上班
                        val ipt = DateUtils.compareToForLateTime(startBeginTime,mBinding.tvPunchTimeTxt.text.toString())
                        // A negative result means the punch is before startBeginTime, so it counts
                        // as on time with lateTime "0".
                        if (ipt <0){
                            if (punchClockBean!!.isSign=="1"){
                                punchTheClockBean.late = "0"
                                punchTheClockBean.lateTime = "0"
                            }
                            mBinding.tvPunchTxt.text = "上班打卡"
                        }else{
                            if (punchClockBean!!.isSign=="1"){
                                punchTheClockBean.late = "1"
                            }
                            //计算迟到时间
                            clockInOrClockOutLate3()
                        }
                    }
                    return 1
                }
            }
        }
        return 2

    }
    /**
     * Forwards geofence status through EventBus with an empty address. Status "-1" is dropped
     * here, so the "-1" branch in onRefreshUserDataWrap never comes from this receiver.
     */
    class MyBroadcastReceiverextends : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                val action = intent!!.getAction() //得到广播中得到的具体动作
                if ("com.location.apis.geofence.approval.broadcast" == action) {
                    val msg = intent.getStringExtra(GeoFence.EXTRA_GEOFENCE_STATUS)
                    val customId = intent.getStringExtra(GeoFence.EXTRA_CUSTOMID)
                    if (msg != null && msg != "-1") {
                        // 围栏状态交给订阅了FenceStatusNotificationBean的页面处理
                        val bean = FenceStatusNotificationBean(
                            msg,
                            "",customId
                        )
                        EventBus.getDefault().post(bean)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
