/*
 * Groups a list of legs with the event, channel and sport strings they share.
 */
package com.welbezo.shared.discover.domain.data.source

data class ParlayOddsRequest(
    val eventId: String,
    val channelId: String,
    val sport: String,
    val legs: List<ParlayOddsRequestLeg>
)
