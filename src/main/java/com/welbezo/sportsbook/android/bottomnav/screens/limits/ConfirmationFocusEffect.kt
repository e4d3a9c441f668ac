package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.material.m4
import androidx.compose.runtime.State
import androidx.compose.ui.focus.C
import androidx.compose.ui.focus.j

// Syncs the confirmation sheet with the flag and moves focus accordingly.
internal suspend fun confirmationFocusEffect(
    confirmationState: m4,
    focusManager: j,
    focusRequester: C,
    showConfirmation: State<Boolean>
) {
    when {
        // Acts only when the flag and confirmationState.d() disagree; each branch handles focus
        // before the call on confirmationState.
        showConfirmation.value && !confirmationState.d() -> {
            focusManager.b(true)
            confirmationState.e()
        }

        !showConfirmation.value && confirmationState.d() -> {
            focusRequester.b()
            confirmationState.c()
        }

        else -> {
            confirmationState.c()
        }
    }
}
