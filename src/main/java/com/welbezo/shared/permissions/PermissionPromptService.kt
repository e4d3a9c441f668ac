/*
 * Decides whether permission prompts are still worth showing by comparing stored refusal counts
 * against a cap. It also reports whether onboarding v2 is on.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider

class PermissionPromptService(
    private val datastore: PermissionPromptDatastore,
    private val retrieveOnboardingConfigUseCase: RetrieveOnboardingConfigUseCase,
) : CoreInteractor() {

    companion object : CoreInteractorProvider<PermissionPromptService>(
        PermissionPromptService::class
    ) {
        /**
         * Reaching two refusals, or more, makes the matching seen-enough check true.
         */
        const val MAX_PERMISSION_PROMPTS = 2
    }

    fun locationSeenEnough(): Boolean = datastore.getLocationRefusalCount() >= MAX_PERMISSION_PROMPTS

    fun notificationSeenEnough(): Boolean = datastore.getNotificationRefusalCount() >= MAX_PERMISSION_PROMPTS

    suspend fun isOnboardingV2Enabled(): Boolean {
        // A null config counts as disabled.
        return retrieveOnboardingConfigUseCase.invoke()?.enabled ?: false
    }
}
