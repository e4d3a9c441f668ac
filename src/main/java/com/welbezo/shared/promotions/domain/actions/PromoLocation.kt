package com.welbezo.shared.promotions.domain.actions

/**
 * Different locations where promos can be opted-into.
 */
enum class PromoLocation(val analyticName: String) {
    /** The Promotions screen. */
    PROMOS("Promo"),

    /** The Promotion Details Screen. */
    PROMO_DETAILS("Promo Detail"),

    /** The Discover screen. */
    DISCOVER("Discover"),

    /** The Casino screen. */
    CASINO("Casino"),

    /** BetSlip */
    BETSLIP("Betslip"),
}
