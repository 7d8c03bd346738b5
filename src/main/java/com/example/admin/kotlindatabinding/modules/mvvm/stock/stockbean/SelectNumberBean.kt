/*
 * Holds an id, a number and a checked flag for a selectable entry.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class SelectNumberBean(
    var id: String,
    var number: String,
    var checked: Boolean
) {
    constructor() : this("", "", false)

    /**
     * Renamed accessors avoid clashing with checked's generated setChecked.
     */
    var isChecked: Boolean
        @JvmName("isCheckedValue") get() = checked
        @JvmName("setCheckedValue") set(value) {
            checked = value
        }
}
