/*
 * Lists the states one cashout can be in as a sealed hierarchy, so a when over it must cover every
 * case.
 */
package com.welbezo.shared.mybets.domain

sealed class CashoutStatus
{
    object Pending : CashoutStatus()
    object Suspended : CashoutStatus()
    // Both price flags default to false, so plain Valid means no price movement.
    data class Valid(val priceIncrease: Boolean = false, val priceDecrease: Boolean = false): CashoutStatus()
    object Processing : CashoutStatus()
    object CashedOut : CashoutStatus()
    object Done : CashoutStatus()
    data class Failed(val message: String? = null) : CashoutStatus()
    object Unavailable : CashoutStatus()
    object FetchingPrice : CashoutStatus()
    object None : CashoutStatus()
}
