/*
 * Returns a timeout acknowledgement prompt when the feature configuration enables timeout
 * confirmation and the authenticated user is flagged to see the acknowledgement; otherwise it
 * returns null. It does not need completed KYC and has no retry stream.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface

class TimeoutAcknowledgementPrompt(
    private val authActions: AuthenticationDomainActions,
    private val configActions: FeatureConfigDomainActions,
) : PostRegistrationPromptInterface {
    override val priority: PostRegistrationPriority
        get() = PostRegistrationPriority.TIMEOUT_ACK_PROMPT
    override val kycCompleteRequired: Boolean = false
    override val retryFlow: Nothing? = null

    /**
     * Both conditions must hold. If there is no authenticated user, the safe call gives null,
     * which does not equal true, so no prompt is returned.
     */
    override suspend fun checkPostRegAction(singlePrompt: Boolean): PostRegistrationPromptType? =
        if (
            configActions.configurations.timeoutConfirmationEnabled &&
            authActions.authenticatedUser?.showTimeoutAcknowledgement == true
        ) {
            PostRegistrationPromptType.TimeoutAcknowledgement(singlePrompt)
        } else {
            null
        }
}
