/*
 * Callback contract that delivers a message string together with a status string.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view

interface ICallbackMsg {
    fun returnMsg(msg: String ,stayStatus:String)
}
