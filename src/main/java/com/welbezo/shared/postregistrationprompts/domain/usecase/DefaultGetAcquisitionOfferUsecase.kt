/*
 * Builds the acquisition offer data for an authenticated user from the KYC status, feature flags,
 * the purchase-match flag and a cross-sell offer lookup. KYC eligibility is worked out first and
 * gates both the cross-sell lookup and the acquisition offer. The cross-sell result then decides
 * whether the registration code is passed on.
 */
package com.welbezo.shared.postregistrationprompts.domain.usecase

import com.welbezo.shared.acquisitionoffer.domain.actions.AcquisitionOfferDomainActions
import com.welbezo.shared.acquisitionoffer.domain.model.AcquisitionOfferData
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer

class DefaultGetAcquisitionOfferUsecase(
    private val authenticationState: AuthenticationState,
    private val acquisitionOfferDomainActions: AcquisitionOfferDomainActions,
    private val featureConfigDomainAction: FeatureConfigDomainActions,
    private val xSellPromotionDomainActions: XSellPromotionDomainActions,
) : GetAcquisitionOfferUsecase {

    /**
     * Calls the cross-sell actions only when KYC can be completed and there is a purchase match.
     * Otherwise it returns Unknown without calling them.
     */
    private suspend fun retrieveXSellOffer(canCompleteKYC: Boolean, accountId: String): XSellOffer = if (canCompleteKYC && authenticationState.hasPurchaseMatch) {
        xSellPromotionDomainActions.getXSellOfferState(accountId).offer
    } else {
        XSellOffer.Unknown
    }

    override suspend operator fun invoke(auth: AuthenticationStatus.Authenticated): AcquisitionOfferData {
        // This is true only for unverified users who need KYC or document verification. A verified
        // user is never eligible, whatever the other flags say.
        val canCompleteKYC = auth.kycRegStatus.let {
            !it.isVerified &&
                (it.needsKYC || it.needsDocumentVerification)
        }

        val xSellOffer = retrieveXSellOffer(canCompleteKYC, auth.accountId)

        // Any result whose getOrNull is not true counts as false.
        val shouldPresentAcquisitionOffer = canCompleteKYC &&
            featureConfigDomainAction.configurations.acquisitionOfferEnabled &&
            acquisitionOfferDomainActions.shouldPresentAcquisitionOffer().getOrNull() == true

        // regCode is null when the bonus flag is off, or when there is a purchase match and the
        // offer is not NewOffer. For example, a purchase match with an Unknown offer gives null.
        val regCode = authenticationState.regCode.takeIf {
            featureConfigDomainAction.configurations.registrationBonusEnabled &&
                !(authenticationState.hasPurchaseMatch && xSellOffer !is XSellOffer.NewOffer)
        }

        return AcquisitionOfferData(
            shouldPresentAcquisitionOffer,
            regCode,
            xSellOffer,
        )
    }
}
