package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Supplier management: a supplier added from the list's add screen is stored with the code the server hands out. */
@RunWith(RobolectricTestRunner::class)
class ActivitySupplierManagementTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() = session.stop()

    /** As ActivitySupplierManagement opens it for the chosen category. */
    private fun openAddScreen(): ActivityAddSupplierManagementDetails {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityAddSupplierManagementDetails::class.java)
            .putExtra("companyCategoryId", "7")
            .putExtra("companyCategoryName", "钢材")
        val screen = Robolectric.buildActivity(ActivityAddSupplierManagementDetails::class.java, intent).setup().get()
        assertTrue(session.waitFor { screen.mBinding.edNo.text.isNotEmpty() })
        return screen
    }

    @Test
    fun savedSupplierIsStoredUnderItsCategory() {
        val screen = openAddScreen()
        val code = screen.mBinding.edNo.text.toString()
        screen.mBinding.edName.setText("华东钢铁")
        screen.mBinding.edPeople.setText("王工")
        screen.mBinding.tvSave.performClick()

        assertTrue(session.waitFor { session.server.records("account/cw-zwcl-customer-details").isNotEmpty() })
        val supplier = session.server.records("account/cw-zwcl-customer-details").single()
        assertEquals("华东钢铁", supplier.get("checkCmptName").asString)
        assertEquals(code, supplier.get("checkCmptCode").asString)
        assertEquals("2001", supplier.get("categoryCode").asString)
        assertEquals("钢材", supplier.get("companyCategoryName").asString)
        assertEquals("王工", supplier.get("contactsName").asString)
    }

    @Test
    fun supplierWithoutNameIsRefused() {
        val screen = openAddScreen()
        screen.mBinding.tvSave.performClick()
        assertTrue(session.waitFor { session.shows("供应商名字不能为空！") })
        assertTrue(session.server.records("account/cw-zwcl-customer-details").isEmpty())
    }
}
