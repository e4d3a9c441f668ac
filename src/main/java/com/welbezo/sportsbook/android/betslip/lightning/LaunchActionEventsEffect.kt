/*
 * Starts a coroutine in the given scope that feeds interactor action events into the view model.
 * Cancelling the scope stops it.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import com.welbezo.shared.blitz.LightningBetsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchActionEvents(
    scope: CoroutineScope,
    interactor: LightningBetsInteractor,
    viewModel: LightningBetsViewModel,
) {
    scope.launch { collectActionEvents(interactor, viewModel) }
}
