/*
 * Betting availability states; NONE is the fallback for status text that has no mapping.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

public enum class BettingAvailablity {
    Active,
    Suspended,
    NotAvailable,
    NonExistent,
    NONE
}
