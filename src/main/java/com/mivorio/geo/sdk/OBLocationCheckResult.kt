package com.mivorio.geo.sdk

import com.mivorio.geo.sdk.enum_.CheckReason
import kotlinx.datetime.Instant

/**
 * Result of a single location check, with regions, device state and a token for server-side
 * verification.
 */
class OBLocationCheckResult(
    val checkTime: Instant,
    /**
     * Timestamp indicating how long the [checkToken] contained in this result will remain valid.
     */
    val expiryTime: Instant,
    val matchedRegions: List<Region>,
    val nearRegions: List<Region>,
    val deviceIntegrity: DeviceIntegrity,
    val position: DevicePosition,
    /** Accuracy in meters */
    val accuracyMeters: Double,
    val checkReference: String,
    /** A token that can be passed to your server for authentication purposes */
    val checkToken: String,
    val overallResult: String,
    val reason: CheckReason,
)
