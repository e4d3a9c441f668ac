package com.welbezo.shared.location

import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.q1

interface GeoStateLocationRepository {
    val lastPacket: String?
    val listenForPackets: q1<String>
    val lastSuccessfulPacket: String?
    val listenForSuccessfulPackets: q1<String>
    /**
     * Defaults to null, so implementations that don't override it report no status.
     */
    val lastGeoStatus: GeoVerificationStatus? get() = null
    val listenForGeoStatus: q1<GeoVerificationStatus?>
    val lastSuccessfulGeoStatus: GeoVerificationStatus.GeoVerificationWithStateCode.Successful? get() = null
    val listenForRegionCode: q1<String?>

    fun initialize()
}
