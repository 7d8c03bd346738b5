/*
 * Runs the app's start flows under Robolectric. Each test gets a BackendServer whose base URL is
 * put in the kdb.baseUrl system property, and the last two tests also open a StandInSession that
 * they stop in a finally block. The first test walks from the launcher through the notice dialog,
 * the guide and the password login to the main screen, while the others start partway at the SMS
 * login screen or the guide. StartChain helpers hand over each newly started activity, so their
 * calls must follow the order the screens appear in.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.launcher

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.guid.Activity_guide_page
import com.example.admin.kotlindatabinding.databinding.LoginByBinding
import com.example.admin.kotlindatabinding.modules.mvvm.ActivityManin
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.LoginByCodeActivity
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_Home_Main
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** First start: notice, guide, login with the seeded user, main screen, the Home tab's account books. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        // The property is cleared in stopBackend, so one test's address is not left set for the
        // next.
        System.setProperty("kdb.baseUrl", server.baseUrl())
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("kdb.baseUrl")
    }

    @Test
    fun firstStartReachesTheHomeTabsAccountBooks() {
        val launcher = StartChain.launch()
        assertTrue(launcher is LauncherActivity)
        // The notice must already be showing right after launch, and the !! fails the test if no
        // dialog is up.
        val notice = StartChain.shownDialog()!!
        assertTrue(StartChain.texts(notice.window!!.decorView).contains("温馨提示"))
        StartChain.accept(notice)

        val guide = StartChain.awaitNext()
        assertTrue(guide is Activity_guide_page)
        StartChain.leaveGuide(guide!!)

        val login = StartChain.next()
        assertTrue(login is LoginByCodeActivity)
        StartChain.logIn(login!!, "admin", "admin123")

        val main = StartChain.awaitNext()
        assertTrue(main is ActivityManin)
        // A completed login shows up as a stored token that carries the Bearer prefix.
        assertTrue(AppSPUtils.getToken().startsWith("Bearer "))
        val books = main!!.findViewById<RecyclerView>(R.id.refreshView)!!
        // The account books arrive after the screen is up, so the list is polled until it shows
        // any text, and only then is its first entry checked against the seeded company.
        assertTrue(StartChain.await { StartChain.texts(books).isNotEmpty() })
        assertEquals("Demo Company", StartChain.texts(books)[0])
    }

    /** SMS login: the code is sent (the reply says so) and the code the text message brings logs in. */
    @Test
    fun smsCodeLogsInToTheMainScreen() {
        val session = StandInSession()
        try {
            SPUtils.getInstance("app_sp.login").clear() // no kept login ticks the agreement
            val login = Robolectric.buildActivity(LoginByCodeActivity::class.java).setup().get()
            // The cast exposes the login layout's views by name.
            val binding = login.getMBinding() as LoginByBinding
            binding.tvPassword.performClick()
            binding.etPhone.setText("13800000000")
            binding.tvXyChecked.performClick()
            // The phone number and the agreement tick are set before tvCode is tapped, so the code
            // request goes out for that number.
            binding.tvCode.performClick()
            assertTrue(session.waitFor { session.shows("验证码已发送") })
            // The code is the one the session's server issued for the same number, so the phone
            // and the code match.
            binding.etCode.setText(session.server.smsCode("13800000000"))
            binding.tvLogo.performClick()
            assertTrue(StartChain.awaitNext() is ActivityManin)
        } finally {
            session.stop()
        }
    }

    /** The guide left with a kept login goes to the older tabbed main screen, whose Home tab lists the account books too. */
    @Test
    fun guideWithAKeptLoginOpensTheTabbedMainScreen() {
        val session = StandInSession()
        try {
            // The guide is built directly, without the launcher, and left through the same helper
            // as in the first test. With no login step, the next activity has to be the tabbed
            // Activity_Home_Main.
            StartChain.leaveGuide(Robolectric.buildActivity(Activity_guide_page::class.java).setup().get())
            val main = StartChain.next()
            assertTrue(main is Activity_Home_Main)
            val books = main!!.findViewById<RecyclerView>(R.id.refreshView)!!
            assertTrue(StartChain.await { StartChain.texts(books).isNotEmpty() })
            assertEquals("Demo Company", StartChain.texts(books)[0])
        } finally {
            session.stop()
        }
    }
}
