package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

// Syncs the confirmation sheet with the flag and moves focus accordingly.
internal suspend fun confirmationFocusEffect(
    confirmationState: ModalBottomSheetState,
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    showConfirmation: State<Boolean>
) {
    when {
        // Acts only when the flag and confirmationState.isVisible disagree; each branch handles focus
        // before the call on confirmationState.
        showConfirmation.value && !confirmationState.isVisible -> {
            focusManager.clearFocus(true)
            confirmationState.show()
        }

        !showConfirmation.value && confirmationState.isVisible -> {
            focusRequester.requestFocus()
            confirmationState.hide()
        }

        else -> {
            if (!showConfirmation.value) confirmationState.hide()
        }
    }
}
