/*
 * Holds one person entry as a serializable tree node: children nests more entries of the same
 * type, so serializing an entry also writes its whole subtree.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.util.ArrayList

data class PeopleListBean(
    var avatar: String,
    var id: String,
    var name: String,
    var parentId: String,
    var parentName: String,
    var phone: String,
    var type: String,
    var username: String,
    var children: ArrayList<PeopleListBean>,
    var checked: Boolean
) : Serializable
