package com.welbezo.shared.mivorio

import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.mivorio.models.GeoExceptionWithType
import com.welbezo.shared.mivorio.models.LocationCheckResult
import com.welbezo.shared.mivorio.models.Result

/**
 * Interface for a location tracker delegate.
 */
interface PlatformLocationTrackerDelegate {

    /**
     * Initializes the location tracker with the provided [token].
     */
    suspend fun initialize(
        token: String
    ): Result<Unit, GeoExceptionWithType>

    /**
     * Tracks the location for the provided [collectionName] and [reason].
     */
    suspend fun track(
        collectionName: String,
        reason: GeoRequestReason,
        trackerToken: String
    ): Result<LocationCheckResult, GeoExceptionWithType>

    /**
     * Performs a one-off location check for the provided [collectionName] and [reason].
     */
    suspend fun check(
        collectionName: String,
        reason: GeoRequestReason
    ): Result<LocationCheckResult, GeoExceptionWithType>
}
