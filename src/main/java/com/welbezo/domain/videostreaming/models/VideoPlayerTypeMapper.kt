package com.welbezo.domain.videostreaming.models

/**
 * Maps a provider name to the video player type.
 */
fun String.toVideoPlayerType() = when (this) {
    "NATIVE" -> PlayerType.NATIVE
    "BETGENIUS" -> PlayerType.WEBVIEW
    else -> PlayerType.WEBVIEW
}

/**
 * The companion of the PlayerType enum, so the provider mapping is reachable from the type.
 */
class VideoPlayerTypeMapper {
    fun toVideoPlayerType(name: String): PlayerType = name.toVideoPlayerType()
}
