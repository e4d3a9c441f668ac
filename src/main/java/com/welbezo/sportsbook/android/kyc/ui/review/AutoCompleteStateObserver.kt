/*
 * Bridges a boolean Compose state to a plain callback through a keyed launched effect.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Reports the autocomplete searching state through [onAutoCompleteStateChanged]
 * whenever it changes.
 */
@Composable
fun AutoCompleteStateObserver(onAutoCompleteStateChanged: (Boolean) -> Unit, autoCompleteSearching: MutableState<Boolean>) {
    // Keyed on the value, so the effect reruns on each change and also once on first composition.
    LaunchedEffect(autoCompleteSearching.value) {
        onAutoCompleteStateChanged(autoCompleteSearching.value)
    }
}
