/*
 * Runs the customer list and its add and edit screens under Robolectric, reading the customer
 * records from the session's server after each save. Started screens are reached through
 * shadowOf(list).nextStartedActivity, so each add or edit screen has to be built right after the
 * tap that starts it. The swipe menu helper flattens the row's views and taps the parent of the
 * item whose text matches. The validation test triggers the add form's three refusal messages one
 * after another: an empty name, an illegal character and an empty category.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import com.yanzhenjie.recyclerview.SwipeRecyclerView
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

/** Customers (menu 客户管理) on the shipped seed: customers are added under the chosen category, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class ActivityCustomerManagementTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        // PowerBean flags are static state, set before each test so the add, edit and delete steps
        // can run.
        PowerBean.accountCwzwclcustomerdetailsAdd = true
        PowerBean.accountCwzwclcustomerdetailsEdit = true
        PowerBean.accountComputationDelByCustomer = true
    }

    @After
    fun tearDown() = session.stop()

    /**
     * A function, so each call reads the server's customer records again.
     */
    private fun customers() = session.server.records("account/cw-zwcl-customer-details")

    /** Adds a customer named [name] from the list's add button, under the category chosen on the left. */
    private fun add(list: ActivityCustomerManagement, name: String) {
        list.executeFunction()
        // nextStartedActivity removes the Intent it returns from the shadow's queue, so it is read
        // once for each tap that starts a screen.
        val add = Robolectric.buildActivity(ActivityAddCustomerManagementDetails::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The name is typed and saved only after the customer number has arrived.
        StandInSession.waitUntil("the customer number") { add.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        add.findViewById<EditText>(R.id.ed_name)!!.setText(name)
        StandInSession.freshTaps() // a moment after the last save
        add.findViewById<View>(R.id.tv_save)!!.performClick()
        // The add screen closing is the only sign the next step waits on before adding another
        // customer.
        StandInSession.waitUntil("the saved customer") { add.isFinishing }
    }

    /** Opens the swipe menu of the customer row [index] and taps its item [word]. */
    private fun menu(rows: SwipeRecyclerView, index: Int, word: String) {
        // smoothOpenRightMenu animates, so idle(500) lets the menu items lay out before they are
        // searched.
        rows.smoothOpenRightMenu(index)
        StartChain.idle(500)
        // Collects the leaf views of a tree depth first; the menu item is found by its text and
        // the click goes to its parent.
        fun views(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)
        (views(rows.getChildAt(index)).first { it is TextView && it.text.toString() == word }.parent as View).performClick()
    }

    @Test
    fun customersAreAddedEditedAndDeleted() {
        val controller = Robolectric.buildActivity(ActivityCustomerManagement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityCustomerManagement::class.java)).setup()
        val list = controller.get()
        val categories = list.findViewById<RecyclerView>(R.id.refreshView_title)!!
        // More than one child is needed because the test taps the second category later.
        StandInSession.waitUntil("the seed's customer categories") { categories.childCount > 1 }
        add(list, "华东建材")
        categories.getChildAt(1).performClick() // 普通客户
        add(list, "江南贸易")
        // The ids 1 and 2 show that each customer took the category selected when its add screen
        // opened.
        assertEquals(listOf("1", "2"), customers().map { it.get("companyCategoryId").asString })

        // the second category lists its customer; it is renamed on the edit screen
        controller.pause().resume()
        val rows = list.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!
        // endsWith is used, so any text shown before the name does not matter.
        val company = { rows.getChildAt(0)?.findViewById<TextView>(R.id.tv_company)?.text.toString() }
        // A single row shows the list holds only the second category's customer.
        StandInSession.waitUntil("the category's customer") { rows.childCount == 1 && company().endsWith("江南贸易") }
        menu(rows, 0, "编辑")
        val edit = Robolectric.buildActivity(ActivityEditCustomerManagementDetails::class.java, shadowOf(list).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.ed_name)!!.setText("江南贸易有限公司")
        edit.findViewById<EditText>(R.id.ed_phone)!!.setText("13900000000")
        StandInSession.freshTaps()
        edit.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the edited customer") { edit.isFinishing }
        // Still two records, so the edit changed the existing customer in place.
        assertEquals(2, customers().size)
        assertEquals("13900000000", customers().single { it.get("checkCmptName").asString == "江南贸易有限公司" }.get("cellPhone").asString)

        // and deleted after the confirmation
        controller.pause().resume()
        StandInSession.waitUntil("the renamed customer") { rows.childCount == 1 && company().endsWith("江南贸易有限公司") }
        menu(rows, 0, "删除")
        // The confirmation dialog appears later, so it is awaited before its confirm view is
        // tapped.
        StandInSession.waitUntil("the confirmation") { StartChain.shownDialog() != null }
        StartChain.shownDialog()!!.findViewById<View>(R.id.tv_message_confirm)!!.performClick()
        StandInSession.waitUntil("the deleted customer") { customers().size == 1 }
        // The customer left is the one added under the first category.
        assertEquals("华东建材", customers().single().get("checkCmptName").asString)
    }

    @Test
    fun customerNeedsNameWithoutIllegalCharactersAndCategory() {
        // the order form's "+" opens the form with the category it has chosen, none before the categories came
        val add = Robolectric.buildActivity(ActivityAddCustomerManagementDetails::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityAddCustomerManagementDetails::class.java)
                .putExtra("companyCategoryId", "").putExtra("companyCategoryName", "")).setup().get()
        val save = add.findViewById<TextView>(R.id.tv_save)!!
        // Waiting for the number leaves the name as the first empty field the form meets.
        StandInSession.waitUntil("the customer number") { add.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }

        save.performClick()
        assertTrue(session.waitFor { session.shows("客户名字不能为空！") })
        // The ampersand in A&B is what the form refuses as an illegal character.
        add.findViewById<EditText>(R.id.ed_name)!!.setText("A&B")
        save.performClick()
        assertTrue(session.waitFor { session.shows("客户名字不能包含非法字符") })
        add.findViewById<EditText>(R.id.ed_name)!!.setText("华东建材")
        // With a valid name, the empty category passed at opening is what blocks the save.
        save.performClick()
        assertTrue(session.waitFor { session.shows("客户类别不能为空！") })
        // None of the three refused saves reached the server.
        assertTrue(customers().isEmpty())
    }
}
