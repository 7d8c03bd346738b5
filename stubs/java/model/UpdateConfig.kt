/* Stand-in for UpdateAppUtils' model.UpdateConfig (io.github.teprinciple:updateapputils, not served): how the update is offered. */
package model

data class UpdateConfig(
    var force: Boolean = false,
    var checkWifi: Boolean = false,
    var alwaysShowDownLoadDialog: Boolean = false,
    var isShowNotification: Boolean = true,
)
