/*
 * Draws the wheel's frame around caller content: stacked theme styles, a shadow and border
 * padding, a half-transparent black dim when lights are off, and a frame shadow image on top.
 * Light strips sit on both sides and share one Lottie composition chosen by the wheel state, with
 * the right strip mirrored. When no composition is available, the strips fall back to a static
 * inactive image.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import com.welbezo.sportsbook.android.common.ui.ext.applyStyleModifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.welbezo.sportsbook.android.common.ui.ext.paintAsset
import com.welbezo.sportsbook.android.common.ui.ext.rememberLottieAsset
import com.welbezo.sportsbook.android.common.ui.ext.toComposeShape

/**
 * How far each light strip is pushed outward past the frame edge. After the 1.dp inner padding,
 * the strip ends up 5.dp outside.
 */
val LIGHT_INSET = 6.dp

@Composable
fun WheelFrame(
    modifier: Modifier,
    wheelLightsState: WheelState,
    lightsEnabled: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    val theme = LocalWheelSpinTheme.current.wheel
    // All three assets are remembered whatever the state, so switching state reuses them. A null
    // value read below makes WheelLights show the inactive image.
    val lightsIdleAsset = rememberLottieAsset(theme.lights.idleAnimation)
    val lightsSpinningAsset = rememberLottieAsset(theme.lights.spinningAnimation)
    val lightsWinAsset = rememberLottieAsset(theme.lights.winAnimation)

    // With no border the width is 0, so the padding below adds nothing and the content touches the
    // styled edge.
    val borderWidth = theme.frame.outer.style.border?.borderWidth ?: 0f
    // Keyed on the border, so the shape is rebuilt only when the border changes. It falls back to
    // a plain rectangle if no shape is set.
    val roundedCornerShape = remember(theme.frame.outer.style.border) {
        theme.frame.outer.style.border?.shape?.toComposeShape() ?: RectangleShape
    }

    Box(
        modifier = (
            // The frame styles come first; the wheel's own style is applied last.
                (Modifier).applyStyleModifier(theme.frame.outer.style, ContentScale.FillBounds, null)
                .applyStyleModifier(theme.frame.inner.style,
                ContentScale.FillBounds,
                null
            )
                .shadow(4.dp, roundedCornerShape)
                .padding(borderWidth.dp)
                .applyStyleModifier(theme.style, ContentScale.FillBounds, null)
        )
            .drawWithContent {
                drawContent()
                // The dim is drawn after drawContent, so it covers every child of this box:
                // content, lights and frame shadow.
                if (!lightsEnabled) {
                    drawRect(Color.Black, alpha = 0.5f)
                }
            }
    ) {
        // The caller's modifier lands on this inner box. The 12.5.dp horizontal padding keeps the
        // content clear of the side lights.
        Box(
            modifier = modifier.padding(PaddingValues(horizontal = 12.5.dp)),
            contentAlignment = Alignment.Center
        ) {
            content()
        }

        Box(
            modifier = Modifier.matchParentSize()
        ) {
            // INACTIVE gives null, which WheelLights renders as the static inactive image. Every
            // other state picks its matching animation.
            val currentLightsAsset = when (wheelLightsState) {
                WheelState.INACTIVE -> null
                WheelState.IDLE -> lightsIdleAsset.value
                WheelState.SPINNING -> lightsSpinningAsset.value
                WheelState.WIN -> lightsWinAsset.value
            }

            // left lights
            WheelLights(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 1.dp)
                    .offset(x = -LIGHT_INSET),
                currentLightsAsset
            )
            // right lights, mirrored
            WheelLights(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 1.dp)
                    .offset(x = LIGHT_INSET)
                    .graphicsLayer(rotationY = 180f),
                currentLightsAsset
            )
        }
        // Painted last, so the frame shadow lies over both the content and the lights, stretched
        // to the frame's bounds.
        Box(
            modifier = Modifier
                .matchParentSize()
                .paintAsset(theme.frame.shadow, contentScale = ContentScale.FillBounds)
        )
    }
}

@Composable
fun WheelLights(modifier: Modifier, composition: LottieComposition?) {
    if (composition != null) {
        // Int.MAX_VALUE iterations loops the animation indefinitely.
        LottieAnimation(
            modifier = modifier.size(24.dp),
            composition = composition,
            iterations = Int.MAX_VALUE,
            contentScale = ContentScale.FillWidth,
        )
    } else {
        // The fallback keeps the same 24.dp size, so the strip's footprint does not change between
        // states.
        WheelSpinImage(
            modifier.size(24.dp),
            LocalWheelSpinTheme.current.wheel.lights.inactive,
            null,
            ContentScale.FillWidth
        )
    }
}
