package com.welbezo.shared.analytics.domain.constants

/**
 * Bet type constants.
 */
enum class BetType {
    /**
     * Declaration order fixes ordinal values; reordering changes ordinals and comparisons.
     */
    STRAIGHT,
    PARLAY,
    TEASER
}
