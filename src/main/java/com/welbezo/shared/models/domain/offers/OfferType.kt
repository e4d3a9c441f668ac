/*
 * Kinds of offer, each carrying its own type string.
 */
package com.welbezo.shared.models.domain.offers

enum class OfferType(val type: String) {
    PROFIT_BOOST("PROFIT_BOOST"),
    BONUS_BET("BONUS_BET"),
    CASINO_CREDIT("CASINO_CREDIT"),
    /**
     * The type string is FREE_SPIN, not the constant name FREE_SPINS, so lookups by type must use
     * this value.
     */
    FREE_SPINS("FREE_SPIN"),
    PROMOTIONAL_OFFER("PROMOTIONAL_OFFER")
}
