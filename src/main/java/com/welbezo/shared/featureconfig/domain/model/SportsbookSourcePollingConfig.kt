/*
 * Wraps an optional polling config, so a missing config key decodes to null.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SportsbookSourcePollingConfig(
    val config: SportsbookPollingConfig? = null
)
