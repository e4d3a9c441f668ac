package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Refresh content service configuration object
 */
@Serializable
public data class ContentTabRefreshConfig(
    /**
     * Key of the page this configuration applies to
     */
    val pageKey: String,
    /**
     * Whether the corresponding page is live; defaults to false
     */
    val isLive: Boolean? = false,
    /**
     * Interval in milliseconds to refresh the corresponding tab
     */
    val refreshIntervalMs: Int
)
