/*
 * Implements PermissionUtils.IPermissionsResult for video permissions, with empty grant and deny
 * handlers.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import net.renvonia.common.util.PermissionUtils

/**
 * 视频的用户权限回调
 */
class ActivityBusinessMixMonitoringVideoPermissionsResult :
    PermissionUtils.IPermissionsResult {
    override fun passPermissons() {

    }

    override fun forbitPermissons() {

    }
}
