/* Stand-in for UpdateAppUtils' model.UiConfig (io.github.teprinciple:updateapputils, not served): the style of the update dialog. */
package model

data class UiConfig(
    var uiType: String = "SIMPLE",
)
