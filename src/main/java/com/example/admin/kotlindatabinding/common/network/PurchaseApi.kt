/*
 * Declares the REST calls the app makes to the server's eim-m endpoints. These cover goods,
 * purchasing, sales, stock transfers, stocktaking, serial-number scanning, customers, suppliers,
 * bank accounts, and income and expense bills. Retrofit builds an implementation of the interface
 * at runtime. Each method turns its arguments into a URL path, query string, form field or request
 * body, and returns a Flowable that carries the decoded reply wrapped in CustomResponse. The
 * methods keep no state, and the interface sets no order in which they must be called.
 */
package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.BaseResult
import com.example.admin.kotlindatabinding.bean.CustomerChildEntry
import com.example.admin.kotlindatabinding.bean.DelResultBean
import com.example.admin.kotlindatabinding.bean.FundTransferRecordListBean
import com.example.admin.kotlindatabinding.bean.FundTransferRecordTotalBean
import com.example.admin.kotlindatabinding.bean.FundTransferRecordsDetailsBean
import com.example.admin.kotlindatabinding.bean.OtherExpenditureDetailsBean
import com.example.admin.kotlindatabinding.bean.OtherIncomeCountBean
import com.example.admin.kotlindatabinding.bean.OtherIncomeDetailBean
import com.example.admin.kotlindatabinding.bean.PurchaseOrder
import com.example.admin.kotlindatabinding.bean.PurchaseReturn
import com.example.admin.kotlindatabinding.bean.PurchaseSingle
import com.example.admin.kotlindatabinding.bean.ReturnListBean
import com.example.admin.kotlindatabinding.bean.SaveInventoryBean
import com.example.admin.kotlindatabinding.bean.SaveManyPeopleInventoryBean
import com.example.admin.kotlindatabinding.bean.shippingAddress
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AccountListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AccountListMessageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddAccountBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddCommonEntry
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddExpenditureOtherBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddInvertoryBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddOtherRevenueBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddStoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllParentChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllocationRecordChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseHeader
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CollectRecordDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CostStatisticsChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerCommodityBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerGradeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerMessageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerTradingInformationBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EditReceiptBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherInStoreDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherOutStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherOutStoreDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimSaleOrderDetailBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FastMakeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsPageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsTypeChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupCollectRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupMulitInventRecord
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupPaymentRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderRecordsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOutOfStockBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesReturnBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InStoreCheckBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.IncomeListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InsertGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryPlanBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InvertToryDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ModifyOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.OtherExpenditureListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.OtherIncomeListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageSerialGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PaymentNoteDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PostAddCustomerType
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PostFundTransferFromBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsOrderDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsReturnDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsSingleDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseOrderOpenOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseReturnOpenOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseSingleOpenOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PutModifyCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnPageCheckStoreBySerial
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalePopleBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalesOutOfStockDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveEimOtherOutStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SavePaymentBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveReceiptBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberCheckStoreRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberCommodityBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberQueryBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberSaveForAppBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SettlementBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierRequestBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierTypeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TotalBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UnitBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateCollectionBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEditorOrderBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateIncomeTypeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateModifyPayment
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateOtherExpenditureBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateOutOfStock

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PurchaseApi {
    /**
     * 商品分类
     */
    @GET("eim-m/goods/goodsTypeAll")
    fun goodsTypeAll(


        ): Flowable<CustomResponse<List<GoodsTypeAllBean>>>

    /**
     * 商品子分类
     */
    @FormUrlEncoded
    @POST("/eim-m/goods/goodsTypeAllChile")
    fun goodsTypeAllChile(
        @Field("id")  id:String
    ): Flowable<CustomResponse<List<GoodsTypeChildBean>>>

    /**
     * 商品分类 新增
     */
    @POST("eim-m/goods/saveGoodsType")
    fun saveGoodsType(@Body addEntry: AddCommonEntry): Flowable<CustomResponse<String>>

    /**
     * 商品辅助属性树
     */
    @GET("eim-m/goods/assist/tree")
    fun allParent(): Flowable<CustomResponse<List<AllParentChildBean>>>

    /**
     * 单位
     */
    @GET("/eim-m/unit")
    fun getUnit(

    ): Flowable<CustomResponse<UnitBean>>


    /**
     * 商品分页
     */
    @GET("eim-m/goods/page")
    fun goodsPage(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<BaseGroupBean<GoodsPageBean>>>

    /**
     *##########################################################################################################
     *
     *云管家类接口
     *
     *##########################################################################################################
     */

    /**
     * (商品)条码录入/保存
     */
    @POST("eim-m/goods/insertGoods")
    fun insertGoods(@Body bean:InsertGoodsBean):Flowable<CustomResponse<String>>

    /**
     * (商品)采购入门页面 --采购单
     */
    @GET("eim-m/eimBuyOrder/app-page")
    fun purchaseSingle(@QueryMap map: Map<String, String>):Flowable<CustomResponse<PurchaseSingle>>

    /**
     * (商品)采购入门页面 --采购入库
     */
    @GET("eim-m/eimBuy/app-page")
    fun purchaseOrderRecord(@QueryMap map: Map<String, String>):Flowable<CustomResponse<PurchaseOrder>>

    /**
     * (商品)采购入门页面 --采购退货
     */
    @GET("eim-m/eimBuyBack/app-page")
    fun purchaseReturn(@QueryMap map: Map<String, String>):Flowable<CustomResponse<PurchaseReturn>>


    /**
     * (商品)采购入门页面 --开启采购单
     */
    @POST("eim-m/eimBuyOrder/saveBuyOrder")
    fun PurchaseOrderOpenOrder(@Body bean: PurchaseOrderOpenOrderBean):Flowable<CustomResponse<String>>

    /**
     * (商品)采购入门页面 --开启采购入库
     */
    @POST("/eim-m/eimBuy/saveBuy")
    fun PurchaseSingleOpenOrder(@Body bean:PurchaseSingleOpenOrderBean):Flowable<CustomResponse<String>>


    /**
     * (商品)采购入门页面 --开启采购退货
     */
    @POST("/eim-m/eimBuyBack/saveBuyBack")
    fun PurchaseReturnOpenOrder(@Body bean: PurchaseReturnOpenOrderBean):Flowable<CustomResponse<String>>

    /**
     * (商品)采购单     删除
     */
    @DELETE("eim-m/eimSaleOrder/deleteBuyOrder")
    fun deleteBuyOrder(
        @Query("ids")
        ids:String
    ):Flowable<CustomResponse<List<DelResultBean>>>

    /**
     * (商品)采购单     审批
     */
    @PUT("eim-m/eimBuyOrder/buyOrderIsAudit")
    fun buyOrderIsAudit(@QueryMap  map: Map<String,String>):Flowable<CustomResponse<List<BaseResult>>>

    /**
     * (商品)采购单     弃审
     */
    @PUT("/eim-m/eimBuyOrder/buyOrderIsEnabled")
    fun buyOrderIsEnabled(@QueryMap  map: Map<String,String>):Flowable<CustomResponse<List<BaseResult>>>

    /**
     * (商品)采购入库     删除
     */
    @DELETE("eim-m/eimBuy/deleteBuy")
    fun delPurchaseOrderRecord(@QueryMap map: Map<String, String>):Flowable<CustomResponse<List<BaseResult>>>

    /**
     * (商品)采购入库     审核
     */
    @PUT("eim-m/eimBuy/buyIsAudit")
    fun buyIsAudit(@QueryMap  map: Map<String,String>):Flowable<CustomResponse<List<DelResultBean>>>

    /**
     * (商品)采购退货     删除
     */
    @DELETE("/eim-m/eimBuyBack/deleteBuyBack")
    fun deleteBuyBack(@Query("ids")id:String):Flowable<CustomResponse<List<BaseResult>>>

    /**
     * (商品)采购退货     审核
     */
    @PUT("eim-m/eimBuyBack/buyBackIsAudit")
    fun buyBackIsAudit(@QueryMap  map: Map<String,String>):Flowable<CustomResponse<List<BaseResult>>>
    /**
     * (商品)采购单     查看
     */
    @GET("eim-m/eimBuyOrder/getBuyOrderByBuyOrderId")
    fun getBuyOrderByBuyOrderId(@Query("buyOrderId") id:String):Flowable<CustomResponse<PurchaseGoodsOrderDetailsBean>>

    /**
     * (商品)购货单查看
     */
    @GET("eim-m/eimBuy/getBuyByBuyId")
    fun getBuyByBuyId(@Query("buyId") id:String):Flowable<CustomResponse<PurchaseGoodsSingleDetailsBean>>

    /**
     * (商品)退购入库    查看
     */
    @GET("eim-m/eimBuyBack/getBuyBackByBuyBackId")
    fun getBuyBackByBuyBackId(@Query("buyBackId") id:String):Flowable<CustomResponse<PurchaseGoodsReturnDetailsBean>>

    /**
     * (银行转账)银行转账明细
     */
    @GET("eim-m/cw-eim-money-transfer/app-page")
    fun moneyTransferAppPage(@QueryMap map: Map<String,String>):Flowable<CustomResponse<BaseGroupBean<FundTransferRecordListBean>>>

    /**
     * (银行转账)明细    新增
     */
    @POST("eim-m/cw-eim-money-transfer")
    fun addMoneyTransfer(@Body bean: PostFundTransferFromBean):Flowable<CustomResponse<String>>

    /**
     * (银行转账)明细    合计
     */
    @GET("eim-m/cw-eim-money-transfer/getBillTotalQuantityAndTotalAmount")
    fun getTransferBillTotalQuantityAndTotalAmount(@QueryMap map: Map<String,String>):Flowable<CustomResponse<FundTransferRecordTotalBean>>


    /**
     * (银行转账)明细    查看
     */
    @GET("eim-m/cw-eim-money-transfer/{id}")
    fun moneyTransfer(@Path("id") id :String):Flowable<CustomResponse<FundTransferRecordsDetailsBean>>
    /**
     * (银行转账)删除
     */
    @DELETE("eim-m/cw-eim-money-transfer/deleteMoneyTransfer")
    fun appDeleteMoneyTransfer(@Query("ids") ids:String):Flowable<CustomResponse<List<CustomResponse<String>>>>

    /**
     * (银行转账)修改
     */
    @PUT("eim-m/cw-eim-money-transfer/editMoneyTransfer")
    fun editMoneyTransfer(@Body bean:PostFundTransferFromBean):Flowable<CustomResponse<String>>



    /**
     * (银行账户)银行账户 分页
     */
    @GET("eim-m/eimAccount/page")
    fun getAccountListBean(@QueryMap map: Map<String,String>):Flowable<CustomResponse<BaseGroupBean<AccountListBean>>>

    /**
     * (移库)调拨    商品内要查询的方法 类似于库存查询
     */
    @GET("eim-m/transfer/appGoodsDetail")
    fun appGoodsDetail(@Query("goodsId") goodsId :String,
                       @Query("storeHouseId") storeHouseId:String
                       ):Flowable<CustomResponse<Int>>


    /**
     * (移库)调拨    商品    调拨   修改
     */
    @PUT("/eim-m/transfer")
    fun modifyInvertOry(@Body bean:AddInvertoryBean):Flowable<CustomResponse<String>>

    /**
     * (移库)调拨    商品    调拨   新增
     */
    @POST("eim-m/transfer")
    fun addInvertory(@Body bean:AddInvertoryBean):Flowable<CustomResponse<String>>
    /**
     * (移库)调拨    调拨记录
     */
    @GET("eim-m/transfer/appPage")
    fun allocationRecord(@QueryMap map: Map<String,String>):Flowable<CustomResponse<BaseGroupBean<BaseHeader<AllocationRecordChildBean>>>>

    /**
     * (移库)调拨    查看
     */
    @GET("eim-m/transfer/{id}")
    fun queryTransfer(@Path("id") id:String):Flowable<CustomResponse<InvertToryDetails>>

    /**
     * (移库)调拨    弃审核
     */
    @PUT("eim-m/transfer/checkedById")
    fun transferChecked(@QueryMap map: Map<String, String>):Flowable<CustomResponse<List<BaseResult>>>

    /**
     * (移库)调拨    删除
     */
    @DELETE("eim-m/transfer/{ids}")
    fun delTransfer(@Path("ids") id:String):Flowable<CustomResponse<List<BaseResult>>>
    /**
     * 仓库
     */
    @GET("eim-m/eimStoreHouse/page")
    fun eimStoreHouse(@QueryMap map: Map<String,String>):Flowable<CustomResponse<BaseGroupBean<StoreHouseBean>>>

    /**
     * 仓库 新增
     */
    @POST("eim-m/eimStoreHouse/saveStoreHouse")
    fun saveStoreHouse(@Body bean: AddStoreHouseBean):Flowable<CustomResponse<String>>

    /**
     * 仓库 修改
     */
    @PUT("/eim-m/eimStoreHouse/editStoreHouse")
    fun editStoreHouse(@Body bean: AddStoreHouseBean):Flowable<CustomResponse<String>>

    /**
     * (盘点)查看详情
     */
    @GET("eim-m/cw-eim-check-store/{id}")
    fun inventoryDetails(@Path("id") id:String):Flowable<CustomResponse<InventoryDetailsBean>>

    /**
     * (盘点)盘点合计
     */
    @GET("eim-m/cw-eim-check-store/pageAppCount")
    fun statistics(@QueryMap map: Map<String, String>):Flowable<CustomResponse<Int>>

    /**
     * (盘点)盘点记录删除
     */
    @DELETE("eim-m/cw-eim-check-store-record/{id}")
    fun inventOryDel(@Path("id") id:Int):Flowable<CustomResponse<String>>
    /**
     * (盘点)盘点记录
     */
    @GET("eim-m/cw-eim-check-store/pageApp")
    fun  inventoryRecord(@QueryMap map:  Map<String, String>):Flowable<CustomResponse<BaseGroupBean<GroupMulitInventRecord>>>

    /**
     * 盘点计划
     */
    @GET("/eim-m/cw-eim-check-store-plan/page")
    fun inventoryPlan(@QueryMap map:Map<String,String>):Flowable<CustomResponse<BaseGroupBean<InventoryPlanBean>>>

    /**
     *(盘点)新增盘点
     */
     @POST("eim-m/cw-eim-check-store")
     fun  saveInventory(@Body bean:SaveInventoryBean):Flowable<CustomResponse<String>>
   /**
    *(盘点)查询商品集合
    */
    @GET("eim-m/goods/listPageByAppCustomer")
    fun listPage(@QueryMap map: Map<String, String>):Flowable<CustomResponse<  BaseGroupBean<AllGoodsBean>>>

    /**
     * (盘点)获取仓位信息
     */
   @GET("eim-m/stock/pageAppGoodsDetail")
   fun stockShopping(@QueryMap map: Map<String, String>):Flowable<CustomResponse<BaseGroupBean<AllGoodsBean>>>

   /**
    *(多人盘点)获取仓库
    */
   @GET("eim-m/eimStoreHouse/getCwErpStoreHouseByPlanId")
   fun getCwErpStoreHouseByPlanId(@Query("planId") planId:String):Flowable<CustomResponse<List<StoreHouseBean>>>

   /**
    *(多人盘点)盘点合计
    */
   @GET("/eim-m/cw-eim-check-store-record-many-person/pageAppCount")
   fun multiStatistics(@QueryMap map: Map<String, String>):Flowable<CustomResponse<Int>>
   /**
    *(多人盘点)明细
    */
   @GET("/eim-m/cw-eim-check-store-record-many-person/pageApp")
   fun  MultiPersonInventory(@QueryMap map:  Map<String, String>):Flowable<CustomResponse<BaseGroupBean<BaseHeader<MultiPersonInventoryBean>>>>


   /**
    *(多人盘点)盘点明细 查看
    */
   @GET("/eim-m/cw-eim-check-store-record-many-person/{id}")
   fun  MultiPersonInventoryDetails(@Path("id") id :String):Flowable<CustomResponse<MultiPersonInventoryDetailsBean>>



   /**
    *(多人盘点)明细 删除
    */
   @DELETE("eim-m/cw-eim-check-store-record-many-person/{id}")
   fun multiDelete(@Path("id") id:Int):Flowable<CustomResponse<String>>

   /**
    *(多人盘点)明细     修改
     */
   @PUT("eim-m/cw-eim-check-store-record-many-person")
   fun modifyManyPeopleInventory(@Body bean:SaveManyPeopleInventoryBean):Flowable<CustomResponse<String>>

   /**
    *(多人盘点)多人盘点订单 保存
    */
   @POST("eim-m/cw-eim-check-store-record-many-person")
   fun  saveManyPeopleInventory(@Body bean:SaveManyPeopleInventoryBean):Flowable<CustomResponse<String>>

   /**
    *(多人盘点)多人盘点订单 保存
    */
   @POST("eim-m/cw-eim-check-store/saveBill")
   fun  multiSaveBill(@Body bean:SaveManyPeopleInventoryBean):Flowable<CustomResponse<String>>

   /**
    *(借货单)商品分类
    */
   @GET("eim-m/goods/goodsTypeTree")
   fun  goodsTypeTree():Flowable<CustomResponse<List<TreeViewNode>>>

   /**
    *(借货单)添加商品 查询
    */
   @GET("eim-m/goods/listPageByAppCustomer")
   fun  listPageApp(@QueryMap map: Map<String, String>)
                   :Flowable<CustomResponse<  BaseGroupBean<CustomerCommodityBean>>>

   /**
    *(借货单)获取商品价格
    */
   @POST("eim-m/goods/assist/fastMake")
   fun  fastMake(@Body body: RequestBody)
           :Flowable<CustomResponse<List<FastMakeBean>>>

   /**
    * 成本统计  明细
    */
   @GET("eim-m/cwEimCostAdjustDetail/page")
   fun costStatistics(@QueryMap map: Map<String, String>):Flowable<CustomResponse<BaseGroupBean<CostStatisticsChildBean>>>

   /**
    * （其他收入）收入类型
    */

   @GET("eim-m/cw-eim-type/list")
   fun getIncomeList(@QueryMap map: Map<String, String>)
   :Flowable<CustomResponse<List<IncomeListBean>>>

   /**
    * （其他收入）收入类型   添加收入弹出框保存
    */
   @POST("eim-m/cw-eim-type")
   fun addIncomeType(@Body bean:UpdateIncomeTypeBean):Flowable<CustomResponse<String>>
   /**
    * （其他收入）收入类型   删除
    */
   @DELETE("eim-m/cw-eim-type/{id}")
   fun dellIncomeType(
      @Path("id")
      id:String):Flowable<CustomResponse<String>>
   /**
    * （其他收入）收入类型   收入弹出框修改接口
    */
   @PUT("eim-m/cw-eim-type")
   fun updateIncomeType(@Body bean: UpdateIncomeTypeBean):Flowable<CustomResponse<String>>


   /**
    * （其他收入）收入详情分页
    */
   @GET("eim-m/cw-eim-other-revenue/page")
   fun otherRevenuePage(@QueryMap map: Map<String, String>):Flowable<CustomResponse<BaseGroupBean<OtherIncomeListBean>>>


   /**
    * （其他收入）收入详情筛选框  记录条数
    */
   @GET("eim-m/cw-eim-other-revenue/AppPageCount")
   fun appPageCount(@QueryMap map: Map<String, String>):Flowable<CustomResponse<OtherIncomeCountBean>>

   /**
    * （其他收入） 收入详情  新增 此接口需要一个参数
    */
   @POST("eim-m/cw-eim-other-revenue")
   fun addOtherRevenue(@Body bean:AddOtherRevenueBean):Flowable<CustomResponse<String>>

   /**
    * （其他收入）查看
    */
   @GET("eim-m/cw-eim-other-revenue/{id}")
   fun getOtherRevenue(@Path("id") id:String):Flowable<CustomResponse<OtherIncomeDetailBean>>

   /**
    * （其他支出）商品详情筛选框  记录条数
    */
   @GET("eim-m/cw-eim-other-disburse/AppPageCount")
   fun disburseAppPageCount(@QueryMap map: Map<String, String>):Flowable<CustomResponse<OtherIncomeCountBean>>
   /**
    * （其他支出） 支出分页查询
    */
   @GET("eim-m/cw-eim-other-disburse/AppPage")
   fun disburseAppPage(@QueryMap map: Map<String, String>):Flowable<CustomResponse<BaseGroupBean<OtherExpenditureListBean>>>

   /**
    *  （其他支出）删除
    */
   @DELETE("eim-m/cw-eim-other-disburse/deleteOtherDisburse")
   fun appDeleteOtherDisburse(@Query("ids") ids:String):Flowable<CustomResponse<List<CustomResponse<String>>>>
   /**
    * （其他支出） 新增单据
    */
   @POST("eim-m/cw-eim-other-disburse")
   fun addExpenditureOtherBean(@Body bean: AddExpenditureOtherBean):Flowable<CustomResponse<String>>

   /**
    * （其他支出） 查看
    */
   @GET("eim-m/cw-eim-other-disburse/{id}")
   fun getOtherDisburse(@Path("id") id:String):Flowable<CustomResponse<OtherExpenditureDetailsBean>>
   /**
    * （其他支出） 修改
    */
   @PUT("eim-m/cw-eim-other-disburse/editOtherDisburse")
   fun editOtherDisburse(@Body bean: UpdateOtherExpenditureBean):Flowable<CustomResponse<String>>


   /**
    * （其他收入）修改
    */
   @PUT("eim-m/cw-eim-other-revenue/editOtherRevenue")
   fun editOtherRevenue(@Body bean: AddOtherRevenueBean):Flowable<CustomResponse<String>>

   /**
    * （其他收入）下的 收支查看
    */
   @GET("eim-m/cw-eim-receipt/selectSourceList")
   fun getReceivableBean(@QueryMap map: Map<String,String>):Flowable<CustomResponse<BaseGroupBean<ReceivableBean>>>

   /**
    *(所有对账)查看详情
    */
   @GET("eim-m/cw-eim-receipt/{id}")
   fun getCollectionRecordDetails(@Path("id") id:String):Flowable<CustomResponse<CollectRecordDetails>>


   /**
    * (所有对账)数据集合
    */
   @GET("eim-m/cw-eim-receipt/app-page")
   fun getCollectionRecord(@QueryMap map: Map<String, String>):Flowable<CustomResponse<BaseGroupBean<GroupCollectRecordBean>>>


   /**
    *(付款)付款记录
    */
   @GET("/eim-m/cw-eim-payment/app-page")
   fun getPaymentRecord(@QueryMap map: Map<String, String>):Flowable<CustomResponse<BaseGroupBean<GroupPaymentRecordBean>>>


   /**
    *(收款)收款/付款明细
    */
   @GET("eim-m/cw-eim-payment/{id}")
   fun paymentMsgReceipt( @Path("id") id:String):Flowable<CustomResponse<PaymentNoteDetailsBean>>

   /**
    *(收款)收款合计
    */
   @GET("eim-m/cw-eim-receipt/getBillTotalQuantityAndTotalAmount")
   fun getBillTotalQuantityAndTotalAmount():Flowable<CustomResponse<TotalBean>>

   /**
    *(付款)源单列表
    */
   @GET("eim-m/cw-eim-payment/selectSourceList")
   fun getPaymentSourceList(@QueryMap map: Map<String, String>)
   :Flowable<CustomResponse<BaseGroupBean<ReceivableBean>>>

   /**
    *(收款)修改收款 付款单
    */
   @PUT("eim-m/cw-eim-payment/editPayment")
   fun editUpdateModifyPaymentReceipt(@Body bean: UpdateModifyPayment):Flowable<CustomResponse<String>>
   /**
    *(收款)单据编号
    */
   @GET("eim-m/rule/number")
   fun getNumber(@QueryMap map: Map<String,String>):Flowable<CustomResponse<String>>

   /**
    *(收款)保存收款单
    */
   @POST("eim-m/cw-eim-receipt/saveReceipt")
   fun saveReceipt(@Body bean: SaveReceiptBean):Flowable<CustomResponse<String>>

   /**
    *(付款)保存付款单
    */
   @POST("/eim-m/cw-eim-payment/savePayment")
   fun savePayment(@Body bean: SavePaymentBean):Flowable<CustomResponse<String>>

   /**
    *(收款)保存 修改收款单
    */
   @PUT("eim-m/cw-eim-receipt/editReceipt")
   fun editReceipt(@Body bean: UpdateCollectionBean):Flowable<CustomResponse<String>>

   /**
    *(收款)修改收款单
    */
   @PUT("eim-m/cw-eim-receipt/editReceipt")
   fun editReceipt(@Body bean: EditReceiptBean):Flowable<CustomResponse<String>>

   /**
    *（销售订单）查看
    */
   @GET("eim-m/eimSaleOrder/{id}")
   fun  eimSaleOrder(@Path("id")
                        id:String):Flowable<CustomResponse<EimSaleOrderDetailBean>>

   /**
    *（条码入库）按条码查询商品
    */
   @GET("/eim-m/temp-goods-serial/pageBySerial")
   fun  serialNumberCommodity(@QueryMap map: Map<String,String>)
   :Flowable<CustomResponse<BaseGroupBean<SerialNumberCommodityBean>>>

   /**
    *（条码入库）请求 综合查询  跳转商品库存参数为条码 兼容 根据序条码 或者商品名称
    */
   @GET("/eim-m/temp-goods-serial/pageForApp")
   fun  serialNumberQuery(@QueryMap map: Map<String,String>)
           :Flowable<CustomResponse<BaseGroupBean<SerialNumberQueryBean>>>

   /**
    *（条码入库）保存
    */
   @POST("eim-m/temp-goods-serial/saveForApp")
   fun  serialNumberSaveForApp(@Body bean: SerialNumberSaveForAppBean)
   :Flowable<CustomResponse<String>>
   /**
    *（条码盘点）保存
    */

   @POST("/eim-m/temp-goods-serial/saveBill")
   fun  serialNumberSaveBill(@Body bean: SerialNumberSaveForAppBean)
           :Flowable<CustomResponse<String>>

   /**
    *（条码入库）保存并结束扫描
    */
   @POST("/eim-m/temp-goods-serial/endForApp")
   fun  serialNumberSaveEndForApp(@Body bean: SerialNumberSaveForAppBean)
           :Flowable<CustomResponse<String>>

   /**
    *(销售开单之)销售单
    */
   @GET("eim-m/cw-eim-sale/app-page")
   fun getSalesSlip(@QueryMap map:Map<String,String>):Flowable<CustomResponse<BaseGroupBean<GroupSalesOrderBean>>>

   /**
    *(销售开单之)销售开单
    */
    @GET("eim-m/eimSaleOrder/app-page")
    fun getOrderAppPage(@QueryMap map:Map<String,String>)
    :Flowable<CustomResponse<BaseGroupBean<GroupSalesOrderRecordsBean>>>
    /**
     *(销售开单之)销售退货
     */
    @GET("eim-m/eimSaleBack/app-page")
    fun getEimSaleBackAppPage(@QueryMap map:Map<String,String>)
            :Flowable<CustomResponse<BaseGroupBean<GroupSalesReturnBean>>>

    /**
     *(销售开单)销售出库
     */

    @GET("eim-m/cw-eim-sale/app-page")
    fun getcwEimSaleAppPage(@QueryMap map:Map<String,String>)
            :Flowable<CustomResponse<BaseGroupBean<GroupSalesOutOfStockBean>>>

    /**
     *(销售)销售单明细 单据查看
     */
    @GET ("eim-m/cw-eim-sale/getSaleBySaleId")
    /**
     * Sends the id as the saleId query parameter, URL-encoded by Retrofit, so an id of "42"
     * becomes a GET of eim-m/cw-eim-sale/getSaleBySaleId?saleId=42 relative to the base URL. No
     * request goes out until the returned Flowable is subscribed, and each new subscription
     * repeats the request. The stream emits one decoded CustomResponse and completes, or ends in
     * an error when the call fails or the reply status is not 2xx.
     */
    fun getSaleBySaleId(@Query("saleId") id:String)
            :Flowable<CustomResponse<SalesOutOfStockDetailsBean>>

    /**
     *(销售)账户
     */
    @GET("eim-m/eimAccount/getAllAccount")
    fun getAllAccount(
                      ):Flowable<CustomResponse<List<AccountListMessageBean>>>

    /**
     *(销售)结算方式
     */
    @GET("eim-m/settlement/list")
    fun settlementList(
    ):Flowable<CustomResponse<List<SettlementBean>>>

    /**
     *(销售)仓库
     */
    @GET("/eim-m/eimStoreHouse/getAllStoreHouse")
    fun getAllStoreHouse(
    ):Flowable<CustomResponse<List<StoreHouseBean>>>

    /**
     *(销售)客户
     */
    @GET("eim-m/eimCustomer/app-page")
    fun getCustomerAppPage(@QueryMap map:Map<String,String>):Flowable<CustomResponse<BaseGroupBean<CustomerChildEntry>>>

    /**
     *(销售)职员
     */
    @GET("eim-m/eimEmployee/page")
    fun getStaffMemberAll(@QueryMap map:Map<String,String>):Flowable<CustomResponse<BaseGroupBean<SalePopleBean>>>

    /**
     *(销售)收货人
     */
    @GET("eim-m/mall/address/list")
    fun getAddressList(@Query("id") id:String)
            :Flowable<CustomResponse<List<shippingAddress>>>
    /**
     *(销售退货)查看
     */
    @GET("eim-m/eimSaleBack/getSaleBackBySaleBackId")
    fun getSaleBackBySaleBackId(@Query("saleBackId") id:String)
            :Flowable<CustomResponse<ReturnListBean>>

    /**
     * （其他入库）其他入库列表
     */
    @GET("/eim-m/eimOtherInStore/appPage")
    fun eimOtherInStore(@QueryMap map:Map<String,String>)
            :Flowable<CustomResponse<BaseGroupBean<BaseHeader<EimOtherInStoreBean>>>>

    /**
     * （其他入库）查看
     */
    @GET("eim-m/eimOtherInStore/{id}")
    fun eimOtherInStoreId( @Path("id") id:String)
            :Flowable<CustomResponse<EimOtherInStoreDetailsBean>>

   /**
    * （其他入库）核算状态
    */
   @PUT("/eim-m/eimOtherInStore/checkedById")
    fun inStoreCheckedById(@QueryMap map:Map<String,String>)
            :Flowable<CustomResponse<List<DelResultBean>>>

    /**
     * （其他入库）删除
     */
    @DELETE("eim-m/eimOtherInStore/{ids}")
    fun delEimOtherInStoreIds( @Path("ids") id:String)
            :Flowable<CustomResponse<String>>

    /**
     * （其他入库）保存
     */
    @POST("eim-m/eimOtherInStore/saveOtherInStore")
    fun saveOtherInStore(@Body bean:SaveOtherInStoreBean)
   :Flowable<CustomResponse<String>>

    /**
     * （其他入库）修改保存
     */
    @PUT("/eim-m/eimOtherInStore/updateOneById")
    fun inStoreUpdateOneById(@Body bean:ModifyOtherInStoreBean)
            :Flowable<CustomResponse<String>>

    /**
     * （其他出库） 列表
     */
    @GET("eim-m/cw-eim-other-out-store/appPage")
   fun eimOtherOutStore(@QueryMap map:Map<String,String>)
   :Flowable<CustomResponse<BaseGroupBean<BaseHeader<EimOtherOutStoreBean>>>>

    /**
     * （其他出库） 查看
     */
    @GET("/eim-m/cw-eim-other-out-store/{id}")
    fun eimOtherOutStoreId( @Path("id") id:String)
            :Flowable<CustomResponse<EimOtherOutStoreDetails>>

    /**
     * （其他出库） 核算状态修改
     */
    @PUT("/eim-m/cw-eim-other-out-store/checkedById")
    fun outStoreCheckedById(@Body bean:InStoreCheckBean)
            :Flowable<CustomResponse<String>>

    /**
     * （其他出库） 核算状态修改
     */
    @PUT("/eim-m/cw-eim-other-out-store/checkedById")
    fun checkedById(@QueryMap map:Map<String,String>)
            :Flowable<CustomResponse<List<DelResultBean>>>

    /**
     * （其他出库） 删除
     */
    @DELETE("/eim-m/cw-eim-other-out-store/{ids}")
    fun delEimOtherOutStore( @Path("ids") id:String)
            :Flowable<CustomResponse<String>>

    /**
     * （其他出库） 保存
     */
    @POST("eim-m/cw-eim-other-out-store")
    fun saveOtherOutStore(@Body bean:SaveEimOtherOutStoreBean)
            :Flowable<CustomResponse<String>>

    /**
     * （销售订单）修改
     */
    @PUT("eim-m/eimSaleOrder")
    fun updateEimSaleOrder(@Body bean:UpdateEditorOrderBean)
            :Flowable<CustomResponse<String>>

    /**
     * （销售出库）销售单  修改
     */
    @PUT("eim-m/cw-eim-sale/editSale")
    fun updateOutOfStock(@Body bean:UpdateOutOfStock)
            :Flowable<CustomResponse<List<String>>>

    /**
     * （客户）客户类型之新增
     */
    @POST("eim-m/eimCustomer/saveCustomerType")
    fun postSaveCustomerType(@Body addAbstract: PostAddCustomerType):Flowable<CustomResponse< Int>>

    /**
     * （供应商）细分类型
     */
    @GET("eim-m/eimSupplier/supplierTypeAll")
    fun supplierType():Flowable<CustomResponse<List<SupplierTypeBean>>>


    /**
     * （供应商）供应商列表
     */
    @GET("eim-m/eimSupplier/app-page")
    fun supplierList(@QueryMap map:Map<String,String>):Flowable<CustomResponse<SupplierListBean>>

    /**
     * （供应商）供应商列表  查看
     */
    @GET("eim-m/eimSupplier/getCwErpSupplierById")
    fun querySupplier(@Query("supplierId") id:String):Flowable<CustomResponse<SupplierBean>>

    /**
     * （供应商）供应商欠款
     */
    @GET("/eim-m/eimSupplier/supplierArrears")
    fun supplierArrears(@Query("supplierId") supplierId:String):Flowable<CustomResponse<Int>>

    /**
     * （供应商）供应商列表 以及列表下的查看 供应商类型之新增
     */
    @POST("eim-m/eimSupplier/saveSupplierType")
    fun addSupplierType(@Body bean: PostAddCustomerType):Flowable<CustomResponse<String>>

    /**
     * （供应商）供应商列表 以及列表下的查看  供应商类型之修改
     */
    @PUT("eim-m/eimSupplier/editSupplierType")
    fun modifySupplierType(@Body bean:PostAddCustomerType):Flowable<CustomResponse<String>>

    /**
     * （供应商）供应商列表 以及列表下的查看  供应商类型之删除
     */
    @DELETE("eim-m/eimSupplier/deleteSupplierType")
    fun delSupplierType(@Query("id")ids:String):Flowable<CustomResponse<String>>

    /**
     * （客户）客户列表 以及列表下的查看  客户类型之删除
     */
    @DELETE("eim-m/eimCustomer/deleteCustomerType")
    fun deleteCustomerType(@QueryMap map:Map<String,String>):Flowable<CustomResponse<String>>
    /**
     * （客户）客户列表 以及列表下的查看  客户级别
     */
    @GET("eim-m/eimCustomer/customerLevelAll")
    fun getCustomerLevelAll():Flowable<CustomResponse<List<CustomerGradeBean>>>
    /**
     * （客户）客户列表 以及列表下的查看  客户类型
     */
    @GET("eim-m/eimCustomer/customerTypeAll")
    fun getCustomerTypeAll():Flowable<CustomResponse<List<CustomerTypeAllBean>>>

    /**
     * （客户）客户列表 以及列表下的查看  查看的页面请求内容
     */
    @GET("eim-m/eimCustomer/getCustomerDetailsById")
    fun getCustomerDetailsById(@QueryMap map:Map<String,String>):Flowable<CustomResponse<CustomerTradingInformationBean>>
   /**
    * （客户）客户列表 添加客户
    */
    @POST("eim-m/eimCustomer/saveCustomer")
    fun saveCustomer(@Body bean:PutModifyCustomerBean)
            :Flowable<CustomResponse<String>>

    /**
     * （客户）客户列表 修改客户
     */
    @PUT("eim-m/eimCustomer/editCustomer")
    fun  putEditCustomer(@Body bean:PutModifyCustomerBean)
            :Flowable<CustomResponse<String>>

    /**
     * （客户）客户信息查看
     */
    @GET("eim-m/eimCustomer/getCwErpCustomerById")
    fun getCwErpCustomerById(@QueryMap map: Map<String, String>)
    :Flowable<CustomResponse<CustomerMessageBean>>

    /**
     * （销售订单）审核
     */
    @PUT("eim-m/eimSaleOrder/saleOrderIsAudit")
    fun saleOrderIsAudit(@QueryMap map: Map<String, String>)
    :Flowable<CustomResponse<List<BaseResult>>>

    /**
     * （销售订单）启用状态
     */
    @PUT("eim-m/eimSaleOrder/saleOrderIsEnabled")
    fun saleOrderIsEnabled(@QueryMap map: Map<String, String>)
    :Flowable<CustomResponse<List<BaseResult>>>

    /**
     * （银行账户）新增
     */
    @POST("eim-m/eimAccount/saveAccount")
    fun addSaveAccount(@Body bean: AddAccountBean)
            :Flowable<CustomResponse<String>>
    /**
     * （银行账户）修改
     */
    @PUT("eim-m/eimAccount/editAccount")
    fun updateEditAccount(@Body bean: AddAccountBean)
            :Flowable<CustomResponse<String>>

    /**
     * （银行账户）删除
     */
    @DELETE("eim-m/eimAccount/deleteAccount")
    fun deleteAccount(@Query("ids") ids:String)
            :Flowable<CustomResponse<String>>

    /**
     *(其他收入)核算状态改变
     */
    @PUT("eim-m/cw-eim-other-revenue/otherRevenueIsAudit")
    fun otherRevenueIsAudit(@QueryMap map: Map<String,String>):
             Flowable<CustomResponse<List<CustomResponse<String>>>>
    /**
     * （其他收入）收入删除
     */
   @DELETE("eim-m/cw-eim-other-revenue/appDeleteOtherRevenue")
    fun deleteOtherRevenue(@Query("id") ids:String):Flowable<CustomResponse<String>>

    /**
     *（其他支出）核算状态改变
     */
    @PUT("eim-m/cw-eim-other-disburse/otherDisburseIsAudit")
    fun otherDisburseIsAudit(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<List<CustomResponse<String>>>>
    /**
     *（银行转账）核算状态改变
     */
    @PUT("eim-m/cw-eim-money-transfer/moneyTransferIsAudit")
    fun moneyTransferIsAudit(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<List<BaseResult>>>
    /**
     * （收款）核算状态改变
     */
    @PUT("eim-m/cw-eim-receipt/receiptIsAudit")
    fun receiptIsAudit(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<List<BaseResult>>>
    /**
     * （付款）核算状态改变
     */
    @PUT("eim-m/cw-eim-payment/paymentIsAudit")
    fun paymentIsAudit(@QueryMap map: Map<String, String>):
            Flowable<CustomResponse<List<BaseResult>>>

    /**
     * （销售退货）审核
     */
    @PUT("eim-m/eimSaleBack/saleBackIsAudit")
    fun saleBackIsAudit(@QueryMap map:Map<String,String>)
            :Flowable<CustomResponse<List<BaseResult>>>

    /**
     * （供应商）修改
     */
    @PUT("eim-m/eimSupplier/editSupplier")
    fun updateSupplier(@Body bean: SupplierRequestBean):Flowable<CustomResponse<String>>

    /**
     * （供应商）新增
     */
    @POST("eim-m/eimSupplier/saveSupplier")
    fun saveSupplier(@Body bean:SupplierRequestBean):Flowable<CustomResponse<String>>

    /**
     * （销售退货）删除
     */
    @DELETE("eim-m/eimSaleBack/deleteSaleBack")
    fun deleteSaleBack(@Query("ids") ids:String):Flowable<CustomResponse<List<DelResultBean>>>

    /**
     * （销售出库）删除
     */
    @DELETE("eim-m/cw-eim-sale/deleteSale")
    fun deleteSale(@Query("ids") ids:String):Flowable<CustomResponse<List<DelResultBean>>>

    /**
     * （供应商）删除
     */
    @DELETE("eim-m/eimSupplier/deleteSupplier")
    fun deleteSupplierContract(@Query("ids") ids:String):Flowable<CustomResponse<String>>

    /**
     * （客户）删除
     */
    @DELETE("eim-m/eimCustomer/deleteCustomer")
    fun deleteCustomer(@QueryMap map:Map<String,String>):Flowable<CustomResponse<String>>

    /**
     * （收款）删除
     */
    @DELETE("eim-m/cw-eim-receipt/deleteReceipt")
    fun deleteReceipt(@Query("ids") ids:String):Flowable<CustomResponse<List<DelResultBean>>>


    /**
     * 云管家扫码二维码
     */
    @GET("/eim-m/temp-goods-serial/getCheckStoreRecord/{id}")
    fun getCheckStoreRecord(@Path("id") id:String):Flowable<CustomResponse<SerialNumberCheckStoreRecordBean>>

    /**
     * The body is an okhttp3 RequestBody, which Retrofit sends as given without the registered
     * converter, so the caller chooses both the bytes and the content type, as with fastMake. The
     * reply decodes to a bare list of ReturnPageCheckStoreBySerial rows, unlike
     * pageSerialGoodsByHouseId below, which wraps its rows in BaseGroupBean.
     */
    @POST("eim-m/temp-goods-serial/pageCheckStoreBySerial")
    fun  pageCheckStoreBySerial(@Body route: RequestBody)
            :Flowable<CustomResponse<List<ReturnPageCheckStoreBySerial>>>

    /**
     * Every entry in the map becomes its own query parameter on the GET, in the map's iteration
     * order. The declaration fixes none of the keys, so the caller's map alone defines the house
     * and any paging or filter values sent. Retrofit rejects a null key or value in a QueryMap,
     * and the non-null Map<String, String> type already keeps nulls out for Kotlin callers. The
     * rows arrive as PageSerialGoodsBean items wrapped in BaseGroupBean.
     */
    @GET("eim-m/temp-goods-serial/pageSerialGoodsByHouseId")
    fun pageSerialGoodsByHouseId(@QueryMap map: Map<String,String>)
    :Flowable<CustomResponse<BaseGroupBean<PageSerialGoodsBean>>>
}
