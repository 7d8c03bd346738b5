/*
 * Base activity that inflates a data-binding layout and runs a fixed startup sequence in onCreate.
 * First comes requestWindow, then setContentView, then status-bar styling, then the subclass hooks
 * initView, initData, getData and setListener, and finally the ImmersionBar setup. Subclasses
 * supply getLayoutRes and override the open hooks. RxJava subscriptions registered through
 * addDisposable are released together in onDestroy.
 */
package com.example.admin.kotlindatabinding.common.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.gyf.immersionbar.ImmersionBar
import crossoverone.statuslib.StatusUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * describe: 基类 -> Activity
 */
abstract class BaseActivity<P : ViewDataBinding> : AppCompatActivity() {
    /**
     * Lazily created, so the container only exists once addDisposable or onDestroy first touches
     * it.
     */
    private val mCompositeDisposable by lazy { CompositeDisposable() }
    /**
     * The JVM names move the generated accessors to binding/binding, so the explicit getMBinding
     * at the end of the class can exist without a signature clash.
     */
    @get:JvmName("binding") @set:JvmName("binding")
    lateinit var mBinding: P
    lateinit var immersionBar: ImmersionBar
    /**
     * Keeps the bundle given to onCreate so the argument-less hooks can read restored state; it is
     * null on a fresh start.
     */
    var savedInstanceStates: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceStates = savedInstanceState
        // Runs before setContentView because Android only accepts window feature requests before
        // content is set.
        requestWindow()
        // mBinding is assigned only here, so reading it inside requestWindow would throw an
        // uninitialized-lateinit exception.
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes())

        setStatusColor()
        setSystemInvadeBlack()
        initView()
        initData()
        getData()
        setListener()
        // Runs after every subclass hook, so its ImmersionBar configuration is the last status-bar
        // setup done in onCreate.
        setTitleView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing the composite cancels every subscription added so far; anything added
        // afterwards is disposed immediately by RxJava.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    override fun finish() {
        // finishBefore runs first, so subclass cleanup happens before the activity is marked as
        // finishing.
        finishBefore()
        super.finish()
    }

    /**
     * 添加订阅
     *
     * @param disposable
     */
    fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    open fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    fun showMessage(messageRes: Int) {
        ToastUtils.showShort(messageRes)
    }

    open fun getData() {}


    open fun finishBefore() {

    }

    open fun requestWindow() {}


    /**
     * Starts the given activity class with no options bundle.
     */
    open fun startActivityBF(c: Class<*>) = startActivity(Intent(this, c), null)

    /**
     * 设置layout
     */
    abstract fun getLayoutRes(): Int

    /**
     * 自定View
     */
    open fun initView() {}
    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 事件的设置
     */
    open fun setListener() {}

    protected open fun setStatusColor() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#878787"))
    }

    protected open fun setSystemInvadeBlack() {
        StatusUtil.setSystemStatus(this, true, true)
    }

    open fun statusBarDarkFont(): Boolean {
        return true
    }

    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * Stores the builder in immersionBar before returning it, and does not call init; the lateinit
     * field stays unset until this method runs.
     */
    protected open fun statusBarConfig(): ImmersionBar {
        immersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(statusBarDarkFont())
        return immersionBar
    }

    protected open fun getTitleId(): Int {
        return 0
    }

    // 沉浸式状态栏
    private fun setTitleView() {

        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarColor(R.color.transparent)     //状态栏颜色，不写默认透明色
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .autoStatusBarDarkModeEnable(true, 0.2f) //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
            .init();                       //必须调用方可应用以上所配置的参数
    }



    // Callers also use the Java accessor form (getX()/setX()); the property's own accessors carry other JVM names.
    fun getMBinding(): P = mBinding
}
