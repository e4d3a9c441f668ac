package com.welbezo.shared.location.domain

import kotlinx.coroutines.flow.Flow

interface RetrieveVerifiedGeoLocationUpdatesUseCase {
    /**
     * Emits the verification statuses of the check loop; refreshLicense is a callback the caller
     * supplies.
     */
    operator fun invoke(
        license: String,
        stateCode: String,
        usersRegionCode: String,
        username: String,
        atsGeoToken: String,
        isStateCodeSupported: Boolean,
        initialReason: GeoRequestReason,
        refreshLicense:() -> Unit
    ): Flow<GeoVerificationStatus>
}
