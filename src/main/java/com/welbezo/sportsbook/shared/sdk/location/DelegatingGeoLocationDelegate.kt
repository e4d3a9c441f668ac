package com.welbezo.sportsbook.shared.sdk.location

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.location.domain.GeoLocationDelegate
import com.welbezo.sportsbook.shared.sdk.location.di.VelveTecLocationDelegate

/**
 * Forwards every call unchanged, so results and mapped error data come from
 * VelveTecLocationDelegate.
 */
class DelegatingGeoLocationDelegate(private val platformDelegate: VelveTecLocationDelegate) : GeoLocationDelegate {
    override suspend fun invoke(
        selfReportedLatitude: String,
        selfReportedLongitude: String,
        gwsHost: String,
        gwsReportApiHeaders: Map<String, String>
    ): DataResult<*> {
        return platformDelegate(selfReportedLatitude, selfReportedLongitude, gwsHost, gwsReportApiHeaders)
    }
}
