/*
 * Holds the serializable view data for one participant row of an event chip, pairing deprecated
 * plain-string fields with styled text replacements, and supplies a list of stringified fields
 * used for equality checks.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class EventChipParticipantItem(
    val icon: String?,
    val iconSize: Double = 24.0,
    @Deprecated("Deprecated property")
    val title: String,
    val styledTitle: TextItemViewData,
    @Deprecated("Deprecated property")
    val secondaryTitle: String?,
    val styledSecondaryTitle: TextItemViewData?,
    val ranking: TextItemViewData? = null,
    val subtitle: TextGroupRowViewData? = null,
    @Deprecated("Deprecated property")
    val abbreviation: String?,
    val styledAbbreviation: TextItemViewData? = null,
    val isTitleWrapped: Boolean = false,
    val rightText: String?,
    val marketInfo: MarketInfo? = null,
    @Deprecated("Deprecated property")
    val boldTitle: Boolean = false,
    val indicator: ParticipantIndicator = ParticipantIndicator.NONE,
    val penaltyIndicator: List<PenaltyIndicator>? = null,
    val trailingTruncationType: TrailingTruncationType = TrailingTruncationType.SHADOW
): StringifiedEquality {
    /**
     * Only eight properties go into this list, so icon, styledTitle, subtitle, ranking, marketInfo
     * and styledAbbreviation are not part of the comparison.
     */
    override fun provideEqualityChecks(): List<String> {
        // A null penaltyIndicator and an empty list both become "", so they compare the same,
        // while a null rightText becomes the text "null".
        return listOf(
            title,
            indicator.toString(),
            trailingTruncationType.toString(),
            isTitleWrapped.toString(),
            rightText.toString(),
            styledSecondaryTitle.toString(),
            penaltyIndicator?.map { it.name }?.joinToString() ?: "",
            boldTitle.toString(),
        )
    }

}
