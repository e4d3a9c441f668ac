/*
 * Holds the event details decoded from a leg's metaData field in the My Bets response.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import kotlinx.serialization.Serializable

/**
 * Input may omit league, eventId and selectionId, but decoding needs event and time.
 */
@Serializable
data class MyBetsMetaData(
    val league: String? = null,
    val event: String,
    val eventId: String = "",
    val selectionId: String = "",
    val time: Long,
)
