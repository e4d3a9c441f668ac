/*
 * Builds filled 24 by 24 dp chevron icons pointing left, right, down and up, in any colour. Each
 * variant function hands a path-drawing block to chevronVector, which builds the ImageVector and
 * caches it per colour with remember. Capitalised and lower-case properties return each variant in
 * the default colour, and Expandable picks up or down from a flag. All members are composable, so
 * they can only be read inside a composition.
 */
package com.welbezo.shared.ui.components.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

import com.welbezo.shared.defaultIconFillColor

object Chevron {
    @Composable
    fun Left(
        color: Color = defaultIconFillColor
    ): ImageVector {
        // The lambda gets the colour back from chevronVector as fillColor and adds one closed,
        // solid-filled path; the shape is a thick chevron outline, not a stroked line.
        return chevronVector(color, "Chevron Left") { fillColor ->
            addPath(
                pathData = PathBuilder()
                    .apply {
                        // Coordinates are in a 24 by 24 viewport, because the helper defaults the
                        // viewport to the dp size; the chevron's point sits at x 8.2891, y
                        // 12.0645, near the vertical middle.
                        moveTo(8.2891f, 12.0645f)
                        curveTo(8.2891f, 12.2354f, 8.3506f, 12.3857f, 8.4805f, 12.5156f)
                        lineTo(13.9014f, 17.8135f)
                        curveTo(14.0176f, 17.9365f, 14.168f, 17.998f, 14.3457f, 17.998f)
                        curveTo(14.7012f, 17.998f, 14.9746f, 17.7314f, 14.9746f, 17.376f)
                        curveTo(14.9746f, 17.1982f, 14.8994f, 17.0479f, 14.79f, 16.9316f)
                        // Inner corner of the outline: the gap between this x of 9.8135 and the
                        // outer tip at 8.2891, about 1.52 units, is the shape's thickness.
                        lineTo(9.8135f, 12.0645f)
                        lineTo(14.79f, 7.1973f)
                        curveTo(14.8994f, 7.081f, 14.9746f, 6.9238f, 14.9746f, 6.7529f)
                        curveTo(14.9746f, 6.3975f, 14.7012f, 6.1309f, 14.3457f, 6.1309f)
                        curveTo(14.168f, 6.1309f, 14.0176f, 6.1924f, 13.9014f, 6.3086f)
                        lineTo(8.4805f, 11.6133f)
                        curveTo(8.3506f, 11.7363f, 8.2891f, 11.8936f, 8.2891f, 12.0645f)
                        close()
                    }.nodes,
                fill = SolidColor(fillColor)
            )
        }
    }

    @Composable
    fun Right(
        color: Color = defaultIconFillColor
    ): ImageVector {
        return chevronVector(color, "Chevron Right") { fillColor ->
            addPath(
                pathData = PathBuilder()
                    .apply {
                        // The same shape turned to face right: the tip sits at x 16.7178, and the
                        // arms end near x 10.03 at the same y values of 6.13 and 18.0.
                        moveTo(16.7178f, 12.0645f)
                        curveTo(16.7178f, 11.8936f, 16.6494f, 11.7363f, 16.5195f, 11.6133f)
                        lineTo(11.1055f, 6.3086f)
                        curveTo(10.9824f, 6.1924f, 10.832f, 6.1309f, 10.6543f, 6.1309f)
                        curveTo(10.3057f, 6.1309f, 10.0322f, 6.3975f, 10.0322f, 6.7529f)
                        curveTo(10.0322f, 6.9238f, 10.1006f, 7.081f, 10.21f, 7.1973f)
                        lineTo(15.1865f, 12.0645f)
                        lineTo(10.21f, 16.9316f)
                        curveTo(10.1006f, 17.0479f, 10.0322f, 17.1982f, 10.0322f, 17.376f)
                        curveTo(10.0322f, 17.7314f, 10.3057f, 17.998f, 10.6543f, 17.998f)
                        curveTo(10.832f, 17.998f, 10.9824f, 17.9365f, 11.1055f, 17.8135f)
                        lineTo(16.5195f, 12.5156f)
                        curveTo(16.6494f, 12.3857f, 16.7178f, 12.2354f, 16.7178f, 12.0645f)
                        close()
                    }.nodes,
                fill = SolidColor(fillColor)
            )
        }
    }

    @Composable
    fun Down(
        color: Color = defaultIconFillColor
    ): ImageVector {
        return chevronVector(color, "Chevron Down") { fillColor ->
            addPath(
                pathData = PathBuilder()
                    .apply {
                        // Starts at the bottom point, x 12.0, y 15.708, runs up the outer edge to
                        // the right arm's end near y 9.02, then returns through the inner corner
                        // at y 14.1768.
                        moveTo(12.0f, 15.708f)
                        curveTo(12.1709f, 15.708f, 12.3418f, 15.6396f, 12.458f, 15.5098f)
                        lineTo(15.1035f, 12.7993f)
                        lineTo(17.749f, 10.0889f)
                        curveTo(17.8652f, 9.9727f, 17.9336f, 9.8223f, 17.9336f, 9.6514f)
                        curveTo(17.9336f, 9.2959f, 17.667f, 9.0225f, 17.3115f, 9.0225f)
                        curveTo(17.1406f, 9.0225f, 16.9834f, 9.0908f, 16.8672f, 9.2002f)
                        lineTo(14.4336f, 11.6885f)
                        lineTo(12.0f, 14.1768f)
                        lineTo(7.126f, 9.2002f)
                        curveTo(7.0166f, 9.0908f, 6.8594f, 9.0225f, 6.6816f, 9.0225f)
                        curveTo(6.3262f, 9.0225f, 6.0596f, 9.2959f, 6.0596f, 9.6514f)
                        curveTo(6.0596f, 9.8223f, 6.1279f, 9.9727f, 6.2441f, 10.0957f)
                        lineTo(11.5352f, 15.5098f)
                        curveTo(11.665f, 15.6396f, 11.8223f, 15.708f, 12.0f, 15.708f)
                        close()
                    }.nodes,
                fill = SolidColor(fillColor)
            )
        }
    }

    @Composable
    fun Up(
        color: Color = defaultIconFillColor
    ): ImageVector {
        return chevronVector(color, "Chevron Up") { fillColor ->
            addPath(
                pathData = PathBuilder()
                    .apply {
                        // The chevron turned to point up: the arms end near y 15.13, the top point
                        // is at x 12.0, y 8.4482, and the inner corner is at y 9.9795.
                        moveTo(6.2441f, 14.0674f)
                        curveTo(6.1279f, 14.1768f, 6.0596f, 14.334f, 6.0596f, 14.5117f)
                        curveTo(6.0596f, 14.8672f, 6.3262f, 15.1338f, 6.6816f, 15.1338f)
                        curveTo(6.8594f, 15.1338f, 7.0234f, 15.0723f, 7.126f, 14.9561f)
                        lineTo(12.0f, 9.9795f)
                        lineTo(16.8672f, 14.9561f)
                        curveTo(16.9766f, 15.0723f, 17.1406f, 15.1338f, 17.3115f, 15.1338f)
                        curveTo(17.667f, 15.1338f, 17.9336f, 14.8672f, 17.9336f, 14.5117f)
                        curveTo(17.9336f, 14.334f, 17.8652f, 14.1768f, 17.749f, 14.0674f)
                        lineTo(12.458f, 8.6533f)
                        curveTo(12.3418f, 8.5234f, 12.1709f, 8.4482f, 12.0f, 8.4482f)
                        curveTo(11.8223f, 8.4482f, 11.6582f, 8.5234f, 11.5352f, 8.6533f)
                        lineTo(6.2441f, 14.0674f)
                        close()
                    }.nodes,
                fill = SolidColor(fillColor)
            )
        }
    }

    // region Composables to provide access to variants with default parameter values
    val Left: ImageVector
        /**
         * Calls Left() with the default fill colour, so Chevron.Left can be used wherever no
         * colour needs choosing.
         */
        @Composable
        get() = Left()

    val Right: ImageVector
        @Composable
        get() = Right()

    val Down: ImageVector
        @Composable
        get() = Down()

    val Up: ImageVector
        @Composable
        get() = Up()

    // The lower-case names the screens read; the same variants as above.
    val left: ImageVector
        /**
         * Without this, left and Left would both compile to a JVM getter named getLeft and clash;
         * the annotation renames this getter to leftVector.
         */
        @Composable
        @JvmName("leftVector")
        get() = Left()

    val right: ImageVector
        @Composable
        @JvmName("rightVector")
        get() = Right()

    val down: ImageVector
        @Composable
        @JvmName("downVector")
        get() = Down()

    val up: ImageVector
        @Composable
        @JvmName("upVector")
        get() = Up()

    /**
     * Example: expanded true returns Up(color) and false returns Down(color), so a toggle shows up
     * when open and down when closed; the colour is passed on unchanged.
     */
    @Composable
    fun Expandable(
        expanded: Boolean,
        color: Color = defaultIconFillColor
    ): ImageVector {
        return if (expanded) Up(color) else Down(color)
    }
    // endregion


    // region Helper Composables
    @Composable
    private fun chevronVector(
        color: Color,
        name: String,
        content: ImageVector.Builder.(Color) -> Unit
    ): ImageVector {
        // Keyed on color only: the vector is built once per colour at this call site and reused
        // across recompositions, and a new colour rebuilds it.
        return remember(color) {
            ImageVector(
                name = name,
                defaultWidth = 24.dp,
                defaultHeight = 24.dp
            ) {
                // Passes the same colour to the variant's block, where it becomes the path fill.
                content(color)
            }
        }
    }
    //endregion
}
