/*
 * Tells which kind of customer reads the bets: one bet by id, one event by id, full screen, or
 * preview.
 */
package com.welbezo.shared.betslip.core.domain.customers

sealed class CustomerType {
    data class SingleBet(val betId: String) : CustomerType()
    data class SingleEvent(val eventId: String) : CustomerType()
    data object FullScreen : CustomerType()
    data object Preview : CustomerType()
}
