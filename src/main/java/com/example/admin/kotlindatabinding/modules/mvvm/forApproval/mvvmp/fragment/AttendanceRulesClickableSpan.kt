/*
 * Span that opens ActivityAttendanceRules when tapped, carrying the shown user name, attendance
 * sheet name, avatar and, if present, the fragment's bean. All values are read from
 * PunchStatisticsPagerFragment at click time, so the intent reflects whatever the fragment holds
 * at that moment.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View

import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityAttendanceRules

class AttendanceRulesClickableSpan(val fragment: PunchStatisticsPagerFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        val intent = Intent(fragment.mActivity, ActivityAttendanceRules::class.java)
        intent.putExtra("userName", fragment.mBinding.tvUserName.text.toString())
        // With a null bean this falls back to an empty name; otherwise emptyString is applied to
        // attendanceSheetName.
        intent.putExtra("kqzName", fragment.bean?.let { emptyString(it.attendanceSheetName) } ?: "")
        intent.putExtra("avatar", fragment.avatar)
        // The "isNull" extra mirrors whether the serialized "data" extra was added, so the two
        // stay in step.
        if (fragment.bean != null) {
            val bundle = Bundle()
            bundle.putSerializable("data", fragment.bean)
            intent.putExtras(bundle)
            intent.putExtra("isNull", false)
        } else {
            intent.putExtra("isNull", true)
        }
        fragment.startActivity(intent)
    }
}
