/*
 * Adapts a bet-placed interactor into a composable taking screen data. It keeps a local keep-bets
 * flag, forwards the interactor's action events to onAction and reports sheet changes to the
 * interactor. It then hands the data, the handlers and the callbacks to the ten-argument
 * BetPlacedContent call.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.foundation.lazy.N
import androidx.compose.material.E0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.welbezo.android.betslip.ScreenActionHandler
import com.welbezo.shared.betslip.placed.BetPlacedActionEvents
import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.betslip.placed.BetPlacedScreenData
import com.welbezo.shared.wallet.deposit.provider.DepositProviderDispatch

class BetPlacedContent(
    private val interactor: BetPlacedInteractor,
    private val onAction: (BetPlacedActionEvents) -> Unit,
    private val sheetState: E0,
    private val listState: N,
    private val onBetChanged: (Boolean) -> Unit,
    private val onBack: () -> Unit,
    private val onNavigate: (String) -> Unit,
) : @Composable (BetPlacedScreenData) -> Unit {

    /**
     * @param data what to display on the screen
     */
    @Composable
    override fun invoke(data: BetPlacedScreenData) {
        // remember keeps the first data.keepBets across recompositions, so later data with another
        // value does not reset it; ScreenActionHandler receives this state.
        val keepBets = remember { mutableStateOf(data.keepBets) }
        val actionEvents = interactor.actionEvents
        // Keyed on the flow reference, so collection restarts only when the interactor exposes a
        // different flow. It is cancelled when this composable leaves composition.
        LaunchedEffect(actionEvents) {
            interactor.actionEvents.collect { onAction(it) }
        }
        // Re-runs whenever the sheet's current value changes
        LaunchedEffect(sheetState.a.c()) {
            interactor.sheetVisibilityChanged(sheetState.a.c())
        }
        BetPlacedContent(
            data,
            listState,
            keepBets.value,
            ScreenActionHandler(keepBets, onBetChanged, interactor),
            interactor::handleLaunch,
            onBack,
            onAction,
            CardItemSelectedReference(interactor),
            DepositProviderDispatch(interactor, 2),
            onNavigate,
        )
    }
}
