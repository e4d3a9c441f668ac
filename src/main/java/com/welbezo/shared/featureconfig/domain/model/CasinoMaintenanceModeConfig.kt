/*
 * Serializable maintenance-mode settings, disabled by default, with optional nullable content.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoMaintenanceModeConfig(
    val enabled: Boolean = false,
    val content: String? = null
)
