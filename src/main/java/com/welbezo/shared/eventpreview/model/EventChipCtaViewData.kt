/*
 * Pairs an event chip's metadata row with the screen input action it carries, and can be
 * serialized.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
data class EventChipCtaViewData(
    val eventChipMetadataRow: EventChipMetadataRow,
    val screenInputAction: ScreenInputAction
)
