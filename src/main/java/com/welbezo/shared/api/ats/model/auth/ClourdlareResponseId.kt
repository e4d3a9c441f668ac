/*
 * Enumerates the three ClourdlareResponseId values; JSON conversion goes through
 * ClourdlareResponseIdSerializer instead of the default enum serializer.
 */
package com.welbezo.shared.api.ats.model.auth

import com.welbezo.shared.api.ats.model.serializer.ClourdlareResponseIdSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ClourdlareResponseIdSerializer::class)
enum class ClourdlareResponseId {
    OUTSIDE_US,
    VPN_DETECTED,
    GENERIC
}
