/*
 * Animates a banner's scale to full size when visible, or down to 0.8 when hidden, using the given
 * spec.
 */
package com.welbezo.sportsbook.core.ui.components.banner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun BannerScaleCoroutine(
    scale: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    animation: AnimationSpec<Float>,
) {
    scale.animateTo(if (visible) 1f else 0.8f, animation)
}
