/*
 * After a granted location result, resolves permission status with trigger true and
 * locationSeenEnough false, then navigates to the notification permission screen.
 */
package com.welbezo.sportsbook.android.onboarding.ui

import androidx.navigation.NavHostController

class NotificationPermissionNavigator(
    private val activity: OnBoardingActivity,
    private val navController: NavHostController
) {
    /** Handles navigation after the location permission was granted */
    suspend fun navigate() {
        activity.viewModel.resolvePermissionStatus(
            trigger = true,
            locationSeenEnough = false
        )
        navController.navigate(NOTIFICATION_PERMISSION_SCREEN)
    }
}
