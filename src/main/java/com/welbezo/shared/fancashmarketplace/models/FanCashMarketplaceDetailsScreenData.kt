/*
 * Details screen content, where the call-to-action button is nullable and every other field is
 * required.
 */
package com.welbezo.shared.fancashmarketplace.models

data class FanCashMarketplaceDetailsScreenData(
    val imageUrl: String,
    val headerBackground: FanCashMarketplaceBackground,
    val title: String,
    val instructions: List<FanCashMarketplaceDetailsSection>,
    val ctaButton: FanCashMarketplaceButton?
)
