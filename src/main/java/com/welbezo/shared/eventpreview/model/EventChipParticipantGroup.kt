/*
 * A serializable group of event chip participants whose equality depends only on its participants.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class EventChipParticipantGroup(
    val participants: List<EventChipParticipantItem>,
    @Deprecated("")
    val lineScore: List<TextItemViewData>? = null
) : StringifiedEquality {
    /**
     * Equality ignores lineScore, so groups whose participants stringify alike count as equal
     * whatever their line scores.
     */
    override fun provideEqualityChecks() = listOf(participants.joinToString { it.stringify() })
}
