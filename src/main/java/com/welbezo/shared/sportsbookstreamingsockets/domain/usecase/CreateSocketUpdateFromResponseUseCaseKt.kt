/*
 * Maps raw status strings to BettingAvailablity, with "INACTIVE" becoming NotAvailable; matching
 * is exact, so null or "active" yields NONE.
 */
@file:JvmName("CreateSocketUpdateFromResponseUseCaseKt")

package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

internal fun String?.asBettingAvailability(): BettingAvailablity {
    return when (this) {
        "ACTIVE" -> BettingAvailablity.Active
        "SUSPENDED" -> BettingAvailablity.Suspended
        "INACTIVE" -> BettingAvailablity.NotAvailable
        "NONEXISTENT" -> BettingAvailablity.NonExistent
        else -> BettingAvailablity.NONE
    }
}
