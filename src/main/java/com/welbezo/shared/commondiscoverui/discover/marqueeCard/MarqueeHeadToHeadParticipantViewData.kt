package com.welbezo.shared.commondiscoverui.discover.marqueeCard

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import kotlinx.serialization.Serializable

@Serializable
data class MarqueeHeadToHeadParticipantViewData(
    val participantLogoURL: String?,
    val participantTitle: TextItemViewData,
    val participantScore: TextItemViewData? = null,
    val ranking: TextItemViewData? = null,
    val indicator: ParticipantIndicator = ParticipantIndicator.NONE
) : StringifiedEquality {
    override fun provideEqualityChecks(): List<String> {
        // A null logo, score or ranking is dropped rather than kept as a placeholder, so the list length
        // varies from two to five entries.
        return listOfNotNull(
            participantLogoURL,
            participantTitle.stringify(),
            participantScore?.stringify(),
            ranking?.stringify(),
            "${indicator}"
        )
    }
}
