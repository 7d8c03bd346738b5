package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** Pending outbound documents (待出库单) as the module menu opens them. */
@RunWith(RobolectricTestRunner::class)
class PendingOutboundListTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    @Test
    fun pendingOutboundListShowsTheStoredDocument() {
        session.post("account/cw-zwcl-to-be-delivered/save", """{"deliveredCode":"DC-0001","applyTypeId":"1"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityDocumentStayIssued::class.java)
        val activity = Robolectric.buildActivity(ActivityDocumentStayIssued::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the pending row") { list.adapter!!.itemCount == 1 }

        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("DC-0001", row.findViewById<TextView>(R.id.tv_order_number)!!.text.toString())
    }
}
