/*
 * Groups the ATS and node URLs with the channel, segment and region strings as one value.
 */
package com.welbezo.sportsbook.shared.config

data class SharedATSEnvironment(
    val atsUrl: String,
    val nodeUrl: String,
    val atsChannel: String,
    val atsSegment: String,
    val atsRegion: String,
)
