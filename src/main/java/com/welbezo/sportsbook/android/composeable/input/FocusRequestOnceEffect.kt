/*
 * Asks for focus once on first composition; the constant Unit key keeps recompositions from asking
 * again.
 */
package com.welbezo.sportsbook.android.composeable.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
fun FocusRequestOnceEffect(focus: FocusRequester) {
    LaunchedEffect(Unit) { focus.requestFocus() }
}
