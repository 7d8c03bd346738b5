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

    @Test
    fun periodListShowsTheStoredPeople() {
        session.post("baoxiao/ybx-work-hours/save", """{"period":"2024-05","userId":"7","userName":"张三","dayNum":"21","average":"8.5","deptName":"生产部"}""")
        session.post("baoxiao/ybx-work-hours/save", """{"period":"2024-04","userId":"8","userName":"李四","dayNum":"20","average":"8","deptName":"财务部"}""")
        // nothing in the app opens it: the extras are the ones the screen reads (type "0": by period)
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkTimePersonListActivity::class.java)
            .putExtra("title", "工时").putExtra("type", "0").putExtra("period", "2024-05")
        val activity = Robolectric.buildActivity(WorkTimePersonListActivity::class.java, intent).setup().get()
        val adapter = activity.mBinding.recyclerView.adapter as WorkTimePersonListAdapter
        StandInSession.waitUntil("the period's people") { adapter.data.isNotEmpty() }
        val person: WorkTimePersonBean = adapter.data.single()
        assertEquals("张三", person.userName)
        assertEquals("8.5", person.average)
        assertEquals("工时", activity.mBinding.tvTitle.text.toString())
    }
}
