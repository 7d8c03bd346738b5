/*
 * Base MVVM activity built on BaseActivity that adds a view model, a loading dialog, an
 * empty-state view and a delayed-task handler. initView creates the view model through
 * initViewModel, and initData then observes its loading LiveData, so the order set by
 * BaseActivity.onCreate is required. A true value shows the PromptDialog and false hides it.
 * Runnables posted with postDelayed carry a per-instance token, and onDestroy removes them.
 */
package com.example.admin.kotlindatabinding.common.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.manager.StatusManager
import com.example.admin.kotlindatabinding.common.ui.PromptDialog

/**
 * 注意 空界面和加载中的界面已经抽到框架中  需要控制这两种状态
 * 只需在需要控制显示加载中或空数据时 调用 show即可
 * 配合下面的demo使用
 *      if (model.isRefresh) {
 *           if (data.isEmpty()) {
 *               showEmpty()
 *           } else {
 *               showComplete()
 *           }
 *       }
 *
 *
 */
abstract class BaseFeatureActivity<P : ViewDataBinding, T : BaseViewModel> : BaseActivity<P>(), IBaseFeatureView, ILoadingView {

    //默认显示10页数量
    @get:JvmName("pageNumber") @set:JvmName("pageNumber")
    var pageNubmer = "10"
    /**
     * The page counter starts at 1, and the JVM names keep the explicit getCurrent/setCurrent
     * below from clashing.
     */
    @get:JvmName("currentPage") @set:JvmName("currentPage")
    var current = 1

    @get:JvmName("viewModel")
    lateinit var mViewModel: T
        /**
         * Only this class hierarchy assigns it, once, in initView.
         */
        protected set

    abstract fun initViewModel(): T

    // Callers also use the Java accessor form (getX()/setX()); the property's own accessors carry other JVM names.
    fun getPageNubmer(): String = pageNubmer
    fun getCurrent(): Int = current
    fun setCurrent(value: Int) {
        current = value
    }
    fun getMViewModel(): T = mViewModel

    /**
     * Default layout; subclasses override it to supply their own.
     */
    override fun getLayoutRes(): Int = R.layout.core_layout_back_title_feature
    /**
     * Closes through finish, so the finishBefore hook still runs.
     */
    override fun killSelf() {
        finish()
    }

    //外层使用mStatusManager来设置页面的状态  详见base中实现

    private val mStatusManager: StatusManager = StatusManager()

    open fun showComplete() {
        mStatusManager.showComplete()
    }

    open fun showEmpty() {

        // Passes the activity's android.R.id.content container, so StatusManager works on the
        // whole content area.
        mStatusManager.showEmpty(window.decorView.findViewById(android.R.id.content))
    }

    /**
     * 界面的初始化
     */
    override fun initView() {
        super.initView()

        // The view model must exist before initData observes it; an override of initView that
        // skips super leaves it unset and initData then throws.
        mViewModel = initViewModel()
    }

    /**
     * 公共的loading反馈，根据loading状态显示或隐藏加载框
     */
    override fun initData() {
        super.initData()
        // The observer follows this activity's lifecycle; a null value matches neither branch and
        // is ignored.
        mViewModel.getLoadingLiveData().observe(this, Observer {
            if (it == true) {
                showLoading()
            } else if (it == false) {
                hideLoading()
            }
        })

    }

    override fun executeFunction() {
    }

    override fun setTitle(): Int = R.string.empty

    override fun hideLoading() {
        // Resets the text to empty before dismissing the dialog.
        PromptDialog.getInstance(this).showText("")
        PromptDialog.getInstance(this).dismiss()
    }

    override fun showLoading() {
        PromptDialog.getInstance(this).show()
    }

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private val HANDLER = Handler(Looper.getMainLooper())
    /**
     * Tags every post from this instance so removeCallbacksAndMessages clears just these.
     */
    private val mHandlerToken: Any = hashCode()

    /**
     * 也可以使用showText改变显示内容
     */
    fun showLoadingText(txt: String) {
        PromptDialog.getInstance(this).showText(txt)
    }

    /**
     * Reads the platform dimen status_bar_height; if the identifier is missing, getIdentifier
     * returns 0 and the lookup throws.
     */
    open fun getStatusBarHeight(context: Context): Int {
        val resources: Resources = context.getResources()
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }


    val emptyView: View
        /**
         * The getter is renamed to avoid clashing with getEmptyView, and each read inflates a new
         * view.
         */
        @JvmName("emptyViewValue") get() = getEmptyView()

    fun getEmptyView(): View {
        // Inflated without a parent, so its layout params are set explicitly to fill both
        // dimensions.
        var view = layoutInflater.inflate(R.layout.emptyviewlayout, null);
        var layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Makes the status bar transparent with content drawn underneath, then pads the view down by
     * the bar height so the bar does not cover it.
     */
    fun setBar(view: View) {

        var window: Window = window
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // LAYOUT_FULLSCREEN places content under the status bar, and LAYOUT_STABLE keeps the
            // reported insets steady.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // This flag is needed for the statusBarColor assignment below to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }

        setViewPaddingTop(view)
    }

    private fun setViewPaddingTop(view: View) {
        // Sets the top padding and zeroes the left, right and bottom padding.
        view.setPadding(0, getStatusBarHeight(this), 0, 0)
    }


    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean {
        var delayMillis: Long = delayMillis
        // Negative delays clamp to 0; for example, a delay of -500 at uptime 10000 posts at 10000,
        // which means it runs as soon as possible.
        if (delayMillis < 0) {
            delayMillis = 0
        }

        return postAtTime(runnable, SystemClock.uptimeMillis() + delayMillis)
    }

    private fun postAtTime(runnable: Runnable, uptimeMillis: Long): Boolean {
        return HANDLER.postAtTime(runnable, mHandlerToken, uptimeMillis)
    }

    override fun onDestroy() {
        // Pending callbacks are removed before super.onDestroy, so none of them run on a destroyed
        // activity.
        HANDLER.removeCallbacksAndMessages(mHandlerToken)
        super.onDestroy()
    }
}
