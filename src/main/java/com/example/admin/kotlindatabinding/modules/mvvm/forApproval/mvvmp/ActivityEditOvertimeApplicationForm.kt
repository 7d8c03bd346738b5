/*
 * Loads an existing overtime application by id, shows it for editing, and sends it back as either
 * a save or a submit. initData asks the view model for the details. The observer in getData then
 * copies the record into both the views and addOvertimeApplicationFormBean, which is the one
 * object later passed to the update and submit calls. Picking a start or end time runs
 * resetHoursView to rebuild the per-day rows, then requests the total hours for the chosen users.
 * saveDataStatus reads the fields back from the views, checks them and fills the bean before
 * either request goes out.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI03
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditOvertimeApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.OvertimeApplicationHoursDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddOvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeEntrysBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeUsersBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalOvertimeApplicationFormPresenter
import com.lxj.xpopup.XPopup
import java.util.ArrayList
import java.util.Date

//编辑加班申请单界面
class ActivityEditOvertimeApplicationForm : BaseFeatureActivity<ActivityEditOvertimeApplicationFormBinding, ForApprovalOvertimeApplicationFormPresenter>(){

    //保存状态
    private var flag = 0

    /**
     * lateinit: assigned in initView and used later by the listeners, the hours observer path and
     * saveDataStatus; reading it before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var mOvertimeApplicationHoursDataAdapter: OvertimeApplicationHoursDataAdapter

    /**
     * Assigned only when the details response carries data; when it is null the dialog path
     * returns first and this stays uninitialized.
     */
    private lateinit var overtimeApplicationFormBean: OvertimeApplicationFormBean

    /**
     * Read from the launching intent, with a missing extra falling back to empty; it is copied
     * into the bean only when saveDataStatus runs with state 1 (submit).
     */
    var mBillDefinedSelectFieldsId = ""

    //装载加班申请数据
    private var addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean = AddOvertimeApplicationFormBean()

    //最早可查询日
    private var startDate = "2000-01-01 00:00"

    //用户选择开始时间
    var selectStartDate = ""

    //用户选择结束时间
    var selectEndDate = ""

    //用户选择提交时间
    var selectSubmitDate = ""

    /**
     * Comma-joined overtimeUserId values, e.g. users with ids a and b give "a,b". It is sent with
     * every hours request and handed to the worker picker, and it is rebuilt both when the details
     * load and when the picker returns.
     */
    var userIds = ""

    /**
     * Set from the "id" extra via toString, so a missing extra becomes the text "null" rather than
     * empty.
     */
    private var id = ""

    /**
     * Rows behind the per-day hours list; saveDataStatus checks each row only when this is
     * non-empty.
     */
    private val addHoursList = java.util.ArrayList<OvertimeEntrysBean>()

    override fun initViewModel(): ForApprovalOvertimeApplicationFormPresenter {
        // Scoped to this activity, so the observers in getData and the calls in the listeners
        // share one view model instance.
        return ViewModelProvider(this).get(ForApprovalOvertimeApplicationFormPresenter::class.java)
    }

    override fun initView() {
        super.initView()

        mBinding.featureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.rvHours.addItemDecoration(DividerItemDecoration(this@ActivityEditOvertimeApplicationForm, DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the drawable resource cannot be loaded.
            setDrawable(ContextCompat.getDrawable(this@ActivityEditOvertimeApplicationForm, R.drawable.shape_recycler_rrs_input2)!!)
        })

        mBinding.rvHours.layoutManager = LinearLayoutManager(this@ActivityEditOvertimeApplicationForm)

        mBinding.rvHours.isNestedScrollingEnabled = false

        mOvertimeApplicationHoursDataAdapter = OvertimeApplicationHoursDataAdapter(R.layout.item_overtime_application_hours)

        mBinding.rvHours.adapter = mOvertimeApplicationHoursDataAdapter

    }

    override fun initData() {
        super.initData()

        // The value is passed to the details request in the next steps.
        id = intent.getStringExtra("id").toString()

        mBillDefinedSelectFieldsId = intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""

        // Paired with hideLoading at the top of the details observer, which runs for both the null
        // and non-null result.
        showLoading()

        mViewModel.getOverTimeApplicationFromDetails(this@ActivityEditOvertimeApplicationForm, id)

    }

    override fun getData() {
        super.getData()

        mViewModel.returnOverTimeApplicationFromDetails().observe(this) {

            hideLoading()

            // No record: shows a confirm dialog that ignores outside touches and the back button,
            // and whose confirm action finishes the activity. The return skips all of the
            // population below.
            if (it.data == null) {
                XPopup.Builder(this@ActivityEditOvertimeApplicationForm)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("\u63d0\u793a", "\u5355\u636e\u5df2\u5931\u6548\u6216\u5df2\u5220\u9664", "", "\u786e\u5b9a", {
                        finish()
                    }, null, true)
                    .show()

                return@observe
            }

            // Collects display names separated by commas, e.g. two users A and B give "A,B", while
            // userIds gets the matching ids in the same order.
            var s = ""

            overtimeApplicationFormBean = it.data!!

            // Reset before the loop so that a repeated emission does not append to the ids from an
            // earlier one.
            userIds = ""

            for ((i, overtimeUsersBean) in overtimeApplicationFormBean.overtimeUsers.withIndex()) {
                if (i == 0) {
                    s += overtimeUsersBean.overtimeUserName

                    userIds += overtimeUsersBean.overtimeUserId
                } else {
                    s += "," + overtimeUsersBean.overtimeUserName

                    userIds += "," + overtimeUsersBean.overtimeUserId
                }
            }

            //加班人显示
            mBinding.tvOvertimeWorkersValue.text = s

            //清空上次数据
            addOvertimeApplicationFormBean.overtimeUsers.clear()

            // The bean's lists are cleared first and then refilled, so the loaded record replaces
            // rather than adds to any earlier data.
            if (overtimeApplicationFormBean.overtimeUsers != null) {
                if (overtimeApplicationFormBean.overtimeUsers.size > 0) {
                    //加入加班人信息
                    addOvertimeApplicationFormBean.overtimeUsers.addAll(overtimeApplicationFormBean.overtimeUsers)
                }
            }

            //清空上次数据
            addOvertimeApplicationFormBean.region.clear()

            if (overtimeApplicationFormBean.region != null) {
                if (overtimeApplicationFormBean.region.size > 0) {
                    addOvertimeApplicationFormBean.region.addAll(overtimeApplicationFormBean.region)
                }
            }

            //加班事由显示
            mBinding.tvReasonsCardReplacementValue.setText(emptyString(overtimeApplicationFormBean.overtimeReason))

            //加入加班事由信息
            addOvertimeApplicationFormBean.overtimeReason = emptyString(overtimeApplicationFormBean.overtimeReason)

            //加入id
            addOvertimeApplicationFormBean.ybxOvertimeId = emptyString(overtimeApplicationFormBean.ybxOvertimeId)

            //开始时间显示
            mBinding.tvStartTimeValue.text = emptyString(overtimeApplicationFormBean.overtimeStartTime)

            //加入加班开始时间
            addOvertimeApplicationFormBean.overtimeStartTime = emptyString(overtimeApplicationFormBean.overtimeStartTime)

            // The select* fields mirror the shown times so that the pickers open at the loaded
            // values and the hours request can use them.
            selectStartDate = emptyString(overtimeApplicationFormBean.overtimeStartTime)

            //结束时间显示
            mBinding.tvEndTimeValue.text = emptyString(overtimeApplicationFormBean.overtimeEndTime)

            //加入加班结束时间
            addOvertimeApplicationFormBean.overtimeEndTime = emptyString(overtimeApplicationFormBean.overtimeEndTime)

            selectEndDate = emptyString(overtimeApplicationFormBean.overtimeEndTime)

            //加班时长显示
            mBinding.tvHoursValue.setText(Utils.checkPoint(overtimeApplicationFormBean.numTime))

            //加入加班时长
            addOvertimeApplicationFormBean.numTime = emptyString(overtimeApplicationFormBean.numTime)

            //提交时间显示
            mBinding.tvSubmitTimeValue.text = emptyString(overtimeApplicationFormBean.commintTime)

            //加入提交时间
            addOvertimeApplicationFormBean.commintTime = emptyString(overtimeApplicationFormBean.commintTime)

            selectSubmitDate = emptyString(overtimeApplicationFormBean.commintTime)

            // Books id and name come from AppSPUtils, not from the loaded record; saveDataStatus
            // sets them again the same way.
            addOvertimeApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
            addOvertimeApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()

            // Fixed values that are written here and again in saveDataStatus.
            addOvertimeApplicationFormBean.accountingMethod = "1"
            addOvertimeApplicationFormBean.smallestUnit = "3"

            if (overtimeApplicationFormBean.overtimeEntrys != null) {
                // Only a record with more than one entry shows the per-day list; with zero or one
                // entry the list section keeps its layout visibility.
                if (overtimeApplicationFormBean.overtimeEntrys.size > 1) {
                    mBinding.rlTitle.visibility = View.VISIBLE

                    mBinding.llHours.visibility = View.VISIBLE

                    mBinding.vHours.visibility = View.VISIBLE

                    addHoursList.clear()

                    addHoursList.addAll(overtimeApplicationFormBean.overtimeEntrys)

                    mOvertimeApplicationHoursDataAdapter.setNewData(addHoursList)
                }
            }
        }

        // Hours response: code 1 shows and stores the returned total. Any other code shows the
        // message and blanks the end time and the hours.
        mViewModel.returnOvertimeHours().observe(this) {
            if (it.code == 1) {
                //加班时长显示
                mBinding.tvHoursValue.setText(Utils.checkPoint(it.data!!))

                //加入加班时长
                addOvertimeApplicationFormBean.numTime = emptyString(it.data!!)
            } else {
                ToastUtils.showShort(it.msg)

                // The end selection falls back to the start while the end view is blank, so the
                // next end picker opens at the start time, and saveDataStatus rejects until an end
                // is picked again.
                selectEndDate = selectStartDate

                mBinding.tvEndTimeValue.text = ""
                mBinding.tvHoursValue.setText("")
            }
        }

        //修改成功返回
        mViewModel.returnUpdateOverTimeApplicationFromDetails().observe(this) {

            // The message is shown whatever the code is; the screen closes only on code 1.
            ToastUtils.showShort(it.msg)

            if (it.code == 1) {
                finish()
            }
        }

        //提交成功返回
        mViewModel.returnSubmitOverTimeApplicationFromData().observe(this) {

            // Same handling as the update response: toast always, finish only on code 1.
            ToastUtils.showShort(it.msg)

            if (it.code == 1) {
                finish()
            }

        }

    }

    //子条目恢复初始状态
    fun resetHoursView(): Boolean {

        // Returns true only when the range is rejected, which tells the picker callback to skip
        // the hours request. It returns false for an accepted multi-day range, a same-day range or
        // incomplete input. The list is hidden and its rows cleared first, so each call starts
        // from scratch.
        val s = mBinding.tvStartTimeValue.text.toString()

        val s1 = mBinding.tvEndTimeValue.text.toString()

        mBinding.rlTitle.visibility = View.GONE

        mBinding.llHours.visibility = View.GONE

        mBinding.vHours.visibility = View.GONE

        addHoursList.clear()

        if (s.isNotEmpty()) {
            if (s1.isNotEmpty()) {
                // The first 10 characters are the yyyy-MM-dd part of the "yyyy-MM-dd HH:mm" text
                // that getTime and the pickers' callbacks write. A start and end on the same day
                // return false with the list hidden.
                val s2 = s.substring(0, 10)

                val s3 = s1.substring(0, 10)

                if (s2 == s3) {
                    //同一天则不显示每日时长列表
                    return false
                } else if (!UiUtils.compareDateTime4(s, s1)) {
                    // compareDateTime4 returning false rejects the range: the end is reset to the
                    // start and the end and hours views are blanked.
                    ToastUtils.showShort("\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u6216\u7b49\u4e8e\u7ed3\u675f\u65f6\u95f4")

                    selectEndDate = s

                    mBinding.tvEndTimeValue.text = ""
                    mBinding.tvHoursValue.setText("")

                    return true
                } else if (UiUtils.dateDiff("$s:00", "$s1:00", "yyyy-MM-dd HH:mm:ss") > 7) {
                    ToastUtils.showShort("\u67e5\u8be2\u5929\u6570\u4e0d\u5f97\u5927\u4e8e7\u5929")

                    selectEndDate = s

                    mBinding.tvEndTimeValue.text = ""

                    mBinding.tvHoursValue.setText("")

                    return true
                } else {
                    mBinding.rlTitle.visibility = View.VISIBLE

                    mBinding.llHours.visibility = View.VISIBLE

                    mBinding.vHours.visibility = View.VISIBLE

                    // One row per value from getDates, each with only overtimeTime set; the
                    // per-row hours are filled in through the adapter.
                    val dateS = UiUtils.getDates(s2, s3)!!

                    var bean: OvertimeEntrysBean

                    for (date in dateS) {
                        bean = OvertimeEntrysBean()
                        bean.overtimeTime = date
                        addHoursList.add(bean)
                    }

                    mOvertimeApplicationHoursDataAdapter.setNewData(addHoursList)
                }
            }
        }

        return false
    }

    override fun setListener() {
        super.setListener()

        mBinding.rlStartTime.setOnClickListener {

            if (selectStartDate.isEmpty()) {
                // With nothing chosen yet, the picker opens at the current time formatted by
                // getTime.
                selectStartDate = getTime(Date())
            }

            // The picker gets the fixed startDate and the current selection; its callback delivers
            // the chosen text.
            FragmentStockCalendarUI03(this, startDate, selectStartDate).setCallback(object : FragmentStockCalendarUI03.OnCallback {
                override fun notice(date: String) {

                    selectStartDate = date

                    mBinding.tvStartTimeValue.text = selectStartDate

                    // The end defaults to the start, so the hours request below has both ends.
                    if (selectEndDate.isEmpty()) {
                        selectEndDate = selectStartDate
                    }

                    // A rejected range has already blanked the views, so no hours request is made.
                    if (resetHoursView()) {
                        return
                    }

                    //如果选择的开始和结束时间都不为空 刷新加班时长接口
                    if (selectStartDate.isNotEmpty()) {
                        if (selectEndDate.isNotEmpty()) {
                            // Seconds are appended to both times; the current userIds scopes the
                            // request.
                            mViewModel.getOvertimeHours(this@ActivityEditOvertimeApplicationForm, "$selectStartDate:00", "$selectEndDate:00", userIds)
                        }
                    }
                }
            })
        }

        mBinding.rlEndTime.setOnClickListener {

            // Defaults are set only when both are empty; if just one is empty, the picker receives
            // an empty string for it.
            if (selectStartDate.isEmpty()) {
                if (selectEndDate.isEmpty()) {
                    selectStartDate = getTime(Date())
                    selectEndDate = selectStartDate
                }
            }

            // The start selection is passed where the start picker passes startDate.
            FragmentStockCalendarUI03(this, selectStartDate, selectEndDate).setCallback(object : FragmentStockCalendarUI03.OnCallback {
                override fun notice(date: String) {

                    selectEndDate = date

                    mBinding.tvEndTimeValue.text = selectEndDate

                    if (resetHoursView()) {
                        return
                    }

                    //如果选择的开始和结束时间都不为空 刷新加班时长接口
                    if (selectStartDate.isNotEmpty()) {
                        if (selectEndDate.isNotEmpty()) {
                            mViewModel.getOvertimeHours(this@ActivityEditOvertimeApplicationForm, "$selectStartDate:00", "$selectEndDate:00", userIds)
                        }
                    }
                }
            })
        }

        mBinding.rlSubmitTime.setOnClickListener {

            if (selectSubmitDate.isEmpty()) {
                selectSubmitDate = getTime(Date())
            }

            // Changing the submit time only updates the view and the field; it triggers no hours
            // request.
            FragmentStockCalendarUI03(this, selectStartDate, selectSubmitDate).setCallback(object : FragmentStockCalendarUI03.OnCallback {
                override fun notice(date: String) {

                    selectSubmitDate = date

                    mBinding.tvSubmitTimeValue.text = selectSubmitDate

                }
            })
        }

        // Save uses state 0 and submit uses state 1; the request is sent only when saveDataStatus
        // returns true.
        mBinding.tvSave.setOnClickListener {
            //保存单据

            //保存时方法
            if (saveDataStatus(0)) {
                mViewModel.updateOverTimeApplicationFromDetails(this, addOvertimeApplicationFormBean)
            }
        }

        mBinding.tvSubmit.setOnClickListener {

            if (saveDataStatus(1)) {
                mViewModel.submitOverTimeApplicationFromData(this, addOvertimeApplicationFormBean)
            }
        }

        mBinding.rlOvertimeWorkers.setOnClickListener {

            // Request code 1044 is matched in onActivityResult; the current userIds are passed
            // along with the title.
            startActivityForResult(Intent(this@ActivityEditOvertimeApplicationForm, ActivityApprovalMoreOptionBox::class.java).apply {
                putExtra("title", "\u9009\u62e9\u52a0\u73ed\u4eba")
                putExtra("userIds", userIds)
            }, 1044)

        }

        // Any row click recomputes the total from every row's numTime, skipping empty ones. For
        // example, rows "2", "" and "1.5" give 3.5, which is shown after Utils.checkPoint.
        mOvertimeApplicationHoursDataAdapter.setOnClickListener { _, _ ->
            var d = 0.0

            for (bean in mOvertimeApplicationHoursDataAdapter.data) {
                if (bean.numTime.isNullOrEmpty()) {
                    continue
                }
                d += bean.numTime.toDouble()
            }

            mBinding.tvHoursValue.setText(Utils.checkPoint(d.toString()))
        }

    }

    //保存方法
    private fun saveDataStatus(state: Int): Boolean {
        //加班人
        if (addOvertimeApplicationFormBean.overtimeUsers == null) {
            ToastUtils.showShort("\u52a0\u73ed\u4eba\u4e0d\u80fd\u4e3a\u7a7a")

            return false

        } else if (addOvertimeApplicationFormBean.overtimeUsers.size == 0) {
            ToastUtils.showShort("\u52a0\u73ed\u4eba\u4e0d\u80fd\u4e3a\u7a7a")

            return false
        }

        // From here on the checks read the views, not the select* fields. Each failure shows a
        // toast and returns false before any later field is copied into the bean.
        var msg = mBinding.tvReasonsCardReplacementValue.text.toString()
        //加班事由非空判断
        if (isNullMsg(msg, "\u52a0\u73ed\u4e8b\u7531\u4e0d\u80fd\u4e3a\u7a7a")) {
            return false
        } else {
            // Text for which hasCrossScriptRisk returns true with this pattern is rejected;
            // otherwise the reason is stored.
            if (NumberFormatUtils.hasCrossScriptRisk(msg, "/[@#\\$%\\^&\\*]+/")) {
                ToastUtils.showShort("\u52a0\u73ed\u4e8b\u7531\u4e0d\u80fd\u5305\u542b\u975e\u6cd5\u5b57\u7b26")
                return false
            }
            addOvertimeApplicationFormBean.overtimeReason = msg
        }

        msg = mBinding.tvStartTimeValue.text.toString()
        //开始时间非空判断
        if (isNullMsg(msg, "\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a")) {
            return false
        } else {
            // The view holds minute-precision text, so ":00" gives the bean seconds, as the hours
            // request does.
            addOvertimeApplicationFormBean.overtimeStartTime = "$msg:00"
        }

        msg = mBinding.tvEndTimeValue.text.toString()

        //结束时间非空判断
        if (isNullMsg(msg, "\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a")) {
            return false
        } else {
            addOvertimeApplicationFormBean.overtimeEndTime = "$msg:00"
        }

        msg = mBinding.tvHoursValue.text.toString()

        //时长非空判断
        if (msg.isEmpty() || (msg.toDouble() == 0.0)) {
            ToastUtils.showShort("\u65f6\u957f\u4e0d\u80fd\u4e3a\u7a7a")
            return false
        }

        val size = addHoursList.size

        var bean: OvertimeEntrysBean

        // When per-day rows exist, each one needs a non-empty, non-zero numTime; the toast names
        // the first failing row's date.
        if (size > 0) {
            for (i in mOvertimeApplicationHoursDataAdapter.data) {

                bean = i

                if (bean.numTime.isNullOrEmpty() || (bean.numTime.toDouble() == 0.0)) {
                    ToastUtils.showShort("\u8bf7\u586b\u5199" + bean.overtimeTime + "\u6b63\u786e\u52a0\u73ed\u65f6\u957f")

                    return false
                }
            }
        }

        // The entries are replaced by the adapter's rows, and each row's own overtimeTime is cut
        // to 10 characters plus " 00:00:00". Because of take(10), saving twice still gives
        // "yyyy-MM-dd 00:00:00".
        addOvertimeApplicationFormBean.overtimeEntrys.clear()

        for (i in mOvertimeApplicationHoursDataAdapter.data) {

            bean = i

            bean.overtimeTime = bean.overtimeTime.toString().take(10) + " 00:00:00"

            addOvertimeApplicationFormBean.overtimeEntrys.add(bean)
        }

        // msg still holds the hours text that was checked above.
        addOvertimeApplicationFormBean.numTime = msg

        msg = mBinding.tvSubmitTimeValue.text.toString()

        addOvertimeApplicationFormBean.commintTime = msg

        addOvertimeApplicationFormBean.accountingMethod = "1"
        addOvertimeApplicationFormBean.smallestUnit = "3"

        addOvertimeApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addOvertimeApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()

        // region is rebuilt from the user ids, e.g. a and b give "a,b" and then ["a","b"]; the
        // empty-users check above keeps this from running with no users.
        var s = ""

        for ((i, joinRegionBean) in addOvertimeApplicationFormBean.overtimeUsers.withIndex()) {

            if (i == addOvertimeApplicationFormBean.overtimeUsers.size - 1) {
                s += joinRegionBean.overtimeUserId
            } else {
                s += joinRegionBean.overtimeUserId + ","
            }
        }

        addOvertimeApplicationFormBean.region.clear()

        addOvertimeApplicationFormBean.region.addAll(s.split(",").toTypedArray())

        // The bean is already filled by this point; a double click only stops the request from
        // being sent.
        if (UiUtils.doubleClick()) {
            return false
        }

        flag = state

        // The bill field id is attached only for a submit, so a save leaves whatever value the
        // bean already holds.
        if (flag == 1) {
            addOvertimeApplicationFormBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only for the worker picker's request code with RESULT_OK; data!! throws if no
        // intent comes back.
        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            val s = data!!.getStringExtra("names")

            // The "data" extra is cast to ArrayList<OvertimeUsersBean>, and it replaces the bean's
            // users below.
            val overtimeUsersBeans = data.getSerializableExtra("data") as ArrayList<OvertimeUsersBean>
            //加班人显示
            mBinding.tvOvertimeWorkersValue.text = s

            //加班人变更时条目赋空
            mBinding.tvStartTimeValue.text = ""
            // The times and hours depend on the workers, so they are blanked. The select* fields
            // keep their values, so the pickers reopen at the earlier choices.
            mBinding.tvEndTimeValue.text = ""
            mBinding.tvHoursValue.setText("")
            mBinding.tvSubmitTimeValue.text = ""

            //清空上次数据
            addOvertimeApplicationFormBean.overtimeUsers.clear()
            //加入加班人信息
            addOvertimeApplicationFormBean.overtimeUsers.addAll(overtimeUsersBeans)

            // Rebuilt the same way as in the details observer, so the next hours request uses the
            // new workers.
            userIds = ""

            for ((i, overtimeUsersBean) in overtimeUsersBeans.withIndex()) {
                if (i == 0) {
                    userIds += overtimeUsersBean.overtimeUserId
                } else {
                    userIds += "," + overtimeUsersBean.overtimeUserId
                }
            }

        }
    }

    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // The "yyyy-MM-dd HH:mm" format matches the substring(0, 10) date split in resetHoursView
        // and the ":00" suffixes added before requests.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    //间接方法，用来判空统一提示
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true after showing totalMsg when msg is null or empty; callers then return
        // false.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_overtime_application_form
    }

    override fun setTitle(): Int {
        return R.string.edit_overtime_application_form
    }

}
