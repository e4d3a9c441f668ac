package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.Flow

/**
 * Retrieves the necessary updates for the current Geolocation state.
 */
interface RetrieveGeoLocationUpdatesUseCase {
    /**
     * Emits GeoVerificationStatus values. The implementation may call refreshLicense as
     * a callback.
     */
    operator fun invoke(
        trackerToken: String,
        initialReason: GeoRequestReason,
        isStateSupported: Boolean,
        stateCode: String,
        refreshLicense: () -> Unit,
    ): Flow<GeoVerificationStatus>
}
