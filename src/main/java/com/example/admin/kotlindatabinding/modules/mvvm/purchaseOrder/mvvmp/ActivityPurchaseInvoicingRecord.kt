/*
 * Shows a paged list of purchase invoicing records and lets the user narrow it by invoice date
 * range, stock-in date range, supplier and three text fields, or delete a record by swiping it.
 * Every request goes through onRequestData, which sends the live filter fields and the page
 * counter `current` to the view model; the LiveData observers registered in getData then fill or
 * extend the adapter and `beanList`. The filter panel and the supplier dropdown edit the `…2`
 * draft copies of those fields and copy them into the live fields only on confirm. Deleting a
 * record or pulling to refresh resets all filters through initResetParam before reloading page 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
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
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseInvoicingRecordBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.PurchaseInvoicingRecordAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicingRecordBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Inherits `mBinding`, `mViewModel`, `current` and `pageNubmer` from BaseFeatureActivity, which
 * calls initViewModel, getLayoutRes, initView, initData, getData and setListener.
 */
class ActivityPurchaseInvoicingRecord : BaseFeatureActivity<ActivityPurchaseInvoicingRecordBinding, PurchaseInvoicePresenter>() {

  override fun initViewModel(): PurchaseInvoicePresenter =
    ViewModelProvider(this).get(PurchaseInvoicePresenter::class.java)

  //侧滑删除
  private val mItemMenuClickListener =
    OnItemMenuClickListener { menuBridge, position ->
      // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
      menuBridge.closeMenu()

      // 左侧还是右侧菜单：
      val direction: Int = menuBridge.direction

      // 菜单在Item中的Position：
      val menuPosition: Int = menuBridge.position

      // The swipe creator adds one right-side item, so menu position 0 is the delete button and no
      // other position is handled.
      when (menuPosition) {
        0 -> {
          // 删除。
          if (PowerBean.purchase_invoice_record_del) {
            // The dialog appears only when the PowerBean delete flag is set; without it the user
            // gets a toast and nothing is sent.
            MessageDialog.Builder(this) // 标题可以不用填写
              .setTitle("删除")
              .setMessage("确定要该条记录？")
              .setConfirm(getString(R.string.common_confirm))
              .setCancel(getString(R.string.common_cancel))
              .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog) {
                  // Stores the swiped row index, then sends that row's purchaseInvoiceId; the
                  // result arrives through the delete observer in getData, not here.
                  positionDell = position
                  mViewModel.deletePurchaseInvoicingRecordDetails(
                      this@ActivityPurchaseInvoicingRecord,
                      beanList[position].purchaseInvoiceId.toString()
                  )
                  dialog.dismiss()
                }

                override fun onCancel(dialog: BaseDialog) {
                  dialog.dismiss()
                }
              })
              .show()
          } else ToastUtils.showShort("暂无权限")

        }
      }
    }

  //创建右侧的删除菜单
  private val mSwipeMenuCreator =
    SwipeMenuCreator { _, swipeRightMenu, _ ->
      val width = resources.getDimensionPixelSize(R.dimen.space_120)
      val height = resources.getDimensionPixelSize(R.dimen.space_200)

      // Builds a single red "删除" item sized from the dimension resources; mItemMenuClickListener
      // relies on it being the only item, at position 0.
      val deleteItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red)
        .setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(height)
      swipeRightMenu.addMenuItem(deleteItem)

    }

  //设置Item拖拽的背景颜色
  private val mOnItemStateChangedListener =
    OnItemStateChangedListener { viewHolder, actionState ->
      when (actionState) {
        // Idle and drag both set the row background to white, so a row returns to the normal look
        // once a touch action ends; swipe changes nothing.
        ItemTouchHelper.ACTION_STATE_IDLE -> {
          ViewCompat.setBackground(viewHolder.itemView,
            ContextCompat.getDrawable(this!!, R.color.white))
        }
        ItemTouchHelper.ACTION_STATE_SWIPE -> {
        }
        ItemTouchHelper.ACTION_STATE_DRAG -> {
          viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        }
      }
    }


  /**
   * Starts false in initView so that the first onResume loads page 1 once; later resumes, such as
   * coming back from the supplier picker, do not reload the list.
   */
  private var onResumeFlag = false

  private lateinit var mSupplierAdapter: OrderStatusAdapter

  private lateinit var purchaseInvoicingRecordAdapter: PurchaseInvoicingRecordAdapter
  /**
   * Page count from the last successful list response; the load-more branch compares `current`
   * with it to detect the end of the data.
   */
  private var totalPage = 0 // 总页数

  private var invoiceDateStart = ""  // 单据开始日期
  private var invoiceDateEnd = ""  // 单据结束日期

  private var purchaseDateStart = ""  // 入库开始日期
  private var purchaseDateEnd = ""  // 入库结束日期

  /**
   * The `…2` fields are the drafts edited inside the filter panel and supplier dropdown; they are
   * copied into the unsuffixed fields, which onRequestData sends, only when the user confirms.
   */
  private var invoiceDateStart2 = ""  // 单据开始日期2
  private var invoiceDateEnd2 = ""  // 单据结束日期2

  var purchaseDateStart2 = ""  // 入库开始日期2
  var purchaseDateEnd2 = ""  // 入库结束日期2

  /**
   * Mirrors what the adapter shows: cleared and refilled on page 1, appended on later pages, and
   * read by the delete menu to find the record id by position.
   */
  var beanList = ArrayList<PurchaseInvoicingRecordBean>()  //源始数据

  private var supplierId = ""  //供应商Id
  private var supplierName = ""  //供应商
  private var supplierId2 = ""  //供应商Id
  private var supplierName2 = ""  //供应商

  private var purchaseNumber = ""  // 入库料单号
  private var invoiceNumber = ""  // 进销票号
  private var invoiceTitle = ""  // 发票抬头


  private var purchaseNumber2 = ""  // 入库料单号
  private var invoiceNumber2 = ""  // 进销票号
  private var invoiceTitle2 = ""  // 发票抬头

  /**
   * Supplier choices for the dropdown, always headed by the "全部" entry with an empty id;
   * selectSupplierList2 is scratch space for rebuilding it with new check marks.
   */
  private var selectSupplierList = ArrayList<SelectNumberBean>()
  private var selectSupplierList2 = ArrayList<SelectNumberBean>()

  /**
   * One field holds whichever popup was shown last, the supplier dropdown or the filter panel, so
   * dismiss listeners act on the most recent one.
   */
  private var mpopCompany =
    PopupWindow() //condition PopupWindow

  /**
   * Assigned only in setPopupWindow; onActivityResult writes the chosen supplier into it, so a
   * picker result is expected only while that panel has been built.
   */
  private lateinit var tvSupplierMsg: TextView


  override fun getLayoutRes(): Int = R.layout.activity_purchase_invoicing_record

  override fun setTitle(): Int = R.string.purchase_invoicing_record


  override fun initView() {
    super.initView()
    mBinding.baseFeatureView = this
    // 设置状态栏
    StatusBarUtil.setStatusBarMode(this, true,
        R.color.white)

    val itemDecoration =
      DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
    val drawable =
      ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
    itemDecoration.setDrawable(drawable!!)


    mBinding.recyclerView.addItemDecoration(itemDecoration)

    mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
    mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
    val layoutManager = LinearLayoutManager(this)
    mBinding.recyclerView.layoutManager = layoutManager
    mBinding.recyclerView.isNestedScrollingEnabled = false
    mBinding.recyclerView.setLongPressDragEnabled(false)

    mBinding.recyclerView.setItemViewSwipeEnabled(false)

    mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
    mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

    onResumeFlag = false

  }

  override fun initData() {
    super.initData()

    // Default range runs from the first day of the current month to today, both as yyyy-MM-dd, and
    // the stock-in range starts out equal to it.
    invoiceDateStart =
      getFirstdayofThisMonth()?.let { getTime(it) }.toString()
    invoiceDateEnd = getTime(Date())
    mBinding.tvTabNameStart.text = invoiceDateStart
    mBinding.tvTabNameEnd.text = invoiceDateEnd
    purchaseDateStart = invoiceDateStart
    purchaseDateEnd = invoiceDateEnd

    purchaseInvoicingRecordAdapter = PurchaseInvoicingRecordAdapter(
      R.layout.item_purchase_invoicing_record_list)
    mBinding.recyclerView.adapter = purchaseInvoicingRecordAdapter

    // Only requests the supplier list; the reply is handled by the first observer in getData.
    mViewModel.getSupplierList(this)

  }


  override fun onResume() {
    super.onResume()

    // Guarded by onResumeFlag so the initial page-1 load happens on the first resume only.
    if (!onResumeFlag) {
      onResumeFlag = true
      current = 1
      onRequestData()
    }

  }

  override fun getData() {
    super.getData()

    //供应商列表
    mViewModel.returnSupplierListBean().observe(this) { response ->
      if (response.code == 1) {
        // Rebuilds the list from scratch on each successful reply so repeated calls do not
        // duplicate entries; the "全部" entry comes first, with an empty id meaning no supplier
        // filter.
        selectSupplierList.clear()
        // 先添加 全部
        val beanFare =
          SelectNumberBean("", "全部", false)
        selectSupplierList.add(beanFare)
        // Each supplier becomes an unchecked SelectNumberBean whose id is checkCmptId and whose
        // label is checkCmptName; with no data, only "全部" remains.
        if (response.data != null && response.data!!.size > 0) {
          var fianachargeType: SelectNumberBean
          response.data!!.forEach { it ->
            fianachargeType =
              SelectNumberBean(it.checkCmptId.toString(), it.checkCmptName.toString(), false)
            selectSupplierList.add(fianachargeType)
          }
        }
      } else {
        ToastUtils.showShort(response.msg)
      }
    }


    //列表
    mViewModel.returnPurchaseInvoicingRecordListData().observe(this) { response ->
      if (response.code == 1) {
        // `pages` is taken from every successful reply, so totalPage always reflects the latest
        // filter.
        totalPage = response.data!!.pages//总页数

        // Page 1 replaces the list and adapter data and toggles the empty view against the
        // recycler view; later pages append. Both page-1 branches end the refresh animation.
        if (current == 1) {
          beanList.clear()
          beanList.addAll(response.data!!.records)
          if (beanList.size == 0) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            purchaseInvoicingRecordAdapter.setNewData(response.data!!.records)
            purchaseInvoicingRecordAdapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh()
          } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            purchaseInvoicingRecordAdapter.setNewData(response.data!!.records)
            purchaseInvoicingRecordAdapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh()
          }
        } else {
          // Example: totalPage 3 and the user loads more while on page 3, so `current` becomes 4
          // and the reply is not appended; the footer switches to "no more data" instead.
          if (current > totalPage) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            mBinding.refreshLayout.finishLoadMore()
          } else {

            beanList.addAll(response.data!!.records)
            purchaseInvoicingRecordAdapter.addData(response.data!!.records)
            purchaseInvoicingRecordAdapter.notifyDataSetChanged()
            mBinding.refreshLayout.finishLoadMore()
          }
        }

      } else {
        ToastUtils.showShort(response.msg)
        // Rolls the page counter back after a failed load-more, so the next attempt asks for the
        // same page again; for example, a failure with `current` at 3 leaves it at 2, and the next
        // load-more requests 3.
        if (current > 1) current -= 1
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
      }
    }

    //删除
    mViewModel.returnDeletePurchaseInvoicingRecord().observe(this) { response ->
      ToastUtils.showShort(response.msg)
      // The server message is shown either way; on success all filters return to their defaults
      // and page 1 reloads, so the deleted row disappears.
      if (response.code == 1) {
        initResetParam()
        onRequestData()
      }
    }
  }


  private fun onRequestData() {
    // Clears the footer's "no more data" state on page-1 loads so that load-more works again after
    // the earlier result set was exhausted.
    if (current == 1) mBinding.refreshLayout.setNoMoreData(false)
    mViewModel.getPurchaseInvoicingRecordListData(
      this,
      current.toString(),
      pageNubmer,
      invoiceDateStart,
      invoiceDateEnd,
      purchaseDateStart,
      purchaseDateEnd,
      purchaseNumber,
      invoiceNumber,
      invoiceTitle,
      supplierId
    )
  }


  /**
   * Formats a date as yyyy-MM-dd; every date string stored in the filter fields and sent with
   * requests uses this form.
   */
  fun getTime(date: Date): String {
    //format的格式可以任意
    return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
  }

  //获取当月第一天时间(date类型)
  private fun getFirstdayofThisMonth(): Date? {
    val cal = Calendar.getInstance()

    // Keeps the current time of day but moves to day 1 of the current month; only the date part
    // survives getTime.
    cal[Calendar.DAY_OF_MONTH] = 1
    return cal.time
  }


  override fun setListener() {
    super.setListener()
    mBinding.LLTimeStart.setOnClickListener {
      //显示选择时间的dialog
      showSelectTimeDialogView()
    }
    mBinding.LLTimeEnd.setOnClickListener {
      //显示选择时间的dialog
      showSelectTimeDialogView()
    }

    //加载更多
    mBinding.refreshLayout.setOnLoadMoreListener {
      // Advances the page before requesting; the list observer either appends the page or, past
      // totalPage, marks the end, and a failure rolls the counter back.
      current++
      onRequestData()
    }



    //列表下拉刷新
    mBinding.refreshLayout.setOnRefreshListener {
      mBinding.refreshLayout.setNoMoreData(false)
      // Pull-to-refresh discards every filter, including dates, supplier and search text, before
      // reloading page 1.
      initResetParam()
      onRequestData()
    }

    //无数据时点击重新请求
    mBinding.emptyView.setOnClickListener {
      current = 1
      onRequestData()
    }

    // 单号搜索
    mBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        val imm: InputMethodManager =
          getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(
          InputMethodManager.RESULT_UNCHANGED_SHOWN,
          InputMethodManager.HIDE_NOT_ALWAYS
        )
        val number = mBinding.etNumber.text.toString()
        // One search box feeds three filters, so all three are cleared first and at most one is
        // set from the input.
        purchaseNumber = ""
        invoiceNumber = ""
        invoiceTitle = ""
        if (number.isNotEmpty()) {
          // Text of three or more characters starting with "RKD" goes to purchaseNumber; otherwise
          // text accepted by isContainChinese becomes invoiceTitle, and text accepted by isInteger
          // becomes invoiceNumber. For example, "RKD001" sets purchaseNumber and "12345" sets
          // invoiceNumber.
          if (number.length >= 3) {
            val conditions = number.substring(0, 3)
            if (conditions == "RKD") {
              purchaseNumber = number
            } else {
              if (NumberFormatUtils.isContainChinese(number)) invoiceTitle = number
              else if (NumberFormatUtils.isInteger(number)) invoiceNumber = number
            }
          } else if (NumberFormatUtils.isContainChinese(number)) invoiceTitle = number
          else if (NumberFormatUtils.isInteger(number)) invoiceNumber = number
        } else if (NumberFormatUtils.isContainChinese(number)) invoiceTitle = number
        else if (NumberFormatUtils.isInteger(number)) invoiceNumber = number

        // Clears the list and adapter before the page-1 request, so old rows are not visible while
        // the search runs; returning true consumes the search action.
        current = 1
        beanList.clear()
        purchaseInvoicingRecordAdapter.setNewData(ArrayList())
        onRequestData()
        return@setOnEditorActionListener true
      }
      false
    }

    //供应商筛选
    mBinding.rlSupplier.setOnClickListener {
      // Highlights the supplier tab and flips its arrow up while the dropdown is open; the dismiss
      // listener below undoes both.
      mBinding.tvSupplier.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
      val drawable =
        getDrawable(resources, R.drawable.icon_slat_up)
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
      mBinding.tvSupplier.setCompoundDrawables(null, null, drawable, null)
      showSupplierPopuwindows()
    }

    //筛选
    mBinding.LLFilter.setOnClickListener {
      val imm: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
        InputMethodManager.HIDE_NOT_ALWAYS)
      setPopupWindow()
    }
  }


  //供应商筛选
  private fun showSupplierPopuwindows() {
    val inflater = LayoutInflater.from(this)
    val view = inflater.inflate(R.layout.popuwindow_document_type_list, null, false)
    val tvDelete = view.findViewById<TextView>(R.id.tv_delete)!!
    val tvYes = view.findViewById<TextView>(R.id.tv_yes)!!
    val rvList = view.findViewById<RecyclerView>(R.id.rv_search_list)!!
    // 初始化RecyclerView对象
    val itemDecoration =
      DividerItemDecoration(this,
        LinearLayoutManager.VERTICAL)
    val drawable =
      ContextCompat.getDrawable(this,
        R.drawable.shape_recycler_rrs_transparent)
    itemDecoration.setDrawable(drawable!!)
    rvList.addItemDecoration(itemDecoration)

    val layoutManager = LinearLayoutManager(this)
    rvList.layoutManager = layoutManager
    rvList.isNestedScrollingEnabled = false
    mSupplierAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
    rvList.adapter = mSupplierAdapter
    mSupplierAdapter.setEmptyView(getEmptyView())
    // Starts the drafts from the live supplier so closing with the cancel button leaves the
    // applied filter unchanged.
    supplierId2 = supplierId
    supplierName2 = supplierName
    selectSupplierList2.clear()


    // Checks only the entry whose id matches the applied supplier; with no supplier applied, the
    // empty id matches "全部". The same objects are re-added, so the list keeps its order.
    for (bean in selectSupplierList) {
      if (bean.id == supplierId) {
        bean.isChecked = true
        selectSupplierList2.add(bean)
      } else {
        bean.isChecked = false
        selectSupplierList2.add(bean)
      }
    }
    selectSupplierList.clear()
    selectSupplierList.addAll(selectSupplierList2)
    // 把数据传给适配器对象
    mSupplierAdapter.setNewData(selectSupplierList)
    // A tap only changes the draft id and name and moves the check mark; nothing is requested
    // until the confirm button is pressed.
    mSupplierAdapter.setOnItemClickListener { _, _, position ->
      supplierId2 = selectSupplierList[position].id
      supplierName2 = selectSupplierList[position].number
      selectSupplierList2.clear()
      for ((i, bean) in selectSupplierList.withIndex()) {
        bean.isChecked = i == position
        selectSupplierList2.add(bean)
      }

      selectSupplierList.clear()
      selectSupplierList.addAll(selectSupplierList2)
      mSupplierAdapter.setNewData(selectSupplierList)
    }
    tvDelete.setOnClickListener {
      mpopCompany.dismiss()
    }
    tvYes.setOnClickListener {
      // Applies the draft supplier and reloads from page 1; choosing "全部" leaves an empty id, so
      // the name is cleared as well.
      supplierId = supplierId2
      supplierName = supplierName2
      if (supplierId.isNullOrEmpty()) supplierName = ""

      current = 1
      onRequestData()
      mpopCompany.dismiss()
    }

    // 创建PopupWindow对象，指定宽度和高度
    mpopCompany =
      PopupWindow(view,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT)
    // A non-null background together with outside-touchable lets a tap outside close the dropdown,
    // which runs the dismiss listener.
    mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
    // 设置可以获取集点
    mpopCompany.isTouchable = true
    mpopCompany.isFocusable = true
    mpopCompany.isOutsideTouchable = true
    // 设置popupWindow显示的位置，参照View
    mpopCompany.showAsDropDown(mBinding.rlSupplier)
    // Restores the supplier tab's normal color and down arrow however the dropdown was closed.
    mpopCompany.setOnDismissListener {
      mBinding.tvSupplier.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
      val drawable =
        getDrawable(resources, R.drawable.icon_slat_down)
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
      mBinding.tvSupplier.setCompoundDrawables(null, null, drawable, null)
    }
  }


  private fun showSelectTimeDialogView() {
    // Highlights the date tabs while the picker is open; the picker's dismiss callback turns them
    // back.
    resetTimeTextColor(true)
    FragmentStockCalendarDateRangeUI(this,
      "",
      invoiceDateStart,
      invoiceDateStart,
      invoiceDateEnd)
      .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
        override fun notice(startTime: String, endTime: String) {
          invoiceDateStart = startTime
          invoiceDateEnd = endTime


          mBinding.tvTabNameStart.text = invoiceDateStart
          mBinding.tvTabNameEnd.text = invoiceDateEnd
          // Choosing a range in the top date picker applies it immediately and reloads page 1,
          // unlike the panel pickers, which only change drafts.
          current = 1
          onRequestData()
        }

        override fun dismiss() {
          resetTimeTextColor(false)
        }
      })
  }


  private fun showSelectTimeDialogView2(tvMsg: TextView, flag: Int) {
    FragmentStockCalendarDateRangeUI(this,
      "",
      invoiceDateStart2,
      invoiceDateStart2,
      invoiceDateEnd2)
      .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
        override fun notice(startTime: String, endTime: String) {
          invoiceDateStart2 = startTime
          invoiceDateEnd2 = endTime
          // flag 0 means tvMsg is the start label and flag 1 the end label; the other label is
          // found by id in the same panel, so both show the new draft range.
          tvMsg.text = if (flag == 0) invoiceDateStart2 else invoiceDateEnd2
          // With flag 0, tvMsg shows the start date and the sibling tv_end shows the end date;
          // with flag 1 the roles swap.
          tvMsg.rootView.findViewById<TextView>(if (flag == 0) R.id.tv_end else R.id.tv_start)?.text = if (flag == 0) invoiceDateEnd2 else invoiceDateStart2
        }

        override fun dismiss() {
          resetTimeTextColor(false)
        }
      })
  }

  // 筛选
  private fun setPopupWindow() {
    val inflater = LayoutInflater.from(this)
    val view = inflater.inflate(R.layout.dialog_purchase_incoicing_record, null, false)
    mpopCompany =
      PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT)
    // 设置成可聚焦
    mpopCompany.isFocusable = true
    // The panel fills the screen, so outside touches are disabled; it closes only through its own
    // dismiss, reset or confirm buttons.
    mpopCompany.isOutsideTouchable = false//设置popup窗体外的事件,PopupWindow之外点击事件被拦截。
    mpopCompany.setBackgroundDrawable(null)
    mpopCompany.contentView.isFocusable = true
    mpopCompany.contentView.isFocusableInTouchMode = true
    val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
    val btnReset = view.findViewById<TextView>(R.id.btn_reset)!!
    val tvStart = view.findViewById<TextView>(R.id.tv_start)!!
    val tvEnd = view.findViewById<TextView>(R.id.tv_end)!!
    val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)!!
    val tvDocumentDateMsg =
      view.findViewById<TextView>(R.id.tv_document_date_msg)
    val etNo = view.findViewById<EditText>(R.id.et_document_no)!!
    val etInvoiceNo = view.findViewById<EditText>(R.id.et_invoice_no)!!
    val etInvoiceTitle = view.findViewById<EditText>(R.id.et_invoice_title)!!
    tvSupplierMsg = view.findViewById(R.id.tv_supplier_msg)!!
    val rlSupplier = view.findViewById<RelativeLayout>(R.id.rl_supplier)!!
    val ivDel = view.findViewById<ImageView>(R.id.iv_del)!!
    tvStart.text = invoiceDateStart
    tvEnd.text = invoiceDateEnd
    // An empty stock-in start means no stock-in date filter, so the clear icon is hidden and the
    // label is blank.
    if (purchaseDateStart.isNotEmpty()) {
      ivDel.visibility = View.VISIBLE
      tvDocumentDateMsg!!.text = "$purchaseDateStart~$purchaseDateEnd"
    } else {
      ivDel.visibility = View.GONE
      tvDocumentDateMsg!!.text = ""
    }
    etNo.setText(purchaseNumber)
    etInvoiceNo.setText(invoiceNumber)
    etInvoiceTitle.setText(invoiceTitle)
    tvSupplierMsg.text = supplierName

    // Copies every live filter into its draft so edits in the panel are discarded unless the
    // confirm button is pressed.
    supplierId2 = supplierId
    supplierName2 = supplierName
    purchaseDateStart2 = purchaseDateStart
    purchaseDateEnd2 = purchaseDateEnd
    invoiceDateStart2 = invoiceDateStart
    invoiceDateEnd2 = invoiceDateEnd

    purchaseNumber2 = purchaseNumber
    invoiceNumber2 = invoiceNumber
    invoiceTitle2 = invoiceTitle

    // Clears only the draft stock-in range; confirming afterwards applies the empty range, which
    // drops that filter.
    ivDel.setOnClickListener {
      purchaseDateStart2 = ""
      purchaseDateEnd2 = ""
      tvDocumentDateMsg!!.text = ""
      ivDel.visibility = View.GONE
    }

    tvStart.setOnClickListener {
      showSelectTimeDialogView2(tvStart, 0)
    }
    tvEnd.setOnClickListener {
      showSelectTimeDialogView2(tvEnd, 1)
    }
    // If the draft is empty, the picker is seeded from the applied stock-in range or, when that is
    // also empty, from the invoice date range.
    tvDocumentDateMsg!!.setOnClickListener {
      if (purchaseDateStart2.isNullOrEmpty()) {
        if (purchaseDateStart.isNullOrEmpty()) {
          purchaseDateStart2 = invoiceDateStart
          purchaseDateEnd2 = invoiceDateEnd
        } else {
          purchaseDateStart2 = purchaseDateStart
          purchaseDateEnd2 = purchaseDateEnd
        }
      }

      FragmentStockCalendarDateRangeUI(this,
        "",
        purchaseDateStart2,
        purchaseDateStart2,
        purchaseDateEnd2)
        .setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
          override fun notice(startTime: String, endTime: String) {
            purchaseDateStart2 = startTime
            purchaseDateEnd2 = endTime
            tvDocumentDateMsg!!.text = "$purchaseDateStart2~$purchaseDateEnd2"
            ivDel.visibility = View.VISIBLE
          }

          override fun dismiss() {
            resetTimeTextColor(false)
          }
        })

    }
    // Opens the supplier picker screen; its result comes back in onActivityResult under request
    // code 10006 and updates only the draft supplier.
    rlSupplier.setOnClickListener {
      val intent = Intent(this,
        ActivityPurchaseInvoicingRecordOptionBox::class.java)
      intent.putExtra("title", "选择供应商")
      startActivityForResult(intent, 10006)
    }

    tvDismiss.setOnClickListener {
      mpopCompany.dismiss()
    }
    // Dismisses like the close button, without writing drafts or reloading; the applied filters
    // stay as they were.
    btnReset.setOnClickListener {
      mpopCompany.dismiss()
    }
    btnConfirm.setOnClickListener {
      // Applies the draft dates and supplier, while the three text filters are read directly from
      // the edit boxes, then updates the top tabs and reloads from page 1.
      invoiceDateStart = invoiceDateStart2
      invoiceDateEnd = invoiceDateEnd2

      purchaseDateStart = purchaseDateStart2
      purchaseDateEnd = purchaseDateEnd2

      // These overwrite whatever the single search box had set, because both write the same three
      // fields.
      purchaseNumber = etNo.text.toString()
      invoiceNumber = etInvoiceNo.text.toString()
      invoiceTitle = etInvoiceTitle.text.toString()

      supplierId = supplierId2
      supplierName = supplierName2

      mBinding.tvTabNameStart.text = invoiceDateStart
      mBinding.tvTabNameEnd.text = invoiceDateEnd

      current = 1
      onRequestData()
      mpopCompany.dismiss()
    }

    // Replaces the earlier null background with a transparent one just before showing, anchored
    // below the filter button.
    mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
    mpopCompany.showAsDropDown(mBinding.LLFilter)
  }

  /**
   * true gives the highlighted color and up arrow, false the subdued color and down arrow; only
   * the end tab carries the arrow.
   */
  fun resetTimeTextColor(check: Boolean) {
    if (check) {
      mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
      mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
      val drawable =
        getDrawable(resources, R.drawable.icon_slat_up)
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
      mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
    } else {
      mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
      mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
      val drawable =
        getDrawable(resources, R.drawable.icon_slat_down)
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
      mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
    }
  }

  //重置请求参数
  private fun initResetParam() {
    // Resets the page and every live and draft filter to the defaults used at start-up:
    // month-to-date for both date ranges, and an empty supplier and empty text filters.
    current = 1
    invoiceDateStart =
      getFirstdayofThisMonth()?.let { getTime(it) }.toString()
    invoiceDateEnd = getTime(Date())
    mBinding.tvTabNameStart.text = invoiceDateStart
    mBinding.tvTabNameEnd.text = invoiceDateEnd
    // The stock-in range is reset to equal the invoice range rather than left empty, so the
    // stock-in date filter is active after a reset.
    purchaseDateStart = invoiceDateStart
    purchaseDateEnd = invoiceDateEnd
    supplierId = ""  //供应商Id
    supplierId2 = ""  //供应商Id
    supplierName = ""  //供应商
    supplierName2 = ""  //供应商

    purchaseNumber = ""  // 入库料单号
    invoiceNumber = ""  // 进销票号
    invoiceTitle = ""  // 发票抬头


    purchaseNumber2 = ""  // 入库料单号
    invoiceNumber2 = ""  // 进销票号
    invoiceTitle2 = ""  // 发票抬头
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      10006 -> {

        // On RESULT_OK only the draft supplier and the panel label change; the filter is applied
        // when the panel's confirm button is pressed.
        if (resultCode == Activity.RESULT_OK) {
          supplierName2 = data!!.getStringExtra("supplierName").toString()
          supplierId2 = data.getStringExtra("supplierId").toString()
          tvSupplierMsg.text = supplierName2
        }

      }
    }
  }

  var positionDell = 0

  fun getItemMoveListener(): OnItemMoveListener? {
    return object : OnItemMoveListener {
      override fun onItemMove(srcHolder: RecyclerView.ViewHolder,
        targetHolder: RecyclerView.ViewHolder): Boolean {
        // Rows of different view types are never swapped.
        if (srcHolder.itemViewType != targetHolder.itemViewType) {
          return false
        }

        // Subtracts the recycler's header count so positions index beanList rather than adapter
        // rows that include headers.
        val adapterPosition =
          srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
        val targetAdapterPosition =
          targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
        // Swaps only the entries in beanList; returning false leaves the adapter and the visible
        // rows in place, and long-press drag is turned off in initView.
        Collections.swap(beanList, adapterPosition, targetAdapterPosition)
        return false
      }

      override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
    }
  }

  // 内容为空时提示并返回true
  private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
    if (!msg.isNullOrEmpty()) {
      return false
    }
    ToastUtils.showShort(totalMsg)
    return true
  }

}
