/*
 * Drives the cloud-processing screens under Robolectric against the backend server held by each
 * test's StandInSession. A test seeds records with session.post, whose JSON reply carries the new
 * record's id in its data field, then opens the screen with the Intent extras it reads and works
 * its views through mBinding. Pickers started for a result are answered with receiveResult on the
 * activity's shadow. Replies arrive asynchronously, so checks poll with session.waitFor or wait
 * for the server to go quiet. The outcome is read either from the screen or from server.records,
 * the records the server stored under a path.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomGroupEntry
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupMulitInventRecord
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.purchase.Activity_purchase_single_order_details
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.purchase.Activity_reservation_form_search
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.Activity_inventory_record
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UnitBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.ActivityCommodityInventoryTable
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.Activity_in_warehousing_details
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.Activity_editor_other_warehousing
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.Activity_in_warehousing_select_shopping
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.Activity_invert_select_shopping
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.Activity_mulit_person_invertory_result
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.Activity_mulit_person_edior_invertroy
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse.Activity_inventory_shopping_cat
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsPageBean
import java.io.Serializable
import com.google.gson.JsonParser
import com.example.admin.kotlindatabinding.testing.StandInSession
import com.example.admin.kotlindatabinding.testing.StartChain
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

/**
 * Cloud processing: nothing in the menu opens these screens, so each is started
 * with the Intent its in-module caller builds (or a plain one where nothing calls it).
 */
@RunWith(RobolectricTestRunner::class)
class CloudProcessingTest {

    /**
     * Created before each test and stopped after it, so each test works against its own session.
     */
    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() = session.stop()

    /**
     * setup() creates, starts and resumes the activity and makes it visible; without an intent
     * argument the screen gets a plain Intent with no extras.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), screen)): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** The customer picker, opened as the receipt screen opens it, lists a stored customer. */
    @Test
    fun customerListShowsStoredCustomer() {
        // Seeds one customer before the screen opens, so its first load can find it.
        session.post("eim-m/eimCustomer/save", """{"customerName":"华东钢铁","tel":"13800000000"}""")
        // type 1 is the extra the receipt screen passes when it opens this picker.
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity_custormer_list::class.java).putExtra("type", 1)
        val screen = open(Activity_custormer_list::class.java, intent)
        // groupList is private, so it is read by reflection; listed is the list object itself, so
        // the wait below sees it fill only if the screen adds to that same list.
        val field = Activity_custormer_list::class.java.getDeclaredField("groupList").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val listed = field.get(screen) as List<CustomGroupEntry>
        // The list fills only after the server's reply arrives, hence the poll.
        assertTrue(session.waitFor { listed.isNotEmpty() })
        assertEquals("华东钢铁", listed[0].children.customerName)
    }

    /** The customer editor, opened from the list's edit entry, labels its name and number fields and saves the salesman picked in the salesman list, with the bank account and remarks typed in. */
    @Test
    fun customerEditorSavesPickedSalesman() {
        // The save reply's data field is the new customer's id, which the editor reads from the
        // children extra.
        val id = JsonParser.parseString(session.post("eim-m/eimCustomer/save",
            """{"customerName":"华东钢铁","customerCode":"KH01","customerTypeId":1,"customerLevelId":1,"employeeId":2,
            "contractVOList":[{"customerContactId":"4","contact":"李工","tel":"13900000001"}]}""")).asJsonObject.get("data").asString
        val screen = open(ActivityModifyCustomer::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityModifyCustomer::class.java).putExtra("children", id))
        // The editor loads the customer after opening; waiting for its name keeps the later taps
        // from racing that load.
        assertTrue(session.waitFor { screen.mBinding.edCustomerName.text.toString() == "华东钢铁" })
        assertTrue(screen.mBinding.tvCustomerName.text.startsWith("名称") && screen.mBinding.tvCustomerNumber.text.startsWith("编号"))
        val app = shadowOf(screen)
        // The salesman field starts the salesman list for a result; receiveResult answers that
        // started intent as if the salesman with id 7 had been picked.
        screen.mBinding.tvSale.performClick()
        app.receiveResult(app.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("name", "张三").putExtra("nameId", "7"))
        screen.mBinding.edBankOpneNumber.setText("6222000011112222")
        screen.mBinding.edRemarks.setText("月结客户")
        screen.mBinding.tvBtnSave.performClick()
        // The save updates the one stored customer, so record 0 is that customer, and an
        // employeeId of 7 shows the picked salesman reached the server.
        assertTrue(session.waitFor { session.server.records("eim-m/eimCustomer")[0].get("employeeId").asString == "7" })
        val saved = session.server.records("eim-m/eimCustomer")[0]
        // A field absent from the record maps to null, so the lists differ and the assertion fails
        // instead of throwing.
        assertEquals(listOf("6222000011112222", "月结客户"), listOf("bankAccount", "remark").map { saved.get(it)?.asString })
    }

    /** The customer editor opens a customer kept without a salesman or contacts. */
    @Test
    fun customerEditorShowsCustomerWithoutSalesman() {
        // Seeded with no employeeId and no contractVOList, so the editor's load must cope with
        // both absent.
        val id = JsonParser.parseString(session.post("eim-m/eimCustomer/save",
            """{"customerName":"华东钢铁","customerCode":"KH01","customerTypeId":1,"customerLevelId":1}""")).asJsonObject.get("data").asString
        val screen = open(ActivityModifyCustomer::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityModifyCustomer::class.java).putExtra("children", id))
        assertTrue(session.waitFor { screen.mBinding.edCustomerName.text.toString() == "华东钢铁" })
    }

    /** A receipt with customer, type, payee and its account row filled (an amount with cents) gets a number and reaches the stand-in; with the row empty, it names what is missing and posts nothing. */
    @Test
    fun receiptIsSaved() {
        val screen = open(Activity_receipt::class.java)
        val app = shadowOf(screen)
        // Customer and payee come from pickers started for a result, and each is answered at once
        // with a name and an id: customer 5 and payee 7.
        screen.mBinding.tvCustomer.performClick()
        app.receiveResult(app.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("customName", "华东钢铁").putExtra("id", "5"))
        screen.mBinding.tvReceivablesPeople.performClick()
        app.receiveResult(app.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("name", "张三").putExtra("nameId", "7"))
        // The type is set as text, not through its picker.
        screen.mBinding.tvReceivablesType.text = "客户预收"
        // The date is filled only when the screen did not already set one.
        if (screen.mBinding.tvReceivablesData.text.isEmpty()) screen.mBinding.tvReceivablesData.text = "2026-12-01"
        // This first save runs with the account row empty, so the screen must name the missing
        // settlement method.
        screen.mBinding.tvBtnSave.performClick()
        assertTrue(session.waitFor { session.shows("请选择结算方式") })
        // Waiting until the server has been quiet for 300 ms gives any save that was sent time to
        // land before the store is checked.
        StandInSession.await { session.server.quietFor(300) }
        assertTrue(session.server.records("eim-m/cw-eim-receipt").isEmpty())

        // The row is fetched anew before each use, since a picker's result may rebind or replace
        // the row view.
        val row = { PlantScreens.row(screen.mBinding.recyclerView, 0) }
        // An amount with cents, to check that 100.50 reaches the server unchanged.
        row().findViewById<EditText>(R.id.ed_receivables).setText("100.50")
        row().findViewById<View>(R.id.tv_settlement).performClick()
        // settlementId is passed as an int, while the account picker below passes its id as a
        // string.
        app.receiveResult(app.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("settlementName", "现金").putExtra("settlementId", 1))
        row().findViewById<View>(R.id.tv_account).performClick()
        app.receiveResult(app.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("name", "基本户").putExtra("id", "2"))
        // With the row filled, this second save goes out.
        screen.mBinding.tvBtnSave.performClick()
        assertTrue(session.waitFor { session.server.records("eim-m/cw-eim-receipt").isNotEmpty() })
        val saved = session.server.records("eim-m/cw-eim-receipt")[0]
        assertEquals("5", saved.get("customerId").asString)
        assertEquals("7", saved.get("employeeId").asString)
        // The receipt number is assigned on save, so only its presence is checked.
        assertTrue(saved.get("no").asString.isNotEmpty())
        // accountId 2 is the account picked in the row above.
        assertEquals(2, saved.getAsJsonArray("settlementDetailList")[0].asJsonObject.get("accountId").asInt)
        // The amount keeps both decimals, 100.50 rather than 100.5.
        assertEquals("100.50", saved.getAsJsonArray("settlementDetailList")[0].asJsonObject.get("receivablesAmount").asString)
    }

    /** The receipt's rule: each empty required field is named in turn and nothing is saved. */
    @Test
    fun receiptNeedsCustomerAndPayee() {
        val screen = open(Activity_receipt::class.java)
        // The date is set first, so the save stops on the empty customer and not on the date.
        screen.mBinding.tvReceivablesData.text = "2026-12-01"
        screen.mBinding.tvCustomer.text = ""
        screen.mBinding.tvBtnSave.performClick()
        // Each save stops at the first empty required field, so clearing the customer gives the
        // customer prompt.
        assertTrue(session.waitFor { session.shows("请选择客户") })
        screen.mBinding.tvCustomer.text = "华东钢铁"
        screen.mBinding.tvReceivablesType.text = "客户预收"
        // With customer and type filled, clearing the payee moves the stop to the payee prompt.
        screen.mBinding.tvReceivablesPeople.text = ""
        screen.mBinding.tvBtnSave.performClick()
        assertTrue(session.waitFor { session.shows("请选择收款人") })
        // Neither attempt stored a receipt.
        assertTrue(session.server.records("eim-m/cw-eim-receipt").isEmpty())
    }

    /** An other-inbound document opens with its stored header, and auditing it marks it audited. */
    @Test
    fun otherInboundIsShownAndAudited() {
        // Seeded with isChecked false, so the later check can see it turn true.
        val reply = session.post("eim-m/eimOtherInStore/save",
            """{"no":"QTRK0001","billDate":"2026-12-01","supplierName":"华东钢铁","bussType":1,"isChecked":false}""")
        val id = JsonParser.parseString(reply).asJsonObject.get("data").asString
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity_in_warehousing_details::class.java).putExtra("id", id)
        val screen = open(Activity_in_warehousing_details::class.java, intent)
        // The details screen loads the document by its id extra; the bill number appearing shows
        // that the load finished.
        assertTrue(session.waitFor { screen.mBinding.tvBillNo.text.toString() == "QTRK0001" })
        assertEquals("华东钢铁", screen.mBinding.tvSupplier.text.toString())
        // Auditing must set isChecked on the stored record.
        screen.mBinding.tvToExamine.performClick()
        assertTrue(session.waitFor { session.server.records("eim-m/eimOtherInStore")[0].get("isChecked").asBoolean })
    }

    /** The other-inbound editor saves 其他入库, picked in its type list, as the type its screens read as 其他入库. */
    @Test
    fun otherInboundEditorSavesPickedType() {
        // Seeded with bussType 1 and an empty detail list.
        val id = JsonParser.parseString(session.post("eim-m/eimOtherInStore/save",
            """{"no":"QTRK0002","billDate":"2026-12-01","bussType":1,"isChecked":false,"cwEimOtherInStoreDetailList":[]}""")).asJsonObject.get("data").asString
        val screen = open(Activity_editor_other_warehousing::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_editor_other_warehousing::class.java).putExtra("id", id))
        // bussType 1 shows as the label awaited here, so seeing it means the stored type has
        // loaded.
        assertTrue(session.waitFor { screen.mBinding.tvBusinessType.text.toString() == "盘盈" })
        screen.mBinding.tvBusinessType.performClick()
        // The type field opens a dialog, and row 0 of its list is picked.
        PlantScreens.row(StartChain.shownDialog()!!.findViewById(R.id.recyclerView), 0).performClick()
        screen.mBinding.tvBtnSave.performClick()
        assertTrue(session.waitFor { session.shows("修改成功") })
        // Row 0 of the type list saves as bussType 0, so the type stored as 1 now reads 0.
        assertEquals(0, session.server.records("eim-m/eimOtherInStore")[0].get("bussType").asInt)
    }

    /** The stock table offers the stored warehouses in its warehouse filter. */
    @Test
    fun stockTableOffersStoredWarehouses() {
        session.post("eim-m/eimStoreHouse/saveStoreHouse", """{"name":"一号仓","code":"CK01","isEnable":1}""")
        val screen = open(ActivityCommodityInventoryTable::class.java)
        // returnGetAllStoreHouse is the view model's LiveData, and its value stays null until the
        // warehouse reply arrives.
        val houses = screen.mViewModel.returnGetAllStoreHouse()
        assertTrue(session.waitFor { houses.value?.data?.isNotEmpty() == true })
        assertEquals("一号仓", houses.value!!.data!![0].name)
    }

    /** The cart's count follows a row's + in the cart list. */
    @Test
    fun shoppingCartCountFollowsItsRows() {
        val screen = open(Activity_shopping_cart::class.java)
        // The tap opens the cart list in a popup window; the count reads 6 before any row changes.
        screen.mBinding.ivMig.performClick()
        assertEquals("6", screen.mBinding.tvShopping.text.toString())
        // The popup is found through the application's shadow as the latest one shown, and its
        // list is the refreshView inside it.
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.refreshView)
        // The count is checked right after the tap with no wait, so it must change within the tap
        // itself, from 6 to 7.
        PlantScreens.row(rows, 1).findViewById<View>(R.id.tv_add).performClick()
        assertEquals("7", screen.mBinding.tvShopping.text.toString())
    }

    /** The company's units list shows a stored unit. */
    @Test
    fun companyUnitsAreListedAndPicked() {
        // Seeds one unit, which the list shows once its reply arrives.
        session.post("eim-m/unit", """{"name":"吨"}""")
        val screen = open(Activty_Basic_Company::class.java)
        val list = screen.mBinding.recyclerView
        assertTrue(session.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        @Suppress("UNCHECKED_CAST")
        val adapter = list.originAdapter as com.chad.library.adapter.base.BaseQuickAdapter<UnitBean.SingleUnitListBean, *>
        assertEquals("吨", adapter.data[0].name)
    }

    /** The count record lists a stored count under its day, marked by whether it has a difference. */
    @Test
    fun stockCountRecordListsStoredCounts() {
        // One count whose system stock of 10 differs from the counted 7 by 3.
        session.post("eim-m/cw-eim-check-store", """{"no":"PD0001","date":"2026-12-01 00:00:00","cwEimCheckStoreList":
            [{"goodsId":3,"storeHouseId":1,"storeHouseName":"一号仓","sysStore":10,"checkStore":7,"waxWane":3}]}""")
        val screen = open(Activity_inventory_record::class.java)
        // The private list field is read by reflection, as with the customer list.
        val field = Activity_inventory_record::class.java.getDeclaredField("list").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val listed = field.get(screen) as List<GroupMulitInventRecord>
        assertTrue(session.waitFor { listed.isNotEmpty() })
        // The stored time of day is dropped, because counts are grouped by day.
        assertEquals("2026-12-01", listed[0].date)
        assertEquals("PD0001", listed[0].data[0].no)
        assertEquals("一号仓", listed[0].data[0].storeHouseName)
        // state 1 marks a count with a difference, here 10 against 7.
        assertEquals(1, listed[0].data[0].state)
    }

    /** A search lists the stored reservation orders, and an order opens its details. */
    @Test
    fun reservationSearchListsOrdersAndOpensDetails() {
        session.post("eim-m/eimBuyOrder/save", """{"date":"2026-12-01","arrayList":
            [{"buyOrderNo":"CG0001","supplierName":"华东钢铁","disAfterAmount":"120.00","buyOrderStatus":"未审核"}]}""")
        val screen = open(Activity_reservation_form_search::class.java)
        // CG matches the seeded order number CG0001.
        screen.mBinding.edSearch.setText("CG")
        // Orders come back grouped by date, so groupList[0].arrayList[0] is the first order of the
        // first group.
        assertTrue(session.waitFor { screen.groupList.isNotEmpty() })
        assertEquals("CG0001", screen.groupList[0].arrayList[0].buyOrderNo)
        val rows = screen.mBinding.recyclerView
        // Measuring and laying out the list at 1080 by 1920 makes the RecyclerView create its
        // child rows, so there is something to tap.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // Tapping child 1 must start the order details screen, which is checked through the next
        // started activity.
        rows.getChildAt(1).performClick()
        assertEquals(Activity_purchase_single_order_details::class.java.name,
            shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** A search typed on while the reply to its first letter is still on its way lists each order once. */
    @Test
    fun reservationSearchTypedOnListsOrdersOnce() {
        session.post("eim-m/eimBuyOrder/save", """{"date":"2026-12-01","arrayList":
            [{"buyOrderNo":"CG0001","supplierName":"华东钢铁","disAfterAmount":"120.00","buyOrderStatus":"未审核"}]}""")
        val screen = open(Activity_reservation_form_search::class.java)
        // The first letter alone sends a search for C.
        screen.mBinding.edSearch.setText("C")
        shadowOf(Looper.getMainLooper()).idle() // sends the request
        Thread.sleep(300)
        // Waits until the reply to C has arrived and the server has been quiet for 200 ms, while
        // the main looper has not yet run to show it.
        while (!session.server.quietFor(200)) Thread.sleep(20) // the reply to "C" is in, not yet shown
        // Typing G makes the search CG while the reply to C is still queued on the main looper.
        screen.mBinding.edSearch.append("G")
        StandInSession.await { session.server.quietFor(300) }
        // A single group means the replies to C and CG did not both add the same order.
        assertEquals(1, screen.groupList.size)
    }

    /** The reservation orders' rule: an open unaudited order offers audit, auditing flips it to stock-in; a closed order offers only reopening. */
    @Test
    fun reservationOrderAuditAndCloseBranches() {
        // An open order (isEnabled true) that is not yet audited (checked false).
        val open = JsonParser.parseString(session.post("eim-m/eimBuyOrder/save",
            """{"buyOrderNo":"CG0002","supplierId":3,"supplierName":"华东钢铁","isEnabled":true,"checked":false,"detailList":[]}""")
        ).asJsonObject.get("data").asString
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity_purchase_single_order_details::class.java).putExtra("id", open)
        val screen = open(Activity_purchase_single_order_details::class.java, intent)
        assertTrue(session.waitFor { screen.mBinding.tvOrderNo.text.toString() == "CG0002" })
        // An open, unaudited order shows the audit and edit labels.
        assertEquals("审核", screen.mBinding.tvToExamine.text.toString())
        assertEquals("编辑", screen.mBinding.tvBtnDel.text.toString())
        screen.mBinding.tvToExamine.performClick()
        // Auditing changes both buttons' labels and sets checked on the stored order.
        assertTrue(session.waitFor { screen.mBinding.tvToExamine.text.toString() == "购货出库" })
        assertEquals("反审核", screen.mBinding.tvBtnDel.text.toString())
        assertTrue(session.server.records("eim-m/eimBuyOrder")[0].get("checked").asBoolean)

        // Edits the stored record in place with no request; the test relies on records returning
        // the server's own objects.
        session.server.records("eim-m/eimBuyOrder")[0].addProperty("isEnabled", false)
        // A second details screen for the same id loads the order, now closed.
        val closed = open(Activity_purchase_single_order_details::class.java, intent)
        assertTrue(session.waitFor { closed.mBinding.tvBtnClose.text.toString() == "开启" })
        // A closed order hides the audit button, leaving only reopening.
        assertEquals(View.GONE, closed.mBinding.tvToExamine.visibility)
    }

    /** The reservation orders' rule: a closed order never audited, once reopened, shows no checked mark and its audit tap audits it. */
    @Test
    fun reservationOrderReopenedUnauditedIsAudited() {
        // Seeded closed and never audited.
        val never = JsonParser.parseString(session.post("eim-m/eimBuyOrder/save",
            """{"buyOrderNo":"CG0003","supplierId":3,"supplierName":"华东钢铁","isEnabled":false,"checked":false,"detailList":[]}""")
        ).asJsonObject.get("data").asString
        val reopened = open(Activity_purchase_single_order_details::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_purchase_single_order_details::class.java).putExtra("id", never))
        assertTrue(session.waitFor { reopened.mBinding.tvBtnClose.text.toString() == "开启" })
        // Tapping the open button reopens the order, and its label turns back to close.
        reopened.mBinding.tvBtnClose.performClick()
        assertTrue(session.waitFor { reopened.mBinding.tvBtnClose.text.toString() == "关闭" })
        // Reopening must not show the checked mark on an order that was never audited.
        assertEquals(View.GONE, reopened.mBinding.imgChecked.visibility)
        assertEquals("审核", reopened.mBinding.tvToExamine.text.toString())
        reopened.mBinding.tvToExamine.performClick()
        // Looks the order up by number each time, so every poll reads the current stored record.
        val stored = { session.server.records("eim-m/eimBuyOrder").first { it.get("buyOrderNo").asString == "CG0003" } }
        assertTrue(session.waitFor { stored().get("checked").asBoolean })
    }

    /** The goods picker's rows show each goods' stock after its label. */
    @Test
    fun goodsPickerRowsShowStock() {
        val screen = open(Activity_invert_select_shopping::class.java)
        // Read right after setup with no wait, so row 0's stock label must be in place as soon as
        // the screen opens.
        assertEquals("库存：500瓶", PlantScreens.rowText(screen.mBinding.recyclerViewDetails, 0, R.id.tv_stock))
    }

    /** The count result, opened with the cart's selection, keeps each goods' count while its rows scroll by and are reused for other goods. */
    @Test
    fun countResultKeepsCountsWhileRowsScroll() {
        // Twenty goods with counts 1 to 20, whose total is 20*21/2 = 210.
        val goods = ArrayList((1..20).map { n -> AllGoodsBean().apply { goodsName = "商品$n"; selectNumber = n.toLong() } })
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity_mulit_person_invertory_result::class.java)
            .putExtra("selectGoods", goods as Serializable)
        val screen = open(Activity_mulit_person_invertory_result::class.java, intent)
        // Fifty scrolls of 60 px each move 3000 px, so rows leave the screen and are reused for
        // other goods.
        repeat(50) { screen.mBinding.recyclerView.scrollBy(0, 60); StartChain.idle() }
        screen.mBinding.tvComplete.performClick()
        // A sum of 210 shows that no count was lost or moved to another goods when a row was
        // reused.
        assertEquals(210, shadowOf(screen).resultIntent.getIntExtra("sum", 0))
    }

    /** The count editor's number opens the count result, with nothing counted yet. */
    @Test
    fun countEditorNumberOpensItsResult() {
        val editor = open(Activity_mulit_person_edior_invertroy::class.java)
        editor.mBinding.tvNumber.performClick()
        // The intent the editor started is opened as the result screen.
        val result = open(Activity_mulit_person_invertory_result::class.java, shadowOf(editor).nextStartedActivity)
        // Nothing is counted yet, so the counted label shows 0.
        assertEquals("已盘：0", result.mBinding.tvOffered.text.toString())
    }

    /** The count pad takes a whole count (an empty one is 0); a fraction is refused and the pad stays open. */
    @Test
    fun countPadConfirmsWholeCounts() {
        // Seeds one goods in warehouse 1, which the houseId extra selects.
        session.post("eim-m/stock/save", """{"houseId":"1","goodsName":"螺纹钢","qty":10,"goods":{"id":3,"spec":"吨","qty":10}}""")
        val screen = open(Activity_inventory_shopping_cat::class.java,
            Intent(RuntimeEnvironment.getApplication(), Activity_inventory_shopping_cat::class.java).putExtra("houseId", "1"))
        // Taps the given keys in the dialog now shown and returns that dialog.
        fun pad(vararg keys: Int) = StartChain.shownDialog()!!.also { d -> keys.forEach { d.findViewById<View>(it).performClick() } }
        PlantScreens.row(screen.mBinding.recyclerView, 0).findViewById<View>(R.id.tv_inventory).performClick()
        // The keys 1, point and 5, then confirm, enter 1.5; the fraction is refused, so the pad is
        // still showing.
        assertTrue(pad(R.id.tv_one, R.id.tv_spot, R.id.tv_five, R.id.tv_confirm).isShowing)
        assertTrue(session.waitFor { session.shows("盘点数量请输入整数") })
        // Deleting the last key and confirming is accepted, and tvNumber then reads 1.
        pad(R.id.tv_del, R.id.tv_confirm)
        assertEquals("1", screen.mBinding.tvNumber.text.toString())
        PlantScreens.row(screen.mBinding.recyclerView, 0).findViewById<View>(R.id.tv_inventory).performClick()
        // Confirming an empty pad is taken as 0, and the tip still counts one kind of goods.
        pad(R.id.tv_confirm)
        assertEquals("共 1 种", screen.mBinding.tvTip.text.toString())
    }

    /** A goods picked for an inbound document carries the warehouse, quantity, price and discount entered in its dialog. */
    @Test
    fun inboundGoodsCarryWhatTheirDialogTook() {
        session.post("eim-m/eimStoreHouse/saveStoreHouse", """{"name":"一号仓","code":"CK01","isEnable":1}""")
        session.post("eim-m/goods/insertGoods", """{"name":"螺纹钢","spec":"HRB400","unitName":"吨"}""")
        val screen = open(Activity_in_warehousing_select_shopping::class.java)
        // Waiting for the warehouses ensures the picker opened below has a row 0 to pick.
        assertTrue(session.waitFor { screen.mViewModel.returnGetAllStoreHouse().value?.data?.isNotEmpty() == true })
        // The + on the first goods opens its entry dialog.
        PlantScreens.row(screen.mBinding.recyclerView, 0).findViewById<View>(R.id.tv_add).performClick()
        val dialog = StartChain.shownDialog()!!
        dialog.findViewById<View>(R.id.tv_warehouse).performClick()
        // The warehouse picker is a second dialog, now the one shownDialog returns, and its row 0
        // is the seeded warehouse.
        PlantScreens.row(StartChain.shownDialog()!!.findViewById<RecyclerView>(R.id.recyclerView), 0).performClick()
        assertEquals("一号仓", dialog.findViewById<android.widget.TextView>(R.id.tv_warehouse).text.toString())
        // Quantity 3, price 25 and discount 5, which are read back from the returned line below.
        dialog.findViewById<EditText>(R.id.tv_number).setText("3")
        dialog.findViewById<EditText>(R.id.unit_price).setText("25")
        dialog.findViewById<EditText>(R.id.ed_discount).setText("5")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // Saving finishes the screen with the picked goods in the selectCommodity result extra.
        screen.mBinding.tvSave.performClick()
        @Suppress("UNCHECKED_CAST")
        val line = (shadowOf(screen).resultIntent.getSerializableExtra("selectCommodity") as List<GoodsPageBean>).single()
        assertEquals(listOf("3", "25", "5"), listOf(line.number, line.unitPrice, line.discount))
        // storeHouseId must equal the id the server gave the warehouse.
        assertEquals(session.server.records("eim-m/eimStoreHouse")[0].get("id").asInt, line.storeHouseId)
    }
}
