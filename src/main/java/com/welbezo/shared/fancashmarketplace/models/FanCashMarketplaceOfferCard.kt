/*
 * Immutable value holding what one offer card shows: id, type, image URL, description, two
 * backgrounds and buttons.
 */
package com.welbezo.shared.fancashmarketplace.models

/**
 * Only ctaButton and offerOrigin may be null; detailsButton is always required.
 */
data class FanCashMarketplaceOfferCard(
    val offerId: String,
    val offerType: FanCashMarketplaceOfferType,
    val offerOrigin: String?,
    val imageUrl: String,
    val description: String,
    val ctaButton: FanCashMarketplaceButton?,
    val detailsButton: FanCashMarketplaceButton,
    val contentBackground: FanCashMarketplaceBackground,
    val detailsBackground: FanCashMarketplaceBackground,
)
