package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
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

/**
 * Settlement lists (jobs 17 to 20): each list, opened as the module menu opens it, shows the stored
 * payment/receipt documents of its own category (orderCatg 1 receipt, 2 payment, 3 advance receipt,
 * 4 advance payment) and none of the others.
 */
@RunWith(RobolectricTestRunner::class)
class SettlementListsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        for ((catg, number) in listOf("1" to "SK-001", "2" to "FK-001", "3" to "YS-001", "4" to "YF-001")) {
            session.post(
                "account/CwZwclInventoryApp/savePayment",
                """{"orderCatg":"$catg","orderNumber":"$number","transUnitName":"华东钢铁","prDate":"2026-12-01","prAmount":100,"auditorState":"0"}"""
            )
        }
    }

    @After
    fun stop() = session.stop()

    /** Opens [screen] with the menu's plain Intent and returns the order numbers its list shows. */
    private fun <T : Activity> listed(screen: Class<T>): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        val list = activity.findViewById<SwipeRecyclerView>(com.example.admin.kotlindatabinding.R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.originAdapter as BaseQuickAdapter<PaymentOrderListItemBean, *>
        assertTrue(session.waitFor { adapter.data.isNotEmpty() })
        return adapter.data.map { it.orderNumber }
    }

    @Test
    fun advancePaymentListShowsAdvancePayments() {
        assertEquals(listOf("YF-001"), listed(ActivityAdvancePaymentOrder::class.java))
    }

    @Test
    fun paymentListShowsPayments() {
        assertEquals(listOf("FK-001"), listed(ActivityPaymentOrder::class.java))
    }

    @Test
    fun advanceReceiptListShowsAdvanceReceipts() {
        assertEquals(listOf("YS-001"), listed(ActivityAdvanceReceiptOrder::class.java))
    }

    @Test
    fun receiptListShowsReceipts() {
        assertEquals(listOf("SK-001"), listed(ActivityReceiptOrder::class.java))
    }

    @Test
    fun advancePaymentWithoutTradingUnitIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityAddAdvancePaymentOrderDetails::class.java)
        val screen = Robolectric.buildActivity(ActivityAddAdvancePaymentOrderDetails::class.java, intent).setup().get()
        screen.mBinding.tvSave.performClick()
        assertTrue(session.waitFor { session.shows("往来单位不能为空") })
        assertEquals(4, session.server.records("account/paymentReceivedOrder").size)
    }
}
