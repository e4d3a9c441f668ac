package com.welbezo.shared.sportsbookstreamingsockets.domain.config

/**
 * Created from the url alone. channelCode keeps its default until a state config update arrives.
 */
data class StreamingSocketConfig(
    val url: String,
    val channelCode: String = "" // Channel code received from state config
)
