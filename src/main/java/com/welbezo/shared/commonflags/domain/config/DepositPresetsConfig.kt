/*
 * Serializable wrapper holding the ordered list of deposit preset options.
 */
package com.welbezo.shared.commonflags.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class DepositPresetsConfig(
    val presets: List<DepositPreset>,
)
