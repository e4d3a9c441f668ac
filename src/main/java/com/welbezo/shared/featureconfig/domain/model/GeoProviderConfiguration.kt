package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Only checkDelayInMillis, captureTimingMetrics and shouldPreventCallsAfterPrevent may be omitted;
 * an omitted captureTimingMetrics or shouldPreventCallsAfterPrevent reads false.
 */
@Serializable
data class GeoProviderConfiguration(
    val fanGeoCollectionName: String,
    val isFanGeoEnabled: Boolean,
    val isGCEnabled: Boolean,
    val isGCPrimary: Boolean,
    val tokenExpiryBuffer: Double,
    val deviceIntegrityCheckEnabled: Boolean,
    val checkDelayInMillis: Int? = null,
    val captureTimingMetrics: Boolean? = false,
    val shouldPreventCallsAfterPrevent: Boolean = false,
)
