/*
 * Holds the string message names exchanged with the web game, grouped by direction, plus the
 * serializable payload shapes for the messages that carry data.
 */
package com.welbezo.sportsbook.android.casino.games

import kotlinx.serialization.Serializable

object FbgGameConstants {
    /**
     * Names of messages sent from the page to native code; handlers compare FbgMessage.fbgEvent
     * against these values.
     */
    object JsToNative {
        const val LOBBY_READY = "lobbyReady"
        const val GAME_READY = "gameReady"
        const val GAME_LOADED = "gameLoaded"
        const val GAME_CLOSED = "gameClosed"
        const val GAME_ROUND_STARTED = "gameRoundStarted"
        const val GAME_ROUND_ENDED = "gameRoundEnded"
        const val UPDATE_BALANCE = "updateBalance"
        const val INSUFFICIENT_FUNDS = "insufficientFunds"
        const val RELAUNCH_GAME = "relaunchGame"
        const val LAUNCH_GAME = "launchGame"
        const val GAME_ERROR = "gameError"
        const val ADD_CONSOLE_LOG = "addConsoleLog"
    }

    object NativeToJs {
        /**
         * Same string as JsToNative.UPDATE_BALANCE; only the enclosing object tells the direction.
         */
        const val UPDATE_BALANCE = "updateBalance"
        const val INIT_PORT = "initPort"
        const val STOP_AUTOPLAY = "stopAutoPlay"
        const val CLOSE_GAME = "closeGame"
        const val RESUME_GAME = "resumeGame"
        const val INVOKE_GAME_ERROR = "invokeGameError"
    }

    /**
     * Balance is non-null here, unlike in CasinoGameEvent.UpdateBalance, so decoding with
     * kotlinx.serialization fails on a payload that lacks it.
     */
    @Serializable
    data class UpdateBalanceParams(
        val balance: Double
    )

    @Serializable
    data class LaunchGameParams(
        val gameId: String
    )
}
