package com.welbezo.shared.utils

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Design reference frame. resize and resizeVertical scale values drawn against 390 by 844 to the
 * actual window.
 */
const val DESIGN_SCREEN_WIDTH = 390f
const val DESIGN_SCREEN_HEIGHT = 844f

/**
 * Resize [designElementSize] of an element from a screen with size [designContainerSize]
 * to a new container with size [containerSize].
 */
fun resize(designElementSize: Float, designContainerSize: Float, containerSize: Float): Float {
    // Example: 16 at design width 390 into a 780 container gives (16 / 390) * 780 = 32. A zero
    // design size yields Infinity or NaN.
    return (designElementSize / designContainerSize) * containerSize
}

/**
 * Resize [designElementSize] of an element from design size to the current screen width.
 */
@Composable
fun resize(designElementSize: Float): Float {
    // Scales by window width only, so vertical sizes here follow width; resizeVertical scales by
    // height.
    return resize(
        designElementSize = designElementSize,
        designContainerSize = DESIGN_SCREEN_WIDTH,
        containerSize = LocalWindowMetrics.current.getWindowWidth()
    )
}

/**
 * This size, drawn against the design width, scaled to the current screen width as [resize] does.
 */
@Composable
fun Dp.resize(): Dp = resize(value).dp

/**
 * Resize [designElementSize] of an element from design height to the current screen height.
 */
@Composable
fun resizeVertical(
    designElementSize: Float,
    designContainerHeight: Float = DESIGN_SCREEN_HEIGHT,
    containerHeight: Float = LocalWindowMetrics.current.getWindowHeight()
): Float {
    // The default containerHeight is read from LocalWindowMetrics where the function is called.
    return (designElementSize / designContainerHeight) * containerHeight
}

/**
 * Converts [dp] to sp using the current density.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit {
    // Uses the current density and font scale, so the sp value changes with the user's font size.
    return with(LocalDensity.current) {
        dp.toSp()
    }
}

/**
 * Box whose [content] can resize elements relative to [designContainerWidth].
 *
 * @param designContainerWidth the width for the design container
 * @param modifier modifiers
 * @param content the content to be resized based on sizing parameters provided
 */
@Composable
fun BoxWithResize(
    designContainerWidth: Float,
    modifier: Modifier = Modifier,
    content: @Composable BoxWithResizeScope.() -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        // A fresh scope is built each time this content runs, from the current constraints.
        BoxWithResizeScope(designContainerWidth, this).content()
    }
}
