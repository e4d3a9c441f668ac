/*
 * Draws rounded-rectangle shadows for composables using Android framework paint features (blur
 * mask filters and Porter-Duff modes). commonShadow reads a ShadowViewData, converts its numbers
 * to Dp and sends it to dropShadow or innerShadow by type. dropShadow paints an offset, enlarged
 * and optionally blurred rounded rect behind the content. innerShadow draws the content first. It
 * then fills an offscreen layer with the shadow color, cuts a shifted, inset and blurred rounded
 * rect out of that layer so only a rim remains, and composites the layer on top.
 */
package com.welbezo.shared.ui.components.modifiers

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.ShadowType
import com.welbezo.shared.commonui.components.ShadowViewData
import com.welbezo.shared.ui.extensions.toColor

/**
 * This is Android only implementation. May need to rewrite or importsuported libraries
 */

public fun Modifier.commonShadow(
    data: ShadowViewData,
    borderRadius: Dp = 0.dp,
    modifier: Modifier = Modifier,
): Modifier {
    // A null color from toColor becomes Color.Unspecified instead of failing, and OUTER returns the
    // receiver's chain unchanged, with no shadow.
    return when (data.type) {
        // These arguments are positional, so yOffset must stay before xOffset to match
        // dropShadow's parameter order.
        ShadowType.DROP -> dropShadow(
            data.color.toColor() ?: Color.Unspecified,
            borderRadius,
            data.blurRadius.dp,
            data.yOffset.dp,
            data.xOffset.dp,
            data.spread.dp,
        )
        ShadowType.INNER -> innerShadow(
            data.color.toColor() ?: Color.Unspecified,
            borderRadius = borderRadius,
            blurRadius = data.blurRadius.dp,
            offsetY = data.yOffset.dp,
            offsetX = data.xOffset.dp,
            spread = data.spread.dp,
        )
        ShadowType.OUTER -> this
    }
}

/**
 * The given modifier comes first inside then(), followed by this shadow's drawBehind, and the pair
 * is appended to the receiver.
 */
fun Modifier.dropShadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0f.dp,
    modifier: Modifier = Modifier,
): Modifier = then(
    modifier.drawBehind {
        this.drawIntoCanvas {
            // A new Paint is made on every draw pass, so no mask filter or color carries over from
            // an earlier frame.
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()

            val spreadPx = spread.toPx()
            // The rect grows by spread on every side and shifts by the offsets. For example, a
            // 100x50 px node with spread 4, offsetX 2 and offsetY 6 gives left -2, top 2, right
            // 106 and bottom 60.
            val left = 0f - spreadPx + offsetX.toPx()
            val top = 0f - spreadPx + offsetY.toPx()
            val right = this.size.width + spreadPx + offsetX.toPx()
            val bottom = this.size.height + spreadPx + offsetY.toPx()

            // With zero blur no mask filter is set, and the shadow has hard edges.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
            }

            // Only the framework paint gets the color; the Compose Paint wrapper is passed just to
            // carry it.
            frameworkPaint.color = (color.toArgb())
            it.drawRoundRect(
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                radiusX = borderRadius.toPx(),
                radiusY = borderRadius.toPx(),
                paint = paint,
            )
        }
    },
)


fun Modifier.innerShadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0f.dp,
    modifier: Modifier = Modifier,
): Modifier = this.drawWithContent {
    // Content is drawn first so the shadow layer made below lies over it.
    drawContent()

    val bounds = Rect(Offset.Zero, size)

    val paint = Paint()

    drawIntoCanvas { it ->
        paint.color = color
        val frameworkPaint = paint.asFrameworkPaint()
        // Anti-aliasing and the color are set before saveLayer, which uses this paint for the
        // layer.
        frameworkPaint.isAntiAlias = true
        //Notice this bounds, always update when canvas dimensions change
        it.saveLayer(bounds, paint)

        // This fills the whole layer with the shadow color; the cutout below erases all but the
        // edge.
        it.drawRoundRect(
            left = bounds.left,
            top = bounds.top,
            right = bounds.right,
            bottom = bounds.bottom,
            radiusX = borderRadius.toPx(),
            radiusY = borderRadius.toPx(),
            paint = paint,
        )


        // DST_OUT erases the layer wherever the next shape is drawn, in proportion to its alpha,
        // so a blurred cutout leaves a soft inner edge.
        frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        if (blurRadius.toPx() > 0f) {
            frameworkPaint.maskFilter =
                (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
        }

        // A positive offset moves the cutout's leading edge inward, and a negative one moves the
        // opposite edge inward. For example, with width 100 px, offsetX 10 gives 10..100, and
        // offsetX -10 gives 0..90.
        val rightXAxis = when {
            offsetX > 0.dp -> bounds.left + offsetX.toPx()
            else -> bounds.left
        }

        val topYAxis = when {
            offsetY > 0.dp -> bounds.top + offsetY.toPx()
            else -> bounds.top
        }

        val leftXAxis = when {
            offsetX < 0.dp -> bounds.right + offsetX.toPx()
            else -> bounds.right
        }

        val bottomYAxis = when {
            offsetY < 0.dp -> bounds.bottom + offsetY.toPx()
            else -> bounds.bottom
        }

        // Under DST_OUT only alpha matters, so an opaque color removes the most.
        paint.color = Color.Black
        // Half the spread insets each edge, so a spread of 8 px shrinks the cutout by 4 px on
        // every side and widens the visible rim.
        it.drawRoundRect(
            left = rightXAxis + spread.toPx() / 2f,
            top = topYAxis + spread.toPx() / 2f,
            right = leftXAxis - spread.toPx() / 2f, // still a little bit cut
            bottom = bottomYAxis - spread.toPx() / 2f,
            radiusX = borderRadius.toPx(),
            radiusY = borderRadius.toPx(),
            paint = paint,
        )

        // remove framework xfermode & maskfilter to allow later canvas render correctly
        frameworkPaint.xfermode = null
        frameworkPaint.maskFilter = null
        // Composites the layer over the content and balances the saveLayer above
        it.restore()
    }
}
