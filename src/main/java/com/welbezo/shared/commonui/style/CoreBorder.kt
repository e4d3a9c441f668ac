/*
 * Describes a serializable border: a width paired with either a color string or a gradient, drawn
 * on a shape that defaults to a rectangle. Each secondary constructor sets one of color or
 * gradient and leaves the other null.
 */
package com.welbezo.shared.commonui.style

import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.commonui.graphics.CoreGradientSerializer
import com.welbezo.shared.commonui.graphics.CoreShape
import kotlinx.serialization.Serializable

/**
 * Only borderWidth lacks a default, so serialized data must include it; when color, gradient or
 * shape is missing, decoding gives null, null and CoreShape.Rectangle.
 */
@Serializable
data class CoreBorder(
    val borderWidth: Float,
    val color: String? = null,
    @Serializable(with = CoreGradientSerializer::class) val gradient: CoreGradient? = null,
    val shape: CoreShape = CoreShape.Rectangle
) {

    // Constructor for size with color border
    constructor(borderWidth: Float, color: String) : this(borderWidth, color = color, gradient = null, shape = CoreShape.Rectangle)

    // Constructor for gradient border
    constructor(borderWidth: Float, gradient: CoreGradient) : this(borderWidth, color = null, gradient = gradient, shape = CoreShape.Rectangle)

    // Constructor for size with color border
    constructor(borderWidth: Float, color: String, shape: CoreShape) : this(borderWidth, color, null, shape)

    // Constructor for gradient border
    constructor(borderWidth: Float, gradient: CoreGradient, shape: CoreShape) : this(borderWidth, null, gradient, shape)

}
