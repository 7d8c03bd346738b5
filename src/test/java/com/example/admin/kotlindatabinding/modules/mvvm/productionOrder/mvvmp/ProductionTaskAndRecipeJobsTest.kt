package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Task management, laboratory, Kyle recipes and concrete delivery data as the menu opens them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductionTaskAndRecipeJobsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    private fun <T : Activity> open(type: Class<T>, extra: Pair<String, String>? = null): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        if (extra != null) intent.putExtra(extra.first, extra.second)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun firstRowText(list: RecyclerView, id: Int): String {
        StandInSession.waitUntil("the list") { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.getChildAt(0).findViewById<TextView>(id).text.toString()
    }

    private fun saveTask(): String = session.post("account/cw-zwcl-concrete-order/saveTask",
        """{"orderNumber":"RW-1","projectName":"东区三号楼","customerName":"建工","position":"二层楼板","intensityLevel":"C30","stationId":"1","stationName":"1号站","type":"2","startDate":"2024-05-02 09:30","auditorState":"0","state":"0"}""")

    @Test
    fun taskIsListedAndTheEditScreenStoresTheNewPosition() {
        saveTask()
        val list = open(ActivityTaskManagement::class.java)
        StandInSession.waitUntil("the task list") { list.beanList.size == 1 }
        val id = list.beanList[0].concreteOrderId
        list.finish()

        // the list's edit entry opens the edit screen with the task's id
        val edit = open(ActivityEditTaskManagementDetails::class.java, "id" to id)
        StandInSession.waitUntil("the task's position") { edit.mBinding.tvPouringPositionValue.text.toString() == "二层楼板" }
        edit.mBinding.tvPouringPositionValue.setText("三层楼板")
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the stored position") {
            session.server.records("account/cw-zwcl-concrete-order")[0].get("position").asString == "三层楼板"
        }
        assertEquals(1, session.server.records("account/cw-zwcl-concrete-order").size)
    }

    @Test
    fun editScreenKeepsAnEmptyPositionFromTheServer() {
        saveTask()
        val id = session.server.records("account/cw-zwcl-concrete-order")[0].get("concreteOrderId").asString
        val edit = open(ActivityEditTaskManagementDetails::class.java, "id" to id)
        StandInSession.waitUntil("the task's position") { edit.mBinding.tvPouringPositionValue.text.isNotEmpty() }
        edit.mBinding.tvPouringPositionValue.setText("")
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the message") { session.shows("浇筑部位不能为空") }
        assertEquals("二层楼板", session.server.records("account/cw-zwcl-concrete-order")[0].get("position").asString)
    }

    @Test
    fun laboratoryListsTheConcreteTasks() {
        saveTask()
        val activity = open(ActivityLaboratoryManagement::class.java)
        assertEquals("东区三号楼", firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
    }

    @Test
    fun kyleRecipeListShowsTheStoredRecipe() {
        session.post("account/jb-recipe-kr/save", """{"pbh":"PB-9","tbh":"C30","jbt":"60","bkt":"5","水调整":"0"}""")
        val activity = open(ActivityKyleRecipeManagement::class.java, "flag" to "0")
        assertEquals("PB-9", firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
    }

    @Test
    fun concreteDeliveryDataListsTheDeliveries() {
        session.post("account/jb-outmaster/save", """{"deliveryID":"XP-9","deliveryName":"C40","truckID":"鲁B9","recipeNo":"PB-3"}""")
        val activity = open(ActivityConcreteDeliveryData::class.java)
        assertEquals("XP-9 C40", firstRowText(activity.mBinding.recyclerView, R.id.tv_order_number))
    }
}
