/*
 * Drives the resignation application screens: attachment upload, save as draft, submit, edit,
 * paging, details, delete, withdraw, reject, void and the logged-in user lookup. Each public
 * action starts one request through the shared mResponse. Each result is posted into a
 * MediatorLiveData kept for that action alone, and the screen observes it through the matching
 * return or get accessor. Most actions wrap the call in an anonymous SimpleNetworkResource tied to
 * the caller's LifecycleOwner and override createCall, doSuccess, doFailure and sometimes
 * doFinally. The upload instead builds multipart parts and subscribes with RxJava directly.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDimissionApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoginUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationDimissionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalDimissionApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import java.util.TreeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Inherits showAppLoading and hideAppLoading from BaseViewModel. Each LiveData holds only the
 * latest result of its action, so two overlapping calls of the same kind leave just one value, and
 * postValue calls made before the main thread runs collapse into the last one.
 */
class ForApprovalDimissionApplicationFormPresenter : BaseViewModel() {
    /**
     * The one gateway for every request here: uploadAttachments and getLoginUserData are called on
     * it directly, and every other endpoint goes through its mRrsEncryptApi.
     */
    private val mResponse = ForApprovalResponse()

    //假期时间计算
    private val mHolidayTime = MediatorLiveData<CustomResponse<String>>()

    //    上传凭证
    private val arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    //暂存
    private val mSaveDimissionApplicationFormData = MediatorLiveData<CustomResponse<String>>()

    //    提交
    private val mSubmitDimissionApplicationFormData = MediatorLiveData<CustomResponse<String>>()


    /**
     * Entry point for attachment upload, with the result delivered through returnVoucherEnclose().
     * The loading overlay shown here is hidden only by the upload subscriber's onError or
     * onComplete. paths should be non-empty, because OkHttp's MultipartBody.Builder.build() throws
     * when no part was added.
     */
    fun postImgUpload(paths: List<String>) {
        showAppLoading()
        compressPhoto(paths)
    }

    //    组装图片上传表单
    private fun compressPhoto(paths: List<String>) {
        // FORM makes the body multipart/form-data, which is the form each part's
        // Content-Disposition header is written for.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (path in paths) {
            Log.d("TAG", path)
            val file = File(path)
            // The file's bytes are not read here; asRequestBody streams the file only when the
            // request body is written, so a missing path fails during the upload and not in this
            // loop.
            val body = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            // Every part uses the same field name "files" with the file's own name as filename, so
            // three paths give three parts that the server reads as one repeated field.
            builder.addFormDataPart("files", file.name, body)
        }
        // The body is built only so its parts can be taken out; its boundary is dropped, and each
        // part keeps its own Content-Disposition header for the upload call to reuse.
        val requestBody: MultipartBody = builder.build()
        val imgUrls: List<MultipartBody.Part> = requestBody.parts
        uploadImages(imgUrls)
    }


    //    上传图片
    private fun uploadImages(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        // The request runs on the io scheduler and its callbacks run on the main thread, so
        // ToastUtils and hideAppLoading are called from the UI thread.
        val subscriber = mResponse.uploadAttachments(paths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                override fun onNext(t: CustomResponse<List<VoucherEncloseBean>>) {
                    // Each emitted response replaces the earlier voucher list, including responses
                    // whose own status reports an error; the observer has to check the
                    // CustomResponse itself.
                    arrayVoucherEnclose.postValue(t)
                }

                override fun onError(t: Throwable) {
                    // The throwable's message is put in front of the fixed text; a null message is
                    // rendered by the string template as "null".
                    ToastUtils.showShort("${t.message}服务异常，请联系管理员")
                    hideAppLoading()
                }

                // onError and onComplete are mutually exclusive terminal events, so the overlay is
                // hidden once per upload.
                override fun onComplete() {
                    hideAppLoading()
                }
            })
        return subscriber as DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>
    }

    /**
     * Returns the same instance every time, so an observer added later still receives the last
     * posted upload result.
     */
    fun returnVoucherEnclose() = arrayVoucherEnclose


    //暂存
    fun saveDimissionApplicationFormData(lifecycleOwner: LifecycleOwner,
                                         addDimissionApplicationFormBean: AddDimissionApplicationFormBean) {
        // The method keeps no reference to this object and calls nothing on it, so starting the
        // request and disposing of it are left to SimpleNetworkResource with the given
        // lifecycleOwner.
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The overlay is shown inside createCall, so it appears only once the resource
                // actually builds the call, and doFinally hides it.
                showAppLoading()
                return mResponse.mRrsEncryptApi.saveDimissionApplicationFormData(addDimissionApplicationFormBean)
            }

            /**
             * Success and failure post into the same LiveData, so the draft screen gets a value
             * either way and must tell the two apart from the response contents.
             */
            override fun doSuccess(result: CustomResponse<String>) {
                mSaveDimissionApplicationFormData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                // super runs before posting, so whatever base failure handling exists happens
                // before the observer reacts.
                super.doFailure(result)
                mSaveDimissionApplicationFormData.postValue(result)
            }

            override fun doFinally(status: Int) {
                // super.doFinally runs first, then the overlay is hidden whatever the status value
                // is.
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnSaveDimissionApplicationFormData(): MediatorLiveData<CustomResponse<String>> {
        return mSaveDimissionApplicationFormData
    }


    //    提交
    fun submitDimissionApplicationFormData(lifecycleOwner: LifecycleOwner,
                                           addDimissionApplicationFormBean: AddDimissionApplicationFormBean) {
        // Follows the same pattern as the draft save, with the same overlay handling and success
        // and failure both posted, but it calls the submit endpoint and fills its own LiveData.
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.mRrsEncryptApi.submitDimissionApplicationFormData(addDimissionApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitDimissionApplicationFormData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSubmitDimissionApplicationFormData.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnSubmitDimissionApplicationFormData(): MediatorLiveData<CustomResponse<String>> {
        return mSubmitDimissionApplicationFormData
    }


    //    我的离职列表数据
    private val mDimissionApplicationFormListData = MediatorLiveData<CustomResponse<DimissionApplicationFormListData>>()
    /**
     * Loads one page of the caller's resignation list without a loading overlay. All six filters
     * are passed as strings and turned into a query map by
     * requestDimissionApplicationFormListDataParam.
     */
    fun getDimissionApplicationFormListData(
        lifecycleOwner: LifecycleOwner,
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        dimissionStatus: String,
        other: String,
    ) {
        object : SimpleNetworkResource<CustomResponse<DimissionApplicationFormListData>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<DimissionApplicationFormListData>> {
                return mResponse.mRrsEncryptApi.getDimissionPage(
                    requestDimissionApplicationFormListDataParam(current,
                        size,
                        startTime,
                        endTime,
                        dimissionStatus,
                        other))
            }

            override fun doSuccess(result: CustomResponse<DimissionApplicationFormListData>) {
                mDimissionApplicationFormListData.postValue(result)
            }

            /**
             * On failure only a toast of result.msg is shown and nothing is posted, so observers
             * keep the previous page.
             */
            override fun doFailure(result: CustomResponse<DimissionApplicationFormListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDimissionApplicationFormListData(): MediatorLiveData<CustomResponse<DimissionApplicationFormListData>> {
        return mDimissionApplicationFormListData
    }

    //    删除
    private val mDeleteDimissionApplicationFormDetails = MediatorLiveData<CustomResponse<String>>()
    /**
     * ids is forwarded to the delete endpoint unchanged. Only success reaches the LiveData, and
     * failure ends as a toast.
     */
    fun deleteDimissionApplicationFormDetails(
        lifecycleOwner: LifecycleOwner,
        ids: String,
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.mRrsEncryptApi.deleteDimissionApplicationFormDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteDimissionApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteDimissionApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteDimissionApplicationFormDetails
    }

    //    离职申请详情
    private val mDimissionApplicationFormListBean = MediatorLiveData<CustomResponse<DimissionApplicationFormListBean>>()
    /**
     * Fetches one application by id with the overlay shown in createCall and hidden in doFinally.
     * Failure shows a toast and leaves the detail LiveData unchanged.
     */
    fun getDimissionApplicationFormDetails(
        lifecycleOwner: LifecycleOwner,
        id: String,
    ) {
        object : SimpleNetworkResource<CustomResponse<DimissionApplicationFormListBean>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<DimissionApplicationFormListBean>> {
                showAppLoading()
                return mResponse.mRrsEncryptApi.getDimissionApplicationFormDetails(id)
            }

            override fun doSuccess(result: CustomResponse<DimissionApplicationFormListBean>) {
                mDimissionApplicationFormListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<DimissionApplicationFormListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnDimissionApplicationFormDetails(): MediatorLiveData<CustomResponse<DimissionApplicationFormListBean>> {
        return mDimissionApplicationFormListBean
    }


    // 草稿编辑
    private val mEditDimissionApplicationFormDetails = MediatorLiveData<CustomResponse<String>>()
    /**
     * Saves edits to a draft. As with save and submit, failure results are posted to the same
     * LiveData as successes, so the screen sees both outcomes.
     */
    fun editDimissionApplicationFormDetails(
        lifecycleOwner: LifecycleOwner,
        addDimissionApplicationFormBean: AddDimissionApplicationFormBean,
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.mRrsEncryptApi.editDimissionApplicationFormDetails(addDimissionApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditDimissionApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mEditDimissionApplicationFormDetails.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnEditDimissionApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {
        return mEditDimissionApplicationFormDetails
    }

    //    离职撤回
    private val mWithdrawalDimissionApplication = MediatorLiveData<CustomResponse<Any>>()
    /**
     * Withdraws an application. doFinally hides the overlay even though createCall here does not
     * show it, so an overlay opened elsewhere closes when this request ends.
     */
    fun getWithdrawalDimissionApplication(
        lifecycleOwner: LifecycleOwner,
        withdrawalDimissionApplicationBean: WithdrawalDimissionApplicationBean,
    ) {
        object : SimpleNetworkResource<CustomResponse<Any>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.mRrsEncryptApi.getWithdrawalDimissionApplication(withdrawalDimissionApplicationBean)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mWithdrawalDimissionApplication.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnWithdrawalDimissionApplication(): MediatorLiveData<CustomResponse<Any>> {
        return mWithdrawalDimissionApplication
    }

    //    驳回审批-拒绝申请离职请求
    private val mRejectApplicationDimission = MediatorLiveData<CustomResponse<Any>>()
    /**
     * Rejects a resignation request with the same flow as withdrawal: success is posted, failure
     * becomes a toast, and the overlay is hidden at the end.
     */
    fun setRejectApplicationDimission(
        lifecycleOwner: LifecycleOwner,
        rejectApplicationDimissionBean: RejectApplicationDimissionBean,
    ) {
        object : SimpleNetworkResource<CustomResponse<Any>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.mRrsEncryptApi.setRejectApplicationDimission(rejectApplicationDimissionBean)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mRejectApplicationDimission.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnRejectApplicationDimission(): MediatorLiveData<CustomResponse<Any>> {
        return mRejectApplicationDimission
    }


    //    作废
    private val mVoidDimissionApplicationForm = MediatorLiveData<CustomResponse<String>>()
    /**
     * Voids the application with the given id. There is no overlay and no doFinally, and only
     * success reaches the LiveData.
     */
    fun setVoidDimissionApplicationForm(
        lifecycleOwner: LifecycleOwner,
        dimissionrequestId: String,
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.mRrsEncryptApi.setVoidDimissionApplicationForm(dimissionrequestId)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mVoidDimissionApplicationForm.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnVoidDimissionApplicationForm(): MediatorLiveData<CustomResponse<String>> {
        return mVoidDimissionApplicationForm
    }

    //    删除附件
    private val mDeleteDimissionApplicationAttachments = MediatorLiveData<CustomResponse<Any>>()
    /**
     * Deletes one attachment by id. Failure shows result.msg and leaves the LiveData untouched.
     */
    fun deleteDimissionApplicationAttachments(
        lifecycleOwner: LifecycleOwner,
        id: String,
    ) {
        object : SimpleNetworkResource<CustomResponse<Any>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.mRrsEncryptApi.deleteDimissionApplicationAttachments(id)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mDeleteDimissionApplicationAttachments.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteDimissionApplicationAttachments(): MediatorLiveData<CustomResponse<Any>> {
        return mDeleteDimissionApplicationAttachments
    }


    //    离职列表请求参数
    fun requestDimissionApplicationFormListDataParam(
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        dimissionStatus: String,
        other: String,
    ): TreeMap<String, String> {
        // A TreeMap keeps keys in sorted order (current, dimissionStatus, endTime, other, size,
        // startTime), so the parameters are always iterated in that order whatever order they are
        // inserted in.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // Start and end get the first and last second of their days, so the range covers both
        // whole days. Callers must pass a bare date, because a value "X" becomes "X 00:00:00" and
        // a value that already has a time gets a second one added.
        map["startTime"] = "$startTime 00:00:00"
        map["endTime"] = "$endTime 23:59:59"
        // dimissionStatus and other are passed through unchanged, without any check.
        map["dimissionStatus"] = dimissionStatus
        map["other"] = other
        return map
    }


    /**
     * Holds the last successful user lookup. getMLoginUserData exposes it, and the lookup itself
     * posts through that getter into the same object.
     */
    private val mLoginUserData = MediatorLiveData<CustomResponse<LoginUserData>>()
    fun getMLoginUserData(): MediatorLiveData<CustomResponse<LoginUserData>> {
        return mLoginUserData
    }

    /**
     * Fetches user data for userId through mResponse.getLoginUserData rather than mRrsEncryptApi.
     * There is no loading overlay, and failure shows only a toast with nothing posted.
     */
    fun getLoginUserData(
        lifecycleOwner: LifecycleOwner,
        userId: String,
    ) {
        object : SimpleNetworkResource<CustomResponse<LoginUserData>>(lifecycleOwner) {
            override fun createCall(): Flowable<CustomResponse<LoginUserData>> {
                return mResponse.getLoginUserData(userId)
            }

            override fun doSuccess(result: CustomResponse<LoginUserData>) {
                getMLoginUserData().postValue(result)
            }

            override fun doFailure(result: CustomResponse<LoginUserData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }


}
