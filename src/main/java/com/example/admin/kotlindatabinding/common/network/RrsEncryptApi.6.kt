package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.BossTaxesBean
import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.bean.SubjectBeanApp
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.bean.VoucherHistoryBean
import com.example.admin.kotlindatabinding.bean.WarehouseOrLaborCostBean
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectDetailedBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ApprovalHomeUnreadMessages
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SentPersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.UnsignedPersonnelsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalOvertimeApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalDimissionApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalLeaveApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBorrowSignaturesBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.VoucherTemplatesListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SlumpListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StationNumberBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StrengthGradeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryDataListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryManufactureGoodsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskActionSettingsData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleCostManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleNumberListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleStatusData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTrackPlaybackData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTransportDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VideoCaptureBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VoucherNoListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WeighingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierManagementTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierStatementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssusedEntryDTOListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SettlementAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL and keeps its path.
 * Each Flowable is cold: nothing is sent until it is subscribed, and every new subscription sends
 * a new request.
 */
interface RrsEncryptApi {

    @GET("upms/org/tree/org")
    fun getTreeOrg(): Flowable<CustomResponse<List<DeliveryTreeViewNode>>>

    /**
     * The column set depends on the "type" value sent as a query parameter.
     */
    @GET("account/cw-zwcl-shanghun-column/query")
    fun getTaskManagerDynamicFields(
        @Query(value = "type") type:String
    ): Flowable<CustomResponse<ArrayList<RecipeFieldNameListData>>>


    /**
     * 过磅单列表
     */
    @GET("account/t-standard/page")
    fun getWeighingListData(@QueryMap params: Map<String, String>): Flowable<CustomResponse<WeighingListBean>>

    /**
     * 混凝土生产任务(查看任务)
     */
    @GET("account/cw-zwcl-concrete-order/page")
    fun getTaskManagementListData(@QueryMap params: Map<String, String>): Flowable<CustomResponse<TaskManagementListData>>

    /**
     * 混凝土生产任务(获取任务编号)
     */
    @POST("account/cw-zwcl-concrete-order/getTask")
    fun getTaskManagementNumber(@Query(value = "date") date: String?): Flowable<CustomResponse<String>>

    /**
     * 混凝土任务详情
     */
    @GET("account/cw-zwcl-concrete-order/getById")
    fun getTaskDetails(@Query(value = "id") id: String?): Flowable<CustomResponse<TaskManagementListBean>>

    /**
     * 排队罐车列表--getName
     */
    @GET("account/jb-trucks/getName")
    fun getVehicleQueueManagementData(): Flowable<CustomResponse<QueuingTankCarsListBean>>


    /**
     * 车号从表查询--queryJbTrucks
     */
    @GET("account/jb-trucks/queryJbTrucks")
    fun getVehicleNumberListData(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<VehicleNumberListBean>>>


    /**
     * 混凝土生产任务(强度等级)
     */
    @GET("account/jb-outmaster/getIntensityLevel")
    fun getStrengthGradeListData(): Flowable<CustomResponse<ArrayList<StrengthGradeListBean>>>


    /**
     * 混凝土生产任务(坍落度)
     */
    @POST("upms/dict/getDictByTypeOne")
    fun getSlumpListData(@Query(value = "type") type: String?): Flowable<CustomResponse<ArrayList<SlumpListBean>>>

    /**
     * 凭证字号列表--getCertificateWordAndNum
     */
    @GET("account/certificate/getCertificateWordAndNum")
    fun getVoucherNoListData(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<VoucherNoListData>>>


    /**
     * 拌站编号--getStation
     */
    @GET("account/cw-zwcl-concrete-order/getStation")
    fun getStationNumber(): Flowable<CustomResponse<ArrayList<StationNumberBean>>>

    /**
     * 加工单汇总查询--queryProcessing
     */
    @GET("account/cw-zwcl-processing-order/queryProcessing")
    fun getSummaryManufacturedGoodsListBean(@QueryMap params: Map<String, String>): Flowable<CustomResponse<SummaryManufactureGoodsListData>>


    /**
     * 补料单下列表数据
     */
    @GET("account/cw-zwcl-processing-order-entry/getById")
    fun getSupplementaryMaterialList(
        @Query(value = "id") id: String,
        @Query(value = "state") state: String
    ): Flowable<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>>


    /**
     * The three path values fill the segments in the order shown. Retrofit URL-encodes each one,
     * so a "/" inside an id becomes %2F and does not add a segment. An empty value leaves "//" in
     * the path.
     */
    @GET("report/cw-cbhs-machine-stuff-detail/{msId}/{stuffId}/{period}")
    fun getWarehousestuff(
        @Path(value = "msId") msId: String,
        @Path(value = "stuffId") stuffId: String,
        @Path(value = "period") period: String
    ): Flowable<CustomResponse<WarehouseOrLaborCostBean>>


    /**
     * This is served by the purchase-order supplier query, and its items are parsed as
     * UnitListBean.
     */
    @GET("account/cw-zwcl-purchase-order/querySupplier")
    fun getUnitListData(): Flowable<CustomResponse<ArrayList<UnitListBean>>>

    /**
     * 任务单动作设置
     */
    @GET("account/cw-zwcl-sh-settings/getShSettingsByBooksId")
    fun getTaskActionSettingsData(): Flowable<CustomResponse<TaskActionSettingsData>>


    /**
     * 原始凭证上传记录分页
     */
    @GET("account/CwZwclOriginalCertificateTemplateController/queryOriginalCertificateUploadPage?")
    fun getVoucherHistory(@QueryMap params: Map<String, String>): Flowable<CustomResponse<VoucherHistoryBean>>

    /**
     * 委托凭证模板列表
     */
    @GET("account/cw-zwcl-entrust-certificate-template/getCwZwclEntrust")
    fun getVoucherTemplatesListBean(): Flowable<CustomResponse<ArrayList<VoucherTemplatesListData>>>


    /**
     * 查询全部凭证摘要
     */
    @GET("account/certificate/getAllDescription")
    fun getSummaryDataListData(): Flowable<CustomResponse<ArrayList<SummaryDataListData>>>


    /**
     * Both the data and the response are declared nullable, so callers must handle a missing
     * subject result.
     */
    @GET("account/subject/subjectApp?")
    fun getSubjectAPP(@QueryMap queryMap: Map<String, String>): Flowable<CustomResponse<SubjectBeanApp?>?>


    /**
     * 明细账详情
     */
    @GET("account/entries/recipAccount?")
    fun getSubsidiaryLedgerDetail(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<WorkSubjectDetailedBean?>?>?>


    @GET("account/payroll/getSelectUserDept")
    fun getSelectUserDept(): Flowable<CustomResponse<ArrayList<PersonInChargeBean>>>

    @GET("baoxiao/ybx-daily-paper/getDailyCopiedUser")
    fun getSentPersonList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SentPersonBean>>>

    @GET("account/subject/cashSubject")
    fun getSettlementAccountList(): Flowable<CustomResponse<ArrayList<SettlementAccountListBean>>>

    /**
     * This is the unfiltered form. The overload below hits the same path with extra query
     * parameters.
     */
    @GET("account/cw-zwcl-shipping-address/shippingAddressList")
    fun getShippingAddressList(): Flowable<CustomResponse<ArrayList<BusinessAddressBean>>>

    /**
     * Same endpoint as the overload above. An empty map sends the same request as the no-argument
     * form.
     */
    @GET("account/cw-zwcl-shipping-address/shippingAddressList")
    fun getShippingAddressList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<BusinessAddressBean>>>

    /**
     * borId is sent as a query parameter, not a path segment.
     */
    @GET("baoxiao/ybx-borrow/signList")
    fun getSignFileList(@Query(value = "borId") borId: String): Flowable<CustomResponse<ArrayList<YbxBorrowSignaturesBean>>>

    /**
     * The same endpoint as getSignInNumber2. This form sends only "time", while the map form can
     * send any set of parameters.
     */
    @GET("baoxiao/ybx-registration/todayNum")
    fun getSignInNumber(@Query(value = "time") time: String): Flowable<CustomResponse<String>>

    /**
     * The map form of getSignInNumber. The count comes back as a String.
     */
    @GET("baoxiao/ybx-registration/todayNum")
    fun getSignInNumber2(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>

    @GET("baoxiao/ybx-registration/list")
    fun getSignListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<IndividualStatisticsList>>>

    /**
     * This returns one summary bean for the period. signDetails returns a list of the same bean
     * type.
     */
    @GET("baoxiao/ybx-sign/signUserNum")
    fun getSignUserNum(@Query(value = "period") period: String): Flowable<CustomResponse<MonthlyClockingRecordListBean>>

    /**
     * This returns a list of MonthlyClockingRecordListBean, the same type the single-period
     * summary uses.
     */
    @GET("baoxiao/ybx-sign/signDetails")
    fun getStatisticalDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>

    /**
     * The id is URL-encoded into the last segment. An empty id gives a URL ending in "/", which is
     * not this item's path.
     */
    @GET("baoxiao/ybx-stay-reimbursement/{id}")
    fun getStayReimbursementDetails(@Path(value = "id") id: String): Flowable<CustomResponse<StayReimbursementData>>

    /**
     * The page comes wrapped in BaseGroupBean, unlike the other page endpoints, which use their
     * own list beans.
     */
    @GET("baoxiao/ybx-stay-reimbursement/page")
    fun getStayReimbursementPage(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<StayReimbursementData>>>

    /**
     * This lookup by id uses the same encoding and the same empty-id caveat as the reimbursement
     * details call.
     */
    @GET("account/cw-zwcl-storage-warehousing/{id}")
    fun getStayWarehouseDocDetailsById(@Path(value = "id") id: String): Flowable<CustomResponse<StayWarehouseDocListItemBean>>

    @GET("account/cw-zwcl-storage-warehousing/page")
    fun getStayWarehouseDocListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<StayWarehouseDocListBean>>

    @GET("account/cw-zwcl-to-be-delivered/deliveredList")
    fun getStockgoodsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>>

    @GET("account/cw-zwcl-inventory-invoices/getSupplier")
    fun getSupplier(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>>

    @GET("account/cw-zwcl-customer-details/page")
    fun getSupplierListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SupplierListBean>>

    @GET("account/paymentReceivedOrder/querySupplierMonthlyStatement")
    fun getSupplierStatementListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SupplierStatementListBean>>

    @GET("account/cw-zwcl-transaction-company-category/queryCompany")
    fun getSupplierTypeList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SupplierManagementTypeBean>>>

    @GET("account/certificateSet/list")
    fun getSystemCertificateSet(): Flowable<CustomResponse<SystemCertificateSetData>>

    /**
     * Like the other map-driven calls, the map entries become query parameters and the reply is a
     * List.
     */
    @GET("account/cw-zwcl-boss-kanban-config/getTaxes")
    fun getTaxesList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<BossTaxesBean>>>

    /**
     * This shares its item type with getTeamStatisticsDetails but reads a different path.
     */
    @GET("baoxiao/ybx-sign/signUserDetails")
    fun getTeamDayCount(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>>

    /**
     * This returns the same item type as getTeamDayCount.
     */
    @GET("baoxiao/ybx-sign/signTeamDetails")
    fun getTeamStatisticsDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>>

    /**
     * The total arrives as a String, so callers parse it before doing arithmetic.
     */
    @GET("account/jb-manufacture/getMaterialsTotal")
    fun getTotalMaterialUsage(@Query(value = "state") state: String): Flowable<CustomResponse<String>>

    /**
     * The quantity arrives as a String, as the material total does.
     */
    @GET("account/jb-outmaster/getQuantity")
    fun getTotalProduction(@Query(value = "state") state: String): Flowable<CustomResponse<String>>

    /**
     * This lookup by id returns a list, not a single form, so callers pick entries out of the
     * array.
     */
    @GET("baoxiao/ybx-transfer-accounts/{id}")
    fun getTransferApplicationFormDetails(@Path(value = "id") id: String): Flowable<CustomResponse<ArrayList<TransferApplicationFormListBean>>>

    @GET("baoxiao/ybx-transfer-accounts/page")
    fun getTransferApplicationFormListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<TransferApplicationFormListData>>

    /**
     * The signatures are looked up by the transfer id, which is sent as a query parameter.
     */
    @GET("baoxiao/ybx-transfer-accounts/app/traAccountsIdSignature")
    fun getTransferApplicationFormSignList(@Query(value = "traAccountsId") traAccountsId: String): Flowable<CustomResponse<ArrayList<TraAccountsSignListBean>>>

    /**
     * industryType chooses which inventory types and subjects come back.
     */
    @GET("account/cw-zwcl-inventory-type/getTypeAndSubject")
    fun getTypeAndSubjectList(@Query(value = "industryType") industryType: String): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>>

    @GET("baoxiao/ybx-reimbursement/getNumByBookId")
    fun getUnreadMessages(): Flowable<CustomResponse<ApprovalHomeUnreadMessages>>

    @GET("baoxiao/ybx-registration/unsignedPersonnels")
    fun getUnsignedPersonnels(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<UnsignedPersonnelsBean>>>

    /**
     * The Kotlin parameter is named id but fills the {userId} segment. An empty id ends the URL in
     * "/" instead of naming a user.
     */
    @GET("upms/user/vo/{userId}")
    fun getUserData(@Path(value = "userId") id: String): Flowable<CustomResponse<UserDataBean>>

    @GET("account/jb-outmaster/page")
    fun getVehicleCostManagement(@QueryMap map: Map<String, String>): Flowable<CustomResponse<VehicleCostManagementListBean>>

    // The vehicle video endpoints answer without the CustomResponse wrapper
    @GET("commercialVideo/StandardApiAction_vehicleStatus.action")
    fun getVehicleStatusData(@QueryMap map: Map<String, String>): Flowable<VehicleStatusData>

    /**
     * Like the vehicle status call, this result is parsed straight into the bean and has no
     * CustomResponse wrapper, so callers must not look for wrapper fields.
     */
    @GET("commercialVideo/StandardApiAction_queryTrackDetail.action")
    fun getVehicleTrackPlayback(@QueryMap map: Map<String, String>): Flowable<VehicleTrackPlaybackData>

    @GET("account/jb-outmaster/getJbOutmaster")
    fun getVehicleTransportDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<VehicleTransportDetailsBean>>

    /**
     * This result is also unwrapped. The map goes out as query parameters exactly as given.
     */
    @GET("commercialVideo/StandardApiAction_capturePicture.action")
    fun getVideoCapture(@QueryMap map: Map<String, String>): Flowable<VideoCaptureBean>

    @GET("account/inventoryVoucherTemplateEntry/getVoucherTemplateEntry")
    fun getVoucherTemplateEntry(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>

    /**
     * This is the unfiltered form of the warehouse lookup below.
     */
    @GET("account/cw-zwcl-inventory-invoices/getWarehouse")
    fun getWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>>

    /**
     * Same endpoint as the no-argument overload. The map entries become query parameters.
     */
    @GET("account/cw-zwcl-inventory-invoices/getWarehouse")
    fun getWarehouse(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<WarehouseListBean>>>

    /**
     * Revocations use PUT with the bean as the body. The configured converter turns the bean into
     * the request body. The reply data is a String.
     */
    @PUT("baoxiao/ybx-replace-card/revocationYbxReplaceCard")
    fun getWithdrawalApprovalCardReplacementApplication(@Body withdrawalApprovalCardReplacementApplicationBean: WithdrawalApprovalCardReplacementApplicationBean): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-overtime/revocationOvertime")
    fun getWithdrawalApprovalOverTimeApplication(@Body withdrawalApprovalOvertimeApplicationBean: WithdrawalApprovalOvertimeApplicationBean): Flowable<CustomResponse<String>>

    /**
     * The reply data is typed Any, so callers can check success but cannot rely on a field layout.
     */
    @PUT("baoxiao/ybx-dimission/revocationYbxDimission")
    fun getWithdrawalDimissionApplication(@Body withdrawalDimissionApplicationBean: WithdrawalDimissionApplicationBean): Flowable<CustomResponse<Any>>

    /**
     * As with the dimission revocation, the data is typed Any.
     */
    @PUT("baoxiao/ybx-leave-request/revocationLeaveRequest")
    fun getWithdrawalLeaveApplication(@Body withdrawalLeaveApplicationBean: WithdrawalLeaveApplicationBean): Flowable<CustomResponse<Any>>

    /**
     * period is sent as a query parameter. The reply is a List rather than an ArrayList.
     */
    @GET("baoxiao/ybx-sign/getWorkHours")
    fun getWorkHours(@Query(value = "period") period: String): Flowable<CustomResponse<List<WorkTimePersonBean>>>

}
