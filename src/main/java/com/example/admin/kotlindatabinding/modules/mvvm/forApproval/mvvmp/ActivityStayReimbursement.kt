/*
 * Shows a paged, filterable list of reimbursement records and opens a detail screen for the tapped
 * row. initData reads the intent extras, sets the default date range from the first day of the
 * current month to today and asks for page 1. Changing the date range, audit status or search text
 * sets current back to 1 before getRequestData, while load-more adds one to it. getData observes
 * the view model's list LiveData: a response whose current is 1 replaces the adapter data, and any
 * other page is appended. The status popup and the date picker each highlight their header while
 * open and restore it on dismiss.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI2
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getResDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityStayReimbursementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.StayReimbursementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean

import java.util.Calendar
import java.util.Date

import androidx.lifecycle.ViewModelProvider

class ActivityStayReimbursement : BaseFeatureActivity<ActivityStayReimbursementBinding, ForApprovalReimbursementPresenter>() {

    /**
     * Read from the intent in initData; nothing else in this class reads these two fields.
     */
    private var mBillDefinedSelectFieldsId = ""
    private var mBillDefinedSelectFieldsName = ""
    /**
     * Passed on unchanged to the details screen for each tapped row.
     */
    private var revocationStatus = ""
    /**
     * Status id sent with every request; an empty string matches the "全部" entry of the status
     * popup, so the first load uses no status choice.
     */
    private var auditorState = ""
    private var auditorStateName = ""
    /**
     * Both range ends are held as yyyy-MM-dd text, produced by getTime or returned by the
     * date-range picker.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    override fun setTitle(): Int {
        return R.string.stay_reimbursement_title
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_stay_reimbursement
    }

    override fun initViewModel(): ForApprovalReimbursementPresenter {
        return ViewModelProvider(this).get(ForApprovalReimbursementPresenter::class.java)
    }

    private val stayReimbursementAdapter: StayReimbursementAdapter by lazy { StayReimbursementAdapter(R.layout.item_initiated_list_item) }


    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Binds the activity itself into the layout as the baseFeatureView variable.
        mBinding.baseFeatureView = this

        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).also { it.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!) })
        mBinding.recyclerView.adapter = stayReimbursementAdapter
        stayReimbursementAdapter.setEmptyView(emptyView)
    }

    override fun initData() {
        super.initData()
        // getStringExtra yields null for a missing key, and Kotlin's toString on null gives the
        // text "null", not an empty string.
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()


        // getFirstdayofThisMonth always returns a Calendar date, so the let branch always runs and
        // the result is a formatted date.
        startOrderDate = getFirstdayofThisMonth()?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())

        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate


        // Setting current to 1 before the first request means the response replaces the list
        // rather than being appended.
        current = 1
        getRequestData()
    }

    override fun statusBarDarkFont(): Boolean {
        // Inverts whatever the base class picks for the status bar font colour.
        return !super.statusBarDarkFont()
    }


    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnRefreshListener {
            current = 1
            getRequestData()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // Asks for the next page of 10; getData appends it because the response's current is
            // no longer 1.
            current += 1
            getRequestData()


        }

        // Turns the status header primary with an up arrow while the popup is open; the popup's
        // dismiss listener restores it.
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }

        // Both range labels open the same picker, which always edits the start and end together.
        mBinding.LLTimeStart.setOnClickListener { showSelectTimeDialogView() }
        mBinding.LLTimeEnd.setOnClickListener { showSelectTimeDialogView() }

        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each text change, keystroke by keystroke, sends a fresh page-1 request with the new
            // search text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                current = 1
                getRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        stayReimbursementAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, ActivityStayReimbursementDetails::class.java)
            // Reads the row from the adapter's current data, so the id matches what is shown after
            // any refresh or append.
            intent.putExtra("id", stayReimbursementAdapter.data[position].stayReiId)
            intent.putExtra("revocationStatus", revocationStatus)
            startActivity(intent)
        }
    }

    private fun getRequestData() {
        // Arguments in order: page number, fixed page size "10", range start, range end, status id
        // and the search box text.
        mViewModel.getStayReimbursementList(this, current.toString(), "10", startOrderDate, endOrderDate, auditorState, mBinding.etNumber.text.toString())
    }

    override fun getData() {
        super.getData()
        mViewModel.getMStayReimbursementList().observe(this) {
            // Stops both the refresh and the load-more indicator, whichever of the two started
            // this request.
            mBinding.refreshLayout.finishRefresh().finishLoadMore()
            // Throws if the response carries no data object.
            val bean = it.data!!
            // A null records list is treated as empty, so a page-1 reply with no records clears
            // the list and shows the empty view.
            val records = bean.records ?: mutableListOf()

            // Uses the page number echoed in the response, not the local current: a reply with
            // current 2 appends, and one with 1 replaces.
            if (bean.current == 1) {
                stayReimbursementAdapter.setNewData(records)
            } else {
                stayReimbursementAdapter.addData(records)
            }
        }
    }

    //获取当前月第一天：
    fun getFirstdayofThisMonth(): Date? {
        val c: Calendar = Calendar.getInstance()
        // Only the day field changes, so the time of day stays; any day of a month becomes day 1
        // of that same month.
        c.set(Calendar.DAY_OF_MONTH, 1)
        return c.getTime()
    }

    fun getTime(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }


    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        // A new picker is built on each tap and gets the current range; notice stores the chosen
        // ends, updates both labels and reloads from page 1.
        FragmentStockCalendarDateRangeUI2(this, "", startOrderDate, startOrderDate, endOrderDate).setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime

                mBinding.tvTabNameStart.text = startOrderDate
                mBinding.tvTabNameEnd.text = endOrderDate

                current = 1
                getRequestData()
            }

            // Runs whether or not a range was picked, undoing the highlight applied before the
            // picker opened.
            override fun dismiss() {
                resetTimeTextColor(false)


            }
        })
    }

    /**
     * true highlights both labels and gives the end label an up arrow; false returns both to the
     * secondary colour with a down arrow.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_up)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first or nothing visible appears.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)


        } else {

            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)

        }
    }

    /**
     * Builds a new popup and adapter on each call; nothing is kept between openings.
     */
    private fun showStatusPopuwindows() {
        val statusList = mutableListOf<SelectNumberBean>()
        // Each entry's id is what goes into auditorState and the request; its label is what the
        // header shows.
        statusList.add(SelectNumberBean("", "全部", false))
        statusList.add(SelectNumberBean("1", "已完成", false))
        statusList.add(SelectNumberBean("2", "待支付", false))
        statusList.add(SelectNumberBean("3", "审核中", false))
        statusList.add(SelectNumberBean("6", "待提交", false))
        val rootView = LayoutInflater.from(this).inflate(R.layout.popuwindow_order_status_list2, null, false)

        val rvSearchList = rootView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        rvSearchList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).also { it.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!) })
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        val statusAdapter = OrderStatusListAdapter(R.layout.item_list_txt).also {
            rvSearchList.adapter = it
            it.emptyView = emptyView
        }
        // Marks the entry whose id equals the current auditorState, so the present choice shows as
        // checked; an empty auditorState checks "全部".
        statusList.forEach {
            it.isChecked = it.id == auditorState
        }
        statusAdapter.setNewData(statusList)


        val rectangleDialog = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Stores the tapped status, reloads from page 1 and closes the popup, which also fires the
        // dismiss listener below.
        statusAdapter.setOnItemClickListener { adapter, view, position ->
            auditorState = statusList[position].id
            auditorStateName = statusList[position].number
            mBinding.tvAuditStatus.text = auditorStateName
            current = 1
            getRequestData()

            rectangleDialog.dismiss()
        }
        // A transparent background together with isOutsideTouchable lets a tap outside the popup
        // close it.
        rectangleDialog.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        rectangleDialog.isTouchable = true
        rectangleDialog.isFocusable = true
        rectangleDialog.isOutsideTouchable = true
        rectangleDialog.showAsDropDown(mBinding.llStatusView)

        // Set after showAsDropDown but still runs on every later dismissal, whether by selection
        // or an outside tap.
        rectangleDialog.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }


}
