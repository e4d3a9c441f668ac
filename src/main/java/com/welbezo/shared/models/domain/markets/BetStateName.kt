/*
 * Bet states: active, closed, suspended, or UNKNOWN as a catch-all value.
 */
package com.welbezo.shared.models.domain.markets

enum class BetStateName {
    ACTIVE,
    CLOSED,
    SUSPENDED,
    UNKNOWN,
}
