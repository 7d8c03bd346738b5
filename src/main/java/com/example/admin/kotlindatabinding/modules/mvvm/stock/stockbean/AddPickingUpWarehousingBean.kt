/*
 * Holds the header of a picking-up warehousing document, with people, dates and ids kept as
 * strings, plus its list of delivery entries; every property defaults to empty, so an instance can
 * be built without arguments and filled in later.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.util.ArrayList

/**
 * Being a data class, copy() is shallow: a copy shares the same entryList, so adding entries
 * through one changes both.
 */
data class AddPickingUpWarehousingBean(
        //制单人
        var chargePerson: String = "",
        //制单人 Id
        var chargePersonId: String = "",
        //客商id
        var checkCmptId: String = "",
        //客商名称
        var checkCmptName: String = "",
        //发货日期
        var deliveryDate: String = "",
        //发货单id
        var deliveryOrderId: String = "",
        //仓管员
        var invOperator: String = "",
        //仓管员id
        var invOperatorId: String = "",
        //出货摘要
        var invoiceAbstract: String = "",
        //出货日期
        var invoiceDate: String = "",
        //制单期间
        var invtPeriod: String = "",
        //业务员
        var salesman: String = "",
        //业务员id
        var salesmanId: String = "",
        //保管员
        var warehouseKeeper: String = "",
        //保管员id
        var warehouseKeeperId: String = "",
        //单据id
        var whouseId: String = "",
        // 单据名称
        var whouseName: String = "",
        //发货单列表数据
        var entryList: ArrayList<BillLadingEntryListBean> = arrayListOf()
)
