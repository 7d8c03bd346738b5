package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The production screens as a person uses them: opened as their callers open them, rows and pickers tapped. */
object ProductionScreens {

    /** Brings up the screen [intent] names, as the system does for the caller that started it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Opens [type] as the module menu does (a plain Intent); the controller pauses and resumes it as a return to it does. */
    fun <T : Activity> open(type: Class<T>): ActivityController<T> = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup()

    /** The [T] screen [caller] started, brought up (the pickers it started before are passed over). */
    inline fun <reified T : Activity> next(caller: Activity): T {
        while (true) {
            val intent = shadowOf(caller).nextStartedActivity
            if (intent.component!!.className == T::class.java.name) return start(intent)
        }
    }

    /** Taps [view] on [caller], lets [use] work the picker screen it opens and hands the picker's result back to [caller]. */
    fun pick(caller: Activity, view: View, use: (Activity) -> Unit) {
        view.performClick()
        val started = shadowOf(caller).nextStartedActivityForResult
        val picker = start<Activity>(started.intent)
        use(picker)
        StandInSession.waitUntil("the picker to close") { picker.isFinishing }
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Row [index] of [list], once it shows. */
    fun row(list: RecyclerView, index: Int = 0): View {
        shown("row $index") { list.childCount > index }
        return list.getChildAt(index)
    }

    /** The row of [list] for item [position], scrolled into view (by the list, or by the screen that holds it). */
    fun item(list: RecyclerView, position: Int): View {
        shown("item $position") { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        shown("item $position in view") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        shown("item $position on screen") { row.getGlobalVisibleRect(android.graphics.Rect()) }
        return row
    }

    /** Taps [text] in [list]: the tap lands on the nearest view around the text that listens for taps (or on the row's [target]). */
    fun tap(list: RecyclerView, text: String, target: Int = View.NO_ID) {
        var view: View = showing(list, text)
        while (target == View.NO_ID && !view.hasOnClickListeners() || target != View.NO_ID && view.parent !== list) view = view.parent as View
        (if (target == View.NO_ID) view else view.findViewById(target)!!).performClick()
    }

    /** The view of [list] that shows [text], once it shows. */
    fun showing(list: RecyclerView, text: String): TextView {
        shown("a row with $text") { find(list, text) != null }
        return find(list, text)!!
    }

    /** Waits, letting the screens' frames run (layout of new rows), until [done] holds. */
    private fun shown(what: String, done: () -> Boolean) = assertTrue("timed out waiting for $what", StartChain.await(5, done))

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** What a person reads for [value] on a details screen: the texts of its row, the word beside it and itself. */
    fun withWord(value: TextView): String = (value.parent as android.view.ViewGroup).let { row -> (0 until row.childCount).joinToString("") { (row.getChildAt(it) as? TextView)?.text ?: "" } }

    /** Picks 张三 of 生产部 on the people picker that [view] opens. */
    fun pickWorker(caller: Activity, view: View) = pick(caller, view) { people ->
        // the company's own people (none) are in before a department is tapped
        shown("the company's people") { (people as ActivityMoreOptionBox).mViewModel.returnProductionWorkersBean().value != null }
        tap(people.findViewById(R.id.recyclerView)!!, "生产部")
        tap(people.findViewById(R.id.recyclerView2)!!, "张三")
        people.findViewById<View>(R.id.tv_commit)!!.performClick()
    }

    /** Taps [field], whose date picker opens on today, and confirms the date it shows. */
    fun pickDate(field: View) {
        field.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit)!!.performClick()
    }

    /** The processing order's add form, opened from [list]'s add button, once it shows its number. */
    fun addOrder(list: ActivityProcessingOrder): ActivityAddProcessingOrderDetails {
        PowerBean.account_cwzwclprocessingorder_add = true
        list.executeFunction()
        val add = next<ActivityAddProcessingOrderDetails>(list)
        StandInSession.waitUntil("the order number") { add.mBinding.tvNoMsg.text.isNotEmpty() }
        return add
    }

    /**
     * Enters a processing order on the add screen [list] opens: [day] (today unless given) picked as its date, the seed's production
     * [plan], 张三 as worker, issued as 领料出库; returns the order number the form showed.
     */
    fun enterOrder(list: ActivityProcessingOrder, plan: String, audit: Boolean, day: java.time.LocalDate = java.time.LocalDate.now()): String {
        val add = addOrder(list)
        val reply = add.mViewModel.returnProcessingOrderNumber().value
        com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens.pickDate(add.mBinding.tvTime, day)
        StandInSession.waitUntil("the picked date's order number") { add.mViewModel.returnProcessingOrderNumber().value !== reply }
        val number = add.mBinding.tvNoMsg.text.toString()
        pick(add, add.mBinding.rlProductionPlan) { tap(it.findViewById(R.id.recyclerView)!!, plan) }
        pickWorker(add, add.mBinding.rlProductionWorkers)
        pick(add, add.mBinding.rlIssueType) { tap(it.findViewById(R.id.recyclerView)!!, "领料出库") }
        item(add.mBinding.recyclerView, add.mBinding.recyclerView.adapter!!.itemCount - 1) // the materials, looked through
        StandInSession.freshTaps()
        (if (audit) add.mBinding.tvSaveAndExamine else add.mBinding.tvSave).performClick()
        StandInSession.waitUntil("the saved order") { add.isFinishing }
        return number
    }

    /** Enters a work report of 张三 (10 qualified, 2 not) against the processing order [task] on the add screen [list] opens. */
    fun enterReport(list: ActivityWorkOrder, task: String) {
        PowerBean.account_cwzwclworkorder_add = true
        list.executeFunction()
        val add = next<ActivityAddWorkOrderDetails>(list)
        StandInSession.waitUntil("the report number") { add.mBinding.tvNoMsg.text.isNotEmpty() }
        pickWorker(add, add.mBinding.rlPersonCharge)
        pick(add, add.mBinding.rlProcessingOrderNo) { tap(it.findViewById(R.id.recyclerView)!!, task) }
        assertEquals(listOf("加工车间", "预制构件"), listOf(add.mBinding.tvProcessingWorkshopValue, add.mBinding.tvTradeNameValue).map { it.text.toString() })
        add.mBinding.tvQualifiedQuantityValue.setText("10")
        add.mBinding.tvUnqualifiedNumberValue.setText("2")
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved report") { add.isFinishing }
    }

    /** An audited order (plan PC-01) with a work report of 张三 (10 qualified, 2 not) entered on its screen, then warehoused (入库) and audited on the list. */
    fun auditedReport(server: BackendServer) {
        PowerBean.account_cwzwclworkorder_toExamine = true
        enterOrder(open(ActivityProcessingOrder::class.java).get(), "PC-01-预制构件-预制构件-加工车间", audit = true)
        val task = server.records("account/cw-zwcl-processing-order").single().get("taskNumber").asString
        val screen = open(ActivityWorkOrder::class.java)
        val list = screen.get()
        enterReport(list, task)

        screen.pause().resume()
        val rows = list.mBinding.recyclerView
        row(rows).findViewById<View>(R.id.Rl_img)!!.performClick()
        list.mBinding.tvWarehousing.performClick()
        shown("the reloaded list") { list.mViewModel.returnWorkOrderListBean().value?.data?.records?.single()?.applyType == "1" && !rows.hasPendingAdapterUpdates() }
        row(rows).findViewById<View>(R.id.Rl_img)!!.performClick()
        assertEquals("审核", list.mBinding.tvToExamine.text.toString())
        StandInSession.freshTaps()
        list.mBinding.tvToExamine.performClick()
        shown("the audit and its acceptance sheet") { server.records("account/cw-zwcl-acceptance-sheet").isNotEmpty() }
    }
}
