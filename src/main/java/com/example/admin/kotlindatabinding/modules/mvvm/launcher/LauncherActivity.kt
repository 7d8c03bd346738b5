/*
 * Launch screen that decides where the app opens first. initView reads a stored flag to see
 * whether the permission notice was accepted. If not, it shows a dialog: confirm saves the flag
 * and proceeds, and cancel closes the activity. Otherwise it proceeds straight away. setEmpower
 * waits 500 ms on the main looper, then sends first-time users to the guide page. Everyone else
 * gets map data initialised and opens login or the main screen, depending on the stored token.
 * Push setup starts on its own thread at the same time.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.launcher

import android.content.Intent
import android.os.Handler
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.ShowPermissionsMessageDialog
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.guid.Activity_guide_page
import com.example.admin.kotlindatabinding.databinding.ActivityLauncherBinding
import com.example.admin.kotlindatabinding.modules.mvvm.ActivityManin
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.LoginByCodeActivity
import com.example.admin.kotlindatabinding.modules.push.PushHelper

class LauncherActivity : BaseFeatureActivity<ActivityLauncherBinding, BaseViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_launcher //实现父类返回布局id

    /**
     * 实例ViewModel
     * @return BaseViewModel
     */
    override fun initViewModel(): BaseViewModel = ViewModelProvider(
        this,
    ).get(BaseViewModel::class.java)

    //初始化界面
    override fun initView() {
        super.initView()
        val isShow: String = AppSPUtils.gets("is_permissions_show", "").toString()
        // A missing value (read as "") or "0" means the notice was not accepted yet. Any other
        // value, such as the "1" saved on confirm, skips the dialog.
        if (TextUtils.isEmpty(isShow) || isShow == "0") {
            val builder = ShowPermissionsMessageDialog.Builder(this)
            builder.setTitle("温馨提示")
            builder.setHandler(object : ShowPermissionsMessageDialog.Builder.ButtonCallblackInterface {
                override fun commitOnClickListener() {
                    // The flag is saved before proceeding, so later launches go straight to
                    // setEmpower.
                    AppSPUtils.puts("is_permissions_show", "1")

                    setEmpower()
                }

                override fun cancelOnClickListener() {
                    finish()
                }
            })
            builder.show()
        } else {
            setEmpower()
        }
    }

    private fun setEmpower(){

        //500毫秒后执行下面的内容
        Handler(mainLooper).postDelayed({
            // An empty or "0" is_first_start sends the user to the guide page, and this launcher
            // never writes that flag.
            val isFist: String = AppSPUtils.gets("is_first_start", "").toString()
            if (TextUtils.isEmpty(isFist) || isFist == "0") {
                startActivity(Intent(this@LauncherActivity, Activity_guide_page::class.java)) //跳转引导页
                finish()
            } else {
                KMyApplocttion.getInstance().initMapData()

                // The !! throws if getToken returns null. An empty token leads to the login
                // screen.
                var auth_token: String = AppSPUtils.getToken()!!
                if (auth_token.isEmpty()) {

                    startActivity(
                        Intent(
                            this@LauncherActivity,
                            LoginByCodeActivity::class.java
                        )
                    ) //跳转登录页
                } else {

                    startActivity(
                        Intent(
                            this@LauncherActivity,
                            ActivityManin::class.java
                        )
                    ) //已登录，跳转主页
                }
                // Finishing after either route removes the launcher, so Back does not return to
                // it.
                finish()
            }
        }, 500L)
        // Push setup runs at once on a background thread, alongside the 500 ms delay rather than
        // after it.
        Thread {
            PushHelper.init(applicationContext)
        }.start()
    }
}
