/*
 * Lets the user pick one or several workers from an organization tree and returns the choice to
 * the caller. The view model loads the tree; its first root node supplies a breadcrumb trail, a
 * list of child units and a paged worker list for the current unit. The selection is held three
 * ways at once: the comma-joined checkedIds and checkedNames strings, producationByBeanList, and
 * the checked flag on each worker row. Most handlers rebuild one of these from another. Tapping a
 * unit or a breadcrumb filters a flattened copy of the tree and restarts worker paging at page 1.
 * Commit returns the ids, the names and the list through setResult.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityMoreSelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.MoreOptionBoxAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrganizationalStructureBeanBoxAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrganizationalStructureBoxAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SelectPeopleBoxAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.OrganizationalStructureBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.OrganizationalStructureItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationByBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.QueryBuyerBean

/**
 * setListener registers listeners on the lateinit adapters, so the adapter setup in initView must
 * run before it.
 */
class ActivityMoreOptionBox2 : BaseFeatureActivity<ActivityMoreSelectPeopleBinding, ProcessingOrderPresenter>() {


    override fun getLayoutRes(): Int =
        R.layout.activity_more_select_people

    /**
     * Backs the vertical unit list (recyclerView). The breadcrumb trail on
     * rvOrganizationalStructure uses the adapter declared next.
     */
    private lateinit var mOrganizationalStructureBeanBoxAdapter: OrganizationalStructureBeanBoxAdapter
    private lateinit var mOrganizationalStructureBoxAdapter: OrganizationalStructureBoxAdapter

    /**
     * Worker rows on recyclerView2. The checked flag on each row is the visible half of the
     * selection.
     */
    private lateinit var mMoreOptionBoxAdapter: MoreOptionBoxAdapter

    /**
     * Reassigned every time the selected-people popup opens.
     */
    private lateinit var mSelectPeopleBoxAdapter: SelectPeopleBoxAdapter

    override fun initViewModel(): ProcessingOrderPresenter {

        return ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)
    }

    /**
     * Page count from the latest worker response. A load-more page is compared against it to
     * detect the end.
     */
    private var totalPage = 0

    /**
     * Backing list for worker page 1 and for single-choice updates. Later pages reach the adapter
     * through addData instead.
     */
    private val buyerListBeanList = ArrayList<BuyerListBean>()

    /**
     * Selected people, paired by position with the ids and names strings. Returned under the
     * "data" extra and listed in the popup.
     */
    private val producationByBeanList = ArrayList<ProducationByBean>()

    override fun initView() {
        super.initView()

        mBinding.baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // These three calls create the adapters that getData and setListener dereference.
        initHorizontalRecyclerView()
        initOrganizationalStructureRecyclerView()
        initPeopleRecyclerView()

    }

    private fun initHorizontalRecyclerView() {

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvOrganizationalStructure.layoutManager = layoutManager

        mOrganizationalStructureBoxAdapter = OrganizationalStructureBoxAdapter(R.layout.item_organizational_structure_item)

        mBinding.rvOrganizationalStructure.adapter = mOrganizationalStructureBoxAdapter
    }

    private fun initOrganizationalStructureRecyclerView() {

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)

        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager

        mOrganizationalStructureBeanBoxAdapter = OrganizationalStructureBeanBoxAdapter(R.layout.item_organizational_structure_bean_item)

        mBinding.recyclerView.adapter = mOrganizationalStructureBeanBoxAdapter

        // The empty view appears whenever the adapter holds no rows. Its tip text is then replaced
        // with the no-data message.
        mOrganizationalStructureBeanBoxAdapter.emptyView = getEmptyView()
        mOrganizationalStructureBeanBoxAdapter.emptyView.findViewById<TextView>(
                R.id.tv_Tips
        )!!.text = resources.getString(R.string.request_data_null_msg)

    }

    private fun initPeopleRecyclerView() {

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        mBinding.recyclerView2.addItemDecoration(dividerItemDecoration)

        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView2.layoutManager = layoutManager

        mMoreOptionBoxAdapter = MoreOptionBoxAdapter(R.layout.item_more_select_people)

        mBinding.recyclerView2.adapter = mMoreOptionBoxAdapter

        // setListener later attaches a retry click to this same empty view.
        mMoreOptionBoxAdapter.emptyView = getEmptyView()
        mMoreOptionBoxAdapter.emptyView.findViewById<TextView>(
                R.id.tv_Tips
        )!!.text = resources.getString(R.string.request_data_null_msg)
    }

    override fun initData() {
        super.initData()

        // getStringExtra can return null, and toString on null gives the text "null", so a missing
        // title shows that text.
        title = intent.getStringExtra("title").toString()
        // multipleChoice defaults to true. checkedIds and checkedNames carry a prior selection as
        // comma-joined strings whose positions pair up, for example "3,5" and "x,y".
        multipleChoice = intent.getBooleanExtra("multipleChoice", true)
        checkedIds = intent.getStringExtra("checkedIds") ?: ""
        checkedNames = intent.getStringExtra("checkedNames") ?: ""

        mBinding.tvTitle.text = title

        // The tree result arrives in the returnOrganizationalStructureBean observer registered in
        // getData.
        mViewModel.goodsTypeTree(this)
    }

    override fun getData() {
        super.getData()

        mViewModel.returnOrganizationalStructureBean().observe(this, Observer {
            // Code 1 counts as success. Any other code only shows a short toast.
            if (it.code == 1) {
                if (it.data != null) {
                    // Only the first root node is used. The breadcrumb is reset to that root
                    // alone.
                    if (it.data!!.size > 0) {
                        mOrganizationalStructureListNextBean.clear()
                        val bean = OrganizationalStructureItemBean()
                        bean.id = it.data!![0].id.toString()
                        bean.name = it.data!![0].orgName
                        bean.level = it.data!![0].level
                        bean.pid = it.data!![0].pid.toString()
                        mOrganizationalStructureListNextBean.add(bean)
                        mOrganizationalStructureBoxAdapter.setNewData(mOrganizationalStructureListNextBean)
                        mOrganizationalStructureList.add(it.data!![0])
                        // If the root has no children, nothing further runs here: no unit list, no
                        // worker fetch and no flattening.
                        if (it.data!![0].children != null && it.data!![0].children!!.size != 0) {
                            for (i in it.data!![0].children!!) {
                                val beans: OrganizationalStructureBean = OrganizationalStructureBean()
                                beans.id = i.id.toString()
                                beans.name = i.orgName
                                beans.level = i.level
                                beans.pid = i.pid.toString()
                                // next is true for units with children. The unit click handler
                                // uses it to choose between opening a level and treating the unit
                                // as a leaf.
                                beans.next = i.children != null && i.children!!.size > 0
                                mOrganizationalStructureListBean.add(beans)
                                mOrganizationalStructureBeanBoxAdapter.setNewData(mOrganizationalStructureListBean)
                            }
                            // mPId is the unit id sent with every worker request. Here it starts
                            // at the root.
                            mPId = it.data!![0].id.toString()
                            mBinding.recyclerView2.visibility = View.VISIBLE

                            current = 1
                            mViewModel.getProductionWorkersList2(this,current.toString(),pageNubmer,mPId)
                            // Flattens the tree so later navigation can filter units without
                            // another request.
                            initOrganizationalStructureData()
                        }
                    }
                }
            } else {
                ToastUtils.showShort("获取组织架构失败")
            }
        })

        // Worker page observer. it.data!! throws if a response arrives without data.
        mViewModel.returnProductionWorkersBean2().observe(this, {
            totalPage = it.data!!.pages

            if (it.data!!.records != null) {
                // Page 1 replaces the rows. The two branches below do the same thing, whether or
                // not the page is empty.
                if (current == 1) {
                    buyerListBeanList.clear()
                    buyerListBeanList.addAll(it.data!!.records!!)
                    if (buyerListBeanList.size != 0) {
                        mMoreOptionBoxAdapter.setNewData(buyerListBeanList)
                        mBinding.refreshLayout.finishRefresh()
                        // Reapplies checked flags from checkedIds to the new rows, then rebuilds
                        // producationByBeanList and the labels.
                        resetbuyerListBeanList()
                    } else {
                        mMoreOptionBoxAdapter.setNewData(buyerListBeanList)
                        mBinding.refreshLayout.finishRefresh()
                        resetbuyerListBeanList()
                    }
                } else {
                    // Example: with totalPage 3, a load-more for current 4 only marks the end; the
                    // rows stay unchanged.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // Appended rows also go through resetbuyerListBeanList, so they show any
                        // prior selection.
                        mMoreOptionBoxAdapter.addData(it.data!!.records!!)
                        mMoreOptionBoxAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                        resetbuyerListBeanList()
                    }
                }
            } else {
                // Null records are treated as the end of the data, on any page.
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                mBinding.refreshLayout.finishLoadMore()
            }

        })
    }

    /**
     * Sets checked on each adapter row whose userId appears in checkedIds. It only sets flags; a
     * row already checked stays checked. For example, checkedIds "7,12" checks rows 7 and 12. It
     * then rebuilds producationByBeanList from the strings and refreshes the labels.
     */
    private fun resetbuyerListBeanList() {

        val list = ArrayList<BuyerListBean>()

        // Splitting an empty string would still yield one element, so an empty selection skips
        // matching entirely.
        val checkedIdsArray = if (checkedIds.isNotEmpty()) {
            checkedIds.split(",")
        } else null

        for (i in mMoreOptionBoxAdapter.data) {

            checkedIdsArray?.forEach {
                if (i.userId.toString() == it) {
                    i.checked = true
                }
            }

            list.add(i)
        }

        mMoreOptionBoxAdapter.setNewData(list)

        resetSelectData()

        resetTxtView()
    }

    /**
     * Root nodes to flatten. Appended on each successful tree load and never cleared.
     */
    private val mOrganizationalStructureList = ArrayList<DeliveryTreeViewNode>()

    /**
     * Every unit in the tree, flattened. Both navigation filters select from this list.
     */
    private val mOrganizationalStructureData = ArrayList<OrganizationalStructureBean>()

    /**
     * 获取数据
     */
    private fun initOrganizationalStructureData() {
        // Depth-first, parent before children. For example, root R with children A (which has
        // child B) and C yields R, A, B, C.
        mOrganizationalStructureData.clear()
        for (i in mOrganizationalStructureList) {
            val beans: OrganizationalStructureBean = OrganizationalStructureBean()
            beans.id = i.id.toString()
            beans.name = i.orgName
            beans.level = i.level
            beans.pid = i.pid.toString()
            beans.next = i.children != null && i.children!!.size > 0
            mOrganizationalStructureData.add(beans)
            getDeliveryTreeViewNodeList(i)
        }
        LogUtils.e("listSize:" + mOrganizationalStructureData.size)
    }

    /**
     * Recursively appends every descendant of the given node to mOrganizationalStructureData, each
     * parent before its own children.
     */
    private fun getDeliveryTreeViewNodeList(deliveryTreeViewNode: DeliveryTreeViewNode) {

        if (deliveryTreeViewNode.children != null && deliveryTreeViewNode.children!!.size > 0) {

            for (item in deliveryTreeViewNode.children!!) {

                val beans: OrganizationalStructureBean = OrganizationalStructureBean()
                beans.id = item.id.toString()
                beans.name = item.orgName
                beans.level = item.level
                beans.pid = item.pid.toString()
                beans.next = item.children != null && item.children!!.size > 0
                mOrganizationalStructureData.add(beans)

                getDeliveryTreeViewNodeList(item)
            }
        }
    }

    override fun setListener() {
        super.setListener()

        // current is incremented before the request, so the observer receives the new page number.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            mViewModel.getProductionWorkersList2(this,current.toString(),pageNubmer,mPId)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh clears the no-more-data state left by an earlier end of list, so
            // load-more works again.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            mViewModel.getProductionWorkersList2(this,current.toString(),pageNubmer,mPId)
        }

        // Tapping the empty worker view retries page 1 for the current unit.
        mMoreOptionBoxAdapter.emptyView.setOnClickListener {
            current = 1
            mViewModel.getProductionWorkersList2(this,current.toString(),pageNubmer,mPId)
        }

        mBinding.tvCommit.setOnClickListener {
            // With nothing chosen, the screen closes without calling setResult.
            if (checkedNames.isNotEmpty()) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("data", producationByBeanList)
                intent.putExtras(bundle)
                intent.putExtra("checkedIds", checkedIds)
                intent.putExtra("checkedNames", checkedNames)
                setResult(RESULT_OK, intent)
            }
            finish()
        }

        // A unit with children opens its direct children and queries workers under its id. A leaf
        // hides the unit list and queries workers under its own id.
        mOrganizationalStructureBeanBoxAdapter.setOnItemClickListener { adapter, view, position ->
            if (mOrganizationalStructureListBean[position].next) {
                addHorizontalOrganizationalStructureItem(mOrganizationalStructureListBean[position])
                mPId = mOrganizationalStructureListBean[position].id
                // Replaces the unit list with the tapped unit's direct children, taken from the
                // flattened tree.
                organizationalStructureItemNext(mOrganizationalStructureListBean[position])
                mBinding.recyclerView2.visibility = View.VISIBLE

                // Paging restarts because the worker list now belongs to a different unit.
                current = 1
                mViewModel.getProductionWorkersList2(this,current.toString(),pageNubmer,mPId)
            } else {
                addHorizontalOrganizationalStructureItem(mOrganizationalStructureListBean[position])
                mBinding.recyclerView.visibility = View.GONE
                mBinding.recyclerView2.visibility = View.VISIBLE
                mPId = mOrganizationalStructureListBean[position].id

                current = 1
                mViewModel.getProductionWorkersList2(this,current.toString(),pageNubmer,mPId)
            }
        }

        // Tapping a breadcrumb cuts the trail after that entry and lists that unit's children
        // again. For example, trail Root > A > B tapped at index 0 leaves Root and shows Root's
        // children. Then page 1 of the unit's workers is fetched.
        mOrganizationalStructureBoxAdapter.setOnItemClickListener { adapter, view, position2 ->
            mBinding.recyclerView.visibility = View.VISIBLE
            // After truncation, position2 is the last entry, so the lookups below still index a
            // valid element.
            removeHorizontalOrganizationalStructureItem(position2)
            organizationalStructureItemPrevious(mOrganizationalStructureListNextBean[position2])
            mPId = mOrganizationalStructureListNextBean[position2].id
            mBinding.recyclerView2.visibility = View.VISIBLE

            current = 1
            mViewModel.getProductionWorkersList2(this,current.toString(),pageNubmer,mPId)
        }

        // i is the tapped row's index and item is its row.
        mMoreOptionBoxAdapter.setOnClickListener { view, i, item ->

            if (!multipleChoice) {
                val newList = ArrayList<BuyerListBean>()
                mMoreOptionBoxAdapter.data.forEachIndexed { index, buyerListBean ->
                    buyerListBean.checked = index == i
                    newList.add(buyerListBean)
                }

                buyerListBeanList.clear()
                buyerListBeanList.addAll(newList)

                mMoreOptionBoxAdapter.setNewData(buyerListBeanList)

                resetData()
            } else {
                // Multiple choice toggles the tapped person in the strings and list by userId. The
                // row's own flag is left to the adapter.
                resetData2(item)
            }

            resetTxtView()
        }

        // Both selection labels open the same popup.
        mBinding.tvCheckedCount.setOnClickListener {
            showCheckedPeoplePopuwindows()
        }

        mBinding.tvCheckedTxt.setOnClickListener {
            showCheckedPeoplePopuwindows()
        }


    }

    /**
     * The count comes from splitting checkedNames. For example, "a,b" shows 2 people, and the
     * names follow a colon.
     */
    private fun resetTxtView() {

        if (checkedNames.isNotEmpty()) {
            mBinding.tvCheckedCount.text = "已选择" + checkedNames.split(",").size + "人"
            mBinding.tvCheckedTxt.text = "：" + checkedNames
        } else {
            mBinding.tvCheckedCount.text = "已选择0人"
            mBinding.tvCheckedTxt.text = ""
        }
    }

    /**
     * Replaced by a new PopupWindow each time the popup is shown. The popup's delete and commit
     * handlers dismiss the current one.
     */
    private var mpopCompany: PopupWindow = PopupWindow()

    /**
     * Shows the selected people in a full-size popup. Commit keeps only the popup rows that are
     * still checked and rebuilds the ids, names and list from them. It then resyncs the worker
     * rows: every flag is cleared, and only the rows whose userId is in the new checkedIds are set
     * again.
     */
    private fun showCheckedPeoplePopuwindows() {
        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.popuwindow_select_people_list, null, false)
        val delete = contentView.findViewById<View>(R.id.tv_delete) as TextView
        val commit = contentView.findViewById<View>(R.id.tv_yes) as TextView
        val rvSearchList = contentView.findViewById<View>(R.id.rv_search_list) as RecyclerView

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        rvSearchList.addItemDecoration(dividerItemDecoration)

        val layoutManager = LinearLayoutManager(this)
        rvSearchList.layoutManager = layoutManager
        rvSearchList.isNestedScrollingEnabled = false
        mSelectPeopleBoxAdapter = SelectPeopleBoxAdapter(R.layout.item_select_people_info)
        rvSearchList.adapter = mSelectPeopleBoxAdapter

        mSelectPeopleBoxAdapter.emptyView = getEmptyView()
        // The popup starts from producationByBeanList, which commit later clears and refills.
        mSelectPeopleBoxAdapter.setNewData(producationByBeanList)

        delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        commit.setOnClickListener {

            checkedNames = ""
            checkedIds = ""

            val list = ArrayList<ProducationByBean>()
            for (i in mSelectPeopleBoxAdapter.data) {
                if (i.checked) {
                    val bean = ProducationByBean()
                    bean.userId = i.userId.toString()
                    bean.fullName = i.fullName
                    list.add(bean)

                    if (checkedNames.isNotEmpty()) {
                        checkedNames += "," + bean.fullName
                        checkedIds += "," + bean.userId
                    } else {
                        checkedNames = bean.fullName
                        checkedIds = bean.userId
                    }

                }
            }

            producationByBeanList.clear()
            producationByBeanList.addAll(list)

            mSelectPeopleBoxAdapter.setNewData(producationByBeanList)

            resetTxtView()


            val checkedIdsArray = checkedIds.split(",")

            val list2 = ArrayList<BuyerListBean>()
            for (i in mMoreOptionBoxAdapter.data) {
                // Unlike resetbuyerListBeanList, this pass clears flags first, so people removed
                // in the popup become unchecked in the worker list.
                i.checked = false

                checkedIdsArray.forEach {
                    if (it == i.userId.toString()) {
                        i.checked = true
                    }
                }

                list2.add(i)
            }

            buyerListBeanList.clear()
            buyerListBeanList.addAll(list2)

            mMoreOptionBoxAdapter.setNewData(buyerListBeanList)

            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        // Anchored below the breadcrumb row. Focusable and outside-touchable, so a tap outside
        // dismisses it.
        mpopCompany.showAsDropDown(mBinding.rvOrganizationalStructure)
    }

    /**
     * Units currently shown in the vertical list. The unit click handler reads them by position.
     */
    private val mOrganizationalStructureListBean = ArrayList<OrganizationalStructureBean>()

    /**
     * Breadcrumb trail from the root to the current unit.
     */
    private val mOrganizationalStructureListNextBean = ArrayList<OrganizationalStructureItemBean>()

    /**
     * Marks every existing entry with showNext true, then appends the tapped unit, whose showNext
     * keeps its default. The list is rebuilt and refilled so the adapter shows the new trail.
     */
    private fun addHorizontalOrganizationalStructureItem(data: OrganizationalStructureBean) {
        val list = ArrayList<OrganizationalStructureItemBean>()
        for (i in mOrganizationalStructureListNextBean) {
            i.showNext = true
            list.add(i)
        }
        val bean = OrganizationalStructureItemBean()
        bean.id = data.id
        bean.name = data.name
        bean.level = data.level
        bean.pid = data.pid
        list.add(bean)
        mOrganizationalStructureListNextBean.clear()
        mOrganizationalStructureListNextBean.addAll(list)
        mOrganizationalStructureBoxAdapter.setNewData(mOrganizationalStructureListNextBean)
    }

    /**
     * Keeps the entries up to and including position and drops the rest. Only the kept last entry
     * gets showNext false. For example, a 4-entry trail tapped at 1 keeps 2 entries.
     */
    private fun removeHorizontalOrganizationalStructureItem(position: Int) {
        val list = ArrayList<OrganizationalStructureItemBean>()

        for ((index, item) in mOrganizationalStructureListNextBean.withIndex()) {
            if (index < position) {
                item.showNext = true
                list.add(item)
            } else if (index == position) {
                item.showNext = false
                list.add(item)
            }
        }

        mOrganizationalStructureListNextBean.clear()
        mOrganizationalStructureListNextBean.addAll(list)
        mOrganizationalStructureBoxAdapter.setNewData(mOrganizationalStructureListNextBean)
    }

    /**
     * Direct children must be one level deeper and have pid equal to the unit's id. Copies are
     * added, so edits to the shown list leave mOrganizationalStructureData intact.
     */
    private fun organizationalStructureItemNext(data: OrganizationalStructureBean) {
        mOrganizationalStructureListBean.clear()
        for (i in mOrganizationalStructureData) {
            if (data.level + 1 == i.level && i.pid == data.id) {
                val beans: OrganizationalStructureBean = OrganizationalStructureBean()
                beans.id = i.id
                beans.name = i.name
                beans.level = i.level
                beans.pid = i.pid
                beans.next = i.next
                mOrganizationalStructureListBean.add(beans)
            }
        }

        mOrganizationalStructureBeanBoxAdapter.setNewData(mOrganizationalStructureListBean)
    }

    /**
     * Matches on pid alone; level is not checked, unlike the forward filter.
     */
    private fun organizationalStructureItemPrevious(data: OrganizationalStructureItemBean) {
        mOrganizationalStructureListBean.clear()
        for (i in mOrganizationalStructureData) {
            if (data.id == i.pid) {
                val beans: OrganizationalStructureBean = OrganizationalStructureBean()
                beans.id = i.id
                beans.name = i.name
                beans.level = i.level
                beans.pid = i.pid
                beans.next = i.next
                mOrganizationalStructureListBean.add(beans)
            }
        }

        mOrganizationalStructureBeanBoxAdapter.setNewData(mOrganizationalStructureListBean)
    }

    /**
     * Unit whose workers are fetched. It stays empty until the tree loads.
     */
    private var mPId: String = ""

    private var multipleChoice = true
    private var checkedIds = ""
    private var checkedNames = ""
    private var title = ""

    /**
     * Pairs each id with the name at the same index. checkedNames needs at least as many entries
     * as checkedIds, or the index lookup throws. An empty checkedIds gives an empty list.
     */
    private fun resetSelectData() {

        val checkedIdsArray = checkedIds.split(",")
        val checkedNamesArray = checkedNames.split(",")

        val list = ArrayList<ProducationByBean>()

        if (checkedIds.isNotEmpty()) {
            for ((index, item) in checkedIdsArray.withIndex()) {
                val bean = ProducationByBean()
                bean.userId = item
                bean.fullName = checkedNamesArray[index]
                list.add(bean)
            }
        }

        producationByBeanList.clear()
        producationByBeanList.addAll(list)
    }

    /**
     * The selection is rebuilt only from rows currently in the adapter. People chosen on units not
     * loaded now are dropped from the strings and the list.
     */
    private fun resetData(){
        producationByBeanList.clear()

        checkedNames = ""
        checkedIds = ""

        for (i in mMoreOptionBoxAdapter.data) {
            if (i.checked) {
                val bean = ProducationByBean()
                bean.userId = i.userId.toString()
                bean.fullName = i.fullName
                producationByBeanList.add(bean)

                if (checkedNames.isNotEmpty()) {
                    checkedNames += "," + bean.fullName
                    checkedIds += "," + bean.userId
                } else {
                    checkedNames = bean.fullName
                    checkedIds = bean.userId
                }

            }
        }
    }

    /**
     * Toggles one person by userId. For example, with checkedIds "3,5" and names "x,y", tapping 5
     * gives "3" and "x", and tapping 8 gives "3,5,8" and "x,y" plus the new name.
     * producationByBeanList is updated to match.
     */
    private fun resetData2(buyerListBean: BuyerListBean){

        val checkedIdsArray2 = checkedIds.split(",")
        val checkedNamesArray2 = checkedNames.split(",")
        var isDelete = false
        val producationByBeans = ArrayList<ProducationByBean>()
        var checkedNames2: String = ""
        var checkedIds2: String = ""
        // Copies every id except the tapped one. isDelete records whether the tapped id was
        // already selected.
        for (i in checkedIdsArray2) {

            if (i == buyerListBean.userId.toString()) {
                isDelete = true
                continue
            } else {
                if (checkedIds2.isNotEmpty()) {
                    checkedIds2 += "," + i
                } else {
                    checkedIds2 = i
                }
            }

        }

        // Names are matched by position against the removed id, so only this person's name is
        // dropped, even when another person has an identical name.
        for ((index, i) in checkedNamesArray2.withIndex()) {

            if (isDelete && index == checkedIdsArray2.indexOf(buyerListBean.userId.toString())) {
                continue
            } else {
                if (checkedNames2.isNotEmpty()) {
                    checkedNames2 += "," + i
                } else {
                    checkedNames2 = i
                }
            }


        }


        // Drops the tapped person from the list. When isDelete is false, the person is re-added
        // below as a new entry.
        producationByBeanList.forEach {

            if (it.userId != buyerListBean.userId.toString()) {
                producationByBeans.add(it)
            }

        }

        // A person who was not selected is appended last to the ids, the names and the list,
        // keeping their positions aligned.
        if (!isDelete) {
            if (checkedIds2.isNotEmpty()) {
                checkedIds2 += "," + buyerListBean.userId
            } else {
                checkedIds2 = buyerListBean.userId.toString()
            }

            if (checkedNames2.isNotEmpty()) {
                checkedNames2 += "," + buyerListBean.fullName
            } else {
                checkedNames2 = buyerListBean.fullName
            }


            val bean = ProducationByBean()
            bean.userId = buyerListBean.userId.toString()
            bean.fullName = buyerListBean.fullName
            producationByBeans.add(bean)
        }

        producationByBeanList.clear()
        producationByBeanList.addAll(producationByBeans)
        checkedIds = checkedIds2
        checkedNames = checkedNames2
    }

}
