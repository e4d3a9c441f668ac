/*
 * Returns a welcome screen prompt only for users migrated from one specific source, and only when
 * that source's first-time-experience flag is enabled. The private check combines the feature
 * configuration with the authenticated user's migration fields, and checkPostRegAction turns a
 * true result into a WelcomeScreen prompt carrying singlePrompt. KYC completion is not required
 * and there is no retry stream.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface

class WelcomePrompt(
    private val authActions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : PostRegistrationPromptInterface {
    private fun isPointsBetWelcomeScreen(): Boolean {
        val isFTUEEnabled = featureConfigDomainActions.configurations.pointsbetFtue.enabled
        // A missing user or a null flag counts as not migrated, so the check returns false.
        val isUserMigrated = authActions.authenticatedUser?.showMigrationSummary ?: false
        // The source is lowercased before the comparison, so any casing of the expected name
        // matches. A null user or source yields null, which fails the comparison.
        val isMigratedFromPointsBet =
            authActions.authenticatedUser?.migrationSource?.lowercase() == "pointsbet"
        return isFTUEEnabled && isUserMigrated && isMigratedFromPointsBet
    }

    override val priority: PostRegistrationPriority
        get() = PostRegistrationPriority.WELCOME_PROMPT
    override val kycCompleteRequired: Boolean = false
    override val retryFlow: Nothing? = null

    override suspend fun checkPostRegAction(singlePrompt: Boolean): PostRegistrationPromptType? =
        if (isPointsBetWelcomeScreen()) {
            PostRegistrationPromptType.WelcomeScreen(singlePrompt)
        } else {
            null
        }
}
