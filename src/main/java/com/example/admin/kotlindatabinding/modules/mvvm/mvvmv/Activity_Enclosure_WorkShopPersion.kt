/*
 * Backs a screen that manages the attachments of a journal entry. It compresses local photos and
 * uploads them in one multipart request. It also lists and deletes existing attachments, and loads
 * attachment ids for a voucher. Results reach observers through the MediatorLiveData fields, which
 * the return functions at the end expose; query failures show a toast instead. The upload runs in
 * two stages: compressPhoto fills a part list, and its completion hands that list to
 * PostImgupload_2, which closes the loading state that PostImgupload opened.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.EnclosureHistoryBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.ReportBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.response.ProgressRequestBody
import com.example.admin.kotlindatabinding.common.utils.BitmapUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.WorkshopResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import java.util.TreeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class Activity_Enclosure_WorkShopPersion: BaseViewModel() {
    private val mResponse = WorkshopResponse()
    /**
     * Both queries share this list: each success clears it, refills it and posts it, so
     * platSubjectStringList holds whatever the latest successful query wrote.
     */
    private var EnclosureList = ArrayList<String>()
    private val platSubjectStringList = MediatorLiveData<List<String>>()
    /**
     * Holds the full attachment beans from the latest listing, or null when that response had no
     * data.
     */
    private var EnclosureListAll =MediatorLiveData<List<EnclosureHistoryBean>>()
    /**
     * Receives upload messages: the server msg on success, or the error text from compression or
     * upload. Errors with no message post nothing.
     */
    private val platSubjectString = MediatorLiveData<String>()
    /**
     * Receives the delete result msg, or the error text when deletion fails with a message.
     */
    private val DeleteString = MediatorLiveData<String>()

    /**
     * Starts an upload. The loading shown here is hidden by PostImgupload_2 when the request ends,
     * or by compressPhoto's onError if compression fails.
     */
    fun PostImgupload(paths: List<String>, journalEntriesId: String) {
        showAppLoading()
        addDisposable(compressPhoto(paths, journalEntriesId))
    }

    private fun compressPhoto(paths: List<String>, journalEntriesId: String): DisposableSubscriber<File> {
        // Collects one part per compressed file. onNext appends on the io thread and doOnComplete
        // reads the list afterwards, so the list is complete before the upload starts. If every
        // path is dropped, the upload still runs with an empty list.
        val list = ArrayList<MultipartBody.Part>()
        return Flowable.fromIterable(paths)
            .subscribeOn(Schedulers.io())
            .filter { t ->
                run {
                    // Empty strings and paths to missing files are dropped quietly and do not fail
                    // the stream.
                    if (TextUtils.isEmpty(t)) {
                        return@filter false
                    }
                    return@run File(t).exists()
                }
            }
            .flatMap { path ->
                run {
                    val bitmap = BitmapUtils.compressImage(path, 2, 1536)
                    // 保存压缩后的图片
                    val savePath = if (bitmap != null) BitmapUtils.saveBitmap(bitmap) else null
                    // When compression or saving yields null, that path emits nothing, so one bad
                    // image is skipped and the batch goes on.
                    return@flatMap if (savePath != null) Flowable.just(File(savePath)) else Flowable.empty<File>()
                }

            }
            .doOnComplete {
                // doOnComplete runs only after every file has passed through onNext. The upload
                // subscriber is registered so that it is disposed with the view model.
                addDisposable(PostImgupload_2(list, journalEntriesId))
            }
            .subscribeWith(object : DisposableSubscriber<File>() {
                override fun onComplete() {
                }

                override fun onNext(file: File) {
                    val body = file.asRequestBody("image/png".toMediaTypeOrNull())
                    // Upload progress is only logged, after switching to the main thread; it
                    // updates no LiveData.
                    val requestBody = ProgressRequestBody(body) { progress ->
                        Flowable.just(progress).observeOn(AndroidSchedulers.mainThread())
                            .subscribe { pro -> Log.i("PostingNotePresenter", "progress:$pro") }
                    }
                    // Parts are numbered from the current list size. The first file becomes form
                    // field file1 with file name file1.png, the second becomes file2, and so on.
                    // Every part is labelled image/png whatever its source format.
                    val s = "file" + (list.size + 1)
                    val s1 = "$s.png"
                    val part = MultipartBody.Part.createFormData(s, s1, requestBody)
                    list.add(part)
                }

                // An error ends the stream before doOnComplete, so nothing is uploaded. The loading
                // is hidden and the message is logged and posted here.
                override fun onError(t: Throwable?) {
                    // No observeOn comes before this subscriber, so it runs on the io thread. That
                    // is why hiding the loading is posted to the main thread and the message uses
                    // postValue.
                    AndroidSchedulers.mainThread().scheduleDirect { hideAppLoading() }
                    if (t == null || TextUtils.isEmpty(t.message)) {
                        return
                    } else {
                        t.message?.let {
                            Log.d("PostingNotePresenter", it)
                            platSubjectString.postValue(it)
                        }
                    }
                }

            })
    }

    /**
     * Sends all parts in one request, with the entry id under key journalEntriesId. Callbacks run
     * on the main thread. Both completion and error close the loading from PostImgupload, and the
     * server message or error text goes to platSubjectString.
     */
    private fun PostImgupload_2(paths: List<MultipartBody.Part>, journalEntriesId: String): DisposableSubscriber<InputBean> {
        return mResponse.GetjournalAttachmentListuploadOperator(paths, journalAttachmenUploadtParams(journalEntriesId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<InputBean>() {

                override fun onComplete() {
                    hideAppLoading()
                }

                override fun onNext(result: InputBean) {
                    platSubjectString.postValue(result.msg)
                }


                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    if (t == null || TextUtils.isEmpty(t.message)) {
                        return
                    }
                    platSubjectString.postValue(t.message)
                }

            })
    }


    /**
     * Deletes by the entry id sent under key id, not journalEntriesId. The returned subscriber is
     * not added to the disposables here, so the caller holds it. Completion and error hide the
     * loading even though this method does not show it, and the result message goes to
     * DeleteString.
     */
    fun Deletejournalcount(journalEntriesId: String): DisposableSubscriber<InputBean> {
        return mResponse.DeletejournalcountOperator(journalAttachmentParams(journalEntriesId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<InputBean>() {

                override fun onComplete() {
                    hideAppLoading()
                }

                override fun onNext(result: InputBean) {
                    DeleteString.postValue(result.msg)
                }


                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    if (t == null || TextUtils.isEmpty(t.message)) {
                        return
                    }
                    DeleteString.postValue(t.message)
                }

            })
    }


    /**
     * Lists an entry's attachments through a SimpleNetworkResource bound to owner, using the same
     * journalEntriesId parameters as the upload.
     */
    fun queryCwZwclInvoiceCategoryNumber(owner: LifecycleOwner, journalEntriesId: String) {
        object : SimpleNetworkResource<CustomResponse<List<EnclosureHistoryBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<EnclosureHistoryBean>>> {
                return mResponse.GetjournalAttachmentOperator(journalAttachmenUploadtParams(journalEntriesId))
            }


            override fun doSuccess(result: CustomResponse<List<EnclosureHistoryBean>>) {
                super.doSuccess(result)
                // On success, the address of each attachment replaces the shared list, and both
                // the addresses and the raw beans are posted. With null data, an empty list and
                // null are posted. Failures show the server msg as a toast.
                EnclosureList.clear()
                val data = result.data
                if (data != null) {
                    for (outCount: EnclosureHistoryBean in data) {
                        EnclosureList.add(outCount.attAddr)
                    }
                }
                platSubjectStringList.postValue(EnclosureList)
                EnclosureListAll.postValue(result.data)
            }

            override fun doFailure(result: CustomResponse<List<EnclosureHistoryBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Sends string unchanged to GetallvoucherId. Unlike the listing above, it fills the shared
     * list with attachId values and leaves EnclosureListAll untouched.
     */
    fun queryMaterial(owner: LifecycleOwner, string: String) {
        object : SimpleNetworkResource<CustomResponse<List<ReportBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<ReportBean>>> {
                return mResponse.GetallvoucherId(string)
            }


            override fun doSuccess(result: CustomResponse<List<ReportBean>>) {
                super.doSuccess(result)
                EnclosureList.clear()
                val data = result.data
                if (data != null) {
                    for (outCount: ReportBean in data) {
                        EnclosureList.add(outCount.attachId)
                    }
                }
                platSubjectStringList.postValue(EnclosureList)
            }

            override fun doFailure(result: CustomResponse<List<ReportBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    private fun journalAttachmentParams(journalEntriesId: String): Map<String, String> {
        // Each params builder returns a one-key TreeMap; this one is used only by
        // Deletejournalcount.
        val params: MutableMap<String, String> = TreeMap<String, String>()
        params["id"] = journalEntriesId
        return params
    }
    internal fun journalAttachmenUploadtParams(journalEntriesId: String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap<String, String>()
        params["journalEntriesId"] = journalEntriesId
        return params
    }
    //附件列表
    fun returnEnclosureListAll():MediatorLiveData<List<EnclosureHistoryBean>>{
        return EnclosureListAll
    }
    //删除
    fun returnDelete():MediatorLiveData<String>{
        return DeleteString
    }
    //图片状态
    fun returnString():MediatorLiveData<String>{
        return platSubjectString
    }


    //图片路径
    fun returnplatSubjectStringPath():MediatorLiveData<List<String>>{
        return platSubjectStringList
    }
}
