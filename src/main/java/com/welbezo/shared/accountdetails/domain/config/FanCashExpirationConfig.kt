/*
 * Holds one serializable Boolean, enabled, which defaults to false when the data omits it.
 */
package com.welbezo.shared.accountdetails.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class FanCashExpirationConfig(
    val enabled: Boolean = false
)
