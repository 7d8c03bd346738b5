/*
 * Carries IP addresses, ports and an svrid together as one Serializable record of strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

/**
 * Ports are strings too, so callers must parse them before any numeric use.
 */
data class ProductionVideoData(
    var clientIp: String,//物管外网ip
    var clientIp2: String,//物管外网ip2
    var clientIp3: String,//物管外网ip3
    var clientOtherPort: String,//物管外网UDP端口
    var clientPort: String,//物管外网TCP端口
    var deviceIp: String,//设备外网ip
    var deviceIp2: String,//外网ip2
    var devicePort: String,//设备外网端口
    var lanip: String,//内网ip
    var svrid: String
):Serializable
