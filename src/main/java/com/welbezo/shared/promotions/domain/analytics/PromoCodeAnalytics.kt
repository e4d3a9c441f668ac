/*
 * Contract for reporting promo-code apply attempts and the expansion of the code entry card.
 */
package com.welbezo.shared.promotions.domain.analytics

interface PromoCodeAnalytics {

    fun trackPromoCodeApplied(
        isSuccess: Boolean,
        promoCode: String,
        promoCodeEntryLocation: String
    )

    fun trackPromoCodeEntryCardExpanded(promoCodeEntryLocation: String)
}
