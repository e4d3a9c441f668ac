/*
 * Writes a value into a boolean Compose state holder.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.MutableState

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
