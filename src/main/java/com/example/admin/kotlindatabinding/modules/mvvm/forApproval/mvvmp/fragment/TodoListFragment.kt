/*
 * Shows a paged, pull-to-refresh list of to-do approval documents, filtered by a status passed in
 * the arguments, and opens the matching details screen when one is tapped. Pages are requested
 * through ForApprovalHomePresenter and arrive through LiveData observers set up in getData, which
 * either replace or extend the adapter's list. A tap runs in asynchronous steps: the click records
 * the item, a process-list response yields its revocation and stay statuses, and jumpPages starts
 * an activity chosen from the item's fieldsName. Purchase requisitions need one more details
 * request first. The click handler, the observers and jumpPages share state through mPosition,
 * fieldsName, mRevocationStatus and stayStatus.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TodoListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCardReplacementApplicationTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCustomDocumentTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLeaveApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityLoanBillTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityOvertimeApplicationTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPaymentApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPurchaseRequisitionBindTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPurchaseRequisitionTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityReimbursementTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityStayReimbursementDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTransferApplicationFormTechnologicalProcessDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.databinding.FragmentTodoListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class TodoListFragment : BaseFragment<FragmentTodoListBinding, ForApprovalHomePresenter>(), OnRefreshLoadMoreListener {

    /**
     * Created on first use with the item_todo row layout; its data list is what jumpPages indexes
     * by mPosition.
     */
    private val todoAdapter by lazy { TodoListAdapter(R.layout.item_todo) }
    /**
     * Read from the arguments in initView; initData asserts it is non-null, so the fragment must
     * be built with an arguments bundle.
     */
    private var commonStatus: String? = null
    /**
     * Stays -1 until the first item click; jumpPages reads the item at this index when the process
     * list arrives.
     */
    private var mPosition = -1
    /**
     * The tapped item's fieldsName, matched against billDefinedSelectFieldsName in the
     * process-list observer.
     */
    private var fieldsName = ""
    /**
     * Passed as the "revocationStatus" extra to every details screen; it is "0" unless the
     * matching process entry supplies a value.
     */
    private var mRevocationStatus = ""
    private var stayStatus = ""

    /**
     * Builds a new fragment rather than configuring this one, storing the status under the
     * "commonStatus" key that initView reads back.
     */
    fun newInstance(commonStatus: String): TodoListFragment {
        val args = Bundle()
        val fragment = TodoListFragment()
        args.putString("commonStatus", commonStatus)
        fragment.arguments = args
        return fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // Yields null when arguments is null, which would make the assertion in initData throw.
        commonStatus = arguments?.getString("commonStatus", "")
        mBinding.recyclerView.let {
            it.adapter = todoAdapter
        }
        mBinding.layoutRefresh.setOnRefreshLoadMoreListener(this)
        // Shown by the adapter when its list is empty, for example after page 1 comes back with no
        // records.
        todoAdapter.emptyView = getEmptyView()
    }

    override fun initData() {
        // Requests the page held in the inherited counter current with a page size of "10"; the
        // refresh, load-more, resume and show paths all reset or advance current before calling
        // this.
        mViewModel.getTodoListData(requireActivity(), "", commonStatus!!, current.toString(), "10", "1")
    }

    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnBillListData().observe(this, Observer { it ->
            mBinding.layoutRefresh.finishRefresh().finishLoadMore()
            // Page 1 replaces the list; any other page, or a missing page number, is appended, and
            // a missing data adds nothing.
            if (it.data?.current != null && it.data?.current == 1) {
                todoAdapter.setNewData(it.data?.records)
            } else {
                it.data?.let { data -> todoAdapter.addData(data.records) }
            }
            // Reaching the last page marks load-more as exhausted, for example current 3 of pages
            // 3. When data is null, both sides are null and compare equal, so this branch also
            // runs.
            if (it.data?.current == it.data?.pages) {
                mBinding.layoutRefresh.finishLoadMoreWithNoMoreData()
            }
            todoAdapter.notifyDataSetChanged()
        })
        // Looks up the process settings of the clicked document type, then opens its details
        mViewModel.returnProcessListData().observe(this, Observer {
            // Only a non-null list is searched; a null one leaves the statuses at the "0" set by
            // the click, and nothing opens.
            val bills = it.data
            if (bills != null) {
                for (bill in bills) {
                    for (bean in bill.billAndGroupingList) {
                        // jumpPages runs once for every entry whose name matches, so two matching
                        // entries would start two screens.
                        if (bean.billDefinedSelectFieldsName == fieldsName) {
                            // Only the first process in the list supplies the statuses; a null or
                            // empty list falls back to "0".
                            if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList.size > 0) {
                                mRevocationStatus = bean.ybxCustomProcessList.get(0).revocationStatus.toString()
                                stayStatus = bean.ybxCustomProcessList.get(0).stayStatus.toString()
                            } else {
                                mRevocationStatus = "0"
                                stayStatus = "0"
                            }
                            jumpPages()
                        }
                    }
                }
            }
        })
        mViewModel.returnPurchaseRequisitionDetails().observe(this, Observer {
            // Opens a screen only for code 1 with data present; any other response shows its msg
            // as a toast.
            if (it.code == 1 && it.data != null) {
                // An applicationType of "2" picks the bind variant of the purchase requisition
                // screen; every other value, including null, picks the plain one.
                if (it.data!!.applicationType == "2") {
                    val intent = Intent(context, ActivityPurchaseRequisitionBindTechnologicalProcessDetails::class.java)
                    intent.putExtra("id", it.data!!.purchaseId.toString() + "")
                    intent.putExtra("revocationStatus", mRevocationStatus)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java)
                    intent.putExtra("id", it.data!!.purchaseId.toString() + "")
                    intent.putExtra("revocationStatus", mRevocationStatus)
                    startActivity(intent)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Re-enables load-more, which may have been marked exhausted at the last page, then
        // reloads from page 1 so the response replaces the list.
        mBinding.layoutRefresh.setEnableLoadMore(true)
        current = 1
        initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances to the next page, whose response is appended because its current is not 1.
        current++
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1, like a pull-to-refresh.
        mBinding.layoutRefresh.setEnableLoadMore(true)
        current = 1
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads page 1 only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            mBinding.layoutRefresh.setEnableLoadMore(true)
            current = 1
            initData()
        }
    }

    override fun setListener() {
        super.setListener()
        todoAdapter.setOnItemClickListener { _, _, position ->

            val wxTasksPageListBean = todoAdapter.data[position]
            // Records the tapped position and name, which the process-list observer and jumpPages
            // read once the response arrives.
            mPosition = position
            fieldsName = wxTasksPageListBean.fieldsName.toString()
            // Resetting both statuses to "0" keeps an earlier item's values from carrying over
            // when no process entry matches this one.
            mRevocationStatus = "0"
            stayStatus = "0"
            // Stores the item's setBooksId through AppSPUtils before the process list is
            // requested.
            AppSPUtils.setApprovalBooksId(wxTasksPageListBean.setBooksId)
            mViewModel.getProcessList(requireActivity())
        }
    }

    private fun jumpPages() {
        // Uses the position saved at click time rather than the current adapter contents at the
        // moment of the tap.
        val wxTasksPageListBean = todoAdapter.data[mPosition]
        LogUtils.d("获取到开启状态：" + mRevocationStatus)
        // The branches test fieldsName with contains in order, and the first match wins.
        if (wxTasksPageListBean.fieldsName!!.contains("借款单")) {
            val intent = Intent(
                context,
                ActivityLoanBillTechnologicalProcessDetails::class.java
            )
            intent.putExtra("id", wxTasksPageListBean.id.toString())
            intent.putExtra("revocationStatus", mRevocationStatus)
            startActivity(intent)
        } else if (wxTasksPageListBean.fieldsName!!.contains("报销单") && !wxTasksPageListBean.fieldsName!!.contains("待付报销单")) {
            val intent = Intent(
                context,
                ActivityReimbursementTechnologicalProcessDetails::class.java
            )
            intent.putExtra("id", wxTasksPageListBean.id.toString())
            intent.putExtra("revocationStatus", mRevocationStatus)
            intent.putExtra("stayStatus", stayStatus)
            startActivity(intent)
        } else if (wxTasksPageListBean.fieldsName!!.contains("采购申请单")) {
            // Opens nothing directly; the purchase-requisition observer in getData picks the
            // screen once the details arrive.
            mViewModel.getPurchaseRequisitionDetails(requireActivity(), wxTasksPageListBean.id.toString())
        } else if (wxTasksPageListBean.fieldsName!!.contains("转账申请单")) {
            val intent = Intent(
                context,
                ActivityTransferApplicationFormTechnologicalProcessDetails::class.java
            )
            intent.putExtra("id", wxTasksPageListBean.id.toString())
            intent.putExtra("revocationStatus", mRevocationStatus)
            startActivity(intent)
        } else if (wxTasksPageListBean.fieldsName!!.contains("付款申请单")) {
            val intent = Intent(
                context,
                ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java
            )
            intent.putExtra("id", wxTasksPageListBean.id.toString())
            intent.putExtra("revocationStatus", mRevocationStatus)
            startActivity(intent)
        } else if (wxTasksPageListBean.fieldsName!!.contains("请假申请单")) {
            val intent = Intent(
                context,
                ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java
            )
            intent.putExtra("id", wxTasksPageListBean.id.toString())
            intent.putExtra("revocationStatus", mRevocationStatus)
            startActivity(intent)
        } else if (wxTasksPageListBean.fieldsName!!.contains("补卡申请单")) {
            val intent = Intent(
                context,
                ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java
            )
            intent.putExtra("id", wxTasksPageListBean.id.toString())
            intent.putExtra("revocationStatus", mRevocationStatus)
            startActivity(intent)
        } else if (wxTasksPageListBean.fieldsName!!.contains("加班申请单")) {
            val intent = Intent(
                context,
                ActivityOvertimeApplicationTechnologicalProcessDetails::class.java
            )
            intent.putExtra("id", wxTasksPageListBean.id.toString())
            intent.putExtra("revocationStatus", mRevocationStatus)
            startActivity(intent)
        } else if (wxTasksPageListBean.fieldsName!!.contains("待付报销单")) {
            val intent = Intent(
                context,
                ActivityStayReimbursementDetails::class.java
            )
            intent.putExtra("id", wxTasksPageListBean.id.toString())
            intent.putExtra("revocationStatus", mRevocationStatus)
            startActivity(intent)
        } else {
            val intent = Intent(
                context,
                ActivityCustomDocumentTechnologicalProcessDetails::class.java
            )
            intent.putExtra("title", "查看" + wxTasksPageListBean.fieldsName!!)
            intent.putExtra("id", wxTasksPageListBean.id.toString())
            intent.putExtra("revocationStatus", mRevocationStatus)
            startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_todo_list
    }
}
