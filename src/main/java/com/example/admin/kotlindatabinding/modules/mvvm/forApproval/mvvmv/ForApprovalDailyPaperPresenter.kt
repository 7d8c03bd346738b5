/*
 * A view model that runs the daily-report requests: it looks up, saves and submits recipients; it
 * lists, shows, edits and deletes reports; it deletes attachments and comments, saves comments and
 * uploads images. Each public request method wraps a call on the shared mResponse in an anonymous
 * SimpleNetworkResource that receives the caller's LifecycleOwner. The result is posted to that
 * operation's own MediatorLiveData, which the view reads through the matching return getter. Some
 * methods show the app loading indicator when the call is built and hide it in doFinally. Image
 * upload skips SimpleNetworkResource: it turns file paths into a multipart form and subscribes to
 * the upload Flowable directly.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperCommentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SentPersonBean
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

class ForApprovalDailyPaperPresenter : BaseViewModel() {

    /**
     * Every request below builds its Flowable through this one response object. Each
     * MediatorLiveData field that follows holds the latest result of a single operation. The
     * fields are vars, so an observer stays attached to whichever instance the matching return
     * getter handed out when it subscribed.
     */
    internal val mResponse: ForApprovalResponse = ForApprovalResponse()
    //查询日报发送人
    internal var mSentPersonList = MediatorLiveData<CustomResponse<ArrayList<SentPersonBean>>>()
    //保存日报发送人
    internal var mSaveSentPersonData = MediatorLiveData<CustomResponse<Any>>()
    //上传图片
    private var arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    //提交日报发送人
    internal var mSubmitSentPersonData = MediatorLiveData<CustomResponse<Any>>()
    //获取日报列表
    internal var mDailyDaperListData = MediatorLiveData<CustomResponse<DailyDaperListData>>()
    //删除日报
    internal var mDeleteDailyDaper = MediatorLiveData<CustomResponse<Any>>()
    //查询日报明细
    internal var mDailyDaperDetails = MediatorLiveData<CustomResponse<DailyDaperListBean>>()
    //编辑日报明细
    internal var mEditDailyDaperDetails = MediatorLiveData<CustomResponse<Any>>()
    //删除日报明细文件
    internal var mDeleteDailyDaperAttachments = MediatorLiveData<CustomResponse<Any>>()
    //删除日报评论
    internal var mDeleteCommentDetails = MediatorLiveData<CustomResponse<Any>>()
    //保存日报评论
    internal var mSaveDailyDaperCommentData = MediatorLiveData<CustomResponse<Any>>()


    /**
     * 查询日报发送人
     */
    fun getSentPersonList(owner: LifecycleOwner, billDefinedSelectFieldsId: String) {
        // The anonymous resource is created and not stored, so this class keeps no handle with
        // which to cancel the request.
        object : SimpleNetworkResource<CustomResponse<ArrayList<SentPersonBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SentPersonBean>>> {
                // The id is wrapped into a one-entry sorted map by requestSentPersonListParam
                // before it is sent.
                return mResponse.getSentPersonList(requestSentPersonListParam(billDefinedSelectFieldsId))
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SentPersonBean>>) {
                // postValue hands the value to the main thread. If two results are posted before
                // delivery, observers receive only the last one.
                mSentPersonList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SentPersonBean>>) {
                // Failure is only logged here. Observers of mSentPersonList get nothing, and no
                // toast is shown, so the screen is left as it was.
                super.doFailure(result)
                LogUtils.e("查询日报发送人：" + result.msg)
            }
        }
    }

    fun returnSentPersonList(): MediatorLiveData<CustomResponse<ArrayList<SentPersonBean>>> {
        return mSentPersonList
    }

    /**
     * 保存日报发送人
     */
    fun saveSentPersonData(owner: LifecycleOwner, addDailyDaperBean: AddDailyDaperBean) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                // The loading indicator is shown when the call is built and hidden in doFinally
                // below. Both halves must stay, or the indicator is left up or never appears.
                showAppLoading()
                return mResponse.saveSentPersonData(addDailyDaperBean)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mSaveSentPersonData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                // On failure the server message is toasted and mSaveSentPersonData is left
                // unchanged, so its observers only ever see successful responses.
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnSaveSentPersonData(): MediatorLiveData<CustomResponse<Any>> {
        return mSaveSentPersonData
    }


    /**
     * 提交日报发送人
     */
    fun submitSentPersonData(owner: LifecycleOwner, addDailyDaperBean: AddDailyDaperBean) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                // Works like saveSentPersonData, including the loading pairing. It differs only in
                // the endpoint it calls and in posting to mSubmitSentPersonData.
                showAppLoading()
                return mResponse.submitSentPersonData(addDailyDaperBean)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mSubmitSentPersonData.postValue(result)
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

    fun returnSubmitSentPersonData(): MediatorLiveData<CustomResponse<Any>> {
        return mSubmitSentPersonData
    }

    /**
     * 获取日报列表
     */
    fun getDailyDaperListData(owner: LifecycleOwner, current: String, size: String, dailyStatus: String, copiedMessageStatus: String, other: String) {
        object : SimpleNetworkResource<CustomResponse<DailyDaperListData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<DailyDaperListData>> {
                // The five paging and filter values are passed as strings, without parsing or
                // checks. requestDailyDaperListParam gathers them into one sorted map.
                return mResponse.getDailyDaperListData(requestDailyDaperListParam(current, size, dailyStatus, copiedMessageStatus, other))
            }

            override fun doSuccess(result: CustomResponse<DailyDaperListData>) {
                mDailyDaperListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<DailyDaperListData>) {
                super.doFailure(result)
                // This list request shows no loading indicator. Its failures are only toasted, so
                // list observers see successes only.
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDailyDaperList(): MediatorLiveData<CustomResponse<DailyDaperListData>> {
        return mDailyDaperListData
    }


    /**
     * 删除日报
     */
    fun deleteDailyDaper(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                // The id goes straight to the call without being wrapped in a parameter map.
                return mResponse.deleteDailyDaper(id)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mDeleteDailyDaper.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteDailyDaper(): MediatorLiveData<CustomResponse<Any>> {
        return mDeleteDailyDaper
    }

    /**
     *查询日报明细
     */
    fun getDailyDaperDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<DailyDaperListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<DailyDaperListBean>> {
                // The loading indicator shown here is hidden in doFinally, whether the details
                // arrive or fail.
                showAppLoading()
                return mResponse.getDailyDaperDetails(id)
            }

            override fun doSuccess(result: CustomResponse<DailyDaperListBean>) {
                mDailyDaperDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<DailyDaperListBean>) {
                super.doFailure(result)
                // Unlike most methods here, failure also posts the response. Observers of
                // mDailyDaperDetails therefore run on both outcomes and must check the response
                // before reading its data.
                mDailyDaperDetails.postValue(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnDailyDaperDetails(): MediatorLiveData<CustomResponse<DailyDaperListBean>> {
        return mDailyDaperDetails
    }


    /**
     * 编辑日报明细
     */
    fun editDailyDaperDetails(owner: LifecycleOwner, addDailyDaperBean: AddDailyDaperBean) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                showAppLoading()
                // The whole bean is sent as given; this method neither copies nor checks any of
                // its fields.
                return mResponse.editDailyDaperDetails(addDailyDaperBean)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mEditDailyDaperDetails.postValue(result)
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

    fun returnEditDailyDaperDetails(): MediatorLiveData<CustomResponse<Any>> {
        return mEditDailyDaperDetails
    }


    /**
     * 删除日报明细文件
     */
    fun deleteDailyDaperAttachments(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                // Deletes by attachment id. Failure is toasted and not posted, so observers of
                // mDeleteDailyDaperAttachments learn only of successful deletions.
                return mResponse.deleteDailyDaperAttachments(id)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mDeleteDailyDaperAttachments.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteDailyDaperAttachments(): MediatorLiveData<CustomResponse<Any>> {
        return mDeleteDailyDaperAttachments
    }


    /**
     * 删除日报评论
     */
    fun deleteCommentDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.deleteCommentDetails(id)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mDeleteCommentDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                // Failure posts the response without a toast. The observer must tell success from
                // failure on its own and report it to the user.
                mDeleteCommentDetails.postValue(result)
            }
        }
    }

    fun returnDeleteCommentDetails(): MediatorLiveData<CustomResponse<Any>> {
        return mDeleteCommentDetails
    }


    /**
     * 保存日报评论
     */
    fun saveDailyDaperCommentData(owner: LifecycleOwner, addDailyDaperCommentBean: AddDailyDaperCommentBean) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                // The returned Flowable is cast to the Any-typed form that this resource's type
                // parameter expects.
                return mResponse.saveDailyDaperCommentData(addDailyDaperCommentBean) as Flowable<CustomResponse<Any>>
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mSaveDailyDaperCommentData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                // As with comment deletion, failures are posted too, so observers of
                // mSaveDailyDaperCommentData see every outcome.
                mSaveDailyDaperCommentData.postValue(result)
            }
        }
    }

    fun returnSaveDailyDaperCommentData(): MediatorLiveData<CustomResponse<Any>> {
        return mSaveDailyDaperCommentData
    }


    /**
     * 上传图片
     */
    fun postImgupload(paths: List<String>) {
        // The indicator shown here is hidden only by the upload subscriber in PostImgupload, on
        // completion or on error.
        showAppLoading()
        compressPhoto(paths)
    }

    /**
     * 组装图片上传表单
     */
    private fun compressPhoto(paths: List<String>) {
        // FORM sets the body's content type to multipart/form-data, as form uploads expect.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (photo in paths) {
            val file = File(photo)
            Log.d("TAG", photo)
            // OkHttp reads the file only when the body is written. A path that does not exist
            // therefore surfaces later as a request error, not as an error here.
            val requestBody = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            // Every part uses the field name "files" and carries the file's own name. Two paths
            // that end in the same file name give two parts with the same filename.
            builder.addFormDataPart("files", file.name, requestBody)
        }
        // build() throws IllegalStateException when no part was added. An empty paths list
        // therefore fails at this line, before any request is sent.
        PostImgupload(builder.build().parts)
    }

    /**
     * The upload runs on the IO scheduler and its callbacks run on the main thread. compressPhoto
     * discards the returned subscriber.
     */
    private fun PostImgupload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        return mResponse.uploadAttachments(paths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                    // The list of uploaded attachment entries reaches observers through
                    // returnVoucherEnclose.
                    arrayVoucherEnclose.postValue(result)
                }

                override fun onComplete() {
                    // Loading is hidden when the stream completes, not in onNext, so it stays
                    // visible until the stream ends.
                    hideAppLoading()
                }

                override fun onError(t: Throwable?) {
                    t?.printStackTrace()
                    // The toast puts the exception message in front of the fixed text.
                    ToastUtils.showShort("${t!!.message}服务异常，请联系管理员")
                    hideAppLoading()
                }
            })
    }

    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }


    /**
     * A TreeMap keeps its keys in sorted order; this one holds the single key
     * billDefinedSelectFieldsId.
     */
    internal fun requestSentPersonListParam(billDefinedSelectFieldsId: String): TreeMap<String, String> {
        val param = TreeMap<String, String>()
        param["billDefinedSelectFieldsId"] = billDefinedSelectFieldsId
        return param
    }

    /**
     * Keys are read back in alphabetical order, whatever order they are inserted in:
     * copiedMessageStatus, current, dailyStatus, other, size. For example, current "1", size "10",
     * dailyStatus "0", copiedMessageStatus "1" and other "" come out as copiedMessageStatus=1,
     * current=1, dailyStatus=0, other=, size=10.
     */
    internal fun requestDailyDaperListParam(current: String, size: String, dailyStatus: String, copiedMessageStatus: String, other: String): TreeMap<String, String> {
        val param = TreeMap<String, String>()
        param["current"] = current
        param["size"] = size
        param["dailyStatus"] = dailyStatus
        param["copiedMessageStatus"] = copiedMessageStatus
        param["other"] = other
        return param
    }
}
