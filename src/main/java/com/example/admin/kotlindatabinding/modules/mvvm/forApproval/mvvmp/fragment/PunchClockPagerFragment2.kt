/*
 * Runs an attendance punch-clock screen. It polls the view model for today's punch data and rule
 * settings, keeps a local clock running from the server time, decides from location and Wi-Fi
 * whether the user is inside the attendance range, and submits clock-in and clock-out records. A
 * main-looper Handler runs three self-renewing loops: message 1 refreshes punch data, 2 ticks the
 * clock every second, and 3 refreshes the settings. Each punch-data response picks the current
 * shift with handleClockTime, reruns attendanceRange and redraws the punch button and shift list.
 * A tap goes through clockSign, which either commits at once or opens a remark/photo popup. A
 * chosen photo is uploaded first, and commitClockData then runs from the upload observer;
 * clockBean carries the punch through all these steps.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignTimeListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockBean2
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxRequestSignBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSignBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSignSiteListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApplicationDocuments
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityAttendanceRules
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.ArrayList
import java.util.Locale

//考勤打卡
class PunchClockPagerFragment2 : BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {

    /**
     * Sets the host activity used for the location client, Glide, dialogs and intents; initView
     * also sets it to the host activity, replacing the placeholder created below.
     */
    fun getInstant(activity: FragmentActivity) {
        mActivity = activity
    }

    var mActivity = FragmentActivity()
    /**
     * Read once when the fragment is created; every view-model request in this class sends this
     * value.
     */
    private var userId = AppSPUtils.getUserId()
    /**
     * Set by attendanceRange: false after a site or Wi-Fi match, true when outside. It chooses
     * in-office signState "1"/"2" or field "3"/"4" in clockSign and is checked against fieldRule
     * by the main button. It keeps its previous value when neither sites nor Wi-Fi rules apply.
     */
    private var fieldClock: Boolean = false
    /**
     * Punch request filled in across clockSign, the popup, the photo upload and commitClockData;
     * the main button replaces it with a fresh bean, while list-item taps reuse the existing one.
     */
    private var clockBean: PunchTheClockBean = PunchTheClockBean()
    /**
     * Replaced on each showPunchClockRemarkPopuwindows call; the close and commit buttons dismiss
     * whichever instance is current.
     */
    private var mPopupWindow = PopupWindow()
    /**
     * Latest punch data. getTime advances its serverTime between refreshes, and
     * getRecentLocationSign writes site distances into its siteList.
     */
    private var punchClockBean2: PunchClockBean2? = null
    /**
     * Shift a punch applies to. handleClockTime chooses it for status 3, and it is null on the
     * rest-day path of status 2; isWork, clockSign and commitClockData all read it.
     */
    private var shiftBean: ShiftTimeListBean? = null
    /**
     * Rule settings from the message-3 loop, forwarded to the rules screen; null until the first
     * response arrives.
     */
    private var punchClockBean: PunchClockSettingInformation? = null
    private val timeFormat = TimeUtils.getSafeDateFormat("HH:mm:ss")
    private var time = TimeUtils.getNowString(timeFormat)
    /**
     * Minimum gap in milliseconds between committed punches, passed to UiUtils.doubleClick3.
     */
    private val doubleClickTime15 = 15000L
    /**
     * Last successful fix. It stays null until a fix with errorCode 0 arrives, and attendanceRange
     * treats null as a location failure.
     */
    private var aMapLocation: AMapLocation? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mLocationClient: AMapLocationClient? = null
    private lateinit var signTimeListAdapter: SignTimeListAdapter

    // 1：刷新打卡信息，2：刷新时钟，3：刷新考勤设置
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // The getData observers re-post messages 1 and 3 six seconds after each response, and
        // getTime re-posts 2, so each what value forms its own loop. Calling removeMessages before
        // an immediate send keeps a second loop of the same kind from starting.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> mViewModel.getClockSettingInformation2(requireActivity(), userId)
                2 -> mBinding.tvPunchTimeTxt.text = getTime()
                3 -> mViewModel.getClockSettingInformation(requireActivity(), userId)
            }
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.punch_clock_pager_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }


    /**
     * Scoped to this fragment, so the presenter lives as long as the fragment does.
     */
    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this)[ForApprovalPunchClockPresenter::class.java]
    }


    //加载布局
    override fun initView() {

        // Replaces the placeholder activity before anything below uses it as a Context.
        mActivity = requireActivity()
        if (mActivity.isDestroyed) {
            return
        }
        // initLocation below starts location itself, so false only requests the permissions
        // without calling startLocation; onResume asks again with true.
        initPermission(false)

        // Privacy consent is set before initLocation constructs AMapLocationClient, which the AMap
        // SDK checks.
        MapsInitializer.updatePrivacyShow(requireActivity(), true, true)
        MapsInitializer.updatePrivacyAgree(requireActivity(), true)
        mBinding.rlSignView.addItemDecoration(
            DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent13)!!
                )
            }
        )
        // Horizontal row of shift cards, filled through setNewData by the punch-data observer.
        mBinding.rlSignView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rlSignView.isNestedScrollingEnabled = false
        signTimeListAdapter = SignTimeListAdapter(R.layout.item_sign_timel_list).also {
            mBinding.rlSignView.adapter = it
        }
        mViewModel.setInitLeaveTime(this)
        initLocation()
    }

    //加载数据
    override fun initData() {

        // Starts the settings loop (3), the one-second clock (2) and the punch-data loop (1). The
        // messages run on the main looper after initData returns, in the order they were sent.
        mHandler.sendEmptyMessage(3)
        mViewModel.getLoginUserData(this, userId)
        mHandler.sendEmptyMessage(2)
        mViewModel.getLoginUserData(this, userId)
        mHandler.sendEmptyMessage(1)
    }

    override fun onResume() {
        super.onResume()
        // Restarts location updates once permissions are granted, pairing with the stopLocation in
        // onStop.
        initPermission(true)
    }


    override fun getData() {
        super.getData()

        // Each settings response stores the data and schedules the next settings request 6 seconds
        // later.
        mViewModel.returnClockSettingInformation().observe(this) {
            punchClockBean = it.data
            mHandler.sendEmptyMessageDelayed(3, 1000 * 6)
        }

        mViewModel.switchShiftData.observe(this) {
            // Drops the pending delayed refresh and refreshes at once, so the list shows the new
            // shift without starting a second polling loop.
            mHandler.removeMessages(1)
            mHandler.sendEmptyMessage(1)
        }
        mViewModel.mClockSettingInformation2.observe(this) {
            // Schedules the next punch-data refresh, so while the fragment lives the data is
            // polled every 6 seconds.
            mHandler.sendEmptyMessageDelayed(1, 1000 * 6)
            punchClockBean2 = it.data
            // Status 1 is rewritten to 2, so an unscheduled day is drawn and punched like a rest
            // day: punching is free, and the shift picker appears when signType is 2 and
            // selectShift is 1.
            if (punchClockBean2 != null && punchClockBean2!!.signStatus == 1) {
                punchClockBean2?.signStatus = 2
            }
            // Both rest views are hidden first, and each status branch below shows only what it
            // needs.
            mBinding.llRestView.visibility = View.GONE
            mBinding.tvScheduling.visibility = View.GONE
            // A failure while building the rules link is only logged, so the status rendering
            // below still runs.
            try {
                showSignRule()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            when (punchClockBean2?.signStatus) {
                0 -> {
                    // Status 0 disables punching and skips the range check, so the address shows
                    // the last fix or the failure text directly.
                    unableToPunch()
                    mBinding.tvRest.text = "未参加考勤"
                    mBinding.llRestView.visibility = View.VISIBLE
                    signTimeListAdapter.setNewData(ArrayList())
                    if (aMapLocation == null) {
                        mBinding.tvAddressTxt.text = "获取定位失败"
                    } else {
                        mBinding.tvAddressTxt.text = this.aMapLocation!!.address
                    }
                }
                1 -> {
                    attendanceRange()
                    // unableToPunch runs after attendanceRange, so its disabled button overrides
                    // any text and background set by canPunch or fieldPersonnelPunch.
                    unableToPunch()
                    mBinding.tvRest.text = "今日未排班"
                    mBinding.llRestView.visibility = View.VISIBLE
                    mBinding.tvScheduling.text = "选择班次"
                    mBinding.tvScheduling.visibility = View.VISIBLE
                    signTimeListAdapter.setNewData(ArrayList())
                }
                2 -> {
                    // A null shiftBean sends isWork and clockSign down the rest-day path, where
                    // the state depends only on whether any sign record exists today.
                    shiftBean = null
                    attendanceRange()
                    mBinding.tvRest.text = "今日休息"
                    mBinding.llRestView.visibility = View.VISIBLE
                    if (punchClockBean2?.signType == 2 && punchClockBean2?.selectShift == 1) {
                        mBinding.tvScheduling.text = "修改班次"
                        mBinding.tvScheduling.visibility = View.VISIBLE
                    }
                    // All of today's sign records are wrapped in one pseudo-shift card; with no
                    // records the list is emptied.
                    val shiftList = if (punchClockBean2?.signResultList?.isNotEmpty() == true) {
                        val bean = ShiftTimeListBean()
                        bean.ybxSign = punchClockBean2?.signResultList ?: ArrayList()
                        arrayListOf(bean)
                    } else {
                        arrayListOf<ShiftTimeListBean>()
                    }
                    signTimeListAdapter.setNewData(shiftList)
                }
                3 -> {
                    // handleClockTime also writes time bounds and per-shift records onto every
                    // bean in shiftList, so the adapter below receives the enriched beans.
                    shiftBean = handleClockTime()
                    attendanceRange()
                    if (punchClockBean2?.signType == 2 && punchClockBean2?.selectShift == 1) {
                        mBinding.tvScheduling.text = "修改班次"
                        mBinding.tvScheduling.visibility = View.VISIBLE
                    }
                    mBinding.llRestView.visibility = View.GONE
                    // currentShift is set before setNewData, so the rebuilt list already knows
                    // which card is current.
                    signTimeListAdapter.currentShift(shiftBean)
                    signTimeListAdapter.setNewData(punchClockBean2!!.shiftList)
                }
            }
        }

        mViewModel.returnLoginUserData().observe(this) {
            // On success the avatar URL is also stored as the image's contentDescription, from
            // where the rules link passes it on; ivLog is hidden in favour of the loaded avatar.
            if (it?.code == 1) {
                mBinding.tvUserName.text = emptyString(it.data!!.fullName)
                mBinding.ivLog.visibility = View.INVISIBLE
                mBinding.ivUserLog.visibility = View.VISIBLE
                mBinding.ivUserLog.contentDescription = it.data!!.avatar
                Glide.with(mActivity)
                    .load(it.data!!.avatar)
                    .placeholder(R.mipmap.icon_photo)
                    .into(mBinding.ivUserLog)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        mViewModel.returnPunchTheClock().observe(this) {
            // A punch result cancels the pending refresh and refreshes at once, so only one
            // refresh loop keeps running.
            mHandler.removeMessages(1)
            mHandler.sendEmptyMessage(1)
        }
        mViewModel.returnVoucherEnclose().observe(this) {
            if (it?.code == 1) {
                // Each returned attachment overwrites signPhoto, so with several files the last
                // fullPath is sent. The punch is committed only after the upload succeeds.
                if (it.data != null && it.data!!.isNotEmpty()) {
                    LogUtils.d("保存附件成功！")
                    it.data!!.forEach {
                        clockBean.signPhoto = it.fullPath
                    }
                    commitClockData()
                } else {
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it?.msg)
                }
            } else {
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it?.msg)
            }
        }
    }


    override fun setListener() {

        //切换班次
        mBinding.tvScheduling.setOnClickListener {

            // Ignores taps that UiUtils.doubleClick2 reports as repeated.
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }

            // The items are the scheduled shift names in list order, followed by a final "休息"
            // entry.
            val items = arrayListOf<String>()
            punchClockBean2?.schedulingShiftList?.forEach {
                items.add(it.shiftName)
            }
            items.add("休息")
            // A position equal to the shift count is the "休息" entry, which sends shiftId "0" with
            // the day's attendanceSheetId. Any other position sends the chosen shift's own
            // attendanceSheetId and shiftId. Example: with two shifts, position 2 is rest.
            XPopup.Builder(activity)
                .asBottomList(
                    "选择班次", items.toTypedArray()
                ) { position, text ->
                    val map = if (position == punchClockBean2?.schedulingShiftList?.size) mapOf(
                        "schedulingDetailsId" to punchClockBean2?.schedulingDetailsId,
                        "attendanceSheetId" to punchClockBean2?.attendanceSheetId,
                        "shiftId" to "0"
                    ) else punchClockBean2!!.schedulingShiftList!![position].run {
                        mapOf(
                            "schedulingDetailsId" to punchClockBean2?.schedulingDetailsId,
                            "attendanceSheetId" to attendanceSheetId,
                            "shiftId" to shiftId
                        )
                    }
                    print(map)
                    @Suppress("UNCHECKED_CAST")
                    mViewModel.switcShift(this, map as Map<String, String>)
                }
                .show()
        }

        //申请
        mBinding.tvApply.setOnClickListener {
            startActivity(Intent(mActivity, ActivityApplicationDocuments::class.java))
        }

        //上下班打卡
        mBinding.rlPunchBg.setOnClickListener {
            // Statuses 0 and 1 show "无需打卡" and ignore taps. fieldRule 0 blocks field punches from
            // this button.
            if (punchClockBean2?.signStatus == 0) {
                return@setOnClickListener
            }
            if (punchClockBean2?.signStatus == 1) {
                return@setOnClickListener
            }
            if (punchClockBean2?.fieldRule == 0 && fieldClock) {
                ToastUtils.showShort("管理员未启用外勤打卡")
                return@setOnClickListener
            }
            // Each tap on this button starts a fresh bean, so values from an earlier dismissed
            // popup or list-item tap are not carried over.
            clockBean = PunchTheClockBean()
            clockSign()
        }

        signTimeListAdapter.setOnClickListener(object : SignTimeListAdapter.IOnClickListener<ShiftTimeListBean> {
            override fun onUpdateWorkCardItemClick(position: Int, bean: ShiftTimeListBean) {
                // List-item taps keep the current clockBean and preset signId and signSort.
                // clockSign replaces signId on the clock-out and rest paths, and commitClockData
                // always replaces signSort with shiftBean's shiftSort.
                clockBean.signId = bean.signId
                clockBean.signSort = bean.shiftSort
                clockSign()
            }

            override fun onUpdateClockOutCardItemClick(position: Int, bean: ShiftTimeListBean) {
                clockBean.signId = bean.signId
                clockBean.signSort = bean.shiftSort
                clockSign()
            }

        })
    }


    /**
     * Sign records whose signSort equals the current shift's shiftSort; when shiftBean is null
     * this compares against null. Returns an empty list when there are no records.
     */
    private fun getShiftSignResult(): MutableList<YbxSignBean> {
        return punchClockBean2?.signResultList?.filter {
            shiftBean?.shiftSort == it.signSort
        }?.toMutableList() ?: arrayListOf()
    }

    /**
     * Id of the latest clock-out record (state "2" or "4") for the current shift, or null when
     * there is none; clock-out punches send it.
     */
    private fun getSignId(): String? {
        val result = getShiftSignResult().filter {
            it.signState == "2" || it.signState == "4"
        }
        return if (result.isEmpty()) {
            null
        } else {
            result.last().signId
        }
    }


    //班中->外勤操作（外勤班中） ->打卡签到
    private fun clockSign() {
        // Nothing can be punched until the first punch-data response has arrived.
        if (punchClockBean2 == null) {
            return
        }

        // On the rest-day path the first punch of the day is a clock-in ("1" in-office, "3" field)
        // and every later one is a clock-out ("2"/"4") carrying getSignId(). Example: a field
        // punch with one record already present gets "4". Remark and photo are cleared and the
        // punch is committed without a popup.
        if (shiftBean == null && punchClockBean2?.signStatus == 2) {
            println("休息打卡")

            val unSignToday = punchClockBean2?.signResultList.isNullOrEmpty()
            clockBean.signState = if (unSignToday) {
                if (!fieldClock) "1" else "3"
            } else {
                if (!fieldClock) "2" else "4"
            }
            clockBean.signId = if (unSignToday) {
                null
            } else {
                getSignId()
            }
            clockBean.signRemarks = null
            clockBean.signPhoto = null
            commitClockData()
            return
        }

        // Server clock, advanced by getTime, at whole-second precision; it is compared with the
        // shift's millisecond bounds.
        val serverSecond = getServerSecond()
        val text = if (fieldClock) "外勤" else "内勤"
        // isWork chooses clock-in or clock-out: clock-in while the shift has no clock-in record
        // and the time is not past the shift's midpoint.
        if (isWork()) {
            // A punch before startSecond is an on-time clock-in. It is committed directly unless
            // it is a field punch (remark popup) or a photo is required (photo-only popup). From
            // startSecond on it is late and always opens a remark popup.
            if (serverSecond < shiftBean!!.startSecond) {
                println("$text-上班打卡")
                clockBean.signState = if (!fieldClock) "1" else "3"

                //外勤上班打卡
                if (fieldClock) {
                    showPunchClockRemarkPopuwindows("外勤上班", true)
                    return
                }

                if (punchClockBean2?.needCamer == 1) {
                    showPunchClockRemarkPopuwindows("上班", false)
                    return
                }
                commitClockData()
            } else {
                println("$text-迟到")
                clockBean.signState = if (!fieldClock) "1" else "3"
                //外勤上班打卡
                if (fieldClock) {
                    showPunchClockRemarkPopuwindows("外勤上班", true)
                    return
                }
                //迟到
                showPunchClockRemarkPopuwindows("迟到", true)
            }
        } else {
            // Clock-out sends the latest clock-out record's id, or null for the first clock-out.
            clockBean.signId = getSignId()
            // A punch after endSecond is a normal clock-out. A punch up to and including endSecond
            // counts as leaving early and always asks for a remark. Example: with an 18:00 end, a
            // punch at 17:30 opens the "早退" popup.
            if (shiftBean!!.endSecond < serverSecond) {
                println("$text-下班打卡")
                clockBean.signState = if (!fieldClock) "2" else "4"

                if (fieldClock) {
                    showPunchClockRemarkPopuwindows("外勤下班", true)
                    return
                }

                if (punchClockBean2?.needCamer == 1) {
                    showPunchClockRemarkPopuwindows("下班", false)
                    return
                }
                commitClockData()
            } else {
                println("$text-早退")
                clockBean.signState = if (!fieldClock) "2" else "4"

                if (fieldClock) {
                    showPunchClockRemarkPopuwindows("外勤下班", true)
                    return
                }
                //早退
                showPunchClockRemarkPopuwindows("早退", true)
            }
        }
    }

    /**
     * 参数设置，提交上下班打卡
     */
    private fun commitClockData() {
        // Rejected when UiUtils.doubleClick3 reports a call inside the 15000 ms window; the toast
        // tells the user punches must be more than 15 seconds apart.
        if (UiUtils.doubleClick3(doubleClickTime15)) {
            ToastUtils.showShort("打卡间隔必须超过15秒")
            return
        }
        clockBean.apply {
            deviceType = "2"
            // The address comes from tvAddressTxt: the in-range prefix "已进入考勤范围：" becomes "定位_"
            // and the Wi-Fi prefix becomes "WIFI_". Example: "已进入考勤范围：X" is sent as "定位_X".
            addr = mBinding.tvAddressTxt.text.toString().replace("已进入考勤范围：", "定位_").replace("已进入WIFI考勤范围：", "WIFI_")
            attendanceSheetId = punchClockBean2?.attendanceSheetId
            // signSort and shiftId always come from shiftBean here, and both are null on the
            // rest-day path.
            signSort = shiftBean?.shiftSort
            this.shiftId = shiftBean?.shiftId
            checkDate = punchClockBean2?.checkDate
            println(clockBean)
        }
        // The result is observed in getData, which triggers an immediate punch-data refresh.
        mViewModel.punchTheClock(this, clockBean)
    }

    //设置权限
    @SuppressLint("CheckResult")
    fun initPermission(isContinue: Boolean) {
        // RxPermissions emits one combined result, and granted is true only when every listed
        // permission is granted.
        RxPermissions(this)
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
            .subscribe { granted ->
                //权限通过后继续定位
                if (granted && isContinue) {
                    // Only the onResume call restarts location; the initView call relies on
                    // initLocation to start it.
                    mLocationClient?.startLocation()
                }
            }
    }

    private fun initLocation() {
        /**
         * 声明定位回调监听器
         */
        val locationListener = AMapLocationListener { location ->
            //可在其中解析amapLocation获取相应内容。
            if (location.errorCode == 0) {
                //解析定位结果
                aMapLocation = location
                // The address is only filled while it is blank, so a fix arriving every 3 seconds
                // does not overwrite text set by attendanceRange or the status branches. The range
                // check reruns with the newest fix on each punch-data refresh.
                if (mBinding.tvAddressTxt.text.isNullOrBlank()) {
                    mBinding.tvAddressTxt.text = aMapLocation!!.address
                }
            } else {
                // A failed fix replaces the address text but keeps the previous aMapLocation, so
                // attendanceRange can still use the older fix.
                mBinding.tvAddressTxt.text = "获取定位失败"
                Log.e(
                    "AmapError", "location Error, ErrCode:"
                            + location.errorCode + ", errInfo:"
                            + location.errorInfo
                )
            }
        }
        // Built with mActivity, which initView has just set to the real host activity.
        mLocationClient = AMapLocationClient(mActivity)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔
        mLocationOption!!.interval = 3000
        //设置是否返回地址信息
        mLocationOption!!.isNeedAddress = true
        //设置是否允许启用伪位置
        mLocationOption!!.isMockEnable = false
        //单位是毫秒
        mLocationOption!!.httpTimeOut = 20000

        //关闭缓存机制
        mLocationOption!!.isLocationCacheEnable = false
        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //设置定位监听
        mLocationClient!!.setLocationListener(locationListener)
        //启动定位
        mLocationClient!!.stopLocation()
        // stopLocation before startLocation starts the client from a stopped state. Updates then
        // arrive every 3000 ms with address data, with mock locations disallowed and caching off.
        mLocationClient!!.startLocation()
    }

    private fun showSignRule() {
        // The clickable suffix is the last 9 characters, exactly " (查看考勤规则)" including its leading
        // space; both setSpan calls depend on that length. Example: a 3-character sheet name gives
        // a 12-character string, with the span running from 3 to 12.
        val name = "${emptyString(punchClockBean2?.attendanceSheetName)} (查看考勤规则)"
        val builder = SpannableStringBuilder()
        builder.append(name)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Reads punchClockBean2 at tap time, and nothing happens if no data has loaded.
                if (punchClockBean2 == null) {
                    return
                }
                val intent = Intent(mActivity, ActivityAttendanceRules::class.java)
                intent.putExtra("userName", mBinding.tvUserName.text.toString())
                intent.putExtra("kqzName", emptyString(punchClockBean2!!.attendanceSheetName))
                intent.putExtra("avatar", mBinding.ivUserLog.contentDescription)
                // isNull tells the rules screen whether the "data" extra holding the settings is
                // present.
                if (punchClockBean != null) {
                    val bundle = Bundle().apply {
                        putSerializable("data", punchClockBean)
                    }
                    intent.putExtras(bundle)
                    intent.putExtra("isNull", false)
                } else {
                    intent.putExtra("isNull", true)
                }
                startActivity(intent)
            }
        }, name.length - 9, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#19AA8D"))
        builder.setSpan(colorSpan, name.length - 9, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvGzLeft.text = builder
        // LinkMovementMethod routes taps on the text to the ClickableSpan.
        mBinding.tvGzLeft.movementMethod = LinkMovementMethod.getInstance()
    }

    //根据当前时间匹配班次
    private fun handleClockTime(): ShiftTimeListBean? {
        // Picks the shift for the current server time. As a side effect it writes startSecond,
        // endSecond, middleSecond, ybxSign and ybxRequestSign onto every bean in shiftList.
        val shifts = arrayListOf<ShiftTimeListBean>()
        punchClockBean2?.shiftList?.forEach { bean ->

            val checkDate = punchClockBean2?.checkDate
            // A time string containing "1970-01-02" marks a time on the following day, so 24 hours
            // are added to the checkDate-based value. Example: a 22:00 to 06:00 shift whose end
            // carries that marker ends on the day after checkDate.
            val freeStartDay = if (bean.startTime.contains("1970-01-02")) 1000 * 60 * 60 * 24 else 0
            val startTime = UiUtils.getTimeMillis(checkDate + " " + UiUtils.getHourMinutesSecond(bean.startTime)) + freeStartDay
            bean.startSecond = startTime

            val freeEndDay = if (bean.endTime.contains("1970-01-02")) 1000 * 60 * 60 * 24 else 0
            val endTime = UiUtils.getTimeMillis(checkDate + " " + UiUtils.getHourMinutesSecond(bean.endTime)) + freeEndDay
            bean.endSecond = endTime

            // Midpoint at which isWork switches from clock-in to clock-out. Example: a 09:00 to
            // 18:00 shift gives 13:30.
            bean.middleSecond = (bean.startSecond + bean.endSecond) / 2

            bean.ybxSign = arrayListOf<YbxSignBean>().apply {
                // signResultList and requestSignList are dereferenced with !!, so both must be
                // non-null whenever shiftList has entries.
                addAll(punchClockBean2!!.signResultList!!.filter {
                    it.signSort == bean.shiftSort
                })
            }
            bean.ybxRequestSign = arrayListOf<YbxRequestSignBean>().apply {
                addAll(punchClockBean2!!.requestSignList!!.filter {
                    it.signSort == bean.shiftSort
                })
            }
            shifts.add(bean)
        }
        println(shifts)
        // Order of selection: no shifts gives null, and a single shift is always current.
        // Otherwise the one shift containing now wins, then the earliest shift if all are still
        // ahead, then the latest if all have ended, then the gap rule below.
        if (shifts.isEmpty()) {
            return null
        }
        if (shifts.size == 1) {
            val first = shifts.first()
            println("单班次-当前班次为${first}")
            return first
        }
        // Wins only when exactly one shift contains now; overlapping matches fall through to the
        // later rules.
        shifts.filter {
            it.startSecond <= getServerSecond() && getServerSecond() <= it.endSecond
        }.run {
            if (this.size == 1) {
                return this.first()
            }
        }
        shifts.filter {
            getServerSecond() <= it.startSecond
        }.run {
            // size == shifts.size means every shift starts at or after now.
            if (this.isNotEmpty() && this.size == shifts.size) {
                return this.minBy { it.startSecond }
            }
        }
        shifts.filter {
            it.endSecond <= getServerSecond()
        }.run {
            if (this.isNotEmpty() && this.size == shifts.size) {
                return this.maxBy { it.endSecond }
            }
        }
        // Walks adjacent pairs in shiftList order and stops at the first gap where now lies
        // strictly between one shift's end and the next one's start. The list order, not sorted
        // times, defines the pairs.
        var start: ShiftTimeListBean? = null
        var end: ShiftTimeListBean? = null
        var hasRest = false
        for (shift in shifts) {
            end = shift
            if (start != null && getServerSecond() > start.endSecond && getServerSecond() < end.startSecond) {
                hasRest = true
                break
            }
            start = end
        }
        var current: ShiftTimeListBean? = null
        if (hasRest) {
            // Before the gap's midpoint the earlier shift stays current, and from the midpoint on
            // the later one is current. Example: with 08:00-12:00 and 14:00-18:00, 12:50 gives the
            // first shift and 13:10 the second.
            val middle = (start!!.endSecond + end!!.startSecond) / 2
            current = if (getServerSecond() < middle) {
                start
            } else {
                end
            }
        }

        println("多班次-当前班次为${current}")
        println("班次筛选-当前班次为${current}")
        // Null when no rule applies, for example when now falls inside two overlapping shifts.
        return current
    }

    //获取标准时间
    private fun getServerSecond(): Long {
        // Round-trips serverTime through a seconds-only format, which drops milliseconds;
        // punchClockBean2 must be non-null.
        return TimeUtils.string2Millis(
            TimeUtils.millis2String(
            punchClockBean2!!.serverTime,
            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")))
    }

    @SuppressLint("HardwareIds")
    private fun attendanceRange() {
        //获取定位失败
        if (aMapLocation == null) {
            // With no successful fix yet, the button state and fieldClock are left unchanged.
            mBinding.tvAddressTxt.text = "获取定位失败"
            return
        }
        mBinding.tvAddressTxt.text = aMapLocation!!.address
        // Site rules take precedence, and Wi-Fi rules are checked on their own only when siteList
        // is empty. siteList, and on that path wifiList, must be non-null.
        if (punchClockBean2?.siteList!!.isNotEmpty()) {
            val validLatitude = getRecentLocationSign(aMapLocation!!.latitude, aMapLocation!!.longitude)
            Log.d(
                "定位监听", "定位位置：${aMapLocation!!.address}" +
                        "\n 最近距离定位：${validLatitude.detailedAddr}" +
                        "\n 最近别名：${validLatitude.siteAddr}" +
                        "\n 直线距离：${validLatitude.lineDistance}"
            )
            // Inside when the straight-line distance in metres to the nearest site is under that
            // site's scope (100 when the site has none).
            if (validLatitude.lineDistance < (if (validLatitude.scope.isNullOrEmpty()) "100" else validLatitude.scope).toFloat()) {
                mBinding.tvAddressTxt.text = "已进入考勤范围：${validLatitude.siteAddr}"
                val connectWifiName = NetUtils.getWIFISSID(mActivity)
                val isMacAddress = NetUtils.isValidMac(NetUtils.getMacAddress())
                // Inside a site, Wi-Fi only changes what is displayed. The Wi-Fi line replaces the
                // address when a configured name equals the connected SSID and the device MAC is
                // valid; the match is by name only.
                val current = punchClockBean2?.wifiList?.findLast { it.wifiName == connectWifiName }?.wifiName
                //规则设置了wifi，且已连接该wifi
                if (!punchClockBean2?.wifiList.isNullOrEmpty() && current == connectWifiName && isMacAddress) {
                    mBinding.tvWifiTxt.text = "已进入WIFI考勤范围：${connectWifiName}"
                    mBinding.tvAddressTxt.visibility = View.GONE
                    mBinding.tvWifiTxt.visibility = View.VISIBLE
                } else {
                    mBinding.tvWifiTxt.visibility = View.GONE
                    mBinding.tvAddressTxt.visibility = View.VISIBLE
                }
                // In either case an in-range user gets the normal punch button and fieldClock is
                // set to false.
                canPunch()
                fieldClock = false
            } else {
                mBinding.tvWifiTxt.visibility = View.GONE
                mBinding.tvAddressTxt.visibility = View.VISIBLE
                mBinding.tvAddressTxt.text = aMapLocation!!.address
                // Outside every site the raw address is shown and the punch counts as field.
                fieldPersonnelPunch()
                fieldClock = true
            }
        } else {//判断WiFi
            val connectWifiName = NetUtils.getWIFISSID(mActivity)
            val macAddress = NetUtils.getMacAddress()
            // Wi-Fi-only rules require both the SSID and the MAC to match, and wifiAddr is
            // upper-cased before comparing. With an empty wifiList neither branch runs and the
            // previous state stays.
            if (punchClockBean2?.wifiList!!.isNotEmpty()) {
                val isMacAddress =
                    punchClockBean2?.wifiList?.filter {
                        it.wifiName == connectWifiName && macAddress == it.wifiAddr.uppercase(Locale.ROOT)
                    }
                if (isMacAddress.isNullOrEmpty()) {
                    mBinding.tvWifiTxt.visibility = View.GONE
                    mBinding.tvAddressTxt.visibility = View.VISIBLE
                    fieldPersonnelPunch()
                    fieldClock = true
                } else {
                    mBinding.tvWifiTxt.text = "已进入WIFI考勤范围：${connectWifiName}"
                    mBinding.tvAddressTxt.visibility = View.GONE
                    mBinding.tvWifiTxt.visibility = View.VISIBLE
                    canPunch()
                    fieldClock = false
                }
            }
        }
    }

    private fun getRecentLocationSign(latitude: Double, longitude: Double): YbxSignSiteListBean {

        // Writes each site's straight-line distance in metres into its lineDistance, so later
        // reads of siteList see the latest values.
        punchClockBean2 = punchClockBean2?.apply {
            siteList?.forEach {
                val distance = AMapUtils.calculateLineDistance(
                    LatLng(latitude, longitude),
                    LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                )
                it.lineDistance = distance
            }
        }
        // Returns the nearest site; siteList must be non-empty, which attendanceRange checks
        // before calling.
        return punchClockBean2?.siteList?.minBy { it.lineDistance }!!
    }

    private fun unableToPunch() {
        mBinding.rlPunchBg.setBackgroundResource(R.drawable.switch_custom_thumb_off)
        mBinding.tvPunchTxt.text = "无需打卡"
    }

    private fun fieldPersonnelPunch() {
        // Only statuses above 1 switch to the field button, and signStatus must be non-null here.
        if (punchClockBean2?.signStatus!! > 1) {
            mBinding.tvPunchTxt.text = "外勤打卡"
            mBinding.rlPunchBg.setBackgroundResource(R.drawable.switch_circular_dk)
        }
    }

    private fun canPunch() {
        // The label follows isWork. It changes to clock-out at the next range check once a
        // clock-in exists or the shift midpoint has passed.
        mBinding.tvPunchTxt.text = if (isWork()) "上班打卡" else "下班打卡"
        mBinding.rlPunchBg.setBackgroundResource(R.drawable.switch_circular_blue)
    }

    private fun isWork(): Boolean {
        println(shiftBean)
        val result = getShiftSignResult().filter {
            it.signState == "1" || it.signState == "3"
        }
        // On the rest-day path the punch is a clock-in until any sign record exists today.
        if (shiftBean == null && punchClockBean2?.signStatus == 2) {
            println("休息打卡")
            return punchClockBean2?.signResultList.isNullOrEmpty()
        }
        // Clock-in only while this shift has no clock-in record ("1" or "3") and now is at or
        // before middleSecond. A null shiftBean compares against 0, which yields clock-out.
        return result.isEmpty() && getServerSecond() <= shiftBean?.middleSecond?:0L
    }

    private fun getTime(): String {
        // Falls back to device time until punch data arrives.
        var nextTime = TimeUtils.getNowString(timeFormat)
        punchClockBean2?.also {
            // Advances the cached server time by one second per tick, so getServerSecond follows
            // the server clock between refreshes. Each refresh replaces the bean and resyncs the
            // time.
            it.serverTime += 1000
            nextTime = TimeUtils.millis2String(it.serverTime, timeFormat)
        }
        // Each tick schedules the next one, which keeps the message-2 loop alive until onDestroy
        // clears it.
        mHandler.sendEmptyMessageDelayed(2, 1000)
        return nextTime
    }

    override fun onStop() {
        super.onStop()
        // Stops updates while the fragment is not visible; onResume restarts them through
        // initPermission(true).
        mLocationClient?.stopLocation()
    }

    override fun onDestroy() {
        mLocationClient?.onDestroy()
        // Clears all three loops, so no handler message touches the fragment after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initFileWidget(rvImg: RecyclerView) {
        // Clears the previous popup's photo so every popup starts empty; the adapter allows
        // maxSelectNum (1) picture.
        selectList.clear()
        rvImg.layoutManager = FullyGridLayoutManager(requireActivity(), 1, 1, false)
        imageAdapter.setList(selectList)
        imageAdapter.setSelectMax(maxSelectNum)
        rvImg.adapter = imageAdapter
        // Tapping a picture opens a preview for images only; other media types do nothing.
        imageAdapter.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE ->
                        // 预览图片
                        PictureSelector.create(this@PunchClockPagerFragment2) //主题样式设置
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .isCompress(true)
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    private fun showPunchClockRemarkPopuwindows(title: String, showRemark: Boolean) {
        val view = LayoutInflater.from(mActivity)
            .inflate(R.layout.popuwindow_punch_clock_remark, null, false)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvCommit = view.findViewById<TextView>(R.id.tv_commit)
        val tvPunchCameraTitle = view.findViewById<TextView>(R.id.tv_punch_camera_title)
        val vALine = view.findViewById<View>(R.id.v_a_line)
        val tvRemark = view.findViewById<TextView>(R.id.tv_remark)
        val etRemark = view.findViewById<EditText>(R.id.et_remark)
        // needCamer 1 only changes the label here; submitImageData is where a missing photo is
        // rejected.
        if (punchClockBean2 != null && punchClockBean2!!.needCamer == 1) {
            tvPunchCameraTitle.text = "拍照（必填）"
        } else {
            tvPunchCameraTitle.text = "拍照（选填）"
        }
        val rvImg = view.findViewById<RecyclerView>(R.id.rv_img)
        // Titles for field punches get a green commit button, and all others get a yellow one.
        if (title.contains("外勤")) {
            tvCommit.setBackgroundResource(R.drawable.shape_btn_green_bg)
        } else {
            tvCommit.setBackgroundResource(R.drawable.shape_btn_yellow_bg)
        }
        if (showRemark) {
            tvTitle.text = "${title}打卡备注"
            vALine.visibility = View.VISIBLE
            tvRemark.visibility = View.VISIBLE
            etRemark.visibility = View.VISIBLE
        } else {
            tvTitle.text = "${title}打卡"
            vALine.visibility = View.GONE
            tvRemark.visibility = View.GONE
            etRemark.visibility = View.GONE
        }
        tvCommit.text = "${title}打卡"
        initFileWidget(rvImg)
        ivClose.setOnClickListener {
            mPopupWindow.dismiss()
        }
        // The popup closes after every commit tap, including when submitImageData rejects a
        // missing photo.
        tvCommit.setOnClickListener {
            val remark = etRemark.text.toString()
            submitImageData(remark)
            mPopupWindow.dismiss()
        }
        // A new full-screen window replaces mPopupWindow on each call.
        mPopupWindow = PopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mPopupWindow.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    R.color.transparent
                )
            )
        )
        mPopupWindow.isTouchable = true // 设置popupwindow可点击
        mPopupWindow.isFocusable = true // 设置popupwindow获取焦点
        mPopupWindow.isOutsideTouchable = true // 设置popupwindow外部可点击
        mPopupWindow.showAtLocation(mBinding.llBody, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private fun submitImageData(remark: String) {

        // With a photo, the compressed paths are uploaded and the punch continues in the
        // returnVoucherEnclose observer; the remark is stored now so it is sent with that commit.
        if (selectList.size > 0) {
            list.clear()
            selectList.forEach {
                list.add(it.compressPath)
            }
            clockBean.signRemarks = remark
            mViewModel.postImgUpload(list)
        } else {
            // Without a photo the punch is committed directly, unless needCamer is 1.
            if (punchClockBean2 != null && punchClockBean2!!.needCamer == 1) {
                ToastUtils.showShort("照片不能为空！")
            } else {
                LogUtils.d("没有选择附件...")
                clockBean.signRemarks = remark
                clockBean.signPhoto = null
                commitClockData()
            }
        }

    }

    //图片选择组件
    val selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * At most one photo per punch.
     */
    val maxSelectNum = 1
    /**
     * Lazy, so context is first read when a popup opens, after the fragment is attached.
     */
    private val imageAdapter: GridImageAdapter by lazy {
        GridImageAdapter(context, onAddPicClickListener)
    }
    /**
     * Paths passed to postImgUpload, refilled on each submission.
     */
    private val list = ArrayList<String>()

    /**
     * Opens the camera only when camera and storage permissions are all granted; the result
     * arrives in onActivityResult under REQUEST_CAMERA.
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            RxPermissions(this)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { granted ->
                    //拍照
                    if (granted) {
                        PictureSelector.create(this@PunchClockPagerFragment2)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.REQUEST_CAMERA -> {
                    // 拍照结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    this.selectList.addAll(selectList)
                    imageAdapter.apply {
                        setList(this@PunchClockPagerFragment2.selectList)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
