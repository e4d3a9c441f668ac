/*
 * Handles a tap on the instant blackjack button. The button action goes to the interactor first,
 * and then the game tile tap is sent to analytics, tagged with the page it came from.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor
import com.welbezo.shared.instantblackjack.InstantBlackjackViewData
import com.welbezo.shared.instantblackjack.model.InstantBlackjackPage

internal class InstantBlackjackTapTracker(
    private val interactor: InstantBlackjackInteractor,
    private val viewData: InstantBlackjackViewData,
    private val analyticsService: CasinoAnalyticsService,
    private val currentPage: InstantBlackjackPage,
) {
    suspend operator fun invoke() {
        interactor.itemSelected(viewData.buttonAction)
        analyticsService.trackGameTileTap(
            gameId = viewData.buttonAction.gameId,
            tappedFrom = when (currentPage) {
                InstantBlackjackPage.DISCOVER -> "discover"
                InstantBlackjackPage.SCHEDULE -> "schedule"
                InstantBlackjackPage.SCHEDULE_LIVE -> "schedule_live"
                InstantBlackjackPage.MY_BETS -> "my_bets"
                InstantBlackjackPage.UNKNOWN -> "unknown"
            },
            instantBlackjack = true,
        )
    }
}
