/*
 * Groups goods-type, goods-list, address and customer-page calls over the object from the
 * inherited getMPurchaseApi(). Every method except fastMake passes its arguments straight through
 * and returns the resulting Flowable. fastMake first turns its id list into a JSON request body.
 * No state is held, so the methods do not depend on each other or on call order.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.bean.CustomerChildEntry
import com.example.admin.kotlindatabinding.bean.shippingAddress
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddCommonEntry
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllParentChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerCommodityBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FastMakeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsTypeChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Flowable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FinanceResponse : BaseAppResponse() {
    fun goodsTypeAll(): Flowable<CustomResponse<List<GoodsTypeAllBean>>> {
        return getMPurchaseApi().goodsTypeAll()
    }

    fun goodsTypeAllChile(id: String): Flowable<CustomResponse<List<GoodsTypeChildBean>>> {
        return getMPurchaseApi().goodsTypeAllChile(id)
    }

    fun getAddressList(id: String): Flowable<CustomResponse<List<shippingAddress>>> {
        return getMPurchaseApi().getAddressList(id)
    }

    fun saveGoodsType(addEntry: AddCommonEntry): Flowable<CustomResponse<String>> {
        return getMPurchaseApi().saveGoodsType(addEntry)
    }

    fun goodsTypeTree(): Flowable<CustomResponse<List<TreeViewNode>>> {
        return getMPurchaseApi().goodsTypeTree()
    }

    fun listPage(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<AllGoodsBean>>> {
        return getMPurchaseApi().listPage(map)
    }

    /**
     * Uses the same backing call, getCustomerAppPage, as CustomerListResponse, so a change to that
     * call's map keys or result type reaches both classes.
     */
    fun getCustomerAppPageResponse(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<CustomerChildEntry>>> {
        return getMPurchaseApi().getCustomerAppPage(map)
    }

    /**
     * Calls listPageApp and yields CustomerCommodityBean pages, whereas listPage yields
     * AllGoodsBean pages.
     */
    fun listPageApp(map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<CustomerCommodityBean>>> {
        return getMPurchaseApi().listPageApp(map)
    }
    fun allParent(): Flowable<CustomResponse<List<AllParentChildBean>>> {
        return getMPurchaseApi().allParent()
    }
    fun fastMake(ids:ArrayList<Int>): Flowable<CustomResponse<List<FastMakeBean>>> {
        // Gson writes the list as a JSON array, so ids [3, 7] become the text [3,7] and an empty
        // list becomes []. A new Gson instance is built on every call.
        val json= Gson().toJson(ids)
        // The body is sent with an explicit JSON content type and UTF-8 charset. This fixed string
        // parses, so toMediaTypeOrNull gives a non-null media type.
        val body: RequestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return getMPurchaseApi().fastMake(body)
    }
}
