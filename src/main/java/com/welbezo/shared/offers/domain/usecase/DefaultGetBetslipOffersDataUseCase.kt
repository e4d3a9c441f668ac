/*
 * Streams betslip offers data driven by the promos feature flag. Each flag value emitted picks the
 * offer types to request, and flatMapLatest cancels the previous request when the flag changes.
 * Only Loaded results pass through, and an empty Loaded result is emitted first.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.models.domain.offers.OfferType
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

class DefaultGetBetslipOffersDataUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val offersDomainActions: OffersDomainActions,
) : GetBetslipOffersDataUseCase {

    override operator fun invoke(): Flow<LoadedResult<OffersData>> = featureConfigDomainActions
        .listenForDistinctConfig(flag = AvailableConfigurations::betslipPromosEnabled)
        .flatMapLatest { isPromoTypesOffersEnabled: Boolean ->
            val desiredOfferTypes = when {
                // With the flag on, promotional offers are requested on top of bonus bets and
                // profit boosts.
                isPromoTypesOffersEnabled -> listOf(
                    OfferType.BONUS_BET,
                    OfferType.PROFIT_BOOST,
                    OfferType.PROMOTIONAL_OFFER,
                )
                else -> listOf(OfferType.BONUS_BET, OfferType.PROFIT_BOOST)
            }
            offersDomainActions.getOffers(desiredOfferTypes)
        }.filterIsInstance<LoadedResult.Loaded<OffersData>>()
        .onStart {
            // Collectors get an empty list at once, before the flag is read or any offers load.
            emit(LoadedResult.Loaded(OffersData(eligibleOffers = emptyList())))
        }
}
