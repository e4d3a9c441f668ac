/*
 * Builds a cold flow that, on each collection, reads two configuration flags and the current
 * region code, asks the offers data source for deposit offers with them, and emits one Loaded
 * result. No other result state is ever emitted, and the flow completes after that single
 * emission.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.models.domain.offers.SortType
import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.offers.domain.data.source.OffersDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

public class DefaultGetDepositOffersDomainUseCase(
    private val dataSource: OffersDataSource,
    private val geoStateLocationRepository: GeoStateLocationRepository,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : GetDepositOffersDomainUseCase {
    /**
     * A null sortType sends a null sort value to the data source.
     */
    override suspend operator fun invoke(sortType: SortType?): Flow<LoadedResult<OffersDomainData?>> {
        return flow {
            // Configuration and region are read on each collection.
            val betslipPromosEnabled = featureConfigDomainActions.configurations.betslipPromosEnabled
            val newOffersEnabled = authenticationConfigAccess.singleRegLoginConfig.newOffers
            // first() suspends until the region flow emits, and a null region is sent as an empty
            // state.
            val regionCode = geoStateLocationRepository.listenForRegionCode.first() ?: ""

            // The betslip promo flag controls welcome offers and the new-offers flag controls
            // enhanced deposit bonuses.
            val result =
                dataSource.getDepositOffers(
                    state = regionCode,
                    sendWelcomeOffers = betslipPromosEnabled,
                    sendEnhancedDepositBonuses = newOffersEnabled,
                    sortType = sortType?.type,
                )
            // Whatever getOrNull yields, including null, is wrapped in Loaded.
            emit(LoadedResult.Loaded(result.getOrNull()))
        }
    }
}
