/*
 * Shows one address-book user's profile. The userId extra is passed to getLoginUserData, and the
 * observer in getData fills the avatar, sex icon, name, roles, department and phone from the
 * result. The call button reads the phone from that same LiveData value, so it has nothing to dial
 * until the load has finished.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookDetailBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalAddressBookPresenter

class AddressBookDetailsForApprovalActivity : BaseFeatureActivity<ActivityForApprovalAddressBookDetailBinding, ForApprovalAddressBookPresenter>() {
    private var userId: String? = null
    override fun initViewModel(): ForApprovalAddressBookPresenter {
        return ViewModelProvider(this).get(ForApprovalAddressBookPresenter::class.java)
    }

    override fun setTitle() = R.string.for_approval_address_book_detail

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Read in initView and used later by initData; a missing extra is sent as an empty string.
        userId = intent.getStringExtra("userId")
    }

    override fun initData() {
        super.initData()
        mViewModel.getLoginUserData(this, userId?:"")
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivCall.setOnClickListener {
            // Before the data arrives, or when the phone is null, this falls back to "", and the
            // toast is shown instead of dialing.
            val phone = mViewModel.mLoginUserData.value?.data?.phone ?: ""
            if (phone.isBlank()) {
                ToastUtils.showShort("暂无电话")
                return@setOnClickListener
            }
            PhoneUtils.dial(phone)
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.mLoginUserData.observe(this, {
            val userData = it.data
            // A null data field leaves every view as it was.
            if (userData != null) {
                // A failed avatar load shows the default personnel icon, cropped to a circle.
                Glide.with(this)
                    .load(userData.avatar)
                    .error(R.mipmap.icon_zpersonnel1)
                    .circleCrop()
                    .into(mBinding.ivUserAvatar)
                Glide.with(this)
                    .load(if("1" == userData.sex) R.mipmap.icon_woman_log else R.mipmap.icon_man_log)
                    .into(mBinding.ivSex)
                mBinding.tvFullName.text = userData.fullName
                // Role names are joined with "," and no space, for example "Admin,Finance"; null
                // roles leave the text empty.
                mBinding.tvPositionName.text = userData.roles?.map { it.roleName }?.joinToString(",")
                mBinding.tvDeptName.text = userData.deptName
                mBinding.tvPhone.text = userData.phone
            }
        })
    }

    override fun getLayoutRes() = R.layout.activity_for_approval_address_book_detail
}
