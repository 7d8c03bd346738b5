/*
 * Declares an empty class that has no fields, methods or state.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

class PoiItemBeanExternalSyntheticBackport0
