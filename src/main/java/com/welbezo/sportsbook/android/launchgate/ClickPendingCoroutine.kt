/*
 * Raises clickPending, runs onClick if it is present, then lowers the flag again.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.runtime.MutableState

suspend fun ClickPendingCoroutine(
    onClick: (() -> Unit)?,
    clickPending: MutableState<Boolean>,
) {
    clickPending.value = true
    // A null onClick still toggles the flag, and an exception thrown here skips the reset below.
    onClick?.invoke()
    clickPending.value = false
}
