package com.welbezo.sportsbook.android.onboarding.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welbezo.shared.ui.components.miscellaneous.Loading
import com.welbezo.sportsbook.android.onboarding.screens.LocationPermissionFinalScreen
import com.welbezo.sportsbook.android.onboarding.screens.LocationPermissionScreen

/**
 * Body of the two location routes. variant 0 is the first location screen, any other value the
 * final one shown after a denial.
 */
@Composable
fun PermissionScreenContent(
    permissionLauncher: ActivityResultLauncher<String>,
    navController: NavController,
    variant: Int,
) {
    when (variant) {
        0 -> {
            Loading()
            // Remember the action unless the launcher changed
            val requestLocationPermission = remember(permissionLauncher) { PermissionRequestAction(permissionLauncher, 0) }
            val navigateToNotificationPermission = remember(navController) { NavigationAction(navController, 0) }
            LocationPermissionScreen(requestLocationPermission, navigateToNotificationPermission)
        }
        else -> {
            // Unlike variant 0, no call comes before the remembered actions here.
            // Uses case 1 of PermissionRequestAction, while variant 0 uses case 0.
            val requestPermission = remember(permissionLauncher) { PermissionRequestAction(permissionLauncher, 1) }
            val navigateToNotificationPermission = remember(navController) { NavigationAction(navController, 1) }
            LocationPermissionFinalScreen(requestPermission, navigateToNotificationPermission)
        }
    }
}
