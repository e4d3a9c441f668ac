/*
 * Replaces the current onboarding screen with the first permission screen to show. The V2 flag
 * wins over the location check: with V2 enabled and location already handled, the unified screen
 * is still chosen.
 */
package com.welbezo.sportsbook.android.onboarding.ui

import androidx.navigation.NavHostController

class OnboardingStartNavigator(
    private val activity: OnBoardingActivity,
    private val navController: NavHostController,
    private val permissions: PermissionFlags
) {
    /** Handles navigation when starting the first permission flag screen */
    suspend fun navigate() {
        activity.apply {
            val onboardV2 = permissionPromptService.isOnboardingV2Enabled()

            // Popping first removes the current screen, so back does not return to it.
            navController.popBackStack()

            navController.navigate(
                when {
                    onboardV2 -> {
                        KM_UNIFIED_PERMISSION_SCREEN
                    }

                    !permissions.shouldShowLocationPrompt -> {
                        NOTIFICATION_PERMISSION_SCREEN
                    }

                    else -> {
                        LOCATION_REQUEST_SCREEN
                    }
                }
            )
        }
    }
}
