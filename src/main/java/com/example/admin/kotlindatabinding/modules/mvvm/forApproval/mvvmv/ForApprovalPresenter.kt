/*
 * Fetches approval-screen statistics and publishes each result through its own MediatorLiveData,
 * which the view reads through the paired return method. Each get method builds a sorted TreeMap
 * of request parameters with one of the request helpers and asks mResponse for a Flowable. It then
 * posts the reply to the matching field. The approval-status call is subscribed directly with
 * RxJava and registered through addDisposable. The other four are built as anonymous
 * SimpleNetworkResource objects bound to a LifecycleOwner, and their failures are shown as a
 * toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ApprovalStatusBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ConstituteStatisticalBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CostStatisticalListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementScheduleBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxExpenseTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.ArrayList
import java.util.TreeMap

class ForApprovalPresenter : BaseViewModel() {

    /**
     * Shared by all five get methods as the source of every Flowable they request.
     */
    internal val mResponse = ForApprovalResponse()

    /**
     * 报销审核状态
     * */
    private val mApprovalStatusData = MediatorLiveData<ApprovalStatusBean>()

    /**
     * ybx费用类型
     * */
    internal val mYbxExpenseTypeData = MediatorLiveData<CustomResponse<ArrayList<YbxExpenseTypeBean>>>()

    /**
     * 费用统计列表
     * */
    internal val mCostStatisticalList = MediatorLiveData<CustomResponse<ArrayList<CostStatisticalListBean>>>()

    /**
     * 报销进度
     * */
    internal val mReimbursementSchedule = MediatorLiveData<CustomResponse<ArrayList<ReimbursementScheduleBean>>>()

    /**
     * 申请单构成统计
     * */
    internal val mConstituteStatisticalBean = MediatorLiveData<CustomResponse<ConstituteStatisticalBean>>()

    /**
     * Work runs on the io scheduler and results arrive on the main thread. The subscriber is
     * handed to addDisposable from BaseViewModel, so this call needs no LifecycleOwner. Only
     * onNext writes mApprovalStatusData, so completion and errors leave the last posted value in
     * place.
     */
    fun getApprovalStatusData(startDate: String, endDate: String) {
        addDisposable(mResponse.getApprovalStatusData(requestApprovalStatusDataParam(startDate, endDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<ApprovalStatusBean>() {
                    override fun onNext(operatorBean: ApprovalStatusBean) {
                        // postValue queues the value for the main thread; if several arrive before
                        // it runs, observers see only the last one.
                        mApprovalStatusData.postValue(operatorBean)
                    }

                    override fun onComplete() {
                    }

                    // Only two messages lead anywhere. An exact, case-sensitive "request == null"
                    // shows a toast, and any message containing "426" is logged at debug level. A
                    // null error, an empty message or any other text is dropped without notice.
                    override fun onError(t: Throwable?) {
                        t?.let { throwable ->
                            if (!TextUtils.isEmpty(throwable.message)) {
                                if (throwable.message.equals("request == null", false)) {
                                    ToastUtils.showShort("服务异常，请联系管理员")
                                } else if (throwable.message?.contains("426", false) == true) {
                                    Log.d("LoginByCodePresenter", throwable.toString())
                                }
                            }
                        }
                    }
                }))
    }

    fun returnApprovalStatusData(): MediatorLiveData<ApprovalStatusBean> = this.mApprovalStatusData

    /**
     * The anonymous resource is not stored, so this method keeps no handle to it. A new one is
     * built on every call. This request takes no parameters.
     */
    fun getYbxExpenseType(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<YbxExpenseTypeBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxExpenseTypeBean>>> {
                return mResponse.getYbxExpenseType()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<YbxExpenseTypeBean>>) {
                mYbxExpenseTypeData.postValue(result)
            }

            /**
             * The base failure handling runs before the toast. The LiveData is not touched, so
             * observers only ever receive successful responses. The three methods below follow the
             * same pattern.
             */
            override fun doFailure(result: CustomResponse<ArrayList<YbxExpenseTypeBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnYbxExpenseType(): MediatorLiveData<CustomResponse<ArrayList<YbxExpenseTypeBean>>> = this.mYbxExpenseTypeData

    /**
     * The date strings are passed unchanged into requestConstituteStatisticalParam when createCall
     * runs.
     */
    fun getConstituteStatistical(owner: LifecycleOwner, startDate: String, endDate: String) {
        object : SimpleNetworkResource<CustomResponse<ConstituteStatisticalBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ConstituteStatisticalBean>> {
                return mResponse.getConstituteStatistical(requestConstituteStatisticalParam(startDate, endDate))
            }

            override fun doSuccess(result: CustomResponse<ConstituteStatisticalBean>) {
                mConstituteStatisticalBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ConstituteStatisticalBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnConstituteStatisticalBean(): MediatorLiveData<CustomResponse<ConstituteStatisticalBean>> = this.mConstituteStatisticalBean

    fun getCostStatisticalList(owner: LifecycleOwner, startDate: String, endDate: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<CostStatisticalListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<CostStatisticalListBean>>> {
                return mResponse.getCostStatisticalList(requestCostStatisticalListParam(startDate, endDate))
            }

            override fun doSuccess(result: CustomResponse<ArrayList<CostStatisticalListBean>>) {
                mCostStatisticalList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<CostStatisticalListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnCostStatisticalList(): MediatorLiveData<CustomResponse<ArrayList<CostStatisticalListBean>>> = this.mCostStatisticalList

    /**
     * Unlike the dated requests, this one sends only pCode, type and the stored books id.
     */
    fun getReimbursementScheduleData(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<ReimbursementScheduleBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ReimbursementScheduleBean>>> {
                return mResponse.getReimbursementScheduleData(requestReimbursementScheduleParam())
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ReimbursementScheduleBean>>) {
                mReimbursementSchedule.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ReimbursementScheduleBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnReimbursementSchedule(): MediatorLiveData<CustomResponse<ArrayList<ReimbursementScheduleBean>>> = this.mReimbursementSchedule

    //申请单构成统计参数
    internal fun requestConstituteStatisticalParam(startDate: String, endDate: String): TreeMap<String, String> {
        // TreeMap keeps its keys in sorted order, so iteration does not depend on insertion order.
        // For example, startDate "a" and endDate "b" iterate as endDate=b, pCode=0, startDate=a,
        // type=2.
        val treeMap = TreeMap<String, String>()
        treeMap["pCode"] = "0"
        treeMap["startDate"] = startDate
        treeMap["endDate"] = endDate
        treeMap["type"] = "2"
        return treeMap
    }

    //费用统计列表参数
    internal fun requestCostStatisticalListParam(startDate: String, endDate: String): TreeMap<String, String> {
        val treeMap = TreeMap<String, String>()
        treeMap["expTypeCode"] = "0"
        treeMap["startDate"] = startDate
        treeMap["endDate"] = endDate
        treeMap["type"] = "2"
        // The books id is read through AppSPUtils each time the map is built, so a stored value
        // that changes is picked up on the next request. The sorted key order here is endDate,
        // expTypeCode, setBooksId, startDate, type.
        treeMap["setBooksId"] = AppSPUtils.getApprovalBooksId()
        return treeMap
    }

    //报销进度参数
    internal fun requestReimbursementScheduleParam(): TreeMap<String, String> {
        val treeMap = TreeMap<String, String>()
        treeMap["pCode"] = "0"
        treeMap["type"] = "2"
        treeMap["setBooksId"] = AppSPUtils.getApprovalBooksId()
        return treeMap
    }

    /**
     * 报销审核状态
     */
    private fun requestApprovalStatusDataParam(startDate: String, endDate: String): TreeMap<String, String> {
        // This is the only builder that sends userId instead of a code or books id. It is also the
        // only one with type "1" rather than "2". Its sorted key order is endDate, startDate,
        // type, userId.
        val treeMap = TreeMap<String, String>()
        treeMap["userId"] = AppSPUtils.getUserId()
        treeMap["startDate"] = startDate
        treeMap["endDate"] = endDate
        treeMap["type"] = "1"
        return treeMap
    }
}
