/*
 * Shows a paged list of acceptance certificates, filtered by a date range and an optional search
 * number, and lets the user approve or un-approve the checked rows in bulk. Every trigger (first
 * resume, pull to refresh, load more, tapping the empty view, keyboard search, picking dates) sets
 * the inherited page counter current and then calls onRequestData, which asks the view model for
 * that page. Results come back through the two LiveData observers registered in getData. Checking
 * rows rebuilds checkedBeanList, which decides which audit button is enabled and supplies the ids
 * for an audit request; a successful audit clears the selection and reloads page 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAcceptanceCertificateBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AcceptanceCertificateAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.AcceptanceCertificatePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateBean
import java.util.Calendar
import java.util.Date

/**
 * 验收证书列表
 */
class ActivityAcceptanceCertificate : BaseFeatureActivity< ActivityAcceptanceCertificateBinding, AcceptanceCertificatePresenter>() {

    /**
     * Assigned in initData; setListener attaches listeners to it, so initData must have run first
     * or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var mAcceptanceCertificateAdapter : AcceptanceCertificateAdapter
    /**
     * Set to false in initView and true on the first onResume, so the automatic first load happens
     * once per activity instance and returning from the details screen does not reload.
     */
    private var onResumeFlag: Boolean = false
    private var positionDell: Int = 0
    /**
     * Page count from the last successful list response; a response for a page above this ends
     * load-more.
     */
    private var totalPage: Int = 0
    /**
     * Rows loaded so far: replaced on page 1 and extended on later pages. Selection is read from
     * the adapter's data, not from this list.
     */
    private var beanList: ArrayList<AcceptanceCertificateBean> = ArrayList()
    /**
     * Rows whose isChecked was true at the last item click; the ids property joins them, and a
     * successful audit empties it.
     */
    private var checkedBeanList: ArrayList<AcceptanceCertificateBean> = ArrayList()
    /**
     * Both bounds are yyyy-MM-dd strings; initData defaults them to the first of the current month
     * and today.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Filled by onRequestData from the search text; at most one of taskNumber and
     * acceptanceSheetCode is non-empty per request.
     */
    private var taskNumber = ""
    private var acceptanceSheetCode = ""//验收证书编号

    override fun setTitle(): Int {
        return R.string.acceptance_certificate
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_acceptance_certificate
    }

    override fun initViewModel(): AcceptanceCertificatePresenter {
        return ViewModelProvider(this).get(AcceptanceCertificatePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val dividerItem = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItem.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItem)
        //设置布局管理器
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager //设置管理器
        mBinding.recyclerView.isNestedScrollingEnabled = false

        // Arms the one-time load in onResume.
        onResumeFlag = false
    }

    override fun initData() {
        super.initData()
        // getFirstdayofThisMonth never returns null here, so the ?.let chain yields the formatted
        // date; if today is the 17th, the range runs from the 1st to the 17th.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        // The adapter is bound before any data arrives, so the observers in getData can always
        // call setNewData or addData on it.
        mAcceptanceCertificateAdapter = AcceptanceCertificateAdapter(R.layout.item_acceptance_certificate_list)
        mBinding.recyclerView.adapter = mAcceptanceCertificateAdapter
    }

    override fun onResume() {
        super.onResume()

        if (!onResumeFlag) {
            onResumeFlag = true
            // Reloading from page 1 drops the old selection, so both audit buttons are reset to
            // disabled first.
            current = 1
            showNullStateButtonView()
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()

        // Success is code 1. Example with pages = 3: current 1 replaces the list, 2 and 3 append,
        // and 4 hits the no-more-data branch, whose records are not shown.
        mViewModel.returnAcceptanceCertificateListBean().observe(this,  { it ->
            if (it.code == 1) {
                totalPage = it.data!!.pages
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records!!)
                    // An empty first page swaps the list for emptyView, which reloads page 1 when
                    // tapped.
                    if (beanList.size == 0) {
                        //查询结果为空
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mAcceptanceCertificateAdapter.setNewData(it.data!!.records)
                        mAcceptanceCertificateAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        //查询结果不为空
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mAcceptanceCertificateAdapter.setNewData(it.data!!.records)
                        mAcceptanceCertificateAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else if (current > totalPage) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    beanList.addAll(it.data!!.records!!)
                    mAcceptanceCertificateAdapter.addData(it.data!!.records)
                    mAcceptanceCertificateAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            } else {
                ToastUtils.showShort(it.msg)
                if (current > 1) {
                    current -= 1
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        // Audit result: on success the selection is cleared and page 1 is fetched again, so rows
        // show their new auditorState.
        mViewModel.returnAcceptanceCertificateToExamStatus().observe(this,  { it ->
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }

    /**
     * 修改订单状态后请求数据
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        onRequestData()
    }

    /**
     * 获取验收证书列表
     */
    private fun onRequestData() {
        // The search text is sorted by its first two characters, which must be both lowercase or
        // both uppercase. Example: "JG1024" sets taskNumber to "JG1024"; "Jg1024", or text shorter
        // than 3 characters, sets neither, so the list is not filtered by number.
        val editText: String = mBinding.etNumber.text.toString()
        acceptanceSheetCode = ""
        taskNumber = ""

        if (editText.isNotEmpty() && editText.length >= 3 ) {
            val searchNumber: String = editText.substring(0,2)
            when(searchNumber) {
                "jg" -> {
                    taskNumber = editText
                }
                "JG" -> {
                    taskNumber = editText
                }
                "ys" -> {
                    acceptanceSheetCode = editText
                }
                "YS" -> {
                    acceptanceSheetCode = editText
                }
            }
        }
        // The whole search text, prefix included, is sent, along with the page as a string and the
        // current date range.
        mViewModel
            .getAcceptanceCertificateListBean(this, current.toString(), pageNubmer, startOrderDate, endOrderDate, acceptanceSheetCode, taskNumber)
    }

    /**
     * 重置时间选择的 UI
     */
    private fun resetTimeTextColor(check: Boolean) {
        // True highlights both dates and shows the up arrow while the date dialog is open; false
        // restores the muted colour and the down arrow.
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null,
                drawable, null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * 日期范围选择
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        // The notice callback stores the chosen range, clears the no-more-data flag and restarts
        // from page 1; dismiss only restores the date styling.
        FragmentStockCalendarDateRangeUI(this, "", startOrderDate, startOrderDate, endOrderDate).setCallback(object :
            FragmentStockCalendarDateRangeUI.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime
                mBinding.tvTabNameStart.text = startOrderDate
                mBinding.tvTabNameEnd.text = endOrderDate
                mBinding.refreshLayout.setNoMoreData(false)
                current = 1
                onRequestData()
            }
            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }

    /**
     * 默认情况下审核按钮置灰
     */
    private fun showNullStateButtonView() {
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * 待审核按钮
     */
    private fun showToExamineStateButtonView() {
        // Without the audit permission only a toast is shown and both buttons keep their current
        // state.
        if (!PowerBean.account_cwzwclacceptancesheet_toExamine) {
            ToastUtils.showShort("暂无权限")
        } else {
            mBinding.tvToExamine.isEnabled = true
            mBinding.tvDeApproval.isEnabled = false

            mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
            mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * 已审核按钮
     */
    private fun showDeApprovalStateButtonView() {
        // Mirror of showToExamineStateButtonView: enables only the un-approve button, under the
        // same permission flag.
        if (!PowerBean.account_cwzwclacceptancesheet_toExamine) {
            ToastUtils.showShort("暂无权限")
        } else {
            mBinding.tvToExamine.isEnabled = false
            mBinding.tvDeApproval.isEnabled = true

            mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))
            mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.white))
            mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.LLTimeStart.setOnClickListener { showSelectTimeDialogView() }

        mBinding.LLTimeEnd.setOnClickListener { showSelectTimeDialogView() }

        // The counter is raised before the request; the failure branch in getData lowers it again.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            onRequestData()
        }

        mBinding.refreshLayout.setOnRefreshListener({

            // Clears the no-more-data flag set by finishLoadMoreWithNoMoreData so load-more works
            // again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            showNullStateButtonView()
            onRequestData()
        })

        mBinding.emptyView.setOnClickListener {
            current = 1
            showNullStateButtonView()
            onRequestData()
        }

        mAcceptanceCertificateAdapter.setOnItemClickListener { adapter, _, position ->
            val bean:AcceptanceCertificateBean = adapter.getItem(position) as AcceptanceCertificateBean
            intent = Intent(this,ActivityAcceptanceCertificateDetails::class.java)
            // The id is sent as a string together with the row's auditorState.
            intent.putExtra("id",bean.acceptanceSheetId.toString())
            intent.putExtra("auditorState", bean.auditorState)
            startActivity(intent)
        }

        //点击键盘上的按钮
        mBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                mBinding.refreshLayout.setNoMoreData(false)
                current = 1
                beanList.clear()
                onRequestData()
                true
            } else{
                false
            }
        }

        //根据被选中的 Item 还原审核状态按钮的点击状态
        mAcceptanceCertificateAdapter.setOnClickListener({ _, _, _ ->
            resetStateCheckedView()
        })

        /**
         * 点击 “审核”
         */
        mBinding.tvToExamine.setOnClickListener {
            // When UiUtils.doubleClick() reports true the tap is ignored and no request is sent.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // "2" means approved, the same value changeToExamineStateButton tests; the button is
            // only enabled when every checked row is not in state "2".
            mViewModel.setAcceptanceCertificateToExamStatus(this, ids, "2")
        }

        /**
         * 点击 “反审核”
         */
        mBinding.tvDeApproval.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // "1" is sent to return the checked rows to the unapproved state; enabled only when
            // the checked rows are all in state "2".
            mViewModel.setAcceptanceCertificateToExamStatus(this, ids, "1")
        }
    }

    /**
     * 根据 Item 的被选中状态
     */
    private fun resetStateCheckedView() {
        // Rebuilds the selection from the adapter's data. All checked rows must share one
        // auditorState: states 1 and 1 give "1" and enable approve; states 1 and 2 disable both
        // buttons.
        checkedBeanList.clear()
        for (bean in mAcceptanceCertificateAdapter.data) {
            if (bean.isChecked) {
                checkedBeanList.add(bean)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
        } else {
            var auditorState = ""
            for (bean in checkedBeanList) {
                if (auditorState == "" || auditorState == bean.auditorState) {
                    auditorState = bean.auditorState?.toString() ?: ""
                } else {
                    //选择了两个不同的状态
                    showNullStateButtonView()
                    return
                }
            }
            //切换按钮图标
            changeToExamineStateButton(auditorState)
        }
    }

    /**
     * 切换按钮图标
     */
    private fun changeToExamineStateButton(auditorState : String) {
        // Any value other than "2", including "", counts as not yet approved.
        if (auditorState == "2") {
            //已审核
            showDeApprovalStateButtonView()
        } else {
            showToExamineStateButtonView()
        }
    }

    /**
     * 拼接 acceptanceSheetId
     */
    private val ids: String
         get() {
            // Comma-joins the checked ids in list order, e.g. ids 5 and 9 give "5,9"; an empty
            // selection gives "".
            var ids = ""
            for (bean in checkedBeanList) {
                ids = if (ids == "") {
                    bean.acceptanceSheetId.toString()
                } else {
                    "$ids,${bean.acceptanceSheetId}"
                }
            }
            return ids
        }

    fun getTime(date: Date): String {
        //格式化日期
        val formatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return formatter.format(date)
    }

    fun getFirstdayofThisMonth(): Date? {
       // Keeps the current time of day; only the date part is used once the result is formatted by
       // getTime.
       val c = Calendar.getInstance()
        c[Calendar.DAY_OF_MONTH] = 1
        return c.time
    }
}
