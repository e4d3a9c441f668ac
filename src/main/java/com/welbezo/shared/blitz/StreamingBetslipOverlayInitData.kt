/*
 * Names the event and the bet that the streaming overlay opens on.
 */
package com.welbezo.shared.blitz

data class StreamingBetslipOverlayInitData(
    val eventId: String,
    val betId: String,
)
