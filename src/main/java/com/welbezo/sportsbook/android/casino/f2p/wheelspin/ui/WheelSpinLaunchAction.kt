/*
 * Launches one of two tap effects on the held scope when invoked, reading its four untyped
 * arguments by x. With x 0 they are a spin action callback, a spin button, the wheel spin view
 * data and a controller, handed to SpinButtonEffect. Any other x reads them as an instant
 * blackjack interactor, view data, analytics service and page, and runs an
 * InstantBlackjackTapTracker built from them.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinButton
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor
import com.welbezo.shared.instantblackjack.InstantBlackjackViewData
import com.welbezo.shared.instantblackjack.model.InstantBlackjackPage
import com.welbezo.sportsbook.android.casino.ui.InstantBlackjackTapTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WheelSpinLaunchAction(
    val scope: CoroutineScope,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val x: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // first to fourth play different roles in each branch, so the caller must order them to
        // match x; a value of the wrong class fails its cast with ClassCastException before
        // anything is launched.
        when (x) {
            0 -> {
                val wheelSpinButton = second as WheelSpinButton
                val wheelSpinViewData = third as WheelSpinViewData
                val wheelSpinController = fourth as WheelSpinController
                val function1 = first as (WheelSpinActionInput) -> Unit
                scope.launch { SpinButtonEffect(function1, wheelSpinButton, wheelSpinViewData, wheelSpinController) }
            }
            else -> {
                val instantBlackjackViewData = second as InstantBlackjackViewData
                val instantBlackjackPage = fourth as InstantBlackjackPage
                val instantBlackjackInteractor = first as InstantBlackjackInteractor
                val casinoAnalyticsService = third as CasinoAnalyticsService
                val instantBlackjackTapTracker = InstantBlackjackTapTracker(instantBlackjackInteractor, instantBlackjackViewData, casinoAnalyticsService, instantBlackjackPage)
                scope.launch { instantBlackjackTapTracker() }
            }
        }
    }
}
