/*
 * Turns each EditLimitsActions value into a UI effect. It can close the screen, do nothing, or
 * hide or show a modal bottom sheet by launching work in the given scope. The sheet's content
 * lives in bottomSheetData: it is filled before the sheet opens and cleared once hiding ends.
 */
package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.limitsV2.EditLimitsActions
import com.welbezo.shared.limitsV2.EditLimitsInputActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun editLimitsActionHandler(
    action: EditLimitsActions,
    onBack: () -> Unit,
    scope: CoroutineScope,
    keyboardController: SoftwareKeyboardController?,
    bottomSheetState: ModalBottomSheetState,
    bottomSheetData: MutableState<BottomSheetViewData<EditLimitsInputActions, EditLimitsInputActions>?>,
) {
    when (action) {
        EditLimitsActions.Close -> onBack()
        EditLimitsActions.NoAction -> {}
        // The hide suspends, so it runs in a launched coroutine; bottomSheetData is cleared only
        // after the animation ends.
        EditLimitsActions.CloseBottomSheet -> {
            scope.launch {
                hideBottomSheetCoroutine(bottomSheetState, bottomSheetData)
            }
        }

        is EditLimitsActions.ShowBottomSheet -> {
            keyboardController?.hide()
            // The data is assigned before the show is launched, so the sheet has content when it
            // starts to animate in.
            bottomSheetData.value = action.data
            scope.launch {
                showBottomSheetCoroutine(bottomSheetState)
            }
        }
    }
}
