/*
 * Loads and saves pending warehouse documents and the lookup data their screens need: digit
 * settings, units, warehouses, department heads, inventory types and selectable units. Each fetch
 * method builds an anonymous SimpleNetworkResource tied to the caller's LifecycleOwner. Its
 * createCall takes a Flowable from the shared StayWarehouseDocResponse, and its doSuccess posts
 * the whole CustomResponse into one MediatorLiveData field. A matching return method hands that
 * field to observers, so a screen should observe through the return method and then trigger the
 * fetch. Unit lists and warehouse lists each have two fetch methods writing into one field.
 * appBasicSubjectsInfo chains into getInventoryType.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.StayWarehouseDocResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

/**
 * Holds every result as a long-lived LiveData field, so a value posted by one fetch stays
 * available to any observer attached later.
 */
class StayWarehouseDocPresenter : BaseViewModel() {
    /**
     * The single source of every Flowable below; no method here builds a request by itself.
     */
    private val mResponse = StayWarehouseDocResponse()
    /**
     * Written by both getUnitListData and getDocumentStayIssuedUnitListData, so an observer sees
     * whichever list was posted last and cannot tell which call produced it.
     */
    var unitListBean: MediatorLiveData<CustomResponse<ArrayList<UnitListBean>>> =
            MediatorLiveData()
    var stayWarehouseDocListBean: MediatorLiveData<CustomResponse<StayWarehouseDocListBean>> =
            MediatorLiveData()
    var stayWarehouseDocListItemBean: MediatorLiveData<CustomResponse<StayWarehouseDocListItemBean>> =
            MediatorLiveData()
    /**
     * Private, unlike its siblings, so it can only be read through returnInventoryTypeBean; it is
     * filled by getInventoryType, either called directly or reached through appBasicSubjectsInfo.
     */
    private val mInventoryTypeBean: MediatorLiveData<CustomResponse<ArrayList<InventoryTypeBean>>> =
            MediatorLiveData()
    var mInvoiceNumberBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    /**
     * Shared by getAllWarehouse and queryAppGetWarehouse; both post here, so the most recent of
     * the two replaces the other's list.
     */
    var mCheckCmptNameBean: MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> =
            MediatorLiveData()
    var mPersonInChargeBean: MediatorLiveData<CustomResponse<ArrayList<PersonInChargeBean>>> =
            MediatorLiveData()
    var mSaveStayWarehouseDocBean: MediatorLiveData<CustomResponse<String>> =
            MediatorLiveData()
    var mDigitsData: MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> =
        MediatorLiveData()

    var mSelectUnitsBean: MediatorLiveData<CustomResponse<ArrayList<SelectUnitsBean>>> =
        MediatorLiveData()

    /**
     * 系统设置数据
     */
    fun getDigitsData(owner: LifecycleOwner) {
        // The object is not stored anywhere; creating it is the whole call, so any request start
        // and lifecycle binding happen inside SimpleNetworkResource.
        object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
                return mResponse.getDigitsData()
            }

            override fun doSuccess(it: CustomResponse<ArrayList<SystemDigitsBean>>) {
                // postValue hands the value to the main thread later; if two results are posted
                // before it runs, observers receive only the later one.
                mDigitsData.postValue(it)
            }

            override fun doFailure(it: CustomResponse<ArrayList<SystemDigitsBean>>) {
                // On failure the base handling runs first, then the server message is toasted;
                // mDigitsData is not updated, so observers keep any earlier value.
                super.doFailure(it)
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * 返回系统设置数据
     */
    fun returnDigitsData(): MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mDigitsData
    }

    /**
     * Overrides neither doFailure nor doError, so failures get only the base-class handling and no
     * toast here.
     */
    fun getUnitListData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<UnitListBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
                return mResponse.getUnitListData()
            }

            override fun doSuccess(it: CustomResponse<ArrayList<UnitListBean>>) {
                unitListBean.postValue(it)
            }
        }
    }

    fun returnUnitListBean(): MediatorLiveData<CustomResponse<ArrayList<UnitListBean>>> {
        return unitListBean
    }

    /**
     * Uses a different endpoint from getUnitListData but posts into the same unitListBean.
     */
    fun getDocumentStayIssuedUnitListData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<UnitListBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<UnitListBean>>> {
                return mResponse.getDocumentStayIssuedUnitListData()
            }

            override fun doSuccess(it: CustomResponse<ArrayList<UnitListBean>>) {
                unitListBean.postValue(it)
            }
        }
    }

    /**
     * All nine filters are strings forwarded to mResponse unchanged and in this order, so callers
     * must already format paging values and periods as the endpoint expects.
     */
    fun getStayWarehouseDocListData(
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
    ){
        object : SimpleNetworkResource<CustomResponse<StayWarehouseDocListBean>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<StayWarehouseDocListBean>> {
                return mResponse.getStayWarehouseDocListData(
                    current, size, startAccountingPeriod, endAccountingPeriod, warehousingCode,
                    supplierOrderNumber, assistId, state, invoiceType
                )
            }

            override fun doSuccess(it: CustomResponse<StayWarehouseDocListBean>) {
                stayWarehouseDocListBean.postValue(it)
            }

            /**
             * Handles a thrown error rather than a failed response; the toast text is t?.message,
             * which is null when t or its message is null.
             */
            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort(t?.message)
            }
        }
    }

    fun returnStayWarehouseDocListBean(): MediatorLiveData<CustomResponse<StayWarehouseDocListBean>> {
        return stayWarehouseDocListBean
    }

    /**
     * The id is forwarded unchanged; the detail result goes to stayWarehouseDocListItemBean,
     * separate from the list result.
     */
    fun getStayWarehouseDocDetailsById(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<StayWarehouseDocListItemBean>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<StayWarehouseDocListItemBean>> {
                return mResponse.getStayWarehouseDocDetailsById(id)
            }

            override fun doSuccess(it: CustomResponse<StayWarehouseDocListItemBean>) {
                stayWarehouseDocListItemBean.postValue(it)
            }

            /**
             * Same error path as the list call: base handling, then a toast of the throwable's
             * message.
             */
            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort(t?.message)
            }
        }
    }

    fun returnStayWarehouseDocListItemBean(): MediatorLiveData<CustomResponse<StayWarehouseDocListItemBean>> {
        return stayWarehouseDocListItemBean
    }

    /**
     * industryType is sent unchanged; appBasicSubjectsInfo calls this with the industry type taken
     * from its own response.
     */
    fun getInventoryType(owner: LifecycleOwner, industryType: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<InventoryTypeBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<InventoryTypeBean>>> {
                return mResponse.getInventoryType(industryType)
            }

            override fun doSuccess(it: CustomResponse<ArrayList<InventoryTypeBean>>) {
                mInventoryTypeBean.postValue(it)
            }
        }
    }

    fun returnInventoryTypeBean(): MediatorLiveData<CustomResponse<ArrayList<InventoryTypeBean>>> {
        return mInventoryTypeBean
    }


    /**
     * 生成凭证号
     */
    fun queryPageNumber(
        owner: LifecycleOwner,
        invoiceCatg: String,
        period: String
    ) {
        // Posts the returned document number string into mInvoiceNumberBean; no failure or error
        // override, so nothing is toasted here.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getInvoiceNumber(invoiceCatg, period)
            }

            /**
             * Declared public while overriding, which widens the visibility of doSuccess on this
             * anonymous object; the same pattern repeats in the methods below.
             */
            public override fun doSuccess(loginBeanCustomResponse: CustomResponse<String>) {
                mInvoiceNumberBean.postValue(loginBeanCustomResponse)
            }
        }

    }

    /**
     * 返回生成凭证号
     */
    fun returnInvoiceNumber(): MediatorLiveData<CustomResponse<String>> {
        return mInvoiceNumberBean
    }

    /**
     * 查询所有仓库
     */
    fun getAllWarehouse(owner: LifecycleOwner) {
        // Posts into mCheckCmptNameBean, which queryAppGetWarehouse also writes.
        object : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
                return mResponse.getAllWarehouse()
            }

            public override fun doSuccess(loginBeanCustomResponse: CustomResponse<ArrayList<WarehouseListBean>>) {
                mCheckCmptNameBean.postValue(loginBeanCustomResponse)
            }
        }
    }

    /**
     * 返回查询所有仓库
     */
    fun returnWarehouseListBean(): MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mCheckCmptNameBean
    }

    /**
     * 查询用户部门负责人
     */
    fun getInventory(owner: LifecycleOwner) {
        // Despite its name, this fetches the user's department heads via getSelectUserDept and
        // posts them to mPersonInChargeBean.
        object : SimpleNetworkResource<CustomResponse<ArrayList<PersonInChargeBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PersonInChargeBean>>> {
                return mResponse.getSelectUserDept()
            }

            public override fun doSuccess(loginBeanCustomResponse: CustomResponse<ArrayList<PersonInChargeBean>>) {
                mPersonInChargeBean.postValue(loginBeanCustomResponse)
            }

        }
    }

    /**
     * 返回用户部门负责人
     */
    fun returnPersonInChargeBean(): MediatorLiveData<CustomResponse<ArrayList<PersonInChargeBean>>> {
        return mPersonInChargeBean
    }

    /**
     * 保存商品暂存单
     */
    fun saveStayWarehouseDocDetails(owner: LifecycleOwner, stayWarehouseDocListItemBean: StayWarehouseDocListItemBean) {
        // The bean is sent as passed, so the caller must fill it completely before calling.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveStayWarehouseDocDetails(stayWarehouseDocListItemBean)
            }

            public override fun doSuccess(loginBeanCustomResponse: CustomResponse<String>) {
                mSaveStayWarehouseDocBean.postValue(loginBeanCustomResponse)
            }

            /**
             * A failed save toasts the server message and posts nothing, so observers of
             * mSaveStayWarehouseDocBean see only successful responses.
             */
            override fun doFailure(it: CustomResponse<String>) {
                super.doFailure(it)
                ToastUtils.showShort(it.msg)
            }
        }

    }

    /**
     * 返回保存商品暂存单结果
     */
    fun returnSaveStayWarehouseDocDetails(): MediatorLiveData<CustomResponse<String>> {
        return mSaveStayWarehouseDocBean

    }


    /**
     * 查询 App 可用的仓库
     */
    fun queryAppGetWarehouse(owner: LifecycleOwner) {
        // Shares mCheckCmptNameBean with getAllWarehouse; read it through returnWarehouseListBean.
        object : SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
                return mResponse.appGetWarehouse()
            }

            public override fun doSuccess(loginBeanCustomResponse: CustomResponse<ArrayList<WarehouseListBean>>) {
                mCheckCmptNameBean.postValue(loginBeanCustomResponse)
            }
        }
    }

    /**
     * 查询行业类型，成功后按行业类型加载存货类型
     */
    fun appBasicSubjectsInfo(owner: LifecycleOwner){
        object :SimpleNetworkResource<CustomResponse<StockRulesOfCompetencyBean>>(
            owner
        ){
            override fun createCall(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
                return mResponse.appBasicSubjectsInfo()
            }

            /**
             * A two-step chain: only code 1 with non-null data starts getInventoryType with the
             * same owner, so the inventory types arrive later in mInventoryTypeBean and nothing is
             * posted from this call. For example, code 1 with null data skips the load and toasts
             * msg instead.
             */
            override fun doSuccess(it: CustomResponse<StockRulesOfCompetencyBean>) {
                if (it.code == 1 && null != it.data){
                    val industryType = it.data!!.industryType
                    getInventoryType(owner,industryType)
                }else{
                    ToastUtils.showShort(it.msg)
                }
            }

            /**
             * Failure toasts msg as well, so the user sees a message from either rejection path,
             * but inventory types are never requested.
             */
            override fun doFailure(it: CustomResponse<StockRulesOfCompetencyBean>) {
                super.doFailure(it)
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * checkCmptId is wrapped into a parameter map by requestSelectUnitsParam before being sent.
     */
    fun getSelectUnits(owner: LifecycleOwner,checkCmptId: String){
        object : SimpleNetworkResource<CustomResponse<ArrayList<SelectUnitsBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SelectUnitsBean>>> {
                return mResponse.getSelectUnits(requestSelectUnitsParam(checkCmptId))
            }

            override fun doSuccess(it: CustomResponse<ArrayList<SelectUnitsBean>>) {
                mSelectUnitsBean.postValue(it)
            }

            override fun doFailure(it: CustomResponse<ArrayList<SelectUnitsBean>>) {
                super.doFailure(it)
                ToastUtils.showShort(it.msg)
            }
        }
    }

    fun returnSelectUnits(): MediatorLiveData<CustomResponse<ArrayList<SelectUnitsBean>>> {
        return mSelectUnitsBean
    }

    /**
     * Builds the request map for getSelectUnits; TreeMap keeps keys in sorted order. With one key,
     * checkCmptId "12" gives {checkCmptId=12}.
     */
    fun requestSelectUnitsParam(checkCmptId: String): TreeMap<String, String> {
        val map =TreeMap<String,String>()
        map["checkCmptId"] = checkCmptId
        return map
    }
}
