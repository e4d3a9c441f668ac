package com.welbezo.shared.core.wager

/**
 * Told when a casino game round starts and ends; each delegate overrides only the events it needs.
 */
interface GameRoundStateChangedDelegate {
    fun onStarted() {}

    fun onEnded() {}
}
