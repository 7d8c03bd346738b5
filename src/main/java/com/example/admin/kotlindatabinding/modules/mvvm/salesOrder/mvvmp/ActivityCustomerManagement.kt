/*
 * Shows customer management as two linked lists: customer categories on the left and a paged list
 * of customers on the right, with a search box and an add action. On resume, the activity asks the
 * view model for the category tree. The category observer flattens that tree into mLeftList,
 * selects the first root category and requests page 1 of its customers. The customer observer
 * keeps beanList in step with the right adapter's rows, because edit, delete and drag all index
 * beanList by adapter position. Paging state is shared through getCurrent/setCurrent, totalPage
 * and requestFlag, which together decide whether refresh, load-more and empty-view taps send a
 * request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerManagementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.CustomerManagementLeftAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.CustomerManagementRightAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Collections

/**
 * 客户管理
 */
class ActivityCustomerManagement : BaseFeatureActivity<ActivityCustomerManagementBinding, SalesOrderPresenter>() {
    /**
     * Assigned in initData; because it is lateinit, any use from setListener or getData before
     * initData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var customerManagementLeftAdapter: CustomerManagementLeftAdapter

    /**
     * Its rows mirror beanList, so a row position is also a valid beanList index as long as both
     * lists are updated together.
     */
    private lateinit var customerManagementRightAdapter: CustomerManagementRightAdapter

    /**
     * Set to true when the add or edit screen is opened. Nothing in this class sets it back to
     * false.
     */
    private var initRefresh = false

    /**
     * Row index saved when a delete is confirmed, so the delete observer removes the same entry
     * from beanList once the server reports success.
     */
    var positionDell = 0

    //请求是否成功将影响是否可以加载更多分页数据
    private var requestFlag = false

    //页码总数
    private var totalPage: Int = 0

    //原始右侧资源
    var beanList = arrayListOf<CustomerListItemBean>()

    //查询关键字
    private var searchValue = ""

    //左侧原始数据
    private var mLeftList = arrayListOf<CustomerManagementBean>()

    //类别id
    private var companyCategoryId = ""

    //上级节点id
    private var parentCategoryId = ""

    //左侧标题名称
    private var companyCategoryName = ""

    //客户编码
    private var checkCmptCode = ""

    //客户名称
    private var checkCmptName = ""

    /**
     * The provider is scoped to this activity, so the same SalesOrderPresenter and its LiveData
     * survive configuration changes.
     */
    override fun initViewModel(): SalesOrderPresenter {
        return ViewModelProvider(this@ActivityCustomerManagement)[SalesOrderPresenter::class.java]
    }

    /**
     * Both lists share one divider decoration. getDrawable is force-unwrapped, so a missing
     * shape_recycler_rrs resource crashes here.
     */
    override fun initView() {
        super.initView()
        getMBinding().baseFeatureView = this@ActivityCustomerManagement

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val dividerItemDecoration =
            DividerItemDecoration(this@ActivityCustomerManagement, DividerItemDecoration.VERTICAL)

        val drawable =
            ContextCompat.getDrawable(this@ActivityCustomerManagement, R.drawable.shape_recycler_rrs)

        // The !! turns a missing drawable into a NullPointerException at startup instead of an
        // undecorated list.
        dividerItemDecoration.setDrawable(drawable!!)

        // The add icon in the title bar is shown here; adding itself goes through executeFunction
        // and its permission check.
        getMBinding().includeTitle.ivAddLog.visibility = View.VISIBLE

        //刷新状态置否
        requestFlag = false

        // The swipe menu creator and menu click listener are attached before the adapter exists;
        // menu positions 0 and 1 must match the order in which mSwipeMenuCreator adds its items.
        getMBinding().recyclerView.addItemDecoration(dividerItemDecoration)
        getMBinding().recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        getMBinding().recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)

        val linearLayoutManager = LinearLayoutManager(this@ActivityCustomerManagement)
        // 布局管理器。
        getMBinding().recyclerView.layoutManager = linearLayoutManager
        // RecyclerView嵌套不滑动解决
        getMBinding().recyclerView.isNestedScrollingEnabled = false
        //不触发长按拖动事件
        getMBinding().recyclerView.setLongPressDragEnabled(false)
        //不触发滑动删除事件
        getMBinding().recyclerView.setItemViewSwipeEnabled(false)


        // 当Item被移动的时候监听。
        getMBinding().recyclerView.setOnItemMoveListener(getItemMoveListener())

        // 当Item处于  拖拽/侧滑 的状态时候的监听。,监听状态的
        getMBinding().recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

        //左侧标题配置
        getMBinding().refreshViewTitle.addItemDecoration(dividerItemDecoration)
        // 布局管理器。
        getMBinding().refreshViewTitle.layoutManager = LinearLayoutManager(this@ActivityCustomerManagement)
        // RecyclerView嵌套不滑动解决
        getMBinding().refreshViewTitle.isNestedScrollingEnabled = false
    }

    /**
     * Creates both adapters and attaches them to their lists. The right list gets an empty view so
     * a page with no records still shows something.
     */
    override fun initData() {
        super.initData()
        customerManagementLeftAdapter =
            CustomerManagementLeftAdapter(R.layout.item_supplier_management_title)
        getMBinding().refreshViewTitle.adapter = customerManagementLeftAdapter

        customerManagementRightAdapter =
            CustomerManagementRightAdapter(R.layout.item_supplier_management_right)
        getMBinding().recyclerView.adapter = customerManagementRightAdapter


        customerManagementRightAdapter.setEmptyView(getEmptyView())
    }

    override fun onResume() {
        super.onResume()
        // initRefresh becomes true only when the add or edit screen is opened. Returning from it
        // reloads page 1 of the current category. Without categories, it reloads the whole tree
        // instead.
        if (initRefresh) {
            if (mLeftList.size > 0) {
                // Paging restarts at 1, so the customer observer takes its page-1 branch and
                // replaces the list instead of appending.
                setCurrent(1)
                requestData()
            } else {
                //获取左侧标题栏信息
                getMViewModel().getCustomerTypeList(this@ActivityCustomerManagement)
            }
        } else {
            //获取左侧标题栏信息
            getMViewModel().getCustomerTypeList(this@ActivityCustomerManagement)
        }
    }

    /**
     * Flattens the category tree depth-first, adding each node before its children. For example,
     * root A with children B and C, where B has child D, yields A, B, D, C. It only appends, so
     * the caller must clear mLeftList first, or categories repeat.
     */
    private fun resetData(mlist: ArrayList<CustomerManagementBean>) {
        for (s in mlist) {
            if (!s.children.isNullOrEmpty()) {
                if (s.children.size == 0) {
                    mLeftList.add(s)
                } else {
                    mLeftList.add(s)
                    resetData(s.children)
                }
            } else {
                mLeftList.add(s)
            }
        }
    }

    /**
     * Registers the three result observers: category tree, customer page and delete. Requests made
     * elsewhere only return their results through these observers.
     */
    override fun getData() {
        super.getData()
        getMViewModel().returnCustomerManagementBean().observe(this@ActivityCustomerManagement) {
            val customerManagementBean = it.data
            if (it.code == 1) {
                if (customerManagementBean != null) {
                    if (customerManagementBean.size > 0) {
                        // Only a successful, non-empty category load enables load-more,
                        // pull-to-refresh and empty-view retry; every other outcome leaves
                        // requestFlag as it was.
                        requestFlag = true
                        getMBinding().emptyView.visibility = View.GONE
                        getMBinding().recyclerView.visibility = View.VISIBLE
                        mLeftList.clear()
                        resetData(customerManagementBean)
                        customerManagementLeftAdapter.setNewData(mLeftList)
                        customerManagementLeftAdapter.notifyDataSetChanged()
                        //首次显示右侧数据，取第一个
                        companyCategoryId = customerManagementBean[0].id.toString()
                        companyCategoryName = customerManagementBean[0].name
                        parentCategoryId = customerManagementBean[0].parentId
                        setCurrent(1)
                        requestData()
                    } else {
                        getMBinding().emptyView.visibility = View.VISIBLE
                        getMBinding().recyclerView.visibility = View.GONE
                    }
                } else {
                    getMBinding().emptyView.visibility = View.VISIBLE
                    getMBinding().recyclerView.visibility = View.GONE
                }
            } else {
                getMBinding().emptyView.visibility = View.VISIBLE
                getMBinding().recyclerView.visibility = View.GONE
            }
        }

        //获取右侧客户信息
        getMViewModel().returnCustomerListDataBean().observe(this@ActivityCustomerManagement) {
            if (it.code == 1) {
                // pages is the server's total page count; load-more compares the current page
                // against it below.
                totalPage = it.data!!.pages
                if (getCurrent() == 1) {
                    beanList.clear()
                    // beanList is an independent copy while the adapter receives the records list
                    // itself, so later edits to beanList do not reach the adapter until it is
                    // given new data.
                    beanList.addAll(it.data!!.records)
                    if (beanList.size == 0) {
                        //显示无数据页面
                        getMBinding().emptyView.visibility = View.VISIBLE
                        getMBinding().recyclerView.visibility = View.GONE
                        customerManagementRightAdapter.setNewData(it.data!!.records)
                        customerManagementRightAdapter.notifyDataSetChanged()
                        getMBinding().refreshLayout.finishRefresh()
                    } else {
                        //显示数据页面
                        getMBinding().emptyView.visibility = View.GONE
                        getMBinding().recyclerView.visibility = View.VISIBLE
                        customerManagementRightAdapter.setNewData(it.data!!.records)
                        customerManagementRightAdapter.notifyDataSetChanged()
                        getMBinding().refreshLayout.finishRefresh()
                    }
                } else {
                    // Example: with pages = 3, a load-more that reaches page 4 only closes the
                    // footer as "no more data" and appends nothing. Note that getCurrent() stays
                    // at 4.
                    if (getCurrent() > totalPage) {
                        getMBinding().refreshLayout.finishLoadMoreWithNoMoreData()
                        getMBinding().refreshLayout.finishLoadMore()
                    } else {
                        // beanList and the adapter each receive the same records, so row positions
                        // stay valid indexes into beanList.
                        beanList.addAll(it.data!!.records)
                        customerManagementRightAdapter.addData(it.data!!.records)
                        customerManagementRightAdapter.notifyDataSetChanged()
                        getMBinding().refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // On failure, refresh and load-more are finished and the failed page is not kept.
                if (getCurrent() > 1) {
                    // Example: if page 3 fails, the current page goes back to 2, so the next
                    // load-more asks for page 3 again. Page 1 is never decremented.
                    setCurrent(getCurrent() - 1)
                }
                ToastUtils.showShort(it.msg)
                getMBinding().refreshLayout.finishRefresh()
                getMBinding().refreshLayout.finishLoadMore()
            }
        }

        //删除
        getMViewModel().returnDeleteCustomerBean().observe(this@ActivityCustomerManagement) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                // Relies on positionDell still pointing at the row that was confirmed. The adapter
                // is handed a copy of beanList so the two lists do not share one instance.
                beanList.removeAt(positionDell)
                customerManagementRightAdapter.setNewData(ArrayList(beanList))
                customerManagementRightAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Wires category selection, paging, retry and search. Every path ends in setCurrent and
     * requestData, so results always flow through the customer observer.
     */
    override fun setListener() {
        super.setListener()
        //选择客户类型
        customerManagementLeftAdapter.setOnItemClickListener { _, _, position ->
            customerManagementLeftAdapter.setIndex(position)
            customerManagementLeftAdapter.notifyDataSetChanged()
            // Uses the flattened list, so a tap on a child category filters by that child's own id
            // and parentId.
            companyCategoryId = mLeftList[position].id.toString()
            companyCategoryName = mLeftList[position].name
            parentCategoryId = mLeftList[position].parentId
            //    点击左侧类型列表
            searchValue = getMBinding().etSearch.text.toString()
            if (searchValue.isNotEmpty()) {
                // The search text goes to exactly one filter. Text with any character in the CJK
                // range is sent as a customer name, for example "张三" or "A张", and anything else as
                // a customer code, for example "C001". Empty text clears both filters.
                if (isChineses(searchValue)) {
                    checkCmptCode = ""
                    checkCmptName = searchValue
                } else {
                    checkCmptName = ""
                    checkCmptCode = searchValue
                }
            } else {
                checkCmptName = ""
                checkCmptCode = ""
            }
            setCurrent(1)
            requestData()
        }

        //加载更多
        getMBinding().refreshLayout.setOnLoadMoreListener {
            // Until categories have loaded, load-more is refused and the footer is marked as
            // having no more data.
            if (!requestFlag) {
                getMBinding().refreshLayout.finishLoadMoreWithNoMoreData()
                getMBinding().refreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // Advances the page before requesting; the failure branch of the customer observer
            // undoes this step.
            setCurrent(getCurrent() + 1)
            requestData()
        }

        getMBinding().refreshLayout.setOnRefreshListener {
            // Clears any earlier "no more data" footer state before the refresh check, so
            // load-more can work again after a successful refresh.
            getMBinding().refreshLayout.setNoMoreData(false)
            if (!requestFlag) {
                getMBinding().refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            setCurrent(1)
            requestData()
        }

        // Tapping the empty view retries page 1 of the current category, but only once the
        // category tree has loaded.
        getMBinding().emptyView.setOnClickListener {
            if (!requestFlag) {
                return@setOnClickListener
            }
            setCurrent(1)
            requestData()
        }

        customerManagementRightAdapter.setOnItemClickListener { adapter, view, position -> }


        // Only the IME search action is handled and consumed by returning true. Any other editor
        // action returns false and keeps its default behaviour.
        getMBinding().etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                val imm: InputMethodManager =
                    this@ActivityCustomerManagement.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
                searchValue = getMBinding().etSearch.text.toString()
                if (searchValue.isNotEmpty()) {
                    if (isChineses(searchValue)) {
                        checkCmptName = searchValue
                        checkCmptCode = ""
                    } else {
                        checkCmptName = ""
                        checkCmptCode = searchValue
                    }
                } else {
                    checkCmptName = ""
                    checkCmptCode = ""
                }
                // A new search always starts from page 1 of the currently selected category.
                setCurrent(1)
                requestData()
                true
            } else {
                false
            }
        }
    }

    /**
     * Sends the current page as a string, the getPageNubmer() value, the selected category and
     * parent ids, and the name and code filters. The reply arrives in the
     * returnCustomerListDataBean observer.
     */
    private fun requestData() {
        getMViewModel().getCustomerListData(
            this@ActivityCustomerManagement,
            getCurrent().toString(),
            getPageNubmer(),
            companyCategoryId,
            parentCategoryId,
            checkCmptName,
            checkCmptCode
        )
    }

    //判断是否包含中文
    fun isChineses(str: String?): Boolean {
        // Null and empty strings both return false; the first character found in the range returns
        // true right away.
        if (str == null) {
            return false
        }
        val cs = str.toCharArray()
        for (c in cs) {
            if (isChinese(c)) {
                return true
            }
        }
        return false
    }

    /**
     * 根据Unicode编码判断中文汉字和符号
     */
    fun isChinese(c: Char): Boolean {
        // Only code points from 0x4E00 to 0x9FA5 count. For example, '中' is 0x4E2D and returns
        // true, while Latin letters, digits and full-width punctuation return false.
        return c.code >= 0x4E00 && c.code <= 0x9FA5// 根据字节码判断
    }

    /** 编辑列表项 */
    private fun setListEdit(index: Int) {
        // Without the edit permission, only a toast is shown. With it, initRefresh makes the next
        // onResume reload page 1, so edits show up in the list.
        if (PowerBean.accountCwzwclcustomerdetailsEdit) {
            initRefresh = true
            //数据修改
            intent = Intent(this@ActivityCustomerManagement, ActivityEditCustomerManagementDetails::class.java)
            // index comes from the swipe menu's adapter position, and it is valid for beanList
            // only while beanList mirrors the adapter rows.
            intent.putExtra("data", beanList[index])
            startActivity(intent)
        } else {
            ToastUtils.showShort("暂无权限")
        }
    }

    /**
     * 方法描述：实现拖动排序和滑动删除需要实现这个方法。
     */
    fun getItemMoveListener(): OnItemMoveListener {
        // Positions are shifted by the header count so they index beanList rather than adapter
        // rows. Returning false after swapping tells the library the move was not accepted, and
        // the adapter is not notified.
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {

                // 不同类型的Item不交换。
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // 真实的Position：通过Holder拿到。
                val fromPosition = srcHolder.bindingAdapterPosition - getMBinding().recyclerView.headerCount
                // 真实的Position：通过Holder拿到。
                val toPosition = targetHolder.bindingAdapterPosition - getMBinding().recyclerView.headerCount
                // 和AdapteDataList里面的数据交换。
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }

            /**
             * Computes the dismissed row's position but removes nothing; swipe-to-dismiss is
             * turned off in initView.
             */
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                val position = srcHolder.bindingAdapterPosition - getMBinding().recyclerView.headerCount
            }
        }
    }

    /**
     * 方法描述：Item的拖拽/侧滑删除时，手指状态发生变化监听。
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            // A dragged row's background becomes transparent, so white is set explicitly while it
            // is lifted.
            OnItemStateChangedListener.ACTION_STATE_DRAG -> {
                // 拖拽的时候背景就透明了，这里我们可以添加一个特殊背景。
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
            // On release, the white background is set again as a drawable resource.
            OnItemStateChangedListener.ACTION_STATE_IDLE -> {
                // 在手松开的时候还原状态。
                ViewCompat.setBackground(
                    viewHolder.itemView,
                    ContextCompat.getDrawable(this@ActivityCustomerManagement, R.color.white)
                )
            }
        }
    }

    /**
     * Every row gets the same two right-side items: edit is added first, at position 0, and delete
     * second, at position 1. The click listener depends on this order.
     */
    val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        val editItem = SwipeMenuItem(this@ActivityCustomerManagement)
            .setBackground(R.drawable.selector_gray)
            .setText("编辑")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(editItem) // 添加菜单到右侧。
        val closeItem = SwipeMenuItem(this@ActivityCustomerManagement)
            .setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(closeItem) // 添加菜单到右侧。
    }

    /**
     * Dispatches on the menu item's position within the row, not its direction. 0 edits the row
     * and 1 deletes it after a confirmation dialog; other positions do nothing.
     */
    val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu()
        // 左侧还是右侧菜单：
        val direction = menuBridge.direction
        // 菜单在Item中的Position：
        val menuPosition = menuBridge.position

        // Example: sliding a row open and tapping "删除" gives menuPosition 1, which leads to the
        // delete confirmation for beanList[adapterPosition].
        when (menuPosition) {
            0 -> {
                // 列表编辑
                setListEdit(adapterPosition)
            }
            1 ->
                if (PowerBean.accountComputationDelByCustomer) {
                    MessageDialog.Builder(this@ActivityCustomerManagement)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                //删除客户
                                getMViewModel().deleteCustomerData(
                                    this@ActivityCustomerManagement,
                                    beanList[adapterPosition].assistId.toString()
                                )
                                // Saved after the request is issued. The delete observer uses it
                                // to drop the same index from beanList.
                                positionDell = adapterPosition
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()
                } else {
                    ToastUtils.showShort("暂无权限")
                }
            else -> {
            }
        }

    }

    /**
     * Title string resource used by the base activity's title bar.
     */
    override fun setTitle(): Int {
        return R.string.customer_management_title
    }

    /**
     * Layout inflated into ActivityCustomerManagementBinding by the base class.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_customer_management
    }

    /**
     * With the add permission, opens the add screen with the currently selected category's id and
     * name. It also sets initRefresh, so returning from that screen reloads page 1.
     */
    override fun executeFunction() {
        super.executeFunction()
        //新增
        if (PowerBean.accountCwzwclcustomerdetailsAdd) {
            initRefresh = true
            intent = Intent(this@ActivityCustomerManagement, ActivityAddCustomerManagementDetails::class.java)
            intent.putExtra("companyCategoryId", companyCategoryId)
            intent.putExtra("companyCategoryName", companyCategoryName)
            startActivity(intent)
        } else {
            ToastUtils.showShort("暂无权限")
        }
    }

}
