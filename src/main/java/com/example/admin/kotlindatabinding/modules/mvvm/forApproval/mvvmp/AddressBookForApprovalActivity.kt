/*
 * Shows an approval address book as a drill-down department tree. parentAdapter holds the
 * breadcrumb path from the root to the current department, and every reload asks the view model
 * for the last crumb's id. Tapping a department appends a crumb. Tapping an earlier crumb, or
 * pressing back, trims the path and reloads. Each deptList result fills two master lists,
 * sub-departments and users, which the search box filters into their adapters; swipe menus route
 * to delete or edit, and both delete results trigger refresh.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalDeptAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalParentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalUserAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalAddressBookPresenter
import com.lxj.xpopup.XPopup
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.io.Serializable

class AddressBookForApprovalActivity :
    BaseFeatureActivity<ActivityForApprovalAddressBookBinding, ForApprovalAddressBookPresenter>() {

    /**
     * Set only from the mLoginUserData observer; it controls whether the title's add button
     * (ivAddLog) is visible.
     */
    private var isAdmin: Boolean = false
    /**
     * Breadcrumb path: index 0 is the root seeded in initView, and the last entry is the
     * department on screen. A size of 1 means the screen is at the root, which several actions
     * check.
     */
    private val parentAdapter: ApprovalParentAdapter by lazy {
        ApprovalParentAdapter(R.layout.item_for_approval_parent_dept)
    }
    private val userAdapter: ApprovalUserAdapter by lazy {
        ApprovalUserAdapter(R.layout.item_for_approval_address_book_user)
    }

    private val deptAdapter: ApprovalDeptAdapter by lazy {
        ApprovalDeptAdapter(R.layout.item_for_approval_address_book_dept)
    }

    /**
     * Unfiltered results of the last deptList emission; the search watcher filters from these, so
     * emptying the search text brings back the full lists.
     */
    private val userList = arrayListOf<DeptData>()
    private val deptList = arrayListOf<DeptData>()

    override fun initViewModel(): ForApprovalAddressBookPresenter =
        ViewModelProvider(this)[ForApprovalAddressBookPresenter::class.java]

    override fun getLayoutRes(): Int {
        return R.layout.activity_for_approval_address_book
    }

    override fun setTitle(): Int {
        return R.string.for_approval_address_book
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerParent.adapter = parentAdapter
        // Seeds the root crumb with id "-1" and the "name" extra, or "" when that extra is absent.
        // Every later parentAdapter.data.last() call relies on this entry existing.
        parentAdapter.setNewData(
            arrayListOf(
                DeptData(
                    "-1",
                    name = intent.getStringExtra("name").orEmpty()
                )
            )
        )

        // One pixel width shared by every swipe menu item in both lists.
        val width = resources.getDimensionPixelSize(R.dimen.dp_70)

        mBinding.recyclerDept.apply {
            // Items are added in order, so menuBridge.position is 0 for the red first item and 1
            // for the gray second one; the click listener below switches on those indexes.
            setSwipeMenuCreator { _, rightMenu, _ ->
                rightMenu.addMenuItem(
                    SwipeMenuItem(this@AddressBookForApprovalActivity) // 各种文字和图标属性设置。
                        .setBackground(R.drawable.selector_red)
                        .setText("删除") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setWidth(width).setHeight(MATCH_PARENT)
                )

                rightMenu.addMenuItem(
                    SwipeMenuItem(this@AddressBookForApprovalActivity) // 各种文字和图标属性设置。
                        .setBackground(R.drawable.selector_gray)
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setText("编辑") // 文字。
                        .setWidth(width).setHeight(MATCH_PARENT)
                )
            }
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                when (menuBridge.position) {
                    0 -> {
                        deptDelete(adapterPosition)
                    }
                    1 -> {
                        deptEdit(adapterPosition)
                    }
                }
                // Closes the swiped row in every case, including delete, which has only opened a
                // confirm dialog at this point.
                menuBridge.closeMenu()
            }
            adapter = deptAdapter
        }


        mBinding.recyclerBook.apply {
            setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
                rightMenu.addMenuItem(
                    SwipeMenuItem(this@AddressBookForApprovalActivity) // 各种文字和图标属性设置。
                        .setBackground(R.drawable.selector_red)
                        .setText("删除") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setWidth(width).setHeight(MATCH_PARENT)
                )

                rightMenu.addMenuItem(
                    SwipeMenuItem(this@AddressBookForApprovalActivity) // 各种文字和图标属性设置。
                        .setBackground(R.drawable.selector_gray)
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setText("编辑") // 文字。
                        .setWidth(width).setHeight(MATCH_PARENT)
                )
            }
            // position indexes userAdapter.data, which is the filtered list, so the action applies
            // to the row as currently displayed.
            setOnItemMenuClickListener { menuBridge, position ->
                when (menuBridge.position) {
                    0 -> {
                        userDelete(position)
                    }
                    1 -> {
                        userEdit(position)
                    }
                }
                menuBridge.closeMenu()
            }
            adapter = userAdapter
        }

    }

    override fun executeFunction() {
        super.executeFunction()
        // At the root only one action is offered; deeper in the tree there are four. For a path
        // [root, A], all four act on A through data.last().
        val actions =
            if (parentAdapter.data.size == 1) arrayOf("添加子部门") else arrayOf(
                "添加成员", "添加子部门", "批量删除", "批量转部门"
            )
        // The callback dispatches on the chosen title string, so each when branch must match an
        // entry of actions exactly.
        XPopup.Builder(this)
            .asBottomList("", actions) { _, title ->
                when (title) {
                    "批量转部门" -> {
                        val intent = Intent(this, AddressBookDeleteUserActivity::class.java)
                        intent.putExtra("parentId", parentAdapter.data.last().id)
                        // Opens the same screen as batch delete, with "delete" false instead of
                        // true.
                        intent.putExtra("delete", false)
                        startActivity(intent)
                    }

                    "批量删除" -> if (parentAdapter.data.size == 1) {
                        ToastUtils.showShort("根目录人员不允许删除")
                    } else {
                        val intent = Intent(this, AddressBookDeleteUserActivity::class.java)
                        intent.putExtra("parentId", parentAdapter.data.last().id)
                        intent.putExtra("delete", true)
                        startActivity(intent)
                    }

                    "添加成员" -> if (parentAdapter.data.size == 1) {
                        ToastUtils.showShort("根目录不可添加成员")
                    } else {
                        val intent = Intent(this, AddressBookAddNewUserActivity::class.java)
                        intent.putExtra("deptId", parentAdapter.data.last().id)
                        intent.putExtra("deptName", parentAdapter.data.last().name)
                        intent.putExtra("edit", false)
                        startActivity(intent)
                    }

                    "添加子部门" -> {
                        val intent = Intent(this, AddressBookAddNewDeptActivity::class.java)
                        intent.putExtra("deptId", parentAdapter.data.last().id)
                        intent.putExtra("deptName", parentAdapter.data.last().name)
                        intent.putExtra("edit", false)
                        startActivity(intent)
                    }
                }
            }.show()
    }

    override fun initData() {
        super.initData()
        // The result arrives through mLoginUserData, which is observed in getData and decides
        // isAdmin.
        mViewModel.getLoginUserData(this, AppSPUtils.getUserId())
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current department every time the screen returns, so changes made in the
        // add, edit or detail screens show up. It expects the root crumb to be seeded already.
        refresh()
    }


    private fun refresh() {
        println(parentAdapter.data)
        // Always queries the deepest crumb, so parentAdapter must be updated before a refresh for
        // the right department to load.
        mViewModel.getWxUserDeptBaoXiao(this, parentAdapter.data.last().id)
    }

    override fun setListener() {
        super.setListener()

        userAdapter.setOnItemClickListener { adapter, view, position ->
            val item = userAdapter.data[position] as DeptData
            // User ids carry a "userId" marker that is stripped before use; for example "userId12"
            // becomes "12".
            val userId = item.id.replace("userId", "")
            val intent = Intent()
            intent.setClass(
                this@AddressBookForApprovalActivity,
                AddressBookDetailsForApprovalActivity::class.java
            )
            intent.putExtra("userId", userId)
            startActivity(intent)

            // Clearing the text fires the TextWatcher, which refills both adapters from the
            // unfiltered lists.
            mBinding.edContent.setText("")
        }

        deptAdapter.setOnItemClickListener { adapter, view, position ->
            val item = deptAdapter.data[position] as DeptData
            // The "deptId" marker is stripped the same way, for example "deptId7" becomes "7". The
            // crumb stores the stripped id, so later refreshes send the plain id.
            val deptId = item.id.replace("deptId", "")
            // The crumb is appended before the request, so last() already names the department
            // being loaded.
            parentAdapter.addData(DeptData(id = deptId, name = item.name))
            mBinding.edContent.setText("")
            mViewModel.getWxUserDeptBaoXiao(this, deptId)
        }

        parentAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != adapter.data.size - 1) {
                // The id is captured before trimming, because the list is replaced below.
                val id = (parentAdapter.data[position] as DeptData).id
                if (position == 0) {
                    val root = parentAdapter.data[0] as DeptData
                    parentAdapter.setNewData(arrayListOf(root))
                } else {
                    // Copies the path and drops every crumb after the tapped one. For example,
                    // [root, A, B, C] with index 1 tapped leaves [root, A], and A is reloaded.
                    val list = parentAdapter.data
                    val newList = arrayListOf<DeptData>()
                    newList.addAll(list)
                    list.forEachIndexed { index, s ->
                        if (index > position) {
                            newList.remove(s)
                        }
                    }
                    parentAdapter.setNewData(newList)
                }
                mBinding.edContent.setText("")
                mViewModel.getWxUserDeptBaoXiao(this, id)
            }
        }

        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke and filters both master lists by a case-sensitive substring
            // of the trimmed text. Empty text matches every name, since contains("") is true.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userAdapter.setNewData(userList.filter {
                    it.name.contains(mBinding.edContent.text.toString().trim())
                })

                deptAdapter.setNewData(deptList.filter {
                    it.name.contains(mBinding.edContent.text.toString().trim())
                })
            }
        })
    }

    override fun getData() {
        super.getData()
        // data is read as two lists: index 0 holds departments and index 1 holds users. If data or
        // either entry is null, the !! operator throws here.
        mViewModel.deptList.observe(this) {
            userList.clear()
            userList.addAll(it.data?.get(1)!!)

            deptList.clear()
            deptList.addAll(it.data?.get(0)!!)
            userAdapter.setNewData(userList)
            // The user swipe menu is disabled at the root, so root users cannot be swiped to
            // delete or edit.
            mBinding.recyclerBook.setSwipeItemMenuEnabled(parentAdapter.data.size != 1)
            deptAdapter.setNewData(deptList)
        }

        mViewModel.mLoginUserData.observe(this) {
            // Code 1 is handled as success; any other code only shows the returned message.
            when (it.code) {
                1 -> {
                    it.data?.let {
                        // isManager "1" grants admin. "0" grants it only if a role has the admin
                        // role name, and null roles count as false. Any other value leaves isAdmin
                        // unchanged.
                        when (it.isManager) {
                            "0" -> {
                                isAdmin = it.roles?.any { role -> role.roleName == "管理员" } ?: false
                            }
                            "1" -> {
                                isAdmin = true
                            }
                        }
                        LogUtils.e(isAdmin)
                        mBinding.includeTitle.ivAddLog.visibility = if (isAdmin) View.VISIBLE else View.GONE
                    }
                }
                else -> ToastUtils.showShort(it.msg)
            }
        }
        // After a department or user is deleted, the current department is reloaded through
        // refresh.
        mViewModel.deleteDeptTree.observe(this) {
            refresh()
        }
        mViewModel.deleteUser.observe(this) {
            refresh()
        }
    }


    /**
     * The id is looked up from deptAdapter by position only when the user confirms, and it is sent
     * as stored, without stripping the marker.
     */
    private fun deptDelete(position: Int) {
        XPopup.Builder(this)
            .asConfirm("提示", "确定要删除该部门吗?", {
                mViewModel.deleteDeptTree(this, (deptAdapter.data[position] as DeptData).id)
            }, null).show()
    }

    /**
     * Unlike the add-sub-department flow, which passes deptId and deptName, edit mode sends the
     * whole item under "data".
     */
    private fun deptEdit(position: Int) {
        val intent = Intent(this, AddressBookAddNewDeptActivity::class.java)
        intent.putExtra("edit", true)
        intent.putExtra("data", deptAdapter.data[position] as Serializable)
        startActivity(intent)
    }

    private fun userEdit(position: Int) {
        val intent = Intent(this, AddressBookEditUserActivity::class.java)
        val item = userAdapter.data[position] as DeptData
        intent.putExtra("userId", item.id.replace("userId", ""))
        startActivity(intent)
    }

    /**
     * Refused at the root. Elsewhere the request is sent only after the user confirms in the
     * dialog.
     */
    private fun userDelete(position: Int) {
        if (parentAdapter.data.size == 1) {
            ToastUtils.showShort("根目录人员不允许删除")
        } else {
            XPopup.Builder(this)
                .asConfirm("提示", "确定要删除该成员吗?", {
                    // The request map carries the stripped user id under "ids" and the stored
                    // approval book id under "booksId".
                    mViewModel.deleteDeptUser(this, mapOf("ids" to (userAdapter.data[position] as DeptData).id.replace("userId", ""), "booksId" to AppSPUtils.getApprovalBooksId()))
                }, null).show()
        }
    }

    /**
     * Back moves up one level instead of closing the screen. At the root it falls through to the
     * default behaviour.
     */
    override fun onBackPressed() {
        if (parentAdapter.data.size != 1) {
            // size - 2 is the parent crumb. For [root, A, B], position 1 keeps [root, A] and
            // reloads A; for [root, A], position 0 resets to the root alone.
            val position = parentAdapter.data.size - 2
            val id = (parentAdapter.data[position] as DeptData).id
            if (position == 0) {
                val root = parentAdapter.data[0] as DeptData
                parentAdapter.setNewData(arrayListOf(root))
            } else {
                val list = parentAdapter.data
                val newList = arrayListOf<DeptData>()
                newList.addAll(list)
                list.forEachIndexed { index, s ->
                    if (index > position) {
                        newList.remove(s)
                    }
                }
                parentAdapter.setNewData(newList)
            }
            mBinding.edContent.setText("")
            mViewModel.getWxUserDeptBaoXiao(this, id)
        } else super.onBackPressed()
    }

}
