/*
 * Serializable choice of background fill: none, two linear gradients, or a purple radial gradient.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
enum class BackgroundGradientType {
    /**
     * kotlinx.serialization writes these constants by name, so renaming one changes the serialized
     * value.
     */
    NONE,
    LINEAR_GRADIENT,
    LINEAR_GRADIENT_VERTICAL,
    PURPLE_RADIAL_GRADIENT,
}
