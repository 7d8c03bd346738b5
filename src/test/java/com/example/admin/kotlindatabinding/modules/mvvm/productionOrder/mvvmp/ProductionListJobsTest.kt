/*
 * Drives the production list screens end to end: material requirements, return and replenishment
 * sheets, processing orders, the process schedule, the goods summary and truck dispatching. Tests
 * seed plans and goods with session.post or the ProductionScreens helpers, and fill add and edit
 * screens through pickers and typed fields. They save with freshTaps before each save tap, then
 * compare the server's stored records with what the reopened lists show. The helpers build on each
 * other: longerBill posts a seven-material plan, enteredOrder enters and audits an order of that
 * plan, and fillSheet completes a return or replenishment sheet against that order. PowerBean
 * flags are set just before the action they allow, and edits of a saved record are reached through
 * Taps.menu on its row.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.view.View
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.example.admin.kotlindatabinding.bean.PowerBean
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.SalesDocuments
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.Taps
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

/** Production list screens as the menu opens them (a plain Intent): each shows the record the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ProductionListJobsTest {

    /**
     * Holds the server whose records each test reads back; it is created before each test and
     * stopped after it.
     */
    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    /**
     * Reads view id from the first row that ProductionScreens.row returns for the list.
     */
    private fun firstRow(view: RecyclerView, id: Int): String = ProductionScreens.row(view).findViewById<TextView>(id).text.toString()

    /**
     * Opens the screen with a bare Intent, waits for at least one item, and lays the list out at
     * 1000×2000 so that child 0 exists before it is read.
     */
    private fun <T : Activity> firstRow(type: Class<T>, list: (T) -> RecyclerView, id: Int): String {
        val activity = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
        val view = list(activity)
        StandInSession.waitUntil("the list") { view.adapter!!.itemCount > 0 }
        view.measure(0, 0)
        view.layout(0, 0, 1000, 2000)
        return view.getChildAt(0).findViewById<TextView>(id).text.toString()
    }

    @Test
    fun materialRequirementIsWorkedOutFromTheBillOfMaterialsOfItsGoods() {
        // The add permission has to be set before executeFunction, which plays the list's 新增
        // action.
        PowerBean.account_cwzwclmaterialrequirements_add = true
        val screen = ProductionScreens.open(ActivityMaterialRequirements::class.java)
        screen.get().executeFunction()
        val add = ProductionScreens.next<ActivityAddMaterialRequirementsDetails>(screen.get())
        // The goods picker first shows the first type's goods, so the test waits for SP001螺纹钢
        // before it switches to the 库存商品 tab and ticks SP005.
        ProductionScreens.pick(add, add.mBinding.rlProduceGoods) { goods ->
            ProductionScreens.showing(goods.findViewById(R.id.recyclerView)!!, "SP001螺纹钢") // the first type's goods
            goods.findViewById<View>(R.id.btn_2)!!.performClick() // 库存商品
            ProductionScreens.tap(goods.findViewById(R.id.recyclerView)!!, "SP005预制箱梁", R.id.Rl_img) // the goods with the longer bill
            goods.findViewById<View>(R.id.tv_commit)!!.performClick()
        }
        ProductionScreens.pickDate(add.mBinding.rlPlannedCompletionDate) // the planned completion date: today
        for (i in 1..3) ProductionScreens.item(add.mBinding.recyclerView, i) // the bill, looked through row by row
        // A quantity of 8 gives each material row its purchase quantity from its quota. The values
        // typed next replace those figures row by row.
        add.mBinding.tvQualifiedQuantityValue.setText("8")
        // each material row, scrolled to, takes its own purchase quantity
        val typed = listOf("11.5", "121", "1107", "36")
        typed.forEachIndexed { i, q -> ProductionScreens.item(add.mBinding.recyclerView, i).findViewById<EditText>(R.id.tv_purchase_number_value)!!.setText(q) }
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved requirement") { add.isFinishing }
        val requirement = session.server.records("account/cw-zwcl-material-requirements").single()
        assertEquals("预制箱梁", requirement.get("goodsName").asString)
        assertEquals(java.time.LocalDate.now().toString(), requirement.get("plannedTime").asString)
        // Quantities are stored as decimals, and stripping trailing zeros lets a stored 11.50
        // match the typed "11.5".
        assertEquals(typed, requirement.getAsJsonArray("cwZwclMaterialRequirementsEntry").map { it.asJsonObject.get("purchaseQuantity").asBigDecimal.stripTrailingZeros().toPlainString() })
        screen.pause().resume()
        val task = requirement.get("taskNumber").asString
        assertEquals(task, firstRow(screen.get().mBinding.recyclerView, R.id.tv_order_number))
        // 编辑 of the requirement (it has no sales order) to 9: the list shows 9 and audits it
        PowerBean.account_cwzwclmaterialrequirements_edit = true
        PowerBean.account_cwzwclmaterialrequirements_toExamine = true
        val rows = screen.get().mBinding.recyclerView
        // Taps.menu opens the swipe menu of the row carrying this task number and taps its 编辑
        // item.
        Taps.menu(rows, task, "编辑")
        val edit = ProductionScreens.next<ActivityEditMaterialRequirementsDetails>(screen.get())
        // The test waits until the stored quantity is shown before typing the new one over it.
        StandInSession.waitUntil("the requirement's quantity") { edit.mBinding.tvQualifiedQuantityValue.text.isNotEmpty() }
        for (i in 1..3) ProductionScreens.item(edit.mBinding.recyclerView, i)
        edit.mBinding.tvQualifiedQuantityValue.setText("9")
        // Each of the four rows is scrolled to and given its own remark, from 行0 to 行3, which the
        // stored lines must keep in order.
        for (i in 0..3) ProductionScreens.item(edit.mBinding.recyclerView, i).findViewById<EditText>(R.id.ed_remark)!!.setText("行$i")
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the edited requirement") { edit.isFinishing }
        // each material row is stored at its new quantity (9 × its quota), that quantity's amount and its typed remark
        val lines = session.server.records("account/cw-zwcl-material-requirements").single().getAsJsonArray("cwZwclMaterialRequirementsEntry").map { it.asJsonObject }
        assertEquals(listOf("行0", "行1", "行2", "行3"), lines.map { it.get("entryRemark").asString })
        // At a quantity of 9 the lines are 13.5, 72, 108 and 36, which are quotas of 1.5, 8, 12
        // and 4 a piece. The quantities typed at 8 (11.5, 121, 1107, 36) are replaced by quota ×
        // 9.
        assertEquals(listOf("13.5", "72", "108", "36"), lines.map { it.get("purchaseQuantity").asBigDecimal.stripTrailingZeros().toPlainString() })
        // Each stored line's amount must equal its purchase quantity times its price, compared
        // after stripping trailing zeros.
        assertEquals(lines.map { (it.get("purchaseQuantity").asBigDecimal * it.get("price").asBigDecimal).stripTrailingZeros() }, lines.map { it.get("goodsAmount").asBigDecimal.stripTrailingZeros() })
        screen.pause().resume()
        val quantity = { Taps.rowOf(rows, task).findViewById<TextView>(R.id.tv_production_number_value)!!.text.toString() }
        // Waiting for no pending adapter updates keeps the row views in step with the reloaded
        // data before the quantity is read.
        StandInSession.waitUntil("the edited quantity listed") { !rows.hasPendingAdapterUpdates() && quantity() == "9.00" }
        Taps.rowOf(rows, task).findViewById<View>(R.id.Rl_img)!!.performClick()
        // Ticking the row through Rl_img is what lets the audit button enable for it.
        assertTrue(screen.get().mBinding.tvToExamine.isEnabled)
        StandInSession.freshTaps()
        screen.get().mBinding.tvToExamine.performClick()
        StandInSession.waitUntil("the audited requirement listed") { !rows.hasPendingAdapterUpdates() && Taps.rowOf(rows, task).findViewById<TextView>(R.id.tv_state)!!.text.toString() == "已审核" }
        // a requirement of a sales order's line of 6 is to produce 6
        SalesDocuments.addCustomer(session, "华东建材")
        // The audited sales order has one line of 6 for 华东建材. Its identifier is what the picker
        // row is tapped by.
        val order = SalesDocuments.auditedOrder("华东建材", 6)
        screen.get().executeFunction()
        val fromOrder = ProductionScreens.next<ActivityAddMaterialRequirementsDetails>(screen.get())
        ProductionScreens.pick(fromOrder, fromOrder.mBinding.rlSalesOrderData) {
            ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, order, R.id.Rl_img)
            it.findViewById<View>(R.id.tv_commit)!!.performClick()
        }
        // The goods are picked after the sales order, and the quantity 6.00 then comes from the
        // order's line.
        ProductionScreens.pick(fromOrder, fromOrder.mBinding.rlProduceGoods) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "螺纹钢") }
        assertEquals("6.00", fromOrder.mBinding.tvQualifiedQuantityValue.text.toString())
    }

    @Test
    fun materialRowTakesAnAmountTypedFromItsDecimalPoint() {
        PowerBean.account_cwzwclmaterialrequirements_add = true
        val screen = ProductionScreens.open(ActivityMaterialRequirements::class.java)
        screen.get().executeFunction()
        val add = ProductionScreens.next<ActivityAddMaterialRequirementsDetails>(screen.get())
        ProductionScreens.pick(add, add.mBinding.rlProduceGoods) { goods ->
            ProductionScreens.showing(goods.findViewById(R.id.recyclerView)!!, "SP001螺纹钢")
            goods.findViewById<View>(R.id.btn_2)!!.performClick() // 库存商品
            ProductionScreens.tap(goods.findViewById(R.id.recyclerView)!!, "SP005预制箱梁", R.id.Rl_img)
            goods.findViewById<View>(R.id.tv_commit)!!.performClick()
        }
        ProductionScreens.pickDate(add.mBinding.rlPlannedCompletionDate)
        add.mBinding.tvQualifiedQuantityValue.setText("8")
        // The rows are visited from 3 down to 1, so each row is bound and works out its purchase
        // quantity before row 0's amount is typed.
        for (i in 3 downTo 1) ProductionScreens.item(add.mBinding.recyclerView, i) // each row works out its purchase quantity
        // the first material's amount, typed from its decimal point
        val amount = ProductionScreens.item(add.mBinding.recyclerView, 0).findViewById<EditText>(R.id.tv_amount_value)!!
        amount.setText(".")
        // The point and the digit are two separate edits, as keystrokes would be. The comment
        // notes that the leading point is dropped, leaving 5.
        amount.append("5") // the field drops a leading point: 5
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved requirement") { add.isFinishing }
        val line = session.server.records("account/cw-zwcl-material-requirements").single().getAsJsonArray("cwZwclMaterialRequirementsEntry")[0].asJsonObject
        // Only the first material line is checked; its stored amount is exactly 5.
        assertEquals("5", line.get("goodsAmount").asBigDecimal.stripTrailingZeros().toPlainString())
    }

    /** A plan of 预制构件 whose bill (料1..料7, 0.01..0.07 a piece) is longer than the screens show, as the planning system keeps it. */
    private fun longerBill() = session.post("report/cw-cbhs-production-schedule/list/stuff/save", """{"id":"9","batchCode":"PC-09","checkCmptId":"103","productName":"预制构件",
        "semiFinishedName":"预制构件","machineId":"1","machineName":"加工车间","machineType":"1","quantity":100,"stuffQuotas":[""" +
        (1..7).joinToString(",") { """{"checkCmptId":"${200 + it}","checkCmptCode":"M$it","stuffName":"料$it","unit":"吨","quotaExpend":0.0$it}""" } + "]}")

    /** An audited processing order of the longer bill entered on its screens; returns its task number. */
    private fun enteredOrder(): String {
        // The seven-material plan is posted first. Its label PC-09-预制构件-预制构件-加工车间 joins batchCode,
        // productName, semiFinishedName and machineName from the posted body.
        longerBill()
        ProductionScreens.enterOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get(), "PC-09-预制构件-预制构件-加工车间", audit = true)
        // The order is the only processing order stored, so single() reads its task number.
        return session.server.records("account/cw-zwcl-processing-order").single().get("taskNumber").asString
    }

    /** Fills a return or replenishment sheet on [add]: type 基本生产, the order [task], warehouse 材料仓, [kind], 张三, 1 to 7 of the order's materials, scrolled to in turn. */
    private fun fillSheet(add: Activity, task: String, kind: String, quantity: Int) {
        // The sheet number loads asynchronously, and the test waits for it before the first picker
        // is opened.
        StandInSession.waitUntil("the sheet number") { add.findViewById<TextView>(R.id.tv_no_msg)!!.text.isNotEmpty() }
        ProductionScreens.pick(add, add.findViewById(R.id.rl_document_type)!!) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "基本生产") }
        ProductionScreens.pick(add, add.findViewById(R.id.rl_processing_order_no)!!) {
            // The order picker takes a tick through Rl_img and then a commit, while the other
            // pickers take a single tap on the row.
            ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, task, R.id.Rl_img)
            it.findViewById<View>(R.id.tv_commit)!!.performClick()
        }
        ProductionScreens.pick(add, add.findViewById(R.id.rl_return_warehouse)!!) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "材料仓") }
        ProductionScreens.pick(add, add.findViewById(R.id.rl_warehousing_type)!!) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, kind) }
        ProductionScreens.pickWorker(add, add.findViewById(R.id.rl_returned_by)!!)
        val rows = add.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Rows 0 to 6 get quantities 1 to 7. The caller passes the field id, because the return
        // sheet and the replenishment sheet use different ones.
        for (i in 0..6) ProductionScreens.item(rows, i).findViewById<EditText>(quantity)!!.setText("${i + 1}")
        StandInSession.freshTaps()
        add.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the saved sheet") { add.isFinishing }
    }

    @Test
    fun materialReturnIsSavedAgainstAnOrderWithItsMaterials() {
        val task = enteredOrder()
        PowerBean.account_cwzwclreturnmaterial_add = true
        val screen = ProductionScreens.open(ActivityMaterialReturnSheet::class.java)
        screen.get().executeFunction()
        // A return sheet uses the kind 退料入库 and its quantity field et_returned_material_quantity.
        fillSheet(ProductionScreens.next<ActivityAddMaterialReturnSheetDetails>(screen.get()), task, "退料入库", R.id.et_returned_material_quantity)
        val sheet = session.server.records("account/cw-zwcl-return-material").single()
        assertEquals(task, sheet.get("taskNumber").asString)
        assertEquals("材料仓", sheet.get("whouseName").asString)
        // Each of the seven materials is stored with the quantity typed in its row, from 料1=1 to
        // 料7=7.
        assertEquals((1..7).map { "料$it=$it" }, sheet.getAsJsonArray("cwZwclReturnMaterialEntry").map { it.asJsonObject.let { e -> e.get("materialName").asString + "=" + e.get("rmQuantity").asBigDecimal.stripTrailingZeros().toPlainString() } })
        screen.pause().resume()
        assertEquals(sheet.get("returnMaterialCode").asString, firstRow(screen.get().mBinding.recyclerView, R.id.tv_order_number))
    }

    @Test
    fun replenishmentIsSavedAgainstAnOrderWithItsMaterials() {
        val task = enteredOrder()
        PowerBean.account_cwzwclreplenishment_add = true
        val screen = ProductionScreens.open(ActivityReplenishmentList::class.java)
        screen.get().executeFunction()
        // A replenishment sheet uses the kind 补料出库 and the field et_returned_material_quantity2.
        fillSheet(ProductionScreens.next<ActivityAddReplenishmentListDetails>(screen.get()), task, "补料出库", R.id.et_returned_material_quantity2)
        val sheet = session.server.records("account/cw-zwcl-replenishment").single()
        assertEquals(task, sheet.get("taskNumber").asString)
        assertEquals((1..7).map { "料$it=$it" }, sheet.getAsJsonArray("cwZwclReplenishmentEntry").map { it.asJsonObject.let { e -> e.get("materialName").asString + "=" + e.get("rsQuantity").asBigDecimal.stripTrailingZeros().toPlainString() } })
        screen.pause().resume()
        assertEquals(sheet.get("replenishmentCode").asString, firstRow(screen.get().mBinding.recyclerView, R.id.tv_order_number))
        // 编辑 opens the saved sheet with its lines; a changed quantity is stored on the sheet
        PowerBean.account_cwzwclreplenishment_edit = true
        Taps.menu(screen.get().mBinding.recyclerView, sheet.get("replenishmentCode").asString, "编辑")
        val edit = ProductionScreens.next<ActivityEditReplenishmentListDetails>(screen.get())
        // Only row 1 changes, from 2 to 3, so the stored lines read 1, 3, 3, 4, 5, 6, 7.
        ProductionScreens.item(edit.mBinding.recyclerView, 1).findViewById<EditText>(R.id.et_returned_material_quantity2)!!.setText("3")
        StandInSession.freshTaps()
        edit.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the edited sheet") { edit.isFinishing }
        val edited = session.server.records("account/cw-zwcl-replenishment").single().getAsJsonArray("cwZwclReplenishmentEntry")
        assertEquals(listOf("1", "3", "3", "4", "5", "6", "7"), edited.map { it.asJsonObject.get("rsQuantity").asBigDecimal.stripTrailingZeros().toPlainString() })
    }

    @Test
    fun processingOrdersAreEnteredListedAndOpened() {
        val screen = ProductionScreens.open(ActivityProcessingOrder::class.java)
        val list = screen.get()
        val tomorrow = java.time.LocalDate.now().plusDays(1)
        val shown = listOf(ProductionScreens.enterOrder(list, "PC-01-预制构件-预制构件-加工车间", audit = true),
            ProductionScreens.enterOrder(list, "日常生产-预制构件-预制构件-装配车间", audit = false, day = tomorrow))
        StandInSession.waitUntil("the save's message") { session.shows("保存成功") }
        val orders = session.server.records("account/cw-zwcl-processing-order")
        // each kept under the number its form showed, its day's first
        val today = java.time.LocalDate.now().toString().replace("-", "")
        // Each number is CW, its day written without dashes, and 0001. Both orders are their day's
        // first, so both end in 0001 even though they were entered in the same run.
        assertEquals(listOf("CW${today}0001", "CW${tomorrow.toString().replace("-", "")}0001"), shown)
        assertEquals(shown, orders.map { it.get("taskNumber").asString })
        // The audited order is found by its workshop, 加工车间, rather than by its position in the
        // list.
        val first = orders.first { it.get("msName").asString == "加工车间" }
        assertEquals("张三", first.getAsJsonArray("productionBy")[0].asJsonObject.get("fullName").asString)
        assertEquals(java.time.LocalDate.now().toString(), first.get("taskDate").asString) // the picked document date
        assertEquals(listOf("5", "20"), first.getAsJsonArray("cwZwclProcessingOrderEntry").map { it.asJsonObject.get("demandQuantity").asBigDecimal.stripTrailingZeros().toPlainString() })

        // the list's range (this month up to today) leaves tomorrow's order out until the range takes it in
        screen.pause().resume()
        val rows = list.mBinding.recyclerView
        // The task numbers are read from the view model's loaded records rather than from row
        // views, so the wait does not depend on layout.
        val listed = { list.mViewModel.returnProcessingOrderListBean().value?.data?.records?.map { it.taskNumber } }
        StandInSession.waitUntil("today's order listed") { listed()?.isNotEmpty() == true }
        assertEquals(shown.take(1), listed())
        // Widening the range on the start-date tab from today to tomorrow takes in the second
        // order.
        PlantScreens.pickRange(list.mBinding.LLTimeStart, java.time.LocalDate.now(), tomorrow)
        StandInSession.waitUntil("both orders listed") { listed() == shown && rows.childCount == 2 }
        ProductionScreens.tap(rows, first.get("taskNumber").asString)
        val details = ProductionScreens.next<ActivityProcessingOrderDetails>(list)
        StandInSession.waitUntil("the order's details") { details.mBinding.tvTitle.text.toString() == first.get("taskNumber").asString }
        assertEquals("已审核", details.mBinding.tvStatus.text.toString())
        assertEquals("领料出库用料", details.mBinding.tvYlTitle.text.toString())
        assertEquals("张三", details.mBinding.tvCodingTxt.text.toString()) // 制单人

        // the audited order is counter-audited on the list, then opened for editing with its worker
        PowerBean.account_cwzwclprocessingorder_toExamine = true
        PowerBean.account_cwzwclprocessingorder_edit = true
        val task = first.get("taskNumber").asString
        Taps.rowOf(rows, task).findViewById<View>(R.id.Rl_img)!!.performClick()
        // The order is audited, so ticking it enables the counter-audit button.
        assertTrue(list.mBinding.tvDeApproval.isEnabled)
        StandInSession.freshTaps()
        list.mBinding.tvDeApproval.performClick()
        // The stored order object read earlier is polled, and auditorState "0" marks it as no
        // longer audited.
        StandInSession.waitUntil("the counter-audit") { first.get("auditorState").asString == "0" }
        // The list reloads after the counter-audit, so the test waits until every loaded record
        // shows state "0" and the adapter has caught up.
        StandInSession.waitUntil("the reloaded list") { list.mViewModel.returnProcessingOrderListBean().value?.data?.records?.all { it.auditorState == "0" } == true && !rows.hasPendingAdapterUpdates() }
        ProductionScreens.showing(rows, task)
        Taps.menu(rows, task, "编辑")
        val edit = ProductionScreens.next<ActivityEditProcessingOrderDetails>(list)
        StandInSession.waitUntil("the order's worker") { edit.mBinding.tvProductionWorkersValue.text.toString() == "张三" }

        // the longer bill, issued as 其他出库: a changed 生产数量 works out each material's demand, and the goods of the type
        // (more than the picker shows), each ticked and given its own number after scrolling to it, join the picking list with it
        longerBill()
        // Seven goods of type "1" are added (货1..货7, ids 301 to 307). The picker below expects 10
        // goods of the type, these seven plus three already held.
        for (i in 1..7) session.post("account/cw-zwcl-inventory-basic-subjects/save", """{"checkCmptId":${300 + i},"checkCmptName":"货$i","unit":"吨","inventoryTypeCode":"1"}""")
        val add = ProductionScreens.addOrder(list)
        ProductionScreens.pick(add, add.mBinding.rlProductionPlan) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "PC-09-预制构件-预制构件-加工车间") }
        ProductionScreens.pickWorker(add, add.mBinding.rlProductionWorkers)
        ProductionScreens.pick(add, add.mBinding.rlIssueType) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "其他出库") }
        ProductionScreens.pick(add, add.mBinding.rlExWarehouse) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "材料仓") }
        // With 200 to produce against the plan's 100, each material's quota of 0.0i a piece gives
        // a demand of 2i; for example, 料7 needs 0.07 × 200 = 14.
        add.mBinding.tvProductionQuantityValue.setText("200")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the picking list follows a second later
        add.mBinding.btnPickingStockOutMaterials.performClick()
        val ticked = mutableMapOf<String, String>()
        ProductionScreens.pick(add, add.mBinding.FlBack) { picker ->
            val goods = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
            StandInSession.waitUntil("the type's goods") { goods.adapter?.itemCount == 10 }
            // Each of the ten goods is ticked and given the demand i + 1 after its row is scrolled
            // to.
            for (i in 0..9) ProductionScreens.item(goods, i).let { it.findViewById<View>(R.id.Rl_img)!!.performClick(); it.findViewById<EditText>(R.id.ed_demand_quantity)!!.setText("${i + 1}") }
            // The adapter's data gives the goods name at each index, because demands are stored by
            // material name and not by row.
            val shown = ((goods as com.yanzhenjie.recyclerview.SwipeRecyclerView).originAdapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            for (i in 0..9) ticked[(shown[i] as com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialGoodsListBean).checkCmptName!!] = "${i + 1}"
            picker.findViewById<View>(R.id.tv_commit)!!.performClick()
        }
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        StandInSession.waitUntil("the saved order") { add.isFinishing }
        val demands = session.server.records("account/cw-zwcl-processing-order").last().getAsJsonArray("cwZwclProcessingOrderEntry")
            .associate { it.asJsonObject.let { e -> e.get("stuffName").asString to e.get("demandQuantity").asBigDecimal.stripTrailingZeros().toPlainString() } }
        // The expected demands are the plan's materials at 2i plus each ticked goods at the number
        // typed for it.
        assertEquals((1..7).associate { "料$it" to "${2 * it}" } + ticked, demands)
    }

    @Test
    fun materialWithoutQuotaTakesItsQuotaFromTheWholeTypedDemand() {
        session.post("report/cw-cbhs-production-schedule/list/stuff/save", """{"id":"10","batchCode":"PC-10","checkCmptId":"103","productName":"预制构件","semiFinishedName":"预制构件",
            "machineId":"1","machineName":"加工车间","machineType":"1","quantity":100,"stuffQuotas":[{"checkCmptId":"201","checkCmptCode":"M1","stuffName":"料1","unit":"吨"}]}""")
        val add = ProductionScreens.addOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get())
        ProductionScreens.pick(add, add.mBinding.rlProductionPlan) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "PC-10-预制构件-预制构件-加工车间") }
        ProductionScreens.pick(add, add.mBinding.rlIssueType) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "领料出库") }
        val demand = { ProductionScreens.row(add.mBinding.recyclerView).findViewById<EditText>(R.id.ed_demand_quantity)!! }
        demand().setText("1")
        // Typing "1" and then appending "2" behaves as two keystrokes. The field ends at 12.
        demand().append("2") // 12 for the plan's 100: 0.12 a piece
        add.mBinding.tvProductionQuantityValue.setText("200")
        // The quantity change rebuilds the rows, so the demand field is read only after the
        // adapter has no pending updates.
        StandInSession.waitUntil("the rows redrawn") { !add.mBinding.recyclerView.hasPendingAdapterUpdates() }
        assertEquals("24.00", demand().text.toString()) // 200 x 0.12
    }

    @Test
    fun otherIssueKeepsItsMaterialsApartFromThePickingList() {
        val add = ProductionScreens.addOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get())
        val later = { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) } // the picking list follows a second later
        ProductionScreens.pick(add, add.mBinding.rlProductionPlan) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "PC-01-预制构件-预制构件-加工车间") }
        // One second of idling lets the delayed picking list fill before the next picker opens.
        later()
        ProductionScreens.pickWorker(add, add.mBinding.rlProductionWorkers)
        ProductionScreens.pick(add, add.mBinding.rlIssueType) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "其他出库") }
        ProductionScreens.pick(add, add.mBinding.rlExWarehouse) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "材料仓") }
        later()
        StandInSession.freshTaps()
        add.mBinding.tvSave.performClick()
        // A finishing screen means the order was stored; its entries are read on the next line.
        StandInSession.waitUntil("the saved order") { add.isFinishing }
        // the plan's two materials as 假出库 (2), then their copies on the picking list (1)
        assertEquals(listOf("2", "2", "1", "1"), session.server.records("account/cw-zwcl-processing-order").single()
            .getAsJsonArray("cwZwclProcessingOrderEntry").map { it.asJsonObject.get("applyType").asString })
    }

    @Test
    fun processingOrderIsRefusedWithoutPlanOrWorker() {
        val add = ProductionScreens.addOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get())
        add.mBinding.tvSave.performClick()
        // Saving with nothing picked is refused for the missing plan first. waitFor reports
        // whether the message appeared.
        assertTrue(session.waitFor { session.shows("生产计划不能为空") })
        ProductionScreens.pick(add, add.mBinding.rlProductionPlan) { ProductionScreens.tap(it.findViewById(R.id.recyclerView)!!, "PC-01-预制构件-预制构件-加工车间") }
        // Once a plan is picked, save-and-audit is refused next for the missing worker.
        add.mBinding.tvSaveAndExamine.performClick()
        assertTrue(session.waitFor { session.shows("生产工人不能为空") })
        // Neither refusal stores an order.
        assertTrue(session.server.records("account/cw-zwcl-processing-order").isEmpty())
    }

    @Test
    fun processingOrderIsNumberedForItsPickedDay() {
        val add = ProductionScreens.addOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get())
        // The current number reply is kept so that the wait below can tell a new reply by its
        // identity.
        val reply = add.mViewModel.returnProcessingOrderNumber().value
        // the same day of next year, turned on the date picker's year wheel
        add.mBinding.tvTime.performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The wheels are collected depth first, and the first one found is the year wheel, as the
        // comment above says.
        val year = wheels(picker.window!!.decorView).first()
        year.currentItem = year.currentItem + 1
        picker.findViewById<View>(R.id.btnSubmit)!!.performClick()
        // A reply that is a different object from the kept one means that the number was asked for
        // again for the new day.
        StandInSession.waitUntil("the picked day's order number") { add.mViewModel.returnProcessingOrderNumber().value !== reply }
        val day = add.mBinding.tvTime.text.toString()
        // ISO dates compare correctly as strings, so a later day sorts after today.
        assertTrue(day > java.time.LocalDate.now().toString())
        assertEquals("CW" + day.replace("-", "") + "0001", add.mBinding.tvNoMsg.text.toString())
    }

    /**
     * The wheel views are collected depth first, in child order, from any view tree.
     */
    private fun wheels(view: View): List<com.contrarywind.view.WheelView> = when (view) {
        is com.contrarywind.view.WheelView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun processScheduleListsAndChartsTheOrders() {
        ProductionScreens.auditedReport(session.server)
        val order = session.server.records("account/cw-zwcl-processing-order").single()
        val activity = ProductionScreens.open(ActivityProcessSchedule::class.java).get()
        val row = ProductionScreens.row(activity.mBinding.recyclerView)
        assertEquals(order.get("productionNumber").asString, row.findViewById<TextView>(R.id.tv_order_number).text.toString())
        // The audited report's order has 10 completed, shown as 10.00.
        assertEquals("10.00", row.findViewById<TextView>(R.id.tv_completed_quantity_value).text.toString())
        StandInSession.waitUntil("the chart") { activity.mBinding.lcLineChart.visibility == View.VISIBLE }
    }

    @Test
    fun scheduleChartAndGoodsSummaryFollowTheOrders() {
        ProductionScreens.auditedReport(session.server) // 100 planned, 10 completed, audited
        ProductionScreens.enterOrder(ProductionScreens.open(ActivityProcessingOrder::class.java).get(), "日常生产-预制构件-预制构件-装配车间", audit = false) // 40, not audited
        val schedule = ProductionScreens.open(ActivityProcessSchedule::class.java).get()
        StandInSession.waitUntil("the chart's points") { schedule.mViewModel.returnProcessScheduleLineChartListBean().value != null }
        val day = schedule.mViewModel.returnProcessScheduleLineChartListBean().value!!.data!!.single()
        // The day's planned total of 140 is the audited order's 100 plus the unaudited order's 40.
        // Only the audited order has completions, so the completed total is 10.
        assertEquals(listOf("140", "10"), listOf(day.productionQuantity, day.completeQuantity).map { java.math.BigDecimal(it).stripTrailingZeros().toPlainString() })

        val summary = ProductionScreens.open(ActivitySummaryManufactureGoods::class.java).get()
        // Only the audited order counts as in production: 100 planned − 10 completed = 90.00. The
        // unaudited order's 40 is not included.
        assertEquals("90.00", ProductionScreens.row(summary.mBinding.recyclerView).findViewById<TextView>(R.id.tv_in_production_value).text.toString())
    }

    @Test
    fun dispatchingQueuesATruckAddedOnItApartFromTheLeftovers() {
        // Before any truck is added, the first queued truck is the seeded 鲁B10001.
        assertEquals("鲁B10001", firstRow(ActivityDispatchingManagement::class.java, { it.mBinding.rvQueuingTanker }, R.id.tv_license_number_value))
        PowerBean.account_jbtrucks_add = true
        val list = PlantScreens.open(ActivityDispatchingManagement::class.java)
        for (truck in listOf("鲁B10009", "鲁B10010")) {
            list.executeFunction()
            // executeFunction starts the add screen, and PlantScreens.started builds it from the
            // list's last started Intent.
            val add = PlantScreens.started(list) as ActivityAddDispatchingManagementDetails
            add.mBinding.tvVehicleBrandValue.setText(truck)
            // Row 0 of the status picker is 正在排队, which places the saved truck in the queue.
            PlantScreens.pick(add, add.mBinding.tvVehicleStatusValue, 0) // 正在排队
            PlantScreens.pick(add, add.mBinding.tvIncomingOutgoingStatusValue, 0)
            add.mBinding.tvCubicMeterValue.setText("12")
            StandInSession.freshTaps()
            add.mBinding.tvSave.performClick()
            StandInSession.waitUntil("the saved truck") { add.isFinishing }
        }
        val again = PlantScreens.open(ActivityDispatchingManagement::class.java)
        // The added trucks queue after the seeded one, in the order they were saved.
        assertEquals(listOf("鲁B10001", "鲁B10009", "鲁B10010"), PlantScreens.rowTexts(again.mBinding.rvQueuingTanker, 3, R.id.tv_license_number_value))
        // each added truck queues from when it was saved
        for (row in 1..2) assertTrue("the queue time of row $row", PlantScreens.rowText(again.mBinding.rvQueuingTanker, row, R.id.tv_queue__time).matches(Regex("排队时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")))
        // The leftover list still holds only the seeded 鲁B10003; neither added truck joins it.
        assertEquals(listOf("鲁B10003"), PlantScreens.rowTexts(again.mBinding.rvLeftoverTanker, 1, R.id.tv_license_number_value))
        // 上移 of the second truck makes it the first
        PowerBean.account_jbtrucks_edit = true
        Taps.menu(again.mBinding.rvQueuingTanker, "鲁B10009", "上移")
        // 上移 moves 鲁B10009 up one place, so the test waits until it is the first row.
        StandInSession.waitUntil("the new order") { PlantScreens.rowText(again.mBinding.rvQueuingTanker, 0, R.id.tv_license_number_value) == "鲁B10009" }
        assertEquals(listOf("鲁B10009", "鲁B10001", "鲁B10010"), PlantScreens.rowTexts(again.mBinding.rvQueuingTanker, 3, R.id.tv_license_number_value))
    }
}
