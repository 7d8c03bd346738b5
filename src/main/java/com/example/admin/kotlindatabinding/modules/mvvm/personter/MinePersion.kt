/*
 * Holds profile-screen state in MediatorLiveData fields, each filled by one request method and
 * handed out by a matching getter that the view observes. The update check and the user data load
 * both use SimpleNetworkResource: its createCall asks MineResponse for the Flowable, and its
 * doSuccess posts the result. The login-code request subscribes to MineResponse directly instead,
 * with its own threading and loading handling. uploadHead only checks the path and reports
 * problems through MessageStr.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.personter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.mvvm.response.MineResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File

class MinePersion : BaseViewModel() {


    /**
     * Carries the path-check messages "pathNull" and "pathNot" posted by uploadHead, and
     * getHeadUrl hands it out under that name.
     */
    private val MessageStr: MediatorLiveData<String> = MediatorLiveData()

    private val mResponse = MineResponse()

    private val mCheckUpdateBean: MediatorLiveData<CustomResponse<UpdateEntry>> = MediatorLiveData()

    fun uploadHead(path: String) {
        // An empty path returns early so File is never built from it, and a path that exists posts
        // nothing at all.
        if (TextUtils.isEmpty(path)) {
            MessageStr.postValue("pathNull")
            return;
        }
        val fileData = File(path)
        if (!fileData.exists()) {
            MessageStr.postValue("pathNot")
        }
    }


    fun getHeadUrl(): MediatorLiveData<String> {
        return MessageStr
    }


    fun checkUpdate(owner: LifecycleOwner, platform: String, type: String, version: String) {
        // The anonymous object is not kept, so callers see its outcome only through
        // mCheckUpdateBean via doSuccess.
        object : SimpleNetworkResource<CustomResponse<UpdateEntry>>(owner) {
            override fun createCall(): Flowable<CustomResponse<UpdateEntry>> {
                return mResponse.checkUpdate(platform, type, version)
            }

            override fun doSuccess(result: CustomResponse<UpdateEntry>) {
                // postValue may be called off the main thread, but if several results arrive
                // before the main thread runs, observers see only the last.
                mCheckUpdateBean.postValue(result)
            }
        }
    }

    fun returnCheckUpdate(): MediatorLiveData<CustomResponse<UpdateEntry>> {
        return mCheckUpdateBean
    }

    /**
     * Receives the server's InputBean or, on failure, a locally built one with code 0, so
     * observers must check code to tell them apart.
     */
    private val platSubjeccode: MediatorLiveData<InputBean> = MediatorLiveData()


    /**
     * Requests a login verification code for the given phone number.
     */
    fun actionCodeLogin(phone: String) {
        // The loading indicator shown here is hidden by the subscriber's onError or onComplete,
        // never by onNext.
        showAppLoading()
        addDisposable(getLoginCodeDisposable(phone))
    }


    private fun getLoginCodeDisposable(phone: String): DisposableSubscriber<InputBean> {
        // The request runs on the io scheduler and the callbacks on the main thread, and the
        // returned subscriber is what actionCodeLogin registers through addDisposable.
        return mResponse.GetCodeLogoin(phone)
            .subscribeOn(Schedulers.io()) //网络请求放到io线程
            .observeOn(AndroidSchedulers.mainThread()) //返回结果放到主线程
            .subscribeWith(object : DisposableSubscriber<InputBean>() {
                override fun onNext(operatorBean: InputBean) {
                    platSubjeccode.postValue(operatorBean)
                }

                override fun onError(t: Throwable) {
                    // Turning the failure into an ordinary value lets the same observer of
                    // platSubjeccode handle both outcomes.
                    val errorBean = InputBean()
                    errorBean.code = 0
                    errorBean.msg = "验证码发送异常，请联系管理员"
                    platSubjeccode.postValue(errorBean)
                    hideAppLoading()
                }

                override fun onComplete() {
                    hideAppLoading()
                }
            })
    }

    fun returnplatSubjeccode(): MediatorLiveData<InputBean> {
        return platSubjeccode
    }

    private val mUserData = MediatorLiveData<CustomResponse<UserDataBean>>()

    fun getUserData(owner:LifecycleOwner,id:String){
        // Follows the same pattern as checkUpdate: id goes to MineResponse.getUserData and the
        // result lands in mUserData.
        object : SimpleNetworkResource<CustomResponse<UserDataBean>>(owner){
            override fun createCall(): Flowable<CustomResponse<UserDataBean>> {
                return mResponse.getUserData(id)
            }

            override fun doSuccess(result: CustomResponse<UserDataBean>) {
               mUserData.postValue(result)
            }
        }
    }

    fun returnUserData(): MediatorLiveData<CustomResponse<UserDataBean>> {
        return mUserData
    }

}
