/*
 * Immutable value that holds what is needed to show one boosted bet: texts, image URLs, colors,
 * wager and fan cash data, and its market.
 */
package com.welbezo.shared.discover.domain.models

import com.welbezo.shared.models.domain.markets.MarketDisplayReference

/**
 * Only fanCashLabel, marketReference and buttonBackgroundColor are non-null, and only
 * fanCashEarnRate has a default.
 */
data class DiscoverBoostedItem(
    val wasPrice: String?, // Price string before the boost was applied.
    val title: String?,
    val description: String?,
    val logoUrl: String?,
    val backgroundUrl: String?,
    val topImageUrl: String?,
    val fanCashEarnRate: String? = null,
    val fanCashLabel: FanCashDomainLabel,
    val boostedBetStartTime: BoostedBetStartTime?,
    val maxWager: String?,
    val marketReference: MarketDisplayReference,
    val textColor: String?,
    val buttonBackgroundColor: String,
)
