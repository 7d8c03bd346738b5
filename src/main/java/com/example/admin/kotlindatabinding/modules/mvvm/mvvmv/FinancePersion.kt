/*
 * Runs network lookups for goods types, customers, shipping addresses and related lists, and
 * exposes each result as observable data. Each request method creates an anonymous
 * SimpleNetworkResource bound to the caller's LifecycleOwner. It supplies createCall with a
 * Flowable from the shared FinanceResponse, and its doSuccess posts the response into a
 * MediatorLiveData field dedicated to that request. The matching return accessor hands that same
 * field to the view to observe, so data arrives only after the request method has been called.
 * Request objects are not stored, so calling a method again creates another resource that posts to
 * the same field. Only the customer list request also toggles the app loading indicator.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.bean.CustomerChildEntry
import com.example.admin.kotlindatabinding.bean.shippingAddress
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddCommonEntry
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllParentChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FastMakeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsTypeChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.FinanceResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class FinancePersion : BaseViewModel() {

    /**
     * A single FinanceResponse is shared by every request method, and every createCall override
     * draws its Flowable from it.
     */
    private val mResponse: FinanceResponse = FinanceResponse()

    private val mGoodsTypeAll: MediatorLiveData<CustomResponse<List<GoodsTypeAllBean>>> = MediatorLiveData() // 获取商品类型

    private val mGoodsTypeChild = MediatorLiveData<CustomResponse<List<GoodsTypeChildBean>>>() // 获取商品类型子布局

    private val mShippingAddress = MediatorLiveData<CustomResponse<List<shippingAddress>>>()

    private var mSaveGoodsType: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    private var mGoodsTypeTree : MediatorLiveData<CustomResponse<List<TreeViewNode>>> = MediatorLiveData()

    private val mCustomerList =  MediatorLiveData<CustomResponse<BaseGroupBean<CustomerChildEntry>>>() // 客户列表

    private val mAllParent : MediatorLiveData<CustomResponse<List<AllParentChildBean>>> = MediatorLiveData()
    private val mFastMake : MediatorLiveData<CustomResponse<List<FastMakeBean>>> = MediatorLiveData()


    fun goodsTypeAll(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<GoodsTypeAllBean>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<GoodsTypeAllBean>>) {
                // postValue lets doSuccess run off the main thread; if two results are posted
                // before the main thread dispatches, observers receive only the latest one.
                mGoodsTypeAll.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<GoodsTypeAllBean>>> {
                return mResponse.goodsTypeAll()
            }

        }
    }
    /**
     * The id is captured by createCall and passed unchanged to goodsTypeAllChile, and every result
     * lands in mGoodsTypeChild, so child lists for different ids overwrite each other in the same
     * LiveData.
     */
    fun goodsTypeAllChile(owner: LifecycleOwner , id : String) {
        object : SimpleNetworkResource<CustomResponse<List<GoodsTypeChildBean>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<GoodsTypeChildBean>>) {
                mGoodsTypeChild.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<GoodsTypeChildBean>>> {
                return mResponse.goodsTypeAllChile(id)
            }

        }
    }

    fun saveGoodsType(owner: LifecycleOwner, names: String) {
        val entry : AddCommonEntry = AddCommonEntry()
        entry.name = names
        // Each save sends a fresh AddCommonEntry whose parentId is fixed at "0" and whose name is
        // the caller's string unchanged; createCall captures this entry.
        entry.parentId = "0"
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveGoodsType(entry)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveGoodsType.postValue(result)
            }
        }
    }
    fun goodsTypeTree(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<TreeViewNode>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<TreeViewNode>>) {
                mGoodsTypeTree.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<TreeViewNode>>> {
                return mResponse.goodsTypeTree()
            }

        }
    }

    fun queryCustomerList(owner: LifecycleOwner, customerTypeIdStr : String ,
                          concatStr: String,
                          current: Int ) {
        // Loading is shown before the resource is created and hidden in its doFinally override
        // rather than in doSuccess.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<CustomerChildEntry>>>(owner) {
            override fun doSuccess(result: CustomResponse<BaseGroupBean<CustomerChildEntry>>) {
                super.doSuccess(result)
                mCustomerList.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<CustomerChildEntry>>> {
                // Query parameters are built when createCall runs, by setCustomersListMap, so
                // empty filters are dropped from the request.
                return mResponse.getCustomerAppPageResponse(setCustomersListMap(customerTypeIdStr,concatStr,current))
            }
        }
    }

    fun getAddressList(owner: LifecycleOwner,  id: String) {
        object : SimpleNetworkResource<CustomResponse<List<shippingAddress>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<shippingAddress>>) {
                mShippingAddress.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<shippingAddress>>> {
                return mResponse.getAddressList(id)
            }

        }
    }

    /**
     * The accessors return the MediatorLiveData fields themselves, so every observer of one
     * accessor sees every result posted by its request method.
     */
    fun returnGoodsTypeAll(): MediatorLiveData<CustomResponse<List<GoodsTypeAllBean>>> {
        return mGoodsTypeAll
    }
    fun returnGoodsTypeChild(): MediatorLiveData<CustomResponse<List<GoodsTypeChildBean>>> {
        return mGoodsTypeChild
    }
    fun returnShippingAddress(): MediatorLiveData<CustomResponse<List<shippingAddress>>> {
        return mShippingAddress
    }
    fun returnSaveGoodsTyped(): MediatorLiveData<CustomResponse<String>> {
        return mSaveGoodsType
    }
    fun returnGoodsTypeTree(): MediatorLiveData<CustomResponse<List<TreeViewNode>>> {
        return mGoodsTypeTree
    }
    fun returnCustomerList(): MediatorLiveData<CustomResponse<BaseGroupBean<CustomerChildEntry>>> {
        return mCustomerList
    }
    //客户列表请求参数，空字符串的条件不加入
    internal fun setCustomersListMap(customerTypeIdStr : String,
                       concatStr: String,
                       current: Int) : Map<String ,String> {
        // TreeMap keeps keys sorted, so the map iterates as concatStr, current, customerTypeId
        // whatever the insertion order.
        val params = TreeMap<String, String>()
        // Only an exactly empty string is skipped, while a blank " " is kept. For example, ("",
        // "ab", 2) gives {concatStr=ab, current=2} and ("7", "", 1) gives {current=1,
        // customerTypeId=7}.
        when {
            customerTypeIdStr != "" -> params["customerTypeId"] = customerTypeIdStr
        }
        when {
            concatStr != "" -> params["concatStr"] = concatStr
        }
        // current is always present, converted with toString, so values such as 0 or -1 are sent
        // as "0" or "-1" without any check.
        params["current"] = current.toString()
        return params
    }

    fun allParent(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<AllParentChildBean>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<AllParentChildBean>>) {
                mAllParent.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<AllParentChildBean>>> {
                return mResponse.allParent()
            }

        }
    }
    fun returnAllParent(): MediatorLiveData<CustomResponse<List<AllParentChildBean>>> {
        return mAllParent
    }

    /**
     * The ids list is captured by createCall and handed to FinanceResponse.fastMake as given; an
     * empty list is passed through without a check.
     */
    fun fastMake(owner: LifecycleOwner,  ids: ArrayList<Int>) {
        object : SimpleNetworkResource<CustomResponse<List<FastMakeBean>>>(owner) {
            override fun doSuccess(result: CustomResponse<List<FastMakeBean>>) {
                mFastMake.postValue(result)
            }

            override fun createCall(): Flowable<CustomResponse<List<FastMakeBean>>> {
                return mResponse.fastMake(ids)
            }

        }
    }
    fun returnFastMake(): MediatorLiveData<CustomResponse<List<FastMakeBean>>> {
        return mFastMake
    }

}
