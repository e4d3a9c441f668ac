/*
 * Reacts to each sign-in by clearing cached acquisition promos and, for users whose KYC
 * registration is not verified, registering their offers. The auth-change flow is reduced to
 * transitions into the authenticated state, and the side effects then run in order inside onEach.
 * Because shareIn uses Eagerly in coreScope, collection starts at construction, so the work runs
 * whether or not anyone subscribes.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.AuthenticationType
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import com.welbezo.shared.promotions.domain.actions.AcquisitionPromoLocation
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import com.welbezo.shared.promotions.domain.repository.AcquisitionPromosRepository
import com.welbezo.shared.xsellpromotion.domain.usecase.GetXSellOfferUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

public class DefaultSetSelectedAcquisitionPromosUseCase(
    authDomainActions: AuthenticationDomainActions,
    acquisitionPromosRepository: AcquisitionPromosRepository,
    promotionsDataSource: PromotionsDataSource,
    chooseYourOwnOfferDomainActions: ChooseYourOwnOfferDomainActions,
    getXSellOfferUseCase: GetXSellOfferUseCase,
    authenticationConfigAccess: DomainAuthenticationConfigAccess,
    refreshAcquisionPromosUsecase: RefreshAcquisionPromosUsecase,
) : SetSelectedAcquisitionPromosUseCase {

    /**
     * Keying on whether the status is authenticated drops repeats. For Authenticated,
     * Authenticated, a non-authenticated status, Authenticated, the keys are true, true, false,
     * true, so the first, third and fourth pass, and the type filter keeps only the first and
     * fourth.
     */
    override val setSelectedAcquisitionPromosEvents = authDomainActions.observeAuthenticationChanges()
        .distinctUntilChangedBy { it.itemType == AuthenticationType.AUTHENTICATED }
        .filterIsInstance<AuthenticationStatus.Authenticated>()
        .onEach {
            // Runs for every sign-in, verified or not, before the KYC branch below.
            acquisitionPromosRepository.clearCachedAcquisitionPromos()
        }.onEach {
            if (!it.kycRegStatus.isVerified) {
                // This flag is checked first, so it wins over newOffers when both are set.
                if (authenticationConfigAccess.singleRegLoginConfig.chooseYourOwnOffers) {
                    acquisitionPromosRepository.clearCachedAcquisitionPromos()
                    // Offers already cached are submitted; with none cached, they are fetched
                    // instead.
                    if (chooseYourOwnOfferDomainActions.cachedSelectedOffers.isNotEmpty()) {
                        chooseYourOwnOfferDomainActions.submitSelectedOffers()
                    } else {
                        chooseYourOwnOfferDomainActions.fetchSelectedOffers()
                    }
                } else if (authenticationConfigAccess.singleRegLoginConfig.newOffers) {
                    // The refresh happens before the repository is read, so the loop sees the
                    // promos as they stand after it.
                    refreshAcquisionPromosUsecase.invoke(AcquisitionPromoLocation.KYC)
                    // With no promos in the repository, this event ends here.
                    val acquisitionPromos = acquisitionPromosRepository.acquisitionPromos ?: return@onEach
                    acquisitionPromos.promos.forEach { promo ->
                        if (!promo.offerId.isNullOrBlank()) {
                            promotionsDataSource.setSelectedAcquisitionPromos(promo.offerId)
                        }
                        // This check is independent of the offerId check, so a purchase-match
                        // promo with a blank offerId still triggers the cross-sell lookup for the
                        // account.
                        if (promo.offerType == AcquisitionOfferType.PURCHASE_MATCH) {
                            getXSellOfferUseCase(it.accountId)
                        }
                    }
                }
            }
        }.shareIn(coreScope, SharingStarted.Eagerly)
}
