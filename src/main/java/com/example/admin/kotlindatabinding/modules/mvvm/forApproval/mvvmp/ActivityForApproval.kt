package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.InputDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.checkNotification
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.AgencyListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CommonlyUsedListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CustomModuleListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BillAndGroupingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg
import com.google.gson.JsonObject
import java.math.BigDecimal

/**
 * Approval home screen. It shows unread badges, up to two pending tasks, and the common, other and
 * custom process groups, and it routes taps to the matching bill screens.
 */
class ActivityForApproval : BaseFeatureActivity<ActivityForApprovalBinding, ForApprovalHomePresenter>() {
    private lateinit var agencyListDataAdapter: AgencyListDataAdapter
    private lateinit var commonlyUsedListDataAdapter: CommonlyUsedListDataAdapter
    private lateinit var otherListDataAdapter: CommonlyUsedListDataAdapter
    private lateinit var customModuleListDataAdapter: CustomModuleListDataAdapter
    private val wxTasksPageList = ArrayList<WxTasksPageListBean>()     //  列表数据
    private val commonlyUsedList = ArrayList<BillAndGroupingListBean>()   // 常用列表
    private val otherList = ArrayList<BillAndGroupingListBean>()         // 其他列表
    private var commonlyUsedFlag = false     //  常用列表编辑
    /**
     * Starts true so the first onResume loads the process list. Every item click that may leave
     * the screen sets it back to true, so returning reloads the groups.
     */
    private var refreshFlag = true           //  应用刷新
    /**
     * Holds the adapter position of the last confirmed common-list deletion. It is -1 until a
     * deletion is confirmed.
     */
    var deleteCommonlyUserPosition :Int = -1    //   删除常用列表位置
    private val customList = ArrayList<ProcessListBean>()    // 自定义数据列表
    private val processListBean = ArrayList<ProcessListBean>()   //  数据列表
    /**
     * Written in the type "11" click path and read only by the purchase-details observer.
     */
    var mRevocationStatus = ""  // 撤销状态
    /**
     * Scoped to this activity, so the same presenter instance survives configuration changes.
     */
    override fun initViewModel() = ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        //状态栏背景颜色 & 状态栏字体颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The first divider is shared by the pending, common and other lists. The second is used
        // only by the custom list.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        //分割线drawable
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent1)!!)
        val dividerItemDecoration2 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        //分割线drawable
        dividerItemDecoration2.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.rvNeedDealtWith.addItemDecoration(dividerItemDecoration)
        mBinding.rvCommonlyUsed.addItemDecoration(dividerItemDecoration)
        mBinding.rvOther.addItemDecoration(dividerItemDecoration)
        mBinding.rvCustom.addItemDecoration(dividerItemDecoration2)
        // 待处理列表
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.rvNeedDealtWith.layoutManager = mLayoutManager
        mBinding.rvNeedDealtWith.isNestedScrollingEnabled = false
        //常用列表
        val mLayoutManager2 = GridLayoutManager(this, 5)
        mBinding.rvCommonlyUsed.layoutManager = mLayoutManager2
        mBinding.rvCommonlyUsed.isNestedScrollingEnabled = false
        // 其它列表
        val mLayoutManager3 = GridLayoutManager(this, 5)
        mBinding.rvOther.layoutManager = mLayoutManager3
        mBinding.rvOther.isNestedScrollingEnabled = false
        // 自定义列表
        val mLayoutManager4 = LinearLayoutManager(this)
        mBinding.rvCustom.layoutManager = mLayoutManager4
        // Badges and the other section start hidden. They appear only once data arrives.
        mBinding.tvPendingNum.visibility = View.GONE          //  待办
        mBinding.tvProcessedNum.visibility = View.GONE       //  已办
        mBinding.tvInitiatedNum.visibility = View.GONE       // 已发起
        mBinding.tvIGotItNum.visibility = View.GONE          // 抄送
        mBinding.rlOther.visibility = View.GONE                //  其它
        mBinding.viewLine.visibility = View.GONE
        checkNotification(this, false)
    }

    override fun onResume() {
        super.onResume()
        //更新应用数量
        if (refreshFlag) {
            refreshFlag = false
            showLoading()
            mViewModel.getProcessList(this)
            mViewModel.setInitLeaveTime(this)
        }
        mViewModel.getUnreadMessages(this)
    }

    override fun initData() {
        super.initData()
        //待处理列表
        agencyListDataAdapter = AgencyListDataAdapter(R.layout.item_agency_list)
        mBinding.rvNeedDealtWith.adapter = agencyListDataAdapter
        //常用列表
        commonlyUsedListDataAdapter = CommonlyUsedListDataAdapter(R.layout.item_commonly_used_list)
        mBinding.rvCommonlyUsed.adapter = commonlyUsedListDataAdapter
        // 其他列表
        otherListDataAdapter = CommonlyUsedListDataAdapter(R.layout.item_commonly_used_list)
        mBinding.rvOther.adapter = otherListDataAdapter
        //自定义列表
        customModuleListDataAdapter = CustomModuleListDataAdapter(R.layout.item_custom_module_data_list)
        mBinding.rvCustom.adapter = customModuleListDataAdapter
    }

    override fun getData() {
        super.getData()
        // observe 会自动管理生命周期, 页面ondestroy之后，添加的事件自动移除
        // 获取未读消息
        mViewModel.returnUnreadMessages().observe(this, {
            mViewModel.getAgencyListData(this)
            // Null data hides all four badges. A non-null count that is null or empty leaves that
            // badge's visibility and text unchanged.
            if (it.data != null) {
                setUnreadMessagesView(mBinding.tvPendingNum, it.data!!.pending)
                setUnreadMessagesView(mBinding.tvProcessedNum, it.data!!.approved)
                setUnreadMessagesView(mBinding.tvInitiatedNum, it.data!!.hasLaunched)
                setUnreadMessagesView(mBinding.tvIGotItNum, it.data!!.copied)
            } else {
                mBinding.tvPendingNum.visibility = View.GONE
                mBinding.tvProcessedNum.visibility = View.GONE
                mBinding.tvInitiatedNum.visibility = View.GONE
                mBinding.tvIGotItNum.visibility = View.GONE
            }
        })
        // 获取待处理列表
        mViewModel.returnAgencyListData().observe(this, {
            // The list is cleared before the null check, so a response with no records empties the
            // pending list rather than keeping stale rows.
            wxTasksPageList.clear()
            if (it.data != null && it.data!!.records != null) {
                for ((index, wxTasksPageListBean) in it.data!!.records.withIndex()) {
                    // Only the first two records are shown here. Tapping tvMoreList opens the full
                    // list screen.
                    if (index < 2) {
                        wxTasksPageList.add(wxTasksPageListBean)
                    }
                }
            }
            // The same ArrayList instance is handed to the adapter on every emission.
            agencyListDataAdapter.setNewData(wxTasksPageList)
            // The empty-view text is reset on every emission, then the view is shown only for zero
            // rows.
            mBinding.emptyView1.findViewById<TextView>(R.id.tv_Tips).text =
                resources.getString(R.string.request_data_null)
            if (wxTasksPageList.size == 0) {
                mBinding.emptyView1.visibility = View.VISIBLE
            } else {
                mBinding.emptyView1.visibility = View.GONE
            }
        })
        // 获取数据列表失败
        mViewModel.returnProcessError().observe(this, {
            // On failure only the loading indicator is hidden. All lists keep their previous
            // content.
            hideLoading()
        })
        // 获取数据列表
        mViewModel.returnProcessListData().observe(this, {
            hideLoading()
            // An empty or missing response only resets the common list to a lone add tile with
            // grouping id 0. processListBean, customList and otherList keep their previous
            // contents, and since the common-list click needs a grouping id other than "0",
            // tapping that tile opens nothing.
            if (it.data != null && it.data!!.size > 0) {
                processListBean.clear()
                processListBean.addAll(it.data!!)
                customList.clear()
                for (processListBean in it.data!!) {
                    // Groups are routed by isDefault and grouping name. "1" with 常用 fills the
                    // common grid, "1" with 其它 fills the other grid, and "0" goes to the custom
                    // list. Any other combination is dropped. If two groups qualify for the same
                    // grid, the later one wins, because each init call clears its list first.
                    if (processListBean.isDefault == "1" && "常用" == processListBean.ybxProcessGroupingName){
                        initCommonlyUsedView(processListBean)
                    }
                    // If no group matches 其它, otherList and rlOther keep their state from the
                    // previous response.
                    if (processListBean.isDefault=="1" && "其它" == processListBean.ybxProcessGroupingName){
                        initOtherView(processListBean)
                    }
                    if (processListBean.isDefault=="0"){
                        customList.add(processListBean)
                    }
                }
                // customList is rebuilt from scratch above, so removed custom groups disappear.
                customModuleListDataAdapter.setNewData(customList)
                customModuleListDataAdapter.notifyDataSetChanged()
            } else {
                //没有数据 获取数据异常
                commonlyUsedList.clear()
                // 添加
                commonlyUsedList.add(getAddData(0))
                commonlyUsedListDataAdapter.setNewData(commonlyUsedList)
            }
        })
        // 删除
        mViewModel.returnDelBillAndGrouping().observe(this, {
            // code 1 means success. Deletes from both the common list and the custom list land
            // here. Success leaves edit mode and refetches, and the rebuilt entries come back with
            // status "0".
            if (it.code == 1) {
                // 删除数据提交成功，重新请求列表
                commonlyUsedFlag = false
                mBinding.tvCommonlyUsedEditTxt.text = "编辑"
                // showLoading is not called for this refetch, so no indicator appears while it
                // runs.
                mViewModel.getProcessList(this)
            } else {
                // 删除失败提示

                ToastUtils.showShort("" + it.msg)
            }
        })
        //修改分组名称
        mViewModel.returnEditGroupNameBean().observe(this, {
            // code 1 means success. The refetch then shows the new group name.
            if (it.code == 1) {
                // 修改数据提交成功，重新请求列表
                mViewModel.getProcessList(this)
            } else {
                // 修改失败提示

                ToastUtils.showShort("" + it.msg)
            }
        })
        // 采购申请详情
        mViewModel.returnPurchaseRequisitionDetails().observe(this, {
            if (it.code == 1 && it.data != null) {
                val intent = Intent(this, ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java)
                intent.putExtra("id", "${it.data!!.purchaseId}")
                intent.putExtra("revocationStatus", mRevocationStatus)
                startActivity(intent)
            } else {
                ToastUtils.showShort(it.msg)
            }
        })


    }

    override fun setListener() {
        super.setListener()
        // Index values passed on: initiated 0, pending 1, processed 2, copied 3. tvMoreList also
        // opens index 1.
        mBinding.rlPending.setOnClickListener {
            val intent = Intent(this, ActivityForApprovalMain::class.java)
            intent.putExtra("index", 1)
            val bundle = Bundle()
            // The whole process list goes through the Bundle as a Serializable ArrayList, so
            // ProcessListBean and everything it holds must stay Serializable or the launch fails
            // when the extras are marshalled.
            bundle.putSerializable("data", processListBean)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mBinding.rlProcessed.setOnClickListener {
            val intent = Intent(this, ActivityForApprovalMain::class.java)
            intent.putExtra("index", 2)
            val bundle = Bundle()
            bundle.putSerializable("data", processListBean)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        mBinding.rlInitiated.setOnClickListener {
            val intent = Intent(this, ActivityForApprovalMain::class.java)
            intent.putExtra("index", 0)
            val bundle = Bundle()
            bundle.putSerializable("data", processListBean)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mBinding.rlIGotIt.setOnClickListener {
            val intent = Intent(this, ActivityForApprovalMain::class.java)
            intent.putExtra("index", 3)
            val bundle = Bundle()
            bundle.putSerializable("data", processListBean)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        mBinding.tvMoreList.setOnClickListener {
            val intent = Intent(this, ActivityForApprovalMain::class.java)
            intent.putExtra("index", 1)
            val bundle = Bundle()
            bundle.putSerializable("data", processListBean)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // 待办列表item点击事件
        agencyListDataAdapter.setOnItemClickListener { _, _, position ->
            val wxTasksPageListBean = wxTasksPageList[position]
            when (wxTasksPageListBean.type) {
                "1" -> {
                    //加班申请单
                    refreshFlag = true
                    // getRevocationStatus calls back only when some entry's
                    // billDefinedSelectFieldsName equals fieldsName. With no match nothing opens,
                    // though refreshFlag has already been set to true.
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent = Intent(this@ActivityForApproval, ActivityOvertimeApplicationForm::class.java)
                            intent.putExtra("id", "${wxTasksPageListBean.id}")
                            intent.putExtra("revocationStatus", msg)
                            intent.putExtra("stayStatus", stayStatus)
                            startActivity(intent)
                        }
                    })
                }
                "2" -> {
                    refreshFlag = true
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            //付款申请单
                            val intent = Intent(this@ActivityForApproval, ActivityPaymentApplicationForm::class.java)
                            intent.putExtra("id", "${wxTasksPageListBean.id}")
                            intent.putExtra("revocationStatus", msg)
                            intent.putExtra("stayStatus", stayStatus)
                            startActivity(intent)
                        }
                    })
                }
                "3" -> {
                    refreshFlag = true
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            //报销单
                            val intent = Intent(this@ActivityForApproval, ActivityReimbursement::class.java)
                            intent.putExtra("id", "${wxTasksPageListBean.id}")
                            intent.putExtra("revocationStatus", msg)
                            intent.putExtra("stayStatus", stayStatus)
                            startActivity(intent)
                        }
                    })
                }
                "4" -> {
                    refreshFlag = true
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            //借款单
                            val intent = Intent(this@ActivityForApproval, ActivityLoanBill::class.java)
                            intent.putExtra("id", "${wxTasksPageListBean.id}")
                            intent.putExtra("revocationStatus", msg)
                            intent.putExtra("stayStatus", stayStatus)
                            startActivity(intent)
                        }
                    })
                }
                "5" -> {
                    refreshFlag = true
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            //转账申请单
                            val intent = Intent(this@ActivityForApproval, ActivityTransferApplicationForm::class.java)
                            intent.putExtra("id", "${wxTasksPageListBean.id}")
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "6" -> {
                    refreshFlag = true
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            //报销暂存单
                            val intent = Intent(this@ActivityForApproval, ActivityStayReimbursement::class.java)
                            intent.putExtra("id", "${wxTasksPageListBean.id}")
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "7" -> {
                    refreshFlag = true
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            //补卡申请单
                            val intent = Intent(this@ActivityForApproval, ActivityCardReplacementApplicationForm::class.java)
                            intent.putExtra("id", "${wxTasksPageListBean.id}")
                            intent.putExtra("revocationStatus", msg)
                            startActivity(intent)
                        }
                    })
                }
                "8" -> {
                    refreshFlag = true
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            //请假申请单
                            val intent = Intent(this@ActivityForApproval, ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java)
                            intent.putExtra("id", "${wxTasksPageListBean.id}")
                            intent.putExtra("revocationStatus", msg)
                            intent.putExtra("stayStatus", stayStatus)

                            startActivity(intent)
                        }
                    })
                }
                "9" -> {
                    refreshFlag = true
                    val intent = Intent(this@ActivityForApproval, ActivityDailyDaperDetails::class.java)
                    intent.putExtra("id", "${wxTasksPageListBean.id}")
                    startActivity(intent)
                }
                "10" -> {
                    refreshFlag = true
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            val intent = Intent(this@ActivityForApproval, ActivityStayReimbursementDetails::class.java)
                            intent.putExtra("id", "${wxTasksPageListBean.id}")
                            intent.putExtra("revocationStatus", msg)
                            // No planning screen stands in this program: the drafts' details screen
                            // takes the same id and revocationStatus; "status" goes unread there.
                            // The planning screen gets status "0" for STANDBY or APPROVED items
                            // and "1" for anything else.
                            if (TextUtils.equals(wxTasksPageListBean.status, "STANDBY") || TextUtils.equals(wxTasksPageListBean.status, "APPROVED")) {
                                intent.putExtra("status", "0")
                            } else {
                                intent.putExtra("status", "1")
                            }
                            startActivity(intent)
                        }
                    })
                }
                "11" -> {
                    refreshFlag = true
                    getRevocationStatus("${wxTasksPageListBean.fieldsName}", object : ICallbackMsg {
                        override fun returnMsg(msg: String, stayStatus: String) {
                            //采购申请单
                            mViewModel.getPurchaseRequisitionDetails(this@ActivityForApproval, "${wxTasksPageListBean.id}")
                            // msg is never null here, because getRevocationStatus always passes a
                            // string. The purchase-details observer reads this value when it
                            // starts the details screen.
                            mRevocationStatus = msg
                        }
                    })
                }
            }
        }
        // 常用列表item点击事件
        commonlyUsedListDataAdapter.setOnItemClickListener { _, _, position ->
            val billAndGroupingListBean = commonlyUsedList[position]
            if (TextUtils.equals(billAndGroupingListBean.status, "2")) {
                refreshFlag = true
                if (null != billAndGroupingListBean.ybxProcessGroupingId && "${billAndGroupingListBean.ybxProcessGroupingId}"!="0"){
                    val intent = Intent(this@ActivityForApproval, ActivityAddFunctionalModule::class.java)
                    intent.putExtra("id", "${billAndGroupingListBean.ybxProcessGroupingId}")
                    startActivity(intent)
                }
            } else {
                //跳转相应的页面
                jumpSpecifiedPage(billAndGroupingListBean)
            }
        }
        // 其它列表item点击事件
        otherListDataAdapter.setOnItemClickListener { _, _, position ->
            val billAndGroupingListBean = otherList[position]
            //跳转相应的页面
            jumpSpecifiedPage(billAndGroupingListBean)
        }
        // 常用item删除图标点击事件
        commonlyUsedListDataAdapter.setOnClickListener { _, position, billAndGroupingListBean->
            MessageDialog.Builder(this@ActivityForApproval)
                .setTitle("提示")
                .setMessage("确定要移除${billAndGroupingListBean.billDefinedSelectFieldsName}？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(DeleteBillAndGroupingClickListener(this@ActivityForApproval, position, billAndGroupingListBean))
                .show()
        }

        // 编辑点击事件
        mBinding.tvCommonlyUsedEditTxt.setOnClickListener {
            // The label and the status toggle together. "完成" means entries are in edit status "1",
            // and "编辑" means status "0".
            if (!commonlyUsedFlag) {
                commonlyUsedFlag = true
                mBinding.tvCommonlyUsedEditTxt.text = "完成"
                //更新列表
                resetCommonlyUserStatus("1")
            } else {
                commonlyUsedFlag = false
                mBinding.tvCommonlyUsedEditTxt.text = "编辑"
                //更新列表
                resetCommonlyUserStatus("0")
            }
        }

        customModuleListDataAdapter.setOnClickListener(object :
            CustomModuleListDataAdapter.IOnClickListener<ProcessListBean> {
            override fun onClickListener(view: View?, pos: Int, t: BillAndGroupingListBean?) {
                // The custom adapter follows the same add-tile rule as the common grid. t is
                // required to be non-null here.
                when (t!!.status) {
                    "2" -> {
                        refreshFlag = true
                        if (null != t.ybxProcessGroupingId&& "${t.ybxProcessGroupingId}"!="0"){
                            val intent = Intent(this@ActivityForApproval, ActivityAddFunctionalModule::class.java)
                            intent.putExtra("id", "${t.ybxProcessGroupingId}")
                            startActivity(intent)
                        }
                    }
                    else -> {
                        //跳转相应的页面
                        jumpSpecifiedPage(t)
                    }
                }
            }

            override fun onDeleteClickListener(
                view: View?,
                position: Int,
                billAndGroupingListBean: BillAndGroupingListBean?
            ) {
                MessageDialog.Builder(this@ActivityForApproval)
                    .setTitle("提示")
                    .setMessage("确定要移除${billAndGroupingListBean!!.billDefinedSelectFieldsName}？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(DeleteBillAndGroupingListener(this@ActivityForApproval, position, billAndGroupingListBean))
                    .show()
            }

            override fun onEditNameClickListener(view: View?, t: ProcessListBean?) {
                //编辑分组名称
                InputDialog.Builder(this@ActivityForApproval)
                    .setTitle("编辑分组名称")
                    .setContent(t!!.ybxProcessGroupingName)
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(EditGroupNameListener(t, this@ActivityForApproval))
                    .show()
            }

        })
    }

    // 获取撤销的返回结果
    private fun getRevocationStatus(fieldsName: String, iCallbackMsg: ICallbackMsg) {
        // Searches every group and stops at the first entry whose name matches. If no entry
        // matches, the callback is never invoked. Values are put into string templates, so a null
        // revocationStatus or stayStatus arrives as the text "null", not as null.
        out@ for (processList in this.processListBean) {
            for (billAndGroupingList in processList.billAndGroupingList) {
                if (billAndGroupingList.billDefinedSelectFieldsName == fieldsName) {
                    if (billAndGroupingList.ybxCustomProcessList != null && billAndGroupingList.ybxCustomProcessList.size > 0) {
                        iCallbackMsg.returnMsg("${billAndGroupingList.ybxCustomProcessList[0].revocationStatus}", "${billAndGroupingList.ybxCustomProcessList[0].stayStatus}")
                    } else {
                        // An entry with no custom process reports "0" for both revocation and stay
                        // status.
                        iCallbackMsg.returnMsg("0", "0")
                    }
                    break@out
                }
            }
        }
    }

    /**
     * 展示常用数据数据
     */
    private fun initCommonlyUsedView(bean: ProcessListBean) {
        // Rebuilds the common grid from one group and always ends it with an add tile. An empty
        // group yields only the add tile. Otherwise the adapter is refreshed once, after the last
        // entry. Example: 7 entries get icons 1,2,3,4,5,1,2, then the add tile, giving 8 cells,
        // which fill 5 in the first row and 3 in the second of the 5-column grid.
        val size = bean.billAndGroupingList.size
        if (size == 0) {
            //没有表单
            commonlyUsedList.clear()
            // 添加
            commonlyUsedList.add(getAddData(bean.ybxProcessGroupingId))
            commonlyUsedListDataAdapter.setNewData(commonlyUsedList)
            return
        }
        // 数据赋值
        val resId = arrayOf(
            R.mipmap.icon_log1,
            R.mipmap.icon_log2,
            R.mipmap.icon_log3,
            R.mipmap.icon_log4,
            R.mipmap.icon_log5
        )
        var schedule = 0
        commonlyUsedList.clear()
        for ((index, billAndGroupingListBean) in bean.billAndGroupingList.withIndex()) {
            // The icon is taken before schedule advances, so the first entry always gets
            // icon_log1. schedule wraps back to 0 after reaching 5 and so stays in 0..4.
            billAndGroupingListBean.imgLocalpath = resId[schedule]
            // Every entry must carry a ybxSysRouteConf. The !! throws for a null route conf,
            // unlike jumpSpecifiedPage, which tolerates it.
            if (billAndGroupingListBean.ybxSysRouteConf!!.frontPath == null || billAndGroupingListBean.ybxSysRouteConf!!.frontPath!!.isEmpty()) {
                schedule++
                if (schedule >= 5) {
                    schedule = 0
                }
                // 状态 是否为添加   0 默认  1 编辑  2添加按钮
                billAndGroupingListBean.status = "0"
                commonlyUsedList.add(billAndGroupingListBean)
                // 应该添加一+标准位
                if (index == (bean.billAndGroupingList.size - 1)) {
                    // 添加
                    commonlyUsedList.add(getAddData(bean.ybxProcessGroupingId))
                    commonlyUsedListDataAdapter.setNewData(commonlyUsedList)
                }
            } else {
                // 判断帮当前的路由
                val type =
                    billAndGroupingListBean.ybxSysRouteConf!!.frontPath!!.split("/".toRegex()).toTypedArray()
                // The route is identified by the text after its last "/".
                val type1 = type[type.size - 1]
                schedule++
                if (schedule >= 5) {
                    schedule = 0
                }
                billAndGroupingListBean.status = "0"
                if (type1 == "dailypaper") {
                    //日报日记
                    commonlyUsedList.add(billAndGroupingListBean)
                } else {
                    commonlyUsedList.add(billAndGroupingListBean)
                }
                // 应该添加一+标准位
                if (index == (bean.billAndGroupingList.size - 1)) {
                    // 添加
                    commonlyUsedList.add(getAddData(bean.ybxProcessGroupingId))
                    commonlyUsedListDataAdapter.setNewData(commonlyUsedList)
                }
            }
        }
    }

    /**
     * 重置常用列表数据状态
     *
     * @param status 编辑
     */
    private fun resetCommonlyUserStatus(status: String) {
        //编辑数据  完成数据
        val voList =
            ArrayList<BillAndGroupingListBean>()
        for ((index, billAndGroupingListBean) in commonlyUsedList.withIndex()) {
            if (status == "1") {
                if ("2" == billAndGroupingListBean.status) {
                    //添加
                } else {
                    billAndGroupingListBean.status = status
                }
            } else {
                // 需要排除多余的添加
                if ("2" == billAndGroupingListBean.status) {
                    //添加

                } else {
                    billAndGroupingListBean.status = status
                }
            }
            voList.add(billAndGroupingListBean)
            // 应该添加一+标准位
            if (index == (commonlyUsedList.size - 1)) {
                // 需要列表替换
                commonlyUsedList.clear()
                commonlyUsedList.addAll(voList)
                commonlyUsedListDataAdapter.setNewData(commonlyUsedList)
            }
        }
    }

    /**
     * 展示其它列表数据数据
     */
    private fun initOtherView(bean: ProcessListBean) {
        // 数据赋值
        val resId = arrayOf(
            R.mipmap.icon_log1,
            R.mipmap.icon_log2,
            R.mipmap.icon_log3,
            R.mipmap.icon_log4,
            R.mipmap.icon_log5
        )
        var schedule = 0
        // Unlike the common grid, this list gets no add tile. An empty group clears otherList but
        // touches neither the adapter nor rlOther, so the section stays as it was.
        otherList.clear()
        for ((index, billAndGroupingListBean) in bean.billAndGroupingList.withIndex()) {
            billAndGroupingListBean.imgLocalpath = resId[schedule]
            if (billAndGroupingListBean.ybxSysRouteConf!!.frontPath == null || billAndGroupingListBean.ybxSysRouteConf!!.frontPath!!.isEmpty()) {
                schedule++
                if (schedule >= 5) {
                    schedule = 0
                }
                // 状态 是否为添加   0 默认  1 编辑  2添加按钮
                billAndGroupingListBean.status = "0"
                otherList.add(billAndGroupingListBean)
                // 应该添加一+标准位
                if (index == (bean.billAndGroupingList.size - 1)) {
                    // 显示其它界面
                    mBinding.rlOther.visibility = View.VISIBLE
                    otherListDataAdapter.setNewData(otherList)
                }
            } else {
                // 判断帮当前的路由
                val type =
                    billAndGroupingListBean.ybxSysRouteConf!!.frontPath!!.split("/".toRegex()).toTypedArray()
                val type1 = type[type.size - 1]
                schedule++
                if (schedule >= 5) {
                    schedule = 0
                }
                billAndGroupingListBean.status = "0"
                if (type1 == "dailypaper") {
                    //日报日记
                    otherList.add(billAndGroupingListBean)
                } else {
                    otherList.add(billAndGroupingListBean)
                }
                // 应该添加一+标准位
                if (index == (bean.billAndGroupingList.size - 1)) {
                    // 显示其它界面
                    mBinding.rlOther.visibility = View.VISIBLE
                    otherListDataAdapter.setNewData(otherList)
                }
            }
        }
    }

    // 添加状态的数据
    private fun getAddData(ybxProcessGroupingId: Long?): BillAndGroupingListBean {
        val billAndGroupingListBean =
            BillAndGroupingListBean()
        billAndGroupingListBean.imgLocalpath =
            R.mipmap.icon_log_add
        billAndGroupingListBean.status = "2"
        billAndGroupingListBean.ybxProcessGroupingId = ybxProcessGroupingId
        return billAndGroupingListBean
    }

    /**
     * 获取路由数据
     */
    private fun jumpSpecifiedPage(bean: BillAndGroupingListBean) {
        // The last path segment picks the target screen, for example "x/y/leaveRequest" gives
        // "leaveRequest". Any unrecognised segment opens the custom document screen. Kotlin's
        // regex split keeps a trailing empty part, so a path ending in "/" also falls to that
        // branch.
        if (bean.ybxSysRouteConf != null && bean.ybxSysRouteConf!!.frontPath != null && bean.ybxSysRouteConf!!.frontPath!!.isNotEmpty()) {
            val type = bean.ybxSysRouteConf!!.frontPath!!.split("/".toRegex()).toTypedArray()
            val type1 = type[type.size - 1]
            Log.d("type:", type1)
            when (type1) {
                "leaveRequest" -> {
                    // 请假申请单
                    val intent = Intent(this, ActivityLeaveApplicationForm::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    // The first custom process supplies revocationStatus. With no process, or a
                    // null status, "0" is sent.
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "stayReimbursementBill" -> {
                    // 报销暂存单
                    val intent = Intent(this, ActivityStayReimbursement::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "regularizationRequest" -> {
                    // 转正申请单
                    val intent = Intent(this, ActivityRegularizationApplicationForm::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "transferAccountsApplyBill" -> {
                    // 转账申请单
                    val intent = Intent(this, ActivityTransferApplicationForm::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "purchaseApplyBill" -> {
                    // 采购申请单
                    val intent = Intent(this, ActivityPurchaseRequisition::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "dimissionRequest" -> {
                    // 离职申请单
                    val intent = Intent(this, ActivityDimissionApplicationForm::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "replaceCard" -> {
                    // 补卡申请单
                    val intent = Intent(this, ActivityCardReplacementApplicationForm::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "overtime" -> {
                    // 加班申请单
                    val intent = Intent(this, ActivityOvertimeApplicationForm::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "reimbursementBill" -> {
                    // 报销单
                    val intent = Intent(this, ActivityReimbursement::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null
                        && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null
                    ) {
                        // Only the reimbursement bill also sends stayStatus from the first custom
                        // process, defaulting to "0".
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                        intent.putExtra("stayStatus", bean.ybxCustomProcessList!![0].stayStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                        intent.putExtra("stayStatus", "0")
                    }
                    startActivity(intent)
                }
                "payApplyBill" -> {
                    // 付款申请单
                    val intent = Intent(this, ActivityPaymentApplicationForm::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "dailypaper" -> {
                    // 日报日记
                    val intent = Intent(this, ActivityDailyPaper::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                "loanBill" -> {
                    // 借款单
                    val intent = Intent(this, ActivityLoanBill::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
                else -> {
                    // 自定义单据
                    val intent = Intent(this, ActivityCustomDocument::class.java)
                    intent.putExtra("billDefinedSelectFieldsId", "${bean.billDefinedSelectFieldsId}")
                    intent.putExtra("billDefinedSelectFieldsName", "${bean.billDefinedSelectFieldsName}")
                    if (bean.ybxCustomProcessList != null && bean.ybxCustomProcessList!!.size > 0 && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0] != null && bean.ybxCustomProcessList!![0].revocationStatus != null) {
                        intent.putExtra("revocationStatus", bean.ybxCustomProcessList!![0].revocationStatus)
                    } else {
                        intent.putExtra("revocationStatus", "0")
                    }
                    startActivity(intent)
                }
            }
        } else {
            // A missing route conf or an empty frontPath opens nothing.
            ToastUtils.showShort("跳转信息不能为空")
        }
    }

    /**
     * 未读消息反显
     *
     * @param textView
     * @param num
     */
    private fun setUnreadMessagesView(textView: TextView, num: String?) {
        // A null or empty count returns before the badge is shown, so the badge keeps its earlier
        // state.
        if (TextUtils.isEmpty(num)) {
            return
        }
        textView.visibility = View.VISIBLE
        // BigDecimal(String) throws NumberFormatException on non-numeric text, so num must be a
        // plain number. When compareToBigDecimal returns 1 for num against 99, "99+" is shown.
        // Otherwise the raw text is shown, so "100" becomes "99+" while "99" stays "99".
        if (NumberFormatUtils.compareToBigDecimal(BigDecimal(num), BigDecimal(99)) == 1) {
            textView.text = "99+"
        } else {
            textView.text = num
        }
    }

    override fun getLayoutRes() = R.layout.activity_for_approval

    override fun setTitle(): Int {
        return R.string.for_approval
    }



}
