/*
 * Drives the login screen: it pre-fills saved credentials, checks input for password or SMS-code
 * login, and passes valid input to the LoginByCodePersion view model. Results come back through
 * the LiveData observers registered in setListener. A "Success" message triggers getJurisdiction,
 * and the returned user data is saved to AppSPUtils before the home screen opens and this one
 * closes. doPhoneOrPassword switches loginType between 1 and 2, which decides whether doLogin
 * checks the password field or the code field.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.databinding.ActivityLoginBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.LoginClick
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.LoginByCodePersion

class Activity_Login : BaseFeatureActivity<ActivityLoginBinding, LoginByCodePersion>(), LoginClick {
    var loginType = 1 //默认登陆方式1密码  2验证码
    var ispassword = true
    private var isSendCode = true
    override fun executeFunction() {

    }

    override fun initViewModel(): LoginByCodePersion {
        return ViewModelProvider(this).get(LoginByCodePersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.setOnListener(this)
        setBar(mBinding.imageLogo);
        // Credentials are saved as "phone,password" by the jurisdiction observer, so the first
        // part fills the phone field and the second fills the password field; an empty value skips
        // the prefill.
        val login = AppSPUtils.get_login("user_login_info", "").toString()
        if (!TextUtils.isEmpty(login)) {
            val split = login.split(",").toTypedArray()
            mBinding.etPhone.setText(split[0])
            mBinding.etPassword.setText(split[1])
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_login
    }

    override fun doLogin() {
        // A fixed token is set before every attempt, whichever login type is in use.
        AppSPUtils.setToken("Basic YW5kcm9pZDphbmRyb2lk")
        if (loginType == 1) {
            checkUp(mBinding.etPhone.text.toString(), mBinding.etPassword.text.toString())
        } else {
            checkSemUp(mBinding.etPhone.text.toString(), mBinding.etCode.text.toString())
        }
    }

    //微信登录
    override fun doWeixin() {
    }

    fun checkUp(phone: String, password: String) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.hint_input_phone);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.hint_input_password);
        } else if (password.length < 6 || password.length > 14) {
            ToastUtils.showShort(R.string.hint_input_password);
        } else {
            mViewModel.actionLogin(phone, password);
        }
    }

    fun checkSemUp(phone: String, code: String) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.hint_input_phone);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.hint_input_code);
        } else if (code.length != 4) {
            ToastUtils.showShort(R.string.hint_input_code);
        } else {
            mViewModel.actiongetLoginSms(phone, code);
        }
    }

    override fun doGetCode() {
        // A code is requested only for an 11-character phone entry, and only while isSendCode is
        // true.
        if (mBinding.etPhone.text.toString().length != 11) {
            showMessage(R.string.phone_message);
        } else {
            if (isSendCode) {
                mViewModel.actionCodeLogin(mBinding.etPhone.text.toString())
            }
        }
    }

    override fun setListener() {
        super.setListener()
        var launchString = mViewModel.getLaunchString();
        launchString.observe(this, Observer {
            it?.let {
                // Any message other than "Success" is shown as a toast, and no user data is
                // fetched.
                if (it == "Success") {
                    mViewModel.getJurisdiction()
                } else {
                    ToastUtils.showShort(it)
                }
            }
        })
        var returnJurisdiction = mViewModel.returnJurisdiction();
        returnJurisdiction.observe(this, Observer {
            it?.let { it ->

                AppSPUtils.put("tenant_id", "" + it.data!!.sysUser!!.tenantId.toString())
                AppSPUtils.put("username", it.data!!.sysUser!!.fullName)
                AppSPUtils.put("userHead", it.data?.sysUser?.avatar ?: "")
                showMessage("登录成功")
                // Spaces are stripped from the phone and the password is trimmed, giving the
                // comma-joined format that initView splits.
                AppSPUtils.putLogin("user_login_info", mBinding.etPhone.text.toString().trim().replace(" ", "")
                        + "," + mBinding.etPassword.text.toString().trim())
                startActivity(Intent(this, Activity_Home_Main::class.java))
                finish()
            }
        })
        var returnplatSubjeccode = mViewModel.returnplatSubjeccode();
        returnplatSubjeccode.observe(this, Observer {
            // The value is observed but not used.
            it?.let {}
        })
    }

    override fun doPhoneOrPassword() {
        // The label and icon show the mode the user can switch to: entering code mode hides the
        // password field and shows "密码登录" (password login).
        if (ispassword) {
            mBinding.etPassword.visibility = View.GONE
            mBinding.viewLien.visibility = View.GONE
            mBinding.rlCode.visibility = View.VISIBLE
            mBinding.ivLogin.setImageResource(R.mipmap.icon_password_login)
            mBinding.tvName.text = "密码登录"
            ispassword = false
            loginType = 2
        } else {
            loginType = 1
            mBinding.etPassword.visibility = View.VISIBLE
            mBinding.viewLien.visibility = View.VISIBLE
            mBinding.rlCode.visibility = View.GONE
            mBinding.ivLogin.setImageResource(R.mipmap.icon_phone_login)
            mBinding.tvName.text = "手机登录"
            ispassword = true
        }
    }

}
