/*
 * A ViewModel that fetches the details of a sales return, a sales order and a sales outbound
 * document by id, and sends audit or enable changes for them. Each results MediatorLiveData is
 * read through its own return... getter. Every request method builds an anonymous
 * SimpleNetworkResource tied to the caller's LifecycleOwner. createCall shows the loading
 * indicator and gets a Flowable from SellResponse, doSuccess posts the result, and doFinally hides
 * the indicator. A detail lookup that fails only shows a toast and posts nothing, while the three
 * status updates post failed results as well, so their observers must check the response
 * themselves.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.ReturnListBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimSaleOrderDetailBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalesOutOfStockDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.SellResponse

import io.reactivex.rxjava3.core.Flowable

class ActivitySalesReturnsDetailPersion : BaseViewModel() {
    /**
     * One SellResponse instance is shared by every request in this ViewModel.
     */
    private val mResponse: SellResponse = SellResponse()
    //根据id查找 销售退货单详情
    private val  SaleBackBySaleBack = MediatorLiveData<CustomResponse<ReturnListBean>>()
    //根据id查找 销售出库单详情
    private val  mSalesOutOfStockDetailsBean = MediatorLiveData<CustomResponse<SalesOutOfStockDetailsBean>>()
    //销售订单数据
    private val  mEimSaleOrderDetailBean = MediatorLiveData<CustomResponse<EimSaleOrderDetailBean>>()
    //单据审核是否审核
    private val mSaleOrderIsAudit = MediatorLiveData<CustomResponse<List<BaseResult>>>()
    /**
     * Holds the result of saleOrderIsEnabled, whether it succeeded or failed.
     */
    private val mSaleOrderIsEnabled= MediatorLiveData<CustomResponse<List<BaseResult>>>()
    //销售退货审核
    private val mSaleBackIsAudit= MediatorLiveData<CustomResponse<List<BaseResult>>>()

    //根据销售退货单id 查找  销售退货单详情
    fun getSaleBackBySaleBackId(owner: LifecycleOwner, id: String){
        // The object is never stored or called after it is built, so building it is the whole
        // request; anything that starts the call runs from SimpleNetworkResource's constructor.
        object :SimpleNetworkResource<CustomResponse<ReturnListBean>>(owner){
            override fun createCall(): Flowable<CustomResponse<ReturnListBean>> {
                // The loading indicator is shown when the call is created and hidden in doFinally,
                // so each request shows and hides it once.
                showAppLoading()
                return mResponse.getSaleBackBySaleBackId(id)
            }
            override fun doSuccess(result: CustomResponse<ReturnListBean>) {
                // postValue can be called from any thread. If several values are posted before the
                // main thread handles them, observers get only the last one.
                SaleBackBySaleBack.postValue(result)
            }
            override  fun doFailure(result: CustomResponse<ReturnListBean>) {
                // On failure SaleBackBySaleBack keeps its old value, so an observer sees no update
                // and the user only sees the toast.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
            override fun doFinally(status: Int) {
                // The base cleanup runs first, then the indicator is hidden whatever the status
                // was.
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    //根据销售订单id 查找  销售订单详情
    fun getEimSaleOrderBean(owner: LifecycleOwner, id: String){
        // Same flow as getSaleBackBySaleBackId, but the result goes to mEimSaleOrderDetailBean.
        object :SimpleNetworkResource<CustomResponse<EimSaleOrderDetailBean>>(owner){
            override fun createCall(): Flowable<CustomResponse<EimSaleOrderDetailBean>> {
                showAppLoading()
                return mResponse.getEimSaleOrder(id)
            }
            override fun doSuccess(result: CustomResponse<EimSaleOrderDetailBean>) {
                mEimSaleOrderDetailBean.postValue(result)
            }
            override  fun doFailure(result: CustomResponse<EimSaleOrderDetailBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    //根据 saleId 查找 销售出库单详情
    fun getSaleBySaleId(owner: LifecycleOwner, id: String){
        // Same flow again, with the result going to mSalesOutOfStockDetailsBean.
        object :SimpleNetworkResource<CustomResponse<SalesOutOfStockDetailsBean>>(owner){
            override fun createCall(): Flowable<CustomResponse<SalesOutOfStockDetailsBean>> {
                showAppLoading()
                return mResponse.getSaleBySaleId(id)
            }
            override fun doSuccess(result: CustomResponse<SalesOutOfStockDetailsBean>) {
                mSalesOutOfStockDetailsBean.postValue(result)
            }
            override  fun doFailure(result: CustomResponse<SalesOutOfStockDetailsBean>) {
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
     * 销售订单是否审核
     */
    fun saleOrderIsAudit(owner: LifecycleOwner, ids:String, isAudit:String){
        // The request parameters are built before the call. ids is passed as one string exactly as
        // the caller gives it, and isAudit is passed through unchanged.
        val map = HashMap<String, String>()
        map["ids"]=ids
        map["isAudit"]=isAudit
       object :SimpleNetworkResource<CustomResponse<List<BaseResult>>>(owner){
           override fun createCall(): Flowable<CustomResponse<List<BaseResult>>> {
               showAppLoading()
               return mResponse.saleOrderIsAudit(map)
           }
           override fun doSuccess(result: CustomResponse<List<BaseResult>>) {
           mSaleOrderIsAudit.postValue(result)
           }
           override fun doFailure(result: CustomResponse<List<BaseResult>>) {
           super.doFailure(result)
           // The failure is posted to the same LiveData as a success, so an observer must read the
           // response's own fields to tell them apart.
           mSaleOrderIsAudit.postValue(result)
           }
           override fun doFinally(status: Int) {
           super.doFinally(status)
            hideAppLoading()
           }

       }
    }

    /**
     * This returns the mutable MediatorLiveData itself, so a caller could also post to it.
     */
    fun returnSaleBackIsAudit(): MediatorLiveData<CustomResponse<List<BaseResult>>> {
        return mSaleBackIsAudit
    }
    /**
     * 销售退货是否审核
     */
    fun saleBackIsAudit(owner: LifecycleOwner, ids:String, isAudit:String){
        // Same parameter map as saleOrderIsAudit, but sent through mResponse.saleBackIsAudit.
        val map = HashMap<String, String>()
        map["ids"]=ids
        map["isAudit"]=isAudit
       object :SimpleNetworkResource<CustomResponse<List<BaseResult>>>(owner){
           override fun createCall(): Flowable<CustomResponse<List<BaseResult>>> {
               showAppLoading()
               return mResponse.saleBackIsAudit(map)
           }
           override fun doSuccess(result: CustomResponse<List<BaseResult>>) {
           mSaleBackIsAudit.postValue(result)
           }
           override fun doFailure(result: CustomResponse<List<BaseResult>>) {
           super.doFailure(result)
           // As with the order audit, a failed return audit is posted to mSaleBackIsAudit for the
           // observer to inspect.
           mSaleBackIsAudit.postValue(result)
           }
           override fun doFinally(status: Int) {
           super.doFinally(status)
            hideAppLoading()
           }

       }
    }
    fun returnSaleOrderIsAudit(): MediatorLiveData<CustomResponse<List<BaseResult>>> {
        return mSaleOrderIsAudit
    }
    fun returnSaleOrderIsEnabled(): MediatorLiveData<CustomResponse<List<BaseResult>>> {
        return mSaleOrderIsEnabled
    }

    /**
     * 销售订单是否生效
     */
    fun saleOrderIsEnabled(owner: LifecycleOwner, ids:String, isEnabled:String){
        val map = HashMap<String, String>()
        map["ids"]=ids
        // The key here is isEnabled, not isAudit.
        map["isEnabled"]=isEnabled
       object :SimpleNetworkResource<CustomResponse<List<BaseResult>>>(owner){
           override fun createCall(): Flowable<CustomResponse<List<BaseResult>>> {
               showAppLoading()
               return mResponse.saleOrderIsEnabled(map)
           }
           override fun doSuccess(result: CustomResponse<List<BaseResult>>) {
           mSaleOrderIsEnabled.postValue(result)
           }
           override fun doFailure(result: CustomResponse<List<BaseResult>>) {
           super.doFailure(result)
           // A failed enable request is posted to mSaleOrderIsEnabled, just like a successful one.
           mSaleOrderIsEnabled.postValue(result)
           }
           override fun doFinally(status: Int) {
           super.doFinally(status)
            hideAppLoading()
           }

       }
    }
    /**
     * Returns the return-detail LiveData, which changes only when getSaleBackBySaleBackId
     * succeeds.
     */
    fun returnSaleBackBySaleBack(): MediatorLiveData<CustomResponse<ReturnListBean>> {
        return SaleBackBySaleBack
    }

    fun returnEimSaleOrderDetailBean(): MediatorLiveData<CustomResponse<EimSaleOrderDetailBean>> {
        return mEimSaleOrderDetailBean
    }
    /**
     * Returns the outbound-detail LiveData, which changes only when getSaleBySaleId succeeds.
     */
    fun returnSalesOutOfStockDetailsBean(): MediatorLiveData<CustomResponse<SalesOutOfStockDetailsBean>> {
        return mSalesOutOfStockDetailsBean
    }
}
