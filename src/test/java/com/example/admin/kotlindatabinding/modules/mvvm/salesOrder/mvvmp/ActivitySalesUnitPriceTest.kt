package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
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

/** Sales unit prices (menu 销售单价, job 30): a price added for the first goods is stored as an unaudited rule and listed. */
@RunWith(RobolectricTestRunner::class)
class ActivitySalesUnitPriceTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.sales_unit_price = true
        PowerBean.sales_unit_price_add = true
        AppSPUtils.put("warehouse", "2")
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun priceAddedForTheGoodsIsStoredAndListed() {
        val list = Robolectric.buildActivity(ActivitySalesUnitPrice::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesUnitPrice::class.java)).setup()
        StandInSession.waitUntil("the first goods") {
            list.get().findViewById<TextView>(R.id.tv_inventory_type)!!.text.toString() == "螺纹钢"
        }
        list.get().executeFunction()
        val form = shadowOf(list.get()).nextStartedActivity
        assertEquals("101", form.getStringExtra("checkCmptId"))
        assertEquals("吨", form.getStringExtra("unitName"))

        val add = Robolectric.buildActivity(ActivityAddSalesUnitPriceDetails::class.java, form).setup().get()
        add.findViewById<View>(R.id.tv_save)!!.performClick()
        assertTrue(session.waitFor { session.shows("单价不能为空") })
        add.findViewById<EditText>(R.id.ed_unit_price)!!.setText("3600")
        add.findViewById<View>(R.id.tv_save)!!.performClick()

        val rules = { session.server.records("account/cw-zwcl-purchasing-unit-price-rules") }
        StandInSession.waitUntil("the stored price") { rules().size == 1 && add.isFinishing }
        val rule = rules()[0]
        assertEquals("101", rule.get("checkCmptId").asString)
        assertEquals("3600", rule.get("unitPrice").asString)
        assertEquals("吨", rule.get("goodsUnit").asString)

        list.pause().resume()
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        StandInSession.waitUntil("the listed price") { rows.childCount == 1 }
        assertEquals("螺纹钢", rows.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("未审核", rows.getChildAt(0).findViewById<TextView>(R.id.tv_auditStatus)!!.text.toString())
    }
}
