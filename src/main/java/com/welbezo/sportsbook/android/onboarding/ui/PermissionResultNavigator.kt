/*
 * Handles a refused location request by resolving the status without a trigger and with the stored
 * locationSeenEnough, then either stays in the location flow or moves on to notifications.
 */
package com.welbezo.sportsbook.android.onboarding.ui

import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.onboarding.data.PermissionStatus

class PermissionResultNavigator(
    private val activity: OnBoardingActivity,
    private val permissions: PermissionFlags,
    private val navController: NavHostController
) {
    /** Handles navigation after the location permission was not granted */
    suspend fun navigate() {
        activity.apply {
            val permissionStatus = viewModel.resolvePermissionStatus(
                trigger = false,
                locationSeenEnough = permissions.locationSeenEnough
            )
            // While still DENIED, the final location screen is shown only from
            // LOCATION_REQUEST_SCREEN; from any other route nothing happens and the user stays
            // put.
            if (permissionStatus == PermissionStatus.DENIED) {
                // Move on to the final location screen only from the first location screen
                val destinationName = navController.currentDestination?.route
                if (destinationName == LOCATION_REQUEST_SCREEN) {
                    navController.navigate(LOCATION_REQUEST_FINAL_SCREEN, null)
                }
            } else {
                navController.navigate(NOTIFICATION_PERMISSION_SCREEN)
            }
        }
    }
}

/**
 * navigate calls match routes by these exact strings.
 */
const val LOCATION_REQUEST_SCREEN = "LOCATION_REQUEST_SCREEN"
const val LOCATION_REQUEST_FINAL_SCREEN = "LOCATION_REQUEST_FINAL_SCREEN"
const val NOTIFICATION_PERMISSION_SCREEN = "NOTIFICATION_PERMISSION_SCREEN"
const val KM_UNIFIED_PERMISSION_SCREEN = "KM_UNIFIED_PERMISSION_SCREEN"
