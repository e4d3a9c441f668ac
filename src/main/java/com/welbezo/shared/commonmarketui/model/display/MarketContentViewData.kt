/*
 * Pairs an optional title, subtitle and description with the required market table for one market
 * content block, and bases equality on each part's stringified form.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class MarketContentViewData(
    val title: TextGroupRowViewData? = null,
    val subtitle: TextGroupRowViewData? = null,
    val descriptionText: TextItemViewData? = null,
    val table: MarketDisplay
) : StringifiedEquality {
    /**
     * Always returns four entries in a fixed order, and each missing optional part becomes an
     * empty string so positions stay aligned.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            title?.stringify() ?: "",
            subtitle?.stringify() ?: "",
            descriptionText?.stringify() ?: "",
            table.stringify()
        )
    }
}
