/*
 * Event chip data: up to two participants plus optional metadata.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.eventpreview.model.EventChipMetadataRow

data class TopBarEventChip(
    val top: TopBarParticipant,
    val bottom: TopBarParticipant?,
    val metadata: EventChipMetadataRow?
) {
    /**
     * Top comes first and a null bottom is dropped, so the list holds one or two entries.
     */
    val participants: List<TopBarParticipant> = listOfNotNull(top, bottom)
}
