/*
 * A mutable holder for one device status record. It has mostly String properties starting as "",
 * an Int result starting at 0, and two ArrayList<Any> lists that start empty rather than null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

class DeviceGpsStatusListData {
    var alarmlist: ArrayList<Any> = ArrayList()
    var bsd1: String = ""
    var hx: String = ""
    var id: String = ""
    var lc: String = ""
    var mlat: String = ""
    var mlng: String = ""
    var ol: String = ""
    var ps: String = ""
    var result: Int = 0
    var sp: String = ""
    var status: ArrayList<Any> = ArrayList()
    var vehicleNum: String = ""
    var videoDeviceNo: String = ""
    var videoDevicePass: String = ""
    var videoDeviceUname: String = ""
}
