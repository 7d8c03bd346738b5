package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.amap.api.fence.GeoFenceClient
import com.amap.api.location.DPoint
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignTimeListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityAttendanceRules
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import java.io.Serializable
import java.util.ArrayList

class PunchClockPagerFragment() : BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {
    private var mActivity: FragmentActivity = FragmentActivity()            //上下文
    private var punchClockBean: PunchClockSettingInformation? = null        //获取打卡设置信息返回的班次对象
    private var localAddress: String = ""       //当前定位位置
    private var punchClockFlag: Boolean = false //打卡闪烁 点击状态
    private var wlSuccess: Boolean =
        false //是否添加地理围栏成功
    private var avatar: String? = null
    private lateinit var mClient: GeoFenceClient
    private lateinit var callBlack: CallBlackChangeListener
    private var userId = AppSPUtils.getUserId()
    private var punchTheClockBean = PunchTheClockBean()
    private var sort: String? = null

    private lateinit var signTimeListAdapter: SignTimeListAdapter //每日签到兰信息


    private var startTime: String? = null  // 每天的上班时间
    private var endTime: String? = null  // 每天的下班时间

    private var isPhotograph: String? = null      // 是否有打卡拍照
    private var initFlag = false

    private val list: ArrayList<String>
    private val mHandler: Handler

    // 根据打卡时间与上班时间计算是否迟到及迟到分钟数
    private fun clockInOrClockOutLate2() {
        // A missing start or end time returns early and leaves late/lateTime untouched.
        if (startTime == null || startTime!!.isEmpty()) return               //上班时间
        if (endTime == null || endTime!!.isEmpty()) return                //下班时间

        // When ybxSign holds any entry, lateness is not recalculated, so only a punch with no
        // prior ybxSign entries gets late/lateTime set here. punchClockBean must be non-null by
        // this point.
        if (punchClockBean!!.ybxSign != null) {
            if (punchClockBean!!.ybxSign.size > 0) return
        }

        //签到状态为 2 或 4 时不计算迟到
        if (punchTheClockBean.signState == "2" || punchTheClockBean.signState == "4") {
            return
        }
        // Both times are read as "HH:mm". toInt() throws on non-numeric parts, and indexing [1]
        // throws if there is no colon.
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
                // Same hour: only the minutes differ. For example, 08:50 against 08:30 gives 20.
                punchTheClockBean.lateTime = (stardLateTime[1].toInt() - startEndArr[1].toInt()).toString()
            }
        } else {
            // 小时不相同  计算 相差多少分钟
            val hourTo = (stardLateTime[0].toInt() - startEndArr[0].toInt()) * 60
            // Different hours: the lateness is the hour gap in minutes plus the minute difference,
            // which may be negative. For example, a punch at 09:05 against a start of 08:50 gives
            // 1*60 + (5-50) = 15 minutes.
            val len = stardLateTime[1].toInt() - startEndArr[1].toInt() + hourTo
            //迟到
            punchTheClockBean.late = "1"
            punchTheClockBean.lateTime = len.toString()
        }
    }

    // 无需打卡  punchClockFlag = false  不可点击打卡
    private fun unableToPunch() {
        // punchClockFlag false marks the punch button as not clickable.
        punchClockFlag = false
        mBinding.rlPunchBg.setBackgroundResource(R.drawable.switch_custom_thumb_off)
        mBinding.tvPunchTxt.text = "无需打卡"
    }

    //外勤人员 punchClockFlag = true 可点击打卡
    private fun fieldPersonnelPunch() {
        // Field staff may punch, shown with a distinct background from canPunch().
        punchClockFlag = true
        mBinding.rlPunchBg.setBackgroundResource(R.drawable.switch_circular_dk)
    }

    //punchClockFlag = true 可点击打卡 蓝色背景
    private fun canPunch() {
        punchClockFlag = true
        mBinding.rlPunchBg.setBackgroundResource(R.drawable.switch_circular_blue)
    }

    /**
     *  添加打卡地理位置
     *  longitude 经度
     *  latitude 纬度
     */
    private fun addGeoFence(latitude: String, longitude: String) {

        mClient.createPendingIntent("com.location.apis.geofence.approval.broadcast")
        mClient.setGeoFenceListener { _, errorCode, customId ->
            LogUtils.e("test", "code=$errorCode   msg=$customId")
            // Error code 0 means the fence was created. wlSuccess is only ever set to true here,
            // never cleared.
            if (errorCode == 0) {//判断围栏是否创建成功
                LogUtils.e("test", "添加打卡区域成功!!")
                wlSuccess = true
            } else {
                ToastUtils.showShort("添加打卡区域失败,请重新打开打卡页面！")
                LogUtils.e("添加打卡区域失败!!")
            }
        }
        // The fence reports entering, leaving and staying inside the area.
        mClient.activateAction = GeoFenceClient.GEOFENCE_IN or
                GeoFenceClient.GEOFENCE_OUT or
                GeoFenceClient.GEOFENCE_STAYED
        val centerPoint = DPoint()
        centerPoint.latitude = latitude.toDouble()
        centerPoint.longitude = longitude.toDouble()
        LogUtils.json("centerPoint", centerPoint)
    }

    override fun getData() {
        super.getData()

        // Code 1 is the success path. Any other code disables punching and shows the server
        // message.
        mViewModel.returnClockSettingInformation().observe(this, Observer { it ->
            when (it.code) {
                1 -> {
                    if (it.data != null) {
                        mBinding.llRestView.visibility = View.GONE
                        mBinding.tvRest.text = "今日休息"
                        punchClockBean = it.data!!
                        isPhotograph = punchClockBean!!.ybxSignWayDTO.isPhotograph.emptyString()

                        showSignRule()

                        punchTheClockBean.attendanceSheetId = punchClockBean!!.attendanceSheetId //考勤单ID
                        punchTheClockBean.shiftId = punchClockBean!!.ybxShift.shiftId        //班次id
                        clockShiftSettings()

                        // initFlag is set before initPermission(true) runs.
                        initFlag = true
                        initPermission(true)
                    } else {
                        // With no shift data, the sign list is cleared and punching is disabled.
                        signTimeListAdapter.setNewData(ArrayList()) //清空签到列表
                        mBinding.llRestView.visibility = View.VISIBLE
                        mBinding.tvRest.text = "暂无考勤安排"
                        unableToPunch()
                    }
                    // Message 1 is posted after 10 seconds for every code-1 result, whether or not
                    // shift data came back.
                    mHandler.sendEmptyMessageDelayed(1, 10 * 1000)
                }
                else -> {
                    unableToPunch()
                    ToastUtils.showShort(it.msg)
                }
            }
        })


        mViewModel.returnLoginUserData().observe(this, Observer {
            if (it.code == 1) {
                mBinding.tvUserName.text = it.data!!.fullName.emptyString()
                punchTheClockBean.userId = it.data!!.userId.emptyString()
                punchTheClockBean.userName = it.data!!.fullName.emptyString()
                punchTheClockBean.deptId = getStr2(it.data!!.deptId)
                punchTheClockBean.deptName = getStr2(it.data!!.deptName)
                avatar = it.data!!.avatar.emptyString()
                // Both avatar views start hidden, and exactly one is shown below depending on
                // whether an avatar URL exists.
                mBinding.ivLog.visibility = View.INVISIBLE
                mBinding.ivUserLog.visibility = View.INVISIBLE
                if (it.data?.avatar != null && it.data?.avatar?.isNotEmpty()!!) {
                    mBinding.ivUserLog.visibility = View.VISIBLE
                    Glide.with(mActivity).load(it.data!!.avatar).placeholder(R.mipmap.icon_photo).into(mBinding.ivUserLog)
                } else {
                    mBinding.ivLog.visibility = View.VISIBLE
                    if (it.data?.fullName != null && it.data?.fullName?.isNotEmpty()!!) {
                        // Without an avatar, the first character of the full name stands in as the
                        // placeholder text.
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
            ToastUtils.showShort(it.msg)
            // addr must already be set, or !! throws. The bean is replaced on every result,
            // success or not, and only the address carries over. On success, the reloads below
            // repopulate user and shift fields.
            localAddress = punchTheClockBean.addr!!
            punchTheClockBean = PunchTheClockBean()
            punchTheClockBean.addr = localAddress
            if (it.code == 1) {
                mViewModel.getLoginUserData(this, userId)                   //获取登录信息
                mViewModel.getClockSettingInformation(this, userId) //获取打卡设置信息
                callBlack.updateView()
            }
        })

        // 保存附件结果
        mViewModel.returnVoucherEnclose().observe(this, Observer {
            when {
                it.code == 1 && it.data != null -> {
                    if (it.data!!.isNotEmpty()) {
                        LogUtils.d("保存附件成功！")
                        // Each attachment overwrites signPhoto, so only the last path is sent.
                        it.data!!.forEach { imgs ->
                            punchTheClockBean.signPhoto = imgs.fullPath   //照片路径
                        }
                        // sort is sent as the sign order together with the uploaded photo and the
                        // current address text.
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

    private fun showSignRule() {
        val addText = punchClockBean!!.attendanceSheetName.emptyString() + " (查看考勤规则)"
        val mSpannableStringBuilder = SpannableStringBuilder()
        mSpannableStringBuilder.append(addText)

        // The clickable range is the last 9 characters of addText, which is exactly "(查看考勤规则)"
        // without the leading space. If that suffix text changes, this 9 and the one in the color
        // span must change with it.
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

        mBinding.tvGzLeft.movementMethod = LinkMovementMethod.getInstance()
    }

}
