/*
 * Serializable view data for one trending card item: display text, a hex background colour and an
 * optional chip selection.
 */
package com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard

import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay
import kotlinx.serialization.Serializable

@Serializable
data class FlexibleTrendingItemViewData(
    val id: Int,
    val title: String,
    val subtitle: String,
    val cardBackgroundColorHex: String,
    val selectionDisplay: EventChipSelectionDisplay?
) : StringifiedEquality {
    /**
     * Only the stringified selection display is returned; id, title, subtitle and colour are left
     * out, and a null selection yields a one-element list holding null.
     */
    override fun provideEqualityChecks(): List<String?> {
        return listOf(
            selectionDisplay?.stringify()
        )
    }
}
