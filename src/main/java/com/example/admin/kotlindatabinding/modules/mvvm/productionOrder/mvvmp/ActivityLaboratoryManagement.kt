/*
 * Shows a paged laboratory management list that the user can filter by a date range and a
 * project-name text field, and opens a details screen when a row is tapped. initView sets up the
 * list and seeds a default range of seven days back to seven days ahead, initData attaches the
 * adapter, and the first onResume loads page 1. Every filter change and every refresh calls
 * onRequestData, and getData's observer either replaces or appends rows depending on the page
 * number. The state shared across these steps is current, totalPage, beanList, startOrderDate,
 * endOrderDate, projectName and onResumeFlag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getResDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityLaboratoryManagementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.LaboratoryManagementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.LaboratoryManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LaboratoryManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SearchOrderNumberAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Calendar
import java.util.Collections
import java.util.Date

//实验室管理
class ActivityLaboratoryManagement :
    BaseFeatureActivity<ActivityLaboratoryManagementBinding, LaboratoryManagementPresenter>() {


    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so the same instance and its
     * LiveData outlive configuration changes.
     */
    override fun initViewModel(): LaboratoryManagementPresenter {
        //viewModel初始化
        return ViewModelProvider(this).get(LaboratoryManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        //绑定视图
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                // The non-null assertion throws at startup if the divider drawable cannot be
                // loaded.
                setDrawable(ContextCompat.getDrawable(this@ActivityLaboratoryManagement, R.drawable.shape_recycler_rrs_input2)!!)
            }
        )

        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))

        mBinding.recyclerView.setNestedScrollingEnabled(false)


        // Cleared so that the next onResume performs the initial page-1 load.
        onResumeFlag = false

        // The delete icon starts visible because a default range is already applied. The delete
        // handler hides it when the range is cleared.
        mBinding.ivDelete.visibility = View.VISIBLE
        // 获取前七天的时间
        startOrderDate = UiUtils.getOldDate(-7)
        // 获取后七天的时间
        endOrderDate = UiUtils.getOldDate(7)
        // The labels show the same strings that are sent as the date filter, so what is shown
        // matches the request.
        mBinding.tvTabNameStart.setText(startOrderDate)
        mBinding.tvTabNameEnd.setText(endOrderDate)

    }

    override fun initData() {
        super.initData()
        laboratoryManagementAdapter =
            LaboratoryManagementAdapter(R.layout.item_laboratory_management_list)

        // The adapter must exist before setListener registers its item click listener, because it
        // is a lateinit field.
        mBinding.recyclerView.adapter = laboratoryManagementAdapter
    }

    override fun onResume() {
        super.onResume()
        // Guards against reloading on every resume. Only the first resume, or a resume after the
        // flag was cleared (for example by a row tap), triggers a page-1 request.
        if (!onResumeFlag) {
            onResumeFlag = true
            setCurrent(1)
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        // The observer is lifecycle-bound, so results are delivered only while this activity is
        // started. Code 1 means success, and anything else is handled as a failure.
        mViewModel.returnTaskManagementListBean().observe(this, Observer {
            when (it.code) {
                1 -> {
                    // Success responses are assumed to carry data. A null here throws.
                    val data = it.data!!
                    totalPage = data.pages
                    // Page 1 replaces the list, and later pages append to it. The empty and
                    // non-empty branches differ only in whether the empty view or the list is
                    // visible.
                    when (current) {
                        1 -> {
                            beanList.clear()
                            beanList.addAll(data.records)
                            if (beanList.size == 0) {
                                mBinding.emptyView.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                                laboratoryManagementAdapter.setNewData(data.records)
                                laboratoryManagementAdapter.notifyDataSetChanged()
                                mBinding.refreshLayout.finishRefresh()
                            } else {
                                mBinding.emptyView.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                laboratoryManagementAdapter.setNewData(data.records)
                                laboratoryManagementAdapter.notifyDataSetChanged()
                                mBinding.refreshLayout.finishRefresh()
                            }
                        }
                        else -> {
                            // Past the last page the rows are discarded and the footer switches to
                            // no-more-data. Example: with pages = 3, a request for page 4 appends
                            // nothing.
                            when (current > totalPage) {
                                true -> {
                                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    mBinding.refreshLayout.finishLoadMore()
                                }
                                false -> {
                                    // beanList is kept in step with the adapter so that it mirrors
                                    // the displayed rows.
                                    beanList.addAll(data.records)
                                    laboratoryManagementAdapter.addData(data.records)
                                    laboratoryManagementAdapter.notifyDataSetChanged()
                                    mBinding.refreshLayout.finishLoadMore()
                                }
                            }
                        }
                    }
                }
                else -> {
                    ToastUtils.showShort(it.msg)
                    // Rolls the page back after a failed load-more, so the next pull retries the
                    // same page. Example: page 3 fails, current becomes 2, and the next load-more
                    // asks for 3 again.
                    if (current > 1) current--
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })
    }

    /**
     * Sends the current page, page size, date range and project name together. An empty date
     * string means that bound was cleared by the delete icon.
     */
    private fun onRequestData() {
        mViewModel.getLaboratoryManagementListData(
            this,
            current.toString(),
            pageNubmer,
            startOrderDate,
            endOrderDate,
            projectName
        )
    }

    /**
     * true highlights both date labels with an up arrow while the picker is open, and false
     * restores the muted colour and down arrow. Bounds must be set because setCompoundDrawables
     * draws with the drawable's existing bounds.
     */
    private fun resetTimeTextColor(boolean: Boolean) {
        if (boolean) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getResDrawable(R.drawable.icon_slat_up)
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

    private var startOrderDate: String = ""

    private var endOrderDate: String = ""

    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        // After the range was cleared, the picker is reseeded with the default seven-days-each-way
        // range.
        if (startOrderDate.isEmpty() || endOrderDate.isEmpty()) {
            // 获取前七天的时间
            startOrderDate = UiUtils.getOldDate(-7)
            // 获取后七天的时间
            endOrderDate = UiUtils.getOldDate(7)
        }

        // The picker is seeded from the current range. Its callback applies a chosen range, or
        // restores the cleared state on dismissal.
        FragmentStockCalendarDateRangeUI(this, "", startOrderDate, startOrderDate, endOrderDate)
            .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(startTime: String, endTime: String) {
                    mBinding.ivDelete.visibility = View.VISIBLE
                    startOrderDate = startTime
                    endOrderDate = endTime

                    mBinding.tvTabNameStart.text = startOrderDate
                    mBinding.tvTabNameEnd.text = endOrderDate

                    // Re-enables load-more, which an earlier last-page result may have switched
                    // off, before reloading from page 1.
                    mBinding.refreshLayout.setNoMoreData(false)
                    setCurrent(1)
                    onRequestData()

                }

                override fun dismiss() {
                    // If the labels still show the placeholder text set by the delete icon, the
                    // defaults filled in before opening are discarded, so dismissing without
                    // choosing keeps the filter cleared.
                    if (mBinding.tvTabNameStart.text.toString() == "开始日期") {
                        startOrderDate = ""
                        endOrderDate = ""
                    }
                    resetTimeTextColor(false)
                }
            })
    }

    override fun setListener() {
        super.setListener()
        // Both date labels open the same range picker.
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }

        // Moves to the next page before requesting. getData then appends the rows or, past
        // totalPage, marks that there is no more data.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()

        }

        // A pull-to-refresh clears the no-more-data state and restarts from page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(1)
            onRequestData()

        }
        // Tapping the empty view retries page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            setCurrent(1)
            onRequestData()
        }

        // Clears the date filter and shows placeholder labels, then reloads from page 1.
        mBinding.ivDelete.setOnClickListener {
            mBinding.ivDelete.visibility = View.GONE

            startOrderDate = ""
            endOrderDate = ""

            mBinding.tvTabNameStart.text = "开始日期"
            mBinding.tvTabNameEnd.text = "结束日期"
            setCurrent(1)
            onRequestData()
        }
        laboratoryManagementAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                onResumeFlag = false

                val data = adapter.getItem(position) as LaboratoryManagementListBean
                intent = Intent(this@ActivityLaboratoryManagement, ActivityLaboratoryManagementDetails::class.java)
                var bundle = Bundle()
                // The whole row bean is passed under the "data" key as a Serializable extra.
                bundle.putSerializable("data", data)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        // Every keystroke updates projectName and reloads page 1, so one request is sent per text
        // change.
        mBinding.etNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                projectName = s.toString()
                // Sets the page directly instead of calling setCurrent(1), unlike the other reset
                // paths.
                current = 1
                mBinding.refreshLayout.setNoMoreData(false)
                beanList.clear()
                onRequestData()
            }

            override fun afterTextChanged(s: Editable?) {

            }


        })

    }

    /**
     * The fields below hold list and paging state shared between the listeners and the getData
     * observer.
     */
    private var positionDell: Int = 0

    private var beanList: ArrayList<LaboratoryManagementListBean> = ArrayList()
    /**
     * Taken from the last successful response's page count. getData compares it with current to
     * detect the end of the list.
     */
    private var totalPage: Int = 0
    private var mpopCompany: PopupWindow = PopupWindow()

    private var selectWarehouseList = ArrayList<SelectNumberBean>()

    private var searchWarehouseListAdapter: SearchOrderNumberAdapter? = null

    private lateinit var laboratoryManagementAdapter: LaboratoryManagementAdapter

    /**
     * Starts false so the first resume loads data.
     */
    private var onResumeFlag: Boolean = false


    /**
     * Formats a Date as year-month-day, the same shape as the date strings shown in the labels.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    private var projectName = ""

    /**
     * Swaps entries in beanList only when both rows have the same view type. Positions are shifted
     * by the header count so they index beanList. Example: with one header, adapter positions 3
     * and 5 swap indices 2 and 4.
     */
    private fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                //不同的Type不能移动。
                if (srcHolder.getItemViewType() == targetHolder.getItemViewType()) {
                    val fromPosition: Int =
                        srcHolder.getBindingAdapterPosition() - mBinding.recyclerView.getHeaderCount()
                    val toPosition: Int =
                        targetHolder.getBindingAdapterPosition() - mBinding.recyclerView.getHeaderCount()

                    Collections.swap(beanList, fromPosition, toPosition)
                }
                // Always returns false, so the adapter is not told that a move happened.
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }
    }

    /**
     * Closes the swiped row's menu when one of its items is tapped.
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            menuBridge.getPosition()
        }
    /**
     * Adds one right-side swipe item, space_120 wide and space_200 high, with white text on the
     * blue selector background. No left menu items are created.
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->


            val width = resources.getDimensionPixelSize(R.dimen.space_120)

            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_blue)
                .setText("编辑")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(resources.getDimensionPixelSize(R.dimen.space_200))
            swipeRightMenu.addMenuItem(deleteItem)
        }

    /**
     * Resets the row background to white when a drag or swipe ends, and paints it white while it
     * is being dragged.
     */
    private val mOnItemStateChangedListener: OnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                ViewCompat.setBackground(
                    viewHolder.itemView,
                    ContextCompat.getDrawable(
                        this,
                        R.color.white
                    )
                )
            } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
        }

    override fun getLayoutRes(): Int = R.layout.activity_laboratory_management

    /**
     * Only the day of month is changed, so the returned Date keeps the current time of day.
     */
    fun getFirstdayofThisMonth(): Date {//return 本月的第一天
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.getTime()
    }

    override fun setTitle(): Int = R.string.laboratory_management


}
