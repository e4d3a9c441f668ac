/*
 * Serializable view data for an entry card, bundling its size, background and two optional
 * participant slots, each of which may be null.
 */
package com.welbezo.shared.commonmarketui.model.parlayBuilder

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.CommonCardSize
import kotlinx.serialization.Serializable

/**
 * Both titles default to null, so callers may leave them out when building the card.
 */
@Serializable
data class ParlayBuilderEntryCardViewData(
    val cardSize: CommonCardSize,
    val cardBackground: ParlayBuilderEntryCardBackground,
    val leftParticipant: ParlayBuilderEntryCardParticipant?,
    val rightParticipant: ParlayBuilderEntryCardParticipant?,
    val eventTitle: TextItemViewData? = null,
    val cardTitle: TextItemViewData? = null
)
