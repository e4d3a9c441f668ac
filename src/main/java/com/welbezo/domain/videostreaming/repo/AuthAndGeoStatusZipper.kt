package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.GeoVerificationStatus

/**
 * Pairs the authentication status with the geo verification status.
 */
object AuthAndGeoStatusZipper {
    /**
     * The pair is always ordered authentication status first, geo status second.
     */
    operator fun invoke(
        status: AuthenticationStatus,
        geoStatus: GeoVerificationStatus
    ) = status to geoStatus
}
