/*
 * Serializable quick-deposit settings: enabled and presets are required, while colors and title
 * default to null, limits to hidden and the slider button to on.
 */
package com.welbezo.shared.commonflags.domain.config

import kotlinx.serialization.Serializable

@Serializable
public data class QuickDepositsConfig(
    val enabled: Boolean,
    val presets: List<DepositPreset>,
    val buttonColor: String? = null,
    val buttonIconColor: String? = null,
    val title: String? = null,
    val showLimits: Boolean = false,
    val useSliderButton: Boolean = true
)
