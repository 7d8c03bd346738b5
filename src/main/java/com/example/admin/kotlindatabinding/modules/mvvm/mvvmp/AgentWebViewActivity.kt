/*
 * Builds the page address from the base URL and the "path" extra and loads it in an AgentWeb view
 * attached to the binding's root. The activity registers itself with the page as the JavaScript
 * object "android". When the page calls location, the picked place is returned as this activity's
 * result and the activity closes. The web view is destroyed in onDestroy.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.databinding.BusinessWebviewBinding
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.ActivityPersonalCenterPersion
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

/**
 * Shows the server's H5 page named by the "path" extra (the purchase order's location picker). A
 * page that picks a location hands back "address", "longitude" and "latitude".
 */
class AgentWebViewActivity : BaseFeatureActivity<BusinessWebviewBinding, ActivityPersonalCenterPersion>() {
    private lateinit var mAgentWeb: AgentWeb
    override fun initViewModel(): ActivityPersonalCenterPersion {
        return ViewModelProvider(this).get(ActivityPersonalCenterPersion::class.java)
    }

    override fun initData() {
        super.initData()
        // For example, a "path" of "map" loads baseUrl plus "#/app/webView/map"; a missing extra
        // puts the text "null" into the route.
        val url = "${UrlConstant.baseUrl}#/app/webView/${intent.getStringExtra("path")}"
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.root as ViewGroup, -1, LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .go(url)
        // The page reaches location through the name "android".
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", this)
    }

    /** Called by the location page with the place the user picked. */
    @JavascriptInterface
    fun location(address: String?, longitude: String?, latitude: String?) {
        val data = Intent()
        data.putExtra("address", address)
        data.putExtra("longitude", longitude)
        data.putExtra("latitude", latitude)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        // The AgentWeb is destroyed before super.onDestroy so the web view is released while the
        // activity still exists.
        mAgentWeb.destroy()
        super.onDestroy()
    }

    override fun getLayoutRes() = R.layout.business_webview

}
