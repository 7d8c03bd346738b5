/*
 * Holds one node of a department tree: each DeptData can nest child DeptData in children, so a
 * whole tree can be serialized with its root.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so a no-argument constructor exists; only checked is var, so
 * selection can change after construction.
 */
data class DeptData(val id: String = "",
                    val parentId: String = "",
                    val parentName: String = "",
                    val name: String = "",
                    val type: String = "",
                    val username: String = "",
                    val phone: String = "",
                    val children: ArrayList<DeptData> = arrayListOf(),
                    val avatar: String = "",
                    val orgType: String = "",
                    var checked:Boolean = false): Serializable
