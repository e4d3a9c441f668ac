/*
 * Closed result set of computed odds, unavailable odds or suspension, so an exhaustive when must
 * handle all three.
 */
package com.welbezo.shared.discover.domain.usecase

sealed class ParlayCalculation {
    class ParlayOddsAvailable(val odds: Double) : ParlayCalculation()
    object ParlayOddsUnavailable : ParlayCalculation()
    object ParlaySuspended : ParlayCalculation()
}
