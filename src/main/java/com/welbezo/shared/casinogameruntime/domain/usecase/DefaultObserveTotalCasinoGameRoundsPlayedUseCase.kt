/*
 * Counts each emitted running state with a game in progress from the repository's system-state
 * stream, and publishes the running total whenever the state returns to None. stateIn with Eagerly
 * starts collecting in the given scope at construction, before any subscriber, so the StateFlow
 * starts at 0.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameSystemState
import com.welbezo.shared.casinogameruntime.domain.repository.CasinoGameSystemStateRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class DefaultObserveTotalCasinoGameRoundsPlayedUseCase(
    casinoGameSystemStateRepository: CasinoGameSystemStateRepository,
    externalScope: CoroutineScope = GlobalScope,
) : ObserveTotalCasinoGameRoundsPlayedUseCase {
    private val flow = casinoGameSystemStateRepository.gameSystemStateFlow
        .onEach { if (it.isGameInProgress()) count += 1 }
        .filterIsInstance<CasinoGameSystemState.None>()
        .map { count }
        .stateIn(externalScope, SharingStarted.Eagerly, 0)

    override fun invoke(): StateFlow<Int> = flow

    private fun CasinoGameSystemState.isGameInProgress(): Boolean =
        this is CasinoGameSystemState.Running && gameInProgress

    /**
     * onEach changes this counter and map reads it. For example, Running with a game in progress,
     * then None, publishes 1; a second such pair publishes 2.
     */
    private var count = 0
}
