/*
 * Shows a paged list of the bills the user has started and lets the user open a bill's screen or
 * delete it. getRequestData sends the search text, status "1" and the page number to
 * ForApprovalHomePresenter. The list observer in getData replaces the rows on page 1 and appends
 * them on later pages. Row taps search mProcessListBean, which getInstant fills, and keep the
 * result in mRevocationStatus or mBillDefinedSelectFieldsId for the screen that the detail
 * observer opens. Swipe-menu deletes check the row status and ask for confirmation in a dialog. On
 * success, every delete observer reloads page 1.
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
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.databinding.ForApprovalInitiatedBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.InitiatedListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SearchValueBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditPurchaseRequisitionBindPurchaseOrder
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityEditPurchaseRequisitionPurchaseOrder
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPurchaseRequisitionTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Collections
import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog


/**
 * Binds ForApprovalInitiatedBinding and drives ForApprovalHomePresenter through mViewModel.
 * current and currentInt are not declared in this class. current is the page number that every
 * request sends and that the list observer compares against the page count.
 */
class ForApprovalInitiatedFragment : BaseFragment<ForApprovalInitiatedBinding, ForApprovalHomePresenter>() {

    /**
     * 列表适配器
     */
    private lateinit var initiatedListDataAdapter: InitiatedListDataAdapter

    /**
     * When false, the next onResume loads page 1. It starts false, so the first resume loads, and
     * every row tap sets it false again.
     */
    private var onResumeFlag = false

    var positionDell = 0

    /**
     * 总页数
     */
    private var totalPage: Int = 0

    /**
     * 搜索条件
     */
    private var other = ""

    /**
     * 单据状态
     */
    private var commonStatus = "1"

    /**
     * 页数
     */
    private var pages = "1"

    /**
     * 列表数据
     */
    var beanList = ArrayList<WxTasksPageListBean>()

    /**
     * Process settings that getRevocationStatus and getBillDefinedSelectFieldsId search by bill
     * name. Until getInstant fills it, both lookups find nothing and never call their callbacks,
     * so taps on types that act only inside a callback have no effect.
     */
    var mProcessListBean = ArrayList<ProcessListBean>()

    /**
     * Set by the lookup callbacks on a row tap and read by the purchase requisition details
     * observer when it builds the intent. Each keeps its last value until a later callback
     * overwrites it. A tap whose lookup finds no match therefore leaves the value from an earlier
     * tap in place.
     */
    var mRevocationStatus = ""
    var mBillDefinedSelectFieldsId = ""

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * ViewModelProvider(this) scopes the presenter to this fragment, so every call returns the
     * same instance while the fragment lives, including across configuration changes.
     */
    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)
    }

    /**
     * 实例化一些流程信息
     */
    fun getInstant(processListBean: ArrayList<ProcessListBean>){
        // Copies the entries into the existing list rather than keeping the caller's list, so
        // later changes to the argument do not reach the lookups. Passing mProcessListBean itself
        // would leave it empty, because clear runs before addAll.
        mProcessListBean.clear()
        mProcessListBean.addAll(processListBean)
    }

    override fun initData() {
        // Creates the adapter that setListener later uses. The field is lateinit, so it throws if
        // setListener runs before this.
        initiatedListDataAdapter = InitiatedListDataAdapter(R.layout.item_initiated_list_item)
        mBinding.recyclerView.setAdapter(initiatedListDataAdapter)
        // The !! makes a missing tv_Tips in the empty view fail here. The same no-data text is
        // shown both for an empty first page and for a failed request.
        val ivTips: TextView = mBinding.emptyView.findViewById(R.id.tv_Tips)!!
        ivTips.text = resources.getString(R.string.request_data_null)
    }

    override fun onResume() {
        super.onResume()
        // Only a resume after onResumeFlag was cleared loads data; other resumes keep the rows
        // already shown. Setting current to 1 makes the response replace the list instead of being
        // appended.
        if (!onResumeFlag){
            onResumeFlag = true
            current=1
            getRequestData()
        }

    }

    /**
     * Registers one observer for each presenter result, each tied to this fragment's lifecycle.
     * Results are delivered only while the fragment is at least started.
     */
    override fun getData() {
        super.getData()
        /**
         *获取列表
         */
        mViewModel.returnBillListData().observe(this, {
            // A code of 1 is success. totalPage and pages both take the response's page count, and
            // pages is sent back as text with the next request. On page 1 the adapter receives the
            // response's list while beanList receives a copy of its items. Both must stay in the
            // same order, because tap positions index beanList.
            if (it.code == 1) {
                // The !! on data and pages throws if a successful response lacks either one.
                totalPage = it.data!!.pages!!
                pages = it.data!!.pages.toString()
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    // An empty first page hides the list and shows the empty view. Both branches
                    // still hand the records to the adapter and end the refresh animation.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        initiatedListDataAdapter.setNewData(it.data!!.records)
                        initiatedListDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        initiatedListDataAdapter.setNewData(it.data!!.records)
                        initiatedListDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Load-more raises current before it sends the request, so a response for a
                    // page past the last one is dropped. Example: with totalPage 3, a load-more
                    // from page 3 sends current 4. Because 4 > 3, nothing is appended and the
                    // footer is marked as having no more data.
                    if (current > totalPage) {
                        // Refresh, an empty-view tap and a search each clear this state with
                        // setNoMoreData(false).
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        // Appends to beanList and to the adapter in the same order, so a row's
                        // adapter position still indexes beanList.
                        beanList.addAll(it.data!!.records)
                        initiatedListDataAdapter.addData(it.data!!.records)
                        initiatedListDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // Failure undoes the load-more increment, so the next load-more asks for the same
                // page again. Example: a failed request for page 3 leaves current at 2. The empty
                // view is shown and the list hidden even when rows from earlier pages are loaded;
                // tapping the empty view then reloads page 1.
                if (current > 1) {
                    current = current.minus(1)
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                // it.msg carries the server's message for the failed request.
                ToastUtils.showShort(it.msg)
            }
        })
        /**
         *删除借款单
         */
        mViewModel.returnDeleteLoanBillData().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                current = 1
                getRequestData()
            }
        })

        /**
         *删除报销单
         */

        mViewModel.returnDeleteReimbursementData().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                current = 1
                getRequestData()
            }
        })

        /**
         *删除转账申请单
         */

        mViewModel.returnDeleteTransferApplicationFormData().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                current = 1
                getRequestData()
            }
        })

        /**
         *删除付款申请单
         */

        mViewModel.returnDeletePaymentApplicationFormDetails().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                current = 1
                getRequestData()
            }
        })

        /**
         *删除采购申请单
         */
        mViewModel.returnDeletePurchaseRequisitionDetails().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                current = 1
                getRequestData()
            }
        })

        /**
         *删除请假申请单
         */
        mViewModel.returnDeleteLeaveApplicationFormDetails().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                current = 1
                getRequestData()
            }
        })

        /**
         *删除补卡申请单
         */
        mViewModel.returnDeleteCardReplacementApplicationFormDetails().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                current = 1
                getRequestData()
            }
        })

        /**
         *删除加班申请单
         */
        mViewModel.returnDeleteOverTimeApplicationFromDetails().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                current = 1
                getRequestData()
            }
        })

        /**
         *删除关单
         */
        mViewModel.returnDeleteCustomDocumentDetails().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                current = 1
                getRequestData()
            }
        })











        //采购申请单详情
        mViewModel.returnPurchaseRequisitionDetails().observe(this, {
            // Reached after a type "5" row tap sends getPurchaseRequisitionDetails. purchaseStatus
            // "5" or "1" opens an edit screen chosen by applicationType and passes it the stored
            // field id. Any other status opens the process details screen with the stored
            // revocation status. Example: purchaseStatus "3" goes to the details screen. A code
            // other than 1, or null data, only shows the message.
            if (it.code == 1 && it.data != null) {
                if (it.data.purchaseStatus == "5" || it.data.purchaseStatus == "1") {
                    // When purchaseStatus is "5" or "1" but applicationType is neither "1" nor
                    // "2", no screen opens.
                    if (it.data.applicationType == "1"){
                        val intent =
                            Intent(context, ActivityEditPurchaseRequisitionPurchaseOrder::class.java)
                        // Both edit screens receive the same extras: purchaseId as text under
                        // "id", and the field id.
                        intent.putExtra("id", it.data.purchaseId.toString())
                        intent.putExtra("billDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                        startActivity(intent)
                    }else if (it.data.applicationType == "2"){
                        val intent =
                            Intent(context, ActivityEditPurchaseRequisitionBindPurchaseOrder::class.java)
                        intent.putExtra("id", it.data.purchaseId.toString())
                        intent.putExtra("billDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
                        startActivity(intent)
                    }

                } else {
                    val intent =
                        Intent(context, ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java)
                    intent.putExtra("id", it.data.purchaseId.toString())
                    // Holds whatever the last getRevocationStatus callback stored, or an empty
                    // string if none has run.
                    intent.putExtra("revocationStatus", mRevocationStatus)
                    startActivity(intent)
                }

            } else {
                ToastUtils.showShort(it.msg)
            }

        })

    }

    /**
     * Every list request goes through here. It sends the search text from the last
     * SearchValueBean, the fixed status "1", the page number current, currentInt, and pages. pages
     * is the page count from the last successful response, or "1" after a reset. Callers must set
     * current and pages before calling.
     */
    private fun getRequestData() {
        mViewModel.getBillListData(
            this,
            other,
            commonStatus, current.toString(), currentInt.toString(),
            pages
        )
    }

    override fun setListener() {
        // current rises before the request is sent; the list observer lowers it again if the
        // request fails.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current = current.plus(1)
            getRequestData()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state so load-more works again. It also resets current and
            // pages, so the response replaces the list.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            pages = "1"
            getRequestData()
        }

        // Tapping the empty view retries exactly like a pull-to-refresh.
        mBinding.emptyView.setOnClickListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            pages = "1"
            getRequestData()
        }

        // position indexes beanList, which the list observer keeps in the same order as the
        // adapter. onResumeFlag is cleared on every tap, including taps on types that do nothing
        // else.
        initiatedListDataAdapter.setOnItemClickListener { adapter, view, position ->
            val wxTasksPageListBean = beanList[position]

            // 点击后返回本界面时重新刷新数据
            onResumeFlag = false

            // Chooses a process lookup by bill type and then by status. Type "12", and any type
            // without a branch such as "10", does nothing further. Each lookup calls its callback
            // synchronously inside the call, before this when block returns.
            when(wxTasksPageListBean.type){
                /**
                 * 先判断撤销和驳回状态
                 */
                "1"->{
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "6"){
                        // For types "1" to "4", "6" and "11", status "5" or "6" looks up the field
                        // id and any other status the revocation status; the callback opens the
                        // form's edit or details screen where it has one, else stores the value.
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), object : ICallbackMsg{
                            override fun returnMsg(msg1: String, msg2: String) {
                                mBillDefinedSelectFieldsId = msg1

                            }
                        })
                    }else{
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_2(this, wxTasksPageListBean))
                    }

                }

                "2"->{
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "6"){
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_3(this, wxTasksPageListBean))
                    }else{
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_4(this, wxTasksPageListBean))
                    }

                }

                "3"->{
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "6"){
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_5(wxTasksPageListBean, this))
                    }else{
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), object : ICallbackMsg{
                            override fun returnMsg(msg1: String, msg2: String) {
                                mRevocationStatus = msg1


                            }

                        })
                    }

                }

                "4"->{
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "6"){
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), object : ICallbackMsg{
                            override fun returnMsg(msg1: String, msg2: String) {
                                mBillDefinedSelectFieldsId = msg1

                            }
                        })
                    }else{
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), object : ICallbackMsg{
                            override fun returnMsg(msg1: String, msg2: String) {
                                mRevocationStatus = msg1


                            }

                        })
                    }

                }

                "5"->{
                    // Type "5" checks status "5" or "1", not "5" or "6". The field id is stored
                    // before the details request is sent. The details observer in getData then
                    // reads this tap's value when it chooses the edit screen.
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "1"){
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), object : ICallbackMsg{
                            override fun returnMsg(msg1: String, msg2: String) {
                                mBillDefinedSelectFieldsId = msg1
                                // Sent from inside the callback, so it goes out only when a
                                // process entry matches this row's fieldsName.
                                mViewModel.getPurchaseRequisitionDetails(
                                    this@ForApprovalInitiatedFragment,
                                    wxTasksPageListBean.id.toString()
                                )

                            }
                        })
                    }else{
                        // On other statuses the revocation status is kept for the detail screens.
                        // If fieldsName matches no process entry, no request is sent and the click
                        // has no visible effect.
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), object : ICallbackMsg{
                            override fun returnMsg(msg1: String, msg2: String) {
                                // Stored before the request, so the details observer passes this
                                // row's revocation status to the details screen.
                                mRevocationStatus = msg1
                                mViewModel.getPurchaseRequisitionDetails(
                                    this@ForApprovalInitiatedFragment,
                                    wxTasksPageListBean.id.toString()
                                )


                            }

                        })
                    }

                }

                "6"->{
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "6"){
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), object : ICallbackMsg{
                            override fun returnMsg(msg1: String, msg2: String) {
                                mBillDefinedSelectFieldsId = msg1

                            }
                        })
                    }else{
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_12(this, wxTasksPageListBean))
                    }

                }

                "7"->{
                    // Types "7", "8" and "9" use status "5" or "1" to choose the field id lookup,
                    // as type "5" does. Types "1" to "4", "6" and "11" use "5" or "6".
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "1"){
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_13(this, wxTasksPageListBean))
                    }else{
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_14(this, wxTasksPageListBean))
                    }

                }

                "8"->{
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "1"){
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_15(this, wxTasksPageListBean))
                    }else{
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_16(this, wxTasksPageListBean))
                    }

                }

                "9"->{
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "1"){
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_17(this, wxTasksPageListBean))
                    }else{
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_18(this, wxTasksPageListBean))
                    }

                }


                "11"->{
                    if (wxTasksPageListBean.status == "5" || wxTasksPageListBean.status == "6"){
                        getBillDefinedSelectFieldsId(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_19(this, wxTasksPageListBean))
                    }else{
                        getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_20(this, wxTasksPageListBean))
                    }

                }


                "12"->{
                    // 暂不处理
                }

                "13"->{
                    // Type "13" always runs the revocation status lookup, whatever the row status.
                    getRevocationStatus(wxTasksPageListBean.fieldsName.toString(), ForApprovalInitiatedFragmentSetListener4_21(this, wxTasksPageListBean))

                }




            }



        }
    }

    /**
     * 获取撤销和驳回状态
     */

    private fun getRevocationStatus(
        fieldsName: String,
        iCallbackMsg: ICallbackMsg
    ){
        // The labeled run lets return@negligent leave both nested forEach loops at the first bill
        // whose name matches. A plain return@forEach would only move to the next element and could
        // call the callback again. Only the first entry of ybxCustomProcessList is read. Example:
        // a first entry with revocationStatus "2" calls returnMsg("2", its stayStatus as text). A
        // null or empty revocationStatus or process list calls returnMsg("0", "0"). If no name
        // matches, the callback is never called.
        run negligent@{
            mProcessListBean.forEach{ep->
                ep.billAndGroupingList.forEach { ne->
                    if (ne.billDefinedSelectFieldsName == fieldsName) {
                        if (ne.ybxCustomProcessList !=null && ne.ybxCustomProcessList.size>0) {
                            if (ne.ybxCustomProcessList[0].revocationStatus != null && ne.ybxCustomProcessList[0].revocationStatus!!.length > 0) {
                                iCallbackMsg.returnMsg(ne.ybxCustomProcessList[0].revocationStatus.toString(),ne.ybxCustomProcessList[0].stayStatus.toString())
                                return@negligent
                            } else {
                                iCallbackMsg.returnMsg("0", "0")
                                return@negligent
                            }
                        }else{
                            iCallbackMsg.returnMsg("0", "0")
                            return@negligent
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取各个流程的id
     */

    private fun getBillDefinedSelectFieldsId(
        fieldsName: String,
        iCallbackMsg: ICallbackMsg
    ){
        // Walks the same nested lists and stops at the first match in the same way as
        // getRevocationStatus. If no name matches, the callback is never called, so callers that
        // act only inside it do nothing.
        run negligent@{
            mProcessListBean.forEach{ep->
                ep.billAndGroupingList.forEach { neg ->
                    if (neg.billDefinedSelectFieldsName == fieldsName) {
                        // The first matching entry wins. A missing route config gives an empty
                        // id, and a missing custom process gives a stayStatus of "0".
                        iCallbackMsg.returnMsg(neg.ybxSysRouteConf?.let { it.billDefinedSelectFieldsId.toString() } ?: "", neg.ybxCustomProcessList?.firstOrNull()?.let { it.stayStatus.toString() } ?: "0")
                        return@negligent
                    }
                }
            }
        }
    }

    /**
     * Sets up the list once the view exists. The !! on the drawable fails if the fragment has no
     * context at this point. setAdapter(null) detaches any adapter, so rows appear only if
     * initData attaches its adapter after this runs.
     */
    override fun initView() {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs_input2) }
        itemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.setAdapter(null)
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        val layoutManager = LinearLayoutManager(context)
        // Uses the menu creator and click listener defined as overrides below. With item swipe and
        // long-press drag turned off, a swipe only reveals that menu.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.recyclerView.layoutManager = layoutManager
        // Stops the list from sending nested scroll events to its parent views.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // 是否允许长按拖拽。
        mBinding.recyclerView.setLongPressDragEnabled(false)
        // 设置是否开启侧滑
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        //拖拽监听
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        //注册event
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, so the isRegistered check
            // lets this method run more than once. Registration is what delivers SearchValueBean
            // events to onRefreshUserDataWrap.
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread because it touches views. Only events with index 0 are handled; all
     * others are ignored. The event's data becomes the search text, the no-more-data state is
     * cleared, and the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserDataWrap(wrap: SearchValueBean) {

        if (wrap.index == 0) {
            other = wrap.data
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            pages = "1"
            getRequestData()
        }


    }

    /**
     * A getter, so each read builds a new listener; initView reads it once when it sets the
     * listener. Long-press drag is turned off in initView, so onItemMove runs only if drag is
     * turned on.
     */
    val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {

            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // 此方法在Item拖拽交换位置时被调用。
                // 第一个参数是要交换为之的Item，第二个是目标位置的Item。

                // 交换数据。
                val fromPosition: Int = srcHolder.bindingAdapterPosition
                val toPosition: Int = targetHolder.bindingAdapterPosition
                // Subtracts the header count from both positions so they index beanList. Rows of
                // different view types are not swapped. The method returns false in every case.
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    Collections.swap(
                        beanList,
                        fromPosition - mBinding.recyclerView.headerCount,
                        toPosition - mBinding.recyclerView.headerCount
                    )
                }
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 此方法在侧滑Item完成后被调用。

            }
        }

    /**
     * Adds one red "删除" item to the right menu of every row, whatever its view type, sized by the
     * space_120 and space_200 dimensions. requireActivity throws if the fragment is detached when
     * a row's menu is built. This item has menu position 0, which mItemMenuClickListener checks.
     */
    override val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        rightMenu.addMenuItem(
            SwipeMenuItem(requireActivity())
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width)
                .setHeight(height)
        )
    }

    /**
     * Closes the menu first, so it does not stay open behind the dialog or toast. adapterPosition
     * indexes beanList. The row's fieldsName text picks the delete request, and its status decides
     * whether a confirmation dialog or a refusal toast appears.
     */
    override val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->

            // 先关闭菜单。
            menuBridge.closeMenu()
            // 菜单在Item中的Position：
            val direction = menuBridge.position
            // Only one menu item exists, so position 0 is the delete item; any other position does
            // nothing.
            if (direction == 0){
                // 采购申请单, 请假申请单, 加班申请单 and 补卡申请单 can be deleted only in status "5" or "1"; all
                // other bill names need "5" or "6". Any fieldsName not listed here goes to the
                // custom document delete request, and its result arrives on its own observer.
                when (beanList[adapterPosition].fieldsName) {
                                    "采购申请单" -> {
                                        // The row is read again from beanList when the user
                                        // confirms, so the id comes from whatever row holds that
                                        // position at that moment. Cancel sends no request.
                                        if (beanList[adapterPosition].status == "5" || beanList[adapterPosition].status == "1") {
                                            activity.let {
                                                MessageDialog.Builder(it)
                                                    .setTitle("删除")
                                                    .setMessage("确定要该条记录？")
                                                    .setConfirm(getString(R.string.common_confirm))
                                                    .setCancel(getString(R.string.common_cancel))
                                                    .setListener(object : MessageDialog.OnListener {
                                                        override fun onConfirm(dialog: BaseDialog?) {
                                                            // The result arrives on the
                                                            // returnDeletePurchaseRequisitionDetails observer,
                                                            // which reloads page 1 on success.
                                                            mViewModel.deletePurchaseRequisitionDetails(
                                                                this@ForApprovalInitiatedFragment,
                                                                beanList[adapterPosition].id.toString()
                                                            )
                                                        }

                                                        override fun onCancel(dialog: BaseDialog?) {

                                                        }
                                                    })
                                                    .show()

                                            }
                                        } else {
                                            // Builds the refusal text from getStatusMsg2. Example:
                                            // status "3" gives "审核中单据不可以删除". A status with no
                                            // label gives only "单据不可以删除".
                                            ToastUtils.showShort(getStatusMsg2(beanList[adapterPosition].status.toString())+"单据不可以删除")
                                        }
                                    }

                                    "请假申请单" -> {
                                        if (beanList[adapterPosition].status == "5" || beanList[adapterPosition].status == "1") {
                                            activity.let {
                                                MessageDialog.Builder(it)
                                                    .setTitle("删除")
                                                    .setMessage("确定要该条记录？")
                                                    .setConfirm(getString(R.string.common_confirm))
                                                    .setCancel(getString(R.string.common_cancel))
                                                    .setListener(object : MessageDialog.OnListener {
                                                        override fun onConfirm(dialog: BaseDialog?) {
                                                            mViewModel.deleteLeaveApplicationFormDetails(
                                                                this@ForApprovalInitiatedFragment,
                                                                beanList[adapterPosition].id.toString()
                                                            )
                                                        }

                                                        override fun onCancel(dialog: BaseDialog?) {

                                                        }
                                                    })
                                                    .show()

                                            }

                                        } else {
                                            // Leave, overtime and card-replacement refusals use
                                            // getStatusMsg3, whose label for "1" differs from the
                                            // one in getStatusMsg2.
                                            ToastUtils.showShort(getStatusMsg3(beanList[adapterPosition].status.toString())+"单据不可以删除")
                                        }
                                    }


                                    "加班申请单" -> {
                                        if (beanList[adapterPosition].status == "5" || beanList[adapterPosition].status == "1") {
                                            activity.let {
                                                MessageDialog.Builder(it)
                                                    .setTitle("删除")
                                                    .setMessage("确定要该条记录？")
                                                    .setConfirm(getString(R.string.common_confirm))
                                                    .setCancel(getString(R.string.common_cancel))
                                                    .setListener(object : MessageDialog.OnListener {
                                                        override fun onConfirm(dialog: BaseDialog?) {
                                                            mViewModel.deleteOverTimeApplicationFromDetails(
                                                                this@ForApprovalInitiatedFragment,
                                                                beanList[adapterPosition].id.toString()
                                                            )
                                                        }

                                                        override fun onCancel(dialog: BaseDialog?) {

                                                        }
                                                    })
                                                    .show()

                                            }

                                        } else {
                                            ToastUtils.showShort(getStatusMsg3(beanList[adapterPosition].status.toString())+"单据不可以删除")
                                        }
                                    }


                                    "补卡申请单" -> {
                                        if (beanList[adapterPosition].status == "5" || beanList[adapterPosition].status == "1") {
                                            activity.let {
                                                MessageDialog.Builder(it)
                                                    .setTitle("删除")
                                                    .setMessage("确定要该条记录？")
                                                    .setConfirm(getString(R.string.common_confirm))
                                                    .setCancel(getString(R.string.common_cancel))
                                                    .setListener(object : MessageDialog.OnListener {
                                                        override fun onConfirm(dialog: BaseDialog?) {
                                                            mViewModel.deleteCardReplacementApplicationFormDetails(
                                                                this@ForApprovalInitiatedFragment,
                                                                beanList[adapterPosition].id.toString()
                                                            )
                                                        }

                                                        override fun onCancel(dialog: BaseDialog?) {

                                                        }
                                                    })
                                                    .show()

                                            }

                                        } else {
                                            ToastUtils.showShort(getStatusMsg3(beanList[adapterPosition].status.toString())+"单据不可以删除")
                                        }
                                    }





                                    "报销单" -> {
                                        if (beanList[adapterPosition].status == "5" || beanList[adapterPosition].status == "6") {
                                            activity.let {
                                                MessageDialog.Builder(it)
                                                    .setTitle("删除")
                                                    .setMessage("确定要该条记录？")
                                                    .setConfirm(getString(R.string.common_confirm))
                                                    .setCancel(getString(R.string.common_cancel))
                                                    .setListener(object : MessageDialog.OnListener {
                                                        override fun onConfirm(dialog: BaseDialog?) {
                                                            mViewModel.deleteReimbursementData(
                                                                this@ForApprovalInitiatedFragment,
                                                                beanList[adapterPosition].id.toString()
                                                            )
                                                        }

                                                        override fun onCancel(dialog: BaseDialog?) {

                                                        }
                                                    })
                                                    .show()

                                            }
                                        } else {
                                            // Reimbursement, payment, transfer, loan and custom
                                            // bills use getStatusMsg for the refusal text.
                                            ToastUtils.showShort(getStatusMsg(beanList[adapterPosition].status.toString())+"单据不可以删除")
                                        }
                                    }


                                    "付款申请单" -> {
                                        if (beanList[adapterPosition].status == "5" || beanList[adapterPosition].status == "6") {
                                            activity.let {
                                                MessageDialog.Builder(it)
                                                    .setTitle("删除")
                                                    .setMessage("确定要该条记录？")
                                                    .setConfirm(getString(R.string.common_confirm))
                                                    .setCancel(getString(R.string.common_cancel))
                                                    .setListener(object : MessageDialog.OnListener {
                                                        override fun onConfirm(dialog: BaseDialog?) {
                                                            mViewModel.deletePaymentApplicationFormDetails(
                                                                this@ForApprovalInitiatedFragment,
                                                                beanList[adapterPosition].id.toString()
                                                            )
                                                        }

                                                        override fun onCancel(dialog: BaseDialog?) {

                                                        }
                                                    })
                                                    .show()

                                            }

                                        } else {
                                            ToastUtils.showShort(getStatusMsg(beanList[adapterPosition].status.toString())+"单据不可以删除")
                                        }
                                    }
                                    "转账申请单" -> {
                                        if (beanList[adapterPosition].status == "5" || beanList[adapterPosition].status == "6") {
                                            activity.let {
                                                MessageDialog.Builder(it)
                                                    .setTitle("删除")
                                                    .setMessage("确定要该条记录？")
                                                    .setConfirm(getString(R.string.common_confirm))
                                                    .setCancel(getString(R.string.common_cancel))
                                                    .setListener(object : MessageDialog.OnListener {
                                                        override fun onConfirm(dialog: BaseDialog?) {
                                                            mViewModel.deleteTransferApplicationFormData(
                                                                this@ForApprovalInitiatedFragment,
                                                                beanList[adapterPosition].id.toString()
                                                            )
                                                        }

                                                        override fun onCancel(dialog: BaseDialog?) {

                                                        }
                                                    })
                                                    .show()

                                            }
                                        } else {
                                            ToastUtils.showShort(getStatusMsg(beanList[adapterPosition].status.toString())+"单据不可以删除")
                                        }
                                    }

                                    "借款单" -> {
                                        if (beanList[adapterPosition].status == "5" || beanList[adapterPosition].status == "6") {
                                            activity.let {
                                                MessageDialog.Builder(it)
                                                    .setTitle("删除")
                                                    .setMessage("确定要该条记录？")
                                                    .setConfirm(getString(R.string.common_confirm))
                                                    .setCancel(getString(R.string.common_cancel))
                                                    .setListener(object : MessageDialog.OnListener {
                                                        override fun onConfirm(dialog: BaseDialog?) {
                                                            mViewModel.deleteLoanBillData(
                                                                this@ForApprovalInitiatedFragment,
                                                                beanList[adapterPosition].id.toString()
                                                            )
                                                        }

                                                        override fun onCancel(dialog: BaseDialog?) {

                                                        }
                                                    })
                                                    .show()

                                            }
                                        } else {
                                            ToastUtils.showShort(getStatusMsg(beanList[adapterPosition].status.toString())+"单据不可以删除")
                                        }
                                    }

                                    else -> {
                                        if (beanList[adapterPosition].status == "5" || beanList[adapterPosition].status == "6") {
                                            activity.let {
                                                MessageDialog.Builder(it)
                                                    .setTitle("删除")
                                                    .setMessage("确定要该条记录？")
                                                    .setConfirm(getString(R.string.common_confirm))
                                                    .setCancel(getString(R.string.common_cancel))
                                                    .setListener(object : MessageDialog.OnListener {
                                                        override fun onConfirm(dialog: BaseDialog?) {
                                                            mViewModel.deleteCustomDocumentDetails(
                                                                this@ForApprovalInitiatedFragment,
                                                                beanList[adapterPosition].id.toString()
                                                            )
                                                        }

                                                        override fun onCancel(dialog: BaseDialog?) {

                                                        }
                                                    })
                                                    .show()

                                            }

                                        } else {
                                            ToastUtils.showShort(getStatusMsg(beanList[adapterPosition].status.toString())+"单据不可以删除")
                                        }
                                    }
                                }
            }

        }

    /**
     * Status labels for the finance and custom bills, used only in the refusal toast. "" maps to
     * "全部", and unknown codes map to "", which leaves the toast with no status prefix.
     */
    private fun getStatusMsg(status: String): String {

        return when (status) {
            "" -> "全部"
            "1" -> "已完成"
            "2" -> "待支付"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            "6" -> "待提交"
            else -> ""
        }
    }

    /**
     * Labels for purchase requisitions. The labels for "1" and "2" differ from those in
     * getStatusMsg, and there is no entry for "6".
     */
    private fun getStatusMsg2(status: String): String {

        return when (status) {
            "" -> "全部"
            "1" -> "未审核"
            "2" -> "已审核"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            else -> ""
        }
    }
    /**
     * Labels for leave, overtime and card-replacement bills. Here "1" reads "待提交", which matches
     * the "5" or "1" rule that lets these bills be deleted.
     */
    private fun getStatusMsg3(status: String): String {

        return when (status) {
            "" -> "全部"
            "1" -> "待提交"
            "2" -> "已审核"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            else -> ""
        }
    }

    /**
     * The layout inflated for mBinding. ForApprovalInitiatedBinding is generated from this layout,
     * so both must refer to the same file.
     */
    override fun getLayoutRes(): Int {
        return R.layout.for_approval_initiated
    }

    /**
     * 删除卡片更换申请单弹窗监听
     */
    private class DeleteCardReplacementListener(
        private val fragment: ForApprovalInitiatedFragment,
        private val position: Int
    ) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell = position
            fragment.mViewModel.deleteCardReplacementApplicationFormDetails(
                fragment.requireActivity() as LifecycleOwner,
                (fragment.beanList[position] as WxTasksPageListBean).id.toString()
            )
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * 删除自定义单据数据弹窗监听
     */
    private class DeleteCustomDocumentListener(
        private val fragment: ForApprovalInitiatedFragment, private val position: Int
    ) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell = position
            fragment.mViewModel.deleteCustomDocumentDetails(fragment.requireActivity() as LifecycleOwner,
                (fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * 删除请假申请单弹窗监听
     */
    private class DeleteLeaveApplicationListener(
        private val fragment: ForApprovalInitiatedFragment,
        val position: Int
    ) : MessageDialog.OnListener{
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell = position
            fragment.mViewModel.deleteLeaveApplicationFormDetails(fragment.requireActivity() as LifecycleOwner,
                (fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }

    }

    /**
     * 删除 borrow 请款单数据弹窗监听
     */
    private class DeleteLoanBillListener(
        private val fragment: ForApprovalInitiatedFragment,
        private val position: Int
    ) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell = position
            fragment.mViewModel.deleteLoanBillData(fragment.requireActivity() as LifecycleOwner,
                (fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * 删除加班申请单数据弹窗监听
     */
    private class DeleteOverTimeListener(
        private val fragment: ForApprovalInitiatedFragment,
        private val position: Int
    ) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell = position
            fragment.mViewModel.deleteOverTimeApplicationFromDetails(fragment.requireActivity() as LifecycleOwner,
                (fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * 删除付款申请单弹窗监听
     */
    private class DeletePaymentApplicationListener(
        private val fragment: ForApprovalInitiatedFragment,
        private val position: Int
    ) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell = position
            fragment.mViewModel.deletePaymentApplicationFormDetails(fragment.requireActivity() as LifecycleOwner,
                (fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * 删除采购申请单弹窗监听
     */
    private class DeletePurchaseRequisitionListener(
        private val fragment: ForApprovalInitiatedFragment,
        private val position: Int
    ) : MessageDialog.OnListener{
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell = position
            fragment.mViewModel.deletePurchaseRequisitionDetails(fragment.requireActivity() as LifecycleOwner,
                (fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * 删除 报销单 数据弹窗监听
     */
    private class DeleteReimbursementListener(
        private val fragment: ForApprovalInitiatedFragment,
        private val position: Int
    ) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell = position
            fragment.mViewModel.deleteReimbursementData(fragment.requireActivity() as LifecycleOwner,
                (fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }

    /**
     * 删除转账申请单弹窗监听
     */
    private class DeleteTransferApplicationListener(
        private val fragment: ForApprovalInitiatedFragment,
        private val position: Int
    ) : MessageDialog.OnListener{
        override fun onConfirm(dialog: BaseDialog) {
            fragment.positionDell = position
            fragment.mViewModel.deleteTransferApplicationFormData(fragment.requireActivity() as LifecycleOwner,
                (fragment.beanList[position] as WxTasksPageListBean).id.toString())
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }
}
