/*
 * Turns one deposit-method screen action into navigation or sheet changes. Back and history call
 * the given callbacks, and NoAction does nothing. Sheet actions update the shared sheet data and
 * animate the sheet in the given scope.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenActions
import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun DepositMethodActionHandler(
    actions: DepositMethodLimitScreenActions,
    scope: CoroutineScope,
    onBack: () -> Unit,
    onNavigateToLimitsHistory: () -> Unit,
    bottomSheetState: ModalBottomSheetState,
    bottomSheetData: MutableState<BottomSheetViewData<DepositMethodLimitScreenInputActions, DepositMethodLimitScreenInputActions>?>
) {
    when (actions) {
        DepositMethodLimitScreenActions.NoAction -> {}
        DepositMethodLimitScreenActions.GoBack -> {
            onBack()
        }
        is DepositMethodLimitScreenActions.ShowBottomSheet -> {
            // The data is set before the show is launched, so the sheet opens with its new content
            // and not the old one.
            bottomSheetData.value = actions.sheet
            // show suspends for the animation and this function does not, so it returns before the
            // sheet is visible.
            scope.launch {
                ShowBottomSheetEffect(bottomSheetState)
            }
        }
        DepositMethodLimitScreenActions.NavigateToLimitsHistory -> {
            onNavigateToLimitsHistory()
        }
        DepositMethodLimitScreenActions.CloseBottomSheet -> {
            scope.launch {
                HideBottomSheetEffect(bottomSheetState)
            }
            // The data is cleared as soon as the hide is launched, not after the animation
            // finishes.
            bottomSheetData.value = null
        }
    }
}
