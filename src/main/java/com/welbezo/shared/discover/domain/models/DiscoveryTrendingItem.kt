/*
 * Requires a title and market reference; subtitle, logo and background URLs may be null.
 */
package com.welbezo.shared.discover.domain.models

import com.welbezo.shared.models.domain.markets.MarketDisplayReference

data class DiscoveryTrendingItem(
    val title: String,
    val subtitle: String?,
    val logoUrl: String?,
    val backgroundUrl: String?,
    val marketReference: MarketDisplayReference
)
