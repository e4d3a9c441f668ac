/*
 * Defines the geo data contract: one suspend call fetches an access token and another fetches a
 * tracker token for a user, each wrapped in a DataResult with a Unit error type.
 */
package com.welbezo.shared.api.fanatics.geo

import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoAccessTokenResponse
import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoTrackerTokenResponse
import com.welbezo.shared.core.DataResult

interface FanaticsGeoApiRepository {

    /**
     * Extract a new Access Token
     */
    suspend fun getAccessToken(): DataResult<FanaticsGeoAccessTokenResponse, Unit>

    /**
     * Request a new Geo tracker token
     */
    suspend fun getTrackerToken(
        username: String,
        userId: String,
    ): DataResult<FanaticsGeoTrackerTokenResponse, Unit>
}
