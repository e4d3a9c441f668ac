/*
 * Serializable settings of one on/off flag and two Long values, keyed by property names.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketStoreCacheConfig(
    val enabled: Boolean,
    val background: Long,
    val interactor: Long
)
