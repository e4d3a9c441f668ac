/*
 * Contract for a flow of wager button states built within the given scope from betslip events and
 * the selected tab. The quick-bet flag selects that mode, and the flow may emit null.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.BetslipEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface ObserveWagerButtonStateUseCase {
    operator fun invoke(
        scope: CoroutineScope,
        defaultBetslipEvents: StateFlow<BetslipEvent>,
        currentTab: StateFlow<Int>,
        isQuickBet: Boolean,
    ): Flow<WagerButtonState?>
}
