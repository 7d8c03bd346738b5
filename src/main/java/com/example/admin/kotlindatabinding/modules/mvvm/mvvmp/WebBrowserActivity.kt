/*
 * Shows a web page inside the app, using the address passed in the "url" intent extra. initData
 * sets up the WebView and attaches two clients. One puts the last "/"-separated part of each page
 * title into the header. The other keeps link navigation inside the view and, on preview pages,
 * runs a script that hides one image button. onDestroy destroys the WebView before the base class
 * teardown.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.databinding.ActivityWebBrowserBinding
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.ActivityPersonalCenterPersion

class WebBrowserActivity:BaseFeatureActivity<ActivityWebBrowserBinding,ActivityPersonalCenterPersion>() {
    /**
     * Holds the address read in initData. The client callbacks below use their own url parameter
     * instead of this field.
     */
    private var url: String = ""
    override fun initViewModel(): ActivityPersonalCenterPersion = ViewModelProvider(this).get(ActivityPersonalCenterPersion::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this as IBaseFeatureView
    }

    override fun initData() {
        super.initData()
        url = "${intent.getStringExtra("url")}"
        Log.e("webUrl",url)
        val setting = mBinding.webView.settings
        // 支持js
        setting.javaScriptEnabled = true
        //适应分辨率
        setting.useWideViewPort = true;
        setting.loadWithOverviewMode = true;
        // 设置可以页面伸缩放大和缩小
        setting.setSupportZoom(true)
        setting.builtInZoomControls = true
        setting.setDisplayZoomControls(false)
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        setting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        setting.allowFileAccess = true // 设置可以访问文件
        setting.allowFileAccessFromFileURLs = false // 不允许file页面中的JS读取其他文件
        setting.allowUniversalAccessFromFileURLs = false // 不允许file页面中的JS跨域访问
        setting.javaScriptCanOpenWindowsAutomatically = false // 不允许JS自动打开新窗口
        setting.loadsImagesAutomatically = true // 支持自动加载图片
        setting.defaultTextEncodingName = "utf-8"// 设置编码格式
        setting.domStorageEnabled = true //适应html5的Web Storage
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView,  title: String?) { // 接受网页标题
                println("web标题："+title)
                //设置活动标题
                val strArr = (title ?: "").split("/")
                mBinding.layoutTitle.tvTitle.text=if (strArr.isNotEmpty())strArr.last() else ""
            }
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                Log.e("web_progress",newProgress.toString())
            }
        }
        //WebViewClient就是帮助WebView去处理一些页面控制和请求通知的
        mBinding.webView.webViewClient = object : WebViewClient() { // 使用WebView打开连接
            // Loading the URL in this same view and returning true keeps link clicks inside this
            // WebView rather than passing them to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println(url)
                view.loadUrl(url)
                return true
            }
            override fun onPageFinished(webview: WebView, url: String) {
                super.onPageFinished(webview, url)
                // This is a plain substring test on the finished URL, so only pages under that
                // preview address get the script.
                if (url.contains("https://file.kkview.cn/onlinePreview")) {
                    hidePDFButton(webview)
                }
            }
        }
        mBinding.webView.loadUrl(url)
    }
    /**
     * 隐藏KKFileView的'使用PDF预览'按钮
     *
     * @param webview
     */
    private fun hidePDFButton(webview: WebView) {
        // The script takes the last img element in the document and hides it only when its title
        // equals the preview label. If the page has no images, lastItem is undefined and nothing
        // changes.
        val js =
            ("javascript:(function()  {" + "        var imgItems = document.getElementsByTagName('img');" + "        var lastItem = imgItems[imgItems.length-1];" + "        console.log(lastItem);" + "        if (lastItem && lastItem.title == '使用PDF预览') {" + "            lastItem.style.display = 'none';" + "        }" + "    })()")
        // evaluateJavascript runs the script asynchronously. The script returns nothing, so the
        // callback only logs whatever string the WebView reports.
        webview.evaluateJavascript(js) { s -> Log.e("js_TAG", s) }
    }
    override fun setListener() {
        super.setListener()
    }
    override fun getLayoutRes(): Int   = R.layout.activity_web_browser

    override fun onDestroy() {
        // Releases the WebView before the base class's own teardown runs.
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
