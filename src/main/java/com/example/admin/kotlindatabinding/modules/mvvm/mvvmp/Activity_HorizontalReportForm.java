/*
 * Shows a full-screen WebView with one of two hosted report pages, chosen by the index extra, and
 * feeds that page the signed-in context. The extras are read before initWebView runs, because the
 * URL choice depends on them. On the first finished load of a page on the reports host,
 * onPageFinished builds an object from the stored token, book, tenant and period values plus
 * sysdictid, and calls initData once, guarded by pageLoadCount. The settings are the same as the
 * asset-page detail screen, and the back key walks WebView history before it finishes the
 * activity.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;

import org.json.JSONObject;

public class Activity_HorizontalReportForm extends AppCompatActivity {
    private WebView mWebView;
    /**
     * sysdictid is passed to the page as sysDictId; Type holds the index extra and selects the
     * report URL.
     */
    private String sysdictid, Type;

    /**
     * Guards the injection so that initData is sent at most once; it moves from 0 to 1 on the
     * first qualifying page finish.
     */
    int pageLoadCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Callers must supply the index extra, because initWebView calls equals on Type straight
        // away.
        sysdictid = getIntent().getStringExtra("sysdictid");
        Type = getIntent().getStringExtra("index");

        initWebView();
        initWebSettings();
        initWebViewClient();
    }

    private void initWebView() {
        mWebView = findViewById(R.id.web_view);

        // A value of "8" loads the financial statement route and "9" loads the net-assets route.
        // Any other value loads nothing, so no page finishes and initData is never sent.
        if (Type.equals("8")){
            mWebView.loadUrl("https://reports.example/#/app/webView/rep/financialStatement");//财务
        }else if (Type.equals("9")){
            mWebView.loadUrl("https://reports.example/#/app/webView/rep/netAssetsStatement");//所有者
        }

    }

    /**
     * JavaScript is enabled so the javascript: URL in onPageFinished can run initData in the
     * report page.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        mWebView.requestFocusFromTouch();
        webSettings.setJavaScriptEnabled(true);
        //默认关闭,支持Flash
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //支持viewport
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //缩放操作
        webSettings.setSupportZoom(false); //是否支持缩放，默认为true
        webSettings.setDisplayZoomControls(false); //不显示屏幕上的缩放控件

        //其他细节操作
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows(); //多窗口
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAppCacheEnabled(true); //开启 Application Caches 功能
        String cacheDirPath = mWebView.getContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAllowFileAccess(true); //支持访问文件
        webSettings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片

        webSettings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        webSettings.setDefaultTextEncodingName("UTF-8"); //设置编码格式

        // A default WebChromeClient is attached alongside the custom WebViewClient set up below.
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    private void initWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Both report URLs share this prefix, so either one qualifies. Only the first
                // qualifying finish injects, because the counter then reads 1.
                if (pageLoadCount == 0 && url != null && url.startsWith("https://reports.example/")) {
                    String no_token = AppSPUtils.get("NO_Bearer_access_token", "").toString();
                    String tenant_id = AppSPUtils.get("tenant_id", "").toString();
                    String books_id = AppSPUtils.get("books_id", "").toString();
                    // Stored as books_time_data and passed to the page as period, in single
                    // quotes.
                    String Books_time_data = AppSPUtils.get("books_time_data", "").toString();

                    // 外部传入的值作为转义后的JS字符串传递
                    String sql = "{token:'" + no_token + "',booksId: " + books_id + ", tenantId:" + tenant_id + ", period:'" + Books_time_data +
                            "', sysDictId:" + JSONObject.quote(String.valueOf(sysdictid)) + "}";

                    // With token abc, books 12, tenant 3, period P1 and sysdictid 7, the call
                    // becomes initData({token:'abc',booksId: 12, tenantId:3, period:'P1',
                    // sysDictId:"7"}); only sysDictId is escaped, by JSONObject.quote.
                    String call = "initData(" + sql + ")";

                    // Runs initData in the loaded report page without leaving it.
                    mWebView.loadUrl("javascript:" + call);

                    pageLoadCount++;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation is kept inside this WebView by loading it here and returning
                // true.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });
    }

    /**
     * Runs the page's getYourCar function and logs its JSON-encoded result under the tag findCar.
     */
    private void evaluateJavaScript(WebView webView) {
        webView.evaluateJavascript("getYourCar()", arg1 -> Log.d("findCar", arg1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 重写onKeyDown，当浏览网页，WebView可以后退时Override默认的后退键的事件和回退到前一个界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through WebView history first and reports the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {  //表示按返回键
            mWebView.goBack();   //后退
            return true;    //已处理
        }
        // Once the history is exhausted, the activity finishes and the event still reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
