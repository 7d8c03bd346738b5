/*
 * Shows processing orders one page at a time, filtered by a date range, an audit state and a task
 * number. Users can audit or reverse-audit several checked orders, edit or delete one through its
 * swipe menu, and open its details. Every query path sets current to 1 and calls onRequestData,
 * which hands the filter fields to the view model. The observers registered in getData then
 * replace or append rows depending on current, and show the empty view when the first page comes
 * back empty. checkedBeanList holds the rows the user has checked, and it decides which audit
 * button is enabled; onResumeFlag decides whether onResume reloads.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView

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
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityProcessingOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.ProcessingOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Implements CalendarUIPeriod.Callback so that notice(date) can reload the first page with the
 * current filter.
 */
class ActivityProcessingOrder : BaseFeatureActivity<ActivityProcessingOrderBinding, ProcessingOrderPresenter>(),
	CalendarUIPeriod.Callback {
   /**
    * While false, the next onResume resets to page 1 and reloads. onResume then sets it to true,
    * so returning from the details screen keeps the list as it was, while the add and edit paths
    * clear it to force a reload.
    */
   private var onResumeFlag = false
	private lateinit var orderStatusAdapter: OrderStatusAdapter
	private lateinit var processingOrderAdapter: ProcessingOrderAdapter
	/**
	 * Page count from the last successful response; the list observer compares current against it
	 * to detect the end of paging.
	 */
	private var totalPage = 0
	/**
	 * Start and end of the date range in yyyy-MM-dd form, sent with every request; initData sets
	 * them to the first of this month through today.
	 */
	private var startOrderDate: String = ""
	private var endOrderDate: String = ""
	/**
	 * Audit filter sent with requests. "" matches the first status entry and "0"/"1" match the
	 * others. It changes only when the popup is confirmed or in onActivityResult.
	 */
	private var auditorState: String = ""
	private var auditorStateName: String = ""
	/**
	 * Pending choice inside the status popup, copied to auditorState only on confirm, so
	 * dismissing the popup leaves the active filter unchanged.
	 */
	private var auditorState2: String = ""
	private var auditorStateName2: String = ""
	/**
	 * Task-number search text; stays "" when the search field is blank.
	 */
	private var taskNumber: String = ""
	/**
	 * Mirrors the adapter rows. The swipe-menu handlers index it by adapter position, so every
	 * removal or append must be applied to both in step.
	 */
	var beanList: MutableList<ProcessingOrderListbean> = ArrayList() 
	private val checkedBeanList: MutableList<ProcessingOrderListbean> = ArrayList()  //记录选中单据的临时数组
	/**
	 * Status choices built in initData: ids "", "0" and "1", with the "" entry checked first.
	 */
	private val selectStatusList: ArrayList<SelectNumberBean> = ArrayList()
	/**
	 * Scratch list used to rebuild selectStatusList with updated checked flags.
	 */
	private val selectStatusList2: ArrayList<SelectNumberBean> = ArrayList()
	/**
	 * Replaced by each showStatusPopuwindows call, so the cancel and confirm listeners act on the
	 * popup currently shown.
	 */
	private var mpopCompany: PopupWindow = PopupWindow()

	override fun initViewModel(): ProcessingOrderPresenter {
		return ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)
	}

	override fun getLayoutRes(): Int {
		return R.layout.activity_processing_order
	}

	override fun setTitle(): Int {
		return R.string.processing_order
	}

	override fun initView() {
		super.initView()
		mBinding.baseFeatureView = this
		StatusBarUtil.setStatusBarMode(this@ActivityProcessingOrder, true, R.color.white)
		val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
		val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
		mDividerItemDecoration.setDrawable(drawable!!)
		mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
		//初始化RecyclerView
		mBinding.recyclerView.addItemDecoration(mDividerItemDecoration)
		// The menu creator and menu click listener are property values built during construction,
		// so they already exist when initView attaches them.
		mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
		mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
		mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
		mBinding.recyclerView.isNestedScrollingEnabled = false
		//长按拖动
		mBinding.recyclerView.setLongPressDragEnabled(false)
		//滑动删除
		mBinding.recyclerView.setItemViewSwipeEnabled(false)
		//设置移动监听
		mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
		mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
		onResumeFlag = false
		// The loading indicator stays up until one of the list observer branches calls
		// hideLoading.
		showLoading()
	}

	override fun executeFunction() {
		super.executeFunction()
		// Adding requires the add permission flag; without it only a toast appears and no screen
		// opens.
		if (!PowerBean.account_cwzwclprocessingorder_add) {
			ToastUtils.showShort("暂无权限")
			return
		}
		// Cleared so the list reloads when the user comes back from the add screen.
		onResumeFlag = false
		startActivity(Intent(this, ActivityAddProcessingOrderDetails::class.java))
	}

	override fun initData() {
		super.initData()
		// Calendar for now with the day set to 1. In any month this makes the range run from the
		// 1st through today.
		val firstdayofThisMonth = firstdayofThisMonth
		startOrderDate = "${firstdayofThisMonth?.let { getTime(it) }}"
		endOrderDate = getTime(Date())
		mBinding.tvTabNameStart.text = startOrderDate
		mBinding.tvTabNameEnd.text = endOrderDate
		// setListener registers listeners on processingOrderAdapter, so the adapter must exist
		// before that call.
		processingOrderAdapter = ProcessingOrderAdapter(R.layout.item_processing_order_list)
		mBinding.recyclerView.adapter = processingOrderAdapter
		// Both audit buttons start disabled until the checked rows qualify for one of them.
		mBinding.tvToExamine.isEnabled = false
		mBinding.tvDeApproval.isEnabled = false
		// The loop uses each index as the id, giving "0" for the first label and "1" for the
		// second, after the "" entry added above.
		val countArr = arrayOf("未审核","已审核")
		val listBean = SelectNumberBean("", "全部", true)
		selectStatusList.add(listBean)
		for (i in countArr.indices) {
			val bean = SelectNumberBean(i.toString(), countArr[i], false)
			selectStatusList.add(bean)
		}
	}

	override fun onResume() {
		super.onResume()
		if(!onResumeFlag) {
			onResumeFlag = true
			// Starts again from page 1 and clears the button state before requesting.
			current = 1
			showNullStateButtonView()
			onRequestData()
		}
	}

	override fun getData() {
		super.getData()
		// Code 1 means success. On page 1 the rows replace the list, and an empty page shows the
		// empty view; on later pages the rows are appended.
		mViewModel.returnProcessingOrderListBean().observe(this, Observer { response: CustomResponse<ProcessingOrderList> ->
			if (response.code == 1) {
				totalPage = response.data!!.pages
				if (current == 1) {
					beanList.clear()
					beanList.addAll(response.data?.records?: ArrayList())
					if (beanList.size == 0) {
						mBinding.emptyView.visibility = View.VISIBLE
						mBinding.recyclerView.visibility = View.GONE
						mBinding.refreshLayout.finishRefresh()
						hideLoading()
					} else {
						mBinding.emptyView.visibility = View.GONE
						mBinding.recyclerView.visibility = View.VISIBLE
						processingOrderAdapter.setNewData(response.data!!.records)
						processingOrderAdapter.notifyDataSetChanged()
						mBinding.refreshLayout.finishRefresh()
						hideLoading()
					}
				} else {
					// Example: with totalPage 3, a fourth load-more makes current 4, so no rows
					// are appended and paging is marked as finished.
					if (current > totalPage) {
						mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
						mBinding.refreshLayout.finishLoadMore()
					} else {
						val data = response.data!!
						beanList.addAll(data.records)
						processingOrderAdapter.addData(data.records)
						processingOrderAdapter.notifyDataSetChanged()
						mBinding.refreshLayout.finishLoadMore()
					}
					hideLoading()
				}
			} else {
				ToastUtils.showShort(response.msg)
				// Rolls back the increment done by load-more, so the next load-more asks for the
				// same page again.
				if (current > 1) current--
				mBinding.refreshLayout.finishRefresh()
				mBinding.refreshLayout.finishLoadMore()
				hideLoading()
			}
		})
		// After a successful audit or reverse audit, the selection is cleared and page 1 is
		// reloaded to show the new states.
		mViewModel.returnToExamineStatusBean().observe(this, Observer { response: CustomResponse<String> ->
			if (response.code == 1) {
				resetToExamineState()
			} else {
				ToastUtils.showShort(response.msg)
			}
		})
		mViewModel.returnDeleteProcessingOrderBean().observe(this, Observer { response: CustomResponse<String> ->
			if (response.code == 1) {
				// positionDell was set when the delete was confirmed; the same index is removed
				// from both beanList and the adapter so they stay aligned.
				beanList.removeAt(positionDell)
				processingOrderAdapter.remove(positionDell)
				if (beanList.size == 0) {
					mBinding.emptyView.visibility = View.VISIBLE
					mBinding.recyclerView.visibility = View.GONE
					mBinding.refreshLayout.finishRefresh()
				}
				ToastUtils.showShort("成功删除")
			} else {
				ToastUtils.showShort(response.msg)
			}
		})
	}

	/**
	 * 审核后重置状态
	 */
	private fun resetToExamineState() {
		// Clears the selection and reloads the first page so audit states come from the server.
		checkedBeanList.clear()
		showNullStateButtonView()
		current = 1
		onRequestData()
	}

	private fun onRequestData() {
		// Sends the page number as text, the inherited page size, and every filter field, so each
		// reload applies the full current filter.
		mViewModel.getProcessingOrderList(
			this, current.toString() + "", pageNubmer,
			startOrderDate, endOrderDate, auditorState, taskNumber
		)
	}

	/**
	 * 重置所有时间顶部按钮颜色
	 * @param check
	 */
	private fun resetTimeTextColor(check: Boolean) {
		// true highlights both date labels and shows the up arrow while the picker is open; false
		// restores the normal colour and the down arrow.
		if (check) {
			mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
			mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
			val drawableDown = getDrawable(resources, R.drawable.icon_slat_up)
			drawableDown.setBounds(0, 0, drawableDown.intrinsicWidth, drawableDown.intrinsicHeight)
			mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawableDown, null)
		} else {
			mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
			mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
			val drawableDown = getDrawable(resources, R.drawable.icon_slat_down)
			drawableDown.setBounds(0, 0, drawableDown.intrinsicWidth, drawableDown.intrinsicHeight)
			mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawableDown, null)
		}
	}

	/**
	 * 显示日期选择器弹窗
	 */
	private fun showSelectTimeDialogView() {
		resetTimeTextColor(true)
		// A picked range is written to both fields and labels and reloads page 1; closing the
		// picker only restores the label look.
		FragmentStockCalendarDateRangeUI(
			this, "", startOrderDate, startOrderDate, endOrderDate
		)
			.setCallback(object: FragmentStockCalendarDateRangeUI.OnCallback{
				override fun notice(startTime: String, endTime: String) {
					startOrderDate = startTime
					endOrderDate = endTime
					mBinding.tvTabNameStart.text = startOrderDate
					mBinding.tvTabNameEnd.text = endOrderDate
					current = 1
					showNullStateButtonView()
					onRequestData()
				}

				override fun dismiss() {
					resetTimeTextColor(false)
				}
			})
	}

	override fun setListener() {
		super.setListener()
		mBinding.LLTimeStart.setOnClickListener { showSelectTimeDialogView() }
		mBinding.LLTimeEnd.setOnClickListener { showSelectTimeDialogView() }
		mBinding.refreshLayout.setOnLoadMoreListener {
			// Advances the page before requesting; the failure branch of the list observer undoes
			// this.
			current++
			onRequestData()
		}
		//设置下拉刷新的监听
		mBinding.refreshLayout.setOnRefreshListener {
			// Re-enables load-more after finishLoadMoreWithNoMoreData turned it off at the end of
			// paging.
			mBinding.refreshLayout.setNoMoreData(false)
			current = 1
			showNullStateButtonView()
			onRequestData()
		}
		// Tapping the empty view retries the first page with the current filter.
		mBinding.emptyView.setOnClickListener {
			current = 1
			showNullStateButtonView()
			onRequestData()
		}
		//跳转详情
		processingOrderAdapter.setOnItemClickListener { adapter, _, position ->
			val stockBean = adapter.getItem(position) as ProcessingOrderListbean
			// Opens details with the order id as a string; onResumeFlag is left set, so the list
			// is not reloaded on return.
			intent = Intent(this, ActivityProcessingOrderDetails::class.java)
			intent.putExtra("id", stockBean.processingOrderId.toString() + "")
			startActivity(intent)
		}
		//列表子选择监听，
		processingOrderAdapter.setOnClickListener { _, _, _ ->
			resetStateCheckedView()//重置选择的状态
		}
		// Joins the checked ids with commas, for example ids 5, 8 and 12 become "5,8,12", and
		// sends state "1" to audit them.
		mBinding.tvToExamine.setOnClickListener {
			// Ignores a rapid second tap so the same request is not sent twice.
			if (UiUtils.doubleClick()) return@setOnClickListener
			var processingOrderIds = ""
			for (b in checkedBeanList) {
				processingOrderIds = if (processingOrderIds == "") {
					"" + b.processingOrderId
				} else "$processingOrderIds,${b.processingOrderId}"
			}
			mViewModel.setToExamineStatus(
				this,
				processingOrderIds,
				"1"
			)
		}
		// Same id list as the audit button, but sends state "0" to reverse the audit.
		mBinding.tvDeApproval.setOnClickListener {
			if (UiUtils.doubleClick()) return@setOnClickListener
			var processingOrderIds = ""
			for (b in checkedBeanList) {
				processingOrderIds = if (processingOrderIds == "") {
					"" + b.processingOrderId
				} else "$processingOrderIds,${b.processingOrderId}"
			}
			mViewModel.setToExamineStatus(
				this,
				processingOrderIds,
				"0"
			)
		}
		//审核单据状态
		mBinding.llStatusView.setOnClickListener {
			// Highlights the status label and flips its arrow up while the popup is open; the
			// popup's dismiss listener undoes this.
			mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
			val drawableDown = getDrawable(resources, R.drawable.icon_slat_up)
			drawableDown.setBounds(0, 0, drawableDown.intrinsicWidth, drawableDown.intrinsicHeight)
			mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawableDown, null)
			showStatusPopuwindows()
		}
		//搜索任务号
		mBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				// On the search key this hides the keyboard, takes the field text as the task
				// number (blank means none) and reloads page 1.
				val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				//隐藏软键盘
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
				taskNumber = ""
				val srStr = mBinding.etNumber.text.toString()
				if (srStr.isNotEmpty()) taskNumber = srStr
				showNullStateButtonView()
				current = 1
				beanList.clear()
				onRequestData()
				// Returning true consumes the search action; any other action falls through to the
				// default handling.
				true
			} else false
		}
	}

	private fun showStatusPopuwindows() {
		val font = this
		val factory = LayoutInflater.from(font)
		val textEntryView = factory.inflate(R.layout.popuwindow_order_status_list, null, false)
		val tvDelete = textEntryView.findViewById<TextView>(R.id.tv_delete)!!
		val tvYes = textEntryView.findViewById<TextView>(R.id.tv_yes)!!
		val mRecyclerView = textEntryView.findViewById<RecyclerView>(R.id.rv_search_list)!!
		val mDividerItemDecoration = DividerItemDecoration(font, DividerItemDecoration.VERTICAL)
		val drawable = ContextCompat.getDrawable(font, R.drawable.shape_recycler_rrs_transparent)
		mDividerItemDecoration.setDrawable(drawable!!)
		mRecyclerView.addItemDecoration(mDividerItemDecoration)
		mRecyclerView.layoutManager = LinearLayoutManager(font)
		mRecyclerView.isNestedScrollingEnabled = false
		// A fresh adapter is made on each opening, bound to the shared selectStatusList.
		orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
		mRecyclerView.adapter = orderStatusAdapter
		orderStatusAdapter.setEmptyView(emptyView)
		// Starts the pending choice from the active filter, so reopening the popup shows the state
		// currently applied.
		auditorState2 = auditorState
		auditorStateName2 = auditorStateName
		selectStatusList2.clear()
		// Marks only the entry whose id equals auditorState as checked; for example, auditorState
		// "" checks the first entry.
		for (i in selectStatusList.indices) {
			if (selectStatusList.get(i).id == auditorState) {
				selectStatusList.get(i).checked = true
				selectStatusList2.add(selectStatusList.get(i))
			} else {
				selectStatusList.get(i).checked = false
				selectStatusList2.add(selectStatusList.get(i))
			}
		}
		selectStatusList.clear()
		selectStatusList.addAll(selectStatusList2)
		orderStatusAdapter.setNewData(selectStatusList)
		// A tap moves the check mark and the pending values only; nothing is requested until
		// confirm.
		orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
			auditorState2 = selectStatusList.get(position).id
			auditorStateName2 = selectStatusList.get(position).number
			selectStatusList2.clear()
			for ((i, value) in selectStatusList.withIndex()) {
				value.checked = i == position
				selectStatusList2.add(value)
			}
			selectStatusList.clear()
			selectStatusList.addAll(selectStatusList2)
			orderStatusAdapter.setNewData(selectStatusList)
		}
		tvDelete.setOnClickListener { mpopCompany.dismiss() }
		// Confirm commits the pending state, reloads page 1 and closes the popup.
		tvYes.setOnClickListener {
			auditorState = auditorState2
			auditorStateName = auditorStateName2
			current = 1
			onRequestData()
			mpopCompany.dismiss()
		}
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the popup spans the screen
		// width under the status bar.
		mpopCompany = PopupWindow(textEntryView, -1, -2)
		//点击窗口外边窗口消失
		mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
		/* 设置弹出窗口特征  */
		mpopCompany.isTouchable = true
		// Focusable lets the popup take touches and back presses before the activity does.
		mpopCompany.isFocusable = true
		//设置点击窗口外边窗口消失
		mpopCompany.setOutsideTouchable(true)
		mpopCompany.showAsDropDown(mBinding.llStatusView)
		// Runs on every dismiss, whether cancelled, confirmed or touched outside, restoring the
		// label colour and down arrow.
		mpopCompany.setOnDismissListener {
			mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
			val drawableDown = getDrawable(resources, R.drawable.icon_slat_down)
			drawableDown.setBounds(0, 0, drawableDown.intrinsicWidth, drawableDown.intrinsicHeight)
			mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawableDown, null)
		}
	}

	/**
	 * 重置选择状态
	 */
	private fun resetStateCheckedView() {
		// Rebuilds the selection from the adapter's checked flags. With no checked rows, both
		// buttons are disabled.
		checkedBeanList.clear()
		for (tempBean in processingOrderAdapter.data) {
			if (tempBean.isChecked) {
				checkedBeanList.add(tempBean)
			}
		}
		if (checkedBeanList.size == 0) {
			showNullStateButtonView()
			return
		}
		// Every checked row must share one audit state. State "0" rows enable audit. State "1"
		// rows, each with complete "0", enable reverse audit. Example: rows "0" and "0" enable
		// audit, and rows "0" and "1" disable both. A lone "1" row with complete "0" enables
		// reverse audit, and with any other complete value it disables both.
		var hasSameStats = ""
		var tempBean: ProcessingOrderListbean? = null //匹配候选实体类
		for (b in checkedBeanList) {
			if (!hasSameStats.equals("") && !hasSameStats.equals(b.auditorState)) {
				showNullStateButtonView()
				return
			}else{
				tempBean = b
				hasSameStats = tempBean!!.auditorState
				if(hasSameStats == "1") {
					if (tempBean.complete != null && tempBean.complete!!.isNotEmpty() && tempBean.complete == "0") {
						tempBean.complete + ""
						continue
					}
				}
				if (hasSameStats != "0") {
					showNullStateButtonView()
					return
				}
			}
		}
		// Reached only when the loop finished, so hasSameStats is "0" or "1".
		changeToExamineStateButton(hasSameStats)
	}

	/**
	 * 改变审核、反审核按钮颜色
	 *
	 * @param auditState
	 */
	private fun changeToExamineStateButton(auditState: String) {
		// "1" enables the reverse-audit button and any other value enables the audit button.
		if (auditState == "1") {
			showDeApprovalStateButtonView()
		} else {
			showToExamineStateButtonView()
		}
	}

	/**
	 * 切换审核、反审核按钮为空状态
	 */
	private fun showNullStateButtonView() {
		// Disables both buttons and gives them their inactive colours; used before reloads and
		// whenever the selection does not qualify.
		mBinding.tvToExamine.isEnabled = false
		mBinding.tvDeApproval.isEnabled = false
		mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
		mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
		mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
		mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
	}

	/**
	 * 切换审核按钮为可点击状态
	 */
	private fun showToExamineStateButtonView() {
		// Without the audit permission only a toast appears, and both buttons keep their previous
		// state.
		if (!PowerBean.account_cwzwclprocessingorder_toExamine) {
			ToastUtils.showShort("暂无权限")
			return
		}
		mBinding.tvToExamine.isEnabled = true
		mBinding.tvDeApproval.isEnabled = false
		mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
		mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
		mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
		mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
	}

	/**
	 * 切换反审核按钮为可点击状态
	 */
	private fun showDeApprovalStateButtonView() {
		// Uses the same audit permission flag as the audit button.
		if (!PowerBean.account_cwzwclprocessingorder_toExamine) {
			ToastUtils.showShort("暂无权限")
			return
		}
		mBinding.tvToExamine.isEnabled = false
		mBinding.tvDeApproval.isEnabled = true
		mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
		mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))
		mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.white))
		mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))
	}

	fun getTime(date: Date): String {
		// Formats as yyyy-MM-dd, the form used for the date labels and the request range.
		val dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
		return dateFormat.format(date)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// For request 1018 with RESULT_OK, this stores the audit filter from the extras; it does
		// not reload by itself.
		if (requestCode == 1018 && resultCode == Activity.RESULT_OK) {
			auditorState = data!!.getStringExtra("auditStatus").toString()
			auditorStateName = data.getStringExtra("auditStatusName").toString()
		}
	}

	/**
	 * Index of the row whose delete was confirmed; the delete observer reads it to remove that
	 * row.
	 */
	var positionDell = 0


	/**
	 * 编辑列表项
	 * @param index
	 */
	private fun setListEdit(index: Int) {
		if (!PowerBean.account_cwzwclprocessingorder_edit) {
			ToastUtils.showShort("暂无权限")
			return
		}
		// Audited rows cannot be edited; the check reads beanList at the menu position.
		if (beanList.get(index).auditorState == "1") {
			ToastUtils.showShort("已审核单据不可以编辑")
			return
		}
		// Cleared so the list reloads when the user returns from the edit screen.
		onResumeFlag = false
		val intent = Intent(this, ActivityEditProcessingOrderDetails::class.java)
		intent.putExtra("id", beanList.get(index).processingOrderId.toString() + "")
		startActivity(intent)
	}

	/**
	 * RecyclerView的Item的Menu点击监听。
	 */
	private val mItemMenuClickListener =
		OnItemMenuClickListener { menuBridge, position -> // 先关闭菜单。
			menuBridge.closeMenu()
			// 菜单项位置：0 编辑，1 删除。
			val menuPosition = menuBridge.position
			// Menu positions follow the order in mSwipeMenuCreator: edit was added first and
			// delete second.
			when (menuPosition) {
				0 -> setListEdit(position)
				// Delete needs the delete permission and an unaudited row, and then runs only
				// after the confirmation dialog.
				1 -> if (!PowerBean.account_cwzwclprocessingorder_del) {
					ToastUtils.showShort("暂无权限")
					return@OnItemMenuClickListener
				} else {
					if (beanList.get(position).auditorState == "1") {
						ToastUtils.showShort("已审核单据不可以删除")
						return@OnItemMenuClickListener
					}
					MessageDialog.Builder(this)
						.setTitle("删除")
						.setMessage("确定要该条记录？")
						.setConfirm(getString(R.string.common_confirm))
						.setCancel(getString(R.string.common_cancel))
						.setListener(object: MessageDialog.OnListener{
							override fun onConfirm(dialog: BaseDialog) {
								// Stored before the request because the delete observer uses it to
								// know which row to remove.
								positionDell = position
								mViewModel.deleteProcessingOrderDetails(
									this@ActivityProcessingOrder,
									"${beanList[position].processingOrderId}"
								)
								dialog.dismiss()
							}

							override fun onCancel(dialog: BaseDialog) {
								dialog.dismiss()
							}
						})
						.show()
				}
			}
		}
	/**
	 * 菜单创建器，在Item要创建菜单的时候调用。
	 */
	private val mSwipeMenuCreator =
		SwipeMenuCreator { menu, swipeRightMenu, viewType -> // 注意：哪边不想要菜单，那么不要添加即可。
			val width = resources.getDimensionPixelSize(R.dimen.space_120)
			// Both menu items take their width and height from the same dimension resources, so
			// they render at equal size.
			val height = resources.getDimensionPixelSize(R.dimen.space_200)
			val addItem: SwipeMenuItem = SwipeMenuItem(this)
				.setBackground(R.drawable.selector_gray)
				.setText("编辑")
				.setTextColor(Color.WHITE)
				.setWidth(width)
				.setHeight(height)
			// The edit item is added first, which gives it menu position 0.
			swipeRightMenu.addMenuItem(addItem) // 在Item右侧添加编辑菜单。

			val deleteItem = SwipeMenuItem(this)
				.setBackground(R.drawable.selector_red)
				.setText("删除")
				.setTextColor(Color.WHITE)
				.setWidth(width)
				.setHeight(height)
			// The delete item is added second, which gives it menu position 1.
			swipeRightMenu.addMenuItem(deleteItem) // 在Item右侧添加删除菜单。
		}
	/**
	 * RecyclerView的Item的移动或者状态改变监听。
	 */
	private val mOnItemStateChangedListener =
		OnItemStateChangedListener { viewHolder, actionState ->
			when (actionState) {
				// 拖拽的时候背景就透明了，这里我们可以添加一个特殊背景。
				ItemTouchHelper.ACTION_STATE_DRAG ->
					viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
				// On release the row background is set back to white.
				ItemTouchHelper.ACTION_STATE_IDLE ->                     // 在手松开的时候还原背景。
					ViewCompat.setBackground(
						viewHolder.itemView,
						ContextCompat.getDrawable(this@ActivityProcessingOrder, R.color.white)
					)
			}
		}

	/**
	 * Swaps the two rows in beanList during a drag. Header rows are subtracted to turn adapter
	 * positions into list indices, and rows of different view types are never swapped.
	 */
	fun getItemMoveListener(): OnItemMoveListener? {
		return object : OnItemMoveListener {
			override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
				if (srcHolder.itemViewType != targetHolder.itemViewType) {
					return false
				}
				val formPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
				val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
				Collections.swap(beanList, formPosition, toPosition)
				return false
			}

			override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
		}
	}

	/**
	 * Reloads the first page with the unchanged filter; the date passed in is not used.
	 */
	override fun notice(date: Date) {
		current = 1
		onRequestData()
	}

	/**
	 * Keeps the current time of day with the day set to 1; getTime drops the time part.
	 */
	val firstdayofThisMonth: Date?
		get() {
			val c = Calendar.getInstance()
			c.set(Calendar.DAY_OF_MONTH, 1)
			return c.time as Date
		}
}
