/*
 * Holds an event chip's header, optional selection display and left metadata, serializable, with
 * equality checks built from their string forms.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class EventChipViewData(
    val header: EventChipHeader,
    val selectionDisplay: EventChipSelectionDisplay? = null,
    val leftMetadata: String?,
) : StringifiedEquality {
    /**
     * Nulls map to empty strings, so a null and an empty leftMetadata give identical checks.
     */
    override fun provideEqualityChecks() = listOf(
        header.stringify(),
        selectionDisplay?.stringify() ?: "",
        leftMetadata ?: "",
    )
}
