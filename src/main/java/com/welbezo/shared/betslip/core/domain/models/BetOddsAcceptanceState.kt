/*
 * Two-state flag telling whether a bet's odds are accepted or still need acceptance.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class BetOddsAcceptanceState {
    data object Accepted : BetOddsAcceptanceState()
    data object NeedsAcceptance : BetOddsAcceptanceState()
}
