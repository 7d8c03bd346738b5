package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** What the statement and invoice tests start from: a customer added on its screen, and the documents other screens of the app store. */
object SalesDocuments {

    val today: String = LocalDate.now().toString()

    /** Adds the customer [name] on the customer screen under the seed's first customer category; returns the id pickers know it by. */
    fun addCustomer(session: StandInSession, name: String): String {
        val add = Robolectric.buildActivity(ActivityAddCustomerManagementDetails::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityAddCustomerManagementDetails::class.java)
                .putExtra("companyCategoryId", "1").putExtra("companyCategoryName", "重要客户")).setup().get()
        StandInSession.waitUntil("the customer number") { add.findViewById<TextView>(R.id.ed_no)!!.text.isNotEmpty() }
        add.findViewById<EditText>(R.id.ed_name)!!.setText(name)
        StandInSession.freshTaps() // a moment after the last save
        add.findViewById<View>(R.id.tv_save)!!.performClick()
        StandInSession.waitUntil("the customer") { add.isFinishing }
        return session.server.records("account/cw-zwcl-customer-details").single { it.get("checkCmptName").asString == name }.get("assistId").asString
    }

    /** An outbound document of [quantity] t of the seed's first goods at 4500 to the customer, as the inventory part's outbound editor saves it. */
    fun outbound(session: StandInSession, number: String, customerId: String, customer: String, quantity: Int) =
        session.post("account/CwZwclInventoryApp/saveDepart", """{"invoiceCatg":"2","invoiceType":"1","invoiceNumber":"$number",
            "invoiceDate":"$today","checkCmptId":"$customerId","checkCmptName":"$customer","whouseId":"2","whouseName":"成品仓",
            "entryList":[{"checkCmptId":101,"checkCmptCode":"SP001","checkCmptName":"螺纹钢","specs":"HRB400 Φ12","goodsUnit":"吨",
            "invoiceQuantity":"$quantity","sellingPrice":"4500","salesAmount":"${quantity * 4500}","unitPrice":"4200","invoiceAmount":"${quantity * 4200}"}]}""")

    /** A receipt of [amount] from the customer, as the settlement part's receipt screen saves it. */
    fun receipt(session: StandInSession, number: String, customerId: String, customer: String, amount: Int) =
        session.post("account/CwZwclInventoryApp/saveCollection", """{"orderNumber":"$number","prDate":"$today","transUnitId":"$customerId",
            "transUnitName":"$customer","prAmount":"$amount"}""")
}
