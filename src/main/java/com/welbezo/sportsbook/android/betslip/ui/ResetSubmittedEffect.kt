/*
 * Resets a caller-held submitted amount to null, its empty state.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.MutableState

private suspend fun ResetSubmittedEffect(submitted: MutableState<Float?>) { // Clears the submitted value
    submitted.value = null
}
