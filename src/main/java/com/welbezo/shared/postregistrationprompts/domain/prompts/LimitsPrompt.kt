/*
 * Decides whether to show the limits prompt, which requires completed KYC. If KYC was verified
 * during this session, the decision goes to the KYC domain actions' shouldPromptLimitsScreen.
 * Otherwise the pending terms are read from the KYC data source.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.data.source.KycDataSource
import com.welbezo.shared.kyc.domain.data.source.TermsAcceptedDomainData
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface

internal class LimitsPrompt(
	private val kycDomainActions: KycDomainActions,
	private val authenticationDomainActions: AuthenticationDomainActions,
	private val  kycDataSource: KycDataSource,
) : PostRegistrationPromptInterface {

	override val retryFlow: Nothing? = null
	override val priority = PostRegistrationPriority.LIMITS
	override val kycCompleteRequired = true

	override suspend fun checkPostRegAction(singlePrompt: Boolean): PostRegistrationPromptType? {
		return if (authenticationDomainActions.kycVerifiedInSession()) {
			if (kycDomainActions.shouldPromptLimitsScreen()) PostRegistrationPromptType.LimitsPrompt(singlePrompt) else null
		} else {
			val termsData = kycDataSource.getPendingTerms()
			// A prompt is produced only for NeedsAcceptance with showRGLimitsNotice equal to true.
			// Any other terms result, a null pendingTerms or a false flag all give null.
			if (termsData is TermsAcceptedDomainData.NeedsAcceptance
				&& (termsData.pendingTerms?.showRGLimitsNotice == true)
				) PostRegistrationPromptType.LimitsPrompt(singlePrompt) else null
		}
	}
}
