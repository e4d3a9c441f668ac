/*
 * One function object serves as the callback for several Compose draw and layout steps, and mode
 * selects which one runs. Modes 0 and 2 are drawWithCache bodies. They build a second
 * GradientDrawer, in mode 1 or 3, carrying the same shape, gradient and amount, and pass it to
 * onDrawBehind or onDrawWithContent. Mode 1 fills the shape with the gradient at alpha amount.
 * Mode 3 draws the content and then a gradient border amount dp wide. Any other mode places a
 * placeable shifted down. first, second and amount change meaning by mode, so callers must pass
 * exactly the types that mode casts to, or the cast fails at runtime.
 */
package com.welbezo.sportsbook.android.common.ui.ext

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.graphics.CoreGradient
import kotlin.math.ceil
import kotlin.math.min

// Several drawing callbacks in one class; [mode] selects the one that runs.
internal class GradientDrawer : (Any?) -> Any? {
    private val mode: Int
    /**
     * The fill alpha in modes 0 and 1, and a length in dp in the other modes.
     */
    private val amount: Float
    private val first: Any?
    private val second: Any?

    constructor(amount: Float, shape: Shape, gradient: CoreGradient, mode: Int) {
        this.mode = mode
        this.amount = amount
        first = shape
        second = gradient
    }

    /**
     * Takes untyped values because the placement mode stores a Placeable and a MeasureScope here
     * instead of a shape and gradient.
     */
    constructor(first: Any?, second: Any?, amount: Float, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.amount = amount
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Any?): Any? {
        when (mode) {
            0 -> /* drawWithCache: gradient background */ {
                val scope = context as CacheDrawScope
                // The returned draw result is what drawWithCache keeps. It redraws through the
                // inner drawer until the cache is invalidated.
                return scope.onDrawBehind(GradientDrawer(first, second, amount, 1) as DrawScope.() -> Unit)
            }
            1 -> /* onDrawBehind: fill the shape with the gradient, [amount] is the alpha */ {
                val scope = context as DrawScope
                val shape = first as Shape
                val gradient = second as CoreGradient
                with(scope) {
                    // A rectangle fills the whole draw size directly, without building an outline.
                    if (shape == RectangleShape) {
                        drawRect(
                            brush = gradient.toBrush(),
                            alpha = amount,
                        )
                    } else {
                        // The outline is built at each draw from the current size and layout
                        // direction.
                        drawOutline(
                            outline = shape.createOutline(size, layoutDirection, this),
                            brush = gradient.toBrush(),
                            alpha = amount,
                        )
                    }
                }
            }
            2 -> /* drawWithCache: gradient border */ {
                val scope = context as CacheDrawScope
                return scope.onDrawWithContent(
                    GradientDrawer(amount, first as Shape, second as CoreGradient, 3) as ContentDrawScope.() -> Unit
                )
            }
            3 -> /* onDrawWithContent: content first, border on top, [amount] is the border width in dp */ {
                val gradient = second as CoreGradient
                val scope = context as ContentDrawScope
                with(scope) {
                    drawContent()

                    val borderWidth = Dp(amount)
                    // A width of 0 draws a 1 px hairline. Otherwise the width rounds up to whole
                    // pixels: 1.2dp at density 2.625 is 3.15, which becomes 4 px.
                    val width = if (borderWidth == 0.dp) 1f else ceil(borderWidth.toPx())

                    // Capped at half the smaller side. In a 100x40 box a 30 px border becomes 20
                    // px, so opposite edges meet but never overlap.
                    val strokeWidth = min(width, ceil(size.minDimension / 2))
                    val outline = (first as Shape).createOutline(size, layoutDirection, this)
                    // A path copy of the outline, whatever its kind, is needed because clipPath
                    // takes a Path.
                    val outlinePath = Path().also { path ->
                        when (outline) {
                            is Outline.Rectangle -> path.addRect(outline.rect)
                            is Outline.Rounded -> path.addRoundRect(outline.roundRect)
                            is Outline.Generic -> path.addPath(outline.path)
                        }
                    }
                    // A stroke of twice the width, clipped to the outline, leaves the inner half visible.
                    clipPath(outlinePath) {
                        // A stroke is centered on the outline, so the doubled width clipped to the
                        // inside leaves exactly strokeWidth visible within the shape.
                        drawOutline(
                            outline = outline,
                            brush = gradient.toBrush(),
                            style = Stroke(width = strokeWidth * 2)
                        )
                    }
                }
            }
            else -> {
                // Example: amount 8 at density 2 rounds to 16 px, placing the child 16 px below
                // its top-left (mirrored in RTL by placeRelative).
                val placementScope = context as Placeable.PlacementScope
                // Any mode outside 0 to 3 treats the input as a placement scope and places the
                // placeable [first], [amount] dp down, converted with the measure scope [second].
                val offsetPx = with(second as MeasureScope) { Dp(amount).roundToPx() }
                return with(placementScope) { (first as Placeable).placeRelative(0, offsetPx) }
            }
        }
        // Modes 1 and 3 fall through here and return Unit, as their draw lambdas require.
        return Unit
    }
}
