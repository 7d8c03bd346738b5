/*
 * Clickable text span that opens the attendance rules screen, passing the pager's user name,
 * attendance sheet name, avatar and, when present, its bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.databinding.ActivityPeoplePunchStatisticsPagerBinding
import java.io.Serializable

class PunchStatisticsClickableSpan(private val pager: ActivityPeoplePunchStatisticsPager) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(pager, ActivityAttendanceRules::class.java)
        intent.putExtra(
            "userName",
            (pager.mBinding as ActivityPeoplePunchStatisticsPagerBinding).tvUserName.text.toString()
        )
        // Falls back to an empty extra when bean is null, so the key is always set.
        intent.putExtra("kqzName", pager.bean?.let { it.attendanceSheetName.emptyString() } ?: "")
        intent.putExtra("avatar", pager.avatar)
        // isNull tells the receiving screen whether a "data" Serializable was attached, so it need
        // not probe that extra itself.
        if (pager.bean != null) {
            val bundle = Bundle()
            bundle.putSerializable("data", pager.bean as Serializable?)
            intent.putExtras(bundle)
            intent.putExtra("isNull", false)
        } else {
            intent.putExtra("isNull", true)
        }
        pager.startActivity(intent)
    }

}
