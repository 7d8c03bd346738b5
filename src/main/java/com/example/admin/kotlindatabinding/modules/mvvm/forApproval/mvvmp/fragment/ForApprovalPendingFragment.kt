/*
 * Shows a paged list of pending approval items with pull-to-refresh and load-more, and opens a
 * detail screen chosen by each item's type when it is tapped. List requests go through
 * ForApprovalHomePresenter.getBillListData with the filters other and commonStatus plus the paging
 * values. Results come back through the LiveData observed in getData, which replaces the list on
 * page 1 or appends later pages, keeping beanList and the adapter in step. Before opening a
 * screen, a tap looks up the revocation status for the item's fieldsName in mProcessListBean,
 * which callers fill through getInstant. A SearchValueBean event with index 1 resets paging and
 * reloads.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.databinding.ForApprovalPendingFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PendingListDataAdapter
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

class ForApprovalPendingFragment
    : BaseFragment<ForApprovalPendingFragmentBinding, ForApprovalHomePresenter>() {

    // Created in initData and read by setListener, so initData must run first or the lateinit
    // access throws.
    private lateinit var pendingListDataAdapter: PendingListDataAdapter

    /**
     * 下拉刷新  总页数
     */
    private var totalPage = 0

    // Filter value sent as the first filter argument of every list request; it stays empty until a
    // SearchValueBean with index 1 replaces it.
    private var other = ""

    // Status value passed with each list request; nothing in this class changes it.
    private var commonStatus = "2"

    /**
     * 服务端返回的页数，随请求一起提交
     */
    private var pages = "1"


    // Holds the same rows as the adapter: cleared and refilled on page 1, appended on later pages.
    // Item clicks index into it by adapter position, so its order and size must match the adapter
    // data.
    private var beanList = mutableListOf<WxTasksPageListBean>()

    // ViewModelProvider scoped to this fragment returns the same presenter instance on repeated
    // calls while the fragment is alive.
    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)
    }

    // Lets onResume run the first list load only once; after that, coming back to this fragment
    // does not reload, and only refresh, load-more, empty-view taps or a search event fetch again.
    private var onResumeFlag = false

    // Process definitions searched by getRevocationStatus; while this list is empty, no item tap
    // can open a detail screen.
    var mProcessListBean = ArrayList<ProcessListBean>()
    // Carries the revocation status of a type 5 tap from the status lookup to the purchase details
    // observer that opens the screen.
    var mRevocationStatus = ""

    // Replaces rather than merges: clear then addAll, so a second call with a shorter list drops
    // the older entries.
    fun getInstant(processListBean: ArrayList<ProcessListBean>) {
        mProcessListBean.clear()
        mProcessListBean.addAll(processListBean)
    }

    override fun initData() {
        // Each row uses item_initiated_list_item. If initView ran after this, its adapter = null
        // would detach this adapter again.
        pendingListDataAdapter = PendingListDataAdapter(R.layout.item_initiated_list_item)
        mBinding.recyclerView.adapter = pendingListDataAdapter
        // The !! makes a missing tv_Tips in the empty view throw instead of leaving the default
        // text.
        mBinding.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null)
    }

    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            // Starts the first load at page 1; current is shared with the refresh and load-more
            // listeners and with the list observer.
            current = 1
            getRequestData()
        }
    }

    override fun getData() {
        super.getData()
        // Code 1 means success. Page 1 replaces the list; later pages append. Example: with 3
        // pages, load-more asks for pages 2 and 3 and appends them; the next pull asks for 4, and
        // because 4 > 3 the footer switches to no-more-data and nothing is appended.
        mViewModel.returnBillListData().observe(this, Observer { response ->
            if (response.code == 1) {
                // On a code 1 response both data and data.pages must be present; either being null
                // throws here.
                totalPage = response.data!!.pages!!
                // The server's page count is sent back as the last argument of the next request
                // until refresh, an empty-view tap or a search resets it to 1.
                pages = response.data!!.pages.toString()

                if (current == 1) {
                    //下拉刷新
                    beanList.clear()

                    // beanList is filled before the empty check, so an empty records list shows
                    // the empty view instead of the list.
                    beanList.addAll(response.data!!.records)

                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        // The adapter gets the same records that beanList now holds, which keeps
                        // click positions aligned.
                        pendingListDataAdapter.setNewData(response.data!!.records)
                        pendingListDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        pendingListDataAdapter.setNewData(response.data!!.records)
                        pendingListDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Reached when load-more asked for a page past the last one; that response's
                    // records are ignored and the footer stops offering more.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()     //将不会再次触发加载更多事件
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE

                        // Appending to both beanList and the adapter keeps a tapped position
                        // pointing at the right bean.
                        beanList.addAll(response.data!!.records)
                        pendingListDataAdapter.addData(response.data!!.records)
                        pendingListDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // Any code other than 1 hides the list, even when earlier pages were already
                // shown.
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 stays at 1. Example: a failed request for page 3 leaves current at
                // 2.
                if (current > 1) current -= 1
                // Both finish calls run so whichever gesture started this request, refresh or
                // load-more, stops its indicator.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(response.msg)
            }
        })

        // Second step of a type 5 tap: purchaseId from the details response, together with the
        // status saved in mRevocationStatus, opens the purchase detail screen; a failed or empty
        // response only shows its message.
        mViewModel.returnPurchaseRequisitionDetails().observe(this, Observer { responseBean ->
            if (responseBean.code == 1 && responseBean.data != null) {
                //打开采购申请详情页面
                val intent = Intent(context, ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java)
                intent.putExtra("id", responseBean.data!!.purchaseId.toString())
                intent.putExtra("revocationStatus", mRevocationStatus)
                startActivity(intent)
            } else {
                ToastUtils.showShort(responseBean.msg)
            }
        })

    }


    /**
     * 获取待审批列表数据
     */
    private fun getRequestData() {
        // Sends other, commonStatus, current and currentInt as strings plus pages; the result
        // arrives through the returnBillListData observer, not as a return value.
        mViewModel.getBillListData(this, other, commonStatus, current.toString(), currentInt.toString(), pages)
    }

    override fun setListener() {
        // Advances current before the request; the observer rolls it back if the request fails.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            getRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            //刷新
            mBinding.refreshLayout.setNoMoreData(false)
            // Refresh and empty-view taps both clear no-more-data and reset current and pages
            // before reloading page 1.
            current = 1
            pages = "1"
            getRequestData()
        }

        // Tapping the empty view retries the same page-1 load as pull-to-refresh.
        mBinding.emptyView.setOnClickListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            pages = "1"
            getRequestData()
        }

        // Dispatches on the item's type. Each handled type resolves the revocation status for its
        // fieldsName first, and its screen opens only inside that callback. Type 12 and any type
        // not listed here do nothing.
        pendingListDataAdapter.setOnItemClickListener { _, _, position ->
            beanList[position].let {
                when (it.type) {
                    "1" -> {//报销申请
                        // Set on every handled tap so that returning from the detail screen does
                        // not reload the list in onResume.
                        onResumeFlag = true

                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                LogUtils.d("获取到开启状态：" + msg)

                                // Only the type 1 screen also receives stayStatus.
                                val intent = Intent(activity, ActivityReimbursementTechnologicalProcessDetails::class.java)
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                intent.putExtra("stayStatus", stayStatus)
                                startActivity(intent)

                            }
                        })
                    }
                    "2" -> {//借款单
                        onResumeFlag = true

                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                LogUtils.d("获取到开启状态：" + msg)

                                val intent = Intent(activity, ActivityLoanBillTechnologicalProcessDetails::class.java)
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                startActivity(intent)

                            }
                        })

                    }
                    "3" -> { //付款申请
                        onResumeFlag = true

                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                val intent = Intent(activity, ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java)
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                startActivity(intent)
                            }
                        })
                    }
                    "4" -> { //调岗申请
                        onResumeFlag = true
                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                val intent = Intent(activity, ActivityTransferApplicationFormTechnologicalProcessDetails::class.java)
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                startActivity(intent)
                            }
                        })
                    }
                    "5" -> { //采购申请
                        onResumeFlag = true
                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                mRevocationStatus = msg
                                // Type 5 opens no screen here; it requests purchase details, and
                                // the returnPurchaseRequisitionDetails observer opens the screen
                                // using the status saved on the line above.
                                mViewModel.getPurchaseRequisitionDetails(this@ForApprovalPendingFragment, it.id.toString())
                            }

                        })
                    }
                    "6" -> {   //自定义单据审批
                        onResumeFlag = true
                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                val intent = Intent(activity, ActivityCustomDocumentTechnologicalProcessDetails::class.java)
                                // The title is fieldsName prefixed with 查看.
                                intent.putExtra("title", "查看${it.fieldsName}")
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                startActivity(intent)
                            }
                        })
                    }
                    "7" -> { //补卡申请
                        onResumeFlag = true
                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                val intent = Intent(activity, ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java)
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                startActivity(intent)
                            }
                        })
                    }
                    "8" -> { //请假申请
                        onResumeFlag = true
                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                val intent = Intent(activity, ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java)
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                startActivity(intent)
                            }
                        })
                    }
                    "9" -> { //加班申请
                        onResumeFlag = true
                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                val intent = Intent(activity, ActivityOvertimeApplicationTechnologicalProcessDetails::class.java)
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                startActivity(intent)
                            }
                        })
                    }
                    "11" -> { //离职申请
                        onResumeFlag = true
                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                val intent = Intent(activity, ActivityDimissionApplicationFormTechnologicalProcessDetails::class.java)
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                startActivity(intent)
                            }
                        })
                    }
                    "12" -> {
                        //此类型不做处理
                    }
                    "13" -> { //住宿报销申请
                        onResumeFlag = true

                        getRevocationStatus(it.fieldsName.toString(), object : ICallbackMsg {
                            override fun returnMsg(msg: String, stayStatus: String) {
                                val intent = Intent(activity, ActivityStayReimbursementDetails::class.java)
                                intent.putExtra("id", it.id.toString())
                                intent.putExtra("revocationStatus", msg)
                                startActivity(intent)
                            }
                        })
                    }
                }
            }

        }
    }


    // Scans mProcessListBean and then each entry's billAndGroupingList for the first
    // billDefinedSelectFieldsName equal to fieldsName, and calls the callback at most once,
    // synchronously. The first custom process supplies revocationStatus and stayStatus. A match
    // with no custom processes reports 0 and 0. With no match the callback is never called, so the
    // tap does nothing.
    private fun getRevocationStatus(fieldsName: String, iCallbackMsg: ICallbackMsg) {
        for (processListBeans in mProcessListBean) {
            for (list in processListBeans.billAndGroupingList) {
                if (list.billDefinedSelectFieldsName == fieldsName) {
                    //查找到与待办列表item名称 对应的变量刷新状态数组
                    //根据当前所选的这个单子，去查找其对应的撤回数据
                    if (list.ybxCustomProcessList != null && list.ybxCustomProcessList.size > 0) {
                        iCallbackMsg.returnMsg(list.ybxCustomProcessList[0].revocationStatus.toString(), list.ybxCustomProcessList!![0].stayStatus.toString())
                    } else {
                        iCallbackMsg.returnMsg("0", "0")
                    }
                    // Returns on the first match, so later entries with the same name are never
                    // reported.
                    return
                }

            }
        }
    }

    // Left empty; views are set up in initView and initData.
    override fun initViews(savedInstanceState: Bundle?) {}

    override fun getLayoutRes(): Int {
        return R.layout.for_approval_pending_fragment
    }

    // Sets up the list's layout manager and divider and registers this fragment with EventBus.
    override fun initView() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Both !! throw if the fragment has no context or the divider drawable is missing.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_recycler_rrs_input2)!!)
        // Clears any adapter; initData attaches the one this fragment uses.
        mBinding.recyclerView.adapter = null
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val manager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled = false

        // The check avoids a second register call, which EventBus rejects with an exception when
        // the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // Delivered on the main thread, so the handler can touch views and paging state directly.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserDataWrap(wrap: SearchValueBean) {
        // Only index 1 events apply to this list; their data becomes the other filter, and the
        // list reloads from page 1 with no-more-data cleared.
        if (wrap.index == 1) {
            other = wrap.data
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            pages = "1"
            getRequestData()
        }
    }

}
