/*
 * Combines an enabled flag, CloudflareMapping entries and a CloudflareFaq into one serializable
 * value.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CloudflareConfig(
    val enabled: Boolean,
    val mappings: List<CloudflareMapping>,
    val faq: CloudflareFaq
)
