/*
 * Implements PlatformLocationTrackerDelegate on top of the MivoRio geo SDK. Each method builds SDK
 * objects, calls them, and maps the SDK outcome into the shared Result type through toResult.
 * track and check differ only in whether an OBLocationTracker built from the tracker token is
 * handed to the checker. Nothing is kept between calls.
 */
package com.welbezo.shared.mivorio

import com.welbezo.shared.location.domain.GeoRequestReason
import com.welbezo.shared.mivorio.mappers.toCheckReason
import com.welbezo.shared.mivorio.mappers.toLocationCheckResult
import com.welbezo.shared.mivorio.mappers.toResult
import com.welbezo.shared.mivorio.models.GeoExceptionWithType
import com.welbezo.shared.mivorio.models.LocationCheckResult
import com.welbezo.shared.mivorio.models.Result
import com.mivorio.geo.sdk.OBLocation
import com.mivorio.geo.sdk.OBLocationCheckResult
import com.mivorio.geo.sdk.OBLocationChecker
import com.mivorio.geo.sdk.OBLocationCheckerConfiguration
import com.mivorio.geo.sdk.OBLocationTracker

/**
 * [PlatformLocationTrackerDelegate] backed by the MivoRio geo SDK.
 */
class MobileLocationTrackerDelegate : PlatformLocationTrackerDelegate {
    /**
     * The empty lambda passed to toResult leaves Unit as the success value, matching the declared
     * return type.
     */
    override suspend fun initialize(token: String): Result<Unit, GeoExceptionWithType> {
        return OBLocation
            .init(token)
            .toResult {  }
    }

    override suspend fun track(
        collectionName: String,
        reason: GeoRequestReason,
        trackerToken: String
    ): Result<LocationCheckResult, GeoExceptionWithType> {
        // A new configuration, tracker and checker are built on every call, so repeated calls
        // share no SDK objects.
        val obLocationCheckerConfiguration = OBLocationCheckerConfiguration(collectionName)
        val obLocationTracker = OBLocationTracker(trackerToken)
        val obLocationChecker = OBLocationChecker(obLocationCheckerConfiguration, obLocationTracker)
        val checkReason = reason.toCheckReason()

        // The function reference converts the SDK check result into the shared LocationCheckResult
        // for the success case.
        return obLocationChecker
            .check(checkReason)
            .toResult(OBLocationCheckResult::toLocationCheckResult)
    }

    override suspend fun check(
        collectionName: String,
        reason: GeoRequestReason
    ): Result<LocationCheckResult, GeoExceptionWithType> {
        val obLocationCheckerConfiguration = OBLocationCheckerConfiguration(collectionName)
        // Unlike track, no OBLocationTracker is supplied here, so no tracker token is involved.
        val obLocationChecker = OBLocationChecker(obLocationCheckerConfiguration)
        val checkReason = reason.toCheckReason()

        return obLocationChecker
            .check(checkReason)
            .toResult(OBLocationCheckResult::toLocationCheckResult)
    }
}
