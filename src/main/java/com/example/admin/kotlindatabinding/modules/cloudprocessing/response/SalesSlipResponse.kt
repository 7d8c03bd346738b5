/*
 * Supplies a sales-slip screen with the warehouse list and the goods type tree, each as a direct
 * Flowable<CustomResponse<...>> from getMPurchaseApi in BaseAppResponse.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode

import io.reactivex.rxjava3.core.Flowable

class SalesSlipResponse : BaseAppResponse() {
    fun getAllStoreHouse(): Flowable<CustomResponse<List<StoreHouseBean>>> {
        return getMPurchaseApi().getAllStoreHouse()
    }

    fun goodsTypeTree(): Flowable<CustomResponse<List<TreeViewNode>>> {
        // The tree comes back as a list of TreeViewNode items, and no flattening or sorting is
        // done here.
        return getMPurchaseApi().goodsTypeTree()
    }
}
