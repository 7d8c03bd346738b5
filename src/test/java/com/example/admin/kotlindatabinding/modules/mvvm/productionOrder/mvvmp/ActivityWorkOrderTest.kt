package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddWorkOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.WorkOrderResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** 报工单: the list screen, opened as the module menu opens it, shows the work reports the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ActivityWorkOrderTest {

    private lateinit var server: BackendServer

    @Before
    fun login() {
        server = BackendServer.start(0)
        System.setProperty("kdb.baseUrl", server.baseUrl())
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        val params = mapOf("username" to "admin", "password" to "admin123", "grant_type" to "password", "scope" to "server")
        AppSPUtils.setToken("Bearer " + LoginResponse().postloginOperator(params).blockingFirst().access_token)
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("kdb.baseUrl")
    }

    @Test
    fun savedWorkReportIsListed() {
        val response = WorkOrderResponse()
        val number = response.getWorkOrderNumber("2024-05-01").blockingFirst().data
        response.saveWorkOrderBean(AddWorkOrderBean(workOrderCode = number, checkCmptId = "3", msId = "2",
            taskNumber = "12", qualifiedQuantity = "10", unqualifiedQuantity = "2", remark = "first")).blockingFirst()

        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityWorkOrder::class.java)
        val activity = Robolectric.buildActivity(ActivityWorkOrder::class.java, intent).setup().get()
        val list = activity.mBinding.recyclerView as RecyclerView
        val end = System.currentTimeMillis() + 5000
        while ((list.adapter?.itemCount ?: 0) < 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
