/*
 * Holds one overtime application form: mutable text fields plus lists of entry beans, user beans
 * and region strings, and implements Serializable so an instance can be written with Java
 * serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use all fourteen properties; the lists are compared
 * by contents, and copy shares the same list objects.
 */
data class AddOvertimeApplicationFormBean(
        var accountingMethod:String,
        var commintTime:String,
        var numTime:String,
        var overtimeEndTime:String,
        var overtimeReason:String,
        var overtimeStartTime:String,
        var overtimeEntrys:ArrayList<OvertimeEntrysBean>,
        var overtimeUsers:ArrayList<OvertimeUsersBean>,
        var setBooksId:String,
         var setBooksName:String,
         var smallestUnit:String,
         var ybxOvertimeId:String,
        var billDefinedSelectFieldsId:String,
         var region:ArrayList<String>): Serializable {
    /**
     * Sets every text field to an empty string and every list to a new empty ArrayList, so a fresh
     * form never holds null.
     */
    constructor() : this("","","","","","",
             ArrayList<OvertimeEntrysBean>(),ArrayList<OvertimeUsersBean>(),"","","","","",
             ArrayList<String>())
}
