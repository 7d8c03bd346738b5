/*
 * Shows a web page, inside an AgentWeb browser embedded in llWebView, at the URL passed in the
 * launching intent's "url" extra. initData reads the URL, builds the browser and loads the page.
 * The back icon finishes the activity, and onDestroy tears the browser down. The
 * ActivityPersonalCenterPersion view model comes from ViewModelProvider, so it is kept across
 * configuration changes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityAgreementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.ActivityPersonalCenterPersion
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

class AgreementActivity : BaseFeatureActivity<ActivityAgreementBinding, ActivityPersonalCenterPersion>() {
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Filled from the intent in initData before it is passed to AgentWeb's go().
     */
    private var url: String = ""
    override fun initViewModel(): ActivityPersonalCenterPersion {
        return ViewModelProvider(this).get(ActivityPersonalCenterPersion::class.java)
    }

    override fun initView() {
        super.initView()
        // Registers this activity as the binding's BaseFeatureView handler.
        mBinding.setBaseFeatureView(this)
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivBlack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        url = intent.getStringExtra("url").toString()
        // The web view fills llWebView with MATCH_PARENT in both directions and gets AgentWeb's
        // default progress indicator.
        mAgentWeb = AgentWeb.with(this)
            //为WebView设置父LinearLayout布局
            .setAgentWebParent(mBinding.llWebView, -1, LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT))
            //使用默认进度条
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            //创建AgentWeb
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onDestroy() {
        // Destroys the browser before super.onDestroy; because mAgentWeb is lateinit, this throws
        // if initData never ran.
        mAgentWeb.destroy()
        super.onDestroy()
    }


    override fun getLayoutRes() = R.layout.activity_agreement

}
