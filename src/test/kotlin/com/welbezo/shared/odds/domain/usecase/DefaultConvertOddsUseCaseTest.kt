package com.welbezo.shared.odds.domain.usecase

import com.welbezo.shared.accountpreferences.domain.OddsDisplayType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultConvertOddsUseCaseTest {
    // The fractional odds read no feature config.
    private val convert = DefaultConvertOddsUseCase(object : FeatureConfigDomainActions {})

    @Test
    fun fractionalOddsAreReducedAndLongOddsNotCutTwice() {
        // Decimal 2.2 is 6/5 profit per unit, not a fraction of 2.2 - 1's rounding error.
        assertEquals("6/5", convert(2.2, OddsDisplayType.FRACTIONAL))
        // Past the threshold, decimal 41 is 40/1: the 1 is taken off once.
        assertEquals("40/1", convert(41.0, OddsDisplayType.FRACTIONAL))
    }
}
