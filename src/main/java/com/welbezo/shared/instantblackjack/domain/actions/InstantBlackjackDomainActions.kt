package com.welbezo.shared.instantblackjack.domain.actions

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig
import com.welbezo.shared.models.domain.casino.CasinoContainerItem.CasinoGameDomainItem
import kotlinx.coroutines.flow.Flow

/**
 * Domain actions for observing available Instant Blackjack games and for reading and
 * updating the user's Instant Blackjack preferences.
 */
interface InstantBlackjackDomainActions {
    /**
     * The game list and the preference flows have a nullable element type, so collectors must
     * handle null emissions.
     */
    fun observeAvailableGames(): Flow<List<CasinoGameDomainItem>?>
    fun observeAvailableInstantBlackjackGames(): Flow<List<CasinoGameDomainItem>>
    fun observeInstantBlackjackGameIdPreference(): Flow<AccountPreferenceData.InstantBlackjackGameId?>
    fun observeInstantBlackjackEnabledPreference(): Flow<AccountPreferenceData.InstantBlackjackEnabled?>
    fun observeInstantBlackjackButtonConfig(): Flow<InstantBlackjackButtonConfig>
    /**
     * Setters suspend, so callers need a coroutine scope.
     */
    suspend fun setInstantBlackjackGameId(gameId: String)
    suspend fun setInstantBlackjackEnabled(enabled: Boolean)
}
