/*
 * Holds the event name and serializable payload a Boom page sends to change game.
 */
package com.welbezo.sportsbook.android.casino.games

import kotlinx.serialization.Serializable

object BoomGameConstants {
    object JsToNative {
        const val CHANGE_GAME = "CHANGE_GAME"
    }

    @Serializable
    data class ChangeGameParams(val gameName: String)
}
