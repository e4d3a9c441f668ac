/*
 * Serializable settings for fluidity metrics, where absent fields decode as disabled, one-second
 * sampling and no screen keys.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class FluidityMetrics(
    val enabled: Boolean = false,
    val samplingRateInSeconds: Int = 1,
    val screenKeys: List<String> = emptyList(),
)
