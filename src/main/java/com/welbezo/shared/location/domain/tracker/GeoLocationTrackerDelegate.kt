/*
 * Abstracts a location tracker that is set up with a token and collection name, then runs single
 * checks or ongoing tracking. Each call suspends and returns its own sealed result type.
 */
package com.welbezo.shared.location.domain.tracker

import com.welbezo.shared.location.domain.GeoRequestReason

interface GeoLocationTrackerDelegate {
    suspend fun initialize(
        token: String,
        collectionName: String,
    ): InitializationResult

    suspend fun check(
        reason: GeoRequestReason,
        deviceIntegrityCheckEnabled: Boolean,
    ): CheckResponse

    suspend fun track(
        reason: GeoRequestReason,
        trackerToken: String,
        tokenExpiryBuffer: Double,
        deviceIntegrityCheckEnabled: Boolean,
    ): TrackerResponse
}
