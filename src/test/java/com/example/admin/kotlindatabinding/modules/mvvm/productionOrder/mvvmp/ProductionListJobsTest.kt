package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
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

/** Production list screens as the menu opens them (a plain Intent): each shows the record the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ProductionListJobsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun <T : Activity> firstRow(type: Class<T>, list: (T) -> RecyclerView, id: Int): String {
        val activity = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
        val view = list(activity)
        StandInSession.waitUntil("the list") { view.adapter!!.itemCount > 0 }
        view.measure(0, 0)
        view.layout(0, 0, 1000, 2000)
        return view.getChildAt(0).findViewById<TextView>(id).text.toString()
    }

    @Test
    fun materialRequirementsAreListed() {
        session.post("account/cw-zwcl-material-requirements/save", """{"orderNumber":"XQ-1","customerName":"建工","state":"0"}""")
        assertEquals("XQ-1", firstRow(ActivityMaterialRequirements::class.java, { it.mBinding.recyclerView }, R.id.tv_sales_order_value))
    }

    @Test
    fun materialReturnsAreListed() {
        session.post("account/cw-zwcl-return-material/save", """{"returnMaterialCode":"TL-1","rmBy":"张三","auditorState":"0"}""")
        assertEquals("TL-1", firstRow(ActivityMaterialReturnSheet::class.java, { it.mBinding.recyclerView }, R.id.tv_order_number))
    }

    @Test
    fun replenishmentsAreListed() {
        session.post("account/cw-zwcl-replenishment/saveReplenishment", """{"replenishmentCode":"BL-1","rmBy":"李四","auditorState":"0"}""")
        assertEquals("BL-1", firstRow(ActivityReplenishmentList::class.java, { it.mBinding.recyclerView }, R.id.tv_order_number))
    }

    @Test
    fun processingOrdersAreListed() {
        session.post("account/cw-zwcl-processing-order/save", """{"taskNumber":"JG-1","productionNumber":"JG-1","auditorState":"0"}""")
        assertEquals("JG-1", firstRow(ActivityProcessingOrder::class.java, { it.mBinding.recyclerView }, R.id.tv_order_number))
    }

    @Test
    fun processScheduleListsTheProcessingOrders() {
        session.post("account/cw-zwcl-processing-order/save", """{"taskNumber":"JG-2","productionNumber":"JG-2","auditorState":"1"}""")
        assertEquals("JG-2", firstRow(ActivityProcessSchedule::class.java, { it.mBinding.recyclerView }, R.id.tv_order_number))
    }

    @Test
    fun dispatchingShowsTheQueuedTanker() {
        assertEquals("鲁B10001", firstRow(ActivityDispatchingManagement::class.java, { it.mBinding.rvQueuingTanker }, R.id.tv_license_number_value))
    }
}
