/*
 * Like the vehicle cost record, this is a mutable Serializable holder of String properties that
 * start as "", plus a Boolean checked that starts as false. It can therefore be passed in a Bundle
 * or an Intent extra.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

class WeighingListData : Serializable {
    var bucketName: String = ""
    var checked: Boolean = false
    var deliveryID: String = ""
    var faultImgUrl: String = ""
    var fbegintime: String = ""
    var fcarno: String = ""
    var fdeduct: String = ""
    /**
     * fdeduct and fdeduct2, and likewise ffact and ffact2, are independent properties; nothing in
     * the class keeps them in step.
     */
    var fdeduct2: String = ""
    var fendtime: String = ""
    var ffact: String = ""
    var ffact2: String = ""
    var fgross: String = ""
    var fgrosstime: String = ""
    var fid: String = ""
    var fnet: String = ""
    var fproname: String = ""
    var fstdno: String = ""
    var ftare: String = ""
    var ftaretime: String = ""
    var fullPath: String = ""
    var funit: String = ""
    var funitfrom: String = ""
    var invtInvoiceId: String = ""
    var invoiceNumber: String = ""
    var objectName: String = ""
    var qualified: String = ""
    var qualifiedName: String = ""
    var remark: String = ""
    var standardId: String = ""
    var state: String = ""
}
