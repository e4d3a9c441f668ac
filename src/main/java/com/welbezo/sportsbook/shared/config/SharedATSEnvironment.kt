package com.welbezo.sportsbook.shared.config

/**
 * Host, channel, segment and region values that together pick one ATS environment.
 */
data class SharedATSEnvironment(
    val atsHost: String,
    val childHost: String,
    val channel: String,
    val segment: String,
    val region: String,
)
