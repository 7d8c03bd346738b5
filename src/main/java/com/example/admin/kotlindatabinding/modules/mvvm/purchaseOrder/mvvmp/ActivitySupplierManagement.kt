/*
 * Shows supplier categories in a left list and the paged suppliers of the chosen category in a
 * swipeable right list. Loading the category tree selects its first top-level node and requests
 * page 1 of suppliers. LiveData observers set up in getData then refill the lists, and the search
 * box, category clicks, refresh and load-more all change the shared filter fields and `current`
 * before calling requestData. Each list row has an edit and a delete swipe action, both gated by
 * PowerBean permission flags. After the add or edit screen closes, onResume reloads the list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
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
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySupplierManagementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.SupplierManagementLeftAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.SupplierManagementRightAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierManagementTypeBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

/**
 * The binding's layout supplies `recyclerView`, the swipe list whose rows come from `beanList`,
 * and `refreshViewTitle`, the category list fed from `mLeftList`.
 */
class ActivitySupplierManagement : BaseFeatureActivity<ActivitySupplierManagementBinding, PurchaseOrderPresenter>() {
    /**
     * Set by the add and edit paths so that onResume reloads supplier page 1 instead of the whole
     * category tree.
     */
    private var initRefresh = false
    /**
     * Becomes true only after a non-empty category list arrives. Until then, refresh, load-more
     * and empty-view taps send no request.
     */
    private var requestFlag = false
    /**
     * Page count from the last successful supplier response. Load-more compares `current` against
     * it.
     */
    private var totalPage = 0

    /**
     * Row index recorded when a delete is confirmed. The delete observer removes this index from
     * `beanList` on success.
     */
    var positionDell: Int = 0
    /**
     * Mirrors the rows shown by the right adapter, so swipe-menu positions index into it directly.
     */
    var beanList: ArrayList<SupplierListItemBean> = java.util.ArrayList()

    /**
     * Last text read from the search box. It is split into `checkCmptName` or `checkCmptCode`
     * before each request.
     */
    private var searchValue: String = ""

    /**
     * Category tree flattened depth-first by resetData. Left-list click positions index into it.
     */
    private var mLeftList: java.util.ArrayList<SupplierManagementTypeBean> = java.util.ArrayList()

    /**
     * These three category fields are sent with every supplier request. They hold the first
     * top-level category until a left row is clicked.
     */
    private var companyCategoryId: String = ""
    private var parentCategoryId: String = ""
    private var companyCategoryName: String = ""
    /**
     * At most one of these two filters is non-empty after a search. Text with any CJK ideograph
     * goes to the name filter and everything else to the code filter.
     */
    private var checkCmptName: String = ""
    private var checkCmptCode: String = ""

    private lateinit var supplierManagementLeftAdapter: SupplierManagementLeftAdapter
    private lateinit var supplierManagementRightAdapter: SupplierManagementRightAdapter

    /**
     * Scoped to this activity through ViewModelProvider, so the observers registered in getData
     * survive configuration changes with the same ViewModel.
     */
    override fun initViewModel(): PurchaseOrderPresenter = ViewModelProvider(this)[PurchaseOrderPresenter::class.java]

    override fun getLayoutRes(): Int = R.layout.activity_supplier_management

    override fun setTitle(): Int = R.string.supplier_management_title

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Throws if the divider drawable resource can't be loaded.
        val dwLine = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        dividerItemDecoration.setDrawable(dwLine)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        requestFlag = false
        //滑动菜单设置
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        // The swipe creator and menu click listener must agree on item order: index 0 is edit and
        // index 1 is delete.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        //菜单点击监听
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLayoutManager
        // Dragging and swiping are both disabled below, so the move and state listeners only take
        // effect if either is enabled.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        //长按拖拽，默认关闭。
        mBinding.recyclerView.setLongPressDragEnabled(false)
        //侧滑删除，默认关闭。
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        //设置拖拽监听
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        //拖拽和侧滑监听。
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

        // The same decoration instance is added to both lists.
        mBinding.refreshViewTitle.addItemDecoration(dividerItemDecoration)
        mBinding.refreshViewTitle.layoutManager = LinearLayoutManager(this)
        mBinding.refreshViewTitle.isNestedScrollingEnabled = false
    }

    /**
     * The getter builds a new listener object on every read. initView reads it once.
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    // Adapter positions include header rows, so the header count is subtracted to
                    // get `beanList` indexes. For example, with one header, adapter positions 3
                    // and 5 swap list items 2 and 4.
                    val fromPosition: Int = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val toPosition: Int = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    java.util.Collections.swap(beanList, fromPosition, toPosition)
                }
                // Returning false tells the list that no move was accepted, although `beanList`
                // has already been swapped.
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                val adapterPosition: Int = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val position: Int = adapterPosition + mBinding.recyclerView.headerCount
            }
        }

    /**
     * Checks the add permission before opening the add screen with the current category's id and
     * name.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.accountCwzwclcustomerdetailsAddBySupplier) {
            ToastUtils.showShort("暂无权限")
            return
        }
        initRefresh = true
        // Assigning `intent` replaces this activity's own intent (setIntent) before the extras are
        // added.
        intent = Intent(this, ActivityAddSupplierManagementDetails::class.java)
        intent.putExtra("companyCategoryId", companyCategoryId)
        intent.putExtra("companyCategoryName", companyCategoryName)
        startActivity(intent)
    }

    /**
     * Runs on every return to the screen, including the first start.
     */
    override fun onResume() {
        super.onResume()
        // When returning from add or edit with rows already shown, only supplier page 1 is
        // re-requested under the current filters. Otherwise the category tree is fetched again,
        // which resets the selection to the first category.
        if (initRefresh && beanList.size > 0) {
            current = 1
            requestData()
        } else {
            mViewModel.getSupplierTypeList(this)
        }
    }

    /**
     * Creates both adapters. setListener and getData dereference these lateinit fields, so they
     * fail if called before this.
     */
    override fun initData() {
        super.initData()
        supplierManagementLeftAdapter = SupplierManagementLeftAdapter(R.layout.item_supplier_management_title)
        mBinding.refreshViewTitle.adapter = supplierManagementLeftAdapter
        supplierManagementRightAdapter = SupplierManagementRightAdapter(R.layout.item_supplier_management_right)
        mBinding.recyclerView.adapter = supplierManagementRightAdapter
        // The right adapter's empty view is separate from `mBinding.emptyView`, which the
        // observers toggle.
        supplierManagementRightAdapter.setEmptyView(getEmptyView())
    }

    /**
     * Appends every node in pre-order, each parent before its children. For example, A(children B,
     * C) followed by D yields A, B, C, D. All three branches add the bean, and only non-empty
     * children are recursed into.
     */
    private fun resetData(mlist: java.util.ArrayList<SupplierManagementTypeBean>) {
        for (bean in mlist) {
            if (bean.children.isNullOrEmpty()) {
                mLeftList.add(bean)
            } else if (bean.children.size == 0) {
                mLeftList.add(bean)
            } else {
                mLeftList.add(bean)
                resetData(bean.children)
            }
        }
    }

    /**
     * Registers three observers: the category tree, the supplier page, and the delete result.
     */
    override fun getData() {
        super.getData()
        val data = mViewModel.returnSupplierTypeListBean()
        // A non-empty tree (code 1) shows the list, rebuilds `mLeftList`, selects the first
        // top-level node and loads its page 1. An empty tree or a failed response shows the empty
        // view.
        data.observe(this, Observer { response: CustomResponse<java.util.ArrayList<SupplierManagementTypeBean>> ->
            if (response.code == 1 && response.data != null) {
                if (response.data!!.size > 0) {
                    requestFlag = true
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mLeftList.clear()
                    resetData(response.data!!)
                    supplierManagementLeftAdapter.setNewData(mLeftList)
                    supplierManagementLeftAdapter.notifyDataSetChanged()
                    // Takes the first top-level item of the raw response, which is also index 0 of
                    // the flattened `mLeftList`.
                    companyCategoryId = response.data!![0].id.toString()
                    companyCategoryName = response.data!![0].name
                    parentCategoryId = response.data!![0].parentId
                    current = 1
                    requestData()
                } else {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
            } else {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            }
        })
        val data1 = mViewModel.returnSupplierListDataBean()
        // On success, page 1 replaces `beanList` and the adapter data, while later pages are
        // appended. On failure, `current` is stepped back so the next load-more asks for the same
        // page again.
        data1.observe(this, Observer { response: CustomResponse<SupplierListBean> ->
            if (response.code == 1) {
                // Throws if code is 1 but `data` is null.
                totalPage = response.data!!.pages
                // Both branches set the same records. They differ only in whether the empty view
                // or the list is visible.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(response.data!!.records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        supplierManagementRightAdapter.setNewData(response.data!!.records)
                        supplierManagementRightAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        supplierManagementRightAdapter.setNewData(response.data!!.records)
                        supplierManagementRightAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Once the requested page passes the server's page count, no records are added
                    // and the footer is marked as having no more data. For example, with totalPage
                    // 3, a load-more that sets current to 4 ends here.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(response.data!!.records)
                        supplierManagementRightAdapter.addData(response.data!!.records)
                        supplierManagementRightAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // Only pages above 1 are rolled back. A failure on page 1 leaves `current` at 1.
                if (current > 1) {
                    current -= 1
                }
                ToastUtils.showShort(response.msg)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })
        val data2 = mViewModel.returnDeleteSupplierDataBean()
        // On success, removes the row recorded in `positionDell` and gives the adapter a fresh
        // copy of `beanList`. On failure, only the message is shown.
        data2.observe(this, Observer { response: CustomResponse<String> ->
            if (response.code == 1) {
                ToastUtils.showShort(response.msg)
                beanList.removeAt(positionDell)
                supplierManagementRightAdapter.setNewData(java.util.ArrayList(beanList))
                supplierManagementRightAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // Selecting a category highlights it and resets paging to 1. It also re-reads the search
        // box, so the new category is filtered by whatever text is there, even if search was never
        // submitted.
        supplierManagementLeftAdapter.setOnItemClickListener { adapter, view, position ->
            supplierManagementLeftAdapter.setIndex(position)
            supplierManagementLeftAdapter.notifyDataSetChanged()
            // `position` indexes the flattened list, so child categories can be selected as well
            // as top-level ones.
            companyCategoryId = mLeftList[position].id.toString()
            companyCategoryName = mLeftList[position].name
            parentCategoryId = mLeftList[position].parentId
            current = 1
            searchValue = mBinding.etSearch.text.toString()
            if (searchValue.isNotEmpty()) {
                if (isChineses(searchValue)) {
                    checkCmptCode = ""
                    checkCmptName = searchValue
                } else {
                    checkCmptName = ""
                    checkCmptCode = searchValue
                }
            } else {
                checkCmptCode = ""
                checkCmptName = ""
            }
            requestData()
        }
        // Load-more increments `current` before requesting. A failed request undoes this in the
        // list observer.
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (!requestFlag) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                mBinding.refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            current += 1
            requestData()
        }
        // Clears the no-more-data state first, so load-more works again after a refresh even when
        // no request is sent.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            if (!requestFlag) {
                mBinding.refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            current = 1
            requestData()
        }
        // Tapping the empty view retries page 1 with the current filters, but only once categories
        // have loaded.
        mBinding.emptyView.setOnClickListener {
            if (!requestFlag) return@setOnClickListener
            current = 1
            requestData()
        }
        supplierManagementRightAdapter.setOnItemClickListener { adapter, view, position -> }
        // Only the IME search action is handled. It hides the keyboard, splits the text into a
        // name or code filter the same way as a category click, and reloads page 1. Other actions
        // return false and are left to the default handling.
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, event: Int, keyEvent: KeyEvent?): Boolean {
                return when (event) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v?.windowToken, 0)
                        searchValue = mBinding.etSearch.text.toString()
                        if (searchValue.isNotEmpty()) {
                            if (isChineses(searchValue)) {
                                checkCmptCode = ""
                                checkCmptName = searchValue
                            } else {
                                checkCmptName = ""
                                checkCmptCode = searchValue
                            }
                        } else {
                            checkCmptCode = ""
                            checkCmptName = ""
                        }
                        current = 1
                        requestData()
                        true
                    }

                    else -> false
                }
            }
        })
    }

    /**
     * Checks whether a UTF-16 char falls in the inclusive range 0x4E00 to 0x9FA5.
     */
    private fun isChinese(c: Char): Boolean {
        return c.code >= 0x4E00 && c.code <= 0x9FA5 // 根据字节码判断
    }

    /**
     * Returns true as soon as any char is in that range and false for null or empty text. For
     * example, "abc中" gives true (name filter) and "AB123" gives false (code filter).
     */
    private fun isChineses(str: String?): Boolean {
        if (str == null) {
            return false
        }
        var chineseStatus = false
        val cs = str.toCharArray()
        for (i in 0..<cs.size) {
            chineseStatus = isChinese(cs[i])
            if (chineseStatus) {
                break
            }
        }
        return chineseStatus
    }

    /**
     * Sends one supplier request built from `current`, the page size, the selected category ids
     * and the two search filters. The result arrives through the list observer in getData.
     */
    private fun requestData() {
        mViewModel.getSupplierListData(this, current.toString(), pageNubmer, companyCategoryId, parentCategoryId, checkCmptName, checkCmptCode)
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        // Index of the tapped button within the right swipe menu, in the order mSwipeMenuCreator
        // adds them.
        val direction = menuBridge.position // 被点击的菜单项在菜单中的位置。
        when (direction) {
            0 -> {
                setListEdit(adapterPosition)
            }

            1 -> {
                if (!PowerBean.accountComputationDelBySupplier) {
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                // Delete asks for confirmation first. The request is sent only from onConfirm.
                MessageDialog.Builder(this)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // `adapterPosition` is used directly as the `beanList` index, and the
                            // same value is stored in `positionDell` for the success handler.
                            mViewModel.deleteSupplierData(this@ActivitySupplierManagement, beanList[adapterPosition].assistId.toString())
                            positionDell = adapterPosition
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
     * Checks the edit permission and opens the edit screen for the row at `index`, setting
     * initRefresh so the list reloads on return.
     */
    private fun setListEdit(index: Int) {
        if (!PowerBean.accountCwzwclcustomerdetailsEditBySupplier) {
            ToastUtils.showShort("暂无权限")
            return
        }
        initRefresh = true
        intent = Intent(this, ActivityEditSupplierManagementDetails::class.java)
        // Passes the whole row object as the "data" extra.
        intent.putExtra("data", beanList[index])
        startActivity(intent)
    }

    /**
     * 滑动菜单提供者。
     */
    private val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)

        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        // Every row gets the same two buttons: this one is index 0 (edit) and the red one is index
        // 1 (delete), matching the menu click listener. Both use the space_120 width and space_200
        // height.
        val deleteItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
            .setBackground(R.drawable.selector_gray)
            .setText("编辑")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧侧菜单。

        val delete = SwipeMenuItem(this).setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(delete) // 添加一个按钮到右侧菜单。
    }

    /**
     * Item的拖拽/侧滑删除时，手指状态发生变化监听。
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            // A dragged row gets a white background while it moves.
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
            ItemTouchHelper.ACTION_STATE_SWIPE -> {}
            // When the row returns to idle it is given a white drawable again. The swipe state
            // leaves the background unchanged.
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this, R.color.white))
            }
        }
    }

}
