/*
 * Adapts VelveTecLocationDelegate to the GeoLocationDelegate interface so the Koin graph can bind
 * the interface to it.
 */
package com.welbezo.sportsbook.shared.sdk.location

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.location.domain.GeoLocationDelegate
import com.welbezo.shared.location.domain.GeoPacketGenerationErrorData
import com.welbezo.sportsbook.shared.sdk.location.di.VelveTecLocationDelegate

/**
 * Forwards every call unchanged, so results and mapped error data come from
 * VelveTecLocationDelegate.
 */
class DelegatingGeoLocationDelegate(private val platformDelegate: VelveTecLocationDelegate) : GeoLocationDelegate {
    override suspend fun invoke(
        license: String,
        username: String,
        reason: String,
        customFields: Map<String, String>
    ): DataResult<String, GeoPacketGenerationErrorData> {
        // Nothing is caught or retried here, so exceptions from the wrapped delegate, including
        // its Koin lookup, reach the caller directly.
        return platformDelegate(license, username, reason, customFields)
    }
}
