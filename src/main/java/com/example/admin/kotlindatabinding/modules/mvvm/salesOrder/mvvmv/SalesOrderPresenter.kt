/*
 * Acts as the view model between the sales-order screens and their backend calls. For each kind of
 * request it holds a MediatorLiveData of CustomResponse, a get method and a return method that
 * hands that LiveData to the view. Each get method builds a resource object from the
 * LifecycleOwner and this presenter, so that object can reach mResponse, the internal LiveData
 * fields and the request*Param builders. Those builders turn the arguments into TreeMap parameter
 * sets, whose keys are in sorted order. Image upload is handled in this class: paths become
 * multipart parts, go through mResponse on the io scheduler, and the result lands in
 * arrayVoucherEnclose while a loading indicator brackets the request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.SalesOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddCustomerDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddProjectBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.ProjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderWarehouseListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesmanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 销售单 Presenter：
 * 作为缝合层，将 Response 的数据对接至 View
 */
class SalesOrderPresenter:BaseViewModel() {

    /**
     * One response source is held for the life of this presenter. PostImgupload calls
     * uploadSalesFileData on it, and because it is internal, the resource objects that receive
     * this presenter can reach it too.
     */
    internal val mResponse:SalesOrderResponse = SalesOrderResponse()

    /**
     * 获取销售单列表 Response 至 View 层
     */
    internal var salesOrderListBean: MediatorLiveData<CustomResponse<SalesOrderListBean>> = MediatorLiveData()

    /**
     * 关闭/开启销售单 Response 至 View 层
     */
    internal var mCloseOrOpenSalesOrder: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 获取会计期间 Response 至 View 层
     */
    internal var mPeriodByBooksId: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 根据销售单 id 获取销售单详情 Response 至 View 层
     */
    internal var mSalesOrderDetails: MediatorLiveData<CustomResponse<SalesOrderDetailsBean>> = MediatorLiveData()

    /**
     * 根据销售单 id 获取编辑用的销售单详情 Response 至 View 层
     */
    internal var mSalesOrderDetailsNew: MediatorLiveData<CustomResponse<AddSalesOrderBean>> = MediatorLiveData()

    /**
     * 根据模板类别请求模板列表 Response 至 View 层
     */
    internal var mIssueTemplateList: MediatorLiveData<CustomResponse<ArrayList<IssueTemplateBean>>> = MediatorLiveData()

    /**
     * 获取业务员 Response 至 View 层
     */
    internal var mSalesmanBean: MediatorLiveData<CustomResponse<ArrayList<SalesmanListItemBean>>> = MediatorLiveData()

    /**
     * 根据销售单 id 提交至审核流程 Response 至 View 层
     */
    internal var mSubmitToExamineBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 根据销售单 id 删除销售单 Response 至 View 层
     */
    internal var mDeleteSalesOrderBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 获取销售单号 Response 至 View 层
     */
    internal var mSalesOrderNumberBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 删除客户 Response 至 View 层
     */
    internal var mDeleteCustomerBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 编辑客户 Response 至 View 层
     */
    internal var mEditCustomerBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 获取买方 Response 至 View 层
     */
    internal var mBuyerListBean: MediatorLiveData<CustomResponse<ArrayList<BuyerListBean>>> = MediatorLiveData()

    /**
     * 获取计量单位列表 Response 至 View 层
     */
    internal var unitListBean: MediatorLiveData<CustomResponse<ArrayList<UnitListBean>>> = MediatorLiveData()

    /**
     * 获取仓库列表 Response 至 View 层
     */
    internal var warehouseListBean: MediatorLiveData<CustomResponse<ArrayList<SalesOrderWarehouseListBean>>> = MediatorLiveData()

    /**
     * 获取客户类型列表 Response 至 View 层
     */
    internal var mCustomerManagementBean:MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>> = MediatorLiveData()


    /**
     * 获货品表格 Response 至 View 层
     */
    internal var mGoodsListBean: MediatorLiveData<CustomResponse<GoodsListBean>> = MediatorLiveData()

    /**
     * 新增/修改销售单 Response 至 View 层
     */
    internal var mSalesOrderDetailsBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 根据条件查询客户 Response 至 View 层
     */
    internal var mCustomerListDataBean: MediatorLiveData<CustomResponse<CustomerListBean>> = MediatorLiveData()

    /**
     * 新增客户 Response 至 View 层
     */
    internal var mSaveCustomerBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 保存项目 Response 至 View 层
     */
    internal var mSaveProjectBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * 查询项目列表 Response 至 View 层
     */
    internal var mProjectListData: MediatorLiveData<CustomResponse<ArrayList<ProjectListBean>>> = MediatorLiveData()


    /**
     * 获取往来单位 Response 至 View 层
     */
    internal var mSelectUnitsBean: MediatorLiveData<CustomResponse<ArrayList<SelectUnitsBean>>> = MediatorLiveData()

    // 上传图片成功返回值
    private var arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    // 根据单据 id 获取销售单附件列表
    internal var mSalesOrderAttachListData = MediatorLiveData<CustomResponse<ArrayList<SalesOrderAttachListBean>>>()


    // 根据凭证模板获取凭证分录 Response 至 View 层
    internal var mVoucherTemplateEntryData = MediatorLiveData<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>()


    // 获取系统小数位 Response 至 View 层
    internal var mDigitsData = MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()

    /**
     * 查询货品列表 Response 至 View 层
     */
    internal val goodsListBean: MediatorLiveData<CustomResponse<ArrayList<GoodsListItemBean>>> =
        MediatorLiveData<CustomResponse<ArrayList<GoodsListItemBean>>>()

    /**
     * 获取会计周期 View 层
     */
    fun getPeriodByBooksId(owner: LifecycleOwner) { SalesOrderPresenterGetPeriodByBooksId(owner,this) }
    /**
     * Returns the current mPeriodByBooksId field itself, not a new LiveData. getPeriodByBooksId
     * takes no query argument besides the owner.
     */
    fun returnPeriodByBookdsId(): MediatorLiveData<CustomResponse<String>> = mPeriodByBooksId

    /**
     * 凭证模板单据查询 View 层
     */
    fun getVoucherTemplateEntry(
        owner: LifecycleOwner,
        voucherTemplateId: String,
        invoiceType: String,
        invoicePeriod: String,
        invoiceDate: String,
        customerId: String
    ) {
        // The resource object is built and not stored. The presenter and the five strings go to
        // its constructor in the same order as this method's parameters.
        VoucherTemplateEntryResource(
            owner,
            this,
            voucherTemplateId,
            invoiceType,
            invoicePeriod,
            invoiceDate,
            customerId
        )
    }

    /**
     * Exposes mVoucherTemplateEntryData, which is the view's side of getVoucherTemplateEntry.
     */
    fun returnVoucherTemplateEntry(): MediatorLiveData<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>  = mVoucherTemplateEntryData


    /**
     * Builds the voucher-template-entry parameters and accepts nulls, although
     * getVoucherTemplateEntry passes non-null Strings. A key is added only when its value is
     * neither null nor empty, so the map holds zero to five entries. For example,
     * voucherTemplateId "7", invoiceType null and the rest empty give {voucherTemplateId=7}.
     */
    internal fun requestVoucherTemplateEntryParam(
        voucherTemplateId: String?,
        invoiceType: String?,
        invoicePeriod: String?,
        invoiceDate: String?,
        customerId: String?
    ): TreeMap<String,String>{
        return TreeMap<String,String>().apply {
            // isNullOrEmpty smart-casts the value to a non-null String inside the if, which lets
            // it be stored in a TreeMap<String,String>.
            if (!voucherTemplateId.isNullOrEmpty()) this["voucherTemplateId"] = voucherTemplateId
            if (!invoiceType.isNullOrEmpty()) this["invoiceType"] = invoiceType
            if (!invoicePeriod.isNullOrEmpty()) this["invoicePeriod"] = invoicePeriod
            if (!invoiceDate.isNullOrEmpty()) this["invoiceDate"] = invoiceDate
            if (!customerId.isNullOrEmpty()) this["customerId"] = customerId
        }
    }

    /**
     * 获取销售单列表 View 层
     */
    fun getSalesOrderList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startOrderDate: String,
        endOrderDate: String,
        customerName: String,
        startDeliveryDate: String,
        endDeliveryDate: String,
        auditorState: String,
        orderState: String,
        salespersonId: String,
        orderFormState: String,
        goodsId: String
    ) {
        // The twelve filters pass through unchanged. requestSalesOrderParam keeps every key, so
        // empty strings are not filtered out on this path.
        SalesOrderListResource(
            owner,
            this,
            current,
            size,
            startOrderDate,
            endOrderDate,
            customerName,
            startDeliveryDate,
            endDeliveryDate,
            auditorState,
            orderState,
            salespersonId,
            orderFormState,
            goodsId
        )
    }

    /**
     * Returns the salesOrderListBean field, which is filled by the list request started above.
     */
    fun returnSalesOrderListBean(): MediatorLiveData<CustomResponse<SalesOrderListBean>> = salesOrderListBean

    // 关闭/开启销售单 View 层
    fun closeOrOpenSalesOrder(owner: LifecycleOwner, salesOrderId:String, orderFormState:String) { SalesOrderPresenterCloseOrOpenSalesOrder(owner,this,salesOrderId,orderFormState) }
    fun returnCloseOrOpenSalesOrder(): MediatorLiveData<CustomResponse<String>> = mCloseOrOpenSalesOrder


    /**
     * 根据销售单 id 获取销售单详情 View 层
     */
    fun getSalesOrderDeatils(owner: LifecycleOwner, id: String) { SalesOrderDetailsResource(owner,this,id) }
    /**
     * getSalesOrderDeatils and getSalesOrderDeatilsNew take the same id but publish to different
     * fields: this one carries a SalesOrderDetailsBean for display, and mSalesOrderDetailsNew
     * carries an AddSalesOrderBean for editing.
     */
    fun returnSalesOrderDetails(): MediatorLiveData<CustomResponse<SalesOrderDetailsBean>> = mSalesOrderDetails


    /**
     * 获取业务员 View 层
     */
    fun getSelectSalesman(owner: LifecycleOwner,
                          current: String,
                          size: String) { SelectSalesmanResource(owner,this,current,size) }
    /**
     * getSelectSalesman sends only current and size from the view. requestSalesmanBeanParam adds
     * the fixed keys.
     */
    fun returnSalesmanBean():MediatorLiveData<CustomResponse<ArrayList<SalesmanListItemBean>>>  = mSalesmanBean

    /**
     * 根据销售单 id 提交至审核流程 View 层
     */
    fun submitToExamineIdBySalesOrder(owner: LifecycleOwner, ids: String, state:String) { SubmitToExamineResource(owner,this,ids,state) }
    /**
     * ids arrives as one String, which matches the single ids key in requestSubmitToExamineParam.
     */
    fun returnSubmitToExamineBean(): MediatorLiveData<CustomResponse<String>> = mSubmitToExamineBean



    /**
     * 根据销售单 id 删除销售单 View 层
     */
    fun deleteSalesOrderDetails(owner: LifecycleOwner, ids:String) { SalesOrderPresenterDeleteSalesOrderDetails(owner, this, ids) }
    /**
     * Deletion takes the same single ids String form as submission, and its result has its own
     * field.
     */
    fun returnDeleteSalesOrderDetailsBean(): MediatorLiveData<CustomResponse<String>> = mDeleteSalesOrderBean

    /**
     * 获取销售单号 View 层
     */
    fun getSalesOrderNumber(owner: LifecycleOwner,date: String) { SalesOrderNumberResource(owner,this,date) }
    fun returnSalesOrderNumberBean(): MediatorLiveData<CustomResponse<String>>  = mSalesOrderNumberBean

    /**
     * 买方列表接口 View 层
     */
    fun getBuyerListBean(owner: LifecycleOwner) { SalesOrderPresenterGetBuyerListBean(owner,this) }
    /**
     * The buyer list request takes no filter besides the owner.
     */
    fun returnBuyerListBean(): MediatorLiveData<CustomResponse<ArrayList<BuyerListBean>>> = mBuyerListBean

    /**
     * 根据请求参数查询，结果发至 unitListBean View 层
     */
    fun getCustomerListData(owner: LifecycleOwner,map:Map<String, String>) { SalesOrderPresenterGetCustomerListData1(owner,this,map) }
    /**
     * Returns unitListBean, not mCustomerListDataBean. The map-taking getCustomerListData above
     * pairs with this method, while the six-string overload further down pairs with
     * returnCustomerListDataBean.
     */
    fun returnCustomerListBean(): MediatorLiveData<CustomResponse<ArrayList<UnitListBean>>> = unitListBean

    //系统小数位请求 View层
    fun getDigitsData(owner: LifecycleOwner) { SalesOrderPresenterGetDigitsData(owner, this) }
    /**
     * Returns mDigitsData, filled by the request getDigitsData starts. That request takes only the
     * owner.
     */
    fun returnDigitsData(): MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> = mDigitsData

    /**
     * 获取仓库列表 View 层
     */
    fun getSalesOrderWarehouseList(owner: LifecycleOwner) { SalesOrderWarehouseListResource(owner,this) }
    /**
     * The warehouse list request takes only the owner, so the same list is asked for on every
     * call.
     */
    fun returnWarehouseListBean(): MediatorLiveData<CustomResponse<ArrayList<SalesOrderWarehouseListBean>>> = warehouseListBean

    /**
     * 货品档案列表接口 View 层
     */
    fun getSalesOrderGoodsList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        warehouse: String,
        stockType: String,
        name: String,
        invoiceDate:String,
        customerId:String
    ) { SalesOrderGoodsListResource(owner,this,current,size,warehouse,stockType,name,invoiceDate,customerId) }
    /**
     * Carries a paged GoodsListBean. It is separate from goodsListBean at the bottom, which holds
     * a plain ArrayList of GoodsListItemBean and is filled through queryListGoods.
     */
    fun returnGoodsList(): MediatorLiveData<CustomResponse<GoodsListBean>> = mGoodsListBean

    /**
     * 新增销售单 View 层
     */
    fun saveSalesOrderDetails(owner: LifecycleOwner, addSalesOrderBean:AddSalesOrderBean) { SaveSalesOrderDetailsResource(owner,this,addSalesOrderBean) }
    /**
     * Shares mSalesOrderDetailsBean with returnEditSalesOrderBean. Save and edit results therefore
     * arrive on one LiveData, and a value does not show which call produced it.
     */
    fun returnSaveSalesOrderBean(): MediatorLiveData<CustomResponse<String>> = mSalesOrderDetailsBean

    /**
     * 根据销售单 id 获取编辑用的销售单详情 View 层
     */
    fun getSalesOrderDeatilsNew(owner: LifecycleOwner, id: String) { SalesOrderDetailsNewResource(owner,this,id) }
    /**
     * Edit-form details arrive as an AddSalesOrderBean, the same type that saveSalesOrderDetails
     * and editSalesOrderDetails take. A loaded order can therefore be sent back without
     * conversion.
     */
    fun returnSalesOrderDetailsNew(): MediatorLiveData<CustomResponse<AddSalesOrderBean>> = mSalesOrderDetailsNew

    /**
     * 根据模板类别请求模板列表
     */
    fun getIssueTemplateList(
        owner: LifecycleOwner,
        templateCategory: String
    ) { SalesOrderPresenterGetIssueTemplateList(owner, this,  templateCategory) }
    fun returnIssueTemplateList(): MediatorLiveData<CustomResponse<ArrayList<IssueTemplateBean>>> = mIssueTemplateList

    /**
     * 修改销售单 View 层
     */
    fun editSalesOrderDetails(owner: LifecycleOwner, addSalesOrderBean:AddSalesOrderBean) { SalesOrderPresenterEditSalesOrderDetails(owner,this,addSalesOrderBean) }
    /**
     * Returns the same object as returnSaveSalesOrderBean. Observers registered through both
     * methods sit on one LiveData, so each observer receives every save and every edit result.
     */
    fun returnEditSalesOrderBean(): MediatorLiveData<CustomResponse<String>> = mSalesOrderDetailsBean


    /**
     * 新增项目 View 层
     */
    fun saveProjectBean(owner: LifecycleOwner, addProjectBean:AddProjectBean) { SaveProjectBeanResource(owner,this,addProjectBean) }
    /**
     * Returns mSaveProjectBean. That field is distinct from the customer save field, so project
     * and customer saves do not mix.
     */
    fun returnSaveProjectBean(): MediatorLiveData<CustomResponse<String>> = mSaveProjectBean

    /**
     * 查询项目列表
     */
    fun getProjectListData(owner: LifecycleOwner) { ProjectListDataResource(owner,this) }
    /**
     * The project list request takes only the owner.
     */
    fun returnProjectListData(): MediatorLiveData<CustomResponse<ArrayList<ProjectListBean>>> = mProjectListData

    /**
     * 根据往来单位及仓库查询 View 层
     */
    fun getSelectUnits(owner: LifecycleOwner, checkCmptId:String,warehouseId:String) { SelectUnitsResource(owner,this,checkCmptId,warehouseId) }
    /**
     * checkCmptId and warehouseId pass through as given. requestSelectUnitsParam is where an empty
     * warehouseId gets dropped.
     */
    fun returnSelectUnits(): MediatorLiveData<CustomResponse<ArrayList<SelectUnitsBean>>> = mSelectUnitsBean

    /**
     * 上传图片
     */
    fun postImgupload(paths: List<String>) {
        // showAppLoading comes from BaseViewModel. It runs before compressPhoto, so the indicator
        // is up before the parts are built and the request starts.
        showAppLoading()
        compressPhoto(paths)
    }

    /**
     * Turns each path into a form part and starts the upload with the finished list. Paths must
     * not be empty: OkHttp's MultipartBody.Builder.build() throws IllegalStateException when no
     * part was added.
     */
    private fun compressPhoto(paths: List<String>) {
        // MultipartBody.FORM sets the multipart/form-data type that file fields are sent with.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Parts are added in the order of paths, so the server receives them in list order.
        for (path in paths) {
            // Logs each path at debug level under the tag TAG before its part is built.
            Log.d(
                "TAG",
                path
            )
            // File(path) does not check that the file exists. asRequestBody only reads the file
            // when the body is written during the request.
            val file = File(path)
            // toMediaTypeOrNull returns null for a string it cannot parse, rather than throwing.
            val requestBody =
                file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            // Every file goes under the same field name "files", with its own file name as the
            // part's filename. Two paths therefore give two "files" parts.
            builder.addFormDataPart("files", file.name, requestBody)
        }
        // .parts gives the part list of the built body, which is what uploadSalesFileData takes.
        // subscribeWith inside PostImgupload has already started the request by the time
        // addDisposable receives the subscriber.
        addDisposable(PostImgupload(builder.build().parts))
    }

    /**
     * Uploads the prepared parts off the main thread and delivers the result on the main thread.
     * The loading indicator shown in postImgupload is hidden only here, in onError or onComplete.
     * The caller keeps the returned subscriber so it can be disposed when this view model is cleared.
     */
    private fun PostImgupload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> =
        mResponse.uploadSalesFileData(paths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                // Runs on the main thread because of observeOn. postValue still defers the update
                // to a later main-thread pass, and if several values are posted before that pass,
                // only the last is delivered.
                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                    arrayVoucherEnclose.postValue(result)
                }
                override fun onError(t: Throwable) {
                    // t.message is nullable, and String? plus String puts "null" in front of the
                    // text when the throwable has no message.
                    ToastUtils.showShort(t.message + "服务异常，请联系管理员")
                    // In RxJava, onComplete does not follow onError, so on the failure path this
                    // is the only call that hides the indicator.
                    hideAppLoading()
                }
                override fun onComplete() {
                    // Ends a successful stream. Any result from onNext has already been handed to
                    // postValue by this point.
                    hideAppLoading()
                }
            })


    // 上传图片的返回结果
    fun returnVoucherEnclose() = arrayVoucherEnclose

    /**
     * 根据单据 id 及类型获取附件列表 View 层
     */
    fun getSalesOrderAttachListData(owner: LifecycleOwner, id:String, type:String) { SalesOrderAttachListDataResource(owner,this,id,type) }
    /**
     * id and type go to the resource object unchanged. type lets the same attachment request serve
     * more than one kind of document.
     */
    fun returnSalesOrderAttachListData(): MediatorLiveData<CustomResponse<ArrayList<SalesOrderAttachListBean>>> = mSalesOrderAttachListData


    /**
     * 获取客户类型列表 View 层
     */
    fun getCustomerTypeList(owner: LifecycleOwner) { SalesOrderPresenterGetCustomerTypeList(owner,this) }
    /**
     * The customer-type request carries no input from the view. requestCutomerTypeListParam
     * supplies its only key.
     */
    fun returnCustomerManagementBean(): MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>>  = mCustomerManagementBean

    /**
     * 根据条件查询客户 View 层
     */
    fun getCustomerListData(
        owner: LifecycleOwner,
        current: String,
        size: String,
        companyCategoryId: String,
        parentCategoryId: String,
        checkCmptName: String,
        checkCmptCode: String
    ) { SalesOrderPresenterGetCustomerListData2(owner,this,current,size,companyCategoryId,parentCategoryId,checkCmptName,checkCmptCode) }
    /**
     * Paired with the six-string getCustomerListData overload. Its parameters are shaped by
     * requestCustomerListDataBeanParam.
     */
    fun returnCustomerListDataBean(): MediatorLiveData<CustomResponse<CustomerListBean>> = mCustomerListDataBean

    /**
     * 新增客户 View 层
     */
    fun addCustomerData(owner: LifecycleOwner, addCustomerDataBean: AddCustomerDataBean) { SalesOrderPresenterAddCustomerData(owner,this,addCustomerDataBean) }
    /**
     * Paired with addCustomerData. Add, edit and delete each have their own field, so their
     * results do not overwrite one another.
     */
    fun returnCustomerDataBean(): MediatorLiveData<CustomResponse<String>>  = mSaveCustomerBean

    /**
     * 删除客户 View 层
     */
    fun deleteCustomerData(owner: LifecycleOwner, id:String) { SalesOrderPresenterDeleteCustomerData(owner,this, id) }
    fun returnDeleteCustomerBean(): MediatorLiveData<CustomResponse<String>> = mDeleteCustomerBean


    /**
     * 编辑客户 View 层
     */
    fun editCustomerData(owner: LifecycleOwner, customerListItemBean:CustomerListItemBean) { SalesOrderPresenterEditCustomerData(owner,this,customerListItemBean) }
    /**
     * Returns mEditCustomerBean, which is filled by editCustomerData. editCustomerData sends a
     * whole CustomerListItemBean rather than separate fields.
     */
    fun returncustomerListItemBeanBean(): MediatorLiveData<CustomResponse<String>> = mEditCustomerBean


    /**
     * 根据往来单位及仓库查询 Resquest 层
     */
    fun requestSelectUnitsParam(checkCmptId : String,
                                warehouseId : String) = TreeMap<String, String>().apply {
        // checkCmptId is always put, even when empty; only warehouseId is optional. For example,
        // ("12", "") gives {checkCmptId=12}, and ("12", "3") gives {checkCmptId=12,
        // warehouseId=3}.
        this["checkCmptId"] = checkCmptId
        if (warehouseId.isEmpty()) {
        } else {
            this["warehouseId"] = warehouseId
        }
    }

    /**
     * 销售单查询接口 Resquest 层
     */
    fun requestSalesOrderParam(current : String,
                               size : String,
                               startOrderDate : String,
                               endOrderDate : String,
                               customerName : String,
                               startDeliveryDate : String,
                               endDeliveryDate : String,
                               auditorState : String,
                               orderState : String,
                               salespersonId : String,
                               orderFormState : String,
                               goodsId : String
    ) = TreeMap<String, String>().apply {
        // Every filter key is put even when its value is empty, so the map always holds these
        // twelve keys. Blank filters go out as empty strings rather than being left out.
        this["current"] = current
        this["size"] = size
        this["startOrderDate"] = startOrderDate
        this["endOrderDate"] = endOrderDate
        this["customerName"] = customerName
        this["startDeliveryDate"] = startDeliveryDate
        this["endDeliveryDate"] = endDeliveryDate
        this["auditorState"] = auditorState
        this["orderState"] = orderState
        this["salespersonId"] = salespersonId
        this["orderFormState"] = orderFormState
        this["goodsId"] = goodsId
    }

    /**
     * 根据销售单 id 获取销售单详情 Resquest 层
     */
    fun requestSalesOrderDetailsParam(id :String) = TreeMap<String, String>().apply {
        // Holds only the id key. The value is not checked, so an empty id is sent as an empty
        // value.
        this["id"] = id
    }

    /**
     * 获取业务员 Resquest 层
     */
    fun requestSalesmanBeanParam(current : String,
                                 size : String) = TreeMap<String, String>().apply {
        // Only current and size vary. orgId and showDeleted are set to the same fixed strings on
        // every call.
        this["current"] = current
        this["size"] = size
        this["orgId"] = ""
        this["showDeleted"] = "0"
    }

    /**
     * 根据销售单 id 提交至审核流程 Resquest 层
     */
    fun requestSubmitToExamineParam(ids : String, state : String) = TreeMap<String, String>().apply {
        // Both keys are always put, with their values unchanged.
        this["ids"] = ids
        this["state"] = state
    }

    /**
     * 根据销售单 id 删除销售单 Resquest 层
     */
    fun requestDeleteSalesOrderDetailsParam(ids:String) = TreeMap<String, String>().apply {
        // ids goes out as one value; no splitting or checking happens here.
        this["ids"] = ids
    }

    /**
     * 新增项目 Resquest 层
     */
    fun requestAddProjectParam(addProjectBean: AddProjectBean)= TreeMap<String, String>().apply {
        // Copies six AddProjectBean properties one to one under keys of the same names. The
        // TreeMap orders them by key, not in this order.
        this["checkCmptCode"] = addProjectBean.checkCmptCode
        this["checkCmptName"] = addProjectBean.checkCmptName
        this["useStatus"] = addProjectBean.useStatus
        this["unit"] = addProjectBean.unit
        this["specs"] = addProjectBean.specs
        this["assistCategoryCode"] = addProjectBean.assistCategoryCode
    }

    /**
     * 获取销售单单号 Resquest 层
     */
    fun requestreturnSalesOrderNumberParam(date : String) = TreeMap<String, String>().apply {
        // date is the only input to the order-number request. Two calls with the same date send
        // identical parameters.
        this["date"] = date
    }

    /**
     * 货品档案列表接口 Resquest 层
     */
    fun requestGoodsParam(current : String,
                          size : String,
                          warehouse : String,
                          stockType : String,
                          name: String,
                          invoiceDate: String,
                          customerId: String) = TreeMap<String, String>().apply {
        // All seven keys are always present, empty ones included. In sorted order they are
        // current, customerId, invoiceDate, name, size, stockType, warehouse.
        this["current"] = current
        this["size"] = size
        this["warehouse"] = warehouse
        this["stockType"] = stockType
        this["name"] = name
        this["invoiceDate"] = invoiceDate
        this["customerId"] = customerId
    }

    /**
     * 获取客户类型列表 Resquest 层
     */
    fun requestCutomerTypeListParam() = TreeMap<String, String>().apply {
        // Takes no arguments and always gives the same one-key map. The same code is also sent as
        // categoryCode in requestCustomerListDataBeanParam.
        this["assistCategoryCode"] = "1001"
    }
    /**
     * 根据条件查询客户 Resquest 层
     */
    fun requestCustomerListDataBeanParam(
        current: String,
        size: String,
        companyCategoryId: String,
        parentCategoryId: String,
        checkCmptName: String,
        checkCmptCode: String
    ) = TreeMap<String, String>().apply {
        // current, size and companyCategoryId are always put, even when empty.
        this["current"] = current
        this["size"] = size
        this["companyCategoryId"] = companyCategoryId

        // An empty parentCategoryId is replaced with "0" rather than left out, so this key is
        // always present.
        if (parentCategoryId.isEmpty()) {
            this["parentCategoryId"] = "0"
        } else {
            this["parentCategoryId"] = parentCategoryId
        }

        // An empty name is left out entirely, and the code is handled the same way below. For
        // example, ("1","20","5","","","A01") gives {categoryCode=1001, checkCmptCode=A01,
        // companyCategoryId=5, current=1, parentCategoryId=0, size=20}.
        if (checkCmptName.isEmpty()) {
        } else {
            this["checkCmptName"] = checkCmptName
        }

        if (checkCmptCode.isEmpty()) {
        } else {
            this["checkCmptCode"] = checkCmptCode
        }
        // categoryCode is fixed and no other branch writes it, so every call carries the same
        // value.
        this["categoryCode"] = "1001"
    }

    /**
     * Both values pass through unchanged. orderFormState is also a filter key in
     * requestSalesOrderParam.
     */
    fun requestCloseOrOpenSalesOrderParam(salesOrderId: String, orderFormState: String) = TreeMap<String, String>().apply {
        this["salesOrderId"] = salesOrderId
        this["orderFormState"] = orderFormState
    }

    // 根据模板类别请求模板列表参数
    internal fun requestIssueTemplateListParam(templateCategory: String?): TreeMap<String,String>{
        // A null or empty templateCategory gives an empty map, so the request goes out with no
        // category key at all.
        return TreeMap<String,String>().apply {
            if (!templateCategory.isNullOrEmpty()) this["templateCategory"] = templateCategory
        }
    }

    /**
     * 查询货品列表 View 层
     */
    fun getGoodsListBean(): MediatorLiveData<CustomResponse<ArrayList<GoodsListItemBean>>> = goodsListBean
    /**
     * Takes only the owner, so unlike getSalesOrderGoodsList the view passes no filters here. The
     * result is read through getGoodsListBean, which only returns goodsListBean and starts no
     * request.
     */
    fun queryListGoods(
        owner: LifecycleOwner
    ) { QueryListGoodsResource(owner,this) }

}
