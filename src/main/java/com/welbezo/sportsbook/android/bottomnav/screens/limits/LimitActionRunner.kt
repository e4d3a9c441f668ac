/*
 * Runs a suspending limit action, navigating up when it returns true and toasting the error
 * message otherwise.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.sportsbook.core.ui.toaster.Toaster

internal suspend fun runLimitAction(
    action: suspend () -> Boolean,
    onNavigateUp: () -> Unit,
    toaster: Toaster,
    errorMessage: String,
) {
    if (action()) {
        onNavigateUp()
    } else {
        toaster.showToast(errorMessage)
    }
}
