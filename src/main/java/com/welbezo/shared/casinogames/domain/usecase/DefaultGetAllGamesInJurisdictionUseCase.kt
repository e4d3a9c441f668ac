/*
 * Runs the same refresh-driven loading as the all-games use case, but asks the data source only
 * for games in the current state.
 */
package com.welbezo.shared.casinogames.domain.usecase

import com.welbezo.shared.casinogames.domain.data.source.CasinoGamesDataSource
import com.welbezo.shared.casinogames.domain.repository.CasinoGameDomainRepository
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * @see [CasinoGamesDataSource.getCasinoGames]
 */
internal class DefaultGetAllGamesInJurisdictionUseCase(
    private val dataSource: CasinoGamesDataSource,
    repository: CasinoGameDomainRepository,
) : GetAllGamesInJurisdictionUseCase {

    /**
     * Collected eagerly in GlobalScope from construction; onStart triggers the first load before
     * any refresh, and the state begins as Loading.
     */
    override val flow: StateFlow<LoadedResult<List<CasinoContainerItem.CasinoGameDomainItem>>> = repository.listenForRefresh()
        .onStart { emit(true) }
        .transformLatest {
            // Each request resets the state to Loading; transformLatest drops a load still in
            // progress once a newer request comes.
            emit(LoadedResult.Loading())
            // currentStateOnly = true is the only difference from the all-games variant; a failed
            // result maps to Error.
            dataSource
                .getCasinoGames(currentStateOnly = true, false)
                .getOrNull()
                ?.let { emit(LoadedResult.Loaded(it)) }
                ?: emit(LoadedResult.Error())
        }
        .stateIn(GlobalScope, SharingStarted.Eagerly, LoadedResult.Loading())
}
