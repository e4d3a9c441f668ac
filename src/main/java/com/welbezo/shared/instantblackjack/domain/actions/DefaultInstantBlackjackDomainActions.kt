/*
 * Supplies instant blackjack data to the domain layer from three injected sources: the casino game
 * list, the feature configuration and the account preferences. The game observers pick the
 * available games whose IDs appear in the button config. The preference observers start with a
 * one-time read and then follow the live account preference stream. The setters write new values
 * back through the same preferences actions, so the observers see them.
 */
package com.welbezo.shared.instantblackjack.domain.actions

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.flow.emitOnFlow
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig
import com.welbezo.shared.models.domain.casino.CasinoContainerItem.CasinoGameDomainItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own, so every value comes from the three injected actions.
 */
internal class DefaultInstantBlackjackDomainActions(
    private val casinoGamesDomainActions: CasinoGamesDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val accountPreferencesActions: AccountPreferencesActions,
) : InstantBlackjackDomainActions {

    override fun observeAvailableGames(): Flow<List<CasinoGameDomainItem>?> {
        // Each emission becomes the game list, or null wherever getOrNull yields no value.
        return casinoGamesDomainActions.availableGames.map { it.getOrNull() }
    }

    /**
     * The result keeps the order of the config's gameIds, not the order of the available list. For
     * example, gameIds [a, b, c] against available games [c, a] gives [a, c]. A null game list
     * gives an empty list.
     */
    override fun observeAvailableInstantBlackjackGames(): Flow<List<CasinoGameDomainItem>> {
        return observeInstantBlackjackButtonConfig()
            .combine(observeAvailableGames()) { buttonConfig, list ->
                val defaultBlackjackGames = mutableListOf<CasinoGameDomainItem>()
                // IDs with no matching game are skipped, and an ID repeated in the config adds the
                // same game once per repeat.
                buttonConfig.gameIds.forEach { gameId ->
                    val game = list?.find { it.gameId == gameId }
                    if (game != null) defaultBlackjackGames.add(game)
                }
                defaultBlackjackGames
            }
    }

    override fun observeInstantBlackjackButtonConfig(): Flow<InstantBlackjackButtonConfig> {
        return featureConfigDomainActions.listenForDistinctConfig { it.instantBlackjackButtonConfig }
    }

    override fun observeInstantBlackjackEnabledPreference(): Flow<AccountPreferenceData.InstantBlackjackEnabled?> {
        // Each value from the one-time read starts a fresh subscription to the preference stream.
        // From then on, the first InstantBlackjackEnabled entry, or null if there is none, is
        // emitted only when it differs from the previous value.
        return emitOnFlow(::getInstantBlackjackEnabledPreference)
            .flatMapLatest { preference ->
                accountPreferencesActions.observeAccountPreferences().map { preferences ->
                    preferences.filterIsInstance<AccountPreferenceData.InstantBlackjackEnabled>().firstOrNull()
                }
            }
            .distinctUntilChanged()
    }

    override fun observeInstantBlackjackGameIdPreference(): Flow<AccountPreferenceData.InstantBlackjackGameId?> {
        // Works like the enabled observer, but selects the first InstantBlackjackGameId entry.
        return emitOnFlow(::getInstantBlackjackGameIdPreference)
            .flatMapLatest { preference ->
                accountPreferencesActions.observeAccountPreferences().map { preferences ->
                    preferences.filterIsInstance<AccountPreferenceData.InstantBlackjackGameId>().firstOrNull()
                }
            }
            .distinctUntilChanged()
    }

    /**
     * The update goes through the preferences actions, so observers of the preference stream can
     * pick up the new value.
     */
    override suspend fun setInstantBlackjackEnabled(enabled: Boolean) {
        accountPreferencesActions.updatePreference(AccountPreferenceData.InstantBlackjackEnabled(enabled))
    }

    override suspend fun setInstantBlackjackGameId(gameId: String) {
        accountPreferencesActions.updatePreference(AccountPreferenceData.InstantBlackjackGameId(gameId))
    }

    private suspend fun getInstantBlackjackEnabledPreference(): AccountPreferenceData.InstantBlackjackEnabled? {
        // The as? cast turns a result of the wrong preference type into null rather than throwing.
        return accountPreferencesActions.getPreference(AccountPreferenceType.INSTANT_BLACKJACK_ENABLED)
            .mapSuccess { it as? AccountPreferenceData.InstantBlackjackEnabled }
            .getOrNull()
    }

    private suspend fun getInstantBlackjackGameIdPreference(): AccountPreferenceData.InstantBlackjackGameId? {
        return accountPreferencesActions.getPreference(AccountPreferenceType.INSTANT_BLACKJACK_GAME_ID)
            .mapSuccess { it as? AccountPreferenceData.InstantBlackjackGameId }
            .getOrNull()
    }
}
