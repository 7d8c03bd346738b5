/*
 * Holds the approval module's screen state as one view model. Each feature pairs a
 * MediatorLiveData field with a trigger method and an accessor. The trigger builds a helper object
 * from the caller's LifecycleOwner, this presenter and the request values. The accessor returns
 * the field for observers. Attachment upload is the exception: it builds multipart parts from file
 * paths, subscribes to mResponse.uploadAttachments on the io scheduler, and posts the reply to a
 * private field while a loading indicator is shown. Helper methods build sorted TreeMap query
 * maps, several of them filled from the approval books id stored in AppSPUtils.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddAccountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddFunctionalModuleBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRepaymentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSubmitLoanBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ApprovalHomeUnreadMessages
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BankBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BillAndGroupingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BindAccountCustomBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.EditGroupNameBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LevelTypeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListDataRecordsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillRejectBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentHistoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBorrowSignaturesBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse
import com.example.admin.kotlindatabinding.modules.push.PushMessageList

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each trigger method creates a helper object and keeps no reference to it, so any effect comes
 * from building that object with this presenter. Because the presenter is passed in, the helper
 * can reach the public and internal fields declared here.
 */
class ForApprovalHomePresenter : BaseViewModel() {

    /**
     * In the code shown, only postImgupload uses this shared response object directly; the other
     * requests go through the helper objects.
     */
    val mResponse = ForApprovalResponse()

    /**
     * The fields are created once with the presenter and never replaced here, so an observer
     * attached through an accessor keeps seeing later values for the presenter's whole life.
     */
    var mUnreadMessages = MediatorLiveData<CustomResponse<ApprovalHomeUnreadMessages>>()
    /**
     * Takes only the owner; the request has no parameters of its own.
     */
    fun getUnreadMessages(owner: LifecycleOwner) {
        ForApprovalHomePresenterGetUnreadMessages1(owner, this)
    }

    /**
     * Returns the same instance each call, so observing it twice adds two observers to one
     * LiveData.
     */
    fun returnUnreadMessages(): MediatorLiveData<CustomResponse<ApprovalHomeUnreadMessages>> =
        mUnreadMessages


    /**
     * Typed CustomResponse<Any>, so observers get the reply without a typed payload.
     */
    var mInitLeaveTime = MediatorLiveData<CustomResponse<Any>>()
    /**
     * Although named as a setter, this only builds a helper from the owner and this presenter,
     * like the getters do.
     */
    fun setInitLeaveTime(owner: LifecycleOwner) {
        SetInitLeaveTimeResource(owner, this)
    }

    fun returnInitLeaveTime(): MediatorLiveData<CustomResponse<Any>> = mInitLeaveTime


    var mAgencyListData = MediatorLiveData<CustomResponse<WxTasksPageBean>>()
    /**
     * Takes no filter values; requestAgencyListDataParam is the helper that builds a fixed-status
     * map from the stored books id.
     */
    fun getAgencyListData(owner: LifecycleOwner) {
        AgencyListDataResource(owner, this)
    }

    fun returnAgencyListData(): MediatorLiveData<CustomResponse<WxTasksPageBean>> =
        mAgencyListData


    /**
     * Shares the WxTasksPageBean payload type with mAgencyListData but is a separate LiveData, so
     * the two lists never overwrite each other.
     */
    var mBillListData = MediatorLiveData<CustomResponse<WxTasksPageBean>>()
    /**
     * All paging values are strings and are passed on unchanged in the same order;
     * requestBillListDataParam takes the same five values plus a setBooksId, which this method
     * does not receive.
     */
    fun getBillListData(
        owner: LifecycleOwner,
        other: String,
        commonStatus: String, current: String, pageSize: String, pages: String
    ) {
        BillListDataResource(owner, this, other, commonStatus, current, pageSize, pages)
    }

    fun returnBillListData(): MediatorLiveData<CustomResponse<WxTasksPageBean>> = mBillListData


    var mProcessListData = MediatorLiveData<CustomResponse<ArrayList<ProcessListBean>>>()
    /**
     * Takes no id. getFunctionalModuleListById fetches a single ProcessListBean for one id
     * instead.
     */
    fun getProcessList(owner: LifecycleOwner) {
        ForApprovalHomePresenterGetProcessList1(owner, this)
    }

    fun returnProcessListData(): MediatorLiveData<CustomResponse<ArrayList<ProcessListBean>>> =
        mProcessListData


    /**
     * Carries plain strings rather than a CustomResponse. Its only accessor here is
     * returnProcessError, separate from the list data in mProcessListData.
     */
    var mProcessListData2 = MediatorLiveData<String>()
    fun returnProcessError(): MediatorLiveData<String> = mProcessListData2


    var mDelBillAndGrouping = MediatorLiveData<CustomResponse<String>>()
    /**
     * Both ids are passed as strings, in the same order that requestDelBillAndGroupingParam puts
     * them into its map.
     */
    fun delBillAndGrouping(
        owner: LifecycleOwner,
        ybxProcessGroupingId: String,
        billDefinedSelectFieldsId: String
    ) {
        DelBillAndGroupingResource(owner, this, ybxProcessGroupingId, billDefinedSelectFieldsId)
    }

    fun returnDelBillAndGrouping(): MediatorLiveData<CustomResponse<String>> = mDelBillAndGrouping


    /**
     * Holds a list of BillAndGroupingListBean, while the by-id lookup below holds a single
     * ProcessListBean.
     */
    var mAllFunctionalModuleList =
        MediatorLiveData<CustomResponse<ArrayList<BillAndGroupingListBean>>>()

    fun getAllFunctionalModuleList(owner: LifecycleOwner) {
        AllFunctionalModuleListResource(owner, this)
    }

    fun returnAllFunctionalModuleList(): MediatorLiveData<CustomResponse<ArrayList<BillAndGroupingListBean>>> =
        mAllFunctionalModuleList


    var mFunctionalModuleListById =
        MediatorLiveData<CustomResponse<ProcessListBean>>()

    /**
     * The id string is passed through unchecked; an empty id reaches the helper as it is.
     */
    fun getFunctionalModuleListById(owner: LifecycleOwner, id: String) {
        FunctionalModuleListByIdResource(owner, this, id)
    }

    fun returnFunctionalModuleListById(): MediatorLiveData<CustomResponse<ProcessListBean>> =
        mFunctionalModuleListById


    var mAddFunctionalModuleList =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * The bean is handed over as built by the caller; nothing here reads or copies it.
     */
    fun addFunctionalModuleList(
        owner: LifecycleOwner,
        addFunctionalModuleBean: AddFunctionalModuleBean
    ) {
        AddFunctionalModuleListResource(owner, this, addFunctionalModuleBean)
    }

    fun returnAddFunctionalModuleList(): MediatorLiveData<CustomResponse<String>> =
        mAddFunctionalModuleList


    var mEditGroupNameBean = MediatorLiveData<CustomResponse<String>>()
    /**
     * The reply is a CustomResponse<String>, the same shape used by most of the add, edit and
     * delete actions in this class.
     */
    fun editGroupNameBean(owner: LifecycleOwner, bean: EditGroupNameBean) {
        EditGroupNameBeanResource(owner, this, bean)
    }

    fun returnEditGroupNameBean(): MediatorLiveData<CustomResponse<String>> = mEditGroupNameBean


    var mYbxCollectionAccountListBean =
        MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>()

    /**
     * Takes only the owner. requestYbxCollectionAccountListParam is the helper that builds a
     * setBooksId map from AppSPUtils.
     */
    fun getYbxCollectionAccountListBean(owner: LifecycleOwner) {
        ForApprovalHomePresenterGetYbxCollectionAccountListBean1(owner, this)
    }

    fun returnYbxCollectionAccountList(): MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> =
        mYbxCollectionAccountListBean


    var mYbxUserListBean = MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>>()
    /**
     * Takes only the owner. requestYbxUserListParam builds a similar map, but it puts the same
     * stored books id under the key ybxBooksId.
     */
    fun getYbxUserListBean(owner: LifecycleOwner) {
        ForApprovalHomePresenterGetYbxUserListBean1(owner, this)
    }

    fun returnYbxUserListBean(): MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> =
        mYbxUserListBean


    /**
     * An empty list returns before showAppLoading, so no indicator is left showing when nothing is
     * sent. Otherwise the indicator stays until the upload subscriber reaches onError or
     * onComplete.
     */
    fun postImgUpload(paths: List<String>) {
        if (paths.isEmpty()) return
        showAppLoading()
        compressPhoto(paths)
    }

    /**
     * Despite its name, this method does not resize or re-encode anything. It wraps each path as a
     * file part and hands the parts to postImgupload.
     */
    private fun compressPhoto(paths: List<String>) {
        val b = MultipartBody.Builder()
        b.setType(MultipartBody.FORM)
        // Paths are added in list order, so the parts keep the caller's order; duplicate paths
        // produce duplicate parts.
        for (s in paths) {
            Log.d("TAG", s)
            val file = File(s)
            // Every file gets the same declared media type, whatever its content. File(s) does not
            // open the file here, so a missing path is not detected at this step.
            val requestBody = file
                .asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            // All parts share the form field name files and use the file's own name, so for a path
            // like a/b/x.jpg the part is named x.jpg.
            b.addFormDataPart("files", file.name, requestBody)
        }
        // build() throws IllegalStateException when no part was added, so paths must not be empty.
        // postImgUpload returns before showing the loading indicator when the list is empty, so
        // this is not reached then. Only the parts are passed on; the built body
        // and its boundary are dropped.
        val list = b.build().parts
        postImgupload(list)
    }

    /**
     * Runs the upload on the io scheduler and delivers callbacks on the Android main thread. Each
     * reply is published to arrayVoucherEnclose for observers of returnVoucherEnclose.
     */
    private fun postImgupload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        return mResponse.uploadAttachments(paths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                // Only onNext publishes data; it does not hide the loading indicator, which is
                // left to onComplete or onError.
                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                    this@ForApprovalHomePresenter.arrayVoucherEnclose.postValue(result)
                }

                // Shows the throwable's message followed by a fixed service-error suffix, then
                // hides the indicator. Nothing is posted to arrayVoucherEnclose, so observers see
                // no value for a failed upload.
                override fun onError(t: Throwable?) {
                    ToastUtils.showShort(t!!.message + "服务异常，请联系管理员")
                    hideAppLoading()
                }

                // Hides the indicator that postImgUpload showed, which closes the show/hide pair
                // on success.
                override fun onComplete() {
                    hideAppLoading()
                }
            })
    }


    /*
    * 上传附件
    * */
    private var arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    /**
     * arrayVoucherEnclose is private, so this accessor is the only way outside code can observe
     * upload replies.
     */
    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }


    /*
    * 提交放款单/我的报销
    * */
    val mSubmitLoanBill = MediatorLiveData<CustomResponse<String>>()
    /**
     * Submit and save both take an AddSubmitLoanBillBean but write to separate LiveData, so a
     * screen can tell the two outcomes apart.
     */
    fun submitLoanBill(owner: LifecycleOwner, addSubmitLoanBillBean: AddSubmitLoanBillBean) {
        SubmitLoanBillResource(owner, this, addSubmitLoanBillBean)
    }

    fun returnSubmitLoanBill(): MediatorLiveData<CustomResponse<String>> = mSubmitLoanBill


    /*
    * 保存放款单/我的报销
    * */
    val mSaveLoanBill = MediatorLiveData<CustomResponse<String>>()
    /**
     * Same bean type as submitLoanBill. Only the helper object and the target field differ.
     */
    fun saveLoanBill(owner: LifecycleOwner, addSubmitLoanBillBean: AddSubmitLoanBillBean) {
        SaveLoanBillResource(owner, this, addSubmitLoanBillBean)
    }

    fun returnSaveLoanBill(): MediatorLiveData<CustomResponse<String>> = mSaveLoanBill


    /*
    * 获取放款单列表/以及所有搜索
    * */
    var mLoanBillListData = MediatorLiveData<CustomResponse<LoanBillListData>>()
    /**
     * The six strings are passed through raw. requestLoanBillListDataParam shows how such values
     * can be expanded into a map with whole-day time bounds.
     */
    fun getLoanBillListData(
        owner: LifecycleOwner,
        current: String, size: String,
        startTime: String, endTime: String,
        borStatus: String, other: String
    ) {
        // Arguments are passed in the order the helper's constructor expects: current and size,
        // then the time range, then borStatus and other.
        LoanBillListDataResource(
            owner, this, current, size, startTime, endTime,
            borStatus, other
        )
    }

    fun returnLoanBillListData():
        MediatorLiveData<CustomResponse<LoanBillListData>> = mLoanBillListData


    /*
    * 获取放款单详情
    * */
    var mLoanBillData = MediatorLiveData<CustomResponse<LoanBillListDataRecordsBean>>()
    /**
     * Loads one record by id into mLoanBillData, separate from the paged list in
     * mLoanBillListData.
     */
    fun getLoanBillData(owner: LifecycleOwner, id: String) {
        LoanBillDataResource(owner, this, id)
    }

    fun returnLoanBillData(): MediatorLiveData<CustomResponse<LoanBillListDataRecordsBean>> =
        mLoanBillData


    /*
    * 编辑放款单
    * */
    val mUpdateLoanBill = MediatorLiveData<CustomResponse<String>>()
    /**
     * Editing reuses the AddSubmitLoanBillBean type used for submit and save.
     */
    fun updateLoanBill(owner: LifecycleOwner, addSubmitLoanBillBean: AddSubmitLoanBillBean) {
        UpdateLoanBillResource(owner, this, addSubmitLoanBillBean)
    }

    fun returnUpdateLoanBill(): MediatorLiveData<CustomResponse<String>> = mUpdateLoanBill


    /*
    * 编辑放款单__删除附件
    * */
    val mDeleteLoanBillAttachments = MediatorLiveData<CustomResponse<String>>()
    /**
     * The id is handed over as is; nothing here checks that it is non-empty.
     */
    fun deleteLoanBillAttachments(owner: LifecycleOwner, id: String) {
        DeleteLoanBillAttachmentsResource(owner, this, id)
    }

    fun returnDeleteLoanBillAttachments(): MediatorLiveData<CustomResponse<String>> =
        mDeleteLoanBillAttachments


    /*
    * 删除放款单
    * */
    val mDeleteLoanBillData = MediatorLiveData<CustomResponse<String>>()
    /**
     * Deletes by a single id string and shares the CustomResponse<String> reply shape with the
     * other delete actions.
     */
    fun deleteLoanBillData(owner: LifecycleOwner, id: String) {
        DeleteLoanBillDataResource(owner, this, id)
    }

    fun returnDeleteLoanBillData(): MediatorLiveData<CustomResponse<String>> = mDeleteLoanBillData


    /*
    * 拒绝放款单｜报销
    * */
    val mLoanBillRejectData = MediatorLiveData<CustomResponse<String>>()
    /**
     * The LoanBillRejectBean carries the request data, and the reply type is
     * CustomResponse<String>.
     */
    fun setLoanBillRejectData(
        owner: LifecycleOwner,
        loanBillRejectBean: LoanBillRejectBean
    ) {
        SetLoanBillRejectDataResource(owner, this, loanBillRejectBean)
    }

    fun returnLoanBillRejectData(): MediatorLiveData<CustomResponse<String>> = mLoanBillRejectData


    /*
   * 获取付款账号列表
   * */
    var mPaymentAccountListBean =
        MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>>()

    /**
     * Takes only the owner, with no books id or paging values.
     */
    fun getPaymentAccountListBean(owner: LifecycleOwner) {
        ForApprovalHomePresenterGetPaymentAccountListBean1(owner, this)
    }

    fun returnPaymentAccountListBean():
        MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>> = mPaymentAccountListBean


    /*
 * 获取供应商
 * */
    var mPurchaseRequisitionSupplierList =
        MediatorLiveData<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>>()

    /**
     * Takes only the owner, like the payment account list.
     */
    fun getPurchaseRequisitionSupplierList(owner: LifecycleOwner) {
        ForApprovalHomePresenterGetPurchaseRequisitionSupplierList1(owner, this)
    }

    fun returnPurchaseRequisitionSupplierList():
        MediatorLiveData<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>> =
        mPurchaseRequisitionSupplierList


    /**
     * 根据账套Id和自定义的id获取账套对应的自定义档案值
     */
    internal val mAccountBindCustomList = MediatorLiveData<CustomResponse<ArrayList<BindAccountCustomBean>>>()
    /**
     * The internal field already gives module code access; this method gives a plain getter
     * returning the same instance.
     */
    fun getMAccountBindCustomList(): MediatorLiveData<CustomResponse<ArrayList<BindAccountCustomBean>>> {
        return mAccountBindCustomList
    }
    /**
     * The category code comes before the books id here, and the helper receives them in that same
     * order.
     */
    fun getAccountBindCustomList(owner: LifecycleOwner, assistCategoryCode: String, setBooksId: String){
        AccountBindCustomListResource(owner,this,assistCategoryCode,setBooksId)
    }


    /*
    * 我的放款单列表-驳回修改
    * */
    val mPaymentAmountBean = MediatorLiveData<CustomResponse<String>>()
    /**
     * LogUtils.json logs the bean before the request is built, so each call leaves a log entry
     * even if the request later fails.
     */
    fun setPaymentAmountBean(owner: LifecycleOwner, paymentAmountBean: PaymentAmountBean) {
        LogUtils.json(paymentAmountBean)
        SetPaymentAmountBeanResource(owner, this, paymentAmountBean)
    }

    fun returnPaymentAmountBean(): MediatorLiveData<CustomResponse<String>> = mPaymentAmountBean


    /*
    * 我的放款单列表-作废
    * */
    val mVoidLoanSlip = MediatorLiveData<CustomResponse<String>>()
    /**
     * Only the borId string is passed; no bean is built.
     */
    fun setVoidLoanSlip(owner: LifecycleOwner, borId: String) {
        SetVoidLoanSlipResource(owner, this, borId)
    }

    fun returnVoidLoanSlip(): MediatorLiveData<CustomResponse<String>> = mVoidLoanSlip


    /*
* 总经办－领款单
* */
    var mSignFileList =
        MediatorLiveData<CustomResponse<ArrayList<YbxBorrowSignaturesBean>>>()

    /**
     * Keyed by borId, like getPaymentHistoryListBean below, so both can be loaded for the same
     * record.
     */
    fun getSignFileList(owner: LifecycleOwner, borId: String) {
        ForApprovalHomePresenterGetSignFileList1(owner, this, borId)
    }

    fun returnSignFileList(): MediatorLiveData<CustomResponse<ArrayList<YbxBorrowSignaturesBean>>> =
        mSignFileList


    var mPaymentHistoryListBean =
        MediatorLiveData<CustomResponse<ArrayList<PaymentHistoryListBean>>>()

    /**
     * Fills mPaymentHistoryListBean, which holds a list separate from mSignFileList even when both
     * are loaded for one borId.
     */
    fun getPaymentHistoryListBean(owner: LifecycleOwner, borId: String) {
        ForApprovalHomePresenterGetPaymentHistoryListBean1(owner, this, borId)
    }

    fun returnPaymentHistoryListBean():
        MediatorLiveData<CustomResponse<ArrayList<PaymentHistoryListBean>>> =
        mPaymentHistoryListBean


    val mConfirmReceipt = MediatorLiveData<CustomResponse<String>>()
    /**
     * Both ids are strings and reach the helper in the order id, then payAccountId.
     */
    fun setConfirmReceipt(owner: LifecycleOwner, id: String, payAccountId: String) {
        SetConfirmReceiptResource(owner, this, id, payAccountId)
    }

    fun returnConfirmReceipt(
    ):
        MediatorLiveData<CustomResponse<String>> = mConfirmReceipt

    val mRepaymentDetails = MediatorLiveData<CustomResponse<String>>()
    /**
     * Adding and updating repayment data both take an AddRepaymentBean but report to different
     * LiveData, mRepaymentDetails and mUpdateRepaymentData.
     */
    fun addRepaymentDetails(
        owner: LifecycleOwner,
        addRepaymentBean: AddRepaymentBean
    ) {
        AddRepaymentDetailsResource(owner, this, addRepaymentBean)
    }

    fun returnRepaymentDetails(
    ): MediatorLiveData<CustomResponse<String>> = mRepaymentDetails


    /*
      * 删除报销还款信息
      * */
    val mDeleteRepaymentData = MediatorLiveData<CustomResponse<String>>()
    /**
     * Removes repayment data by id, and its reply goes to its own field apart from the add and
     * update results.
     */
    fun deleteRepaymentData(owner: LifecycleOwner, id: String) {
        DeleteRepaymentDataResource(owner, this, id)
    }

    fun returnDeleteRepaymentData(): MediatorLiveData<CustomResponse<String>> = mDeleteRepaymentData


    /*
     * 修改报销还款信息
     * */
    val mUpdateRepaymentData = MediatorLiveData<CustomResponse<String>>()
    /**
     * Same bean type as addRepaymentDetails, so a caller switches between add and edit by choosing
     * the method.
     */
    fun updateRepaymentData(owner: LifecycleOwner, addRepaymentBean: AddRepaymentBean) {
        UpdateRepaymentDataResource(owner, this, addRepaymentBean)
    }

    fun returnUpdateRepaymentData(): MediatorLiveData<CustomResponse<String>> = mUpdateRepaymentData


    /*
  * 放款单审核-驳回-撤回
  * */
    val mLoanBillWithdrawReview = MediatorLiveData<CustomResponse<String>>()
    /**
     * The LoanBillWithdrawReviewBean is passed unchanged to the helper.
     */
    fun setLoanBillWithdrawReview(
        owner: LifecycleOwner,
        loanBillWithdrawReviewBean: LoanBillWithdrawReviewBean
    ) {
        SetLoanBillWithdrawReviewResource(owner, this, loanBillWithdrawReviewBean)
    }

    fun returnLoanBillWithdrawReview(): MediatorLiveData<CustomResponse<String>> =
        mLoanBillWithdrawReview

    private val mLoanBillTechnologicalProcessList =
        MediatorLiveData<ArrayList<TechnologicalProcessList>>()

    /*
        * 删除报销申请
        * */
    var mDeleteReimbursementData = MediatorLiveData<CustomResponse<String>>()
    /**
     * The delete actions from here down each have their own field and helper, so observers of one
     * delete never see replies from another.
     */
    fun deleteReimbursementData(owner: LifecycleOwner, id: String) {
        DeleteReimbursementDataResource(owner, this, id)
    }

    fun returnDeleteReimbursementData(): MediatorLiveData<CustomResponse<String>> =
        mDeleteReimbursementData


    /*
          * 删除调拨单申请
          *
          * */
    var mDeleteTransferApplicationFormData = MediatorLiveData<CustomResponse<String>>()
    fun deleteTransferApplicationFormData(owner: LifecycleOwner, id: String) {
        DeleteTransferApplicationFormDataResource(owner, this, id)
    }

    fun returnDeleteTransferApplicationFormData(): MediatorLiveData<CustomResponse<String>> =
        mDeleteTransferApplicationFormData


    /*
        * 付款申请列表删除
        * */
    var mDeletePaymentApplicationFormDetails = MediatorLiveData<CustomResponse<String>>()

    fun deletePaymentApplicationFormDetails(owner: LifecycleOwner, id: String) {
        DeletePaymentApplicationFormDetailsResource(owner, this, id)
    }

    fun returnDeletePaymentApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> =
        mDeletePaymentApplicationFormDetails


    /*
        * 请假申请单列表删除
        * */
    var mDeleteLeaveApplicationFormDetails = MediatorLiveData<CustomResponse<String>>()

    /**
     * The parameter is called ids but is a single string. Any joining of several ids must be done
     * by the caller.
     */
    fun deleteLeaveApplicationFormDetails(owner: LifecycleOwner, ids: String) {
        DeleteLeaveApplicationFormDetailsResource(owner, this, ids)
    }

    fun returnDeleteLeaveApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> =
        mDeleteLeaveApplicationFormDetails


    /*
    * 我的补卡申请删除
    * */
    var mDeleteCardReplacementApplicationFormDetails =
        MediatorLiveData<CustomResponse<String>>()

    fun deleteCardReplacementApplicationFormDetails(
        owner: LifecycleOwner, id: String
    ) {
        // Same delete shape as above: owner, this presenter, and one id string.
        DeleteCardReplacementApplicationFormDetailsResource(owner,this, id)
    }

    fun returnDeleteCardReplacementApplicationFormDetails()
            : MediatorLiveData<CustomResponse<String>> = mDeleteCardReplacementApplicationFormDetails


    /*
     * 加班申请单删除
     * */
    var mDeleteOverTimeApplicationFromDetails =
        MediatorLiveData<CustomResponse<String>>()

    fun deleteOverTimeApplicationFromDetails(
        owner: LifecycleOwner, id: String
    ) {
        DeleteOverTimeApplicationFromDetailsResource(owner,this, id)
    }

    fun returnDeleteOverTimeApplicationFromDetails()
            : MediatorLiveData<CustomResponse<String>> =
        mDeleteOverTimeApplicationFromDetails


    /*
      * 自定单据删除
      * */
    var mDeleteCustomDocumentDetails =
        MediatorLiveData<CustomResponse<String>>()

    fun deleteCustomDocumentDetails(
        owner: LifecycleOwner, id: String
    ) {
        DeleteCustomDocumentDetailsResource(owner,this, id)
    }

    fun returnDeleteCustomDocumentDetails()
            : MediatorLiveData<CustomResponse<String>> =
        mDeleteCustomDocumentDetails


    /*
      * 采购申请详情
      * */
    var mPurchaseRequisitionListBean =
        MediatorLiveData<CustomResponse<PurchaseRequisitionListBean>>()

    /**
     * Loads one PurchaseRequisitionListBean by id into mPurchaseRequisitionListBean.
     */
    fun getPurchaseRequisitionDetails(owner: LifecycleOwner, id: String) {
        ForApprovalHomePresenterGetPurchaseRequisitionDetails1(owner,this,id)
    }

    fun returnPurchaseRequisitionDetails():
            MediatorLiveData<CustomResponse<PurchaseRequisitionListBean>> =
        mPurchaseRequisitionListBean


    /*
      * 采购申请删除
      * */
    var mDeletePurchaseRequisitionDetails =
        MediatorLiveData<CustomResponse<String>>()

    fun deletePurchaseRequisitionDetails(owner: LifecycleOwner, id: String) {
        // The delete reply goes to mDeletePurchaseRequisitionDetails, not to the details field, so
        // an observed detail value is not cleared here.
        DeletePurchaseRequisitionDetailsResource(owner,this, id)
    }

    fun returnDeletePurchaseRequisitionDetails()
            : MediatorLiveData<CustomResponse<String>> =
        mDeletePurchaseRequisitionDetails


    var mSaveAccountData = MediatorLiveData<CustomResponse<String>>()

    /**
     * The AddAccountBean is passed unchanged, and the reply is reported as a
     * CustomResponse<String>.
     */
    fun saveAccountData(owner: LifecycleOwner, addAccountBean: AddAccountBean) {
        SaveAccountDataResource(owner,this, addAccountBean)
    }

    fun returnSaveAccountData()
            : MediatorLiveData<CustomResponse<String>> = mSaveAccountData


    /*
    * 获取假期类型
    * */
    var mLevelTypeListData =
        MediatorLiveData<CustomResponse<ArrayList<LevelTypeListBean>>>()

    fun getLevelTypeListData(owner: LifecycleOwner, userId: String) {
        // Takes an explicit userId, unlike the list helpers that read the stored books id from
        // AppSPUtils.
        LevelTypeListDataResource(owner,this, userId)
    }

    fun returnLevelTypeListData(): MediatorLiveData<CustomResponse<ArrayList<LevelTypeListBean>>> =
        mLevelTypeListData

    /**
     * A TreeMap keeps its keys sorted, so iteration yields borStatus, current, endTime, other,
     * size, startTime regardless of the order the puts run in.
     */
    fun requestLoanBillListDataParam(
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        borStatus: String,
        other: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // Appends a start-of-day time, so a date string D becomes "D 00:00:00". With the
        // end-of-day suffix below, the range covers both boundary days fully.
        map["startTime"] = "$startTime 00:00:00"
        // An empty endTime still gets the suffix and becomes " 23:59:59" with a leading space. No
        // input here is left blank.
        map["endTime"] = "$endTime 23:59:59"
        map["borStatus"] = borStatus
        map["other"] = other
        return map
    }

    /**
     * Reads the approval books id from AppSPUtils on every call, so a changed stored value shows
     * up in the next map.
     */
    fun requestYbxUserListParam(): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["ybxBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    fun requestYbxCollectionAccountListParam(): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // The same stored id as requestYbxUserListParam, but under the key setBooksId instead of
        // ybxBooksId.
        map["setBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    /**
     * Unlike the other map helpers, the books id comes from the caller rather than from
     * AppSPUtils.
     */
    fun requestBillListDataParam(
        other: String,
        commonStatus: String,
        current: String,
        pageSize: String,
        pages: String,
        setBooksId: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["commonStatus"] = commonStatus
        map["other"] = other
        map["current"] = current
        map["pageSize"] = pageSize
        map["pages"] = pages
        // total is always sent as "0", whatever the caller passes.
        map["total"] = "0"
        map["setBooksId"] = setBooksId
        return map
    }

    fun requestAgencyListDataParam(): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // commonStatus is fixed here and cannot be chosen by the caller, unlike in
        // requestBillListDataParam.
        map["commonStatus"] = "2"
        map["setBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    /**
     * Builds a two-key map whose sorted order puts billDefinedSelectFieldsId before
     * ybxProcessGroupingId.
     */
    fun requestDelBillAndGroupingParam(
        ybxProcessGroupingId: String,
        billDefinedSelectFieldsId: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["ybxProcessGroupingId"] = ybxProcessGroupingId
        map["billDefinedSelectFieldsId"] = billDefinedSelectFieldsId
        return map
    }


    /*
    * 获取待处理数量
    * */
    fun getTodoListData(
        owner: LifecycleOwner, other: String,
        commonStatus: String, current: String, pageSize: String, pages: String
    ) {
        // Takes the same five strings as getBillListData. No field or accessor here is tied to it
        // by name.
        ForApprovalHomePresenterGetTodoListData1(owner,this, other, commonStatus, current, pageSize, pages)
    }

    /**
     * Holds the same reply type as the private upload field, but it is a separate LiveData and
     * paymentAttachments does not post to it in the code shown.
     */
    internal val paymentAttachmentsBean = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    fun getPaymentAttachmentsBean(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return paymentAttachmentsBean
    }
    fun paymentAttachments(owner: LifecycleOwner, paths: List<String>){
        // Returning on an empty list also keeps MultipartBody.Builder.build() from running with no
        // parts, which would throw.
        if (paths.isEmpty()) return
        // Builds the parts exactly as compressPhoto does. Unlike postImgUpload, this path shows no
        // loading indicator and does not subscribe here; the parts go to a helper object.
        val b = MultipartBody.Builder()
        b.setType(MultipartBody.FORM)
        for (s in paths) {
            Log.d("TAG", s)
            val file = File(s)
            val requestBody = file
                .asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            b.addFormDataPart("files", file.name, requestBody)
        }
        val list = b.build().parts
        // Only the list of parts is handed over. The built body and its boundary are dropped.
        PaymentAttachmentsResource(owner,this,list)
    }

    /**
     * 添加银行名
     */
    internal val mAddBankName = MediatorLiveData<CustomResponse<String>>()
    fun getMAddBankName(): MediatorLiveData<CustomResponse<String>> {
        return mAddBankName
    }

    /**
     * Sends only the bank name string; mAddBankName is the field exposed by getMAddBankName.
     */
    fun addBank(owner: LifecycleOwner, bankName: String) {
        AddBankResource(owner,this,bankName)
    }

    /**
     * 获取银行列表
     */
    internal val mBankList = MediatorLiveData<CustomResponse<ArrayList<BankBean>>>()
    fun getMBankList(): MediatorLiveData<CustomResponse<ArrayList<BankBean>>> {
        return mBankList
    }

    /**
     * Takes only the owner. getMBankList exposes the matching mBankList field.
     */
    fun getBankList(owner: LifecycleOwner) {
        BankListResource(owner, this)
    }


    /**
     * 获取推送消息列表
     */
    internal val mPushList = MediatorLiveData<CustomResponse<BaseGroupBean<PushMessageList>>>()
    fun getMPushList(): MediatorLiveData<CustomResponse<BaseGroupBean<PushMessageList>>> {
        return mPushList
    }

    /**
     * current is an Int here, while the other paged requests in this class take their page values
     * as strings.
     */
    fun getPushMessageList(owner: LifecycleOwner, current: Int) {
        ForApprovalHomePresenterGetPushMessageList1(owner, this, current)
    }


    /**
     * 更新推送消息状态
     */
    internal val mPushStatus = MediatorLiveData<CustomResponse<Any>>()
    fun getMPushStatus(): MediatorLiveData<CustomResponse<Any>> {
        return mPushStatus
    }

    /**
     * Takes one message id. getMPushStatus exposes the matching CustomResponse<Any> field.
     */
    fun updatePushMessage(owner: LifecycleOwner, id: String) {
        UpdatePushMessageResource(owner, this, id)
    }

    /**
     * 全部消息已读
     */
    internal val mReadlAll = MediatorLiveData<CustomResponse<Any>>()
    fun getMReadlAll(): MediatorLiveData<CustomResponse<Any>> {
        return mReadlAll
    }

    /**
     * Takes only the owner, with no id list, unlike updatePushMessage, which targets one message.
     */
    fun pushMessageReadAll(owner: LifecycleOwner) {
        PushMessageReadAllResource(owner, this)
    }
}
