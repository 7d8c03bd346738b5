package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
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
import stubs.backend.BackendServer

/** Shared pickers: the warehouse picker's quick-add screen fetches the next code and stores a new warehouse. */
@RunWith(RobolectricTestRunner::class)
class ActivityNewAddWarehouseTest {

    private lateinit var server: BackendServer

    @Before
    fun login() {
        server = BackendServer.start(0)
        System.setProperty("kdb.baseUrl", server.baseUrl())
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        val params = mapOf("username" to "admin", "password" to "admin123", "grant_type" to "password", "scope" to "server")
        AppSPUtils.setToken("Bearer " + LoginResponse().postloginOperator(params).blockingFirst().access_token)
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("kdb.baseUrl")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newWarehouseIsSavedWithTheFetchedCode() {
        // ActivityAddWarehouse opens it with startActivityBF(ActivityNewAddWarehouse::class.java), no extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityNewAddWarehouse::class.java)
        val controller = Robolectric.buildActivity(ActivityNewAddWarehouse::class.java, intent).setup()
        val activity = controller.get()
        val code = activity.findViewById<EditText>(R.id.ed_no)!!
        waitFor { code.text.isNotEmpty() }
        assertTrue(code.text.isNotEmpty())

        activity.findViewById<EditText>(R.id.ed_name)!!.setText("原料仓")
        activity.findViewById<TextView>(R.id.tv_btn_save)!!.performClick()
        waitFor { activity.isFinishing }

        val stored = server.records("account/cw-zwcl-warehouse").filter { it.get("whouseName").asString == "原料仓" }
        assertEquals(1, stored.size)
        assertEquals(code.text.toString(), stored[0].get("whouseCode").asString)
        assertTrue(stored[0].get("whouseId").asLong > 0) // known by its id, as the pickers read it
        assertTrue(activity.isFinishing)
    }
}
