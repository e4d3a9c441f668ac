/*
 * Maps a BetPlacementError to a title and secondary-text pair for display.
 */
package com.welbezo.shared.feature.betslip.core.errors

import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError

fun BetPlacementError.getErrorMessaging(): BetPlacementErrorMessaging {
    // InsufficientFunds gets a deposit prompt; every other error type falls to one generic title
    // and description.
    return when (this) {
        is BetPlacementError.InsufficientFunds -> BetPlacementErrorMessaging(
            "Insufficient Funds",
            "Deposit more funds to place this bet"
        )
        else -> BetPlacementErrorMessaging(
            "Error",
            "An error occurred while placing this bet"
        )
    }
}
