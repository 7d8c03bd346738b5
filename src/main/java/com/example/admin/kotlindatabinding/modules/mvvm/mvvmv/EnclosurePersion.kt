/*
 * Compresses picked images, packs them into multipart parts and uploads them with category and
 * period fields, then publishes the server's message; it also loads the invoice category list.
 * addImg starts the chain, and compressPhoto works on an io thread. Only when that stream
 * completes does it call postImgNumber with the parts it collected. Both subscriptions are
 * registered through addDisposable, and the loading indicator shown at the start is hidden by
 * whichever subscriber ends the chain. Views get the results through the LiveData returned by
 * returnPostImg and returnCwZwclInvoiceCategoryList.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils

import com.example.admin.kotlindatabinding.bean.GetCwZwclInvoiceCategoryBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.response.ProgressRequestBody
import com.example.admin.kotlindatabinding.common.utils.BitmapUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EnclosurePersion : BaseViewModel() {
    private val mResponse: VoucherResponse = VoucherResponse()
    private var arr: ArrayList<GetCwZwclInvoiceCategoryBean> = ArrayList()
    private var mListCategoryB = MediatorLiveData<List<GetCwZwclInvoiceCategoryBean>>()
    /**
     * Receives the msg text of the upload response, posted from the upload subscriber's onNext.
     */
    private val platSubjectString =
        MediatorLiveData<String>()
    /**
     * 获取图片
     *
     * @param paths
     */
    fun addImg(paths: List<String>, typeId: String, typeName: String, reconcilePeriod: String) {
        // This loading indicator is hidden by the upload subscriber in postImgNumber, on
        // completion or on error, or by the compress subscriber on error.
        showAppLoading()
        addDisposable(
            compressPhoto(paths, typeId, typeName, reconcilePeriod)
        )
    }
    /**
     * 压缩图片
     *
     * @param paths path list
     */
    private fun compressPhoto(
        paths: List<String>,
        typeId: String,
        typeName: String,
        reconcilePeriod: String
    ): DisposableSubscriber<File> {
        // Filled by onNext below and read in doOnComplete. Both run in sequence on the same io
        // thread, so the list needs no locking and is already complete when the upload starts.
        val list = ArrayList<MultipartBody.Part>()
        return Flowable.fromIterable(paths)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .filter { s -> !TextUtils.isEmpty(s) && File(s).exists() }
            .flatMap { s ->
                val bitmap: Bitmap? = BitmapUtils.compressImage(s, 2, 1536)
                val dirPath: String? = bitmap?.let { BitmapUtils.saveBitmap(it) }
                // When compression or saving yields no path, the image is skipped silently, so the
                // upload may carry fewer parts than the paths given. Blank paths and missing files
                // were already dropped by the filter above.
                if (dirPath == null) return@flatMap Flowable.empty<File>()
                val file = File(dirPath)
                Flowable.just(file)
            }
            .doOnComplete {
                // doOnComplete also fires when every path was filtered out or skipped, and
                // postImgNumber is then called with an empty part list.
                addDisposable(
                    postImgNumber(
                        list, typeId, typeName, reconcilePeriod
                    )
                )
            }
            .subscribeWith(object : DisposableSubscriber<File>() {
                override fun onNext(file: File) {
                    val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                    // Each progress report is moved to the main thread and only logged.
                    val progressRequestBody = ProgressRequestBody(
                        requestBody
                    ) { pro ->
                        Flowable.just(pro)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { pro -> Log.i("PostingNotePresenter", "progress:$pro") }
                    }
                    // Names follow the count of parts added so far. With three valid images the
                    // parts are file1/file1.png, file2/file2.png and file3/file3.png, and a
                    // skipped image leaves no gap in the numbering.
                    val name = "file" + (list.size + 1)
                    val filename = (name
                            + ".png")
                    val part = MultipartBody.Part.createFormData(name, filename, progressRequestBody)
                    list.add(part)
                }

                override fun onError(t: Throwable?) {
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        t.message?.let { Log.d("PostingNotePresenter", it) }
                    }
                    // After an error here the upload never runs, so this is the only place the
                    // indicator is hidden on that path.
                    hideAppLoading()
                }

                override fun onComplete() {}
            })
    }

    /**
     * POST 图片地址
     *
     * @param paths
     */
    fun postImgNumber(
        paths: List<MultipartBody.Part>,
        typeId: String,
        typeName: String,
        reconcilePeriod: String
    ): DisposableSubscriber<InputBean> {
        return mResponse.postSaveImgAppnoCode(paths, typeParams(typeId, typeName, reconcilePeriod))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<InputBean>() {
                // onComplete and onError both hide the indicator, so it is cleared whether or not
                // the request succeeds.
                override fun onComplete() {
                    hideAppLoading()
                }

                override fun onNext(result: InputBean) {
                    platSubjectString.postValue(result.msg)
                }

                // The toast shows only when the error carries a non-empty message; otherwise the
                // failure is silent apart from hiding the indicator.
                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    if (t != null) {
                        if (!TextUtils.isEmpty(t.message)) ToastUtils.showShort(t.message)
                    }
                }

            })
    }
    private fun typeParams(
        typeStr: String,
        typeName: String, reconcilePeriod: String
    ): Map<String, String> {
        // Keys iterate in alphabetical order: accountingPeriod, invoiceCategoryId,
        // invoiceCategoryName, uploadType.
        val mapParams = TreeMap<String, String>()
        mapParams.put("uploadType", "2")
        mapParams.put("invoiceCategoryId", typeStr)
        mapParams.put("invoiceCategoryName", typeName)
        mapParams.put("accountingPeriod", reconcilePeriod)

        return mapParams
    }

    /*分类 要求	是	查询附件管理所需的分类 */
    fun queryCwZwclInvoiceCategoryNumber(owner: LifecycleOwner) {
            // Follows the same lifecycle-bound pattern as the other queries: createCall supplies
            // the request and doSuccess posts the category list. The resource object is not kept.
            object : SimpleNetworkResource<CustomResponse<List<GetCwZwclInvoiceCategoryBean>>>(owner) {
                override fun doSuccess(result: CustomResponse<List<GetCwZwclInvoiceCategoryBean>>) {
                    mListCategoryB.postValue(result.getData())
                }

                override fun createCall(): Flowable<CustomResponse<List<GetCwZwclInvoiceCategoryBean>>> {
                   return mResponse.GETCwZwclInvoiceCategory()
                }

            }
    }
    fun returnCwZwclInvoiceCategoryList(): MediatorLiveData<List<GetCwZwclInvoiceCategoryBean>> {
        return mListCategoryB
    }

    fun returnPostImg(): MediatorLiveData<String> {
        return platSubjectString
    }
}
