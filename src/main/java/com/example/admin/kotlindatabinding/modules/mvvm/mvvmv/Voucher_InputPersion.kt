/*
 * A view model for voucher entry. It loads the voucher word and number for an accounting period,
 * loads a template and turns its entries into two parallel lists, and fills in each entry's
 * auxiliary, currency and unit details with one lookup per entry. It also submits the finished
 * voucher and compresses and uploads attachment images. Results reach observers through
 * MediatorLiveData fields, and platSubjectString is a shared status channel that carries fixed
 * markers or server and error text. The entry lookups run strictly one after another: setEntry
 * builds the lists, FlowableSubject feeds the entries one at a time, and each lookup callback
 * writes at mindex, advances it and requests the next entry.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.bean.CertificateWordAndNumBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.InputVouchersBean
import com.example.admin.kotlindatabinding.bean.InputvouchersAdapterBean
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.bean.SubjectBeanApp
import com.example.admin.kotlindatabinding.bean.TemplateBean
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.response.ProgressRequestBody
import com.example.admin.kotlindatabinding.common.utils.BitmapUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class Voucher_InputPersion : BaseViewModel() {

    /**
     * Backing field for returnWordAndNum; only getWordAndNum's onNext writes it.
     */
    private val mCertificateWordAndNumBean = MediatorLiveData<CertificateWordAndNumBean>()
    val platSubjectString = MediatorLiveData<String>()
    /**
     * Receives arrayVoucherList only after the lookup for the last entry has finished, so
     * observers never see a half-filled list.
     */
    var mListTemplateBean = MediatorLiveData<ArrayList<InputVouchersBean.CwZwclCertificateEntryListBean>>() //科目
    var mListTemplateBeanCopy = MediatorLiveData<ArrayList<InputvouchersAdapterBean>>() //科目的拷贝
    /**
     * Working lists rebuilt by setEntry; position i in both lists belongs to template entry i, and
     * the lookups write into them through mindex before they are posted.
     */
    var arrayVoucherList = arrayListOf<InputVouchersBean.CwZwclCertificateEntryListBean>()
    var arrayVoucherListCopy = arrayListOf<InputvouchersAdapterBean>()

    private var arrayVoucherEnclose = MediatorLiveData<List<VoucherEncloseBean>>() //附件
    private val upEnclosure = MediatorLiveData<String>() //附件
    /**
     * Index of the entry whose lookup is in flight; every lookup outcome, success or failure,
     * writes at this index and then advances it by one.
     */
    var mindex = 0
    /**
     * Entry count fixed by setEntry. When mindex + 1 equals it, the current lookup is the last one
     * and both lists are posted; for three entries that happens while mindex is 2.
     */
    var mSize = 0
    val Return_fontSize = MediatorLiveData<String>() //模板的凭证字
    /**
     * Replaced by the first template that queryCertificateList receives; setEntry builds its lists
     * from whatever this holds, so the template has to be loaded first.
     */
    var template = TemplateBean()

    val mResponse = VoucherResponse()

    /**
     * 凭证字号
     */
    fun addgetWordAndNum(
        map: String
    ) {
        // The period string is wrapped in a one-key map under accountingPeriod before the request
        // is sent.
        addDisposable(getWordAndNum(CheckDate(map)))
    }

    private fun getWordAndNum(map: Map<String, String>): DisposableSubscriber<CertificateWordAndNumBean> {
        return mResponse.GetWordAndNum(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CertificateWordAndNumBean>() {
                // Posts the marker yes after the word and number have been delivered, so observers
                // can tell completion apart from the server_re error marker.
                override fun onComplete() {
                    platSubjectString.postValue("yes")
                }

                override fun onNext(operatorBean: CertificateWordAndNumBean) {
                    mCertificateWordAndNumBean.postValue(operatorBean)
                }
                override fun onError(t: Throwable?) {
                    // An error without a message posts nothing, so observers see no status change
                    // in that case.
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        platSubjectString.postValue("server_re")
                    }
                }
            })
    }

    /**
     * 获取模板
     */
    fun queryCertificateList(owner: LifecycleOwner, indexID: String) {
        object : SimpleNetworkResource<CustomResponse<List<TemplateBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<TemplateBean>>> {
                return mResponse
                    .GetDatasByTemplateIdListOperator(DatasByTemplateId(indexID))
            }
            override fun doSuccess(result: CustomResponse<List<TemplateBean>>) {
                platSubjectString.postValue("yesCertificate")
                // Only the first template in the response is used. An empty or missing list posts
                // null as the certificate word and leaves template unchanged.
                Return_fontSize.postValue(result.data?.firstOrNull()?.certificateWord)
                result.data?.firstOrNull()?.let { template = it }
            }
        }
    }


    /**
     * 查询存货信息
     */
    private fun querygetCheckCmptIdDescription(owner: LifecycleOwner,checkCmptId : String) {
        object : SimpleNetworkResource<CustomResponse<StockBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<StockBean>> {
                return mResponse
                    .getCheckCmptIdDescription(CheckCmptId(checkCmptId))
            }
            override fun doSuccess(result: CustomResponse<StockBean>) {
                // Stock entries get a fixed auxiliary type and the default currency value, with
                // the name and unit taken from the response; isNumAccount is set to an empty
                // string rather than 0 or 1.
                arrayVoucherListCopy[mindex].apply {
                    auxiliaryType = "存货"
                    auxiliaryName = result.data!!.checkCmptName
                    calculationUnit = result.data!!.unit
                    currency = "人民币"
                    isNumAccount = ""
                }
                if (mSize == mindex + 1){
                    mListTemplateBean.postValue(arrayVoucherList)
                    mListTemplateBeanCopy.postValue(arrayVoucherListCopy)
                }
                mindex += 1
                // The next entry is requested only after this one is written, which keeps a single
                // lookup in flight and keeps mindex aligned with the entry being answered.
                mSubscription!!.request(1)
            }
            override fun doError(t: Throwable?) {
                super.doError(t)
                // A failed lookup still resets the entry and advances, so one error does not stall
                // the remaining entries.
                lookupFailed()
            }
        }
    }


    /**
     * 查询辅助核算信息
     */
    fun querysubjectAPP(owner: LifecycleOwner,aidTypestring :String,assistIdstring : String,codestring : String) {
        object : SimpleNetworkResource<CustomResponse<SubjectBeanApp>>(owner) {
            override fun createCall(): Flowable<CustomResponse<SubjectBeanApp>> {
                return mResponse
                    .GetsubjectAPPDescription(subjectAPPMap(aidTypestring,assistIdstring,codestring))
            }
            override fun doSuccess(result: CustomResponse<SubjectBeanApp>) {
                // If the index is already past the list, the response is dropped without advancing
                // mindex or requesting another entry.
                if (mindex >= arrayVoucherListCopy.size){
                    return
                }
                // A null or empty name from the server becomes an empty string.
                if (result.data!!.chectName != "" && result.data!!.chectName != null) {
                    arrayVoucherListCopy[mindex].auxiliaryName = result.data!!.chectName
                } else {
                    arrayVoucherListCopy[mindex].auxiliaryName = ""
                }
                if (result.data!!.assistCategoryName != "" && result.data!!.assistCategoryName != null) {
                    arrayVoucherListCopy[mindex].auxiliaryType = result.data!!.assistCategoryName
                    arrayVoucherListCopy[mindex].calculationUnit = result.data!!.calculationUnit
                } else {
                    arrayVoucherListCopy[mindex].auxiliaryType = ""
                }
                // A server currency is written to both lists; otherwise only the adapter copy
                // receives the default currency value.
                if (result.data!!.currencyName != "" && result.data!!.currencyName != null) {
                    arrayVoucherListCopy[mindex].currency = result.data!!.currencyName
                    arrayVoucherList[mindex].currency = result.data!!.currencyName
                } else {
                    arrayVoucherListCopy[mindex].currency = "人民币"
                }
                // This branch runs last and decides the final calculationUnit. With isNumAccount 1
                // it is the server unit; otherwise it is cleared, overriding what the category
                // branch wrote.
                if (result.data?.isNumAccount == "1"){
                    arrayVoucherListCopy[mindex].calculationUnit = result.data!!.calculationUnit
                    arrayVoucherListCopy[mindex].isNumAccount = "1"
                }else{
                    arrayVoucherListCopy[mindex].calculationUnit = ""
                    arrayVoucherListCopy[mindex].isNumAccount = "0"
                }
                if (mSize == mindex + 1){
                    mListTemplateBean.postValue(arrayVoucherList)
                    mListTemplateBeanCopy.postValue(arrayVoucherListCopy)
                }
                mindex += 1
                mSubscription!!.request(1)
            }
            override fun doError(t: Throwable?) {
                super.doError(t)
                lookupFailed()
            }

        }
    }

    /**
     * Failure path shared by both lookup kinds. It resets the current entry to default values,
     * still posts the lists if this was the last entry, and advances so the chain continues.
     */
    private fun lookupFailed() {
        arrayVoucherListCopy[mindex].apply {
            auxiliaryName = ""
            auxiliaryType = ""
            currency = "人民币"
            calculationUnit = ""  //是否有数量核算
            isNumAccount = "0"
        }
        if (mSize == mindex + 1){
            mListTemplateBean.postValue(arrayVoucherList)
            mListTemplateBeanCopy.postValue(arrayVoucherListCopy)
        }
        mindex += 1
        // If no subscription has been stored yet, the request is skipped instead of throwing.
        mSubscription?.request(1)
    }


    /**
     * 接口返回数据的 ——》 凭证录入数据
     */
    fun updataInputVouchers(inputPersion: InputVouchersBean) {
        // The loading indicator is hidden again in onComplete or onError.
        showAppLoading()
        addDisposable(PostUpdataList(inputPersion))
    }

    private fun PostUpdataList(inputPersion: InputVouchersBean): DisposableSubscriber<InputBean> {
        return mResponse.PostUpdataDescription(inputPersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<InputBean>() {
                override fun onComplete() {
                    hideAppLoading()
                }

                override fun onNext(result: InputBean) {
                    // Code 1 posts the marker PutYes; any other code posts the server's msg as the
                    // status.
                    if (result.code == 1) {
                        platSubjectString.postValue("PutYes")
                    } else {
                        platSubjectString.postValue(result.msg)
                    }

                }

                override fun onError(t: Throwable?) {
                    hideAppLoading()
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        platSubjectString.postValue(t.message)
                    }
                }
            })
    }

    /**
     *传给前台的 模板数据
     */

    fun returnWordAndNum(): MediatorLiveData<CertificateWordAndNumBean> {
        return mCertificateWordAndNumBean
    }

    fun returnDatasByTemplateList(): MediatorLiveData<ArrayList<InputVouchersBean.CwZwclCertificateEntryListBean>> {
        return mListTemplateBean
    }

    fun returnDatasByTemplateListCopy(): MediatorLiveData<ArrayList<InputvouchersAdapterBean>> {
        return mListTemplateBeanCopy
    }

    /**
     * Every status marker and message in this class goes through this one LiveData: yes,
     * server_re, yesCertificate, PutYes, or server and error text. Observers have to compare
     * against these strings.
     */
    fun returnJudgeTpey(): MediatorLiveData<String> {
        return platSubjectString
    }

    fun returnVoucherEnclose(): MediatorLiveData<List<VoucherEncloseBean>> {
        return arrayVoucherEnclose
    }

    fun returnfontSize(): MediatorLiveData<String> {
        return Return_fontSize
    }

    fun returnupEnclosure(): MediatorLiveData<String> {
        return upEnclosure
    }


    /**
     * Each map builder puts its arguments under fixed request keys, and TreeMap keeps those keys
     * in sorted order.
     */
    fun DatasByTemplateId(descriptionIdstr: String): Map<String, String> {
        var map = TreeMap<String, String>()
        map["templateId"] = descriptionIdstr
        return map
    }

    fun CheckCmptId(checkCmptId: String): Map<String, String> {
        var map = TreeMap<String, String>()
        map["checkCmptId"] = checkCmptId
        return map
    }

    private fun CheckDate(accountingPeriod: String): Map<String, String> {
        var map = TreeMap<String, String>()
        map["accountingPeriod"] = accountingPeriod
        return map
    }

    /**
     * The keys come out sorted as aidType, assistId, code.
     */
    fun subjectAPPMap(aidTypestring : String,assistIdstring : String,codestring : String): Map<String, String> {
        var map = TreeMap<String, String>()
        map["aidType"] = aidTypestring
        map["assistId"] = assistIdstring
        map["code"] = codestring
        return map
    }



    /**
     *根据模板分录创建凭证Bean
     */
    fun setEntry(owner: LifecycleOwner) {
        // Both lists and the index are reset, so a repeated call starts a fresh lookup chain.
        arrayVoucherListCopy.clear()
        arrayVoucherList.clear()
        mindex = 0
        // With no template entries the loop body never runs, so FlowableSubject is not called and
        // no lists are posted.
        mSize = template.templateEntry.size
        template.templateEntry.forEachIndexed { index, entryBean ->
            arrayVoucherList.add(InputVouchersBean.CwZwclCertificateEntryListBean().apply {
                descriptionId = entryBean.descriptionId
                description = entryBean.description
                subName = entryBean.subName
                subCode = entryBean.subCode
                aidType = entryBean.aidType
                assistId = entryBean.assistId
                createTime = entryBean.createTime as String?
                subId = entryBean.subId
            })
            arrayVoucherListCopy.add(InputvouchersAdapterBean().apply {
                descriptionId = (entryBean.descriptionId)
                description = (entryBean.description)
                subName = (entryBean.subName)
                subCode = (entryBean.subCode)
                // A null aidType becomes 0 in the adapter copy, so FlowableSubject sends that
                // entry to the auxiliary lookup with aidType 0.
                if (entryBean.aidType == null) {
                    aidType = 0
                } else {
                    aidType = (entryBean.aidType)
                }
                subId = (entryBean.subId)
                assistId = (entryBean.assistId)
                createTime = (entryBean.createTime as String?)
                identification = true
            })
            // Lookups start only after the last entry has been added, so both lists are complete
            // before any callback indexes into them.
            if (template.templateEntry.size == index + 1) {
                FlowableSubject(owner)
            }
        }

    }

    //订阅者
    var mSubscription : Subscription? = null
    /**
     * Emits the adapter entries in order on a new thread and dispatches one lookup per entry. The
     * subscriber asks for one item at the start, and each lookup callback asks for the next
     * through mSubscription.
     */
    fun FlowableSubject(owner: LifecycleOwner) {
        //创建被观察者(注意泛型类型)
        Flowable.create<InputvouchersAdapterBean>({ e -> //调用观察者的onNext方法，发射数据
            arrayVoucherListCopy.forEachIndexed { index, dataList ->
                e.onNext(dataList)
            }
        }, BackpressureStrategy.MISSING)
            .subscribeOn(Schedulers.newThread()) //指定被观察者在子线程工作
            .observeOn(Schedulers.newThread()) //指定订阅者在子线程工作
            .subscribe(object : Subscriber<InputvouchersAdapterBean> {//订阅
                override fun onSubscribe(s: Subscription) {
                    // Only one item is requested up front; observeOn holds the remaining emitted
                    // entries until a lookup callback calls request(1).
                    s.request(1) //请求1个，每条查询完成后再请求下一个
                    mSubscription = s
                }

                override fun onNext(integer: InputvouchersAdapterBean?) {
                    if (integer == null) return
                    // aidType is compared as text. The value 5001 routes to the stock lookup with
                    // assistId as the checkCmptId, and every other value goes to the auxiliary
                    // lookup.
                    if ("${integer.aidType}" == "5001"){
                        querygetCheckCmptIdDescription(owner,"${integer.assistId}")
                    }else{
                        // subCode must be non-null here, or the !! throws.
                        querysubjectAPP(owner,"${integer.aidType}","${integer.assistId}",integer.subCode!!)
                    }
                }

                // Errors and completion of this entry stream are ignored.
                override fun onError(t: Throwable) {}
                override fun onComplete() {}
            })
    }



    /**
     * Shows the loading indicator; it is hidden by the upload's completion or by either error
     * path.
     */
    fun PostImgupload(paths: List<String>) {
        showAppLoading()
        addDisposable(compressPhoto(paths))
    }

    private fun compressPhoto(paths: List<String>): DisposableSubscriber<File> {
        // Parts collected by onNext; doOnComplete hands the filled list to PostImgupload_2 once
        // every path has been processed.
        val imgs = ArrayList<MultipartBody.Part>()
        return Flowable
            .fromIterable(paths)
            .subscribeOn(Schedulers.io())
            .filter { path: String ->
                if (TextUtils.isEmpty(path)) return@filter false
                // Blank paths and paths without an existing file are dropped without any error.
                val file = File(path)
                file.exists()
            }
            .flatMap { path: String ->
                val bitmap: Bitmap? = BitmapUtils.compressImage(path, 2, 1536)
                var tempPath: String? = null
                if (bitmap != null) {
                    tempPath = BitmapUtils.saveBitmap(bitmap)
                }
                // A failed compression or save becomes an empty stream, so that image is skipped
                // rather than failing the whole batch.
                if (tempPath == null) Flowable.empty<File>() else Flowable.just(File(tempPath))
            }
            .doOnComplete { PostImgupload_2(imgs) }
            .subscribeWith(object : DisposableSubscriber<File>() {
                override fun onNext(file: File) {

                    // Upload progress is only logged on the main thread; no LiveData receives it.
                    val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                    val progressRequestBody =
                        ProgressRequestBody(requestBody) { i ->
                            Flowable.just(i)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { progress -> Log.i("PostingNotePresenter", "progress:$progress") }
                        }
                    // Part names follow the count so far: the first image is file1 with file name
                    // file1.png, the second is file2.
                    val fileName = "file" + (imgs.size + 1)
                    val fileName1 = "$fileName.png"
                    val partFile = MultipartBody.Part.createFormData(fileName, fileName1, progressRequestBody)
                    imgs.add(partFile)
                }
                override fun onError(t: Throwable?) {
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        t.message?.let { Log.d("PostingNotePresenter", it) }
                    }
                    upEnclosure.postValue("0")
                    // This chain has no observeOn, so its callbacks run on an io thread, and
                    // hiding the loader is posted to the main thread.
                    AndroidSchedulers.mainThread().scheduleDirect { hideAppLoading() }
                }
                override fun onComplete() {}
            })
    }



    /**
     * Sends all collected parts in one request, and still runs when the list is empty. Only a msg
     * equal to success posts the attachment list and the response code as text to upEnclosure;
     * errors post 0 there and the error message to platSubjectString.
     */
    private fun PostImgupload_2(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        return mResponse.upEnclosureOperator(paths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                override fun onComplete() {
                    hideAppLoading()
                }

                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                    if (result.msg == "success") {
                        arrayVoucherEnclose.postValue(result.data)
                        upEnclosure.postValue("${result.code}")
                    }
                }

                override fun onError(t: Throwable?) {
                    upEnclosure.postValue("0")
                    hideAppLoading()
                    if (t != null && !TextUtils.isEmpty(t.message)) {
                        platSubjectString.postValue(t.message)
                    }
                }
            })
    }


}
