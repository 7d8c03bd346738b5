/*
 * Groups the API calls behind the material picking and return sheet screens. These cover work
 * order lookup, warehouses, sheet numbering, basic subject data, goods and process lists, and the
 * sheet's list, detail, audit, delete, save and edit operations. Each method asks
 * BaseAppResponse's getMRrsEncryptApi() for the service and returns its Flowable unchanged, so no
 * caching, mapping or retry happens here. getAllWarehouse and appBasicSubjectsInfo take no
 * arguments. The other methods forward a date, id, ids, state, query map or request bean exactly
 * as received. The class keeps no fields, so its methods may be called in any order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

class MaterialReturnSheetResponse  :BaseAppResponse() {
    /**
     * 获取工单列表
     * */
    fun getProcessingOrderList(@QueryMap map: Map<String, String>)
            : Flowable<CustomResponse<ProcessingOrderList>> {
        return getMRrsEncryptApi().getProcessingOrderList(map)
    }
    /**
     * 获取所有仓库
     */
    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return getMRrsEncryptApi().getAllWarehouse()
    }
    /**
     * 获取领料退料单号
     */
    fun getMaterialReturnSheetNumber(@Query("date") date: String): Flowable<CustomResponse<String>> {
        // The date string is forwarded unformatted, so it must already be in the form the server
        // expects, and the reply payload is the sheet number as a String.
        return getMRrsEncryptApi().getMaterialReturnSheetNumber(date)
    }
    /**
     * 获取基本资料信息
     */
    fun appBasicSubjectsInfo(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
        return getMRrsEncryptApi().appBasicSubjectsInfo()
    }
    /**
     * 获取新建物料单 往来单位
     */
    fun getTypeAndSubjectList(industryType: String): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>> {
        // industryType carries no @Query annotation, unlike the other parameters, and is passed
        // straight through.
        return getMRrsEncryptApi().getTypeAndSubjectList(industryType)
    }

    //商品
    fun getSalesOrderGoodsList(@QueryMap map: Map<String, String>)
            : Flowable<CustomResponse<GoodsListBean>> {
        // Despite the sales order name, its payload type is GoodsListBean from the purchaseOrder
        // bean package.
        return getMRrsEncryptApi().getSalesOrderGoodsList(map)
    }
    /**
     * 领料退料单详情item列表
     */
    fun getMaterialDetailsListBean(@Query("id") id: String): Flowable<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>> {
        // Returns only the item list as an ArrayList, while getMaterialReturnSheetDetails returns
        // the whole MaterialReturnSheetBean for the same kind of id.
        return getMRrsEncryptApi().getMaterialDetailsListBean(id)
    }

    /**
     * 领料退料单列表
     */
    fun getMaterialReturnSheetListbean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<MaterialReturnSheetListData>> {
        return getMRrsEncryptApi().getMaterialReturnSheetListbean(map)
    }

    /**
     * 根据货物查询工序
     */
    fun getProcessingProcedureListBean(@Query("msType") msType: String):
            Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
        // msType is the only filter sent, and several procedures may come back, so the payload is
        // an ArrayList.
        return getMRrsEncryptApi().getProcessingProcedureListBean(msType)
    }

    /**
     * 审核领料退料单
     */
    fun setMaterialReturnSheetToExamineStatus(@Query("ids") ids: String, @Query("state") state: String): Flowable<CustomResponse<String>> {
        // ids and state go out as two separate strings without checks, so an empty or malformed
        // value reaches the API unchanged.
        return getMRrsEncryptApi().setMaterialReturnSheetToExamineStatus(ids, state)
    }

    /**
     * 领料退料单删除
     */
    fun deleteMaterialReturnSheetListItem(@Query("ids") ids: String): Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().deleteMaterialReturnSheetListItem(ids)
    }

    /**
     * 领料退料单详情获取
     */
    fun getMaterialReturnSheetDetails(@Query("id") id: String): Flowable<CustomResponse<MaterialReturnSheetBean>> {
        return getMRrsEncryptApi().getMaterialReturnSheetDetails(id)
    }

    /**
     * 领料退料单保存
     */
    fun saveMaterialReturnSheetDetails(@Body addMaterialReturnSheetBean: AddMaterialReturnSheetBean):
            Flowable<CustomResponse<String>> {
        // Save and edit share AddMaterialReturnSheetBean, and only the API method each one reaches
        // tells them apart.
        return getMRrsEncryptApi().saveMaterialReturnSheetDetails(addMaterialReturnSheetBean)
    }

    /**
     * 领料退料单修改
     */
    fun editMaterialReturnSheetDetails(@Body addMaterialReturnSheetBean: AddMaterialReturnSheetBean):
            Flowable<CustomResponse<String>> {
        return getMRrsEncryptApi().editMaterialReturnSheetDetails(addMaterialReturnSheetBean)
    }
}
