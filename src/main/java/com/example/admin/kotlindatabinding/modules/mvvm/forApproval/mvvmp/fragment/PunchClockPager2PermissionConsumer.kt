/*
 * Reacts to a location/Wi-Fi permission result for PunchClockPagerFragment2.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.view.View

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

class PunchClockPager2PermissionConsumer(private val isContinue: Boolean, private val fragment: PunchClockPagerFragment2): Consumer <Boolean> {
    override fun accept(permission: Boolean) {
        // On denial it hides the Wi-Fi text, shows a toast and calls initPermission(true) again.
        if (!permission) {
            fragment.mBinding.tvWifiTxt.visibility = View.GONE
            ToastUtils.showShort("拒绝了权限授权")
            fragment.initPermission(true)
        }
    }

}
