package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.amap.api.fence.GeoFenceClient
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

@Suppress("SENSELESS_COMPARISON")
class PunchClockPagerFragment : BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {

    var mActivity: FragmentActivity = FragmentActivity()
    private lateinit var mClient: GeoFenceClient//定位围栏客户端
    private var mLocationClient: AMapLocationClient? = null//声明AMapLocationClient类对象
    private var locationFlag = false
    private var punchClockBean: PunchClockSettingInformation? = null
    private var punchTheClockBean = PunchTheClockBean()
    private var punchClockState = "-1"
    private var localAddress = ""
    private var isPhotograph: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private val list = ArrayList<String>()
    private val mHandler = Handler(Looper.getMainLooper())

    private val doubleClickTime = 0L
    private var wifiName: String? = null

    private var mWifiStatus = 0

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
        // A signType of "4" set earlier is kept. Otherwise it is reset to 0, or to 1 when late.
        if ("4" != punchTheClockBean.signType) {
            punchTheClockBean.signType = "0"
            if ("1" == punchTheClockBean.late) {
                punchTheClockBean.signType = "1"
            }
        }

        var currentName = NetUtils.getWIFISSID(mActivity as Activity?)
        val macAddress = NetUtils.getMacAddress()
        val isFilterMac = NetUtils.isValidMac(macAddress)
        // The Wi-Fi name is used as the address only when the SSID matches the configured one and
        // the MAC passes validation. The non-photo path of punchClockRequest later replaces addr
        // with the address text.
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

        // The flags are only set to non-empty values when punchClockBean is non-null, so the !!
        // below holds.
        if (seriousLate == "1" || absent == "1") {
            val seriousLateTime = punchClockBean!!.ybxShift.seriousLateTime
            val absentTime = punchClockBean!!.ybxShift.absentTime

            if ("1" == punchTheClockBean.late) {
                // The serious-late window is [seriousLateTime, absentTime). With 30 and 120, a
                // lateTime of 45 gives signType 2, and 150 falls to the absent branch and gives
                // signType 4. lateTime must be a numeric string whenever late is "1", or toInt
                // throws.
                if ("1" == seriousLate && !seriousLateTime.isNullOrEmpty()
                        && punchTheClockBean.lateTime!!.toInt() >= seriousLateTime.toInt() && !absentTime.isNullOrEmpty()
                        && punchTheClockBean.lateTime!!.toInt() < absentTime.toInt()) {
                    punchTheClockBean.seriousLate = "1"
                    punchTheClockBean.seriousLateTime = punchTheClockBean.lateTime
                    punchTheClockBean.signType = "2"
                    // Clearing late and lateTime makes the record carry only the serious-late
                    // fields.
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
                // Without lateness, late fields are cleared before submitting.
                punchTheClockBean.lateTime = null
                punchTheClockBean.late = null
                LogUtils.d("data" + punchTheClockBean)
                punchTheClockBean.signSort = sort
                // A field punch (state "0") goes through the remark popup instead of a direct
                // request.
                if (punchClockState == "0") {
                    showPunchClockRemarkPopuwindows("外勤", true)
                } else {
                    punchClockRequest()
                }
            }
        } else {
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

    private fun punchClockRequest() {
        // Anything other than "1", including null, submits directly. "1" opens the on/off duty
        // popup chosen by signState.
        if (isPhotograph.isNullOrEmpty() || isPhotograph != "1") {
            if (doubleClick3(doubleClickTime)) {
                ToastUtils.showShort("打卡间隔必须超过15秒")
                return
            }
            // This runs after the address choice in punchClock, so the displayed address text is
            // what is sent.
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

    private fun resetStatus(): Int {
        var timevalue = 0
        // State "1" maps to signState 1/2 and state "0" maps to 3/4. Any other state leaves
        // signState untouched and returns 0.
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


    private var sort //班级
            : String? = null

    private fun lateInspection() {
        if (startTime.isNullOrEmpty()) return
        if (punchClockBean != null && punchClockBean!!.ybxShift != null && punchClockBean!!.ybxShift.shiftTimeList != null && punchClockBean!!.ybxShift.shiftTimeList.size > 0) {
            // Only hours and minutes are compared, so seconds are ignored. For a start of 09:00, a
            // punch at 09:05 gives 5 late minutes, and a punch at 10:15 gives (1 * 60) + 15 - 0 =
            // 75.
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
        // Returns true only when the current HH:mm is strictly before the end time. Seconds are
        // ignored, and a missing end time gives false.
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

    private var firstTime3: Long = 0
    private var lastTime3: Long = 0
    private var doubleClickTime3: Long = 0
    /**
     * 当前时间超过上班时间为下班
     * 否则为上班
     * return 0代表上班
     * return 1代表为下班
     */
    private fun averageTimevalue(time: String): Int {
        var index = 0
        for ((i, timeBean) in punchClockBean!!.ybxShift.shiftTimeList.withIndex()) {
            // substring(11, 19) takes the HH:mm:ss part of a "yyyy-MM-dd HH:mm:ss" value. A
            // shorter string throws.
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

    private fun getPunState(timeBean: ShiftTimeListBean, time: String): Int {
        val startTime = timeBean.startTime.substring(11, 19)
        val endTime = timeBean.endTime.substring(11, 19)
        val middleTime = UiUtils.getMiddleTime(startTime, endTime)
        if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign.size != 0) {
            for (ybxSignBean in punchClockBean!!.ybxSign) {
                // If a sign record already exists for this shift's sort, the result is always 1
                // (off duty), whatever the time.
                if (timeBean.shiftSort == ybxSignBean.signSort) {
                    sort = timeBean.shiftSort
                    LogUtils.e("sort赋值：$sort")
                    return 1
                }
            }
            // Otherwise 0 is returned when UiUtils.compareTime(middleTime, time) holds, and 1 when
            // it does not. Every path sets sort, which punchClock later copies into signSort.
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
        val c = Calendar.getInstance()
        // The zone is forced to GMT+8, so the result does not depend on the device zone.
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val df2 = String.format("%02d", c.get(Calendar.HOUR_OF_DAY)) //24 小时制
        val df3 = String.format("%02d", c.get(Calendar.MINUTE))
        val df4 = String.format("%02d", c.get(Calendar.SECOND))

        return "$df2:$df3:$df4"
    }

    override fun onDestroy() {
        mClient.removeGeoFence()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // locationFlag guards the !!, since mLocationClient stays null until it is created.
        if (locationFlag) {
            mLocationClient!!.onDestroy()//销毁定位客户端。
        }
        // Pending handler posts are dropped so none run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun getStr2(msg: String?): String? {
        // The literal string "null" is treated the same as null or empty.
        if (msg == null || msg.isEmpty() || msg == "null") return null
        return msg
    }

    fun getTime(date: Date) : String{
        // The trailing space in the pattern becomes part of the returned string.
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd ")
        return format.format(date)
    }

    private var callBlack: CallBlackChangeListener? = null

    fun setCallBalack(cb: CallBlackChangeListener) {
        callBlack = cb
    }

    fun doubleClick3(time: Long) : Boolean{
        doubleClickTime3 = time
        firstTime3 = System.currentTimeMillis()
        // Returns true when this call comes within `time` ms of the previous call. Each call moves
        // lastTime3 forward, so repeated calls keep extending the window.
        if (firstTime3 > lastTime3 + doubleClickTime3) {
            lastTime3 = firstTime3
            return false
        }
        println("连续点击事件处理......")
        lastTime3 = firstTime3
        return true
    }
}
