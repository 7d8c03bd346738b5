/*
 * Checks that the warehouse picker on the product inbound form can add a warehouse in place and
 * hand it back. The add screen fetches a code, the name is typed and saved, and the form then
 * shows the new warehouse under the id the server stored it with. Each test gets a fresh
 * StandInSession, stopped afterwards.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Shared pickers: a warehouse added from the warehouse picker (its code fetched) is stored and picked with its id. */
@RunWith(RobolectricTestRunner::class)
class ActivityNewAddWarehouseTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() = session.stop()

    @Test
    fun warehouseAddedFromThePickerIsPickedWithItsId() {
        val form = Robolectric.buildActivity(ActivityNewAddStorageDetails::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityNewAddStorageDetails::class.java)).setup().get()
        StandInSession.waitUntil("the document number") { form.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        // The lambda runs on the add screen reached from the picker. It waits for the fetched code
        // before saving, which is what lets the stored whouseCode be checked as non-empty below.
        StockScreens.pick(form, form.findViewById(R.id.Rl_warehouse)!!, "原料仓") { add ->
            val code = add.findViewById<EditText>(R.id.ed_no)!!
            StandInSession.waitUntil("the fetched code") { code.text.isNotEmpty() }
            add.findViewById<EditText>(R.id.ed_name)!!.setText("原料仓")
            add.findViewById<TextView>(R.id.tv_btn_save)!!.performClick()
        }

        val stored = session.server.records("account/cw-zwcl-warehouse").single { it.get("whouseName").asString == "原料仓" }
        assertEquals("原料仓", form.findViewById<TextView>(R.id.tv_whouse)!!.text.toString())
        // The picked id is read by reflection from the activity's whouseId field, since nothing
        // else shows it.
        val picked = ActivityNewAddStorageDetails::class.java.getDeclaredField("whouseId").apply { isAccessible = true }.get(form)
        assertEquals(stored.get("whouseId").asString, picked)
        assertEquals(true, stored.get("whouseCode").asString.isNotEmpty())
    }
}
