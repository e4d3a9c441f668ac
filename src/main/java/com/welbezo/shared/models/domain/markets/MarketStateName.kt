/*
 * Enumerates the states a market can be in, including an UNKNOWN value.
 */
package com.welbezo.shared.models.domain.markets

enum class MarketStateName {
    OPEN,
    CLOSED,
    SUSPENDED,
    VOID,
    COMPLETED,
    OUTRIGHT,
    UNKNOWN
}
