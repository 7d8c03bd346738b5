/*
 * Calendar-picker callback that stores the picked date string on one row of the document and shows
 * it in that row's TextView.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.widget.TextView
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI3
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean

class CustomDocumentDateCallback(private val document: ActivityEditCustomDocument, private val index: Int, private val txt: TextView) : FragmentStockCalendarUI3.OnCallback{
    override fun notice(date: String) {
        (document.beanlist[index] as CustomDocumentListBean).arguments = date
        txt.text = date
    }

}
