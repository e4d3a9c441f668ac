/*
 * Reports geolocation failures to Datadog as errors from the logger source. Each logError call
 * turns the failure kind, the region code and any details given into one attribute map, then sends
 * it with the message through DatadogActions.addError.
 */
package com.welbezo.shared.location.domain.error

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource

class GeoLocationErrorLogging(
    private val actions: DatadogActions
) {

    fun logError(
        log: GeoLocationErrorLog,
        regionCode: String,
        errorCode: String? = null,
        reason: String? = null,
        packetFailureReason: String? = null,
        mockEnabled: Boolean? = null,
        extras: Map<String, String> = emptyMap()
    ) {
        // The region code is always included, and optional values become attributes only when they
        // are not null; mockEnabled is stored as "true" or "false". Extras are merged last, so an
        // extras key such as "reason" replaces the value built here.
        val attributes = listOfNotNull(
            ATTRIBUTE_REGION_CODE to regionCode,
            mockEnabled?.let { ATTRIBUTE_MOCKED_ENABLED to "$it" },
            reason?.let { ATTRIBUTE_GEO_REASON to it },
            errorCode?.let { ATTRIBUTE_GEO_ERROR_CODE to it },
            packetFailureReason?.let { ATTRIBUTE_PACKET_FAILURE_REASON to it }
        ).toMap() + extras

        // The message carries the enum name, e.g. "Geolocation Error - TRACK_FAILURE".
        actions.addError(
            message = "Geolocation Error - ${log.name}",
            source = DatadogDomainErrorSource.LOGGER,
            attributes = attributes
        )
    }

    companion object {
        private const val ATTRIBUTE_REGION_CODE = "region-code"
        private const val ATTRIBUTE_MOCKED_ENABLED = "mocked-enable"
        private const val ATTRIBUTE_GEO_REASON = "reason"
        private const val ATTRIBUTE_GEO_ERROR_CODE = "error-code"
        private const val ATTRIBUTE_PACKET_FAILURE_REASON = "packet-failure-reason"
    }
}
