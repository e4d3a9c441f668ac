/*
 * Pairs a CloudflareId with a string value, serializable as one object.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.CloudflareIdSerializer
import kotlinx.serialization.Serializable

/**
 * Only id uses CloudflareIdSerializer; value encodes as a plain string.
 */
@Serializable
data class CloudflareMapping(
    @Serializable(with = CloudflareIdSerializer::class) val id: CloudflareId,
    val value: String,
)
