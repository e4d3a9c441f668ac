/*
 * Decides whether a user brought over from another source should see a migration summary prompt
 * after registration. It offers the prompt only when the authenticated user is flagged to see the
 * summary and their migration source matches the expected value in any letter case; it then loads
 * profile info and returns the prompt type.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface

class PointsBetMigrationPrompt(
    private val authActions: AuthenticationDomainActions,
    private val mfaDomainActions: MfaEnrollmentDomainActions
): PostRegistrationPromptInterface {
    override val retryFlow = null
    override val priority: PostRegistrationPriority = PostRegistrationPriority.POINTS_BET_MIGRATION_PROMPT
    override val kycCompleteRequired = false
    override suspend fun checkPostRegAction(singlePrompt: Boolean)
        : PostRegistrationPromptType? {
        // A missing authenticated user and a null flag both count as not set, so no prompt is
        // returned.
        if (authActions.authenticatedUser?.showMigrationSummary != true) {
            return null
        }
        return if (authActions.authenticatedUser?.migrationSource?.lowercase() == "pointsbet") {
            mfaDomainActions.loadProfileInfo()
            PostRegistrationPromptType.PointsBetMigration(singlePrompt)
        } else {
            null
        }
    }
}
