/*
 * Checks that the menu request of SetOfBooksPersion turns the server's menu codes into PowerBean
 * permission flags. Before each test, a BackendServer is started, its URL is put in kdb.baseUrl,
 * and a real password login is made. Later requests therefore carry the returned Bearer token, and
 * the after-hook undoes the setup. The test posts the menu request under a resumed LifecycleOwner
 * and waits for the jurisdiction LiveData. Only then does it read the flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import com.example.admin.kotlindatabinding.testing.StartChain
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The module menu's permissions: the server's menu codes grant PowerBean flags; a code it lacks stays unset (暂无权限). */
@RunWith(RobolectricTestRunner::class)
class SetOfBooksPersionTest {

    private lateinit var server: BackendServer

    @Before
    fun login() {
        server = BackendServer.start(0)
        System.setProperty("kdb.baseUrl", server.baseUrl())
        // The login request itself goes out under this Basic token, which is replaced with the
        // Bearer token right after.
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        val params = mapOf("username" to "admin", "password" to "admin123", "grant_type" to "password", "scope" to "server")
        // blockingFirst waits on this thread for the login's first emission, and its access_token
        // is stored with the Bearer prefix.
        AppSPUtils.setToken("Bearer " + LoginResponse().postloginOperator(params).blockingFirst().access_token)
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("kdb.baseUrl")
    }

    @Test
    fun menuCodesOfTheServerGrantTheirEntries() {
        // PowerBean's flags are static and outlive a test, so setInitData runs before the request
        // and the flags checked below start from its initial state.
        PowerBean.setInitData()
        // An owner held at RESUMED makes any LiveData observer registered with it active at once,
        // with no activity needed.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val persion = SetOfBooksPersion()
        // A JSON body with a UTF-8 charset asks for the menu of system 1, user 1 and book 1.
        val body = "{\"systemId\":\"1\",\"userId\":\"1\",\"bookId\":\"1\"}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        persion.postAppMenuOperator(owner, body)

        // The flags are read only after the jurisdiction LiveData holds a value, that is, once the
        // response has been handled.
        assertTrue(StartChain.await { persion.returnJurisdiction().value != null })
        // Three codes present in the server's menu turn their flags true. app_vehicle_queue, whose
        // code the menu lacks, stays false.
        assertTrue(PowerBean.purchaseOrder)
        assertTrue(PowerBean.supplier_statement)
        assertTrue(PowerBean.inventory)
        assertFalse(PowerBean.app_vehicle_queue)
    }
}
