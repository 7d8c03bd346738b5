/*
 * Acts as the view model for purchase orders, suppliers and their lookup lists: each request
 * method starts a network call and its matching return or get method hands out the
 * MediatorLiveData that receives the result. Caller arguments are packed into a TreeMap by a
 * request…Param helper, or a bean is passed as is, then handed to mResponse inside an anonymous
 * SimpleNetworkResource tied to the caller's LifecycleOwner. On success the CustomResponse is
 * posted to a field; on failure most requests show its msg as a toast. Save, purchase order edit
 * and supplier add all post into the same LiveData, so its observers get all three.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddSupplierDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.QueryBuyerBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierManagementTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.PurchaseOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.rxjava3.core.Flowable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

/**
 * 采购模块的PurchaseOrderPresenter
 */
class PurchaseOrderPresenter : BaseViewModel() {

    /**
     * Supplies the Flowable for almost every request here. The approval-details request goes to
     * its mRrsEncryptApi directly, and the attachment upload builds its own BaseAppResponse
     * instead.
     */
    private val mResponse = PurchaseOrderResponse()
    //获取期初日期
    private var mPeriodByBooksId = MediatorLiveData<CustomResponse<String>>()
    //商品列表
    var mGoodsListBean = MediatorLiveData<CustomResponse<GoodsListBean>>()
    //采购单列表
    var mPurchaseOrderListBean = MediatorLiveData<CustomResponse<PurchaseOrderBean>>()
    //获取采购员列表
    var mBuyerListBean = MediatorLiveData<CustomResponse<ArrayList<BuyerListBean>>>()
    //采购单详情
    var mPurchaseOrderDetails = MediatorLiveData<CustomResponse<PurchaseOrderDetails>>()
    //审批(反审批)
    var submitToExamineIdByPurchaseOrderBean = MediatorLiveData<CustomResponse<String>>()
    //删除采购单
    var deletePurchaseOrderBean = MediatorLiveData<CustomResponse<String>>()

    //获取采购单编号
    var mPurchaseOrderNumberBean = MediatorLiveData<CustomResponse<String>>()
    //保存采购单
    var mSavePurchaseOrderBean = MediatorLiveData<CustomResponse<String>>()
    //强制关闭 打开采购单
    var mCloseOrOpenPurchaseOrder = MediatorLiveData<CustomResponse<String>>()

    //编辑供应商
    var mEditPurchaseOrderBean = MediatorLiveData<CustomResponse<String>>()

    //客户列表
    var mSelectUnitsBean = MediatorLiveData<CustomResponse<ArrayList<SelectUnitsBean>>>()

    //删除供应商
    var mDelPurchaseOrderBean = MediatorLiveData<CustomResponse<String>>()

    //供应商类型
    var mSupplierTypeListBean = MediatorLiveData<CustomResponse<ArrayList<SupplierManagementTypeBean>>>()

    //客户类型类型
    var mCustomerTypeListBean = MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>>()

    //供应商列表
    var mSupplierListDataBean = MediatorLiveData<CustomResponse<SupplierListBean>>()
    //系统精度
    var mDigitsData = MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()

    //获取计量单位列表
    var unitListBean = MediatorLiveData<CustomResponse<ArrayList<UnitListBean>>>()

    /**
     * 获取采购员列表
     */
    private var queryBuyerBean = MediatorLiveData<CustomResponse<QueryBuyerBean>>()

    /**
     * 系统精度
     */
    fun getDigitsData(owner: LifecycleOwner) {
        // Every request method follows this shape: create an anonymous SimpleNetworkResource bound
        // to owner, give the call in createCall, post the result in doSuccess and react in
        // doFailure. The method keeps no reference to the object, so anything that starts or
        // cancels the call comes from the base class.
        object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>>? {
                // Takes no parameters, so every call asks for the same data and only the latest
                // answer stays in mDigitsData.
                return mResponse.getDigitsData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                // postValue may be called off the main thread and is delivered to observers on the
                // main thread. If two results are posted before that delivery happens, observers
                // see only the last one.
                mDigitsData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                // The base failure handling runs first, then the server's msg is toasted. A null
                // or empty msg shows whatever ToastUtils shows for it.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回系统精度
     */
    fun returnDigitsData(): MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> {
        // Always the same instance, so an observer attached once gets the result of every later
        // getDigitsData call, and a new observer gets the last value already posted.
        return mDigitsData
    }

    /**
     * 获取期初日期
     */
    fun getPeriodByBooksId(owner: LifecycleOwner) {
        // No doFailure override here, so a failed request leaves mPeriodByBooksId unchanged and
        // shows no toast from this class.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                return mResponse.getPeriodByBooksId()
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mPeriodByBooksId.postValue(result)
            }
        }
    }

    /**
     * 返回获取期初日期
     */
    fun returnPeriodByBookdsId(): MediatorLiveData<CustomResponse<String>> {
        // The only way outside code can reach the private mPeriodByBooksId.
        return mPeriodByBooksId
    }

    /**
     * 添加采购单获取商品列表
     */
    fun getGoodsList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        stockType: String,
        name: String
    ) {
        object : SimpleNetworkResource<CustomResponse<GoodsListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<GoodsListBean>>? {
                // The map is built inside createCall from the captured arguments. All four strings
                // are sent unchecked, empty ones included.
                return mResponse.getGoodsList(requestGoodsParam(current, size, stockType, name))
            }

            override fun doSuccess(result: CustomResponse<GoodsListBean>) {
                // Each new page replaces the previous value rather than adding to it, so any
                // merging of pages must happen in the observer.
                mGoodsListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<GoodsListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     *返回商品列表
     */
    fun returnGoodsList(): MediatorLiveData<CustomResponse<GoodsListBean>> {
        return mGoodsListBean
    }

    /**
     * 获取采购单列表数据
     */
    fun getPurchaseOrderList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startOrderDate: String,
        endOrderDate: String,
        supplierName: String,
        startDeliveryDate: String,
        endDeliveryDate: String,
        auditorState: String,
        orderState: String,
        purchaserIds: String,
        deliveryMethod: String,
        orderFormState: String
    ) {
        object : SimpleNetworkResource<CustomResponse<PurchaseOrderBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PurchaseOrderBean>>? {
                // All twelve filter strings are forwarded unchanged and in the same order as
                // requestPurchaseOrderParam's parameters. Swapping two arguments of the same
                // String type compiles but sends the wrong filter.
                return mResponse.getPurchaseOrderList(
                    requestPurchaseOrderParam(
                        current, size, startOrderDate,
                        endOrderDate, supplierName, startDeliveryDate, endDeliveryDate,
                        auditorState,
                        orderState, purchaserIds, deliveryMethod, orderFormState
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<PurchaseOrderBean>) {
                mPurchaseOrderListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PurchaseOrderBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回采购单列表
     */
    fun returnPurchaseOrderListBean(): MediatorLiveData<CustomResponse<PurchaseOrderBean>> {
        // Observers of this LiveData get every list page or filter result, because each
        // getPurchaseOrderList call posts into the same field.
        return mPurchaseOrderListBean
    }

    /**
     * 获取采购员列表
     */
    fun getBuyerListBean(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<BuyerListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<BuyerListBean>>>? {
                // No arguments are passed, so the buyer list is the same for every caller apart
                // from what the server decides.
                return mResponse.getBuyerListBean()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<BuyerListBean>>) {
                mBuyerListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<BuyerListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 采购员列表
     */
    fun returnBuyerListBean(): MediatorLiveData<CustomResponse<ArrayList<BuyerListBean>>> {
        return mBuyerListBean
    }

    /**
     * 获取采购单列表项数据详情
     */
    fun getPurchaseOrderDetails(
        owner: LifecycleOwner,
        id: String
    ) {
        object : SimpleNetworkResource<CustomResponse<PurchaseOrderDetails>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PurchaseOrderDetails>>? {
                // The id goes in as the only entry of the map, under the key "id".
                return mResponse.getPurchaseOrderDetails(requestPurchaseOrderDetailsParam(id))
            }

            override fun doSuccess(result: CustomResponse<PurchaseOrderDetails>) {
                mPurchaseOrderDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PurchaseOrderDetails>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 获取采购单列表项数据详情
     * 待审批
     */
    fun getPurchaseOrderDetailsForapproval(
        owner: LifecycleOwner,
        id: String
    ) {


        object : SimpleNetworkResource<CustomResponse<PurchaseOrderDetails>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PurchaseOrderDetails>>? {
                // Uses the same single-id map as getPurchaseOrderDetails but a different API
                // method. Both post into mPurchaseOrderDetails, so one observer sees either kind
                // of detail, and the last one to arrive wins.
                return mResponse.mRrsEncryptApi.getPurchaseOrderDetailsForApproval(
                    requestPurchaseOrderDetailsParam(
                        id
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<PurchaseOrderDetails>) {
                mPurchaseOrderDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PurchaseOrderDetails>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }


    /**
     * 返回获取采购单列表项数据详情
     */
    fun returnPurchaseOrderDetails(): MediatorLiveData<CustomResponse<PurchaseOrderDetails>> {
        // Shared by both detail requests above; the value does not say which of them produced it.
        return mPurchaseOrderDetails
    }

    /**
     * 采购单审核状态
     */
    fun submitToExamineIdByPurchaseOrder(
        owner: LifecycleOwner,
        ids: String,
        state: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                // ids and state are sent as given, for example a state string chosen by the caller
                // for approve or reverse approve. Nothing here checks either value.
                return mResponse.submitToExamineIdByPurchaseOrder(
                    requestSubmitToExamineIdByPurchaseOrderParam(
                        ids, state
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                submitToExamineIdByPurchaseOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回采购单审核状态
     */
    fun returnSubmitToExamineIdByPurchaseOrder(): MediatorLiveData<CustomResponse<String>> {
        // Always returns the same instance, so it carries the result of whichever approval call
        // finished last.
        return submitToExamineIdByPurchaseOrderBean
    }

    /**
     * 删除采购单
     */
    fun deletePurchaseOrder(
        owner: LifecycleOwner,
        ids: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                // ids is sent as one string under the key "ids", so several orders can go in one
                // call only in whatever format the caller builds.
                return mResponse.deletePurchaseOrder(requestDeletePurchaseOrderParam(ids))
            }

            override fun doSuccess(result: CustomResponse<String>) {
                deletePurchaseOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回删除采购单
     */
    fun returnDeletePurchaseOrder(): MediatorLiveData<CustomResponse<String>> {
        return deletePurchaseOrderBean
    }

    /**
     * 获取采购单单号
     */
    fun getPurchaseOrderNumber(
        owner: LifecycleOwner,
        date: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                // date is sent unchanged under the key "date"; the order number comes back as the
                // string in the CustomResponse.
                return mResponse.getPurchaseOrderNumber(requestPurchaseOrderNumberParam(date))
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mPurchaseOrderNumberBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回采购单单号
     */
    fun returnPurchaseOrderNumber(): MediatorLiveData<CustomResponse<String>> {
        // Holds only the latest number, so a screen that asks twice sees the second answer.
        return mPurchaseOrderNumberBean
    }

    /**
     * 获取单位列表
     */
    fun getUnitListData(owner: LifecycleOwner) {
        // Like getPeriodByBooksId, this has no doFailure override, so a failure posts nothing and
        // shows no toast from this class.
        object : SimpleNetworkResource<CustomResponse<ArrayList<UnitListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<UnitListBean>>>? {
                return mResponse.getUnitListData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<UnitListBean>>) {
                unitListBean.postValue(result)
            }
        }
    }

    //返回单位列表
    fun returnUnitListBean(): MediatorLiveData<CustomResponse<ArrayList<UnitListBean>>> {
        // The same instance on every call, as with the other return methods.
        return unitListBean
    }

    /**
     * 保存
     */
    fun savePurchaseOrder(
        owner: LifecycleOwner,
        addPurchaseOrderBean: AddPurchaseOrderBean
    ) {
        // The loading indicator is shown before the request object exists and is hidden in
        // doFinally below. editPurchaseOrder and addSupplierData do not show it.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                // The bean itself is the request body; no parameter map is built for it.
                return mResponse.savePurchaseOrder(addPurchaseOrderBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // mSavePurchaseOrderBean also receives the results of editPurchaseOrder and
                // addSupplierData. An observer must know which of these it triggered last.
                mSavePurchaseOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            // The base doFinally runs first, then the loading indicator is hidden. The hide is
            // reached whether the call succeeded or failed, as long as the base class calls
            // doFinally.
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    /**
     * 保存
     */
    fun returnSavePurchaseOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return mSavePurchaseOrderBean
    }

    /**
     * 编辑
     */
    fun editPurchaseOrder(
        owner: LifecycleOwner,
        addPurchaseOrderBean: AddPurchaseOrderBean
    ) {
        // Same flow as savePurchaseOrder but without the loading indicator.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                return mResponse.editPurchaseOrder(addPurchaseOrderBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // Posts into mSavePurchaseOrderBean, not mEditPurchaseOrderBean; the latter
                // receives only editSupplierData results.
                mSavePurchaseOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回编辑
     */
    fun returnEditPurchaseOrderBean(): MediatorLiveData<CustomResponse<String>> {
        // Returns the same object as returnSavePurchaseOrderBean and returnSupplierDataBean, so
        // observing it also shows save and supplier-add results.
        return mSavePurchaseOrderBean
    }

    /**
     * 强制关闭 打开采购单
     */
    fun closeOrOpenPurchaseOrder(
        owner: LifecycleOwner, purchaseOrderId: String, orderFormState: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                // purchaseOrderId and orderFormState are sent unchanged. The server decides from
                // orderFormState whether the order is closed or reopened.
                return mResponse.closeOrOpenPurchaseOrder(
                    requestCloseOrOpenPuchaseOrderParam(
                        purchaseOrderId, orderFormState
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // Kept apart from the save and approval LiveData, so only close or open results
                // reach this field.
                mCloseOrOpenPurchaseOrder.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回强制关闭 开启采购单
     */
    fun returnCloseOrOpenPurchaseOrder(): MediatorLiveData<CustomResponse<String>> {
        return mCloseOrOpenPurchaseOrder
    }

    /**
     * 客户类型列表
     */
    fun getCutomerTypeList(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<CustomerManagementBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>>? {
                // The map always holds one fixed category code, so the request never varies
                // between calls.
                return mResponse.getCustomerTypeList(
                    requestCustomerTypeListBeanParam()
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<CustomerManagementBean>>) {
                // The customer type list goes into its own field, apart from the supplier type
                // list below.
                mCustomerTypeListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<CustomerManagementBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 返回客户类型列表
     */
    fun returnCustomerTypeListBean(): MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>> {
        return mCustomerTypeListBean
    }

    /**
     * 供应商类型列表
     */
    fun getSupplierTypeList(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SupplierManagementTypeBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SupplierManagementTypeBean>>>? {
                // Same pattern as the customer type request, using the fixed supplier category
                // map.
                return mResponse.getSupplierTypeList(
                    requestSupplierTypeListBeanParam()
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SupplierManagementTypeBean>>) {
                mSupplierTypeListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SupplierManagementTypeBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     *返回供应商类型
     */
    fun returnSupplierTypeListBean(): MediatorLiveData<CustomResponse<ArrayList<SupplierManagementTypeBean>>> {
        return mSupplierTypeListBean
    }

    /**
     * 供应商列表数据
     */
    fun getSupplierListData(
        owner: LifecycleOwner,
        current: String,
        size: String,
        companyCategoryId: String,
        parentCategoryId: String,
        checkCmptName: String,
        checkCmptCode: String
    ) {
        object : SimpleNetworkResource<CustomResponse<SupplierListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SupplierListBean>>? {
                // Forwards the six paging and filter strings; requestSupplierListDataBeanParam
                // drops or replaces empty ones before sending.
                return mResponse.getSupplierListData(
                    requestSupplierListDataBeanParam(
                        current,
                        size,
                        companyCategoryId,
                        parentCategoryId,
                        checkCmptName,
                        checkCmptCode
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<SupplierListBean>) {
                mSupplierListDataBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SupplierListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 供应商列表数据
     */
    fun returnSupplierListDataBean(): MediatorLiveData<CustomResponse<SupplierListBean>> {
        // Each search or page posts here and replaces the previous list value.
        return mSupplierListDataBean
    }

    /**
     * 供应商新增
     */
    fun addSupplierData(owner: LifecycleOwner, addSupplierDataBean: AddSupplierDataBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                // The supplier bean is sent as is, without a parameter map.
                return mResponse.addSupplierData(addSupplierDataBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // Shares mSavePurchaseOrderBean with save and edit of purchase orders, so a
                // supplier-add result can reach an observer waiting for an order save.
                mSavePurchaseOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 供应商新增
     */
    fun returnSupplierDataBean(): MediatorLiveData<CustomResponse<String>> {
        // Same instance as returnSavePurchaseOrderBean.
        return mSavePurchaseOrderBean
    }

    /**
     * 供应商删除
     */
    fun deleteSupplierData(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                // Unlike most requests here, the raw id string is passed straight to mResponse,
                // without a TreeMap.
                return mResponse.deleteSupplierData(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDelPurchaseOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 供应商删除
     */
    fun returnDeleteSupplierDataBean(): MediatorLiveData<CustomResponse<String>> {
        return mDelPurchaseOrderBean
    }

    /**
     * 供应商编辑
     */
    fun editSupplierData(owner: LifecycleOwner, supplierListItemBean: SupplierListItemBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>? {
                return mResponse.editSupplierData(supplierListItemBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // The only writer of mEditPurchaseOrderBean in this class.
                mEditPurchaseOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 供应商编辑
     */
    fun returnEditSupplierDataBean(): MediatorLiveData<CustomResponse<String>> {
        return mEditPurchaseOrderBean
    }

    /**
     * 客户列表
     */
    fun getSelectUnits(owner: LifecycleOwner, checkCmptId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<SelectUnitsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SelectUnitsBean>>>? {
                // Named argument; the helper has a single parameter, so it only aids reading.
                return mResponse.getSelectUnits(
                    requestSelectUnitsParam(checkCmptId = checkCmptId)
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SelectUnitsBean>>) {
                mSelectUnitsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SelectUnitsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 客户列表
     */
    fun returnSelectUnits(): MediatorLiveData<CustomResponse<ArrayList<SelectUnitsBean>>> {
        // Holds the latest list from getSelectUnits, whatever checkCmptId it was asked for.
        return mSelectUnitsBean
    }

    /**
     * 添加采购单获取商品列表
     */
    fun requestGoodsParam(
        current: String,
        size: String,
        stockType: String,
        name: String
    ): TreeMap<String, String> {
        // TreeMap keeps keys in String order, not insertion order. These four come out as current,
        // name, size, stockType.
        var map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["stockType"] = stockType
        map["name"] = name
        return map
    }

    /**
     *获取采购单列表数据
     */
    fun requestPurchaseOrderParam(
        current: String,
        size: String,
        startOrderDate: String,
        endOrderDate: String,
        supplierName: String,
        startDeliveryDate: String,
        endDeliveryDate: String,
        auditorState: String,
        orderState: String,
        purchaserIds: String,
        deliveryMethod: String,
        orderFormState: String
    ): TreeMap<String, String> {

        // All twelve keys are always present, even when the value is an empty string. In TreeMap
        // order, auditorState comes first and supplierName last.
        var map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["startOrderDate"] = startOrderDate
        map["endOrderDate"] = endOrderDate
        map["supplierName"] = supplierName
        map["startDeliveryDate"] = startDeliveryDate
        map["endDeliveryDate"] = endDeliveryDate
        map["auditorState"] = auditorState
        map["orderState"] = orderState
        map["purchaserIds"] = purchaserIds
        map["deliveryMethod"] = deliveryMethod
        map["orderFormState"] = orderFormState

        return map
    }

    /**
     * 获取采购单列表项数据详情
     */
    fun requestPurchaseOrderDetailsParam(id: String): TreeMap<String, String> {
        // A new map on every call, so callers never share or mutate one map.
        var map = TreeMap<String, String>()
        map["id"] = id
        return map
    }

    /**
     * 审批(反审批)
     */
    fun requestSubmitToExamineIdByPurchaseOrderParam(
        ids: String,
        state: String
    ): TreeMap<String, String> {
        // Two entries; a repeated call with the same ids and state builds an equal map.
        var map = TreeMap<String, String>()
        map["ids"] = ids
        map["state"] = state
        return map
    }

    /**
     * 删除采购单
     */
    fun requestDeletePurchaseOrderParam(ids: String): TreeMap<String, String> {
        // Single entry under "ids", the same key the approval map uses.
        var map = TreeMap<String, String>()
        map["ids"] = ids
        return map
    }

    /**
     * 采购单编号
     */
    fun requestPurchaseOrderNumberParam(date: String): TreeMap<String, String> {
        // Single entry under "date"; the string is not parsed or checked.
        var map = TreeMap<String, String>()
        map["date"] = date
        return map
    }

    /**
     * 获取采购员列表
     */
    fun requestQueryBuyerBeanParam(): TreeMap<String, String> {
        // Always a new, empty TreeMap.
        return TreeMap<String, String>()
    }

    /**
     * 供应商分类列表
     */
    fun requestSupplierTypeListBeanParam(): TreeMap<String, String> {
        var map = TreeMap<String, String>()
        // A fixed category code; callers cannot ask for another category through this helper.
        map["assistCategoryCode"] = "2001"
        return map
    }

    /**
     * Same shape as the supplier type helper, but with its own fixed code.
     */
    fun requestCustomerTypeListBeanParam(): TreeMap<String, String> {
        var map = TreeMap<String, String>()
        map["assistCategoryCode"] = "1001"
        return map
    }

    /**
     *获取客户列表
     */
    fun requestSelectUnitsParam(checkCmptId: String): TreeMap<String, String> {
        // Single entry under "checkCmptId", sent even when empty.
        var map = TreeMap<String, String>()
        map["checkCmptId"] = checkCmptId
        return map
    }

    /**
     * 强制关闭 采购单
     */
    fun requestCloseOrOpenPuchaseOrderParam(
        purchaseOrderId: String, orderFormState: String
    ): TreeMap<String, String> {
        // Both values are required; there is no default for orderFormState.
        var map = TreeMap<String, String>()
        map["purchaseOrderId"] = purchaseOrderId
        map["orderFormState"] = orderFormState
        return map
    }

    /**
     * Written only through getUploadAttachmentsBean, which uploadAttachments also calls in
     * doSuccess.
     */
    private val uploadAttachmentsBean: MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> =
        MediatorLiveData()

    /**
     * Gives observers the upload result list; the same instance on every call.
     */
    fun getUploadAttachmentsBean(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return uploadAttachmentsBean
    }

    /**
     * 供应商列表
     */
    fun requestSupplierListDataBeanParam(
        current: String,
        size: String,
        companyCategoryId: String,
        parentCategoryId: String,
        checkCmptName: String,
        checkCmptCode: String
    ): TreeMap<String, String> {
        // For current "1", size "20", companyCategoryId "5", parentCategoryId "", checkCmptName
        // "abc" and checkCmptCode "", the map holds categoryCode, checkCmptName "abc",
        // companyCategoryId "5", current "1", parentCategoryId "0" and size "20". checkCmptCode is
        // left out.
        var map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["companyCategoryId"] = companyCategoryId
        // An empty parentCategoryId becomes "0", so this key is always sent.
        if (parentCategoryId.length == 0) {
            map.put("parentCategoryId", "0")
        } else {
            map.put("parentCategoryId", parentCategoryId)
        }
        // Empty name and code filters are left out of the map rather than sent as empty values.
        if (checkCmptName.length != 0) map.put("checkCmptName", checkCmptName)
        if (checkCmptCode.length != 0) map.put("checkCmptCode", checkCmptCode)
        // Always set, with the same fixed code as requestSupplierTypeListBeanParam.
        map["categoryCode"] = "2001"
        return map
    }

    /**
     * 上传附件
     */
    fun uploadAttachments(
        owner: LifecycleOwner,
        paths: List<LocalMedia>
    ) {
        // The parts are built on the calling thread before any request object exists.
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        //这里实现上传多张图片
        for (path in paths) {
            // Logs compressPath for each item. A null compressPath would fail here, before the
            // File is created.
            Log.d("TAG", path.compressPath)
            // The compressed copy is uploaded, not the original file. OkHttp reads the file only
            // when the body is written, so the file must still exist when the request runs.
            val file = File(path.compressPath)
            // toMediaTypeOrNull returns null for a string it cannot parse. This one parses, so
            // every part is labelled with that content type.
            val body = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            // Every file uses the same field name "files", with the file's own name as its
            // filename. Two files with the same name both go into the request.
            multipartBodyBuilder.addFormDataPart("files", file.name, body)
        }
        //根据创建者构造请求体对象
        val bodyList = multipartBodyBuilder.build().parts
        // OkHttp's MultipartBody.Builder.build throws when no part was added, so an empty paths
        // list fails at the line above and never reaches this object.
        object : SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {

            /**
             * The loading indicator is shown inside createCall here, whereas savePurchaseOrder
             * shows it before building the request.
             */
            override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
                showAppLoading()
                // A fresh BaseAppResponse is made for each upload instead of reusing mResponse;
                // only the part list captured above is sent.
                var baseAppResponse = BaseAppResponse();
                return baseAppResponse.mRrsEncryptApi.uploadAttachments(bodyList)
            }

            override fun doSuccess(result: CustomResponse<List<VoucherEncloseBean>>) {
                // Uses the getter rather than the field, though both give the same instance.
                getUploadAttachmentsBean().postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<VoucherEncloseBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * Runs the base doFinally, then hides the indicator shown in createCall, so the two
             * stay paired.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }

    }
}
