package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.view.View
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignTimeListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment

class PunchClockPagerFragment : BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {
    private var punchClockBean: PunchClockSettingInformation? = null
    private val list = ArrayList<String>()

    private var startTime: String? = null
    private var endTime: String? = null

    private lateinit var signTimeListAdapter: SignTimeListAdapter

    /**
     * 判断当前应该显示的时间段（一天中可以有多个班次）
     */
    private fun clockShiftSettings() {
        // The rest view is hidden first, so a view shown by an earlier call does not stay visible.
        mBinding.llRestView.visibility = View.GONE
        val siteSign = punchClockBean!!.isSiteSign
        // With siteSign "1", an empty or null shift list only shows the rest view; the adapter and
        // rest text keep their previous values.
        if (siteSign == "1") {
            if (punchClockBean!!.ybxShift!!.shiftTimeList.isNullOrEmpty()) {
                mBinding.llRestView.visibility = View.VISIBLE
                return
            }
        } else if (siteSign == "2") {
            // With siteSign "2", a null list means there is no schedule, so punching is disabled.
            // An empty list means a rest day, so punching stays enabled.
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

        if (punchClockBean!!.ybxShift!!.shiftTimeList.size == 1) {
            if (punchClockBean!!.ybxShift!!.shiftTimeList[0] == null) return
            if (punchClockBean!!.ybxShift!!.shiftTimeList[0].startTime.isNullOrEmpty()) return
            val shiftTimeListBean = punchClockBean!!.ybxShift!!.shiftTimeList[0]
            // subSequence(11, 19) keeps eight characters from index 11. For a value shaped like
            // "yyyy-MM-dd 08:30:00", that gives "08:30:00".
            startTime = shiftTimeListBean.startTime.subSequence(11, 19).toString()
            endTime = shiftTimeListBean.endTime.subSequence(11, 19).toString()
        } else {
            // The current time is read from the displayed punch-time text, so that text must be
            // set before this runs.
            val nowTime = mBinding.tvPunchTimeTxt.text.toString()
            var i = 0
            for (shiftTimeListBean in punchClockBean!!.ybxShift!!.shiftTimeList) {
                // This runs to the end of the string rather than to index 19, so it keeps anything
                // after the seconds.
                val endTime = shiftTimeListBean.endTime.subSequence(11, shiftTimeListBean.endTime.length).toString()
                if (i < punchClockBean!!.ybxShift!!.shiftTimeList.size - 1) {
                    val startTime = punchClockBean!!.ybxShift!!.shiftTimeList[i + 1].startTime.substring(11, 19)
                    val midTime = UiUtils.getMiddleTime(endTime, startTime)
                    // This shift is chosen when compareTime holds for the midpoint between its end
                    // and the next shift's start. Returning here skips regrouping the records and
                    // refreshing the adapter.
                    if (UiUtils.compareTime(midTime, nowTime)) {
                        this.startTime =
                            shiftTimeListBean.startTime.subSequence(11, shiftTimeListBean.startTime.length).toString()
                        this.endTime = endTime
                        return
                    }
                } else {
                    // This branch is reached only for the last shift. It becomes the shift shown
                    // when no earlier midpoint matched.
                    this.startTime =
                        shiftTimeListBean.startTime.subSequence(11, shiftTimeListBean.startTime.length).toString()
                    this.endTime = endTime
                }
                i++
            }
        }
        val list = java.util.ArrayList<ShiftTimeListBean>()
        var shiftcount = 0
        for (shiftTimeListBean in punchClockBean!!.ybxShift!!.shiftTimeList) {
            // Clearing first keeps repeated calls from adding the same records twice.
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
                                // The next shift's start is the upper bound for records that fall
                                // after this shift's end.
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
                                // A record is added without a time check when it or the shift has
                                // an empty time.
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
            // Every shift is given the same ybxRequestSign reference.
            shiftTimeListBean.ybxRequestSign = punchClockBean!!.ybxRequestSign
            list.add(shiftTimeListBean)
            // shiftcount follows the index of the current shift, which is used for the neighbour
            // lookups above.
            shiftcount++
        }
        signTimeListAdapter.setNewData(list)
    }

}
