/*
 * Serializable holder for a market's header, content and footer view data, compared through
 * StringifiedEquality checks.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class MarketContent(
    val marketHeaderViewData: MarketHeaderRowViewData?,
    val marketContentViewData: MarketContentViewData,
    val marketFooterViewData: MarketFooterViewData?
): StringifiedEquality {
    override fun provideEqualityChecks(): List<String> {
        // The header is left out of these checks, and a null footer contributes an empty string.
        return listOf(
            marketContentViewData.stringify(),
            marketFooterViewData?.stringify() ?: ""
        )
    }
}
