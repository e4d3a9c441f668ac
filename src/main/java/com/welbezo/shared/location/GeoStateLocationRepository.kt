/*
 * Declares a repository exposing the latest geolocation packet and verification status, both as
 * cached values and as shared flows for observers.
 */
package com.welbezo.shared.location

import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.SharedFlow

interface GeoStateLocationRepository {
    val lastPacket: String?
    val listenForPackets: SharedFlow<String?>
    val lastSuccessfulPacket: String?
    val listenForSuccessfulPackets: SharedFlow<String?>
    /**
     * Defaults to null, so implementations that don't override it report no cached status.
     */
    val lastGeoStatus: GeoVerificationStatus? get() = null
    val listenForGeoStatus: SharedFlow<GeoVerificationStatus?>
    val lastSuccessfulGeoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Successful? get() = null
    val listenForRegionCode: SharedFlow<String?>

    fun initialize()
}
