/*
 * Shows a pull-to-refresh, paged list of approval records, requested with status "3" and an
 * optional search text, and opens the matching detail screen when a record is tapped. Each request
 * goes through the view model's getBillListData. The LiveData observer set up in getData either
 * replaces the list (page 1) or appends to it (later pages), keeping beanList and the adapter in
 * step. A tap looks up the record's revocation status in mProcessListBean, which getInstant fills,
 * and then starts an Activity chosen by the record's type. Purchase requisitions take one more
 * request whose observer starts their Activity.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.databinding.ForApprovalProcessedFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ProcessedListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SearchValueBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCardReplacementApplicationTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCustomDocumentTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityDimissionApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLeaveApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLoanBillTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityOvertimeApplicationTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPaymentApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPurchaseRequisitionTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityReimbursementTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityStayReimbursementDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTransferApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The page counter `current` used throughout comes from BaseFragment; this class only sets it to
 * 1, increments it, or steps it back.
 */
class ForApprovalProcessedFragment : BaseFragment<ForApprovalProcessedFragmentBinding, ForApprovalHomePresenter>() {

    /**
     * Starts false so that the first onResume loads page 1. It is set true there and on taps of
     * most record types, and no shown code sets it back to false, so onResume loads only once.
     */
    private var onResumeFlag: Boolean = false

    /**
     * ViewModelProvider(this) scopes the presenter to this fragment, so both observers in getData
     * and every request share one instance.
     */
    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)
    }

    /**
     * lateinit: it is assigned in initData, and setListener attaches the item click listener to
     * it, so initData must run before setListener or access throws.
     */
    private lateinit var processedListDataAdapter: ProcessedListDataAdapter

    /**
     * Page count from the last successful response; load-more compares `current` against it to
     * detect the end of the list.
     */
    private var totalPage = 0
    /**
     * Search text sent with each request; only onRefreshUserDataWrap changes it, and it keeps its
     * value across later refreshes and page loads.
     */
    private var other = ""
    private var commonStatus = "3"
    /**
     * Sent as the last request argument; it is reset to "1" on refresh and otherwise holds the
     * page count from the last response as a string.
     */
    private var pages: String = "1"
    /**
     * Must hold the same records in the same order as the adapter, because the item click handler
     * indexes it with the adapter position.
     */
    private val beanList = ArrayList<WxTasksPageListBean>()
    var mProcessListBean: ArrayList<ProcessListBean> = ArrayList()
    /**
     * Replaces, not merges, the process configuration that getRevocationStatus searches; until it
     * is called with data, taps on records open nothing.
     */
    fun getInstant(processListBean: ArrayList<ProcessListBean>) {
        mProcessListBean.clear()
        mProcessListBean.addAll(processListBean)
    }

    override fun initData() {
        // Only the adapter is set here; the layout manager and divider are added in initView.
        processedListDataAdapter = ProcessedListDataAdapter(R.layout.item_initiated_list_item)
        val recyclerView: RecyclerView = mBinding.recyclerView
        recyclerView.adapter = processedListDataAdapter

        // Fills the empty view's tip text; the !! throws if the empty layout has no tv_Tips view.
        mBinding.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text =
            resources.getString(R.string.request_data_null)
    }

    override fun getData() {
        super.getData()
        // Observer for list responses. It must be attached before the first getRequestData result
        // arrives, or that result is handled only if LiveData replays it.
        mViewModel.returnBillListData().observe(this, { response ->
            if (response.code == 1) {
                // Both !! throw if the response has no data or no page count, even when code is 1.
                totalPage = response.data!!.pages!!
                pages = response.data!!.pages.toString()
                // Page 1 (first load, refresh, search or empty-view tap) replaces everything; any
                // other page appends.
                if (current == 1) {
                    // Clearing before addAll keeps beanList aligned with the adapter, which
                    // setNewData below also resets.
                    beanList.clear()
                    val bean = response.data!!
                    beanList.addAll(bean.records)
                    // An empty first page shows the empty view, whose click listener retries page
                    // 1.
                    if (beanList.size == 0) {
                        //走空布局
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        processedListDataAdapter.setNewData(bean.records)
                        processedListDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        //走正常逻辑
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        processedListDataAdapter.setNewData(bean.records)
                        processedListDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Example: with 3 pages, load-more moves current to 4 and sends the request
                    // anyway; 4 > 3 here, so no data is added and the footer switches to
                    // no-more-data.
                    if (current > totalPage) {
                        //正常逻辑
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        //走正常逻辑
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        val bean = response.data!!
                        // Appending to both beanList and the adapter keeps tap positions valid
                        // across pages.
                        beanList.addAll(bean.records)
                        processedListDataAdapter.addData(bean.records)
                        processedListDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                //走空布局
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                // A failed page steps the counter back so the next load-more asks for the same
                // page again: a failure at current 3 leaves it at 2, and the next load-more
                // requests 3. Page 1 stays at 1.
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(response.msg)
            }
        })
        // Observer for purchase requisition details, requested only by the type "5" tap branch. It
        // opens the detail screen with the server's purchaseId and the status stored in
        // mRevocationStatus before that request.
        mViewModel.returnPurchaseRequisitionDetails()
            .observe(this, { response ->
                if (response.code == 1 && response.data != null) {
                    val intent =
                        Intent(
                            context,
                            ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java
                        )
                    intent.putExtra("id", response.data!!.purchaseId.toString())
                    intent.putExtra("revocationStatus", mRevocationStatus)
                    startActivity(intent)
                } else {
                    ToastUtils.showShort(response.msg)
                }
            })
    }

    private fun getRequestData() {
        // currentInt also comes from BaseFragment and is passed through unchanged.
        mViewModel.getBillListData(
            this, other,
            commonStatus,
            current.toString(),
            currentInt.toString(),
            pages
        )
    }

    override fun setListener() {
        // Increments before requesting; the list observer checks this value against totalPage and
        // undoes it on failure.
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            current++
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener { refreshlayout ->
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            pages = "1"
            getRequestData()
        }
        // Tapping the empty view reloads page 1 just like a pull-to-refresh.
        mBinding.emptyView.setOnClickListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            pages = "1"
            getRequestData()
        }

        processedListDataAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = beanList[position]
            // Most branches share one pattern. They look up the revocation status for the record's
            // fieldsName and then start the type's detail Activity with the record id and that
            // status. Type "1" also passes stayStatus, type "6" also passes a title, type "5"
            // takes an extra request, type "12" does nothing, and unlisted types are ignored.
            when (bean.type) {
                //1报销单 2借款单 3付款申请 4资金调拨申请表 5采购申请表 6自定义单据 7补卡申请单 8请假申请表 9加班申请表
                //11离职申请表
                "1" -> {
                    onResumeFlag = true
                    // The callback runs synchronously inside getRevocationStatus, or not at all if
                    // no group matches fieldsName, in which case nothing opens.
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            LogUtils.d("获取到开启状态：" + msg)
                            val intent =
                                Intent(
                                    activity,
                                    ActivityReimbursementTechnologicalProcessDetails::class.java
                                )
                            intent.putExtra("id", bean.id.toString())
                            intent.putExtra("revocationStatus", msg)
                            intent.putExtra("stayStatus", stayStatus)
                            startActivity(intent)
                        }
                    })
                }
                "2" -> {
                    onResumeFlag = true
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            LogUtils.d("获取到开启状态：" + msg)
                            val intent =
                                Intent(activity, ActivityLoanBillTechnologicalProcessDetails::class.java)
                            intent.putExtra("id", bean.id.toString())
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "3" -> {
                    onResumeFlag = true
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent =
                                Intent(
                                    activity,
                                    ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java
                                )
                            intent.putExtra("id", bean.id.toString())
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "4" -> {
                    onResumeFlag = true
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent =
                                Intent(
                                    activity,
                                    ActivityTransferApplicationFormTechnologicalProcessDetails::class.java
                                )
                            intent.putExtra("id", bean.id.toString())
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "5" -> {
                    onResumeFlag = true
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            // The status is stored in the field because the Activity is started
                            // later, from the details observer in getData.
                            mRevocationStatus = msg
                            mViewModel.getPurchaseRequisitionDetails(
                                this@ForApprovalProcessedFragment,
                                bean.id.toString()
                            )
                        }
                    })
                }
                "6" -> {
                    onResumeFlag = true
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent1 =
                                Intent(
                                    activity,
                                    ActivityCustomDocumentTechnologicalProcessDetails::class.java
                                )
                            // The title is the fixed prefix followed by the record's fieldsName.
                            intent1.putExtra("title", "查看" + bean.fieldsName)
                            intent1.putExtra("id", bean.id.toString())
                            intent1.putExtra("revocationStatus", msg)
                            startActivity(intent1)
                        }
                    })
                }
                "7" -> {
                    onResumeFlag = true
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent =
                                Intent(
                                    activity,
                                    ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java
                                )
                            intent.putExtra("id", bean.id.toString())
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "8" -> {
                    onResumeFlag = true
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent =
                                Intent(
                                    activity,
                                    ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java
                                )
                            intent.putExtra("id", bean.id.toString())
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "9" -> {
                    onResumeFlag = true
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent =
                                Intent(
                                    activity,
                                    ActivityOvertimeApplicationTechnologicalProcessDetails::class.java
                                )
                            intent.putExtra("id", bean.id.toString())
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "11" -> {
                    onResumeFlag = true
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent =
                                Intent(
                                    activity,
                                    ActivityDimissionApplicationFormTechnologicalProcessDetails::class.java
                                )
                            intent.putExtra("id", bean.id.toString())
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "12" -> {
                }
                "13"->{
                    // Unlike the other navigating branches, this one does not set onResumeFlag.
                    getRevocationStatus(bean.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent =
                                Intent(
                                    activity,
                                    ActivityStayReimbursementDetails::class.java
                                )
                            intent.putExtra("id", bean.id.toString())
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
            }
        }

    }

    /**
     * Carries the revocation status from a type "5" tap to the purchase requisition observer; it
     * is overwritten on each such tap.
     */
    var mRevocationStatus: String = ""
    /**
     * Walks every group of every process entry and uses the first whose
     * billDefinedSelectFieldsName equals fieldsName. Because forEach is inline, each return leaves
     * this method entirely, so the callback fires at most once. If no name matches, it never
     * fires.
     */
    private fun getRevocationStatus(fieldsName: String, iCallbackMsg: ICallbackMsg) {
        mProcessListBean.forEach {
            it.billAndGroupingList.forEach { it1 ->
                if (it1.billDefinedSelectFieldsName == fieldsName) {
                    val processList = it1.ybxCustomProcessList
                    // A match with a null or empty process list still reports "0" for both values,
                    // so the record can be viewed. Otherwise only the first process entry's
                    // statuses are used.
                    if (processList != null && processList.size > 0) {
                        iCallbackMsg.returnMsg(
                            processList[0].revocationStatus.toString(),
                            processList[0].stayStatus.toString()
                        )
                        return
                    } else {
                        //为获取到开启状态查看单据
                        iCallbackMsg.returnMsg("0", "0")
                        return
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads page 1 on the first resume only. After that the flag stays true, so coming back
        // from a detail screen does not reload the list.
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            getRequestData()
        }
    }

    override fun initView() {
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable: Drawable? =
            context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs_input2) }
        // The !! throws if the fragment has no context or the drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        // Clears any adapter before the divider and layout manager are set up; initData assigns
        // the real adapter.
        mBinding.recyclerView.adapter = null
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        // Turning off nested scrolling leaves scroll handling to the surrounding refresh layout.
        mBinding.recyclerView.isNestedScrollingEnabled = false

        // The check keeps a repeated initView from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Search events arrive on the main thread because views are touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserDataWrap(wrap: SearchValueBean) {
        // Only events with index 2 apply here; others are ignored. The search text is stored and
        // page 1 is reloaded with it.
        if (wrap.index == 2) {
            other = wrap.data
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            pages = "1"
            getRequestData()
        }
    }

    /**
     * Left empty; setup happens in initView, initData and setListener.
     */
    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Layout that provides the refreshLayout, recyclerView and emptyView used through mBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.for_approval_processed_fragment
    }
}
