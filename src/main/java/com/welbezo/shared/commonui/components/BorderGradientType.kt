/*
 * Border gradient choices, listing the same constants as BackgroundGradientType but as a separate
 * type.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
enum class BorderGradientType {
    NONE,
    LINEAR_GRADIENT,
    LINEAR_GRADIENT_VERTICAL,
    PURPLE_RADIAL_GRADIENT,
}
