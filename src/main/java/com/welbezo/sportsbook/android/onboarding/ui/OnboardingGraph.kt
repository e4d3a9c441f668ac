package com.welbezo.sportsbook.android.onboarding.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.welbezo.shared.ui.components.miscellaneous.Loading
import com.welbezo.sportsbook.android.onboarding.screens.NotificationPermissionScreen
import com.welbezo.sportsbook.android.onboarding.screens.PermissionPromptScreen

/**
 * The onboarding routes. Five routes are registered here; each route string must match whatever
 * navController navigates to, or that screen cannot be reached.
 */
fun NavGraphBuilder.onboardingGraph(
    activity: OnBoardingActivity,
    navController: NavHostController,
    permissionFlags: PermissionFlags,
    permissionRequest: ActivityResultLauncher<String>,
    onLaunchNextScreen: () -> Unit,
    permissionRequestNotification: ActivityResultLauncher<String>,
) {
    composable("LANDING_SCREEN") {
        Loading()
        // A change in the activity, the nav controller or the flags rebuilds the start navigator.
        val startNavigator = remember(activity, navController, permissionFlags) {
            OnboardingStartNavigator(activity, navController, permissionFlags)
        }
        LaunchedEffect(Unit) { startNavigator.navigate() }
    }

    // Both location screens share permissionRequest and navController. They differ only in the
    // last PermissionScreenContent argument, 0 or 1.
    composable(LOCATION_REQUEST_SCREEN) {
        PermissionScreenContent(permissionRequest, navController, 0)
    }

    composable(LOCATION_REQUEST_FINAL_SCREEN) {
        PermissionScreenContent(permissionRequest, navController, 1)
    }

    // The notification screen and the unified permission screen share onLaunchNextScreen and
    // permissionFlags.
    composable(NOTIFICATION_PERMISSION_SCREEN) {
        // When no prompt is needed, onLaunchNextScreen runs directly on every composition of this
        // route. The callback must therefore tolerate being called more than once.
        if (!permissionFlags.shouldShowNotificationPrompt) {
            onLaunchNextScreen()
        } else {
            // The request action is rebuilt only when the launcher instance changes.
            val onRequestPermission = remember(permissionRequestNotification) {
                PermissionRequestAction(permissionRequestNotification, 2)
            }
            NotificationPermissionScreen(onRequestPermission, onLaunchNextScreen)
        }
    }

    composable(KM_UNIFIED_PERMISSION_SCREEN) {
        PermissionPromptScreen(permissionFlags, onLaunchNextScreen)
    }
}
