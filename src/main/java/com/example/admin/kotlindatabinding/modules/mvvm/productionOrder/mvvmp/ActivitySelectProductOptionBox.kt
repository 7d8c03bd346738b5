/*
 * Lets the user pick goods in two steps and hands the picks back to the calling screen. initData
 * sets up a fixed first category level and asks the view model for second-level categories and for
 * warehouses. getData observes the three responses and fills the category list, the paged goods
 * list and the warehouse list. Tapping a category swaps the category list for the goods list and
 * loads page 1, filtered by warehouse, inventory type and search text. Refresh, load-more, search
 * and warehouse confirmation all go through requestSearchData, using the shared current page.
 * Selection is held in the checked flags of the goods adapter's items, and resetData rebuilds
 * producationByBeanList and the comma-joined caches from those flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Context
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectProductOptionBoxBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.MoreGoodsOptionBoxAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrganizationalStructureBeanBoxAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrganizationalStructureBoxAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SelectPeopleBoxAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialReturnSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.OrganizationalStructureBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.OrganizationalStructureItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationByBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SearchOrderNumberAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean

/**
 * The layout binding gets this activity as baseFeatureView, so the layout can refer to it.
 * mBinding, mViewModel, current, pageNubmer and emptyView are used here but not declared in this
 * class.
 */
class ActivitySelectProductOptionBox :
    BaseFeatureActivity<ActivitySelectProductOptionBoxBinding, MaterialReturnSheetPresenter>() {

    lateinit var mMoreGoodsOptionBoxAdapter: MoreGoodsOptionBoxAdapter//商品列表，可选

    lateinit var mOrganizationalStructureBeanBoxAdapter: OrganizationalStructureBeanBoxAdapter//组织架构，可选

    lateinit var mOrganizationalStructureBoxAdapter: OrganizationalStructureBoxAdapter//水平组织架构列表

    lateinit var mSelectPeopleBoxAdapter: SelectPeopleBoxAdapter//已选列表

    private lateinit var searchWarehouseListAdapter: SearchOrderNumberAdapter//仓库列表

    /**
     * Set from the pages field of each goods response. A load-more page is only appended while
     * current is not above this value.
     */
    private var totalPage = 0   //总页数

    /**
     * Receives a rebuilt copy of the adapter items after a single-choice tap or a confirm in the
     * selected-items popup, and is then handed back to the goods adapter.
     */
    private var goodsListBeanList = arrayListOf<GoodsListItemBean>()  //商品列表数据

    /**
     * Rebuilt from the checked goods by resetData and from the confirmed popup rows. It is the
     * Serializable "data" extra returned on commit.
     */
    private var producationByBeanList = arrayListOf<ProducationByBean>()  //已选商品数据

    /**
     * warehouseId and warehouseName are the confirmed filter sent with every goods request. Both
     * are empty until a warehouse is confirmed.
     */
    private var warehouseId = ""   //仓库ID
    /**
     * Pending choice inside the warehouse popup. It is copied into warehouseId only when tv_yes is
     * pressed.
     */
    private var warehouseId2 = ""   //仓库ID2

    private var warehouseName = ""   //仓库name
    private var warehouseName2 = ""   //仓库name2

    /**
     * Holds the id of the tapped second-level category, which is that category's
     * inventoryTypeCode. A tap on the first breadcrumb level clears it back to empty.
     */
    private var inventoryTypeCode = ""  //库存类型

    private var searchValue = ""  //搜索框内容

    /**
     * Backs the category adapter. It is refilled from mOrganizationalStructureData2 whenever the
     * first level is shown again.
     */
    private var mOrganizationalStructureData =
        arrayListOf<OrganizationalStructureBean>()  //组织架构第二层级数据

    /**
     * Filled only from the category response, so the second level can be restored without a new
     * request.
     */
    private var mOrganizationalStructureData2 =
        arrayListOf<OrganizationalStructureBean>()  //组织架构第二层级数据备份

    /**
     * Mirrors the records loaded so far: it is replaced on page 1 and extended on later pages.
     */
    private var beanList =
        arrayListOf<GoodsListItemBean>()   //缓存商品列表

    private var selectWarehouseList =
        arrayListOf<SelectNumberBean>()  //仓库列表数据

    /**
     * Scratch list used while re-marking the checked warehouse, before its contents are copied
     * back into selectWarehouseList.
     */
    private var selectWarehouseList2 =
        arrayListOf<SelectNumberBean>()  //仓库列表2数据

    /**
     * Breadcrumb entries shown in the horizontal list. Index 0 is always the fixed level-1 root
     * added in initData.
     */
    private var mOrganizationalStructureListNextBean =
        arrayListOf<OrganizationalStructureItemBean>()  //水平组织架构列表数据

    /**
     * Shared by both popups. It holds whichever popup was built most recently, and the tv_delete
     * and tv_yes handlers dismiss through it.
     */
    private var mpopCompany = PopupWindow()  //popwindow

    /**
     * indexs, checkedIds and checkedNames are comma-joined strings kept in the same order. indexs
     * stores adapter positions, so "0,3" means the items at positions 0 and 3 are selected.
     */
    private var indexs = ""   //已选商品的下标缓存
    private var checkedIds = ""   //已选商品ID缓存
    private var checkedNames = ""    //已选商品名称缓存

    private var mPId = ""  //当前选中的组织架构ID

    /**
     * Read from the "multipleChoice" extra, defaulting to true. When false, a goods tap leaves
     * only the tapped row checked.
     */
    private var multipleChoice = true

    private var title = ""

    override fun initViewModel(): MaterialReturnSheetPresenter {
        // ViewModelProvider scoped to this activity keeps one MaterialReturnSheetPresenter for it
        // across configuration changes.
        return ViewModelProvider(this).get(MaterialReturnSheetPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_product_option_box
    }

    override fun initView() {
        // The three adapters are lateinit and are used by getData, setListener and initData.
        // Reading them before these init calls runs throws UninitializedPropertyAccessException.
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        //初始化水平组织架构列表
        initHorizontalRecyclerView()

        //初始化组织架构列表
        initOrganizationalStructureRecyclerView()

        //初始化物品列表
        initGoodsRecyclerView()
    }

    /**
     * 初始化水平组织架构列表
     */
    private fun initHorizontalRecyclerView() {
        //设置为横向滚动
        val manager = LinearLayoutManager(this)
        // Horizontal layout, so the breadcrumb entries sit side by side.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvOrganizationalStructure.layoutManager = manager
        //水平组织架构列表适配器
        mOrganizationalStructureBoxAdapter =
            OrganizationalStructureBoxAdapter(R.layout.item_organizational_structure_item2)
        //设置适配器
        mBinding.rvOrganizationalStructure.adapter = mOrganizationalStructureBoxAdapter
    }

    /**
     * 初始化组织架构列表
     */
    private fun initOrganizationalStructureRecyclerView() {
        //设置分割线
        val decorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decorator.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_input
            )!!
        )
        mBinding.recyclerView.addItemDecoration(decorator)

        //设置纵向线性布局
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager

        //设置适配器
        mOrganizationalStructureBeanBoxAdapter =
            OrganizationalStructureBeanBoxAdapter(R.layout.item_organizational_structure_bean_item)
        mBinding.recyclerView.adapter = mOrganizationalStructureBeanBoxAdapter

        //设置空白视图
        mOrganizationalStructureBeanBoxAdapter.setEmptyView(emptyView)
        //修改无数据提示文字
        val tv = mOrganizationalStructureBeanBoxAdapter
            .emptyView.findViewById<TextView>(R.id.tv_Tips)!!
        // Changes the tip text inside the empty view now attached to this adapter.
        tv.text = resources.getString(R.string.request_data_null_msg)
    }

    /**
     * 初始化物品列表
     */
    private fun initGoodsRecyclerView() {
        //设置分割线
        val decorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Same divider and empty-view setup as the category list, applied to the goods list in
        // recyclerView2.
        decorator.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_input
            )!!
        )
        mBinding.recyclerView2.addItemDecoration(decorator)

        //设置纵向线性布局
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView2.layoutManager = manager

        //设置适配器
        mMoreGoodsOptionBoxAdapter = MoreGoodsOptionBoxAdapter(R.layout.item_more_select_goods)
        mBinding.recyclerView2.adapter = mMoreGoodsOptionBoxAdapter

        //设置空白视图
        mMoreGoodsOptionBoxAdapter.setEmptyView(emptyView)
        //修改无数据提示文字
        val tv = mMoreGoodsOptionBoxAdapter
            .emptyView.findViewById<TextView>(R.id.tv_Tips)!!
        tv.text = resources.getString(R.string.request_data_null_msg)
    }

    override fun initData() {
        super.initData()

        // Displayed as the screen title.
        title = intent.getStringExtra("title").toString()

        multipleChoice = intent.getBooleanExtra("multipleChoice", true)

        mBinding.tvTitle.text = title

        //初始化组织架构水平列表第一级数据
        mOrganizationalStructureListNextBean.clear()
        // The root breadcrumb entry. Its id "00001" is used as the pid of every second-level
        // category built in getData.
        val bean = OrganizationalStructureItemBean()
        bean.id = "00001"
        bean.name = "商品类别"
        bean.level = 1
        bean.pid = "0"
        mOrganizationalStructureListNextBean.add(bean)
        // The breadcrumb starts with just this single root entry.
        mOrganizationalStructureBoxAdapter.setNewData(mOrganizationalStructureListNextBean)

        //显示加载弹出
        showLoading()
        //请求组织架构第2级数据
        mViewModel.appBasicSubjectsInfo(this)
        //请求仓库数据
        mViewModel.getAllWarehouse(this)
    }

    override fun getData() {
        super.getData()
        //获取返回的组织架构第2级数据
        mViewModel.returnTypeAndSubjectListBean().observe(this, Observer {
            // code == 1 is treated as success. Any other code, or success with null data, hides
            // the loader and toasts msg.
            if (it.code == 1 && it.data != null) {
                mOrganizationalStructureData2.clear()
                // Only entries whose inventoryTypeCode is "1" or "2" become second-level
                // categories, and their code is also used as the category id.
                it.data!!.forEach { item ->
                    if (item.inventoryTypeCode == "1" || item.inventoryTypeCode == "2") {
                        val orgItem = OrganizationalStructureBean()
                        orgItem.id = item.inventoryTypeCode
                        orgItem.name = item.inventoryTypeName
                        orgItem.level = 2
                        orgItem.pid = "00001"
                        mOrganizationalStructureData2.add(orgItem)
                    }
                }

                //隐藏加载弹出
                hideLoading()

                //修改组织架构第二层级数据
                mOrganizationalStructureData.clear()
                // Copied into the displayed list, so mOrganizationalStructureData2 stays intact
                // for later restores.
                mOrganizationalStructureData.addAll(mOrganizationalStructureData2)

                //填充适配器数据
                mOrganizationalStructureBeanBoxAdapter.setNewData(mOrganizationalStructureData)
            } else {
                hideLoading()
                ToastUtils.showShort(it.msg)
            }
        })

        //获取返回的商品列表数据
        mViewModel.returnGoodsList().observe(this, Observer {
            // With no data, both refresh and load-more are ended, so the pull indicator does not
            // stay spinning. totalPage is left unchanged.
            if (it.data == null) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                return@Observer
            }
            totalPage = it.data!!.pages

            // Page 1 replaces the list. Any other page is appended only if current has not passed
            // totalPage.
            if (current == 1) {

                beanList.clear()
                beanList.addAll(it.data!!.records)

                // An empty first page clears the adapter and the selection, then ends the refresh.
                if (beanList.size == 0) {
                    mMoreGoodsOptionBoxAdapter.setNewData(it.data!!.records)
                    // resetData reads only the new adapter items. Selections from the earlier list
                    // therefore survive only if the new records arrive already checked.
                    resetData()
                    resetTxtView()
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mMoreGoodsOptionBoxAdapter.setNewData(it.data!!.records)
                    mMoreGoodsOptionBoxAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishRefresh()

                    resetData()
                    resetTxtView()
                }
            } else {
                // Example: with totalPage 3, a load-more that raised current to 4 marks the list
                // as having no more data, and the response records are not added.
                if (current > totalPage) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()//完成上拉并提示没有数据
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    beanList.addAll(it.data!!.records)

                    mMoreGoodsOptionBoxAdapter.addData(it.data!!.records)
                    mMoreGoodsOptionBoxAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })

        //获取返回的仓库列表数据
        mViewModel.returnWarehouseListBean().observe(this, Observer {
            // Only a successful response clears and refills the warehouse list. A failure keeps
            // the previous entries and shows msg.
            if (it.code == 1) {
                selectWarehouseList.clear()
                if (it.data != null) {
                    it.data!!.forEach { item ->
                        val warehouseItem = SelectNumberBean()
                        // Each warehouse is stored with id as text and its name in the number
                        // field, which is what SearchOrderNumberAdapter and the popup read.
                        warehouseItem.id = item.whouseId.toString()
                        warehouseItem.number = item.whouseName
                        selectWarehouseList.add(warehouseItem)
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }


    override fun setListener() {
        super.setListener()

        //设置上拉下拉刷新监听
        mBinding.refreshLayout.setOnLoadMoreListener {
            // current is raised before the request, so the goods observer sees the page number
            // that was asked for.
            current++
            requestSearchData()
        }
        // Clears any earlier no-more-data state, so load-more works again after a refresh.
        mBinding.refreshLayout.setOnRefreshListener {
            //重置没有更多数据的状态
            mBinding.refreshLayout.setNoMoreData(false);
            current = 1
            requestSearchData()
        }

        //设置物品适配器无数据点击监听
        mMoreGoodsOptionBoxAdapter.emptyView.setOnClickListener {
            // Tapping the empty goods view retries page 1 with the current filters.
            current = 1
            requestSearchData()
        }

        //设置提交监听
        mBinding.tvCommit.setOnClickListener {
            // Rebuilding the selection from the checked flags first means the returned list
            // matches what is shown on screen.
            resetData()
            resetTxtView()

            // With nothing selected, the activity finishes without calling setResult, so the
            // caller gets the default cancelled result and no "data" extra.
            if (checkedNames.isNotEmpty()) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("data", producationByBeanList)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
            }

            finish()
        }

        //设置组织架构第二层级列表适配器
        mOrganizationalStructureBeanBoxAdapter.setOnItemClickListener { _, _, position ->
            if (!mOrganizationalStructureData[position].next) {   //如果为true的话，不能进入下一级

                //添加到组织架构水平列表中
                addHorizontalOrganizationalStructureItem(mOrganizationalStructureData[position])

                //显示物品列表隐藏组织架构列表
                mBinding.recyclerView.visibility = View.GONE
                // Only categories whose next flag is false open the goods list. A tap on any other
                // category does nothing.
                mBinding.recyclerView2.visibility = View.VISIBLE

                mPId = mOrganizationalStructureData[position].id

                current = 1
                // The category id becomes the inventory-type filter, and the goods list restarts
                // from page 1.
                inventoryTypeCode = mOrganizationalStructureData[position].id
                requestSearchData()
            }
        }

        //设置水平组织架构列表适配器
        mOrganizationalStructureBoxAdapter.setOnItemClickListener { _, _, position ->
            //判断点击是第一级
            if (mOrganizationalStructureListNextBean[position].level == 1) {
                //显示组织架构列表隐藏物品列表
                mBinding.recyclerView.visibility = View.VISIBLE
                // Only a tap on the level-1 breadcrumb entry is handled. It shows the categories
                // again, empties the goods list, clears the filter and cuts the breadcrumb back to
                // that entry.
                mBinding.recyclerView2.visibility = View.GONE

                // The count labels are reset directly here, without going through resetData or
                // resetTxtView.
                mBinding.tvCheckedCount.text = "已选择0"
                mBinding.tvCheckedTxt.text = ""

                beanList.clear()
                mMoreGoodsOptionBoxAdapter.setNewData(beanList)

                //重置库存类别
                inventoryTypeCode = ""

                //从组织架构水平列表中删除所点项之后的记录
                removeHorizontalOrganizationalStructureItem(position)

                //显示第一级数据
                organizationalStructureItemPrevious(mOrganizationalStructureListNextBean[position])
            }
        }

        //设置物品列表适配器
        mMoreGoodsOptionBoxAdapter.setOnClickListener { _, position, bean ->
            if (!multipleChoice) {
                // In single-choice mode every adapter item is marked checked exactly when its
                // index equals the tapped position. Example: tapping position 2 of 4 leaves only
                // index 2 checked. In multiple-choice mode the adapter's flags are read as they
                // are.
                val tempList = arrayListOf<GoodsListItemBean>()
                mMoreGoodsOptionBoxAdapter.data.forEachIndexed { index, item ->
                    val tempBean = item
                    // tempBean is the same object as item, so this changes the adapter's own item.
                    tempBean.checked = index == position
                    tempList.add(tempBean)
                }
                goodsListBeanList.clear()
                goodsListBeanList.addAll(tempList)
                mMoreGoodsOptionBoxAdapter.setNewData(goodsListBeanList)
            }

            // Runs after every goods tap, so the count and the selected names stay in step with
            // the checked flags.
            resetData()
            resetTxtView()
        }

        //设置已选数量点击监听
        mBinding.tvCheckedCount.setOnClickListener {
            // Tapping either the count or the names opens the popup listing the selected entries.
            showCheckedPeoplePopuwindows()
        }
        mBinding.tvCheckedTxt.setOnClickListener {
            showCheckedPeoplePopuwindows()
        }

        //设置仓库点击监听
        mBinding.tvWarehousing.setOnClickListener {
            // Highlights the label and switches to the up arrow while the popup is open. The
            // dismiss listener in showWarehouseListPopuwindows restores both.
            mBinding.tvWarehousing.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable =
                getDrawable(this.resources, R.drawable.icon_slat_up)
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvWarehousing.setCompoundDrawables(null, null, drawable, null)
            showWarehouseListPopuwindows()
        }

        //设置搜索回车监听
        mBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search IME action is handled. It hides the keyboard, stores the text
                // and reloads page 1. Returning true consumes the action, and false lets other
                // actions go through.
                val imm: InputMethodManager =
                    this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )

                searchValue = mBinding.etNumber.text.toString()
                current = 1
                requestSearchData()

                true
            } else {
                false
            }
        }
    }

    /**
     * 显示仓库列表弹出窗口
     */
    private fun showWarehouseListPopuwindows() {
        // Builds a new warehouse popup each time it opens. The selection is held in warehouseId2
        // and warehouseName2 until tv_yes commits it.
        val contentView: View = LayoutInflater.from(this)
            .inflate(R.layout.popuwindow_order_status_list, null, false)

        val mTvDelete = contentView.findViewById<TextView>(R.id.tv_delete)!!
        val mTvYes = contentView.findViewById<TextView>(R.id.tv_yes)!!

        val mRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        //分割线只创建，不添加到列表
        val decorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decorator.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.isNestedScrollingEnabled = false
        searchWarehouseListAdapter = SearchOrderNumberAdapter(R.layout.item_search_order_number)
        mRecyclerView.adapter = searchWarehouseListAdapter
        searchWarehouseListAdapter.setEmptyView(emptyView)

        // The pending choice starts from the confirmed one. Pressing tv_delete leaves warehouseId
        // unchanged, and the next opening starts over from it.
        warehouseId2 = warehouseId
        warehouseName2 = warehouseName
        selectWarehouseList2.clear()
        // Marks the row whose id equals warehouseId. Example: with id "5" confirmed, only the row
        // with id "5" shows checked. With nothing confirmed, no non-empty id matches and no row is
        // checked.
        selectWarehouseList.forEach {
            val item = it
            if (item.id == warehouseId) {
                item.checked = true
                selectWarehouseList2.add(item)
            } else {
                item.checked = false
                selectWarehouseList2.add(item)
            }
        }
        selectWarehouseList.clear()
        selectWarehouseList.addAll(selectWarehouseList2)
        searchWarehouseListAdapter.setNewData(selectWarehouseList)

        //设置仓库列表适配器点击监听
        searchWarehouseListAdapter.setOnItemClickListener { _, _, position ->
            warehouseId2 = selectWarehouseList[position].id
            // A tap only moves the pending choice and the check mark to that row. Nothing is
            // requested until tv_yes.
            warehouseName2 = selectWarehouseList[position].number

            selectWarehouseList2.clear()
            selectWarehouseList.forEachIndexed { index, it ->
                val item = it
                item.checked = index == position
                selectWarehouseList2.add(item)
            }

            selectWarehouseList.clear()
            selectWarehouseList.addAll(selectWarehouseList2)

            searchWarehouseListAdapter.setNewData(selectWarehouseList)
        }

        //设置删除筛选按钮点击监听
        mTvDelete.setOnClickListener {
            //隐藏popwindow
            mpopCompany.dismiss()
        }

        //设置确定筛选按钮点击监听
        mTvYes.setOnClickListener {
            // Commits the pending warehouse, shows its name on the label and reloads goods from
            // page 1 with the new filter.
            warehouseId = warehouseId2
            warehouseName = warehouseName2
            mBinding.tvWarehousing.text = warehouseName

            current = 1
            requestSearchData()

            //隐藏popwindow
            mpopCompany.dismiss()
        }

        //显示仓库列表弹窗
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The transparent background, together with the touch and focus flags, lets a tap outside
        // the popup dismiss it. The popup opens just below the warehouse label.
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(ColorUtils.getColor(R.color.transparent))
        )
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.tvWarehousing)
        mpopCompany.setOnDismissListener {
            // Brings the label back to its normal color and the down arrow whenever the popup
            // closes, whichever way it is closed.
            mBinding.tvWarehousing.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable =
                getDrawable(
                    this
                        .resources,
                    R.drawable.icon_slat_down
                )
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvWarehousing.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * The count is the number of selected items. Example: two items show 已选择2, and an empty
     * selection shows 已选择0.
     */
    private fun resetTxtView() {
        if (checkedNames.isNotEmpty()) {
            mBinding.tvCheckedCount.text =
                "已选择" + producationByBeanList.size
            // The names follow a full-width colon. For example, checkedNames "A1 Bolt,B2 Nut"
            // shows as "：A1 Bolt,B2 Nut".
            mBinding.tvCheckedTxt.text = ("：$checkedNames")
        } else {
            mBinding.tvCheckedCount.text = "已选择" + 0
            mBinding.tvCheckedTxt.text = ("")
        }
    }

    private fun requestSearchData() {

        // Sends the current page, the page size pageNubmer, and the warehouse, inventory-type and
        // search filters. Empty strings are sent for filters that are not set. The reply arrives
        // through the returnGoodsList observer in getData.
        mViewModel.getSalesOrderGoodsList(
            this, current.toString(), pageNubmer,
            warehouseId, inventoryTypeCode, searchValue
        )
    }

    /**
     * 显示已选商品
     */
    private fun showCheckedPeoplePopuwindows() {
        // Lists producationByBeanList in a full-screen popup. Rows unchecked there are dropped
        // from the selection when tv_yes is pressed, and pressing tv_delete changes nothing.
        val contentView: View = LayoutInflater.from(this)
            .inflate(R.layout.popuwindow_select_people_list, null, false)

        val mTvDelete = contentView.findViewById<TextView>(R.id.tv_delete)!!
        val mTvYes = contentView.findViewById<TextView>(R.id.tv_yes)!!

        val mRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        //设置分割线
        val decorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decorator.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_input
            )!!
        )
        mRecyclerView.addItemDecoration(decorator)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.isNestedScrollingEnabled = false
        mSelectPeopleBoxAdapter = SelectPeopleBoxAdapter(R.layout.item_select_goods_info)
        mRecyclerView.adapter = mSelectPeopleBoxAdapter
        mSelectPeopleBoxAdapter.setEmptyView(emptyView)

        mSelectPeopleBoxAdapter.setNewData(producationByBeanList)

        //设置删除按钮点击监听
        mTvDelete.setOnClickListener {
            //隐藏popwindow
            mpopCompany.dismiss()
        }

        //设置确定按钮点击监听
        mTvYes.setOnClickListener {
            // Rebuilds the comma-joined caches from the rows still checked in the popup, keeping
            // their order.
            checkedNames = ""
            checkedIds = ""
            indexs = ""

            val tempList = arrayListOf<ProducationByBean>()

            mSelectPeopleBoxAdapter.data.onEach {
                val item = it
                if (item.checked) {

                    val bean = ProducationByBean()
                    bean.userId = item.userId.toString()
                    bean.fullName = item.fullName
                    // Keeps each row's goods-list position, which is used below to re-check the
                    // goods.
                    bean.indexs = item.indexs
                    tempList.add(bean)

                    if (checkedNames.isNotEmpty()) {
                        checkedNames = "$checkedNames,${bean.fullName}"
                        checkedIds = "$checkedIds,${bean.userId}"
                        indexs = "$indexs,${bean.indexs}"
                    } else {
                        checkedNames = bean.fullName
                        checkedIds = bean.userId
                        indexs = bean.indexs
                    }
                }
            }

            producationByBeanList.clear()
            producationByBeanList.addAll(tempList)

            mSelectPeopleBoxAdapter.setNewData(producationByBeanList)

            resetTxtView()

            // Example: indexs "0,3" gives ["0","3"], so only goods at positions 0 and 3 stay
            // checked. An empty indexs gives [""], which matches no position and unchecks every
            // item.
            val split = indexs.split(",")

            val tempList2 = arrayListOf<GoodsListItemBean>()
            mMoreGoodsOptionBoxAdapter.data.onEachIndexed { index, it ->
                val beani = it
                beani.checked = false
                split.forEach { ire ->
                    if (ire == index.toString()) {
                        beani.checked = true
                    }
                }
                tempList2.add(beani)
            }

            goodsListBeanList.clear()
            goodsListBeanList.addAll(tempList2)
            // Pushing the rebuilt items back to the goods adapter makes the list show the
            // confirmed selection.
            mMoreGoodsOptionBoxAdapter.setNewData(goodsListBeanList)

            //隐藏popwindow
            mpopCompany.dismiss()
        }

        //显示已选列表弹窗
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(ColorUtils.getColor(R.color.transparent))
        )
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        // This popup is anchored below the breadcrumb row and has no dismiss listener of its own.
        mpopCompany.showAsDropDown(mBinding.rvOrganizationalStructure)
    }

    /**
     * 添加组织架构列表记录
     *
     * @param bean 要添加的组织架构项
     */
    private fun addHorizontalOrganizationalStructureItem(bean: OrganizationalStructureBean) {

        // Appends a breadcrumb entry for the tapped category.
        val tempList: ArrayList<OrganizationalStructureItemBean> = arrayListOf()// 临时变量，存储之前修改后的组织架构列表数据

        //依次修改之前的组织架构列表的showNext字段值
        mOrganizationalStructureListNextBean.forEach {
            // Every existing entry gets showNext = true before the new entry is appended. The new
            // entry keeps the default value of its showNext field.
            it.showNext = true
            tempList.add(it)
        }

        val item = OrganizationalStructureItemBean()
        item.id = bean.id
        item.name = bean.name
        item.level = bean.level
        item.pid = bean.pid
        tempList.add(item)

        mOrganizationalStructureListNextBean.clear()
        mOrganizationalStructureListNextBean.addAll(tempList)

        mOrganizationalStructureBoxAdapter.setNewData(mOrganizationalStructureListNextBean)
    }

    /**
     * 移除组织架构列表index后面的所有数据
     *
     * @param index 组织架构列表的index
     */
    private fun removeHorizontalOrganizationalStructureItem(index: Int) {

        // Example: for [root, category] and index 0, the result is [root] with showNext = false.
        // Entries after index are dropped.
        val tempList: ArrayList<OrganizationalStructureItemBean> = arrayListOf()// 临时变量，存储之前修改后的组织架构列表数据

        //依次修改之前的组织架构列表的showNext字段值
        mOrganizationalStructureListNextBean.forEachIndexed { index1, it ->

            if (index1 < index) {   //如果在退回列表之前，那么全部变为显示状态
                it.showNext = true
                tempList.add(it)
            } else {  //如果是退回列表
                // Only the entry at index itself is kept, marked as the current end.
                if (index1 == index) {
                    it.showNext = false
                    tempList.add(it)
                }
            }
        }

        mOrganizationalStructureListNextBean.clear()
        mOrganizationalStructureListNextBean.addAll(tempList)

        mOrganizationalStructureBoxAdapter.setNewData(mOrganizationalStructureListNextBean)
    }

    /**
     * 组织架构到上一级的功能
     */
    private fun organizationalStructureItemPrevious(bean: OrganizationalStructureItemBean) {

        //判断点击是第一级
        if (bean.level == 1) {
            // Only level 1 is handled: the second-level categories are restored from the backup
            // without a new request.
            mOrganizationalStructureData.clear()
            mOrganizationalStructureData.addAll(mOrganizationalStructureData2)

            mOrganizationalStructureBeanBoxAdapter.setNewData(mOrganizationalStructureData)
        }
    }

    /**
     * Rebuilds the selection from the goods adapter's checked flags, in adapter order. Callers
     * follow it with resetTxtView so the labels match.
     */
    private fun resetData() {

        //清空已选择缓存
        producationByBeanList.clear()

        checkedNames = ""
        checkedIds = ""
        indexs = ""

        mMoreGoodsOptionBoxAdapter.data.forEachIndexed { index, it ->
            val item = it
            if (item.checked) {
                val bean = ProducationByBean()
                // The selection stores checkCmptId as its id and "code name" as its display name.
                // Example: code A1 and name Bolt give "A1 Bolt".
                bean.userId = item.checkCmptId.toString()
                bean.fullName = item.checkCmptCode + " " + item.checkCmptName
                // Saves the adapter position, which the selected-items popup later uses to
                // re-check the same rows.
                bean.indexs = index.toString()
                producationByBeanList.add(bean)

                // The first selected item starts each string, and later ones are appended after a
                // comma.
                if (checkedNames.isNotEmpty()) {
                    checkedNames = "$checkedNames,${bean.fullName}"
                    checkedIds = "$checkedIds,${bean.userId}"
                    indexs = "$indexs,${bean.indexs}"
                } else {
                    checkedNames = bean.fullName
                    checkedIds = bean.userId
                    indexs = bean.indexs
                }
            }
        }
    }
}
