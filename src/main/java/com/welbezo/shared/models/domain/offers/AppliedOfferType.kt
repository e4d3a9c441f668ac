package com.welbezo.shared.models.domain.offers

/**
 * Kinds of applied offers.
 */
enum class AppliedOfferType {
    /**
     * Entry order sets ordinal values, so reordering changes ordinals.
     */
    BONUS_BET, PROFIT_BOOST, PROMOTION,
}
