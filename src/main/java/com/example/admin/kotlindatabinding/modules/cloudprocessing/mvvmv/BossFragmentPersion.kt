/*
 * Runs a set of backend list queries and exposes each result list as observable LiveData. Each
 * query method builds an anonymous SimpleNetworkResource. Its createCall asks the shared
 * BossResponse for a Flowable, using parameters from the private TreeMap helpers at the bottom. On
 * success the list is posted into one of the MediatorLiveData fields, which callers read through
 * the matching return method and observe. Some queries also show the app loading indicator before
 * the request and hide it in doFinally. Two pairs of queries write into the same field, so
 * observers see whichever response was posted last.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.BossTaxesBean
import com.example.admin.kotlindatabinding.bean.StockListBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.BossResponse

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap

class BossFragmentPersion : BaseViewModel() {
    /**
     * Single request source shared by every query in this class; each createCall goes through it.
     */
    private val mResponse: BossResponse = BossResponse()
    /**
     * Each list field holds the latest list posted by its query and stays unset until a success
     * arrives, since nothing in this class posts on failure.
     */
    private var mTaxesListBean = MediatorLiveData<List<BossTaxesBean>>()
    /**
     * Filled by both queryCapitalSumOperator and queryCapitalOperator, so the two calls overwrite
     * each other's result.
     */
    private var mCapitalSumBean = MediatorLiveData<List<BossTaxesBean>>()
    /**
     * Filled by both queryManagementOperatorOperator and queryOperatorOperator, with the same
     * last-posted-wins effect.
     */
    private var mManagementBean = MediatorLiveData<List<BossTaxesBean>>()
    private var mRepertoryBean = MediatorLiveData<List<StockListBean>>()
    private var mRepertoryAssistBean = MediatorLiveData<List<StockListBean>>()
    private var mCurrentAccountBean = MediatorLiveData<List<StockListBean>>()
    private var mAccountDetailBean = MediatorLiveData<List<StockListBean>>()

    /**
     * The result arrives through returnTaxesListBean, while a failure shows up only as a short
     * toast.
     */
    fun queryTaxesList(owner: LifecycleOwner, date: String) {
        // Building the anonymous resource is the only step here, and no reference to it is kept.
        // The request is driven by SimpleNetworkResource with the given owner.
        object : SimpleNetworkResource<CustomResponse<List<BossTaxesBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<BossTaxesBean>>> {
                return mResponse.getTaxesListOperator(taxesListParams(date));
            }

            override fun doFailure(result: CustomResponse<List<BossTaxesBean>>) {
                // Base failure handling runs first, and then the toast below.
                super.doFailure(result)
                // An exact match on the not-configured failure message swaps in a hint telling the
                // user to configure the feature on the PC side. Any other server message is shown
                // unchanged.
                if (result.msg == "查询失败,请检查是否配置") {
                    ToastUtils.showShort("暂未配置相关功能，请前往PC端配置");
                } else {
                    ToastUtils.showShort(result.msg);
                }
            }

            override fun doSuccess(result: CustomResponse<List<BossTaxesBean>>) {
                // postValue may be called off the main thread. If two results are posted before
                // the main thread handles them, observers receive only the last.
                mTaxesListBean.postValue(result.data);
            }
        }
    }

    fun returnTaxesListBean(): MediatorLiveData<List<BossTaxesBean>> {
        return mTaxesListBean;
    }

    /**
     * Runs without the loading indicator, unlike queryCapitalOperator, which fills the same
     * LiveData.
     */
    fun queryCapitalSumOperator(owner: LifecycleOwner, date: String) {
        object : SimpleNetworkResource<CustomResponse<List<BossTaxesBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<BossTaxesBean>>> {
                return mResponse.CapitalSumOperator(taxesListParams(date));
            }

            override fun doSuccess(result: CustomResponse<List<BossTaxesBean>>) {
                //如果是资金余额则返回表格数据项
                mCapitalSumBean.postValue(result.data);
            }
        }
    }

    fun queryCapitalOperator(owner: LifecycleOwner, date: String) {
        // Shown before the resource is built. doFinally below hides it, so each call pairs one
        // show with one hide.
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<List<BossTaxesBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<BossTaxesBean>>> {
                return mResponse.CapitalOperator(taxesListParams(date));
            }

            override fun doSuccess(result: CustomResponse<List<BossTaxesBean>>) {
                //如果是资金余额则返回表格数据项
                mCapitalSumBean.postValue(result.data);
            }

            override fun doFinally(status: Int) {
                // Base cleanup runs before the indicator is hidden.
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnCapitalSumBean() : MediatorLiveData<List<BossTaxesBean>>{
        return mCapitalSumBean;
    }

    /**
     * Sends date-only parameters and shows no loading indicator. queryOperatorOperator writes the
     * same field but also sends a type.
     */
    fun queryManagementOperatorOperator(owner: LifecycleOwner, date: String) {
        object : SimpleNetworkResource<CustomResponse<List<BossTaxesBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<BossTaxesBean>>> {
                return mResponse.managementOperator(taxesListParams(date));
            }

            override fun doSuccess(result: CustomResponse<List<BossTaxesBean>>) {
                mManagementBean.postValue(result.data);
            }
        }
    }

    /**
     * For date d and type t the request carries {date=d, type=t} and shows the loading indicator
     * until doFinally.
     */
    fun queryOperatorOperator(owner: LifecycleOwner, date: String, type: String) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<List<BossTaxesBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<BossTaxesBean>>> {
                return mResponse.getManagementOperator(managementParams(date, type));
            }

            override fun doSuccess(result: CustomResponse<List<BossTaxesBean>>) {
                mManagementBean.postValue(result.data);
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnManagementBean(): MediatorLiveData<List<BossTaxesBean>> {
        return mManagementBean;
    }

    /**
     * Sends no parameter map and no loading indicator; the list goes to mRepertoryBean.
     */
    fun queryRepertoryOperator(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<StockListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<StockListBean>>> {
                return mResponse.repertoryOperator();
            }

            override fun doSuccess(result: CustomResponse<List<StockListBean>>) {
                mRepertoryBean.postValue(result.data);
            }
        }
    }

    fun returnRepertoryBeanBean(): MediatorLiveData<List<StockListBean>> {
        return mRepertoryBean;
    }

    /**
     * configName is sent under the key subName, not under its own name.
     */
    fun queryRepertoryAssistOperator(owner: LifecycleOwner, subCode: String,
                                     configName: String, subId: String) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<List<StockListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<StockListBean>>> {
                return mResponse.repertoryAssistOperator(repertoryListParams(subCode, configName, subId));
            }

            override fun doSuccess(result: CustomResponse<List<StockListBean>>) {
                mRepertoryAssistBean.postValue(result.data);
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Returns the list filled by queryRepertoryAssistOperator.
     */
    fun returnManagementFeeBean(): MediatorLiveData<List<StockListBean>> {
        return mRepertoryAssistBean;
    }

    fun queryCurrentAccountOperator(owner: LifecycleOwner, date: String) {
        object : SimpleNetworkResource<CustomResponse<List<StockListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<StockListBean>>> {
                return mResponse.currentAccountOperator(taxesListParams(date));
            }

            override fun doSuccess(result: CustomResponse<List<StockListBean>>) {
                mCurrentAccountBean.postValue(result.data);
            }
        }
    }

    fun returnCurrentAccountBean(): MediatorLiveData<List<StockListBean>> {
        return mCurrentAccountBean;
    }

    /**
     * The parameter helper takes subId before date, the reverse of this method's argument order.
     */
    fun queryCurrentAccountDetailOperator(owner: LifecycleOwner, date: String, subId: String) {
        showAppLoading()
        object : SimpleNetworkResource<CustomResponse<List<StockListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<StockListBean>>> {
                return mResponse.currentAccountDetailOperator(accountDetailParams(subId, date));
            }

            override fun doSuccess(result: CustomResponse<List<StockListBean>>) {
                mAccountDetailBean.postValue(result.data);
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnAccountDetailBean(): MediatorLiveData<List<StockListBean>> {
        return mAccountDetailBean;
    }

    private fun repertoryListParams(subCode: String, configName: String,
                                    subId: String): Map<String, String> {
        // TreeMap keeps keys sorted, so this map iterates as subCode, subId, subName whatever the
        // insertion order.
        val map: MutableMap<String, String> = TreeMap()
        map["subCode"] = subCode
        map["subName"] = configName
        map["subId"] = subId;
        return map
    }

    private fun accountDetailParams(subId: String, date: String): Map<String, String> {
        // Sorted keys put date ahead of subId.
        val map: MutableMap<String, String> = TreeMap()
        map["subId"] = subId
        map["date"] = date;
        return map
    }

    /**
     * Shared by the taxes, capital sum, capital, management and current account queries. It yields
     * one entry, so date d gives {date=d}.
     */
    private fun taxesListParams(date: String): Map<String, String> {
        val map: MutableMap<String, String> = TreeMap()
        map["date"] = date
        return map
    }

    private fun managementParams(date: String, type: String): Map<String, String> {
        // Keys sort as date then type, which here matches the insertion order.
        val map: MutableMap<String, String> = TreeMap()
        map["date"] = date
        map["type"] = type
        return map
    }
}
