package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import kotlin.Pair

interface ParticipantMetadataProvider {
    /**
     * Both participants and the event state may be null. A pair is always returned, first for the
     * top participant, second for the bottom; a participant without a subtitle row gets null.
     */
    operator fun invoke(
        topParticipant: ParticipantData?,
        bottomParticipant: ParticipantData?,
        eventChipType: EventChipType,
        includeRecord: Boolean,
        eventState: SportingEventMatchState?,
    ): Pair<TextGroupRowViewData?, TextGroupRowViewData?>
}
