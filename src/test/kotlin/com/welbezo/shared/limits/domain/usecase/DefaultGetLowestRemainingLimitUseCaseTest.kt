/*
 * Tests DefaultGetLowestRemainingLimitUseCase through invokeNoSuspend over limits cached in
 * LimitsState. The data source is an empty object, so results come only from state.limits. The
 * first test fills state.limits and the second leaves it empty.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.limits.domain.repository.DefaultLimitsDataRepository
import com.welbezo.shared.limits.domain.repository.LimitsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DefaultGetLowestRemainingLimitUseCaseTest {
    private val state = LimitsState(DefaultLimitsDataRepository())
    private val useCase = DefaultGetLowestRemainingLimitUseCase(object : LimitsDataSource {}, state)

    /**
     * The cast to Success makes the test fail with a ClassCastException on any other result. The
     * returned data is the chosen limit, or null.
     */
    private fun lowest(vararg types: LimitSuperType) = (useCase.invokeNoSuspend(types.toList()) as DataResult.Success).data

    @Test
    fun aSingleWagerLimitCountsItsWholeValueAndOtherKindsAreIgnored() {
        state.limits = listOf(
            Limit(LimitType.DAILY_WAGER, value = "100", remaining = "40"),
            Limit(LimitType.SINGLE_WAGER, value = "25"),
            Limit(LimitType.DAILY_DEPOSIT, value = "10", remaining = "5"),
        )
        // The single-wager limit has no remaining amount, so it comes back with remaining equal to
        // its value, 25. That beats the daily wager's 40 remaining, and the daily deposit's 5 is
        // never considered.
        assertEquals(Limit(LimitType.SINGLE_WAGER, value = "25", remaining = "25"), lowest(LimitSuperType.WAGER, LimitSuperType.SINGLE_WAGER))
        assertEquals(LimitType.DAILY_WAGER, lowest(LimitSuperType.WAGER)?.type)
        // With no super types requested, no limit is chosen.
        assertNull(lowest())
    }

    @Test
    fun noCachedLimitsMeansNoLimit() {
        assertNull(lowest(LimitSuperType.WAGER))
    }
}
