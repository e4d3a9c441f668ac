package com.welbezo.shared.instantblackjack.domain.actions

import kotlinx.coroutines.flow.Flow

/**
 * Domain actions for observing available Instant Blackjack games and for reading and
 * updating the user's Instant Blackjack preferences.
 */
interface InstantBlackjackDomainActions {
    /**
     * Every observe flow has a nullable element type, so collectors must handle null emissions.
     */
    fun observeAvailableGames(): Flow<Map<String, GameConfig>?>
    fun observeAvailableInstantBlackjackGames(): Flow<Map<String, GameConfig>?>
    fun observeInstantBlackjackGameIdPreference(): Flow<String?>
    fun observeInstantBlackjackEnabledPreference(): Flow<Boolean?>
    fun observeInstantBlackjackButtonConfig(): Flow<InstantBlackjackButtonConfig?>
    /**
     * Setters suspend, so callers need a coroutine scope.
     */
    suspend fun setInstantBlackjackGameId(gameId: String)
    suspend fun setInstantBlackjackEnabled(enabled: Boolean)
}
