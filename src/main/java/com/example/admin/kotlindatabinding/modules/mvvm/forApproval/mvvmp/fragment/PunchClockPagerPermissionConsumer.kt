/*
 * Reacts to a permission result for PunchClockPagerFragment.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.view.View

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

class PunchClockPagerPermissionConsumer(private val isContinue: Boolean, private val fragment: PunchClockPagerFragment): Consumer <Boolean> {
    override fun accept(permission: Boolean) {
        // A denial hides the Wi-Fi text, shows a toast and calls initPermission(true).
        if (!permission) {
            fragment.mBinding.tvWifiTxt.visibility = View.GONE
            ToastUtils.showShort("拒绝了权限授权")
            fragment.initPermission(true)
        } else if (isContinue) {
            //权限已经授予，可以继续签到
            fragment.showSignSiteView()
        }
    }

}
