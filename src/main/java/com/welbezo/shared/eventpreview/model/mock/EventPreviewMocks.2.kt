package com.welbezo.shared.eventpreview.model.mock

import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem

/**
 * Helper extension to wrap a single participant in a participant group
 */

fun EventChipParticipantItem.wrapInGroup(): EventChipParticipantGroup =
    EventChipParticipantGroup(
        listOf(this))
