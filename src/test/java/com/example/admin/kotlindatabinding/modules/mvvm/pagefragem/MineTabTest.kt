/*
 * Exercises the Mine tab of the main screen and the profile, password and update screens it leads
 * to. Each test uses a StandInSession that is created before it and stopped after it. The tab
 * tests open ActivityManin, switch to Mine with ll_mine, and reach the fragment's views through
 * its MineBinding. The password and personal-centre tests build their screens directly. Checks
 * that depend on a server reply wait through session.waitFor rather than asserting at once.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.contrarywind.view.WheelView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.databinding.MineBinding
import com.example.admin.kotlindatabinding.modules.mvvm.ActivityManin
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_about
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_personal_center
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_update_password
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Mine tab and the profile and password screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
    }

    @After
    fun tearDown() {
        session.stop()
    }

    @Test
    fun mineTabShowsTheSignedInUserAndOpensAbout() {
        val main = Robolectric.buildActivity(ActivityManin::class.java).setup().get()
        main.ll_mine()
        // single fails the test unless exactly one MineFragment is attached after the switch.
        val mine = main.supportFragmentManager.fragments.single { it is MineFragment }
        val binding = DataBindingUtil.getBinding<MineBinding>(mine.requireView())!!
        // The nickname arriving shows that the user's data has loaded, so the account line is read
        // without waiting.
        assertTrue(session.waitFor { binding.tvNickName.text.toString() == "admin" })
        assertEquals("账号：138\t****\t0000", binding.tvAccount.text.toString())
        binding.itemAboutUs.performClick()
        // The shadow records the started intent instead of launching it, and its component must
        // name Activity_about.
        assertEquals(Activity_about::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Mine's update check answers from the current version the backend keeps (seed.json): none for the installed one; the update dialog for an older one. */
    @Test
    fun updateCheckComparesTheInstalledVersionWithTheCurrentOne() {
        // The update check runs with internet and storage permissions already granted to the
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(ActivityManin::class.java).setup().get()
        main.ll_mine()
        val mine = main.supportFragmentManager.fragments.single { it is MineFragment }
        val binding = DataBindingUtil.getBinding<MineBinding>(mine.requireView())!!
        // each tap gets one answer: none, then none again, then (for an older version) one update dialog
        ShadowToast.reset()
        for (tap in 1..2) {
            StandInSession.freshTaps()
            binding.itemCheckUpdate.performClick()
            // no update dialog (the check's loading one closes), and no later answer to this tap
            assertTrue(session.waitFor { ShadowToast.shownToastCount() >= tap && ShadowDialog.getShownDialogs().none { it.isShowing } && session.server.quietFor(300) })
            // After tap n, exactly n toasts have been shown. After the second tap the count must
            // be 2, so neither tap answered twice.
            assertEquals(tap, ShadowToast.shownToastCount())
            assertTrue(session.shows("当前已是最新版本"))
        }

        // Sets the installed versionCode to 154, which the test treats as older than the backend's
        // current version, so this tap must offer an update.
        shadowOf(main.packageManager).getInternalMutablePackageInfo(main.packageName).versionCode = 154
        StandInSession.freshTaps()
        binding.itemCheckUpdate.performClick()
        // Counts only showing dialogs whose text contains 版本更新, so the check's loading dialog is
        // never counted.
        fun updateDialogs() = ShadowDialog.getShownDialogs().count { it.isShowing && StartChain.texts(it.window!!.decorView).contains("版本更新") }
        assertTrue(session.waitFor { updateDialogs() > 0 })
        // Exactly one update dialog appears, and the toast count stays at 2, so no "already
        // latest" toast came with it.
        assertEquals(1, updateDialogs())
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun passwordChangesOnlyWithTheOldPasswordAndMatchingEntries() {
        val screen = Robolectric.buildActivity(Activity_update_password::class.java).setup().get()
        // Each attempt fills all three fields and clears the recorded toasts and tap state before
        // tapping confirm. session.shows can then find only that attempt's message.
        fun confirm(old: String, new: String, again: String) {
            screen.findViewById<EditText>(R.id.ed_old_pass).setText(old)
            screen.findViewById<EditText>(R.id.ed_new_pass).setText(new)
            screen.findViewById<EditText>(R.id.ed_confirm_pass).setText(again)
            ShadowToast.reset()
            StandInSession.freshTaps()
            screen.findViewById<View>(R.id.btn_confirm_modify).performClick()
        }
        confirm("", "secret1", "secret1") // an empty field says what is missing (its hint)
        assertTrue(session.waitFor { session.shows("请输入原密码") })
        confirm("admin123", "secret1", "secret2")
        assertTrue(session.waitFor { session.shows("两次密码输入不一致，请重新输入") })
        // A wrong old password is refused and the screen stays open, so only the later correct
        // attempt can finish it.
        confirm("wrong", "secret1", "secret1")
        assertTrue(session.waitFor { session.shows("原密码错误") })
        assertFalse(screen.isFinishing)
        confirm("admin123", "secret1", "secret1")
        assertTrue(session.waitFor { screen.isFinishing })
        // A fresh login with the new password must succeed, which shows the change reached the
        // server.
        val params = mapOf("username" to "admin", "password" to "secret1", "grant_type" to "password", "scope" to "server")
        assertTrue(LoginResponse().postloginOperator(params).blockingFirst().access_token.isNotEmpty())
    }

    @Test
    fun savedProfileShowsWhenThePersonalCentreOpensAgain() {
        val centre = Robolectric.buildActivity(Activity_personal_center::class.java).setup().get()
        val address = centre.findViewById<EditText>(R.id.ed_address)
        assertTrue(session.waitFor { !centre.findViewById<EditText>(R.id.item_phone).isEnabled }) // the user's data arrived
        address.setText("1 Station Road")
        // the region picker, from the app's district file: opened before the file is read, it lists nothing and is opened again
        assertTrue(session.waitFor {
            centre.findViewById<View>(R.id.item_region).performClick()
            val picker = ShadowDialog.getLatestDialog()
            // false.also { picker.dismiss() } dismisses the empty picker and yields false, so
            // waitFor taps the row again without stacking pickers.
            firstWheel(picker.window!!.decorView)!!.adapter.itemsCount > 0 || false.also { picker.dismiss() }
        })
        // The wheels are submitted where they start, and that choice is the region the reopened
        // screen must show below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        centre.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(session.waitFor { session.shows("资料已更新") })
        // A second, new instance loads from the server, so the address and region it shows were
        // saved, not kept in memory.
        val again = Robolectric.buildActivity(Activity_personal_center::class.java).setup().get()
        assertTrue(session.waitFor { again.findViewById<EditText>(R.id.ed_address).text.toString() == "1 Station Road" })
        val region = again.findViewById<ViewGroup>(R.id.item_region)
        // The region row's second child holds the text, with the three levels separated by tabs.
        assertEquals("北京市\t北京市\t东城区", (region.getChildAt(1) as TextView).text.toString())
    }

    /**
     * Searches depth-first and returns the view itself if it is a WheelView. Otherwise it returns
     * the first WheelView among its children in order, or null if none is found.
     */
    private fun firstWheel(view: View): WheelView? = view as? WheelView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstWheel(group.getChildAt(it)) } }
}
