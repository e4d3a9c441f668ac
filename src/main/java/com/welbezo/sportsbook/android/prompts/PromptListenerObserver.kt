/*
 * Collects the listener service's prompt action flow with a GlobalPromptActionCollector built from
 * this observer's navigation controller, KYC v2 flag and auth service.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.navigation.NavHostController
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import kotlinx.coroutines.CoroutineScope

class PromptListenerObserver(
    private val service: GlobalPromptListenerService,
    private val navController: NavHostController,
    private val kycUnverifiedV2: Boolean,
    private val authenticationService: AuthenticationService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled, so this
        // call lasts as long as the listener is active.
        service.showPromptListener.collect(
            GlobalPromptActionCollector(
                navController = navController,
                kycUnverifiedV2 = kycUnverifiedV2,
                authenticationService = authenticationService,
            ),
        )
    }
}
