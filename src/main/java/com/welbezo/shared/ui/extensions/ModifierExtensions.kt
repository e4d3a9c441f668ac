package com.welbezo.shared.ui.extensions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.BackgroundGradientType
import com.welbezo.shared.commonui.components.BorderGradientType
import com.welbezo.shared.commonui.components.CornerRadiiViewData

/**
 * Background is drawn first so the border, clipped to the same shape, paints on top of it instead
 * of being covered.
 */
fun Modifier.backgroundWithBorder(
    shape: Shape,
    backgroundColor: Color,
    borderColor: Color,
    borderWidth: Dp
): Modifier = this
    .background(backgroundColor, shape)
    .border(borderWidth, borderColor, shape)

/**
 *
 * Draw direction specific border, for conditional or configuration based use cases relative border stroke is needed
 * Parameters:
 *
 * borderType: An Array of Type BorderType .Each of the `BorderType` defines the direction for border
 *
 * borderColor: Type Color that defines the color of the border
 *
 * lineWidth : border thickness you want
 *
 * offset :(optional param), By default the border is strongly sticked to the modifier. Whenever we want some offset, this param becomes handy.
 */
fun Modifier.drawBorder(
    borderType: Array<BorderType>,
    borderColor: Color,
    lineWidth: Dp = 1.dp,
    offset: Dp = 0.dp
): Modifier = drawBehind {
    // Each listed side draws its own line, so a repeated BorderType draws the same line again.
    // drawBehind puts every line under the content.
    borderType.forEach {
        // Lines are centred on the edge, so at zero offset half of lineWidth falls outside the
        // bounds. A positive offset is subtracted in every direction: TOP and START move outside,
        // BOTTOM and END move inward.
        when (it) {
            BorderType.TOP -> drawLine(
                borderColor,
                Offset(0f, 0f - offset.toPx()),
                Offset(size.width, 0f - offset.toPx()),
                lineWidth.toPx()
            )

            BorderType.BOTTOM -> drawLine(
                borderColor,
                Offset(0f, size.height - offset.toPx()),
                Offset(size.width, size.height - offset.toPx()),
                lineWidth.toPx()
            )

            BorderType.START -> drawLine(
                borderColor, Offset(0f - offset.toPx(), 0f),
                Offset(0f - offset.toPx(), size.height), lineWidth.toPx()
            )

            BorderType.END -> drawLine(
                borderColor,
                Offset(size.width - offset.toPx(), 0f),
                Offset(size.width - offset.toPx(), size.height),
                lineWidth.toPx()
            )
        }
    }
}

/**
 * No colors leaves the modifier unchanged, a single color gives a solid background
 * and several colors give a gradient brush of the given [type].
 */
fun Modifier.gradientBackground(
    colors: List<String>,
    radius: CornerRadiiViewData,
    type: BackgroundGradientType = BackgroundGradientType.LINEAR_GRADIENT
): Modifier {
    // This overload takes the radii in pixels, not dp, so a radius of 8 gives 8px corners.
    val shape = RoundedCornerShape(
        topStart = radius.topStart.toFloat(),
        topEnd = radius.topEnd.toFloat(),
        bottomEnd = radius.bottomEnd.toFloat(),
        bottomStart = radius.bottomStart.toFloat()
    )
    return when (colors.size) {
        0 -> this
        // With exactly one element, firstOrNull cannot be null here, so only colorOfOrDefault
        // decides between the parsed color and Color.k.
        1 -> background(
            colors.firstOrNull()?.colorOfOrDefault(Color.Transparent) ?: Color.Transparent,
            shape
        )
        else -> background(
            shape = shape,
            brush = type.toBrush(colors)
        )
    }
}

/**
 * No colors leaves the modifier unchanged, a single color gives a solid stroke
 * and several colors give a gradient stroke of the given [type].
 */
fun Modifier.gradientStroke(
    colors: List<String>,
    radius: CornerRadiiViewData,
    width: Double,
    type: BorderGradientType = BorderGradientType.LINEAR_GRADIENT
): Modifier {
    val shape = RoundedCornerShape(
        topStart = radius.topStart.toFloat(),
        topEnd = radius.topEnd.toFloat(),
        bottomEnd = radius.bottomEnd.toFloat(),
        bottomStart = radius.bottomStart.toFloat()
    )
    return when (colors.size) {
        0 -> this
        1 -> {
            // Width is read as dp, so 1.5 becomes 1.5.dp. The single color becomes a solid brush
            // for border.
            val stroke = BorderStroke(
                width.toFloat().dp,
                colors.firstOrNull()?.colorOfOrDefault(Color.Transparent) ?: Color.Transparent
            )
            border(stroke.width, stroke.brush, shape)
        }
        else -> border(
            shape = shape,
            width = width.toFloat().dp,
            brush = type.toBrush(colors)
        )
    }
}
