package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.databinding.PunchStatisticsPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.MonthListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import java.util.Calendar
import java.util.Date

/**
 * 打卡页的统计页：本人当月的考勤统计（迟到、早退、旷工、请假、加班、外勤、出勤天数、缺卡）。
 */
class PunchStatisticsPagerFragment : BaseFragment<PunchStatisticsPagerFragmentBinding, ForApprovalPunchClockPresenter>() {

    var mActivity = FragmentActivity()
    private var punchClockPagerFragment: PunchClockPagerFragment2? = null

    fun getInstant(activity: FragmentActivity, fragment: PunchClockPagerFragment2) {
        mActivity = activity
        punchClockPagerFragment = fragment
    }

    private val userId = AppSPUtils.getUserId()
    var bean: PunchClockSettingInformation? = null
    var avatar = ""
    var year = ""
    var showSytemMonth = ""
    var startTime = ""
    var endTime = ""
    var mStartTime = ""
    var mEndTime = ""
    var period = ""
    var nextMonths = arrayOf("07", "08", "09", "10", "11", "12")
    var prevMonths = arrayOf("01", "02", "03", "04", "05", "06")
    var monthList: ArrayList<MonthBean> = arrayListOf()
    lateinit var monthListAdapter: MonthListAdapter

    override fun getLayoutRes(): Int {
        return R.layout.punch_statistics_pager_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this)[ForApprovalPunchClockPresenter::class.java]
    }

    override fun initView() {
        monthListAdapter = MonthListAdapter(R.layout.item_month_view)
        mBinding.rvMonth.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvMonth.adapter = monthListAdapter
    }

    override fun initData() {
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR).toString()
        showSytemMonth = String.format("%02d", c.get(Calendar.MONTH) + 1)
        period = "$year-$showSytemMonth"
        mBinding.tvYear.text = year + "年"
        mBinding.tvTime.text = showSytemMonth + "月"
        (if (showSytemMonth.toInt() > 6) nextMonths else prevMonths).forEach {
            monthList.add(MonthBean(it, showSytemMonth == it, showSytemMonth == it))
        }
        monthListAdapter.setNewData(monthList)
        mViewModel.getClockSettingInformation(this, userId)
        mViewModel.getLoginUserData(this, userId)
    }

    override fun getData() {
        super.getData()
        //考勤设置：考勤组名称（查看考勤规则）
        mViewModel.returnClockSettingInformation().observe(this) {
            if (it.code == 1 && it.data != null) {
                bean = it.data
                val s = "${bean!!.attendanceSheetName.emptyString()} (查看考勤规则)"
                val builder = SpannableStringBuilder(s)
                builder.setSpan(AttendanceRulesClickableSpan(this), s.length - 9, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#19AA8D")), s.length - 9, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvGzLeft.text = builder
                mBinding.tvGzLeft.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        //登录用户：姓名、头像，随后请求统计
        mViewModel.returnLoginUserData().observe(this) {
            if (it.code == 1 && it.data != null) {
                mBinding.tvUserName.text = it.data!!.fullName.emptyString()
                avatar = it.data!!.avatar.emptyString()
            }
            requestData()
        }
        //本人打卡统计
        mViewModel.returnPunchStaticsData().observe(this) {
            if (it.code == 1 && it.data != null) {
                val data = it.data!!
                mBinding.tvTimesOfBeingLateValue.text = "${count(data.lateTotal)} 次"
                mBinding.tvTimesOfLeavingEarlyValue.text = "${count(data.leaveEarly)} 次"
                mBinding.tvTimesOfAbsenteeismValue.text = "${count(data.absent)}次"
                mBinding.tvNumberOfLeaveValue.text = "${count(data.leaveRequestNum)}次"
                mBinding.tvOvertimeDurationValue.text = "${value(data.dayNum, "0")}小时"
                mBinding.tvDaysOfFieldWorkValue.text = "${value(data.fieldPersonnelDay, "0")}天"
                mBinding.tvAttendanceDaysValue.text = "${value(data.attendanceDay, "0")}天"
                mBinding.tvNumberCardMissesValue.text = "${count(data.lackCardNum)}次"
            } else if (it.code != 1) {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    private fun count(text: String?): String = if (text.isNullOrEmpty()) "0" else Integer.parseInt(text).toString()

    private fun value(text: String?, default: String): String = if (text.isNullOrEmpty()) default else text

    /**
     * 统计页每次被选中或所在页面 onResume 时刷新；页面尚未创建时不请求。
     */
    fun refreshData() {
        if (view != null) {
            requestData()
        }
    }

    fun requestData() {
        mViewModel.getPunchStaticsData(this, startTime, endTime, period, userId)
    }

    fun getTime3(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }
}
