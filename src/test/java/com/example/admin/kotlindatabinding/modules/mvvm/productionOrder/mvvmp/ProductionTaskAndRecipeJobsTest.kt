package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.open
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.pick
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.pickRange
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowText
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowTexts
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.started
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Task management, SANY and Kyle recipes, the laboratory (within a picked range) and the delivery data as the menu opens them, on the shipped seed. */
@RunWith(RobolectricTestRunner::class)
class ProductionTaskAndRecipeJobsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // as the module menu leaves them for the seeded user's production permissions
        PowerBean.account_cwzwclconcreteorder_add = true
        PowerBean.account_jbrecipe_adds = true
        PowerBean.account_jbrecipekr_add = true
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun tasks() = session.server.records("account/cw-zwcl-concrete-order")

    @Test
    fun newTasksAreSavedAndListed() {
        val list = StockScreens.fromMenu(StockScreens.menu("Demo Company"), R.id.rv_production, "任务管理").get() as ActivityTaskManagement
        StandInSession.waitUntil("the seeded tasks") { list.beanList.size == 2 }
        // a seeded task's 运输详情 lists the trucks of its deliveries
        StockScreens.layOut(list.mBinding.recyclerView)
        Taps.menu(list.mBinding.recyclerView, "滨海花园二期", "运输详情")
        StandInSession.waitUntil("the transport details") { StartChain.shownDialog() != null }
        assertEquals(listOf("鲁B10002", "鲁B10001"), rowTexts(StartChain.shownDialog()!!.findViewById(R.id.rv_view)!!, 2, R.id.tv_title))
        StartChain.shownDialog()!!.onBackPressed()
        for (volume in listOf("30", "20")) {
            list.mBinding.includeTitle.ivAddLog.performClick()
            val add = started(list) as ActivityAddTaskManagementDetails
            StandInSession.waitUntil("the task's fields") { add.mBinding.rlIntensityLevel.isShown }
            pick(add, add.mBinding.rlIntensityLevel, 1)
            // the customer and project come from the sales part's picker, which answers with the trading partner it lists
            PlantScreens.answer(add, add.mBinding.RlCustomerName, Intent().putExtra("checkCmptName", "青岛城建集团").putExtra("checkCmptId", "1"))
            PlantScreens.answer(add, add.mBinding.RlProjectName, Intent().putExtra("checkCmptName", "滨海花园三期").putExtra("checkCmptId", "3"))
            add.mBinding.tvPouringPositionValue.setText("一层基础")
            pick(add, add.mBinding.RlPouringMethod, 0)
            add.mBinding.tvContactsPhoneValue.setText("13900000003")
            add.mBinding.tvPlannedVolumeValue.setText(volume)
            StandInSession.freshTaps()
            add.mBinding.tvSave.performClick()
            StandInSession.waitUntil("the saved task") { add.isFinishing }
        }
        val added = tasks().drop(2)
        assertEquals(listOf("30", "20"), added.map { it.get("pianQuantity").asString })
        val task = added[0]
        assertEquals(listOf("C30", "泵送", "滨海花园三期", "0"), listOf("intensityLevel", "pouringMethod", "projectName", "state").map { task.get(it).asString })
        assertEquals(2, added.map { it.get("taskNumber").asString }.filter { it.isNotEmpty() }.toSet().size)

        val again = open(ActivityTaskManagement::class.java)
        for (row in 2..3) assertEquals("任务状态：启用", rowText(again.mBinding.recyclerView, row, R.id.tv_task_state))
    }

    @Test
    fun aTaskWithoutItsPouringPositionIsRefused() {
        val edit = open(ActivityEditTaskManagementDetails::class.java, "id" to "1")
        StandInSession.waitUntil("the task's position") { edit.mBinding.tvPouringPositionValue.text.toString() == "3#楼二层楼板" }
        edit.mBinding.tvPouringPositionValue.setText("")
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the message") { session.shows("浇筑部位不能为空") }
        assertEquals("3#楼二层楼板", tasks()[0].get("position").asString)
    }

    /** Opens a recipe list (its seeded recipe first), adds a recipe through the add screen ([fill]) and finds it stored and listed third. */
    private fun <T : Activity> addRecipe(list: Class<T>, collection: String, seeded: String, added: String, fill: (Activity) -> Unit): JsonObject {
        val screen = open(list, "flag" to "0")
        assertEquals(seeded, rowText(screen.findViewById(R.id.recyclerView), 0, R.id.tv_order_number))
        screen.findViewById<View>(R.id.iv_add_log).performClick()
        fill(started(screen))
        StandInSession.waitUntil("the stored recipe") { session.server.records(collection).size == 3 }
        assertEquals(added, rowText(open(list, "flag" to "0").findViewById(R.id.recyclerView), 2, R.id.tv_order_number))
        return session.server.records(collection).last()
    }

    @Test
    fun sanyRecipeIsSavedAndListed() {
        val recipe = addRecipe(ActivityRecipeManagement::class.java, "account/jb-recipe", "C30普通", "C40高强") {
            val add = it as ActivityAddRecipeManagementDetails
            add.mBinding.tvFormulaNameValue.setText("C40高强")
            pick(add, add.mBinding.rlIntensityLevel, 2)
            add.mBinding.tvWaterValue.setText("160")
            add.mBinding.tvSave.performClick()
        }
        assertEquals("C35", recipe.get("intensityLevel").asString)
        // 编辑 of the seeded recipe stores its new water, which its edit shows when reopened
        PowerBean.account_jbrecipe_edit = true
        val reopened = {
            val list = open(ActivityRecipeManagement::class.java, "flag" to "0")
            assertEquals("C30普通", rowText(list.mBinding.recyclerView, 0, R.id.tv_order_number))
            Taps.menu(list.mBinding.recyclerView, "C30普通", "编辑")
            started(list) as ActivityEditRecipeManagementDetails
        }
        val edit = reopened()
        edit.mBinding.tvWaterValue.setText("166")
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the edited recipe") { edit.isFinishing }
        assertEquals("166", reopened().mBinding.tvWaterValue.text.toString())
    }

    @Test
    fun kyleRecipeIsSavedAndListed() {
        val recipe = addRecipe(ActivityKyleRecipeManagement::class.java, "account/jb-recipe-kr", "KR-C30-01", "KR-C40-01") {
            val add = it as ActivityAddKyleRecipeManagementDetails
            add.mBinding.tvProportioningNoValue.setText("KR-C40-01")
            pick(add, add.mBinding.rlConcreteGrade, 0)
            add.mBinding.tvSave.performClick()
        }
        assertEquals("C25", recipe.get("tbh").asString)
    }

    @Test
    fun laboratoryListsTheConcreteTasks() {
        val activity = open(ActivityLaboratoryManagement::class.java)
        assertEquals(listOf("滨海花园二期", "金沙滩路改造"), rowTexts(activity.mBinding.recyclerView, 2, R.id.tv_order_number))
        val tomorrow = LocalDate.now().plusDays(1)
        pickRange(activity.mBinding.LLTimeStart, tomorrow, tomorrow)
        assertEquals(listOf("金沙滩路改造"), rowTexts(activity.mBinding.recyclerView, 1, R.id.tv_order_number))
    }

    @Test
    fun concreteDeliveryDataListsTheDeliveries() {
        val activity = open(ActivityConcreteDeliveryData::class.java)
        assertEquals("FH-0001 C30", rowText(activity.mBinding.recyclerView, 0, R.id.tv_order_number))
    }
}
