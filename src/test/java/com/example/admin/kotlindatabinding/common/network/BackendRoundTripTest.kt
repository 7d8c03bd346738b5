/*
 * Before each test, starts a fresh BackendServer on a free port, sets its address as kdb.baseUrl
 * and logs in. One test saves a work order and reads it back through the paged list. The other
 * checks that an unknown bearer token is refused with 401.
 */
package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddWorkOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.WorkOrderResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.backend.BackendServer

/** A document saved through a response class and RrsEncryptApi lands in the stand-in's store and pages back. */
@RunWith(RobolectricTestRunner::class)
class BackendRoundTripTest {

    private lateinit var server: BackendServer

    @Before
    fun login() {
        // Port 0 lets the system pick a free port.
        server = BackendServer.start(0)
        System.setProperty("kdb.baseUrl", server.baseUrl())
        // The login request goes out with this Basic token; its reply's access token is then
        // stored as the Bearer token for the calls below.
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
    fun savedWorkOrderComesBackInItsPage() {
        val response = WorkOrderResponse()
        // The server issues the work order number that the saved order then carries.
        val number = response.getWorkOrderNumber("2024-05-01").blockingFirst().data
        val order = AddWorkOrderBean(workOrderCode = number, checkCmptId = "3", msId = "2", taskNumber = "12",
            qualifiedQuantity = "10", unqualifiedQuantity = "2", remark = "first")
        val saved = response.saveWorkOrderBean(order).blockingFirst()
        // A code of 1 marks a successful save.
        assertEquals(1, saved.code)

        val page = response.getWorkOrderListBean(mutableMapOf("current" to "1", "size" to "10")).blockingFirst().data
        assertEquals(1, page.total)
        assertEquals(number, page.records[0].workOrderCode)
        assertEquals("first", page.records[0].remark)
        // A page total of 1 and a single stored record show the save landed exactly once.
        assertEquals(1, server.records("account/cw-zwcl-work-order").size)
    }

    @Test
    fun unknownTokenIsRefusedWith401() {
        // Replacing the token after login makes the server reject the next call.
        AppSPUtils.setToken("Bearer expired")
        // runCatching turns the failed call into its exception, and the cast requires that
        // exception to be an HttpException.
        val error = runCatching { WorkOrderResponse().getWorkOrderListBean(mutableMapOf("current" to "1", "size" to "10")).blockingFirst() }
            .exceptionOrNull() as HttpException
        assertEquals(401, error.code())
        // The 401 body is JSON whose code field is 0.
        assertTrue(error.response()!!.errorBody()!!.string().startsWith("{\"code\":0,\""))
    }
}
