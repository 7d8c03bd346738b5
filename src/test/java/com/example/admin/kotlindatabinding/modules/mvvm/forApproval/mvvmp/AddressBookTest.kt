package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.AddressBookAddUserFragment
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens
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

/** 通讯录: a department added under the current level is stored there and shows at that level; a member added to a department is listed in it and moved out of it. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
        // as the menu leaves it before opening 通讯录: approval book bound, approval urls on
        AppSPUtils.setApprovalBooksId("2")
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

    /** 通讯录 as the menu opens it, at 销售部 (one of the seeded departments), which lists its seeded member. */
    private fun salesDepartment(): org.robolectric.android.controller.ActivityController<AddressBookForApprovalActivity> {
        val book = Robolectric.buildActivity(AddressBookForApprovalActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddressBookForApprovalActivity::class.java).putExtra("name", "测试公司")).setup()
        StandInSession.waitUntil("the root level's departments") { depts(book.get()) == listOf("销售部", "生产部") }
        StockScreens.row(book.get().mBinding.recyclerDept, "销售部").performClick()
        StandInSession.waitUntil("销售部's member") { users(book.get()) == listOf("Admin") }
        // the title's add button shows to a manager (the seed user) once the login user's reply lands; a pause drops a late one
        StandInSession.waitUntil("the manager's add button") { book.get().mBinding.includeTitle.ivAddLog.visibility == View.VISIBLE }
        return book
    }

    /** Picks [item] in the menu of the title's add button. */
    private fun add(book: AddressBookForApprovalActivity, item: String) {
        book.mBinding.includeTitle.ivAddLog.performClick()
        pick(item)
    }

    @Test
    fun addedDepartmentIsStoredUnderItsLevelAndShowsThere() {
        val book = salesDepartment()
        StockScreens.row(book.get().mBinding.recyclerParent, "测试公司").performClick()
        StandInSession.waitUntil("the root again") { depts(book.get()) == listOf("销售部", "生产部") }

        // at the root only a sub-department may be added
        add(book.get(), "添加子部门")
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
        assertEquals("2", stored.get("booksId").asString)

        book.pause().resume()
        StandInSession.waitUntil("the new department at the root") { depts(book.get()) == listOf("销售部", "生产部", "华东销售") }
    }

    /** 添加成员 in 销售部: a typed password and the picked role of the org's roles store the member there, who is then listed in it; 批量转部门 moves the member to 生产部. */
    @Test
    fun memberAddedWithPasswordAndRoleIsListedInTheDepartment() {
        val book = salesDepartment()
        add(book.get(), "添加成员")
        val screen = Robolectric.buildActivity(AddressBookAddNewUserActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup().get()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<AddressBookAddUserFragment>().single().getMBinding()
        assertEquals("销售部", form.tvDept.text.toString())

        // the password rows take typing
        assertTrue(form.editPwd.onCheckIsTextEditor() && form.editPwdAgain.onCheckIsTextEditor())
        form.editUserName.setText("lisi")
        form.editPwd.setText("lisi1234")
        form.editPwdAgain.setText("lisi1234")
        form.editFullName.setText("李四")
        form.editPhone.setText("13800000002")
        tap(form.layoutSex)
        pick("男")
        tap(form.tvSubmit)
        assertTrue(session.shows("请选择角色"))
        PlantScreens.row(form.recyclerRole, 1).findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        assertEquals(listOf("管理员", "员工"), shown(form.recyclerRole, R.id.tv_name))
        tap(form.tvSubmit)
        StandInSession.waitUntil("the stored member") { session.server.records("upms/user").any { it.get("username").asString == "lisi" } }
        val stored = session.server.records("upms/user").single { it.get("username").asString == "lisi" }
        assertEquals(listOf("李四", "lisi1234", "2"), listOf("fullName", "password", "deptId").map { stored.get(it).asString })
        assertEquals("2", stored.getAsJsonArray("roleIds").single().asString)

        book.pause().resume()
        StandInSession.waitUntil("the new member in 销售部") { users(book.get()) == listOf("Admin", "李四") }

        // 批量转部门 moves the member to 生产部 as 管理员: its 确定 on the member picked, then (after 请选择部门 before a pick) on the department and role
        add(book.get(), "批量转部门")
        val members = Robolectric.buildActivity(AddressBookDeleteUserActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup().get()
        StandInSession.waitUntil("销售部's members") { shown(members.mBinding.recyclerUser, R.id.tv_user_name) == listOf("Admin", "李四") }
        PlantScreens.row(members.mBinding.recyclerUser, 1).findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        confirm(members.mBinding.includeTitle.tvSave)
        val move = Robolectric.buildActivity(AddressBookSwitchDeptActivity::class.java, shadowOf(members).nextStartedActivityForResult.intent).setup().get()
        confirm(move.mBinding.includeTitle.tvSave)
        assertTrue(session.shows("请选择部门"))
        tap(move.mBinding.layoutDept)
        val request = shadowOf(move).nextStartedActivityForResult
        val tree = Robolectric.buildActivity(ActivityTreeViewDataListForApproval::class.java, request.intent).setup().get()
        val nodes = tree.mBinding.listview
        // the company's departments show under it once it is opened
        StandInSession.waitUntil("the company") { nodes.childCount == 1 && nodes.getChildAt(0).findViewById<TextView>(R.id.tv)!!.text.toString() == "Demo Company" }
        nodes.getChildAt(0).performClick()
        StandInSession.waitUntil("its departments") { (0 until nodes.childCount).map { nodes.getChildAt(it).findViewById<TextView>(R.id.tv)!!.text.toString() } == listOf("Demo Company", "销售部", "生产部") }
        nodes.getChildAt(2).findViewById<View>(R.id.tv)!!.performClick()
        shadowOf(move).receiveResult(request.intent, shadowOf(tree).resultCode, shadowOf(tree).resultIntent)
        assertEquals("生产部", move.mBinding.tvDept.text.toString())
        StandInSession.waitUntil("the roles") { shown(move.mBinding.recyclerDept, R.id.tv_name) == listOf("管理员", "员工") }
        PlantScreens.row(move.mBinding.recyclerDept, 0).findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        confirm(move.mBinding.includeTitle.tvSave)
        StandInSession.waitUntil("the move") { move.isFinishing }
        val moved = session.server.records("upms/user").single { it.get("username").asString == "lisi" }
        assertEquals("3", moved.get("deptId").asString)
        assertEquals("1", moved.getAsJsonArray("roleIds").single().asString)
        book.pause().resume()
        StandInSession.waitUntil("销售部 without the member") { users(book.get()) == listOf("Admin") }
    }

    /** 批量删除 in 销售部 with a second member: 全选, then Admin unticked, deletes only that member. */
    @Test
    fun batchDeleteAfterSelectAllAndOneUntickedDeletesTheOthers() {
        val book = salesDepartment()
        session.post("upms/user/saveYbxUser", """{"deptId":"2","deptName":"销售部","fullName":"李四","phone":"13800000002","roleIds":["2"],"username":"lisi","sex":"1","password":"lisi1234"}""", "2")
        book.pause().resume()
        StandInSession.waitUntil("the second member in 销售部") { users(book.get()) == listOf("Admin", "李四") }
        add(book.get(), "批量删除")
        val members = Robolectric.buildActivity(AddressBookDeleteUserActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup().get()
        StandInSession.waitUntil("销售部's members") { shown(members.mBinding.recyclerUser, R.id.tv_user_name) == listOf("Admin", "李四") }
        members.mBinding.checkboxAll.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        PlantScreens.row(members.mBinding.recyclerUser, 0).findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        tap(members.mBinding.includeTitle.tvSave)
        pick("确定")
        StandInSession.waitUntil("the delete") { members.isFinishing }
        val left = session.server.records("upms/user").map { it.get("username").asString }
        assertTrue("lisi" !in left && "admin" in left)
    }

    /** Taps the title bar's 确定, which shows. */
    private fun confirm(word: TextView) {
        assertTrue(word.isShown && word.text.toString() == "确定")
        tap(word)
    }
}
