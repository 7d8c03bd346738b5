/*
 * Loads data for a screen of documents awaiting stock issue and publishes each result to observers
 * through LiveData. Each fetch or save method builds an anonymous SimpleNetworkResource bound to
 * the caller's LifecycleOwner. Its createCall returns a Flowable from the shared
 * DocumentStayIssuedResponse, and its doSuccess posts the whole response into one MediatorLiveData
 * field. A matching return method exposes that same field, so a view can observe it before or
 * after triggering the fetch and still receive the latest posted value. Where a handler is
 * overridden, failures and errors run the base handling first and then show a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.DocumentStayIssuedResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssusedEntryDTOListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean

import io.reactivex.rxjava3.core.Flowable

/**
 * Holds one MediatorLiveData per kind of request, so repeating a fetch replaces the value in the
 * same holder instead of creating a new one.
 */
class DocumentStayIssuedPresenter : BaseViewModel() {

    /**
     * Single request source shared by every fetch; each createCall forwards its arguments to the
     * same-named method here, except queryPageNumber, which calls getInvoiceNumber.
     */
    private val mResponse = DocumentStayIssuedResponse()

    private var unitListBean = MediatorLiveData<CustomResponse<ArrayList<UnitListBean>>>()

    /*待出库单据列表*/
    private var stayWarehouseDocListBean = MediatorLiveData<CustomResponse<DocumentStayIssuedBean>>()

    /*待出库单据信息*/
    private var documentStayIssuedListItemBean =
        MediatorLiveData<CustomResponse<DocumentStayIssuedListItemBean>>()


    /*查询发票号(生成发票号)*/
    private val mInvoiceNumberBean = MediatorLiveData<CustomResponse<String>>()

    /*查询商品列表*/
    private val mStockgoodsListBean =
        MediatorLiveData<CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>>()

    /*保存*/
    private val mSaveDocumentStayIssuedDetailsBean = MediatorLiveData<CustomResponse<String>>()


    //查询系统数量精度(定点数,浮点数)
    private var mDigitsData =
        MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()

    private var mDocumentStayIssusedEntryDTOListBean =
        MediatorLiveData<CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>>()


    /**
     * Fetches the system quantity precision settings. The whole CustomResponse is posted, not just
     * its list, so observers must read the payload out themselves.
     */
    fun getDigitsData(owner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
                return mResponse.getDigitsData()
            }

            /**
             * postValue can be called from any thread, but if two results are posted before the
             * main thread runs, observers receive only the later one.
             */
            override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                mDigitsData.postValue(result)
            }

            /**
             * The base failure handling runs before the toast of the response's msg. Thrown errors
             * are not overridden here and get only the base doError behaviour.
             */
            override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Returns the mutable holder itself rather than a read-only LiveData view, so callers both
     * observe and could post to it.
     */
    fun returnDigitsData(): MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mDigitsData
    }


    /**
     * All filters, including the paging values current and size, are passed through unchanged as
     * strings. Each call posts its page into the same holder, which keeps only the latest page, so
     * merging pages is left to the observer.
     */
    fun getDocumentStayIssuedListData(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startAccountingPeriod: String,
        endAccountingPeriod: String,
        warehousingCode: String,
        supplierOrderNumber: String,
        assistId: String,
        state: String,
        invoiceType: String
    ) {
        object : SimpleNetworkResource<CustomResponse<DocumentStayIssuedBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<DocumentStayIssuedBean>> {
                return mResponse.getDocumentStayIssuedListData(
                    current,
                    size,
                    startAccountingPeriod,
                    endAccountingPeriod,
                    warehousingCode,
                    supplierOrderNumber,
                    assistId,
                    state,
                    invoiceType
                )
            }

            override fun doSuccess(result: CustomResponse<DocumentStayIssuedBean>) {
                stayWarehouseDocListBean.postValue(result)
            }

            /**
             * Only thrown errors get a toast here; a failure response gets just the base doFailure
             * handling.
             */
            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort(t!!.message)
            }
        }
    }

    fun returnDocumentStayIssuedListBean(): MediatorLiveData<CustomResponse<DocumentStayIssuedBean>> {
        return stayWarehouseDocListBean
    }


    /**
     * Loads the unit list with no parameters; on success the result goes to unitListBean, and a
     * failure response is toasted.
     */
    fun getDocumentStayIssuedUnitListData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<UnitListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
                return mResponse.getDocumentStayIssuedUnitListData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<UnitListBean>>) {
                unitListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<UnitListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnUnitListBean(): MediatorLiveData<CustomResponse<ArrayList<UnitListBean>>> {
        return unitListBean
    }


    /**
     * id and type are forwarded as given. The result fills documentStayIssuedListItemBean, the
     * same type that saveDocumentStayIssuedDetails later sends back.
     */
    fun getDocumentStayIssuedDetailsById(owner: LifecycleOwner, id: String, type: String) {
        object : SimpleNetworkResource<CustomResponse<DocumentStayIssuedListItemBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<DocumentStayIssuedListItemBean>> {
                return mResponse.getDocumentStayIssuedDetailsById(id, type)
            }

            override fun doSuccess(result: CustomResponse<DocumentStayIssuedListItemBean>) {
                documentStayIssuedListItemBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<DocumentStayIssuedListItemBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDocumentStayIssuedListItemBean(): MediatorLiveData<CustomResponse<DocumentStayIssuedListItemBean>> {
        return documentStayIssuedListItemBean
    }


    /**
     * Requests an invoice number for invoiceCatg and period. Only doSuccess is overridden, so a
     * failure or error produces no toast from this class.
     */
    fun queryPageNumber(
        owner: LifecycleOwner,
        invoiceCatg: String,
        period: String
    ) {
        object :
            SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getInvoiceNumber(invoiceCatg, period)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mInvoiceNumberBean.postValue(result)
            }
        }
    }

    fun returnInvoiceNumber(): MediatorLiveData<CustomResponse<String>> {
        return mInvoiceNumberBean
    }


    /**
     * Loads goods entries for the given invoice type, warehouse, delivered id and period. Both
     * doFailure and doError are overridden, so either kind of problem is shown to the user.
     */
    fun getStockgoodsList(
        owner: LifecycleOwner,
        invoiceType: String,
        whouseId: String,
        deliveredId: String,
        invoicePeriod: String
    ) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>>(
                owner
            ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>> {
                return mResponse.getStockgoodsList(
                    invoiceType,
                    whouseId,
                    deliveredId,
                    invoicePeriod
                )
            }

            override fun doSuccess(result: CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>) {
                mStockgoodsListBean.postValue(result)
            }


            /**
             * Failure here means a response came back but was rejected; its msg is toasted after
             * the base handling.
             */
            override fun doFailure(result: CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * Error here means the call itself threw; the exception message is toasted after the
             * base handling.
             */
            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort(t!!.message)
            }
        }
    }

    fun returnStockgoodsList(): MediatorLiveData<CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>> {
        return mStockgoodsListBean
    }


    /**
     * Sends the whole item bean in one request. The parameter shadows the field of the same name,
     * so the field's last loaded value is not what gets sent unless the caller passes it in.
     */
    fun saveDocumentStayIssuedDetails(
        owner: LifecycleOwner,
        documentStayIssuedListItemBean: DocumentStayIssuedListItemBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveDocumentStayIssuedDetails(documentStayIssuedListItemBean)
            }

            /**
             * The String result is posted as received, wrapped in its CustomResponse, for
             * observers of returnSaveDocumentStayIssuedDetails to act on.
             */
            override fun doSuccess(result: CustomResponse<String>) {
                mSaveDocumentStayIssuedDetailsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort(t!!.message)
            }
        }

    }

    /**
     * Exposes the save result holder; it is only written when a save succeeds, so observers see
     * nothing after a failed save apart from the toast.
     */
    fun returnSaveDocumentStayIssuedDetails(): MediatorLiveData<CustomResponse<String>> {
        return mSaveDocumentStayIssuedDetailsBean
    }


}
