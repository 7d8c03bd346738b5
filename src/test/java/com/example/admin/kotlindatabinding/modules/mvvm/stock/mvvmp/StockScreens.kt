package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What a user does on the inventory screens: taps a row of a picker and gets back to the screen that opened it. */
object StockScreens {

    /** The records a list shows (a swipe list wraps its adapter; an empty view is no record). */
    fun rows(list: RecyclerView): Int {
        val adapter = (list as? com.yanzhenjie.recyclerview.SwipeRecyclerView)?.originAdapter ?: list.adapter
        return (adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: adapter!!.itemCount
    }

    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
    }

    /** The row of [list] that shows [text] in one of its views (one that shows just [text], if any). */
    fun row(list: RecyclerView, text: String): View {
        StandInSession.waitUntil("a row with $text") { rows(list) > 0 }
        layOut(list)
        val children = (0 until list.childCount).map { list.getChildAt(it) }
        val found = children.firstOrNull { text in texts(it) } ?: children.firstOrNull { shows(it, text) }
        return tappable(found ?: throw AssertionError("no row shows $text: " + children.map { texts(it) }))
    }

    /** A swipe list wraps each row in its menu layout; the row itself is the view that answers a tap. */
    private fun tappable(v: View): View {
        val queue = ArrayDeque(listOf(v))
        while (queue.isNotEmpty()) {
            val next = queue.removeFirst()
            if (next.hasOnClickListeners()) return next
            if (next is android.view.ViewGroup) for (i in 0 until next.childCount) queue.add(next.getChildAt(i))
        }
        return v
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString().contains(text)
        is android.view.ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it), text) }
        else -> false
    }

    /**
     * Taps [view] on [caller], taps the row showing [text] on the picker it opens and hands the picker's result back.
     * [seen], if given, reads the picker's list before the tap. [quickAdd], if given, fills the screen the picker's add icon
     * opens, which the user saves before coming back.
     */
    fun pick(caller: Activity, view: View, text: String, list: Int = R.id.recyclerView, seen: ((RecyclerView) -> Unit)? = null, quickAdd: ((Activity) -> Unit)? = null) {
        view.performClick()
        val started = shadowOf(caller).nextStartedActivityForResult ?: throw AssertionError("no picker opened")
        shadowOf(caller).nextStartedActivity // the same start, in the list of all starts
        val controller = controller(started.intent)
        val picker = controller.get()
        if (quickAdd != null) {
            picker.findViewById<View>(R.id.iv_add_log)!!.performClick()
            controller.pause().stop()
            val add = next(picker)
            quickAdd(add)
            StandInSession.waitUntil("the quick-added record saved") { add.isFinishing }
            controller.restart().start().resume()
        }
        StandInSession.waitUntil("the picker's list") { picker.findViewById<View>(list) != null }
        seen?.invoke(picker.findViewById(list)!!)
        row(picker.findViewById(list)!!, text).performClick()
        StandInSession.waitUntil("the picker to close") { picker.isFinishing }
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        StandInSession.await(200) { false }
    }

    /** The screen the entry [entry] of [book]'s module menu ([section], the inventory's unless given) opens, reached as a user does from the main screen's Home tab. */
    fun fromMenu(book: String, entry: String, section: Int = R.id.rv_inventory): org.robolectric.android.controller.ActivityController<Activity> =
        fromMenu(menu(book), section, entry)

    /** [book]'s module menu, reached as a user does from the main screen's Home tab. */
    fun menu(book: String): Activity {
        val main = Robolectric.buildActivity(com.example.admin.kotlindatabinding.modules.mvvm.ActivityManin::class.java).setup().get()
        row(main.findViewById(R.id.refreshView)!!, book).performClick()
        return next(main)
    }

    /** The screen that the entry [entry] of the section [grid] of the module [menu] opens (at once, or a moment later as the approval entries do). */
    fun fromMenu(menu: Activity, grid: Int, entry: String): org.robolectric.android.controller.ActivityController<Activity> {
        // a section may come a moment after the others (the settlement's 800 ms later)
        com.example.admin.kotlindatabinding.testing.StartChain.await { rows(menu.findViewById(grid)!!) > 0 }
        StandInSession.freshTaps()
        row(menu.findViewById(grid)!!, entry).performClick()
        com.example.admin.kotlindatabinding.testing.StartChain.await { shadowOf(menu).peekNextStartedActivity() != null }
        return controller(shadowOf(menu).nextStartedActivity ?: throw AssertionError("no screen opened"))
    }

    /**
     * Enters an inbound document on the form that the inbound list [list]'s add button opens for its stock goods: the trading
     * unit [unit] (quick-added on its picker by [quickAdd], if given), the application type [applyType] where the book asks
     * for one, the warehouse, and [quantity] of [goods] at [price], dated [date] (today unless given); saved with the form's 保存.
     * [consigned] enters them on the form for the goods the trading book keeps on consignment (代存(销)商品) for the unit.
     */
    fun inbound(list: ActivityIndustrialWarehousingList, unit: String, warehouse: String, goods: String, quantity: String, price: String,
                applyType: String? = null, date: java.time.LocalDate? = null, consigned: Boolean = false, quickAdd: ((Activity) -> Unit)? = null) {
        StandInSession.freshTaps()
        list.findViewById<View>(R.id.iv_add_log)!!.performClick()
        list.mpopCompany.contentView.findViewById<View>(if (consigned) R.id.tv_consignment else R.id.tv_warehousing)!!.performClick()
        val form = next(list) as ActivityAddStorageDetails
        StandInSession.waitUntil("the document number") { form.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        if (date != null) {
            pickDate(form.findViewById(R.id.tv_time)!!, date)
            StandInSession.waitUntil("the picked date") { form.findViewById<TextView>(R.id.tv_time)!!.text.toString() == date.toString() }
            StandInSession.await(300) { false } // the number of the date's month
        }
        if (applyType != null) pick(form, form.findViewById(R.id.Rl_application_type)!!, applyType)
        pick(form, form.findViewById(R.id.Rl_Unit_name)!!, unit, quickAdd = quickAdd)
        pick(form, form.findViewById(R.id.Rl_warehouse)!!, warehouse)
        form.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = form.mpopCompany.contentView
        pick(form, popup.findViewById(R.id.Rl_code)!!, goods)
        popup.findViewById<android.widget.EditText>(R.id.edNumber)!!.setText(quantity)
        popup.findViewById<android.widget.EditText>(R.id.edt_unitPrice)!!.setText(price)
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        StandInSession.freshTaps()
        form.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the saved inbound document") { form.isFinishing }
    }

    /**
     * Enters an outbound document of [session] on the form that the outbound list [list]'s add button opens with its entry [entry]
     * (R.id.tv_warehousing for the stock goods, R.id.tv_consignment for the consigned ones): the trading unit [unit] of the
     * form's first customer category (its picker read by [units], or the unit quick-added there by [quickAdd]), the warehouse
     * and [quantity] of [goods] (of the consigned goods, those [supplier] keeps there), its picker read by [seen]; [form], if
     * given, checks the form once its first answers are in, [added], if given, once the goods row is in. Saved with the form's
     * 保存; returns the document's number.
     */
    fun outbound(session: StandInSession, list: ActivityOutboundOrderBusinessList, unit: String, warehouse: String, goods: String, quantity: String, entry: Int = R.id.tv_warehousing,
                 supplier: String? = null, form: (ActivityAddBusinessSalesDetails) -> Unit = {}, units: ((RecyclerView) -> Unit)? = null,
                 quickAdd: ((Activity) -> Unit)? = null, seen: ((RecyclerView) -> Unit)? = null, added: (ActivityAddBusinessSalesDetails) -> Unit = {}): String {
        StandInSession.freshTaps()
        list.findViewById<View>(R.id.iv_add_log)!!.performClick()
        list.mpopCompany.contentView.findViewById<View>(entry)!!.performClick()
        val outbound = next(list) as ActivityAddBusinessSalesDetails
        val number = outbound.findViewById<TextView>(R.id.tv_no_msg)!!
        StandInSession.waitUntil("the document number") { number.text.isNotEmpty() }
        StandInSession.waitUntil("the default customer category") { outbound.findViewById<TextView>(R.id.tv_customer_type_string)!!.text.isNotEmpty() }
        StandInSession.waitUntil("the form's other answers") { session.server.quietFor(300) }
        form(outbound)
        pick(outbound, outbound.findViewById(R.id.Rl_Unit_name)!!, unit, seen = units, quickAdd = quickAdd)
        pick(outbound, outbound.findViewById(R.id.Rl_warehouse)!!, warehouse)
        outbound.findViewById<View>(R.id.FlBack)!!.performClick()
        val popup = outbound.mpopCompany.contentView
        if (supplier != null) pick(outbound, popup.findViewById(R.id.Rl_supplier)!!, supplier)
        pick(outbound, popup.findViewById(R.id.Rl_code)!!, goods, seen = seen)
        popup.findViewById<android.widget.EditText>(R.id.edNumber)!!.setText(quantity)
        popup.findViewById<View>(R.id.tv_add)!!.performClick()
        added(outbound)
        StandInSession.freshTaps()
        Taps.withText(outbound.findViewById(R.id.LLyout), "保存")!!.performClick()
        StandInSession.waitUntil("the saved outbound document") { outbound.isFinishing }
        return number.text.toString()
    }

    /**
     * Receives [quantity] of [goods] into [warehouse] on the form that 入库 of [supplier]'s pending inbound document (待入库单) opens on
     * [pending]; [amount], if given, is typed into the row's amount afterwards.
     */
    fun receivePending(pending: Activity, supplier: String, goods: String, warehouse: String, quantity: String, amount: String? = null) {
        row(pending.findViewById(R.id.recyclerView)!!, supplier).findViewById<View>(R.id.tv_submit)!!.performClick()
        val receive = next(pending)
        // the pending document's goods and then its number, before anything is picked
        row(receive.findViewById(R.id.recyclerView)!!, goods)
        StandInSession.waitUntil("the document number") { receive.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        pick(receive, receive.findViewById(R.id.rl_warehouse)!!, warehouse)
        row(receive.findViewById(R.id.recyclerView)!!, goods).findViewById<View>(R.id.rl_checked)!!.performClick()
        val field = row(receive.findViewById(R.id.recyclerView)!!, goods).findViewById<android.widget.EditText>(R.id.et_number)!!
        field.requestFocus() // the field takes what is typed while it has the focus
        field.setText(quantity)
        if (amount != null) row(receive.findViewById(R.id.recyclerView)!!, goods).findViewById<android.widget.EditText>(R.id.et_amount)!!.let {
            it.requestFocus()
            type(it, amount)
        }
        StandInSession.freshTaps()
        receive.findViewById<View>(R.id.tv_save)!!.performClick()
    }

    /** Types [text] into [field] a key at a time, each over the selection or at the cursor, which then stands after it, as a keyboard does. */
    fun type(field: android.widget.EditText, text: String) = text.forEach {
        val tail = field.length() - maxOf(field.selectionStart, field.selectionEnd)
        field.text.replace(minOf(field.selectionStart, field.selectionEnd), field.length() - tail, it.toString())
        field.setSelection((field.length() - tail).coerceAtLeast(0))
    }

    /** Turns the wheels of the date picker that a tap on [field] opens to [date] (year, month, day) and confirms it. */
    fun pickDate(field: View, date: java.time.LocalDate) {
        field.performClick()
        val picker = com.example.admin.kotlindatabinding.testing.StartChain.shownDialog()!!.window!!.decorView
        fun wheels(v: View): List<com.contrarywind.view.WheelView> = when (v) {
            is com.contrarywind.view.WheelView -> if (v.visibility == View.VISIBLE) listOf(v) else emptyList()
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        for ((wheel, value) in wheels(picker).zip(listOf(date.year, date.monthValue, date.dayOfMonth))) {
            wheel.value = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == value }
        }
        (picker.findViewById<View>(R.id.btnSubmit) ?: picker.findViewById(R.id.tv_commit))!!.performClick()
    }

    /** Brings up the screen an Intent names, as the system would. */
    fun start(intent: android.content.Intent): Activity = controller(intent).get()

    @Suppress("UNCHECKED_CAST")
    private fun controller(intent: android.content.Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /** The screen [activity] opened last, brought up. */
    fun next(activity: Activity): Activity = start(shadowOf(activity).nextStartedActivity ?: throw AssertionError("no screen opened"))
}
