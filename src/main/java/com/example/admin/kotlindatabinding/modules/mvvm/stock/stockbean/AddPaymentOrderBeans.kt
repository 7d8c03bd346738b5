package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * 新建付款订单
 */
data class AddPaymentOrderBeans(var prDate: String = "",//交易日期 yyyyMMddHHmmss
                                var orderNumber: String = "",//订单号码 (单据号码) 关联订单时记录关联订单号码
                                var invtInvoiceId: String = "",//订单Id
                                var invtInvoiceCode: String = "",//订单号
                                var prAmount: Double = 0.0,//本方金额：对方未核销金额
                                var payeeId: String = "",//客商Id
                                var payeeName: String = "",//客商名称
                                var orderAbstract: String = "",//订单摘要 关联时使用订单号码
                                var transUnitId: String = "",//交易单元id
                                var transUnitName: String = "",//交易单元名称
                                var documentAmount: Double = 0.0,//票据金额
                                var collectionPaymentAmount: Double = 0.0,//收付款金额：订单金额
                                var cashSubjectId: String = "",//科目Id
                                var cashSubjectName: String = "",//科目name
                                var cashierTmplCatgId: String = "",//款项类型id
                                var tmplCatgName: String = "",//款项类型name
                                var receiptsPaymentsId: String = "",//收付款类型ID
                                var receiptsPaymentsName: String = "",//收付款类型Name
                                var orderCatg: String = "",//订单类别:,基础价款,推广服务费、,运费、,装卸费
                                var superiorOrderNumber: String = "",//上级订单号 关联订单号码
                                var superiorPrOrderId: String = ""//上级订单ID 关联订单id
)
