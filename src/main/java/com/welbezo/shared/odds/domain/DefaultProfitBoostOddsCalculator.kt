/*
 * Applies a percentage profit boost to decimal odds by scaling only the profit part, the odds
 * minus one, and then adding the stake back. A feature flag chooses between plain Double
 * arithmetic cleaned with cleanPrecisionLoss and PreciseDouble arithmetic. Either path rounds
 * half-up to two decimal places when the caller asks. The flag is read on every call, so switching
 * it takes effect immediately.
 */
package com.welbezo.shared.odds.domain

import com.welbezo.shared.core.PreciseDouble
import com.welbezo.shared.core.PreciseRoundingMode
import com.welbezo.shared.core.extensions.cleanPrecisionLoss
import com.welbezo.shared.core.extensions.setScaleRoundingHalfUp
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultProfitBoostOddsCalculator(private val featureConfigDomainActions: FeatureConfigDomainActions): ProfitBoostOddsCalculator {
    private fun doubleBoostedOdds(odds: Double, boostPercentage: Double, roundHalfUp: Boolean): Double {
        //Example - Odds: 2.5, BoostPercentage: 10% (10.0)
        //  ~ ((10.0/100 + 1.0) * (2.5 - 1.0)) + 1.0 = 2.65
        val boostedDecimal = ((boostPercentage / 100.0 + 1) * (odds - 1.0) + 1.0).cleanPrecisionLoss()
        return if (roundHalfUp) {
            // For example, odds of 2.0 with a 12.5 boost give 2.125, which rounds to 2.13.
            boostedDecimal.setScaleRoundingHalfUp(2)
        } else {
            boostedDecimal
        }
    }

    private fun preciseDoubleBoostedOdds(odds: Double, boostPercentage: Double, roundHalfUp: Boolean): Double {
        //Example - Odds: 2.5, BoostPercentage: 10% (10.0)
        //  ~ ((10.0/100 + 1.0) * (2.5 - 1.0)) + 1.0 = 2.65
        val boostedDecimal = (PreciseDouble(odds) - 1.0) * (PreciseDouble(boostPercentage) / 100.0 + 1.0) + 1.0
        return if (roundHalfUp) {
            boostedDecimal.round(PreciseRoundingMode.HALF_UP, 2).toDouble()
        } else {
            boostedDecimal.toDouble()
        }
    }

    override fun boostedOdds(odds: Double, boostPercentage: Double, roundHalfUp: Boolean): Double {
        return if (featureConfigDomainActions.configurations.preciseDoubleEnabled) {
            preciseDoubleBoostedOdds(odds, boostPercentage, roundHalfUp)
        } else {
            doubleBoostedOdds(odds, boostPercentage, roundHalfUp)
        }
    }
}
