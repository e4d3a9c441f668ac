/*
 * Builds an ImageVector in one call from a name, a size and a drawing block.
 */
@file:JvmName("ChevronKt")

package com.welbezo.shared.ui.components.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * The viewport defaults to the dp values, so 24.dp gives 24 by 24 path coordinates; block runs on
 * the builder before build().
 */
fun ImageVector(
    name: String,
    defaultWidth: Dp,
    defaultHeight: Dp,
    @Suppress("SameParameterValue") viewportWidth: Float = defaultWidth.value,
    @Suppress("SameParameterValue") viewportHeight: Float = defaultHeight.value,
    block: ImageVector.Builder.() -> Unit
) : ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth,
        defaultHeight = defaultHeight,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight
    ).apply(block).build()
