/*
 * Acts as the view model for creating and updating entries built from an UpCashierBean: it
 * requests lookup data, entry details and period states through WorkshopResponse and posts each
 * reply to its own MediatorLiveData. Lookup queries wrap a call in an anonymous
 * SimpleNetworkResource bound to a LifecycleOwner. The save, update and entry-count calls run as
 * RxJava chains on the io scheduler and deliver on the main thread. Saving first compresses any
 * attached photos into numbered multipart parts, then sends them with the form map from
 * pageJournalParams. Save and update failures are reported as an InputBean with code 0 and a fixed
 * message, on the same LiveData as successes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.CashierAbstractBean
import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.UpCashierBean
import com.example.admin.kotlindatabinding.bean.UpdateWorkshop
import com.example.admin.kotlindatabinding.bean.WorkAuxiliaryBean
import com.example.admin.kotlindatabinding.bean.WorkShopEntries
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.response.ProgressRequestBody
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.BitmapUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectDetailedBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.WorkshopResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Extends BaseViewModel, whose showAppLoading, hideAppLoading and addDisposable are used here to
 * drive a loading indicator and register subscriptions.
 */
class WorkShopPersion : BaseViewModel() {

    //凭证字及凭证号
    internal val mCertificateWordAndNumBean: MediatorLiveData<CustomResponse<List<WorkShopEntries>>> = MediatorLiveData()
    //凭证类型
    internal val mCashierTypeBean: MediatorLiveData<CustomResponse<List<CashierTypeBean>>> = MediatorLiveData()
    //摘要类型
    internal val mCashierAbstractBean: MediatorLiveData<CustomResponse<ArrayList<CashierAbstractBean>>> = MediatorLiveData()
    // 辅助核算
    internal val mWorkAuxiliaryBean: MediatorLiveData<CustomResponse<ArrayList<WorkAuxiliaryBean>>> = MediatorLiveData()
    // 科目名称
    internal val mWorkSubjectDetailedBean: MediatorLiveData<CustomResponse<ArrayList<WorkSubjectDetailedBean>>> = MediatorLiveData()
    /**
     * Holds the outcome of postAddEntriesSaveshow: either the server's InputBean or a code-0
     * InputBean built locally on error. It is kept private and read through returnInputBean.
     */
    private val mInputBean: MediatorLiveData<InputBean> = MediatorLiveData()

    /**
     * Receives the entry detail fetched by queryPworkdetail.
     */
    internal val mUpdateWorkshop: MediatorLiveData<CustomResponse<UpdateWorkshop>> = MediatorLiveData()
    /**
     * Same role as mInputBean, but for postAddEntriesUpdateshow; read through returnInputUpdate.
     */
    private val mInputupdate: MediatorLiveData<InputBean> = MediatorLiveData()

    // 分录 + 1
    private val mNumber: MediatorLiveData<String> = MediatorLiveData()

    //会计期间
    internal val mAccountingPeriodState: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * Filled by getWorkShopMoth on success only; on failure a toast is shown and the value stays
     * unchanged.
     */
    internal val mWorkShopMoth: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    /**
     * The single WorkshopResponse instance that supplies every network call in this class.
     */
    internal val mResponse = WorkshopResponse()


    /**
     * Posted by getDigitsData. It is declared var, so assigning a new instance would detach any
     * observers already attached to the old one.
     */
    internal var mDigitsData = MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()

    /**
     * Returns the same requestStatus instance on every call, so observers attached at different
     * times share it.
     */
    fun returnRequestError(): MediatorLiveData<Int> {
        return requestStatus
    }

    private var requestStatus = MediatorLiveData<Int>()

    /**
     * Fetches the WorkShopEntries list with no parameters and posts the whole CustomResponse to
     * mCertificateWordAndNumBean. The anonymous object is not stored, so issuing the call is left
     * to SimpleNetworkResource once it is constructed with owner.
     */
    fun queryGetentriesNumber(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<WorkShopEntries>>>(owner) {
            override fun createCall() = mResponse.GetentriesOperator()
            override fun doSuccess(result: CustomResponse<List<WorkShopEntries>>) {
                mCertificateWordAndNumBean.postValue(result)
            }
        }
    }

    /**
     * The unfiltered variant. Both overloads post to mCashierTypeBean, so an observer receives
     * whichever reply arrives last and cannot tell which overload produced it.
     */
    fun queryCashierType(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<CashierTypeBean>>>(owner) {
            override fun createCall() = mResponse.CashierTypeOperator()
            override fun doSuccess(result: CustomResponse<List<CashierTypeBean>>) {
                mCashierTypeBean.postValue(result)
            }
        }
    }

    /**
     * Filters by sending contextString under the key tmplCatgName, built by pageCashierTypeParams.
     */
    fun queryCashierType(owner: LifecycleOwner, contextString: String) {
        object : SimpleNetworkResource<CustomResponse<List<CashierTypeBean>>>(owner) {
            override fun createCall() = mResponse.CashierTypeOperator(pageCashierTypeParams(contextString))
            override fun doSuccess(result: CustomResponse<List<CashierTypeBean>>) {
                mCashierTypeBean.postValue(result)
            }
        }
    }

    /**
     * Sends contextid as receiptsPaymentsId and contextString as checkCmptName.
     * inspectListAbstract calls this with an empty contextString.
     */
    fun queryWorkAuxiliaryType(owner: LifecycleOwner, contextid: String, contextString: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<WorkAuxiliaryBean>>>(owner) {
            override fun createCall() = mResponse.WorkAuxiliaryOperator(WorkAuxiliaryTypeParams(contextid, contextString))
            override fun doSuccess(result: CustomResponse<ArrayList<WorkAuxiliaryBean>>) {
                mWorkAuxiliaryBean.postValue(result)
            }
        }
    }

    /**
     * Sends accountingPeriod under the same key and posts the reply to mAccountingPeriodState,
     * which is also readable through returnQueryCloseAccountPeriod.
     */
    fun queryCloseAccountPeriod(owner: LifecycleOwner, accountingPeriod: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall() = mResponse.queryCloseAccountPeriod(accountingPeriodParams(accountingPeriod))
            override fun doSuccess(result: CustomResponse<String>) {
                mAccountingPeriodState.postValue(result)
            }
        }
    }

    fun returnQueryCloseAccountPeriod(): MediatorLiveData<CustomResponse<String>> {
        return mAccountingPeriodState
    }

    /**
     * The request takes no parameters.
     */
    fun getWorkShopMoth(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall() = mResponse.getWorkShopMoth()
            override fun doSuccess(result: CustomResponse<String>) {
                mWorkShopMoth.postValue(result)
            }

            /**
             * Keeps the base failure handling by calling super first, then shows the server
             * message as a short toast. Only this method and getDigitsData add a toast on failure.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnWorkShopMoth(): MediatorLiveData<CustomResponse<String>> {
        return mWorkShopMoth
    }

    /**
     * Works like queryWorkAuxiliaryType, but the text goes under subName and the reply lands in
     * mWorkSubjectDetailedBean.
     */
    fun querySubjectDetaileType(owner: LifecycleOwner, contextid: String, contextString: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<WorkSubjectDetailedBean>>>(owner) {
            override fun createCall() = mResponse.WorkSubjectDetaileOperator(WorkAuxiliarySubjectParams(contextid, contextString))
            override fun doSuccess(result: CustomResponse<ArrayList<WorkSubjectDetailedBean>>) {
                mWorkSubjectDetailedBean.postValue(result)
            }
        }

    }

    /**
     * Loads one existing entry by id, using the key id from workdetailParams, and posts it to
     * mUpdateWorkshop.
     */
    fun queryPworkdetail(owner: LifecycleOwner, journalEntriesId: String) {
        object : SimpleNetworkResource<CustomResponse<UpdateWorkshop>>(owner) {
            override fun createCall() = mResponse.GetpworkdetailOperator(workdetailParams(journalEntriesId))
            override fun doSuccess(result: CustomResponse<UpdateWorkshop>) {
                mUpdateWorkshop.postValue(result)
            }
        }

    }

    // 凭证分录
    fun queryJournalcountNumber(journalEntriesId: String): DisposableSubscriber<InputBean> {
        // Runs the count request on an io thread and delivers on the main thread. Unlike the save
        // and update paths, the subscriber is returned instead of being passed to addDisposable,
        // so disposing it is up to the caller. Errors leave mNumber unchanged.
        return mResponse.GetjournalcountOperator(workdetailParams2(journalEntriesId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<InputBean>() {
                    // Posts the reply's isData field, a String that is read through
                    // returnmmNumber.
                    override fun onNext(operatorBean: InputBean) {
                        mNumber.postValue(operatorBean.isData)
                    }

                    override fun onError(t: Throwable?) {
                        if (t != null && !TextUtils.isEmpty(t.message)) {

                        }
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * Shows the loading indicator before any work. It is hidden by PostAddEntriesSave when the
     * upload finishes or fails, or by compressPhoto's onError if compression fails first.
     */
    fun postAddEntriesSaveshow(paths: List<String>, body: UpCashierBean) {
        showAppLoading()
        val map = pageJournalParams(body)
        // With no photos, the request still goes out as multipart with a single part that has an
        // empty name, an empty file name and an empty image/png body.
        if (paths.isEmpty()) {
            val files = ArrayList<MultipartBody.Part>()
            val fileBody = "".toRequestBody("image/png".toMediaTypeOrNull())
            // Wraps the body so each progress value is pushed through Flowable.just to the main
            // thread, where it is only logged.
            val fileBodyProgress = ProgressRequestBody(fileBody, { progress ->
                io.reactivex.rxjava3.core.Flowable.just(progress)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { Log.i("PostingNotePresenter", "progress:$it") }
            })
            files.add(MultipartBody.Part.createFormData("", "", fileBodyProgress))
            PostAddEntriesSave(files, map)
        } else {
            // With photos, compression runs first and its subscriber is registered through
            // addDisposable. The upload is then started from compressPhoto's doOnComplete.
            addDisposable(compressPhoto(paths, map))
        }
    }

    /**
     * Sends the file parts and the form map in one request; both branches of
     * postAddEntriesSaveshow end here.
     */
    private fun PostAddEntriesSave(files: List<MultipartBody.Part>, map: Map<String, String>): DisposableSubscriber<InputBean> {
        return mResponse.AddEntriesSaveOperator(files, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<InputBean>() {
                    override fun onComplete() {
                        hideAppLoading()
                    }

                    // Posts the server's InputBean to mInputBean as received.
                    override fun onNext(operatorBean: InputBean) {

                        mInputBean.postValue(operatorBean)
                    }

                    // Hides the loading indicator for any error, but posts the code-0 fallback
                    // only when the throwable has a non-empty message. An error without a message
                    // leaves mInputBean unchanged.
                    override fun onError(t: Throwable?) {
                        hideAppLoading()
                        if (t != null && !TextUtils.isEmpty(t.message)) {
                            var inputBean = InputBean()
                            inputBean.code = 0
                            inputBean.msg = "服务器异常"
                            mInputBean.postValue(inputBean)
                        }
                    }
                })
    }

    //压缩图片
    private fun compressPhoto(paths: List<String>, map: Map<String, String>): DisposableSubscriber<File> {
        // onNext appends to this list and doOnComplete hands it to PostAddEntriesSave, so the list
        // is complete only once the stream finishes.
        val files = ArrayList<MultipartBody.Part>()
        // There is no observeOn, so filtering, compression, onNext and doOnComplete all run on an
        // io thread.
        return Flowable.fromIterable(paths)
                .subscribeOn(Schedulers.io())
                .filter {
                    // Empty paths and paths to missing files are dropped silently. If every path
                    // is dropped, the stream completes with an empty list and the upload still
                    // goes out with no file parts.
                    if (TextUtils.isEmpty(it)) false else File(it).exists()
                }
                .flatMap {
                    // Compresses each image with BitmapUtils and saves the result, so the emitted
                    // File is the saved copy, not the original path.
                    val bitmap = BitmapUtils.compressImage(it, 2, 1536)
                    val filePath = if (bitmap == null) null else BitmapUtils.saveBitmap(
                            bitmap)
                    Flowable.just(File(filePath))
                }
                .doOnComplete {
                    // doOnComplete runs after the last onNext, which is why the upload sees every
                    // part. It runs before the subscriber's own empty onComplete.
                    PostAddEntriesSave(files, map)
                    Log.i("PostingNotePresenter", "progress:")
                }
                .subscribeWith(object : DisposableSubscriber<File>() {
                    override fun onNext(file: File) {
                        val fileBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                        val fileBodyProgress = ProgressRequestBody(fileBody, { progress ->
                            io.reactivex.rxjava3.core.Flowable.just(progress)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { Log.i("PostingNotePresenter", "progress:$it") }
                        })
                        // Keys count from one in arrival order. For example, three surviving
                        // photos become the parts file1/file1.png, file2/file2.png and
                        // file3/file3.png.
                        val fileKey = "file" + (files.size + 1)
                        val filePart = MultipartBody.Part.createFormData(fileKey, "$fileKey.png", fileBodyProgress)
                        files.add(filePart)
                    }

                    // An exception from filtering, compression or saving ends the stream here.
                    // doOnComplete then never runs and nothing is uploaded.
                    override fun onError(t: Throwable?) {
                        if (t?.message != null && !TextUtils.isEmpty(t.message)) {
                            // Compression and file errors are logged here.
                            t.message?.let { Log.d("PostingNotePresenter", it) }
                        }
                        // This callback runs on an io thread, so hiding the loader is scheduled on
                        // the main thread. Unlike PostAddEntriesSave, it posts the code-0 fallback
                        // whether or not the error has a message.
                        AndroidSchedulers.mainThread().scheduleDirect { hideAppLoading() }
                        var inputBean = InputBean()
                        inputBean.code = 0
                        inputBean.msg = "服务器异常"
                        mInputBean.postValue(inputBean)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * 修改保存
     */
    fun postAddEntriesUpdateshow(body: RequestBody) {
        // Unlike saving, the update takes a ready RequestBody and has no photo step. Its
        // subscriber is registered with addDisposable.
        showAppLoading()
        addDisposable(PostaddEntriesUpdate(body))
    }

    /**
     * Mirrors PostAddEntriesSave, but posts to mInputupdate.
     */
    private fun PostaddEntriesUpdate(body: RequestBody): DisposableSubscriber<InputBean> {

        return mResponse.addEntriesUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<InputBean>() {
                    override fun onComplete() {
                        hideAppLoading()
                    }

                    override fun onNext(operatorBean: InputBean) {
                        mInputupdate.postValue(operatorBean)
                    }

                    // Follows the same rule as the save path: the loader is always hidden, and the
                    // fallback is posted only when the error message is non-empty.
                    override fun onError(t: Throwable?) {
                        hideAppLoading()
                        if (t != null && !TextUtils.isEmpty(t.message)) {
                            var inputBean = InputBean()
                            inputBean.code = 0
                            inputBean.msg = "服务器异常"
                            mInputupdate.postValue(inputBean)
                        }
                    }
                })
    }

    /**
     * Loads the summary list for a template category. receiptsPaymentsName is left out of the
     * request when empty (see CashierpaymentsParams).
     */
    fun queryCashierpaymentsType(owner: LifecycleOwner, tmplCatgCodestring: String, receiptsPaymentsName: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<CashierAbstractBean>>>(owner) {
            override fun createCall() = mResponse.CashierpaymentsOperator(CashierpaymentsParams(tmplCatgCodestring, receiptsPaymentsName))
            override fun doSuccess(result: CustomResponse<ArrayList<CashierAbstractBean>>) {
                mCashierAbstractBean.postValue(result)
            }
        }
    }

    /**
     * Scans the list once, keeping a running amount that starts at "0" and a running id that
     * starts empty. Whenever BigDecimalUtils.compare(amountProportion, amount) returns true, that
     * entry's receiptsPaymentsId and proportion replace the running pair, so later entries are
     * compared with the kept value rather than with "0". An empty list, or one where no entry
     * passes the check, returns an empty string.
     */
    fun calculationAmountProportion(cwZwclReceiptsSubjects: List<CashierAbstractBean.CwZwclReceiptsSubjectsBean>): String {
        var amount = "0"
        var cashId = ""
        cwZwclReceiptsSubjects.let { list ->
            for (bean in list) {
                val amountProportion = bean.amountProportion
                if (BigDecimalUtils.compare(amountProportion, amount)) {
                    cashId = bean.receiptsPaymentsId.toString()
                    amount = amountProportion
                }
            }
        }
        return cashId
    }

    /**
     * Finds every non-null item whose receiptsPaymentsId equals abstractId and, depending on its
     * accountRule, requests follow-up data keyed by the id chosen by calculationAmountProportion.
     * Each match issues its own request, so duplicate ids repeat the query. Rules other than "2"
     * and "3" trigger nothing.
     */
    fun inspectListAbstract(owner: LifecycleOwner, cashierAbstractList: List<CashierAbstractBean?>, abstractId: Int) {

        for (item in cashierAbstractList) {
            item?.let {
                if (it.receiptsPaymentsId == abstractId) {

                    val accountRule = it.accountRule

                    // Rule "2" loads subject details into mWorkSubjectDetailedBean and rule "3"
                    // loads auxiliary items into mWorkAuxiliaryBean, both with an empty name
                    // filter.
                    if (accountRule == "2") {
                        val cwZwclReceiptsSubjects = it.cwZwclReceiptsSubjects
                        querySubjectDetaileType(owner, calculationAmountProportion(cwZwclReceiptsSubjects), "")
                    } else if (accountRule == "3") {
                        val cwZwclReceiptsSubjects = it.cwZwclReceiptsSubjects
                        queryWorkAuxiliaryType(owner, calculationAmountProportion(cwZwclReceiptsSubjects), "")
                    }
                }
            }
        }
    }

    /**
     * The return accessors hand out the same LiveData instances the query methods post to, so one
     * observer sees every later reply.
     */
    fun returnWorkShopEntries(): MediatorLiveData<CustomResponse<List<WorkShopEntries>>> {
        return mCertificateWordAndNumBean
    }

    fun returnCashierTypeBean(): MediatorLiveData<CustomResponse<List<CashierTypeBean>>> {
        return mCashierTypeBean
    }

    //摘要
    fun returnCashierAbstractBean(): MediatorLiveData<CustomResponse<ArrayList<CashierAbstractBean>>> {
        return mCashierAbstractBean
    }

    //辅助核算
    fun returnmWorkAuxiliaryBean(): MediatorLiveData<CustomResponse<ArrayList<WorkAuxiliaryBean>>> {
        return mWorkAuxiliaryBean
    }

    //科目名称
    fun returnmWorkSubjectDetailedBean(): MediatorLiveData<CustomResponse<ArrayList<WorkSubjectDetailedBean>>> {
        return mWorkSubjectDetailedBean
    }

    //分录
    fun returnInputBean(): MediatorLiveData<InputBean> {
        return mInputBean
    }

    //修改
    fun returnInputUpdate(): MediatorLiveData<InputBean> {
        return mInputupdate
    }

    //分录 + 1
    fun returnmmNumber(): MediatorLiveData<String> {
        return mNumber
    }

    fun returnUpdateWorkshopBean(): MediatorLiveData<CustomResponse<UpdateWorkshop>> {
        return mUpdateWorkshop
    }


    /**
     * 获取小数位数接口
     */
    fun getDigitsData(owner: LifecycleOwner) {
        // Loads the decimal digit settings. Unlike the other SimpleNetworkResource uses here,
        // doSuccess calls super before posting to mDigitsData.
        object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {
            override fun createCall() = mResponse.getDigitsData()
            override fun doSuccess(result: CustomResponse<java.util.ArrayList<SystemDigitsBean>>) {
                super.doSuccess(result)
                mDigitsData.postValue(result)
            }

            /**
             * On failure, the server message is shown as a toast and nothing is posted, so
             * mDigitsData keeps its last value.
             */
            override fun doFailure(result: CustomResponse<java.util.ArrayList<SystemDigitsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDigitsData(): MediatorLiveData<CustomResponse<java.util.ArrayList<SystemDigitsBean>>> {
        return mDigitsData
    }


    /**
     * Every params builder here fills a TreeMap, so keys stay in sorted order whatever the
     * insertion order, and each returns it as a read-only Map.
     */
    internal fun WorkAuxiliaryTypeParams(contextid: String, contextString: String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap()
        params["receiptsPaymentsId"] = contextid
        params["checkCmptName"] = contextString
        return params
    }

    internal fun WorkAuxiliarySubjectParams(contextid: String, contextString: String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap()
        params["receiptsPaymentsId"] = contextid
        params["subName"] = contextString
        return params
    }

    /**
     * Used for the detail query. workdetailParams2 sends the same id under journalEntriesId for
     * the count query instead.
     */
    internal fun workdetailParams(id: String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap()
        params["id"] = id
        return params
    }

    private fun workdetailParams2(journalEntriesId: String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap()
        params["journalEntriesId"] = journalEntriesId
        return params
    }

    internal fun pageCashierTypeParams(contextString: String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap()
        params["tmplCatgName"] = contextString
        return params

    }

    /**
     * Builds the form fields of the save request. cashierTmplCatgId and receiptsPaymentsId are
     * always written through toString. The nullable ids, amounts and account fields are written
     * only when non-null, so absent values are left out rather than sent empty. accountingDate,
     * descriptionEntry, remark and a present journalNum go in as they are. Writing id several
     * times sets one key to the same value, so the map holds a single id entry.
     */
    private fun pageJournalParams(cashierBean: UpCashierBean): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap()
        cashierBean.cashierTmplCatgId ?: false
        params["cashierTmplCatgId"] = cashierBean.cashierTmplCatgId.toString()
        cashierBean.cashSubjectId?.let {
            params["cashSubjectId"] = cashierBean.cashSubjectId.toString()
        }
        cashierBean.checkCmptId?.let { params["checkCmptId"] = cashierBean.checkCmptId.toString() }
        params["accountingDate"] = cashierBean.accountingDate
        cashierBean.id?.let { params["id"] = cashierBean.id.toString() }
        params["descriptionEntry"] = cashierBean.descriptionEntry
        cashierBean.recipAccountAssistId?.let { params["recipAccountAssistId"] = cashierBean.recipAccountAssistId.toString() }
        cashierBean.id?.let { params["id"] = cashierBean.id.toString() }
        cashierBean.recipAccountSubjectId?.let { params["recipAccountSubjectId"] = cashierBean.recipAccountSubjectId.toString() }
        cashierBean.id?.let { params["id"] = cashierBean.id.toString() }
        cashierBean.recipAccount?.let { params["recipAccount"] = cashierBean.recipAccount.toString() }
        cashierBean.receiptsPaymentsId ?: false
        params["receiptsPaymentsId"] = cashierBean.receiptsPaymentsId.toString()
        cashierBean.cashReceipts?.let { params["cashReceipts"] = cashierBean.cashReceipts.toString() }
        cashierBean.cashPayments?.let { params["cashPayments"] = cashierBean.cashPayments.toString() }
        params["remark"] = cashierBean.remark
        cashierBean.journalNum?.let { params["journalNum"] = cashierBean.journalNum }
        return params
    }

    internal fun CashierpaymentsParams(tmplCatgCodestring: String, receiptsPaymentsName: String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap()
        params["tmplCatgCode"] = tmplCatgCodestring
        // An empty receiptsPaymentsName leaves the key out entirely, so only tmplCatgCode is sent.
        if (receiptsPaymentsName != "")
            params["receiptsPaymentsName"] = receiptsPaymentsName
        return params
    }

    /**
     * A single-key map used by queryCloseAccountPeriod.
     */
    internal fun accountingPeriodParams(accountingPeriod: String): Map<String, String> {
        val params: MutableMap<String, String> = TreeMap()
        params["accountingPeriod"] = accountingPeriod
        return params
    }
}
