/*
 * Id and name pair; the no-argument constructor sets both empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class AddBindCustom(
    var checkCmptId: String,
    var checkCmptName: String
){
    constructor(): this("","")
}
