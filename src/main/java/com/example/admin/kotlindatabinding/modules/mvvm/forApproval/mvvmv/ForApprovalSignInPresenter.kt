/*
 * Acts as a view model that sends sign-in, customer, account-binding and user requests through one
 * ForApprovalResponse and publishes each result into its own MediatorLiveData, which callers reach
 * through the return… or get… accessors. Each request method builds an anonymous
 * SimpleNetworkResource around the given LifecycleOwner. Its createCall supplies the Flowable,
 * doSuccess posts the response to the matching LiveData, and doFailure runs the base handling
 * before toasting the response message. Private helpers assemble query parameters into sorted
 * TreeMaps. Attachment upload takes a separate route: it builds a multipart body by hand,
 * subscribes with RxJava directly, registers the subscription through addDisposable, and shows and
 * hides the app loading indicator itself.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSignInCustomBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BindAccountCustomBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoginUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SaveSignInData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.UnsignedPersonnelsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ForApprovalSignInPresenter : BaseViewModel(){
    /**
     * The single request source shared by every createCall and by the upload path below.
     */
    private val mResponse: ForApprovalResponse = ForApprovalResponse()

    /**
     * Shared by getSignInNumber and getSignInNumber2, so observers of either accessor receive
     * results from both requests, in whatever order they are posted.
     */
    private var mSignInNumber: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    private var mSaveSignInData: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    private var mCustomeList: MediatorLiveData<CustomResponse<ArrayList<CustomeListBean>>> = MediatorLiveData()

    private var mLoginUserData: MediatorLiveData<CustomResponse<LoginUserData>> = MediatorLiveData()
    /**
     * Filled only by the multipart upload subscriber, not by a SimpleNetworkResource.
     */
    private var arrayVoucherEnclose: MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> = MediatorLiveData()

    private var mUnsignedPersonnelsList: MediatorLiveData<CustomResponse<ArrayList<UnsignedPersonnelsBean>>> = MediatorLiveData()

    private var mSaveSignInCustomData: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    private var mAccountBindCustomList: MediatorLiveData<CustomResponse<ArrayList<BindAccountCustomBean>>> = MediatorLiveData()

    private var mBingAccountCustomData: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()

    private var mSignListData: MediatorLiveData<CustomResponse<ArrayList<IndividualStatisticsList>>> = MediatorLiveData()
    private val mYbxUserListBean = MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>>()
    /**
     * 拿去签到人数
     */
    fun getSignInNumber(owner: LifecycleOwner, time: String) {
        // The anonymous object is not stored; constructing it is the whole call. Here time is
        // passed raw, while getSignInNumber2 wraps its arguments in a parameter map.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getSignInNumber(time)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // postValue may be called from any thread. If several values are posted before the
                // main thread runs, observers see only the last one.
                mSignInNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                // Runs the base failure handling first and then toasts msg. The same pair is
                // repeated in every request method below.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSignInNumber(): MediatorLiveData<CustomResponse<String>> = mSignInNumber
    /**
     * Sends a parameter map in which an empty time or userId is left out. The result lands in the
     * same mSignInNumber as getSignInNumber.
     */
    fun getSignInNumber2(owner: LifecycleOwner, time: String,userId: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getSignInNumber2(requestSignInNumberParam(time,userId))
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSignInNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }
    /**
     * Returns the same object as returnSignInNumber.
     */
    fun returnSignInNumber2(): MediatorLiveData<CustomResponse<String>> = mSignInNumber

    /**
     * 签到
     */
    fun saveSignInData(owner: LifecycleOwner, saveSignInData: SaveSignInData) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The bean is handed to the request unchanged, with no checks here.
                return mResponse.saveSignInData(saveSignInData)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveSignInData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSaveSignInData(): MediatorLiveData<CustomResponse<String>> = mSaveSignInData

    /**
     * 拿去人员列表
     */
    fun getCustomeList(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<CustomeListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<CustomeListBean>>> {
                // Posts to mCustomeList. getAllCustomList below fetches through a different API
                // and posts to allCustomList, so the two lists never overwrite each other.
                return mResponse.getCustomeList()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<CustomeListBean>>) {
                mCustomeList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<CustomeListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnCustomeList(): MediatorLiveData<CustomResponse<ArrayList<CustomeListBean>>> = mCustomeList

    /**
     * 拿去签到人数和具体签到信息
     */
    fun getUnsignedPersonnels(owner: LifecycleOwner, time: String, userIds: String,depts:String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<UnsignedPersonnelsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<UnsignedPersonnelsBean>>> {
                // Empty arguments are dropped by requestUnsignedPersonnelsParam, so the request
                // carries only the filters that were given.
                return mResponse.getUnsignedPersonnels(requestUnsignedPersonnelsParam(time, userIds,depts))
            }

            override fun doSuccess(result: CustomResponse<ArrayList<UnsignedPersonnelsBean>>) {
                mUnsignedPersonnelsList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<UnsignedPersonnelsBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnUnsignedPersonnels(): MediatorLiveData<CustomResponse<ArrayList<UnsignedPersonnelsBean>>> = mUnsignedPersonnelsList

    /**
     * 添加客户信息
     */
    fun saveSignCustomData(owner: LifecycleOwner, addSignInCustomBean: AddSignInCustomBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveSignCustomData(addSignInCustomBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveSignInCustomData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }
    fun returnSaveSignCustomData(): MediatorLiveData<CustomResponse<String>> = mSaveSignInCustomData
    /**
     * 授权账套客户绑定
     */
    fun getAccountBindCustomList(owner: LifecycleOwner, assistCategoryCode: String, setBooksId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<BindAccountCustomBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<BindAccountCustomBean>>> {
                // Both codes are passed through as given, without being placed in a parameter map.
                return mResponse.getAccountBindCustomList(assistCategoryCode, setBooksId)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<BindAccountCustomBean>>) {
                mAccountBindCustomList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<BindAccountCustomBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }
    fun returnAccountBindCustomList(): MediatorLiveData<CustomResponse<ArrayList<BindAccountCustomBean>>> = mAccountBindCustomList

    /**
     * The doSuccess in getYbxUserListBean posts through this accessor, so it writes to the same
     * object that observers get here.
     */
    fun getMYbxUserListBean(): MediatorLiveData<CustomResponse<java.util.ArrayList<YbxUserListBean>>> = mYbxUserListBean

    //ybx业务员接口
    fun getYbxUserListBean(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<YbxUserListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxUserListBean>>> {
                // The helper runs inside createCall, so the stored books id is read each time
                // createCall runs, not when getYbxUserListBean is called.
                return mResponse.getYbxUserListBean(requestYbxUserListParam())
            }

            override fun doSuccess(result: CustomResponse<ArrayList<YbxUserListBean>>) {
                getMYbxUserListBean().postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<YbxUserListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Puts its single key without an emptiness check, unlike the sign-in parameter helpers.
     */
    private fun requestYbxUserListParam() = TreeMap<String, String>().apply {
        put("ybxBooksId", AppSPUtils.getApprovalBooksId())
    }

    /**
     * 客户绑定授权账套
     */
    fun bingAccountCustomData(owner: LifecycleOwner, requestBody: RequestBody) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The caller builds the body in full; this method neither inspects nor modifies
                // it.
                return mResponse.bingAccountCustomData(requestBody)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mBingAccountCustomData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnBingAccountCustomData(): MediatorLiveData<CustomResponse<String>> = mBingAccountCustomData

    /**
     * 拿去签到详情
     */
    fun getSignListData(owner: LifecycleOwner, registrationDate: String, userId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<IndividualStatisticsList>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<IndividualStatisticsList>>> {
                // requestSignData always sends both keys, even when a value is an empty string.
                return mResponse.getSignListData(requestSignData(registrationDate, userId))
            }

            override fun doSuccess(result: CustomResponse<ArrayList<IndividualStatisticsList>>) {
                mSignListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<IndividualStatisticsList>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }
    fun returnSignListData(): MediatorLiveData<CustomResponse<ArrayList<IndividualStatisticsList>>> = mSignListData

    /**
     * 获取登录用户信息
     */
    fun getLoginUserData(owner: LifecycleOwner, userId: String) {
        object : SimpleNetworkResource<CustomResponse<LoginUserData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<LoginUserData>> {
                // userId goes straight into the request, with no parameter map.
                return mResponse.getLoginUserData(userId)
            }

            override fun doSuccess(result: CustomResponse<LoginUserData>) {
                mLoginUserData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<LoginUserData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnLoginUserData(): MediatorLiveData<CustomResponse<LoginUserData>> = mLoginUserData

    fun postImgupload(paths: List<String>) {
        // The loading indicator is hidden only in onError or onComplete of the upload subscriber.
        // onNext does not hide it.
        showAppLoading()
        //数据多选，大批量，拼接MultipartBody.Part需要动态
        compressPhoto(paths)

    }



    private fun compressPhoto(paths: List<String>) {

        // FORM gives the multipart/form-data content type, so each file becomes a named form
        // field.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        // Every path becomes one part named "files", carrying the file's own name as its filename.
        // OkHttp's build() throws when no parts were added, so at least one path is required. For
        // example, two paths give two "files" parts.
        for (path in paths) {
            Log.d("TAG", path)
            val file = File(path)

            val body: RequestBody =
                file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, body)

        }
        // Only the parts list is extracted from the built body and handed on. The returned
        // subscriber is registered with addDisposable so the subscription can be disposed with the
        // view model.
        addDisposable(PostImgupload(builder.build().parts))

    }
    /**
     * The upload runs on the io scheduler, and results are delivered on the Android main thread,
     * where onNext posts them to arrayVoucherEnclose.
     */
    private fun PostImgupload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        return mResponse.uploadAttachments(paths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                        // Posts the whole response, including its status and message. Observers
                        // must check it themselves, because onError only covers thrown errors.
                        arrayVoucherEnclose.postValue(result)

                }

                override fun onError(t: Throwable?) {
                    // Shows the exception message followed by a fixed suffix, then hides the
                    // loading indicator, because onComplete does not run after an error.
                    ToastUtils.showShort(t!!.message + "服务异常，请联系管理员")
                    hideAppLoading()
                }

                override fun onComplete() {
                    //Loading
                    hideAppLoading()
                }
            })
    }
    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> = arrayVoucherEnclose
    /**
     * Keys with empty values are skipped. For example, time "" and userId "42" give {userId=42},
     * and two non-empty values give time first, then userId, in TreeMap key order.
     */
    private fun requestSignInNumberParam(time: String,userId:String) = TreeMap<String, String>().apply {
        if( time?.isNotEmpty()==true){
            put("time", time)
        }
        if( userId?.isNotEmpty()==true){
            put("userId", userId)
        }

    }


    /**
     * Same skipping rule over three keys, which a TreeMap iterates alphabetically as depts, time,
     * userIds. For example, depts "A", time "" and userIds "1,2" give {depts=A, userIds=1,2}.
     */
    private fun requestUnsignedPersonnelsParam(time: String, userIds: String,depts:String) = TreeMap<String, String>().apply {
        if( time?.isNotEmpty()==true){
            put("time", time)
        }
        if( userIds?.isNotEmpty()==true){
            put("userIds", userIds)
        }
        if( depts?.isNotEmpty()==true){
            put("depts", depts)
        }
    }

    /**
     * 签到个人签到详情
     */
    private fun requestSignData(registrationDate: String, userId: String) = TreeMap<String, String>().apply {
        put("registrationDate", registrationDate)
        put("userId", userId)
    }

    /**
     * Kept separate from mCustomeList so the full customer list and the personnel list do not
     * overwrite each other.
     */
    private val allCustomList=  MediatorLiveData<CustomResponse<ArrayList<CustomeListBean>>>()
    /**
     * The zero-argument overload is the accessor. The overload taking a LifecycleOwner starts the
     * request, and its doSuccess posts back through this accessor.
     */
    fun getAllCustomList()=allCustomList
    //获取全部客户信息
    fun getAllCustomList(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<java.util.ArrayList<CustomeListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<java.util.ArrayList<CustomeListBean>>> {
                // Goes through getMRrsEncryptApi().getCustomList(), not through
                // mResponse.getCustomeList() as getCustomeList does.
                return mResponse.getMRrsEncryptApi().getCustomList()
            }

            override fun doSuccess(result: CustomResponse<java.util.ArrayList<CustomeListBean>>) {
                getAllCustomList().postValue(result)
            }

            override fun doFailure(result: CustomResponse<java.util.ArrayList<CustomeListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }
}
