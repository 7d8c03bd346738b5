/*
 * Lets the user pick people from an organisation tree and returns the choice to the calling
 * activity. The tree response puts the root into a horizontal breadcrumb list, lists the root's
 * children as departments, flattens the whole tree into mOrganizationalStructureData, and loads
 * page 1 of workers for the current node mPId. Clicking a department or breadcrumb moves mPId and
 * reloads workers page by page. The selection is kept in three parallel forms: the comma lists
 * checkedIds and checkedNames and producationByBeanList. Each handler that changes one form
 * rebuilds the others.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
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
import java.io.Serializable

// 更多下拉框
class ActivityMoreOptionBox:BaseFeatureActivity<ActivityMoreSelectPeopleBinding, ProcessingOrderPresenter>(){
    // 更多下拉框Adapter
    private lateinit var mMoreOptionBoxAdapter : MoreOptionBoxAdapter
    // 人名选中弹框Adapter
    private lateinit var mSelectPeopleBoxAdapter : SelectPeopleBoxAdapter
    // 横向Adapter
    private lateinit var mOrganizationalStructureBoxAdapter : OrganizationalStructureBoxAdapter
    // 纵向Adapter
    private lateinit var mOrganizationalStructureBeanBoxAdapter : OrganizationalStructureBeanBoxAdapter
    // 设置下拉复选框显示的数据
    private var buyerListBeanList : ArrayList<BuyerListBean> = ArrayList()
    // 选中的数据
    private var producationByBeanList : ArrayList<ProducationByBean> = ArrayList()
    // 分页
    private var totalPage: Int = 0
    // 折叠列表
    private var mOrganizationalStructureList:ArrayList<DeliveryTreeViewNode> = ArrayList()
    // 折叠列表数据
    private var mOrganizationalStructureData:ArrayList<OrganizationalStructureBean> = ArrayList()
    // 部门列表
    private var mOrganizationalStructureListBean: ArrayList<OrganizationalStructureBean> = ArrayList()
    // 横向列表
    private var mOrganizationalStructureListNextBean : ArrayList<OrganizationalStructureItemBean> = ArrayList()
    // 选中人名popuwindows
    private  var mpopCompany: PopupWindow = PopupWindow()
    // 选中的id
    private var checkedIds = ""
    // 选中的名称
    private var checkedNames = ""
    // 组织架构
    private var mPId = ""
    // 是否多选
    private var multipleChoice = true
    // 标题
    private var title = ""

    override fun getLayoutRes(): Int =
        R.layout.activity_more_select_people

    /**
     * Uses the activity as the ViewModelStoreOwner, so the same ProcessingOrderPresenter instance
     * is returned across configuration changes.
     */
    override fun initViewModel(): ProcessingOrderPresenter {
        return ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)
    }

    /**
     * Assigns three of the lateinit adapters. Any listener or observer that touches them before
     * this has run throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = (this as IBaseFeatureView)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        initHorizontalRecyclerView()
        initOrganizationalStructureRecyclerView()
        initPeopleRecyclerView()
    }

    //初始化横向RecyclerView
    private fun initHorizontalRecyclerView() {
        // Breadcrumb of the org nodes already opened, laid out left to right.
        val manager = LinearLayoutManager(this)
        //设置为横向
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvOrganizationalStructure.layoutManager = manager
        mOrganizationalStructureBoxAdapter = OrganizationalStructureBoxAdapter(R.layout.item_organizational_structure_item)
        mBinding.rvOrganizationalStructure.adapter = mOrganizationalStructureBoxAdapter
    }

    //初始化组织架构RecyclerView
    private fun initOrganizationalStructureRecyclerView() {
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! makes a missing divider drawable fail here, at setup, instead of later.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        mOrganizationalStructureBeanBoxAdapter = OrganizationalStructureBeanBoxAdapter(R.layout.item_organizational_structure_bean_item)
        mBinding.recyclerView.adapter = mOrganizationalStructureBeanBoxAdapter
        // The empty view is set first so that emptyView is non-null on the next line, where its
        // tip text is replaced.
        mOrganizationalStructureBeanBoxAdapter.setEmptyView(getEmptyView())
        mOrganizationalStructureBeanBoxAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)
    }

    //初始化人名RecyclerView
    private fun initPeopleRecyclerView() {
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        mBinding.recyclerView2.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView2.layoutManager = manager
        mMoreOptionBoxAdapter = MoreOptionBoxAdapter(R.layout.item_more_select_people)
        mBinding.recyclerView2.adapter = mMoreOptionBoxAdapter
        // This empty view is also the tap-to-retry target wired in setListener, so it must exist
        // before setListener runs.
        mMoreOptionBoxAdapter.setEmptyView(getEmptyView())
        mMoreOptionBoxAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)
    }

    /**
     * Reads the launch options: whether only one person may be chosen (default true) and an
     * optional preselection. checkedIds and checkedNames must list the same people in the same
     * order, because resetSelectData pairs them by index.
     */
    override fun initData() {
        super.initData()
        //标题
        title = intent.getStringExtra("title").toString()
        //是否多选
        multipleChoice = intent.getBooleanExtra("multipleChoice", true)
        // 选中的id
        checkedIds = intent.getStringExtra("checkedIds") ?: ""
        // 选中的名称
        checkedNames = intent.getStringExtra("checkedNames") ?: ""
        //设置标题
        mBinding.tvTitle.text = title
        //组织架构
        mViewModel.goodsTypeTree(this)
    }

    /**
     * Registers the two observers that drive the screen. The tree request from initData and every
     * worker page request land here.
     */
    override fun getData() {
        super.getData()
        //组织架构返回的数据
        mViewModel.returnOrganizationalStructureBean().observe(this, Observer { customResponse ->
            if (customResponse.code == 1){
                if (customResponse.data!=null){
                    if (customResponse.data!!.size>0){
                        // The breadcrumb restarts with a single item, the first root node.
                        mOrganizationalStructureListNextBean.clear();
                        // 折叠列表第一条
                        val  bean = OrganizationalStructureItemBean()
                        bean.id = customResponse.data!![0].id.toString()
                        bean.name = customResponse.data!![0].orgName
                        bean.level = customResponse.data!![0].level
                        bean.pid = customResponse.data!![0].pid.toString()
                        mOrganizationalStructureListNextBean.add(bean)
                        mOrganizationalStructureBoxAdapter.setNewData(mOrganizationalStructureListNextBean)

                        // The root is the node that initOrganizationalStructureData flattens.
                        // Later drill-down and back navigation search only that flattened copy.
                        mOrganizationalStructureList.add(customResponse.data!![0])
                        if (customResponse.data!![0].children != null){
                            if (customResponse.data!![0].children.size != 0){
                                // 部门列表
                                for (item in customResponse.data!![0].children){
                                    val  bj = OrganizationalStructureBean()
                                    bj.id = item.id.toString()
                                    bj.name = item.orgName
                                    bj.level = item.level
                                    bj.pid = item.pid.toString()
                                    // next is true when the node has at least one child. The
                                    // department click handler branches on it.
                                    bj.next = item.children != null && item.children.size>0
                                    mOrganizationalStructureListBean.add(bj)
                                    mOrganizationalStructureBeanBoxAdapter.setNewData(mOrganizationalStructureListBean)
                                }
                                // Workers are requested only when the root has children. A root
                                // without children leaves the people list unloaded.
                                mPId = customResponse.data!![0].id.toString()
                                mBinding.recyclerView2.visibility = View.VISIBLE
                                current = 1
                                // 根据树节点ID获取生产工单生产工人列表
                                mViewModel.getProductionWorkersList(this, current.toString(), pageNubmer, mPId)
                                //初始化列表下一级数据
                                initOrganizationalStructureData()
                            }
                        }
                    }
                }
            }else{
                ToastUtils.showShort("获取组织架构失败")
            }
        })

        // 生产工单生产工人列表返回的数据
        mViewModel.returnProductionWorkersBean().observe(this, Observer { customResponse ->
            totalPage = customResponse.data!!.pages
            if (customResponse.data!!.records != null){
                // Page 1 replaces the list. Both branches below do the same thing, for an empty
                // result as well as for a non-empty one.
                if (current == 1){
                    buyerListBeanList.clear()
                    buyerListBeanList.addAll(customResponse.data!!.records)
                    if (buyerListBeanList.size == 0){
                        mMoreOptionBoxAdapter.setNewData(buyerListBeanList)
                        mBinding.refreshLayout.finishRefresh()
                        resetbuyerListBeanList()
                    }else{
                        mMoreOptionBoxAdapter.setNewData(buyerListBeanList)
                        mBinding.refreshLayout.finishRefresh()
                        resetbuyerListBeanList()
                    }
                }else{
                    // When the requested page is past the last one, nothing is appended and
                    // load-more is switched off. For example, pages = 3 and current = 4 after the
                    // fourth pull-up.
                    if (current > totalPage){
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        mBinding.refreshLayout.finishLoadMore()
                    }else{
                        // Appends the next page, then reapplies the checked flags from checkedIds
                        // so preselected people on this page show as checked.
                        mMoreOptionBoxAdapter.addData(customResponse.data!!.records)
                        mMoreOptionBoxAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                        resetbuyerListBeanList()
                    }
                }
            }else{
                // A null records list also ends paging.
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                mBinding.refreshLayout.finishLoadMore()
            }
        })
    }

    // 初始化字典库是否选中状态
    private fun resetbuyerListBeanList(){
        val  list = ArrayList<BuyerListBean>()
        var ids : List<String>? = null
        if (checkedIds.isNotEmpty()){
            ids = checkedIds.split(",")
        }
        for (item in mMoreOptionBoxAdapter.data){
            if (ids != null){
                for (item2 in ids){
                    if (item.userId.toString() == item2){
                        item.checked = true
                    }
                }
            }
            list.add(item)
        }
        mMoreOptionBoxAdapter.setNewData(list)
        resetSelectData()
        resetTxtView()
    }

    //初始化列表下一级数据
    private fun initOrganizationalStructureData() {
        mOrganizationalStructureData.clear()
        for (item in mOrganizationalStructureList){
            val  bean = OrganizationalStructureBean()
            bean.id = item.id.toString()
            bean.name = item.orgName
            bean.level = item.level
            bean.pid = item.pid.toString()
            bean.next = item.children != null && item.children.size>0
            mOrganizationalStructureData.add(bean)
            getDeliveryTreeViewNodeList(item)
        }
        val count = mOrganizationalStructureData.size
        LogUtils.e("listSize:$count")
    }

    //获取列表下一级数据
    private fun getDeliveryTreeViewNodeList(deliveryTreeViewNode: DeliveryTreeViewNode) {
        if (deliveryTreeViewNode.children != null && deliveryTreeViewNode.children.size > 0) {
            for (item in deliveryTreeViewNode.children){
                val bj = OrganizationalStructureBean()
                bj.id = item.id.toString()
                bj.name = item.orgName
                bj.level = item.level
                bj.pid = item.pid.toString()
                bj.next = item.children != null && item.children.size>0
                mOrganizationalStructureData.add(bj)
                getDeliveryTreeViewNodeList(item)
            }
        }
    }

    /**
     * All requests here send the current page number, the page size and mPId. Paging is always
     * relative to the node last chosen.
     */
    override fun setListener() {
        super.setListener()
        //上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Pull-up asks for the next page. The worker observer decides whether it is appended
            // or ends paging.
            current += 1
            mViewModel.getProductionWorkersList(this, current.toString(), pageNubmer, mPId)
        }
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh re-enables load-more, which an earlier last page may have disabled, and
            // restarts from page 1.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            // 根据树节点ID获取生产工单生产工人列表
            mViewModel.getProductionWorkersList(this, current.toString(), pageNubmer, mPId)
        }
        //点击重新获取
        mMoreOptionBoxAdapter.emptyView.setOnClickListener {
            current = 1
            // 根据树节点ID获取生产工单生产工人列表
            mViewModel.getProductionWorkersList(this, current.toString(), pageNubmer, mPId)
        }
        //提交
        mBinding.tvCommit.setOnClickListener {
            // The result is set only when at least one name is selected. Otherwise the activity
            // just finishes, and the caller receives the default RESULT_CANCELED.
            if (checkedNames.isNotEmpty()){
                /// 数据返回
                val intent = Intent()
                val bundle = Bundle()
                // The chosen people go back as a serialized list, together with the two comma
                // strings.
                bundle.putSerializable("data", producationByBeanList as Serializable)
                intent.putExtras(bundle)
                intent.putExtra("checkedIds",checkedIds)
                intent.putExtra("checkedNames",checkedNames)
                this.setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
        // 部门列表点击事件
        mOrganizationalStructureBeanBoxAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            // 是否含有下一级
            if (mOrganizationalStructureListBean[position].next){
                // 添加折叠列表item
                addHorizontalOrganizationalStructureItem(mOrganizationalStructureListBean[position])
                // 部门列表下一级
                val clicked = mOrganizationalStructureListBean[position]
                // The clicked item is read before this call, because the call clears and refills
                // mOrganizationalStructureListBean and position would then point into the new
                // list.
                organizationalStructureItemNext(clicked)
                mPId = clicked.id
                mBinding.recyclerView2.visibility = View.VISIBLE
                current = 1

                // 根据树节点ID获取生产工单生产工人列表
                mViewModel.getProductionWorkersList(this, current.toString(), pageNubmer, mPId)
            }else{
                // 添加折叠列表item
                addHorizontalOrganizationalStructureItem(mOrganizationalStructureListBean[position])
                // A leaf has nothing left to open, so only the people list stays visible.
                mBinding.recyclerView.visibility = View.GONE
                mBinding.recyclerView2.visibility = View.VISIBLE
                mPId = mOrganizationalStructureListBean[position].id
                current = 1

                // 根据树节点ID获取生产工单生产工人列表
                mViewModel.getProductionWorkersList(this, current.toString(), pageNubmer, mPId)
            }
        })

        // 横向折叠列表点击事件
        mOrganizationalStructureBoxAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            mBinding.recyclerView.visibility = View.VISIBLE
            // Runs before the index lookups below. It keeps items 0..position, so position still
            // names the clicked node afterwards.
            removeHorizontalOrganizationalStructureItem(position)
            // 部门列表上一级
            organizationalStructureItemPrevious(mOrganizationalStructureListNextBean[position])
            mPId = mOrganizationalStructureListNextBean[position].id
            mBinding.recyclerView2.visibility = View.VISIBLE
            current = 1

            // 根据树节点ID获取生产工单生产工人列表
            mViewModel.getProductionWorkersList(this, current.toString(), pageNubmer, mPId)
        })

        // 人名点击事件
        mMoreOptionBoxAdapter.setOnClickListener { view, position, t ->
            if (!multipleChoice){
                val list: MutableList<BuyerListBean> = ArrayList()
                for ((inx, item) in mMoreOptionBoxAdapter.data.withIndex()){
                    item.checked = inx == position
                    list.add(item)
                }
                buyerListBeanList.clear()
                buyerListBeanList.addAll(list)
                mMoreOptionBoxAdapter.setNewData(buyerListBeanList)

                //设置返回的参数
                resetData()
            }else{
                //设置返回的参数
                resetData2(t!!)
            }
            //设置返回展示的信息
            resetTxtView()
        }

        // 已选择TXT点击事件
        mBinding.tvCheckedCount.setOnClickListener {
            showCheckedPeoplePopuwindows()
        }

        // 已选择人名TXT点击事件
        mBinding.tvCheckedTxt.setOnClickListener {
            showCheckedPeoplePopuwindows()
        }
    }

    // 设置返回展示的信息
    private fun resetTxtView(){
        if (checkedNames.isNotEmpty()){
            mBinding.tvCheckedCount.text = "已选择" + checkedNames.split(",").size + "人"
            mBinding.tvCheckedTxt.text = "：$checkedNames"
        }else{
            mBinding.tvCheckedCount.text = "已选择" + 0 + "人"
            mBinding.tvCheckedTxt.text = ""
        }
    }

    // 选中人名弹框
    private fun showCheckedPeoplePopuwindows() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_select_people_list, null, false) //加载布局文件

        val tvDelete: TextView = view.findViewById(R.id.tv_delete)!!
        val tvYes: TextView = view.findViewById(R.id.tv_yes)!!
        val rvSearchList: RecyclerView = view.findViewById(R.id.rv_search_list)!!

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        rvSearchList.addItemDecoration(decoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        mSelectPeopleBoxAdapter = SelectPeopleBoxAdapter(R.layout.item_select_people_info)
        rvSearchList.adapter = mSelectPeopleBoxAdapter
        mSelectPeopleBoxAdapter.setEmptyView(getEmptyView())
        // The popup edits the checked flags of the entries in the selection list. Nothing changes
        // in the stored selection until the confirm button rebuilds it.
        mSelectPeopleBoxAdapter.setNewData(producationByBeanList)

        // 关闭弹框
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        // 点击确定
        tvYes.setOnClickListener {
            // The confirm button rebuilds checkedIds, checkedNames and the selection list from the
            // entries still checked in the popup, keeping their order. The new list is collected
            // separately before producationByBeanList is cleared.
            checkedNames = ""
            checkedIds = ""
            var list: MutableList<ProducationByBean> = ArrayList()
            for (item in mSelectPeopleBoxAdapter.data){
                if (item.checked){
                    val pp = ProducationByBean()
                    pp.userId = item.userId.toString()
                    pp.fullName = item.fullName
                    list.add(pp)
                    if (checkedNames.isNotEmpty()){
                        checkedNames = "$checkedNames,${pp.fullName}"
                        checkedIds = "$checkedIds,${pp.userId}"
                    }else{
                        checkedNames = pp.fullName
                        checkedIds = pp.userId
                    }
                }
            }
            producationByBeanList.clear()
            producationByBeanList.addAll(list)
            mSelectPeopleBoxAdapter.setNewData(producationByBeanList)
            //设置返回展示的信息
            resetTxtView()

            // Syncs the people list with the confirmed selection. Every loaded row is unchecked
            // first, then rows whose userId is in the new id list are checked again, so people
            // removed in the popup are unticked.
            val  idss = checkedIds.split(",")
            var list2: MutableList<BuyerListBean> = ArrayList()
            for (item in mMoreOptionBoxAdapter.data){
                item.checked = false
                for (inx in idss){
                    if (inx == item.userId.toString()){
                        item.checked = true
                    }
                }
                list2.add(item)
            }
            buyerListBeanList.clear()
            buyerListBeanList.addAll(list2)
            mMoreOptionBoxAdapter.setNewData(buyerListBeanList)
            mpopCompany.dismiss()
        }

        // Filling the screen with a transparent background. With a background set, focusable and
        // outside-touchable, a touch outside the content dismisses it.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.rvOrganizationalStructure)
    }

    //添加折叠列表item
    private fun addHorizontalOrganizationalStructureItem(bean: OrganizationalStructureBean) {
        val list = ArrayList<OrganizationalStructureItemBean>()
        for (item in mOrganizationalStructureListNextBean){
            item.showNext = true
            list.add(item)
        }
        val bj = OrganizationalStructureItemBean()
        bj.id = bean.id
        bj.name = bean.name
        bj.level = bean.level
        bj.pid = bean.pid
        list.add(bj)

        mOrganizationalStructureListNextBean.clear()
        mOrganizationalStructureListNextBean.addAll(list)
        mOrganizationalStructureBoxAdapter.setNewData(mOrganizationalStructureListNextBean)
    }

    //移除折叠列表item
    private fun removeHorizontalOrganizationalStructureItem(position: Int){
        val list = ArrayList<OrganizationalStructureItemBean>()
        for ((inx, item) in mOrganizationalStructureListNextBean.withIndex()){
            if (inx<position){
                item.showNext = true
                list.add(item)
            }else if (inx == position){
                item.showNext = false
                list.add(item)
            }
        }

        mOrganizationalStructureListNextBean.clear()
        mOrganizationalStructureListNextBean.addAll(list)
        mOrganizationalStructureBoxAdapter.setNewData(mOrganizationalStructureListNextBean)
    }

    //纵向部门列表下一级
    private fun organizationalStructureItemNext(bean: OrganizationalStructureBean) {
        mOrganizationalStructureListBean.clear()
        for (item in mOrganizationalStructureData){
            if (bean.level+1 == item.level && item.pid == bean.id){
                val lbj = OrganizationalStructureBean()
                lbj.id = item.id
                lbj.name = item.name
                lbj.level = item.level
                lbj.pid = item.pid
                lbj.next = item.next
                mOrganizationalStructureListBean.add(lbj)
            }
        }
        mOrganizationalStructureBeanBoxAdapter.setNewData(mOrganizationalStructureListBean)
    }

    //纵向部门列表上一级
    private fun organizationalStructureItemPrevious(bean: OrganizationalStructureItemBean) {
        mOrganizationalStructureListBean.clear()
        for (item in mOrganizationalStructureData){
            if (bean.id == item.pid){
                val lbj = OrganizationalStructureBean()
                lbj.id = item.id
                lbj.name = item.name
                lbj.level = item.level
                lbj.pid = item.pid
                lbj.next = item.next
                mOrganizationalStructureListBean.add(lbj)
            }
        }
        mOrganizationalStructureBeanBoxAdapter.setNewData(mOrganizationalStructureListBean)
    }

    // 点击人名时 选中数据集初始化
    private fun resetSelectData(){
        val  idss = checkedIds.split(",")
        val  names = checkedNames.split(",")
        var list: MutableList<ProducationByBean> = ArrayList()
        if (checkedIds.isNotEmpty()){
            for ((inx, item)  in idss.withIndex()){
                val pp = ProducationByBean()
                pp.userId = item
                pp.fullName = names[inx]
                list.add(pp)
            }
        }
        producationByBeanList.clear()
        producationByBeanList.addAll(list)
    }

    // 点击人名时 设置返回参数
    private fun resetData(){
        producationByBeanList.clear()
        checkedNames = ""
        checkedIds = ""
        for (item in mMoreOptionBoxAdapter.data){
            if (item.checked){
                val pp = ProducationByBean()
                pp.userId = item.userId.toString()
                pp.fullName = item.fullName
                producationByBeanList.add(pp)
                if (checkedNames.isNotEmpty()){
                    checkedNames = "$checkedNames,${pp.fullName}"
                    checkedIds = "$checkedIds,${pp.userId}"
                }else{
                    checkedNames = pp.fullName
                    checkedIds = pp.userId
                }
            }
        }
    }

    // 点击人名时 设置返回参数
    private fun resetData2(buyerListBean: BuyerListBean){
        val  idss = checkedIds.split(",")
        val  names = checkedNames.split(",")
        var isDelete = 0
        var list: MutableList<ProducationByBean> = ArrayList()
        var ids = ""
        var nms = ""
        for (item in idss){
            if (item != buyerListBean.userId.toString()){
               if (ids.isNotEmpty()){
                   ids = "$ids,$item"
               }else{
                  ids = item
               }
            }else{
                // isDelete marks that the person was found, so the append step below is skipped.
                isDelete = -1
            }
        }
        for ((inx, item) in names.withIndex()){
            // Names are dropped by position, matching the id at the same index. getOrNull keeps
            // extra names, beyond the number of ids, without throwing.
            if (idss.getOrNull(inx) != buyerListBean.userId.toString()){
                if (nms.isNotEmpty()){
                    nms = "$nms,$item"
                }else{
                    nms = item
                }
            }
        }
        for (item in producationByBeanList){
            if (item.userId !=buyerListBean.userId.toString()){
                list.add(item)
            }
        }

        // 新增
        if (isDelete == 0){
            if (ids.isNotEmpty()){
                ids = "$ids,${buyerListBean.userId}"
            }else{
                ids = buyerListBean.userId.toString()
            }
           if (nms.isNotEmpty()){
               nms = "$nms,${buyerListBean.fullName}"
           }else{
               nms = buyerListBean.fullName
           }

            val pp = ProducationByBean()
            pp.userId = buyerListBean.userId.toString()
            pp.fullName = buyerListBean.fullName
            list.add(pp)
        }

        // The three forms are written back together, so they stay in step for resetTxtView and the
        // commit result.
        producationByBeanList.clear()
        producationByBeanList.addAll(list)
        checkedIds = ids
        checkedNames = nms
    }
}
