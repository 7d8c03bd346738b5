/*
 * Date-time picker callback that formats the picked Date with document.getTime, then stores that
 * text on one row of the document and in its TextView.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.widget.TextView
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar4UI
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean
import java.util.Date

class CustomDocumentDateTimeCallback(private val document: ActivityEditCustomDocument, private val index: Int, private val txt: TextView) : FragmentStockCalendar4UI.OnCallback{
    override fun notice(date: Date) {
        (document.beanlist[index] as CustomDocumentListBean).arguments = document.getTime(date)
        txt.text = document.getTime(date)
    }

}
