/*
 * Drives the approval screens under Robolectric against the session's in-process server. Each test
 * seeds records by posting to the server's form paths, builds an activity from an intent, and
 * waits until its lists load. It then clicks rows, tiles and dialog buttons, and checks either the
 * server's stored records or the intents the activity started. Before each test a session is
 * created, the approval book id is set and approval urls are switched on; after it the flag is
 * cleared and the session stopped. Shared helpers gather every TextView's text under a view, lay a
 * RecyclerView out so its rows exist to click, and count an adapter's rows.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ForApprovalInitiatedFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ForApprovalPendingFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PurchaseAddSupplierFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.umeng.message.PushAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Approval centre: office home, the approval tabs, push and todo landing, supplier, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApprovalCentreTest {

    /**
     * Created anew in start and stopped in stop, so records a test posts never reach the next
     * test.
     */
    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // Fetched before any activity is built, so the push set-up already exists when the office
        // home checks notifications.
        PushAgent.getInstance(app) // the application's push set-up, which the home's notification check reads
        // as the menu leaves it before opening 办公: approval book bound, approval urls on
        AppSPUtils.setApprovalBooksId("1")
        AppSPUtils.setEnableApprovalUrl(true)
    }

    @After
    fun stop() {
        // Only the url flag is reset; the book id keeps the value start gave it.
        AppSPUtils.setEnableApprovalUrl(false)
        session.stop()
    }

    /**
     * A getter, so each use reads the current Robolectric application instead of one captured when
     * the test object was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A leave request as its form page sends it for review (template 8, 请假申请单 in the seeded 常用 group). */
    private fun submitLeave(reason: String) = session.post("baoxiao/ybx-leave-request/submitLeaveRequest",
        """{"leaveTypeId":"1","leaveTypeName":"年假","reasons":"$reason","startTime":"2024-05-06 00:00:00","endTime":"2024-05-06 23:59:59","mins":"1","billDefinedSelectFieldsId":"8"}""")

    /**
     * Walks the tree depth first in child order; an EditText counts because it is a TextView, and
     * views of any other kind add nothing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the list out as the window would. */
    private fun laidOut(list: RecyclerView) {
        // Width is fixed at 1080 and height may grow up to 4000; until measure and layout run, a
        // RecyclerView has no child views under Robolectric and getChildAt returns null, so every
        // row click below is preceded by this call.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /**
     * Returns Robolectric's latest dialog, which is still the previous one if the click showed
     * nothing new.
     */
    private fun latestDialog(): android.app.Dialog {
        // Runs the work posted by the click first, so that a dialog shown from a posted task
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Counts the adapter's data rather than laid-out children, so it works before layout; it fails
     * on a cast if the adapter is not a BaseQuickAdapter.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * single throws when no grouping record, or more than one, has this id.
     */
    private fun groupEntries(id: String) = session.server.records("baoxiao/ybx-process-grouping").single { it.get("id").asString == id }

    /** 办公 on the shipped seed: the 常用 grid holds the forms, a tile opens its form, a submitted form is a pending todo, an entry removed leaves its group. */
    @Test
    fun officeHomeShowsTheFormsAndThePendingTaskAndRemovesACommonEntry() {
        // Posted before the home opens, so the first load already counts one pending and one
        // initiated form.
        submitLeave("探亲")
        val activity = Robolectric.buildActivity(ActivityForApproval::class.java, Intent(app, ActivityForApproval::class.java)).setup().get()
        val todo = activity.mBinding.rvNeedDealtWith
        val common = activity.mBinding.rvCommonlyUsed
        StandInSession.waitUntil("the todo row and the common grid") { rows(todo) == 1 && rows(common) == 14 }
        assertEquals("1", activity.mBinding.tvPendingNum.text.toString())
        assertEquals("1", activity.mBinding.tvInitiatedNum.text.toString())
        laidOut(todo)
        // The row's texts are read only after layout, because no child views exist before it.
        assertTrue(texts(todo).contains("Admin"))

        laidOut(common)
        // each of the 13 tiles opens a screen of its own
        val opened = (0 until 13).map { common.getChildAt(it).performClick(); shadowOf(activity).nextStartedActivity!!.component!!.className }
        // Thirteen distinct class names mean no two of the first 13 tiles start the same screen;
        // the list itself is the failure message.
        assertEquals(opened.toString(), 13, opened.distinct().size)
        // Child 7 is the leave tile, and it passes the template id and name through the intent
        // extras.
        common.getChildAt(7).performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityLeaveApplicationForm::class.java.name, form.component!!.className)
        assertEquals("8", form.getStringExtra("billDefinedSelectFieldsId"))
        assertEquals("请假申请单", form.getStringExtra("billDefinedSelectFieldsName"))

        // The edit toggle switches the grid into delete mode and relabels itself 完成.
        activity.mBinding.tvCommonlyUsedEditTxt.performClick()
        assertEquals("完成", activity.mBinding.tvCommonlyUsedEditTxt.text.toString())
        // Laid out again because delete mode rebinds the tiles with their delete icons.
        laidOut(common)
        common.getChildAt(0).findViewById<View>(R.id.iv_del)!!.performClick()
        // The delete asks for confirmation first; nothing is sent until its confirm button is
        // clicked.
        latestDialog().findViewById<View>(R.id.tv_message_confirm)!!.performClick()
        StandInSession.waitUntil("the entry removed and the grid reloaded") { rows(common) == 13 }
        // The check runs against the server's copy of group 1: after the deletion it no longer
        // lists 报销单, which shows that child 0 was that entry.
        val left = groupEntries("1").getAsJsonArray("billAndGroupingList")
        assertTrue(left.none { it.asJsonObject.get("billDefinedSelectFieldsName").asString == "报销单" })
        // After the deletion the grid leaves delete mode and the toggle reads 编辑 again.
        assertEquals("编辑", activity.mBinding.tvCommonlyUsedEditTxt.text.toString())
    }

    /**
     * 办公's 待办 row of a pending leave opens its review, where it is rejected; in 我发起 (opened twice from 已发起) its row opens
     * its edit screen, and the rows of a leave, a loan and a missed punch in review their details; the rejected leave is deleted
     * from its swipe menu, and the list that still shows it is refused the same delete.
     */
    @Test
    fun todoRowOpensTheLeavesReviewInitiatedRowsOpenTheirFormsAndARejectedLeaveIsDeletedOnce() {
        submitLeave("探亲")
        val home = Robolectric.buildActivity(ActivityForApproval::class.java, Intent(app, ActivityForApproval::class.java)).setup().get()
        val todo = home.mBinding.rvNeedDealtWith
        StandInSession.waitUntil("the todo row and the common grid") { rows(todo) == 1 && rows(home.mBinding.rvCommonlyUsed) == 14 }
        laidOut(todo)
        todo.getChildAt(0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java.name, opened.component!!.className)
        // Built from the intent the home started, so the review screen gets the same extras a real
        // click would pass it.
        val review = Robolectric.buildActivity(ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java, opened).setup().get()
        // The buttons are labelled only after the task loads, so the test waits for 驳回 before
        // clicking.
        StandInSession.waitUntil("the reject button") { review.mBinding.tvBtn1.text.toString() == "驳回" }
        StandInSession.freshTaps()
        review.mBinding.tvBtn1.performClick()
        popup<EditText>(R.id.et_context).setText("时间冲突")
        popup<View>(R.id.tv_yes).performClick()
        val leaves = { session.server.records("baoxiao/ybx-leave-request") }
        // The lambda rereads the server on each poll; the wait ends once the only leave has
        // leaveStatus "5".
        StandInSession.waitUntil("the rejected leave") { leaves().single().get("leaveStatus").asString == "5" }
        // These three are posted after the rejection, so only the first leave is rejected; they
        // use templates 8, 2 and 7.
        submitLeave("调休")
        session.post("baoxiao/ybx-borrow/commintYbxBorrow", """{"borMatter":"备用金","borAmount":"300","borRefundDate":"2024-06-30 00:00:00","claimantName":"Admin","billDefinedSelectFieldsId":"2"}""")
        session.post("baoxiao/ybx-replace-card/commintReplaceCard", """{"replaceReason":"忘打卡","replaceCardTime":"2024-05-06 09:00:00","billDefinedSelectFieldsId":"7"}""")

        // Each call clicks 已发起 on the same home and builds a new centre from the started intent,
        // so the two lists below are separate screens loaded from the same server state.
        val initiated = {
            home.mBinding.rlInitiated.performClick()
            val centre = Robolectric.buildActivity(ActivityForApprovalMain::class.java, shadowOf(home).nextStartedActivity).setup().get()
            centre.supportFragmentManager.fragments.filterIsInstance<ForApprovalInitiatedFragment>().single().getMBinding().recyclerView
        }
        val lists = listOf(initiated(), initiated())
        // Layout happens inside the wait because rows arrive asynchronously and each poll needs
        // fresh child views.
        for (list in lists) StandInSession.waitUntil("the rejected leave listed") { laidOut(list); Taps.withText(list, "探亲") != null }
        // each row opens its form's screen, which loads that form
        for ((matter, screen) in listOf("探亲" to ActivityEditLeaveApplicationForm::class.java, "调休" to ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java,
                "备用金" to ActivityLoanBillTechnologicalProcessDetails::class.java, "忘打卡" to ActivityCardReplacementApplicationTechnologicalProcessDetails::class.java)) {
            // The rejected 探亲 leave opens its edit screen, while forms still in review open their
            // details screens.
            StockScreens.row(lists[0], matter).performClick()
            val form = StockScreens.next(lists[0].context as FragmentActivity)
            assertEquals(screen, form.javaClass)
            // The screen loads its form after it opens, so the test polls its whole window for the
            // matter's text.
            StandInSession.waitUntil("$matter shown on its screen") { Taps.withText(form.window.decorView, matter) != null }
        }
        Taps.menu(lists[0], "探亲", "删除")
        latestDialog().findViewById<View>(R.id.tv_message_confirm)!!.performClick()
        // After the delete the server holds one leave (调休) and the first list drops to three rows.
        StandInSession.waitUntil("the leave deleted and gone from the list") { leaves().size == 1 && StockScreens.rows(lists[0]) == 3 }
        // The second list was loaded before the delete and still shows 探亲, so the same delete now
        // reaches a record the server no longer has.
        Taps.menu(lists[1], "探亲", "删除")
        latestDialog().findViewById<View>(R.id.tv_message_confirm)!!.performClick()
        // The server refuses it, and the app shows the refusal message as it arrives.
        StandInSession.waitUntil("the refused delete") { session.shows("删除失败，记录不存在") }
    }

    /** The home's badges: more than 99 pending shows "99+", a count of 99 or less shows as it is. */
    @Test
    fun officeHomeBadgeCapsAtNinetyNine() {
        // Each leave is posted as its own pending task, which puts the pending count at 100, one
        // above the cap.
        repeat(100) { submitLeave("P$it") }
        val activity = Robolectric.buildActivity(ActivityForApproval::class.java, Intent(app, ActivityForApproval::class.java)).setup().get()
        StandInSession.waitUntil("the badges") { activity.mBinding.tvPendingNum.text.toString() == "99+" }
        // None of the 100 has been reviewed, so the processed badge stays at 0.
        assertEquals("0", activity.mBinding.tvProcessedNum.text.toString())
    }

    /** The seeded custom group is renamed through its edit icon; an empty name is refused and nothing is sent. */
    @Test
    fun customGroupRenameStoresTheNameAndRefusesAnEmptyOne() {
        val activity = Robolectric.buildActivity(ActivityForApproval::class.java, Intent(app, ActivityForApproval::class.java)).setup().get()
        val custom = activity.mBinding.rvCustom
        // The seed holds exactly one custom group.
        StandInSession.waitUntil("the custom group") { rows(custom) == 1 }
        laidOut(custom)

        custom.getChildAt(0).findViewById<View>(R.id.iv_edit)!!.performClick()
        val dialog = latestDialog()
        // An empty name is entered into the same dialog, which is then confirmed.
        dialog.findViewById<EditText>(R.id.et_input_message)!!.setText("")
        dialog.findViewById<View>(R.id.tv_input_confirm)!!.performClick()
        // Running the looper lets the refusal's message appear before session.shows reads it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(session.shows("分组名称不能为空！"))
        // Group 2 is the custom group; its stored name is unchanged, so the empty name never
        // reached the server.
        assertEquals("财务单据", groupEntries("2").get("ybxProcessGroupingName").asString)

        // The dialog stays open after the refusal, so the same dialog is used for the valid name.
        dialog.findViewById<EditText>(R.id.et_input_message)!!.setText("出差")
        dialog.findViewById<View>(R.id.tv_input_confirm)!!.performClick()
        StandInSession.waitUntil("the stored name") { groupEntries("2").get("ybxProcessGroupingName").asString == "出差" }
        // The title reloads after the save, so each poll lays the list out again before reading
        // it.
        StandInSession.waitUntil("the reloaded title") {
            laidOut(custom)
            texts(custom).contains("出差")
        }
    }

    /** 审批: opened from the home's pending counter (index 1 and the process list), the pending tab lists the forms sent for review only. */
    @Test
    fun approvalCentrePendingTabListsPendingTasks() {
        submitLeave("探亲")
        // A saved leave is a draft and not a submitted form, so it must stay out of the pending
        // list.
        session.post("baoxiao/ybx-leave-request/saveLeaveRequest", """{"reasons":"草稿","billDefinedSelectFieldsId":"8"}""")
        // index 1 selects the pending page, and the empty process list fills the data extra the
        // centre reads.
        val intent = Intent(app, ActivityForApprovalMain::class.java).putExtra("index", 1)
            .putExtras(Bundle().apply { putSerializable("data", ArrayList<ProcessListBean>()) })
        val activity = Robolectric.buildActivity(ActivityForApprovalMain::class.java, intent).setup().get()
        assertEquals(1, activity.mBinding.ViewPagerLayout.currentItem)
        val pending = activity.supportFragmentManager.fragments.filterIsInstance<ForApprovalPendingFragment>().single()
        val list = pending.getMBinding().recyclerView
        // Exactly one row means the submitted leave is listed and the draft is not.
        StandInSession.waitUntil("the pending list") { rows(list) == 1 }
        laidOut(list)
        assertTrue(texts(list).any { it.contains("探亲") })
    }

    /** 已发起 and each form's my-list tab: every kind of form the user sent for review is listed with its own values; a draft is not in 已发起. */
    @Test
    fun initiatedTabAndMyListsListEveryKindOfFormSentForReview() {
        // the form's page, its name in the 常用 group (templates 1 to 9, 11, 12), its screen, what the page sends,
        // the matter 已发起 shows (the 转正 sent here carries no summary) and a line its my-list row shows
        class Sent(val page: String, val name: String, val screen: Class<out FragmentActivity>, val fields: String, val matter: String, val row: String)
        // The 11 forms are listed in template order; list index i maps to a template through the
        // lambda below.
        val sent = listOf(Sent("ybx-reimbursement/commintYbxReimbursement", "报销单", ActivityReimbursement::class.java,
                """"reiMatter":"差旅","reiAmount":"200","claimantName":"Admin"""", "差旅", "描述：因差旅发起了报销申请"),
            Sent("ybx-borrow/commintYbxBorrow", "借款单", ActivityLoanBill::class.java, """"borMatter":"备用金","borAmount":"300","claimantName":"Admin"""", "备用金", "描述：因备用金发起了借款申请"),
            Sent("ybx-payment/submitYbxPayment", "付款申请单", ActivityPaymentApplicationForm::class.java, """"payReason":"货款","payAmount":"450"""", "货款", "金额：￥450"),
            Sent("ybx-transfer-accounts/submitTransferAccounts", "转账申请单", ActivityTransferApplicationForm::class.java,
                """"traAccountsReason":"调拨","traAccountsAmount":"1200","claimantName":"Admin"""", "调拨", "描述：因调拨发起了转账申请"),
            Sent("ybx-purchase/commintYbxPurchase", "采购申请单", ActivityPurchaseRequisition::class.java,
                """"purchaseRemark":"办公用品","amountTotal":"1500","claimantName":"Admin"""", "办公用品", "金额：￥1500"),
            Sent("bill-defined/commintBillDefind", "出差申请", ActivityCustomDocument::class.java, """"remark":"出差上海","claimantName":"Admin"""", "出差上海", "描述：Admin发起了出差申请申请"),
            Sent("ybx-replace-card/commintReplaceCard", "补卡申请单", ActivityCardReplacementApplicationForm::class.java, """"replaceReason":"忘打卡"""", "忘打卡", "描述：因忘打卡发起了补卡申请"),
            Sent("ybx-leave-request/submitLeaveRequest", "请假申请单", ActivityLeaveApplicationForm::class.java,
                """"reasons":"探亲","startTime":"2024-05-06 00:00:00","endTime":"2024-05-06 23:59:59"""", "探亲", "描述：因探亲发起了请假申请"),
            Sent("ybx-overtime/commintOvertime", "加班申请单", ActivityOvertimeApplicationForm::class.java,
                """"overtimeReason":"赶工","overtimeStartTime":"2024-05-06 18:00","overtimeEndTime":"2024-05-06 21:00"""", "赶工", "描述：因赶工发起了加班申请"),
            Sent("ybx-dimission/commintYbxDimission", "离职申请单", ActivityDimissionApplicationForm::class.java,
                """"dimissionReason":"3","finallyTime":"2024-06-28 23:59:59"""", "发展原因", "描述：因发展原因发起了离职申请"),
            Sent("ybx-regular/commintYbxRegular", "转正申请", ActivityRegularizationApplicationForm::class.java, """"regularTime":"2024-06-01"""", "", "转正时间：2024-06-01"))
        // Indices 0 to 8 give templates 1 to 9 and later indices skip 10: i = 9 gives "11" (离职)
        // and i = 10 gives "12" (转正).
        val template = { i: Int -> "${if (i < 9) i + 1 else i + 2}" }
        // The fields are spliced into one JSON object together with the template id, just as each
        // form's page sends them.
        for ((i, form) in sent.withIndex()) session.post("baoxiao/${form.page}", """{${form.fields},"billDefinedSelectFieldsId":"${template(i)}"}""")
        // The draft is posted last, so any extra row in 已发起 would be the draft itself.
        session.post("baoxiao/ybx-leave-request/saveLeaveRequest", """{"reasons":"草稿","billDefinedSelectFieldsId":"8"}""")
        val intent = Intent(app, ActivityForApprovalMain::class.java).putExtra("index", 0)
            .putExtras(Bundle().apply { putSerializable("data", ArrayList<ProcessListBean>()) })
        val activity = Robolectric.buildActivity(ActivityForApprovalMain::class.java, intent).setup().get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ForApprovalInitiatedFragment>().single().getMBinding().recyclerView
        // a page of ten rows, each its own form with its own matter; the home counts all eleven
        val adapter = list.originAdapter as BaseQuickAdapter<*, *>
        // The list shows a page of ten even though eleven forms were sent.
        StandInSession.waitUntil("the initiated list") { adapter.data.size == 10 }
        val shown = adapter.data.map { it as WxTasksPageListBean }
        assertEquals(10, shown.map { it.fieldsName }.distinct().size)
        // single throws if a row's name matches no entry, and a null matter compares as "" to
        // match the 转正 entry that carries no summary.
        for (row in shown) assertEquals(row.fieldsName, sent.single { it.name == row.fieldsName }.matter, row.matter ?: "")
        val home = Robolectric.buildActivity(ActivityForApproval::class.java, Intent(app, ActivityForApproval::class.java)).setup().get()
        // The home counts all eleven sent forms and leaves the draft out.
        StandInSession.waitUntil("the initiated count") { home.mBinding.tvInitiatedNum.text.toString() == "11" }

        // the form's second tab, as the form grid opens the form
        for ((i, form) in sent.withIndex()) {
            // Each screen gets the extras the form grid passes, with its template from the same
            // mapping used to post it.
            val screen = Robolectric.buildActivity(form.screen, Intent(app, form.screen).putExtra("billDefinedSelectFieldsId", template(i))
                .putExtra("billDefinedSelectFieldsName", form.name).putExtra("revocationStatus", "0").putExtra("stayStatus", "0")).setup().get()
            (screen as AddBillPage).viewData()
            // The fragment is found by its class name suffix, and single throws if none or several
            // match.
            val mine = screen.supportFragmentManager.fragments.single { it.javaClass.simpleName.endsWith("ViewDataFragment") }
            val rows = mine.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            StandInSession.waitUntil("${form.name} in my list") { laidOut(rows); texts(rows).contains(form.row) }
        }
    }

    /** 报销单 from 办公: two sent from the form its tile opens; the second, opened from 待处理, shows its expense rows and is approved, the first stays in review. */
    @Test
    fun reimbursementOpenedFromThePendingTabIsApproved() {
        val home = Robolectric.buildActivity(ActivityForApproval::class.java, Intent(app, ActivityForApproval::class.java)).setup().get()
        val common = home.mBinding.rvCommonlyUsed
        StandInSession.waitUntil("the common grid") { rows(common) == 14 }
        laidOut(common)
        // Child 0 of the seeded grid is the 报销单 tile, and it starts the reimbursement form.
        common.getChildAt(0).performClick()
        val form = Robolectric.buildActivity(ActivityReimbursement::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // singleOrNull gives null until the matter is stored, and throws if the matter is stored
        // twice.
        val stored = { matter: String -> session.server.records("baoxiao/ybx-reimbursement").singleOrNull { it.get("reiMatter").asString == matter } }
        for (matter in listOf("client visit", "trade fair")) {
            StandInSession.freshTaps()
            val binding = fillReimbursement(form, matter, "taxi")
            binding.tvSubmit.performClick()
            // The wait covers both the stored record and the cleared reason field, so the second
            // matter starts on an empty form.
            StandInSession.waitUntil("$matter sent and the form cleared") { stored(matter) != null && binding.tvReasonsBorrowingValue.text.isEmpty() }
        }

        // The pending counter opens the centre on its pending tab, which is read below.
        home.mBinding.rlPending.performClick()
        val centre = Robolectric.buildActivity(ActivityForApprovalMain::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = centre.supportFragmentManager.fragments.filterIsInstance<ForApprovalPendingFragment>().single().getMBinding().recyclerView
        StandInSession.waitUntil("both in the pending list") { rows(list) == 2 }
        laidOut(list)
        // The row is found by adapter position and clicked as the child at that index, which holds
        // while both rows are laid out from the top.
        list.getChildAt((list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as WxTasksPageListBean).matter == "trade fair" }).performClick()
        val review = Robolectric.buildActivity(ActivityReimbursementTechnologicalProcessDetails::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        val lines = review.mBinding!!.rvDetailed
        StandInSession.waitUntil("the expense rows and the approve button") {
            laidOut(lines)
            // Two expense rows plus the 同意 label mean the details and the buttons have both
            // loaded.
            lines.childCount == 2 && review.mBinding!!.tvBtn2.text.toString() == "同意"
        }
        // The first expense row shows the remark passed to fillReimbursement.
        assertEquals("taxi", lines.getChildAt(0).findViewById<TextView>(R.id.tv_remark_value)!!.text.toString())
        assertEquals(listOf("报销事由", "trade fair"), listOf(review.mBinding!!.tvReasonsBorrowing.text.toString(), review.mBinding!!.tvReasonsBorrowingValue.text.toString()))

        StandInSession.freshTaps()
        review.mBinding!!.tvBtn2.performClick()
        popup<EditText>(R.id.et_context).setText("同意报销")
        popup<View>(R.id.tv_yes).performClick()
        // Only trade fair is approved, reaching reiStatus "2"; client visit was never reviewed and
        // stays at "3", the status it was given on submission.
        StandInSession.waitUntil("the approved reimbursement") { stored("trade fair")!!.get("reiStatus").asString == "2" }
        assertEquals("3", stored("client visit")!!.get("reiStatus").asString)
    }

    /**
     * The id serves as both id and appPushId, and the application type is sent as a number. The
     * document it points to is data 31, bill 9, revocation status "1".
     */
    private fun pushMessage(id: Int, type: Int, status: String) = session.post("baoxiao/ybx-app-push-message/save",
        """{"id":"$id","appPushId":"$id","messageStatus":"$status","text":"待付报销单待审批","title":"审批提醒","billName":"待付报销单","createTime":"2024-05-01 10:00:00","setBooksId":"1","applicationType":$type,"decisionNum":0,"billId":"9","dataId":"31","revocationStatus":"1","stayStatus":"0","application":""}""")

    /** Push records: the stored messages list; opening an unread one marks it read and opens its document. */
    @Test
    fun pushRecordOpensItsDocumentAndIsMarkedRead() {
        // Status "1" is the unread state that the click below turns into "0"; type 13 decides
        // which screen opens.
        pushMessage(41, 13, "1")
        val activity = Robolectric.buildActivity(PushRecordsActivity::class.java, Intent(app, PushRecordsActivity::class.java)).setup().get()
        val list = activity.mBinding.recyclerview
        StandInSession.waitUntil("the push list") { rows(list) == 1 }
        // The title bar's right action is visible while the list holds a message.
        assertEquals(View.VISIBLE, activity.mBinding.includeTitle.iftvFeatureRight.visibility)
        laidOut(list)
        list.getChildAt(0).performClick()
        // The mark-read call goes out before the document screen opens.
        StandInSession.waitUntil("the message marked read") { session.server.records("baoxiao/ybx-app-push-message").single().get("messageStatus").asString == "0" }
        // Advances the main looper clock by 600 ms, so work posted with a delay up to that long
        // runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val next = shadowOf(activity).nextStartedActivity
        // Type 13 opens the reimbursement details screen, which receives the message's dataId as
        // id and its revocation status.
        assertEquals(ActivityStayReimbursementDetails::class.java.name, next.component!!.className)
        assertEquals("31", next.getStringExtra("id"))
        assertEquals("1", next.getStringExtra("revocationStatus"))
        // Opening the message leaves the stored approval book id at its set-up value.
        assertEquals("1", AppSPUtils.getApprovalBooksId())
    }

    /** A push click carrying its order (pushType 1) opens the document; without the order the landing screen says so. */
    @Test
    fun todoLandingOpensThePushedDocumentOrReportsBadParameters() {
        // The order JSON carries the same routing fields as a stored push message: type 13 and
        // data 31.
        val order = """{"applicationType":13,"dataId":"31","revocationStatus":"1","billId":"9","decisionNum":0}"""
        val intent = Intent(app, TodoListActivity::class.java).putExtra("pushType", "1").putExtra("order", order)
        val activity = Robolectric.buildActivity(TodoListActivity::class.java, intent).setup().get()
        // The landing screen starts the document during setup, so its intent is readable without
        // running the looper.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityStayReimbursementDetails::class.java.name, next.component!!.className)
        assertEquals("31", next.getStringExtra("id"))

        // With pushType "1" and no order the screen has nothing to route by, and shows its
        // parameter error instead.
        Robolectric.buildActivity(TodoListActivity::class.java, Intent(app, TodoListActivity::class.java).putExtra("pushType", "1")).setup()
        assertTrue(session.shows("参数异常,请稍后重试"))
    }

    /** Supplier: a named supplier is stored with its remark and enable flag; an empty name is refused. */
    @Test
    fun supplierIsStoredAndNeedsAName() {
        val intent = Intent(app, ApprovalSupplierActivity::class.java).putExtra("billDefinedSelectFieldsId", "11")
            .putExtra("billDefinedSelectFieldsName", "采购申请单").putExtra("revocationStatus", "0")
        val controller = Robolectric.buildActivity(ApprovalSupplierActivity::class.java, intent).setup()
        val add = controller.get().supportFragmentManager.fragments.filterIsInstance<PurchaseAddSupplierFragment>().single()
        val binding = add.getMBinding()
        // With an empty name the fragment only shows the message, and the later single lookup
        // finds just the one supplier saved after it.
        binding.tvSubmit.performClick()
        assertTrue(session.shows("供应商名称不能为空"))

        binding.editName.setText("宏达建材")
        binding.editRemark.setText("月结")
        binding.tvSubmit.performClick()
        // The activity finishes once the save succeeds, so isFinishing stands for the record being
        // stored.
        StandInSession.waitUntil("the stored supplier") { controller.get().isFinishing }
        val stored = session.server.records("baoxiao/ybx-supplier").single { it.get("supplierName").asString == "宏达建材" }
        assertEquals("宏达建材", stored.get("supplierName").asString)
        assertEquals("月结", stored.get("remark").asString)
    }
}

/** The description of the first row of 已发起, opened as 办公's 已发起 counter opens it. */
internal fun initiatedDescription(): String {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, ActivityForApprovalMain::class.java).putExtra("index", 0)
        .putExtras(Bundle().apply { putSerializable("data", ArrayList<ProcessListBean>()) })
    val centre = Robolectric.buildActivity(ActivityForApprovalMain::class.java, intent).setup().get()
    val list = centre.supportFragmentManager.fragments.filterIsInstance<ForApprovalInitiatedFragment>().single().getMBinding().recyclerView
    return PlantScreens.rowText(list, 0, R.id.tv_msg)
}
