/*
 * Shows a paged list of the user's payment application forms, with filters for a date range, an
 * audit status and free text, plus swipe-to-delete for some rows. getInstant must run before
 * initData, because initData uses the lateinit submission fragment and the intents, dialogs and
 * popup use mActivity. Every filter change sets current to 1 and calls getRequestData, which asks
 * the view model for that page. The observer in getData writes the result into beanList and the
 * adapter: page 1 replaces the rows and later pages are appended. Item clicks and the delete menu
 * index beanList by adapter position, so beanList has to stay in the same order as the adapter
 * rows.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI2
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.databinding.PaymentApplicationFormViewDataFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PaymentApplicationFormInitiateViewDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditPaymentApplicationForm
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPaymentApplicationFormDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPaymentApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPaymentApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * The layout binding and the ForApprovalPaymentApplicationFormPresenter view model come through
 * the BaseFragment type parameters, and initViewModel creates the view model.
 */
class PaymentApplicationFormInitiateViewDataFragment : BaseFragment<PaymentApplicationFormViewDataFragmentBinding, ForApprovalPaymentApplicationFormPresenter>() {
    /**
     * Assigned only in getInstant; initData reads it, so an instance that was never passed through
     * getInstant throws UninitializedPropertyAccessException there.
     */
    private lateinit var  mPaymentApplicationFormInitiateSubmissionFragment: PaymentApplicationFormInitiateSubmissionFragment
    /**
     * While false, the next onResume reloads page 1 and sets it to true; an item click sets it
     * back to false so that returning from the opened screen refreshes the list.
     */
    private var onResumeFlag = false
    private lateinit var orderStatusAdapter: OrderStatusListAdapter
    private lateinit var paymentApplicationFormInitiateViewDataAdapter:PaymentApplicationFormInitiateViewDataAdapter
    /**
     * Holds the adapter position of the row whose deletion was last confirmed.
     */
    var positionDell = 0
    /**
     * Status id sent as a request filter; the empty initial value matches the first option in
     * selectStatusList.
     */
    private var auditorState = ""
    private var auditorStateName = ""
    /**
     * Popup status options; selectStatusList2 is a scratch list used to rebuild them with the
     * checked flags set.
     */
    private val selectStatusList = ArrayList<SelectNumberBean>()
    private val selectStatusList2 = ArrayList<SelectNumberBean>()
    /**
     * Placeholder until getInstant supplies the hosting activity, which is then the context for
     * intents, dialogs, the date picker and the popup.
     */
    private var mActivity: FragmentActivity = FragmentActivity()
    /**
     * Replaced by a new window each time showStatusPopuwindows runs.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Row data kept in step with the adapter: replaced on page 1, appended on later pages.
     */
    var beanList: ArrayList<PaymentApplicationFormBeanListItemBean> = ArrayList()
    /**
     * Both dates use the yyyy-MM-dd format; initData sets them to the first of the current month
     * and today.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Page count taken from the last successful response and used to tell when load-more has gone
     * past the end.
     */
    private var totalPage = 1
    /**
     * Free-text filter copied from etNumber on every text change.
     */
    private var other = ""
    private var mBillDefinedSelectFieldsId = ""
    private var revocationStatus = ""


    /**
     * Not used; the view setup happens in initView and initData.
     */
    override fun initViews(savedInstanceState: Bundle?) = Unit

    override fun initViewModel(): ForApprovalPaymentApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalPaymentApplicationFormPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.payment_application_form_view_data_fragment
    }

    fun getInstant(activity: FragmentActivity, billDefinedSelectFieldsId: String, revocationStatu: String,paymentApplicationFormInitiateSubmissionFragment:PaymentApplicationFormInitiateSubmissionFragment) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        revocationStatus = revocationStatu
        mPaymentApplicationFormInitiateSubmissionFragment=paymentApplicationFormInitiateSubmissionFragment
    }

    /**
     * Sets up the list with a divider, the swipe delete menu and a vertical layout, and turns off
     * long-press drag and swipe-dismiss.
     */
    override fun initView() {
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs_input2) }
        // The !! throws if the fragment has no context at this point.
        decoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val manager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.isLongPressDragEnabled = false //长按拖拽
        mBinding.recyclerView.isItemViewSwipeEnabled = false //滑动删除
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    /**
     * Sets the default date range. For example, on the 17th of a month the range runs from that
     * month's 1st to the 17th. It also creates the adapter, seeds the status options and reloads
     * page 1 whenever the submission fragment fires its callback.
     */
    override fun initData() {
        // The getter always builds a Date, so the null branch, which would give the text "null",
        // does not happen.
        startOrderDate = firstdayofThisMonth?.let { getTime(it) }.toString()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        paymentApplicationFormInitiateViewDataAdapter= PaymentApplicationFormInitiateViewDataAdapter(R.layout.item_initiated_list_item)
        mBinding.recyclerView.adapter=paymentApplicationFormInitiateViewDataAdapter
        // The ids become auditorState when chosen; the first option's empty id is the same as the
        // initial filter.
        selectStatusList.add(SelectNumberBean("", "全部", false))
        selectStatusList.add(SelectNumberBean("1", "已完成", false))
        selectStatusList.add(SelectNumberBean("2", "待支付", false))
        selectStatusList.add(SelectNumberBean("3", "审核中", false))
        selectStatusList.add(SelectNumberBean("6", "待提交", false))
        mPaymentApplicationFormInitiateSubmissionFragment.setCallBalack {
            LogUtils.e("刷新数据列表")
               current = 1
               getRequestData()
        }
    }

    /**
     * Loads page 1 only on the first resume and again after onResumeFlag has been cleared, so
     * other resumes keep the list as it is.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            getRequestData()
        }
    }

    /**
     * Registers the two observers: one for list pages and one for the result of a delete.
     */
    override fun getData() {
        super.getData()
        // 获取数据列表
        mViewModel.returnPaymentApplicationFormListData().observe(
            this, Observer { response ->
                if (response.code == 1) {
                    // Both !! calls throw if a successful response has no data or no page count.
                    val data = response.data!!
                    totalPage = data.pages!!
                    // Page 1 replaces the data. An empty result shows emptyView and hides the
                    // list, but the adapter is still given the empty records so that old rows are
                    // cleared.
                    if (current == 1) {
                        beanList.clear()
                        beanList.addAll(data.records)
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            paymentApplicationFormInitiateViewDataAdapter.setNewData(data.records)
                            paymentApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            paymentApplicationFormInitiateViewDataAdapter.setNewData(data.records)
                            paymentApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    } else {
                        // If the server reports pages = 3 and current has reached 4, nothing is
                        // appended and load-more is switched off until a page-1 request turns it
                        // back on.
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            beanList.addAll(data.records)
                            paymentApplicationFormInitiateViewDataAdapter.addData(data.records)
                            paymentApplicationFormInitiateViewDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                } else {
                    ToastUtils.showShort(response.msg)
                    // Undoes the increment from load-more so the same page is asked for again. For
                    // example, if page 3 fails, current goes back to 2 and the next pull-up
                    // requests 3 again.
                    if (current > 1) {
                        current -= 1
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        )

        mViewModel.returnDeletePaymentApplicationFormDetails().observe(
                this, Observer { response ->
            ToastUtils.showShort(response.msg)
            // After a successful delete the whole list reloads from page 1 instead of the row
            // being removed locally.
            if (response.code == 1) {
                current=1
                getRequestData()
                }
            }
        )
    }

    /**
     * Clearing the no-more-data flag on page 1 lets load-more work again after an earlier page ran
     * out. The arguments are the page, currentInt, the dates, the status filter and the free text.
     */
    private fun getRequestData() {
        if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
        mViewModel.getPaymentApplicationFormListData(this, current.toString(), currentInt.toString(), startOrderDate, endOrderDate, auditorState, other)
    }

    override fun setListener() {
        // current is increased before the request, and the failure branch in getData undoes that
        // increase.
        mBinding.refreshLayout.setOnLoadMoreListener { //上拉加载
            current++
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener { //下拉刷新
            mBinding.refreshLayout.setNoMoreData(false) //恢复没有更多数据的原始状态
            current = 1
            getRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            getRequestData()
        }
        // Highlights the status label, turns its arrow up and opens the status popup; the popup's
        // dismiss listener restores the label.
        mBinding.llStatusView.setOnClickListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(
                    resources,
                    R.drawable.icon_slat_up
            )
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
            showStatusPopuwindows()
        }
        // The start and end labels open the same range picker, which sets both dates together.
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each character change starts a new page-1 request with the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                other = s.toString()
                current = 1
                getRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // A row with payStatus "5" or "6" opens the edit screen when prOrderId is empty and the
        // details screen otherwise. Every other status opens the process-details screen with
        // revocationStatus. All three screens get payId as "id".
        paymentApplicationFormInitiateViewDataAdapter.setOnItemClickListener { _, _, i ->
            val bean = beanList[i]
            onResumeFlag = false //表示从详情页面返回会刷新列表数据
            if (beanList[i].payStatus.equals("5") || beanList[i].payStatus.equals("6")) {
                 //修改
                 if (beanList[i].prOrderId.isNullOrEmpty()){
                    val intent = Intent(mActivity, ActivityEditPaymentApplicationForm::class.java)
                    intent.putExtra("id", bean.payId)
                    intent.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                    startActivity(intent)
                 }else{
                    val intent = Intent(mActivity, ActivityPaymentApplicationFormDetails::class.java)
                    intent.putExtra("id", bean.payId)
                    intent.putExtra("mBillDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                    startActivity(intent)
                 }
            } else {
                // 查看  付款申请单-工艺流程中进度时间 付款申请单id
                val intent = Intent(mActivity, ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java)
                intent.putExtra("id", bean.payId)
                intent.putExtra("revocationStatus", revocationStatus)
                startActivity(intent)
            }
        }
    }
    /**
     * The picker starts from the current range, with startOrderDate passed twice. Its notice
     * callback stores the new dates, updates both labels and reloads page 1, and its dismiss
     * callback restores the label colours.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        val startDateTime: String = startOrderDate
        val datePicker = FragmentStockCalendarDateRangeUI2(mActivity, "", startOrderDate, startDateTime, endOrderDate)
        datePicker.setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime
                mBinding.tvTabNameStart.text = startOrderDate
                mBinding.tvTabNameEnd.text = endOrderDate
                current = 1
                getRequestData()
            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }

    /**
     * true puts both date labels in the primary colour with an up arrow, false puts them in the
     * subtitle colour with a down arrow. In both cases the arrow goes only on the end label.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(
                    resources,
                    R.drawable.icon_slat_up
            )
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Builds a new popup list each time it is opened, marks the option whose id equals
     * auditorState and shows it below llStatusView.
     */
    private fun showStatusPopuwindows() {
        val inflater = LayoutInflater.from(mActivity)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list2, null, false)
        val view1 = view.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val decoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent)
        decoration.setDrawable(drawable!!)
        view1.addItemDecoration(decoration)
        view1.layoutManager = LinearLayoutManager(mActivity)
        view1.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusListAdapter(R.layout.item_list_txt)
        view1.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(getEmptyView())
        // The rebuild keeps the same objects in the same order and only resets checked. For
        // example, with auditorState "3" only the "3" option ends up checked.
        selectStatusList2.clear()
        for (bean in selectStatusList) {
            if (bean.id == auditorState) {
                bean.checked = true
                selectStatusList2.add(bean)
            } else {
                bean.checked = false
                selectStatusList2.add(bean)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        // Picking an option stores its id and label as the filter, shows the label, reloads page 1
        // and closes the popup.
        orderStatusAdapter.setOnItemClickListener { _, _, i ->
            auditorState = selectStatusList[i].id
            auditorStateName = selectStatusList[i].number
            mBinding.tvAuditStatus.text = auditorStateName
            current = 1
            getRequestData()
            mpopCompany.dismiss()
        }
        // Because the window is focusable and touchable outside, tapping outside it dismisses it,
        // which runs the dismiss listener below.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.llStatusView)
        mpopCompany.setOnDismissListener {
            mBinding.tvAuditStatus.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvAuditStatus.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Adds one delete item, with the red selector background and white text, to the right side of
     * every row, sized from the space_120 and space_200 dimensions.
     */
    override val mSwipeMenuCreator = SwipeMenuCreator { menu, swipeRightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        run {
            val deleteItem = SwipeMenuItem(requireActivity())
                .setBackground(R.drawable.selector_red)
                .setText("删除") // 文字，还可以设置文字颜色，大小等。。
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            swipeRightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。
        }
    }
    /**
     * Position 0 is the only menu item. Only rows with payStatus "5" or "6" may be deleted. On
     * confirm the row's payId goes to the view model, and the delete observer in getData reloads
     * the list.
     */
    override val mItemMenuClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        if (menuBridge.position == 0) {// 删除菜单。
            // For example, a row with payStatus "2" gets a toast that begins with the label
            // getStatusMsg returns for "2", and no dialog is shown.
            if (!beanList[adapterPosition].payStatus.equals("5") && !beanList[adapterPosition].payStatus.equals("6") ) {
                val payStatusMsg = getStatusMsg(beanList[adapterPosition].payStatus.toString())
                ToastUtils.showShort("${payStatusMsg}单据不可以删除")
                return@OnItemMenuClickListener
            }
            MessageDialog.Builder(mActivity)
                .setTitle("删除")
                .setMessage("确定要该条记录？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        // Saves the position before the request is sent.
                        positionDell = adapterPosition
                        // 删除的接口
                        mViewModel.deletePaymentApplicationFormDetails(this@PaymentApplicationFormInitiateViewDataFragment,beanList[adapterPosition].payId.toString())
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }
    //长按拖动监听
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            // 当Item被拖拽的时候。
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // Each read of itemMoveListener creates a new listener. A move between different
                // view types is refused here.
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // The header count is subtracted so that adapter positions become beanList
                // indexes. The rows are swapped only in beanList, and false is returned.
                val fromPosition =
                    srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val toPosition =
                    targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }

            // 当Item滑动删除掉的时候。
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }

    /**
     * Maps the seven known status ids to display labels. Any other value, including the "null"
     * text that toString gives for a null payStatus, returns an empty string.
     */
    private fun getStatusMsg(status: String): String? {
        var payStatusMsg: String? = ""
        when (status) {
            "" -> payStatusMsg = "全部"
            "1" -> payStatusMsg = "已完成"
            "2" -> payStatusMsg = "待支付"
            "3" -> payStatusMsg = "审核中"
            "4" -> payStatusMsg = "已作废"
            "5" -> payStatusMsg = "已驳回"
            "6" -> payStatusMsg = "待提交"
            else -> {}
        }
        return payStatusMsg
    }

     /**
      * Takes the current moment and sets the day of the month to 1, so the time of day stays as it
      * is; only the date part is used after formatting.
      */
     val firstdayofThisMonth: Date?
        get() {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            return calendar.time
        }

    /**
     * Formats the date as yyyy-MM-dd, the format used for the labels and the request dates.
     */
    fun getTime(date: Date): String {
        val simpleDateFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }
}
