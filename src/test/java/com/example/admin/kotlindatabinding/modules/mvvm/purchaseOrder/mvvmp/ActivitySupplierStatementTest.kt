package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Intent
import android.view.View
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.SupplierStatementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.response.PaymentOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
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
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Supplier statement (供应商对账单, job 23): the menu's screen, a supplier picked from its supplier list, shows that
 * supplier's payments and advance payments of the period with the balance running from the opening balance (what was
 * paid before the period); other suppliers' documents and the supplier's receipts stay out.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitySupplierStatementTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() = session.stop()

    private fun supplier(name: String) = Taps.addSupplier(session, name)

    /** A settlement document saved as its form saves it. */
    private fun pay(catg: String, number: String, supplierId: String, amount: String, date: LocalDate = LocalDate.now()) {
        val json = """[{"orderCatg":"$catg","orderNumber":"$number","transUnitId":"$supplierId","prAmount":$amount,"prDate":"$date"}]"""
        assertEquals(1, PaymentOrderResponse().savePaymentOrderDetails(json.toRequestBody("application/json".toMediaType())).blockingFirst().code)
    }

    @Test
    fun statementListsOneSuppliersPaymentsWithTheRunningBalance() {
        val steel = supplier("华东钢铁")
        val cement = supplier("海螺水泥")
        pay("2", "FK-000", steel, "100", LocalDate.now().withDayOfMonth(1).minusMonths(1))
        pay("2", "FK-001", steel, "120.5")
        pay("3", "YS-001", steel, "30")
        pay("4", "YF-001", steel, "79.5")
        pay("2", "FK-002", cement, "50")

        val screen = Robolectric.buildActivity(ActivitySupplierStatement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySupplierStatement::class.java)).setup().resume().get()
        // the popup lists the suppliers the screen loaded when it opened
        StandInSession.waitUntil("the suppliers loaded") { screen.mViewModel.returnSupplierListBean().value?.data?.isNotEmpty() == true }
        // the screen's first, unfiltered statement (every supplier's payments) shows before the supplier is picked (a late one would replace the filtered rows)
        val adapter = screen.mBinding.recyclerView.adapter as SupplierStatementAdapter
        StandInSession.waitUntil("the unfiltered statement") { adapter.data.map { it.invoiceNumber }.toSet() == setOf("FK-001", "YF-001", "FK-002") }
        screen.mBinding.rlSupplier.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        StandInSession.waitUntil("the supplier list") { Taps.withText(popup, "华东钢铁") != null }
        Taps.rowOf(popup.findViewById(R.id.rv_search_list)!!, "华东钢铁").performClick()
        popup.findViewById<View>(R.id.tv_yes)!!.performClick()

        StandInSession.waitUntil("the supplier's rows") { adapter.data.map { it.invoiceNumber } == listOf("FK-001", "YF-001") }
        assertEquals(listOf("付款", "付款"), adapter.data.map { it.getInvoiceCatgName() })
        assertEquals(listOf(BigDecimal("-220.5"), BigDecimal("-300")).map { it.stripTrailingZeros() }, adapter.data.map { it.payableBalance!!.stripTrailingZeros() })
        assertTrue(session.waitFor { screen.mBinding.tvPaidAmount.text.toString() == "期初：￥-100.00" })
    }

    @Test
    fun noPaymentsShowsTheEmptyView() {
        val screen = Robolectric.buildActivity(ActivitySupplierStatement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySupplierStatement::class.java)).setup().resume().get()
        assertTrue(session.waitFor { screen.mBinding.emptyView.visibility == View.VISIBLE && screen.mBinding.recyclerView.visibility == View.GONE })
    }
}
