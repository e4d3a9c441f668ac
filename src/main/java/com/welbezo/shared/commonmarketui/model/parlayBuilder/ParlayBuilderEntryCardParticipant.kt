/*
 * Serializable holder for one participant's optional logo URL on an entry card.
 */
package com.welbezo.shared.commonmarketui.model.parlayBuilder

import kotlinx.serialization.Serializable

@Serializable
data class ParlayBuilderEntryCardParticipant(
    val participantLogoUrl: String?
)
