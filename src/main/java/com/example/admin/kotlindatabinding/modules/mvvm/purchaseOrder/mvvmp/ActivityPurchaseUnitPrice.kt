/*
 * Shows a paged list of purchase unit-price records, filtered by a product picked in a drop-down
 * popup, with swipe-to-delete and a link to the add screen. initData creates the adapter and asks
 * the view model for digit settings and the product choices, and getData observes the view model's
 * results to fill the formatting digits, the choice lists and the record pages. onResume,
 * pull-to-refresh, load-more, taps on the empty view, popup confirmation and successful deletes
 * all set or advance current and call onRequestData, whose answer comes back through the list
 * observer. checkCmptId and checkCmptName hold the filter in force, while checkCmptId2 and
 * checkCmptName2 hold the popup's pending pick until it is confirmed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getDrawableCompat
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseUnitPriceBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.PurchaseUnitPriceAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseUnitPriceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Calendar
import java.util.Collections
import java.util.Date

class ActivityPurchaseUnitPrice : BaseFeatureActivity<ActivityPurchaseUnitPriceBinding,PurchaseInvoicePresenter>() {
    private lateinit var purchaseUnitPriceAdapter: PurchaseUnitPriceAdapter
    /**
     * Page count from the latest successful list response; load-more compares current against it
     * to detect the end.
     */
    private var totalPage = 0
    /**
     * Mirror of the rows on screen: replaced when page 1 arrives and appended for later pages. The
     * delete dialog reads ruleId from it by swipe position.
     */
    var beanList = ArrayList<PurchaseUnitPriceListBean>()
    /**
     * Filter in force, sent with every list request; the empty id stands for the "全部" entry and is
     * also the starting state.
     */
    private var checkCmptId: String = ""
    private var checkCmptName: String = ""
    /**
     * Pending pick inside the popup, copied to checkCmptId and checkCmptName only when tv_yes is
     * tapped.
     */
    private var checkCmptId2: String = ""
    private var checkCmptName2: String = ""
    /**
     * Full choice list, whose first entry is always ("", "全部") after the product list loads;
     * selectCheckCmptNameList2 is a scratch buffer for rebuilding it, and selectCheckCmptNameList3
     * holds the same products without "全部" for text search.
     */
    private var selectCheckCmptNameList = ArrayList<SelectNumberBean>()
    private var selectCheckCmptNameList2 = ArrayList<SelectNumberBean>()
    private var selectCheckCmptNameList3 = ArrayList<SelectNumberBean>()
    /**
     * Replaced by a new PopupWindow each time the popup opens; the empty starting instance lets
     * dismiss calls work before that.
     */
    private var mpopCompany = PopupWindow()
    private lateinit var mCheckCmptNameAdapter: OrderStatusAdapter
    private var subjectType = "2"
    /**
     * Defaults used until the digit settings arrive: 4 decimals for price and 0 for quantity.
     */
    private var priceDigits: Int = 4//单价小数点位数
    private var numberDigits = 0

    override fun getLayoutRes() = R.layout.activity_purchase_unit_price

    /**
     * ViewModelProvider returns the same view model instance for this activity across
     * configuration changes.
     */
    override fun initViewModel(): PurchaseInvoicePresenter {
        return ViewModelProvider(this).get(PurchaseInvoicePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val head = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        head.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)

        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        //添加分割线
        mBinding.recyclerView.addItemDecoration(head)
        // Each row gets one right-side delete item from mSwipeMenuCreator, whose clicks go to
        // mItemMenuClickListener.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)

        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // 设置是否开启嵌套滚动。
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // 如果要支持Item拖拽，请打开这个设置，默认关闭的。
        mBinding.recyclerView.isLongPressDragEnabled = false
        // 如果要支持Item滑动删除，请打开这个开关，默认关闭的。
        mBinding.recyclerView.isItemViewSwipeEnabled = false
        // 实现setOnItemMoveListener(OnItemMoveListener)，监听拖拽和侧滑删除，更新UI和数据源。
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        // 监听Item被选中、被松开，改变背影大图些背景颜色。
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

        // Leaves the flag false so the first onResume loads page 1.
        onResumeFlag = false

    }

    /**
     * Opens the add screen only with the add permission. Clearing onResumeFlag makes the return to
     * this screen reload page 1, and the "全部" name is passed on as an empty name while the id is
     * passed as is.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.purchase_unit_price_add) {
            ToastUtils.showShort("暂无权限")
            return
        }
        onResumeFlag = false
        val intent = Intent(this, ActivityAddPurchaseUnitPriceDetails::class.java)
        intent.putExtra("checkCmptId", checkCmptId)
        if (checkCmptName == "全部") {
            intent.putExtra("checkCmptName", "")
        } else {
            intent.putExtra("checkCmptName", checkCmptName)
        }
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        purchaseUnitPriceAdapter = PurchaseUnitPriceAdapter(R.layout.item_purchase_unit_price_list)
        mBinding.recyclerView.adapter = purchaseUnitPriceAdapter
        // Nothing in this class enables these two buttons again.
        mBinding.tvInvoicing.isEnabled = false
        mBinding.tvCancel.isEnabled = false
        // Both answers arrive through the observers set up in getData.
        mViewModel.getDigitsData(this)
        mViewModel.getInventoryCode(this, subjectType)


    }


    private var onResumeFlag = false
    /**
     * Reloads only while onResumeFlag is false, then sets it; since initView and executeFunction
     * clear it, the first show and the return from the add screen reload, while other resumes keep
     * the current list.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        // On code 1, the entry named "单价" sets priceDigits and the one named "数量" sets
        // numberDigits; for example decimalDigits "2" gives 2 decimals. toInt throws on text that
        // is not a whole number. The adapter is then redrawn with the new digits.
        mViewModel.returnDigitsData().observe(this) {
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    for (item in it.data!!) {
                        if (item.categoryName == "单价") {
                            if (!item.decimalDigits.isNullOrEmpty()) {
                                priceDigits = item.decimalDigits.toInt()
                            }
                        }
                        if (item.categoryName == "数量") {
                            if (!item.decimalDigits.isNullOrEmpty()) {
                                numberDigits = item.decimalDigits.toInt()
                            }
                        }
                    }
                    purchaseUnitPriceAdapter.setPriceDigits(priceDigits)
                    purchaseUnitPriceAdapter.setNumberDigits(numberDigits)
                    purchaseUnitPriceAdapter.notifyDataSetChanged()

                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Rebuilds both choice lists on success: "全部" first in selectCheckCmptNameList, then one
        // unchecked entry per product in both lists. On failure the old lists stay and only a
        // toast shows.
        mViewModel.returnInventoryCodeBean().observe(this) {
            if (it.code == 1) {
                selectCheckCmptNameList.clear()
                selectCheckCmptNameList3.clear()
                val bean = SelectNumberBean("", "全部", false)
                selectCheckCmptNameList.add(bean)
                if (it.data != null && it.data!!.size > 0) {
                    for (item in it.data!!) {
                        // toString on a null field yields the text "null", which then shows as a
                        // choice.
                        val numberBean = SelectNumberBean(
                            item.checkCmptId.toString(),
                            item.checkCmptName.toString(),
                            false
                        )
                        selectCheckCmptNameList.add(numberBean)
                        selectCheckCmptNameList3.add(numberBean)
                    }

                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        // Page 1 replaces the rows and toggles the empty view; later pages are appended. Example:
        // pages is 3, and a load-more that asks for page 4 gets current 4 > 3, so no rows are
        // added and the footer shows no more data.
        mViewModel.returnPurchaseUnitPriceList().observe(this) {
            if (it.code == 1) {
                totalPage = it.data!!.pages
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        // The adapter gets the response list itself, while beanList holds its own
                        // copy of the records.
                        purchaseUnitPriceAdapter.setNewData(it.data!!.records)
                        purchaseUnitPriceAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        purchaseUnitPriceAdapter.setNewData(it.data!!.records)
                        purchaseUnitPriceAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else if (current > totalPage) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    beanList.addAll(it.data!!.records)
                    purchaseUnitPriceAdapter.addData(it.data!!.records)
                    purchaseUnitPriceAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            } else {
                ToastUtils.showShort(it.msg)
                // Steps current back so the next load-more asks for the same failed page again;
                // page 1 is never lowered.
                if (current > 1) {
                    current -= 1
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        // Shows the server message either way, and reloads from page 1 only on success.
        mViewModel.returnDeletePurchaseUnitPrice().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                current = 1
                onRequestData()
            }
        }

    }


    /**
     * Sends the filter in force, the page number as text and the page size; the answer lands in
     * the returnPurchaseUnitPriceList observer.
     */
    private fun onRequestData() {

        mViewModel.getPurchaseUnitPriceList(this, checkCmptId, current.toString(), pageNubmer)
    }


    override fun setListener() {
        super.setListener()
        // Advances the page before requesting; the list observer steps it back if the request
        // fails.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            onRequestData()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state set at the last page so load-more works again after a
            // refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }
        //点击加载
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }

        //商品列表点击
        mBinding.tvProductList.setOnClickListener {
            mBinding.tvProductList.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getDrawableCompat(R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvProductList.setCompoundDrawables(null, null, drawable, null)
            mBinding.llSearchLayout.setBackgroundColor(ColorUtils.getColor(R.color.gray_f6f6f6))
            showProductListPopuwindows()

        }
    }

    //选择商品名称弹窗
    private fun showProductListPopuwindows() {
        // Builds a new popup view, adapter and listeners on every open, so nothing is shared with
        // an earlier popup except the fields of the activity.
        val inflate = LayoutInflater.from(this)
        val view =
            inflate.inflate(R.layout.popuwindow_doculment_no_list, null, false)
        val ed_content: EditText = view.findViewById(R.id.ed_content)!!
        val tv_delete: TextView = view.findViewById(R.id.tv_delete)!!
        val tv_yes: TextView = view.findViewById(R.id.tv_yes)!!
        val rv_search_list: RecyclerView = view.findViewById(R.id.rv_search_list)!!
        ed_content.hint = "请输入商品名称"
        ed_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Non-empty text filters the products by substring, unchecks all and clears the
            // pending pick, so the user must tap a match again. Empty text restores the full list
            // with the filter in force checked and makes it the pending pick again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s.toString()
                if (str.isNotEmpty()) {
                    var beans: ArrayList<SelectNumberBean> = ArrayList()
                    for (item in selectCheckCmptNameList3) {
                        item.isChecked = false
                        // contains is case-sensitive and matches anywhere, so the query "ab"
                        // matches both "cab" and "abc".
                        if (item.number.contains(str)) {
                            beans.add(item)
                        }
                    }
                    checkCmptId2 = ""
                    checkCmptName2 = ""
                    mCheckCmptNameAdapter.setNewData(beans)
                } else {
                    checkCmptId2 = checkCmptId
                    checkCmptName2 = checkCmptName
                    selectCheckCmptNameList2.clear()
                    for (item in selectCheckCmptNameList) {
                        if (item.id == checkCmptId) {//选中
                            item.isChecked = true
                            selectCheckCmptNameList2.add(item)
                            // With an empty filter id the "全部" entry matches, so the pending name
                            // becomes "全部".
                            if ((item.id!!.isEmpty()) && (item.number == "全部")) {
                                checkCmptName2 = "全部"
                            }

                        } else {
                            item.isChecked = false
                            selectCheckCmptNameList2.add(item)
                        }
                    }
                    selectCheckCmptNameList.clear()
                    selectCheckCmptNameList.addAll(selectCheckCmptNameList2)
                    mCheckCmptNameAdapter.setNewData(selectCheckCmptNameList)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
//        add分割线
        val head = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        head.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        rv_search_list.addItemDecoration(head)
        val mLayoutManager = LinearLayoutManager(this)
        rv_search_list.layoutManager = mLayoutManager
        rv_search_list.isNestedScrollingEnabled = false
        mCheckCmptNameAdapter =
            OrderStatusAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = mCheckCmptNameAdapter
        mCheckCmptNameAdapter.setEmptyView(getEmptyView())

        // Checks every entry whose id equals the filter in force; at first that id is empty, so
        // "全部" is the one checked. The pending fields keep whatever the last popup left in them.
        selectCheckCmptNameList2.clear()
        for (item in selectCheckCmptNameList) {
            if (item.id == checkCmptId) {//选中
                item.isChecked = true
                selectCheckCmptNameList2.add(item)
                if ((item.id!!.isEmpty()) && (item.number == "全部")) {
                    checkCmptName2 = "全部"
                }

            } else {
                item.isChecked = false
                selectCheckCmptNameList2.add(item)
            }
        }
        selectCheckCmptNameList.clear()
        selectCheckCmptNameList.addAll(selectCheckCmptNameList2)
        mCheckCmptNameAdapter.setNewData(selectCheckCmptNameList)
        // Reads from the adapter's current data, so a tap works on both the filtered and the full
        // list; only the tapped row stays checked.
        mCheckCmptNameAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            val data = adapter.data as ArrayList<SelectNumberBean>
            val bean: SelectNumberBean = data[position]
            checkCmptId2 = bean.id.toString()
            checkCmptName2 = bean.number.toString()

            val beanList = ArrayList<SelectNumberBean>()
            for ((index, itemBean) in data.withIndex()) {
                itemBean.isChecked = index == position
                beanList.add(itemBean)
            }
            mCheckCmptNameAdapter.setNewData(beanList)
        }
        //删除
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        //确定
        tv_yes.setOnClickListener {
            checkCmptId = checkCmptId2
            checkCmptName = checkCmptName2
            if (checkCmptName.isNotEmpty()) {
                if (checkCmptName == "全部") {
                    mBinding.tvProductList.text = "商品列表"
                } else {
                    mBinding.tvProductList.text = checkCmptName
                }
                current = 1
                onRequestData()
                mpopCompany.dismiss()
            } else {
                ToastUtils.showShort("请选择商品")
                return@setOnClickListener
            }
        }




        // Full width and as tall as its content, shown below the header.
        mpopCompany =
            PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Transparent background drawable, set together with the touch flags before showing.
        val dw = PaintDrawable(ColorUtils.getColor(R.color.transparent))
        mpopCompany.setBackgroundDrawable(dw)

        // 设置好参数之后再show
        mpopCompany.isTouchable = true
        // Focusable so the search field can take typing; outside touches close the popup.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.tvProductList)
        // Runs on every dismissal, whether by tv_delete, by confirm or by touching outside, and
        // resets the header look.
        mpopCompany.setOnDismissListener {
            mBinding.tvProductList.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getDrawableCompat(R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvProductList.setCompoundDrawables(null, null, drawable, null)
            mBinding.llSearchLayout.setBackgroundColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * Adds one right-side delete item to every row; its index 0 is what mItemMenuClickListener
     * checks.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { menu, swipeRightMenu, i ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)

        // 2. 各种文字和图标属性设置。
        swipeRightMenu.addMenuItem(
            SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(resources.getDimensionPixelSize(R.dimen.space_200))
        ) // 添加一个删除按钮到右侧侧菜单。
    }
    /**
     * Set to the swiped position when a delete is confirmed.
     */
    var positionDell = 0
    /**
     * Paints the row white again when it is let go (idle) and while it is dragged.
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_IDLE -> ViewCompat.setBackground(
                    viewHolder!!.itemView,
                    ContextCompat.getDrawable(this, R.color.white)
                )
                ItemTouchHelper.ACTION_STATE_DRAG -> viewHolder!!.itemView.setBackgroundColor(
                    ColorUtils.getColor(R.color.white)
                )
            }
        }


    /**
     * Drag and swipe-dismiss are turned off in initView, so these callbacks run only if those
     * settings are switched on.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 此方法在侧滑而且用户滑动超过用户设置的距离时会调用，大多数时候你不需要处理。
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount// 起始位置。
            }


            /**
             * Rows of different view types never swap. Otherwise the two entries are swapped in
             * beanList by adapter positions minus the header count, for example positions 3 and 4
             * with one header swap indexes 2 and 3. The return value is false.
             */
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // 你可以在不同的Type上不允许拖拽，或者某个Item不允许拖拽的时候可以在这里处理。
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }
        }

    }

    /**
     * Closes the menu first, then handles menu item 0, the only item, as delete.
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, i ->
            menuBridge.closeMenu()
            val direction = menuBridge.direction // 左侧还是右侧菜单。
            val menuPosition = menuBridge.position // 菜单项的position。

            if (menuPosition == 0) {
                // Without the delete permission only a toast shows and no dialog opens.
                if (!PowerBean.purchase_unit_price_del) {
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                //删除............
                MessageDialog.Builder(this)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        // Uses i, the row's adapter position, to index beanList and pick the
                        // ruleId; the list reloads from page 1 when the delete observer sees
                        // success.
                        override fun onConfirm(dialog: BaseDialog) {
                            positionDell=i
                            mViewModel.deletePurchaseUnitPrice(this@ActivityPurchaseUnitPrice,beanList[i].ruleId)
                            dialog.dismiss()
                        }
                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    }).show()
            }
        }


    /**
     * Used by pull-to-refresh so the reload starts at page 1.
     */
    private fun initResetParam() {
        current = 1
    }
    override fun setTitle() = R.string.purchase_unit_price//菜单标题

    /**
     * Formats the date as year-month-day with zero padding, using a format instance from
     * TimeUtils.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)

    }

    //获取本月第一天
    private fun getFirstdayofThisMonth(): Date? {
        // Starts from the current moment and sets only the day of the month to 1, so the time of
        // day is kept.
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1
        return calendar.time
    }

    /**
     * Returns true and shows totalMsg when msg is null or empty; returns false and shows nothing
     * otherwise.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}
