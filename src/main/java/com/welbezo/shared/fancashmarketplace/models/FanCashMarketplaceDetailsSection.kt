/*
 * Holds one description text with a list of bullet strings.
 */
package com.welbezo.shared.fancashmarketplace.models

data class FanCashMarketplaceDetailsSection(
    val description: String,
    val bullets: List<String>,
)
