/*
 * Maps the background and border gradient enums to Compose brushes. Each hex string in
 * gradientColors becomes one color, in the same order, and an entry that fails to parse becomes
 * transparent instead of being dropped. The linear cases build a ShaderBrush whose shader is made
 * from the drawn size, so the gradient line scales with the element. The sweep and NONE cases use
 * the standard Brush factories. The border mapping mirrors the background one, but its linear
 * shaders are built without explicit colorStops or tileMode arguments.
 */
package com.welbezo.shared.ui.extensions

import android.graphics.Shader

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

import com.welbezo.shared.commonui.components.BackgroundGradientType
import com.welbezo.shared.commonui.components.BorderGradientType

fun BackgroundGradientType.toBrush(
    gradientColors: List<String>,
): Brush =
    when (this) {
        BackgroundGradientType.LINEAR_GRADIENT -> {
            // The gradient runs from two thirds along the bottom edge to the top-right corner. On
            // a 300x90 box that is from (198, 90) to (300, 0). TileMode.Clamp paints everything
            // behind the start point in the first color, so the blend is confined to the
            // right-hand part.
            object : ShaderBrush() {
                /**
                 * This runs with the current draw size, so the offsets are recomputed for each new
                 * size rather than fixed once.
                 */
                override fun createShader(size: Size): Shader =
                    LinearGradientShader(
                        from = Offset(
                            x = size.width * 0.66F,
                            y = size.height,
                        ),
                        to = Offset(
                            x = size.width,
                            y = 0f,
                        ),
                        colors = gradientColors.map { it.colorOfOrDefault(Color.Transparent) },
                        colorStops = null,
                        tileMode = TileMode.Clamp,
                    )
            }
        }

        // Both points have x = 0, so the blend is purely vertical and covers only the bottom
        // third. On a 90-tall box colors change between y = 60 and y = 90, and the area above is
        // clamped to the first color.
        BackgroundGradientType.LINEAR_GRADIENT_VERTICAL -> {
            object : ShaderBrush() {
                override fun createShader(size: Size): Shader =
                    LinearGradientShader(
                        from = Offset(
                            x = 0f,
                            y = size.height * 0.66F,
                        ),
                        to = Offset(
                            x = 0f,
                            y = size.height,
                        ),
                        colors = gradientColors.map { it.colorOfOrDefault(Color.Transparent) },
                        colorStops = null,
                        tileMode = TileMode.Clamp,
                    )
            }
        }

        BackgroundGradientType.PURPLE_RADIAL_GRADIENT -> {
            // Compose resolves an infinite center coordinate to the size bound, so the sweep is
            // centered on the bottom-left corner and colors rotate around it. On a 300x90 box the
            // center is (0, 90).
            Brush.sweepGradient(
                colors = gradientColors.map {
                    it.colorOfOrDefault(Color.Transparent)
                },
                center = Offset(
                    x = 0F,
                    y = Float.POSITIVE_INFINITY,
                ),
            )
        }

        // NONE still produces a left-to-right gradient across the full width rather than an empty
        // brush.
        BackgroundGradientType.NONE -> {
            Brush.horizontalGradient(
                colors = gradientColors.map {
                    it.colorOfOrDefault(Color.Transparent)
                },
            )
        }
    }

fun BorderGradientType.toBrush(
    gradientColors: List<String>,
): Brush =
    when (this) {
        BorderGradientType.NONE -> {
            Brush.horizontalGradient(
                colors = gradientColors.map { it.colorOfOrDefault(Color.Transparent) },
            )
        }

        // Same geometry as the background LINEAR_GRADIENT case. On a 300x90 border the line runs
        // from (198, 90) to (300, 0).
        BorderGradientType.LINEAR_GRADIENT -> {
            object : ShaderBrush() {
                override fun createShader(size: Size): Shader =
                    LinearGradientShader(
                        from = Offset(
                            x = size.width * 0.66F,
                            y = size.height,
                        ),
                        to = Offset(
                            x = size.width,
                            y = 0f,
                        ),
                        colors = gradientColors.map { it.colorOfOrDefault(Color.Transparent) },
                    )
            }
        }

        // Same geometry as the background vertical case: the colors change only over the bottom
        // third of the height.
        BorderGradientType.LINEAR_GRADIENT_VERTICAL -> {
            object : ShaderBrush() {
                override fun createShader(size: Size): Shader =
                    LinearGradientShader(
                        from = Offset(
                            x = 0f,
                            y = size.height * 0.66F,
                        ),
                        to = Offset(
                            x = 0f,
                            y = size.height,
                        ),
                        colors = gradientColors.map { it.colorOfOrDefault(Color.Transparent) },
                    )
            }
        }

        // Same bottom-left sweep center as the background version.
        BorderGradientType.PURPLE_RADIAL_GRADIENT -> {
            Brush.sweepGradient(
                colors = gradientColors.map {
                    it.colorOfOrDefault(Color.Transparent)
                },
                center = Offset(
                    x = 0F,
                    y = Float.POSITIVE_INFINITY,
                ),
            )
        }
    }
