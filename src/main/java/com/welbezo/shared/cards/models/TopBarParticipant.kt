/*
 * Data for one participant row in a chip: display names, a required indicator, and an optional
 * icon and score.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.eventpreview.model.ParticipantIndicator

data class TopBarParticipant(
    val names: List<TextItemViewData>,
    val icon: String? = null,
    val indicator: ParticipantIndicator,
    val score: TextItemViewData? = null
)
