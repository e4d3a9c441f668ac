/*
 * Bet outcome and processing states, with NONE as its own value.
 */
package com.welbezo.shared.models.domain.bets

enum class BetStatus{
    OPEN,
    LOST,
    WON,
    HALF_WIN,
    HALF_LOSE,
    PUSH,
    PENDING,
    CASH_OUT,
    VOID,
    CANCELLED,
    CONTACT_SUPPORT,
    NONE
}
