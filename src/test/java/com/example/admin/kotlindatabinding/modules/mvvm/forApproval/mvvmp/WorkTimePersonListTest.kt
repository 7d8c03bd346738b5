package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.WorkTimePersonListAdapter
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Work hours by person: the list of a period shows the people the stand-in holds for it. */
@RunWith(RobolectricTestRunner::class)
class WorkTimePersonListTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() = session.stop()

    private fun punch(userId: String, time: String, state: String) =
        session.post("baoxiao/ybx-sign/saveSign", """{"userId":"$userId","signTime":"$time","signState":"$state","signType":"0","addr":"总部"}""")

    /** The period's people with their days and average hours, worked from their punches (in to out each day). */
    @Test
    fun periodListShowsThePeopleWithHoursFromTheirPunches() {
        punch("2", "2024-05-06 08:00:00", "1")
        punch("2", "2024-05-06 17:00:00", "2")
        punch("2", "2024-05-07 08:30:00", "1")
        punch("2", "2024-05-07 16:30:00", "2")
        punch("1", "2024-04-30 08:00:00", "1")
        punch("1", "2024-04-30 18:00:00", "2")
        // nothing in the app opens it: the extras are the ones the screen reads (type "0": by period)
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkTimePersonListActivity::class.java)
            .putExtra("title", "工时").putExtra("type", "0").putExtra("period", "2024-05")
        val activity = Robolectric.buildActivity(WorkTimePersonListActivity::class.java, intent).setup().get()
        val adapter = activity.mBinding.recyclerView.adapter as WorkTimePersonListAdapter
        StandInSession.waitUntil("the period's people") { adapter.data.isNotEmpty() }
        val person: WorkTimePersonBean = adapter.data.single()
        assertEquals("张三", person.userName)
        assertEquals("生产部", person.deptName)
        assertEquals("2", person.dayNum)
        assertEquals("8.5", person.average)
        assertEquals("工时", activity.mBinding.tvTitle.text.toString())
    }
}
