package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.testing.StandInSession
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
import org.robolectric.shadows.ShadowDialog

/** 通讯录: a department added under the current level is stored there and shows at that level. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // as the menu leaves it before opening 通讯录: approval book bound, approval urls on
        AppSPUtils.setApprovalBooksId("1")
        AppSPUtils.setEnableApprovalUrl(true)
    }

    @After
    fun stop() {
        AppSPUtils.setEnableApprovalUrl(false)
        session.stop()
    }

    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Picks [text] in the bottom list the screen just opened. */
    private fun pick(text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()
    }

    /** Taps [view] after a user's pause: the screen drops a tap within 1 s of the last one. */
    private fun tap(view: View) {
        Thread.sleep(1000)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of view [id] in the rows [list] shows. */
    private fun shown(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun users(activity: AddressBookForApprovalActivity) = shown(activity.mBinding.recyclerBook, R.id.tv_user_name)

    private fun depts(activity: AddressBookForApprovalActivity) = shown(activity.mBinding.recyclerDept, R.id.tv_dept_name)

    @Test
    fun addedDepartmentIsStoredUnderItsLevelAndShowsThere() {
        val book = Robolectric.buildActivity(AddressBookForApprovalActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddressBookForApprovalActivity::class.java).putExtra("name", "测试公司")).setup()
        // the seeded departments, and in 销售部 its member
        StandInSession.waitUntil("the root level's departments") { depts(book.get()) == listOf("销售部", "生产部") }
        StockScreens.row(book.get().mBinding.recyclerDept, "销售部").performClick()
        StandInSession.waitUntil("销售部's member") { users(book.get()) == listOf("Admin") }
        StockScreens.row(book.get().mBinding.recyclerParent, "测试公司").performClick()
        StandInSession.waitUntil("the root again") { depts(book.get()) == listOf("销售部", "生产部") }

        // the title's add button, shown to a manager (the seed user): at the root only a sub-department may be added
        val addButton = book.get().mBinding.includeTitle.ivAddLog
        StandInSession.waitUntil("the manager's add button") { addButton.visibility == View.VISIBLE }
        addButton.performClick()
        pick("添加子部门")
        val addIntent = shadowOf(book.get()).nextStartedActivity
        assertEquals("-1", addIntent.getStringExtra("deptId"))
        val add = Robolectric.buildActivity(AddressBookAddNewDeptActivity::class.java, addIntent).setup().get()
        assertEquals("测试公司", add.mBinding.tvDeptParent.text.toString())

        tap(add.mBinding.tvSubmit)
        assertTrue(session.shows("请输入部门名称"))
        add.mBinding.editDeptName.setText("华东销售")
        tap(add.mBinding.tvSubmit)
        assertTrue(session.shows("请选择部门类型"))
        StandInSession.waitUntil("the department types") { add.mViewModel.deptTypeList.value != null }
        tap(add.mBinding.layoutDeptType)
        pick("销售部")
        tap(add.mBinding.tvSubmit)
        StandInSession.waitUntil("the stored department") { add.isFinishing }
        val stored = session.server.records("upms/dept").single { it.get("name").asString == "华东销售" }
        assertEquals("-1", stored.get("parentId").asString)
        assertEquals("华东销售", stored.get("name").asString)
        assertEquals("2", stored.get("orgType").asString)
        assertEquals("1", stored.get("booksId").asString)

        book.pause().resume()
        StandInSession.waitUntil("the new department at the root") { depts(book.get()) == listOf("销售部", "生产部", "华东销售") }
    }
}
