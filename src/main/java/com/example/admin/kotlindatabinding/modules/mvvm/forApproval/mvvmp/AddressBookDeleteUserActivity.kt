/*
 * Shows the members of one department, loaded by the parentId extra, as a checkable list and acts
 * on the checked ones. A boolean "delete" extra picks the mode. In delete mode the save button
 * deletes the selection after a confirm dialog; otherwise it opens AddressBookSwitchDeptActivity
 * with the same ids. The select-all checkbox and the per-item callback update each other, and
 * syncingCheckAll stops them feeding back into one another. The screen closes when the delete
 * result arrives or when the switch screen returns RESULT_OK.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookDeleteUserBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalUserSelectAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalAddressBookPresenter
import com.lxj.xpopup.XPopup

class AddressBookDeleteUserActivity : BaseFeatureActivity<ActivityForApprovalAddressBookDeleteUserBinding, ForApprovalAddressBookPresenter>() {
    private val userAdapter: ApprovalUserSelectAdapter by lazy {
        ApprovalUserSelectAdapter(R.layout.item_for_approval_address_book_user_select)
    }
    override fun initViewModel() = ViewModelProvider(this).get(ForApprovalAddressBookPresenter::class.java)

    override fun setTitle() = if (isDelete) R.string.for_approval_address_book_delete_user else R.string.for_approval_address_book_switch_dept

    /**
     * true：删除
     * false：切换部门
     */
    private val isDelete by lazy {
        intent.getBooleanExtra("delete", false)
    }

    /**
     * True only while the item callback is setting the select-all box, so that box's listener
     * skips rewriting every item's checked state.
     */
    private var syncingCheckAll = false

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        mBinding.includeTitle.tvSave.text = if (isDelete) "删除" else "确定"
        mBinding.includeTitle.tvSave.visibility = View.VISIBLE
        mBinding.recyclerUser.adapter = userAdapter
    }

    override fun executeFunction() {
        super.executeFunction()
        // Returns early when doubleClick2 reports a repeated tap, so one tap opens at most one
        // dialog or screen.
        if (UiUtils.doubleClick2()) return
        // Item ids carry a "userId" text that is stripped here; for "userId12" and "userId7" the
        // joinToString calls below send "12, 7".
        val ids = userAdapter.data.filter { it.checked }.map { it.id.replace("userId","") }
        if (ids.isEmpty()) {
            ToastUtils.showShort("请选择成员")
            return
        }
        if (isDelete) {
            XPopup.Builder(this)
                .asConfirm("提示", "确定要删除已选择的成员吗？") {
                    // The ids go out with joinToString's default ", " separator, together with the
                    // stored books id.
                    mViewModel.deleteDeptUser(this, mapOf("ids" to ids.joinToString(), "booksId" to AppSPUtils.getApprovalBooksId()))
                }
                .show()
        } else {
            // Request code 1001 is matched in onActivityResult to close this screen once the
            // switch screen returns RESULT_OK.
            startActivityForResult(Intent(this,AddressBookSwitchDeptActivity::class.java).apply {
                putExtra("ids", ids.joinToString())
            },1001)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getWxUserDeptBaoXiao(this, intent.getStringExtra("parentId")?:"")
    }

    override fun setListener() {
        super.setListener()
        mBinding.checkboxAll.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (syncingCheckAll) return@setOnCheckedChangeListener
            userAdapter.data.forEach {
                it.checked = isChecked
            }
            // Every row's checkbox changes, so the whole list is redrawn.
            userAdapter.notifyDataSetChanged()
        }
        userAdapter.setChangeCallBack {
            syncingCheckAll = true
            // all() is true on an empty list, so with no members the box shows as checked.
            mBinding.checkboxAll.isChecked = userAdapter.data.all { it.checked }
            syncingCheckAll = false
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.deleteUser.observe(this) {
            ToastUtils.showShort(it.msg)
            // After a delete response the server message is shown and the screen closes, returning
            // to the previous page.
            finish()
        }
        mViewModel.deptList.observe(this) {
            userAdapter.setNewData(it.data?.get(1)!!)
        }
    }

    override fun getLayoutRes() = R.layout.activity_for_approval_address_book_delete_user

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
}
