package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.domain.GeoRequestReason
import kotlinx.coroutines.flow.Flow

/**
 * Retrieves the necessary updates for the current Geolocation state.
 */
interface RetrieveGeoLocationUpdatesUseCase {
    /**
     * Emits RetrieveGeoLocationUpdateResult values. The implementation may call refreshLicense as
     * a callback.
     */
    operator fun invoke(
        trackerToken: String,
        initialReason: GeoRequestReason,
        isStateSupported: Boolean,
        stateCode: String,
        refreshLicense: () -> Unit,
    ): Flow<RetrieveGeoLocationUpdateResult>
}
