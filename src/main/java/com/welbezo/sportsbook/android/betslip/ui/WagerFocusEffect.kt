/*
 * Marks the wager input as focused and sends its input id, selection id and new text to the
 * interactor.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.MutableState
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor

fun WagerFocusEffect(
    string: Any?,
    betslipInteractor: BetslipInteractor,
    item: QuickBetViewData,
    whoIsFocus: MutableState<WagerType?>
) {
    // The cast is unchecked, so a null or non-String argument throws before any state changes.
    val value = string as String
    whoIsFocus.value = WagerType.WAGER

    betslipInteractor.updateFocusInput(
        item.stakeContainer.wagerInputViewData.id,
        item.selectionId,
        value
    )
}
