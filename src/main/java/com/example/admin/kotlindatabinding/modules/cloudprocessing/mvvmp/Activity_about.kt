/*
 * Shows the about screen: the base class inflates activity_about_us under the about_us title.
 * initView binds this activity, sets the status bar mode with white and makes the phone line
 * tappable.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.text.Html
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.PhoneUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAboutUsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivityAboutPersition

/**
 * @Description 描述: 关于我们
 */
class Activity_about : BaseFeatureActivity<ActivityAboutUsBinding, ActivityAboutPersition>() {
    override fun initViewModel(): ActivityAboutPersition {
        return ViewModelProvider(this).get(ActivityAboutPersition::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        // Html.fromHtml puts the number in dark grey and a green call prompt after it, both in one
        // TextView.
        mBinding.tvPhone.text= Html.fromHtml("<font color='#333333'>010-55501234\t</font><font color='#19AA8D'>点击拨打</font>")
        mBinding.tvPhone.setOnClickListener(View.OnClickListener {
            // PhoneUtils.dial opens the dialer with the number filled in; the user still has to
            // place the call.
            PhoneUtils.dial("01055501234")
        })
    }

    override fun initData() {
        super.initData()
    }
    override fun getLayoutRes(): Int = R.layout.activity_about_us

    override fun setTitle(): Int=R.string.about_us
}
