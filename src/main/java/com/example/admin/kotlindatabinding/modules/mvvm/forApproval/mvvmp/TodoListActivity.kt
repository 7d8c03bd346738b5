/*
 * Acts as a routing screen for push notifications that opens the matching bill's edit or details
 * screen. An intent with a non-empty "pushType" extra is parsed directly by detailPush, which
 * reads the "order" JSON. Any other intent goes to the notification-click helper, whose onMessage
 * parses the message's raw JSON. Both paths meet in jumpActivity, which stores the books id, picks
 * a target screen by applicationType and decisionNum, and sets flag. When the user comes back,
 * onRestart sees flag and leaves through back(). Every parse failure also ends in back(), which
 * clears the books id and opens the push records list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityTodoListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.push.PushData
import com.example.admin.kotlindatabinding.modules.push.PushOrder
import com.google.gson.Gson
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class TodoListActivity : BaseFeatureActivity<ActivityTodoListBinding, ForApprovalHomePresenter>() {
    /**
     * Set to true only after jumpActivity has started a target screen. onRestart checks it to
     * close this screen when the user returns. It is reset at the start of each jump, so an
     * unmatched applicationType leaves it false and this screen stays open.
     */
    private var flag: Boolean = false
    private val TAG = "MfrMessageActivity"
    /**
     * Gets the intent in initView and onNewIntent when no "pushType" extra is present; its
     * onMessage override handles the message.
     */
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage?) {
            try {
                Log.e(TAG, "push_mNotificationClick msg: " + msg)
                // If msg is null, this produces the text "null". Gson turns that into null, and
                // assigning it to the non-null pushData throws, which the catch below handles.
                val businessRaw: String = msg?.raw.toString()
                Log.e(TAG, "push_mNotificationClick body: " + businessRaw)
                val pushData: PushData = Gson().fromJson(businessRaw, PushData::class.java)
                // Only pushType 1 is routed; any other type does nothing and leaves this screen
                // open. A missing order fails at the !! and falls into the catch.
                if (pushData.extra?.pushType != null && pushData.extra?.pushType == 1) {
                    jumpActivity(pushData.extra?.order!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("参数异常,请稍后重试")
                // Any parse or routing failure shows a toast and leaves through back(), as
                // detailPush does.
                back()
            }
        }
    }

    override fun killSelf() {
        // Closing goes through back() so the books id is cleared and the push records screen
        // opens.
        back()
    }

    override fun initViewModel(): ForApprovalHomePresenter = ViewModelProvider(this).get(
        ForApprovalHomePresenter::class.java)

    override fun initView() {
        super.initView()

        // The approval URL flag is switched on before this screen handles any push.
        AppSPUtils.setEnableApprovalUrl(true)
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        println( "onCreate")
        // A non-empty "pushType" extra means the order JSON is already in the extras. Otherwise
        // the intent is given to the notification helper.
        if (TextUtils.isEmpty(intent?.getStringExtra("pushType"))) {
            mNotificationClick.onCreate(this, intent)
        } else {
            detailPush(intent)
        }
    }

    /**
     * Repeats the initView routing for an intent delivered to an existing instance. It uses the
     * parameter, because the activity's intent property still holds the original launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        println("onNewIntent")
        if (TextUtils.isEmpty(intent?.getStringExtra("pushType"))) {
            mNotificationClick.onNewIntent(intent)
        } else {
            detailPush(intent)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The activity list and the prints below are diagnostics only; the decision is made by the
        // check further down.
        val activityList = ActivityUtils.getActivityList()
        for (activity in activityList) {
            println(  "push_onRestart  activity = $activity")
        }

        println(  "push_onRestart  flag=$flag  activityList.size = ${activityList.size}" )
        println(  "push_topActivity = ${ActivityUtils.getTopActivity()}" )
        println(  "push_thisActivity = ${this}" )
        // Leave only after a target was opened and this screen is back on top. Example: after the
        // details screen is closed, flag is true and the top activity is this one, so back() runs.
        if (flag && ActivityUtils.getTopActivity() == this) {
            back()
        }
    }

    private fun detailPush(intent: Intent?) {
        try {
            // Every extra is logged before parsing so malformed pushes can be inspected.
            val keySet: Set<String>? = intent?.extras?.keySet()
            keySet?.forEach { key ->
                println("push_params   key = $key , value = ${intent?.extras?.get(key)}")
            }

            val type = intent?.getStringExtra("pushType")
            println("push_type   type = $type  ${type?.javaClass}")
            // pushType is compared as a string. "1" routes, while "2" or any other value does
            // nothing and the screen stays open.
            if (type == "1") {
                // A missing "order" extra makes Gson return null, so the !! throws and the catch
                // sends the user back.
                val order = Gson().fromJson(intent?.getStringExtra("order"),
                    PushOrder::class.java)
               jumpActivity(order!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("参数异常,请稍后重试")
            back()
        }
    }

    private fun jumpActivity(bean: PushOrder) {
        println( "push_bean  = $bean")
        // Reset first so a branch that starts nothing cannot leave an earlier true value behind.
        flag = false
        // The books id stays stored while the target screen runs, and back() clears it again.
        AppSPUtils.setApprovalBooksId(bean.setBooksId)
        when (bean.applicationType) {
            1 -> {
                //报销单
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    val intent1 = Intent(this, ActivityEditReimbursementDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)

                    startActivity(intent1)
                    flag = true
                } else {
                    //审批
                    val intent1 = Intent(this, ActivityReimbursementTechnologicalProcessDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)
                    // Only type 1 details also receive stayStatus.
                    intent1.putExtra("stayStatus", bean.stayStatus)

                    startActivity(intent1)
                    flag = true
                }
            }
            2 -> {
                //借款单
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    val intent1 = Intent(this, ActivityEditLoanBill::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)

                    startActivity(intent1)
                    flag = true
                } else {
                    //审批
                    val intent1 = Intent(this, ActivityLoanBillTechnologicalProcessDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)

                    startActivity(intent1)
                    flag = true
                }
            }
            3 -> {
                //付款申请单
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    if (bean.prOrderId.isNullOrBlank()) {
                        val intent1 = Intent(this, ActivityEditPaymentApplicationForm::class.java)
                        intent1.putExtra("id", bean.dataId)
                        intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)
                        startActivity(intent1)
                        flag = true
                    } else {
                        val intent1 = Intent(this, ActivityPaymentApplicationFormDetails::class.java)
                        intent1.putExtra("id", bean.dataId)
                        intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)

                        startActivity(intent1)
                        flag = true
                    }
                } else {
                    //审批
                    val intent1 = Intent(this, ActivityPaymentApplicationFormTechnologicalProcessDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)

                    startActivity(intent1)
                    flag = true
                }
            }
            4 -> {
                //转账申请单
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    val intent1 = Intent(this, ActivityEditTransferApplicationForm::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)

                    startActivity(intent1)
                    flag = true
                } else {
                    //审批
                    val intent1 =
                        Intent(this, ActivityTransferApplicationFormTechnologicalProcessDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)

                    startActivity(intent1)
                    flag = true
                }
            }
            5 -> {
                //采购申请订单
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    when {
                        // For type 5, application "1" and "2" pick edit screens, which take the
                        // bill id under "billDefinedSelectFieldsId" without the m prefix. Any
                        // other value falls back to the same details screen used for approval.
                        bean.application == "1" -> {
                            //关联采购订单
                            val intent1 = Intent(this, ActivityEditPurchaseRequisitionPurchaseOrder::class.java)
                            intent1.putExtra("id", bean.dataId)
                            intent1.putExtra("billDefinedSelectFieldsId", bean.billId)
                            startActivity(intent1)
                            flag = true
                        }
                        bean.application == "2" -> {
                            //关联绑定采购订单
                            val intent1 =
                                Intent(this, ActivityEditPurchaseRequisitionBindPurchaseOrder::class.java)
                            intent1.putExtra("id", bean.dataId)
                            intent1.putExtra("billDefinedSelectFieldsId", bean.billId)

                            startActivity(intent1)
                            flag = true
                        }
                        else -> {
                            //关联其他
                            val intent1 =
                                Intent(this, ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java)
                            intent1.putExtra("id", bean.dataId)
                            intent1.putExtra("revocationStatus", bean.revocationStatus)
                            startActivity(intent1)
                            flag = true
                        }
                    }
                } else {
                    //审批
                    val intent1 =
                        Intent(this, ActivityPurchaseRequisitionTechnologicalProcessDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)

                    startActivity(intent1)
                    flag = true
                }
            }
            6 -> {
                //自定义单据
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    val intent1 = Intent(this, ActivityEditCustomDocument::class.java)
                    // Only type 6 passes a title extra, built from a prefix plus billName, and its
                    // details branch does the same.
                    intent1.putExtra("title", "编辑${bean.billName}")
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)

                    startActivity(intent1)
                    flag = true
                } else {
                    //审批
                    val intent1 =
                        Intent(this, ActivityCustomDocumentTechnologicalProcessDetails::class.java)
                    intent1.putExtra("title", "查看${bean.billName}")
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)

                    startActivity(intent1)
                    flag = true
                }
            }
            7 -> {
                //卡片补领申请单   驳回编辑
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    val intent1 = Intent(this, ActivityEditCardReplacementApplicationForm::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)

                    startActivity(intent1)
                    flag = true
                } else {
                    //流程制卡
                    val intent1 = Intent(this, ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)
                    startActivity(intent1)
                    flag = true
                }
            }
            8 -> {
                //请假申请单
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    val intent1 = Intent(this, ActivityEditLeaveApplicationForm::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)

                    startActivity(intent1)
                    flag = true
                } else {
                    //审批
                    val intent1 = Intent(this, ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)
                    startActivity(intent1)
                    flag = true
                }
            }
            9 -> {
                //加班申请单
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    val intent1 = Intent(this, ActivityEditOvertimeApplicationForm::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)

                    startActivity(intent1)
                    flag = true
                } else {
                    //审批
                    val intent1 =
                        Intent(this, ActivityOvertimeApplicationTechnologicalProcessDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)
                    startActivity(intent1)
                    flag = true
                }
            }
            // Type 10 ignores decisionNum and passes only the id.
            10 -> {
                //日报
                val intent1 = Intent(this, ActivityDailyDaperDetails::class.java)
                intent1.putExtra("id", bean.dataId)
                startActivity(intent1)
                flag = true
            }
            11 -> {
                //离职申请单
                if (bean.decisionNum == 2) {
                    //驳回编辑
                    val intent1 = Intent(this, ActivityEditDimissionApplicationForm::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("mBillDefinedSelectFieldsId", bean.billId)

                    startActivity(intent1)
                    flag = true
                } else {
                    //审批
                    val intent1 = Intent(this, ActivityDimissionApplicationFormTechnologicalProcessDetails::class.java)
                    intent1.putExtra("id", bean.dataId)
                    intent1.putExtra("revocationStatus", bean.revocationStatus)
                    startActivity(intent1)
                    flag = true
                }
            }
            // Type 13 also ignores decisionNum and always opens the details screen with
            // revocationStatus.
            13 -> {
                //代报销
                val intent1 = Intent(this, ActivityStayReimbursementDetails::class.java)
                intent1.putExtra("id", bean.dataId)
                intent1.putExtra("revocationStatus", bean.revocationStatus)
                startActivity(intent1)
                flag = true
            }
        }
    }

    /**
     * The back button takes the same exit as failures, so the user lands on the push records list
     * instead of simply finishing.
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        // Undoes the books id stored in jumpActivity.
        AppSPUtils.setApprovalBooksId("")
        // The records screen is started before this one finishes, so it is always the next screen
        // shown.
        ActivityUtils.startActivity(PushRecordsActivity::class.java)
        finish()
    }

    override fun getLayoutRes(): Int = R.layout.activity_todo_list
    override fun setTitle(): Int = R.string.todo_list_title
}
