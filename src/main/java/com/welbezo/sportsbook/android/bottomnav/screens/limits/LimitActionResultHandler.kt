/*
 * Awaits a suspending action that reports success as a Boolean, then navigates up when it is true
 * or toasts errorMessage when it is false.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.sportsbook.core.ui.toaster.Toaster

internal suspend inline fun limitActionResultHandler(
    crossinline action: suspend () -> Boolean,
    onNavigateUp: () -> Unit,
    toaster: Toaster,
    errorMessage: String? // Error message to display if action fails
) {
    val success = action()
    if (success) {
        onNavigateUp()
    } else {
        toaster.showToast(errorMessage)
    }
}
