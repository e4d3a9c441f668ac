/*
 * Suspends while passing each action the interactor emits to a LightningBetsActionCollector that
 * updates the view model.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import com.welbezo.shared.blitz.LightningBetsInteractor

suspend fun collectActionEvents(
    interactor: LightningBetsInteractor,
    viewModel: LightningBetsViewModel,
) {
    interactor.actionEvents.collect(
        LightningBetsActionCollector(viewModel),
    )
}
