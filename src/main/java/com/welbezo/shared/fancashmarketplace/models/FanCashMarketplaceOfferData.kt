/*
 * Pairs an offer's card with optional details screen data and a featured flag.
 */
package com.welbezo.shared.fancashmarketplace.models

data class FanCashMarketplaceOfferData(
    val offerId: String,
    val featured: Boolean,
    val offerType: FanCashMarketplaceOfferType,
    val card: FanCashMarketplaceOfferCard,
    val details: FanCashMarketplaceDetailsScreenData?,
)
