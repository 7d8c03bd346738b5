package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.contrarywind.view.WheelView
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The concrete plant's screens as their callers open them, their rows, and their pickers as a user picks. */
internal object PlantScreens {

    fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        for ((key, value) in extras) intent.putExtra(key, value)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts the activity [host] started last, as the system would. */
    fun started(host: Activity): Activity {
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The row view [row] of [list] (inside its swipe frame, where it has one), once the list holds it. */
    fun row(list: RecyclerView, row: Int): View {
        StandInSession.waitUntil("row $row") { StockScreens.rows(list) > row }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val item = list.getChildAt(row)
        return (item.findViewById<View>(R.id.swipe_content) as? android.view.ViewGroup)?.getChildAt(0) ?: item
    }

    fun rowText(list: RecyclerView, row: Int, id: Int): String = row(list, row).findViewById<TextView>(id).text.toString()

    /** The texts of view [id] of the rows of [list], once it lists [count] rows. */
    fun rowTexts(list: RecyclerView, count: Int, id: Int): List<String> {
        StandInSession.waitUntil("$count rows") { StockScreens.rows(list) == count }
        return (0 until count).map { rowText(list, it, id) }
    }

    /** Taps [field] (a list's date tab), turns the range picker it opens to [from] and [to] and commits the range. */
    fun pickRange(field: View, from: LocalDate, to: LocalDate) {
        StandInSession.freshTaps()
        field.performClick()
        val picker = ShadowDialog.getLatestDialog()
        turn(picker.window!!.decorView, from)
        picker.findViewById<View>(R.id.tv_end_time)!!.performClick()
        turn(picker.window!!.decorView, to)
        picker.findViewById<View>(R.id.tv_commit)!!.performClick()
    }

    /** Turns the year, month and day wheels under [view] to [date], each as a user's scroll that ends on it (the wheel tells its listener). */
    private fun turn(view: View, date: LocalDate) {
        val wheels = ArrayList<WheelView>()
        fun collect(v: View) {
            if (v is WheelView) wheels.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(view)
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
        for ((wheel, item) in wheels.zip(listOf("${date.year}年", "${date.monthValue}月", "${date.dayOfMonth}日"))) {
            val old = wheel.value
            wheel.value = wheel.displayedValues.indexOf(item)
            (listener.get(wheel) as NumberPicker.OnValueChangeListener).onValueChange(wheel, old, wheel.value)
        }
    }

    /** Taps [field] on [host], taps choice [item] in the picker it opens and hands the picker's answer back to [host]. */
    fun pick(host: Activity, field: View, item: Int) {
        StandInSession.freshTaps() // a user's taps come more than the double-tap guard's half second apart
        field.performClick()
        val request = shadowOf(host).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).setup().get()
        val choice = row(picker.findViewById(R.id.recyclerView), item)
        StandInSession.freshTaps()
        choice.performClick()
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Taps [field] on [host] and hands back what another part's picker answers ([answer]). */
    fun answer(host: Activity, field: View, answer: Intent) {
        StandInSession.freshTaps()
        field.performClick()
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_OK, answer)
    }
}
