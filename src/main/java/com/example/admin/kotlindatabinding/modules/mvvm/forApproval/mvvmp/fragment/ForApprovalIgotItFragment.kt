/*
 * Shows a paged, searchable list of bills (WxTasksPageListBean rows) requested with status filter
 * "4". A row tap opens a detail or edit screen, and a swipe menu deletes a bill when its status
 * allows. getRequestData sends each page request, and the bill list observer in getData replaces
 * or appends rows in beanList and the adapter together, so click and swipe positions index
 * beanList. Row taps read per-bill-type settings from mProcessListBean, which getInstant fills; a
 * row whose fieldsName has no matching entry opens nothing. A successful delete, pull-to-refresh,
 * an empty-view tap and an EventBus search event with index 3 each restart the list from page 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.databinding.ForApprovalIGotItFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.IgotItListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SearchValueBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ybxSysRouteConfBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditPurchaseRequisitionBindPurchaseOrder
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditPurchaseRequisitionPurchaseOrder
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPaymentApplicationDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPurchaseRequisitionBindTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPurchaseRequisitionTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForApprovalIgotItFragment : BaseFragment<ForApprovalIGotItFragmentBinding, ForApprovalHomePresenter>(){
    /**
     * When false, the next onResume reloads page 1. It starts false, onResume sets it true after
     * the first load, and a row tap sets it back to false, so returning from a detail screen
     * reloads the list.
     */
    private var onResumeFlag = false
    /**
     * Created in initData, and setListener attaches the row click listener to it, so initData has
     * to run before setListener or the lateinit access throws.
     */
    private lateinit var igotItListDataAdapter: IgotItListDataAdapter
    /**
     * Within this class it is written only by the private Delete*Listener classes, which store the
     * row position they were built for.
     */
    var positionDell = 0
    /**
     * Page count from the last successful list response; a load-more whose current is above it
     * counts as past the end.
     */
    private var totalPage = 0
    /**
     * Search text from the last SearchValueBean event with index 3. It is sent with every list
     * request and kept across refreshes and reloads.
     */
    private var other = ""
    /**
     * Fixed status filter sent with every list request; nothing in this class changes it.
     */
    private var commonStatus = "4"   //状态
    /**
     * Last argument of each list request. It starts at "1" and takes the server's page count after
     * each successful response. Pull-to-refresh, an empty-view tap and a search event reset it to
     * "1"; the reloads after a delete do not.
     */
    private var pages = "1"

    /**
     * Mirrors the adapter's rows. The list observer clears and refills it on page 1 and appends to
     * it on later pages, in step with setNewData and addData, so adapter positions from clicks and
     * swipes index it directly.
     */
    var beanList = ArrayList<WxTasksPageListBean>()

    override fun getLayoutRes() = R.layout.for_approval_i_got_it_fragment

    /**
     * Revocation status of the last tapped type "1" row; the purchase requisition details observer
     * passes it to the detail screens.
     */
    var mRevocationStatus = ""

    /**
     * billDefinedSelectFieldsId of the last tapped type "1" row, found by name in mProcessListBean
     * and passed to the edit screens. If no entry matches, the earlier value stays.
     */
    private var mBillDefinedSelectFieldsId = ""

    /**
     * Per-bill-type process settings, searched by billDefinedSelectFieldsName in
     * getRevocationStatus and getBillDefinedSelectFieldsId. It stays empty until getInstant is
     * called, and then no row tap opens a screen.
     */
    var mProcessListBean=ArrayList<ProcessListBean>()
    /**
     * 接收首页对象
     */
    fun getInstant(processListBean:ArrayList<ProcessListBean>){
        // The contents are replaced in place, so the list object never changes and later lookups
        // read whatever was passed last.
        mProcessListBean.clear()
        mProcessListBean.addAll(processListBean)
    }

    /**
     * The provider is scoped to this fragment, so the view model and its LiveData last as long as
     * the fragment.
     */
    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)
    }

    override fun initData() {
        // Rows are inflated from item_initiated_list_item. The data comes later from the list
        // observer in getData.
        igotItListDataAdapter = IgotItListDataAdapter(R.layout.item_initiated_list_item)
        // Only the adapter is set here; the layout manager, divider and swipe menu are set in
        // initView.
        mBinding!!.recyclerView.apply {
            adapter = igotItListDataAdapter
        }
        //空数据
        mBinding!!.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text =
            this.resources.getString(R.string.request_data_null)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // Only the first resume after a reset loads data. Example: opening the screen loads page
        // 1. Tapping a row clears the flag, so coming back from the detail screen loads page 1
        // again. A resume with no tap in between loads nothing.
        if (!onResumeFlag) {
            onResumeFlag = true
            // current is the page number that getRequestData sends and that the list observer and
            // load-more listener read and change.
            current = 1
            getRequestData()
        }
    }

    private fun getRequestData(){
        // Sends the search text, the status filter, current, currentInt and pages, all as strings.
        // The answer arrives through returnBillListData, which getData observes.
        mViewModel.getBillListData(
            this, other, commonStatus,
            current.toString(), currentInt.toString(), pages
        )
    }

    override fun getData() {
        super.getData()
        // The observers take the fragment as lifecycle owner, and each request from getRequestData
        // ends in this first one.
        mViewModel.returnBillListData().observe(this, { t ->
            if (t.code == 1) {
                // Both fields take the server's page count. Example: a response with 3 pages sets
                // totalPage to 3 and pages to "3".
                totalPage = t.data!!.pages!!
                pages = t.data!!.pages.toString()
                // Page 1 replaces all rows. A later page is appended only while current is not
                // above totalPage.
                when (current) {
                    1 -> {
                        beanList.clear()
                        beanList.addAll(t.data!!.records)

                        // Both branches give the adapter the new records and end the refresh. They
                        // differ only in whether the empty view or the list is visible.
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            igotItListDataAdapter.setNewData(t.data!!.records)
                            igotItListDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()

                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            igotItListDataAdapter.setNewData(t.data!!.records)
                            igotItListDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()

                        }
                    }
                    else -> {
                        // Example: totalPage is 3 and a fourth load-more makes current 4. The
                        // footer switches to no more data, and this response's records are not
                        // added. current stays 4 until a refresh, empty-view tap or search resets
                        // it.
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()

                        } else {
                            // Example: current 2 with totalPage 3 appends page 2's records to
                            // beanList and to the adapter, keeping their positions aligned.
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            beanList.addAll(t.data!!.records)
                            igotItListDataAdapter.addData(t.data!!.records)
                            igotItListDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()

                        }
                    }
                }
            } else {
                // On any failure the refresh and load-more indicators are finished and a load-more
                // page is stepped back. The empty view is shown when no rows are loaded. Tapping it
                // reloads page 1, as set up in setListener.
                if (current > 1) {
                    current--
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                if (beanList.isEmpty()) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
                ToastUtils.showShort(t.msg)
            }
        })

        // The delete observers all work the same way. The server message is shown whatever the
        // outcome, and on code 1 the list reloads from page 1 with the current search text. pages
        // and the no-more-data state are left as they are. This one answers deleteLoanBillData
        // from the 借款单 branch of the swipe menu.
        mViewModel.returnDeleteLoanBillData().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                current=1
                getRequestData()
            }
        })

        // Answers deleteReimbursementData, sent from the 报销单 branch of the swipe menu.
        mViewModel.returnDeleteReimbursementData().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                current=1
                getRequestData()
            }
        })

        // Answers deleteTransferApplicationFormData, sent from the 转账申请单 branch.
        mViewModel.returnDeleteTransferApplicationFormData().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                current=1
                getRequestData()
            }
        })

        // Answers deletePaymentApplicationFormDetails, sent from the 付款申请单 branch.
        mViewModel.returnDeletePaymentApplicationFormDetails().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                current=1
                getRequestData()
            }
        })

        // Answers deletePurchaseRequisitionDetails, sent from the 采购申请单 branch.
        mViewModel.returnDeletePurchaseRequisitionDetails().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                current=1
                getRequestData()
            }
        })

        // Answers deleteLeaveApplicationFormDetails, sent from the 请假申请单 branch.
        mViewModel.returnDeleteLeaveApplicationFormDetails().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                current=1
                getRequestData()
            }
        })

        // Answers deleteCardReplacementApplicationFormDetails, sent from the 补卡申请单 branch.
        mViewModel.returnDeleteCardReplacementApplicationFormDetails().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                current=1
                getRequestData()
            }
        })

        // Answers deleteOverTimeApplicationFromDetails, sent from the 加班申请单 branch.
        mViewModel.returnDeleteOverTimeApplicationFromDetails().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                current=1
                getRequestData()
            }
        })

        // Answers deleteCustomDocumentDetails, sent from the else branch that covers every other
        // fieldsName.
        mViewModel.returnDeleteCustomDocumentDetails().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                current=1
                getRequestData()
            }
        })

        // Answers the getPurchaseRequisitionDetails request sent when a type "1" row is tapped. A
        // non-1 code or a missing body only shows the message.
        mViewModel.returnPurchaseRequisitionDetails().observe(this, { t ->
            if (t.code == 1 && t.data != null) {
                // Status "5" or "1" (labelled 已驳回 and 未审核 by getStatusMsg2) leads to an edit
                // screen. For these two statuses, an applicationType other than "1" or "2" opens
                // nothing.
                if (t.data!!.purchaseStatus.equals("5") || t.data!!.purchaseStatus.equals("1")) {
                    if (t.data!!.applicationType.equals("1")) {
                        // applicationType "1" opens the plain edit screen and "2" the bind-order
                        // one. Both get the purchase id and mBillDefinedSelectFieldsId, which the
                        // tap handler set before sending the request.
                        startActivity(Intent(context, ActivityEditPurchaseRequisitionPurchaseOrder::class.java)
                            .putExtra("id", t.data!!.purchaseId.toString())
                            .putExtra("billDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                        )
                    } else if (t.data!!.applicationType.equals("2")) {
                        startActivity(Intent(context, ActivityEditPurchaseRequisitionBindPurchaseOrder::class.java)
                            .putExtra("id", t.data!!.purchaseId.toString())
                            .putExtra("billDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                        )
                    }
                } else {
                    // For other statuses, applicationType "2" opens the bind details screen and
                    // any other value opens the plain details screen. Both get mRevocationStatus
                    // rather than the fields id.
                    if (t.data!!.applicationType.equals("2")) {
                        startActivity(
                            Intent(
                                context,
                                ActivityPurchaseRequisitionBindTechnologicalProcessDetails::class.java
                            )
                                .putExtra("id", t.data!!.purchaseId.toString())
                                .putExtra("revocationStatus", mRevocationStatus)
                        )
                    } else {
                        startActivity(
                            Intent(
                                context,
                                ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java
                            )
                                .putExtra("id", t.data!!.purchaseId.toString())
                                .putExtra("revocationStatus", mRevocationStatus)
                        )
                    }
                }
            }else{
                ToastUtils.showShort(t.msg)
            }
        })
    }

    /**
     * EventBus delivers this on the main thread, where touching the refresh layout and adapter is
     * allowed. Only events with index 3 are handled; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserDataWrap(wrap: SearchValueBean) {
        if (wrap.index == 3) {
            // Example: index 3 with data "abc" sets other to "abc", re-enables load-more and
            // requests page 1 with pages "1".
            other = wrap.data
            // Clears a no-more-data state left by the earlier result, so load-more works again for
            // the new search.
            mBinding.refreshLayout.setNoMoreData(false)
            current=1
            pages="1"
            getRequestData()
        }
    }

    override fun initView() {
        //分割线
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws when the fragment has no context or the drawable cannot be loaded.
        // Otherwise the drawable becomes the divider between rows.
        context?.let {
            ContextCompat.getDrawable(
                it, R.drawable.shape_recycler_rrs_input2
            )
        }!!.let { dividerItemDecoration.setDrawable(it) }
        // Any adapter is detached first, so the swipe menu creator and menu click listener below
        // are installed while no adapter is attached.
        mBinding!!.recyclerView.adapter = null
        mBinding!!.recyclerView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(context)

        //滑动删除
        mBinding!!.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        //监听器
        mBinding!!.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding!!.recyclerView.layoutManager = linearLayoutManager

        // Nested scrolling is turned off for the list, so it does not hand scrolls to a
        // nested-scrolling parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false


        // Long-press drag and whole-row swipe are both off; the move and state listeners below are
        // registered all the same.
        mBinding!!.recyclerView.setLongPressDragEnabled(false)
        mBinding!!.recyclerView.setItemViewSwipeEnabled(false)

        mBinding!!.recyclerView.setOnItemMoveListener(itemMoveListener)
        mBinding!!.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Registration lets search events reach onRefreshUserDataWrap. The isRegistered check
        // keeps a repeated initView from registering twice, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The getter builds a new listener on every read. The instance passed to setOnItemMoveListener
     * in initView is the one in use.
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {

            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder)
                    : Boolean {
                // Rows of different view types are never swapped.
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                } else {
                    // Positions are shifted by the header count to index beanList. Example: with
                    // one header, adapter positions 3 and 5 swap beanList[2] and beanList[4].
                    val srcPosition = srcHolder.bindingAdapterPosition - mBinding!!.recyclerView.headerCount
                    val targetPosition = targetHolder.bindingAdapterPosition - mBinding!!.recyclerView.headerCount
                    Collections.swap(beanList, srcPosition, targetPosition)
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }

    override fun setListener() {
        // Load-more asks for the next page. If that request fails, the list observer steps current
        // back, so the next load-more retries the same page. Example: current 2 becomes 3, the
        // request fails, current returns to 2, and the next load-more asks for page 3 again.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            getRequestData()
        }

        // Pull-to-refresh and the empty-view tap below reset the same state (the no-more-data
        // flag, current and pages) before requesting page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current=1
            pages="1"
            getRequestData()
        }

        mBinding.emptyView.setOnClickListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current=1
            pages="1"
            getRequestData()
        }

        //点单个，事项，查询其状态
        igotItListDataAdapter.setOnItemClickListener { adapter, view, position ->
            val item = beanList[position]
            // The flag is cleared before any branch runs, even for type "12", which opens nothing,
            // so the next onResume reloads page 1.
            onResumeFlag=false
            // item.type picks the screen. "1" goes through the purchase requisition details
            // request. "2" to "9", "11" and "13" open the payment application details screen
            // directly. "12" and any other value open nothing.
            when (item.type) {
                "1" -> {
                    // getRevocationStatus calls back before it returns, and only if
                    // mProcessListBean holds an entry whose billDefinedSelectFieldsName equals
                    // item.fieldsName. With no match, the tap does nothing.
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            // This lookup also calls back before it returns, so
                            // mBillDefinedSelectFieldsId is set before the details request below
                            // is sent.
                            getBillDefinedSelectFieldsId(item.fieldsName.toString(), object : ICallbackMsg {
                                override fun returnMsg(msg: String, stayStatus: String) {
                                    mBillDefinedSelectFieldsId = msg
                                }
                            })
                            // The revocation status reaches the detail screens opened by the
                            // details observer through mRevocationStatus.
                            mViewModel.getPurchaseRequisitionDetails(this@ForApprovalIgotItFragment, item.id.toString())
                            mRevocationStatus = msg

                        }
                    })

                }
                "2" -> {
                    // The revocation status from the matching process entry goes straight into the
                    // intent. It is "0" when that entry has no custom process.
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(
                                Intent(context, ActivityPaymentApplicationDetails::class.java)
                                    .putExtra("id", item.id.toString())
                                    .putExtra("revocationStatus", msg)
                            )
                        }
                    })
                }
                "3" -> {
                    // Types "3" to "9", "11" and "13" repeat the type "2" handling, with the same
                    // screen and the same id and revocationStatus extras.
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(
                                Intent(context, ActivityPaymentApplicationDetails::class.java)
                                    .putExtra("id", item.id.toString())
                                    .putExtra("revocationStatus", msg)
                            )
                        }
                    })

                }
                "4" -> {
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(
                                Intent(context, ActivityPaymentApplicationDetails::class.java)
                                    .putExtra("id", item.id.toString())
                                    .putExtra("revocationStatus", msg)
                            )
                        }
                    })

                }
                "5" -> {
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(
                                Intent(context, ActivityPaymentApplicationDetails::class.java)
                                    .putExtra("id", item.id.toString())
                                    .putExtra("revocationStatus", msg)
                            )
                        }
                    })
                }
                "6" -> {
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(
                                Intent(context, ActivityPaymentApplicationDetails::class.java)
                                    .putExtra("id", item.id.toString())
                                    .putExtra("revocationStatus", msg)
                            )
                        }
                    })
                }
                "7" -> {
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(
                                Intent(context, ActivityPaymentApplicationDetails::class.java)
                                    .putExtra("id", item.id.toString())
                                    .putExtra("revocationStatus", msg)
                            )
                        }
                    })
                }
                "8" -> {
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(
                                Intent(context, ActivityPaymentApplicationDetails::class.java)
                                    .putExtra("id", item.id.toString())
                                    .putExtra("revocationStatus", msg)
                            )
                        }
                    })
                }
                "9" -> {
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(
                                Intent(context, ActivityPaymentApplicationDetails::class.java)
                                    .putExtra("id", item.id.toString())
                                    .putExtra("revocationStatus", msg)
                            )
                        }
                    })
                }
                "11" -> {
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(
                                Intent(context, ActivityPaymentApplicationDetails::class.java)
                                    .putExtra("id", item.id.toString())
                                    .putExtra("revocationStatus", msg)
                            )
                        }
                    })
                }
                "12" -> {

                }
                "13" -> {
                    getRevocationStatus(item.fieldsName.toString(), object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            startActivity(Intent(context, ActivityPaymentApplicationDetails::class.java)
                                .putExtra("id", item.id.toString()).putExtra("revocationStatus", msg))
                        }
                    })
                }
            }
        }
    }

    // Reports the revocation and stay status of the first bill type matching fieldsName
    private fun getRevocationStatus(fieldsName: String, iCallbackMsg: ICallbackMsg) {
        // Walks the groups and their entries in order and stops at the first entry whose name
        // matches, so later entries with the same name are never read.
        for (bean in  mProcessListBean) {
            for (billAndGroupingListBean in bean.billAndGroupingList) {
                if (billAndGroupingListBean.billDefinedSelectFieldsName == fieldsName) {
                    // The first element of ybxCustomProcessList supplies both values. A null or
                    // empty list reports "0" for both. Example: a first process with
                    // revocationStatus 1 and stayStatus 2 leads to returnMsg("1", "2").
                    if (billAndGroupingListBean.ybxCustomProcessList != null && billAndGroupingListBean.ybxCustomProcessList!!.size > 0) {
                        iCallbackMsg.returnMsg(
                            billAndGroupingListBean.ybxCustomProcessList!![0].revocationStatus.toString(),
                            billAndGroupingListBean.ybxCustomProcessList!![0].stayStatus.toString()
                        )

                    } else {
                        iCallbackMsg.returnMsg(
                            "0", "0"
                        )

                    }
                    // Returning after the first match means the callback runs at most once; with
                    // no match it never runs.
                    return
                }
            }

        }
    }

    /**
     * Calls back with the billDefinedSelectFieldsId of the first entry whose name matches, with an
     * empty second argument. The !! throws if that entry has no ybxSysRouteConf. With no match,
     * the callback never runs and the caller's field keeps its value.
     */
    private fun getBillDefinedSelectFieldsId(fieldsName: String, iCallbackMsg: ICallbackMsg) {
        for (bean in mProcessListBean) {
            for (billAndGroupingListBean in bean.billAndGroupingList) {
                if (billAndGroupingListBean.billDefinedSelectFieldsName == fieldsName) {
                    var ybxSysRouteConfBean: ybxSysRouteConfBean = billAndGroupingListBean.ybxSysRouteConf!!
                    iCallbackMsg.returnMsg(ybxSysRouteConfBean.billDefinedSelectFieldsId.toString(), "")
                    return
                }
            }

        }
    }

    /**
     * Every row, whatever its view type, gets one red right-side item labelled 删除, sized in pixels
     * from space_120 and space_200. mItemMenuClickListener treats menu position 0 as this item.
     */
    override val mSwipeMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { menu, swipeRightMenu, viewType ->
            val width = resources.getDimensionPixelSize(R.dimen.space_120)
            val height = resources.getDimensionPixelSize(R.dimen.space_200)
            val deleteItem = SwipeMenuItem(requireActivity())
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            swipeRightMenu.addMenuItem(deleteItem)
        }

    override val mItemMenuClickListener: OnItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            // Position 0 is the delete item, the only one the creator adds. position is the row's
            // adapter position and indexes beanList.
            if (menuBridge.position == 0) {
                // fieldsName decides both the deletable statuses and the delete call. Leave,
                // overtime, purchase and card-replacement forms (请假, 加班, 采购, 补卡) accept status "5"
                // or "1". Payment, transfer, loan and reimbursement bills (付款, 转账, 借款, 报销), and
                // any other name, accept "5" or "6".
                when (beanList[position].fieldsName) {
                    "请假申请单" -> {
                        // Any other status shows the status label followed by 单据不可以删除 and returns
                        // before the dialog opens. Example: status "3" shows 审核中单据不可以删除.
                        when {
                            beanList[position].status.equals("5") -> {
                                //已驳回
                            }
                            beanList[position].status.equals("1") -> {
                                //待提交
                            }
                            else ->{
                                ToastUtils.showShort(getStatusMsg3(beanList[position].status.toString())+"单据不可以删除")
                                return@OnItemMenuClickListener
                            }
                        }
                        MessageDialog.Builder(activity)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {

                                override fun onConfirm(dialog: BaseDialog?) {
                                    // beanList[position] is read when confirm is tapped. The
                                    // result reaches the returnDeleteLeaveApplicationFormDetails
                                    // observer, which reloads page 1 on success.
                                    mViewModel.deleteLeaveApplicationFormDetails(this@ForApprovalIgotItFragment, beanList[position].id.toString())
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }
                    "加班申请单" -> {
                        when {
                            beanList[position].status.equals("5") -> {
                                //已驳回
                            }
                            beanList[position].status.equals("1") -> {
                                //待提交
                            }
                            else ->{
                                ToastUtils.showShort(getStatusMsg3(beanList[position].status.toString())+"单据不可以删除")
                                return@OnItemMenuClickListener
                            }
                        }
                        MessageDialog.Builder(activity)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // The result reaches the
                                    // returnDeleteOverTimeApplicationFromDetails observer in
                                    // getData.
                                    mViewModel.deleteOverTimeApplicationFromDetails(this@ForApprovalIgotItFragment, beanList[position].id.toString())
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }
                    "采购申请单" -> {
                        when {
                            beanList[position].status.equals("5") -> {
                                //已驳回
                            }
                            beanList[position].status.equals("1") -> {
                                //待提交
                            }
                            else ->{
                                // Purchase requisitions take their label from getStatusMsg2.
                                // Example: status "2" shows 已审核单据不可以删除.
                                ToastUtils.showShort(getStatusMsg2(beanList[position].status.toString())+"单据不可以删除")
                                return@OnItemMenuClickListener
                            }
                        }
                        MessageDialog.Builder(activity)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // The result reaches the
                                    // returnDeletePurchaseRequisitionDetails observer in getData.
                                    mViewModel.deletePurchaseRequisitionDetails(this@ForApprovalIgotItFragment, beanList[position].id.toString())
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }
                    "付款申请单" -> {
                        when {
                            beanList[position].status.equals("5") -> {
                                //已驳回
                            }
                            beanList[position].status.equals("6") -> {
                                //待提交
                            }
                            else ->{
                                // Payment-style bills use getStatusMsg. Example: status "1" is
                                // refused here, and getStatusMsg labels it 已完成, so the toast reads
                                // 已完成单据不可以删除.
                                ToastUtils.showShort(getStatusMsg(beanList[position].status.toString())+"单据不可以删除")
                                return@OnItemMenuClickListener
                            }
                        }
                        MessageDialog.Builder(activity)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    mViewModel.deletePaymentApplicationFormDetails(this@ForApprovalIgotItFragment, beanList[position].id.toString())
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }
                    "补卡申请单" -> {
                        when {
                            beanList[position].status.equals("5") -> {
                                //已驳回
                            }
                            beanList[position].status.equals("1") -> {
                                //待提交
                            }
                            else ->{
                                // Card-replacement forms use getStatusMsg3. Example: status "4"
                                // shows 已作废单据不可以删除.
                                ToastUtils.showShort(getStatusMsg3(beanList[position].status.toString())+"单据不可以删除")
                                return@OnItemMenuClickListener
                            }
                        }
                        MessageDialog.Builder(activity)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    mViewModel.deleteCardReplacementApplicationFormDetails(this@ForApprovalIgotItFragment, beanList[position].id.toString())
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()

                    }
                    "转账申请单" -> {
                        when {
                            beanList[position].status.equals("5") -> {
                                //已驳回
                            }
                            beanList[position].status.equals("6") -> {
                                //待提交
                            }
                            else ->{
                                ToastUtils.showShort(getStatusMsg(beanList[position].status.toString())+"单据不可以删除")
                                return@OnItemMenuClickListener
                            }
                        }
                        MessageDialog.Builder(activity)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // The result reaches the
                                    // returnDeleteTransferApplicationFormData observer in getData.
                                    mViewModel.deleteTransferApplicationFormData(this@ForApprovalIgotItFragment, beanList[position].id.toString())
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }

                    "借款单" -> {
                        when {
                            beanList[position].status.equals("5") -> {
                                //已驳回
                            }
                            beanList[position].status.equals("6") -> {
                                //待提交
                            }
                            else ->{
                                ToastUtils.showShort(getStatusMsg(beanList[position].status.toString())+"单据不可以删除")
                                return@OnItemMenuClickListener
                            }
                        }

                        MessageDialog.Builder(activity)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // The result reaches the returnDeleteLoanBillData observer in
                                    // getData.
                                    mViewModel.deleteLoanBillData(this@ForApprovalIgotItFragment, beanList[position].id.toString())
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }

                    "报销单" -> {

                        when {
                            beanList[position].status.equals("5") -> {
                                //已驳回
                            }
                            beanList[position].status.equals("6") -> {
                                //待提交
                            }
                            else ->{
                                ToastUtils.showShort(getStatusMsg(beanList[position].status.toString())+"单据不可以删除")
                                return@OnItemMenuClickListener
                            }
                        }

                        MessageDialog.Builder(activity)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // The result reaches the returnDeleteReimbursementData
                                    // observer in getData.
                                    mViewModel.deleteReimbursementData(this@ForApprovalIgotItFragment, beanList[position].id.toString())
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }

                    else -> {
                        // Any fieldsName not listed above is treated as a custom document: it
                        // follows the "5"/"6" rule and is deleted through
                        // deleteCustomDocumentDetails.
                        when {
                            beanList[position].status.equals("5") -> {
                                //已驳回
                            }
                            beanList[position].status.equals("6") -> {
                                //待提交
                            }
                            else ->{
                                ToastUtils.showShort(getStatusMsg(beanList[position].status.toString())+"单据不可以删除")
                                return@OnItemMenuClickListener
                            }
                        }
                        MessageDialog.Builder(activity)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    mViewModel.deleteCustomDocumentDetails(this@ForApprovalIgotItFragment, beanList[position].id.toString())
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }
                }
            }
        }

    /**
     * Labels for purchase requisition statuses. An empty status reads 全部. Any code other than "1"
     * to "5" or "" gives an empty label, so the toast shows only the suffix. Example: "6" shows
     * 单据不可以删除.
     */
    private fun getStatusMsg2(status: String): String {
        when (status) {
            "1" -> {
                return "未审核"
            }
            "2"->{
                return "已审核"
            }
            "3"->{
                return "审核中"
            }
            "4"->{
                return "已作废"
            }
            "5"->{
                return "已驳回"
            }
            ""->{
                return "全部"
            }
        }
        return ""
    }

    /**
     * Same codes as getStatusMsg2, except that "1" reads 待提交. It labels leave, overtime and
     * card-replacement forms.
     */
    private fun getStatusMsg3(status: String): String {
        when (status) {
            "1" -> {
                return "待提交"
            }
            "2"->{
                return "已审核"
            }
            "3"->{
                return "审核中"
            }
            "4"->{
                return "已作废"
            }
            "5"->{
                return "已驳回"
            }
            ""->{
                return "全部"
            }
        }
        return ""
    }

    /**
     * Labels for payment-style bills. It adds "6" (待提交) and gives "1" and "2" their own labels. It
     * serves payment, transfer, loan, reimbursement and custom documents.
     */
    private fun getStatusMsg(status: String): String {
        when (status) {
            "1" -> {
                return "已完成"
            }
            "2"->{
                return "待支付"
            }
            "3"->{
                return "审核中"
            }
            "4"->{
                return "已作废"
            }
            "5"->{
                return "已驳回"
            }
            "6"->{
                return "待提交"
            }
            ""->{
                return "全部"
            }
        }
        return ""
    }

    /**
     * desc   :删除补卡申请
     */
    private class DeleteCardReplacementListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

        /**
         * Stores the position on the fragment and deletes the card-replacement form of
         * beanList[position], passing the activity as first argument. It then dismisses the
         * dialog. The result goes to the matching observer in getData.
         */
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell=position
            fragment.mViewModel.deleteCardReplacementApplicationFormDetails(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        /**
         * Cancel only dismisses the dialog; nothing is deleted.
         */
        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * desc   :删除自定义单据
     */
    private class DeleteCustomDocumentListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

        /**
         * Same steps as DeleteCardReplacementListener, here deleting a custom document.
         */
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell=position
            fragment.mViewModel.deleteCustomDocumentDetails(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * desc   :请假申请单
     */
    private class DeleteLeaveApplicationListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

        /**
         * Same steps as DeleteCardReplacementListener, here deleting a leave application form.
         */
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell=position
            fragment.mViewModel.deleteLeaveApplicationFormDetails(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * desc   :删除借款申请单
     */
    private class DeleteLoanBillListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

        /**
         * Same steps as DeleteCardReplacementListener, here deleting a loan bill.
         */
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell=position
            fragment.mViewModel.deleteLoanBillData(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * desc   :删除加班
     */
    private class DeleteOverTimeListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

        /**
         * Same steps as DeleteCardReplacementListener, here deleting an overtime application form.
         */
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell=position
            fragment.mViewModel.deleteOverTimeApplicationFromDetails(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * desc   :删除付款单
     */
    private class DeletePaymentApplicationListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

        /**
         * Same steps as DeleteCardReplacementListener, here deleting a payment application form.
         */
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell=position
            fragment.mViewModel.deletePaymentApplicationFormDetails(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * desc   :删除采购单
     */
    private class DeletePurchaseRequisitionListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

        /**
         * Same steps as DeleteCardReplacementListener, here deleting a purchase requisition.
         */
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell=position
            fragment.mViewModel.deletePurchaseRequisitionDetails(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * desc   :删除报销申请单
     */
    private class DeleteReimbursementListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

        /**
         * Same steps as DeleteCardReplacementListener, here deleting a reimbursement bill.
         */
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell=position
            fragment.mViewModel.deleteReimbursementData(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * desc   :删除调货申请单
     */
    private class DeleteTransferApplicationListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

        /**
         * Same steps as DeleteCardReplacementListener, here deleting a transfer application form.
         */
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell=position
            fragment.mViewModel.deleteTransferApplicationFormData(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }
}
