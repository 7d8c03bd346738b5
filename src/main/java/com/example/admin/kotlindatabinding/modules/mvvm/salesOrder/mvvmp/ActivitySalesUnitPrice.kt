/*
 * Lists the sales unit price rules of one chosen goods item, page by page, and lets the user add,
 * delete, audit and reverse-audit them. initData fires three view model requests, and getData's
 * observers handle the replies. The inventory type reply triggers a goods request. The goods reply
 * makes the first goods item the selection (checkCmptId) and loads its first page through
 * onRequestData. Every later reload goes through onRequestData with the page counter current, the
 * search text and displayMode; a reply for page 1 replaces the rows, while later pages append.
 * Checked rows drive which of the two audit buttons is enabled, and the goods popup edits a draft
 * selection that is committed only on confirm.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.PopupWindow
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
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySalesUnitPriceBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.InventoryTypeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.SalesUnitPriceAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesUnitPriceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.lxj.xpopup.XPopup
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.util.ArrayList
import java.util.Collections
import java.util.Date

/**
 * Overrides the BaseFeatureActivity hooks to supply the layout, a SalesInvoicePresenter view model
 * and the title, and wires the list, popup and audit buttons.
 */
class ActivitySalesUnitPrice : BaseFeatureActivity<ActivitySalesUnitPriceBinding, SalesInvoicePresenter>() {


    /**
     * Assigned in initData. Any read before that throws UninitializedPropertyAccessException, and
     * that includes the observers in getData and the child-click registration in setListener, so
     * those hooks rely on initData having run first.
     */
    private lateinit var salesUnitPriceAdapter: SalesUnitPriceAdapter

    /**
     * Starts true, so the first onResume after creation sends no request of its own; the goods
     * reply already loads page 1. executeFunction sets it false before opening the add screen, so
     * the next resume reloads page 1 once and sets it back to true.
     */
    private var onResumeFlag = true

    /**
     * True only when the task action settings reply carries shService equal to "1". It is pushed
     * to the adapter and passed to the add screen as an extra, and stays false until that reply
     * arrives.
     */
    private var shService = false

    /**
     * Index picked in the display-mode bottom list (0, 1 or 2 for its three options), sent with
     * every list request. It starts at 0, the first option.
     */
    private var displayMode = 0

    override fun getLayoutRes(): Int {
        return R.layout.activity_sales_unit_price
    }

    override fun initViewModel(): SalesInvoicePresenter {
        // ViewModelProvider(this) scopes the presenter to this activity, so the same instance
        // comes back after a configuration change.
        return ViewModelProvider(this)[SalesInvoicePresenter::class.java]
    }

    override fun setTitle(): Int {
        return R.string.sales_unit_price
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws NullPointerException if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.includeTitle.ivAddLog.visibility = VISIBLE
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        // 设置菜单Item的创建器。
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        // 设置菜单Item的点击器。
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.isLongPressDragEnabled = false
        // 关闭左右侧滑。
        mBinding.recyclerView.isItemViewSwipeEnabled = false
        // 设置Item移动监听。
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        // 设置Item状态改变监听。
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Both audit buttons start disabled because no row is checked yet.
        showNullStateButtonView()
    }

    /**
     * Opens the add-price screen for the currently committed goods item, but only if the add
     * permission flag is set and a goods item has been chosen.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.sales_unit_price_add) {
            ToastUtils.showShort("暂无权限")
            return
        }
        // checkCmptId stays empty until a goods reply has made its first item the selection.
        if (TextUtils.isEmpty(checkCmptId)) {
            ToastUtils.showShort("请先选择商品")
            return
        }
        // Cleared so that returning from the add screen reloads page 1 and a newly added price
        // shows up.
        onResumeFlag = false
        val intent = Intent(this, ActivityAddSalesUnitPriceDetails::class.java)
        intent.putExtra("checkCmptId", checkCmptId)
        intent.putExtra("checkCmptName", checkCmptName)
        // Unit name and unit id are found by comparing each goods item's stringified checkCmptId;
        // with no match, both extras are put as null.
        intent.putExtra("unitName", goodsList.firstOrNull {
            it.checkCmptId.toString() == checkCmptId
        }?.unit)
        intent.putExtra("unitId", goodsList.firstOrNull {
            it.checkCmptId.toString() == checkCmptId
        }?.unitId)
        intent.putExtra("shService", shService)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        // The adapter is created here, before any reply can reach the getData observers that use
        // it.
        salesUnitPriceAdapter = SalesUnitPriceAdapter(R.layout.item_sales_unit_price_list)
        mBinding.recyclerView.adapter = salesUnitPriceAdapter
        // These three requests are independent, and their replies land in the getData observers.
        // The inventory type reply starts the goods, then price list chain.
        mViewModel.getDigitsData(this)
        // The warehouse preference, read with an empty default, is the same value the inventory
        // type observer uses to filter types.
        mViewModel.getInventoryType(this, AppSPUtils.get("warehouse", "").toString())
        mViewModel.getTaskActionSettingsData(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs only after executeFunction cleared the flag, and resets it so later resumes stay
        // quiet.
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            onRequestData()
        }
    }


    override fun getData() {
        super.getData()
        mViewModel.mTaskActionSettingsData.observe(this) {
            // equals on a nullable String gives false when data or shService is null, so shService
            // stays off.
            shService = it.data?.shService.equals("1")
            salesUnitPriceAdapter.showPouringMethodr(shService)
        }
        // With warehouse "1" only types coded "1" or "2" are kept; with "2" every type is kept.
        // Any other value, including the empty default, leaves the list empty.
        mViewModel.mInventoryTypeBean.observe(this) {
            // Cleared first, so a repeated reply replaces the types instead of appending
            // duplicates.
            inventoryTypeList.clear()
            it.data?.forEach { bean ->
                if (AppSPUtils.get("warehouse", "").toString() == "1") {
                    if (bean.inventoryTypeCode == "1" || bean.inventoryTypeCode == "2") {
                        inventoryTypeList.add(bean)
                    }
                } else if (AppSPUtils.get("warehouse", "").toString() == "2") {
                    inventoryTypeList.add(bean)
                }

            }
            // The first kept type becomes the checked default. Its code is stored in
            // tvInventoryType.contentDescription, which doubles as the selected type code read
            // back when goods are requested.
            if (inventoryTypeList.isNotEmpty()) {
                inventoryTypeList.first().isChecked = true
                mBinding.tvInventoryType.text = inventoryTypeList.first().inventoryTypeName
                mBinding.tvInventoryType.contentDescription = inventoryTypeList.first().inventoryTypeCode
            }
            // Runs even when no type was kept. contentDescription then keeps its earlier value,
            // and toString on a null description yields the text "null".
            mViewModel.getInventoryCode(this, mBinding.tvInventoryType.contentDescription.toString())
        }
        mViewModel.returnDigitsData().observe(this) {
            if (it.code == 1) {
                if (it.data != null) {
                    // Scans every category. One named 单价 sets priceDigits and one named 数量 sets
                    // numberDigits, so decimalDigits "2" under 单价 makes prices show two decimals.
                    // Empty values keep the defaults 4 and 0, and a non-numeric value throws
                    // NumberFormatException from toInt.
                    if (it.data?.size!! > 0) {
                        it.data?.forEach { data ->

                            if (data.categoryName == "单价" && !data.decimalDigits.isNullOrEmpty()) {
                                priceDigits = data.decimalDigits.toInt()
                            }
                            if (data.categoryName == "数量" && !data.decimalDigits.isNullOrEmpty()) {
                                numberDigits = data.decimalDigits.toInt()
                            }
                        }
                        // The adapter gets the new precision, and a full redraw follows so rows
                        // already bound use it.
                        salesUnitPriceAdapter.setPriceDigits(priceDigits)
                        salesUnitPriceAdapter.setNumberDigits(numberDigits)
                        salesUnitPriceAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        mViewModel.returnInventoryCodeBean().observe(this) {
            if (it.code == 1) {
                // All three goods collections are rebuilt from scratch. selectCheckCmptNameList3
                // holds the same bean objects as selectCheckCmptNameList and serves as the
                // unfiltered source for the popup search.
                selectCheckCmptNameList.clear()
                selectCheckCmptNameList3.clear()
                goodsList.clear()
                if (it.data != null && it.data?.size!! > 0) {
                    it.data?.forEachIndexed { index, data ->
                        goodsList.add(data)
                        // Each entry starts unchecked; setGoodsData marks the one whose id equals
                        // checkCmptId.
                        val bean = SelectNumberBean(data.checkCmptId.toString(), data.checkCmptName.toString(),false)
                        selectCheckCmptNameList.add(bean)
                        selectCheckCmptNameList3.add(bean)
                        // Runs once per appended item and marks entries against whatever
                        // checkCmptId holds at that moment. At index 0 that is still the previous
                        // selection, because checkCmptId is only updated just after.
                        setGoodsData()
                        // The first goods item becomes both the committed and the draft selection.
                        // Its name replaces the type name in tvInventoryType, and page 1 of its
                        // prices is requested.
                        if (index == 0){
                            checkCmptId = data.checkCmptId.toString()
                            checkCmptName = data.checkCmptName.toString()
                            checkCmptId2 = checkCmptId
                            checkCmptName2 = checkCmptName
                            mBinding.tvInventoryType.text = checkCmptName
                            current = 1
                            onRequestData()
                        }
                    }
                } else {
                    // On an empty goods reply only the popup list is cleared, and only if the
                    // popup was ever opened; checkCmptId keeps its old value.
                    mCheckCmptNameAdapter?.setNewData(ArrayList())
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }


        mViewModel.returnSalesUnitPriceList().observe(this) {
            if (it.code == 1) {
                // pages from the reply bounds load-more. The !! throws if code is 1 but data is
                // null.
                totalPage = it.data!!.pages
                // Page 1 replaces beanList and the adapter rows, then shows either the empty view
                // or the list.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = VISIBLE
                        mBinding.recyclerView.visibility = GONE
                        salesUnitPriceAdapter.setNewData(it.data!!.records)
                        salesUnitPriceAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = GONE
                        mBinding.recyclerView.visibility = VISIBLE
                        salesUnitPriceAdapter.setNewData(it.data!!.records)
                        salesUnitPriceAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }

                } else {
                    // Past the last page (say current 4 with pages 3) no rows are added and the
                    // footer switches to no more data.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // beanList gets the same rows in the same order as the adapter. The delete
                        // dialog relies on this when it indexes beanList by adapter position.
                        beanList.addAll(it.data!!.records)
                        salesUnitPriceAdapter.addData(it.data!!.records)
                        salesUnitPriceAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            } else {
                // On failure a load-more page is rolled back, for example from 3 to 2, so the next
                // pull asks for that page again. Both the refresh and load-more indicators are
                // stopped, since either could be running.
                ToastUtils.showShort(it.msg)
                if (current > 1) {
                    current -= 1
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }

        }


        // The server message is shown either way, and only a successful delete reloads page 1.
        mViewModel.returnDeleteSalesUnitPrice().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                current = 1
                onRequestData()
            }
        }
        // Audit and reverse audit share this reply. Whatever the code, page 1 is reloaded and both
        // buttons go back to disabled.
        mViewModel.priceAuditStatus.observe(this) {
            ToastUtils.showShort(it.msg)
            current = 1
            onRequestData()
            showNullStateButtonView()
        }
    }

    /**
     * Holds the rows loaded so far, page 1 first. The swipe-delete dialog reads ruleId from it by
     * adapter position, and drag moves swap entries in it.
     */
    private var beanList =ArrayList<SalesUnitPriceListBean>()
    private fun onRequestData() {
        // Requests page current for checkCmptId with pageNubmer, the etNumber search text and
        // displayMode. The result arrives in the returnSalesUnitPriceList observer.
        mViewModel.getSalesUnitPriceList(this, checkCmptId, current.toString(), pageNubmer, mBinding.etNumber.text.toString(),displayMode)
    }


    override fun setListener() {
        super.setListener()
        mBinding.tvInventoryType.setOnClickListener {
            showInventoryType()
        }
        // The page counter is advanced before the request; the failure branch of the list observer
        // rolls it back.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state so load-more works again after a refresh, then asks
            // for page 1.
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }
        // Tapping the empty view retries page 1.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        // The arrow points up while the bottom list is open. Choosing an option turns the arrow
        // back, shows the option's label and reloads page 1 with displayMode set to its index; the
        // third option sets 2.
        mBinding.tvProductList.setOnClickListener {
            mBinding.tvProductList.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val dropUp = getDrawable(resources, R.drawable.icon_slat_up)
            dropUp.setBounds(0, 0, dropUp.intrinsicWidth, dropUp.intrinsicHeight)
            mBinding.tvProductList.setCompoundDrawables(null, null, dropUp, null)
            mBinding.llSearchLayout.setBackgroundColor(ColorUtils.getColor(R.color.gray_f6f6f6))
            XPopup.Builder(this) //弹窗(list)
                    .asBottomList("显示方式", arrayOf("全部", "只显示商品单价", "只显示客户单价")) { position, text ->
                        mBinding.tvProductList.setTextColor(ColorUtils.getColor(R.color.black))
                        val dropUp = getDrawable(resources, R.drawable.icon_slat_down)
                        dropUp.setBounds(0, 0, dropUp.intrinsicWidth, dropUp.intrinsicHeight)
                        mBinding.tvProductList.setCompoundDrawables(null, null, dropUp, null)
                        mBinding.llSearchLayout.setBackgroundColor(ColorUtils.getColor(R.color.gray_f6f6f6))
                        mBinding.tvProductList.text = text
                        displayMode = position
                        current = 1
                        onRequestData()
                    }.show()
        }
        // Each edit of the search box, down to a single typed character, sends its own page-1
        // request with the new text.
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                current = 1
                onRequestData()
            }
        })
        // Needs the audit permission, and refuses if any checked row already has auditStatus "1".
        // Otherwise the checked rows' ruleIds are sent with flag 1, and only when
        // UiUtils.doubleClick2() returns false.
        mBinding.tvToExamine.setOnClickListener {
            if (! PowerBean.sales_unit_price_audit){
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            val list = salesUnitPriceAdapter.data.filter {
                it.checked && TextUtils.equals(it.auditStatus, "1")
            }
            if (list.isNotEmpty()) {
                ToastUtils.showShort("已选中已审核单据")
                return@setOnClickListener
            }
            if (!UiUtils.doubleClick2()) {
                val listIds = salesUnitPriceAdapter.data.filter {
                    it.checked
                }.mapTo(ArrayList()) {
                    // toInt throws NumberFormatException if a ruleId is not numeric.
                    it.ruleId.toInt()
                }
                mViewModel.saleUnitPriceAudit(this, listIds, 1)
            }
        }
        // Mirror of the audit button: needs the counter-audit permission, refuses checked rows
        // with auditStatus "0", and sends flag 0.
        mBinding.tvDeApproval.setOnClickListener {
            if (! PowerBean.sales_unit_price_counter_audit){
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            val list = salesUnitPriceAdapter.data.filter {
                it.checked && TextUtils.equals(it.auditStatus, "0")
            }
            if (list.isNotEmpty()) {
                ToastUtils.showShort("已选中未审核单据")
                return@setOnClickListener
            }
            if (!UiUtils.doubleClick2()) {
                val listIds = salesUnitPriceAdapter.data.filter {
                    it.checked
                }.mapTo(ArrayList()) {
                    it.ruleId.toInt()
                }
                mViewModel.saleUnitPriceAudit(this, listIds, 0)
            }
        }
        // Only the Rl_img child toggles a row's checked flag. The row is redrawn, then the button
        // state is recomputed from all checked rows.
        salesUnitPriceAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.Rl_img) {
                salesUnitPriceAdapter.data[position].checked = !salesUnitPriceAdapter.data[position].checked
                salesUnitPriceAdapter.notifyItemChanged(position)
                resetStateCheckedView()
            }
        }
    }

    private fun initResetParam() {
        current = 1
    }

    /**
     * Records the row position confirmed for deletion; written by the delete dialog.
     */
    var positionDell = 0
    /**
     * Adds a single right-side 删除 item to each row, so menuBridge.position 0 in
     * mItemMenuClickListener means delete.
     */
    val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val deleteWidth = resources.getDimensionPixelSize(R.dimen.space_120)
        val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(deleteWidth)
                .setHeight(MATCH_PARENT)
        swipeRightMenu.addMenuItem(deleteItem)
    }
    /**
     * Paints the row background white both while it is being dragged and when it returns to idle.
     */
    val mOnItemStateChangedListener =
            OnItemStateChangedListener { viewHolder, actionState ->
                when (actionState) {
                    ItemTouchHelper.ACTION_STATE_IDLE -> {
                        ViewCompat.setBackground(
                                viewHolder.itemView,
                                ContextCompat.getDrawable(this, R.color.white)
                        )
                    }
                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        viewHolder.itemView.setBackgroundColor(
                                ColorUtils.getColor(
                                        R.color.white
                                )
                        )
                    }
                }
            }

    /**
     * Closes the swiped menu before acting on the tapped item.
     */
    val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 关闭Menu
        menuBridge.closeMenu()
        val direction = menuBridge.direction
        if (menuBridge.position == 0) {
            // Without the delete permission only a toast is shown.
            if (!PowerBean.sales_unit_price_del){
                ToastUtils.showShort( "暂无权限")
              return@OnItemMenuClickListener
            }
            // The delete request goes out only from onConfirm, using the ruleId of beanList at the
            // swiped adapter position. The delete observer then reloads page 1.
            MessageDialog.Builder(this)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            positionDell = adapterPosition
                            mViewModel.deleteSalesUnitPrice(this@ActivitySalesUnitPrice, beanList[adapterPosition].ruleId)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
        }
    }

    /**
     * The custom getter builds a new listener on every read; initView reads it once when
     * registering it.
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            // Rows of different view types never swap. For matching types the header count is
            // subtracted to turn adapter positions into beanList indices, so adapter position 3
            // with one header becomes index 2. Both branches return false, and the swap touches
            // only beanList.
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 不同的ViewType不能拖拽换位置。
                return if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    false
                } else {
                    val fromPosition: Int = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val toPosition: Int = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    Collections.swap(beanList, fromPosition, toPosition)
                    false
                }
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                val adapterPosition: Int = srcHolder.bindingAdapterPosition
                val headerCount: Int = mBinding.recyclerView.headerCount
            }
        }
    /**
     * Page count from the last successful list reply; load-more compares current against it to
     * detect the end.
     */
    private var totalPage: Int = 0

    // 价格数位数
    private var priceDigits: Int = 4

    // 数量数位数
    private var numberDigits: Int = 0


    /**
     * Committed goods id used by every list request and by the add screen; empty until the first
     * goods reply.
     */
    private var checkCmptId = ""
    private var checkCmptName = ""

    /**
     * Draft selection edited inside the popup. It is copied to checkCmptId and checkCmptName only
     * when 确定 is tapped, so closing the popup another way leaves the list request unchanged.
     */
    private var checkCmptId2 = ""
    private var checkCmptName2 = ""
    /**
     * Popup goods entries whose checked flag marks the committed item; setGoodsData rebuilds it in
     * place.
     */
    private var selectCheckCmptNameList = ArrayList<SelectNumberBean>()
    /**
     * Scratch list used to rebuild selectCheckCmptNameList without clearing it while it is being
     * iterated.
     */
    private var selectCheckCmptNameList2 = ArrayList<SelectNumberBean>()
    /**
     * Same bean objects as selectCheckCmptNameList in reply order; the popup search filters over
     * it.
     */
    private var selectCheckCmptNameList3 = ArrayList<SelectNumberBean>()
    /**
     * Raw goods beans from the last reply; executeFunction looks up unit name and unit id here.
     */
    private var goodsList = ArrayList<InventoryCodeBean>()
    /**
     * Declared val but filled by the inventory type observer; the popup type adapter is handed
     * this same list object.
     */
    private val inventoryTypeList = ArrayList<InventoryTypeBean>()
    /**
     * Null until the popup is first shown. Every use is a safe call, so goods replies that arrive
     * before then only update the lists.
     */
    private var mCheckCmptNameAdapter: OrderStatusAdapter? = null

    /**
     * Formats the given date with the pattern yyyy-MM-dd through TimeUtils.getSafeDateFormat.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * @describe 物料相关筛选
     */
    private fun showInventoryType() {
        // Placeholder window so the listeners below can capture the variable. It is reassigned to
        // the real window further down, and since the lambdas read the variable when they run,
        // they dismiss the window actually shown.
        var popupWindow = PopupWindow()
        val inflateView = LayoutInflater.from(this).inflate(R.layout.popuwindow_inventory_type, null, false)
        val rvTypeList = inflateView.findViewById<RecyclerView>(R.id.rv_type_list)
        val rvGoodsList = inflateView.findViewById<RecyclerView>(R.id.rv_goods_list)
        // 清空
        val tvDelete = inflateView.findViewById<TextView>(R.id.tv_delete)
        // 确定
        val tvYes = inflateView.findViewById<TextView>(R.id.tv_yes)

        // 物料相关
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
        rvTypeList.addItemDecoration(divider)
        rvTypeList.isNestedScrollingEnabled = false

        // The type list shows inventoryTypeList, and emptyView is shown when it has no rows.
        val mInventoryTypeAdapter = InventoryTypeAdapter(R.layout.item_inventory_type)
        rvTypeList.adapter = mInventoryTypeAdapter
        mInventoryTypeAdapter.setEmptyView(emptyView)

        // The same divider decoration object is added to both lists.
        rvGoodsList.addItemDecoration(divider)
        rvGoodsList.isNestedScrollingEnabled = false

        // A new goods adapter is made each time the popup opens and kept in the field, so goods
        // replies can refresh the open popup.
        mCheckCmptNameAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvGoodsList.adapter = mCheckCmptNameAdapter
        mCheckCmptNameAdapter?.setEmptyView(emptyView)
        // Fills the goods list from the stored entries, with the committed checkCmptId marked.
        setGoodsData()



        // Makes the tapped item the only checked one and stores it as the draft. checkCmptId stays
        // unchanged until 确定; the cast assumes the adapter data is an ArrayList.
        mCheckCmptNameAdapter?.setOnItemClickListener { baseQuickAdapter, _, i ->
            val selectNumberList = baseQuickAdapter.data as ArrayList<SelectNumberBean>
            selectNumberList[i].let {
                checkCmptId2 = it.id
                checkCmptName2 = it.number
                val primaryPartnerList = ArrayList<SelectNumberBean>()
                for (data in selectNumberList.withIndex()) {
                    data.value.checked = data.index == i
                    primaryPartnerList.add(data.value)
                }
                mCheckCmptNameAdapter?.setNewData(primaryPartnerList)
            }
        }



        mInventoryTypeAdapter.setNewData(inventoryTypeList)
        // Single-select for types. The tapped type is checked and the others cleared, its code
        // goes into contentDescription, and a goods request follows. That reply resets checkCmptId
        // to the first goods item and reloads prices without waiting for 确定.
        mInventoryTypeAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val primaryPartnerList = ArrayList<InventoryTypeBean>()
            for (data in mInventoryTypeAdapter.data.withIndex()) {
                data.value.isChecked = data.index == position
                primaryPartnerList.add(data.value)
            }
            mInventoryTypeAdapter.setNewData(primaryPartnerList)

            mBinding.tvInventoryType.contentDescription = mInventoryTypeAdapter.data.firstOrNull {
                it.isChecked
            }?.inventoryTypeCode.toString()
            mViewModel.getInventoryCode(this, mBinding.tvInventoryType.contentDescription.toString())
        }


        val edContent = inflateView.findViewById<EditText>(R.id.ed_content)
        edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Non-empty text keeps the entries of selectCheckCmptNameList3 whose number
                // contains the text (case-sensitive), clears every checked flag and empties the
                // draft. 确定 is then refused until an item is tapped; typing "ab" keeps only
                // numbers containing "ab".
                if (s.toString().isNotEmpty()) {
                    // 根据输入框的值过滤数据
                    val primaryPartnerList = ArrayList<SelectNumberBean>()
                    for (data in selectCheckCmptNameList3.withIndex()) {
                        data.value.checked = false
                        if (data.value.number.contains(s.toString())) {
                            primaryPartnerList.add(data.value)
                        }
                    }
                    checkCmptId2 = ""
                    checkCmptName2 = ""
                    mCheckCmptNameAdapter?.setNewData(primaryPartnerList)
                } else {
                    // 重置默认状态
                    checkCmptId2 = checkCmptId
                    checkCmptName2 = checkCmptName
                    selectCheckCmptNameList2.clear()
                    selectCheckCmptNameList.forEach {
                        if (it.id == checkCmptId) {
                            it.checked = true
                            selectCheckCmptNameList2.add(it)
                            if (it.id.isNullOrEmpty() && it.number == "全部") {
                                checkCmptName2 = "全部"
                            }
                        } else {
                            it.checked = false
                            selectCheckCmptNameList2.add(it)
                        }
                    }
                    selectCheckCmptNameList.clear()
                    selectCheckCmptNameList.addAll(selectCheckCmptNameList2)
                    mCheckCmptNameAdapter?.setNewData(selectCheckCmptNameList)
                }
            }
        })

        // Closes the popup without copying the draft into the committed selection.
        tvDelete.setOnClickListener {
            popupWindow.dismiss()
        }
        // 确定

        tvYes.setOnClickListener {
            // Refuses unless some entry in the shown goods list is checked. Otherwise it commits
            // the draft, shows its name, reloads page 1 and closes the popup.
            if (mCheckCmptNameAdapter?.data?.filter {
                        it.checked
                    }.isNullOrEmpty()){
                ToastUtils.showShort("请选择商品")
                return@setOnClickListener
            }
            checkCmptId = checkCmptId2
            checkCmptName = checkCmptName2
            mBinding.tvInventoryType.text = checkCmptName
            current = 1
            onRequestData()
            popupWindow.dismiss()
        }

        // The real window spans the full width and wraps its content height.
        popupWindow = PopupWindow(inflateView, MATCH_PARENT, WRAP_CONTENT)
        // A non-null background together with outside-touchable lets taps outside the window
        // dismiss it.
        popupWindow.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        popupWindow.isTouchable = true
        // Focusable so the search EditText inside the window can take keyboard input.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        //弹出的窗口的View(popupView)显示在anchor的下方
        //xoff与yoff代表的是窗口相对于anchor的x，y轴的偏移值(单位为px)
        popupWindow.showAsDropDown(mBinding.tvProductList, 0, 0)
        // On any dismissal the type label, its arrow and the search bar background return to their
        // resting look.
        popupWindow.setOnDismissListener {
            mBinding.tvInventoryType.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val dropUp = getDrawable(resources, R.drawable.icon_slat_down)
            dropUp.setBounds(0, 0, dropUp.intrinsicWidth, dropUp.intrinsicHeight)
            mBinding.tvInventoryType.setCompoundDrawables(null, null, dropUp, null)
            mBinding.llSearchLayout.setBackgroundColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * @describe 按 checkCmptId 设置商品列表的选中状态
     */
    private fun setGoodsData() {
        // Re-checks only the entry whose id equals checkCmptId and keeps the same beans in the
        // same order. A matching entry with an empty id named 全部 also sets the draft name to 全部.
        selectCheckCmptNameList2.clear()
        selectCheckCmptNameList.forEach {
            if (it.id == checkCmptId) {
                it.checked = true
                selectCheckCmptNameList2.add(it)
                if (it.id.isNullOrEmpty() && it.number == "全部") {
                    checkCmptName2 = "全部"
                }
            } else {
                it.checked = false
                selectCheckCmptNameList2.add(it)
            }
        }
        // The rebuilt list object goes to the popup adapter if one exists.
        selectCheckCmptNameList.clear()
        selectCheckCmptNameList.addAll(selectCheckCmptNameList2)
        mCheckCmptNameAdapter?.setNewData(selectCheckCmptNameList)
    }



    /**
     * Works from the auditStatus of all checked rows. None checked or mixed statuses disable both
     * buttons, and one shared status picks the button: [1,1] enables reverse audit, [0,0] enables
     * audit, [0,1] disables both.
     */
    private fun resetStateCheckedView(){
        salesUnitPriceAdapter.data.filter {
            it.checked
        }.let {
            if (it.isEmpty()){
                showNullStateButtonView()
                return
            }
            // Starts empty, so the first checked row always sets the status to compare the rest
            // against.
            var status = ""
            for (item in it){
                if (!status.isNullOrEmpty() && status != item.auditStatus){
                    showNullStateButtonView()
                   return
                }
                status = item.auditStatus
            }
            changeToExamineStateButton(status)
        }
    }

    private fun changeToExamineStateButton(state:String){
        // Status "1" enables reverse audit; any other value, including "0" or empty, enables
        // audit.
        when(state){
            "1" -> {
                showDeApprovalStateButtonView()
                return
            }
            else -> {
                showToExamineStateButtonView()
                return
            }

        }
    }

    /**
     * Disables both buttons and greys them out; used when no row, or rows of mixed status, are
     * checked.
     */
    private fun showNullStateButtonView(){
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.colorHintText))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    private fun showToExamineStateButtonView(){
        // Without the audit permission it returns early, and both buttons keep their previous
        // state.
        if (! PowerBean.sales_unit_price_audit){
            return
        }
        mBinding.tvToExamine.isEnabled = true
        mBinding.tvDeApproval.isEnabled = false
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.white))
    }

    private fun showDeApprovalStateButtonView(){
        // There is no permission check here; the reverse-audit click handler checks
        // sales_unit_price_counter_audit itself.
        mBinding.tvToExamine.isEnabled = false
        mBinding.tvDeApproval.isEnabled = true
        mBinding.tvDeApproval.setBackgroundColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvDeApproval.setTextColor(ColorUtils.getColor(R.color.white))
        mBinding.tvToExamine.setBackgroundColor(ColorUtils.getColor(R.color.white))
        mBinding.tvToExamine.setTextColor(ColorUtils.getColor(R.color.color99))
    }
}
