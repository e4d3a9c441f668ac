/*
 * A suspending pre-check turns a provider configuration into one status; invoke then takes that
 * status together with a Flow<Unit> and returns a stream of statuses.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration

import kotlinx.coroutines.flow.Flow

interface GetGeoStateInformationFlowUseCase {
    suspend fun getPreCheckFlow(providerConfiguration: GeoProviderConfiguration): GeoVerificationStatus
    operator fun invoke(
        initializeFlow: Flow<Unit>,
        preCheckStatus: GeoVerificationStatus
    ): Flow<GeoVerificationStatus>
}
