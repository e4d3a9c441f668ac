/*
 * Maps raw rotation degrees to a portrait or landscape configuration plus reverse flags on the
 * player, then passes that configuration to the player's onConfigurationChanged. It runs only
 * while enabled, from the player's onResume until onPause.
 */
package com.welbezo.sportsbook.android.streaming

import android.content.res.Configuration
import android.view.OrientationEventListener

class PlayerOrientationListener(private val player: GeniusStreamingPlayer) :
    OrientationEventListener(player) {
    override fun onOrientationChanged(degrees: Int) {
        val configuration = player.resources.configuration
        // Degrees outside every range match no branch: for example 75, 160, 220, 320, or the -1
        // reported when the angle is unknown. The configuration and flags then stay as they were,
        // and onConfigurationChanged still runs with them.
        when (degrees) {
            in DEGREES_UP, in DEGREES_DOWN -> {
                configuration.orientation = Configuration.ORIENTATION_PORTRAIT
                player.isReversedPortrait = false
                player.isReversedLandscape = false
            }

            in DEGREES_LEFT -> {
                configuration.orientation = Configuration.ORIENTATION_LANDSCAPE
                player.isReversedPortrait = false
                player.isReversedLandscape = true
            }

            in DEGREES_REVERSE_PORTRAIT -> {
                configuration.orientation = Configuration.ORIENTATION_PORTRAIT
                player.isReversedPortrait = true
                player.isReversedLandscape = false
            }

            in DEGREES_RIGHT -> {
                configuration.orientation = Configuration.ORIENTATION_LANDSCAPE
                player.isReversedPortrait = false
                player.isReversedLandscape = false
            }
        }
        player.onConfigurationChanged(configuration)
    }

    companion object {
        private val DEGREES_UP = 0..60
        private val DEGREES_LEFT = 90..150
        private val DEGREES_DOWN = 330..359
        private val DEGREES_REVERSE_PORTRAIT = 180..210
        private val DEGREES_RIGHT = 240..300
    }
}
