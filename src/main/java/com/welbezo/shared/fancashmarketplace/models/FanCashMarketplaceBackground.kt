/*
 * A backdrop given by a nullable color and a nullable image URL.
 */
package com.welbezo.shared.fancashmarketplace.models

data class FanCashMarketplaceBackground(
    val color: String?,
    val imageUrl: String?
)
