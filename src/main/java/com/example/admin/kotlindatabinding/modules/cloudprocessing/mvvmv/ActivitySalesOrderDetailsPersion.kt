/*
 * Fetches purchase and sales document details, a supplier's arrears, and audit or enable changes
 * through PurchaseResponse, and publishes each response to its own MediatorLiveData. Each request
 * method creates an anonymous SimpleNetworkResource bound to the caller's LifecycleOwner. In that
 * object, createCall shows the app loading indicator and returns the Flowable, doSuccess posts the
 * response, doFailure either toasts the server message or posts the failed response, and doFinally
 * hides the indicator. Screens start a request with one method and read its outcome by observing
 * the live data returned by the matching getter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimSaleOrderDetailBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsOrderDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsReturnDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsSingleDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalesOutOfStockDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.PurchaseResponse

import io.reactivex.rxjava3.core.Flowable

/**
 * 销售单
 */
class ActivitySalesOrderDetailsPersion : BaseViewModel() {
    /**
     * Single PurchaseResponse shared by every request method; it builds each Flowable from an id
     * or a parameter map.
     */
    private val mResponse = PurchaseResponse()
    /**
     * Each holder keeps only the latest response of one request and is handed out unchanged by its
     * getter, so the observer of one holder sees every later post to it from repeated calls.
     */
    private var mSupplierGetBuyByBuy = MediatorLiveData<CustomResponse<PurchaseGoodsSingleDetailsBean>>()
    private var mGetBuyOrderByBuyOrder = MediatorLiveData<CustomResponse<PurchaseGoodsOrderDetailsBean>>()
    private var mGetBuyBackByBuyBackId = MediatorLiveData<CustomResponse<PurchaseGoodsReturnDetailsBean>>()
    private var mEimSaleOrderDetailBean = MediatorLiveData<CustomResponse<EimSaleOrderDetailBean>>()
    private var mSalesOutOfStockDetailsBean = MediatorLiveData<CustomResponse<SalesOutOfStockDetailsBean>>()
    private var mSupplierArrears = MediatorLiveData<CustomResponse<Int>>()
    /**
     * Holders for the audit and enable actions; three of them also receive failed responses, so
     * their value is not proof of success.
     */
    private val mBuyOrderIsAudit = MediatorLiveData<CustomResponse<MutableList<BaseResult>>>()
    private val mBuyIsAudit = MediatorLiveData<CustomResponse<MutableList<DelResultBean>>>()
    private val mBuyOrderIsEnabled = MediatorLiveData<CustomResponse<MutableList<BaseResult>>>()
    private val mBuyBackIsAudit = MediatorLiveData<CustomResponse<MutableList<BaseResult>>>()

    /**
     * Requests the arrears figure for supplierId; the response carries an Int and lands in
     * mSupplierArrears.
     */
    fun supplierArrears(owner: LifecycleOwner, supplierId: String) {
        // The resource object is not stored, and nothing here calls createCall, so
        // SimpleNetworkResource itself must run the call once constructed with the owner.
        object : SimpleNetworkResource<CustomResponse<Int>>(owner) {

            override fun createCall(): Flowable<CustomResponse<Int>> {
                // The loading indicator is raised only when the call is built, and doFinally
                // lowers it, so the two stay paired for this request.
                showAppLoading()
                return mResponse.supplierArrears(supplierId)
            }

            override fun doSuccess(result: CustomResponse<Int>) {
                // postValue may be called off the main thread; if several posts arrive before the
                // main thread runs, observers get only the last one.
                mSupplierArrears.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Int>) {
                // Base failure handling runs first, then the server message is toasted; nothing is
                // posted, so observers keep the previous value on failure.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                // Runs after success or failure, so the indicator is hidden on both paths.
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Loads one purchase document by id; the result is read through getBuyByBuyIdReturn.
     */
    fun getBuyByBuyId(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<PurchaseGoodsSingleDetailsBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<PurchaseGoodsSingleDetailsBean>> {
                showAppLoading()
                return mResponse.getBuyByBuyId(id)
            }

            override fun doSuccess(result: CustomResponse<PurchaseGoodsSingleDetailsBean>) {
                mSupplierGetBuyByBuy.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PurchaseGoodsSingleDetailsBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Loads one purchase order by id; the result is read through getBuyOrderByBuyOrderReturn.
     */
    fun getBuyOrderByBuyOrderId(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<PurchaseGoodsOrderDetailsBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<PurchaseGoodsOrderDetailsBean>> {
                showAppLoading()
                return mResponse.getBuyOrderByBuyOrderId(id)
            }

            override fun doSuccess(result: CustomResponse<PurchaseGoodsOrderDetailsBean>) {
                mGetBuyOrderByBuyOrder.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PurchaseGoodsOrderDetailsBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Loads one purchase return by id; the result is read through the no-argument
     * getBuyBackByBuyBackId overload.
     */
    fun getBuyBackByBuyBackId(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<PurchaseGoodsReturnDetailsBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<PurchaseGoodsReturnDetailsBean>> {
                showAppLoading()
                return mResponse.getBuyBackByBuyBackId(id)
            }

            override fun doSuccess(result: CustomResponse<PurchaseGoodsReturnDetailsBean>) {
                mGetBuyBackByBuyBackId.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PurchaseGoodsReturnDetailsBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Loads a sales out-of-stock document by id into mSalesOutOfStockDetailsBean.
     */
    fun getSaleBySaleId(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<SalesOutOfStockDetailsBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<SalesOutOfStockDetailsBean>> {
                showAppLoading()
                return mResponse.getSaleBySaleId(id)
            }

            override fun doSuccess(result: CustomResponse<SalesOutOfStockDetailsBean>) {
                mSalesOutOfStockDetailsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<SalesOutOfStockDetailsBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Loads the EIM sale order detail through mResponse.getEimSaleOrder; the result is read
     * through returnEimSaleOrderDetailBean.
     */
    fun getEimSaleOrderBean(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<EimSaleOrderDetailBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<EimSaleOrderDetailBean>> {
                showAppLoading()
                return mResponse.getEimSaleOrder(id)
            }

            override fun doSuccess(result: CustomResponse<EimSaleOrderDetailBean>) {
                mEimSaleOrderDetailBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<EimSaleOrderDetailBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Sends an audit change for a purchase order; for id 42 and check "1" the map is ids to "42"
     * and isAudit to "1".
     */
    fun buyOrderIsAudit(owner: LifecycleOwner, id: Int, check: String) {
        val map = HashMap<String, String>()
        // The key is plural, but each call sends exactly one id, formatted as its decimal string.
        map["ids"] = "$id"
        map["isAudit"] = check
        object : SimpleNetworkResource<CustomResponse<MutableList<BaseResult>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MutableList<BaseResult>>> {
                showAppLoading()
                // The cast sets the Flowable to the type this resource declares.
                return mResponse.buyOrderIsAudit(map) as Flowable<CustomResponse<MutableList<BaseResult>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<BaseResult>>) {
                mBuyOrderIsAudit.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MutableList<BaseResult>>) {
                super.doFailure(result)
                // Unlike the detail loaders, a failure is posted to the same holder, so the
                // observer must check the response itself to tell success from failure.
                mBuyOrderIsAudit.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Sends an enable change for one purchase order, with the isEnabled value passed through as
     * given.
     */
    fun buyOrderIsEnabled(owner: LifecycleOwner, id: Int, isEnabled: String) {
        val map = HashMap<String, String>()
        map["ids"] = "$id"
        map["isEnabled"] = isEnabled
        object : SimpleNetworkResource<CustomResponse<MutableList<BaseResult>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MutableList<BaseResult>>> {
                showAppLoading()
                return mResponse.buyOrderIsEnabled(map) as Flowable<CustomResponse<MutableList<BaseResult>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<BaseResult>>) {
                mBuyOrderIsEnabled.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MutableList<BaseResult>>) {
                super.doFailure(result)
                // Failures here are only toasted and not posted, so an observer of
                // mBuyOrderIsEnabled hears nothing when the change fails.
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Sends an audit change for a purchase return using the same ids and isAudit map as
     * buyOrderIsAudit.
     */
    fun buyBackIsAudit(owner: LifecycleOwner, id: Int, check: String) {
        val map = HashMap<String, String>()
        map["ids"] = "$id"
        map["isAudit"] = check
        object : SimpleNetworkResource<CustomResponse<MutableList<BaseResult>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MutableList<BaseResult>>> {
                showAppLoading()
                return mResponse.buyBackIsAudit(map) as Flowable<CustomResponse<MutableList<BaseResult>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<BaseResult>>) {
                mBuyBackIsAudit.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MutableList<BaseResult>>) {
                super.doFailure(result)
                // The failed response is posted, as in buyOrderIsAudit, so the screen decides how
                // to report it.
                mBuyBackIsAudit.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Sends an audit change for a purchase document; its response holds DelResultBean items rather
     * than BaseResult.
     */
    fun buyIsAudit(owner: LifecycleOwner, id: Int, check: String) {
        val map = HashMap<String, String>()
        map["ids"] = "$id"
        map["isAudit"] = check
        object : SimpleNetworkResource<CustomResponse<MutableList<DelResultBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MutableList<DelResultBean>>> {
                showAppLoading()
                return mResponse.buyIsAudit(map) as Flowable<CustomResponse<MutableList<DelResultBean>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<DelResultBean>>) {
                mBuyIsAudit.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MutableList<DelResultBean>>) {
                super.doFailure(result)
                // Failures reach mBuyIsAudit as well, so observers must check each response.
                mBuyIsAudit.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Getter for the audit result of buyIsAudit, success or failure.
     */
    fun returnBuyIsAudit(): MediatorLiveData<CustomResponse<MutableList<DelResultBean>>> {
        return mBuyIsAudit
    }

    /**
     * Getter for the buyOrderIsEnabled holder, which carries only successful responses.
     */
    fun returnBuyOrderIsEnabled(): MediatorLiveData<CustomResponse<MutableList<BaseResult>>> {
        return mBuyOrderIsEnabled
    }

    /**
     * Getter for the buyOrderIsAudit holder, which carries both outcomes.
     */
    fun returnBuyOrderIsAudit(): MediatorLiveData<CustomResponse<MutableList<BaseResult>>> {
        return mBuyOrderIsAudit
    }

    /**
     * Getter for the purchase document loaded by getBuyByBuyId.
     */
    fun getBuyByBuyIdReturn(): MediatorLiveData<CustomResponse<PurchaseGoodsSingleDetailsBean>> {
        return mSupplierGetBuyByBuy
    }

    fun getBuyOrderByBuyOrderReturn(): MediatorLiveData<CustomResponse<PurchaseGoodsOrderDetailsBean>> {
        return mGetBuyOrderByBuyOrder
    }

    /**
     * Same name as the request method above, told apart only by parameters: this one takes none
     * and returns the holder.
     */
    fun getBuyBackByBuyBackId(): MediatorLiveData<CustomResponse<PurchaseGoodsReturnDetailsBean>> {
        return mGetBuyBackByBuyBackId
    }

    fun returnEimSaleOrderDetailBean(): MediatorLiveData<CustomResponse<EimSaleOrderDetailBean>> {
        return mEimSaleOrderDetailBean
    }

    /**
     * Getter for the result of getSaleBySaleId; failures leave its value unchanged.
     */
    fun returnSalesOutOfStockDetailsBean(): MediatorLiveData<CustomResponse<SalesOutOfStockDetailsBean>> {
        return mSalesOutOfStockDetailsBean
    }

    /**
     * Getter for the buyBackIsAudit holder, which carries both successful and failed responses.
     */
    fun returnBuyBackIsAudit(): MediatorLiveData<CustomResponse<MutableList<BaseResult>>> {
        return mBuyBackIsAudit
    }

    /**
     * Getter for the arrears holder; it changes only when supplierArrears succeeds.
     */
    fun returnSupplierArrears(): MediatorLiveData<CustomResponse<Int>> {
        return mSupplierArrears
    }
}
