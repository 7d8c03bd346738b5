package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_Abstract
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.VoucherSteps
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.open
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.pick
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.pickRange
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.row
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowText
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowTexts
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.started
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Production data, material usage, vehicle costs, dispatching and the vehicle queue as the menu opens them, on the shipped seed. */
@RunWith(RobolectricTestRunner::class)
class ProductionPart2JobsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
        PowerBean.certificate_view = false
    }

    private val yesterday = LocalDate.now().minusDays(1)

    private fun truck(id: String) = session.server.records("account/jb-trucks").first { it.get("truId").asString == id }

    /** The view of [row] whose text is [word] (a swipe menu's item), for a tap. */
    private fun item(row: View, word: String): View {
        if (row is TextView && row.text.toString() == word) return row.parent as View
        if (row is ViewGroup) for (i in 0 until row.childCount) runCatching { return item(row.getChildAt(i), word) }
        throw NoSuchElementException(word)
    }

    @Test
    fun productionDataListsTheBatchingRecords() {
        val activity = open(ActivityProductionData::class.java)
        assertEquals("FH-0001 C30", rowText(activity.mBinding.recyclerView, 0, R.id.tv_order_number))
        // the box above the list finds the batches by their project's name, as its hint says
        assertEquals("工程名称", activity.mBinding.etNumber.hint.toString())
        activity.mBinding.etNumber.setText("金沙滩路改造")
        assertEquals(listOf("FH-0003 C35"), rowTexts(activity.mBinding.recyclerView, 1, R.id.tv_order_number))
    }

    @Test
    fun materialUsageShowsABatchsMaterials() {
        val list = open(ActivityRawMaterialUsageManagement::class.java)
        row(list.mBinding.recyclerView, 0).performClick()
        val details = started(list) as ActivityRewMaterialUsageManagementDetails
        assertEquals(listOf("水泥", "3.36"), listOf(R.id.tv_name, R.id.tv_value).map { rowText(details.mBinding.rvView, 0, it) })
        assertEquals(6, details.mBinding.rvView.adapter!!.itemCount)
        pickRange(list.mBinding.LLTimeStart, yesterday, yesterday)
        assertEquals(listOf("FH-0003 C35"), rowTexts(list.mBinding.recyclerView, 1, R.id.tv_order_number))
    }

    // a tall screen, so the voucher page's lines are laid out
    @Config(qualifiers = "h3000dp")
    @Test
    fun vehicleCostFollowsThePricingRule() {
        val menu = StockScreens.menu("Demo Company")
        // a summary kept in 凭证's 摘要, as a voucher line's summary picker keeps it
        val summaries = open(Activity_Abstract::class.java)
        summaries.findViewById<View>(R.id.Iv_add)!!.performClick()
        val added = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        added.findViewById<EditText>(R.id.ed_content)!!.setText("运费")
        added.findViewById<View>(R.id.tv_delete)!!.performClick()
        StandInSession.waitUntil("the kept summary") { session.server.records("account/certificateDescription").size == 1 }

        val list = StockScreens.fromMenu(menu, R.id.rv_production, "车辆费用管理").get() as ActivityVehicleCostManagement
        // 12 m³ at 25 a m³ (the 泵送 rule) and 2.5 km beyond its 10 km at 2 a km; 8 m³ at 30 a m³ (吊斗) within its 10 km
        for ((i, cost) in listOf(0 to "305.0", 2 to "240")) {
            val loaded = list.mViewModel.returnVehicleCostManagement().value
            row(list.mBinding.recyclerView, i).findViewById<View>(R.id.tv_cost).performClick()
            StandInSession.waitUntil("the pricing rules") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_commit).performClick()
            StandInSession.waitUntil("the freight") { session.server.records("account/jb-outmaster")[i].get("vehicleCosts").asString == cost }
            // the reply's message shows, and the list reloads
            StandInSession.waitUntil("the reply's message and the reloaded list") { session.shows("计算成功") && list.mViewModel.returnVehicleCostManagement().value !== loaded }
        }

        // once the list's reloads are in (a late one drops the ticks), both ticked, 生成凭证: its popup refuses 确定 without a 凭证字,
        // then takes its pickers' choices
        StandInSession.waitUntil("the list's last reply") { session.server.quietFor(300) }
        for (i in listOf(0, 2)) row(list.mBinding.recyclerView, i).findViewById<View>(R.id.Rl_img).performClick()
        StandInSession.freshTaps()
        list.mBinding.btnGenerateVoucher.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // no subject picked yet, so no 辅助核算 row
        assertEquals(listOf(false, false), listOf(R.id.rl_expense_account_supplementary_accounting, R.id.rl_bank_account_supplementary_accounting)
            .map { popup.findViewById<View>(it).isShown })
        popup.findViewById<View>(R.id.tv_commit).performClick()
        assertTrue(session.shows("凭证字不能为空"))
        // 记 and the period's next number, the kept summary, 管理费用 and 银行存款 of the chart
        for ((field, item) in listOf(R.id.rl_voucher_word to 0, R.id.rl_abstract to 0, R.id.rl_expense_account to 11, R.id.rl_bank_account to 1)) {
            pick(list, popup.findViewById(field), item)
        }
        assertEquals(listOf("记", "1", "运费", "管理费用", "银行存款"), listOf(R.id.tv_voucher_word_value, R.id.tv_voucher_no_value, R.id.tv_abstract_value,
            R.id.tv_expense_account_value, R.id.tv_bank_account_value).map { popup.findViewById<TextView>(it).text.toString() })
        // a number typed over the picked one is the voucher's
        popup.findViewById<EditText>(R.id.tv_voucher_no_value).setText("9")
        popup.findViewById<View>(R.id.tv_commit).performClick()
        StandInSession.waitUntil("the reply's message") { session.shows("保存成功") }

        // 凭证 lists it; its page shows the two costs' sum on each side, on the picked subjects
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the pickers, started for their results
        val centre = StockScreens.fromMenu(menu, R.id.rv_finance, "凭证").get()
        row(centre.findViewById(R.id.refreshView_content)!!, 0).performClick()
        val vouchers = started(centre)
        StandInSession.freshTaps()
        row(vouchers.findViewById(R.id.refreshView_content)!!, 0).performClick()
        val page = started(vouchers)
        StandInSession.waitUntil("the voucher's page") { StartChain.texts(page).contains("凭证字:记-9号") }
        assertEquals(listOf("借方54500", "贷方"), VoucherSteps.sides(page, "管理费用"))
        assertEquals(listOf("借方", "贷方54500"), VoucherSteps.sides(page, "银行存款"))
        pickRange(list.mBinding.LLTimeStart, yesterday, yesterday)
        assertEquals(listOf("金沙滩路改造"), rowTexts(list.mBinding.recyclerView, 1, R.id.tv_order_number))
        // the delivery shows its voucher's number, which opens the voucher's page
        assertEquals("9", rowText(list.mBinding.recyclerView, 0, R.id.tv_state))
        row(list.mBinding.recyclerView, 0).findViewById<View>(R.id.tv_state).performClick()
        StandInSession.waitUntil("the voucher's page") { shadowOf(list).peekNextStartedActivity() != null }
        val opened = started(list)
        StandInSession.waitUntil("the voucher") { StartChain.texts(opened).contains("凭证字:记-9号") }
    }

    @Test
    fun dispatchChangeIsStoredAndListed() {
        PowerBean.account_jbtrucks_edit = true
        val list = open(ActivityDispatchingManagement::class.java)
        item(row(list.mBinding.rvAllTanker, 0).parent.parent as View, "编辑").performClick()
        val edit = started(list) as ActivityEditDispatchingManagementDetails
        edit.mBinding.tvCubicMeterValue.setText("10")
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the stored load") { truck("1").get("fload").asString == "10" }
        assertEquals("10.00", rowText(open(ActivityDispatchingManagement::class.java).mBinding.rvAllTanker, 0, R.id.tv_cubic_meter_value))
    }

    @Test
    fun vehicleQueueBookingIsCancelledOnTheServer() {
        PowerBean.account_jbtrucks_edit = true
        val activity = open(ActivityVehicleQueueManagement::class.java)
        assertEquals("鲁B10001", rowText(activity.mBinding.recyclerView, 0, R.id.tv_truck_id))
        assertEquals("取消预约", activity.mBinding.btnCommit.text.toString())

        activity.mBinding.rlBottom.performClick()
        StandInSession.waitUntil("the stored state") { truck("1").get("state").asString == "2" }
        assertEquals(3, session.server.records("account/jb-trucks").size)
    }
}
