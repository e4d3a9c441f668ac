package com.welbezo.shared.broker.betslip.updates

import com.welbezo.shared.betslip.core.domain.geo.BetslipCoreGeoStatus
import com.welbezo.shared.betslip.core.domain.geo.BetslipCoreGeoStatusUpdates
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultBetslipCoreGeoStatusUpdates(
    geoRepository: GeoStateLocationRepository,
) : BetslipCoreGeoStatusUpdates {

    /**
     * Only Successful carries a region code. GeoStatusLoading and Verifying collapse into Loading.
     * Idle, Error and a missing status become NotVerified, so the betslip cannot tell an unstarted check from a
     * failed one.
     */
    override val updates: Flow<BetslipCoreGeoStatus> = geoRepository.listenForGeoStatus.map { status ->
        when (status) {
            is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> {
                BetslipCoreGeoStatus.Verified(status.regionCode)
            }

            is GeoVerificationStatus.GeoStatusLoading,
            is GeoVerificationStatus.GeoVerificationWithStateCode.Verifying -> BetslipCoreGeoStatus.Loading

            is GeoVerificationStatus.GeoVerificationWithStateCode.Idle,
            is GeoVerificationStatus.GeoVerificationWithStateCode.Error, null -> BetslipCoreGeoStatus.NotVerified
        }
    }
}
