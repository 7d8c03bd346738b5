package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignTimeListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApplicationDocuments
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import java.util.Date

/**
 * Punch-clock page. Tapping the punch button records a new sign, and tapping an item in the shift
 * list updates an earlier sign. Both paths fill the shared punchTheClockBean before calling
 * punchClock().
 */
class PunchClockPagerFragment : BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {
    var mActivity: FragmentActivity = FragmentActivity()
    private lateinit var signTimeListAdapter: SignTimeListAdapter
    private val list: ArrayList<String> = ArrayList()
    private var localAddress: String = ""
    private var address: String = ""
    private var startTime: String? = null
    private var endTime: String? = null
    private var mWifiStatus: Int = 0
    private var wifiName: String? = null
    /**
     * This one bean is reused for every tap, so each path resets or overwrites fields such as
     * leaveEarly, signId and addr instead of starting from a new bean.
     */
    private var punchTheClockBean: PunchTheClockBean = PunchTheClockBean()
    private var punchClockFlag: Boolean = false
    /**
     * The value stays "-1" until it is set. The code branches on "1" for a regular punch and "0"
     * for a field (外勤) punch.
     */
    private var punchClockState:String = "-1"
    private var punchClockBean: PunchClockSettingInformation? = null


    override fun setListener() {
        mBinding.tvApply.setOnClickListener {
            startActivity(Intent(mActivity,ActivityApplicationDocuments::class.java))
        }
        /**
         * 打完卡之后的点击事件
         */
        signTimeListAdapter.setOnClickListener(object : SignTimeListAdapter.IOnClickListener<ShiftTimeListBean> {
            override fun onUpdateClockOutCardItemClick(position: Int, t: ShiftTimeListBean?) {
                // The field rule is only enforced when both ybxFieldRules and isField() are
                // present. isField() "0" together with field mode "0" blocks the tap.
                if (punchClockBean?.ybxFieldRules != null && punchClockBean!!.ybxFieldRules.isField() != null) {
                    if (punchClockBean!!.ybxFieldRules.isField() == "0" && punchClockState == "0") {
                        ToastUtils.showShort("外勤规则设置为不允许外勤打卡！");
                        return
                    }
                }
                var startTime = t!!.startTime
                var endTime = t.endTime
                // Keeps characters 11 to 18, which is HH:mm:ss for a "yyyy-MM-dd HH:mm:ss" value;
                // for example "…-15 18:00:00" gives "18:00:00". A string shorter than 19
                // characters throws StringIndexOutOfBoundsException.
                startTime = startTime.substring(11, 19);
                endTime = endTime.substring(11, 19);
                // An earlier record can only be updated for the shift that is currently selected,
                // meaning the one whose times are in this fragment's startTime and endTime.
                if (this@PunchClockPagerFragment.startTime != null && this@PunchClockPagerFragment.startTime.equals(startTime) &&
                        this@PunchClockPagerFragment.endTime != null && this@PunchClockPagerFragment.endTime.equals(endTime)) {
                    var numIndex: Int = 0
                    // With no shift list, signState comes from the mode and from whether any sign
                    // exists. Regular mode gives "1" for the first sign and "2" after that. Field
                    // mode gives "3" for the first sign and "4" after that.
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
                                // On the first shift the match is taken directly. On later shifts
                                // it also has to pass both compareTime checks against that shift's
                                // start. break@outer stops at the first match across all shifts.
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

                    var ssid = NetUtils.getWIFISSID(mActivity);
                    var ismac = NetUtils.isValidMac(NetUtils.getMacAddress());
                    // The Wi-Fi name is used as the address only when Wi-Fi status is 1, the
                    // current SSID equals wifiName, and the device MAC is valid. Otherwise
                    // localAddress is used.
                    if (mWifiStatus == 1 && wifiName == ssid && ismac) {
                        punchTheClockBean!!.addr = wifiName
                    } else {
                        punchTheClockBean!!.addr = localAddress
                    }

                    // An empty signId means no earlier record matched, so nothing is sent.
                    if (punchTheClockBean!!.signId.isNullOrEmpty()) {
                        ToastUtils.showShort("无法更新之前打卡记录")
                        return
                    }
                    // Cleared so that an early-leave flag from a previous tap on the shared bean
                    // is not sent again.
                    punchTheClockBean!!.leaveEarly = null
                    // The date prefix from getTime() is joined with the clock text shown on
                    // screen, so the submitted time is the displayed time.
                    punchTheClockBean!!.signTime = getTime(Date()) + mBinding.tvPunchTimeTxt.text
                    // An early clock-out is marked with signType "3" and leaveEarly "1", and the
                    // late fields are cleared. The remark popup is shown first instead of
                    // submitting at once.
                    if ((punchTheClockBean!!.signState == "2" && clockOutEarly(mBinding.tvPunchTimeTxt.text.toString()))
                            || (punchTheClockBean!!.signState == "4" && clockOutEarly(mBinding.tvPunchTimeTxt.text.toString()))) {
                        punchTheClockBean!!.signType = "3"
                        punchTheClockBean!!.leaveEarly = "1"
                        punchTheClockBean!!.late = null
                        punchTheClockBean!!.lateTime = null
                        var leaveearlyTime = UiUtils.dateDiff(getTime(Date()) + " " + this@PunchClockPagerFragment.endTime + ":00")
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
                // A clock-in update is refused when compareTime(startTime, timeMsg) is false. The
                // earliest clock-in stands.
                if (!UiUtils.compareTime(startTime, timeMsg)) {
                    ToastUtils.showShort("上班以最早时间打卡为准")
                    return
                }
                // A field sign ("3") already on the tapped shift also blocks updating the
                // clock-in.
                var signArray = t?.ybxSign?.filter { TextUtils.equals(it.signState, "3") }
                if (signArray!!.size > 0) {
                    ToastUtils.showShort("已打外勤卡,上班以最早时间打卡为准")
                    return
                }
                if (punchClockState == "1") {
                    punchTheClockBean!!.signState = "1"
                } else {
                    punchTheClockBean!!.signState = "3"
                }
                // The id, department and name come from the last sign record. An empty ybxSign
                // list makes get(size - 1) throw.
                var size = punchClockBean!!.ybxSign.size
                var ybxSignBean = punchClockBean!!.ybxSign.get(size - 1)
                punchTheClockBean!!.signId = ybxSignBean.signId
                punchTheClockBean!!.deptId = getStr2(ybxSignBean.deptId)
                punchTheClockBean!!.deptName = getStr2(ybxSignBean.deptName)
                if (punchTheClockBean!!.signId.isNullOrEmpty()) {
                    ToastUtils.showShort("无法更新之前打卡记录")
                    return
                }
                // Regular clock-ins go through clockInOrClockOutLate3() and field clock-ins go
                // through clockInOrClockOutLate2() before submitting.
                if (punchTheClockBean!!.signState == "1") {
                    clockInOrClockOutLate3()
                } else if (punchTheClockBean!!.signState == "3") {
                    clockInOrClockOutLate2()
                }
                punchClock()

            }
        })



        mBinding.rlPunchBg.setOnClickListener {
            /**
             * 判断外勤规则
             */
            if (punchClockBean == null) {
                return@setOnClickListener
            }
            if (punchClockBean?.ybxFieldRules != null && punchClockBean!!.ybxFieldRules.isField() != null) {
                if (punchClockBean!!.ybxFieldRules.isField() == "0" && punchClockState == "0") {
                    ToastUtils.showShort("外勤规则设置为不允许外勤打卡！");
                    return@setOnClickListener
                }
            }
            // Until punchClockFlag is set, a tap only requests permissions again.
            if (!punchClockFlag) {
                initPermission(true)
                return@setOnClickListener
            }
            /**
             *  查询结果无打卡班次设置但在班判断
             */
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                ToastUtils.showShort("未查询相应的考勤安排，无需打卡")
                return@setOnClickListener
            }
            /**
             * 外勤打卡
             */
            if (punchClockState == "0") {
                punchTheClockBean!!.addr = address
                if (address == null || address.isEmpty()) {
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
            // The late check and the single-sign, single-shift refusals only apply when
            // resetStatus() returns 0.
            var isReset = resetStatus()
            if (isReset == 0) {
                lateInspection()
            }
            if (isReset == 0 && punchClockBean!!.ybxSign != null) {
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
                            // A record is only looked up when resetStatus() is non-zero. Here
                            // break leaves only the inner loop, so a match on a later shift
                            // overwrites one found on an earlier shift.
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
            // Cleared for the same reason as on the update path, because the bean is shared across
            // taps.
            punchTheClockBean!!.leaveEarly = null
            punchTheClockBean!!.signTime = getTime(Date()) + mBinding.tvPunchTimeTxt.text
            // Early clock-out is only handled when resetStatus() is non-zero. This branch also
            // replaces addr with the Wi-Fi name or localAddress, even in field mode.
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
                // The early-leave duration is measured against this fragment's endTime, which is
                // the selected shift's end.
                var leaveearlyTime = UiUtils.dateDiff(getTime(Date()) + " " + endTime + ":00")
                punchTheClockBean!!.leaveEarlyTime = leaveearlyTime.toString()
                showPunchClockRemarkPopuwindows("早退", true)
            } else {
                LogUtils.e("打卡时间：" + punchTheClockBean!!.signTime)
                LogUtils.e("data" + punchTheClockBean!!)
                punchClock()
            }


        }


    }
}
