/*
 * Turns each KYCAction into a UI response. Close and proceed actions report a ChoiceOption through
 * onAction, while sheet actions store view data and animate the bottom sheet in coroutines
 * launched on the given scope.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.welbezo.shared.kyc.handler.KYCAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun KycActionHandler(
        scope: CoroutineScope,
        onAction: (ChoiceMarker) -> Unit,
        bottomSheetViewData: MutableState<Any?>,
        bottomSheetState: ModalBottomSheetState,
        focusManager: FocusManager): suspend (action: KYCAction) -> Unit = { action ->
    when(action) {
        KYCAction.NoAction -> { } // Do nothing
        KYCAction.CloseKYC -> onAction(ChoiceOption.Secondary) // Close KYC
        // Launched rather than awaited, so the handler returns without waiting for the hide
        // animation.
        KYCAction.CloseBottomSheet -> { scope.launch(block = HideBottomSheetEffect(bottomSheetState)) } // Hide Bottom Sheet
        KYCAction.GoToKYCReview -> onAction(ChoiceOption.Primary) // Proceed to KYC Review
        is KYCAction.ShowBottomSheet -> {
            // Set before launching, so the sheet composes with the new data as it animates in.
            bottomSheetViewData.value = action.viewData
            scope.launch(block = ClearFocusAndShowSheetEffect(focusManager, bottomSheetState))
        }
    }
}
