package com.welbezo.shared.api.fanatics.geo

import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoAccessTokenResponse
import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoTrackerTokenRequest
import com.welbezo.shared.api.fanatics.geo.model.FanaticsGeoTrackerTokenResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction

class DefaultFanaticsGeoApiRepository(apiClient: ApiClient) : ApiInteraction(apiClient),
    FanaticsGeoApiRepository {

    /**
     * Get the access token from the geolocation service
     */
    override suspend fun getAccessToken(): DataResult<FanaticsGeoAccessTokenResponse, Unit> {
        // The empty block adds no query parameters or body, so this request carries only the
        // relative path.
        return get<FanaticsGeoAccessTokenResponse, Unit>("public/access-key") { }
    }

    /**
     * Get the tracker token from the geolocation service
     */
    override suspend fun getTrackerToken(
        username: String,
        userId: String
    ): DataResult<FanaticsGeoTrackerTokenResponse, Unit> {
        // Both responses come back as DataResult with Unit as the second type argument,
        // matching the declared return types.
        return post<FanaticsGeoTrackerTokenResponse, Unit>("public/tracker-key") {
            // Username and userId travel in the request body rather than the path, passed through
            // as given, with no checks or trimming here.
            body(FanaticsGeoTrackerTokenRequest(username, userId))
        }
    }
}
