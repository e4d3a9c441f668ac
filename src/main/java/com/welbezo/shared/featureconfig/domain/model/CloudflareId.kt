/*
 * Defines three Cloudflare identifier constants used by feature configuration.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.CloudflareIdSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding goes through CloudflareIdSerializer instead of default enum handling.
 */
@Serializable(with = CloudflareIdSerializer::class)
enum class CloudflareId {
    OUTSIDE_US,
    VPN_DETECTED,
    GENERIC
}
