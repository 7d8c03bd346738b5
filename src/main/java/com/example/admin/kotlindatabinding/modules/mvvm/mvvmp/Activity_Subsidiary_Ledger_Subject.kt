/*
 * Shows a list of subject categories above a tree of ledger subjects and lets the user browse,
 * expand and search it. Choosing a category, or the first one on load, asks the view model for
 * ledger subjects. The result is turned into TreeViewNode objects by culNodes, wrapped in a
 * TreeViewDataSource and shown through ListViewAdapter. Row taps reach the two listener interfaces
 * set in setListener: one toggles expansion, the other opens Activity_Subsidiary_Ledger_List with
 * the chosen subject. The treeList and dataSource fields are shared by the observer, the listeners
 * and the adapter, and are replaced on every new result.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.SubjectBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getDrawableCompat
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySubjectLedgerSubjectBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DetailedSheetList
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.datesource.TreeViewDataSource
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.SubjectTitleAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.SubjectPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click
import com.telvalia.filtertab.adapter.BaseListViewAdapter
import java.io.Serializable
import java.util.regex.Pattern

class Activity_Subsidiary_Ledger_Subject : BaseFeatureActivity<ActivitySubjectLedgerSubjectBinding, SubjectPersion>(), Activity_abstrack_Click {
    override fun onClickBack() {
    }

    override fun onClickYes() {

    }

    /**
     * Category list adapter; it is created in initData, which has to run before setListener
     * attaches its click handler.
     */
    private lateinit var testAdapter: SubjectTitleAdapter
    /**
     * Value sent as the third argument of every ledger request from this screen; a category click
     * resets it to 1 and search passes the literal "1".
     */
    private var index = 1

    /**
     * Category id of the selected category as a string; every ledger request and search is limited
     * to it.
     */
    private var stringContains = ""
    private var subNameString = ""
    private var subCodeString = ""
    /**
     * Fixed value passed as the fourth argument of every ledger request.
     */
    private val page = "20"
    /**
     * Null until the first ledger result arrives; the adapter and both row listeners read their
     * nodes from it by position.
     */
    private var dataSource: TreeViewDataSource? = null

    private lateinit var adapter: ListViewAdapter

    override fun initViewModel(): SubjectPersion {
        return ViewModelProvider(this).get(SubjectPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        mBinding.setClickSetBack(this)

        // A vertical linear layout for the category list; nested scrolling is turned off.
        val linearLayoutManager = LinearLayoutManager(this@Activity_Subsidiary_Ledger_Subject)
        mBinding.refreshViewTitle.layoutManager = linearLayoutManager
        mBinding.refreshViewTitle.isNestedScrollingEnabled = false
        mBinding.refreshViewTitle.itemAnimator = DefaultItemAnimator()


    }

    override fun initData() {
        super.initData()
        // The adapter is attached before the category request is made, so the observer in getData
        // always has a target for setNewData.
        testAdapter = SubjectTitleAdapter(R.layout.item_subject_title)
        mBinding.refreshViewTitle.adapter = testAdapter

        // Starts loading by asking for categories with the id returned by
        // AppSPUtils.getSysdictId().
        mViewModel.getSubjectBean(AppSPUtils.getSysdictId())
    }

    override fun getData() {
        super.getData()

        mViewModel.returnAddTitle().observe(this) { data: SubjectBean? ->
            data?.also {
                testAdapter.setNewData(it.data)

                // The first category is loaded by default when the data list is not empty.
                if (it.data.isNotEmpty()) {
                    // Concatenating with "" turns categoryId into the String that
                    // getLedgerSubjectBean takes.
                    stringContains = "" + it.data[0].categoryId

                    mViewModel.getLedgerSubjectBean(this, stringContains, "" + index, page, "", "")
                }

            }

        }

        // Each ledger result rebuilds the tree from scratch and puts a fresh adapter on the
        // ListView.
        mViewModel.returnLedgerSubjectBeanDetails().observe(this) { it1 ->
            it1?.also { it2 ->
                treeList.clear()
                //补充相应的TreeViewData->继续往TreeView里添加节点树
                culNodes(it2.data!!, null)

                // treeList holds only the top-level nodes; deeper nodes are reached through each
                // node's children list.
                dataSource = TreeViewDataSource(treeList)


                adapter = ListViewAdapter()
                mBinding.listview.adapter = adapter
            }
        }


    }

    /**
     * Filled only by culNodes for top-level items; the observer clears it first because culNodes
     * appends, so an earlier category's roots would stay otherwise.
     */
    private val treeList: MutableList<TreeViewNode> = mutableListOf()

    /**
     * 构造Node节点数据
     */
    fun culNodes(
            data: List<DetailedSheetList>,
            parentViewNode: TreeViewNode?
    ) {
        // Collects the nodes of one child level; it is used only when parentViewNode is set and
        // then becomes that parent's children.
        val res: MutableList<TreeViewNode> = mutableListOf()
        for (j in data.indices) {
            if (parentViewNode == null) {
                //一级节点
                val treeNode = TreeViewNode()
                treeNode.code = (data[j].subCode)

                treeNode.name = (data[j].name)
                // parentId is taken from the item's difference value, not from the parent node,
                // and is later sent as the "difference" extra.
                treeNode.parentId = data[j].difference.toInt()

                val children = data[j].cwZwclTenantSubjectList
                if (children != null && children.size > 0) {
                    treeNode.isLeaf = (false)
                    //传递当前节点给下一个循环中作为parentViewNode
                    culNodes(children, treeNode)
                } else {
                    treeNode.isLeaf = (true)
                }
                // A root is added after its subtree is built, so treeList keeps the order of the
                // input list.
                treeList.add(treeNode)
            } else {
                //子节点
                val treeNode = TreeViewNode()
                treeNode.name = (data[j].name)
                treeNode.parentId = data[j].difference.toInt()
                treeNode.code = (data[j].subCode)
                // Each level is indented 60 more than its parent: a child of a root with maginLeft
                // 0 gets 60 and a grandchild gets 120.
                treeNode.maginLeft = parentViewNode.maginLeft + 60
                //以当前节点作为下一层的父节点
                val children = data[j].cwZwclTenantSubjectList
                if (children != null && children.size > 0) {
                    treeNode.isLeaf = false
                    culNodes(children, treeNode)
                } else {
                    treeNode.isLeaf = true
                }
                res.add(treeNode)
            }
        }
        // A parent whose child list gives no nodes keeps the children it had before.
        if (parentViewNode != null) {
            if (res.size > 0) {
                //设置相应的子节点
                parentViewNode.children = res
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Picking a category starts again from index 1, reloads the tree for it and marks the row
        // as selected.
        testAdapter.setOnItemClickListener { adapter, view, position ->
            stringContains = "" + (adapter.getItem(position) as SubjectBean.DataBean).categoryId
            index = 1
            mViewModel.getLedgerSubjectBean(this, stringContains, "" + index, page, "", "")
            testAdapter.setIndex(position)
            testAdapter.notifyDataSetChanged()
        }

        setOnIsOpenClickListener(object : OnIsOpenClickListener {
            override fun onIsOpen(position: Int) {
                // position is the row index in the list the data source exposes, the same index
                // getItem uses in the adapter.
                val item = dataSource?.getElements()?.get(position) as TreeViewNode
                if (item.isLeaf) {
                    //叶子节点
                    adapter.notifyItemChanged(mBinding.listview, position)
                } else {
                    //非叶子节点,即父节点
                    item.isExpand = (!item.isExpand)
                    // After isExpand changes, updateNodes is called on the data source and the
                    // whole list is redrawn so the child rows show or hide.
                    dataSource?.updateNodes()
                    adapter.notifyDataSetChanged()
                }
            }
        })

        setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onChild(position: Int) {
                // Tapping a row's text opens the ledger list for that subject whether it is a leaf
                // or not.
                val item = dataSource?.getElements()?.get(position) as TreeViewNode
                subCodeString = item.code
                subNameString = item.name
                intent = Intent(this@Activity_Subsidiary_Ledger_Subject, Activity_Subsidiary_Ledger_List::class.java)
                intent.putExtra("subCode", subCodeString)
                intent.putExtra("subName", subNameString)
                // parentId holds the item's difference value, so it goes out as the "difference"
                // extra.
                intent.putExtra("difference", item.parentId.toString())
                intent.putExtra("isData", "1")
                intent.putExtra("position", position)
                // The whole data source travels with the row position, so the next screen can find
                // the node in the same tree.
                intent.putExtra("data", dataSource as Serializable)
                startActivity(intent)
            }
        })

        mBinding.tvDiss.setOnClickListener {
            finish()
        }

    }

    /**
     * Searches the current category from page "1": text made only of digits goes as the fifth
     * argument, anything else as the sixth; "1001" goes fifth, "1001a" goes sixth.
     */
    override fun executeFunction() {
        UiUtils.hideKeyboard(mBinding.etContent)
        val string = mBinding.etContent.text.toString()
        if (isNumeric(string)) {
            mViewModel.getLedgerSubjectBean(this, stringContains, "1", page, string, "")
        } else {
            mViewModel.getLedgerSubjectBean(this, stringContains, "1", page, "", string)
        }
    }

    //判断一个字符串是否都为数字
    private fun isNumeric(str: String): Boolean {
        // The star lets the pattern match an empty string too, so an empty search box goes down
        // the digits path with "".
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * Called when a row's ly_show area is tapped; setListener handles it by expanding or
     * collapsing the node.
     */
    interface OnIsOpenClickListener {
        fun onIsOpen(position: Int)
    }

    /**
     * Called when a row's text is tapped; setListener handles it by opening the ledger list for
     * that node.
     */
    interface OnItemChildClickListener {
        fun onChild(position: Int)
    }

    /**
     * Both listeners are assigned in setListener, and ListViewAdapter calls them with !!, so rows
     * can only be tapped safely after that.
     */
    private var onIsOpenClickListener: OnIsOpenClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null

    fun setOnIsOpenClickListener(onIsOpenClickListener: OnIsOpenClickListener) {
        this.onIsOpenClickListener = onIsOpenClickListener
    }

    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    /**
     * Draws the data source's nodes as ListView rows, using each node's isLeaf, isExpand and
     * maginLeft.
     */
    inner class ListViewAdapter : BaseListViewAdapter<BaseListViewAdapter.BaseListViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder {
            // Every row uses the same tree item layout; parent and leaf rows differ only in how
            // onBindViewHolder fills it.
            return TreeViewHolder(LayoutInflater.from(this@Activity_Subsidiary_Ledger_Subject).inflate(R.layout.item_org_ledger_subject_tree, parent, false))
        }

        override fun onBindViewHolder(holder: BaseListViewHolder?, position: Int) {
            //填充数据
            //获取当前列表项的数据，列表项是数据的间接结果
            val item = getItem(position) as TreeViewNode
            item.let {
                holder as TreeViewHolder
                // Parent rows show the expand icon in its expanded or collapsed form; the selected
                // icon stays hidden on both kinds of row.
                if (!it.isLeaf) {
                    holder.ivSelected.visibility = View.INVISIBLE
                    holder.ivExpand.visibility = View.VISIBLE
                    // Parent text starts with four spaces and leaf text with three.
                    holder.textView.text = "    ${it.code}     ${it.name}"
                    if (it.isExpand) {
                        holder.ivExpand.setImageDrawable(getDrawableCompat(resources, R.drawable.ic_org_expanded))
                    } else {
                        holder.ivExpand.setImageDrawable(getDrawableCompat(resources, R.drawable.ic_org_unexpand))
                    }
                } else {
                    //不是父节点，隐藏expand icon
                    holder.ivExpand.visibility = View.INVISIBLE
                    holder.ivSelected.visibility = View.INVISIBLE
                    holder.textView.text = "   ${it.code}     ${it.name}"
                }
                // The click handlers are set again on every bind, so each one uses the position of
                // the row it currently shows.
                holder.ly_show.setOnClickListener {
                    onIsOpenClickListener!!.onIsOpen(position)
                }

                holder.textView.setOnClickListener {
                    onItemChildClickListener!!.onChild(position)
                }


                //根据不同左边距设置缩进
                holder.itemView.setPadding(it.maginLeft, 0, 0, 0)
            }
        }

        /**
         * Counts the nodes the data source exposes through getElements.
         */
        override fun getCount(): Int {
            return dataSource?.getElements()!!.size
        }

        /**
         * Returns the node from the data source's elements at this position; onBindViewHolder
         * casts it to TreeViewNode.
         */
        override fun getItem(position: Int): Any {
            return dataSource!!.elements[position]
        }
    }

    /**
     * Holds the four views of a tree row, found by id once when the row is created.
     */
    inner class TreeViewHolder(itemView: View) : BaseListViewAdapter.BaseListViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tv)!!
        var ivSelected: ImageView = itemView.findViewById(R.id.iv_selected)!!
        var ivExpand: ImageView = itemView.findViewById(R.id.iv_expand)!!
        var ly_show: RelativeLayout = itemView.findViewById(R.id.ly_show)!!
    }


    /**
     * Layout that gives mBinding its listview, refreshViewTitle, etContent and tvDiss views.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_subject_ledger_subject
    }


    /**
     * String resource used as the screen title.
     */
    override fun setTitle(): Int {
        return R.string.activity_voucher
    }

}
