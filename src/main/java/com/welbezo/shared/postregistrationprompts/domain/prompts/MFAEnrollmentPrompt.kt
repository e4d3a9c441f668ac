/*
 * Decides whether to show the MFA enrollment prompt for users with completed KYC. When more than
 * one bootstrap has run, it first overwrites the repository's required MFA factor with a value
 * fetched from the data source. It then asks which MFA type login requires; NONE means no prompt.
 * For any other type, it loads profile info and marks MFA as required, so these side effects
 * happen only when the prompt is returned.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.bootstrap.domain.actions.BootstrapDomainActions
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface

internal class MFAEnrollmentPrompt(
	private val mfaDomainActions: MfaEnrollmentDomainActions,
	private val authenticationDomainActions: AuthenticationDomainActions,
	private val source: AuthenticationDataSource,
	private val repository: AuthenticationRepository,
	private val bootstrapDomainActions: BootstrapDomainActions,
) : PostRegistrationPromptInterface {
	override val retryFlow: Nothing? = null
	override val priority = PostRegistrationPriority.MFA
	override val kycCompleteRequired = true

	override suspend fun checkPostRegAction(singlePrompt: Boolean): PostRegistrationPromptType? {
		// After the first bootstrap, refresh the required MFA factor for the signed-in user
		if(bootstrapDomainActions.bootstrapCount > 1){
			repository.requiredMFAFactor = source.getRequiredMfaFactor(authenticationDomainActions.authenticatedUser?.email ?: "")
		}

		return if (authenticationDomainActions.mfaTypeRequiredAfterLogin() == MFAType.NONE) null
		else {
			// Profile info is loaded before MFA is flagged as required, and both finish before the
			// prompt is handed back.
			mfaDomainActions.loadProfileInfo()
			mfaDomainActions.setMFARequired(true)
			return PostRegistrationPromptType.MFA(singlePrompt)
		}
	}
}
