/*
 * Data holder for a menu permission entry: its id, name and status flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.bean

data class MenuPermissionsBean(
    var id: Int = 0,
    var name: String = "",
    var status: Boolean = false
)
