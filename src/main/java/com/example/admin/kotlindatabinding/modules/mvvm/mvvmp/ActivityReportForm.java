/*
 * Shows one financial report web page, chosen by the "index" Intent extra, and passes the user's
 * session data to it. onCreate reads the extras, initWebView picks and loads the report address,
 * initWebSettings configures the WebView, and initWebViewClient installs the callbacks. When the
 * first page finishes loading, the client calls the page's JavaScript initData with values from
 * AppSPUtils and sysdictid. Links stay inside this WebView, and the back key walks the WebView
 * history before closing the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.example.admin.kotlindatabinding.common.network.UrlConstant;

public class ActivityReportForm extends AppCompatActivity {
    private WebView mWebView;
    private String sysdictid;
    private String type;
    /**
     * Counts the initData injections. onPageFinished injects only while this is 0, so later page
     * loads in this WebView do not call initData again.
     */
    int loadCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes before
        // setContentView; otherwise Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        mWebView = (WebView) findViewById(R.id.web_view);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // sysdictid is only stored here and is later passed to the page inside the initData
        // parameters.
        sysdictid = getIntent().getStringExtra("sysdictid");
        // type selects the report in initWebView. ActivityReportFormType sets it from the clicked
        // ReportFormBean's type.
        type = getIntent().getStringExtra("index");
        initWebView();
        initWebSettings();
        initWebViewClient();
    }

    private void initWebView(){
        // Switching on a null String throws NullPointerException, so the "index" extra must be
        // present. A value that matches no case loads nothing, which leaves the WebView blank and
        // means initData is never called.
        switch (type) {
            case "incomeDistribution":
              mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/incomeDistribution?"));
              break;
            case "incomeExpense":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/incomeExpense?"));
                break;
            case "medicalIncome":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/medicalIncomeExpense"));
                break;
            case "medicalFund":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/medicalFundDetail"));
                break;
            case "budgetStatement":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/budgetStatement?"));
                break;
            case "budgetCarryoverStatement":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/budgetCarryoverStatement?"));
                break;
            case "cashFlowStatement":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/cashFlowStatement?"));
                break;
            case "financialStatement":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/financialStatement"));
                break;
            case "disIncomeStatement":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/disIncomeStatement"));
                break;
            case "medicalPublicIncome":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/medicalPublicIncomeExpense"));
                break;
            case "balance":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/balanceSheet?"));
                break;
            case "netAssetsStatement":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/netAssetsStatement"));
                break;
            case "incomeStatement":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/incomeStatement"));
                break;
            case "businessActivity":
                mWebView.loadUrl(UrlConstant.routed("https://reports.example/#/app/webView/rep/businessActivityTable?"));
                break;
        }

    }
    private void initWebSettings(){
        WebSettings mWebSettings = mWebView.getSettings();
        mWebView.requestFocusFromTouch();
        // 支持js
        mWebSettings.setJavaScriptEnabled(true);
        // 开启插件
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        // 开启Dom storage API功能
        mWebSettings.setDomStorageEnabled(true);
        // 是否允许访问文件
        mWebSettings.setAllowFileAccess(true);
        // 使用localStorage 则必须打开
        mWebSettings.setDatabaseEnabled(true);
        // 根据cache-control决定是否从网络上取数据。
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 是否允许访问文件（支持访问本地文件）
        mWebSettings.setAllowFileAccess(true);
        // 是否需要初始化焦点
        mWebSettings.setNeedInitialFocus(true);
        // 是否自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        // 是否需要初始化焦点
        mWebSettings.setNeedInitialFocus(true);
        // 设置默认编码
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        //设置WebView属性，能够执行Javascript脚本
        mWebSettings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        mWebSettings.setSupportZoom(false);
        //扩大比例的缩放
        mWebSettings.setUseWideViewPort(true);
        //设置是否开启DOM存储API权限，默认false，未开启，设置为true，WebView能够使用DOM storage API
        mWebSettings.setDomStorageEnabled(true);
        //隐藏原生的缩放控件
        mWebSettings.setDisplayZoomControls(false);
        //设置webview推荐使用的窗口
        mWebSettings.setUseWideViewPort(true);
        //设置webview加载的页面的模式
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDatabaseEnabled(true);//开启数据库存储
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.supportMultipleWindows();
        // Multiple windows are enabled, but the plain WebChromeClient set next does not create new
        // windows. As a result, requests to open a new window do not produce a second view.
        mWebSettings.setSupportMultipleWindows(true);
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    private void initWebViewClient(){
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, java.lang.String url) {
                super.onPageFinished(view, url);
                // initData can only run once the page's script is loaded, so the injection waits
                // for the first finished page and happens once. The counter is only ever
                // increased.
                if (loadCount == 0) {
                    String token = AppSPUtils.get("NO_Bearer_access_token","").toString();
                    String tenantId = AppSPUtils.get("tenant_id","").toString();
                    String booksID = AppSPUtils.get("books_id","").toString();
                    String books_time = AppSPUtils.get("books_time_data","").toString();
                    // Builds a JavaScript object literal. token, period and sysDictId are wrapped
                    // in single quotes, while booksId and tenantId are inserted bare, so the page
                    // reads their text as JavaScript values. For example, token t, books id 12,
                    // tenant 3, period p and sysdictid s give {token:'t',booksId: 12, tenantId:3,
                    // period:'p', sysDictId:'s'}.
                    String params = "{token:'" + token + "',booksId: "+booksID+", tenantId:"+ tenantId +", period:'"+books_time+"', sysDictId:'"+sysdictid+"'}";
                    // Loading a javascript: URL runs the expression in the current page, so the
                    // page must define a global initData function.
                    mWebView.loadUrl("javascript:initData(" + params + ")"); //App 调用H5 js方法并传递参数
                    loadCount++;
                }
            }

            // 在当前WebView中打开链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app. Each such load fires
                // onPageFinished again, but loadCount prevents a second injection.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest
                    request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view,
                                            WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history; the screen finishes only when no history
        // is left.
        if(keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        // After finish, the key is still passed to the superclass, and its result is returned.
        return super.onKeyDown(keyCode, event);
    }
}
