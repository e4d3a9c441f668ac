/*
 * Pairs an integer participant ID with optional logo, name and color strings.
 */
package com.welbezo.shared.discover.domain.data.source

data class MarqueeParticipantOverrideSourceData(
    val participantID: Int,
    val logoUrl: String?,
    val participantName: String?,
    val color: String?
)
