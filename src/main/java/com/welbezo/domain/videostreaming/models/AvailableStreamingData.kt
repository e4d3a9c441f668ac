package com.welbezo.domain.videostreaming.models

/**
 * Contains info that is required to set up the streaming UI for both native and webview players.
 */
data class AvailableStreamingData(
    val eventId: String,
    val streamProvider: String?,
    val jsonPayload: String,
    val fixtureId: String,
    val type: PlayerType
) : AccessState()
