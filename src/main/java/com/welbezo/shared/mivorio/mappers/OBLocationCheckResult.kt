/*
 * Copies an SDK location-check result into the app's LocationCheckResult, rebuilding its nested
 * integrity, position, region and reason values as app model types. Regions go through toRegion,
 * so their JSON metadata is decoded there.
 */
package com.welbezo.shared.mivorio.mappers

import com.welbezo.shared.mivorio.models.LocationCheckResult
import com.mivorio.geo.sdk.OBLocationCheckResult
import com.mivorio.geo.sdk.enum_.CheckReason

internal fun OBLocationCheckResult.toLocationCheckResult(): LocationCheckResult {
    // Accuracy, times, tokens, references and overallResult pass through unchanged; only nested
    // objects, lists and enums are rebuilt.
    return LocationCheckResult(
        accuracyMeters = this.accuracyMeters,
        checkReference = this.checkReference,
        checkTime = this.checkTime,
        checkToken = this.checkToken,
        deviceIntegrity = this.deviceIntegrity.run {
            // The SDK integrity object is not asked about a virtual machine, so that flag is
            // always false for these results.
            com.welbezo.shared.mivorio.models.DeviceIntegrity(
                isExternalGpsDetected = isExternalGpsDetected,
                isLocationSimulationDetected = isLocationSimulationDetected,
                isProxyDetected = isProxyDetected,
                isRooted = isRooted,
                isScreenSharing = isScreenSharing,
                isVirtualMachineDetected = false
            )
        },
        expiryTime = this.expiryTime,
        matchedRegions = this.matchedRegions.map { it.toRegion() },
        nearRegions = this.nearRegions.map { it.toRegion() },
        overallResult = this.overallResult,
        position = this.position.run {
            // Only latitude and longitude are copied into the app position.
            com.welbezo.shared.mivorio.models.DevicePosition(
                latitude = latitude,
                longitude = longitude
            )
        },
        reason = this.reason.let {
            // Each SDK reason maps to the app value of the same name, and the when has no else, so
            // an SDK value left unmapped stops compilation here.
            when (it) {
                CheckReason.INITIAL -> com.welbezo.shared.mivorio.models.CheckReason.INITIAL
                CheckReason.FOREGROUND -> com.welbezo.shared.mivorio.models.CheckReason.FOREGROUND
                CheckReason.ZONE_CHANGE -> com.welbezo.shared.mivorio.models.CheckReason.ZONE_CHANGE
                CheckReason.NETWORK_CHANGE -> com.welbezo.shared.mivorio.models.CheckReason.NETWORK_CHANGE
                CheckReason.ACCESS_KEY_CHANGE -> com.welbezo.shared.mivorio.models.CheckReason.ACCESS_KEY_CHANGE
                CheckReason.REMOTE_SYNC -> com.welbezo.shared.mivorio.models.CheckReason.REMOTE_SYNC
                CheckReason.INTERVAL -> com.welbezo.shared.mivorio.models.CheckReason.INTERVAL
                CheckReason.RETRY -> com.welbezo.shared.mivorio.models.CheckReason.RETRY
                // toCheckReason never produces USER_INTENT, so this reason is not sent by this
                // module's request mapping, though results may still carry it.
                CheckReason.USER_INTENT -> com.welbezo.shared.mivorio.models.CheckReason.USER_INTENT
            }
        }
    )
}
