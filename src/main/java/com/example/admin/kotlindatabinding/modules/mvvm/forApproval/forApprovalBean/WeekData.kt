/*
 * Immutable list of dates, empty when none is passed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.time.LocalDate

class WeekData(val dates: List<LocalDate> = emptyList()) {
}
