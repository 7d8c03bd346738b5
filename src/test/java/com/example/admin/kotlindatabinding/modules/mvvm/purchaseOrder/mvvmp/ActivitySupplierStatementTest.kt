package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Intent
import android.view.View
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.SupplierStatementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.response.PaymentOrderResponse
import com.example.admin.kotlindatabinding.testing.StandInSession
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** Supplier statement (供应商对账单): the menu's screen lists the payments stored for suppliers, balance running. */
@RunWith(RobolectricTestRunner::class)
class ActivitySupplierStatementTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() = session.stop()

    private fun pay(orderNumber: String, supplierId: String, amount: String) {
        val json = """{"orderNumber":"$orderNumber","transUnitId":"$supplierId","prAmount":$amount,"prDate":"2024-05-02","orderCatg":"2"}"""
        val saved = PaymentOrderResponse().savePaymentOrderDetails(json.toRequestBody("application/json".toMediaType())).blockingFirst()
        assertEquals(1, saved.code)
    }

    @Test
    fun statementListsThePaymentsWithTheirBalance() {
        pay("FK001", "31", "120.5")
        pay("FK002", "31", "79.5")

        val screen = Robolectric.buildActivity(ActivitySupplierStatement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySupplierStatement::class.java)).setup().resume().get()
        val adapter = screen.mBinding.recyclerView.adapter as SupplierStatementAdapter
        assertTrue(session.waitFor { adapter.data.size == 2 })

        assertEquals(View.VISIBLE, screen.mBinding.recyclerView.visibility)
        assertEquals(listOf("FK001", "FK002"), adapter.data.map { it.invoiceNumber })
        assertEquals("付款", adapter.data[0].getInvoiceCatgName())
        assertEquals(0, BigDecimal("-200").compareTo(adapter.data[1].payableBalance))
    }

    @Test
    fun noPaymentsShowsTheEmptyView() {
        val screen = Robolectric.buildActivity(ActivitySupplierStatement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySupplierStatement::class.java)).setup().resume().get()
        assertTrue(session.waitFor { screen.mBinding.emptyView.visibility == View.VISIBLE && screen.mBinding.recyclerView.visibility == View.GONE })
        assertEquals(View.GONE, screen.mBinding.recyclerView.visibility)
    }
}
