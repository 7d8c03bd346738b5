/*
 * Runs the form for starting an overtime application: the user picks overtime workers, a start,
 * end and submit time and a reason, then saves or submits. initData builds the per-day hours list
 * and asks the view model for the user list. getData observes the view model's results to preset
 * the current user as worker, show the computed hours, and clear the form after a successful save
 * or submit. The time pickers in setListener call resetHoursView, and only when it did not reset
 * do they ask the view model for the hours. saveDataStatus checks each field in turn and fills
 * addOvertimeApplicationFormBean before any save or submit request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI03
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.OvertimeApplicationFormInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.OvertimeApplicationHoursDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddOvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeEntrysBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeUsersBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApprovalMoreOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalOvertimeApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/** 加班单-发起提交 Fragment */
class OvertimeApplicationFormInitiateSubmissionFragment :
    BaseFragment<OvertimeApplicationFormInitiateSubmissionFragmentBinding, ForApprovalOvertimeApplicationFormPresenter>() {

    /**
     * Context for the divider, layout manager, calendar pickers and worker picker intent;
     * getInstant must replace this default with the host activity before initData runs.
     */
    var mActivity: FragmentActivity = FragmentActivity()
    var mBillDefinedSelectFieldsId: String = "" //模板id
    var mBillDefinedSelectFieldsName: String = ""
    /**
     * Assigned only in initData, yet setListener registers a click listener on it, so initData has
     * to run before setListener.
     */
    private lateinit var mOvertimeApplicationHoursDataAdapter: OvertimeApplicationHoursDataAdapter
    /**
     * Given to the start-time picker as its first date argument, where the end and submit pickers
     * pass selectStartDate instead.
     */
    private var startDate = "2000-01-01 00:00"
    /**
     * Picker values in the "yyyy-MM-dd HH:mm" form that getTime produces; ":00" is appended before
     * they go to the view model.
     */
    var selectStartDate: String = ""
    var selectEndDate: String = ""
    var selectSubmitDate: String = ""
    /**
     * Comma-joined overtime user ids, for example "12,15", sent with each hours request and handed
     * back to the worker picker.
     */
    var userIds: String = ""
    /**
     * Written by saveDataStatus from its state argument, where 1 means submit and 0 means save.
     */
    private var flag: Int = 0
    /**
     * Request body shared by save and submit; saveDataStatus fills it and cleanDataView replaces
     * it with a fresh instance.
     */
    private var addOvertimeApplicationFormBean = AddOvertimeApplicationFormBean()
    /**
     * One entry per day in a multi-day range, rebuilt by resetHoursView and used as the adapter's
     * data.
     */
    private val addHoursList: ArrayList<OvertimeEntrysBean> = ArrayList()

    override fun getLayoutRes(): Int {
        return R.layout.overtime_application_form_initiate_submission_fragment
    }

    override fun initView() {
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initViewModel(): ForApprovalOvertimeApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalOvertimeApplicationFormPresenter::class.java)
    }

    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        billDefinedSelectFieldsName: String
    ) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
    }

    override fun initData() {
        // Sets up the per-day hours list: divider drawable, vertical layout, and nested scrolling
        // off so the list scrolls with its parent.
        val dividerDatumDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        val drawable: Drawable =
            ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_input2)!!
        dividerDatumDecoration.setDrawable(drawable)
        mBinding.rvHours.addItemDecoration(dividerDatumDecoration)
        val linearLayoutManager = LinearLayoutManager(mActivity)
        mBinding.rvHours.layoutManager = linearLayoutManager
        mBinding.rvHours.isNestedScrollingEnabled = false
        mOvertimeApplicationHoursDataAdapter =
            OvertimeApplicationHoursDataAdapter(R.layout.item_overtime_application_hours)
        mBinding.rvHours.adapter = mOvertimeApplicationHoursDataAdapter
        // Starts the user-list request whose answer the first observer in getData handles.
        mViewModel.getYbxUserListBean(requireActivity())
    }


    override fun getData() {
        super.getData()
        //加班人
        mViewModel.returnYbxUserListBean().observe(this, Observer { response ->
            if (response.code == 1 && response.data != null && response.data!!.size > 0) {
                val currentUserId = AppSPUtils.getUserId()
                // Scans every user and keeps only the one whose id matches the stored current user
                // id, so the form starts with that user as the sole worker.
                for (ditto in response.data!!) {
                    if (ditto.userId.toString() == currentUserId) {
                        userIds = currentUserId
                        mBinding.tvOvertimeWorkersValue.text = ditto.fullName
                        val bean = OvertimeUsersBean()
                        bean.overtimeUserId = currentUserId
                        bean.overtimeUserName = ditto.fullName.toString()
                        // Clearing before adding keeps exactly one worker even if the list holds
                        // the same id twice.
                        addOvertimeApplicationFormBean.overtimeUsers.clear()
                        addOvertimeApplicationFormBean.overtimeUsers.add(bean)
                    }
                }
            }
        })
        //返回时长
        mViewModel.returnOvertimeHours().observe(this, Observer {
            // On success the hours text is taken from the server value via Utils.checkPoint.
            if (it.code == 1) {
                mBinding.tvHoursValue.setText(Utils.checkPoint(it.data!!))
            } else {
                ToastUtils.showShort(it.msg)
                // On failure the end time rolls back to the start time and both the end and hours
                // text are cleared, so saveDataStatus will refuse to send the form until a new end
                // time is picked.
                selectEndDate = selectStartDate
                mBinding.tvEndTimeValue.text = ""
                mBinding.tvHoursValue.setText("")
            }
        })
        // Same rollback as the failing branch above, for the error stream.
        mViewModel.returnOvertimeHoursError().observe(this, Observer {
            selectEndDate = selectStartDate
            mBinding.tvEndTimeValue.text = ""
            mBinding.tvHoursValue.setText("")
        })
        //保存
        mViewModel.returnSaveOverTimeApplicationFromData().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            // Only a code of 1 clears the form; on any other code the message is shown and the
            // input stays for another try.
            if (it.code == 1) {
                cleanDataView()
            }
        })
        mViewModel.returnSubmitOverTimeApplicationFromData().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        })
    }

    /**
     * Hides the hours list, replaces the request bean, and clears every text field, the start and
     * submit times and the day list. It then calls callBlack.updateView, so setCallBalack must
     * have been called before any save or submit succeeds, or the lateinit access throws.
     */
    private fun cleanDataView() {
        mBinding.rlTitle.visibility = View.GONE
        mBinding.llHours.visibility = View.GONE
        mBinding.vHours.visibility = View.GONE
        addOvertimeApplicationFormBean = AddOvertimeApplicationFormBean()
        mBinding.tvReasonsCardReplacementValue.setText("")
        mBinding.tvOvertimeWorkersValue.setText("")
        mBinding.tvStartTimeValue.setText("")
        mBinding.tvEndTimeValue.setText("")
        mBinding.tvSubmitTimeValue.setText("")
        mBinding.tvHoursValue.setText("")
        selectStartDate = ""
        selectSubmitDate = ""
        addHoursList.clear()
        addOvertimeApplicationFormBean.overtimeEntrys.addAll(addHoursList)
        callBlack.updateView()
    }

    override fun setListener() {
//        开始时间
        mBinding.rlStartTime.setOnClickListener {
            // The first open defaults the picker to the current time.
            if (selectStartDate.isEmpty())
                selectStartDate = getTime(Date())
            FragmentStockCalendarUI03(mActivity, startDate, selectStartDate)
                .setCallback(object : FragmentStockCalendarUI03.OnCallback {
                    override fun notice(date: String) {
                        selectStartDate = date
                        mBinding.tvStartTimeValue.text = selectStartDate
                        // With no end chosen yet, the end mirrors the start so the hours request
                        // gets both bounds, while the end text stays empty.
                        if (selectEndDate.isEmpty())
                            selectEndDate = selectStartDate
                        // An hours request is sent only when resetHoursView did not roll back the
                        // end time, both for a same-day range and for a valid multi-day range.
                        if (!resetHoursView()) {
//                        重置时长
                            if (selectStartDate.isNotEmpty()) {
                                if (selectEndDate.isNotEmpty()) {
                                    mViewModel.getOvertimeHours(
                                        requireActivity(), "$selectStartDate:00",
                                        "$selectEndDate:00", userIds
                                    )
                                }
                            }
                        }
                    }
                })
        }
        //        结束时间
        mBinding.rlEndTime.setOnClickListener {
            // Only when both bounds are empty are they set to now; otherwise the picker opens from
            // the chosen start toward the current end.
            if (selectStartDate.isEmpty() && selectEndDate.isEmpty()) {
                selectStartDate = getTime(Date())
                selectEndDate = selectStartDate
            }
            FragmentStockCalendarUI03(mActivity, selectStartDate, selectEndDate)
                .setCallback(object : FragmentStockCalendarUI03.OnCallback {
                    override fun notice(date: String) {
                        selectEndDate = date
                        mBinding.tvEndTimeValue.text = selectEndDate
                        if (!resetHoursView()) {
//                        重置时长
                            if (selectStartDate.isNotEmpty()) {
                                if (selectEndDate.isNotEmpty()) {
                                    mViewModel.getOvertimeHours(
                                        requireActivity(), "$selectStartDate:00",
                                        "$selectEndDate:00", userIds
                                    )
                                }
                            }
                        }
                    }
                })
        }
        //        提交时间
        mBinding.rlSubmitTime.setOnClickListener {
            if (selectSubmitDate.isEmpty())
                selectSubmitDate = getTime(Date())
            // The submit picker is also given the start time as its first date argument.
            FragmentStockCalendarUI03(mActivity, selectStartDate, selectSubmitDate)
                .setCallback(object : FragmentStockCalendarUI03.OnCallback {
                    override fun notice(date: String) {
                        selectSubmitDate = date
                        mBinding.tvSubmitTimeValue.text = selectSubmitDate
                    }
                })
        }
        mBinding.tvSave.setOnClickListener { //保存
            // Argument 0 marks a save, so saveDataStatus leaves the template id unset.
            if (saveDataStatus(0)) {
                mViewModel.saveOverTimeApplicationFromData(
                    requireActivity(),
                    addOvertimeApplicationFormBean
                )
            }
        }
        mBinding.tvSubmit.setOnClickListener {
            // Argument 1 marks a submit, so the template id from getInstant is copied into the
            // request.
            if (saveDataStatus(1)) { //提交
                mViewModel.submitOverTimeApplicationFromData(
                    requireActivity(),
                    addOvertimeApplicationFormBean
                )
            }
        }
        mBinding.rlOvertimeWorkers.setOnClickListener {
            val intent = Intent(mActivity, ActivityApprovalMoreOptionBox::class.java)
            intent.putExtra("title", "选择加班人")
            intent.putExtra("userIds", userIds)
            // Request code 1044 is the one onActivityResult checks for the worker picker's answer.
            startActivityForResult(intent, 1044)
        }
        //        子布局点击
        mOvertimeApplicationHoursDataAdapter.setOnClickListener { _, _ ->
            val list = mOvertimeApplicationHoursDataAdapter.data
            var quantityCount = 0.0
            for (ditto in list) {
                if (!ditto.numTime.isNullOrEmpty()) {
                    quantityCount += ditto.numTime!!.toDouble()
                }
            }
            val hoursCount = Utils.checkPoint(quantityCount.toString())
            if (!hoursCount.isNullOrEmpty()) {
                mBinding.tvHoursValue.setText(
                    com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils.formatToNumber(
                        BigDecimal(hoursCount)
                    )
                )
            } else {
                // With no usable total, the hours text is cleared, so saveDataStatus will refuse
                // to send the form.
                mBinding.tvHoursValue.setText("")
            }
        }
    }

    //    应用开始/结束日期
//    true=重置了时长显示，false=未重置
    internal fun resetHoursView(): Boolean {
        // Works from the displayed texts rather than the select fields and always starts by hiding
        // the list and clearing the day entries. Same-day ranges keep the list hidden; for
        // multi-day ranges, the compareDateTime4 and seven-day checks decide between rejecting the
        // end time and building one entry per day.
        var isReset = false
        val startTime = mBinding.tvStartTimeValue.text.toString()
        val endTime = mBinding.tvEndTimeValue.text.toString()
        mBinding.rlTitle.visibility = View.GONE
        mBinding.llHours.visibility = View.GONE
        mBinding.vHours.visibility = View.GONE
        addHoursList.clear()
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            // The first ten characters are the date part of "yyyy-MM-dd HH:mm", so two times on
            // the same day compare equal here.
            val startTimeNew = startTime.substring(0, 10)
            val endTimeNew = endTime.substring(0, 10)
            if (startTimeNew == endTimeNew) {
                // 同一天：不显示按天填写的时长列表
            } else if (!UiUtils.compareDateTime4(startTime, endTime)) {
                // A rejected range puts the end back to the start and clears the end and hours
                // text; a true return tells the picker callbacks not to request hours.
                ToastUtils.showShort("开始时间不能小于或等于结束时间")
                selectEndDate = startTime
                mBinding.tvEndTimeValue.text = ""
                mBinding.tvHoursValue.setText("")
                isReset = true
            } else {
                val result: Long = UiUtils.dateDiff(
                    "$startTime:00",
                    "$endTime:00",
                    "yyyy-MM-dd HH:mm:ss"
                )
                // Ranges whose dateDiff result is more than 7 are rejected in the same way.
                if (result > 7) {
                    ToastUtils.showShort("查询天数不得大于7天")
                    selectEndDate = startTime
                    mBinding.tvEndTimeValue.text = ""
                    mBinding.tvHoursValue.setText("")
                    isReset = true
                } else {
                    mBinding.rlTitle.visibility = View.VISIBLE
                    mBinding.llHours.visibility = View.VISIBLE
                    mBinding.vHours.visibility = View.VISIBLE
                    // Each date from getDates becomes one empty OvertimeEntrysBean whose hours the
                    // user fills in the list.
                    val dates = UiUtils.getDates(startTimeNew, endTimeNew)!!
                    for (ditto in dates) {
                        val bean = OvertimeEntrysBean()
                        bean.overtimeTime = ditto
                        addHoursList.add(bean)
                    }
                    mOvertimeApplicationHoursDataAdapter.setNewData(addHoursList)
                }
            }
        }
        return isReset
    }

    //    保存
    private fun saveDataStatus(state: Int): Boolean {
        // Checks the workers, then reason, start, end, hours and per-day entries in that order,
        // stopping at the first failure with a toast. Along the way it writes each value into the
        // request bean, so a failed call can leave the bean partly filled.
        if (addOvertimeApplicationFormBean.overtimeUsers != null && addOvertimeApplicationFormBean.overtimeUsers.size != 0) {
            val reason = mBinding.tvReasonsCardReplacementValue.text.toString()
            if (isNullMsg(reason, "加班事由不能为空")) {
                return false
            }
            if (NumberFormatUtils.hasCrossScriptRisk(reason, "/[@#\\$%\\^&\\*]+/")) {
                ToastUtils.showShort("加班事由不能包含非法字符")
                return false
            }
            addOvertimeApplicationFormBean.overtimeReason = reason
            val startTime = mBinding.tvStartTimeValue.text.toString()
            if (isNullMsg(startTime, "开始时间不能为空")) {
                return false
            }
            // The form shows minutes only; ":00" appends the seconds for the request.
            addOvertimeApplicationFormBean.overtimeStartTime = ("$startTime:00")
            val endTime = mBinding.tvEndTimeValue.text.toString()
            if (isNullMsg(endTime, "结束时间不能为空")) {
                return false
            }
            addOvertimeApplicationFormBean.overtimeEndTime = ("$endTime:00")
            val hours = mBinding.tvHoursValue.text.toString()
            // An hours text that parses to zero is rejected like an empty one.
            if (hours.isNullOrEmpty() || hours.toDouble() == 0.0) {
                ToastUtils.showShort("时长不能为空")
                return false
            }
            // Per-day entries exist only for multi-day ranges, and each must hold a non-zero
            // value.
            if (addHoursList.size > 0) {
                for (ditto in mOvertimeApplicationHoursDataAdapter.data) {
                    if (ditto.numTime.isNullOrEmpty() || ditto.numTime!!.toDouble() == 0.0) {
                        ToastUtils.showShort("请填写" + ditto.overtimeTime + "正确加班时长")
                        return false
                    }
                }
            }
            addOvertimeApplicationFormBean.overtimeEntrys.clear()
            for (ditto in mOvertimeApplicationHoursDataAdapter.data) {
                // Rewrites each adapter item in place so its overtimeTime keeps only the date,
                // followed by " 00:00:00".
                ditto.overtimeTime = ditto.overtimeTime.toString().take(10) + " 00:00:00"
                addOvertimeApplicationFormBean.overtimeEntrys.add(ditto)
            }
            addOvertimeApplicationFormBean.numTime = hours
            val submitTime = mBinding.tvSubmitTimeValue.text.toString()
            addOvertimeApplicationFormBean.commintTime = submitTime
            addOvertimeApplicationFormBean.accountingMethod = "1"
            addOvertimeApplicationFormBean.smallestUnit = "3"
            addOvertimeApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
            addOvertimeApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()
            var mRegionStrs = ""
            // Joins the worker ids with commas and splits them back into the region list; for
            // example, ids 12 and 15 give "12,15" and then ["12", "15"].
            for ((index, value) in addOvertimeApplicationFormBean.overtimeUsers.withIndex()) {
                if (index == addOvertimeApplicationFormBean.overtimeUsers.size - 1) {
                    mRegionStrs += value.overtimeUserId
                } else {
                    mRegionStrs += value.overtimeUserId + ","
                }
            }
            addOvertimeApplicationFormBean.region.clear()
            addOvertimeApplicationFormBean.region.addAll(mRegionStrs.split(","))
//        防止多次点击-只执行一次
            if (UiUtils.doubleClick()) {
                return false
            }
            flag = state
            if (flag == 1) {
                addOvertimeApplicationFormBean.billDefinedSelectFieldsId =
                    mBillDefinedSelectFieldsId
            }
        } else {
            ToastUtils.showShort("加班人不能为空")
            return false
        }
        return true
    }


    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the answer to the 1044 worker request with RESULT_OK is handled; data is
        // dereferenced with !!, so that answer must carry an intent.
        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            val showstr = data!!.getStringExtra("names")
            val workers = data.getSerializableExtra("data")
            val list: ArrayList<OvertimeUsersBean> = workers as ArrayList<OvertimeUsersBean>
            mBinding.tvOvertimeWorkersValue.text = showstr
            // New workers invalidate the earlier times and hours, so their texts are cleared and
            // saveDataStatus will ask for them again.
            mBinding.tvStartTimeValue.text = ""
            mBinding.tvEndTimeValue.text = ""
            mBinding.tvHoursValue.setText("")
            mBinding.tvSubmitTimeValue.text = ""
            addOvertimeApplicationFormBean.overtimeUsers.clear()
            addOvertimeApplicationFormBean.overtimeUsers.addAll(list)
            userIds = ""
            // Rebuilds userIds from the picked list, comma-joined, with no comma before the first
            // id; an empty list leaves it empty.
            for ((index, value) in list.withIndex()) {
                if (index == 0) {
                    userIds += value.overtimeUserId.toString()
                } else {
                    userIds += "," + value.overtimeUserId.toString()
                }
            }
        }
    }

    //    2.将时间转换成字符串
    fun getTime(date: Date): String {
        // Produces "yyyy-MM-dd HH:mm", the form that the substring(0, 10) date checks and the
        // ":00" suffixes depend on.
        @SuppressLint("SimpleDateFormat") val format: SimpleDateFormat =
            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    //    通用未填写的文本弹窗提示
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // isNullOrEmpty 判断给定的空字符串或空字符串
        if (msg.isNullOrEmpty()) {
            // Returns true after showing the toast, so callers return false when it reports an
            // empty value.
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Set through setCallBalack and used only by cleanDataView.
     */
    private lateinit var callBlack: CallBlackChangeListener
    fun setCallBalack(cb: CallBlackChangeListener) {
        callBlack = cb
    }

}
