/*
 * Requests focus once on first composition; the Unit key keeps recompositions from repeating it.
 */
package com.welbezo.sportsbook.android.mfa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
fun RequestFocusCoroutine(focusRequester: FocusRequester) {
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
