/*
 * Describes a container's styling for serialization: per-edge insets, a background colour or
 * gradient, a border colour, a corner radius and border view data. The primary constructor sets
 * each edge on its own. Two secondary constructors expand shorthand insets into the four edges and
 * forward to it, so every instance stores the same fields.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.commonui.graphics.CoreGradientSerializer
import kotlinx.serialization.Serializable

@Serializable
public data
class ContainerViewData(
    val topInset: Double = 0.0,
    val bottomInset: Double = 0.0,
    val leadingInset: Double = 0.0,
    val trailingInset: Double = 0.0,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val borderRadius: Double = 0.0,
    @Serializable(with = CoreGradientSerializer::class)
    val backgroundGradient: CoreGradient? = null,
    val borderViewData: BorderViewData? = null,
) {
    /**
     * Mirrors insets by axis: horizontalInset 8 and verticalInset 4 give top and bottom 4, and
     * leading and trailing 8; the other values pass through unchanged.
     */
    constructor(
        horizontalInset: Double = 0.0,
        verticalInset: Double = 0.0,
        backgroundColor: String? = null,
        borderColor: String? = null,
        borderRadius: Double = 0.0,
        backgroundGradient: CoreGradient? = null,
        borderViewData: BorderViewData? = null,
    ) : this(
        topInset = verticalInset,
        bottomInset = verticalInset,
        leadingInset = horizontalInset,
        trailingInset = horizontalInset,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderRadius = borderRadius,
        backgroundGradient = backgroundGradient,
        borderViewData = borderViewData,
    )
    /**
     * Applies one inset to all four edges, so globalInset 12 sets every edge to 12; it takes no
     * border colour or radius and fixes them to null and 0.0.
     */
    constructor(
        globalInset: Double = 0.0,
        backgroundColor: String? = null,
        backgroundGradient: CoreGradient? = null,
        borderViewData: BorderViewData? = null,
    ) : this(
        topInset = globalInset,
        bottomInset = globalInset,
        leadingInset = globalInset,
        trailingInset = globalInset,
        backgroundColor = backgroundColor,
        borderColor = null,
        borderRadius = 0.0,
        backgroundGradient = backgroundGradient,
        borderViewData = borderViewData,
    )
}
