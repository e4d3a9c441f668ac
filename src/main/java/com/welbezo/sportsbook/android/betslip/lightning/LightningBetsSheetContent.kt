/*
 * Composes one of three lightning-bets sheet states, picked by a fixed variant. Each branch
 * narrows the sheet data to one subtype and registers a back handler, which builds a GatewayAction
 * from a number, that data and onEvent and runs it. The branch then hands the subtype's view data
 * and onViewAction to a renderer. If the data is not of the branch's subtype, that branch composes
 * nothing.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.welbezo.market.updates.gateway.GatewayAction
import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.blitz.LightningBetsSheetData
import org.chromium.support_lib_boundary.util.UtilityHelpers
import _COROUTINE.AppHelpersCardScreens

class LightningBetsSheetContent(
    private val data: LightningBetsSheetData,
    private val onEvent: (LightningBetsInputAction) -> Unit,
    private val onViewAction: (LightningBetsInputAction) -> Unit,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Variant 0 expects WagerError, 1 expects DisplayParlayLegs, and any other value expects
        // WagerSuccess. If variant and data don't match, no back handler is registered here, so
        // back presses go to whatever handler comes next.
        when (variant) {
            0 -> {
                (data as? LightningBetsSheetData.WagerError)?.let { wagerError ->
                    BackHandler { GatewayAction(3, wagerError, onEvent)() }
                    okhttp3.internal.platform.d.h(wagerError.viewData, onViewAction)
                }
            }
            1 -> {
                (data as? LightningBetsSheetData.DisplayParlayLegs)?.let { displayParlayLegs ->
                    BackHandler { GatewayAction(4, displayParlayLegs, onEvent)() }
                    // Function types are erased at runtime, so this cast checks nothing about the
                    // parameter type. It only lets onViewAction be passed where an untyped
                    // callback is taken.
                    @Suppress("UNCHECKED_CAST")
                    UtilityHelpers.lightningBetsParlayLegs(displayParlayLegs.viewData, onViewAction as (Any?) -> Unit)
                }
            }
            else -> {
                (data as? LightningBetsSheetData.WagerSuccess)?.let { wagerSuccess ->
                    BackHandler { GatewayAction(5, wagerSuccess, onEvent)() }
                    @Suppress("UNCHECKED_CAST")
                    AppHelpersCardScreens.showWagerSuccessContent(wagerSuccess.viewData, onViewAction as (Any?) -> Unit)
                }
            }
        }
    }
}
