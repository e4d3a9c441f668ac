package com.welbezo.shared.commonui.style

import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.commonui.graphics.CoreGradientSerializer
import com.welbezo.shared.commonui.graphics.CoreShape
import kotlinx.serialization.Serializable

/**
 * All fields are optional so serialized data may omit any of them; a missing gradient or asset
 * decodes as null. The secondary constructors each set exactly one of color, gradient or asset,
 * but the primary constructor still accepts none or several at once.
 */
@Serializable
data class CoreBackground(
    val color: String? = null,
    @Serializable(with = CoreGradientSerializer::class) val gradient: CoreGradient? = null,
    val asset: CoreAsset.Image? = null,
    val shape: CoreShape? = null,
) {

    // Constructor for color background
    constructor(color: String) : this(color = color, gradient = null, asset = null, shape = null)

    // Constructor for gradient background
    constructor(gradient: CoreGradient) : this(color = null, gradient = gradient, asset = null, shape = null)

    // Constructor for image asset background
    constructor(asset: CoreAsset.Image) : this(color = null, gradient = null, asset = asset, shape = null)

    // Constructor for color background with shape
    constructor(color: String, shape: CoreShape) : this(color = color, gradient = null, asset = null, shape = shape)

    // Constructor for gradient background with shape
    constructor(gradient: CoreGradient, shape: CoreShape) : this(color = null, gradient = gradient, asset = null, shape = shape)

    // Constructor for image asset background with shape
    constructor(asset: CoreAsset.Image, shape: CoreShape) : this(color = null, gradient = null, asset = asset, shape = shape)

}
