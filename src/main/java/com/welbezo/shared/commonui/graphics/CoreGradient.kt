/*
 * Models a gradient as either a linear or a radial variant, each holding color strings, optional
 * stop positions and its own geometry. The companion factories build both variants from plain
 * colors, with stops left null, or from (stop, color) pairs split into parallel lists. The
 * horizontal and vertical helpers delegate to linear with one axis fixed at 0. JSON decoding picks
 * the variant through CoreGradientSerializer.
 */
package com.welbezo.shared.commonui.graphics

import kotlinx.serialization.Serializable

/**
 * The custom serializer chooses the subclass from the JSON content, so encoded gradients carry no
 * type discriminator field.
 */
@Serializable(with = CoreGradientSerializer::class)
public sealed class CoreGradient {
    @Serializable
    public data class Linear(
        val colors: List<String>,
        val stops: List<Float>?,
        val start: CoreOffset,
        val end: CoreOffset
    ) : CoreGradient()

    @Serializable
    public data class Radial(
        val colors: List<String>,
        val stops: List<Float>? = null,
        val center: CoreOffset,
        val radius: Float
    ) : CoreGradient()

    public companion object {
        public fun linear(
            vararg colors: String,
            start: CoreOffset = CoreOffset.TopStart,
            end: CoreOffset = CoreOffset.BottomEnd
        ): Linear = Linear(
            colors.toList(), null, start, end
        )

        /**
         * Each pair is split into two parallel lists, e.g. (0.2f to "a", 0.8f to "b") gives colors
         * ["a","b"] and stops [0.2f, 0.8f]; an empty call yields two empty lists, unchecked.
         */
        public fun linear(
            vararg colorStops: Pair<Float, String>,
            start: CoreOffset = CoreOffset.TopStart,
            end: CoreOffset = CoreOffset.BottomEnd
        ): Linear = Linear(
            colorStops.map { it.second },
            colorStops.map { it.first },
            start, end
        )

        public fun radial(
            vararg colors: String,
            center: CoreOffset = CoreOffset.Center,
            radius: Float
        ): Radial = Radial(
            colors.toList(), null, center, radius
        )

        public fun radial(
            vararg colorStops: Pair<Float, String>,
            center: CoreOffset = CoreOffset.Center,
            radius: Float
        ): Radial = Radial(
            colorStops.map { it.second },
            colorStops.map { it.first },
            center, radius
        )

        /**
         * Both ends sit at y = 0, so only x varies; with the defaults the line runs from (0,0) to
         * (1,0).
         */
        public fun horizontal(vararg colors: String, startX: Float = 0f, endX: Float = 1f): Linear =
            linear(
                *colors,
                start = CoreOffset(startX, 0f),
                end = CoreOffset(endX, 0f)
            )

        public fun horizontal(
            vararg colorStops: Pair<Float, String>,
            startX: Float = 0f,
            endX: Float = 1f
        ): Linear =
            linear(
                *colorStops,
                start = CoreOffset(startX, 0f),
                end = CoreOffset(endX, 0f)
            )

        /**
         * Both ends sit at x = 0, so only y varies; with the defaults the line runs from (0,0) to
         * (0,1).
         */
        public fun vertical(vararg colors: String, startY: Float = 0f, endY: Float = 1f): Linear =
            linear(
                *colors,
                start = CoreOffset(0f, startY),
                end = CoreOffset(0f, endY)
            )

        public fun vertical(
            vararg colorStops: Pair<Float, String>,
            startY: Float = 0f,
            endY: Float = 1f
        ): Linear =
            linear(
                *colorStops,
                start = CoreOffset(0f, startY),
                end = CoreOffset(0f, endY)
            )
    }
}
