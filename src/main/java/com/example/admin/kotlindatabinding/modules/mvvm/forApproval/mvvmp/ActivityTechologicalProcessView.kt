/*
 * Shows the approval process for one process instance. initData reads the "procInsId" extra and
 * posts it to the flow purchase-list endpoint. The JSON array it gets back is regrouped into a
 * list of record groups for LoanBillViewProcessAdapter: a plain object becomes a group of one, and
 * a nested array becomes one group holding all its records. Before each post the request setup
 * reconfigures the shared OkGo instance with a fresh client, a cookie store kept in a database, no
 * caching, three retries and common headers.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.JsonUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityLoanBillViewProcessBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillViewProcessAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response

import java.util.ArrayList

import okhttp3.OkHttpClient

import org.json.JSONArray

class ActivityTechologicalProcessView : BaseFeatureActivity<ActivityLoanBillViewProcessBinding, ForApprovalHomePresenter>() {
    /**
     * Outer list has one entry per element of the response array. The inner list holds a single
     * record for an object element, or every record of a nested-array element.
     */
    private var mTechnologicalProcessList: ArrayList<ArrayList<TechnologicalProcessList>> = ArrayList()

    /**
     * Lazy, so the adapter is first built when initData attaches it to the RecyclerView.
     */
    private val loanBillViewProcessAdapter by lazy {
        LoanBillViewProcessAdapter(R.layout.item_loan_bill_process_list)
    }

    override fun setTitle(): Int = R.string.loan_bill_view_process
    override fun getLayoutRes(): Int = R.layout.activity_loan_bill_view_process

    override fun initViewModel(): ForApprovalHomePresenter =
            ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.rvRecyclerview.let {
            it.layoutManager = LinearLayoutManager(this)
            // Nested scrolling is turned off, so the list does not dispatch nested scroll events
            // to a parent.
            it.isNestedScrollingEnabled = false
        }
    }

    override fun initData() {
        super.initData()
        // The adapter is attached before the extra is checked, so the list is in place, though
        // empty, even when the method returns early below.
        mBinding.rvRecyclerview.adapter = loanBillViewProcessAdapter

        // Without a procInsId no request is sent and the list stays empty.
        val procInsId = intent.getStringExtra("procInsId") ?: return

        getRequestTechnologicalProcessData(procInsId)
    }

    override fun setListener() {
        super.setListener()
    }

    private fun getRequestTechnologicalProcessData(procInsId: String) {
        // A new client is built on every call, and its cookies persist through a DBCookieStore
        // tied to this activity.
        val builder = OkHttpClient.Builder()
        //使用数据库保持cookie
        builder.cookieJar(
            CookieJarImpl(
                DBCookieStore(this)
            )
        )
        // 设置公共参数
        val headers = HttpHeaders()
        // These are added as common headers on the OkGo singleton, so they also ride on later OkGo
        // requests. The values are read from AppSPUtils each time this runs.
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        // This configuration is global: calling it replaces the client and cache settings for
        // every OkGo request, not just this one.
        OkGo.getInstance()
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1) // 缓存永不过期
            .setRetryCount(3)
            .addCommonHeaders(headers)
        // tag(this) marks the request with this activity, so it can be cancelled by tag.
        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list") // 请求方式和请求url
                .tag(this) // 请求的 tag, 主要用于取消对应的请求
                .params("procInsId", procInsId)
                .isMultipart(true)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        val value = response.body()
                        Log.e("返回：", value.toString())
                        // The list is reset before parsing, so a repeated response replaces the
                        // old groups instead of appending to them.
                        mTechnologicalProcessList = ArrayList()

                        // A body that is not a JSON array is logged and dropped, and the adapter
                        // keeps whatever data it showed before.
                        val jsonArray = try {
                            JSONArray(value) //此时json是list字符串
                        } catch (e: Exception) {
                            Log.e("返回：", "not a JSON array", e)
                            return
                        }
                        for (json in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray[json].toString()
                            // For example, the response [{A},[{B},{C}]] yields [[A],[B,C]]: the
                            // object becomes a group of one, and the nested array becomes one
                            // group.
                            if (JsonUtils.isJSONObject(jsonArray[json])) {
                                mTechnologicalProcessList.add(
                                        arrayListOf(
                                                Gson().fromJson(
                                                        jsonObject,
                                                        TechnologicalProcessList::class.java
                                                )
                                        )
                                )
                            } else {
                                val lists = ArrayList<TechnologicalProcessList>()
                                //原理类似
                                val jsonArray1 = jsonArray.getJSONArray(json)
                                // Every child of a nested array must be a JSON object, because
                                // getJSONObject throws otherwise.
                                for (child in 0 until jsonArray1.length()) {
                                    lists.add(
                                            Gson().fromJson(
                                                    jsonArray1.getJSONObject(child).toString(),
                                                    TechnologicalProcessList::class.java
                                            )
                                    )
                                }
                                mTechnologicalProcessList.add(lists)
                            }
                        }

                        // setNewData hands the whole grouped list to the adapter, replacing its
                        // previous data.
                        loanBillViewProcessAdapter.setNewData(mTechnologicalProcessList)
                    }

                    // On error only the base callback runs, so the list and the adapter are left
                    // unchanged.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
}
