/*
 * Starts the global prompt listener only when post-registration prompts are enabled by feature
 * flag. It reads the KYC v2 flag and the auth service up front, then runs a PromptListenerObserver
 * inside a LaunchedEffect. With the flag off, the composable returns at once and nothing is
 * collected.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.Use

@Composable
fun PromptsScreen(navController: NavHostController) {
    if (!isFeatureFlagEnabled(PostRegPromptsEnabledProperty)) {
        return
    }
    val kycUnverifiedV2 = isFeatureFlagEnabled(KycUnverifiedV2Property)
    val authenticationService = AuthenticationService.get()
    // The service comes from the koin-provided SingleViewModel scoped to GlobalPromptListenerService
    Use<GlobalPromptListenerService> {
        // Keyed on Unit, so the effect starts once per entry into composition and is cancelled
        // when it leaves; the kycUnverifiedV2 value captured at launch is not refreshed while it
        // runs.
        LaunchedEffect(Unit) {
            PromptListenerObserver(
                service = this@Use,
                navController = navController,
                kycUnverifiedV2 = kycUnverifiedV2,
                authenticationService = authenticationService,
            )(this)
        }
    }
}
