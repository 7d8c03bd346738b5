/*
 * Shows one user's attendance rules. The header shows the name, attendance group and avatar, and
 * the sign-in site and Wi-Fi lists come from a serialized setting passed in the intent. The
 * work-day schedule and lateness rules come from two chained view-model queries. initView prepares
 * the two lists, and initData fills the header and adapters and starts the group query. The group
 * observer in getData stores mData2 and requests the shift settings, whose observer builds the
 * texts. Tapping a site asks for permissions, then opens the position details screen with the
 * whole site list and the tapped index.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAttendanceRulesBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PunchClockAddressListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PunchClockWifiListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.Serializable

class ActivityAttendanceRules : BaseFeatureActivity<ActivityAttendanceRulesBinding, ForApprovalPunchClockPresenter>() {


    /**
     * Tracks whether the make-up rules panel is shown; it starts false, so the first tap on rlBkgz
     * expands it.
     */
    private var makeUpRulesExpanded = false // 补卡规则是否展开


    private var userName = ""
    private var kqzName = ""
    /**
     * When true, the "data" extra is never read: both lists stay hidden, no query is sent and
     * mData stays uninitialized.
     */
    private var isNull = false
    private var avatar = ""

    // 考勤数据
    private lateinit var mData: PunchClockSettingInformation

    // 考勤组数据
    private lateinit var mData2: PunchClockSettingInformation

    // 考勤地点适配器
    private lateinit var addressAdapter: PunchClockAddressListAdapter

    // wifi适配器
    private lateinit var wifiAdapter: PunchClockWifiListAdapter


    override fun getLayoutRes(): Int {
        return R.layout.activity_attendance_rules
    }

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this)[ForApprovalPunchClockPresenter::class.java]
    }

    override fun setTitle(): Int {
        return R.string.attendance_rules
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // 横向分割线
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent1)
        // The !! throws if the divider drawable cannot be loaded.
        decoration.setDrawable(drawable!!)

        // 设置查看详细规则列表横向分露线
        mBinding.rlAddress.addItemDecoration(decoration)
        // One decoration instance is shared by both lists, so they draw the same divider.
        mBinding.rlWifi.addItemDecoration(decoration)

        // 考勤地点列表
        mBinding.rlAddress.layoutManager = LinearLayoutManager(this)
        mBinding.rlAddress.isNestedScrollingEnabled = false

        // wifi设置列表
        mBinding.rlWifi.layoutManager = LinearLayoutManager(this)
        mBinding.rlWifi.isNestedScrollingEnabled = false
    }

    /**
     * Reads the intent extras, sets the header, attaches both adapters and, unless isNull, fills
     * the lists and starts the group query.
     */
    override fun initData() {
        super.initData()
        // getStringExtra gives null for an absent extra, and toString() turns that into the text
        // "null". A missing avatar therefore passes the isNotEmpty check below.
        userName = intent.getStringExtra("userName").toString()
        kqzName = intent.getStringExtra("kqzName").toString()
        isNull = intent.getBooleanExtra("isNull", false)
        avatar = intent.getStringExtra("avatar").toString()

        mBinding.tvUserName.text = userName
        mBinding.tvGzLeft.text = "考勤组：$kqzName"

        // Both list sections start hidden, and each is shown only when its list in mData is
        // non-empty.
        mBinding.tvKqfwTitle.visibility = View.GONE
        mBinding.rlAddress.visibility = View.GONE
        mBinding.tvWifiTitle.visibility = View.GONE
        mBinding.rlWifi.visibility = View.GONE
        // Both avatar views start invisible, and exactly one branch below makes one of them
        // visible.
        mBinding.ivLog.visibility = View.INVISIBLE
        mBinding.ivUserLog.visibility = View.INVISIBLE
        if (avatar.isNotEmpty()) {
            mBinding.ivUserLog.visibility = View.VISIBLE
            Glide.with(this)
                .load(avatar)
                .placeholder(R.mipmap.icon_photo)
                .into(mBinding.ivUserLog)
        } else {
            mBinding.ivLog.visibility = View.VISIBLE
            if (userName.isNotEmpty()) {
                // With no avatar, the first character of the name is used, e.g. "Zhang" shows "Z".
                mBinding.ivLog.text = userName.substring(0, 1)
            }
        }


        // 设置Wifi列表
        wifiAdapter = PunchClockWifiListAdapter(R.layout.item_punch_clock_wifi_list)
        mBinding.rlWifi.adapter = wifiAdapter

        // 设置考勤地点列表
        addressAdapter =
            PunchClockAddressListAdapter(R.layout.item_punch_clock_address_list)
        mBinding.rlAddress.adapter = addressAdapter



        if (!isNull) {
            // The cast throws if the "data" extra is absent or of another type.
            mData =
                intent.getSerializableExtra("data") as PunchClockSettingInformation
            // 考勤地点获取
            if (mData.ybxSignWayDTO.ybxSignSiteList != null && mData.ybxSignWayDTO.ybxSignSiteList.size > 0) {
                mBinding.tvKqfwTitle.visibility = View.VISIBLE
                mBinding.rlAddress.visibility = View.VISIBLE
                addressAdapter.setNewData(mData.ybxSignWayDTO.ybxSignSiteList)
            }
            // wifi设置返回
            if (mData.ybxSignWayDTO.ybxSignWifiList != null && mData.ybxSignWayDTO.ybxSignWifiList.size > 0) {
                mBinding.tvWifiTitle.visibility = View.VISIBLE
                mBinding.rlWifi.visibility = View.VISIBLE
                wifiAdapter.setNewData(mData.ybxSignWayDTO.ybxSignWifiList)
            }
            // 查询考勤组
            mViewModel.getQueryAttendanceGroupData(this, mData.attendanceSheetId)
        }
    }

    /**
     * Observes both query results. The shift reply reads mData2, which only the group reply
     * assigns.
     */
    override fun getData() {
        super.getData()
        // 查询考勤组额的返回
        mViewModel.returnQueryAttendanceGroupData().observe(this) {
            if (it.code == 1) {
                if (it.data == null) {
                    ToastUtils.showShort("考勤数据获取为空！")
                    return@observe
                } else {
                    // mData2 is assigned only here, before the shift query is requested.
                    mData2 = it.data!!
                }
                if (mData2.ybxAttendanceTime != null && !TextUtils.isEmpty(mData2.ybxAttendanceTime.shiftId)) {
                    // The shift query is requested only from here, and only when a shiftId exists.
                    mViewModel.getQueryAttendanceSettingsData(this, mData2.ybxAttendanceTime.shiftId)
                } else {
                    ToastUtils.showShort("考勤数据获取为空！")
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // 查询考勤班次的返回
        mViewModel.returnQueryAttendanceSettingsData().observe(this) {
            if (it.code == 1) {
                if (it.data == null) {
                    ToastUtils.showShort("考勤规则获取为空！")
                } else {
                    var payDays: String = ""
                    if (mData2.ybxAttendanceTime != null && mData2.ybxAttendanceTime.ybxAttendanceTimeEntityList != null && mData2.ybxAttendanceTime.ybxAttendanceTimeEntityList.size > 0) {
                        // Only the first entry's shiftTime is shown as the working hours.
                        payDays = mData2.ybxAttendanceTime.ybxAttendanceTimeEntityList[0].shiftTime
                    }
                    var xiuxi = ""
                    if (it.data!!.restStartTime != null && !TextUtils.isEmpty(it.data!!.restStartTime)) {
                        // Characters 11–15 of a "yyyy-MM-dd HH:mm:ss" value are "HH:mm". The
                        // length must exceed 16, so a 16-character value leaves "".
                        if (it.data!!.restStartTime.length > 16) {
                            xiuxi = it.data!!.restStartTime.subSequence(11, 16).toString()
                        }
                    }
                    var xiuxi2 = ""
                    if (it.data!!.restEndTime != null && !TextUtils.isEmpty(it.data!!.restEndTime)) {
                        if (it.data!!.restEndTime.length > 16) {
                            xiuxi2 = it.data!!.restEndTime.subSequence(11, 16).toString()
                        }
                    }
                    // Splits on the full-width comma "，", so days joined with an ASCII comma stay
                    // one item.
                    val payDayList = mData2.shiftTime.split("，")
                    var financialTime: String = ""
                    if (mData2.ybxAttendanceTime != null && mData2.ybxAttendanceTime.ybxAttendanceTimeEntityList != null) {
                        // Collects each entry's workDay that is not in shiftTime, joined with
                        // ASCII commas. E.g. shiftTime "周一，周二" and entries 周一, 周二 and 周六 give
                        // "周六". A repeated day is added again.
                        for (item in mData2.ybxAttendanceTime.ybxAttendanceTimeEntityList) {
                            var has = false
                            for (day in payDayList) {
                                if (day == item.workDay) {
                                    has = true
                                }
                            }
                            if (!has) {
                                if (financialTime.isNotEmpty()) {
                                    financialTime += "," + item.workDay
                                } else {
                                    financialTime = item.workDay
                                }
                            }
                        }
                    }
                    if (financialTime.isEmpty()) {
                        // "无" covers an empty or null entry list and the case where every entry's
                        // day is already a shift day.
                        financialTime = "无"
                    }
                    // First line: rest days. Second line: the shift days plus the first entry's
                    // working hours.
                    mBinding.tvSxbsjContext.text =
                        "${financialTime}休息\n${mData2.shiftTime} $payDays;"

                    var cdgzStr = "";
                    // 严重迟到规则
                    if (!TextUtils.isEmpty(it.data!!.seriousLateTime) && Integer.parseInt(it.data!!.seriousLateTime) != 0 && it.data?.isSeriousLate == "1") {
                        cdgzStr =
                            "迟到" + Integer.parseInt(it.data!!.seriousLateTime) + "分钟及以上视为严重迟到\n"
                    }
                    // 旷工迟到规则
                    if (!TextUtils.isEmpty(it.data!!.absentTime) && Integer.parseInt(it.data!!.absentTime) != 0
                        && it.data?.isAbsent == "1"
                    ) {
                        // Appended after the serious-late line, which ends in "\n", so each rule
                        // sits on its own line.
                        cdgzStr = cdgzStr +
                                "迟到" + Integer.parseInt(it.data!!.absentTime) + "分钟及以上视为旷工迟到"
                    }
                    // Shows "暂无" when neither rule applies.
                    mBinding.tvCdgzContext.text =
                        if (cdgzStr.isBlank()) "暂无" else cdgzStr
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * Wires the make-up rules toggle and the site-row click.
     */
    override fun setListener() {
        super.setListener()


        // 补卡规则展开/收起
        mBinding.rlBkgz.setOnClickListener {
            // Each tap flips the flag, the panel visibility and the arrow icon together.
            if (makeUpRulesExpanded) {
                makeUpRulesExpanded = false
                mBinding.rlBkgzLayout.visibility = View.GONE
                mBinding.ivBkgzState.setImageResource(R.mipmap.icon_down)
            } else {
                makeUpRulesExpanded = true
                mBinding.rlBkgzLayout.visibility = View.VISIBLE
                mBinding.ivBkgzState.setImageResource(R.mipmap.icon_up)
            }
        }

        // 考勤地点详情查看
        addressAdapter.setOnItemClickListener { _, _, index ->
            val rxPermissions: RxPermissions = RxPermissions(this)
            // RxPermissions emits one Boolean that is true only if every requested permission is
            // granted.
            rxPermissions
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    Manifest.permission.INTERNET
                )
                .subscribe { grant ->
                    if (grant) {
                        val intent = Intent(this, ActivityPunchPositionDetails::class.java)
                        val bundle = Bundle()
                        // mData is set whenever this runs, because the site adapter only gets
                        // items inside the !isNull branch. The details screen receives the whole
                        // list, and "index" picks the tapped site.
                        bundle.putSerializable("data", mData.ybxSignWayDTO.ybxSignSiteList as Serializable?)
                        intent.putExtras(bundle)
                        intent.putExtra("index", index)
                        startActivity(intent)
                    } else {
                        // Any denial, even of one permission, only shows a toast and does not open
                        // the screen.
                        ToastUtils.showShort("拒绝了权限授权")
                    }
                }

        }

    }
}
