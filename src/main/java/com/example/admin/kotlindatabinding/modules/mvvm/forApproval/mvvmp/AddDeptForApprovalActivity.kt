/*
 * A screen for browsing departments, with three lists: a breadcrumb path of departments, the
 * sub-departments of the current level, and the users at that level. initData seeds the path with
 * a root entry whose id is "-1" and whose name comes from the "name" extra, then requests that
 * level. Tapping a department appends it to the path and loads it. Tapping a path entry cuts the
 * path back to that entry and reloads it. The deptList observer in getData refills both lists, and
 * the search box filters them by name.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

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

/*
* 添加部门
 */
class AddDeptForApprovalActivity  : BaseFeatureActivity<ActivityForApprovalAddressBookBinding,ForApprovalAddressBookPresenter>() {
    /**
     * Adapters are created lazily, on first use in initView.
     */
    private val parentAdapter by lazy { ApprovalParentAdapter(R.layout.item_for_approval_parent_dept) }
    private val userAdapter by lazy { ApprovalUserAdapter(R.layout.item_for_approval_address_book_user) }
    private val deptAdapter by lazy { ApprovalDeptAdapter(R.layout.item_for_approval_address_book_dept) }

    /**
     * The breadcrumb path. The same list instance is passed to setNewData after each change.
     */
    private val parentList = ArrayList<DeptData>()
    /**
     * userList and deptList hold the full, unfiltered result of the last load, and the search
     * filter always reads from them.
     */
    private val userList = ArrayList<DeptData>()
    private val deptList = ArrayList<DeptData>()

    override fun initViewModel(): ForApprovalAddressBookPresenter {
        return ViewModelProvider(this).get(ForApprovalAddressBookPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerParent.adapter = parentAdapter
        mBinding.recyclerDept.adapter = deptAdapter
        mBinding.recyclerBook.adapter = userAdapter
    }

    override fun initData() {
        super.initData()
        val userId = AppSPUtils.getUserId()
        mViewModel.getLoginUserData(this, userId)
        // "-1" is the same id given to the root path entry below.
        mViewModel.getWxUserDeptBaoXiao(this, "-1")
        val stringExtra = intent.getStringExtra("name")
        parentList.add(
            DeptData(
                id = "-1",
                name = stringExtra?:""
            )
        )
        parentAdapter.setNewData(parentList)
    }

    override fun setListener() {
        super.setListener()
        userAdapter.setOnItemClickListener { adapter, view, position ->
            val id = (userAdapter.data[position] as DeptData).id.replace("userId", "")
            // The item id has its "userId" text removed before it is passed as the "userId" extra.
            val intent = Intent()
            intent.setClass(this, AddressBookDetailsForApprovalActivity::class.java)
            intent.putExtra("userId", id)
            startActivity(intent)

            // Clearing the box fires onTextChanged with an empty keyword, which shows the full
            // lists again.
            mBinding.edContent.setText("")
        }

        deptAdapter.setOnItemClickListener { adapter, view, position ->
            val data = deptAdapter.data[position] as DeptData
            // The "deptId" text is removed, so the path entry and the request use the bare id.
            val id = data.id.replace("deptId", "")
            parentList.add(
                DeptData(
                    id = id,
                    name = data.name
                )
            )
            parentAdapter.setNewData(parentList)
            mBinding.edContent.setText("")

            mViewModel.getWxUserDeptBaoXiao(this, id)
        }

        parentAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == adapter.data.size-1) return@setOnItemClickListener
            // Tapping the last path entry, which is the level already shown, returns early above.
            var id = (parentAdapter.data[position] as DeptData).id
            // Position 0 resets the path to just the root entry.
            if (position == 0) {
                val data = parentAdapter.data[0] as DeptData
                parentList.clear()
                parentList.add(data)
                parentAdapter.setNewData(parentList)
            } else {
                id = (parentAdapter.data[position] as DeptData).id
                val list = parentAdapter.data
                // The loop works on a copy so it can iterate the adapter data while removing from
                // it. For example, with the path [root, A, B, C], tapping A (position 1) removes B
                // and C, leaving [root, A].
                val newList = ArrayList<DeptData>()
                newList.addAll(list)
                // Keep only the path up to the clicked level
                for ((index, value) in list.withIndex()) {
                    if (index > position) {
                        newList.remove(value)
                    }
                }
                parentList.clear()
                parentList.addAll(newList)
                parentAdapter.setNewData(parentList)
            }

            mBinding.edContent.setText("")
            // The clicked entry's id is reloaded; for position 0 this is "-1".
            mViewModel.getWxUserDeptBaoXiao(this, id)
        }

        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // contains is a case-sensitive substring match, and an empty keyword matches every
                // name.
                val keyword = mBinding.edContent.text.toString().trim()
                val sortedUserList = ArrayList<DeptData>()
                for (data in userList) {
                    if (data.name.contains(keyword)) {
                        sortedUserList.add(data)
                    }
                }
                userAdapter.setNewData(sortedUserList)

                val sortedDeptList = ArrayList<DeptData>()
                for (data in deptList) {
                    if (data.name.contains(keyword)) {
                        sortedDeptList.add(data)
                    }
                }
                deptAdapter.setNewData(sortedDeptList)
            }

        })
    }

    override fun getData() {
        super.getData()
        // In the response, data[0] holds departments and data[1] holds users; the !! throws if
        // data or either entry is null.
        mViewModel.deptList.observe(this) {
            userList.clear()
            userList.addAll(it.data?.get(1)!!)
            deptList.clear()
            deptList.addAll(it.data?.get(0)!!)
            // Showing the full lists drops any filter; the click handlers clear the search box
            // before each reload so the two stay consistent.
            userAdapter.setNewData(userList)
            deptAdapter.setNewData(deptList)
        }
    }

    override fun executeFunction() {
        super.executeFunction()
    }



    override fun getLayoutRes(): Int {
        return R.layout.activity_for_approval_address_book
    }

    override fun setTitle(): Int {
        return R.string.for_approval_address_book
    }
}
