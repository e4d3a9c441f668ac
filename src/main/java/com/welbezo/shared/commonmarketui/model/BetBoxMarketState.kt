/*
 * Enumerates the three states a bet box market can take.
 */
package com.welbezo.shared.commonmarketui.model

enum class BetBoxMarketState {
    OPEN,
    SUSPENDED,
    CLOSED
}
