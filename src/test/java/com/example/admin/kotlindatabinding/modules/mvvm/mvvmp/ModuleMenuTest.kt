/*
 * Walks from the Home tab's first account book into the module menu, then taps every entry of its
 * seven sections in turn. For each entry name it records the screen that opened, the toast that
 * showed, or the exception thrown while building that screen. A started intent is built into its
 * activity with Robolectric and idled briefly; when no intent is started, the toast text is taken
 * instead. Four named entries are checked for their exact screens, and the test fails if any entry
 * crashed or did neither.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.ActivityManin
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.adapter.MenuPermissionsListAdapter
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import com.umeng.message.PushAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Home tab's account book opens the module menu; every entry of every section opens its job's screen or says why not. */
@RunWith(RobolectricTestRunner::class)
class ModuleMenuTest {

    private lateinit var session: StandInSession

    @Before
    fun setUp() {
        session = StandInSession()
        PushAgent.getInstance(RuntimeEnvironment.getApplication()) // the push set-up of the app's start, which the office home's notification check reads
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun accountBookOpensTheMenuWhoseEntriesOpenTheirJobs() {
        val main = Robolectric.buildActivity(ActivityManin::class.java).setup().get()
        val books = main.findViewById<RecyclerView>(R.id.refreshView)!!
        assertTrue(StartChain.await { books.childCount > 0 })
        books.getChildAt(0).performClick()
        val menuIntent = shadowOf(main).nextStartedActivity
        assertEquals(Activity_SetOfBooks::class.java.name, menuIntent.component!!.className)
        assertEquals("Demo Company", menuIntent.getStringExtra("name"))

        // the user grants what the monitoring, delivery-video, punch and sign-in entries and their screens ask for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val menu = Robolectric.buildActivity(Activity_SetOfBooks::class.java, menuIntent).setup().get()
        val purchase = menu.findViewById<RecyclerView>(R.id.rv_purchase)!!
        assertTrue(StartChain.await { purchase.childCount > 0 })
        StartChain.idle(1000) // the settlement section follows 800 ms after the others
        val approval = menu.findViewById<RecyclerView>(R.id.rv_approval)!!
        assertTrue(StartChain.await { approval.childCount > 0 }) // once the approval book bound to this one is known

        // Insertion order keeps the entries in menu order for the printed map and the failure
        // message.
        val outcome = LinkedHashMap<String, String>()
        for (grid in listOf(R.id.rv_finance, R.id.rv_settlement, R.id.rv_purchase, R.id.rv_production,
                R.id.rv_sales_order, R.id.rv_inventory, R.id.rv_approval)) {
            val rows = menu.findViewById<RecyclerView>(grid)!!
            // An adapter not yet set counts as no entries. Children are read by the same index, so
            // every entry must be laid out.
            for (i in 0 until (rows.adapter?.itemCount ?: 0)) {
                StandInSession.freshTaps()
                // Clearing toasts means any toast read below came from this tap.
                ShadowToast.reset()
                val entry = rows.getChildAt(i)
                val name = (rows.adapter as MenuPermissionsListAdapter).getItem(i).name
                entry.performClick()
                // Waits for either outcome within the bound; the result is not checked, because
                // the branch below handles both cases.
                StartChain.await(2) { shadowOf(menu).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null }
                val intent = shadowOf(menu).nextStartedActivity
                if (intent == null) {
                    // No activity started, so the toast text is kept; "toast null" marks an entry
                    // that showed nothing.
                    outcome[name] = "toast " + ShadowToast.getTextOfLatestToast()
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(intent.component!!.className) as Class<Activity>
                // A Throwable from building or idling is recorded rather than rethrown, so one
                // failing screen does not stop the remaining entries.
                outcome[name] = try {
                    Robolectric.buildActivity(screen, intent).setup().get()
                    StartChain.idle(100)
                    screen.simpleName
                } catch (e: Throwable) {
                    "crash " + screen.simpleName + ": " + e
                }
            }
        }
        println(outcome)
        assertEquals("ActivityPurchaseOrder", outcome["采购订单"])
        assertEquals("Activity_Voucher", outcome["凭证"])
        assertEquals("ActivitySalesOrder", outcome["销售订单"])
        assertEquals("AddressBookForApprovalActivity", outcome["通讯录"])
        // Every entry must have opened a screen or shown a toast with text.
        assertTrue(outcome.toString(), outcome.values.none { it == "toast null" || it.startsWith("crash") })
    }
}
