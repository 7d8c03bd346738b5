/*
 * Shows an organization tree as an indented, expandable list and returns the picked node to the
 * caller. When the view model's goods-type tree arrives, culNodes turns the nested
 * DeliveryTreeViewNode data into TreeViewNode objects. Top-level nodes go into treeList, and
 * deeper nodes hang off their parent's children. treeList then feeds a TreeViewDataSource, and
 * ListViewAdapter reads its count and rows from that source. Tapping a row's layout toggles
 * expansion through onIsOpenClickListener, and tapping its text picks the node through
 * onItemChildClickListener; both are set in setListener and used with !! by the adapter, so they
 * must be set before any row is tapped.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getDrawableCompat
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityTreeViewBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.datesource.TreeViewDataSource
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter
import com.telvalia.filtertab.adapter.BaseListViewAdapter

@Suppress("DEPRECATION")
class ActivityTreeViewDataList : BaseFeatureActivity<ActivityTreeViewBinding, IndustrialAndSalesBusinessPresenter>() {


    /**
     * Holds only the top-level nodes built by culNodes; deeper nodes are reached through each
     * node's children.
     */
    private var treeList: ArrayList<TreeViewNode> = ArrayList()
    /**
     * Created together with adapter when data arrives; the adapter and both listeners use it with
     * !!, so it stays null until the first emission.
     */
    private var dataSource: TreeViewDataSource? = null
    private lateinit var adapter: ListViewAdapter
    private var onIsOpenClickListener: OnIsOpenClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null

    override fun initViewModel(): IndustrialAndSalesBusinessPresenter = ViewModelProvider(this)[IndustrialAndSalesBusinessPresenter::class.java]

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun executeFunction() {
        super.executeFunction()
        // Opens ActivityNewAddAddressChoiceList as this screen's feature action.
        startActivityBF(ActivityNewAddAddressChoiceList::class.java)
    }

    override fun initData() {
        super.initData()
        mViewModel.goodsTypeTree(this)
    }

    @SuppressLint("SetTextI18n")
    override fun getData() {
        super.getData()
         // Each emission runs culNodes on data, which must be non-null, then wraps treeList in a
         // new data source and attaches a new adapter to the list.
         mViewModel.returnGoodsTypeTreeBean().observe(this, {
            culNodes(it.data!!, null)
            dataSource = TreeViewDataSource(treeList)
            adapter = ListViewAdapter()
            mBinding.listview.adapter = adapter

        })



    }

    /**
     * Converts one level of data, recursing into any non-empty children. With parentViewNode null
     * the level is the root: its nodes get checked state false and are added to treeList.
     * Otherwise its nodes get checked state true and the parent's maginLeft plus 60, and they are
     * collected into childrenTree, which becomes the parent's children only if it is non-empty. A
     * node is a leaf exactly when its children are null or empty. Example: if a root keeps
     * maginLeft m, its child gets m + 60 and a grandchild gets m + 120.
     */
    private fun culNodes(data: List<DeliveryTreeViewNode>, parentViewNode: TreeViewNode?) {
        var size = data.size
        val childrenTree: MutableList<TreeViewNode> = ArrayList()
        for (i in 0 until size) {
            if (parentViewNode == null) {
                val treeView = TreeViewNode()
                treeView.setId(data[i].id)
                treeView.setName(data[i].orgName)
                treeView.setParentId(data[i].pid)
                treeView.setOnCheckedState(false)
                val children: List<DeliveryTreeViewNode>? = data[i].children
                if (children != null && children.size > 0) {
                    treeView.setLeaf(false)
                    culNodes(children, treeView)
                } else {
                    treeView.setLeaf(true)
                }
                treeList.add(treeView)
            } else {
                val treeView = TreeViewNode()
                treeView.setName(data[i].orgName)
                treeView.setParentId(data[i].pid)
                treeView.setId(data[i].id)
                treeView.setMaginLeft(parentViewNode.maginLeft + 60)
                treeView.setOnCheckedState(true)
                val children: List<DeliveryTreeViewNode>? = data[i].children
                if (children != null && children.size > 0) {
                    treeView.setLeaf(false)
                    culNodes(children, treeView)
                } else {
                    treeView.setLeaf(true)
                }
                childrenTree.add(treeView)
            }
        }

        parentViewNode?.let {
            if (childrenTree.size > 0) {
                it.children = childrenTree
            }
        }
    }

    /**
     * 状态更改
     *
     * @param onIsOpenClickListener 监听器
     */
    private fun setOnIsOpenClickListener(onIsOpenClickListener: OnIsOpenClickListener) {
        this.onIsOpenClickListener = onIsOpenClickListener
    }

    interface OnIsOpenClickListener {
        fun onIsOpen(position: Int)
    }

    /**
     * Item 子布局被点击
     *
     * @param onItemChildClickListener 监听器
     */
    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    interface OnItemChildClickListener {
        fun onChild(position: Int)
    }

    override fun setListener() {
        super.setListener()
        setOnIsOpenClickListener(object : OnIsOpenClickListener {
            override fun onIsOpen(position: Int) {
                // Positions index dataSource.elements, the same list the adapter uses for getCount
                // and getItem.
                val node : TreeViewNode = dataSource!!.elements[position] as TreeViewNode
                if (node.isLeaf) {
                    // A leaf has nothing to expand, so only its row is redrawn before returning.
                    adapter.notifyItemChanged(mBinding.listview, position)
                    return
                }
                /*判断当前的点击的条目是打开状态还是关闭状态*/
                if (node.isExpand) {
                    node.setExpand(false)
                } else {
                    node.setExpand(true)
                }
                // updateNodes runs before notifyDataSetChanged, so the adapter, which reads
                // everything from dataSource.elements, redraws only after the data source has seen
                // the toggled state.
                dataSource!!.updateNodes()
                adapter.notifyDataSetChanged()
            }
        })


        setOnItemChildClickListener(object : OnItemChildClickListener {

            @SuppressLint("NotifyDataSetChanged")
            override fun onChild(position: Int) {
                val node = dataSource!!.elements[position] as TreeViewNode
                // Root nodes were built with checked state false, so tapping one only shows a
                // toast; every deeper node, leaf or branch, can be picked.
                if (!node.isOnCheckedState) {
                    ToastUtils.showShort("请选择子集")
                    LogUtils.e("父级不可选择")
                } else {
                    // A node whose id is 0 is ignored, and the screen stays open.
                    if (node.id!=0) {
                        val intent = Intent()
                        intent.putExtra("Name", node.getName())
                        intent.putExtra("parentId", node.getId().toString())
                        // The caller receives the name under "Name" and the id, as a string, under
                        // "parentId".
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                }


            }
        })
    }

    override fun getLayoutRes(): Int = R.layout.activity_tree_view

    override fun setTitle(): Int = R.string.tree_view_data_list

    inner class ListViewAdapter : BaseListViewAdapter<BaseListViewAdapter.BaseListViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseListViewHolder = TreeViewHolder(
            LayoutInflater.from(this@ActivityTreeViewDataList)
                .inflate(
                    R.layout.item_org_tree, parent, false
                )
        )


        override fun onBindViewHolder(holder: BaseListViewHolder, position: Int) {
            val node = getItem(position) as TreeViewNode
            (holder as TreeViewHolder).run {
                // Branch rows show an expand arrow that matches isExpand, and leaf rows hide it;
                // the selected icon is hidden in both cases.
                if (!node.isLeaf) {
                    ivSelected.visibility = View.INVISIBLE
                    ivExpand.visibility = View.VISIBLE
                    textView.text = node.name
                    if (node.isExpand) {
                        ivExpand.setImageDrawable(resources.getDrawableCompat(R.drawable.ic_org_expanded))
                    } else {
                        ivExpand.setImageDrawable(resources.getDrawableCompat(R.drawable.ic_org_unexpand))
                    }
                } else {
                    ivExpand.visibility = View.INVISIBLE
                    ivSelected.visibility = View.INVISIBLE
                    textView.text = node.name
                }
                // Both click handlers are reassigned on every bind, so each one captures the
                // position the row currently shows.
                ly_show.setOnClickListener {
                    onIsOpenClickListener!!.onIsOpen(position)
                }
                textView.setOnClickListener {
                    onItemChildClickListener!!.onChild(position)
                }
                // Indents the row by the node's maginLeft, which grows by 60 for each level below
                // the root.
                itemView.setPadding(node.maginLeft, 0, 0, 0)
            }
        }

        override fun getCount(): Int = dataSource!!.elements.size

        override fun getItem(position: Int): Any = dataSource!!.elements[position]

    }

    inner class TreeViewHolder(itemView: View) : BaseListViewAdapter.BaseListViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv)
        var ivSelected: ImageView = itemView.findViewById(R.id.iv_selected)
        var ivExpand: ImageView = itemView.findViewById(R.id.iv_expand)
        var ly_show: RelativeLayout = itemView.findViewById(R.id.ly_show)
    }

}
