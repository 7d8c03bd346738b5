/*
 * Shows a department tree as an indented, expandable list and returns the chosen department to the
 * calling screen. initData asks the view model to load the tree. getData observes the result,
 * builds TreeViewNode objects with culNodes, wraps the top-level list in a TreeViewDataSource and
 * only then attaches ListViewAdapter, which reads rows by position from that source's elements.
 * Row taps go through two listener fields set in setListener: tapping the row area opens or closes
 * a branch, and tapping the name sends Name and parentId back with RESULT_OK and closes the
 * screen. The selectTop extra decides whether top-level nodes may be picked.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityTreeViewBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.datesource.TreeViewDataSource
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityNewAddAddressChoiceList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter
import com.telvalia.filtertab.adapter.BaseListViewAdapter

class ActivityTreeViewDataListForApproval : BaseFeatureActivity<ActivityTreeViewBinding, IndustrialAndSalesBusinessPresenter>() {

    /**
     * Created inside the observer only after dataSource exists, because getCount and getItem
     * dereference dataSource with !!.
     */
    private lateinit var adapter: ListViewAdapter
    private var dataSource: TreeViewDataSource? = null
    /**
     * Read from the launching Intent in initView; when false, nodes whose checked state is false
     * cannot be returned, and culNodes gives that state to every top-level node.
     */
    private var selectTop = false
    /**
     * Holds only the top-level nodes; deeper levels hang off each node's children list rather than
     * being added here.
     */
    private var treeList = ArrayList<TreeViewNode>()
    override fun initViewModel(): IndustrialAndSalesBusinessPresenter = ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)
    override fun getLayoutRes(): Int = R.layout.activity_tree_view
    override fun setTitle(): Int = R.string.tree_view_data_list
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this as IBaseFeatureView
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        selectTop = intent.getBooleanExtra("selectTop", false)
    }
    override fun executeFunction() {
        super.executeFunction()
        startActivityBF(ActivityNewAddAddressChoiceList::class.java)
    }
    override fun initData() {
        super.initData()
        mViewModel.getDeptTypeTree(this)
    }
    override fun getData() {
        super.getData()
        // Each response is fully built into nodes by culNodes(response.data!!, null) before the
        // data source and adapter are created, so the adapter is attached to a finished tree.
        mViewModel.getMDeptTypeTree().observe(this, Observer {response->
            culNodes(response.data!!,null)
            dataSource = TreeViewDataSource(treeList)
            adapter = ListViewAdapter()
            mBinding.listview.adapter = adapter
        })
    }
    // parentViewNode 当前传进来的根节点
    private fun culNodes(data: List<DeptData>, parentViewNode:TreeViewNode?){
        // Recursive walk. With a null parent, every item becomes a non-checkable top-level node
        // appended to treeList. With a parent, items are marked checkable, indented, collected in
        // the local list and attached as that parent's children at the end. Each node's subtree is
        // built before the node itself is stored.
        val size = data.size
        val list = ArrayList<TreeViewNode>()
        for (i in 0 until size) {
            if (parentViewNode == null) { // 根节点
                val node = TreeViewNode()
                node.id = data[i].id.toInt()
                node.name = data[i].name
                node.parentId = data[i].parentId.toInt()
                node.setOnCheckedState(false)
                val children = data[i].children
                // A node is a branch only when children is non-null and non-empty; an empty list
                // makes a leaf, which later shows no expand icon.
                if (children != null && children.size > 0) {
                    node.isLeaf = false
                    culNodes(children, node)
                } else {
                    node.isLeaf = true
                }
                treeList?.let{
                    it.add(node)
                }
            } else {
                val node = TreeViewNode()
                node.name = data[i].name
                node.parentId = data[i].parentId.toInt()
                node.id = data[i].id.toInt()
                // Each level adds 60 to the parent's margin, which becomes left padding in pixels:
                // if a top-level node has margin m, its children get m+60 and its grandchildren
                // m+120.
                node.maginLeft = parentViewNode.maginLeft + 40 + 20
                node.setOnCheckedState(true)// 设置为可选
                val children = data[i].children
                if (children != null && children.size > 0) {
                    node.isLeaf = false
                    culNodes(children, node)
                } else {
                    node.isLeaf = true
                }
                list.add(node)
            }
        }

        // An empty level leaves the parent's children untouched, because takeIf skips the
        // assignment when list is empty.
        parentViewNode?.takeIf { list.size>0 }?.apply {
            this.children = list
        }
    }
    private fun setOnIsOpenClickListener(onIsOpenClickListener: OnIsOpenClickListener) {
        this.onIsOpenClickListener = onIsOpenClickListener
    }
    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener
    }
    override fun setListener() {
        super.setListener()
        setOnIsOpenClickListener(object : OnIsOpenClickListener{
            override fun onIsOpen(position:Int) {
                // Positions index dataSource.elements, the same list the adapter binds rows from.
                val node = dataSource!!.elements[position]
                if (node!!.isLeaf) {
                    // A leaf has nothing to expand, so only its own row is rebound.
                    adapter.notifyItemChanged(mBinding.listview, position)
                } else {
                    node.isExpand = !node.isExpand
                    // updateNodes runs after isExpand is flipped and before notifyDataSetChanged,
                    // so the redraw reads the refreshed elements.
                    dataSource!!.updateNodes()
                    adapter.notifyDataSetChanged()
                }
            }
        })
        setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onChild(position: Int) {
                val node = dataSource!!.elements[position]
                // Without selectTop, a non-checkable node (every top-level node built by culNodes)
                // shows a toast and is not returned.
                if (!selectTop && !node!!.isOnCheckedState) {
                    ToastUtils.showShort("请选择子集")
                    LogUtils.e("父级不可选择")
                    return
                }
                // A node with id 0 is ignored without any message.
                if (node?.id == 0) {
                    return
                }
                //上一个页面的名称
                val intent = Intent()
                intent.putExtra("Name",node?.name)
                // parentId carries the tapped node's own id as a string, not its parentId field.
                intent.putExtra("parentId",node?.id.toString())
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        })
    }
    inner class ListViewAdapter :
            BaseListViewAdapter<BaseListViewAdapter.BaseListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewAdapter.BaseListViewHolder {
            return TreeViewHolder(
                    LayoutInflater.from(this@ActivityTreeViewDataListForApproval)
                            .inflate(R.layout.item_org_tree, parent, false)
            )
        }
        override fun onBindViewHolder(holder: BaseListViewAdapter.BaseListViewHolder, position: Int) {
            val node = getItem(position) as TreeViewNode
            val tv_name: TextView = (holder as TreeViewHolder).textView
            val ivExpand = holder.ivExpand
            val ivSelected: ImageView = holder.ivSelected
            // Branches show the expand icon in its open or closed form according to isExpand;
            // leaves hide it. The selection icon is hidden in both cases.
            if (!node.isLeaf) {
                ivSelected.visibility = View.INVISIBLE
                ivExpand.visibility = View.VISIBLE
                tv_name.text = node.name
                if (node.isExpand) {
                    ivExpand.setImageDrawable(getDrawable(resources, R.drawable.ic_org_expanded))
                } else {
                    ivExpand.setImageDrawable(getDrawable(resources, R.drawable.ic_org_unexpand))
                }
            } else {
                ivExpand.visibility = View.INVISIBLE
                ivSelected.visibility = View.INVISIBLE
                tv_name.text = node.name
            }
            // Click handlers are set again on every bind with the current position. They call the
            // activity's listener fields through !!, so setListener must have run before a row is
            // tapped.
            holder.ly_show.setOnClickListener{ onIsOpenClickListener!!.onIsOpen(position)}

            tv_name.setOnClickListener{onItemChildClickListener!!.onChild(position)}


            // Indentation comes only from left padding equal to the node's maginLeft.
            holder.itemView.setPadding(node.maginLeft, 0, 0, 0)
        }
        override fun getCount(): Int {
            // Rows come straight from dataSource.elements; the adapter keeps no copy of its own.
            return dataSource!!.elements.size
        }
        override fun getItem(position: Int): Any {
            return dataSource!!.elements[position]
        }
    }

    /**
     * Set in setListener; rows call it when their ly_show area is tapped.
     */
    private var onIsOpenClickListener: OnIsOpenClickListener? = null
    interface OnIsOpenClickListener{
        fun onIsOpen(position: Int)
    }
    /**
     * Set in setListener; rows call it when their name text is tapped, to return that node.
     */
    private var onItemChildClickListener: OnItemChildClickListener? = null
    interface OnItemChildClickListener{
        fun onChild(position :Int)
    }

    /**
     * Looks up the four row views once for each inflated item_org_tree row, so later binds reuse
     * them.
     */
    inner class TreeViewHolder(itemView:View) :
            BaseListViewAdapter.BaseListViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv)
        var ivSelected: ImageView = itemView.findViewById(R.id.iv_selected)
        var ivExpand: ImageView = itemView.findViewById(R.id.iv_expand)
        var ly_show: RelativeLayout = itemView.findViewById(R.id.ly_show)
    }
}
