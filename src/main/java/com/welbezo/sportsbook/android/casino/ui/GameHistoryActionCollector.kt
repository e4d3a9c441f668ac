package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor

/**
 * Collects the action events of the game history [interactor] and routes them
 * to the game screen navigation.
 */
internal class GameHistoryActionCollector(
    private val interactor: CasinoGameHistoryInteractor,
    private val onNavigateToGameScreen: (String) -> Unit
) {
    /**
     * Suspends until the event flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        interactor.actionEvents.collect(GameHistoryCollector(onNavigateToGameScreen))
    }
}
