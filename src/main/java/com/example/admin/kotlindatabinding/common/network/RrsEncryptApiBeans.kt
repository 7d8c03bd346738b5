package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.common.base.BaseResultBean

/*
 * Types that RrsEncryptApi names without an import and nothing else reads: the replies and bodies
 * of its calls that no screen makes. They carry no fields until a caller reads one.
 */

/** {code, msg, data}, like CustomResponse */
class HttpResult<T> : BaseResultBean() {
    val data: T? = null
}

class ApprovalBean {
    class ToSubmit
}

class AppLogBean
class ApprovalPersonBean
class ButtonAuthBean
class ConcreteRecipeTypeBean
class ContentBean
class CustomerDetailsBean
class ExcelBean
class FilterChooseBean
class FilterContractSupplierListBean
class FilterPurchaseOrderListBean
class KyleRecipeManagementListBean
class OrderBean
class OrderBean2
class PayApplyBean
class ProducingCommissionBean
class ProductProductionBean
class PurchaseOrderTypeBean
class PurchaseRelatedBoBean
class PurchaseSupplierBean
class PurchaseUnitBean
class RecipeCreateUnitBean
class ReplenishmentDetailBean
class ReplenishmentDetails
class RequestHjBody
class SalesRelatedBeans
class SalesUnitBean
class SignetBean
class TemplateCategoryBean
