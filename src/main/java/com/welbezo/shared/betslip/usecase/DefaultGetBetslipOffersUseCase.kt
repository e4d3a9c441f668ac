package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.repository.BetslipOffersVisibilityRepository
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * This UseCase serves both Betslip Offers and regular Offers and decides
 * what to return based on the betslip offers eligibility feature flag:
 * [BetOffers.OffersV3] when it is enabled, [BetOffers.OffersV2] otherwise.
 */
class DefaultGetBetslipOffersUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val offersActions: OffersDomainActions,
    private val betslipOffersVisibilityRepository: BetslipOffersVisibilityRepository
) : GetBetslipOffersUseCase {

    override fun invoke(): Flow<BetOffers> {
        // flatMapLatest cancels the previous offers stream whenever the eligibility flag changes,
        // so only the branch for the current value keeps emitting.
        return featureConfigDomainActions.listenForDistinctConfig {
            it.betslipOffersEligibilityEnabled
        }.flatMapLatest { eligible ->
            if (eligible) {
                betslipOffersVisibilityRepository.offersVisibility.map(BetOffers::OffersV3)
            } else {
                offersActions.getOffers(offerTypes = emptyList()).map {
                    // A failed or missing offers result becomes an empty OffersData, so
                    // subscribers still receive an OffersV2 rather than no emission.
                    BetOffers.OffersV2(it.getOrNull() ?: OffersData(listOf()))
                }
            }
        }
    }
}
