/*
 * Holds the promo feed's user-facing texts and an analytics source label that is visible only
 * inside this module.
 */
package com.welbezo.shared.promofeed.provider

object PromotionFeedConstants {
    const val SEE_DETAILS = "See Details"
    const val LEARN_MORE = "Learn More"
    const val NO_PROMOS_AVAILABLE = "No promotions are available. Please try again."
    internal const val PROMO_ANALYTICS_SOURCE = "Promo"
}
