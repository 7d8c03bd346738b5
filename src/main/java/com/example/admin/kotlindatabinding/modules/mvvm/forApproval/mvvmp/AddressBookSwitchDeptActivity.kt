/*
 * Lets the user pick a department and tick roles for the users passed in the "ids" extra, then
 * submits the change through updateUserDept. initData asks the view model for the role tree, and
 * getData observes roleTreeList to fill the adapter. getData also observes switchDept to close the
 * screen once the update succeeds. The picked department id is kept in tvDept.contentDescription
 * by onActivityResult and read back by executeFunction, so the picker result must arrive before a
 * submit can pass validation.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookSwitchDeptBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.UserRoleTreeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalAddressBookPresenter

/**
 * Des :通讯录-切换部门
 */
class AddressBookSwitchDeptActivity :
    BaseFeatureActivity<ActivityForApprovalAddressBookSwitchDeptBinding, ForApprovalAddressBookPresenter>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_for_approval_address_book_switch_dept
    }

    override fun setTitle(): Int {
        return R.string.for_approval_address_book_switch_dept
    }

    override fun initViewModel(): ForApprovalAddressBookPresenter {
        return ViewModelProvider(this).get(ForApprovalAddressBookPresenter::class.java)
    }

    /**
     * Created lazily on first use by initView; its items carry the isChecked flag and roleId that
     * executeFunction reads at submit time.
     */
    private val roleTreeAdapter: UserRoleTreeAdapter by lazy {
        UserRoleTreeAdapter(R.layout.item_user_role_tree)
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        // The title bar's save text is shown and relabelled as a confirmation action.
        mBinding.includeTitle.tvSave.text = "确定"
        mBinding.includeTitle.tvSave.visibility = View.VISIBLE
        mBinding.recyclerDept.adapter = roleTreeAdapter
    }

    /**
     * Validates before sending: returns early when UiUtils.doubleClick2() is true, and toasts and
     * stops when no department is set or no role is checked.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (UiUtils.doubleClick2()) return
        // Until a department is picked, contentDescription is null, so this becomes "" and the
        // emptiness check stops the submit.
        val deptId = mBinding.tvDept.contentDescription?.toString() ?: ""
        if (TextUtils.isEmpty(deptId)) {
            ToastUtils.showShort("请选择部门")
            return
        }
        // Role ids are gathered in adapter order and joined with commas, e.g. checked roles "3"
        // and "7" give roleIds "3,7".
        val list: MutableList<String> = arrayListOf()
        for (item in roleTreeAdapter.data) {
            if (item.isChecked) {
                list.add(item.roleId)
            }
        }
        if (list.isEmpty()) {
            ToastUtils.showShort("请选择角色")
            return
        }
        val userIds = intent.getStringExtra("ids") ?: ""
        // delBooksId and booksId both take the same value from AppSPUtils; userIds is "" when the
        // caller passed no "ids" extra.
        val params = mapOf(
            "delBooksId" to AppSPUtils.getApprovalBooksId(),
            "booksId" to AppSPUtils.getApprovalBooksId(),
            "userIds" to userIds,
            "deptId" to deptId,
            "roleIds" to list.joinToString(",")
        )
        mViewModel.updateUserDept(this, params)
    }

    override fun initData() {
        super.initData()
        // The role list is requested once here; the reply comes back through roleTreeList, which
        // getData observes.
        mViewModel.getRoleTree(this)
    }

    override fun setListener() {
        super.setListener()
        mBinding.layoutDept.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            val i = Intent(this, ActivityTreeViewDataListForApproval::class.java)
            i.putExtra("title", "选择部门")
            // Request code 1014 must match the check in onActivityResult or the picked department
            // is ignored.
            i.putExtra("selectTop", false)
            startActivityForResult(i, 1014)
        }
    }

    override fun getData() {
        super.getData()
        // Any switchDept emission is treated as success: its msg is toasted, RESULT_OK is returned
        // to the caller and the screen closes.
        mViewModel.switchDept.observe(this) {
            ToastUtils.showShort(it.msg)
            setResult(Activity.RESULT_OK)
            finish()
        }
        mViewModel.roleTreeList.observe(this) {
            roleTreeAdapter.setNewData(it.data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the department picker is applied: "Name" becomes the visible text
        // and "parentId" becomes the stored department id.
        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            mBinding.tvDept.text = data!!.getStringExtra("Name")
            mBinding.tvDept.contentDescription = data.getStringExtra("parentId").toString()
        }
    }
}
