package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.SupplierStatementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.response.PaymentOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAddPaymentOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityIndustrialWarehousingList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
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
import java.time.LocalDate

/**
 * Supplier statement (供应商对账单): the menu's screen, a supplier picked from its supplier list, shows that
 * supplier's purchase inbound documents (采购, with their lines), payments and advance payments of the period, by date,
 * with the balance running from the opening balance (what was bought less what was paid before the period), a row's
 * details its amounts; other suppliers' documents and the supplier's receipts stay out.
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

    /** Picks [name] in the supplier popup of [screen] once the screen's first answers have landed; returns the rows' adapter. */
    private fun pickSupplier(screen: ActivitySupplierStatement, name: String): SupplierStatementAdapter {
        // the popup lists the suppliers the screen loaded when it opened
        StandInSession.waitUntil("the suppliers loaded") { screen.mViewModel.returnSupplierListBean().value?.data?.isNotEmpty() == true }
        // the screen's first, unfiltered statement (every supplier's rows) shows before the supplier is picked (a late one would replace the filtered rows)
        val adapter = screen.mBinding.recyclerView.adapter as SupplierStatementAdapter
        StandInSession.waitUntil("the unfiltered statement") { adapter.data.isNotEmpty() }
        screen.mBinding.rlSupplier.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        StandInSession.waitUntil("the supplier list") { Taps.withText(popup, name) != null }
        Taps.rowOf(popup.findViewById(R.id.rv_search_list)!!, name).performClick()
        popup.findViewById<View>(R.id.tv_yes)!!.performClick()
        return adapter
    }

    private fun balances(adapter: SupplierStatementAdapter) = adapter.data.map { it.payableBalance!!.stripTrailingZeros().toPlainString() }

    @Test
    fun suppliersTwoPurchasesAndPaymentAreListedWithTheRunningBalance() {
        supplier("华东钢铁")
        // two purchase inbound documents, entered on the inbound form of the book's 入库单
        val inbound = StockScreens.fromMenu("Demo Company", "入库单").get() as ActivityIndustrialWarehousingList
        StockScreens.inbound(inbound, "华东钢铁", "材料仓", "螺纹钢", "10", "4200", applyType = "采购入库")
        StockScreens.inbound(inbound, "华东钢铁", "材料仓", "水泥", "20", "360", applyType = "采购入库")
        val purchases = session.server.records("account/cw-zwcl-inventory-invoices").map { it.get("invoiceNumber").asString }
        // a payment of 30,000 on the first, entered on the payment form of the book's 付款单
        val payments = StockScreens.fromMenu("Demo Company", "付款单", R.id.rv_settlement).get()
        StandInSession.waitUntil("the payment list's answers") { session.server.quietFor(300) }
        val form = Taps.addOn<ActivityAddPaymentOrderDetails>(payments)
        StandInSession.waitUntil("the payment form's answers") { session.server.quietFor(300) }
        Taps.pick(form, form.mBinding.tvCorrespondentUnitValue, "华东钢铁")
        Taps.pickDocument(form, form.mBinding.ivPurchaseAdd, purchases[0])
        form.findViewById<EditText>(R.id.tv_this_payment_value)!!.setText("30000")
        Taps.fillCommon(form, R.id.tv_drawee_value, "付货款")
        form.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the stored payment") { form.isFinishing }
        val payment = session.server.records("account/paymentReceivedOrder").single().get("orderNumber").asString

        val screen = StockScreens.fromMenu("Demo Company", "供应商对账单", R.id.rv_purchase).get() as ActivitySupplierStatement
        val adapter = pickSupplier(screen, "华东钢铁")
        StandInSession.waitUntil("the supplier's rows") { adapter.data.map { it.invoiceNumber } == purchases + payment }
        assertEquals(listOf("采购", "采购", "付款"), adapter.data.map { it.getInvoiceCatgName() })
        assertEquals(listOf("42000", "7200", null), adapter.data.map { it.purchaseAmount?.stripTrailingZeros()?.toPlainString() })
        assertEquals(listOf("42000", "49200", "19200"), balances(adapter))
        assertEquals(listOf(listOf("螺纹钢"), listOf("水泥"), listOf()), adapter.data.map { row -> row.computationList.map { it.checkCmptName } })
        assertTrue(session.waitFor { screen.mBinding.tvPaidAmount.text.toString() == "期初：￥0.00" })
        // a row opens its details, which show its amounts plainly
        Taps.rowOf(screen.mBinding.recyclerView, payment).performClick()
        val details = Taps.next<ActivitySupplierStatementDetails>(screen)
        assertEquals(listOf("付款金额：￥30000", "应付款余额：￥19200"), listOf(details.mBinding.tvPaymentAmount, details.mBinding.tvPayableBlance).map { it.text.toString() })
    }

    @Test
    fun openingBalanceIsWhatWasBoughtLessWhatWasPaidBeforeThePeriod() {
        val steel = supplier("华东钢铁")
        val cement = supplier("海螺水泥")
        val lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1)
        val inbound = StockScreens.fromMenu("Demo Company", "入库单").get() as ActivityIndustrialWarehousingList
        StockScreens.inbound(inbound, "华东钢铁", "材料仓", "水泥", "2", "250", applyType = "采购入库", date = lastMonth)
        pay("2", "FK-000", steel, "100", lastMonth)
        pay("2", "FK-001", steel, "120.5")
        pay("3", "YS-001", steel, "30")
        pay("4", "YF-001", steel, "79.5")
        pay("2", "FK-002", cement, "50")

        val screen = Robolectric.buildActivity(ActivitySupplierStatement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySupplierStatement::class.java)).setup().resume().get()
        val adapter = pickSupplier(screen, "华东钢铁")
        StandInSession.waitUntil("the supplier's rows") { adapter.data.map { it.invoiceNumber } == listOf("FK-001", "YF-001") }
        assertEquals(listOf("付款", "付款"), adapter.data.map { it.getInvoiceCatgName() })
        assertEquals(listOf("279.5", "200"), balances(adapter))
        assertTrue(session.waitFor { screen.mBinding.tvPaidAmount.text.toString() == "期初：￥400.00" })
    }

    @Test
    fun noPaymentsShowsTheEmptyView() {
        val screen = Robolectric.buildActivity(ActivitySupplierStatement::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivitySupplierStatement::class.java)).setup().resume().get()
        assertTrue(session.waitFor { screen.mBinding.emptyView.visibility == View.VISIBLE && screen.mBinding.recyclerView.visibility == View.GONE })
    }
}
