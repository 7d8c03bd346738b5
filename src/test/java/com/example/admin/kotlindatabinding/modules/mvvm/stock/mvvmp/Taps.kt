package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What a user does on the settlement and purchase screens: open what a tap starts, pick a row of a picker, use a row's swipe menu. */
object Taps {

    /** The view under [root] (itself included) whose text holds [text], or null. */
    fun withText(root: View?, text: String): View? = when {
        root is TextView && root.text.contains(text) -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { withText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Starts the screen that [from] started last (for a result or not), as the app starts it. */
    fun <T : Activity> next(from: Activity, forResult: Boolean = false): T {
        val intent = if (forResult) shadowOf(from).peekNextStartedActivityForResult().intent else shadowOf(from).peekNextStartedActivity()
        if (forResult) shadowOf(from).nextStartedActivityForResult else shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Taps [view] on [form], picks the row showing [row] in the picker it opens and hands the picker's answer back to [form]. */
    fun pick(form: Activity, view: View, row: String) {
        view.performClick()
        val request = shadowOf(form).peekNextStartedActivityForResult()
        val picker = next<Activity>(form, true)
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the row $row") { withText(list, row) != null }
        rowOf(list, row).performClick()
        answer(form, request, picker)
    }

    /** Hands [picker]'s result back to [form] for [request], as the system does when the picker finishes. */
    fun answer(form: Activity, request: org.robolectric.shadows.ShadowActivity.IntentForResult, picker: Activity) {
        StandInSession.waitUntil("the picker's answer") { picker.isFinishing }
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent ?: Intent())
    }

    /** The row of [list] whose text holds [text]. */
    fun rowOf(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }.first { withText(it, text) != null }

    /** Taps the swipe menu item [item] (编辑, 删除) of the row of [list] that shows [text]. */
    fun menu(list: RecyclerView, text: String, item: String) {
        val row = rowOf(list, text)
        (withText(row, item)!!.parent as View).performClick()
    }

    /** Confirms the message dialog on the screen. */
    fun confirm() {
        StandInSession.waitUntil("the dialog") { StartChain.shownDialog() != null }
        StartChain.shownDialog()!!.findViewById<View>(R.id.tv_message_confirm)!!.performClick()
    }
}
