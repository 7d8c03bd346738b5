package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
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

/** Sales orders (menu 销售订单): the stored orders are listed; the add button opens the order form. */
@RunWith(RobolectricTestRunner::class)
class ActivitySalesOrderTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.salesOrder = true
        PowerBean.accountCwzwclsalesorderAdd = true
        session.post("account/cw-zwcl-sales-order/save", """{"salesOrderId":41,"orderNumber":"XSDD-202405-001",
            "orderDate":"2024-05-02","deliveryDate":"2024-05-09","customerId":"7","customerName":"Acme",
            "customerCategoryName":"批发客户","projectName":"","amountTotal":1200,"quantityTotal":12,"shippedQuantity":"0",
            "auditorState":"0","orderState":"0","orderFormState":"0","isChecked":false}""")
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun storedOrderIsListedAndAddOpensTheForm() {
        val activity = Robolectric.buildActivity(ActivitySalesOrder::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesOrder::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(session.waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 })
        val row = list.getChildAt(0)
        assertEquals("XSDD-202405-001", row.findViewById<TextView>(R.id.tv_order_number).text.toString())
        assertEquals("客户名称: Acme", row.findViewById<TextView>(R.id.tv_company).text.toString())

        activity.executeFunction()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityAddSalesOrderDetails::class.java.name, form.component!!.className)
        assertEquals("新增销售订单", form.getStringExtra("title"))
    }

    @Test
    fun addingWithoutPermissionIsRefused() {
        PowerBean.accountCwzwclsalesorderAdd = false
        val activity = Robolectric.buildActivity(ActivitySalesOrder::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySalesOrder::class.java)).setup().get()
        activity.executeFunction()
        assertTrue(session.waitFor { session.shows("暂无权限") })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
