package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalDate

/** Task management, SANY and Kyle recipes, the laboratory (within a picked range) and the delivery data as the menu opens them, on the shipped seed. */
@RunWith(RobolectricTestRunner::class)
class ProductionTaskAndRecipeJobsTest {

    /**
     * Assigned in start before every test; stop depends on it being set.
     */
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
        // JUnit runs this after each test, including one whose assertion failed, so the session is
        // stopped either way.
        session.stop()
    }

    /**
     * The task records in the order the server stored them: the two seeded tasks come first, at
     * indices 0 and 1 (read by the edit tests), and tasks added by a test follow from index 2.
     */
    private fun tasks() = session.server.records("account/cw-zwcl-concrete-order")

    @Test
    fun newTasksAreSavedAndListed() {
        // Reached through the menu's 任务管理 entry rather than open(), so this test also covers the
        // path the menu takes to the list.
        val list = StockScreens.fromMenu(StockScreens.menu("Demo Company"), R.id.rv_production, "任务管理").get() as ActivityTaskManagement
        // No row is tapped until beanList holds both seeded tasks; a tap on an empty list would
        // find no row.
        StandInSession.waitUntil("the seeded tasks") { list.beanList.size == 2 }
        // a seeded task's 运输详情 lists the trucks of its deliveries
        StockScreens.layOut(list.mBinding.recyclerView)
        // The rows are laid out first so that the row holding 滨海花园二期 exists when its 运输详情 menu
        // entry is picked.
        Taps.menu(list.mBinding.recyclerView, "滨海花园二期", "运输详情")
        StandInSession.waitUntil("the transport details") { StartChain.shownDialog() != null }
        // Reads tv_title from two rows of the dialog's list; the expected order has 鲁B10002 before
        // 鲁B10001.
        assertEquals(listOf("鲁B10002", "鲁B10001"), rowTexts(StartChain.shownDialog()!!.findViewById(R.id.rv_view)!!, 2, R.id.tv_title))
        // Closing the dialog by back means later shownDialog checks only see dialogs opened after
        // this point.
        StartChain.shownDialog()!!.onBackPressed()
        // Two tasks go through the same form: 30 also adds a mixer and a cement brand, 20 does
        // not, and each volume ends up as that task's pianQuantity.
        for (volume in listOf("30", "20")) {
            list.mBinding.includeTitle.ivAddLog.performClick()
            val add = started(list) as ActivityAddTaskManagementDetails
            StandInSession.waitUntil("the task's fields") { add.mBinding.rlIntensityLevel.isShown }
            // Option index 1; the assertion on the first task expects it to be stored as C30 under
            // intensityLevel.
            pick(add, add.mBinding.rlIntensityLevel, 1)
            // the customer and project come from the sales part's picker, which answers with the trading partner it lists
            PlantScreens.answer(add, add.mBinding.RlCustomerName, Intent().putExtra("checkCmptName", "青岛城建集团").putExtra("checkCmptId", "1"))
            // The answers are hand-built Intents carrying checkCmptName and checkCmptId, delivered
            // to the form as the picker's result for that row.
            PlantScreens.answer(add, add.mBinding.RlProjectName, Intent().putExtra("checkCmptName", "滨海花园三期").putExtra("checkCmptId", "3"))
            add.mBinding.tvPouringPositionValue.setText("一层基础")
            // Option 0 of the pouring method picker, which the later assertion expects to be
            // stored as 泵送.
            pick(add, add.mBinding.RlPouringMethod, 0)
            if (volume == "30") {
                // a new mixer (its empty name refused first) and cement brand, each from its + screen, listed third in their pickers
                val blender = addOn(add, add.mBinding.rlAddStationNumber) as ActivityAddBlenderDetails
                blender.mBinding.tvSave.performClick()
                // The refused save has to leave the + screen open, because save below types the
                // name into that same screen.
                StandInSession.waitUntil("the empty name's message") { session.shows("搅拌机名称不能为空") }
                save(blender, blender.mBinding.edName, blender.mBinding.tvSave, "3号站")
                // Index 2 is the third entry, where the new 3号站 is expected after the two existing
                // ones.
                pick(add, add.mBinding.rlStationNumber, 2)
                val cement = addOn(add, add.mBinding.rlAddCementGrade) as ActivityAddCementGradeDetails
                save(cement, cement.mBinding.edName, cement.mBinding.tvSave, "P.S 32.5")
                pick(add, add.mBinding.rlCementGrade, 2)
            }
            add.mBinding.tvContactsPhoneValue.setText("13900000003")
            add.mBinding.tvPlannedVolumeValue.setText(volume)
            StandInSession.freshTaps()
            add.mBinding.tvSave.performClick()
            // The form finishing is the sign that the save went through; the records are read only
            // after both loop passes.
            StandInSession.waitUntil("the saved task") { add.isFinishing }
        }
        // drop(2) skips the two seeded tasks, leaving the new ones in the order they were saved:
        // 30, then 20.
        val added = tasks().drop(2)
        assertEquals(listOf("30", "20"), added.map { it.get("pianQuantity").asString })
        val task = added[0]
        // Only the first new task (30) was given the new mixer and cement, so only it is checked
        // for them; state 0 is what a new task is stored with.
        assertEquals(listOf("C30", "泵送", "滨海花园三期", "0", "3号站", "P.S 32.5"),
            listOf("intensityLevel", "pouringMethod", "projectName", "state", "stationName", "cementName").map { task.get(it).asString })
        // Blank numbers are filtered out before counting distinct ones, so a size of 2 means both
        // tasks got a number and the two differ.
        assertEquals(2, added.map { it.get("taskNumber").asString }.filter { it.isNotEmpty() }.toSet().size)

        // A fresh list, so the new tasks appear alongside the seeded ones, at rows 2 and 3.
        val again = open(ActivityTaskManagement::class.java)
        for (row in 2..3) assertEquals("任务状态：启用", rowText(again.mBinding.recyclerView, row, R.id.tv_task_state))
        // a new task's 运输详情 opens on its empty text and closes by its close icon
        StockScreens.layOut(again.mBinding.recyclerView)
        Taps.menu(again.mBinding.recyclerView, "滨海花园三期", "运输详情")
        StandInSession.waitUntil("the new task's transport details") { StartChain.shownDialog() != null }
        val details = StartChain.shownDialog()!!
        // A task without deliveries shows request_data_null_msg in tv_Tips instead of truck rows.
        assertEquals(again.getString(R.string.request_data_null_msg), details.findViewById<TextView>(R.id.tv_Tips)!!.text.toString())
        val close = details.findViewById<View>(R.id.iv_close)!!
        // The icon must be both shown and have a visible rectangle before the tap, so the click
        // reaches a view actually on screen.
        StandInSession.waitUntil("the close icon on screen") { close.isShown && close.getGlobalVisibleRect(Rect()) }
        close.performClick()
        StandInSession.waitUntil("the dialog closed") { !details.isShowing }
        // 二维码's 下载 saves the code
        StandInSession.waitUntil("二维码 on screen") { again.mBinding.tvEwm.isShown }
        // Waited for above because tvEwm may not be shown yet after the dialog closes.
        again.mBinding.tvEwm.performClick()
        StandInSession.waitUntil("the code's dialog") { StartChain.shownDialog()?.findViewById<View>(R.id.tv_download) != null }
        val download = StartChain.shownDialog()!!.findViewById<View>(R.id.tv_download)!!
        StandInSession.waitUntil("下载 on screen") { download.isShown }
        download.performClick()
        // session.shows is how this file checks the message the user sees.
        StandInSession.waitUntil("the saved code's message") { session.shows("下载成功，已保存到相册") }
        // storage that takes no file (a file stands where the camera folder goes): 下载 tells of the failure
        File(Environment.getExternalStorageDirectory(), "DCIM/Camera").let { it.deleteRecursively(); it.createNewFile() }
        again.mBinding.tvEwm.performClick()
        // The reopened dialog is a new one, so its tv_download is looked up again and waited on
        // until shown.
        StandInSession.waitUntil("下载 on screen again") { StartChain.shownDialog()?.findViewById<View>(R.id.tv_download)?.isShown == true }
        StartChain.shownDialog()!!.findViewById<View>(R.id.tv_download)!!.performClick()
        StandInSession.waitUntil("the failed save's message") { session.shows("下载失败") }
    }

    /** A truck of a task's 运输详情 shows on its map; leaving the map by back tears the map down. */
    @Test
    fun aTrucksMapLeftByBackIsTornDown() {
        // Opened directly rather than from the menu; the seeded tasks are still awaited before the
        // layout.
        val list = open(ActivityTaskManagement::class.java)
        StandInSession.waitUntil("the seeded tasks") { list.beanList.size == 2 }
        StockScreens.layOut(list.mBinding.recyclerView)
        Taps.menu(list.mBinding.recyclerView, "滨海花园二期", "运输详情")
        StandInSession.waitUntil("the transport details") { StartChain.shownDialog() != null }
        val trucks = StartChain.shownDialog()!!.findViewById<RecyclerView>(R.id.rv_view)!!
        rowTexts(trucks, 2, R.id.tv_title)
        // The row is found by its truck's plate, the first title in the list read just above.
        Taps.rowOf(trucks, "鲁B10002").performClick()
        StandInSession.waitUntil("the truck's map") { StartChain.shownDialog()?.findViewById<MapView>(R.id.m_mapView) != null }
        val dialog = StartChain.shownDialog()!!
        val map = dialog.findViewById<MapView>(R.id.m_mapView)!!
        // A non-empty overlay list means the truck has been drawn on the map.
        StandInSession.waitUntil("the truck on the map") { map.map.overlays.isNotEmpty() }
        dialog.onBackPressed()
        StandInSession.waitUntil("the map closed") { !dialog.isShowing }
        // The MapView is checked after the dialog has closed, which is what ties leaving by back
        // to the map's teardown.
        assertTrue(map.isDestroyed)
    }

    /** Opens the + screen that [plus] on [form] starts, once its fields and buttons lie apart on screen. */
    private fun addOn(form: Activity, plus: View): Activity {
        StandInSession.waitUntil("the + on screen") { plus.isShown }
        StandInSession.freshTaps()
        plus.performClick()
        val add = started(form)
        // The three views are looked up once by id; !! fails the test at once if the + screen
        // lacks any of them.
        val views = listOf(R.id.ed_name, R.id.tv_cancel, R.id.tv_save).map { add.findViewById<View>(it)!! }
        StandInSession.waitUntil("the fields and buttons apart") {
            // A box is null unless its view is shown and has a visible rectangle, so the
            // all-non-null check also covers visibility.
            val boxes = views.map { v -> Rect().takeIf { v.isShown && v.getGlobalVisibleRect(it) } }
            // zipWithNext compares neighbours only: name with cancel and cancel with save; name
            // and save are never compared directly.
            boxes.all { it != null } && boxes.zipWithNext().none { (a, b) -> Rect.intersects(a!!, b!!) }
        }
        return add
    }

    /** Types [name] into [field] of the + screen [add], taps [save] and waits for the screen to close. */
    private fun save(add: Activity, field: EditText, save: View, name: String) {
        field.setText(name)
        StandInSession.freshTaps()
        save.performClick()
        // The + screen finishing is taken as the save having been accepted.
        StandInSession.waitUntil("the saved $name") { add.isFinishing }
    }

    @Test
    fun aTaskWithoutItsPouringPositionIsRefused() {
        // The extra id 1 opens the first seeded task, whose stored position is 3#楼二层楼板.
        val edit = open(ActivityEditTaskManagementDetails::class.java, "id" to "1")
        StandInSession.waitUntil("the task's position") { edit.mBinding.tvPouringPositionValue.text.toString() == "3#楼二层楼板" }
        edit.mBinding.tvPouringPositionValue.setText("")
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the message") { session.shows("浇筑部位不能为空") }
        // The stored position is unchanged, so the refused save left the server record as it was.
        assertEquals("3#楼二层楼板", tasks()[0].get("position").asString)
    }

    @Test
    fun aMortarTaskSavedUntouchedKeepsItsMortar() {
        // The extra id 2 opens the second seeded task, the one stored with isMortar 1.
        val edit = open(ActivityEditTaskManagementDetails::class.java, "id" to "2")
        StandInSession.waitUntil("the task's position") { edit.mBinding.tvPouringPositionValue.text.toString() == "路面基层" }
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved task") { edit.isFinishing }
        // Saving without touching any field has to keep isMortar at 1.
        assertEquals("1", tasks()[1].get("isMortar").asString)
    }

    /** Opens a recipe list (its seeded recipe first), adds a recipe through the add screen ([fill]) and finds it stored and listed third. */
    private fun <T : Activity> addRecipe(list: Class<T>, collection: String, seeded: String, added: String, fill: (Activity) -> Unit): JsonObject {
        // Opened with the extra flag 0, as is the reopened list below.
        val screen = open(list, "flag" to "0")
        assertEquals(seeded, rowText(screen.findViewById(R.id.recyclerView), 0, R.id.tv_order_number))
        screen.findViewById<View>(R.id.iv_add_log).performClick()
        // fill gets the screen the + icon started and has to tap save itself.
        fill(started(screen))
        // The seed holds two recipes, so 3 means the one added here has been stored.
        StandInSession.waitUntil("the stored recipe") { session.server.records(collection).size == 3 }
        // A newly opened list is checked, so row 2, the third row, shows the recipe as reloaded
        // from the server.
        assertEquals(added, rowText(open(list, "flag" to "0").findViewById(R.id.recyclerView), 2, R.id.tv_order_number))
        // last() is the recipe just added; the caller checks its stored fields.
        return session.server.records(collection).last()
    }

    @Test
    fun sanyRecipeIsSavedAndListed() {
        val recipe = addRecipe(ActivityRecipeManagement::class.java, "account/jb-recipe", "C30普通", "C40高强") {
            val add = it as ActivityAddRecipeManagementDetails
            add.mBinding.tvFormulaNameValue.setText("C40高强")
            // Option index 2, which the assertion below expects to be stored as C35.
            pick(add, add.mBinding.rlIntensityLevel, 2)
            add.mBinding.tvWaterValue.setText("160")
            add.mBinding.tvSave.performClick()
        }
        assertEquals("C35", recipe.get("intensityLevel").asString)
        // 编辑 of the seeded recipe stores its new water, which its edit shows when reopened
        PowerBean.account_jbrecipe_edit = true
        // Each call opens a new list and edit screen, so the second call shows the water as the
        // server stored it.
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
        // 166 read back from the reopened edit screen shows the edit was stored, not just typed.
        assertEquals("166", reopened().mBinding.tvWaterValue.text.toString())
    }

    @Test
    fun kyleRecipeIsSavedAndListed() {
        val recipe = addRecipe(ActivityKyleRecipeManagement::class.java, "account/jb-recipe-kr", "KR-C30-01", "KR-C40-01") {
            val add = it as ActivityAddKyleRecipeManagementDetails
            add.mBinding.tvProportioningNoValue.setText("KR-C40-01")
            // Option index 0 of the grade picker, stored under tbh as C25.
            pick(add, add.mBinding.rlConcreteGrade, 0)
            add.mBinding.tvSave.performClick()
        }
        assertEquals("C25", recipe.get("tbh").asString)
    }

    @Test
    fun laboratoryListsTheConcreteTasks() {
        val activity = open(ActivityLaboratoryManagement::class.java)
        // Without a range, both seeded tasks are listed.
        assertEquals(listOf("滨海花园二期", "金沙滩路改造"), rowTexts(activity.mBinding.recyclerView, 2, R.id.tv_order_number))
        val tomorrow = LocalDate.now().plusDays(1)
        // A range of tomorrow alone leaves just the task that falls on it, 金沙滩路改造.
        pickRange(activity.mBinding.LLTimeStart, tomorrow, tomorrow)
        assertEquals(listOf("金沙滩路改造"), rowTexts(activity.mBinding.recyclerView, 1, R.id.tv_order_number))
    }

    @Test
    fun concreteDeliveryDataListsTheDeliveries() {
        val activity = open(ActivityConcreteDeliveryData::class.java)
        // The first row's tv_order_number joins the delivery number and the grade.
        assertEquals("FH-0001 C30", rowText(activity.mBinding.recyclerView, 0, R.id.tv_order_number))
    }
}
