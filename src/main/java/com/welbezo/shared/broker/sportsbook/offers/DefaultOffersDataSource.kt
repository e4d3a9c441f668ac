/*
 * Fetches sportsbook offers and bonus-bet program details from FanXApi, converting each successful
 * response to domain data through the shared mappings. The two offer calls drop the API's error
 * detail and reduce any failure to Unit. getOffers reads a feature flag on every call to pick its
 * endpoint.
 */
package com.welbezo.shared.broker.sportsbook.offers

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.offers.domain.data.WhatBonusBetsDomainData
import com.welbezo.shared.offers.domain.data.source.OffersDataSource

class DefaultOffersDataSource(
    private val fanXApi: FanXApi,
    private val mappings: OffersDataSourceMappings,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : OffersDataSource {

    override suspend fun getDepositOffers(
        state: String,
        sendWelcomeOffers: Boolean,
        sendEnhancedDepositBonuses: Boolean,
        sortType: String?
    ): DataResult<OffersDomainData, Unit> {
        return fanXApi.getDepositOffers(
            state,
            sendWelcomeOffers,
            sendEnhancedDepositBonuses,
            sortType
        )
            .mapSuccess(mappings::convertToDomainData)
            .mapError { }
    }

    override suspend fun getOffers(
        state: String,
        offerTypes: List<String>,
        sortType: String?
    ): DataResult<OffersDomainData, Unit> {
        // The flag is read per request, so a configuration change applies on the next call. Both
        // branches feed the same convertToDomainData, so both endpoints' success results must be
        // accepted by it.
        return (if (featureConfigDomainActions.configurations.betslipPromosEnabled.not()) {
            fanXApi.getOffers(state, offerTypes, sortType)
        } else {
            fanXApi.getOffersV2(state, offerTypes, sortType)
        })
            .mapSuccess(mappings::convertToDomainData)
            .mapError { }
    }

    /**
     * There is no mapError here, so the error from programDetails passes through unchanged.
     */
    override suspend fun getProgramDetails(): DataResult<WhatBonusBetsDomainData, Unit> =
        fanXApi.programDetails().mapSuccess(mappings::toProgramDetailsDomainData)

}
