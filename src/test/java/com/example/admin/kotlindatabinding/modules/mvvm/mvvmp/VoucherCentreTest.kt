/*
 * Enters two vouchers through VoucherSteps, then follows the voucher centre down to one voucher's
 * page. Along the way it checks the period row's counts, the period's list, a summary search and
 * the page's lines. The PowerBean.certificate_view flag is switched on for each test and off again
 * afterwards, since it lives outside the activities. Each step waits on server records or shown
 * data before asserting.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.VoucherSteps.Line
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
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
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** Voucher centre (menu 凭证): the entered vouchers show as their period's row, that period's list and their pages. */
@Config(qualifiers = "h3000dp")
@RunWith(RobolectricTestRunner::class)
class VoucherCentreTest {

    private lateinit var session: StandInSession
    /**
     * The current yyyy-MM, matching the date the centre's period row shows for vouchers entered
     * today.
     */
    private val period = SimpleDateFormat("yyyy-MM").format(Date())

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.certificate_view = true
    }

    @After
    fun tearDown() {
        session.stop()
        PowerBean.certificate_view = false
    }

    private fun rows(activity: android.app.Activity, id: Int) = activity.findViewById<RecyclerView>(id)!!

    @Test
    fun periodListsTheEnteredVouchersAndOpensTheirPages() {
        // Each voucher balances (1130 against 1130, 300 against 300). Waiting for each stored
        // record in turn makes them 记-1 and 记-2.
        VoucherSteps.enter(session, Line("收到货款", "1002", "1130"), Line("收到货款", "6001", "1130", credit = true))
        assertTrue(session.waitFor { session.server.records("account/certificate").size == 1 })
        VoucherSteps.enter(session, Line("付房租", "6602", "300"), Line("付房租", "1001", "300", credit = true))
        assertTrue(session.waitFor { session.server.records("account/certificate").size == 2 })

        val centre = Robolectric.buildActivity(Activity_Voucher::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_Voucher::class.java)).setup().get()
        assertTrue(session.waitFor { centre.testAdapter.data.isNotEmpty() })
        val row = centre.testAdapter.data[0]
        // The row's values are the period, a count of 2 vouchers, and the lowest and highest
        // numbers, 1 and 2.
        assertEquals(listOf(period, "2", "1", "2"), listOf(row.date, row.counts, row.minNum, row.maxNum))

        // Tapping the period row starts its list, which is built from the consumed intent.
        rows(centre, R.id.refreshView_content).getChildAt(0).performClick()
        val list = Robolectric.buildActivity(Activity_Voucher_List::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        val vouchers = rows(list, R.id.refreshView_content)
        assertTrue(session.waitFor { vouchers.adapter!!.itemCount == 2 })
        // a summary narrows the period's list
        list.findViewById<EditText>(R.id.et_content)!!.setText("房租")
        // executeFunction runs the search with the typed text. Only 付房租 contains 房租, so one
        // voucher remains, number 2.
        list.executeFunction()
        assertTrue(session.waitFor { vouchers.adapter!!.itemCount == 1 })

        StandInSession.freshTaps()
        vouchers.getChildAt(0).performClick()
        val page = Robolectric.buildActivity(ReportForm::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(session.waitFor { StartChain.texts(page).contains("凭证字:记-2号") })
        assertTrue(StartChain.texts(page).toString(), StartChain.texts(page).containsAll(listOf("付房租", "管理费用", "库存现金", "制单人:Admin")))
        // each line's amount beside its side's word (yuan and cents in the cells), the other side blank
        assertEquals(listOf("借方30000", "贷方"), VoucherSteps.sides(page, "管理费用"))
        assertEquals(listOf("借方", "贷方30000"), VoucherSteps.sides(page, "库存现金"))
    }
}
