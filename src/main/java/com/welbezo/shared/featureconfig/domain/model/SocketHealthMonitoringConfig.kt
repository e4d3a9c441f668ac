/*
 * Serializable socket health monitoring settings: disabled by default, with a threshold defaulting
 * to 60,000 ms.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SocketHealthMonitoringConfig(
    val enabled: Boolean = false,
    val deadSocketThresholdMs: Long = 60_000L
)
