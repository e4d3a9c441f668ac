/*
 * Declares one contract that turns odds and a boost percentage into boosted odds.
 */
package com.welbezo.shared.odds.domain

interface ProfitBoostOddsCalculator {
    /**
     * Callers may omit roundHalfUp, which then defaults to false.
     */
    fun boostedOdds(odds: Double, boostPercentage: Double, roundHalfUp: Boolean = false): Double
}
