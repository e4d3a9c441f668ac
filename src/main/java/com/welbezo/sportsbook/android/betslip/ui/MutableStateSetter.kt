/*
 * Wraps a MutableState as a plain setter function for callbacks.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.MutableState

fun <T> createMutableStateSetter(state: MutableState<T>): (T) -> Unit {
    return { value -> state.value = value }
}
