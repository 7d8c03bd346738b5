/*
 * Callback contract that delivers a single message string back to its implementer.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view

interface ICallbackView {
    fun returnMsg(msg: String)
}
