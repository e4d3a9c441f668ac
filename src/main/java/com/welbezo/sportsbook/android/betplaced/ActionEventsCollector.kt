/*
 * Forwards each navigation path emitted by the shared bet-placed interactor's action events to the
 * Android navigation callback, for as long as the calling coroutine keeps collecting.
 */
package com.welbezo.sportsbook.android.betplaced

import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.commonui.navigation.NavigationPath

/**
 * Collects shared bet-placed events and routes them into Android navigation.
 */
internal class ActionEventsCollector(
    private val betPlacedInteractor: BetPlacedInteractor,
    private val onActionEventNavigate: (NavigationPath) -> Unit,
) {
    suspend fun collectActionEvents() {
        betPlacedInteractor.actionEvents.collect(
            BetPlacedEventCollector(onActionEventNavigate)
        )
    }
}
