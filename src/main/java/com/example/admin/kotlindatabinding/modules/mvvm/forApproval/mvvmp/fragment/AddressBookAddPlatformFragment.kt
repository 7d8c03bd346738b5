/*
 * Builds a form that adds a platform user to a department with chosen roles, and submits it
 * through the presenter. On start the presenter is asked for the role tree and the user list.
 * Observed results fill the role adapter and a local user cache. The department and user ids are
 * kept in the contentDescription of the text views that show their names, and are read back on
 * submit. A department comes back from a picker activity under request code 1014, a user from a
 * bottom list built from the cached users, and a successful save shows a toast and closes the host
 * activity.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.FragmentAddressBookAddPlatformBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.UserRoleTreeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoginUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTreeViewDataListForApproval
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalAddressBookPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.lxj.xpopup.XPopup

class AddressBookAddPlatformFragment :
    BaseFragment<FragmentAddressBookAddPlatformBinding, ForApprovalAddressBookPresenter>() {
    /**
     * Created on first use in initView, which binds it to the role RecyclerView; its checked items
     * become the submitted role ids.
     */
    private val roleTreeAdapter: UserRoleTreeAdapter by lazy { UserRoleTreeAdapter(R.layout.item_user_role_tree) }
    /**
     * Local copy of the presenter's user list; the bottom-list position is used as an index into
     * it.
     */
    private val userList = arrayListOf<LoginUserData>()
    override fun getLayoutRes() = R.layout.fragment_address_book_add_platform
    /**
     * Packs the department name and id into arguments, which initView reads back with an
     * empty-string default.
     */
    fun newInstance(deptName: String, deptId: String): AddressBookAddPlatformFragment {
        val args = Bundle()
        args.putString("deptName", deptName)
        args.putString("deptId", deptId)

        val fragment = AddressBookAddPlatformFragment()
        fragment.arguments = args
        return fragment
    }
    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        mBinding.apply {
            tvDept.text = arguments?.getString("deptName", "")
            // The department id is stored here, not shown, so the submit handler can read it back
            // from the view.
            tvDept.contentDescription = arguments?.getString("deptId", "")
            recyclerRole.adapter = roleTreeAdapter
        }
    }

    override fun initData() {
        mViewModel.getRoleTree(this)
        mViewModel.queryUserList( this)
    }

    override fun initViewModel(): ForApprovalAddressBookPresenter {
        return ViewModelProvider(this)[ForApprovalAddressBookPresenter::class.java]
    }

    override fun getData() {
        super.getData()
        mViewModel.roleTreeList.observe(this) {
            roleTreeAdapter.setNewData(it.data)
        }
        mViewModel.userList.observe(this) {
            userList.clear()
            // A null list clears the cache, so the user picker then shows its no-users toast.
            userList.addAll(it.data ?: arrayListOf())
        }
        mViewModel.saveResult.observe(this) {
            ToastUtils.showShort(it.msg)
            // Finishing waits 1500 ms on the main looper, after the result message toast has been
            // shown.
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.finish()
            }, 1500)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.layoutDept.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            val intent = Intent(activity, ActivityTreeViewDataListForApproval::class.java)
            intent.putExtra("title", "选择部门")
            intent.putExtra("selectTop", false)
            // This request code must match the check in onActivityResult for the picked department
            // to be applied.
            startActivityForResult(intent, 1014)

        }
        mBinding.layoutUser.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            val tempData = arrayListOf<String>()
            // Names are added in userList order, so a list position maps straight back to the same
            // LoginUserData.
            userList.map {
                tempData.add(it.fullName)
            }
            if (tempData.isEmpty()) {
                ToastUtils.showShort("暂无人员")
                return@setOnClickListener
            }
            (XPopup.Builder(activity)
                .maxHeight(ScreenUtils.getAppScreenHeight() / 2)
                .dismissOnTouchOutside(false)
                .asBottomList("", tempData.toTypedArray()) { position, text ->
                    val user = userList[position]
                    mBinding.apply {
                        tvName.text = text
                        // The user id rides in contentDescription, like the department id, and is
                        // read back as userId on submit.
                        tvUserName.contentDescription = user.userId
                        tvUserName.text = user.username.emptyString()
                        tvPhone.text = user.phone.emptyString()
                    }
                }).show()
        }

        mBinding.tvSubmit.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            // The name view is filled only from the user picker, so a blank name means no user was
            // chosen yet.
            if (mBinding.tvName.text.toString().isBlank()) {
                ToastUtils.showShort("请选择平台人员")
                return@setOnClickListener
            }
            val roleIds = arrayListOf<String>()
            // Only role items whose isChecked flag is set contribute their roleId; an empty result
            // stops the submit.
            roleTreeAdapter.data.map {
                if (it.isChecked) {
                    roleIds.add(it.roleId)
                }
            }
            if (roleIds.isEmpty()) {
                ToastUtils.showShort("请选择角色")
                return@setOnClickListener
            }
            val mData = AddUserData().apply {
                // 添加用户 人员
                deptId = mBinding.tvDept.contentDescription.toString()
                deptName =mBinding.tvDept.text.toString()
                fullName =mBinding.tvName.text.toString()
                phone = mBinding.tvPhone.text.toString()
                this.roleIds =roleIds
                userId =mBinding.tvUserName.contentDescription.toString()
                username = mBinding.tvUserName.text.toString()
            }
           mViewModel.saveDeptUser(this, mData)
        }
    }

    /**
     * Handles only the department picker's successful result; other codes and cancels leave the
     * form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择部门
        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            mBinding.tvDept.apply {
                text = data!!.getStringExtra("Name")
                // The picker's parentId extra becomes the department id that the submit handler
                // reads.
                mBinding.tvDept.contentDescription=data.getStringExtra("parentId").toString()
            }
        }
    }
}
