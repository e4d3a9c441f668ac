/*
 * Generates a packet string from the license, user, reason and custom fields, or returns
 * packet-generation error data.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.core.DataResult

interface GeoLocationDelegate {
    suspend operator fun invoke(
        license: String,
        username: String,
        reason: String,
        customFields: Map<String, String>
    ): DataResult<String, GeoPacketGenerationErrorData>
}
