/*
 * Backs the personal-center screen: it loads and updates user data and the avatar, requests a
 * verification code, and compresses and uploads images. Each result is posted to a
 * MediatorLiveData that a return* getter exposes to observers. Calls built on
 * SimpleNetworkResource are bound to a LifecycleOwner, while the Rx calls are handed to
 * addDisposable. Image upload follows a fixed order: addImg shows the loading, then compressPhoto
 * turns each usable path into a multipart part in a shared list, and its completion passes that
 * list to postImgNumber.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.AvatarBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.response.ProgressRequestBody
import com.example.admin.kotlindatabinding.common.utils.BitmapUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.ActivityPersonalCenterResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.ArrayList
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ActivityPersonalCenterPersion : BaseViewModel() {

    /**
     * Supplies the Flowable for every request made in this class.
     */
    internal val mResponse: ActivityPersonalCenterResponse = ActivityPersonalCenterResponse()

    /**
     * Holds the latest successful user-data reply; returnUserData hands out this same instance.
     */
    internal val mUserData = MediatorLiveData<CustomResponse<UserDataBean>>()


    /**
     * 获取当前用户信息
     */
    fun getUserData(owner: LifecycleOwner, id :String) {
        // The object is not stored; createCall names the request, and the overrides route the
        // success or failure reply.
        object : SimpleNetworkResource<CustomResponse<UserDataBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<UserDataBean>> {
                return mResponse.getUserData(id)
            }

            override fun doSuccess(result: CustomResponse<UserDataBean>) {
                // postValue lets the result be delivered whatever thread the callback runs on.
                mUserData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<UserDataBean>) {
                // The base failure handling runs first, then the server's msg is toasted.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun addImg(paths: List<String>) {

        // The loading shown here is hidden again by postImgNumber, in its onComplete or onError,
        // or by compressPhoto when compression fails.
        showAppLoading()

        // Compression runs on the IO scheduler, so this returns at once while the work continues.
        addDisposable(compressPhoto(paths))


    }


    /**
     * 压缩图片，完成后上传
     */
    private fun compressPhoto(paths: List<String>): DisposableSubscriber<File> {

        // Filled by onNext and read by doOnComplete, so every part is added before the upload
        // starts.
        val list = ArrayList<MultipartBody.Part>()
        // Captured ViewModel reference, used to start the upload from inside doOnComplete.
        val  persion = this

        return Flowable.fromIterable(paths)
                .subscribeOn(Schedulers.io())
                .filter { path ->
                    if (TextUtils.isEmpty(path))
                        // Empty paths and files that do not exist are dropped; for ["",
                        // missing.jpg, b.jpg] only b.jpg goes on.
                        return@filter false
                    return@filter File(path).exists()
                }
                .flatMap { path ->
                    val bitmap: Bitmap? = BitmapUtils.compressImage(path, 2, 1536)

                    val f: String? = if (bitmap != null) {
                        // saveBitmap gives the saved file's path, or null, which the next step
                        // also skips.
                        BitmapUtils.saveBitmap(bitmap)
                    } else {
                        null
                    }
                    // When compression yields no bitmap, the path is skipped without failing the
                    // batch.
                    return@flatMap if (f != null) Flowable.just(File(f)) else Flowable.empty()
                }.doOnComplete({
                    //开始上传图片
                    addDisposable(persion.postImgNumber(list))
                })
                .subscribeWith(object : DisposableSubscriber<File>() {
                    // If every path was dropped, the upload still starts, with an empty list.
                    override fun onNext(file: File) {
                        // Sends the compressed file as a multipart/form-data body.
                        val photo = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

                        // Each progress value is moved to the main thread and only logged; nothing
                        // on screen changes.
                        val requestFile = ProgressRequestBody(photo) { progress ->
                            Flowable.just(progress)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { progress ->
                                        Log.i("PostingNotePresenter", "progress:$progress")
                                    }
                        }
                        // The name is eight date digits plus .png, so all parts made on one day
                        // share a name.
                        val time = TimeUtils.getSafeDateFormat("yyyyMMdd").format(Date()) + ".png"
                        // Every part uses the form field "file".
                        val body = MultipartBody.Part.createFormData("file", time, requestFile)

                        list.add(body)
                    }

                    // Errors here are logged and the loading is hidden.
                    override fun onError(t: Throwable?) {
                        // No observeOn is set, so this runs off the main thread and the hide is
                        // posted there; doOnComplete does not run, so nothing is uploaded.
                        AndroidSchedulers.mainThread().scheduleDirect { hideAppLoading() }
                        if (t != null && !TextUtils.isEmpty(t.message))
                            Log.d("PostingNotePresenter", t.message.toString())

                    }

                    // Left empty because the upload is started by doOnComplete upstream.
                    override fun onComplete() {

                    }

                })
    }


    /**
     * 上传图片，成功后发布图片全路径
     */
    fun postImgNumber(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<AvatarBean>> {
        // All parts go in one request, which runs on IO, and its callbacks run on the main thread.
        return mResponse.POSTFileAppAppDescription(paths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<CustomResponse<AvatarBean>>() {
                    override fun onComplete() {
                        // Hides the loading that addImg showed.
                        hideAppLoading()
                    }

                    override fun onNext(result: CustomResponse<AvatarBean>) {
                        // Observers of returnJudgeTpey get this path, but also the marker string
                        // that getCodeDisposable posts on errors.
                        platSubjectString.postValue(result.data!!.fullPath)
                    }

                    override fun onError(t: Throwable?) {
                        hideAppLoading()
                        if (t != null) {
                            // A toast appears only when the error carries a message.
                            if (!TextUtils.isEmpty(t.message)) ToastUtils.showShort(t.message)
                        }
                    }
                })
    }




    /**
     * 获取验证码
     */
    fun getCodeDisposable(phone: String): DisposableSubscriber<InputBean> {

        // The caller receives the subscriber and must keep it or dispose of it, because it is not
        // added to addDisposable here.
        return mResponse.GetCodetBdphoneLogoin(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                        DisposableSubscriber<InputBean>() {
                    override fun onNext(operatorBean: InputBean) {
                        // The server's reply is passed on unchanged, whatever its code.
                        platSubjeccode.postValue(operatorBean)
                    }

                    override fun onError(t: Throwable?) {
                        // On error a bean with code 0 and a fixed message is built, so observers
                        // handle a failure like a server reply.
                        val bean = InputBean()
                        bean.code = 0
                        bean.msg = "验证码发送异常，请联系管理员"
                        platSubjeccode.postValue(bean)

                        hideAppLoading()

                        if (t != null && !TextUtils.isEmpty(t.message)) {
                            // Only errors whose message contains "426" also post the marker string
                            // to platSubjectString.
                            if (t.message?.contains("426") == true) {

                                platSubjectString.postValue("nameorpasswordree")

                                Log.d("LoginByCodePresenter", this.toString())
                            }
                        }


                    }

                    override fun onComplete() {
                        // Only hides the loading; it is not shown by this method.
                        hideAppLoading()
                    }
                })
    }


    /**
     * Exposed through returnplatSubjeccode; getCodeDisposable writes to it on success and on
     * error.
     */
    private val  platSubjeccode: MediatorLiveData<InputBean> = MediatorLiveData()

    /**
     * Shared by the upload result and the verification-code error marker.
     */
    private val platSubjectString = MediatorLiveData<String>()

    /**
     * The property and the updateUserHead method share a name; inside the method's doSuccess the
     * name means this property.
     */
    internal val updateUserHead: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    internal val mUpdateUserData: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()




    /**
     * Returns the LiveData shared by the upload path and the code-error marker.
     */
    fun returnJudgeTpey(): MediatorLiveData<String> {
        return this.platSubjectString
    }


    /**
     * 返回获取当前用户的信息LiveData
     */
    fun returnUserData(): MediatorLiveData<CustomResponse<UserDataBean>> {
        return this.mUserData
    }

    fun returnplatSubjeccode(): MediatorLiveData<InputBean> {
        return this.platSubjeccode
    }


    /**
     * 返回更新头像结果LiveData
     */
    fun returnUpdateUserHead(): MediatorLiveData<CustomResponse<String>> {
        return this.updateUserHead
    }

    fun returnUpdateUserData(): MediatorLiveData<CustomResponse<String>> {
        return this.mUpdateUserData
    }


    /**
     * 更新用户头像
     */
    fun updateUserHead(owner: LifecycleOwner,body: RequestBody) {
        // Same pattern as getUserData, using the avatar request body.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.updateUserHead(body)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                updateUserHead.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Same pattern as updateUserHead, but the result goes to mUpdateUserData.
     */
    fun updateUserData(owner: LifecycleOwner,body: RequestBody) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.updateUserData(body)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mUpdateUserData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

}
