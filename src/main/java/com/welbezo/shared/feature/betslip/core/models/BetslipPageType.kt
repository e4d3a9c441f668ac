/*
 * Sealed set of betslip page kinds; only the single-event kind carries data, an event id.
 */
package com.welbezo.shared.feature.betslip.core.models

sealed class BetslipPageType {
    data object FullScreen : BetslipPageType()
    data object QuickBet : BetslipPageType()
    data class SingleEvent(val eventId: String) : BetslipPageType()
}
