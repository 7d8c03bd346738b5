/*
 * Works as the view model for the purchase requisition screens. Each feature pairs a
 * MediatorLiveData of CustomResponse with a trigger method and a return accessor that hands that
 * same object to the screen. The trigger takes a LifecycleOwner and builds a network resource
 * object, passing it this presenter. Through that reference a resource reaches the shared
 * mResponse and the presenter's LiveData fields; the nested delete resource at the end posts on
 * success and toasts on failure. Query maps come from the internal request*Param helpers as sorted
 * TreeMaps, and file uploads are first turned into multipart form parts.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionByPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderGenerateBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderListDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderRecordBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionGoodsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SelectTypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Extends BaseViewModel for showAppLoading and hideAppLoading, which the image upload path calls
 * around its request.
 */
class ForApprovalPurchaseRequisitionPresenter : BaseViewModel() {
    /**
     * Shared request source: postImgUpload calls it directly, and the nested resource reaches it
     * through its presenter reference, so any resource given this presenter can use the same
     * instance.
     */
    val mResponse = ForApprovalResponse()

    /**
     * Private, so only the subscriber in postImgUpload writes to it, and screens read it through
     * returnVoucherEnclose. uploadAttachments never writes here, so observers must pick the
     * LiveData that matches the upload method they call.
     */
    private var arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    var mYbxCollectionAccountListBean = MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>()
    /**
     * The resource object is created and its reference dropped at once, so any request it makes
     * has to start during its construction. It receives this presenter so it can reach the
     * presenter's fields; every other trigger method below follows the same pattern.
     */
    fun getYbxCollectionAccountListBean(owner: LifecycleOwner) {
        GetYbxCollectionAccountListBeanResource(owner, this)
    }

    fun returnYbxCollectionAccountList(): MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> {
        return mYbxCollectionAccountListBean
    }


    var mYbxUserListBean = MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>>()
    fun getYbxUserListBean(owner: LifecycleOwner) {
        GetYbxUserListBeanResource(owner, this)
    }

    fun returnYbxUserListBean(): MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> {
        return mYbxUserListBean
    }

    //上传图片到服务器

    fun postImgupload(paths: List<String>) {
        // Loading is shown before any work starts. Both onComplete and onError in postImgUpload's
        // subscriber hide it again, so a finished or failed request clears the indicator.
        showAppLoading()
        // compressPhoto only wraps each file at the given paths into a form part and starts the
        // upload. No image data is changed on the way.
        compressPhoto(paths)
    }

    private fun compressPhoto(paths: List<String>) {
        // FORM makes the body multipart/form-data. Every file is added under the same field name
        // "files", so the server receives them as one repeated field in the order of paths.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (s in paths) {
            Log.d("TAG", s)
            val file = File(s)
            // Every file gets this fixed media type whatever its real format. OkHttp reads the
            // file only when the body is written, so a missing file shows up only once the request
            // is sent.
            val body = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, body)
        }
        // build() throws IllegalStateException when no part was added, so paths must hold at least
        // one entry. Only the list of parts is passed on, not the finished body.
        postImgUpload(builder.build().parts)
    }

    /**
     * Subscribes on the io scheduler and delivers every callback on the Android main thread. It
     * returns the subscriber, which can be disposed to stop receiving the result.
     */
    private fun postImgUpload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {

        return mResponse.uploadAttachments(paths).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                    override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                        // postValue schedules the update instead of setting it at once. If several
                        // values are posted before it runs, observers see only the last one.
                        arrayVoucherEnclose.postValue(result)
                    }

                    override fun onComplete() {
                        hideAppLoading()
                    }

                    override fun onError(t: Throwable) {
                        // The throwable's message is placed in front of the fixed text. Because
                        // this is a Kotlin string template, a null message prints as the word
                        // null.
                        ToastUtils.showShort("${t.message}服务异常，请联系管理员")
                        hideAppLoading()
                    }

                })
    }

    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }

    /**
     * Unlike the other triggers, this one has no paired LiveData field or accessor in this class,
     * so where its result goes is settled inside that resource.
     */
    fun selectBasicSubjectsInfo(owner: LifecycleOwner) {
        SelectBasicSubjectsInfoResource(owner, this)
    }

    //获取可用科目类型
    var getTypeAndSubjectListBean = MediatorLiveData<CustomResponse<ArrayList<SelectTypeAndSubjectListBean>>>()
    fun selectTypeAndSubject(owner: LifecycleOwner, industryType: String) {
        SelectTypeAndSubjectResource(owner, this, industryType)
    }

    fun returnTypeAndSubjectListBean(): MediatorLiveData<CustomResponse<ArrayList<SelectTypeAndSubjectListBean>>> {
        return getTypeAndSubjectListBean
    }

    //获取物资列表

    var mPurchaseRequisitionGoodsList = MediatorLiveData<CustomResponse<PurchaseRequisitionGoodsList>>()
    /**
     * current and size are page values kept as strings. requestPurchaseRequisitionGoodsListParam
     * below takes the same four values and adds booksId.
     */
    fun getPurchaseRequisitionGoodsList(owner: LifecycleOwner, current: String, size: String, stockType: String, name: String) {
        GetPurchaseRequisitionGoodsListResource(owner, this, current, size, stockType, name)
    }

    fun returnPurchaseRequisitionGoodsList(): MediatorLiveData<CustomResponse<PurchaseRequisitionGoodsList>> {
        return mPurchaseRequisitionGoodsList
    }

    //保存独立采购申请
    var mSavePurchaseRequisitionData = MediatorLiveData<CustomResponse<String>>()
    fun savePurchaseRequisitionData(owner: LifecycleOwner, addPurchaseRequisitionBean: AddPurchaseRequisitionBean) {
        SavePurchaseRequisitionDataResource(owner, this, addPurchaseRequisitionBean)
    }

    fun returnSavePurchaseRequisitionData(): MediatorLiveData<CustomResponse<String>> {
        return mSavePurchaseRequisitionData
    }

    //提交独立采购申请
    var mSubmitPurchaseRequisitionData = MediatorLiveData<CustomResponse<String>>()

    fun submitPurchaseRequisitionData(owner: LifecycleOwner, addPurchaseRequisitionBean: AddPurchaseRequisitionBean) {
        SubmitPurchaseRequisitionResource(owner, this, addPurchaseRequisitionBean)
    }

    fun returnSubmitPurchaseRequisitionData(): MediatorLiveData<CustomResponse<String>> {
        return mSubmitPurchaseRequisitionData
    }

    //采购申请列表

    var mPurchaseRequisitionListData = MediatorLiveData<CustomResponse<PurchaseRequisitionListData>>()
    /**
     * The same six values appear in requestPurchaseRequisitionListDataParam, which also appends
     * times to both dates.
     */
    fun getPurchaseRequisitionListData(owner: LifecycleOwner, current: String, size: String, startTime: String, endTime: String, purchaseStatus: String, other: String) {
        GetPurchaseRequisitionListDataResource(owner, this, current, size, startTime, endTime, purchaseStatus, other)
    }

    fun returnPurchaseRequisitionListData(): MediatorLiveData<CustomResponse<PurchaseRequisitionListData>> {
        return mPurchaseRequisitionListData
    }

    //采购申请详情删除
    var mDeletePurchaseRequisitionDetails = MediatorLiveData<CustomResponse<String>>()

    fun deletePurchaseRequisitionDetails(owner: LifecycleOwner, id: String) {
        DeletePurchaseRequisitionDetailsResource(owner, this, id)
    }

    fun returnDeletePurchaseRequisitionDetails(): MediatorLiveData<CustomResponse<String>> {
        return mDeletePurchaseRequisitionDetails
    }


    //采购订单生成采购申请保存
    var mSavePurchaseRequisitionDataByPurchaseOrder = MediatorLiveData<CustomResponse<String>>()
    /**
     * Takes the by-purchase-order bean, while savePurchaseRequisitionData takes
     * AddPurchaseRequisitionBean. The result goes to its own LiveData, separate from
     * mSavePurchaseRequisitionData.
     */
    fun savePurchaseRequisitionDataByPurchaseOrder(owner: LifecycleOwner, addPurchaseRequisitionByPurchaseOrderBean: AddPurchaseRequisitionByPurchaseOrderBean) {
        SavePurchaseRequisitionDataByPurchaseOrderResource(owner, this, addPurchaseRequisitionByPurchaseOrderBean)
    }

    fun returnSavePurchaseRequisitionDataByPurchaseOrder(): MediatorLiveData<CustomResponse<String>> {
        return mSavePurchaseRequisitionDataByPurchaseOrder
    }

    //采购订单生成采购申请提交
    var mSubmitPurchaseRequisitionDataByPurchaseOrder = MediatorLiveData<CustomResponse<String>>()
    fun submitPurchaseRequisitionDataByPurchaseOrder(owner: LifecycleOwner, addPurchaseRequisitionByPurchaseOrderBean: AddPurchaseRequisitionByPurchaseOrderBean) {
        SubmitPurchaseRequisitionByPurchaseOrderResource(owner, this, addPurchaseRequisitionByPurchaseOrderBean)
    }

    fun returnSubmitPurchaseRequisitionDataByPurchaseOrder(): MediatorLiveData<CustomResponse<String>> {
        return mSubmitPurchaseRequisitionDataByPurchaseOrder
    }

    //获取采购订单生成采购申请列表页数据
    var mPurchaseOrderListBean = MediatorLiveData<CustomResponse<ArrayList<PurchaseOrderListDetails>>>()
    fun getPurchaseOrderListBean(owner: LifecycleOwner) {
        GetPurchaseOrderListBeanResource(owner, this)
    }

    fun returnPurchaseOrderListBean(): MediatorLiveData<CustomResponse<ArrayList<PurchaseOrderListDetails>>> {
        return mPurchaseOrderListBean
    }

    //采购申请详情页
    var mPurchaseRequisitionListBean = MediatorLiveData<CustomResponse<PurchaseRequisitionListBean>>()
    fun getPurchaseRequisitionDetails(owner: LifecycleOwner, id: String) {
        GetPurchaseRequisitionDetailsResource(owner, this, id)
    }

    fun returnPurchaseRequisitionDetails(): MediatorLiveData<CustomResponse<PurchaseRequisitionListBean>> {
        return mPurchaseRequisitionListBean
    }

    //采购申请编辑修改
    var mEditPurchaseRequisitionDetails = MediatorLiveData<CustomResponse<String>>()
    /**
     * Also takes the by-purchase-order bean. Requisitions built from AddPurchaseRequisitionBean
     * are edited through editPurchaseRequisitionData instead, which reports to
     * mEditPurchaseRequisitionData.
     */
    fun editPurchaseRequisitionDetails(owner: LifecycleOwner, addPurchaseRequisitionByPurchaseOrderBean: AddPurchaseRequisitionByPurchaseOrderBean) {
        EditPurchaseRequisitionDetailsResource(owner, this, addPurchaseRequisitionByPurchaseOrderBean)
    }

    fun returnEditPurchaseRequisitionDetails(): MediatorLiveData<CustomResponse<String>> {
        return mEditPurchaseRequisitionDetails
    }

    //删除编辑界面当前id
    var mDeletePurchaseRequisitionAttachments = MediatorLiveData<CustomResponse<String>>()

    /**
     * Passes only the id. Its result is kept apart from deletePurchaseAttachments further down,
     * which uses a different resource and LiveData.
     */
    fun deletePurchaseRequisitionAttachments(owner: LifecycleOwner, id: String) {
        DeletePurchaseRequisitionAttachmentsResource(owner, this, id)
    }

    fun returnDeletePurchaseRequisitionAttachments(): MediatorLiveData<CustomResponse<String>> {
        return mDeletePurchaseRequisitionAttachments
    }

    //独立采购申请编辑
    var mEditPurchaseRequisitionData = MediatorLiveData<CustomResponse<String>>()
    fun editPurchaseRequisitionData(owner: LifecycleOwner, addPurchaseRequisitionBean: AddPurchaseRequisitionBean) {
        EditPurchaseRequisitionDataResource(owner, this, addPurchaseRequisitionBean)
    }

    fun returnEditPurchaseRequisitionData(): MediatorLiveData<CustomResponse<String>> {
        return mEditPurchaseRequisitionData
    }

    //驳回采购审核
    var mRejectPurchaseRequisitionData = MediatorLiveData<CustomResponse<String>>()
    fun setRejectPurchaseRequisitionData(owner: LifecycleOwner, rejectPurchaseRequisitionBean: RejectPurchaseRequisitionBean) {
        SetRejectPurchaseRequisitionDataResource(owner, this, rejectPurchaseRequisitionBean)
    }

    fun returnRejectPurchaseRequisitionData(): MediatorLiveData<CustomResponse<String>> {
        return mRejectPurchaseRequisitionData
    }

    //采购申请单审核记录 审批流程

    var mPurchaseRequisitionSignListBean = MediatorLiveData<CustomResponse<ArrayList<PurchaseRequisitionSignListBean>>>()
    fun getPurchaseRequisitionSignListBean(owner: LifecycleOwner, purchaseId: String) {
        GetPurchaseRequisitionSignListBeanResource(owner, this, purchaseId)
    }

    fun returnPurchaseRequisitionSignListBean(): MediatorLiveData<CustomResponse<ArrayList<PurchaseRequisitionSignListBean>>> {
        return mPurchaseRequisitionSignListBean
    }


    //采购申请单撤回审核
    var mPurchaseRequisitionWithdrawReview = MediatorLiveData<CustomResponse<String>>()
    fun setPurchaseRequisitionWithdrawReview(owner: LifecycleOwner, purchaseRequisitionWithdrawReviewBean: PurchaseRequisitionWithdrawReviewBean) {
        SetPurchaseRequisitionWithdrawReviewResource(owner, this, purchaseRequisitionWithdrawReviewBean)
    }

    fun returnPurchaseRequisitionWithdrawReview(): MediatorLiveData<CustomResponse<String>> {
        return mPurchaseRequisitionWithdrawReview
    }

    /** Withdraws the requisition with this id from review; the reply comes to the same LiveData. */
    fun getPurchaseRequisitionWithdrawReview(owner: LifecycleOwner, purchaseId: String) {
        setPurchaseRequisitionWithdrawReview(owner, PurchaseRequisitionWithdrawReviewBean(purchaseId = purchaseId))
    }

    //采购申请单作废
    var mToVoidPurchaseRequisition = MediatorLiveData<CustomResponse<String>>()
    /**
     * Takes the raw purchase id rather than a bean, unlike withdraw review, which wraps the id in
     * PurchaseRequisitionWithdrawReviewBean.
     */
    fun setToVoidPurchaseRequisition(owner: LifecycleOwner, purchaseId: String) {
        SetToVoidPurchaseRequisitionResource(owner, this, purchaseId)
    }

    fun returnToVoidPurchaseRequisition(): MediatorLiveData<CustomResponse<String>> {
        return mToVoidPurchaseRequisition
    }

    /**
     * TreeMap keeps keys sorted by name rather than by insertion. The value type allows null, and
     * the books id from AppSPUtils is stored just as it is returned.
     */
    internal fun requestYbxUserListParam(): TreeMap<String, String?> {
        val map = TreeMap<String, String?>()
        map["ybxBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    /**
     * Holds the same stored books id as requestYbxUserListParam, but under the key setBooksId
     * instead of ybxBooksId.
     */
    internal fun requestYbxCollectionAccountListParam(): TreeMap<String, String?> {
        val map = TreeMap<String, String?>()
        map["setBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    /**
     * Iterating this map yields booksId, current, name, size and stockType in that order, because
     * String keys sort naturally: "size" comes before "stockType" since i sorts before t.
     */
    internal fun requestPurchaseRequisitionGoodsListParam(current: String, size: String, stockType: String, name: String): TreeMap<String, String?> {
        val map = TreeMap<String, String?>()
        map["current"] = current
        map["size"] = size
        map["stockType"] = stockType
        map["name"] = name
        map["booksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    //起止日期补全为当天的开始和结束时刻
    internal fun requestPurchaseRequisitionListDataParam(current: String, size: String, startTime: String, endTime: String, purchaseStatus: String, other: String): TreeMap<String, String?> {
        val map = TreeMap<String, String?>()
        map["current"] = current
        map["size"] = size
        // If startTime and endTime are the same day D, the range runs from D 00:00:00 to D
        // 23:59:59 and covers that whole day. Even an empty value still gets the suffix.
        map["startTime"] = "$startTime 00:00:00"
        map["endTime"] = "$endTime 23:59:59"
        map["purchaseStatus"] = purchaseStatus
        map["other"] = other
        return map
    }

    /**
     * internal, so code anywhere in this module can post to it, while screens read it through
     * getUploadAttachmentsBean.
     */
    internal val uploadAttachmentsBean = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    fun getUploadAttachmentsBean(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return uploadAttachmentsBean
    }

    //上传压缩后的附件
    fun uploadAttachments(owner: LifecycleOwner, paths: List<LocalMedia>) {
        // Builds the same kind of form as compressPhoto, but from each LocalMedia's compressPath,
        // so every item must already carry a compressed file path. An empty list makes build()
        // throw before any resource is created.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (media in paths) {
            Log.d("TAG", media.compressPath)
            val file = File(media.compressPath)
            val body = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, body)
        }
        val list = builder.build().parts
        // No loading indicator is shown here, unlike postImgupload. The parts go to
        // UploadAttachmentsResource rather than straight to mResponse.
        UploadAttachmentsResource(owner, this, list)
    }


    internal val mDeletePurchaseAttachments = MediatorLiveData<CustomResponse<String>>()
    fun getMDeletePurchaseAttachments(): MediatorLiveData<CustomResponse<String>> {
        return mDeletePurchaseAttachments
    }

    /**
     * Works separately from deletePurchaseRequisitionAttachments, with a different resource and a
     * different LiveData. Observers must watch mDeletePurchaseAttachments when they make this
     * call.
     */
    fun deletePurchaseAttachments(owner: LifecycleOwner, id: String) {
        DeletePurchaseAttachmentsResource(owner, this, id)
    }


    internal val mPurchaseOrderRecordDetails = MediatorLiveData<CustomResponse<ArrayList<PurchaseOrderRecordBean>>>()
    fun getMPurchaseOrderRecordDetails(): MediatorLiveData<CustomResponse<ArrayList<PurchaseOrderRecordBean>>> {
        return mPurchaseOrderRecordDetails
    }

    /**
     * The purchase id is passed through unchanged. Results are read through
     * getMPurchaseOrderRecordDetails, not through a return* accessor like most features above.
     */
    fun getPurchaseOrderRecordDetails(owner: LifecycleOwner,purchaseId: String) {
        GetPurchaseOrderRecordDetailsResource(owner, this,purchaseId)
    }


    /**
     * Typed CustomResponse<Any>, so observers get no fixed payload type and have to cast whatever
     * data they read.
     */
    internal val mCreatePurchaseOrder = MediatorLiveData<CustomResponse<Any>>()
    fun getMCreatePurchaseOrder(): MediatorLiveData<CustomResponse<Any>> {
        return mCreatePurchaseOrder
    }

    fun createPurchaseOrder(owner: LifecycleOwner, list: ArrayList<PurchaseOrderGenerateBean>) {
        CreatePurchaseOrderResource(owner, this, list)
    }


    // 删除 request 明细
    private class DeletePurchaseRequisitionDetailsResource (
        owner: LifecycleOwner,
        private val presenter: ForApprovalPurchaseRequisitionPresenter,
        private val id: String
    ) : SimpleNetworkResource<CustomResponse<String>>(owner) {
        /**
         * Supplies the Flowable that the base class SimpleNetworkResource runs. The id goes to
         * mResponse unchanged, and this nested class reaches the presenter only through its
         * constructor argument.
         */
        override fun createCall(): Flowable<CustomResponse<String>> {
            return presenter.mResponse.deletePurchaseRequisitionDetails(id)
        }

        /**
         * Writes through the held presenter reference. Because postValue is used, this works from
         * whatever thread the base class calls it on.
         */
        override fun doSuccess(result: CustomResponse<String>) {
            presenter.mDeletePurchaseRequisitionDetails.postValue(result)
        }

        /**
         * Calls super first so the base class's failure handling still runs, then toasts the
         * server's msg. No value is posted on failure, so observers of
         * mDeletePurchaseRequisitionDetails hear only about successful deletes.
         */
        override fun doFailure(result: CustomResponse<String>) {
           super.doFailure(result)
            ToastUtils.showShort(result.msg)
        }
    }
}
