/*
 * Bundles one location check's position, accuracy, region matches, integrity flags, token and
 * reason; checkTime is nullable but expiryTime is not.
 */
package com.welbezo.shared.mivorio.models

import kotlinx.datetime.Instant

class LocationCheckResult(
    val accuracyMeters: Double,
    val checkReference: String,
    val checkTime: Instant?,
    val checkToken: String,
    val deviceIntegrity: DeviceIntegrity,
    val expiryTime: Instant,
    val matchedRegions: List<Region>,
    val nearRegions: List<Region>,
    val overallResult: String,
    val position: DevicePosition,
    val reason: CheckReason
)
