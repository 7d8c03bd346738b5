/*
 * Wraps the sales order endpoints, and also the customer, project, unit, warehouse, attachment and
 * template endpoints used around them. Each method passes its arguments unchanged to the API
 * object from getMRrsEncryptApi(), inherited from BaseAppResponse, and returns that object's
 * Flowable as is. The class keeps no state and adds no threading, caching or call order of its
 * own, so callers subscribe and pick schedulers themselves. Query filters arrive as string maps
 * already built by the caller, request bodies as beans, and attachments as multipart parts.
 * projectListData is a property whose getter makes a new call on every read.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddCustomerDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddProjectBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.ProjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderWarehouseListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesmanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 *@description:销售订单相关的所有接口
 */
class SalesOrderResponse : BaseAppResponse() {
    /**
     * 获取帐期
     *
     * @return
     */
    fun getPeriodByBooksId(): Flowable<CustomResponse<String>> {
        // Takes no parameters, so nothing in this method picks which books the period belongs to,
        // and the period comes back as a bare string inside CustomResponse.
        return getMRrsEncryptApi().getPeriodByBooksId()
    }

    /**
     * 获取销售订单列表
     *
     * @return
     */
    fun getSalesOrderList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SalesOrderListBean>> {
        // Paging and filter keys must already be in the caller's map, because this method adds,
        // removes and checks nothing before forwarding it.
        return getMRrsEncryptApi().getSalesOrderList(map)
    }

    /**
     * 作废或者恢复销售订单
     *
     * @return
     */
    fun closeOrOpenSalesOrder(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // One call serves both voiding and restoring an order, so which action runs depends only
        // on the entries the caller puts in the map.
        return getMRrsEncryptApi().closeOrOpenSalesOrder(map)
    }

    /**
     * 获取销售订单详情
     *
     * @return
     */
    fun getSalesOrderDeatils(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SalesOrderDetailsBean>> {
        // Returns the SalesOrderDetailsBean form, while getSalesOrderDeatilsNew returns
        // AddSalesOrderBean for the same kind of lookup, so choose by the bean the caller needs.
        return getMRrsEncryptApi().getSalesOrderDeatils(map)
    }

    /**
     * 获取下单页的撤回时间,提审时间等
     *
     * @return
     */
    fun getIssueTemplateList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<IssueTemplateBean>>> {
        // The list of IssueTemplateBean is passed through without any check, so an empty or
        // missing list reaches the caller unchanged.
        return getMRrsEncryptApi().getIssueTemplateList(map)
    }

    /**
     * 获取业务员列表
     *
     * @return
     */
    fun getSelectSalesman(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SalesmanListItemBean>>> {
        return getMRrsEncryptApi().getSelectSalesman(map)
    }

    /**
     * 销售订单提审
     *
     * @return
     */
    fun submitToExamineIdBySalesOrder(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // Only a string payload comes back, so the caller must read success or failure from the
        // CustomResponse wrapper.
        return getMRrsEncryptApi().submitToExamineIdBySalesOrder(map)
    }

    /**
     * 删除销售订单处理
     *
     * @return
     */
    fun deleteSalesOrderDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // Which order is deleted depends only on the map entries, and no id check or confirmation
        // happens in this layer.
        return getMRrsEncryptApi().deleteSalesOrderDetails(map)
    }

    /**
     * 销售订单编号获取
     *
     * @return
     */
    fun getSalesOrderNumber(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // The number arrives as a string and is not stored here, so every call asks the API object
        // again.
        return getMRrsEncryptApi().getSalesOrderNumber(map)
    }

    /**
     * 销售订单买受人列表
     *
     * @return
     */
    fun getBuyerListBean(): Flowable<CustomResponse<ArrayList<BuyerListBean>>> {
        return getMRrsEncryptApi().getBuyerListBean()
    }

    /**
     * 单据上开出的计量单位
     *
     * @return
     */
    fun getDocumentStayIssuedUnitListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
        // StayWarehouseDocResponse has a method with the same name that always sends an empty map,
        // while here the caller's map sets the query.
        return getMRrsEncryptApi().getDocumentStayIssuedUnitListData(map)
    }

    /**
     * 计量数据
     *
     * @return
     */
    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        // The digit settings are not cached here, so repeated calls each go back to the API
        // object.
        return getMRrsEncryptApi().getDigitsData()
    }

    /**
     * App 获取所有仓库列表
     *
     * @return
     */
    fun getSalesOrderWarehouseList(): Flowable<CustomResponse<ArrayList<SalesOrderWarehouseListBean>>> {
        return getMRrsEncryptApi().getSalesOrderWarehouseList()
    }

    /**
     * 选商品
     *
     * @return
     */
    fun getSalesOrderGoodsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<GoodsListBean>> {
        // Goods come back as one GoodsListBean rather than a bare list, and any paging depends on
        // the keys the caller supplies.
        return getMRrsEncryptApi().getSalesOrderGoodsList(map)
    }

    /**
     * 新增销售订单
     *
     * @return
     */
    fun addSalesOrderDetails(@Body addSalesOrderBean: AddSalesOrderBean): Flowable<CustomResponse<String>> {
        // Creating and editing (editSalesOrderDetails) send the same AddSalesOrderBean type, and
        // only the endpoint called differs.
        return getMRrsEncryptApi().addSalesOrderDetails(addSalesOrderBean)
    }

    /**
     * app新获取订单编辑的详情数据
     *
     * @return
     */
    fun getSalesOrderDeatilsNew(@QueryMap map: Map<String, String>): Flowable<CustomResponse<AddSalesOrderBean>> {
        // The result has the same AddSalesOrderBean type that editSalesOrderDetails sends, so the
        // fetched bean can be changed and passed back to it.
        return getMRrsEncryptApi().getSalesOrderDeatilsNew(map)
    }

    /**
     * 编辑销售订单
     *
     * @return
     */
    fun editSalesOrderDetails(@Body addSalesOrderBean: AddSalesOrderBean): Flowable<CustomResponse<String>> {
        // The edited bean is sent as given, with no field checks in this layer.
        return getMRrsEncryptApi().editSalesOrderDetails(addSalesOrderBean)
    }

    /**
     * 保存项目
     *
     * @param addProjectBean
     * @return
     */
    fun saveProjectBean(@Body addProjectBean: AddProjectBean): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().saveProjectBean(addProjectBean)
    }

    /**
     * 获取项目列表
     *
     * @return
     */
    val projectListData: Flowable<CustomResponse<ArrayList<ProjectListBean>>>
        get() = getMRrsEncryptApi().getProjectListData()

    /**
     * 常用计量单位
     *
     * @return
     */
    fun getSelectUnits(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SelectUnitsBean>>> {
        // Same forwarding as getSelectUnits in StayWarehouseDocResponse, with the result typed as
        // a list of SelectUnitsBean.
        return getMRrsEncryptApi().getSelectUnits(map)
    }

    /**
     * 上传销售订单附件
     *
     * @return
     */
    fun uploadSalesFileData(@Part parts: List<MultipartBody.Part>): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
        // The parts list is forwarded whole, and the result is typed as List rather than the
        // ArrayList most other methods here return.
        return getMRrsEncryptApi().uploadSalesFileData(parts)
    }

    /**
     * 获取销售订单附件列表
     *
     * @return
     */
    fun getSalesOrderAttachListData(@Query("id") id: String, @Query("type") type: String): Flowable<CustomResponse<ArrayList<SalesOrderAttachListBean>>> {
        // Unlike the map-based calls, id and type are two separate strings passed on in that
        // order, so swapping them still compiles.
        return getMRrsEncryptApi().getSalesOrderAttachListData(id, type)
    }

    /**
     * 获取客户类型列表
     *
     * @return
     */
    fun getCustomerTypeList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>> {
        return getMRrsEncryptApi().getCustomerTypeList(map)
    }

    /**
     * 获取客户列表
     *
     * @param map
     * @return
     */
    fun getCustomerListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<CustomerListBean>> {
        // The customer list comes back as one CustomerListBean object, not as a bare list.
        return getMRrsEncryptApi().getCustomerListData(map)
    }

    /**
     * 添加客户
     *
     * @param addCustomerDataBean
     * @return
     */
    fun addCustomerData(@Body addCustomerDataBean: AddCustomerDataBean): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().addCustomerData(addCustomerDataBean)
    }

    /**
     * 删除客户
     *
     * @param id
     * @return
     */
    fun deleteCustomerData(id: String): Flowable<CustomResponse<String>> {
        // Takes only a plain id string, with no map and no annotation, and forwards it directly.
        return getMRrsEncryptApi().deleteCustomerData(id)
    }

    /**
     * 编辑客户
     *
     * @param customerListItemBean
     * @return
     */
    fun editCustomerData(@Body customerListItemBean: CustomerListItemBean): Flowable<CustomResponse<String>> {
        // Editing sends the list-item bean CustomerListItemBean, while adding uses
        // AddCustomerDataBean, so the two calls take different types.
        return getMRrsEncryptApi().editCustomerData(customerListItemBean)
    }

    /**
     * 质检/收货模板列表
     *
     * @param map
     * @return
     */
    fun getVoucherTemplateEntry(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> {
        return getMRrsEncryptApi().getVoucherTemplateEntry(map)
    }
}
