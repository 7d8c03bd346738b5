package com.example.admin.kotlindatabinding.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The amount arithmetic the order screens rest on, and the date-order checks the pickers use.
 */
class AmountAndDateRulesTest {

    @Test
    fun amountsRoundHalfUpToTheGivenScale() {
        assertEquals("105.00", BigDecimalUtils.add("100", "5", 2))
        assertEquals("100.00", BigDecimalUtils.sub("150", "50", 2))
        assertEquals("3.71", BigDecimalUtils.mul("1.235", "3", 2))
        assertEquals("0.33", BigDecimalUtils.div("1", "3", 2))
        assertEquals("0.00", BigDecimalUtils.div("1", "0", 2))
        assertEquals("2.5", BigDecimalUtils.divide("5", "2", 4))
        assertEquals("1234.57", BigDecimalUtils.round("1234.565", 2))
        assertTrue(BigDecimalUtils.compare("0.01", "0"))
        assertFalse(BigDecimalUtils.compare("0", "0"))
    }

    @Test
    fun dateOrderChecks() {
        // same day passes for compareDateTime, not for compareDateTime2 (delivery after order)
        assertTrue(UiUtils.compareDateTime("2024-03-01", "2024-03-01"))
        assertFalse(UiUtils.compareDateTime("2024-03-02", "2024-03-01"))
        assertFalse(UiUtils.compareDateTime2("2024-03-01", "2024-03-01"))
        assertTrue(UiUtils.compareDateTime2("2024-03-01", "2024-03-02"))
        assertTrue(UiUtils.compareDateTime3("2024-03-01 08:00:00", "2024-03-01 08:00:01"))
        assertTrue(UiUtils.compareDate("2024-02", "2024-03"))
        assertFalse(UiUtils.compareDate("2024-04", "2024-03"))
        // a sign at 09:00 is inside a 08:30-18:00 shift: not before its start, not after its end
        assertTrue(UiUtils.compareTime("09:00:00", "08:30:00"))
        assertTrue(UiUtils.compareTime("18:00:00", "09:00:00"))
        assertFalse(UiUtils.compareTime2("18:00:00", "18:00:00"))
        assertEquals("13:30:00", UiUtils.getMiddleTime("09:00:00", "18:00:00"))
        assertEquals(7L, UiUtils.dateDiff("2024-03-01 08:00:00", "2024-03-08 08:00:00", "yyyy-MM-dd HH:mm:ss"))
        assertEquals(listOf("2024-02-28", "2024-02-29", "2024-03-01"), UiUtils.getDates("2024-02-28", "2024-03-01"))
    }
}
