/*
 * Tracks a launched game's play phase, where Loading is the only state with data: a timeout flag
 * that defaults to false.
 */
package com.welbezo.shared.casinogameruntime.domain.model

sealed class GamePlayState {

    object SessionTokenTimeout : GamePlayState()

    object Idle : GamePlayState()

    data class Loading(
        val isTimeoutReached: Boolean = false,
    ) : GamePlayState()

    object Ready : GamePlayState()

    object Playing : GamePlayState()

    /**
     * Each state maps to a fixed snake_case label, and Loading gives "loading" whatever its
     * timeout flag.
     */
    fun stringValue(): String {
        return when (this) {
            is Idle -> "idle"
            is Loading -> "loading"
            is Ready -> "ready"
            is Playing -> "playing"
            is SessionTokenTimeout -> "session_token_timeout"
        }
    }
}
