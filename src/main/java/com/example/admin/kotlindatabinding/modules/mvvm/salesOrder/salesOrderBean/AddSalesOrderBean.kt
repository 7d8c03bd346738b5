/*
 * Holds the header of one sales order together with its detail lines and attachments, with every
 * scalar field kept as a nullable String, totals included. Being a data class, it gets equals,
 * hashCode and copy over all constructor properties, and copy shares the same list instances.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * A no-argument construction is possible: the two lists start as fresh empty ArrayLists rather
 * than null, and a few ids and names default to empty strings instead of null.
 */
data class AddSalesOrderBean(
        var amountTotal: String? = null,
        var auditorState: String? = null,
        var customerId: String? = null,
        var customerName: String? = null,
        var customerOrderNumber: String? = null,
        var cwZwclSalesOrderEntry: ArrayList<SalesOrderDetailsListItemBean> = arrayListOf(),
        var deliveryDate: String? = null,
        var orderDate: String? = null,
        var orderNumber: String? = null,
        var orderRemark: String? = null,
        var preparedBy: String? = null,
        var preparedById: String? = null,
        var quantityTotal: String? = null,
        var salesOrderId: String? = "",
        var salespersonId: String? = "",
        var salespersonName: String? = null,
        var projectId: String? = null,
        var projectName: String? = null,
        var attachList: ArrayList<SalesOrderAttachListBean> = arrayListOf(),
        var voucherTemplateId: String? = null,
        var multiple: String? = "",
        var voucherTemplateName: String? = "",//模板名称
        var customerCategoryId: String? = "",
        var customerCategoryName: String? = ""
)
