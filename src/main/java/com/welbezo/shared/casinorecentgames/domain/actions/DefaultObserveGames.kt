/*
 * Records each launched casino game as recently played by watching the game system state inside
 * coreScope, from the moment an instance is built until that scope ends.
 */
package com.welbezo.shared.casinorecentgames.domain.actions

import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameSystemState
import com.welbezo.shared.casinogameruntime.domain.repository.CasinoGameSystemStateRepository
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.core.flow.coreScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Each game that reaches Running is added once per launch; staying in Running does not add it again.
 */
internal class DefaultObserveGames(
    casinoGameSystemState: CasinoGameSystemStateRepository,
    private val recentlyPlayedDomainActions: RecentlyPlayedDomainActions,
) : ObserveLaunchGames {
    init {
        // Any state other than Running maps to null, so leaving Running lets the same game count
        // again. For example, Running(A), Running(A), another state, Running(A) maps to A, A,
        // null, A; distinctUntilChanged turns that into A, null, A; filterIsInstance drops the
        // null, and A is added twice.
        casinoGameSystemState.gameSystemStateFlow
            .map { (it as? CasinoGameSystemState.Running)?.gameDomainItem }
            .distinctUntilChanged()
            .filterIsInstance<CasinoContainerItem.CasinoGameDomainItem>()
            .onEach { recentlyPlayedDomainActions.addToRecentlyPlayedGames(it.gameId, it.aggregator) }
            .launchIn(coreScope)
    }
}
