/*
 * Shows a paged list of push message records, offers a one-tap "mark all read", and opens the
 * matching document screen when a row is tapped. Requests go through ForApprovalHomePresenter with
 * the page held in mCurrentPage. Results come back through its mPushList and mReadlAll LiveData,
 * observed in getData. Those observers either replace or extend the adapter's list, and they
 * reload page 1 after a read-all. A tapped row is routed by detailOrderType to jumpActivity, which
 * marks the row read, stores approval flags in AppSPUtils and then starts the target screen.
 * onResume and onBackPressed reset those flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPushRecordsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.ActivityManin
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PushMessageRecordAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.push.PushMessageList
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PushRecordsActivity:
    BaseFeatureActivity<ActivityPushRecordsBinding, ForApprovalHomePresenter>() {

    /**
     * One adapter instance, built on first access with the item_push_message row layout. It is
     * shared by initView, the click listener, the observers and jumpActivity.
     */
    private val pushAdapter by lazy { PushMessageRecordAdapter(R.layout.item_push_message) }
    /**
     * 1-based page number sent with every list request. Refresh and read-all reset it to 1 and
     * load-more adds 1, so after two load-mores from a fresh list it is 3.
     */
    private var mCurrentPage = 1

    override fun getLayoutRes(): Int {
        return R.layout.activity_push_records
    }

    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this)[ForApprovalHomePresenter::class.java]
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Clicking this title button runs executeFunction's confirm dialog. getData later hides it
        // whenever a first-page result leaves the list empty.
        mBinding.includeTitle.iftvFeatureRight.text = "一键已读"
        mBinding.includeTitle.iftvFeatureRight.setOnClickListener { executeFunction() }

        // The adapter shows emptyView whenever its data list is empty.
        pushAdapter.setEmptyView(emptyView)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.adapter = pushAdapter

    }

    override fun executeFunction() {
        super.executeFunction()
        // Only the confirm callback calls pushMessageReadAll; cancelling just logs. The result
        // arrives through the mReadlAll observer in getData, which reloads page 1.
        XPopup.Builder(this)
            .asConfirm(
                "温馨提示", "是否将所有消息标记为已读？",
                "取消",
                "确认",
                {
                    LogUtils.d("确认")
                    mViewModel.pushMessageReadAll(this)
                }, {
                    LogUtils.d("取消")
                }, false
            )
            .show();
    }

    override fun initData() {
        super.initData()
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // jumpActivity sets this flag to true just before opening a document screen, so returning
        // here turns it off again.
        AppSPUtils.setEnableApprovalUrl(false)
    }

    private fun requestData() {
        mViewModel.getPushMessageList(this, mCurrentPage)
    }

    override fun setListener() {
        super.setListener()
        // Both callbacks only change the page and re-request. The refresh or load-more spinner is
        // stopped by the mPushList observer when the response arrives.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mCurrentPage = 1
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mCurrentPage++
                requestData()
            }

        })

        pushAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = pushAdapter.data[position]
            // The tapped row's item is passed to the routing by document type.
            detailOrderType(bean as PushMessageList)
        }
    }

    override fun getData() {
        super.getData()
        // Both finish calls run on every response, because the observer cannot tell whether a
        // refresh or a load-more started it. A response whose current is 1 replaces the list:
        // refreshing sends page 1, the server answers current 1, and setNewData discards older
        // rows. Any other page is appended, so loading page 2 adds its records below page 1. A
        // null data takes the append branch with an empty list, leaving the rows unchanged.
        mViewModel.mPushList.observe(this) { response ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (response.data != null && response.data!!.current==1) {
                pushAdapter.setNewData(response.data?.records ?: arrayListOf())
                // The mark-all-read button is visible only when the first page brought at least
                // one record.
                mBinding.includeTitle.iftvFeatureRight.visibility = if (pushAdapter.data.size>0) View.VISIBLE else View.GONE
            } else {
                pushAdapter.addData(response.data?.records ?: arrayListOf())
            }
            pushAdapter.notifyDataSetChanged()
        }

        mViewModel.mReadlAll.observe(this, Observer {
            //全部已读
            setCurrent(1)
            // After a read-all, paging restarts and page 1 is fetched again, so the shown statuses
            // come from the server.
            mCurrentPage = 1
            requestData()
        })
    }

    /**
     * 跳转到对应的单据
     * message_status  0 已读  1未读
     */
    private fun detailOrderType(bean: PushMessageList) {
        val push_bean = "push_bean  = $bean"
        println(push_bean)
        var mIntent: Intent? = null

        // applicationType picks the document kind. decisionNum 2, marked in the comments as
        // rejected, opens an edit screen carrying id and the bill id. Any other value opens the
        // process-view screen carrying id and revocationStatus. Types 10 and 13 ignore
        // decisionNum, 12 and 14 do nothing, and unknown types only log.
        when (bean.applicationType) {
            1 -> {
                if (bean.decisionNum == 2)//驳回编辑
                {
                    mIntent = Intent(this, ActivityEditReimbursementDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                    jumpActivity(mIntent, bean)
                } else //流程查看
                {
                    mIntent = Intent(this, ActivityReimbursementTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    // Only type 1 also forwards stayStatus.
                    mIntent.putExtra("stayStatus", bean.stayStatus)
                    jumpActivity(mIntent, bean)
                }

            }

            2 -> {

                if (bean.decisionNum == 2)//驳回编辑
                {
                    mIntent = Intent(this, ActivityEditLoanBill::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                    jumpActivity(mIntent, bean)
                } else //流程查看
                {
                    mIntent = Intent(this, ActivityLoanBillTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    jumpActivity(mIntent, bean)
                }

            }
            3 -> {
                if (bean.decisionNum == 2)//驳回编辑
                {
                    // A rejected type-3 record with a non-blank prOrderId opens the details screen
                    // rather than the edit form. Both branches pass the same extras.
                    if(!bean.prOrderId.isNullOrBlank()){
                        mIntent = Intent(this, ActivityPaymentApplicationFormDetails::class.java)
                        mIntent.putExtra("id", bean.dataId)
                        mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                        jumpActivity(mIntent, bean)
                    }else{
                        mIntent = Intent(this, ActivityEditPaymentApplicationForm::class.java)
                        mIntent.putExtra("id", bean.dataId)
                        mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                        jumpActivity(mIntent, bean)
                    }
                } else //流程查看
                {
                    mIntent = Intent(this, ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    jumpActivity(mIntent, bean)
                }

            }
            4 -> {
                if (bean.decisionNum == 2)//驳回编辑
                {
                    mIntent = Intent(this, ActivityEditTransferApplicationForm::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                    jumpActivity(mIntent, bean)
                } else //流程查看
                {
                    mIntent = Intent(this, ActivityTransferApplicationFormTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    jumpActivity(mIntent, bean)
                }

            }

            5 -> {
                if (bean.decisionNum == 2)//驳回编辑
                {
                    // A rejected type-5 record opens one of two edit screens only when application
                    // is "1" or "2". Any other value falls back to the process-view screen, as if
                    // not rejected.
                    if (bean.application == "1")//单结
                    {

                        mIntent = Intent(this, ActivityEditPurchaseRequisitionPurchaseOrder::class.java)
                        mIntent.putExtra("id", bean.dataId)
                        // Type 5 uses the key billDefinedSelectFieldsId without the m prefix,
                        // unlike the other edit screens, so the receiving activity must read this
                        // exact key.
                        mIntent.putExtra("billDefinedSelectFieldsId", bean.billId)
                        jumpActivity(mIntent, bean)
                    } else if (bean.application == "2")//关联
                    {
                        mIntent = Intent(this, ActivityEditPurchaseRequisitionBindPurchaseOrder::class.java)
                        mIntent.putExtra("id", bean.dataId)
                        mIntent.putExtra("billDefinedSelectFieldsId", bean.billId)
                        jumpActivity(mIntent, bean)
                    } else {
                        mIntent = Intent(this, ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java)
                        mIntent.putExtra("id", bean.dataId)
                        mIntent.putExtra("revocationStatus", bean.revocationStatus)
                        jumpActivity(mIntent, bean)
                    }

                } else //流程查看
                {
                    mIntent = Intent(this, ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    jumpActivity(mIntent, bean)
                }

            }

            6 -> {
                if (bean.decisionNum == 2)//驳回编辑
                {
                    mIntent = Intent(this, ActivityEditCustomDocument::class.java)
                    // The custom-document screens take their title from the record's billName,
                    // prefixed with edit or view.
                    mIntent.putExtra("title", "编辑" + bean.billName)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                    jumpActivity(mIntent, bean)
                } else //流程查看
                {
                    mIntent = Intent(this, ActivityCustomDocumentTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("title", "查看" + bean.billName)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    jumpActivity(mIntent, bean)
                }

            }

            7 -> {
                if (bean.decisionNum == 2)//驳回编辑
                {
                    mIntent = Intent(this, ActivityEditCardReplacementApplicationForm::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                    jumpActivity(mIntent, bean)
                } else //流程查看
                {
                    mIntent = Intent(this, ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    jumpActivity(mIntent, bean)
                }

            }
            8 -> {
                if (bean.decisionNum == 2)//驳回编辑
                {
                    mIntent = Intent(this, ActivityEditLeaveApplicationForm::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                    jumpActivity(mIntent, bean)
                } else //流程查看
                {
                    mIntent = Intent(this, ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    jumpActivity(mIntent, bean)
                }

            }
            9 -> {
                if (bean.decisionNum == 2)//驳回编辑
                {
                    mIntent = Intent(this, ActivityEditOvertimeApplicationForm::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                    jumpActivity(mIntent, bean)
                } else //流程查看
                {
                    mIntent = Intent(this, ActivityOvertimeApplicationTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    jumpActivity(mIntent, bean)
                }

            }

            10 -> {
                // Daily paper records always open the same details screen with only the id,
                // whatever decisionNum is.
                mIntent = Intent(this, ActivityDailyDaperDetails::class.java)
                mIntent.putExtra("id", bean.dataId)
                jumpActivity(mIntent, bean)

            }
            11 -> {
                if (bean.decisionNum == 2)//驳回编辑
                {
                    mIntent = Intent(this, ActivityEditDimissionApplicationForm::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                    jumpActivity(mIntent, bean)
                } else //流程查看
                {
                    mIntent = Intent(this, ActivityDimissionApplicationFormTechnologicalProcessDetails::class.java)
                    mIntent.putExtra("id", bean.dataId)
                    mIntent.putExtra("revocationStatus", bean.revocationStatus)
                    jumpActivity(mIntent, bean)
                }

            }

            // Tapping a type-12 or type-14 record opens nothing and, since jumpActivity is not
            // called, does not mark it read.
            12 -> {
            }
            13 -> {
                // Type 13 opens the stay-reimbursement details for every decisionNum.
                mIntent = Intent(this, ActivityStayReimbursementDetails::class.java)
                mIntent.putExtra("id", bean.dataId)
                mIntent.putExtra("revocationStatus", bean.revocationStatus)
                jumpActivity(mIntent, bean)
            }
            14 -> {
            }
            else -> {
                LogUtils.e("单据类型获取异常")
            }


        }

    }


    /**
     * 跳转Activity
     */
    private fun jumpActivity(mIntent: Intent, bean: PushMessageList) {

        // messageStatus "1" means unread. The server is told to mark it read, and the local bean
        // is set to "0" and redrawn, so the row looks read without a reload. A second tap skips
        // this because the status has already changed.
        if (bean.messageStatus == "1")//更新消息状态为已读
        {
            mViewModel.updatePushMessage(this, bean.appPushId)
            bean.messageStatus = "0"
            pushAdapter.notifyDataSetChanged()
        }
        // The approval flag and the record's books id are written only inside the delayed task,
        // right before startActivity. The target screen therefore opens with them set, and
        // onResume clears the flag on return.
        Handler(mainLooper).postDelayed({//使用Handler延迟启动
            AppSPUtils.setEnableApprovalUrl(true)
            AppSPUtils.setApprovalBooksId(bean.setBooksId)
            startActivity(mIntent)
        }, 500)

    }

    override fun setTitle(): Int {
        return R.string.push_message_records
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first. If ActivityUtils still reports this activity as the top
        // one, which the comment below ties to leaving the last activity, the books id is cleared,
        // the main activity is started and this one is finished.
        super.onBackPressed()
        //结束最后一个Activity时
        if (ActivityUtils.getTopActivity() == this) {
            AppSPUtils.setApprovalBooksId("")
            ActivityUtils.startActivity(ActivityManin::class.java)
            finish()
        }
    }

}
