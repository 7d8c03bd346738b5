package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.os.Looper
import com.example.admin.kotlindatabinding.bean.PeriodBean
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** Voucher centre (menu 凭证): saved vouchers show as one row a period, with their count and number range. */
@RunWith(RobolectricTestRunner::class)
class VoucherCentreTest {

    private lateinit var server: BackendServer
    private lateinit var token: String

    @Before
    fun login() {
        server = BackendServer.start(0)
        System.setProperty("kdb.baseUrl", server.baseUrl())
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        val params = mapOf("username" to "admin", "password" to "admin123", "grant_type" to "password", "scope" to "server")
        token = LoginResponse().postloginOperator(params).blockingFirst().access_token
        AppSPUtils.setToken("Bearer $token")
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("kdb.baseUrl")
        PowerBean.certificate_view = false
    }

    private fun saveVoucher(num: Int, date: String) {
        val body = "{\"certificateWord\":\"记\",\"certificateNum\":$num,\"generationTime\":\"$date\"}"
            .toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "account/certificate/saveCertificate")
            .header("Authorization", "Bearer $token").post(body).build()).execute().close()
    }

    @Test
    fun periodsListTheSavedVouchers() {
        saveVoucher(1, "2024-05-03")
        saveVoucher(2, "2024-05-20")
        saveVoucher(1, "2024-06-01")
        PowerBean.certificate_view = true

        val activity = Robolectric.buildActivity(Activity_Voucher::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_Voucher::class.java)).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        while (activity.testAdapter.data.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val rows: List<PeriodBean.RecordsBean> = activity.testAdapter.data
        assertEquals(listOf("2024-06", "2024-05"), rows.map { it.date })
        assertEquals("2", rows[1].counts)
        assertEquals("1", rows[1].minNum)
        assertEquals("2", rows[1].maxNum)
    }
}
