/*
 * Chooses the prompt for a user who passed KYC verification in this session: the purchase match
 * prompt when the current bonus offer has that type, otherwise the general KYC verified prompt.
 * Users not verified in this session get no prompt. When the new-offers config flag is on, the
 * bonus lookup is skipped, so the verified prompt is always chosen.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.bonusrewards.domain.actions.BonusRewardsDomainActions
import com.welbezo.shared.bonusrewards.domain.data.source.BonusOfferType
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface

// check if the bonus rewards offer is a purchase match & show prompt accordingly
class PurchaseMatchPrompt(
    private val bonusActions: BonusRewardsDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess
): PostRegistrationPromptInterface {
    override val retryFlow = null
    override val priority: PostRegistrationPriority = PostRegistrationPriority.PURCHASE_MATCH
    override val kycCompleteRequired = true
    override suspend fun checkPostRegAction(singlePrompt: Boolean)
        : PostRegistrationPromptType? {
        if (!authenticationDomainActions.kycVerifiedInSession()) {
            return null
        }
        // with new offers enabled the bonus lookup is skipped, falling back to the KYC verified prompt
        val bonusResult = if (authenticationConfigAccess.singleRegLoginConfig.newOffers) {
            DataResult.Error(Unit)
        } else {
            bonusActions.getBonusRewardOfferData()
        }

        // A failed lookup, a null offer or any other offer type falls through to the KYC verified
        // prompt, so a verified user always receives one of the two prompts.
        return if (bonusResult is DataResult.Success &&
            bonusResult.data?.offerType == BonusOfferType.PURCHASE_MATCH) {
            PostRegistrationPromptType.PurchaseMatch(singlePrompt)
        } else {
            PostRegistrationPromptType.KYCVerifiedPrompt(singlePrompt)
        }
    }
}
