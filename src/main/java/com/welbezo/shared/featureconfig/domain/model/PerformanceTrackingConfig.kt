/*
 * Serializable config with two boolean flags that have no defaults, so decoding needs both.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PerformanceTrackingConfig(
    val enabled: Boolean,
    val networkChildren: Boolean,
)
