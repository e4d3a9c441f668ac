/*
 * Serializable maintenance flag. Content defaults to null, so input that omits it still decodes.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceModeConfig(val enabled: Boolean, val content: String? = null)
