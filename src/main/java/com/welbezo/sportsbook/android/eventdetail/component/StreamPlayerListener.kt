package com.welbezo.sportsbook.android.eventdetail.component

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * Keeps the live stream going: when playback fails because the player fell behind the live
 * window, it jumps back to the live edge and prepares again.
 */
class StreamPlayerListener(private val player: Player) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            player.seekToDefaultPosition()
            player.prepare()
        }
    }
}
