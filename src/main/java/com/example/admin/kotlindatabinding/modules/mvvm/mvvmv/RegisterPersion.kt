/*
 * Holds login state for the view: a shared LoginResponse and two MediatorLiveData outputs, one of
 * OperatorLoginBean and one of String. handleOperatorInfo turns a login reply into cached operator
 * data plus a status string, which getLaunchString exposes for observation.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.bean.OperatorLoginBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.utils.CommonUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import java.util.TreeMap

class RegisterPersion : BaseViewModel() {
    private val mResponse: LoginResponse = LoginResponse()
    private val platSubject = MediatorLiveData<OperatorLoginBean>()
    private val platSubjectString = MediatorLiveData<String>() // 处理登录类的String请求

    fun actionLogin(phone: String, password: String) {
        showAppLoading()
    }

    /**
     * An error of 0 is treated as success: the bean is cached through CommonUtils before "Success"
     * is posted. Any other code posts the server's msg, or "networkError" when TextUtils finds msg
     * null or empty.
     */
    private fun handleOperatorInfo(msg: OperatorLoginBean) {
        if (msg.error == 0) {
            cacheOperatorInfo(msg)
            platSubjectString.postValue("Success")
        } else {
            if (!TextUtils.isEmpty(msg.msg)) {
                platSubjectString.postValue(msg.msg)
            } else {
                platSubjectString.postValue("networkError")
            }

        }
    }

    private fun cacheOperatorInfo(operatorBean: OperatorLoginBean) {
        CommonUtils.cacheOperatorInfo(operatorBean)
    }

    private fun configLoginParams(phone: String, password: String): Map<String, String> {
        // Keys go into a TreeMap and so are sorted; grant_type, scope, code and randomStr are
        // fixed strings added alongside the caller's phone and password.
        val params = TreeMap<String, String>()
        params["username"] = phone
        params["password"] = password
        params["grant_type"] = "password"
        params["scope"] = "server"
        params["code"] = "1111"
        params["randomStr"] = "201907310908489"
        return params
    }

    fun getLaunchData(): MediatorLiveData<OperatorLoginBean> {
        return platSubject
    }

    fun getLaunchString(): MediatorLiveData<String> {
        return platSubjectString
    }

}
