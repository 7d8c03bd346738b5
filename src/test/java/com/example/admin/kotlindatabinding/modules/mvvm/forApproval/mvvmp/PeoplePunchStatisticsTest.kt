package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.view.View
import com.contrarywind.view.WheelView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Job: a person's month of punches, as the team day list opens ActivityPeoplePunchStatisticsPager
 * for one member (title, userId, period): the late and early counts come from the stored punches, for the month and,
 * switched to 周, for the week (sent as yyyy年MM月dd日); the absent days are the sheet's working days without punches.
 */
@RunWith(RobolectricTestRunner::class)
class PeoplePunchStatisticsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    @Test
    fun theMonthShowsTheLateAndEarlyPunches() {
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        for ((time, state, late, early) in listOf(
            listOf("08:55:00", "1", "0", "0"), listOf("17:30:00", "2", "0", "1"), listOf("09:20:00", "1", "1", "0"))) {
            session.post("baoxiao/ybx-sign/saveSign", """{"userId":"1","userName":"Admin","signTime":"$today $time","signState":"$state",
                "signType":"0","late":"$late","leaveEarly":"$early","addr":"洪山区珞喻路1号","deviceType":"1"}""")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityPeoplePunchStatisticsPager::class.java)
            .putExtra("title", "Admin").putExtra("userId", "1").putExtra("period", today)
        val activity = Robolectric.buildActivity(ActivityPeoplePunchStatisticsPager::class.java, intent).setup().get()

        StandInSession.waitUntil("the month's counts") { activity.mBinding.tvTimesOfBeingLateValue.text.toString() == "1 次" }
        assertEquals("1 次", activity.mBinding.tvTimesOfLeavingEarlyValue.text.toString())

        ShadowToast.reset()
        activity.mBinding.tvWeek.performClick()
        StandInSession.await(300) { false }
        StandInSession.await { session.server.quietFor(300) }
        StandInSession.await(300) { false }
        assertEquals("the week's replies toast no failure", 0, ShadowToast.shownToastCount())
        assertEquals("1 次", activity.mBinding.tvTimesOfBeingLateValue.text.toString())
    }

    /** In 周, the week wheel offers the years from 2022 to this one, opens on the screen's year and lists that year's weeks (2025 has 52). */
    @Test
    fun theWeekWheelListsTheYearsWeeks() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityPeoplePunchStatisticsPager::class.java)
            .putExtra("title", "Admin").putExtra("userId", "1").putExtra("period", "2025-06-10")
        val activity = Robolectric.buildActivity(ActivityPeoplePunchStatisticsPager::class.java, intent).setup().get()
        StandInSession.await { session.server.quietFor(300) }
        activity.mBinding.tvWeek.performClick()
        StandInSession.await { session.server.quietFor(300) }

        activity.mBinding.llTime.performClick()
        val dialog = StartChain.shownDialog()!!
        fun items(id: Int) = dialog.findViewById<WheelView>(id)!!.let { w -> (0 until w.adapter.itemsCount).map { w.adapter.getItem(it).toString() } }
        val years = (2022..Calendar.getInstance().get(Calendar.YEAR)).map { "${it}年" }
        assertEquals(years, items(R.id.year))
        assertEquals(years.indexOf("2025年"), dialog.findViewById<WheelView>(R.id.year)!!.currentItem)
        val weeks = items(R.id.tv_week)
        assertEquals(52, weeks.size)
        assertEquals(listOf("12月30日-01月05日", "12月22日-12月28日"), listOf(weeks.first(), weeks.last()))
        dialog.findViewById<View>(R.id.tv_commit)!!.performClick()
        assertEquals("2025年", activity.mBinding.tvYear.text.toString())
    }

    /** The working days are those the sheet names: with Saturday among them, May 2024 without punches is 27 days absent (not its 23 weekdays). */
    @Test
    fun theAbsentDaysAreTheSheetsWorkingDays() {
        session.post("baoxiao/ybx-attendance-sheet/update", """{"attendanceSheetId":"1","shiftTime":"周一，周二，周三，周四，周五，周六"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityPeoplePunchStatisticsPager::class.java)
            .putExtra("title", "张三").putExtra("userId", "2").putExtra("period", "2024-05-06")
        val activity = Robolectric.buildActivity(ActivityPeoplePunchStatisticsPager::class.java, intent).setup().get()
        StandInSession.waitUntil("the month's absent days") { activity.mBinding.tvTimesOfAbsenteeismValue.text.toString() == "27次" }
    }
}
