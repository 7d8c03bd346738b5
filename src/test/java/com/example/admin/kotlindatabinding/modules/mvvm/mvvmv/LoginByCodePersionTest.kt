/*
 * Drives the login presenter's password login against a BackendServer that each test starts and
 * stops. The server's base URL goes into the kdb.baseUrl system property before the test runs, and
 * the after-hook clears it. The test reads the outcome from the presenter's launch LiveData and
 * from what AppSPUtils stores. An accepted login must leave a Bearer token and tenant 1 stored. A
 * refused one must surface the server's message and leave no Bearer token.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import android.os.Looper
import androidx.lifecycle.LiveData
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The password login of the login screen's presenter, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginByCodePersionTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        System.setProperty("kdb.baseUrl", server.baseUrl())
        // Every test starts from a Basic token, so the Bearer check below passes only if the login
        // stored a new token.
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("kdb.baseUrl")
    }

    @Test
    fun seededUserLogsInAndTheTokenIsKept() {
        val persion = LoginByCodePersion()
        persion.getLoadingLiveData()
        persion.actionLogin("admin", "admin123")

        // await pumps the main looper until the presenter posts a launch string, and "Success" is
        // the accepted-login value.
        assertEquals("Success", await(persion.getLaunchString()))
        assertTrue(AppSPUtils.getToken().startsWith("Bearer "))
        assertEquals("1", AppSPUtils.getTenantId())
        // the kept token opens the user's own data
        val info = LoginResponse().getJurisdictionMsg().blockingFirst()
        assertEquals("Admin", info.data.sysUser.fullName)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val persion = LoginByCodePersion()
        persion.getLoadingLiveData()
        persion.actionLogin("admin", "wrong-password")

        assertEquals("用户名或密码错误", await(persion.getLaunchString()))
        assertFalse(AppSPUtils.getToken().startsWith("Bearer "))
    }

    /**
     * Polls for up to 15 seconds. Each round runs the tasks queued on Robolectric's main looper,
     * where LiveData values are delivered, then sleeps 20 ms so network threads can progress. If
     * no value arrives, it returns null and the caller's assertEquals fails.
     */
    private fun <T> await(data: LiveData<T>): T? {
        val end = System.currentTimeMillis() + 15_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value
    }
}
