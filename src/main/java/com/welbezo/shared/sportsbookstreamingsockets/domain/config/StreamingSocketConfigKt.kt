/*
 * Holds the streaming socket path constant, reached from Java through StreamingSocketConfigKt.
 */
@file:JvmName("StreamingSocketConfigKt")

package com.welbezo.shared.sportsbookstreamingsockets.domain.config

const val STREAMING_SOCKET_PATH = "sportsbook-streaming-ws"
