/*
 * Drives a login screen with two modes: account plus password (loginType 1) and phone plus SMS
 * code (loginType 2). It is backed by the LoginByCodePersion view model. Handlers from LoginView
 * check input locally and pass it to the view model, and the results come back through LiveData
 * observers registered in setListener. A "Success" login string starts a permission fetch, and
 * only when that result arrives are the entered credentials and user profile written to AppSPUtils
 * and the main screen opened. The agreement flag checkedXy gates both login and code requests, and
 * a 60-second RxJava countdown, disposed in onDestroy, blocks repeat code requests.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.databinding.LoginByBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.AppUtils
import com.example.admin.kotlindatabinding.modules.mvvm.ActivityManin
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.LoginByCodePersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.LoginView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import model.UiConfig
import model.UpdateConfig

import update.UpdateAppUtils

/**
 * Implements LoginView so the layout's bound click handlers (doLogin, doGetCode and the mode
 * switches) land on this activity; initView sets the binding variables that connect them.
 */
class LoginByCodeActivity : BaseFeatureActivity<LoginByBinding, LoginByCodePersion>(), LoginView {
    /**
     * Flipped on each tap of the eye icon; false means the password field starts masked.
     */
    private var isPswVisible = false//是否密码可见
    /**
     * Must be true before doLogin or doGetCode go on; set in initData from saved values and
     * toggled by the tvXyChecked click listener.
     */
    private var checkedXy = false //是否勾选协议
    private var empower = 0
    private val userUrl: String = "https://www.legal-docs.example/用户使用协议.htm"
    private val ySZCUrl: String = "https://www.legal-docs.example/隐私及信息保护政策.htm"
    /**
     * Chooses which validator doLogin calls, which saved keys initData reads and which keys the
     * permission observer writes; set to 1 by doppasswordmode and to 2 by dopassword.
     */
    private var loginType: Int = 1 //登录类型（1：密码登录2：免密码登陆）
    /**
     * Cleared when the server accepts a code request and set again when the countdown completes,
     * so doGetCode sends nothing while the countdown runs.
     */
    private var isSendCode: Boolean = true //是否可以重新获取验证码
    /**
     * Filled in initData from the values the permission observer saves after a successful login.
     */
    private var userName: String? = ""
    private var userPass: String? = ""
    private var userPhone: String? = ""
    /**
     * Held so onDestroy can stop the countdown and its writes to tvCode once the activity is gone.
     */
    private var countDownDisposable: Disposable? = null
    override fun initViewModel(): LoginByCodePersion {
        return ViewModelProvider(this).get(LoginByCodePersion::class.java)
    }

    override fun executeFunction() {
        ToastUtils.showShort("注册")
    }

    override fun initView() {
        super.initView()
        // Finishes every other activity, so this login screen is left as the only one in the
        // stack.
        ActivityUtils.finishOtherActivities(LoginByCodeActivity::class.java)
        // Binding both variables to this activity lets the layout's click expressions call the
        // LoginView methods here.
        mBinding.featureView = this
        mBinding.onListener = this
        setBar(mBinding.imageLogo)
        val createStyle: CharSequence
        // Span indices are character offsets into this text: 0 to 8 covers the first bracketed
        // title 《用户使用协议》 (8 characters with brackets), offset 8 is the joining 和, and 9 to 20
        // covers the second bracketed title; changing the text means recomputing both ranges.
        val editStyle = SpannableStringBuilder("《用户使用协议》和《隐私及信息保护政策》")
        // A tap on the first title opens WebBrowserActivity with the user agreement address passed
        // under the "url" extra; the second span does the same with the privacy policy address.
        editStyle.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginByCodeActivity, WebBrowserActivity::class.java)
                intent.putExtra("url", userUrl)
                startActivity(intent)
            }
        }, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editStyle.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginByCodeActivity, WebBrowserActivity::class.java)
                intent.putExtra("url", ySZCUrl)
                startActivity(intent)
            }
        }, 9, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        createStyle = editStyle
        // The colour spans cover the same ranges as the click spans, so each link is tinted in the
        // theme colour.
        editStyle.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.zhuti_19AA8D)), 0, 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        editStyle.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.zhuti_19AA8D)), 9, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.tvAgreement.text = createStyle
        // Without LinkMovementMethod the TextView would draw the ClickableSpans but not deliver
        // taps to them.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        //切换密码可见状态
        mBinding.isShowPwd.setOnClickListener { setPswVisible() }

        mBinding.appName.setText(getString(R.string.app_name))
        // NotificationManager allows re-creating a channel with the same id, so calling this on
        // every screen open does not fail.
        initNotification()
    }

    override fun initData() {
        super.initData()
        // Reads back the values stored by the returnJurisdiction observer after the last
        // successful login.
        userName = AppSPUtils.get_login("loginUserName", "").toString()
        userPass = AppSPUtils.get_login("loginUserPass", "").toString()
        userPhone = AppSPUtils.get_login("loginUserPhone", "").toString()
        // loginType starts at 1, so on first entry the password branch runs. The agreement box is
        // pre-checked only when both saved fields are non-empty; for example, a saved name with an
        // empty password leaves it unchecked.
        when (loginType) {
            1 -> {
                if (!userName.isNullOrEmpty()) {
                    mBinding.etPhone.setText(userName)
                }
                if (!userPass.isNullOrEmpty()) {
                    mBinding.etPassword.setText(userPass)
                }

                if (!userName.isNullOrEmpty() && !userPass.isNullOrEmpty()) {
                    //填充勾选
                    val drawable1 = getDrawable(resources, R.mipmap.icon_yes_select)
                    // setCompoundDrawables draws nothing unless bounds are set, so every drawable
                    // here gets its intrinsic size first.
                    drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
                    mBinding.tvXyChecked.setCompoundDrawables(drawable1, null, null, null)
                    checkedXy = true
                } else {
                    //填充未勾选
                    checkedXy = false
                    val drawable1 = getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
                    drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
                    mBinding.tvXyChecked.setCompoundDrawables(drawable1, null, null, null)
                }
            }

            2 -> {
                // In code mode only the phone is restored, and a saved phone alone pre-checks the
                // agreement box.
                if (!userPhone.isNullOrEmpty()) {
                    mBinding.etPhone.setText(userPhone)
                    //填充勾选
                    val drawable1 = getDrawable(resources, R.mipmap.icon_yes_select)
                    drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
                    mBinding.tvXyChecked.setCompoundDrawables(drawable1, null, null, null)
                    checkedXy = true
                } else {
                    //填充未勾选
                    checkedXy = false
                    val drawable1 = getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
                    drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
                    mBinding.tvXyChecked.setCompoundDrawables(drawable1, null, null, null)
                }
            }
        }


        // Each tap flips checkedXy and swaps the left drawable between the checked icon and the
        // unchecked shape to match.
        mBinding.tvXyChecked.setOnClickListener {
            val drawable: Drawable
            if (!checkedXy) {
                //填充勾选
                checkedXy = true
                drawable = getDrawable(resources, R.mipmap.icon_yes_select)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            } else {
                //填充未勾选
                checkedXy = false
                drawable = getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
            mBinding.tvXyChecked.setCompoundDrawables(drawable, null, null, null)
        }
        empower = 0
        // Starts the version check after the UI and stored values are in place.
        checkUpdate()
    }

    private fun setEmpower(data: UpdateEntry) {
        // Runs on the UI thread and keeps the screen on. It passes the server's force flag, APK
        // address and description into UpdateAppUtils, with checkWifi off and the download dialog
        // always shown.
        runOnUiThread {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            UpdateAppUtils.getInstance()
                .uiConfig(UiConfig("PLENTIFUL"))
                .updateConfig(
                    UpdateConfig(
                        alwaysShowDownLoadDialog = true,
                        force = data.isForceUpdate,
                        checkWifi = false
                    )
                )
                .apkUrl(data.apkUrl)
                .updateTitle("版本更新")
                .updateContent(data.description)
                .update()
        }
    }

    override fun setListener() {
        super.setListener()
        mViewModel.getLaunchData().observe(this, Observer { data ->
            data.let {
                data?.access_token
            }
        })
        // Login result from either actionLogin or actiongetLoginSms. Only the exact string
        // "Success" moves on to fetching route permissions; any other non-null string is shown to
        // the user as the message.
        mViewModel.getLaunchString().observe(this, Observer { data ->
            data.let {
                if (data != null) {
                    if (data == "Success") {
                        //获取路由权限
                        mViewModel.getJurisdiction()
                    } else {
                        ToastUtils.showShort(data)
                    }
                }


            }
        })

        // Last step of login: it runs only when getJurisdiction returns a non-null result, so
        // credentials are saved only for logins that got this far.
        mViewModel.returnJurisdiction().observe(this, Observer { getJurisdiction ->
            getJurisdiction.let {
                if (getJurisdiction != null) {
                    // Saves the current input fields under the keys for the current mode, which
                    // initData reads back on the next visit.
                    if (loginType == 1) {
                        AppSPUtils.putLogin("loginUserName", "" + mBinding.etPhone.text)
                        AppSPUtils.putLogin("loginUserPass", "" + mBinding.etPassword.text)
                    } else if (loginType == 2) {
                        AppSPUtils.putLogin("loginUserPhone", "" + mBinding.etPhone.text)
                    }

                    AppSPUtils.put("tenant_id", "${getJurisdiction.data.sysUser.tenantId}")
                    AppSPUtils.put("username", getJurisdiction.data.sysUser.fullName)
                    // A null or empty server phone is stored as an empty string.
                    AppSPUtils.put(
                        "phone",
                        "${if (getJurisdiction.data.sysUser.phone.isNullOrEmpty()) "" else getJurisdiction.data.sysUser.phone}"
                    )
                    AppSPUtils.put("user_id", "${getJurisdiction.data.sysUser.userId}")
                    AppSPUtils.put("in_time", getJurisdiction.data.sysUser.createTime)
                    // The device token update is requested before the screen moves to
                    // ActivityManin and finishes itself.
                    mViewModel.updateDeviceToken()
                    ToastUtils.showShort("登录成功")
                    startActivity(Intent(this, ActivityManin::class.java))
                    finish()
                }


            }
        })

        //获取验证码
        mViewModel.returnplatSubjeccode().observe(this, Observer { inputBean ->
            inputBean.let {
                // Response to actionCodeLogin. Only code 1 starts the countdown and blocks repeat
                // requests, while the server message is shown for every result.
                if (inputBean != null) {
                    if (inputBean.code == 1) {
                        isSendCode = false
                        countDown()
                    }
                    showMessage(inputBean.msg)
                }


            }
        })
    }


    //切换登录模式（1：密码登录2：免密码登陆）
    override fun doppasswordmode() {
        // Password mode shows the account hint, the password field with its eye toggle and its
        // underline, and hides the code row.
        loginType = 1

        mBinding.tvNumber.setTextColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.tvPassword.setTextColor(ColorUtils.getColor(R.color.blue_B2B2B2))
        mBinding.etPhone.setHint("请输入账号")
        mBinding.rlCode.visibility = View.GONE
        mBinding.isShowPwd.visibility = View.VISIBLE
        mBinding.etPassword.visibility = View.VISIBLE
        mBinding.viewLiengo.visibility = View.GONE
        mBinding.viewLien.visibility = View.VISIBLE
    }

    override fun dopassword() {
        // Code mode shows the phone hint and the code row, and hides the password field and its
        // toggle.
        loginType = 2
        mBinding.tvNumber.setTextColor(ColorUtils.getColor(R.color.blue_B2B2B2))
        mBinding.tvPassword.setTextColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding.etPhone.setHint("请输入手机号")
        mBinding.rlCode.visibility = View.VISIBLE
        mBinding.isShowPwd.visibility = View.GONE
        mBinding.etPassword.visibility = View.GONE
        mBinding.viewLiengo.visibility = View.VISIBLE
        mBinding.viewLien.visibility = View.GONE
    }

    override fun doAgreement() {

    }

    //忘记密码
    override fun doforget() {

    }

    //登录
    override fun doLogin() {
        // The agreement check comes first, so no other validation message appears until the box is
        // checked.
        if (!checkedXy) {
            ToastUtils.showShort("请选择同意用户协议和隐私及信息保护政策")
            return
        }
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        // Any loginType other than 1 takes the SMS-code path.
        if (loginType == 1) {
            checkUp(mBinding.etPhone.text.toString(), mBinding.etPassword.text.toString())
        } else {
            checkSemUp(mBinding.etPhone.text.toString(), mBinding.etCode.text.toString())
        }

    }

    //获取验证码
    override fun doGetCode() {
        if (!checkedXy) {
            ToastUtils.showShort("请选择同意用户协议和隐私及信息保护政策")
            return
        }
        // Local phone check: exactly 11 characters starting with "1". For example, "13800000000"
        // passes, while "23800000000" or a 10-digit number shows phone_message.
        if (!(mBinding.etPhone.text.toString().length == 11 && mBinding.etPhone.text.toString().startsWith("1"))) {
            showMessage(R.string.phone_message)
            return
        }
        // While the countdown runs, isSendCode is false and the tap is ignored without a message.
        if (isSendCode) {
            mViewModel.actionCodeLogin(mBinding.etPhone.text.toString())
        }
    }


    /**
     * Checks run in order: empty account, empty password, then a length outside 6..14 inclusive.
     * For example, a 5-character password stops at the third check and never reaches actionLogin.
     */
    private fun checkUp(phone: String, password: String) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.hint_input_phone)
            return
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.hint_input_password)
            return
        } else if (password.length < 6 || password.length > 14) {
            ToastUtils.showShort(R.string.hint_input_password_one)
            return
        }
        mViewModel.actionLogin(phone, password)
    }

    /**
     * The code must be exactly 4 characters; an empty code and a wrong-length code show the same
     * hint.
     */
    private fun checkSemUp(phone: String, code: String) {


        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.hint_input_phone)
            return
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.hint_input_code)
            return
        } else if (code.length != 4) {
            ToastUtils.showShort(R.string.hint_input_code)
            return
        }

        //快速登录
        mViewModel.actiongetLoginSms(phone, code)
    }

    //获取验证码倒计时
    @SuppressLint("CheckResult")
    private fun countDown() {
        // intervalRange emits 0 through 59, one per second, starting at once, so the label counts
        // from 59 down to 0. On completion, code requests are allowed again and the button text is
        // restored.
        countDownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { mBinding.tvCode.text = "倒计时 ${(59 - it)} 秒" }
            .doOnComplete {

                isSendCode = true
                mBinding.tvCode.text = "获取验证码"
            }
            .subscribe()
    }

    //展示密码
    private fun setPswVisible() {
        isPswVisible = !isPswVisible//状态取反
        if (isPswVisible) {
            //如果选中，显示密码
            mBinding.isShowPwd.setImageResource(R.mipmap.icon_show_pwd)
            //密码展示
            mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            //否则隐藏密码
            mBinding.isShowPwd.setImageResource(R.mipmap.icon_hide_pwd)
            //隐藏密码
            mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Switching the transformation method can move the cursor, so it is put back at the end of
        // the text.
        mBinding.etPassword.setSelection(mBinding.etPassword.text.toString().length)
    }

    /**
     * 检测升级
     */
    private fun checkUpdate() {
        //获取版本号
        val versionCode = AppUtils.getVersionCode(this)
        // Sends the installed version code with fixed platform and channel arguments; the observer
        // opens the update dialog only when the returned data marks an update.
        mViewModel.checkUpdate(this, "android", "normal", versionCode.toString())
        mViewModel.returnCheckUpdate().observe(this, Observer { response ->
            if (response != null && response.data != null) {
                if (response.data.isIsUpdate) {
                    setEmpower(response.data)
                }
            }
        })
    }

    //安卓8.0
    private fun initNotification() {
        // Notification channels exist only from Android 8.0 (API 26); on older versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Notifications must be posted with the id "notification_work" to appear under this
            // channel.
            val mChannel = NotificationChannel("notification_work", name, importance)
            mChannel.description = descriptionText
            // 将频道添加到通知管理器中
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    override fun onDestroy() {
        // Disposing before super stops a running countdown from writing to tvCode after teardown.
        countDownDisposable?.dispose()
        super.onDestroy()
    }

    override fun getLayoutRes(): Int = R.layout.login_by
}
