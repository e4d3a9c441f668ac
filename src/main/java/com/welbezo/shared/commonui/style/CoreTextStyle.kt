/*
 * Serializable text style holding an optional color string and an optional gradient, which goes
 * through a custom serializer.
 */
package com.welbezo.shared.commonui.style

import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.commonui.graphics.CoreGradientSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CoreTextStyle(
    val color: String?,
    @Serializable(with = CoreGradientSerializer::class) val gradient: CoreGradient?
) {
    /**
     * Leaves both color and gradient null.
     */
    constructor() : this(null, null)
    constructor(color: String) : this(color, null)
    constructor(gradient: CoreGradient) : this(null, gradient)
}
