/*
 * Serves the warehouse screens that handle other-inbound and other-outbound documents: listing,
 * detail, create, update, delete and audit, plus the warehouse list, a document-number lookup and
 * a goods page. Each request method builds an anonymous SimpleNetworkResource bound to the
 * caller's LifecycleOwner. Its createCall asks the one shared InWarehousingRecordResponse for a
 * Flowable, doSuccess posts the reply to a private MediatorLiveData, and doFinally hides the
 * loading indicator. A screen takes that LiveData from the matching return getter and observes it.
 * LiveData hands its latest value to each new active observer, so observing before or after the
 * request both work.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseHeader
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherInStoreDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherOutStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherOutStoreDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsPageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InStoreCheckBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ModifyOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveEimOtherOutStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.InWarehousingRecordResponse
import io.reactivex.rxjava3.core.Flowable

/**
 * Extends BaseViewModel, which supplies showAppLoading and hideAppLoading. Each endpoint has its
 * own LiveData, so results of different requests do not mix, except for the two inbound audit
 * calls, which share mInStoreCheckedById.
 */
class InvertSelectShoppingPersion : BaseViewModel() {


    /**
     * One repository instance is shared by every request method. Each call builds its Flowable
     * from it, so the view model keeps no per-request state apart from the LiveData fields below.
     */
    private val mResponse = InWarehousingRecordResponse()



    //其他入库-列表
    private val mEimOtherInStore = MediatorLiveData<CustomResponse<BaseGroupBean<BaseHeader<EimOtherInStoreBean>>>>()


    //其他入库-修改前的获取接口
    private val mEimOtherInStoreId = MediatorLiveData<CustomResponse<EimOtherInStoreDetailsBean>>()


    //其他入库-审核
    private val mInStoreCheckedById = MediatorLiveData<CustomResponse<MutableList<DelResultBean>>>()


    //其他入库-修改其他入库单-根据ID修改
    private  val mInStoreUpdateOneById = MediatorLiveData<CustomResponse<String>>()

    //其他入库-删除
    private val mDelEimOtherInStoreIds = MediatorLiveData<CustomResponse<String>>()

    //其他入库-新增
    private val mSaveOtherInStore = MediatorLiveData<CustomResponse<String>>()

    //供应商-获取编码规则
    private val mSupplierGetNumber = MediatorLiveData<CustomResponse<String>>()


    //其他出库-列表
    private val mEimOtherOutStore = MediatorLiveData<CustomResponse<BaseGroupBean<BaseHeader<EimOtherOutStoreBean>>>>()


    //其他出库-新增
    private val mSaveOtherOutStore = MediatorLiveData<CustomResponse<String>>()


    //其他出库-详情
    private val mEimOtherOutStoreId = MediatorLiveData<CustomResponse<EimOtherOutStoreDetails>>()


    //其他出库-删除
    private val mDelEimOtherOutStore = MediatorLiveData<CustomResponse<String>>()


    //其他出库-审核
    private val mOutStoreCheckedById = MediatorLiveData<CustomResponse<String>>()

    //所有仓库类型接口
    private val mGetAllStoreHouse = MediatorLiveData<CustomResponse<List<StoreHouseBean>>>()

    /**
     * Holds the goods page reply. Unlike most fields here, it also receives failed responses; see
     * goodsPage.
     */
    private val mGoodsPage = MediatorLiveData<CustomResponse<BaseGroupBean<GoodsPageBean>>>()

    /**
     * Sends the caller's filter map unchanged to the inbound list call, so any paging or search
     * keys must already be in it. No loading indicator is shown here, yet doFinally hides one, so
     * a caller that wants a spinner shows it before calling.
     */
    fun eimOtherInStore(owner: LifecycleOwner, map: HashMap<String, String>) {
        // The anonymous resource is not stored anywhere. Its four overrides below are its whole
        // behaviour, and every request method in this class repeats the same shape with a
        // different call and LiveData.
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<BaseHeader<EimOtherInStoreBean>>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<BaseHeader<EimOtherInStoreBean>>>> {
                return mResponse.eimOtherInStore(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<BaseHeader<EimOtherInStoreBean>>>) {
                // postValue may be called off the main thread. If two replies are posted before
                // the main thread runs, observers see only the later one.
                mEimOtherInStore.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<BaseHeader<EimOtherInStoreBean>>>) {
                // The base failure handling runs first, then the server's msg is shown as a short
                // toast. Nothing is posted, so observers of the list LiveData learn nothing of the
                // failure and keep their previous value.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                // hideAppLoading is called after both success and failure, so every request path
                // in this class ends by clearing the indicator.
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /**
     *
     *功能描述 其他入库-获取其它入库单ID
     */
    fun eimOtherInStoreId(owner: LifecycleOwner, id: String) {
        // Loads one inbound document by id before it is edited. The detail goes to
        // mEimOtherInStoreId and is read through returnEimOtherInStoreId.
        object : SimpleNetworkResource<CustomResponse<EimOtherInStoreDetailsBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<EimOtherInStoreDetailsBean>> {
                return mResponse.eimOtherInStoreId(id)
            }

            override fun doSuccess(result: CustomResponse<EimOtherInStoreDetailsBean>) {
                mEimOtherInStoreId.postValue(result)
            }

            override fun doFailure(result: CustomResponse<EimOtherInStoreDetailsBean>) {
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
     *
     *功能描述 其他入库-审核
     */
    fun inStoreCheckedById(owner: LifecycleOwner, bean: InStoreCheckBean) {
        // The audit is sent as a two-entry string map built from the bean's ids and check values.
        // outStoreCheckedById passes the bean itself instead.
        val map = HashMap<String, String>()
        map["ids"] = bean.ids
        map["check"] = bean.check
        object : SimpleNetworkResource<CustomResponse<MutableList<DelResultBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MutableList<DelResultBean>>> {
                // The repository's return value is cast to the list-typed Flowable that this
                // resource is declared with.
                return mResponse.inStoreCheckedById(map) as Flowable<CustomResponse<MutableList<DelResultBean>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<DelResultBean>>) {
                mInStoreCheckedById.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MutableList<DelResultBean>>) {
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
     * Builds the same ids/check map as inStoreCheckedById but calls checkedById on the repository.
     * Both post to mInStoreCheckedById, so an observer of returnInStoreCheckedById cannot tell
     * which of the two produced a value.
     */
    fun checkedById(owner: LifecycleOwner, bean: InStoreCheckBean) {
        val map = HashMap<String, String>()
        map["ids"] = bean.ids
        map["check"] = bean.check
        object : SimpleNetworkResource<CustomResponse<MutableList<DelResultBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<MutableList<DelResultBean>>> {
                // The same cast as in inStoreCheckedById, so both audit variants deliver a list of
                // DelResultBean.
                return mResponse.checkedById(map) as Flowable<CustomResponse<MutableList<DelResultBean>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<DelResultBean>>) {
                mInStoreCheckedById.postValue(result)
            }

            override fun doFailure(result: CustomResponse<MutableList<DelResultBean>>) {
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
     *
     *功能描述  其他入库-修改其他入库单-根据ID修改
     */
    fun inStoreUpdateOneById(owner: LifecycleOwner, bean: ModifyOtherInStoreBean) {
        // Sends the whole edited bean to the update call. The String payload of the reply is what
        // observers of returnInStoreUpdateOneById receive.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.inStoreUpdateOneById(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mInStoreUpdateOneById.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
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
     *
     *功能描述  其他入库-删除
     */
    fun delEimOtherInStoreIds(owner: LifecycleOwner, id: String) {
        // The id string goes unchanged to the repository's delete call. On success the reply lands
        // in mDelEimOtherInStoreIds; on failure only a toast appears.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.delEimOtherInStoreIds(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDelEimOtherInStoreIds.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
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
     *
     *功能描述  其他入库-新增
     */
    fun saveOtherInStore(owner: LifecycleOwner, bean: SaveOtherInStoreBean) {
        // On success the reply is posted to mSaveOtherInStore. On failure only a toast appears, so
        // a screen that waits on this LiveData before closing its form stays as it is.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveOtherInStore(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveOtherInStore.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)

            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /******************其他出库**************************/
    /**
     *
     *功能描述 其他出库-列表
     */
    fun eimOtherOutStore(owner: LifecycleOwner, map: Map<String, String>) {
        // Takes a read-only Map, where the inbound list method takes a HashMap. The map still goes
        // to the repository unchanged, and the result is posted to mEimOtherOutStore.
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<BaseHeader<EimOtherOutStoreBean>>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<BaseHeader<EimOtherOutStoreBean>>>> {
                return mResponse.eimOtherOutStore(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<BaseHeader<EimOtherOutStoreBean>>>) {
                mEimOtherOutStore.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<BaseHeader<EimOtherOutStoreBean>>>) {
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
     *
     *功能描述 其他出库-新增
     */
    fun saveOtherOutStore(owner: LifecycleOwner, bean: SaveEimOtherOutStoreBean) {
        // Sends the new outbound document bean as a whole. The String reply is posted to
        // mSaveOtherOutStore, and failures only toast.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveOtherOutStore(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveOtherOutStore.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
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
     *
     *功能描述 其他出库-详情
     */
    fun eimOtherOutStoreId(owner: LifecycleOwner, id: String) {
        // Fetches one outbound document by id. The detail is posted to mEimOtherOutStoreId, read
        // through returnEimOtherOutStoreId.
        object : SimpleNetworkResource<CustomResponse<EimOtherOutStoreDetails>>(owner) {

            override fun createCall(): Flowable<CustomResponse<EimOtherOutStoreDetails>> {
                return mResponse.eimOtherOutStoreId(id)
            }

            override fun doSuccess(result: CustomResponse<EimOtherOutStoreDetails>) {
                mEimOtherOutStoreId.postValue(result)
            }

            override fun doFailure(result: CustomResponse<EimOtherOutStoreDetails>) {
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
     *
     *功能描述 其他出库-删除
     */
    fun delEimOtherOutStore(owner: LifecycleOwner, id: String) {
        // Deletes by the given id string. The reply goes to mDelEimOtherOutStore, and a failure
        // shows the server msg instead of posting.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.delEimOtherOutStore(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDelEimOtherOutStore.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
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
     *
     *功能描述 其他出库-审核
     */
    fun outStoreCheckedById(owner: LifecycleOwner, bean: InStoreCheckBean) {
        // Passes the InStoreCheckBean straight to the repository and posts to its own LiveData,
        // mOutStoreCheckedById. That payload is a String rather than the DelResultBean list that
        // the inbound audit gives.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.outStoreCheckedById(bean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mOutStoreCheckedById.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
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
     *
     *功能描述 所有仓库类型
     */
    fun getAllStoreHouse(owner: LifecycleOwner) {
        // Takes no parameters. Each call fetches the full warehouse list again and replaces the
        // previous value held in mGetAllStoreHouse.
        object : SimpleNetworkResource<CustomResponse<List<StoreHouseBean>>>(owner) {

            override fun createCall(): Flowable<CustomResponse<List<StoreHouseBean>>> {
                return mResponse.getAllStoreHouse()
            }

            override fun doSuccess(result: CustomResponse<List<StoreHouseBean>>) {
                mGetAllStoreHouse.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<StoreHouseBean>>) {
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
     * The getters return the MediatorLiveData itself rather than a read-only LiveData, so a caller
     * could also set values on it. Each getter pairs with one request method above; observe it
     * with the same owner passed to that request.
     */
    fun returnEimOtherInStore(): MediatorLiveData<CustomResponse<BaseGroupBean<BaseHeader<EimOtherInStoreBean>>>> {
        return mEimOtherInStore
    }


    fun returnEimOtherInStoreId(): MediatorLiveData<CustomResponse<EimOtherInStoreDetailsBean>> {
        return mEimOtherInStoreId
    }

    /**
     * Shared by inStoreCheckedById and checkedById, so its latest value comes from whichever of
     * the two finished last.
     */
    fun returnInStoreCheckedById(): MediatorLiveData<CustomResponse<MutableList<DelResultBean>>> {
        return mInStoreCheckedById
    }


    fun returnInStoreUpdateOneById(): MediatorLiveData<CustomResponse<String>> {
        return mInStoreUpdateOneById
    }

    fun returnDelEimOtherInStoreIds(): MediatorLiveData<CustomResponse<String>> {
        return mDelEimOtherInStoreIds
    }

    fun returnSaveOtherInStore(): MediatorLiveData<CustomResponse<String>> {
        return mSaveOtherInStore
    }

    fun returnEimOtherOutStore(): MediatorLiveData<CustomResponse<BaseGroupBean<BaseHeader<EimOtherOutStoreBean>>>> {
        return mEimOtherOutStore
    }


    fun returnSaveOtherOutStore(): MediatorLiveData<CustomResponse<String>> {
        return mSaveOtherOutStore
    }

    fun returnEimOtherOutStoreId(): MediatorLiveData<CustomResponse<EimOtherOutStoreDetails>> {
        return mEimOtherOutStoreId
    }


    fun returnDelEimOtherOutStore(): MediatorLiveData<CustomResponse<String>> {
        return mDelEimOtherOutStore
    }


    /**
     * Pairs with outStoreCheckedById and receives only outbound audit replies.
     */
    fun returnOutStoreCheckedById(): MediatorLiveData<CustomResponse<String>> {
        return mOutStoreCheckedById
    }

    fun returnGetAllStoreHouse(): MediatorLiveData<CustomResponse<List<StoreHouseBean>>> {
        return mGetAllStoreHouse
    }


    /**
     * Asks for a document number for a bill date and a bill type id, both sent as strings in a
     * two-entry map keyed billDate and billTypeId.
     */
    fun getNumber(owner: LifecycleOwner, billDate: String, billTypeId: String) {
        val map = HashMap<String, String>()
        map["billDate"] = billDate
        map["billTypeId"] = billTypeId

        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Unlike most request methods here, this one shows the loading indicator itself,
                // inside createCall. The hideAppLoading in doFinally then closes it.
                showAppLoading()
                return mResponse.getNumber(map)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSupplierGetNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                // Failures are posted to the same LiveData as successes, and no toast is shown.
                // Observers of returnSupplierGetNumber must therefore tell success from failure by
                // reading the CustomResponse itself.
                mSupplierGetNumber.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    //获取生产加工物料
    fun goodsPage(owner: LifecycleOwner) {
        // The map stays empty, so the goods page request carries no filter or paging keys. Every
        // call asks for the same page.
        val map = HashMap<String, String>()
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<GoodsPageBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<GoodsPageBean>>> {
                // Like getNumber, this method shows the loading indicator when the call is created
                // and hides it in doFinally.
                showAppLoading()
                return mResponse.goodsPage(map)
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<GoodsPageBean>>) {
                mGoodsPage.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<GoodsPageBean>>) {
                super.doFailure(result)
                // As in getNumber, a failed response is posted to mGoodsPage instead of being
                // toasted, so the screen decides how to show the error.
                mGoodsPage.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


    /**
     * Pairs with goodsPage. Its values may be failed responses as well as successful ones.
     */
    fun returnGoodsPage(): MediatorLiveData<CustomResponse<BaseGroupBean<GoodsPageBean>>> {
        return mGoodsPage
    }

    /**
     * Pairs with getNumber and carries its reply, whether the request succeeded or failed.
     */
    fun returnSupplierGetNumber(): MediatorLiveData<CustomResponse<String>> {
        return mSupplierGetNumber
    }


}
