package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class SelectNumberBean(
    var id: String,
    var number: String,
    var checked: Boolean
) {
    /**
     * Blank entry: empty id and number, and unchecked.
     */
    constructor() : this("", "", false)

    /** The same flag as checked, under the name the screens use. */
    var isChecked: Boolean
        get() = checked
        @JvmName("setIsChecked") set(value) { checked = value }
}
