package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ForApprovalViewPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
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

/** Reviewing a document: the leave request's review screen shows its flow and approves or rejects it on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApprovalReviewTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        AppSPUtils.put("user_id", "1") // as the login screen leaves it
        AppSPUtils.setApprovalBooksId("1")
    }

    @After
    fun stop() = session.stop()

    private var formId = ""

    /** A leave request sent for review as its form page sends it; the seeded 请假申请单 process names the user as its approver. */
    private fun leaveInReview(signature: String) {
        val reply = session.post("baoxiao/ybx-leave-request/submitLeaveRequest", """{"leaveTypeName":"年假","reasons":"探亲","startTime":"2024-05-06 00:00:00",
            "endTime":"2024-05-07 23:59:59","mins":"2","smallestUnit":"1","signatureStatus":"$signature","version":"0","billDefinedSelectFieldsId":"8"}""")
        formId = com.google.gson.JsonParser.parseString(reply).asJsonObject.get("data").asString
    }

    /** Opens the review screen with the extras the pending tab passes for a leave request (type "8"). */
    private fun review(): ActivityLeaveApplicationFormTechnologicalProcessDetails {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java)
            .putExtra("id", formId).putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityLeaveApplicationFormTechnologicalProcessDetails::class.java, intent).setup().get()
        StandInSession.waitUntil("the approve button") { activity.mBinding.tvBtn2.text.toString() == "同意" }
        return activity
    }

    /** The home's counters as the stand-in answers them to the user. */
    private fun counters(): com.google.gson.JsonObject {
        val c = java.net.URL(session.server.baseUrl() + "baoxiao/ybx-reimbursement/getNumByBookId").openConnection()
        c.setRequestProperty("authorization", AppSPUtils.getToken())
        c.setRequestProperty("BOOKS_ID", "1")
        return com.google.gson.JsonParser.parseString(c.getInputStream().bufferedReader().readText()).asJsonObject.getAsJsonObject("data")
    }

    private fun stored() = session.server.records("baoxiao/ybx-leave-request").single()

    /** The words a popup shows: each text view's text, or its hint while empty. */
    private fun words(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotEmpty() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { words(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun leaveRequestFromThePendingTabIsApproved() {
        leaveInReview("0")
        val activity = review()
        assertEquals("审核中", activity.mBinding.tvState.text.toString())
        assertEquals("驳回", activity.mBinding.tvBtn1.text.toString())
        // its 查看流程: the submitter's step, done, then its approver's, open
        assertEquals(listOf("Admin提交" to true, "Admin审批" to false), flowSteps(activity))

        activity.mBinding.tvBtn2.performClick()
        popup<EditText>(R.id.et_context).setText("同意休假")
        popup<View>(R.id.tv_yes).performClick()
        StandInSession.waitUntil("the approved form") { stored().get("leaveStatus").asString == "2" }
        StandInSession.waitUntil("the screen closed") { activity.isFinishing }
        assertEquals("1", stored().getAsJsonArray("leaveRequestApproverList")[0].asJsonObject.get("completeFlag").asString)
        // the approval centre's counters follow: nothing pending, one processed
        val counts = counters()
        assertEquals("0", counts.get("pending").asString)
        assertEquals("1", counts.get("approved").asString)
    }

    /** Where a signature is required, agreeing without one is refused and nothing is stored; a reject stores "rejected". Both popups show the opinion field, 取消 and 确定 only. */
    @Test
    fun agreeNeedsTheRequiredSignatureAndARejectIsStored() {
        leaveInReview("1")
        val activity = review()
        activity.mBinding.tvBtn2.performClick()
        assertEquals(listOf("请输入意见", "取消", "确定"), words(popup<View>(R.id.et_context).rootView))
        popup<View>(R.id.tv_yes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(session.shows("请先进行签字"))
        assertEquals("3", stored().get("leaveStatus").asString)

        popup<View>(R.id.tv_delete).performClick()
        activity.mBinding.tvBtn1.performClick()
        assertEquals(listOf("请输入意见", "取消", "确定"), words(popup<View>(R.id.et_context).rootView))
        popup<EditText>(R.id.et_context).setText("时间冲突")
        popup<View>(R.id.tv_yes).performClick()
        StandInSession.waitUntil("the rejected form") { stored().get("leaveStatus").asString == "5" }
        StandInSession.waitUntil("the screen closed") { activity.isFinishing }
        assertEquals("时间冲突", stored().get("rejectReason").asString)
        assertEquals("0", counters().get("pending").asString)
    }
}

/**
 * 办公 as the menu opens it (approval [book] bound, approval urls on), once its form grid is in: 待处理 (or the centre's [tab]: 0 已发起,
 * 2 已处理) opens its tab, where the row of the form named [form] is tapped; the review screen it starts, of [screen], is brought up
 * once it shows [button] (at once where none is given).
 */
internal fun <T : Activity> reviewFromPending(screen: Class<T>, form: String, button: String? = "同意", tab: Int = 1, book: String = "1"): T {
    AppSPUtils.setApprovalBooksId(book)
    AppSPUtils.setEnableApprovalUrl(true)
    val app = RuntimeEnvironment.getApplication()
    PushAgent.getInstance(app) // the application's push set-up, which the home's notification check reads
    val home = Robolectric.buildActivity(ActivityForApproval::class.java, Intent(app, ActivityForApproval::class.java)).setup().get()
    StandInSession.waitUntil("the form grid") { (home.mBinding.rvCommonlyUsed.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
    home.findViewById<View>(listOf(R.id.rl_initiated, R.id.rl_pending, R.id.rl_processed)[tab])!!.performClick()
    val centre = Robolectric.buildActivity(ActivityForApprovalMain::class.java, shadowOf(home).nextStartedActivity).setup().get()
    val list = (centre.mBinding.ViewPagerLayout.adapter as ForApprovalViewPagerFragmentAdapter).getItem(tab).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    val rows = { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as WxTasksPageListBean).fieldsName } }
    StandInSession.waitUntil("the $form in the pending list") { form in rows() }
    PlantScreens.row(list, rows().indexOf(form)).performClick()
    val review = Robolectric.buildActivity(screen, shadowOf(centre).nextStartedActivity).setup().get()
    if (button != null) StandInSession.waitUntil("the $button button") { review.findViewById<TextView>(R.id.tv_btn2)!!.text.toString() == button }
    return review
}

/** The form [form] as 办公's 常用 grid opens it, 办公 reached from the module menu of the seed's book. */
internal fun fromOffice(form: String): Activity {
    PushAgent.getInstance(RuntimeEnvironment.getApplication()) // the application's push set-up, which 办公 reads
    val office = StockScreens.fromMenu(StockScreens.menu("Demo Company"), R.id.rv_approval, "办公").get() as ActivityForApproval
    StockScreens.row(office.mBinding.rvCommonlyUsed, form).performClick()
    return StockScreens.next(office)
}

/** Taps the review's 同意 and confirms its popup with [comment]. */
internal fun agree(review: Activity, comment: String) {
    StandInSession.freshTaps()
    review.findViewById<View>(R.id.tv_btn2)!!.performClick()
    popup<EditText>(R.id.et_context).setText(comment)
    popup<View>(R.id.tv_yes).performClick()
}

/**
 * The approved [form] paid as a person pays it: the cashier the seed's process names (zhangsan) opens it from his 待处理 on [screen]
 * (of approval [book]) once its replies are in, picks its account with [pick], taps 付款 and confirms; the user, its approver, then opens it from 已处理.
 */
internal fun <T : Activity> paidByTheCashier(backend: LoggedInBackend, screen: Class<T>, form: String, book: String = "1", pick: (T) -> Unit): T {
    backend.logIn("zhangsan", "zhangsan123")
    pay(backend, screen, form, book, pick)
    backend.logIn("admin", "admin123")
    val paid = reviewFromPending(screen, form, null, 2, book)
    backend.await("the paid $form's replies") { paid.findViewById<TextView>(R.id.tv_state)!!.text.isNotEmpty() && backend.server.quietFor(300) }
    return paid
}

/** The cashier, logged in, pays [form] from his 待处理 on [screen] (of approval [book]): picks its account with [pick], taps 付款 and confirms. */
internal fun <T : Activity> pay(backend: LoggedInBackend, screen: Class<T>, form: String, book: String, pick: (T) -> Unit) {
    val pay = reviewFromPending(screen, form, "付款", book = book)
    backend.await("the review's replies") { backend.server.quietFor(300) }
    pick(pay)
    StandInSession.freshTaps()
    pay.findViewById<View>(R.id.tv_btn2)!!.performClick()
    popup<View>(R.id.tv_yes).performClick()
    backend.await("the paid $form") { pay.isFinishing }
}

/** 查看流程, as the [review]'s title bar opens it: each step's text and whether it shows the done mark, once they are in. */
internal fun flowSteps(review: Activity): List<Pair<String, Boolean>> {
    val icon = review.findViewById<View>(R.id.iftvFeature)!!
    assertTrue(icon.isShown)
    icon.performClick()
    val steps = Robolectric.buildActivity(ActivityTechologicalProcessView::class.java, shadowOf(review).nextStartedActivity).setup().get().mBinding.rvRecyclerview
    StandInSession.waitUntil("the flow's steps") { StockScreens.rows(steps) > 0 }
    val done = review.getDrawable(R.mipmap.icon_process_wc)!!.constantState
    return (0 until StockScreens.rows(steps)).map { i ->
        PlantScreens.row(steps, i).let { it.findViewById<TextView>(R.id.tv_msg)!!.text.toString() to (it.findViewById<ImageView>(R.id.iv_status)!!.drawable.constantState == done) }
    }
}

/** A view of the popup a review screen shows over its window. */
internal fun <T : View> popup(id: Int): T {
    shadowOf(Looper.getMainLooper()).idle()
    val windows = WindowManagerGlobal.getInstance()
    return windows.viewRootNames.mapNotNull { windows.getRootView(it).findViewById<T>(id) }.last()
}
