/*
 * Drives the voucher list screen. It loads one page of periods and the invoice category list,
 * posting each response's data into LiveData that the accessor methods expose. It also compresses
 * the chosen images on the io scheduler and wraps each result as a multipart part in a shared
 * list. Once compression completes, it uploads that list with the joined QR-code strings, the
 * category and the period. Loading is shown by addImg and hidden when the upload finishes or
 * either stream fails, and every message or error text goes to the single string LiveData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.bean.GetCwZwclInvoiceCategoryBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.PeriodBean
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
import java.util.TreeMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 凭证 列表 操作
 */
class Voucher_List_Persion: BaseViewModel() {
    /**
     * Source of the Flowable calls for all three endpoints used below.
     */
    private val mResponse = VoucherResponse()
    /** 请求结果  凭证 时间 负责接收数据的 */
    private val mListAbstractBean = MediatorLiveData<PeriodBean>()
    /** 请求结果  凭证 分类 负责接收数据的 */
    private val mListCategoryB = MediatorLiveData<MutableList<GetCwZwclInvoiceCategoryBean>>()

    private val arr = arrayListOf<GetCwZwclInvoiceCategoryBean>()

    /** 请求结果 拍照返回判断 */
    private val platSubjectString = MediatorLiveData<String>()

    fun queryPageNumber(owner: LifecycleOwner,
                        date: String,
                        current: String,
                        size: String) {
        // Only createCall and doSuccess are supplied here; the page of periods reaches observers
        // of returnPeriodList through doSuccess.
        object : SimpleNetworkResource<CustomResponse<PeriodBean>>(owner) {
            /** 调用接口 */
            override fun createCall(): Flowable<CustomResponse<PeriodBean>> {
                return mResponse.GetAPPDescription(pagePeriodParams(date,current,size))
            }

            override fun doSuccess(result: CustomResponse<PeriodBean>) {
                // postValue lets the result be delivered from a non-main thread.
                mListAbstractBean.postValue(result.data)
            }
        }
    }

    fun returnPeriodList(): MediatorLiveData<PeriodBean> {
        return mListAbstractBean
    }

    fun returnCwZwclInvoiceCategoryList(): MediatorLiveData<MutableList<GetCwZwclInvoiceCategoryBean>>{
        return mListCategoryB
    }

    /**
     * Body参数
     */
    private fun pagePeriodParams(date: String,
                         current: String,
                         size: String): Map<String, String> {
        // A TreeMap orders the keys alphabetically, so they iterate as current, date, size
        // whatever order they are put in.
        val map = TreeMap<String, String>()
        map["date"] = date
        map["current"] = current
        map["size"] = size
        return map
    }

    fun queryCwZwclInvoiceCategoryNumber(
                        owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<MutableList<GetCwZwclInvoiceCategoryBean>>>(owner) {
            /** 调用接口 */
            override fun createCall(): Flowable<CustomResponse<MutableList<GetCwZwclInvoiceCategoryBean>>> {
                // The returned Flowable is cast to the list response type that doSuccess expects.
                return mResponse.GETCwZwclInvoiceCategory() as Flowable<CustomResponse<MutableList<GetCwZwclInvoiceCategoryBean>>>
            }

            override fun doSuccess(result: CustomResponse<MutableList<GetCwZwclInvoiceCategoryBean>>) {
                mListCategoryB.postValue(result.data)
            }
        }
    }

    /**
     * 压缩并上传所选图片
     */
    fun addImg(paths: MutableList<String>,codeRegion:MutableList<String>,content: String,reconcilePeriod:String) {
        // The loading shown here is hidden by compressPhoto's onError or by the upload's
        // onComplete or onError.
        showAppLoading()
        addDisposable(compressPhoto(paths,codeRegion,content,reconcilePeriod))
    }

    /**
     * 压缩图片
     */
    private fun compressPhoto(paths: MutableList<String>, list: MutableList<String>, typeStr: String, reconcilePeriod:String): DisposableSubscriber<File>{
        val listPart = ArrayList<MultipartBody.Part>()
        // Every path becomes at most one compressed File, and listPart is filled in onNext before
        // the upload is started.
        return Flowable.fromIterable(paths)
            .subscribeOn(Schedulers.io())
            .filter { !TextUtils.isEmpty(it) && File(it).exists()  }
            .flatMap {
                val bitmap = BitmapUtils.compressImage(it, 2, 1536)
                val savedPath = if (bitmap != null) BitmapUtils.saveBitmap(bitmap) else null
                // If compression returns null or saving fails, that image is skipped by emitting
                // nothing instead of failing the whole stream.
                if (savedPath != null) Flowable.just(File(savedPath)) else Flowable.empty()
            }
            .doOnComplete {
                // doOnComplete fires after every onNext, so listPart already holds every part. On
                // an error it never fires and nothing is uploaded, and if all images were skipped
                // the upload is sent with an empty part list.
                addDisposable(postImgNumber(listPart, list,typeStr,reconcilePeriod))
            }
            .subscribeWith(object : DisposableSubscriber<File>(){
                override fun onNext(file: File) {
                    // Each part is declared as image/png regardless of the source file's type.
                    val fileBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                    // Upload progress is only logged, switched onto the main thread.
                    val mCtrProgressRequestBody = ProgressRequestBody(fileBody){
                        Flowable.just(it)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { pro ->
                                Log.i("PostingNotePresenter", "progress:$pro")
                            }
                    }
                    // Part names are 1-based by current list size: with two parts already added,
                    // this one is file3 with file name file3.png.
                    val part = MultipartBody.Part.createFormData("file" + (listPart.size+1), "file" + (listPart.size+1)+".png", mCtrProgressRequestBody)
                    listPart.add(part)
                }

                // Left empty because the upload is triggered from doOnComplete upstream.
                override fun onComplete() {}
                override fun onError(t: Throwable?) {
                    // Compression errors are logged, the loading is hidden and the message goes to observers.
                    if(t != null && !TextUtils.isEmpty(t.message)) t.message?.let { Log.d("PostingNotePresenter", it) }
                    // The error may arrive on an io thread, so hiding the loading is scheduled
                    // onto the main thread.
                    AndroidSchedulers.mainThread().scheduleDirect { hideAppLoading() }
                    if (t != null && !TextUtils.isEmpty(t.message)) t.message?.let { platSubjectString.postValue(it) }
                }
            })
    }

    /**
     * Body参数
     */
    private fun typeParams(typeStr: String,qrCodeStr:String,reconcilePeriod:String): Map<String, String> {
        val map = TreeMap<String, String>()
        // uploadType is always sent as the fixed value 2; the other three values come from the
        // caller.
        map["uploadType"] = "2"
        map["billTypeId"] = typeStr
        map["qrCodeStr"] = qrCodeStr
        map["reconcilePeriod"] = reconcilePeriod
        return map
    }

    /**
     * 二维码列表拼接为 "a:b:" 形式
     */
    private fun typeListParams(list: List<String>): String {
        // Each code is followed by a colon, so ["a","b"] becomes "a:b:" with a trailing separator.
        var string = ""
        for (invoice in list){
            string += "$invoice:"
        }
        return string
    }

    /**
     * 上传图片
     */
    fun postImgNumber(paths: List<MultipartBody.Part>, QRCodeStr: List<String>, typeStr: String, reconcilePeriod: String):DisposableSubscriber<InputBean> =
        mResponse.POSTsaveImgAppDescription(
            paths,
            typeParams(typeStr,typeListParams(QRCodeStr),reconcilePeriod)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<InputBean>() {
                // The server's msg shares the LiveData used for error texts, so observers cannot
                // tell success from failure by channel alone.
                override fun onNext(result: InputBean) {
                    platSubjectString.postValue(result.msg)
                }

                // The loading started in addImg ends here on success.
                override fun onComplete() {
                    hideAppLoading()
                }

                // On failure the loading is hidden too, and only a non-empty exception message is
                // forwarded.
                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    if (t != null && !TextUtils.isEmpty(t.message))
                        t.message?.let { platSubjectString.postValue(it) }
                }
            })

    /**
     * Observers receive either the upload's msg or an error message from compression or upload.
     */
    fun returnJudgeTpey(): MediatorLiveData<String> {
        return platSubjectString
    }
}
