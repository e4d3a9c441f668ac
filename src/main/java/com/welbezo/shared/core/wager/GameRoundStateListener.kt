/*
 * Passes round start and end to the delegates in list order, one call each.
 */
package com.welbezo.shared.core.wager

class GameRoundStateListener(
    private val delegates: List<GameRoundStateChangedDelegate>,
) {
    fun gameRoundStarted() {
        delegates.forEach { it.onStarted() }
    }

    fun gameRoundEnded() {
        delegates.forEach { it.onEnded() }
    }
}
