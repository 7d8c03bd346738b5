package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.amap.api.fence.GeoFenceClient
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignTimeListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment

// This file shows part 2 of 8 of the PunchClockPagerFragment class. This part handles
// checking the Wi-Fi and GPS state and setting the punch-clock status and sign list.
// Members declared in other parts and used here:
//   private fun initLocation()
//   private fun mRegisterReceiver()
//   private fun clockInOrClockOutLate()
//   private fun fieldPersonnelPunch()
//   private fun canPunch()
//   private fun addGeoFence(latitude: String, longitude: String)
//   private fun resetStatus(): Int
//   private fun averageTimevalue(time: String): Int
class PunchClockPagerFragment :
    BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {

    private var locationFlag = false
    private lateinit var mClient: GeoFenceClient
    private var mLocationClient: AMapLocationClient? = null
    private var mWifiStatus = 0
    private var punchClockBean: PunchClockSettingInformation? = null
    private lateinit var signTimeListAdapter: SignTimeListAdapter
    private var wlSuccess = false
    private var mActivity: FragmentActivity = FragmentActivity()
    private var punchTheClockBean: PunchTheClockBean = PunchTheClockBean()
    private var punchClockState: String? = "-1"
    private var wifiName: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private val list = ArrayList<String>()

    /**
     * The method declares Exception so that Java callers must handle it.
     */
    @Throws(Exception::class)
    internal fun showSignSiteView() {

        if (NetUtils.isOpenGPS(mActivity)) {
            val wifissid = NetUtils.getWIFISSID(mActivity)
            val macAddress = NetUtils.getMacAddress()
            val validMac = NetUtils.isValidMac(macAddress)
            mBinding.tvWifiTxt.text = ""
            // The SSID, MAC and MAC validity are logged at error level, and the Wi-Fi hint is
            // hidden until a match is found.
            LogUtils.e("wifi: $wifissid  $macAddress  ---${validMac}")
            mBinding.tvWifiTxt.visibility = View.GONE
            if (NetUtils.isWifi(mActivity)) {
                val macFromipss = NetUtils.getMacAddress()
                //在连接的wifi中
                var flag = false
                // The checks here are null-safe, but the else branch below dereferences
                // punchClockBean with !!. So punchClockBean must be set before this runs, or a
                // NullPointerException is thrown.
                if (punchClockBean?.ybxSignWayDTO?.ybxSignWifiList != null &&
                    punchClockBean?.ybxSignWayDTO?.ybxSignWifiList!!.size > 0
                ) {
                    // The loop has no break. Each matching entry calls canPunch() again, and the
                    // last match decides wifiName.
                    for (wifiList in punchClockBean!!.ybxSignWayDTO!!.ybxSignWifiList!!) {
                        // A match needs an equal SSID and a MAC that isValidMac accepts.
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
                    // When no configured Wi-Fi matches, the screen falls back to a field punch.
                    if (!flag) {
                        mBinding.tvPunchTxt.text = "外勤打卡"
                        mBinding.tvAddressTxt.visibility = View.VISIBLE
                        fieldPersonnelPunch()
                    } else {
                        // When a shift schedule exists, the label follows averageTimevalue of the
                        // displayed time. 0 goes through clockInOrClockOutLate(), 1 shows the
                        // clock-out label, and any other value leaves the label unchanged.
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
                            // When signs already exist, the next punch is a clock-out (signState
                            // "2"). Otherwise it is a clock-in (signState "1").
                            if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign!!.isNotEmpty()) {
                                mBinding.tvPunchTxt.text = "下班打卡"
                                punchTheClockBean.signState = "2"
                            } else {
                                mBinding.tvPunchTxt.text = "上班打卡"
                                punchTheClockBean.signState = "1"
                            }
                        } else if (punchClockState == "0") {
                            // Field punches use signState "4" when signs already exist and "3"
                            // when there are none.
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
                    // This branch runs when no Wi-Fi list is configured. It uses the same
                    // labelling rules as the matched-Wi-Fi branch.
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
            // When wlSuccess is true, geofencing and location start are skipped. The label is then
            // rebuilt from the current state only.
            if (!wlSuccess) {
                if (punchClockBean!!.ybxSignWayDTO?.ybxSignSiteList != null &&
                    punchClockBean!!.ybxSignWayDTO?.ybxSignSiteList!!.size > 0
                ) {
                    // All existing fences are removed first, so repeated calls do not stack
                    // duplicate fences for the same sites.
                    val fences = mClient.getAllGeoFence()
                    for (geoFence in fences) {
                        mClient.removeGeoFence(geoFence)
                    }
                    for (site in punchClockBean!!.ybxSignWayDTO!!.ybxSignSiteList!!) {
                        // An empty scope only raises a toast. Scope is not passed to addGeoFence
                        // here.
                        if (site.scope.isNullOrEmpty()) {
                            ToastUtils.showShort("定位范围为空，转为默认直径100米")
                        }
                        // Missing coordinates fall back to fixed defaults, so a fence is still
                        // added for every site.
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
                        if (site.siteAddr.isNullOrEmpty()) {
                            site.detailedAddr
                        }
                        addGeoFence(latitude, longitude)
                    }
                    // The receiver is registered only when at least one site exists.
                    mRegisterReceiver()
                }
                // The first call creates the client through initLocation(). Later calls restart
                // it, so mLocationClient must be non-null once locationFlag is true.
                if (!locationFlag) {
                    initLocation()
                } else {
                    mLocationClient!!.startLocation() //启动定位
                }
            } else {
                if (punchClockBean!!.ybxShift != null && punchClockBean!!.ybxShift!!.shiftTimeList != null) {
                    resetStatus()
                    // signState "1" shows the clock-in or late flow, "2" shows clock-out, and "3"
                    // and "4" both show the field-punch label.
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
                    // Without a schedule, this repeats the same punchClockState and existing-sign
                    // rules used in the Wi-Fi branch.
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
            mBinding.tvWifiTxt.visibility = View.GONE
            // GPS is required before any Wi-Fi or fence check. The dialog cannot be dismissed by
            // tapping outside it, and confirming opens the system location settings.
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
        // This regrouping runs even when GPS is off, because it sits outside the GPS branch. It
        // also needs signTimeListAdapter to be initialised.
        punchClockBean?.let { settings ->
            if (settings.ybxShift != null && settings.ybxShift!!.shiftTimeList != null) {
                var shiftTimeBean = ArrayList<ShiftTimeListBean>()
                for ((index, shiftTime) in settings.ybxShift!!.shiftTimeList!!
                .withIndex()
                ) {
                    // Each shift's sign list is cleared before regrouping, so calling this again
                    // does not add the same signs twice.
                    shiftTime.ybxSign!!.clear()
                    if (punchClockBean!!.ybxSign != null && punchClockBean!!.ybxSign!!.size > 0) {
                        for (sign in punchClockBean!!.ybxSign!!) {
                            if (shiftTime.shiftSort == "1") {
                                if (punchClockBean!!.ybxShift!!.shiftTimeList!!.size > 1) {
                                    if (!sign.signTime.isNullOrEmpty() &&
                                        !shiftTime.startTime.isNullOrEmpty() &&
                                        !shiftTime.endTime.isNullOrEmpty()
                                    ) {
                                        // substring(11, 19) takes characters 11 to 18. For a value
                                        // laid out as yyyy-MM-dd HH:mm:ss, that is the HH:mm:ss
                                        // part. A value shorter than 19 characters throws
                                        // StringIndexOutOfBoundsException.
                                        val signTime =
                                            sign.signTime!!.substring(11, 19)
                                        val startTime =
                                            shiftTime.startTime!!.substring(11, 19)
                                        val endTime =
                                            shiftTime.endTime!!.substring(11, 19)
                                        // This reads the start time of the next entry in list
                                        // order. It is only reached for the shift whose shiftSort
                                        // is "1", when the list has more than one shift.
                                        val startTime1 =
                                            settings.ybxShift!!.shiftTimeList!![index + 1].startTime!!.substring(
                                                    11, 19
                                                )
                                        if (!UiUtils.compareTime(startTime, signTime) &&
                                            !(UiUtils.compareTime(signTime, startTime) && UiUtils.compareTime(
                                                endTime, signTime
                                            ))
                                        ) {
                                            // If a sign fails the first test, it is kept only when
                                            // it passes both checks: one against this shift's end
                                            // and one against the next shift's start.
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
                                        // A sign is kept without any time comparison when the sign
                                        // time or this shift's start or end time is empty.
                                        shiftTime.ybxSign!!.add(sign)
                                    }
                                } else {
                                    // With a single shift, that shift takes every sign unfiltered.
                                    shiftTime.ybxSign!!.add(sign)
                                }
                            } else {
                                if (!sign.signTime.isNullOrEmpty() &&
                                    !shiftTime.startTime.isNullOrEmpty() &&
                                    !shiftTime.endTime.isNullOrEmpty()
                                ) {
                                    val signTime = sign.signTime!!.substring(11, 19)
                                    val startTime = shiftTime.startTime!!.substring(11, 19)
                                    val endTime = shiftTime.endTime!!.substring(11, 19)
                                    // This reads the end time of the previous entry in list order.
                                    // It is used below to decide whether a sign falls between two
                                    // shifts.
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
                                    // Signs with missing times are added to every non-first shift
                                    // too, so one sign can appear under several shifts.
                                    shiftTime.ybxSign!!.add(sign)
                                }
                            }
                        }
                    }
                    // Every shift gets the same ybxRequestSign taken from the settings.
                    shiftTime.ybxRequestSign = settings.ybxRequestSign
                    shiftTimeBean.add(shiftTime)
                }
                // The adapter receives the same shift objects, not copies, now holding the
                // regrouped signs.
                signTimeListAdapter.setNewData(shiftTimeBean)
            }
        }
    }
}
