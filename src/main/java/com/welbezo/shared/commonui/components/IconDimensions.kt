/*
 * Serializable icon width and height as Doubles, with a square shorthand.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class IconDimensions(
    val width: Double,
    val height: Double,
) {
    companion object {
        @Deprecated("Use the IconDimensions(size) constructor instead")
        fun make(constant: Double) = IconDimensions(constant, constant)
    }

    /**
     * Square icon: IconDimensions(24.0) gives width 24.0 and height 24.0.
     */
    constructor(size: Double): this (size, size)
}
