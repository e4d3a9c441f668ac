/*
 * Decides whether to show an acquisition offer prompt after registration, only for a signed-in
 * user whose KYC status is present and not yet verified. The check stops early when the single
 * registration login config's newOffers flag is set. Otherwise it fetches offer data through the
 * use case and maps it into an AcquisitionOfferModel. Users who created an account get the prompt
 * even when no offer exists; other users get it only when some offer is available.
 */
package com.welbezo.shared.postregistrationprompts.domain.prompts

import com.welbezo.shared.acquisitionoffer.domain.model.AcquisitionOfferData
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.postregistrationprompts.domain.model.AcquisitionOfferModel
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPriority
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.domain.usecase.GetAcquisitionOfferUsecase
import com.welbezo.shared.postregistrationprompts.domain.usecase.PostRegistrationPromptInterface
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer

internal class AcquisitionOfferPrompt(
	private val authenticationState: AuthenticationState,
	private val offerUsecase: GetAcquisitionOfferUsecase,
	private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
) : PostRegistrationPromptInterface {
	override val retryFlow: Nothing? = null
	override val kycCompleteRequired = false

	override val priority = PostRegistrationPriority.ACQUISITION_OFFER

	override suspend fun checkPostRegAction(singlePrompt: Boolean): PostRegistrationPromptType? {
		// A missing user, a missing KYC status or a verified status all return null, so only an
		// unverified KYC status reaches the offer lookup.
		val authedUser = authenticationState.authenticatedUser ?: return null
		val kycToCheck = (authedUser.kycRegStatus ?: return null)
		if (kycToCheck.isVerified) {
			return null
		}

		val singleOffers = authenticationConfigAccess.singleRegLoginConfig.newOffers
		// When newOffers is true, this prompt returns null before the use case is ever called.
		if (singleOffers) return null

		val offerData = offerUsecase.invoke(authedUser)

		val modelToTest = createOfferModel(offerData)

		// For a created account the prompt is returned with any model, NoOfferAvailable included.
		return if (authedUser.createdAccount) {
			PostRegistrationPromptType.AcquisitionOffer(
				singlePrompt = singlePrompt,
				offer = modelToTest,
			)
		} else {
			if (modelToTest is AcquisitionOfferModel.NoOfferAvailable) null
			else PostRegistrationPromptType.AcquisitionOffer(
				singlePrompt = singlePrompt,
				offer = modelToTest,
			)
		}
	}

	/**
	 * showAcquisitionOffer takes precedence over all other fields. After it, a null or blank
	 * regCode gives NoOfferAvailable, and only then is the xSellOffer type checked. Example:
	 * showAcquisitionOffer false, regCode "ABC" and a NewOffer with a null amount give
	 * SignUpBonus("ABC").
	 */
	private fun createOfferModel(offerData: AcquisitionOfferData): AcquisitionOfferModel {
		return if (offerData.showAcquisitionOffer) AcquisitionOfferModel.DefaultAcquisitionOffer
		else {
			val regCode = offerData.regCode
			if (regCode.isNullOrBlank()) AcquisitionOfferModel.NoOfferAvailable
			else {
				when (val xSellOffer = offerData.xSellOffer) {
					is XSellOffer.NewOffer -> {
						// A null amount makes the safe call yield null, which is not true, so null
						// and empty amounts both fall through to SignUpBonus.
						if (xSellOffer.amount?.isNotEmpty() == true) {
							AcquisitionOfferModel.PurchaseMatchOffer(
								regCode = regCode,
								xSellOffer = xSellOffer
							)
						} else {
							AcquisitionOfferModel.SignUpBonus(regCode = regCode)
						}
					}
					else -> AcquisitionOfferModel.SignUpBonus(regCode = regCode)
				}
			}
		}
	}

}
