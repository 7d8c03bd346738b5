package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.testing.StandInSession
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

/** Customers (menu 客户管理): a customer added under the first category shows in that category's list. */
@RunWith(RobolectricTestRunner::class)
class ActivityCustomerManagementTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.accountCwzwclcustomerdetailsAdd = true
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun addedCustomerIsStoredUnderItsCategoryAndListed() {
        val controller = Robolectric.buildActivity(ActivityCustomerManagement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityCustomerManagement::class.java)).setup()
        val list = controller.get()
        assertTrue(session.waitFor { list.findViewById<RecyclerView>(R.id.refreshView_title).adapter!!.itemCount == 4 }) // the seed's trading-partner categories

        list.executeFunction()
        val addIntent = shadowOf(list).nextStartedActivity
        assertEquals("1", addIntent.getStringExtra("companyCategoryId"))
        assertEquals("重要客户", addIntent.getStringExtra("companyCategoryName"))
        val add = Robolectric.buildActivity(ActivityAddCustomerManagementDetails::class.java, addIntent).setup().get()
        val number = add.findViewById<TextView>(R.id.ed_no)
        assertTrue(session.waitFor { number.text.isNotEmpty() })
        add.findViewById<EditText>(R.id.ed_name).setText("Acme")
        add.findViewById<EditText>(R.id.ed_phone).setText("13800000000")
        add.findViewById<TextView>(R.id.tv_save).performClick()

        assertTrue(session.waitFor { add.isFinishing })
        val stored = session.server.records("account/cw-zwcl-customer-details").single()
        assertEquals("Acme", stored.get("checkCmptName").asString)
        assertEquals("1", stored.get("companyCategoryId").asString)
        assertEquals(number.text.toString(), stored.get("checkCmptCode").asString)

        controller.pause().resume()
        val customers = list.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(session.waitFor { customers.childCount == 1 && customers.getChildAt(0).findViewById<TextView>(R.id.tv_company) != null })
        assertEquals(number.text.toString() + "   Acme",
            customers.getChildAt(0).findViewById<TextView>(R.id.tv_company).text.toString())
    }

    @Test
    fun customerNameIsRequiredAndChecked() {
        val add = Robolectric.buildActivity(ActivityAddCustomerManagementDetails::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityAddCustomerManagementDetails::class.java)
                .putExtra("companyCategoryId", "1").putExtra("companyCategoryName", "重要客户")).setup().get()
        val save = add.findViewById<TextView>(R.id.tv_save)
        assertTrue(session.waitFor { add.findViewById<TextView>(R.id.ed_no).text.isNotEmpty() })

        save.performClick()
        assertTrue(session.waitFor { session.shows("客户名字不能为空！") })
        add.findViewById<EditText>(R.id.ed_name).setText("A&B")
        save.performClick()
        assertTrue(session.waitFor { session.shows("客户名字不能包含非法字符") })
        assertTrue(session.server.records("account/cw-zwcl-customer-details").isEmpty())
    }
}
