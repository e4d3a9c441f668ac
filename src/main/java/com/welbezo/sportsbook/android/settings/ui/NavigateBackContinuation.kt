package com.welbezo.sportsbook.android.settings.ui

import androidx.navigation.L

/**
 * Same suspend shape as the save continuations here, taking only the controller.
 */
suspend fun navigateBackContinuation(navController: L) {
    navController.x()
}
