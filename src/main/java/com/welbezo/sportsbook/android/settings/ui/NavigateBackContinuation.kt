/*
 * Returns to the previous destination by popping the given controller's back stack and ignores
 * whether anything was popped.
 */
package com.welbezo.sportsbook.android.settings.ui

import androidx.navigation.NavController

suspend fun navigateBackContinuation(navController: NavController) {
    navController.popBackStack()
}
