/*
 * Registration screen whose layout binds to the activity as featureView and whose RegisterPersion
 * model comes from ViewModelProvider. The action and loading hooks from BaseFeatureActivity only
 * show short toasts.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityRegisterBinding
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.RegisterPersion

class RegisterActivity : BaseFeatureActivity<ActivityRegisterBinding, RegisterPersion>() {
    override fun initViewModel(): RegisterPersion {
        return ViewModelProvider(this).get(RegisterPersion::class.java)

    }

    override fun executeFunction() {
        ToastUtils.showShort("注册")
    }

    /**
     * showLoading and hideLoading show the same string resource, so the start and the end of
     * loading look identical to the user.
     */
    override fun showLoading() {
        ToastUtils.showShort(R.string.feature_login_complain)
    }

    override fun hideLoading() {
        ToastUtils.showShort(R.string.feature_login_complain)
    }

    override fun initView() {
        super.initView()
        getMBinding().featureView = this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_register
    }
}
