/*
 * Subject search screen. initView binds the activity into the layout as both feature view and
 * Subject_Search_Click handler, and the title and layout come from resources. executeFunction,
 * manual, showLoading and hideLoading have empty bodies, so those calls do nothing here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.databinding.ActivitySubjectSearchBinding
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.Subject_Search_Persion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subject_Search_Click

/**
 * 科目查询
 */

class Activity_Subject_Search: BaseFeatureActivity<ActivitySubjectSearchBinding,Subject_Search_Persion>(),Subject_Search_Click {


    override fun initViewModel(): Subject_Search_Persion {
        // The ViewModel is obtained through this activity's ViewModelProvider, so repeated calls
        // on the same store return the same Subject_Search_Persion.
        return ViewModelProvider(this as ViewModelStoreOwner).get(Subject_Search_Persion::class.java)
    }

    override fun initView() {
        super.initView()
        //去生命周期
        mBinding.featureView = this as IBaseFeatureView
        //点击
        mBinding.featureViewonc = this as Subject_Search_Click

    }

    override fun executeFunction(){

    }

    /**
     * The title string used is R.string.activity_voucher, not a resource named after subject
     * search.
     */
    override fun setTitle(): Int = R.string.activity_voucher

    override fun getLayoutRes(): Int = R.layout.activity_subject_search

    override fun manual() {

    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

}
