/*
 * Handles each status and reason pair by passing state codes to the use case's state update
 * handler.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration

class GeoStateUpdater(
    private val geoProviderConfig: GeoProviderConfiguration,
    private val useCase: DefaultGetGeoStateInformationFlowUseCase,
) {
    suspend fun handle(pair: Pair<GeoVerificationStatus, GeoRequestReason?>) {
        val status = pair.first
        // Updates only for statuses that carry state codes, and only while isGCPrimary is true;
        // the reason half is unused.
        if (status is GeoVerificationStatus.GeoVerificationWithStateCode && geoProviderConfig.isGCPrimary) {
            useCase.geoStateUpdateHandler.updateGeoState(
                status.operatingCode,
                status.usersRegionCode,
            )
        }
    }
}
