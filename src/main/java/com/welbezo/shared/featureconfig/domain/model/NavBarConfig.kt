/*
 * Serializable nav bar settings; a missing livePollMinutes decodes as 5, while the nullable type
 * still accepts an explicit null.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class NavBarConfig(
    val enabled: Boolean,
    val destinations: List<String>,
    val livePollMinutes: Int? = 5,
)
