/*
 * Turns each BetslipAction emitted by the interactor into state changes on BetslipCardsViewModel.
 * It flips the sheet flags, sets or clears sheetState and errorState, asks the sheet to expand or
 * collapse, triggers navigation, and emits card indexes when a card is focused. emit runs on the
 * coroutine that collects the flow. The scope passed in is used only to launch the receipt timer,
 * so collection never waits out its 200 ms.
 */
package com.welbezo.android.betslip.viewmodel

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.BetslipSheetExpansion

class ActionCollector constructor(
    private val viewModel: BetslipCardsViewModel,
    private val scope: CoroutineScope
) : FlowCollector<BetslipAction> {
    override suspend fun emit(action: BetslipAction) {
        when (action) {
            is BetslipAction.ShowBetPlacedReceipt -> {
                // Showing the receipt hides the loading overlay, the loading flag and the cards in
                // the same step, so the receipt takes their place.
                viewModel.sheetFlags.isLoadingOverlayShown.value = false
                viewModel.sheetFlags.isReceiptShown.value = true
                viewModel.sheetFlags.isLoading.value = false
                viewModel.sheetFlags.areCardsShown.value = false
                // Launched rather than awaited. The timer sets isReceiptContentVisible at 100 ms
                // and clears sheetState, for example the loading view data, at 200 ms.
                scope.launch { BetPlacedDismissTimer(viewModel).run() }
            }
            is BetslipAction.DismissBetPlaced -> {
                viewModel.sheetFlags.isReceiptShown.value = false
                // Resetting content visibility means the next receipt starts hidden until its own
                // timer reveals it.
                viewModel.sheetFlags.isReceiptContentVisible.value = false
                viewModel.sheetFlags.areCardsShown.value = true
            }
            is BetslipAction.ShowLoading -> {
                viewModel.sheetFlags.isLoading.value = true
                // This loading view data stays in sheetState until DismissLoading or the receipt
                // timer clears it.
                viewModel.sheetState.value = action.viewData
                viewModel.sheetFlags.areCardsShown.value = false
                viewModel.sheetFlags.isLoadingOverlayShown.value = true
            }
            is BetslipAction.DismissLoading -> {
                viewModel.sheetState.value = null
                viewModel.sheetFlags.areCardsShown.value = true
                viewModel.sheetFlags.isLoadingOverlayShown.value = false
                viewModel.sheetFlags.isLoading.value = false
            }
            BetslipAction.DismissBetslipSheet -> {
                viewModel.sheetActions.collapse()
                viewModel.sheetFlags.isPreviewShown.value = false
            }
            is BetslipAction.TransitionToFullScreen -> {
                // A null fromInput is treated as false.
                viewModel.sheetActions.expandEvents.tryEmit(
                    Pair(BetslipSheetExpansion.ExpandFull, action.fromInput ?: false)
                )
                viewModel.sheetFlags.isPreviewShown.value = false
            }
            is BetslipAction.TransitionToHalfSheet -> {
                // Expanding to the peek height never marks the request as coming from input.
                viewModel.sheetActions.expandEvents.tryEmit(Pair(BetslipSheetExpansion.ExpandPeek, false))
                viewModel.sheetFlags.isPreviewShown.value = false
            }
            is BetslipAction.TransitionToPreview -> {
                // Preview mode collapses the sheet and then raises the preview flag, the reverse
                // of the two transitions above, which clear it.
                viewModel.sheetActions.collapse()
                viewModel.sheetFlags.isPreviewShown.value = true
            }
            BetslipAction.ShowBetPlaced -> {
            }
            is BetslipAction.Navigate -> {
                val navigationPath = action.path
                // Navigating to the betslip itself does not call navigateTo; it only clears
                // errorState, which dismisses a modal set by ShowModal.
                if (navigationPath is NavigationPath.Betslip) {
                    viewModel.errorState.value = null
                } else if (navigationPath is NavigationPath.GeoErrorScreen || navigationPath is NavigationPath.CustomerSupport || navigationPath is NavigationPath.BetslipSettings) {
                    viewModel.sheetActions.collapse()
                    viewModel.navigateTo.invoke(action.path)
                } else if (navigationPath is NavigationPath.PromoDetails) {
                    viewModel.navigateTo.invoke(action.path)
                } else {
                    viewModel.navigateTo.invoke(action.path)
                }
            }
            is BetslipAction.ShowModal -> {
                // The whole modal action is kept as the error state until a Navigate to the
                // betslip clears it.
                viewModel.errorState.value = action
            }
            is BetslipAction.KeyboardOpened -> {
                viewModel.sheetFlags.isKeyboardOpen.value = true
            }
            is BetslipAction.KeyboardDismissed -> {
                viewModel.sheetFlags.isKeyboardOpen.value = false
            }
            is BetslipAction.BetCardFocused -> {
                // itemStates maps card ids to list positions recorded by CardIndexer. An id that
                // was never indexed emits nothing.
                val index = viewModel.itemStates[action.id]
                if (index != null) {
                    viewModel.sharedEvents.tryEmit(index)
                }
            }
            else -> {
            }
        }
    }
}
