package com.welbezo.shared.eventpreview.model

/** An enum describing the possible market states.
 */
enum class MarketState {
    /**
     * MarketInfo falls back to OPEN when no state is supplied.
     */
    SUSPENDED,
    CLOSED,
    OPEN,
}
