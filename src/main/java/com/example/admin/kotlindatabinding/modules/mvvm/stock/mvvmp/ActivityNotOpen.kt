/*
 * Shows a fixed screen for a feature that is not yet open. It only binds itself to the layout and
 * sets a white status bar. The title comes from getTitleId rather than setTitle.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityNotOpenBinding
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.SetOfBooksPersion

/**
 * 描述:暂未开通
 */
class ActivityNotOpen :BaseFeatureActivity<ActivityNotOpenBinding,SetOfBooksPersion>() {

    override fun initViewModel() =ViewModelProvider(this).get(SetOfBooksPersion::class.java)

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's data-binding expressions as baseFeatureView.
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun getLayoutRes()=R.layout.activity_not_open

    override fun getTitleId()=R.string.not_open_title

}
