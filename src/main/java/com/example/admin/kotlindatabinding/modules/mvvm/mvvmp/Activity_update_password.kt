/*
 * Password-change screen that checks three text fields, sends the old and new password as a JSON
 * request body through the view model, and reacts to the result it publishes. initView wires the
 * confirm button to updatePassword. getData subscribes to the view model's result, so a reply is
 * only handled once that observer is registered. A reply with code 1 closes the screen, and its
 * message is shown in every case.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.UpdatePassWord
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityUpdatePasswordBinding
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.ActivityUpdatePasswordPersion
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class Activity_update_password : BaseFeatureActivity<ActivityUpdatePasswordBinding,ActivityUpdatePasswordPersion>() {
    override fun initViewModel(): ActivityUpdatePasswordPersion = ViewModelProvider(this).get(ActivityUpdatePasswordPersion::class.java)
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        setBar(mBinding.lyHeader)
        mBinding.btnConfirmModify.setOnClickListener { updatePassword() }
    }

    /**
     * 修改密码
     */
    private fun updatePassword() {
        // Each empty check shows that field's own hint as the toast, so the hint text doubles as
        // the error message. Checks run in the order old, new, confirm, and the method stops at
        // the first empty one.
        if (TextUtils.isEmpty(mBinding.edOldPass.text.toString().trim())) {
            ToastUtils.showLong(mBinding.edOldPass.hint)
            return
        }
        if (TextUtils.isEmpty(mBinding.edNewPass.text.toString().trim())) {
            ToastUtils.showLong(mBinding.edNewPass.hint)
            return
        }
        if (TextUtils.isEmpty(mBinding.edConfirmPass.text.toString().trim())) {
            ToastUtils.showLong(mBinding.edConfirmPass.hint)
            return
        }
        // Both values are trimmed before comparing, so "abc " and "abc" count as matching.
        if (mBinding.edConfirmPass.text.toString().trim() !=
            mBinding.edNewPass.text.toString().trim()
        ) {
            ToastUtils.showLong("两次密码输入不一致，请重新输入")
            return
        }
        // The values sent are the trimmed ones, the same ones that passed the checks above.
        val upPassMode = UpdatePassWord()
        upPassMode.newPassword = mBinding.edNewPass.text.toString().trim()
        upPassMode.password= mBinding.edOldPass.text.toString().trim()
        val gson = Gson()
        // Gson turns the object into a JSON tree and then into a string. The key names come from
        // UpdatePassWord's fields.
        val jsonObject =  gson.toJsonTree(upPassMode).toString()
        val body = jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.updatePassWord(this, body)
    }

    override fun getData() {
        super.getData()
        // The observer is bound to this activity's lifecycle. A code of 1 finishes the screen, but
        // the toast below still runs for every reply.
        mViewModel.returnUpdatePass().observe(this, Observer {
            if (it.code==1){
                finish()
            }
            ToastUtils.showLong(it.msg)
        })
    }
    override fun getLayoutRes(): Int = R.layout.activity_update_password
    override fun setTitle(): Int = R.string.update_pass_word
}
