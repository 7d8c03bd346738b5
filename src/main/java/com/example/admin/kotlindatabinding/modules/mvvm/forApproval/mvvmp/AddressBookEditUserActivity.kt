/*
 * Lets a user's account be edited: it loads the user by the id passed in the launching intent,
 * then fills the form and pre-checks that user's roles in a role tree, and finally validates the
 * edits and sends them as an update. Data flows from the view model's mLoginUserData, roleTreeList
 * and updateUser live data into the views. Login data must arrive before the role tree is
 * requested, because the role pre-check reads userData. Department id and sex code live in the
 * contentDescription of their TextViews, and region codes in the m* fields, which the submit
 * handler reads back.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.common.view.SelectArea
import com.example.admin.kotlindatabinding.databinding.ActivityAddressBookEditUserBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.UserRoleTreeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoginUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalAddressBookPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

class AddressBookEditUserActivity() :
    BaseFeatureActivity<ActivityAddressBookEditUserBinding, ForApprovalAddressBookPresenter>() {
    private val roleTreeAdapter: UserRoleTreeAdapter by lazy {
        UserRoleTreeAdapter(R.layout.item_user_role_tree)
    }

    /**
     * Taken from the "userId" intent extra. It is sent as "" when absent, both for loading and for
     * the update.
     */
    private var userId: String? = null
    private var userData: LoginUserData? = null

    /**
     * Region names and codes start empty, are filled from the loaded user, and are replaced only
     * by the area picker. They are submitted exactly as held, so an untouched area is resubmitted
     * unchanged.
     */
    var mProvinceCode = ""
    var mProvinceName = ""
    var mCityCode = ""
    var mCityName = ""
    var mAreaCode = ""
    var mAreaName = ""

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        mBinding.includeTitle.layoutTitle.visibility = View.VISIBLE
        mBinding.recyclerRole.adapter = roleTreeAdapter

        userId = intent.getStringExtra("userId")
    }

    override fun initData() {
        super.initData()
        // The answer comes back through the mLoginUserData observer registered in getData, and
        // that observer starts the rest of the loading.
        mViewModel.getLoginUserData(this, userId ?: "")
    }

    override fun getLayoutRes() = R.layout.activity_address_book_edit_user

    override fun setTitle() = R.string.for_approval_address_book_edit_user

    override fun initViewModel(): ForApprovalAddressBookPresenter {
        return ViewModelProvider(this).get(ForApprovalAddressBookPresenter::class.java)
    }

    override fun getData() {
        super.getData()
        // Marks each tree item checked when its roleId appears among the loaded user's roles; for
        // example, user roles A and C against a tree A, B, C leave A and C checked. If userData is
        // still null, nothing is checked. The flag is set on the items themselves, and the submit
        // handler later reads it from the adapter.
        mViewModel.roleTreeList.observe(this, Observer { it ->
            val newUserRoleIds = userData?.roles ?: mutableListOf()
            val newList = it.data ?: mutableListOf()
            for (item in newList) {
                for (item1 in newUserRoleIds) {
                    if (item.roleId == item1.roleId) {
                        item.isChecked = true
                    }
                }
            }
            roleTreeAdapter.setNewData(newList)
        })

        mViewModel.updateUser.observe(this, Observer { it ->
            ToastUtils.showShort(it.msg)
            // The screen closes 1.5 s after any updateUser value arrives, so the toast can be seen
            // first.
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 1500)
        })
        mViewModel.mLoginUserData.observe(this, Observer {
            // The role tree is only requested once login data has arrived, because the role-tree
            // observer reads userData's roles to pre-check items. userData is assigned a few lines below,
            // inside this same callback.
            mViewModel.getRoleTree(this)

            userData = it.data
            mBinding.editUserName.setText(emptyString(userData?.username))
            mBinding.editFullName.setText(emptyString(userData?.fullName))
            mBinding.editPhone.setText(emptyString(userData?.phone))
            mBinding.tvDept.text = emptyString(userData?.deptName)
            // The department id is kept in contentDescription so that submit can send the id while
            // the text shows the name.
            mBinding.tvDept.contentDescription = emptyString(userData?.deptId)
            // The submitted sex code is read from the content description, so keep it in step with the text
            if (TextUtils.equals(userData?.sex, "0")) {
                mBinding.tvSex.text = "男"
                mBinding.tvSex.contentDescription = "0"
            }
            if (TextUtils.equals(userData?.sex, "1")) {
                mBinding.tvSex.text = "女"
                mBinding.tvSex.contentDescription = "1"
            }
            mBinding.editCardNumber.setText(emptyString(userData?.idNumber))
            // The loaded region names are joined with no separator, while the picker below joins
            // them with spaces.
            mBinding.tvAddress.text =
                emptyString(userData?.provinceName) + emptyString(userData?.cityName) + emptyString(
                    userData?.areaName
                )
            mProvinceCode = emptyString(userData?.provinceCode)
            mProvinceName = emptyString(userData?.provinceName)
            mCityCode = emptyString(userData?.cityCode)
            mCityName = emptyString(userData?.cityName)
            mAreaCode = emptyString(userData?.areaCode)
            mAreaName = emptyString(userData?.areaName)
            mBinding.editDetails.setText(emptyString(userData?.address))

        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.layoutDept.setOnClickListener {
            // Each listener returns early when UiUtils.doubleClick2() reports true, so a rapid
            // second tap does nothing.
            if (UiUtils.doubleClick2()) return@setOnClickListener
            val intent = Intent(this, ActivityTreeViewDataListForApproval::class.java)
            intent.putExtra("title", "选择部门")
            intent.putExtra("selectTop", false)
            // Request code 1014 is the one onActivityResult checks for before it applies the
            // chosen department.
            startActivityForResult(intent, 1014)
        }

        mBinding.layoutSex.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            XPopup.Builder(this)
                .asBottomList("性别", arrayOf("男", "女"),
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String?) {
                            mBinding.tvSex.text = text
                            // Position 0 becomes code "0" and position 1 becomes "1", the same
                            // codes used when prefilling from userData and read back as sex on
                            // submit.
                            mBinding.tvSex.contentDescription = position.toString()
                        }
                    })
                .show()
        }
        mBinding.layoutArea.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            SelectArea.showWithCode(this, this, object : SelectArea.SelectCodeCallback {
                override fun result(
                    provinceName: String,
                    provinceCode: String,
                    cityName: String,
                    cityCode: String,
                    areaName: String,
                    areaCode: String
                ) {
                    mBinding.tvAddress.text = "$provinceName $cityName $areaName"
                    mProvinceCode = provinceCode
                    mProvinceName = provinceName
                    mCityCode = cityCode
                    mCityName = cityName
                    mAreaCode = areaCode
                    mAreaName = areaName

                }
            })
        }

        mBinding.tvSubmit.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            // Until login data has loaded there is nothing to edit, so the screen closes instead
            // of submitting.
            if (userData == null) {
                ToastUtils.showShort("编辑有误")
                finish()
                return@setOnClickListener
            }
            val userName = mBinding.editUserName.text.toString()
            if (userName.isBlank()) {
                ToastUtils.showShort("请输入登录账号")
                return@setOnClickListener
            }
            // Allows 4 to 16 characters drawn only from letters, digits, underscore and hyphen;
            // "ab_1" passes, while "abc" (too short) and "a.bcd" (dot) fail. Unlike the other
            // checks, a failure here shows a confirm dialog rather than a toast.
            if (!RegexUtils.isMatch("^[a-zA-Z0-9_-]{4,16}\$", userName)) {
                XPopup.Builder(this)
                    .asConfirm(
                        "提示", "登录名格式为4-16位(禁止除字母,数字，下划线，减号以外的特殊符号)",
                        "", "", null, null, true
                    )
                    .show()
                return@setOnClickListener
            }

            if (mBinding.editFullName.text.toString().isBlank()) {
                ToastUtils.showShort("请输入姓名")
                return@setOnClickListener
            }

            if (mBinding.editPhone.text.toString().isBlank()) {
                ToastUtils.showShort("请输入联系电话")
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileSimple(mBinding.editPhone.text.toString())) {
                ToastUtils.showShort("联系电话格式有误")
                return@setOnClickListener
            }

            // Collects the ids of checked roles in adapter order; at least one is required.
            val strUserRoleIds = mutableListOf<String>()
            val newList = roleTreeAdapter.data
            for (item in newList) {
                if (item.isChecked) {
                    strUserRoleIds.add(item.roleId)
                }
            }
            if (strUserRoleIds.isEmpty()) {
                ToastUtils.showShort("请选择角色")
                return@setOnClickListener
            }

            val cardNumber: String = mBinding.editCardNumber.text.toString()


            // The ID number is optional: a blank value skips the 18-digit check and is sent as
            // entered.
            if (cardNumber.isNotBlank() && !RegexUtils.isIDCard18(cardNumber)) {
                ToastUtils.showShort("身份证号码格式有误")
                return@setOnClickListener
            }

            // Every field is read from the current views or the m* region fields at the moment of
            // submission, not from userData.
            val data = AddUserData()
            data.apply {
                this.userId = this@AddressBookEditUserActivity.userId ?: ""
                deptId = mBinding.tvDept.contentDescription.toString()
                deptName = mBinding.tvDept.text.toString()
                roleIds = strUserRoleIds
                fullName = mBinding.editFullName.text.toString()
                phone = mBinding.editPhone.text.toString()
                username = mBinding.editUserName.text.toString()
                password = data.password
                sex = mBinding.tvSex.contentDescription.toString()
                idNumber = cardNumber
                address = mBinding.editDetails.text.toString()
                provinceCode = mProvinceCode
                provinceName = mProvinceName
                cityCode = mCityCode
                cityName = mCityName
                areaCode = mAreaCode
                areaName = mAreaName
            }
            // The outcome is delivered through the updateUser observer, which shows the message
            // and closes the screen.
            mViewModel.updateDeptUser(this, data)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled pick, leaves the department unchanged.
        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            mBinding.tvDept.text = data!!.getStringExtra("Name")
            // The chosen department's id comes from the "parentId" extra and its name from "Name";
            // the id goes into contentDescription, where submit reads it as deptId.
            mBinding.tvDept.contentDescription = data.getStringExtra("parentId").toString()
        }
    }

}
