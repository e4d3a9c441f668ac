/*
 * Applies a pre-check status to the stored geo state. Only a GeoVerificationWithStateCode status,
 * and only when GC is not the primary provider, updates geoStateUpdateHandler with its operating
 * and region codes; the pair's reason is ignored and any other status does nothing.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus

internal suspend fun FanaticsGetLocationInformationFlowUseCase.handlePreCheckPair(
    pair: Pair<GeoVerificationStatus, GeoRequestReason?>,
    geoProviderConfig: GeoProviderConfiguration,
) {
    (pair.first as? GeoVerificationStatus.GeoVerificationWithStateCode)
        ?.takeIf { !geoProviderConfig.isGCPrimary }
        ?.run {
            geoStateUpdateHandler.updateGeoState(operatingCode, usersRegionCode)
        }
}
