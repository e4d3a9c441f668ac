/*
 * Pairs an authentication status with a possibly null geo status so their flows can be combined
 * into one.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.location.domain.GeoVerificationStatus

class AuthGeoStatusCombiner {
    suspend fun combine(
        authStatus: AuthenticationStatus,
        geoStatus: GeoVerificationStatus?,
    ) = authStatus to geoStatus
}
