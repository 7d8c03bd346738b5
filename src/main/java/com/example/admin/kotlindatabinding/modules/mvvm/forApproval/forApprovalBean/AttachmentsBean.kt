/*
 * Wraps one nullable attachment address; Serializable for Java serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

data class AttachmentsBean(var attAddr: String? = "") : Serializable
