/*
 * Suspends while collecting the action menu interactor's action events, and hands each event to a
 * LaunchGameCollector that holds the navigate callback.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casino.CasinoActionMenuInteractor

internal suspend fun collectCasinoActionMenuActions(
    interactor: CasinoActionMenuInteractor,
    navigate: (String) -> Unit
) {
    interactor.actionEvents.collect(
        LaunchGameCollector(navigate)
    )
}
