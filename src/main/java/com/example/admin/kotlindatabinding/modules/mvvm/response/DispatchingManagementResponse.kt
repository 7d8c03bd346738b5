/*
 * Exposes the dispatching endpoints for tanker queues, mixers, vehicles, production lists and
 * issue-document forwarding. Each method hands its argument to the API object returned by
 * getMRrsEncryptApi() from BaseAppResponse and returns that call's Flowable as is. Lookup and
 * delete calls take a string map that the caller builds. Create, edit, abandon, forward and
 * queue-update calls take a bean instead. The class holds no state of its own, so its methods can
 * be called in any order. Results come wrapped in CustomResponse, and the payload type differs
 * from call to call.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AbandonedTankerBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddVehicleBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AllTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.EditVehicleBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MixerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SelectIssueDocBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdataVehicleQueueData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateQueueLocationBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.QueryMap

class DispatchingManagementResponse: BaseAppResponse(){

    fun getQueuingTankCarsList(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<QueuingTankCarsListBean>>> {
        // Nothing is added to or removed from the map here, so the caller supplies every key and
        // value. An empty map reaches the API empty.
        return getMRrsEncryptApi().getQueuingTankCarsList(map)
    }

    /**
     * Unlike getQueuingTankCarsList, the payload here is a single AllTankCarsListBean rather than
     * an ArrayList.
     */
    fun getAllTankCarsList(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<AllTankCarsListBean>> {
        return getMRrsEncryptApi().getAllTankCarsList(map)
    }

    /**
     * Needs no input; the payload is an ArrayList of MixerListBean.
     */
    fun getMixerListData(): Flowable<CustomResponse<ArrayList<MixerListBean>>> {
        return getMRrsEncryptApi().getMixerListData()
    }

    fun updateQueueLocation(@Body updateQueueLocationBean: UpdateQueueLocationBean): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().updateQueueLocation(updateQueueLocationBean)
    }

    /**
     * This delete goes through deleteQueuedTankerDetails, while the next method uses
     * deleteTankerDetails. Both take only a key map and return a String payload.
     */
    fun deleteQueuedTankerDetails(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().deleteQueuedTankerDetails(map)
    }

    fun deleteTankerDetails(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().deleteTankerDetails(map)
    }

    fun abandonedTankerData(@Body abandonedTankerBean: AbandonedTankerBean): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().abandonedTankerData(abandonedTankerBean)
    }

    fun saveVehicleDetails(@Body addVehicleBean: AddVehicleBean): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().saveVehicleDetails(addVehicleBean)
    }

    fun editVehicleDetails(@Body editVehicleBean: EditVehicleBean): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().editVehicleDetails(editVehicleBean)
    }

    fun getProductionListData(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<ProductionListBean>> {
        return getMRrsEncryptApi().getProductionListData(map)
    }

    /**
     * The payload is typed Any, so callers must cast it themselves; updateVehicleQueueData below
     * has the same shape.
     */
    fun forwardingDetails(@Body selectIssueDocBean: SelectIssueDocBean): Flowable<CustomResponse<Any>> {
        return getMRrsEncryptApi().forwardingDetails(selectIssueDocBean)
    }

    /**
     * Uses the same QueuingTankCarsListBean as getQueuingTankCarsList, but here as a single object
     * rather than a list, and with no query map.
     */
    fun getVehicleQueueManagementData(): Flowable<CustomResponse<QueuingTankCarsListBean>> {
        return getMRrsEncryptApi().getVehicleQueueManagementData()
    }

    fun updateVehicleQueueData(@Body updataVehicleQueueData: UpdataVehicleQueueData): Flowable<CustomResponse<Any>> {
        return getMRrsEncryptApi().updateVehicleQueueData(updataVehicleQueueData)
    }

}
