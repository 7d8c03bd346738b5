/*
 * Robolectric tests of the overtime form against `LoggedInBackend`, which stores requests under
 * "baoxiao/ybx-overtime". The first test opens the form with the grid's extras and takes the
 * submission fragment's binding. It supplies the worker result and the hours by hand, then submits
 * and approves from the pending review. The two multi-day tests open the form from 办公 and pick
 * dates with `StockScreens.pickDate`. They then type hours into each row of `rvHours` and check
 * each day's `numTime` in `overtimeEntrys`. They also check the request's total, which is stored
 * with two decimals.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.widget.EditText
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeUsersBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.OvertimeApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.OvertimeApplicationFormInitiateViewDataFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.testing.LoggedInBackend
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Job: an overtime request for a chosen worker is submitted and stored in review with its hours, then approved from 办公's 待处理; over several days, with each day's hours. */
@RunWith(RobolectricTestRunner::class)
class OvertimeApplicationFormTest {

    /**
     * Built fresh before each test and stopped after it; all waits and record lookups use it.
     */
    private lateinit var backend: LoggedInBackend

    @Before
    fun login() {
        backend = LoggedInBackend()
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun submittedOvertimeIsStoredInReviewAndApproved() {
        // An explicit component plus the grid's extras, here the "9" of 加班申请单.
        val intent = Intent().setClassName("com.example.admin.kotlindatabinding", ActivityOvertimeApplicationForm::class.java.name)
            .putExtra("billDefinedSelectFieldsId", "9").putExtra("billDefinedSelectFieldsName", "加班申请单").putExtra("revocationStatus", "0")
        val activity = Robolectric.buildActivity(ActivityOvertimeApplicationForm::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<OvertimeApplicationFormInitiateSubmissionFragment>().first()
        val binding = form.getMBinding()

        // the user is the worker at first; the worker comes back from the people box it opens
        backend.await("the user as the worker") { binding.tvOvertimeWorkersValue.text.toString() == "Admin" }
        binding.rlOvertimeWorkers.performClick()
        // `nextStartedActivityForResult` takes the started intent off the shadow's queue; the
        // check only confirms the tap opened the people box.
        assertEquals(ActivityApprovalMoreOptionBox::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        // The box's result is delivered by hand: the names text and an `ArrayList` of
        // `OvertimeUsersBean`; the "1" comes back as `overtimeUserId` in the stored record.
        form.onActivityResult(1044, Activity.RESULT_OK, Intent().putExtra("names", "Admin")
            .putExtra("data", arrayListOf(OvertimeUsersBean("1", "Admin"))))

        // what the two time pickers leave behind: the shown times and the hours asked for them
        binding.tvStartTimeValue.text = "2024-05-06 18:00"
        binding.tvEndTimeValue.text = "2024-05-06 21:30"
        // The view model is called the way the pickers would call it, with seconds appended; 18:00
        // to 21:30 is 3.5 hours.
        form.getMViewModel().getOvertimeHours(activity, "2024-05-06 18:00:00", "2024-05-06 21:30:00", "1")
        backend.await("the overtime hours") { binding.tvHoursValue.text.toString() == "3.5" }

        binding.tvReasonsCardReplacementValue.setText("release night")
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-overtime").isNotEmpty() }

        // `single()` fails if the submit was stored twice.
        val stored = backend.server.records("baoxiao/ybx-overtime").single()
        assertEquals("3", stored.get("overtimeStatus").asString)
        assertEquals("release night", stored.get("overtimeReason").asString)
        assertEquals("2024-05-06 18:00:00", stored.get("overtimeStartTime").asString)
        assertEquals("2024-05-06 21:30:00", stored.get("overtimeEndTime").asString)
        // A one-day request keeps "3.5" as given, unlike the two-decimal totals of the multi-day
        // requests.
        assertEquals("3.5", stored.get("numTime").asString)
        assertEquals("1", stored.getAsJsonArray("overtimeUsers")[0].asJsonObject.get("overtimeUserId").asString)

        val review = reviewFromPending(ActivityOvertimeApplicationTechnologicalProcessDetails::class.java, "加班申请单")
        assertEquals("3.5", review.mBinding.tvHoursValue.text.toString())
        agree(review, "同意加班")
        // Approval moves `overtimeStatus` from "3" to "2".
        backend.await("the approved request") { backend.server.records("baoxiao/ybx-overtime").single().get("overtimeStatus").asString == "2" }
    }

    /** 办公 → 加班申请单 over seven days: the hours typed on each day's row, scrolled to in turn, are that day's, and their sum the request's. */
    @Test
    fun hoursTypedForEachOfSevenDaysAreStoredOnThatDay() {
        val activity = fromOffice("加班申请单") as ActivityOvertimeApplicationForm
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<OvertimeApplicationFormInitiateSubmissionFragment>().first().getMBinding()
        backend.await("the user as the worker") { binding.tvOvertimeWorkersValue.text.toString() == "Admin" }
        // The start date is picked first; the end date then sets the span whose days fill
        // `rvHours`.
        StockScreens.pickDate(binding.rlStartTime, LocalDate.of(2024, 12, 10))
        StandInSession.freshTaps()
        StockScreens.pickDate(binding.rlEndTime, LocalDate.of(2024, 12, 16))
        // Both conditions are polled together, so typing only starts once rows exist and the
        // server has gone quiet.
        backend.await("the days and the hours asked for them") { backend.server.quietFor(300) && binding.rvHours.childCount > 0 }
        // Seven values for 10 to 16 December inclusive; their sum 5+6+7+8+2+3+4 = 35 is stored as
        // "35.00".
        val hours = listOf("5", "6", "7", "8", "2", "3", "4")
        for ((day, typed) in hours.withIndex()) {
            binding.rvHours.scrollToPosition(day)
            // A `RecyclerView` only binds holders for rows on screen, so each day is scrolled to
            // and awaited before its holder is read; otherwise `findViewHolderForAdapterPosition`
            // would be null.
            backend.await("day ${day + 1} on screen") { binding.rvHours.findViewHolderForAdapterPosition(day)?.itemView?.getGlobalVisibleRect(Rect()) == true }
            // The field is focused before typing, as a tap would focus it.
            binding.rvHours.findViewHolderForAdapterPosition(day)!!.itemView.findViewById<EditText>(R.id.et_number)!!.apply { requestFocus(); setText(typed) }
        }
        binding.tvReasonsCardReplacementValue.setText("year end")
        StandInSession.freshTaps()
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-overtime").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-overtime").single()
        // The entries keep day order, so the list matches `hours` position by position.
        assertEquals(hours, stored.getAsJsonArray("overtimeEntrys").map { it.asJsonObject.get("numTime").asString })
        assertEquals("35.00", stored.get("numTime").asString)
        // and its details, opened from 我的申请
        activity.viewData()
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<OvertimeApplicationFormInitiateViewDataFragment>().first()
        PlantScreens.row(mine.getMBinding().recyclerView, 0).performClick()
        val details = PlantScreens.started(activity) as ActivityOvertimeApplicationTechnologicalProcessDetails
        // The details screen shows the same two-decimal total that was stored.
        backend.await("the details' hours") { details.mBinding.tvHoursValue.text.toString() == "35.00" }
    }

    /** 办公 → 加班申请单 over two days: hours begun with a decimal point are typed on, and the day keeps the hours finally typed. */
    @Test
    fun hoursBegunWithADecimalPointAreTypedOn() {
        val activity = fromOffice("加班申请单") as ActivityOvertimeApplicationForm
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<OvertimeApplicationFormInitiateSubmissionFragment>().first().getMBinding()
        backend.await("the user as the worker") { binding.tvOvertimeWorkersValue.text.toString() == "Admin" }
        StockScreens.pickDate(binding.rlStartTime, LocalDate.of(2024, 12, 10))
        StandInSession.freshTaps()
        StockScreens.pickDate(binding.rlEndTime, LocalDate.of(2024, 12, 11))
        backend.await("the days and the hours asked for them") { backend.server.quietFor(300) && binding.rvHours.childCount > 1 }
        val first = binding.rvHours.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_number)!!
        // A lone "." is typed first and then replaced; the stored "2.5" shows that the leading
        // point did not block the later value.
        first.apply { requestFocus(); setText(".") }
        first.setText("2.5")
        binding.rvHours.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.et_number)!!.apply { requestFocus(); setText("3") }
        binding.tvReasonsCardReplacementValue.setText("stock count")
        StandInSession.freshTaps()
        binding.tvSubmit.performClick()
        backend.await("the stored request") { backend.server.records("baoxiao/ybx-overtime").isNotEmpty() }

        val stored = backend.server.records("baoxiao/ybx-overtime").single()
        assertEquals(listOf("2.5", "3"), stored.getAsJsonArray("overtimeEntrys").map { it.asJsonObject.get("numTime").asString })
        // 2.5 + 3 gives the total "5.50".
        assertEquals("5.50", stored.get("numTime").asString)
    }
}
