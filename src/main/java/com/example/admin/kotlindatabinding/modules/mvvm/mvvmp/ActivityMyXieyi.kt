/*
 * Shows two items, and each opens WebBrowserActivity on a fixed page passed in the "url" extra.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.databinding.ActivityMyXieyiBinding
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.ActivityPersonalCenterPersion

class ActivityMyXieyi : BaseFeatureActivity<ActivityMyXieyiBinding, ActivityPersonalCenterPersion>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_my_xieyi
    }

    /**
     * itemUserXieyi sends this value as "url". itemInfo sends ySZCUrl, declared below.
     */
    private  val   userUrl  ="https://www.docs.example/用户使用协议.htm"

    private  val   ySZCUrl  ="https://www.docs.example/隐私及信息保护政策.htm"


    override fun initViewModel(): ActivityPersonalCenterPersion {
        return ViewModelProvider(this).get(ActivityPersonalCenterPersion::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout through its baseFeatureView variable. setBar then
        // sets up the lyHeader bar.
        mBinding.baseFeatureView = this as IBaseFeatureView
        setBar(mBinding.lyHeader)

    }

    override fun setListener() {
        super.setListener()
        // Each tap starts a new WebBrowserActivity. This screen is not finished, so Back returns
        // here.
        mBinding.itemUserXieyi.setOnClickListener {

            var  go =  Intent(this,WebBrowserActivity::class.java)
            go.putExtra("url",userUrl)
            startActivity(go)
        }
        mBinding.itemInfo.setOnClickListener {
            var  go =  Intent(this,WebBrowserActivity::class.java)
            go.putExtra("url",ySZCUrl)
            startActivity(go)
        }

    }

    override fun setTitle(): Int {
        return R.string.user_xie_yi

    }
}
