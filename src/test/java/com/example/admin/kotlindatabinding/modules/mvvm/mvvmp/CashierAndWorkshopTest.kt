package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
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

/** Cashier journal (日记账), workshop data (车间) and bill upload (凭证 > 原位拍摄) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CashierAndWorkshopTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PowerBean.save = true
        // the workshop screen opens on the first part the user may enter: here the auxiliary workshops
        PowerBean.ware_hose = false
        PowerBean.machine = false
        PowerBean.assist_machine = true
    }

    @After
    fun tearDown() {
        session.stop()
        PowerBean.save = false
        PowerBean.assist_machine = false
    }

    /** Taps the first row of the list in the popup the screen opened last. */
    private fun tapFirstRowOfPopup() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(session.waitFor { app.latestPopupWindow != null })
        val list = app.latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.refreshView)!!
        assertTrue(session.waitFor { list.childCount > 0 })
        list.getChildAt(0).performClick()
    }

    @Test
    fun journalEntryIsStored() {
        session.post("account/templateCategory/save", """{"cashierTmplCatgId":"3","tmplCatgCode":"SR","tmplCatgName":"日常收入"}""")
        session.post("account/payments/save", """{"receiptsPaymentsId":5,"receiptsPaymentsName":"销售收款","rpDirection":"1",
            "accountRule":"1","tmplCatgCode":"SR","cwZwclReceiptsSubjects":[]}""")
        // as the menu's 日记账 opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity_Workshop::class.java).putExtra("status", 0)
        val activity = Robolectric.buildActivity(Activity_Workshop::class.java, intent).setup().get()
        val binding = activity.getMBinding()

        activity.onClickOther()
        tapFirstRowOfPopup()
        // the type's first summary is taken
        assertTrue(session.waitFor { binding.tvAbstractid.text.toString() == "销售收款" })
        activity.onClickSave()
        assertTrue(session.shows("请填写金额"))

        binding.etMoney.setText("88.50")
        activity.onClickSave()
        assertTrue(session.waitFor { session.server.records("account/entries").size == 1 })
        val entry = session.server.records("account/entries")[0]
        assertEquals("88.50", entry.get("cashReceipts").asString)
        assertEquals("5", entry.get("receiptsPaymentsId").asString)
        assertEquals(binding.tvData.text.toString() + " 00:00:00", entry.get("accountingDate").asString)
    }

    @Test
    fun journalNeedsASummaryFirst() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity_Workshop::class.java).putExtra("status", 0)
        val activity = Robolectric.buildActivity(Activity_Workshop::class.java, intent).setup().get()
        StandInSession.await { activity.getMBinding().tvData.text.isNotEmpty() }
        activity.getMBinding().etMoney.setText("10")
        activity.onClickSave()
        assertTrue(session.shows("请完成相关选项") || session.shows("请先选择摘要"))
        assertEquals(0, session.server.records("account/entries").size)
    }

    @Test
    fun auxiliaryWorkshopUsageIsUploaded() {
        val activity = Robolectric.buildActivity(Activity_WorkShop_data::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_WorkShop_data::class.java)).setup().get()
        val binding = activity.getMBinding()
        assertEquals("助生产车间", binding.tvTitle.text.toString())

        // nothing chosen yet
        activity.onClickUpData()
        assertTrue(session.shows("请完成相关必填项！"))

        activity.onClickCompany()
        tapFirstRowOfPopup()
        assertEquals("加工车间", binding.tvCompany.text.toString()) // the first of the seed's workshops
        binding.etWater.setText("12")
        binding.etElectric.setText("340")
        binding.etGas.setText("5")
        activity.onClickUpData()

        assertTrue(session.waitFor { session.shows("上传成功！") })
        val usage = session.server.records("report/cwCbhsMachineDetail/batch")
        assertEquals(1, usage.size)
        assertEquals("1", usage[0].get("msId").asString)
        assertEquals("340", usage[0].get("electricityConsumption").asString)
    }

    @Test
    fun billUploadOffersTheInvoiceCategoriesAndNeedsAPicture() {
        val activity = Robolectric.buildActivity(Activity_Enclosure::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_Enclosure::class.java)).setup().get()
        val binding = activity.getMBinding()
        assertTrue(session.waitFor { binding.tvType.text.toString() == "增值税专用发票" })
        binding.tvUp.performClick()
        assertTrue(session.shows("请选择图片"))
        assertEquals(0, session.server.records("account/cw-zwcl-bill-uploads").size)
    }
}
