/*
 * Lets the user pick one expense type from a tree loaded through the view model, drilling down
 * level by level. initData requests the tree, and the observer in getData stores it in
 * allBeanList, shows the top level in the vertical list, seeds the breadcrumb row with a root
 * entry and flattens the whole tree into correspondingCategoryList. Clicking a row or breadcrumb
 * clears the current selection, then re-walks allBeanList from the top with getListData(list, id),
 * which records the matched node and, if it has children, shows them. Commit returns the selected
 * id, name and code to the caller.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityExpenseTypeMoreSelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ExpenseTypeHorizontalListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ExpenseTypeVerticalListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ChildrenExpenseTypeTreeBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ExpenseTypeTreeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter

//费用类型更多选项框
class ActivityExpenseTypeMoreOptionBox :
    BaseFeatureActivity<ActivityExpenseTypeMoreSelectPeopleBinding, ForApprovalReimbursementPresenter>() {
    /**
     * Set to the child count of the node matched in getListData(list, id), where 0 marks a leaf;
     * the other assignments are overwritten before that check.
     */
    private var count: Int = 0
    override fun initViewModel(): ForApprovalReimbursementPresenter {
        // Scoped to this activity through ViewModelProvider, so the same view model instance is
        // returned for this activity's lifecycle.
        return ViewModelProvider(this)[ForApprovalReimbursementPresenter::class.java]
    }
    /**
     * Breadcrumb adapter, assigned in initHorizontalRecyclerView; the click listener in
     * setListener needs it set first.
     */
    lateinit var horizontalListAdapter:ExpenseTypeHorizontalListAdapter
    /**
     * The raw tree as received; every re-walk after a click starts from this list, not from what
     * is shown.
     */
    private val allBeanList = arrayListOf<ExpenseTypeTreeListBean>()//全部费用数据
    /**
     * Breadcrumb entries; index 0 is the root entry from getInitHorizontalList, which has no
     * expTypeId, and later entries are only nodes that have children.
     */
    private val horizontalList= arrayListOf<ChildrenExpenseTypeTreeBean>()//层级头列表
    /**
     * Rows of the current level; click positions index into this list.
     */
    private val verticalCategoryList= arrayListOf<ChildrenExpenseTypeTreeBean>()//层级费用列表
    /**
     * Flat copies of tree nodes; on a leaf selection the matching entry gets checked set to true
     * and all others false.
     */
    private val correspondingCategoryList= arrayListOf<ChildrenExpenseTypeTreeBean>()//对应的费用
    private val correspondingCategorySearchList= arrayListOf<ChildrenExpenseTypeTreeBean>()//搜索对应类型
    lateinit var verticalCategoryListAdapter:ExpenseTypeVerticalListAdapter
    /**
     * Current selection; an empty expTypeId means nothing is selected and blocks commit.
     */
    private var expTypeId = ""
    private var expTypeCode = ""
    private var fullName = ""
    private var expenseName = ""
    private var id = ""
    private var parentId = ""
    private var title = ""
    private var multipleChoice = false
    override fun getLayoutRes(): Int = R.layout.activity_expense_type_more_select_people

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        initHorizontalRecyclerView()
        initVerticalRecyclerView()
        initExpenseTypeRecyclerView()
    }

    private fun initHorizontalRecyclerView() {
        //水平 RecyclerView
        val manager = LinearLayoutManager(this)
        // Horizontal orientation so the breadcrumb grows sideways as levels are added.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvOrganizationalStructure.layoutManager = manager
        horizontalListAdapter= ExpenseTypeHorizontalListAdapter(R.layout.item_organizational_structure_item)
        //给RecyclerView添加适配器
        mBinding.rvOrganizationalStructure.adapter=horizontalListAdapter
    }
    private fun initVerticalRecyclerView() {
        //垂直 RecyclerView
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        //给RecyclerView设置布局管理器
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        //实例化组织框架架设配器
         verticalCategoryListAdapter= ExpenseTypeVerticalListAdapter(R.layout.item_organizational_structure_bean_item)
        //给RecyclerView添加适配器
        mBinding.recyclerView.adapter=verticalCategoryListAdapter
        //设置空列表显示
        verticalCategoryListAdapter.setEmptyView(getEmptyView())
        // Relies on the empty view from getEmptyView containing tv_Tips; the !! throws otherwise.
        verticalCategoryListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)
    }
    private fun initExpenseTypeRecyclerView() {
        //垂直 RecyclerView
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
    }

    override fun initData() {
        super.initData()
        // If the extra is absent, toString turns the null into the text "null", which is then
        // shown as the title.
        title=intent.getStringExtra("title").toString()
        multipleChoice=intent.getBooleanExtra("multipleChoice",false)
        mBinding.tvTitle.text=title
        // Only starts the request; the result arrives in the observer registered in getData.
        mViewModel.getExpenseTypeTreeList(this)
    }
    override fun getData() {
        super.getData()
        //获取费用类型-树形列表
        mViewModel.returnExpenseTypeTreeList().observe(this){
            mBinding.llFylx.visibility=View.GONE
            mBinding.emptyView.visibility=View.VISIBLE
            horizontalList.clear()
            //全部费用数据
            allBeanList.clear()
            //层级费用列表
            verticalCategoryList.clear()
            //对应的费用
            correspondingCategoryList.clear()
            // A code of 1 with null or empty data leaves the breadcrumb empty and the empty view
            // showing.
            if (it.code==1){
                if (it.data != null && it.data!!.size > 0) {
                    allBeanList.addAll(it.data!!)
                    mBinding.llFylx.visibility=View.VISIBLE
                    mBinding.emptyView.visibility=View.GONE
                    // Root entry with showNext true when data exists.
                    horizontalList.add(getInitHorizontalList(true))
                    for (i in it.data!!){
                        val mBean= ChildrenExpenseTypeTreeBean()
                        mBean.expTypeCode=i.expTypeCode
                        mBean.expTypeId=i.expTypeId
                        mBean.expenseName=i.expenseName
                        mBean.fullName=i.fullName
                        mBean.id=i.id
                        mBean.parentId=i.parentId
                        // showNext marks rows that have children; it decides whether a click
                        // drills down.
                        mBean.showNext=i.children != null && i.children!!.size>0
                        verticalCategoryList.add(mBean)
                    }
                    verticalCategoryListAdapter.setNewData(verticalCategoryList)
                    count = it.data!!.size
                    // Depth-first flatten of the whole tree into correspondingCategoryList.
                    getListData(it.data!!)
                }
            }else{
                //请求失败时只显示全部费用类型
                horizontalList.add(getInitHorizontalList(false))
                ToastUtils.showShort(it.msg)
            }
            horizontalListAdapter.setNewData(horizontalList)
        }
    }
    /**
     * The parameter becomes the root entry's showNext; callers pass true after a successful load
     * and false on failure.
     */
    private fun getInitHorizontalList(dataNull:Boolean):ChildrenExpenseTypeTreeBean{
        val mBean= ChildrenExpenseTypeTreeBean()
        mBean.fullName="全部费用类型"
        mBean.expenseName="全部费用类型"
        mBean.showNext=dataNull
        return mBean
    }
    /**
     * Pre-order walk: each node is added before its descendants. For roots A (children B, C) and
     * D, the result is A, B, C, D. Recursion depth equals tree depth.
     */
    private fun getListData(list: ArrayList<ExpenseTypeTreeListBean>) {
        list.forEachIndexed{index,it ->
            val mBean= ChildrenExpenseTypeTreeBean()
            mBean.expTypeCode=it.expTypeCode
            mBean.expTypeId=it.expTypeId
            mBean.expenseName=it.expenseName
            mBean.fullName=it.fullName
            mBean.id=it.id
            mBean.parentId=it.parentId
            mBean.showNext=it.children != null && it.children!!.size > 0
            correspondingCategoryList.add(mBean)
            LogUtils.e("执行数据类型筛查：$index")
            if (mBean.showNext){
                LogUtils.e("执行内部数据类型筛查：$index")
                getListData(it.children!!)
            }
        }
    }

    /**
     * Scans the whole tree for nodes whose expTypeId equals expTypeIds and does not stop at a
     * match, so if an id occurs twice, the last occurrence decides the final selection.
     */
    private fun getListData(list: ArrayList<ExpenseTypeTreeListBean>,expTypeIds:String) {
        list.forEachIndexed {index,it ->
            val mBean= ChildrenExpenseTypeTreeBean()
            mBean.expTypeCode=it.expTypeCode
            mBean.expTypeId=it.expTypeId
            mBean.expenseName=it.expenseName
            mBean.fullName=it.fullName
            mBean.id=it.id
            mBean.parentId=it.parentId
            mBean.showNext=it.children != null && it.children!!.size > 0
            if (it.expTypeId==expTypeIds){
                // Zero children means the clicked node is a leaf.
                count = it.children?.size ?: 0
                //找到所点击的费用类型 获取子级的类型 并刷新列表
                mBean.checked=true
                expTypeId= emptyString(it.expTypeId)
                expTypeCode= emptyString(it.expTypeCode)
                fullName= emptyString(it.fullName)
                expenseName= emptyString(it.expenseName)
                id= emptyString(it.id)
                parentId= emptyString(it.parentId)
                mBinding.tvCheckedTxt.text=expenseName
                // Leaf: only the checked flags change; the list is copied and refilled with the
                // same objects, so its order stays as it was.
                if (count==0){
                    val beans= arrayListOf<ChildrenExpenseTypeTreeBean>()
                    for (mBeanData in correspondingCategoryList){
                        mBeanData.checked=expTypeId == mBeanData.expTypeId
                        beans.add(mBeanData)
                    }
                    correspondingCategoryList.clear()
                    correspondingCategoryList.addAll(beans)
                } else{
                    //刷新层级费用类型列表
                    verticalCategoryList.clear()
                    for (mBeanData in it.children!!){
                        val beanVertical= ChildrenExpenseTypeTreeBean()
                        beanVertical.expTypeCode=mBeanData.expTypeCode
                        beanVertical.expTypeId=mBeanData.expTypeId
                        beanVertical.expenseName=mBeanData.expenseName
                        beanVertical.fullName=mBeanData.fullName
                        beanVertical.id=mBeanData.id
                        beanVertical.parentId=mBeanData.parentId
                        beanVertical.showNext=mBeanData.children != null && mBeanData.children!!.size>0
                        verticalCategoryList.add(beanVertical)
                    }
                    verticalCategoryListAdapter.setNewData(verticalCategoryList)
                    //清除数据
                    correspondingCategoryList.clear()
                    //增加当前点击的数据
                    correspondingCategoryList.add(mBean)
                    //刷新对应的费用类型
                    getListData(it.children!!)
                }
            }
            LogUtils.e("执行数据类型筛查：$index")
            // The search also descends into children after a match, so a matched node's
            // descendants are scanned as well.
            if (mBean.showNext){
                LogUtils.e("执行内部数据类型筛查：$index")
                getListData(it.children!!,expTypeIds)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Commit needs a selection; only expTypeId, expenseName and expTypeCode go back with
        // RESULT_OK, then the activity closes.
        mBinding.tvCommit.setOnClickListener {
            if(expTypeId.isNotEmpty()){
                val intent = Intent()
                intent.putExtra("expTypeId",expTypeId)
                intent.putExtra("expenseName",expenseName)
                intent.putExtra("expTypeCode",expTypeCode)
                setResult(RESULT_OK, intent)
                finish()
            }else{
                ToastUtils.showShort("请选择费用类型")
            }
        }
        //费用类型列表点击事件
        verticalCategoryListAdapter.setOnItemClickListener { _, _, position ->
            expTypeId = "";expTypeCode = "";fullName = ""
            expenseName = ""; id = ""; parentId = ""
            mBinding.tvCheckedTxt.text=expenseName
            val bean=verticalCategoryList[position]
            // A row with children is pushed onto the breadcrumb and scrolled into view. Both
            // branches then re-walk the tree; for a leaf the vertical list stays as it is and only
            // the selection changes.
            if (bean.showNext){
                //添加层级头
                val mBean= ChildrenExpenseTypeTreeBean()
                mBean.expTypeCode=bean.expTypeCode
                mBean.expTypeId=bean.expTypeId
                mBean.expenseName=bean.expenseName
                mBean.fullName=bean.fullName
                mBean.id=bean.id
                mBean.parentId=bean.parentId
                mBean.showNext=bean.showNext
                horizontalList.add(mBean)
                horizontalListAdapter.setNewData(horizontalList)
                mBinding.rvOrganizationalStructure.scrollToPosition(horizontalListAdapter.data.size-1)
                count = allBeanList.size
                getListData(allBeanList,bean.expTypeId.toString())
            }else{
                count = allBeanList.size
                getListData(allBeanList,bean.expTypeId.toString())
            }
        }
        // Breadcrumb click: steps back to the clicked level.
        horizontalListAdapter.setOnItemClickListener { _, _, position ->
            val bean=horizontalList[position]
            expTypeId = "";expTypeCode = "";fullName = ""
            expenseName = ""; id = ""; parentId = ""
            mBinding.tvCheckedTxt.text=expenseName
            // Any entry other than the root is truncated inclusively and searched again. For
            // entries [root, A, B, C], clicking index 1 leaves [root, A], and A's children reload
            // into the vertical list.
            if (!bean.expTypeId.isNullOrEmpty() && position != 0){
                val beans= arrayListOf<ChildrenExpenseTypeTreeBean>()
                horizontalList.forEachIndexed {index,mBean->
                    if (index<=position){
                        beans.add(mBean)
                    }
                }
                horizontalList.clear()
                horizontalList.addAll(beans)
                horizontalListAdapter.setNewData(horizontalList)
                count = allBeanList.size
                getListData(allBeanList,bean.expTypeId.toString())
            }else{
                // Position 0, or an entry without expTypeId, resets to the top level the same way
                // a successful load does.
                horizontalList.clear()
                verticalCategoryList.clear()
                correspondingCategoryList.clear()
                horizontalList.add(getInitHorizontalList(true))
                horizontalListAdapter.setNewData(horizontalList)
                for (i in allBeanList){
                    val mBean= ChildrenExpenseTypeTreeBean()
                    mBean.expTypeCode=i.expTypeCode
                    mBean.expTypeId=i.expTypeId
                    mBean.expenseName=i.expenseName
                    mBean.fullName=i.fullName
                    mBean.id=i.id
                    mBean.parentId=i.parentId
                    mBean.showNext=i.children != null && i.children!!.size>0
                    verticalCategoryList.add(mBean)
                }
                verticalCategoryListAdapter.setNewData(verticalCategoryList)
                count = allBeanList.size
                // Rebuilds the flattened list, which was cleared above.
                getListData(allBeanList)
            }
        }
    }

}
