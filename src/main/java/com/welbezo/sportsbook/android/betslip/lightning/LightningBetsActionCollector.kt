/*
 * Turns each consumer action from the interactor into a flag change on the view model, which
 * LightningBetsComposable reads to choose its overlays.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import com.welbezo.shared.blitz.LightningBetsConsumerAction
import kotlinx.coroutines.flow.FlowCollector

class LightningBetsActionCollector(
    private val viewModel: LightningBetsViewModel,
) : FlowCollector<LightningBetsConsumerAction> {
    override suspend fun emit(value: LightningBetsConsumerAction) {
        when (value) {
            LightningBetsConsumerAction.NoAction -> Unit
            // ShowLoading and DismissLoading set and clear isLoading.
            LightningBetsConsumerAction.ShowLoading -> viewModel.isLoading.value = true
            LightningBetsConsumerAction.DismissLoading -> viewModel.isLoading.value = false
            // ShowMyBets and DismissMyBets toggle hasError, which drives the second animated sheet
            // in the composable.
            LightningBetsConsumerAction.ShowMyBets -> viewModel.hasError.value = true
            LightningBetsConsumerAction.DismissMyBets -> viewModel.hasError.value = false
            // The over-ask actions toggle isEnabled, which shows the under-review message.
            LightningBetsConsumerAction.ShowOverAsk -> viewModel.isEnabled.value = true
            LightningBetsConsumerAction.DismissOverask -> viewModel.isEnabled.value = false
            is LightningBetsConsumerAction.ShowOverlay -> {
                // Opens the first animated sheet. selectedAction keeps the last payload received.
                viewModel.isOpen.value = true
                viewModel.selectedAction.value = value.data
            }
        }
    }
}
