package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Configuration for offers socket refresh behavior.
 *
 * @property enabled Whether the socket-driven offers refresh feature is enabled
 * @property throttleDurationMs Throttle duration for socket refresh, in milliseconds
 */
@Serializable
data class OffersSocketRefreshConfig(val enabled: Boolean, val throttleDurationMs: Int)
