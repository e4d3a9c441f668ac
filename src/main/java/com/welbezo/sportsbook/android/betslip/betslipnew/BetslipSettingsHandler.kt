/*
 * Handles either button presses or preset state updates, and which one depends only on the public
 * constructor used: (interactor, state) sets mode 0 and (state, interactor) sets mode 1. Both
 * modes write to one untyped state holder.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.MutableState
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.sportsbook.android.betslip.ui.BetslipAction2
import com.welbezo.sportsbook.android.betslip.ui.BonusBetRemovedAction
import com.welbezo.sportsbook.android.betslip.ui.DefaultBetslipState

class BetslipSettingsHandler private constructor(
    private val mode: Int,
    private val state: MutableState<Any>,
    private val interactor: BetslipInteractor
) : (Any?) -> Unit {
    // Stores the selected preset state
    constructor(
        state: MutableState<Any>,
        interactor: BetslipInteractor
    ) : this(1, state, interactor)

    // Forwards button presses and resets the analytics data when settings are opened
    constructor(
        interactor: BetslipInteractor,
        state: MutableState<Any>
    ) : this(0, state, interactor)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val buttonId = p1 as String
                // Only the settings button resets the analytics data, and it does so before the
                // interactor is told, while every button id is still forwarded.
                if (buttonId == "betslipSettingsId") state.value = BetslipInitiatedAnalyticsData("none", null)
                interactor.buttonSelected(buttonId)
            }
            else -> {
                val presetState = p1 as BetslipAction2
                state.value = presetState
                // A removed bonus bet leaves the state at the empty default instead of the action
                // itself.
                if (presetState is BonusBetRemovedAction) {
                    state.value = DefaultBetslipState.emptyInstance
                }
            }
        }
    }
}
