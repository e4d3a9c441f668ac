/*
 * Checks LimitSubType.getExpandedRangeString: a weekly limit with 0 days gives 7 days, a daily
 * limit with 10 days gives 10 days, and NONE in the singular gives "24 hour".
 */
package com.welbezo.shared.limits.model

import com.welbezo.shared.limits.domain.data.model.LimitSubType
import org.junit.Assert.assertEquals
import org.junit.Test

class LimitRangeStringTest {
    @Test
    fun theCoolOffSpanIsTheLargerOfTheMinimumAndTheLimitsDays() {
        assertEquals(LimitsConstants.xDaysString(7), LimitSubType.WEEKLY.getExpandedRangeString(0, plural = true))
        assertEquals(LimitsConstants.xDaysString(10), LimitSubType.DAILY.getExpandedRangeString(10, plural = true))
        assertEquals("24 hour", LimitSubType.NONE.getExpandedRangeString(plural = false))
    }
}
