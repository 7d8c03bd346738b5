/*
 * Gives view models one place to hold Rx subscriptions, which are all disposed together when the
 * view model is cleared. It also provides a Boolean LiveData that tells observers whether a
 * loading indicator should show. Call getLoadingLiveData before showAppLoading or hideAppLoading,
 * because it creates the field they post to.
 */
package com.example.admin.kotlindatabinding.common.encryption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel:ViewModel() {
    private val mCompositeDisposable:CompositeDisposable = CompositeDisposable()


    override fun onCleared() {
        super.onCleared()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }


    /**
     * 显示进度提示
     */
    fun showAppLoading() {
        updateLoadingStatus(true)
    }

    /**
     * 关闭进度提示
     */
    fun hideAppLoading()
    {
        updateLoadingStatus(false)
    }

    private lateinit var loadingLiveData:MutableLiveData<Boolean>

    private fun updateLoadingStatus(isShow:Boolean) {
        loadingLiveData.postValue(isShow)
    }

    /**
     * 观察loading状态
     * @return
     */
    fun getLoadingLiveData(): LiveData<Boolean> {
        // Each call creates a new instance, so observers of an earlier return get no further
        // updates.
        loadingLiveData = MutableLiveData<Boolean>()
        return loadingLiveData
    }
}
