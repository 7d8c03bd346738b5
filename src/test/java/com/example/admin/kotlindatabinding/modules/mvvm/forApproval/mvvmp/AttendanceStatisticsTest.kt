/*
 * Stores three punches through the session's saveSign route before each test, then opens
 * ActivityFieldPersonnelList for user "1" and the month "2024-05" and waits until its list adapter
 * holds data. The title extra picks which days the list holds: attendance days or field days. Rows
 * are bound by hand through the adapter, and the test reads their views. The punches have to be
 * posted before the screen is built, because only the screen's first request is awaited.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.FieldPersonnelListAdapter
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job: the attendance statistics show the punches stored on the server, day by day. */
@RunWith(RobolectricTestRunner::class)
class AttendanceStatisticsTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // the punches the punch clock stored: in and out on 6 May, a field punch in on 7 May
        punch("2024-05-06 08:55:00", "1", "0")
        punch("2024-05-06 18:05:00", "2", "0")
        // This is the only punch with signType "1". fieldDaysShowOnlyFieldPunches expects this day
        // alone, with signState "3".
        punch("2024-05-07 09:10:00", "3", "1")
    }

    @After
    fun stop() {
        session.stop()
    }

    /**
     * Each call stores one sign record. Its userId "1" matches the userId extra that days()
     * passes, and its addr is the text that a late or field row shows after the time.
     */
    private fun punch(time: String, state: String, type: String) {
        session.post("baoxiao/ybx-sign/saveSign", """{"userId":"1","userName":"Admin","signTime":"$time","signState":"$state","signType":"$type","late":"0","leaveEarly":"0","addr":"洪山区珞喻路1号","deviceType":"1"}""")
    }

    /** The days list as ActivityPeoplePunchStatisticsPager opens it for a month of one person. */
    private fun days(title: String): FieldPersonnelListAdapter {
        // The start and end times are empty, so only the "2024-05" period bounds the days.
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityFieldPersonnelList::class.java)
            .putExtra("title", title).putExtra("period", "2024-05").putExtra("mStartTime", "").putExtra("mEndTime", "").putExtra("userId", "1")
        val activity = Robolectric.buildActivity(ActivityFieldPersonnelList::class.java, intent).setup().get()
        val adapter = activity.mBinding.recyclerView.adapter as FieldPersonnelListAdapter
        // Polls until the reply has filled the adapter. Without this wait, the size and row checks
        // would run against an empty list.
        StandInSession.waitUntil("the days of $title") { adapter.data.isNotEmpty() }
        return adapter
    }

    private fun row(adapter: FieldPersonnelListAdapter, position: Int): android.view.View {
        // Builds a holder with a throwaway LinearLayout as parent and view type 0, then binds the
        // given position. No RecyclerView layout pass is needed, and each call returns a fresh
        // view.
        val holder = adapter.onCreateViewHolder(LinearLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun attendanceDaysShowEachDaysPunches() {
        val adapter = days("出勤天数详情")
        // There are two days: 6 May with two punches and 7 May with one.
        assertEquals(2, adapter.data.size)
        val first = row(adapter, 0)
        assertEquals("2024-05-06(星期一)", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("打卡2次", first.findViewById<TextView>(R.id.tv_item_up).text.toString())
        assertEquals("打卡1次", row(adapter, 1).findViewById<TextView>(R.id.tv_item_up).text.toString())
    }

    @Test
    fun fieldDaysShowOnlyFieldPunches() {
        val adapter = days("外勤天数详情")
        assertEquals(1, adapter.data.size)
        assertEquals("2024-05-07(星期二)", row(adapter, 0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("3", adapter.data[0].ybxSignList.single().signState)
    }

    /** Each punch of a day shows in (上班) or out (下班), field or not, its kind of attendance and, for a late or field punch, where. */
    @Test
    fun punchRowsShowStateKindAndPlace() {
        val adapter = days("出勤天数详情")
        val normal = row(adapter, 0).findViewById<LinearLayout>(R.id.ll_view)
        // ll_view holds one child per punch of the day, so 6 May's two punches give two children.
        assertEquals(listOf("上班", "下班"), (0 until normal.childCount).map { normal.getChildAt(it).findViewById<TextView>(R.id.tv_status).text.toString() })
        assertEquals("正常考勤", normal.getChildAt(0).findViewById<TextView>(R.id.tv_txt).text.toString())
        assertEquals("08:55", normal.getChildAt(0).findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals(View.GONE, normal.getChildAt(0).findViewById<View>(R.id.btn_sign).visibility)

        val field = row(adapter, 1).findViewById<LinearLayout>(R.id.ll_view).getChildAt(0)
        assertEquals("外勤上班", field.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("迟到考勤", field.findViewById<TextView>(R.id.tv_txt).text.toString())
        // The time is HH:mm, then four spaces, then the stored address.
        assertEquals("09:10    洪山区珞喻路1号", field.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals(View.VISIBLE, field.findViewById<View>(R.id.btn_sign).visibility)
    }
}
