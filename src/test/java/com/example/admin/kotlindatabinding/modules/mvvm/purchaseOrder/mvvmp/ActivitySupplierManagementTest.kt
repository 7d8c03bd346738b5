/*
 * Drives the supplier list and its add and edit screens under Robolectric, then checks the
 * customer-details records the session's server holds after each tapped save. Each test builds a
 * fresh StandInSession and switches on the three supplier permission flags, and stop() closes the
 * session afterwards. The add helper waits for the category list and then for the handed-out code
 * before it types or saves. The code assertions depend on the order of steps: the unsaved form
 * comes first, then two saves follow under the same category.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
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

/**
 * Supplier management (供应商管理) from the menu's list on the seed's supplier categories: suppliers added under
 * the first category with the code the server hands out (the category's next, a form left unsaved using none up) show in
 * its list; one is edited in place and one deleted.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitySupplierManagementTest {

    private lateinit var session: StandInSession
    /**
     * A getter, so every read calls records() again and sees whatever the server holds at that
     * moment; the waits below poll it until saves land.
     */
    private val suppliers get() = session.server.records("account/cw-zwcl-customer-details")

    @Before
    fun start() {
        session = StandInSession()
        // PowerBean flags are static state shared across tests, so they are set again before each
        // test; the add, edit and delete steps below go through these three.
        PowerBean.accountCwzwclcustomerdetailsAddBySupplier = true
        PowerBean.accountCwzwclcustomerdetailsEditBySupplier = true
        PowerBean.accountComputationDelBySupplier = true
    }

    @After
    fun stop() = session.stop()

    /**
     * setup() takes the list through create, start and resume, so its first loads are already
     * requested when the helpers begin waiting.
     */
    private fun openList() = Robolectric.buildActivity(ActivitySupplierManagement::class.java,
        Intent(RuntimeEnvironment.getApplication(), ActivitySupplierManagement::class.java)).setup()

    /** Adds a supplier named [name] from [list]'s add button (leaves the form unsaved unless [save]); returns the add screen. */
    private fun add(list: ActivitySupplierManagement, name: String, save: Boolean = true): ActivityAddSupplierManagementDetails {
        // The add button is only used once the seed's first category, 钢材供应商, is drawn in the title
        // list; the saved record later carries that name.
        StandInSession.waitUntil("the seed's supplier categories") { Taps.withText(list.mBinding.refreshViewTitle, "钢材供应商") != null }
        StandInSession.freshTaps()
        list.executeFunction()
        // Taps.next takes the add screen the list has just started, so it must follow
        // executeFunction.
        val screen = Taps.next<ActivityAddSupplierManagementDetails>(list)
        // The code arrives after the screen opens; waiting for it lets the unsaved case read it
        // and keeps a save from going out before it is there.
        StandInSession.waitUntil("the supplier code") { screen.mBinding.edNo.text.isNotEmpty() }
        if (!save) return screen
        screen.mBinding.edName.setText(name)
        screen.mBinding.tvSave.performClick()
        return screen
    }

    @Test
    fun suppliersAreAddedEditedAndDeleted() {
        val list = openList()
        // a form left unsaved uses no code up: the suppliers saved after it get the codes that follow the category's last
        val left = add(list.get(), "", save = false)
        // The first code in the category is its code 2001 followed by 001, as the stored records
        // confirm later.
        assertEquals("2001001", left.mBinding.edNo.text.toString())
        left.finish()
        val first = add(list.get(), "华东钢铁")
        // isFinishing shows the add screen closed after its save, and its code field can still be
        // read for the comparison that follows.
        StandInSession.waitUntil("the first supplier") { suppliers.size == 1 && first.isFinishing }
        assertEquals(listOf("2001", "钢材供应商", first.mBinding.edNo.text.toString()),
            listOf("categoryCode", "companyCategoryName", "checkCmptCode").map { suppliers[0].get(it).asString })
        add(list.get(), "海螺水泥")
        StandInSession.waitUntil("the second supplier") { suppliers.size == 2 }
        // The first saved supplier got 2001001 again, the code the abandoned form had shown, so
        // opening a form without saving took no code.
        assertEquals(listOf("2001001", "2001002"), suppliers.map { it.get("checkCmptCode").asString })

        // The pause and resume round is how the test gets the list to show the new rows; the rows
        // are then awaited, not read at once.
        list.pause().resume()
        val rows = list.get().mBinding.recyclerView
        StandInSession.waitUntil("both listed") { Taps.withText(rows, "华东钢铁") != null && Taps.withText(rows, "海螺水泥") != null }
        Taps.menu(rows, "华东钢铁", "编辑")
        val edit = Taps.next<ActivityEditSupplierManagementDetails>(list.get())
        edit.mBinding.edPeople.setText("王工")
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        // The edited supplier is matched by name rather than position, and the count staying at 2
        // shows the edit changed the record in place.
        StandInSession.waitUntil("the edit") { suppliers.size == 2 && suppliers.first { it.get("checkCmptName").asString == "华东钢铁" }.get("contactsName")?.asString == "王工" }

        list.pause().resume()
        StandInSession.waitUntil("the list again") { Taps.withText(rows, "海螺水泥") != null }
        Taps.menu(rows, "海螺水泥", "删除")
        Taps.confirm()
        // Only 华东钢铁 remains, so the deleted row was 海螺水泥 and the edited record survived.
        StandInSession.waitUntil("the deletion") { suppliers.map { it.get("checkCmptName").asString } == listOf("华东钢铁") }
        StandInSession.waitUntil("the deletion's message") { session.shows("删除成功") }
    }

    @Test
    fun supplierWithoutNameIsRefused() {
        // Opened directly with a category id and name as extras, so no category tap is needed.
        val screen = Robolectric.buildActivity(ActivityAddSupplierManagementDetails::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityAddSupplierManagementDetails::class.java)
                .putExtra("companyCategoryId", "5").putExtra("companyCategoryName", "钢材供应商")).setup().get()
        // The save is tapped only after the code is present, which leaves the name as the empty
        // field.
        assertTrue(session.waitFor { screen.mBinding.edNo.text.isNotEmpty() })
        screen.mBinding.tvSave.performClick()
        assertTrue(session.waitFor { session.shows("供应商名字不能为空！") })
        // The refused save sent nothing to the server.
        assertTrue(suppliers.isEmpty())
    }
}
