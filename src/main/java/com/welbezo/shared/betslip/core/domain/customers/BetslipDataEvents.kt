/*
 * Sealed event type whose only case, QuickBet, carries no data.
 */
package com.welbezo.shared.betslip.core.domain.customers

sealed class BetslipDataEvents {
    data object QuickBet : BetslipDataEvents()
}
