/*
 * Waits for the loading timeout carried by the loading view data, then tells the view model that
 * the game timed out.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class GameLoadingTimeoutCoroutine(
    private val casinoGameLoadingViewData: CasinoGameLoadingViewData,
    private val viewModel: CasinoGameScreenViewModel,
) {
    suspend operator fun invoke(context: CoroutineScope) {
        // The seconds value becomes a Duration; if the coroutine is cancelled during the delay,
        // gameLoadingTimedOut is never called.
        delay(casinoGameLoadingViewData.gameLoadingTimeoutSeconds.toDuration(DurationUnit.SECONDS))
        viewModel.gameLoadingTimedOut()
    }
}
