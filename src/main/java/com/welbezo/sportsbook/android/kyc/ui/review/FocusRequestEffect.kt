package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

/**
 * Composable side effect that requests focus when [shouldAutoFocus] is true
 * and frees it otherwise.
 */
@Composable
fun FocusRequestEffect(shouldAutoFocus: Boolean, focusRequester: FocusRequester) {
    // Keyed on Unit, so this runs once when first composed; later changes to shouldAutoFocus are
    // not applied again.
    LaunchedEffect(Unit) {
        if (shouldAutoFocus) {
            focusRequester.requestFocus()
        } else {
            focusRequester.freeFocus()
        }
    }
}
