/*
 * Holds what a discover boost card displays: prices, texts, image URLs, a fan-cash label, a start
 * time, wager texts and a boosted bet box. It implements StringifiedEquality by supplying a list
 * of strings, with the bet box turned into a string by its stringify call.
 */
package com.welbezo.shared.commondiscoverui.discover.discoverBoostCard

import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashLabel
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality

/**
 * Only boostedBetId, fanCashLabel and betBoxItemViewData are non-null. fanCashLabel is the only
 * field with a default, so callers may leave it out and get NONE.
 */
data class DiscoverBoostCardViewData(
    val boostedBetId: Int,
    val wasPrice: String?,
    val title: String?,
    val description: String?,
    val logoUrl: String?,
    val backgroundUrl: String?,
    val topImageUrl: String?,
    val fanCashLabel: FanCashLabel = FanCashLabel.NONE,
    val boostedBetStartTime: BoostedBetStartTime?,
    @Deprecated("Deprecated")
    val maxWager: String?,
    val maxWagerText: TextItemViewData?,
    val maxWagerDollarAmount: TextItemViewData?,
    val betBoxItemViewData: BoostedBetBoxItemViewData,
) : StringifiedEquality {

    // Only the displayed texts and the bet box take part in stringified equality.
    override fun provideEqualityChecks(): List<String?> =
        listOf(
            wasPrice, title, description, logoUrl, backgroundUrl,
            betBoxItemViewData.stringify(),
        )
}
