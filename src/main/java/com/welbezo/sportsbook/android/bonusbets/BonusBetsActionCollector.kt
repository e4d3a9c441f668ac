/*
 * Turns betslip offer actions into UI state. ShowModal writes its modal data into the shared
 * MutableState, while Close clears that state and hides the bottom sheet.
 */
package com.welbezo.sportsbook.android.bonusbets

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.offers.model.BetOfferClientAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BonusBetsActionCollector(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val bonusBetsModalViewData: MutableState<ModalViewData?>
) : FlowCollector<BetOfferClientAction> {
    override suspend fun emit(value: BetOfferClientAction) {
        when (value) {
            is BetOfferClientAction.ShowModal -> bonusBetsModalViewData.value = value.modalData
            BetOfferClientAction.Close -> {
                bonusBetsModalViewData.value = null
                // hide() suspends, so it is launched in scope rather than awaited, and emit
                // returns at once to take the next action.
                scope.launch { modalBottomSheetState.hide() }
            }
            BetOfferClientAction.None -> {}
        }
    }
}
