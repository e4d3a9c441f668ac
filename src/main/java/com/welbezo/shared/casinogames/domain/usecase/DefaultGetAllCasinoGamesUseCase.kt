/*
 * Keeps the full casino game list, regardless of jurisdiction, as a hot state flow that reloads
 * from the data source on each refresh request.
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

internal class DefaultGetAllCasinoGamesUseCase(
    private val dataSource: CasinoGamesDataSource,
    repository: CasinoGameDomainRepository
) : GetAllCasinoGamesUseCase {

    /**
     * onStart fires the first load, and stateIn in GlobalScope with Eagerly starts it at
     * construction, so the state begins as Loading.
     */
    override val flow: StateFlow<LoadedResult<List<CasinoContainerItem.CasinoGameDomainItem>>> = repository.listenForRefresh()
        .onStart { emit(true) }
        .transformLatest {
            // Loading is emitted whatever showLoading says; transformLatest cancels a load still
            // running when a newer request arrives.
            emit(LoadedResult.Loading())
            // A null from getOrNull becomes Error.
            dataSource.getCasinoGames(currentStateOnly = false, false)
                .getOrNull()
                ?.let { emit(LoadedResult.Loaded(it)) } ?: emit(LoadedResult.Error())
        }
        .stateIn(GlobalScope, SharingStarted.Eagerly, LoadedResult.Loading())
}
