package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.InventoryAndSalesBusinessFragment
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The outbound list of a commercial warehouse ("warehouse" 2), as the menu opens it: its first tab lists the stored consignment outbound documents. */
@RunWith(RobolectricTestRunner::class)
class OutboundBusinessListTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        AppSPUtils.put("warehouse", "2")
    }

    @After
    fun stop() {
        session.stop()
    }

    @Test
    fun consignmentTabListsTheStoredOutboundDocuments() {
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        session.post("account/cw-zwcl-inventory-invoices/save", """{"invoiceNumber":"XS-1","invoiceDate":"$day","invoiceType":"5","invoiceCatg":"2","auditStatus":"0","documentType":"1","isReturnOrder":"0"}""")
        session.post("account/cw-zwcl-inventory-invoices/save", """{"invoiceNumber":"RK-9","invoiceDate":"$day","invoiceType":"1","invoiceCatg":"1","auditStatus":"0"}""")
        val activity = Robolectric.buildActivity(ActivityOutboundOrderBusinessList::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityOutboundOrderBusinessList::class.java)).setup().get()
        val tab = activity.supportFragmentManager.fragments.single { it is InventoryAndSalesBusinessFragment }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.refreshView_content)!!
        StandInSession.waitUntil("the outbound document") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("XS-1", row.findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
        assertEquals("出库", row.findViewById<TextView>(R.id.tv_state)!!.text.toString())
    }
}
